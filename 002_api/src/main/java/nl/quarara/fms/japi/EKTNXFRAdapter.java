package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKTNXFR: writes the journal record (dagboek) of an invoice batch.
 */
public class EKTNXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			number("Batchnummer", 7, 0),
			text("Boekjaar", 4),
			text("DgbFMSchermnummer", 2) };

	public EKTNXFRAdapter(AS400Enhanced targetSystem)
	{
		// There are no getters, so the outcome is read from getP0RTN, which is not blanked between
		// calls.
		super(targetSystem, "%LIBL%", "EKTNXFR", FIELDS);
	}

	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }
	/**
	 * Boekjaar is text, while Batchnummer is a number.
	 */
	public void setBoekjaar(String value) { setText("Boekjaar", value); }
	public void setDgbFMSchermnummer(String value) { setText("DgbFMSchermnummer", value); }
}
