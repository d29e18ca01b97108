package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAKOAINITE: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) a FakFis environment: data
 * library, member and book year. RTNTXT holds the reason when the program refuses.
 */
public class FakoainiteAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.fakoainite";
	static final String PGMNAME = "FAKOAINITE";

	private AS400Message[] messages;

	public FakoainiteAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		for (String name : new String[] { "OPTIE", "VERZGB", "MEMBER", "BOEKJR", "RTNTXT" }) {
			pcml.setValue(PGMNAME + "." + name, "");
		}
	}

	public void login(String verzgebied, String member, String boekjaar) throws PcmlException {
		run("*AANLOG", verzgebied, member, boekjaar);
	}

	public void logout(String verzgebied, String member, String boekjaar) throws PcmlException {
		run("*AFLOG", verzgebied, member, boekjaar);
	}

	private void run(String optie, String verzgebied, String member, String boekjaar) throws PcmlException {
		initialize();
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
	public boolean isFakFisInstalled() throws Exception {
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
