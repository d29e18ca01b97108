package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKGOXFR: hands a closed batch over for processing.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * Administratie 0 (3), Batchnummer 3 (7).
 */
public class EKGOXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 10;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKGOXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKGOXFR");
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

	public void setAdministratie(String value)
	{
		stringToByte(value, 3, buffer1, 0);
	}

	public static FieldInformation getAdministratieFieldDescription()
	{
		return new FieldInformation("P1F01", "Administratie", "Administratie", 3, 0, 3);
	}

	public void setBatchnummer(BigDecimal value)
	{
		bigDecimalToByte(value, 7, buffer1, 3, 0, ZONED);
	}

	public static FieldInformation getBatchnummerFieldDescription()
	{
		return new FieldInformation("P1F02", "Batchnummer", "Batchnummer", 7, 0, 2);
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
