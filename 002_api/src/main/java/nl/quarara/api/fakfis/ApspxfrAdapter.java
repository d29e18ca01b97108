package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.util.AS400Enhanced;

/**
 * APSPXFR: the invoice numbering of WP0001 (a FakFis member, "#" and its name, or the FMS
 * administration of FakFms): WP0003 J automatic, N given numbers, anything else the setting of the
 * administration.
 */
public class ApspxfrAdapter extends FakFisCallAdapter {

	public ApspxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.fakfis.pcml.apspxfr", "APSPXFR");
	}

	public void setWP0001(String member) throws PcmlException {
		// Set before the call; the setting comes back in WP0003.
		setField("WP0001", member);
	}

	/**
	 * Trimmed, so a blank setting reads "" and counts as "anything else".
	 */
	public String getWP0003() throws PcmlException {
		return getField("WP0003");
	}
}
