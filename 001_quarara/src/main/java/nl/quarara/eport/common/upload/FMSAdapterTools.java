package nl.quarara.eport.common.upload;

import java.io.Serializable;

import nl.quarara.eport.common.EPortException;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.FMS_Message_Adapter;
import nl.quarara.fms.japi.FmsFieldTableAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Turns the return codes of the FMS programs into the texts of their messages.
 */
public class FMSAdapterTools implements Serializable {

	private static final long serialVersionUID = -3392215946400837216L;
	private FMS_Message_Adapter messageAdapter;

	public FMSAdapterTools(AS400Enhanced as400) {
		this(new FMS_Message_Adapter(as400));
	}

	public FMSAdapterTools(FMS_Message_Adapter messageAdapter) {
		this.messageAdapter = messageAdapter;
	}

	/**
	 * "" for a blank return code, else the code with the text of its message, e.g. "EKM0012
	 * Rekening bestaat niet"; the code alone when the message has no text. Without a message
	 * program (null) the text is the code's language text. A failing message lookup throws with the
	 * host's messages.
	 */
	public String getError(String returnCode) throws EPortException {
		// A null or all-blank code counts as no error.
		String code = returnCode == null ? "" : returnCode.trim();
		if (code.length() == 0) {
			return "";
		}
		if (messageAdapter == null) {
			String text = LanguageHelper.getString(code);
			// When the language text is the code itself, the code is not repeated.
			return code.equals(text) ? code : code + " " + text;
		}
		// The same adapter is reused for every code, so the message id is set anew before each
		// run.
		messageAdapter.setBerichtId(code);
		if (!messageAdapter.execute()) {
			throw new EPortException(code + " " + messageAdapter.getAS400MessagesAsString());
		}
		// The outer trim drops the trailing space when the message text is blank, leaving the code
		// alone.
		return (code + " " + messageAdapter.getBerichtTekst().trim()).trim();
	}

	/**
	 * Runs the program: a failed call throws with the host's messages, a return code (P0RTN) with
	 * the text that getError gives it.
	 */
	public void execute(FmsFieldTableAdapter adapter) throws EPortException {
		// Two kinds of failure are reported: the program call itself failing, and the program
		// returning a non-blank code in P0RTN.
		if (!adapter.execute()) {
			throw new EPortException(adapter.getAS400MessagesAsString());
		}
		String error = getError(adapter.getP0RTN());
		if (isError(error)) {
			throw new EPortException(error);
		}
	}

	/**
	 * Whether a text of getError reports an error, i.e. is not blank.
	 */
	public static boolean isError(String error) {
		return error != null && error.trim().length() > 0;
	}
}
