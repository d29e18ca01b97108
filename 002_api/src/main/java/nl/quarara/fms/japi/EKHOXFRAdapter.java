package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKHOXFR: reads the fields of an input screen one by one: each call
 * returns the field after the sequence number in the buffer, with its own sequence number, so the
 * next call goes on from there; a non-blank P0RTN marks the end.
 */
public class EKHOXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3, "Administratie"),
			text("SchermnummerAsRestrictor", 2, "Schermnummer"),
			text("TransaktieMutatieKodeAsRestrictor", 1, "Transaktie/mutatie T/M"),
			number("GeselecteerdeVolgnrAsRestrictor", 3, 0, "Volgnummer"),
			text("Rubriek", 6),
			text("SchermRubrieknaam", 30, "Rubrieknaam op het scherm") };

	public EKHOXFRAdapter(AS400Enhanced targetSystem)
	{
		// Administration, screen number and the T/M code stay fixed for a whole walk through one
		// screen; only the sequence number moves.
		super(targetSystem, "%LIBL%", "EKHOXFR", FIELDS, true);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	public void setSchermnummerAsRestrictor(String value) { setText("SchermnummerAsRestrictor", value); }
	public void setTransaktieMutatieKodeAsRestrictor(String value) { setText("TransaktieMutatieKodeAsRestrictor", value); }
	/**
	 * Set the sequence number once to choose where to start. After each call the program leaves
	 * the returned field's own number here, so the next call continues without setting it again.
	 * It has 3 digits, at most 999.
	 */
	public void setGeselecteerdeVolgnrAsRestrictor(BigDecimal value) { setNumber("GeselecteerdeVolgnrAsRestrictor", value); }
	/**
	 * This reads back the sequence number of the field just returned. It is the position the next
	 * call starts after.
	 */
	public BigDecimal getGeselecteerdeVolgnrAsRestrictor() { return getNumber("GeselecteerdeVolgnrAsRestrictor"); }
	/**
	 * Rubriek is the 6-character field code; SchermRubrieknaam is its 30-character label on the
	 * screen.
	 */
	public String getRubriek() { return getText("Rubriek"); }
	public String getSchermRubrieknaam() { return getText("SchermRubrieknaam"); }

	/**
	 * Each name passed to describe must match its FIELDS entry exactly.
	 */
	public static FieldInformation getAdministratieAsRestrictorFieldDescription() { return describe(FIELDS, "AdministratieAsRestrictor"); }
	public static FieldInformation getSchermnummerAsRestrictorFieldDescription() { return describe(FIELDS, "SchermnummerAsRestrictor"); }
	public static FieldInformation getTransaktieMutatieKodeAsRestrictorFieldDescription() { return describe(FIELDS, "TransaktieMutatieKodeAsRestrictor"); }
	public static FieldInformation getGeselecteerdeVolgnrAsRestrictorFieldDescription() { return describe(FIELDS, "GeselecteerdeVolgnrAsRestrictor"); }
	public static FieldInformation getRubriekFieldDescription() { return describe(FIELDS, "Rubriek"); }
	public static FieldInformation getSchermRubrieknaamFieldDescription() { return describe(FIELDS, "SchermRubrieknaam"); }
}
