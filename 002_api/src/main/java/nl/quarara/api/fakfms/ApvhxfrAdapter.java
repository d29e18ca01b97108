package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.ApscxfrAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * APVHXFR: adds a line to the open invoice: article, text, quantity, price and amount (in cents), VAT
 * code; the parameters of FakFis's APSCXFR.
 */
public class ApvhxfrAdapter extends ApscxfrAdapter implements FakFmsAdapter {

	public ApvhxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.apvhxfr", "APVHXFR");
	}
}
