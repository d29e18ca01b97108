package nl.quarara.common.japi;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;

import electric.xml.Element;

import java.math.BigDecimal;
import java.math.RoundingMode;

import nl.quarara.util.AS400Enhanced;

/**
 * Base of the wrappers that call one host program with fixed-layout byte buffers. A subclass
 * builds the parameters from its buffers (createInputParameterList) and takes the returned data
 * back (handleOutputFromCall); the conversions below read and write the fields inside the buffers.
 * Numbers: type 1 is packed decimal, type 2 zoned decimal, with the length in digits.
 * Text is CCSID 37, blank-padded to the field length.
 */
public abstract class BaseApi {
	public static final int PACKED = 1;
	public static final int ZONED = 2;
	/**
	 * Text always uses this fixed CCSID, whatever the host's own CCSID is.
	 */
	static final int CCSID = 37;

	private final AS400Enhanced targetSystem;
	private final String programPath;
	private ProgramParameter[] parameterList;
	/**
	 * Starts empty and is never set to null, so getAS400MessagesAsString never returns null.
	 */
	private String messages = "";

	public BaseApi(AS400Enhanced targetSystem, String programLibrary, String programName) {
		this.targetSystem = targetSystem;
		// "%LIBL%" as library finds the program through the job's library list
		this.programPath = QSYSObjectPathName.toPath(programLibrary, programName, "PGM");
	}

	public abstract ProgramParameter[] createInputParameterList();

	public abstract void handleOutputFromCall(ProgramParameter[] parameterList);

	/**
	 * Calls the program with the subclass's parameters. True when it ended normally; then the
	 * output is handed to handleOutputFromCall. False when it failed or could not be called; the
	 * reasons are in getAS400MessagesAsString() and the buffers keep what was sent.
	 */
	public boolean execute() {
		messages = "";
		// Runs outside the try, so its exceptions reach the caller; the list is kept for
		// getProgramParameterOutputData.
		parameterList = createInputParameterList();
		try {
			ProgramCall call = new ProgramCall(targetSystem, programPath, parameterList);
			boolean ok = call.run();
			// Messages are kept on success too.
			messages = toString(call.getMessageList());
			if (ok) {
				// An exception from here is caught below and makes execute return false, although
				// the program ran.
				handleOutputFromCall(parameterList);
			}
			return ok;
		} catch (Exception e) {
			messages = e.getMessage() != null ? e.getMessage() : e.toString();
			return false;
		}
	}

	/**
	 * The messages of the last call, one "ID text" per line; empty when there were none.
	 */
	public String getAS400MessagesAsString() {
		return messages;
	}

	private static String toString(AS400Message[] list) {
		StringBuilder sb = new StringBuilder();
		for (AS400Message m : list) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(m.getID()).append(' ').append(m.getText());
		}
		return sb.toString();
	}

	protected byte[] getProgramParameterOutputData(int index) {
		// Only valid after execute(); before the first call the list is null.
		return parameterList[index].getOutputData();
	}

	/**
	 * Writes value at offset as text of exactly length bytes: blank-padded, cut when longer; null
	 * leaves the field as it is.
	 */
	protected void stringToByte(String value, int length, byte[] buffer, int offset) {
		if (value == null) {
			return;
		}
		String s = value;
		// With this single-byte CCSID one character is one byte: length 3 turns "ABCD" into "ABC".
		if (s.length() > length) {
			s = s.substring(0, length);
		}
		new AS400Text(length, CCSID).toBytes(s, buffer, offset);
	}

	/**
	 * The text of length bytes at offset, trailing blanks included.
	 */
	protected String byteToString(byte[] buffer, int offset, int length) {
		return (String) new AS400Text(length, CCSID).toObject(buffer, offset);
	}

	/**
	 * Writes value as a number of length digits with decimals decimals at offset, rounded half up to
	 * the decimals. A value with more integer digits than fit throws IllegalArgumentException; null
	 * leaves the field as it is.
	 */
	protected void bigDecimalToByte(BigDecimal value, int length, byte[] buffer, int offset, int decimals, int type) {
		if (value == null) {
			return;
		}
		// Example with decimals 2: 12.345 becomes 12.35 and 12.344 becomes 12.34.
		BigDecimal v = value.setScale(decimals, RoundingMode.HALF_UP);
		if (type == PACKED) {
			// Length counts digits, not bytes: 7 packed digits take 4 bytes and 7 zoned digits
			// take 7. Length 7 with 2 decimals holds at most 99999.99.
			new AS400PackedDecimal(length, decimals).toBytes(v, buffer, offset);
		} else if (type == ZONED) {
			new AS400ZonedDecimal(length, decimals).toBytes(v, buffer, offset);
		} else {
			// An unknown type throws before anything is written.
			throw new IllegalArgumentException("number type " + type);
		}
	}

	/**
	 * Reads a number of length digits with decimals decimals at offset. Bytes that are no valid
	 * number of that type (blanks, for instance) throw NumberFormatException.
	 */
	protected BigDecimal byteToBigDecimal(byte[] buffer, int offset, int length, int decimals, int type) {
		if (type == PACKED) {
			return (BigDecimal) new AS400PackedDecimal(length, decimals).toObject(buffer, offset);
		} else if (type == ZONED) {
			return (BigDecimal) new AS400ZonedDecimal(length, decimals).toObject(buffer, offset);
		}
		throw new IllegalArgumentException("number type " + type);
	}

	/**
	 * The child element called name; it is added when parent has none.
	 */
	protected Element getElement(Element parent, String name) {
		Element e = parent.getElement(name);
		// Even a lookup changes the document when the child is missing.
		return e != null ? e : parent.addElement(name);
	}

	/**
	 * The text of the child element called name; null when there is no such element, so that a
	 * request leaves the fields it does not hold as they are.
	 */
	protected String getElementValueAsString(Element parent, String name) {
		Element e = parent.getElement(name);
		return e == null ? null : e.getTextString();
	}

	/**
	 * The number in the child element called name; zero when it is blank, null when it is missing.
	 */
	protected BigDecimal getElementValueAsBigDecimal(Element parent, String name) {
		String s = getElementValueAsString(parent, name);
		// Blank text gives 0, "12.50" gives 12.50, and text that is not a number throws
		// NumberFormatException.
		return s == null ? null : s.trim().length() == 0 ? BigDecimal.ZERO : new BigDecimal(s.trim());
	}

	protected void setElementValue(Element parent, String name, String value) {
		// Creates the child when it is missing, then replaces its text.
		getElement(parent, name).setText(value);
	}
}
