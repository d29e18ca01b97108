/*
 * Fills the parameter structure of host program EK85XFR for one relation record in a batch of
 * external master data. The table runs in three bands: the keys (BESSoortExtStamgeg, batch number,
 * mutation code, NAW number, stamkode, relation number), the relation's own fields from
 * ESDCSubboekaanduiding to ESCDRoutecodeFAKFMS, and two bank bands of twenty fields each, numbered
 * 1 and 2. The class has setters only, so nothing is read back through it, and each setter
 * forwards to the base class under the exact name declared in FIELDS. All fields are text except
 * the batch number and the two bank numbers, which take BigDecimal.
 */
package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK85XFR: writes one debtor/creditor (relation) into a batch of
 * external master data: the keys, the relation's own fields, then two bank accounts.
 */
public class EK85XFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("BESSoortExtStamgeg", 2),
			number("BatchnrExtStamgegeven", 7, 0),
			text("ESDCMutatiekode", 1),
			text("ESDCNAWNummer", 9),
			text("ESDCStamkode", 2),
			text("ESDCRelatienummer", 10),
			text("ESDCSubboekaanduiding", 1),
			text("ESDCZoeknaam", 15),
			text("ESDCVerkorteNaam", 20),
			text("ESDCNaam1", 40),
			text("ESDCNaam2", 40),
			text("ESDCNaam3", 40),
			text("ESDCTypeAdres", 1),
			text("ESDCStraat", 40),
			text("ESDCHuisnummer", 5),
			text("ESDCToevoegingHuisnr", 5),
			text("ESDCPostkode", 10),
			text("ESDCWoonplaats", 40),
			text("ESDCTelefoonNAW", 15),
			text("ESDCTelefaxNAW", 15),
			text("ESDCTelex", 15),
			text("ESDCViditel", 15),
			text("ESDCLandKode", 3),
			text("ESDCProvincieKode", 3),
			text("ESDCTAV", 40),
			text("ESDCKontaktpersoon", 40),
			text("ESDCTelefoon", 15),
			text("ESDCToestelnummer", 5),
			text("ESDCTelefax", 15),
			text("ESDCExtraZoek", 15),
			text("ESDCSelektiekode", 3),
			text("ESDCEenmalig", 1),
			text("ESDCAanmaningKategorie", 2),
			text("ESDCRekOverzKategorie", 2),
			text("ESDCAanhefkode", 2),
			text("ESDCAutomatischBetalen", 2),
			text("ESDCInkasseren", 1),
			text("ESDCInkassoBankkode", 2),
			text("ESDCKrediettermijn", 3),
			text("ESDCKarenzdagen", 3),
			text("ESDCKredietlimiet", 11),
			text("ESDCBlokkerenJN", 1),
			text("ESDCBTWNummer", 20),
			text("ESDCBTWKode", 4),
			text("ESDCTaalkode", 2),
			text("ESDCValuta", 3),
			text("ESDCValutaGebonden", 1),
			text("ESDCStamkdeDCROverne", 1),
			text("ESDCBedrijfstak", 4),
			text("ESDCVerzamelnummer", 10),
			text("ESDCVerzamelstamkode", 2),
			text("ESDCKlantnrBijRelatie", 15),
			text("ESDCBoekjrBetKortRel", 4),
			text("ESDCToerekBetKortRel", 4),
			text("ESDCKodeAantPosRel", 1),
			text("ESDCESRKontonummer", 9),
			text("ESDCRelatieBSN", 9),
			text("ESDCBetalingstermHandm", 1),
			text("ESDCBTWPlichtig", 1),
			text("ESDCInternetadres", 60),
			text("ESDCEmailadres", 60),
			text("ESDCRelatieEFacturatie", 1),
			text("ESDCDefaultInAndereBV", 1),
			text("ESDCAanmaningenMailen", 1),
			text("ESDCRekeningovzMailen", 1),
			text("ESDCSpecificatiesMailen", 1),
			text("ESCDFacturenFAKMailen", 1),
			text("ESDCCodeVerzendenEFac", 1),
			text("ESDCRelatieRoutecode", 10),
			text("ESDCKVKNummer", 12),
			text("ESCDKVKVestigingsnummer", 12),
			text("ESCDEORINummer", 17),
			text("ESCDRoutecodeFAKFMS", 10),
			number("ESDCBanknummer1", 10, 0),
			text("ESDCBanknaam1", 30),
			text("ESDCAdresBank1", 30),
			text("ESDCBankplaats1", 30),
			text("ESDCLand1RelBGK", 3),
			text("ESDCAfwRelNaam1", 40),
			text("ESDCAfwRelWnpl1", 40),
			text("ESDCPostgiroBank1", 10),
			text("ESDCAutomBetalen1", 1),
			text("ESDCAutomInkasso1", 1),
			text("ESDCGRekening1", 34),
			text("ESDCRelatieBGKBIC1", 11),
			text("ESDCCheck1RelBGK", 1),
			text("ESDCInternatBanknr1BGK", 34),
			text("ESDCBank1NAWNumber", 9),
			text("ESDCBank1AdresType", 1),
			text("ESDCCodeBanque1", 5),
			text("ESDCCodeGuichet1", 5),
			text("ESDCCLERib1", 2),
			text("ESDCRelatieIBAN1", 34),
			number("ESDCBanknummer2", 10, 0),
			text("ESDCBanknaam2", 30),
			text("ESDCAdresBank2", 30),
			text("ESDCBankplaats2", 30),
			text("ESDCLand2RelBGK", 3),
			text("ESDCAfwRelNaam2", 40),
			text("ESDCAfwRelWnpl2", 40),
			text("ESDCPostgiroBank2", 10),
			text("ESDCAutomBetalen2", 1),
			text("ESDCAutomInkasso2", 1),
			text("ESDCGRekening2", 34),
			text("ESDCRelatieBGKBIC2", 11),
			text("ESDCCheck2RelBGK", 1),
			text("ESDCInternatBanknr2BGK", 34),
			text("ESDCBank2NAWNumber", 9),
			text("ESDCBank2AdresType", 1),
			text("ESDCCodeBanque2", 5),
			text("ESDCCodeGuichet2", 5),
			text("ESDCCLERib2", 2),
			text("ESDCRelatieIBAN2", 34) };

	/**
	 * FIELDS is one static array handed to every instance, so a change to one of its elements
	 * would reach all adapters of this class. Like EK86XFR, this constructor passes no extra flag,
	 * unlike EKBGXFR.
	 */
	public EK85XFRAdapter(AS400Enhanced targetSystem)
	{
		// %LIBL% leaves finding EK85XFR to the library list in effect for the job behind
		// targetSystem.
		super(targetSystem, "%LIBL%", "EK85XFR", FIELDS);
	}

	public void setBESSoortExtStamgeg(String value) { setText("BESSoortExtStamgeg", value); }
	/**
	 * Declared as 7 digits with no decimals, so 9999999 is the largest batch number that fits.
	 * EKBGXFR returns its Batchnummer in the same 7,0 format, so that value can be passed here
	 * unchanged.
	 */
	public void setBatchnrExtStamgegeven(BigDecimal value) { setNumber("BatchnrExtStamgegeven", value); }
	public void setESDCMutatiekode(String value) { setText("ESDCMutatiekode", value); }
	/**
	 * ESDCNAWNummer is declared as text of 9 positions, not as a number, so a numeric key must be
	 * turned into a String by the caller. EK86XFR has no matching field, so a relation read there
	 * does not supply it.
	 */
	public void setESDCNAWNummer(String value) { setText("ESDCNAWNummer", value); }
	public void setESDCStamkode(String value) { setText("ESDCStamkode", value); }
	/**
	 * ESDCStamkode (2) and ESDCRelatienummer (10) have the same lengths as RelStamkodeAsRestrictor
	 * and RelatieAsRestrictor in EK86XFR, so a key read through one adapter fits the other
	 * unchanged.
	 */
	public void setESDCRelatienummer(String value) { setText("ESDCRelatienummer", value); }
	public void setESDCSubboekaanduiding(String value) { setText("ESDCSubboekaanduiding", value); }
	public void setESDCZoeknaam(String value) { setText("ESDCZoeknaam", value); }
	public void setESDCVerkorteNaam(String value) { setText("ESDCVerkorteNaam", value); }
	/**
	 * The name fields take 15, 20 and three times 40 positions. This class does no length check of
	 * its own, so the caller must keep each value within the length declared in FIELDS.
	 */
	public void setESDCNaam1(String value) { setText("ESDCNaam1", value); }
	public void setESDCNaam2(String value) { setText("ESDCNaam2", value); }
	public void setESDCNaam3(String value) { setText("ESDCNaam3", value); }
	public void setESDCTypeAdres(String value) { setText("ESDCTypeAdres", value); }
	public void setESDCStraat(String value) { setText("ESDCStraat", value); }
	/**
	 * ESDCHuisnummer is text of 5 positions rather than a number, and ESDCToevoegingHuisnr adds
	 * another 5, so both are passed as Strings.
	 */
	public void setESDCHuisnummer(String value) { setText("ESDCHuisnummer", value); }
	public void setESDCToevoegingHuisnr(String value) { setText("ESDCToevoegingHuisnr", value); }
	public void setESDCPostkode(String value) { setText("ESDCPostkode", value); }
	public void setESDCWoonplaats(String value) { setText("ESDCWoonplaats", value); }
	public void setESDCTelefoonNAW(String value) { setText("ESDCTelefoonNAW", value); }
	public void setESDCTelefaxNAW(String value) { setText("ESDCTelefaxNAW", value); }
	public void setESDCTelex(String value) { setText("ESDCTelex", value); }
	public void setESDCViditel(String value) { setText("ESDCViditel", value); }
	public void setESDCLandKode(String value) { setText("ESDCLandKode", value); }
	public void setESDCProvincieKode(String value) { setText("ESDCProvincieKode", value); }
	public void setESDCTAV(String value) { setText("ESDCTAV", value); }
	public void setESDCKontaktpersoon(String value) { setText("ESDCKontaktpersoon", value); }
	public void setESDCTelefoon(String value) { setText("ESDCTelefoon", value); }
	public void setESDCToestelnummer(String value) { setText("ESDCToestelnummer", value); }
	public void setESDCTelefax(String value) { setText("ESDCTelefax", value); }
	public void setESDCExtraZoek(String value) { setText("ESDCExtraZoek", value); }
	public void setESDCSelektiekode(String value) { setText("ESDCSelektiekode", value); }
	public void setESDCEenmalig(String value) { setText("ESDCEenmalig", value); }
	public void setESDCAanmaningKategorie(String value) { setText("ESDCAanmaningKategorie", value); }
	public void setESDCRekOverzKategorie(String value) { setText("ESDCRekOverzKategorie", value); }
	public void setESDCAanhefkode(String value) { setText("ESDCAanhefkode", value); }
	public void setESDCAutomatischBetalen(String value) { setText("ESDCAutomatischBetalen", value); }
	public void setESDCInkasseren(String value) { setText("ESDCInkasseren", value); }
	public void setESDCInkassoBankkode(String value) { setText("ESDCInkassoBankkode", value); }
	public void setESDCKrediettermijn(String value) { setText("ESDCKrediettermijn", value); }
	public void setESDCKarenzdagen(String value) { setText("ESDCKarenzdagen", value); }
	/**
	 * ESDCKredietlimiet is declared as text of 11 positions, not as a number, so the caller
	 * formats the amount as a String itself. EK86XFR returns it the same way through
	 * getRelKredietlimiet. ESDCKrediettermijn and ESDCKarenzdagen above are likewise text of 3.
	 */
	public void setESDCKredietlimiet(String value) { setText("ESDCKredietlimiet", value); }
	public void setESDCBlokkerenJN(String value) { setText("ESDCBlokkerenJN", value); }
	public void setESDCBTWNummer(String value) { setText("ESDCBTWNummer", value); }
	public void setESDCBTWKode(String value) { setText("ESDCBTWKode", value); }
	public void setESDCTaalkode(String value) { setText("ESDCTaalkode", value); }
	public void setESDCValuta(String value) { setText("ESDCValuta", value); }
	public void setESDCValutaGebonden(String value) { setText("ESDCValutaGebonden", value); }
	public void setESDCStamkdeDCROverne(String value) { setText("ESDCStamkdeDCROverne", value); }
	public void setESDCBedrijfstak(String value) { setText("ESDCBedrijfstak", value); }
	public void setESDCVerzamelnummer(String value) { setText("ESDCVerzamelnummer", value); }
	public void setESDCVerzamelstamkode(String value) { setText("ESDCVerzamelstamkode", value); }
	public void setESDCKlantnrBijRelatie(String value) { setText("ESDCKlantnrBijRelatie", value); }
	/**
	 * ESDCBoekjrBetKortRel and ESDCToerekBetKortRel are 4-character text fields. EK86XFR returns
	 * the matching values through getBoekjaar and getToerekening.
	 */
	public void setESDCBoekjrBetKortRel(String value) { setText("ESDCBoekjrBetKortRel", value); }
	public void setESDCToerekBetKortRel(String value) { setText("ESDCToerekBetKortRel", value); }
	public void setESDCKodeAantPosRel(String value) { setText("ESDCKodeAantPosRel", value); }
	public void setESDCESRKontonummer(String value) { setText("ESDCESRKontonummer", value); }
	public void setESDCRelatieBSN(String value) { setText("ESDCRelatieBSN", value); }
	public void setESDCBetalingstermHandm(String value) { setText("ESDCBetalingstermHandm", value); }
	public void setESDCBTWPlichtig(String value) { setText("ESDCBTWPlichtig", value); }
	/**
	 * ESDCInternetadres and ESDCEmailadres are, at 60 positions each, the longest fields in this
	 * structure.
	 */
	public void setESDCInternetadres(String value) { setText("ESDCInternetadres", value); }
	public void setESDCEmailadres(String value) { setText("ESDCEmailadres", value); }
	public void setESDCRelatieEFacturatie(String value) { setText("ESDCRelatieEFacturatie", value); }
	public void setESDCDefaultInAndereBV(String value) { setText("ESDCDefaultInAndereBV", value); }
	public void setESDCAanmaningenMailen(String value) { setText("ESDCAanmaningenMailen", value); }
	public void setESDCRekeningovzMailen(String value) { setText("ESDCRekeningovzMailen", value); }
	public void setESDCSpecificatiesMailen(String value) { setText("ESDCSpecificatiesMailen", value); }
	/**
	 * This key and the three after ESDCKVKNummer are spelled with the ESCD prefix in both FIELDS
	 * and their setters. Since the string is the only link between a setter and its field, any
	 * rename must change both strings together.
	 */
	public void setESCDFacturenFAKMailen(String value) { setText("ESCDFacturenFAKMailen", value); }
	public void setESDCCodeVerzendenEFac(String value) { setText("ESDCCodeVerzendenEFac", value); }
	public void setESDCRelatieRoutecode(String value) { setText("ESDCRelatieRoutecode", value); }
	public void setESDCKVKNummer(String value) { setText("ESDCKVKNummer", value); }
	/**
	 * ESDCKVKNummer and ESCDKVKVestigingsnummer are 12 positions each and ESCDEORINummer is 17,
	 * all text.
	 */
	public void setESCDKVKVestigingsnummer(String value) { setText("ESCDKVKVestigingsnummer", value); }
	public void setESCDEORINummer(String value) { setText("ESCDEORINummer", value); }
	public void setESCDRoutecodeFAKFMS(String value) { setText("ESCDRoutecodeFAKFMS", value); }
	/**
	 * ESDCBanknummer1 opens bank band 1 and is the band's only numeric field. Its 10 digits with
	 * no decimals allow values up to 9999999999, which is past the int range of 2147483647;
	 * BigDecimal carries such a value whole.
	 */
	public void setESDCBanknummer1(BigDecimal value) { setNumber("ESDCBanknummer1", value); }
	public void setESDCBanknaam1(String value) { setText("ESDCBanknaam1", value); }
	public void setESDCAdresBank1(String value) { setText("ESDCAdresBank1", value); }
	public void setESDCBankplaats1(String value) { setText("ESDCBankplaats1", value); }
	public void setESDCLand1RelBGK(String value) { setText("ESDCLand1RelBGK", value); }
	public void setESDCAfwRelNaam1(String value) { setText("ESDCAfwRelNaam1", value); }
	public void setESDCAfwRelWnpl1(String value) { setText("ESDCAfwRelWnpl1", value); }
	public void setESDCPostgiroBank1(String value) { setText("ESDCPostgiroBank1", value); }
	public void setESDCAutomBetalen1(String value) { setText("ESDCAutomBetalen1", value); }
	public void setESDCAutomInkasso1(String value) { setText("ESDCAutomInkasso1", value); }
	/**
	 * ESDCGRekening1, ESDCInternatBanknr1BGK and ESDCRelatieIBAN1 are each 34 positions of text,
	 * while ESDCRelatieBGKBIC1 is 11.
	 */
	public void setESDCGRekening1(String value) { setText("ESDCGRekening1", value); }
	public void setESDCRelatieBGKBIC1(String value) { setText("ESDCRelatieBGKBIC1", value); }
	public void setESDCCheck1RelBGK(String value) { setText("ESDCCheck1RelBGK", value); }
	public void setESDCInternatBanknr1BGK(String value) { setText("ESDCInternatBanknr1BGK", value); }
	public void setESDCBank1NAWNumber(String value) { setText("ESDCBank1NAWNumber", value); }
	public void setESDCBank1AdresType(String value) { setText("ESDCBank1AdresType", value); }
	public void setESDCCodeBanque1(String value) { setText("ESDCCodeBanque1", value); }
	/**
	 * ESDCCodeBanque1 and ESDCCodeGuichet1 are 5 positions each, and ESDCCLERib1 is 2.
	 */
	public void setESDCCodeGuichet1(String value) { setText("ESDCCodeGuichet1", value); }
	public void setESDCCLERib1(String value) { setText("ESDCCLERib1", value); }
	/**
	 * Last field of band 1. Band 2 repeats the same twenty fields in the same order and with the
	 * same lengths, differing only in the digit 2 in each name.
	 */
	public void setESDCRelatieIBAN1(String value) { setText("ESDCRelatieIBAN1", value); }
	/**
	 * ESDCBanknummer2 opens band 2 and, like ESDCBanknummer1, takes up to 10 digits as a
	 * BigDecimal.
	 */
	public void setESDCBanknummer2(BigDecimal value) { setNumber("ESDCBanknummer2", value); }
	public void setESDCBanknaam2(String value) { setText("ESDCBanknaam2", value); }
	public void setESDCAdresBank2(String value) { setText("ESDCAdresBank2", value); }
	public void setESDCBankplaats2(String value) { setText("ESDCBankplaats2", value); }
	public void setESDCLand2RelBGK(String value) { setText("ESDCLand2RelBGK", value); }
	public void setESDCAfwRelNaam2(String value) { setText("ESDCAfwRelNaam2", value); }
	public void setESDCAfwRelWnpl2(String value) { setText("ESDCAfwRelWnpl2", value); }
	public void setESDCPostgiroBank2(String value) { setText("ESDCPostgiroBank2", value); }
	public void setESDCAutomBetalen2(String value) { setText("ESDCAutomBetalen2", value); }
	public void setESDCAutomInkasso2(String value) { setText("ESDCAutomInkasso2", value); }
	public void setESDCGRekening2(String value) { setText("ESDCGRekening2", value); }
	public void setESDCRelatieBGKBIC2(String value) { setText("ESDCRelatieBGKBIC2", value); }
	public void setESDCCheck2RelBGK(String value) { setText("ESDCCheck2RelBGK", value); }
	public void setESDCInternatBanknr2BGK(String value) { setText("ESDCInternatBanknr2BGK", value); }
	public void setESDCBank2NAWNumber(String value) { setText("ESDCBank2NAWNumber", value); }
	public void setESDCBank2AdresType(String value) { setText("ESDCBank2AdresType", value); }
	public void setESDCCodeBanque2(String value) { setText("ESDCCodeBanque2", value); }
	public void setESDCCodeGuichet2(String value) { setText("ESDCCodeGuichet2", value); }
	public void setESDCCLERib2(String value) { setText("ESDCCLERib2", value); }
	/**
	 * Last field of the whole structure. A field added to FIELDS can be reached through this class
	 * only once a setter with the same name string is added.
	 */
	public void setESDCRelatieIBAN2(String value) { setText("ESDCRelatieIBAN2", value); }
}
