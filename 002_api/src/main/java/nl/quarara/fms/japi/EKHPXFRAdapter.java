package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKHPXFR: reads the administrations one by one. Each call returns the
 * administration after the one in the buffer, so the next call goes on from the last one returned;
 * USR0001 in P0RTN marks the end.
 */
public class EKHPXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			text("AdministratieNaam", 30, "Administratie naam") };

	public EKHPXFRAdapter(AS400Enhanced targetSystem)
	{
		// There are no restrictors. Calling again on the same buffer walks through every
		// administration in turn until USR0001 comes back in P0RTN.
		super(targetSystem, "%LIBL%", "EKHPXFR", FIELDS, true);
	}

	/**
	 * Administratie is the 3-character code, the same width as the administration fields of the
	 * other adapters.
	 */
	public String getAdministratie() { return getText("Administratie"); }
	public String getAdministratieNaam() { return getText("AdministratieNaam"); }

	public static FieldInformation getAdministratieFieldDescription() { return describe(FIELDS, "Administratie"); }
	public static FieldInformation getAdministratieNaamFieldDescription() { return describe(FIELDS, "AdministratieNaam"); }
}
