package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKO9XFR: formats a dimension value (code of a stamkode) the way it is
 * stored, e.g. with leading zeros.
 */
public class EKO9XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("StamkodeAsRestrictor", 2, "Stamkode"),
			text("UPDimensieInvoer", 20, "Dimensie invoer"),
			text("UPDimensieUitvoer", 20, "Dimensie uitvoer") };

	public EKO9XFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank each call. Unlike EKKJXFR, no administration is passed.
		super(targetSystem, "%LIBL%", "EKO9XFR", FIELDS, true);
	}

	public void setStamkodeAsRestrictor(String value) { setText("StamkodeAsRestrictor", value); }
	/**
	 * Up to 20 bytes in; the formatted value is read from UPDimensieUitvoer.
	 */
	public void setUPDimensieInvoer(String value) { setText("UPDimensieInvoer", value); }
	public String getUPDimensieUitvoer() { return getText("UPDimensieUitvoer"); }

	public static FieldInformation getStamkodeAsRestrictorFieldDescription() { return describe(FIELDS, "StamkodeAsRestrictor"); }
	public static FieldInformation getUPDimensieInvoerFieldDescription() { return describe(FIELDS, "UPDimensieInvoer"); }
	public static FieldInformation getUPDimensieUitvoerFieldDescription() { return describe(FIELDS, "UPDimensieUitvoer"); }
}
