/*
 * Fills the three restrictor fields (stamkode, relation number, sequence number) through the
 * setters and reads the bank account's fields back through the getters, each accessor naming its
 * entry in the static FIELDS table by an exact string. The table fixes the order, lengths and
 * decimals of the data structure, so adding, removing or moving an entry there changes the layout
 * the host program gets. Numeric fields go in and out as BigDecimal, all others as String.
 */
package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKG8XFR: reads a bank account of a relation, chosen by stamkode,
 * relation number and sequence number (1, 2, ...).
 */
public class EKG8XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("RelStamkodeAsRestrictor", 2),
			text("RelatieAsRestrictor", 10),
			number("AfwRelatieBGVolgnrAsRestrictor", 3, 0),
			text("RelatieBGBanknummer", 10),
			text("RelatieBGNaamBank", 30),
			text("RelatieBGAdresBank", 30),
			text("RelatieBGPlaatsBank", 30),
			text("Land", 3),
			text("RelatieBGAfwRelNaam", 40),
			text("RelatieBGAfwijkWoonpl", 40),
			text("RelatieBGPostgironummer", 10),
			text("BGAutoBetalingJN", 1),
			text("BGAutoInkassoJN", 1),
			text("RelatieBGGRekening", 34),
			text("ClearingNr", 11),
			text("BGCheckJN", 1),
			number("NAWNumber", 9, 0),
			text("AdresType", 1),
			text("RelatieCodeBanque", 5),
			text("RelatieCodeGuichet", 5),
			text("RelatieCLERib", 2),
			text("RelatieIBANNummer", 34),
			text("Machtigingnummer", 35),
			number("Machtigingsdatum", 7, 0) };

	/**
	 * Binds the wrapper to program EKG8XFR, looked up through the library list marker "%LIBL%",
	 * with the shared FIELDS table; it uses the four-argument parent constructor, without the
	 * extra boolean that some of the other wrappers pass.
	 */
	public EKG8XFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKG8XFR", FIELDS);
	}

	/**
	 * The restrictors that pick the account: a 2-character stamkode, a 10-character relation and a
	 * sequence number of 3 digits without decimals, so values up to 999 fit.
	 */
	public void setRelStamkodeAsRestrictor(String value) { setText("RelStamkodeAsRestrictor", value); }
	public void setRelatieAsRestrictor(String value) { setText("RelatieAsRestrictor", value); }
	public void setAfwRelatieBGVolgnrAsRestrictor(BigDecimal value) { setNumber("AfwRelatieBGVolgnrAsRestrictor", value); }
	/**
	 * Mandate number (35 characters) and mandate date (7 digits, no decimals) are written into the
	 * structure; this class offers no getter to read them back.
	 */
	public void setMachtigingnummer(String value) { setText("Machtigingnummer", value); }
	public void setMachtigingsdatum(BigDecimal value) { setNumber("Machtigingsdatum", value); }


	/**
	 * Account details answered by the host program; the text lengths in FIELDS bound what each can
	 * hold, for example 34 characters for both RelatieIBANNummer and RelatieBGGRekening.
	 */
	public String getRelatieBGBanknummer() { return getText("RelatieBGBanknummer"); }
	public String getRelatieBGNaamBank() { return getText("RelatieBGNaamBank"); }
	public String getRelatieBGAdresBank() { return getText("RelatieBGAdresBank"); }
	public String getRelatieBGPlaatsBank() { return getText("RelatieBGPlaatsBank"); }
	public String getLand() { return getText("Land"); }
	public String getRelatieBGAfwRelNaam() { return getText("RelatieBGAfwRelNaam"); }
	public String getRelatieBGAfwijkWoonpl() { return getText("RelatieBGAfwijkWoonpl"); }
	public String getRelatieBGPostgironummer() { return getText("RelatieBGPostgironummer"); }
	public String getBGAutoBetalingJN() { return getText("BGAutoBetalingJN"); }
	public String getBGAutoInkassoJN() { return getText("BGAutoInkassoJN"); }
	public String getRelatieBGGRekening() { return getText("RelatieBGGRekening"); }
	public String getClearingNr() { return getText("ClearingNr"); }
	public String getBGCheckJN() { return getText("BGCheckJN"); }
	/**
	 * NAWNumber is the only numeric field with a getter: 9 digits, no decimals, returned as
	 * BigDecimal.
	 */
	public BigDecimal getNAWNumber() { return getNumber("NAWNumber"); }
	public String getAdresType() { return getText("AdresType"); }
	public String getRelatieCodeBanque() { return getText("RelatieCodeBanque"); }
	public String getRelatieCodeGuichet() { return getText("RelatieCodeGuichet"); }
	public String getRelatieCLERib() { return getText("RelatieCLERib"); }
	public String getRelatieIBANNummer() { return getText("RelatieIBANNummer"); }
}
