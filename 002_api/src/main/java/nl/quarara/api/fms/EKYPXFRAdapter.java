package nl.quarara.api.fms;

import com.ibm.as400.access.ProgramParameter;

import electric.xml.Document;
import electric.xml.Element;

import java.math.BigDecimal;
import java.util.Arrays;

import nl.quarara.common.japi.ApiInterface;
import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Adapter for the host program EKYPXFR. It passes two fixed-layout byte buffers as the program's
 * two parameters and maps them to and from XML. Every getter and setter addresses the buffers by
 * hard-coded offsets, so the field layout below must match the program's parameter layout byte for
 * byte.
 */
public class EKYPXFRAdapter extends BaseApi implements ApiInterface
{
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";

	// Attributes
	private int lenBuffer0 = 7;
	private byte[] buffer0 = new byte[lenBuffer0];
	private byte[] saveBuffer0 = new byte[lenBuffer0];

	/**
	 * Layout of buffer1, offset and byte length: 0 flag (1); then five repeating pairs of a
	 * 10-byte library name and a 2-byte packed location, at 1/11, 13/23, 25/35, 37/47 and 49/59;
	 * then 61/71, 73/83 and 85/95; release 97 (9); date 106 (4). 106 + 4 = 110, so the last field
	 * ends exactly at lenBuffer1.
	 */
	private int lenBuffer1 = 110;
	private byte[] buffer1 = new byte[lenBuffer1];
	private byte[] saveBuffer1 = new byte[lenBuffer1];

	/**
	 Constructor
	 @param targetSystem
	 @param programLibrary
	 */
	public EKYPXFRAdapter(AS400Enhanced targetSystem, String programLibrary)
	{
		super(targetSystem, programLibrary, "EKYPXFR");
		initializeBuffers();
	}

	/**
	 Constructor
	 @param targetSystem
	 */
	public EKYPXFRAdapter(AS400Enhanced targetSystem)
	{
		super(targetSystem, "%LIBL%", "EKYPXFR");
		initializeBuffers();
	}

	/**
	 Initialise the buffers
	 */
	public void initializeBuffers()
	{
		// Both buffers are filled from offset 0 over their full length before the typed fields are
		// written. The packed setters below then overwrite their slices, so this order must stay.
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		// The packed fields are set to zero explicitly so they hold a valid packed zero rather
		// than the text fill written just above.
		setVersieProgrammaLocatie(new BigDecimal(0));
		setVersieAlgBestLocatie(new BigDecimal(0));
		setVersieRuntimeLocatie(new BigDecimal(0));
		setVersieEntry1Locatie(new BigDecimal(0));
		setVersieEntry2Locatie(new BigDecimal(0));
		setVersieEntry3Locatie(new BigDecimal(0));
		setVersieEntry4Locatie(new BigDecimal(0));
		setVersieEntry5Locatie(new BigDecimal(0));
		setVersieDatumBijgewerkt(new BigDecimal(0));
	}

