package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKMLXFR: reads the SEPA mandates of an administration, one per call,
 * those with the given status (blank: all). Each call answers the mandate after the one in the
 * buffer; a non-blank P0RTN (USR0001 after the last) ends the list. Machtigingsdatum is CYYMMDD.
 */
public class EKMLXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3),
			text("StatusAsRestrictor", 1),
			text("RelStamkode", 2),
			text("Relatie", 10),
			text("Machtigingnummer", 35),
			number("Machtigingsdatum", 7, 0),
			text("RelatieIBANNummer", 34) };

	public EKMLXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is not blanked. The whole buffer goes back as the program left it, which is how
		// the next mandate is found; call initializeBuffers before starting a new list.
		super(targetSystem, "%LIBL%", "EKMLXFR", FIELDS);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	public void setStatusAsRestrictor(String value) { setText("StatusAsRestrictor", value); }

	public String getRelStamkode() { return getText("RelStamkode"); }
	public String getRelatie() { return getText("Relatie"); }
	public String getMachtigingnummer() { return getText("Machtigingnummer"); }
	/**
	 * A CYYMMDD date as a seven-digit number with no decimals.
	 */
	public BigDecimal getMachtigingsdatum() { return getNumber("Machtigingsdatum"); }
	public String getRelatieIBANNummer() { return getText("RelatieIBANNummer"); }
}
