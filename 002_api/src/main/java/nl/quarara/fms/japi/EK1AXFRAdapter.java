package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK1AXFR: closes a batch once all its lines are in.
 */
public class EK1AXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3, "Administratie"),
			number("BatchnummerAsRestrictor", 7, 0, "Batchnummer") };

	public EK1AXFRAdapter(AS400Enhanced targetSystem)
	{
		// Field order and lengths in FIELDS must follow what EK1AXFR expects.
		super(targetSystem, "%LIBL%", "EK1AXFR", FIELDS, true);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	public void setBatchnummerAsRestrictor(BigDecimal value) { setNumber("BatchnummerAsRestrictor", value); }

	/**
	 * Static: the descriptions come from FIELDS alone, so no adapter or connection is needed to
	 * read them.
	 */
	public static FieldInformation getAdministratieAsRestrictorFieldDescription() { return describe(FIELDS, "AdministratieAsRestrictor"); }
	public static FieldInformation getBatchnummerAsRestrictorFieldDescription() { return describe(FIELDS, "BatchnummerAsRestrictor"); }
}
