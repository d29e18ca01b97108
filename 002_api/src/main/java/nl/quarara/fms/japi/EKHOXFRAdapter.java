package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKHOXFR: reads the fields of an input screen one by one: each call returns
 * the field after the sequence number in the buffer, with its own sequence number, so the next
 * call goes on from there; a non-blank P0RTN marks the end.
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * AdministratieAsRestrictor 0 (3), SchermnummerAsRestrictor 3 (2),
 * TransaktieMutatieKodeAsRestrictor 5 (1), GeselecteerdeVolgnrAsRestrictor 6 (3), Rubriek 9 (6),
 * SchermRubrieknaam 15 (30).
 */
public class EKHOXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 45;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKHOXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKHOXFR");
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		bigDecimalToByte(BigDecimal.ZERO, 3, buffer1, 6, 0, ZONED);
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

	public void setSchermnummerAsRestrictor(String value)
	{
		stringToByte(value, 2, buffer1, 3);
	}

	public static FieldInformation getSchermnummerAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F02", "Schermnummer", "SchermnummerAsRestrictor", 2, 0, 3);
	}

	public void setTransaktieMutatieKodeAsRestrictor(String value)
	{
		stringToByte(value, 1, buffer1, 5);
	}

	public static FieldInformation getTransaktieMutatieKodeAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F03", "Transaktie/mutatie T/M", "TransaktieMutatieKodeAsRestrictor", 1, 0, 3);
	}

	public void setGeselecteerdeVolgnrAsRestrictor(BigDecimal value)
	{
		bigDecimalToByte(value, 3, buffer1, 6, 0, ZONED);
	}

	public BigDecimal getGeselecteerdeVolgnrAsRestrictor()
	{
		return byteToBigDecimal(buffer1, 6, 3, 0, ZONED);
	}

	public static FieldInformation getGeselecteerdeVolgnrAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1F04", "Volgnummer", "GeselecteerdeVolgnrAsRestrictor", 3, 0, 2);
	}

	public String getRubriek()
	{
		return byteToString(buffer1, 9, 6);
	}

	public static FieldInformation getRubriekFieldDescription()
	{
		return new FieldInformation("P1F05", "Rubriek", "Rubriek", 6, 0, 3);
	}

	public String getSchermRubrieknaam()
	{
		return byteToString(buffer1, 15, 30);
	}

	public static FieldInformation getSchermRubrieknaamFieldDescription()
	{
		return new FieldInformation("P1F06", "Rubrieknaam op het scherm", "SchermRubrieknaam", 30, 0, 3);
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
