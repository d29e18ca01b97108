/*
 * Fills the parameter structure of host program EK03FO with one invoice line: the administration,
 * batch and invoice document number as keys, then the line number, the amounts, quantity, price,
 * currency code and description. Each setter hands its value to the base class under the exact
 * name declared in FIELDS, and that string is the only link between the two, so a rename must
 * change both together.
 */
package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK03FO: adds an invoice line to an invoice.
 */
public class EK03FOAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			number("Batchnummer", 7, 0),
			number("FKKPFaktuurStuknummer", 9, 0),
			number("FKRGFaktuurregel", 5, 0),
			number("FKRGBerekendBedrag", 15, 2),
			number("FKRGBedrag", 15, 2),
			number("FKRGAantal", 11, 3),
			number("FKRGPrijs", 15, 2),
			text("FKRGValutakode", 3),
			text("FKRGOmschrijving", 40) };

	public EK03FOAdapter(AS400Enhanced targetSystem)
	{
		// %LIBL% leaves finding EK03FO to the library list of the job behind targetSystem instead
		// of naming a fixed library.
		super(targetSystem, "%LIBL%", "EK03FO", FIELDS);
	}

	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }
	public void setFKKPFaktuurStuknummer(BigDecimal value) { setNumber("FKKPFaktuurStuknummer", value); }
	public void setFKRGFaktuurregel(BigDecimal value) { setNumber("FKRGFaktuurregel", value); }
	public void setFKRGBerekendBedrag(BigDecimal value) { setNumber("FKRGBerekendBedrag", value); }
	public void setFKRGBedrag(BigDecimal value) { setNumber("FKRGBedrag", value); }
	/**
	 * FKRGAantal is declared with 11 digits of which 3 are decimals, so the largest quantity it
	 * holds is 99999999.999.
	 */
	public void setFKRGAantal(BigDecimal value) { setNumber("FKRGAantal", value); }
	public void setFKRGPrijs(BigDecimal value) { setNumber("FKRGPrijs", value); }
	public void setFKRGValutakode(String value) { setText("FKRGValutakode", value); }
	public void setFKRGOmschrijving(String value) { setText("FKRGOmschrijving", value); }
}
