package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FKS2XFR of FakFms: closes the open invoice; P0RTN holds the id of the message when it cannot.
 */
public class Fks2xfrAdapter extends nl.quarara.api.fakfis.Fks2xfrAdapter {

	/**
	 * Same parameters, execute and null-on-success getMessage as the FakFis FKS2XFR; only the
	 * document differs.
	 */
	public Fks2xfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.fks2xfr", "FKS2XFR");
	}
}
