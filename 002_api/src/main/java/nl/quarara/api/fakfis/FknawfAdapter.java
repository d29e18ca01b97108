/*
 * Wraps FKNAWF: each setter writes one field of the P1PARM structure, and the inherited call()
 * sends them; getP0RTN or getMessage then tells whether the program refused the address.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FKNAWF: adds the invoice address (P1BEST F) to invoice P1AKNB.
 */
public class FknawfAdapter extends FakFisAdapter {

	public FknawfAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfis.pcml.fknawf", "FKNAWF");
	}

	public void setP1AKNB(String value) throws PcmlException {
		set("P1AKNB", value);
	}

	/**
	 * Per the class comment the value is F; the setter passes whatever text it gets.
	 */
	public void setP1BEST(String value) throws PcmlException {
		set("P1BEST", value);
	}

	public void setP1NAAM(String value) throws PcmlException {
		set("P1NAAM", value);
	}

	public void setP1ADRS(String value) throws PcmlException {
		set("P1ADRS", value);
	}

	public void setP1POST(String value) throws PcmlException {
		set("P1POST", value);
	}

	public void setP1PLTS(String value) throws PcmlException {
		set("P1PLTS", value);
	}
}
