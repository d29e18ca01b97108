package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program FMSMESSAGE: the text of an FMS message, e.g. of a return code.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * BerichtId 0 (7), BerichtTekst 7 (132).
 */
public class FMS_Message_Adapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 139;
	private byte[] buffer1 = new byte[lenBuffer1];

	public FMS_Message_Adapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "FMSMESSAGE");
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

	public void setBerichtId(String value)
	{
		stringToByte(value, 7, buffer1, 0);
	}

	public static FieldInformation getBerichtIdFieldDescription()
	{
		return new FieldInformation("P1F01", "Bericht id", "BerichtId", 7, 0, 3);
	}

	public String getBerichtTekst()
	{
		return byteToString(buffer1, 7, 132);
	}

	public static FieldInformation getBerichtTekstFieldDescription()
	{
		return new FieldInformation("P1F02", "Bericht tekst", "BerichtTekst", 132, 0, 3);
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
