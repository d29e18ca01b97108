package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKNEXFR: reads the invoice settings of an administration;
 * FOADFaktAutomNummeren tells whether FMS numbers the invoices itself.
 */
public class EKNEXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("AdministratieAsRestrictor", 3),
			text("FOADFaktAutomNummeren", 1) };

	public EKNEXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN goes back as last returned; initializeBuffers blanks it.
		super(targetSystem, "%LIBL%", "EKNEXFR", FIELDS);
	}

	public void setAdministratieAsRestrictor(String value) { setText("AdministratieAsRestrictor", value); }

	public String getFOADFaktAutomNummeren() { return getText("FOADFaktAutomNummeren"); }
}
