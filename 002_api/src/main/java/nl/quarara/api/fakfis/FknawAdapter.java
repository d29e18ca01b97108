package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FKNAW: adds an extra address to invoice P1AKNB: P1BEST G for the goods address, V for the shipping
 * address.
 */
public class FknawAdapter extends FakFisAdapter {

	/**
	 * Chains to the protected constructor so that FakFms's FKNAW reuses these setters.
	 */
	public FknawAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.fknaw", "FKNAW");
	}

	/** For a program with these parameters in another PCML document. */
	protected FknawAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	public void setP1AKNB(String value) throws PcmlException {
		set("P1AKNB", value);
	}

	/**
	 * Only G and V belong here; the invoice address (F) goes through FKNAWF.
	 */
	public void setP1BEST(String value) throws PcmlException {
		set("P1BEST", value);
	}

	/**
	 * Unlike FKNAWF this program has no P1POST field.
	 */
	public void setP1NAAM(String value) throws PcmlException {
		set("P1NAAM", value);
	}

	public void setP1ADRS(String value) throws PcmlException {
		set("P1ADRS", value);
	}

	public void setP1PLTS(String value) throws PcmlException {
		set("P1PLTS", value);
	}
}
