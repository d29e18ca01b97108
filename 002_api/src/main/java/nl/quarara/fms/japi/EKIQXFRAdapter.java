/*
 * Describes the parameter structure of a program that takes one mutation line, as a static table
 * of 27 fields, and exposes it through typed setters and static per-field description lookups. The
 * public constructor ties the table to EKIQXFR, while the protected one lets a subclass reuse the
 * identical table under another program name, which is how EKICXFRAdapter gets the same
 * parameters. The table is input only: no getters read fields back. Every accessor finds its entry
 * by an exact name string, so a renamed entry must be renamed in its setter and its description
 * method as well.
 */
package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKIQXFR: adds one mutation line to a batch (EKICXFR checks the same
 * line without adding it).
 */
public class EKIQXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			text("EMBoekjaar", 4, "Boekjaar"),
			number("Batchnummer", 7, 0),
			number("EMVolgnummer", 5, 0, "Volgnummer"),
			number("EMTransaktienummer", 7, 0, "Transaktienummer"),
			text("EMSchermnummer", 2, "Schermnummer"),
			text("EMDagboek", 3, "Dagboek"),
			number("EMBoekingsperiode", 2, 0, "Boekingsperiode"),
			text("EMStuknummer", 10, "Stuknummer"),
			number("EMBedrag", 15, 2, "Bedrag"),
			number("EMBoekdatum", 7, 0, "Boekdatum CYYMMDD"),
			text("EMRekening", 10, "Rekening"),
			text("EMKostenplaats", 10, "Kostenplaats"),
			text("EMKostendrager", 10, "Kostendrager"),
			text("EMOmschrijving", 30, "Omschrijving"),
			text("EMBedragsteken", 1, "Bedragsteken"),
			text("EMKombinatiekode", 10, "Kombinatiekode"),
			text("EMMutatieBlokkade", 1, "Mutatieblokkade"),
			number("EMAfwijkendePeriode", 2, 0, "Afwijkende periode"),
			number("EMToerekGrondslag", 15, 2, "Toerekeningsgrondslag"),
			number("EMAfwToerekBedrag", 15, 2, "Afwijkend toerekeningsbedrag"),
			text("EMToerekening", 3, "Toerekening"),
			number("EMFaktNummer", 9, 0, "Faktuurnummer"),
			number("EMFaktDatum", 7, 0, "Faktuurdatum CYYMMDD"),
			text("EMFaktuurkode", 3, "Faktuurkode"),
			text("EMRelatie", 10, "Relatie"),
			text("EMRelatieStamkode", 2, "Relatie stamkode") };

	/**
	 * Callers outside the class hierarchy can only reach EKIQXFR itself; the program name is
	 * chosen here and not by the caller.
	 */
	public EKIQXFRAdapter(AS400Enhanced targetSystem)
	{
		// Delegating keeps a single super call, so EKIQXFR and any subclass program are built with
		// the same library marker, table and flag.
		this(targetSystem, "EKIQXFR");
	}

	/** For a program with the same parameters under another name. */
	protected EKIQXFRAdapter(AS400Enhanced targetSystem, String programName)
	{
		// FIELDS is static and shared, so a subclass can change the program name but never the
		// layout; a change to the table also changes what EKICXFRAdapter sends.
		super(targetSystem, "%LIBL%", programName, FIELDS, true);
	}

	/**
	 * Administratie (3 characters) and Batchnummer (7 digits) say which batch the line goes to;
	 * the booking year is passed as 4 characters of text, not as a number.
	 */
	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setEMBoekjaar(String value) { setText("EMBoekjaar", value); }
	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }
	/**
	 * Sequence number (5 digits) and transaction number (7 digits), both without decimals, so at
	 * most 99999 and 9999999.
	 */
	public void setEMVolgnummer(BigDecimal value) { setNumber("EMVolgnummer", value); }
	public void setEMTransaktienummer(BigDecimal value) { setNumber("EMTransaktienummer", value); }
	public void setEMSchermnummer(String value) { setText("EMSchermnummer", value); }
	public void setEMDagboek(String value) { setText("EMDagboek", value); }
	/**
	 * The booking period is 2 digits without decimals, so values up to 99 fit.
	 */
	public void setEMBoekingsperiode(BigDecimal value) { setNumber("EMBoekingsperiode", value); }
	public void setEMStuknummer(String value) { setText("EMStuknummer", value); }
	/**
	 * The amount has 15 digits of which 2 are decimals, so its magnitude can reach
	 * 9999999999999.99; its sign is given separately through EMBedragsteken as a single character.
	 */
	public void setEMBedrag(BigDecimal value) { setNumber("EMBedrag", value); }
	/**
	 * The booking date is a 7-digit number in CYYMMDD form, as its description in FIELDS says,
	 * passed as a BigDecimal rather than as a date type.
	 */
	public void setEMBoekdatum(BigDecimal value) { setNumber("EMBoekdatum", value); }
	/**
	 * Account, cost centre and cost unit are 10 characters each.
	 */
	public void setEMRekening(String value) { setText("EMRekening", value); }
	public void setEMKostenplaats(String value) { setText("EMKostenplaats", value); }
	public void setEMKostendrager(String value) { setText("EMKostendrager", value); }
	public void setEMOmschrijving(String value) { setText("EMOmschrijving", value); }
	public void setEMBedragsteken(String value) { setText("EMBedragsteken", value); }
	public void setEMKombinatiekode(String value) { setText("EMKombinatiekode", value); }
	public void setEMMutatieBlokkade(String value) { setText("EMMutatieBlokkade", value); }
	/**
	 * The deviating period, like EMBoekingsperiode, is 2 digits without decimals.
	 */
	public void setEMAfwijkendePeriode(BigDecimal value) { setNumber("EMAfwijkendePeriode", value); }
	/**
	 * Both allocation amounts share the layout of EMBedrag: 15 digits, 2 decimals.
	 */
	public void setEMToerekGrondslag(BigDecimal value) { setNumber("EMToerekGrondslag", value); }
	public void setEMAfwToerekBedrag(BigDecimal value) { setNumber("EMAfwToerekBedrag", value); }
	public void setEMToerekening(String value) { setText("EMToerekening", value); }
	/**
	 * Invoice number (9 digits) and invoice date (7 digits, CYYMMDD per its description), both
	 * without decimals.
	 */
	public void setEMFaktNummer(BigDecimal value) { setNumber("EMFaktNummer", value); }
	public void setEMFaktDatum(BigDecimal value) { setNumber("EMFaktDatum", value); }
	public void setEMFaktuurkode(String value) { setText("EMFaktuurkode", value); }
	/**
	 * The relation (10 characters) comes with the stamkode (2 characters) it belongs to.
	 */
	public void setEMRelatie(String value) { setText("EMRelatie", value); }
	public void setEMRelatieStamkode(String value) { setText("EMRelatieStamkode", value); }

	/**
	 * Static lookups that answer the FieldInformation of one named entry in FIELDS, so callers can
	 * read a field's length, decimals and description without an instance or a system connection;
	 * entries declared without a third argument, such as Administratie and Batchnummer, carry no
	 * description text.
	 */
	public static FieldInformation getAdministratieFieldDescription() { return describe(FIELDS, "Administratie"); }
	public static FieldInformation getEMBoekjaarFieldDescription() { return describe(FIELDS, "EMBoekjaar"); }
	public static FieldInformation getBatchnummerFieldDescription() { return describe(FIELDS, "Batchnummer"); }
	public static FieldInformation getEMVolgnummerFieldDescription() { return describe(FIELDS, "EMVolgnummer"); }
	public static FieldInformation getEMTransaktienummerFieldDescription() { return describe(FIELDS, "EMTransaktienummer"); }
	public static FieldInformation getEMSchermnummerFieldDescription() { return describe(FIELDS, "EMSchermnummer"); }
	public static FieldInformation getEMDagboekFieldDescription() { return describe(FIELDS, "EMDagboek"); }
	public static FieldInformation getEMBoekingsperiodeFieldDescription() { return describe(FIELDS, "EMBoekingsperiode"); }
	public static FieldInformation getEMStuknummerFieldDescription() { return describe(FIELDS, "EMStuknummer"); }
	public static FieldInformation getEMBedragFieldDescription() { return describe(FIELDS, "EMBedrag"); }
	public static FieldInformation getEMBoekdatumFieldDescription() { return describe(FIELDS, "EMBoekdatum"); }
	public static FieldInformation getEMRekeningFieldDescription() { return describe(FIELDS, "EMRekening"); }
	public static FieldInformation getEMKostenplaatsFieldDescription() { return describe(FIELDS, "EMKostenplaats"); }
	public static FieldInformation getEMKostendragerFieldDescription() { return describe(FIELDS, "EMKostendrager"); }
	public static FieldInformation getEMOmschrijvingFieldDescription() { return describe(FIELDS, "EMOmschrijving"); }
	public static FieldInformation getEMBedragstekenFieldDescription() { return describe(FIELDS, "EMBedragsteken"); }
	public static FieldInformation getEMKombinatiekodeFieldDescription() { return describe(FIELDS, "EMKombinatiekode"); }
	public static FieldInformation getEMMutatieBlokkadeFieldDescription() { return describe(FIELDS, "EMMutatieBlokkade"); }
	public static FieldInformation getEMAfwijkendePeriodeFieldDescription() { return describe(FIELDS, "EMAfwijkendePeriode"); }
	public static FieldInformation getEMToerekGrondslagFieldDescription() { return describe(FIELDS, "EMToerekGrondslag"); }
	public static FieldInformation getEMAfwToerekBedragFieldDescription() { return describe(FIELDS, "EMAfwToerekBedrag"); }
	public static FieldInformation getEMToerekeningFieldDescription() { return describe(FIELDS, "EMToerekening"); }
	public static FieldInformation getEMFaktNummerFieldDescription() { return describe(FIELDS, "EMFaktNummer"); }
	public static FieldInformation getEMFaktDatumFieldDescription() { return describe(FIELDS, "EMFaktDatum"); }
	public static FieldInformation getEMFaktuurkodeFieldDescription() { return describe(FIELDS, "EMFaktuurkode"); }
	public static FieldInformation getEMRelatieFieldDescription() { return describe(FIELDS, "EMRelatie"); }
	public static FieldInformation getEMRelatieStamkodeFieldDescription() { return describe(FIELDS, "EMRelatieStamkode"); }
}
