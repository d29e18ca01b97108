package nl.quarara.api.cmsprs;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * PRSOAINIT: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) the CMSPRS data library
 * DTALIB. RTNTXT holds the reason when the program refuses.
 */
public class PrsOaInitAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.cmsprs.pcml.prsoainit";
	static final String PGMNAME = "PRSOAINIT";

	private AS400Message[] messages;

	public PrsOaInitAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".OPTIE", "");
		pcml.setValue(PGMNAME + ".DTALIB", "");
		pcml.setValue(PGMNAME + ".RTNTXT", "");
	}

	public void login(String dtaLib) throws PcmlException {
		run("*AANLOG", dtaLib);
	}

	public void logout(String dtaLib) throws PcmlException {
		run("*AFLOG", dtaLib);
	}

	private void run(String optie, String dtaLib) throws PcmlException {
		initialize();
		pcml.setValue(PGMNAME + ".OPTIE", optie);
		pcml.setValue(PGMNAME + ".DTALIB", dtaLib);
		messages = pcml.callProgram(PGMNAME) ? null : pcml.getMessageList(PGMNAME);
	}

	/** The first message ("ID text") of a call that the host refused; null after a call that ran. */
	public String getFirstMessage() {
		return messages == null || messages.length == 0 ? null : messages[0].getID() + " " + messages[0].getText();
	}

	/** The program's reason for refusing; "" when it signed the job on or off. */
	public String getRTNTXT() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".RTNTXT")).trim();
	}

	/** Whether the program is in the job's library list. */
	public boolean isCMSPRSInstalled() throws Exception {
		return new CommandCall(pcml.getSystem(), "CHKOBJ OBJ(*LIBL/" + PGMNAME + ") OBJTYPE(*PGM)").run();
	}

	@Override
	protected String getPcmlName() {
		return PCMLNAME;
	}

	@Override
	protected String getPgmName() {
		return PGMNAME;
	}
}
