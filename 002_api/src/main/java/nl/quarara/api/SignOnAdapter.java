package nl.quarara.api;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.data.PcmlException;

/**
 * Base of the sign-on programs (FAKOAINITE, PRSOAINIT): OPTIE *AANLOG signs the job on to the
 * environment in the other fields, *AFLOG off; RTNTXT holds the reason when the program refuses.
 */
public abstract class SignOnAdapter extends PcmlAdapter {
	private AS400Message[] messages;

	protected SignOnAdapter(AS400 system, String pcmlName, String pgmName) throws PcmlException {
		super(system, pcmlName, pgmName);
	}

	@Override
	protected void initialize() throws PcmlException {
		clearValues();
	}

	/** Calls the program with OPTIE optie and the fields given as name, value, name, value...; the rest blank. */
	protected void run(String optie, String... fieldsAndValues) throws PcmlException {
		// Resets every field first, so values from an earlier call never carry over.
		initialize();
		setField("OPTIE", optie);
		// Names and values come in pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			setField(fieldsAndValues[i], fieldsAndValues[i + 1]);
		}
		// Stays null after a call that ran, which getFirstMessage() relies on.
		messages = pcml.callProgram(getPgmName()) ? null : pcml.getMessageList(getPgmName());
	}

	/** The first message ("ID text") of a call that the host refused; null after a call that ran. */
	public String getFirstMessage() {
		return messages == null || messages.length == 0 ? null : messages[0].getID() + " " + messages[0].getText();
	}

	/** Whether the program is in the job's library list. */
	protected boolean isInstalled() throws Exception {
		// CHKOBJ fails when the object is absent, so run() then returns false.
		return new CommandCall(pcml.getSystem(), "CHKOBJ OBJ(*LIBL/" + getPgmName() + ") OBJTYPE(*PGM)").run();
	}
}
