package nl.quarara.api.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;

/**
 * Asks the licence program on the host whether an application module may be used on this system.
 * The program LICCHK (library list) takes the application code and module code (10 characters each)
 * and gives back a status (1 character, "1" = licensed), the days left before the licence expires
 * (4-byte binary, 0 when no warning is due) and a message (256 characters).
 */
public class LicenseChecker {
	/**
	 * %LIBL% lets the job's library list decide which LICCHK runs.
	 */
	static final String PROGRAM = "/QSYS.LIB/%LIBL%.LIB/LICCHK.PGM";
	private static final int MESSAGE_LENGTH = 256;

	private final AS400 system;

	public LicenseChecker(AS400 system) {
		this.system = system;
	}

	/**
	 * The host's answer for one application module; a call that fails gives a result that is not ok,
	 * with the host's first message or the error as its message.
	 */
	public Result validateLicense(String applicationCode, String moduleCode) {
		Result result = new Result();
		try {
			// One 10-byte converter in the system's CCSID serves both codes.
			AS400Text code = new AS400Text(10, system);
			// The order must match LICCHK; the outputs are read back below by index 2, 3 and 4.
			ProgramParameter[] parameters = { new ProgramParameter(code.toBytes(applicationCode)),
					new ProgramParameter(code.toBytes(moduleCode)), new ProgramParameter(1), new ProgramParameter(4),
					new ProgramParameter(MESSAGE_LENGTH) };
			ProgramCall call = new ProgramCall(system, PROGRAM, parameters);
			if (!call.run()) {
				AS400Message[] messages = call.getMessageList();
				// Fallback text for when the failed call left no messages.
				result.setMessage(messages.length > 0 ? messages[0].getText() : "LICCHK failed");
				return result;
			}
			// Only exactly "1" counts as licensed; a blank or any other status stays not ok.
			result.ok = "1".equals(new AS400Text(1, system).toObject(parameters[2].getOutputData()));
			result.daysBeforeExpiration = new AS400Bin4().toInt(parameters[3].getOutputData());
			String message = ((String) new AS400Text(MESSAGE_LENGTH, system).toObject(parameters[4].getOutputData()))
					.trim();
			// A message of only blanks becomes null, so callers test for null, not for empty text.
			result.setMessage(message.length() == 0 ? null : message);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching InterruptedException cleared.
			Thread.currentThread().interrupt();
			result.setMessage(e.toString());
		} catch (Exception e) {
			result.setMessage(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		return result;
	}

	/** Outcome of a licence check: not ok until the licence program says so. */
	public class Result {
		private boolean ok;
		private String message;
		private int daysBeforeExpiration;

		public Result() {
		}

		public boolean isOk() {
			return ok;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		/** Days left when the licence expires soon, else 0. */
		public int getDaysBeforeExpiration() {
			return daysBeforeExpiration;
		}
	}
}
