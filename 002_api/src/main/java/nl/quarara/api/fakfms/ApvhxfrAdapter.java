package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.ApscxfrAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * APVHXFR: adds a line to the open invoice: article, text, quantity, price and amount (in cents), VAT
 * code; the parameters of FakFis's APSCXFR, then two dimension values as EKKJXFR gives them (20
 * characters): the cost centre (P1KPL) and a dimension of the kind its row names (P1DIM).
 */
public class ApvhxfrAdapter extends ApscxfrAdapter implements FakFmsAdapter {

	public ApvhxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.apvhxfr", "APVHXFR");
	}

	/**
	 * The cost centre as EKKJXFR gives it, 20 characters; the value is passed unchanged.
	 */
	public void setP1KPL(String value) throws PcmlException {
		set("P1KPL", value);
	}

	/**
	 * The kind of dimension comes from its row, not from this call.
	 */
	public void setP1DIM(String value) throws PcmlException {
		set("P1DIM", value);
	}
}
