package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * APSAXFR: creates the header of an invoice under the invoice number given in P1AKNB (given back in
 * P1AKNB); its parameters are those of APR8XFR.
 */
public class ApsaxfrAdapter extends Apr8xfrAdapter {

	/**
	 * Same fields as APR8XFR; only the document and program differ.
	 */
	public ApsaxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfis.pcml.apsaxfr", "APSAXFR");
	}
}
