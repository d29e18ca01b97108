package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKGOXFR: hands a closed batch over for processing.
 */
public class EKGOXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			number("Batchnummer", 7, 0) };

	public EKGOXFRAdapter(AS400Enhanced targetSystem)
	{
		// Administration and batch number are input only and nothing is read back. The batch
		// number fits the 7,0 value that EKBGXFRAdapter.getBatchnummer returns.
		super(targetSystem, "%LIBL%", "EKGOXFR", FIELDS, true);
	}

	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }

	public static FieldInformation getAdministratieFieldDescription() { return describe(FIELDS, "Administratie"); }
	public static FieldInformation getBatchnummerFieldDescription() { return describe(FIELDS, "Batchnummer"); }
}
