package nl.quarara.api.cmsprs;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.SignOnAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * PRSOAINIT: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) the CMSPRS data library
 * DTALIB. RTNTXT holds the reason when the program refuses.
 */
public class PrsOaInitAdapter extends SignOnAdapter {

	public PrsOaInitAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.cmsprs.pcml.prsoainit", "PRSOAINIT");
	}

	/**
	 * The outcome is read afterwards through getFirstMessage() or getRTNTXT().
	 */
	public void login(String dtaLib) throws PcmlException {
		run("*AANLOG", "DTALIB", dtaLib);
	}

	public void logout(String dtaLib) throws PcmlException {
		run("*AFLOG", "DTALIB", dtaLib);
	}

	/** The program's reason for refusing; "" when it signed the job on or off. */
	public String getRTNTXT() throws PcmlException {
		return getField("RTNTXT");
	}

	/** Whether the program is in the job's library list. */
	public boolean isCMSPRSInstalled() throws Exception {
		return isInstalled();
	}
}
