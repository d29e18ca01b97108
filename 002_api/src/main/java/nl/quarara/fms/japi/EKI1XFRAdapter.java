package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKI1XFR: checks that an account may be combined with a cost centre
 * and a cost unit in an administration.
 */
public class EKI1XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3, "Administratie"),
			text("RekeningAsRestrictor", 10, "Rekening"),
			text("KostenplaatsAsRestrictor", 10, "Kostenplaats"),
			text("KostendragerAsRestrictor", 10, "Kostendrager") };

	public EKI1XFRAdapter(AS400Enhanced targetSystem)
	{
		// All four fields are restrictors and there is no getter. The check answers through the
		// call, not through this structure.
		super(targetSystem, "%LIBL%", "EKI1XFR", FIELDS, true);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	/**
	 * Account, cost centre and cost unit are each 10 characters of text. Set all three with the
	 * administration before the call.
	 */
	public void setRekeningAsRestrictor(String value) { setText("RekeningAsRestrictor", value); }
	public void setKostenplaatsAsRestrictor(String value) { setText("KostenplaatsAsRestrictor", value); }
	public void setKostendragerAsRestrictor(String value) { setText("KostendragerAsRestrictor", value); }

	/**
	 * The descriptions come from FIELDS, so the lengths they report are the ones sent to the host.
	 */
	public static FieldInformation getAdministratieAsRestrictorFieldDescription() { return describe(FIELDS, "AdministratieAsRestrictor"); }
	public static FieldInformation getRekeningAsRestrictorFieldDescription() { return describe(FIELDS, "RekeningAsRestrictor"); }
	public static FieldInformation getKostenplaatsAsRestrictorFieldDescription() { return describe(FIELDS, "KostenplaatsAsRestrictor"); }
	public static FieldInformation getKostendragerAsRestrictorFieldDescription() { return describe(FIELDS, "KostendragerAsRestrictor"); }
}
