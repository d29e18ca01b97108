package nl.quarara.fms.japi;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Wrapper of the host program EKOKXFR: creates a batch of external master data and returns its
 * number in BatchnrExtStamgegeven.
 */
public class EKOKXFRAdapter extends FmsFieldTableAdapter
{
	/** The data structure, field by field (name, length in bytes or digits, decimals). */
	private static final FieldInformation[] FIELDS = {
			text("BESSoortExtStamgeg", 2),
			text("BESOmschrijving", 30),
			text("BESHerkomstkode", 3),
			text("BESWijzigbaar", 1),
			number("BatchnrExtStamgegeven", 7, 0) };

	public EKOKXFRAdapter(AS400Enhanced targetSystem)
	{
		// P0RTN is not blanked, so a code returned by an earlier call is sent again unless
		// initializeBuffers runs first.
		super(targetSystem, "%LIBL%", "EKOKXFR", FIELDS);
	}

	public void setBESSoortExtStamgeg(String value) { setText("BESSoortExtStamgeg", value); }
	public void setBESOmschrijving(String value) { setText("BESOmschrijving", value); }
	public void setBESHerkomstkode(String value) { setText("BESHerkomstkode", value); }
	public void setBESWijzigbaar(String value) { setText("BESWijzigbaar", value); }

	/**
	 * Seven digits, no decimals; meaningful when getP0RTN is blank.
	 */
	public BigDecimal getBatchnrExtStamgegeven() { return getNumber("BatchnrExtStamgegeven"); }
}
