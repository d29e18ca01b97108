package nl.quarara.api.fakfms;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAKOAINITE: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) a FakFms environment: data
 * library, member and book year, and at sign-on the FMS environment and administration that the
 * invoices go to. RTNTXT holds the reason when the program refuses.
 */
public class FakoainiteAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfms.pcml.fakoainite";
	static final String PGMNAME = "FAKOAINITE";

	private AS400Message[] messages;

	public FakoainiteAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		for (String name : new String[] { "OPTIE", "VERZGB", "MEMBER", "BOEKJR", "VERZGBFMS", "ADMFMS", "RTNTXT" }) {
			pcml.setValue(PGMNAME + "." + name, "");
		}
	}

	public void login(String verzgebied, String member, String boekjaar, String verzgebiedFMS, String adminFMS)
			throws PcmlException {
		initialize();
		pcml.setValue(PGMNAME + ".VERZGBFMS", verzgebiedFMS);
		pcml.setValue(PGMNAME + ".ADMFMS", adminFMS);
		run("*AANLOG", verzgebied, member, boekjaar);
	}

	public void logout(String verzgebied, String member, String boekjaar) throws PcmlException {
		initialize();
		run("*AFLOG", verzgebied, member, boekjaar);
	}

	private void run(String optie, String verzgebied, String member, String boekjaar) throws PcmlException {
		pcml.setValue(PGMNAME + ".OPTIE", optie);
		pcml.setValue(PGMNAME + ".VERZGB", verzgebied);
		pcml.setValue(PGMNAME + ".MEMBER", member);
		pcml.setValue(PGMNAME + ".BOEKJR", boekjaar);
		messages = pcml.callProgram(PGMNAME) ? null : pcml.getMessageList(PGMNAME);
	}

	/** The first message ("ID text") of a call that the host refused; null after a call that ran. */
	public String getFirstMessage() {
		return messages == null || messages.length == 0 ? null : messages[0].getID() + " " + messages[0].getText();
	}

	/** The program's reason for refusing; "" when it signed the job on or off. */
	public String getMessage() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".RTNTXT")).trim();
	}

	/** Whether the program is in the job's library list. */
	public boolean isFakFmsInstalled() throws Exception {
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
