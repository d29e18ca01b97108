package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.Apr8xfrAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * APVDXFR: creates the header of an invoice and gives it the next invoice number, which P1AKNB holds
 * afterwards; the parameters of FakFis's APR8XFR up to P1OMS
 * (not its codes).
 */
public class ApvdxfrAdapter extends Apr8xfrAdapter implements FakFmsAdapter {

	/**
	 * Setters and getters come from Apr8xfrAdapter; read P1AKNB after the call for the assigned
	 * number.
	 */
	public ApvdxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.apvdxfr", "APVDXFR");
	}
}
