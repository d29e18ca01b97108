package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKQFXFR: reads the definition of one master-data code (stamkode): its
 * abbreviation, whether its codes are numeric and their length.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * StamkodeAsRestrictor 0 (2), StamkodeAfkorting 2 (10), StamkodeNumeriek 12 (1),
 * StamkodeLengte 13 (3).
 */
public class EKQFXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 16;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKQFXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKQFXFR");
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		bigDecimalToByte(BigDecimal.ZERO, 3, buffer1, 13, 0, ZONED);
	}

	/**
	 * Return code of the last call; blank when the program found no error.
	 */
	public String getP0RTN()
	{
		return byteToString(buffer0, 0, 7);
	}

	public static FieldInformation getP0RTNFieldDescription()
	{
		return new FieldInformation("P0RTN", "Retourkode", "P0RTN", 7, 0, 3);
	}

	public void setStamkodeAsRestrictor(String value)
	{
		stringToByte(value, 2, buffer1, 0);
	}

	public static FieldInformation getStamkodeAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F01", "Stamkode", "StamkodeAsRestrictor", 2, 0, 3);
	}

	public String getStamkodeAfkorting()
	{
		return byteToString(buffer1, 2, 10);
	}

	public static FieldInformation getStamkodeAfkortingFieldDescription()
	{
		return new FieldInformation("P1F02", "Stamkode afkorting", "StamkodeAfkorting", 10, 0, 3);
	}

	public String getStamkodeNumeriek()
	{
		return byteToString(buffer1, 12, 1);
	}

	public static FieldInformation getStamkodeNumeriekFieldDescription()
	{
		return new FieldInformation("P1F03", "Stamkode numeriek J/N", "StamkodeNumeriek", 1, 0, 3);
	}

	public BigDecimal getStamkodeLengte()
	{
		return byteToBigDecimal(buffer1, 13, 3, 0, ZONED);
	}

	public static FieldInformation getStamkodeLengteFieldDescription()
	{
		return new FieldInformation("P1F04", "Stamkode lengte", "StamkodeLengte", 3, 0, 2);
	}

	@Override
	public ProgramParameter[] createInputParameterList()
	{
		// the return code is output only: each call starts with it blank
		stringToByte(" ", lenBuffer0, buffer0, 0);
		return new ProgramParameter[] { new ProgramParameter(buffer0, lenBuffer0), new ProgramParameter(buffer1, lenBuffer1) };
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList)
	{
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
	}
}
