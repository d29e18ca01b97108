package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program FMSOAINIT: signs a job on to FMS (A), off (F) or over to another
 * administration (W).
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * Funktie 0 (1), Verzgebied 1 (10), Administratie 11 (3), Boekjaar 14 (4), Melding 18 (80).
 */
public class FMSOAINIT_Adapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 98;
	private byte[] buffer1 = new byte[lenBuffer1];

	public FMSOAINIT_Adapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "FMSOAINIT");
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

	private void setFunktie(String value)
	{
		stringToByte(value, 1, buffer1, 0);
	}

	public static FieldInformation getFunktieFieldDescription()
	{
		return new FieldInformation("P1F01", "Funktie A/F/W", "Funktie", 1, 0, 3);
	}

	private void setVerzgebied(String value)
	{
		stringToByte(value, 10, buffer1, 1);
	}

	public static FieldInformation getVerzgebiedFieldDescription()
	{
		return new FieldInformation("P1F02", "Verzamelgebied", "Verzgebied", 10, 0, 3);
	}

	private void setAdministratie(String value)
	{
		stringToByte(value, 3, buffer1, 11);
	}

	public static FieldInformation getAdministratieFieldDescription()
	{
		return new FieldInformation("P1F03", "Administratie", "Administratie", 3, 0, 3);
	}

	private void setBoekjaar(String value)
	{
		stringToByte(value, 4, buffer1, 14);
	}

	public static FieldInformation getBoekjaarFieldDescription()
	{
		return new FieldInformation("P1F04", "Boekjaar", "Boekjaar", 4, 0, 3);
	}

	private void setMelding(String value)
	{
		stringToByte(value, 80, buffer1, 18);
	}

	private String getMelding()
	{
		return byteToString(buffer1, 18, 80);
	}

	public static FieldInformation getMeldingFieldDescription()
	{
		return new FieldInformation("P1F05", "Melding", "Melding", 80, 0, 3);
	}

	/**
	 * Signs the job on to an environment, administration and book year; returns the host's message,
	 * blank or holding *AANLOG when the sign-on succeeded.
	 */
	public String aanmelden(String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		return call("A", sVerzgebied, sAdmin, sBoekjaar);
	}

	public void afmelden(String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		call("F", sVerzgebied, sAdmin, sBoekjaar);
	}

	/**
	 * Moves the sign-on to another administration; blank when the user may use it.
	 */
	public String wijzigAanmelding(String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		return call("W", sVerzgebied, sAdmin, sBoekjaar);
	}

	/**
	 * A call that fails on the host gives its messages as the answer.
	 */
	private String call(String sFunktie, String sVerzgebied, String sAdmin, String sBoekjaar)
	{
		setFunktie(sFunktie);
		setVerzgebied(sVerzgebied);
		setAdministratie(sAdmin);
		setBoekjaar(sBoekjaar);
		setMelding("");
		if (!execute())
		{
			return getAS400MessagesAsString();
		}
		return getMelding();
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
