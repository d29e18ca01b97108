package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.SignOnAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAKOAINITE: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) a FakFms environment: data
 * library, member and book year, and at sign-on the FMS environment and administration that the
 * invoices go to. RTNTXT holds the reason when the program refuses.
 */
public class FakoainiteAdapter extends SignOnAdapter {

	public FakoainiteAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.fakoainite", "FAKOAINITE");
	}

	/**
	 * Sign-on also names the FMS environment and administration that the invoices go to, after the
	 * three FakFis fields.
	 */
	public void login(String verzgebied, String member, String boekjaar, String verzgebiedFMS, String adminFMS)
			throws PcmlException {
		run("*AANLOG", "VERZGB", verzgebied, "MEMBER", member, "BOEKJR", boekjaar, "VERZGBFMS", verzgebiedFMS,
				"ADMFMS", adminFMS);
	}

	/**
	 * Sign-off takes no FMS fields; it passes the same three as the FakFis sign-off.
	 */
	public void logout(String verzgebied, String member, String boekjaar) throws PcmlException {
		run("*AFLOG", "VERZGB", verzgebied, "MEMBER", member, "BOEKJR", boekjaar);
	}

	/** The program's reason for refusing; "" when it signed the job on or off. */
	public String getMessage() throws PcmlException {
		return getField("RTNTXT");
	}

	/** Whether the program is in the job's library list. */
	public boolean isFakFmsInstalled() throws Exception {
		return isInstalled();
	}
}
