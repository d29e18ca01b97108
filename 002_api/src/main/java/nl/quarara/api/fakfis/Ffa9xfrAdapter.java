package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FFA9XFR: deletes the invoices numbered WP0001 up to and including WP0002 of member WP0003.
 */
public class Ffa9xfrAdapter extends FakFisCallAdapter {

	/**
	 * Chains to the protected constructor so that FakFms's FAAPXFR can reuse these setters with
	 * its own document.
	 */
	public Ffa9xfrAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.ffa9xfr", "FFA9XFR");
	}

	/** For a program with these parameters in another PCML document. */
	protected Ffa9xfrAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	/**
	 * Both bounds are included: to delete one invoice, give WP0001 and WP0002 the same number.
	 */
	public void setWP0001(String invoiceNumber) throws PcmlException {
		setField("WP0001", invoiceNumber);
	}

	public void setWP0002(String invoiceNumber) throws PcmlException {
		setField("WP0002", invoiceNumber);
	}

	public void setWP0003(String member) throws PcmlException {
		setField("WP0003", member);
	}
}
