package nl.quarara.api.emis;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * EM$EMSCL: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) an EMIS environment, its
 * program library OBJLIB and data library DTALIB. RTNCDE is blank when the program did so, else
 * the id of the message whose text RTNTXT holds.
 */
public class Em$emsclAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.emis.pcml.emscl";
	static final String PGMNAME = "EM$EMSCL";

	public Em$emsclAdapter(AS400Enhanced as400) throws PcmlException {
		// Names come from the overridden getters, which return compile-time constants and so are
		// ready inside the super constructor.
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		// Only these five fields are blanked; the document is not walked as clearValues() does.
		for (String name : new String[] { "OPTIE", "OBJLIB", "DTALIB", "RTNCDE", "RTNTXT" }) {
			pcml.setValue(PGMNAME + "." + name, "");
		}
	}

	public void setOPTIE(String optie) throws PcmlException {
		pcml.setValue(PGMNAME + ".OPTIE", optie);
	}

	public void setOBJLIB(String objLib) throws PcmlException {
		pcml.setValue(PGMNAME + ".OBJLIB", objLib);
	}

	public void setDTALIB(String dtaLib) throws PcmlException {
		pcml.setValue(PGMNAME + ".DTALIB", dtaLib);
	}

	/** Calls the program in this library instead of through the library list. */
	public void setPath(String library) throws PcmlException {
		// Gives the IFS form, e.g. /QSYS.LIB/<library>.LIB/EM$EMSCL.PGM.
		pcml.setPath(PGMNAME, QSYSObjectPathName.toPath(library, PGMNAME, "PGM"));
	}

	/** Runs the program; when the host refuses the call, RTNCDE and RTNTXT hold its first message. */
	public void execute() throws PcmlException {
		// Blanked before each call, so a result from the previous call cannot show through.
		pcml.setValue(PGMNAME + ".RTNCDE", "");
		pcml.setValue(PGMNAME + ".RTNTXT", "");
		if (!pcml.callProgram(PGMNAME)) {
			AS400Message[] messages = pcml.getMessageList(PGMNAME);
			boolean any = messages != null && messages.length > 0;
			// Without any host message, CPF9999 and the program name stand in, so RTNCDE is never
			// blank after a refused call.
			pcml.setValue(PGMNAME + ".RTNCDE", any ? messages[0].getID() : "CPF9999");
			pcml.setValue(PGMNAME + ".RTNTXT", any ? messages[0].getText() : PGMNAME);
		}
	}

	public String getRTNCDE() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".RTNCDE")).trim();
	}

	public String getRTNTXT() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".RTNTXT")).trim();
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
