package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKYSXFR: reads (RTV), adds (ADD) or changes (CHG) the system settings
 * of a user, among them the version indicator of the FMS installation.
 */
public class EKYSXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("APIRtvAddChg", 3, "Funktie RTV/ADD/CHG"),
			text("GebruikerAsRestrictor", 10, "Gebruiker"),
			text("VersieIndicatie", 1, "Versie indicatie") };

	public EKYSXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank on each call.
		super(targetSystem, "%LIBL%", "EKYSXFR", FIELDS, true);
	}

	/**
	 * Three bytes: RTV, ADD or CHG.
	 */
	public void setAPIRtvAddChg(String value) { setText("APIRtvAddChg", value); }
	public void setGebruikerAsRestrictor(String value) { setText("GebruikerAsRestrictor", value); }
	/**
	 * One byte, as the program returned it.
	 */
	public String getVersieIndicatie() { return getText("VersieIndicatie"); }

	public static FieldInformation getAPIRtvAddChgFieldDescription() { return describe(FIELDS, "APIRtvAddChg"); }
	public static FieldInformation getGebruikerAsRestrictorFieldDescription() { return describe(FIELDS, "GebruikerAsRestrictor"); }
	public static FieldInformation getVersieIndicatieFieldDescription() { return describe(FIELDS, "VersieIndicatie"); }
}
