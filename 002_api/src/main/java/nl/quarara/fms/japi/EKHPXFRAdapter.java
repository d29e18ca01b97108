package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKHPXFR: reads the administrations one by one. Each call returns the
 * administration after the one in the buffer, so the next call goes on from the last one returned;
 * USR0001 in P0RTN marks the end.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * Administratie 0 (3), AdministratieNaam 3 (30).
 */
public class EKHPXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 33;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKHPXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKHPXFR");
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

	public String getAdministratie()
	{
		return byteToString(buffer1, 0, 3);
	}

	public static FieldInformation getAdministratieFieldDescription()
	{
		return new FieldInformation("P1F01", "Administratie", "Administratie", 3, 0, 3);
	}

	public String getAdministratieNaam()
	{
		return byteToString(buffer1, 3, 30);
	}

	public static FieldInformation getAdministratieNaamFieldDescription()
	{
		return new FieldInformation("P1F02", "Administratie naam", "AdministratieNaam", 30, 0, 3);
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
