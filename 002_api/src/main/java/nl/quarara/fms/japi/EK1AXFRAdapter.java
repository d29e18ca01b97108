package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EK1AXFR: closes a batch once all its lines are in.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * AdministratieAsRestrictor 0 (3), BatchnummerAsRestrictor 3 (7).
 */
public class EK1AXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 10;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EK1AXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EK1AXFR");
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		bigDecimalToByte(BigDecimal.ZERO, 7, buffer1, 3, 0, ZONED);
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

	public void setAdministratieAsRestrictor(String value)
	{
		stringToByte(value, 3, buffer1, 0);
	}

	public static FieldInformation getAdministratieAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F01", "Administratie", "AdministratieAsRestrictor", 3, 0, 3);
	}

	public void setBatchnummerAsRestrictor(BigDecimal value)
	{
		bigDecimalToByte(value, 7, buffer1, 3, 0, ZONED);
	}

	public static FieldInformation getBatchnummerAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F02", "Batchnummer", "BatchnummerAsRestrictor", 7, 0, 2);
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