	/**
	 * Builds the response in the same document as the request. Output fields are written only when
	 * execute() succeeds; otherwise a single Error element carries the host messages.
	 */
	@Override
	public String processXMLRequest(String xmlString) throws Exception
	{
		Document d = null;
		if (xmlString != null)
		{
			d = new Document(xmlString);

			Element input = getElement(d.getRoot(), "InputArguments");

			// Any OutputArguments sent in with the request is dropped, so the response never mixes
			// caller-supplied output with the program's results.
			d.getRoot().removeElement("OutputArguments");

			// VersieIndicatieAsRestrictor is the only input. All other buffer1 fields are outputs
			// that the program fills in.
			setVersieIndicatieAsRestrictor(getElementValueAsString(input, "VersieIndicatieAsRestrictor"));
		}
		else
		{
			// A null request still calls the program, with the blank and zero defaults from
			// initializeBuffers, and answers inside a bare Root element.
			d = new Document("<Root></Root>");
		}

		Element output = getElement(d.getRoot(), "OutputArguments");

		if (execute())
		{
			setElementValue(output, "P0RTN", getP0RTN());
			setElementValue(output, "VersieProgrammaBibl", getVersieProgrammaBibl());
			setElementValue(output, "VersieProgrammaLocatie", getVersieProgrammaLocatie().toString());
			setElementValue(output, "VersieAlgBestBibl", getVersieAlgBestBibl());
			setElementValue(output, "VersieAlgBestLocatie", getVersieAlgBestLocatie().toString());
			setElementValue(output, "VersieRuntimeBibl", getVersieRuntimeBibl());
			setElementValue(output, "VersieRuntimeLocatie", getVersieRuntimeLocatie().toString());
			setElementValue(output, "VersieEntry1Bibl", getVersieEntry1Bibl());
			setElementValue(output, "VersieEntry1Locatie", getVersieEntry1Locatie().toString());
			setElementValue(output, "VersieEntry2Bibl", getVersieEntry2Bibl());
			setElementValue(output, "VersieEntry2Locatie", getVersieEntry2Locatie().toString());
			setElementValue(output, "VersieEntry3Bibl", getVersieEntry3Bibl());
			setElementValue(output, "VersieEntry3Locatie", getVersieEntry3Locatie().toString());
			setElementValue(output, "VersieEntry4Bibl", getVersieEntry4Bibl());
			setElementValue(output, "VersieEntry4Locatie", getVersieEntry4Locatie().toString());
			setElementValue(output, "VersieEntry5Bibl", getVersieEntry5Bibl());
			setElementValue(output, "VersieEntry5Locatie", getVersieEntry5Locatie().toString());
			// The packed fields are written with BigDecimal.toString(). With 0 decimals they
			// appear as plain integers, for example 0 or 1234567.
			setElementValue(output, "VersieReleasenummer", getVersieReleasenummer());
			setElementValue(output, "VersieDatumBijgewerkt", getVersieDatumBijgewerkt().toString());
		}
		else
		{
			setElementValue(output, "Error", getAS400MessagesAsString());
		}

		return d.toString();
	}

	/**
	 Save buffer image
	 */
	public void saveBufferImage()
	{
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
	}

