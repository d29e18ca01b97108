package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKBLXFR: reads the mutation lines of a batch, one per call. Each call
 * answers the line after the one in the buffer; a non-blank P0RTN (USR0001 after the last) ends the
 * list. Boekdatum is CYYMMDD.
 */
public class EKBLXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3),
			number("BatchnummerAsRestrictor", 7, 0),
			number("EMVolgnummer", 5, 0),
			text("EMDagboek", 3),
			number("EMBoekingsperiode", 2, 0),
			text("EMStuknummer", 10),
			number("EMBoekdatum", 7, 0),
			text("EMRekening", 10),
			text("EMKostenplaats", 10),
			text("EMKostendrager", 10),
			number("EMBedrag", 15, 2),
			text("EMOmschrijving", 30) };

	public EKBLXFRAdapter(AS400Enhanced targetSystem)
	{
		// Keep the restrictors set between calls. Each call answers the line after the one in the
		// buffer, so a reset buffer starts again from the beginning.
		super(targetSystem, "%LIBL%", "EKBLXFR", FIELDS);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	/**
	 * The batch number is 7 digits with no decimals, at most 9,999,999.
	 */
	public void setBatchnummerAsRestrictor(BigDecimal value) { setNumber("BatchnummerAsRestrictor", value); }

	/**
	 * EMVolgnummer has no accessor here. It only travels in the buffer from one call to the next.
	 */
	public String getEMDagboek() { return getText("EMDagboek"); }
	public BigDecimal getEMBoekingsperiode() { return getNumber("EMBoekingsperiode"); }
	public String getEMStuknummer() { return getText("EMStuknummer"); }
	/**
	 * Boekdatum comes back as the raw seven-digit CYYMMDD number, with the century digit leading.
	 * Turning it into a date is the caller's job.
	 */
	public BigDecimal getEMBoekdatum() { return getNumber("EMBoekdatum"); }
	public String getEMRekening() { return getText("EMRekening"); }
	public String getEMKostenplaats() { return getText("EMKostenplaats"); }
	public String getEMKostendrager() { return getText("EMKostendrager"); }
	/**
	 * Amount has 15 digits, 2 of them decimals, so up to 13 digits before the point.
	 */
	public BigDecimal getEMBedrag() { return getNumber("EMBedrag"); }
	public String getEMOmschrijving() { return getText("EMOmschrijving"); }
}
