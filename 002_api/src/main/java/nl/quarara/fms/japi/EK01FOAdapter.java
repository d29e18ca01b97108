package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EK01FO: adds an invoice header to a batch. With automatic numbering
 * the program returns the invoice number it gave in FKKPFaktuurStuknummer.
 */
public class EK01FOAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			number("Batchnummer", 7, 0),
			text("Boekjaar", 4),
			number("FKKPFaktuurStuknummer", 9, 0),
			text("FKKPRelatie", 10),
			number("FKKPFaktuurdatum", 7, 0) };

	public EK01FOAdapter(AS400Enhanced targetSystem)
	{
		// FIELDS lists the data structure in order; keep its order and lengths as EK01FO expects
		// them.
		super(targetSystem, "%LIBL%", "EK01FO", FIELDS);
	}

	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setBatchnummer(BigDecimal value) { setNumber("Batchnummer", value); }
	public void setBoekjaar(String value) { setText("Boekjaar", value); }
	/**
	 * Sets the number to use; with automatic numbering the program's own number comes back through
	 * getFKKPFaktuurStuknummer.
	 */
	public void setFKKPFaktuurStuknummer(BigDecimal value) { setNumber("FKKPFaktuurStuknummer", value); }
	public void setFKKPRelatie(String value) { setText("FKKPRelatie", value); }
	public void setFKKPFaktuurdatum(BigDecimal value) { setNumber("FKKPFaktuurdatum", value); }

	public BigDecimal getFKKPFaktuurStuknummer() { return getNumber("FKKPFaktuurStuknummer"); }
}
