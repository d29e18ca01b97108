package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKI1XFR: checks that an account may be combined with a cost centre and
 * a cost unit in an administration.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * AdministratieAsRestrictor 0 (3), RekeningAsRestrictor 3 (10), KostenplaatsAsRestrictor 13 (10),
 * KostendragerAsRestrictor 23 (10).
 */
public class EKI1XFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 33;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKI1XFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKI1XFR");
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

	public void setAdministratieAsRestrictor(String value)
	{
		stringToByte(value, 3, buffer1, 0);
	}

	public static FieldInformation getAdministratieAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F01", "Administratie", "AdministratieAsRestrictor", 3, 0, 3);
	}

	public void setRekeningAsRestrictor(String value)
	{
		stringToByte(value, 10, buffer1, 3);
	}

	public static FieldInformation getRekeningAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F02", "Rekening", "RekeningAsRestrictor", 10, 0, 3);
	}

	public void setKostenplaatsAsRestrictor(String value)
	{
		stringToByte(value, 10, buffer1, 13);
	}

	public static FieldInformation getKostenplaatsAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F03", "Kostenplaats", "KostenplaatsAsRestrictor", 10, 0, 3);
	}

	public void setKostendragerAsRestrictor(String value)
	{
		stringToByte(value, 10, buffer1, 23);
	}

	public static FieldInformation getKostendragerAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F04", "Kostendrager", "KostendragerAsRestrictor", 10, 0, 3);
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
