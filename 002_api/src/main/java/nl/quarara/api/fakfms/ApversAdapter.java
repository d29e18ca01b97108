package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * APVERS of FakFms: the version level of the installed invoicing programs (VERSLEV, 9 digits such
 * as "060100005", so that levels compare as text).
 */
public class ApversAdapter extends nl.quarara.api.fakfis.ApversAdapter {

	/**
	 * Same VERSLEV parameter as FakFis's APVERS; only the PCML document and package differ.
	 */
	public ApversAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.apvers", "APVERS");
	}
}