	/**
	 Is buffer image changed
	 */
	public boolean isBufferImageChanged()
	{
		return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1));
	}

	/** 
	 Getter ; P0RTN 
	  <br> Direction: Output 
	  <br> Format: A  Length: 7 
	 @return Value for P0RTN 
	 */
	public String getP0RTN()
	{
		// P0RTN occupies all 7 bytes of buffer0, offsets 0 to 6.
		return byteToString(buffer0, 0, 7);
	}

	/** 
	 Setter ; P0RTN 
	  <br> Direction: Output 
	  <br> Format: A  Length: 7 
	 @param argP0RTN value for P0RTN 
	 */
	private void setP0RTN(String argP0RTN)
	{
		stringToByte(argP0RTN, 7, buffer0, 0);
	}

	public static FieldInformation getP0RTNFieldDescription()
	{
		return new FieldInformation("P0RTN", "P0RTN", "P0RTN", 7, 0, 3);
	}

	/** 
	 Setter ; Versie indicatieAsRestrictor 
	  <br> Direction: Input 
	  <br> Format: A  Length: 1 
	 @param argVersieIndicatieAsRestrictor value for Versie indicatieAsRestrictor 
	 */
	public void setVersieIndicatieAsRestrictor(String argVersieIndicatieAsRestrictor)
	{
		// Only the first character of the argument fits. The field is one byte at offset 0 of
		// buffer1, directly before the first library field at offset 1.
		stringToByte(argVersieIndicatieAsRestrictor, 1, buffer1, 0);
	}

	public static FieldInformation getVersieIndicatieAsRestrictorFieldDescription()
	{
		return new FieldInformation("P1E1TS", "Versie indicatieAsRestrictor", "VersieIndicatieAsRestrictor", 1, 0, 3);
	}

	/** 
	 Getter ; Versie Programma bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Programma bibl. 
	 */
	public String getVersieProgrammaBibl()
	{
		return byteToString(buffer1, 1, 10);
	}

	/** 
	 Setter ; Versie Programma bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieProgrammaBibl value for Versie Programma bibl. 
	 */
	private void setVersieProgrammaBibl(String argVersieProgrammaBibl)
	{
		stringToByte(argVersieProgrammaBibl, 10, buffer1, 1);
	}

	public static FieldInformation getVersieProgrammaBiblFieldDescription()
	{
		return new FieldInformation("P1FCTK", "Versie Programma bibl.", "VersieProgrammaBibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Programma locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Programma locatie 
	 */
	public BigDecimal getVersieProgrammaLocatie()
	{
		// A 3-digit packed value takes (3 + 1) / 2 = 2 bytes, at offsets 11 and 12. That is why
		// the next field starts at 13.
		return byteToBigDecimal(buffer1, 11, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Programma locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieProgrammaLocatie value for Versie Programma locatie 
	 */
	private void setVersieProgrammaLocatie(BigDecimal argVersieProgrammaLocatie)
	{
		bigDecimalToByte(argVersieProgrammaLocatie, 3, buffer1, 11, 0, 1);
	}

	public static FieldInformation getVersieProgrammaLocatieFieldDescription()
	{
		// Type code 1 here goes with the packed (P) fields, and 3 with the alphanumeric (A) fields
		// elsewhere in this class.
		return new FieldInformation("P1GLNO", "Versie Programma locatie", "VersieProgrammaLocatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Alg.best. bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Alg.best. bibl. 
	 */
	public String getVersieAlgBestBibl()
	{
		return byteToString(buffer1, 13, 10);
	}

	/** 
	 Setter ; Versie Alg.best. bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieAlgBestBibl value for Versie Alg.best. bibl. 
	 */
	private void setVersieAlgBestBibl(String argVersieAlgBestBibl)
	{
		stringToByte(argVersieAlgBestBibl, 10, buffer1, 13);
	}

	public static FieldInformation getVersieAlgBestBiblFieldDescription()
	{
		return new FieldInformation("P1FDTK", "Versie Alg.best. bibl.", "VersieAlgBestBibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Alg.best. locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Alg.best. locatie 
	 */
	public BigDecimal getVersieAlgBestLocatie()
	{
		return byteToBigDecimal(buffer1, 23, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Alg.best. locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieAlgBestLocatie value for Versie Alg.best. locatie 
	 */
	private void setVersieAlgBestLocatie(BigDecimal argVersieAlgBestLocatie)
	{
		bigDecimalToByte(argVersieAlgBestLocatie, 3, buffer1, 23, 0, 1);
	}

	public static FieldInformation getVersieAlgBestLocatieFieldDescription()
	{
		return new FieldInformation("P1GMNO", "Versie Alg.best. locatie", "VersieAlgBestLocatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Runtime   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Runtime   bibl. 
	 */
	public String getVersieRuntimeBibl()
	{
		return byteToString(buffer1, 25, 10);
	}

	/** 
	 Setter ; Versie Runtime   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieRuntimeBibl value for Versie Runtime   bibl. 
	 */
	private void setVersieRuntimeBibl(String argVersieRuntimeBibl)
	{
		stringToByte(argVersieRuntimeBibl, 10, buffer1, 25);
	}

	public static FieldInformation getVersieRuntimeBiblFieldDescription()
	{
		return new FieldInformation("P1FETK", "Versie Runtime   bibl.", "VersieRuntimeBibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Runtime   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Runtime   locatie 
	 */
	public BigDecimal getVersieRuntimeLocatie()
	{
		return byteToBigDecimal(buffer1, 35, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Runtime   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieRuntimeLocatie value for Versie Runtime   locatie 
	 */
	private void setVersieRuntimeLocatie(BigDecimal argVersieRuntimeLocatie)
	{
		bigDecimalToByte(argVersieRuntimeLocatie, 3, buffer1, 35, 0, 1);
	}

	public static FieldInformation getVersieRuntimeLocatieFieldDescription()
	{
		return new FieldInformation("P1GNNO", "Versie Runtime   locatie", "VersieRuntimeLocatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Entry 1   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Entry 1   bibl. 
	 */
	public String getVersieEntry1Bibl()
	{
		return byteToString(buffer1, 37, 10);
	}

	/** 
	 Setter ; Versie Entry 1   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieEntry1Bibl value for Versie Entry 1   bibl. 
	 */
	private void setVersieEntry1Bibl(String argVersieEntry1Bibl)
	{
		stringToByte(argVersieEntry1Bibl, 10, buffer1, 37);
	}

	public static FieldInformation getVersieEntry1BiblFieldDescription()
	{
		return new FieldInformation("P1FFTK", "Versie Entry 1   bibl.", "VersieEntry1Bibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Entry 1   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Entry 1   locatie 
	 */
	public BigDecimal getVersieEntry1Locatie()
	{
		return byteToBigDecimal(buffer1, 47, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Entry 1   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieEntry1Locatie value for Versie Entry 1   locatie 
	 */
	private void setVersieEntry1Locatie(BigDecimal argVersieEntry1Locatie)
	{
		bigDecimalToByte(argVersieEntry1Locatie, 3, buffer1, 47, 0, 1);
	}

	public static FieldInformation getVersieEntry1LocatieFieldDescription()
	{
		return new FieldInformation("P1GONO", "Versie Entry 1   locatie", "VersieEntry1Locatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Entry 2   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Entry 2   bibl. 
	 */
	public String getVersieEntry2Bibl()
	{
		return byteToString(buffer1, 49, 10);
	}

	/** 
	 Setter ; Versie Entry 2   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieEntry2Bibl value for Versie Entry 2   bibl. 
	 */
	private void setVersieEntry2Bibl(String argVersieEntry2Bibl)
	{
		stringToByte(argVersieEntry2Bibl, 10, buffer1, 49);
	}

	public static FieldInformation getVersieEntry2BiblFieldDescription()
	{
		return new FieldInformation("P1FGTK", "Versie Entry 2   bibl.", "VersieEntry2Bibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Entry 2   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Entry 2   locatie 
	 */
	public BigDecimal getVersieEntry2Locatie()
	{
		return byteToBigDecimal(buffer1, 59, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Entry 2   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieEntry2Locatie value for Versie Entry 2   locatie 
	 */
	private void setVersieEntry2Locatie(BigDecimal argVersieEntry2Locatie)
	{
		bigDecimalToByte(argVersieEntry2Locatie, 3, buffer1, 59, 0, 1);
	}

	public static FieldInformation getVersieEntry2LocatieFieldDescription()
	{
		return new FieldInformation("P1GPNO", "Versie Entry 2   locatie", "VersieEntry2Locatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Entry 3   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Entry 3   bibl. 
	 */
	public String getVersieEntry3Bibl()
	{
		return byteToString(buffer1, 61, 10);
	}

	/** 
	 Setter ; Versie Entry 3   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieEntry3Bibl value for Versie Entry 3   bibl. 
	 */
	private void setVersieEntry3Bibl(String argVersieEntry3Bibl)
	{
		stringToByte(argVersieEntry3Bibl, 10, buffer1, 61);
	}

	public static FieldInformation getVersieEntry3BiblFieldDescription()
	{
		return new FieldInformation("P1FHTK", "Versie Entry 3   bibl.", "VersieEntry3Bibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Entry 3   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Entry 3   locatie 
	 */
	public BigDecimal getVersieEntry3Locatie()
	{
		return byteToBigDecimal(buffer1, 71, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Entry 3   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieEntry3Locatie value for Versie Entry 3   locatie 
	 */
	private void setVersieEntry3Locatie(BigDecimal argVersieEntry3Locatie)
	{
		bigDecimalToByte(argVersieEntry3Locatie, 3, buffer1, 71, 0, 1);
	}

	public static FieldInformation getVersieEntry3LocatieFieldDescription()
	{
		return new FieldInformation("P1GQNO", "Versie Entry 3   locatie", "VersieEntry3Locatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Entry 4   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Entry 4   bibl. 
	 */
	public String getVersieEntry4Bibl()
	{
		return byteToString(buffer1, 73, 10);
	}

	/** 
	 Setter ; Versie Entry 4   bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieEntry4Bibl value for Versie Entry 4   bibl. 
	 */
	private void setVersieEntry4Bibl(String argVersieEntry4Bibl)
	{
		stringToByte(argVersieEntry4Bibl, 10, buffer1, 73);
	}

	public static FieldInformation getVersieEntry4BiblFieldDescription()
	{
		return new FieldInformation("P1FITK", "Versie Entry 4   bibl.", "VersieEntry4Bibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Entry 4   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Entry 4   locatie 
	 */
	public BigDecimal getVersieEntry4Locatie()
	{
		return byteToBigDecimal(buffer1, 83, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Entry 4   locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieEntry4Locatie value for Versie Entry 4   locatie 
	 */
	private void setVersieEntry4Locatie(BigDecimal argVersieEntry4Locatie)
	{
		bigDecimalToByte(argVersieEntry4Locatie, 3, buffer1, 83, 0, 1);
	}

	public static FieldInformation getVersieEntry4LocatieFieldDescription()
	{
		return new FieldInformation("P1GRNO", "Versie Entry 4   locatie", "VersieEntry4Locatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Entry 5  bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @return Value for Versie Entry 5  bibl. 
	 */
	public String getVersieEntry5Bibl()
	{
		return byteToString(buffer1, 85, 10);
	}

	/** 
	 Setter ; Versie Entry 5  bibl. 
	  <br> Direction: Output 
	  <br> Format: A  Length: 10 
	 @param argVersieEntry5Bibl value for Versie Entry 5  bibl. 
	 */
	private void setVersieEntry5Bibl(String argVersieEntry5Bibl)
	{
		stringToByte(argVersieEntry5Bibl, 10, buffer1, 85);
	}

	public static FieldInformation getVersieEntry5BiblFieldDescription()
	{
		return new FieldInformation("P1FJTK", "Versie Entry 5  bibl.", "VersieEntry5Bibl", 10, 0, 3);
	}

	/** 
	 Getter ; Versie Entry 5  locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @return Value for Versie Entry 5  locatie 
	 */
	public BigDecimal getVersieEntry5Locatie()
	{
		return byteToBigDecimal(buffer1, 95, 3, 0, 1);
	}

	/** 
	 Setter ; Versie Entry 5  locatie 
	  <br> Direction: Output 
	  <br> Format: P  Length: 3  Decimals: 0 
	 @param argVersieEntry5Locatie value for Versie Entry 5  locatie 
	 */
	private void setVersieEntry5Locatie(BigDecimal argVersieEntry5Locatie)
	{
		bigDecimalToByte(argVersieEntry5Locatie, 3, buffer1, 95, 0, 1);
	}

	public static FieldInformation getVersieEntry5LocatieFieldDescription()
	{
		return new FieldInformation("P1GSNO", "Versie Entry 5  locatie", "VersieEntry5Locatie", 3, 0, 1);
	}

	/** 
	 Getter ; Versie Releasenummer 
	  <br> Direction: Output 
	  <br> Format: A  Length: 9 
	 @return Value for Versie Releasenummer 
	 */
	public String getVersieReleasenummer()
	{
		// The release number spans 9 bytes, offsets 97 to 105, and ends right where the date field
		// begins.
		return byteToString(buffer1, 97, 9);
	}

	/** 
	 Setter ; Versie Releasenummer 
	  <br> Direction: Output 
	  <br> Format: A  Length: 9 
	 @param argVersieReleasenummer value for Versie Releasenummer 
	 */
	private void setVersieReleasenummer(String argVersieReleasenummer)
	{
		stringToByte(argVersieReleasenummer, 9, buffer1, 97);
	}

	public static FieldInformation getVersieReleasenummerFieldDescription()
	{
		return new FieldInformation("P1FKTK", "Versie Releasenummer", "VersieReleasenummer", 9, 0, 3);
	}

	/** 
	 Getter ; Versie datum bijgewerkt 
	  <br> Direction: Output 
	  <br> Format: P  Length: 7  Decimals: 0 
	 @return Value for Versie datum bijgewerkt 
	 */
	public BigDecimal getVersieDatumBijgewerkt()
	{
		// A 7-digit packed value takes (7 + 1) / 2 = 4 bytes, at offsets 106 to 109. These are the
		// last bytes of the 110-byte buffer.
		return byteToBigDecimal(buffer1, 106, 7, 0, 1);
	}

	/** 
	 Setter ; Versie datum bijgewerkt 
	  <br> Direction: Output 
	  <br> Format: P  Length: 7  Decimals: 0 
	 @param argVersieDatumBijgewerkt value for Versie datum bijgewerkt 
	 */
	private void setVersieDatumBijgewerkt(BigDecimal argVersieDatumBijgewerkt)
	{
		bigDecimalToByte(argVersieDatumBijgewerkt, 7, buffer1, 106, 0, 1);
	}

	public static FieldInformation getVersieDatumBijgewerktFieldDescription()
	{
		return new FieldInformation("P1GGDT", "Versie datum bijgewerkt", "VersieDatumBijgewerkt", 7, 0, 1);
	}

	/**
	 Create the inputParameterList
	 @return ProgramParameter[]
	 */
	@Override
	public ProgramParameter[] createInputParameterList()
	{
		// The parameter order must match the called program's parameter order.
		// handleOutputFromCall reads the results back by the same indexes, 0 and 1.
		ProgramParameter parmList[] = new ProgramParameter[2];
		int pi = 0;
		// The buffer array itself is handed over together with its declared length, so each
		// buffer's array size and its len value must agree.
		parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
		parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);

		return parmList;
	}

	/**
	 Handle the output 
	 @param parameterList
	 */
	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList)
	{
		// The buffer references are replaced with the returned data, so every getter afterwards
		// reads the program's output and not the request image.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
	}
}
