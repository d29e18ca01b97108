package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK06FO: closes an invoice after its last line.
 */
public class EK06FOAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			number("Batchnummer", 7, 0),
			number("FKKPFaktuurStuknummer", 9, 0),
			number("FKKPLaatsteFaktuurrgl", 5, 0),
			number("FKKPReedsVerantwBedrag", 15, 2) };

	public EK06FOAdapter(AS400Enhanced targetSystem)
	{
		// Field order and lengths in FIELDS must follow what EK06FO expects.
		super(targetSystem, "%LIBL%", "EK06FO", FIELDS);
	}

	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }
	public void setFKKPFaktuurStuknummer(BigDecimal value) { setNumber("FKKPFaktuurStuknummer", value); }
	/**
	 * Five digits, the same width as FKRGFaktuurregel in EK03FO.
	 */
	public void setFKKPLaatsteFaktuurrgl(BigDecimal value) { setNumber("FKKPLaatsteFaktuurrgl", value); }
	/**
	 * 15 digits with 2 decimals, like the amounts in EK03FO.
	 */
	public void setFKKPReedsVerantwBedrag(BigDecimal value) { setNumber("FKKPReedsVerantwBedrag", value); }
}
