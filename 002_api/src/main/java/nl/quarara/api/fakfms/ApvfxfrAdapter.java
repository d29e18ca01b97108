package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.Apr8xfrAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * APVFXFR: creates the header of an invoice under the invoice number given in P1AKNB (given back in
 * P1AKNB); the parameters of FakFis's APR8XFR up to P1OMS
 * (not its codes).
 */
public class ApvfxfrAdapter extends Apr8xfrAdapter implements FakFmsAdapter {

	/**
	 * Set P1AKNB before the call: this program takes the number, where APVDXFR assigns one.
	 */
	public ApvfxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.apvfxfr", "APVFXFR");
	}
}
