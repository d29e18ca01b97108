package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program FMSMESSAGE: the text of an FMS message, e.g. of a return code.
 */
public class FMS_Message_Adapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("BerichtId", 7, "Bericht id"),
			text("BerichtTekst", 132, "Bericht tekst") };

	public FMS_Message_Adapter(AS400Enhanced targetSystem)
	{
		// P0RTN is sent blank on each call.
		super(targetSystem, "%LIBL%", "FMSMESSAGE", FIELDS, true);
	}

	/**
	 * Seven bytes, the length of P0RTN, so a return code can be passed as it is.
	 */
	public void setBerichtId(String value) { setText("BerichtId", value); }
	/**
	 * Up to 132 bytes.
	 */
	public String getBerichtTekst() { return getText("BerichtTekst"); }

	public static FieldInformation getBerichtIdFieldDescription() { return describe(FIELDS, "BerichtId"); }
	public static FieldInformation getBerichtTekstFieldDescription() { return describe(FIELDS, "BerichtTekst"); }
}
