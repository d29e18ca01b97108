package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FKNAW of FakFms: adds an extra address to invoice P1AKNB: P1BEST G for the goods address, V for the
 * shipping address.
 */
public class FknawAdapter extends nl.quarara.api.fakfis.FknawAdapter implements FakFmsAdapter {

	/**
	 * The FakFmsAdapter methods come from the FakFis FknawAdapter; only the document differs.
	 */
	public FknawAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfms.pcml.fknaw", "FKNAW");
	}
}
