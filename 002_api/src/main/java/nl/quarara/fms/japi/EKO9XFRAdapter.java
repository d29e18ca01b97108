package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKO9XFR: formats a dimension value (code of a stamkode) the way it is
 * stored, e.g. with leading zeros.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * StamkodeAsRestrictor 0 (2), UPDimensieInvoer 2 (20), UPDimensieUitvoer 22 (20).
 */
public class EKO9XFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 42;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKO9XFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKO9XFR");
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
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

	public void setUPDimensieInvoer(String value)
	{
		stringToByte(value, 20, buffer1, 2);
	}

	public static FieldInformation getUPDimensieInvoerFieldDescription()
	{
		return new FieldInformation("P1F02", "Dimensie invoer", "UPDimensieInvoer", 20, 0, 3);
	}

	public String getUPDimensieUitvoer()
	{
		return byteToString(buffer1, 22, 20);
	}

	public static FieldInformation getUPDimensieUitvoerFieldDescription()
	{
		return new FieldInformation("P1F03", "Dimensie uitvoer", "UPDimensieUitvoer", 20, 0, 3);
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
