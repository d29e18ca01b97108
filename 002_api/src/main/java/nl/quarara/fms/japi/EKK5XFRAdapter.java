package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKK5XFR: reads the FMS currency with an ISO currency code and the
 * number of decimals of its amounts.
 */
public class EKK5XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("ValutaISOAsRestrictor", 3, "Valuta ISO"),
			text("Valuta", 3),
			number("AantalDecimalenBedrag", 1, 0, "Aantal decimalen bedrag") };

	public EKK5XFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank on each call, so a refused ISO code shows in getP0RTN for that call
		// only.
		super(targetSystem, "%LIBL%", "EKK5XFR", FIELDS, true);
	}

	public void setValutaISOAsRestrictor(String value) { setText("ValutaISOAsRestrictor", value); }
	public String getValuta() { return getText("Valuta"); }
	/**
	 * One digit, so zero to nine decimals.
	 */
	public BigDecimal getAantalDecimalenBedrag() { return getNumber("AantalDecimalenBedrag"); }

	public static FieldInformation getValutaISOAsRestrictorFieldDescription() { return describe(FIELDS, "ValutaISOAsRestrictor"); }
	public static FieldInformation getValutaFieldDescription() { return describe(FIELDS, "Valuta"); }
	public static FieldInformation getAantalDecimalenBedragFieldDescription() { return describe(FIELDS, "AantalDecimalenBedrag"); }
}
