package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKF9XFR: reads the batches of a module and batch type, one per call.
 * Each call answers the batch after the one in the buffer; a non-blank P0RTN ends the list.
 */
public class EKF9XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("ModuleAsRestrictor", 4),
			text("BatchsoortAsRestrictor", 3),
			number("Batchnummer", 7, 0),
			text("BatchOmschrijving", 30),
			text("SoortGegevenBatch", 1),
			number("AantalAktieveRecords", 7, 0),
			text("AdmGebruiker", 10) };

	public EKF9XFRAdapter(AS400Enhanced targetSystem)
	{
		// Keep the buffer between calls, since each call answers the batch after the one held
		// there. A non-blank P0RTN ends the list.
		super(targetSystem, "%LIBL%", "EKF9XFR", FIELDS);
	}

	public void setModuleAsRestrictor(String value) { setText("ModuleAsRestrictor", value); }
	public void setBatchsoortAsRestrictor(String value) { setText("BatchsoortAsRestrictor", value); }

	/**
	 * Batchnummer and AantalAktieveRecords are 7 digits with no decimals, at most 9,999,999 each.
	 */
	public BigDecimal getBatchnummer() { return getNumber("Batchnummer"); }
	public String getBatchOmschrijving() { return getText("BatchOmschrijving"); }
	public String getSoortGegevenBatch() { return getText("SoortGegevenBatch"); }
	public BigDecimal getAantalAktieveRecords() { return getNumber("AantalAktieveRecords"); }
	public String getAdmGebruiker() { return getText("AdmGebruiker"); }
}
