package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKQFXFR: reads the definition of one master-data code (stamkode): its
 * abbreviation, whether its codes are numeric and their length.
 */
public class EKQFXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("StamkodeAsRestrictor", 2, "Stamkode"),
			text("StamkodeAfkorting", 10, "Stamkode afkorting"),
			text("StamkodeNumeriek", 1, "Stamkode numeriek J/N"),
			number("StamkodeLengte", 3, 0, "Stamkode lengte") };

	public EKQFXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank on each call.
		super(targetSystem, "%LIBL%", "EKQFXFR", FIELDS, true);
	}

	public void setStamkodeAsRestrictor(String value) { setText("StamkodeAsRestrictor", value); }
	public String getStamkodeAfkorting() { return getText("StamkodeAfkorting"); }
	/**
	 * One byte: J or N, as its description says.
	 */
	public String getStamkodeNumeriek() { return getText("StamkodeNumeriek"); }
	/**
	 * Three digits, no decimals, so 0 to 999.
	 */
	public BigDecimal getStamkodeLengte() { return getNumber("StamkodeLengte"); }

	public static FieldInformation getStamkodeAsRestrictorFieldDescription() { return describe(FIELDS, "StamkodeAsRestrictor"); }
	public static FieldInformation getStamkodeAfkortingFieldDescription() { return describe(FIELDS, "StamkodeAfkorting"); }
	public static FieldInformation getStamkodeNumeriekFieldDescription() { return describe(FIELDS, "StamkodeNumeriek"); }
	public static FieldInformation getStamkodeLengteFieldDescription() { return describe(FIELDS, "StamkodeLengte"); }
}
