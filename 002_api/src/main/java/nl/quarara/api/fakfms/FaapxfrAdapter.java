package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.Ffa9xfrAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAAPXFR: deletes the invoices numbered WP0001 up to and including WP0002 of member WP0003; the
 * parameters of FakFis's FFA9XFR.
 */
public class FaapxfrAdapter extends Ffa9xfrAdapter {

	/**
	 * Only the document differs; WP0001 and WP0002 remain inclusive bounds.
	 */
	public FaapxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.faapxfr", "FAAPXFR");
	}
}
