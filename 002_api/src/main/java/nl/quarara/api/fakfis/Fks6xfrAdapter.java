/*
 * Looks up the administration number of a member: set WP0001, run the inherited execute(), which
 * throws IllegalStateException on a refused call, then read WP0002, trimmed.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * FKS6XFR: the administration number (WP0002) of a member (WP0001).
 */
public class Fks6xfrAdapter extends FakFisCallAdapter {

	public Fks6xfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfis.pcml.fks6xfr", "FKS6XFR");
	}

	public void setWP0001(String member) throws PcmlException {
		setField("WP0001", member);
	}

	public String getWP0002() throws PcmlException {
		return getField("WP0002");
	}
}
