package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FFIBXFR: the invoice numbering setting of an administration (P1ADNR): P1AUTC N for given
 * numbers, anything else automatic.
 */
public class FfibxfrAdapter extends FakFisCallAdapter {

	/**
	 * Chains to the protected constructor so that FakFms's FAG3XFR reuses this getter.
	 */
	public FfibxfrAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.ffibxfr", "FFIBXFR");
	}

	/** For a program with these parameters in another PCML document. */
	protected FfibxfrAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	public void setP1ADNR(String adminNumber) throws PcmlException {
		setField("P1ADNR", adminNumber);
	}

	/**
	 * Compare with "N" only: every other value, blank included, means automatic numbering.
	 */
	public String getP1AUTC() throws PcmlException {
		return getField("P1AUTC");
	}
}
