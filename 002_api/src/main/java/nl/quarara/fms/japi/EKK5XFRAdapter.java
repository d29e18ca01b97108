package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKK5XFR: reads the FMS currency with an ISO currency code and the number
 * of decimals of its amounts.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * ValutaISOAsRestrictor 0 (3), Valuta 3 (3), AantalDecimalenBedrag 6 (1).
 */
public class EKK5XFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 7;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKK5XFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKK5XFR");
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		bigDecimalToByte(BigDecimal.ZERO, 1, buffer1, 6, 0, ZONED);
	}

	public static FieldInformation getP0RTNFieldDescription()
	{
		return new FieldInformation("P0RTN", "Retourkode", "P0RTN", 7, 0, 3);
	}

	public void setValutaISOAsRestrictor(String value)
	{
		stringToByte(value, 3, buffer1, 0);
	}

	public static FieldInformation getValutaISOAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F01", "Valuta ISO", "ValutaISOAsRestrictor", 3, 0, 3);
	}

	public String getValuta()
	{
		return byteToString(buffer1, 3, 3);
	}

	public static FieldInformation getValutaFieldDescription()
	{
		return new FieldInformation("P1F02", "Valuta", "Valuta", 3, 0, 3);
	}

	public BigDecimal getAantalDecimalenBedrag()
	{
		return byteToBigDecimal(buffer1, 6, 1, 0, ZONED);
	}

	public static FieldInformation getAantalDecimalenBedragFieldDescription()
	{
		return new FieldInformation("P1F03", "Aantal decimalen bedrag", "AantalDecimalenBedrag", 1, 0, 2);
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
