/*
 * Creates a batch through host program EKBGXFR. The caller sets eight text inputs, two of which
 * carry J/N in their description. Batchnummer is then read back as a 7-digit number with no
 * decimals. The static describe methods give each field's FieldInformation without needing an
 * instance, for example to learn that BatchOmschrijving holds 30 positions before a value is set.
 */
package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKBGXFR: creates a batch in the administration the session is signed
 * on to and returns its number.
 */
public class EKBGXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals, description). */
	private static final FieldInformation[] FIELDS = {
			text("Module", 4),
			text("SoortGegeven", 1, "Soort gegeven"),
			text("Batchsoort", 3),
			text("BatchOmschrijving", 30, "Batch omschrijving"),
			text("HerkomstKode", 3, "Herkomstkode"),
			text("Soort", 3),
			text("Batchwijzigbaar", 1, "Batch wijzigbaar J/N"),
			text("Batchwisbaar", 1, "Batch wisbaar J/N"),
			number("Batchnummer", 7, 0) };

	public EKBGXFRAdapter(AS400Enhanced targetSystem)
	{
		// Passes the extra true flag, as EK1AXFR does, while EK85XFR and EK86XFR use the
		// four-argument constructor.
		super(targetSystem, "%LIBL%", "EKBGXFR", FIELDS, true);
	}

	public void setModule(String value) { setText("Module", value); }
	public void setSoortGegeven(String value) { setText("SoortGegeven", value); }
	public void setBatchsoort(String value) { setText("Batchsoort", value); }
	public void setBatchOmschrijving(String value) { setText("BatchOmschrijving", value); }
	public void setHerkomstKode(String value) { setText("HerkomstKode", value); }
	public void setSoort(String value) { setText("Soort", value); }
	public void setBatchwijzigbaar(String value) { setText("Batchwijzigbaar", value); }
	public void setBatchwisbaar(String value) { setText("Batchwisbaar", value); }
	/**
	 * Batchnummer has no setter, so its value is the one the program leaves in the structure. It
	 * fits the 7,0 batch fields of EK03FO, EK1AXFR, EKBLXFR and EK85XFR unchanged.
	 */
	public BigDecimal getBatchnummer() { return getNumber("Batchnummer"); }

	/**
	 * Each describe call takes the declared field name, such as "SoortGegeven", not the
	 * description text, such as "Soort gegeven".
	 */
	public static FieldInformation getModuleFieldDescription() { return describe(FIELDS, "Module"); }
	public static FieldInformation getSoortGegevenFieldDescription() { return describe(FIELDS, "SoortGegeven"); }
	public static FieldInformation getBatchsoortFieldDescription() { return describe(FIELDS, "Batchsoort"); }
	public static FieldInformation getBatchOmschrijvingFieldDescription() { return describe(FIELDS, "BatchOmschrijving"); }
	public static FieldInformation getHerkomstKodeFieldDescription() { return describe(FIELDS, "HerkomstKode"); }
	public static FieldInformation getSoortFieldDescription() { return describe(FIELDS, "Soort"); }
	public static FieldInformation getBatchwijzigbaarFieldDescription() { return describe(FIELDS, "Batchwijzigbaar"); }
	public static FieldInformation getBatchwisbaarFieldDescription() { return describe(FIELDS, "Batchwisbaar"); }
	public static FieldInformation getBatchnummerFieldDescription() { return describe(FIELDS, "Batchnummer"); }
}
