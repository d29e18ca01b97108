package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKIQXFR: adds one mutation line to a batch (EKICXFR checks the same line
 * without adding it).
 * Parameter 0 is the return code P0RTN (7), blank when the program found no error; parameter 1
 * is one data structure. Numbers are zoned decimal. Layout of buffer1, field offset (length):
 * Administratie 0 (3), EMBoekjaar 3 (4), Batchnummer 7 (7), EMVolgnummer 14 (5),
 * EMTransaktienummer 19 (7), EMSchermnummer 26 (2), EMDagboek 28 (3), EMBoekingsperiode 31 (2),
 * EMStuknummer 33 (10), EMBedrag 43 (15), EMBoekdatum 58 (7), EMRekening 65 (10),
 * EMKostenplaats 75 (10), EMKostendrager 85 (10), EMOmschrijving 95 (30), EMBedragsteken 125 (1),
 * EMKombinatiekode 126 (10), EMMutatieBlokkade 136 (1), EMAfwijkendePeriode 137 (2),
 * EMToerekGrondslag 139 (15), EMAfwToerekBedrag 154 (15), EMToerekening 169 (3),
 * EMFaktNummer 172 (9), EMFaktDatum 181 (7), EMFaktuurkode 188 (3), EMRelatie 191 (10),
 * EMRelatieStamkode 201 (2).
 */
