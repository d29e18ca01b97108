/*
 * Sets the four text parameters P1NAAM, P1ADRS, P1POST and P1PLTS of FAO5XFR. The FakFmsAdapter
 * methods initialize, call, getP0RTN and getMessage are not defined here, so they come from
 * FakFisAdapter.
 */
package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.FakFisAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAO5XFR: gives the open invoice its invoice address.
 */
public class Fao5xfrAdapter extends FakFisAdapter implements FakFmsAdapter {

	public Fao5xfrAdapter(AS400Enhanced as400) throws PcmlException {
		// The PCML document and program name passed here decide which host program those inherited
		// calls run.
		super(as400, "nl.quarara.api.fakfms.pcml.fao5xfr", "FAO5XFR");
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
