package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKILXFR: reads the infosets of the administration, one per call,
 * either the multi-year budget infosets (restrictor "J") or the others ("N"). Each call answers the
 * infoset after the one in the buffer; a non-blank P0RTN (USR0001 after the last) ends the list.
 */
public class EKILXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("MeerjarenbegrotingAsRestrictor", 1),
			text("Infoset", 10),
			text("InfosetOmschrijving", 40) };

	public EKILXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is not blanked between calls, so it goes back as the last call left it. After
		// USR0001, call initializeBuffers before reading the list again.
		super(targetSystem, "%LIBL%", "EKILXFR", FIELDS);
	}

	public void setMeerjarenbegrotingAsRestrictor(String value) { setText("MeerjarenbegrotingAsRestrictor", value); }

	public String getInfoset() { return getText("Infoset"); }
	public String getInfosetOmschrijving() { return getText("InfosetOmschrijving"); }
}
