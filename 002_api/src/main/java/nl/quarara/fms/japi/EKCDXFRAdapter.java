package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKCDXFR: processes a batch of external master data.
 */
public class EKCDXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("Administratie", 3),
			text("BESSoortExtStamgeg", 2),
			number("BatchnrExtStamgegeven", 7, 0),
			text("AfbrekenBijFouten", 1) };

	public EKCDXFRAdapter(AS400Enhanced targetSystem)
	{
		// All four fields are input and none is read back, so the result has to be taken from the
		// call itself.
		super(targetSystem, "%LIBL%", "EKCDXFR", FIELDS);
	}

	public void setAdministratie(String value) { setText("Administratie", value); }
	public void setBESSoortExtStamgeg(String value) { setText("BESSoortExtStamgeg", value); }
	/**
	 * The batch number has the same 7,0 shape as the one EKBGXFR returns.
	 */
	public void setBatchnrExtStamgegeven(BigDecimal value) { setNumber("BatchnrExtStamgegeven", value); }
	public void setAfbrekenBijFouten(String value) { setText("AfbrekenBijFouten", value); }
}
