package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKBGXFR: creates a batch in the administration the session is signed on
 * to and returns its number.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * Module 0 (4), SoortGegeven 4 (1), Batchsoort 5 (3), BatchOmschrijving 8 (30),
 * HerkomstKode 38 (3), Soort 41 (3), Batchwijzigbaar 44 (1), Batchwisbaar 45 (1),
 * Batchnummer 46 (7).
 */
public class EKBGXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 53;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKBGXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKBGXFR");
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		bigDecimalToByte(BigDecimal.ZERO, 7, buffer1, 46, 0, ZONED);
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

	public void setModule(String value)
	{
		stringToByte(value, 4, buffer1, 0);
	}

	public static FieldInformation getModuleFieldDescription()
	{
		return new FieldInformation("P1F01", "Module", "Module", 4, 0, 3);
	}

	public void setSoortGegeven(String value)
	{
		stringToByte(value, 1, buffer1, 4);
	}

	public static FieldInformation getSoortGegevenFieldDescription()
	{
		return new FieldInformation("P1F02", "Soort gegeven", "SoortGegeven", 1, 0, 3);
	}

	public void setBatchsoort(String value)
	{
		stringToByte(value, 3, buffer1, 5);
	}

	public static FieldInformation getBatchsoortFieldDescription()
	{
		return new FieldInformation("P1F03", "Batchsoort", "Batchsoort", 3, 0, 3);
	}

	public void setBatchOmschrijving(String value)
	{
		stringToByte(value, 30, buffer1, 8);
	}

	public static FieldInformation getBatchOmschrijvingFieldDescription()
	{
		return new FieldInformation("P1F04", "Batch omschrijving", "BatchOmschrijving", 30, 0, 3);
	}

	public void setHerkomstKode(String value)
	{
		stringToByte(value, 3, buffer1, 38);
	}

	public static FieldInformation getHerkomstKodeFieldDescription()
	{
		return new FieldInformation("P1F05", "Herkomstkode", "HerkomstKode", 3, 0, 3);
	}

	public void setSoort(String value)
	{
		stringToByte(value, 3, buffer1, 41);
	}

	public static FieldInformation getSoortFieldDescription()
	{
		return new FieldInformation("P1F06", "Soort", "Soort", 3, 0, 3);
	}

	public void setBatchwijzigbaar(String value)
	{
		stringToByte(value, 1, buffer1, 44);
	}

	public static FieldInformation getBatchwijzigbaarFieldDescription()
	{
		return new FieldInformation("P1F07", "Batch wijzigbaar J/N", "Batchwijzigbaar", 1, 0, 3);
	}

	public void setBatchwisbaar(String value)
	{
		stringToByte(value, 1, buffer1, 45);
	}

	public static FieldInformation getBatchwisbaarFieldDescription()
	{
		return new FieldInformation("P1F08", "Batch wisbaar J/N", "Batchwisbaar", 1, 0, 3);
	}

	public BigDecimal getBatchnummer()
	{
		return byteToBigDecimal(buffer1, 46, 7, 0, ZONED);
	}

	public static FieldInformation getBatchnummerFieldDescription()
	{
		return new FieldInformation("P1F09", "Batchnummer", "Batchnummer", 7, 0, 2);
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
