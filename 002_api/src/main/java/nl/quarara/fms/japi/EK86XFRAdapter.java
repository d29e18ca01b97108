/*
 * Looks up one relation through host program EK86XFR. The caller fills the three restrictors,
 * which are administration (3), stamkode (2) and relation number (10). The host program is then
 * run through the base class. The other fields have getters only, so their values come from the
 * structure as the program leaves it. Every field is declared as text, so every getter returns a
 * String, including fields that hold amounts or counts such as RelKredietlimiet.
 */
package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK86XFR: reads a relation (debtor/creditor) of an administration by
 * stamkode and relation number.
 */
public class EK86XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3),
			text("RelStamkodeAsRestrictor", 2),
			text("RelatieAsRestrictor", 10),
			text("SubboekDC", 1),
			text("Zoeknaam", 15),
			text("RelVerkorteNaam", 20),
			text("Naam1", 40),
			text("Naam2", 40),
			text("Naam3", 40),
			text("AdresType", 1),
			text("Straat", 40),
			text("Huisnummer", 5),
			text("ToevoegingHuisnummer", 5),
			text("Postkode", 10),
			text("Woonplaats", 40),
			text("Telefoon", 15),
			text("Fax", 15),
			text("Telex", 15),
			text("Viditel", 15),
			text("Land", 3),
			text("Provincie", 3),
			text("RelTerAttentieVan", 40),
			text("RelKontaktpersoon", 40),
			text("RelTelefoonnummer", 15),
			text("RelToestelnummer", 5),
			text("RelFaxnummer", 15),
			text("RelExtraZoekgegeven", 15),
			text("RelSelektiekode", 3),
			text("RelEenmalig", 1),
			text("AanmaningKategorie", 2),
			text("RekOverzichtKategorie", 2),
			text("AanhefKode", 2),
			text("RelAutoBetalenBankkode", 2),
			text("RelInkasserenJN", 1),
			text("RelInkasserenBankkode", 2),
			text("RelKredietTermijn", 3),
			text("RelKarenzdagen", 3),
			text("RelKredietlimiet", 11),
			text("RelatieBlokkerenJN", 1),
			text("RelBTWNummer", 20),
			text("BTWKodeToerekening", 4),
			text("Taal", 2),
			text("RelGebValuta", 3),
			text("RelValutaGebonden", 1),
			text("RelStamkodeOvernemen", 1),
			text("BedrijfstakKode", 4),
			text("VerzamelingRelatie", 10),
			text("VerzamelingRelStamkode", 2),
			text("KlantnummerBijRelatie", 15),
			text("Boekjaar", 4),
			text("Toerekening", 4),
			text("KodeAantalPosities", 1),
			text("ESRKontonummer", 9),
			text("RelBSNNummer", 9),
			text("RelBetalingstermijnHmt", 1),
			text("RelBTWPlichtig", 1),
			text("InternetAdres", 60),
			text("RelEmailadres", 60),
			text("RelEFacturatie", 1),
			text("DefaultInAndereBasVal", 1),
			text("RelAanmaningenMailen", 1),
			text("RelRekeningovzMailen", 1),
			text("RelSpecificatiesMailen", 1),
			text("RelFacturenFAKMailen", 1),
			text("RelCodeVerzendenEFac", 1),
			text("RelatieRoutecode", 10),
			text("KVKDossiernr", 12),
			text("RelKVKVestigingsnummer", 12),
			text("RelEORINummer", 17),
			text("RelRoutecodeFAKFMS", 10) };

	/**
	 * FIELDS is static and shared by every instance. The constructor passes no extra flag, as in
	 * EK85XFR.
	 */
	public EK86XFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EK86XFR", FIELDS);
	}

	/**
	 * These three restrictors are the only fields this class writes. Their lengths of 3, 2 and 10
	 * match the Administratie fields of the other adapters and ESDCStamkode and ESDCRelatienummer
	 * of EK85XFR, so a key passes between them unchanged.
	 */
	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }
	public void setRelStamkodeAsRestrictor(String value) { setText("RelStamkodeAsRestrictor", value); }
	public void setRelatieAsRestrictor(String value) { setText("RelatieAsRestrictor", value); }

	/**
	 * From SubboekDC on, each field lines up by position and length with EK85XFR's fields from
	 * ESDCSubboekaanduiding to ESCDRoutecodeFAKFMS. For example, Zoeknaam and ESDCZoeknaam are
	 * both 15 and RelKredietlimiet and ESDCKredietlimiet are both 11. A relation read here can
	 * thus be copied getter by setter into EK85XFR, apart from ESDCNAWNummer and the two bank
	 * bands, which have no field here.
	 */
	public String getSubboekDC() { return getText("SubboekDC"); }
	public String getZoeknaam() { return getText("Zoeknaam"); }
	public String getRelVerkorteNaam() { return getText("RelVerkorteNaam"); }
	public String getNaam1() { return getText("Naam1"); }
	public String getNaam2() { return getText("Naam2"); }
	public String getNaam3() { return getText("Naam3"); }
	public String getAdresType() { return getText("AdresType"); }
	public String getStraat() { return getText("Straat"); }
	public String getHuisnummer() { return getText("Huisnummer"); }
	public String getToevoegingHuisnummer() { return getText("ToevoegingHuisnummer"); }
	public String getPostkode() { return getText("Postkode"); }
	public String getWoonplaats() { return getText("Woonplaats"); }
	/**
	 * Telefoon and Fax pair by position with ESDCTelefoonNAW and ESDCTelefaxNAW of EK85XFR.
	 * RelTelefoonnummer and RelFaxnummer further down pair with ESDCTelefoon and ESDCTelefax.
	 * Mapping by name alone would cross them.
	 */
	public String getTelefoon() { return getText("Telefoon"); }
	public String getFax() { return getText("Fax"); }
	public String getTelex() { return getText("Telex"); }
	public String getViditel() { return getText("Viditel"); }
	public String getLand() { return getText("Land"); }
	public String getProvincie() { return getText("Provincie"); }
	public String getRelTerAttentieVan() { return getText("RelTerAttentieVan"); }
	public String getRelKontaktpersoon() { return getText("RelKontaktpersoon"); }
	public String getRelTelefoonnummer() { return getText("RelTelefoonnummer"); }
	public String getRelToestelnummer() { return getText("RelToestelnummer"); }
	public String getRelFaxnummer() { return getText("RelFaxnummer"); }
	public String getRelExtraZoekgegeven() { return getText("RelExtraZoekgegeven"); }
	public String getRelSelektiekode() { return getText("RelSelektiekode"); }
	public String getRelEenmalig() { return getText("RelEenmalig"); }
	public String getAanmaningKategorie() { return getText("AanmaningKategorie"); }
	public String getRekOverzichtKategorie() { return getText("RekOverzichtKategorie"); }
	public String getAanhefKode() { return getText("AanhefKode"); }
	/**
	 * RelAutoBetalenBankkode pairs with ESDCAutomatischBetalen, both 2 positions, although their
	 * names differ.
	 */
	public String getRelAutoBetalenBankkode() { return getText("RelAutoBetalenBankkode"); }
	public String getRelInkasserenJN() { return getText("RelInkasserenJN"); }
	public String getRelInkasserenBankkode() { return getText("RelInkasserenBankkode"); }
	public String getRelKredietTermijn() { return getText("RelKredietTermijn"); }
	public String getRelKarenzdagen() { return getText("RelKarenzdagen"); }
	/**
	 * RelKredietlimiet comes back as text of 11 positions, not as a number, so a caller that needs
	 * an amount must parse the String itself.
	 */
	public String getRelKredietlimiet() { return getText("RelKredietlimiet"); }
	public String getRelatieBlokkerenJN() { return getText("RelatieBlokkerenJN"); }
	public String getRelBTWNummer() { return getText("RelBTWNummer"); }
	public String getBTWKodeToerekening() { return getText("BTWKodeToerekening"); }
	public String getTaal() { return getText("Taal"); }
	public String getRelGebValuta() { return getText("RelGebValuta"); }
	public String getRelValutaGebonden() { return getText("RelValutaGebonden"); }
	public String getRelStamkodeOvernemen() { return getText("RelStamkodeOvernemen"); }
	public String getBedrijfstakKode() { return getText("BedrijfstakKode"); }
	public String getVerzamelingRelatie() { return getText("VerzamelingRelatie"); }
	public String getVerzamelingRelStamkode() { return getText("VerzamelingRelStamkode"); }
	public String getKlantnummerBijRelatie() { return getText("KlantnummerBijRelatie"); }
	/**
	 * Boekjaar and Toerekening pair with ESDCBoekjrBetKortRel and ESDCToerekBetKortRel of EK85XFR,
	 * and all four are 4 characters.
	 */
	public String getBoekjaar() { return getText("Boekjaar"); }
	public String getToerekening() { return getText("Toerekening"); }
	public String getKodeAantalPosities() { return getText("KodeAantalPosities"); }
	public String getESRKontonummer() { return getText("ESRKontonummer"); }
	public String getRelBSNNummer() { return getText("RelBSNNummer"); }
	public String getRelBetalingstermijnHmt() { return getText("RelBetalingstermijnHmt"); }
	public String getRelBTWPlichtig() { return getText("RelBTWPlichtig"); }
	public String getInternetAdres() { return getText("InternetAdres"); }
	public String getRelEmailadres() { return getText("RelEmailadres"); }
	public String getRelEFacturatie() { return getText("RelEFacturatie"); }
	/**
	 * DefaultInAndereBasVal pairs with ESDCDefaultInAndereBV, which is a single character in both.
	 */
	public String getDefaultInAndereBasVal() { return getText("DefaultInAndereBasVal"); }
	public String getRelAanmaningenMailen() { return getText("RelAanmaningenMailen"); }
	public String getRelRekeningovzMailen() { return getText("RelRekeningovzMailen"); }
	public String getRelSpecificatiesMailen() { return getText("RelSpecificatiesMailen"); }
	public String getRelFacturenFAKMailen() { return getText("RelFacturenFAKMailen"); }
	public String getRelCodeVerzendenEFac() { return getText("RelCodeVerzendenEFac"); }
	public String getRelatieRoutecode() { return getText("RelatieRoutecode"); }
	public String getKVKDossiernr() { return getText("KVKDossiernr"); }
	public String getRelKVKVestigingsnummer() { return getText("RelKVKVestigingsnummer"); }
	public String getRelEORINummer() { return getText("RelEORINummer"); }
	/**
	 * Last field of the structure. EK86XFR has no bank fields, so bank data for EK85XFR must be
	 * obtained some other way.
	 */
	public String getRelRoutecodeFAKFMS() { return getText("RelRoutecodeFAKFMS"); }
}
