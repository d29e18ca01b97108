package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKDLXFR: reads the relations (debtors, creditors, relations) of a
 * stamkode in an administration, one per call, from RelatieVan up to RelatieTot (codes in their
 * stored form; blank: no bound). Each call answers the relation after the one in Relatie (blank:
 * the first); a non-blank P0RTN (USR0001 after the last) ends the list.
 */
public class EKDLXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3),
			text("RelStamkodeAsRestrictor", 2),
			text("RelatieVanAsRestrictor", 10),
			text("RelatieTotAsRestrictor", 10),
			text("Relatie", 10),
			text("Naam1", 40),
			text("Straat", 40),
			text("Postkode", 10),
			text("Woonplaats", 40) };

	public EKDLXFRAdapter(AS400Enhanced targetSystem)
	{
		// Relatie has no setter. To start past the first relation, set RelatieVanAsRestrictor; a
		// blank bound means no limit on that side.
		super(targetSystem, "%LIBL%", "EKDLXFR", FIELDS);
	}

	/**
	 * Leave the restrictors and the returned Relatie in the buffer between calls, because the next
	 * call goes on from the relation held there.
	 */
	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	public void setRelStamkodeAsRestrictor(String value) { setText("RelStamkodeAsRestrictor", value); }
	public void setRelatieVanAsRestrictor(String value) { setText("RelatieVanAsRestrictor", value); }
	public void setRelatieTotAsRestrictor(String value) { setText("RelatieTotAsRestrictor", value); }

	/**
	 * Relatie is 10 characters in stored form, the same width as the Van and Tot bounds.
	 */
	public String getRelatie() { return getText("Relatie"); }
	public String getNaam1() { return getText("Naam1"); }
	public String getStraat() { return getText("Straat"); }
	public String getPostkode() { return getText("Postkode"); }
	public String getWoonplaats() { return getText("Woonplaats"); }
}
