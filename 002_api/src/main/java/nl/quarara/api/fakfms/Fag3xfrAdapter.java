package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.fakfis.FfibxfrAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FAG3XFR: the invoice numbering setting of an FMS administration (P1ADNR): P1AUTC N for given
 * numbers, anything else automatic; the parameters of FakFis's FFIBXFR.
 */
public class Fag3xfrAdapter extends FfibxfrAdapter {

	/**
	 * Only the document differs; P1AUTC "N" still means given numbers, anything else automatic.
	 */
	public Fag3xfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.fag3xfr", "FAG3XFR");
	}
}