public class EKIQXFRAdapter extends BaseApi
{
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];

	private int lenBuffer1 = 203;
	private byte[] buffer1 = new byte[lenBuffer1];

	public EKIQXFRAdapter(AS400Enhanced targetSystem)
	{
		this(targetSystem, "EKIQXFR");
	}

	/**
	 * For a program with the same parameters under another name.
	 */
	protected EKIQXFRAdapter(AS400Enhanced targetSystem, String programName)
	{
		super(targetSystem, "%LIBL%", programName);
		initializeBuffers();
	}

	/**
	 * Blanks the text fields and zeroes the numbers.
	 */
	private void initializeBuffers()
	{
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		bigDecimalToByte(BigDecimal.ZERO, 7, buffer1, 7, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 5, buffer1, 14, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 7, buffer1, 19, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 2, buffer1, 31, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 15, buffer1, 43, 2, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 7, buffer1, 58, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 2, buffer1, 137, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 15, buffer1, 139, 2, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 15, buffer1, 154, 2, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 9, buffer1, 172, 0, ZONED);
		bigDecimalToByte(BigDecimal.ZERO, 7, buffer1, 181, 0, ZONED);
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

	public void setEMBoekjaar(String value)
	{
		stringToByte(value, 4, buffer1, 3);
	}

	public static FieldInformation getEMBoekjaarFieldDescription()
	{
		return new FieldInformation("P1F02", "Boekjaar", "EMBoekjaar", 4, 0, 3);
	}

	public void setBatchnummer(BigDecimal value)
	{
		bigDecimalToByte(value, 7, buffer1, 7, 0, ZONED);
	}

	public static FieldInformation getBatchnummerFieldDescription()
	{
		return new FieldInformation("P1F03", "Batchnummer", "Batchnummer", 7, 0, 2);
	}

	public void setEMVolgnummer(BigDecimal value)
	{
		bigDecimalToByte(value, 5, buffer1, 14, 0, ZONED);
	}

	public static FieldInformation getEMVolgnummerFieldDescription()
	{
		return new FieldInformation("P1F04", "Volgnummer", "EMVolgnummer", 5, 0, 2);
	}

	public void setEMTransaktienummer(BigDecimal value)
	{
		bigDecimalToByte(value, 7, buffer1, 19, 0, ZONED);
	}

	public static FieldInformation getEMTransaktienummerFieldDescription()
	{
		return new FieldInformation("P1F05", "Transaktienummer", "EMTransaktienummer", 7, 0, 2);
	}

	public void setEMSchermnummer(String value)
	{
		stringToByte(value, 2, buffer1, 26);
	}

	public static FieldInformation getEMSchermnummerFieldDescription()
	{
		return new FieldInformation("P1F06", "Schermnummer", "EMSchermnummer", 2, 0, 3);
	}

	public void setEMDagboek(String value)
	{
		stringToByte(value, 3, buffer1, 28);
	}

	public static FieldInformation getEMDagboekFieldDescription()
	{
		return new FieldInformation("P1F07", "Dagboek", "EMDagboek", 3, 0, 3);
	}

	public void setEMBoekingsperiode(BigDecimal value)
	{
		bigDecimalToByte(value, 2, buffer1, 31, 0, ZONED);
	}

	public static FieldInformation getEMBoekingsperiodeFieldDescription()
	{
		return new FieldInformation("P1F08", "Boekingsperiode", "EMBoekingsperiode", 2, 0, 2);
	}

	public void setEMStuknummer(String value)
	{
		stringToByte(value, 10, buffer1, 33);
	}

	public static FieldInformation getEMStuknummerFieldDescription()
	{
		return new FieldInformation("P1F09", "Stuknummer", "EMStuknummer", 10, 0, 3);
	}

	public void setEMBedrag(BigDecimal value)
	{
		bigDecimalToByte(value, 15, buffer1, 43, 2, ZONED);
	}

	public static FieldInformation getEMBedragFieldDescription()
	{
		return new FieldInformation("P1F10", "Bedrag", "EMBedrag", 15, 2, 2);
	}

	public void setEMBoekdatum(BigDecimal value)
	{
		bigDecimalToByte(value, 7, buffer1, 58, 0, ZONED);
	}

	public static FieldInformation getEMBoekdatumFieldDescription()
	{
		return new FieldInformation("P1F11", "Boekdatum CYYMMDD", "EMBoekdatum", 7, 0, 2);
	}

	public void setEMRekening(String value)
	{
		stringToByte(value, 10, buffer1, 65);
	}

	public static FieldInformation getEMRekeningFieldDescription()
	{
		return new FieldInformation("P1F12", "Rekening", "EMRekening", 10, 0, 3);
	}

	public void setEMKostenplaats(String value)
	{
		stringToByte(value, 10, buffer1, 75);
	}

	public static FieldInformation getEMKostenplaatsFieldDescription()
	{
		return new FieldInformation("P1F13", "Kostenplaats", "EMKostenplaats", 10, 0, 3);
	}

	public void setEMKostendrager(String value)
	{
		stringToByte(value, 10, buffer1, 85);
	}

	public static FieldInformation getEMKostendragerFieldDescription()
	{
		return new FieldInformation("P1F14", "Kostendrager", "EMKostendrager", 10, 0, 3);
	}

	public void setEMOmschrijving(String value)
	{
		stringToByte(value, 30, buffer1, 95);
	}

	public static FieldInformation getEMOmschrijvingFieldDescription()
	{
		return new FieldInformation("P1F15", "Omschrijving", "EMOmschrijving", 30, 0, 3);
	}

	public void setEMBedragsteken(String value)
	{
		stringToByte(value, 1, buffer1, 125);
	}

	public static FieldInformation getEMBedragstekenFieldDescription()
	{
		return new FieldInformation("P1F16", "Bedragsteken", "EMBedragsteken", 1, 0, 3);
	}

	public void setEMKombinatiekode(String value)
	{
		stringToByte(value, 10, buffer1, 126);
	}

	public static FieldInformation getEMKombinatiekodeFieldDescription()
	{
		return new FieldInformation("P1F17", "Kombinatiekode", "EMKombinatiekode", 10, 0, 3);
	}

	public void setEMMutatieBlokkade(String value)
	{
		stringToByte(value, 1, buffer1, 136);
	}

	public static FieldInformation getEMMutatieBlokkadeFieldDescription()
	{
		return new FieldInformation("P1F18", "Mutatieblokkade", "EMMutatieBlokkade", 1, 0, 3);
	}

	public void setEMAfwijkendePeriode(BigDecimal value)
	{
		bigDecimalToByte(value, 2, buffer1, 137, 0, ZONED);
	}

	public static FieldInformation getEMAfwijkendePeriodeFieldDescription()
	{
		return new FieldInformation("P1F19", "Afwijkende periode", "EMAfwijkendePeriode", 2, 0, 2);
	}

	public void setEMToerekGrondslag(BigDecimal value)
	{
		bigDecimalToByte(value, 15, buffer1, 139, 2, ZONED);
	}

	public static FieldInformation getEMToerekGrondslagFieldDescription()
	{
		return new FieldInformation("P1F20", "Toerekeningsgrondslag", "EMToerekGrondslag", 15, 2, 2);
	}

	public void setEMAfwToerekBedrag(BigDecimal value)
	{
		bigDecimalToByte(value, 15, buffer1, 154, 2, ZONED);
	}

	public static FieldInformation getEMAfwToerekBedragFieldDescription()
	{
		return new FieldInformation("P1F21", "Afwijkend toerekeningsbedrag", "EMAfwToerekBedrag", 15, 2, 2);
	}

	public void setEMToerekening(String value)
	{
		stringToByte(value, 3, buffer1, 169);
	}

	public static FieldInformation getEMToerekeningFieldDescription()
	{
		return new FieldInformation("P1F22", "Toerekening", "EMToerekening", 3, 0, 3);
	}

	public void setEMFaktNummer(BigDecimal value)
	{
		bigDecimalToByte(value, 9, buffer1, 172, 0, ZONED);
	}

	public static FieldInformation getEMFaktNummerFieldDescription()
	{
		return new FieldInformation("P1F23", "Faktuurnummer", "EMFaktNummer", 9, 0, 2);
	}

	public void setEMFaktDatum(BigDecimal value)
	{
		bigDecimalToByte(value, 7, buffer1, 181, 0, ZONED);
	}

	public static FieldInformation getEMFaktDatumFieldDescription()
	{
		return new FieldInformation("P1F24", "Faktuurdatum CYYMMDD", "EMFaktDatum", 7, 0, 2);
	}

	public void setEMFaktuurkode(String value)
	{
		stringToByte(value, 3, buffer1, 188);
	}

	public static FieldInformation getEMFaktuurkodeFieldDescription()
	{
		return new FieldInformation("P1F25", "Faktuurkode", "EMFaktuurkode", 3, 0, 3);
	}

	public void setEMRelatie(String value)
	{
		stringToByte(value, 10, buffer1, 191);
	}

	public static FieldInformation getEMRelatieFieldDescription()
	{
		return new FieldInformation("P1F26", "Relatie", "EMRelatie", 10, 0, 3);
	}

	public void setEMRelatieStamkode(String value)
	{
		stringToByte(value, 2, buffer1, 201);
	}

	public static FieldInformation getEMRelatieStamkodeFieldDescription()
	{
		return new FieldInformation("P1F27", "Relatie stamkode", "EMRelatieStamkode", 2, 0, 3);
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
