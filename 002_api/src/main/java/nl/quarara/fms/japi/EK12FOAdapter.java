package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK12FO: adds a VAT line to an invoice.
 */
public class EK12FOAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			number("Batchnummer", 7, 0),
			text("Boekjaar", 4),
			number("FKKPFaktuurStuknummer", 9, 0),
			text("FKBTToerekening", 4) };

	public EK12FOAdapter(AS400Enhanced targetSystem)
	{
		// Field order and lengths in FIELDS must follow what EK12FO expects.
		super(targetSystem, "%LIBL%", "EK12FO", FIELDS);
	}

	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }
	/**
	 * Boekjaar is text of 4 characters here, not a number.
	 */
	public void setBoekjaar(String value) { setText("Boekjaar", value); }
	public void setFKKPFaktuurStuknummer(BigDecimal value) { setNumber("FKKPFaktuurStuknummer", value); }
	/**
	 * FKBTToerekening is text of 4 characters.
	 */
	public void setFKBTToerekening(String value) { setText("FKBTToerekening", value); }
}
