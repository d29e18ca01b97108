package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.SignOnAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAKOAINITE: signs the job on to (OPTIE *AANLOG) or off from (*AFLOG) a FakFis environment: data
 * library, member and book year. RTNTXT holds the reason when the program refuses.
 */
public class FakoainiteAdapter extends SignOnAdapter {

	public FakoainiteAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfis.pcml.fakoainite", "FAKOAINITE");
	}

	/**
	 * The option goes first, then the fields as name/value pairs; sign-off passes the same three
	 * fields.
	 */
	public void login(String verzgebied, String member, String boekjaar) throws PcmlException {
		run("*AANLOG", "VERZGB", verzgebied, "MEMBER", member, "BOEKJR", boekjaar);
	}

	/**
	 * Sign-off must name the same environment, member and book year as the sign-on.
	 */
	public void logout(String verzgebied, String member, String boekjaar) throws PcmlException {
		run("*AFLOG", "VERZGB", verzgebied, "MEMBER", member, "BOEKJR", boekjaar);
	}

	/** The program's reason for refusing; "" when it signed the job on or off. */
	public String getMessage() throws PcmlException {
		return getField("RTNTXT");
	}

	/** Whether the program is in the job's library list. */
	public boolean isFakFisInstalled() throws Exception {
		return isInstalled();
	}
}
