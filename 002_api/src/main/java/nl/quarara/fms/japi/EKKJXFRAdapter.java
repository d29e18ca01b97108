package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKKJXFR: checks a dimension value of a stamkode within an
 * administration and returns it in its stored form; P0RTN tells why a value is refused.
 */
public class EKKJXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3, "Administratie"),
			text("StamkodeAsRestrictor", 2, "Stamkode"),
			text("UPDimensieInvoer", 20, "Dimensie invoer"),
			text("UPDimensieUitvoer", 20, "Dimensie uitvoer") };

	public EKKJXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank, so after each check getP0RTN tells only whether this value was
		// refused.
		super(targetSystem, "%LIBL%", "EKKJXFR", FIELDS, true);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	public void setStamkodeAsRestrictor(String value) { setText("StamkodeAsRestrictor", value); }
	/**
	 * Up to 20 bytes; the checked value comes back separately in UPDimensieUitvoer.
	 */
	public void setUPDimensieInvoer(String value) { setText("UPDimensieInvoer", value); }
	public String getUPDimensieUitvoer() { return getText("UPDimensieUitvoer"); }

	public static FieldInformation getAdministratieAsRestrictorFieldDescription() { return describe(FIELDS, "AdministratieAsRestrictor"); }
	public static FieldInformation getStamkodeAsRestrictorFieldDescription() { return describe(FIELDS, "StamkodeAsRestrictor"); }
	public static FieldInformation getUPDimensieInvoerFieldDescription() { return describe(FIELDS, "UPDimensieInvoer"); }
	public static FieldInformation getUPDimensieUitvoerFieldDescription() { return describe(FIELDS, "UPDimensieUitvoer"); }
}
