package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKISXFR: reads the rows of an infoset's figures, one per call. A row
 * of kind "K" holds column headings (Omschrijving heads the first column, Kolomkop1..n the others),
 * a row of kind "D" a line: its Omschrijving and Bedrag1..n. AantalKolommen (at most KOLOMMEN) says
 * how many columns are used. Each call answers the row after the one in the buffer; a non-blank
 * P0RTN (USR0001 after the last) ends the rows.
 */
public class EKISXFRAdapter extends FmsFieldTableAdapter
{
	public static final int KOLOMMEN = 12;

	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = fields();

	private static FieldInformation[] fields()
	{
		// Four fixed fields, then KOLOMMEN headings, then KOLOMMEN amounts: 4 + 2 * 12 = 28 fields
		// and 473 bytes.
		FieldInformation[] fields = new FieldInformation[4 + 2 * KOLOMMEN];
		fields[0] = text("InfosetAsRestrictor", 10);
		fields[1] = text("RegelSoort", 1);
		fields[2] = number("AantalKolommen", 2, 0);
		fields[3] = text("Omschrijving", 40);
		for (int i = 1; i <= KOLOMMEN; i++)
		{
			// All headings come before all amounts, so Kolomkop1 is field 5 and Bedrag1 field 17.
			// Changing KOLOMMEN moves every amount in the host layout.
			fields[3 + i] = text("Kolomkop" + i, 20);
			fields[3 + KOLOMMEN + i] = number("Bedrag" + i, 15, 2);
		}
		return fields;
	}

	public EKISXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKISXFR", FIELDS);
	}

	public void setInfosetAsRestrictor(String value) { setText("InfosetAsRestrictor", value); }

	public String getRegelSoort() { return getText("RegelSoort"); }
	/**
	 * A kolom above KOLOMMEN names no field and throws IllegalArgumentException.
	 */
	public BigDecimal getAantalKolommen() { return getNumber("AantalKolommen"); }
	public String getOmschrijving() { return getText("Omschrijving"); }
	/** Column 1 to KOLOMMEN. */
	public String getKolomkop(int kolom) { return getText("Kolomkop" + kolom); }
	/** Column 1 to KOLOMMEN. */
	public BigDecimal getBedrag(int kolom) { return getNumber("Bedrag" + kolom); }
}
