package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKYSXFR: reads (RTV), adds (ADD) or changes (CHG) the system settings of
 * a user, among them the version indicator of the FMS installation.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * APIRtvAddChg 0 (3), GebruikerAsRestrictor 3 (10), VersieIndicatie 13 (1).
 */
public class EKYSXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 14;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKYSXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKYSXFR");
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

	public void setAPIRtvAddChg(String value)
	{
		stringToByte(value, 3, buffer1, 0);
	}

	public static FieldInformation getAPIRtvAddChgFieldDescription()
	{
		return new FieldInformation("P1F01", "Funktie RTV/ADD/CHG", "APIRtvAddChg", 3, 0, 3);
	}

	public void setGebruikerAsRestrictor(String value)
	{
		stringToByte(value, 10, buffer1, 3);
	}

	public static FieldInformation getGebruikerAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F02", "Gebruiker", "GebruikerAsRestrictor", 10, 0, 3);
	}

	public String getVersieIndicatie()
	{
		return byteToString(buffer1, 13, 1);
	}

	public static FieldInformation getVersieIndicatieFieldDescription()
	{
		return new FieldInformation("P1F03", "Versie indicatie", "VersieIndicatie", 1, 0, 3);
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
