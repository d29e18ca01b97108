/*
 * Wraps a call to the program named FCS135 behind an XML request and response, keeping every
 * parameter in six fixed-length byte buffers. processXMLRequest copies values from the request's
 * InputArguments into the buffers through typed setters, runs the inherited execute, then writes
 * the same fields back through getters into OutputArguments, or writes an Error element if the
 * call fails. Each getter and setter pair addresses a fixed offset and length inside one buffer.
 * buffer5 carries several field layouts over the same bytes, so setters that share offsets
 * overwrite each other and getters that share offsets read the same bytes.
 * createInputParameterList and handleOutputFromCall are the overrides through which the buffers go
 * to the call and come back from it.
 */
package nl.quarara.api.fis;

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
 * Each instance owns one set of buffers. Values written by setters stay in place until a later
 * setter overwrites them or handleOutputFromCall swaps in the call's output. A second request on
 * the same instance therefore starts from whatever the previous call left behind, unless
 * initializeBuffers is run again.
 */
public class FCS135Adapter extends BaseApi implements ApiInterface {
	/**
	 * These public names match the element names used in processXMLRequest, but that method uses
	 * its own string literals, so changing these constants does not change which elements it reads
	 * or writes.
	 */
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";

	/**
	 * Each buffer is paired with a length and a save copy of the same length. The length is used
	 * both to size the array and as the output length given to ProgramParameter, so the two must
	 * change together. buffer0 holds the single byte of STUURKODESERVER.
	 */
	private int lenBuffer0 = 1;
	private byte[] buffer0 = new byte[lenBuffer0];
	private byte[] saveBuffer0 = new byte[lenBuffer0];

	/**
	 * buffer1 holds only RETOURLENGTE, a 4-byte numeric field converted with type 1, unlike the
	 * numeric fields in buffer5, which use type 2.
	 */
	private int lenBuffer1 = 4;
	private byte[] buffer1 = new byte[lenBuffer1];
	private byte[] saveBuffer1 = new byte[lenBuffer1];

	/**
	 * buffer2 holds the 4-character REQSTATUS. getErrorMessage reads it to decide whether
	 * buffer5's first 80 bytes are returned as an error text.
	 */
	private int lenBuffer2 = 4;
	private byte[] buffer2 = new byte[lenBuffer2];
	private byte[] saveBuffer2 = new byte[lenBuffer2];

	/**
	 * buffer3 holds the 8-character REQTYPEPC and nothing else.
	 */
	private int lenBuffer3 = 8;
	private byte[] buffer3 = new byte[lenBuffer3];
	private byte[] saveBuffer3 = new byte[lenBuffer3];

	/**
	 * buffer4 holds the 2-character LEVELCODEPC and nothing else.
	 */
	private int lenBuffer4 = 2;
	private byte[] buffer4 = new byte[lenBuffer4];
	private byte[] saveBuffer4 = new byte[lenBuffer4];

	/**
	 * buffer5 is read through four layouts that all start at offset 0: IP fields up to byte 25, OP
	 * fields up to byte 516 (OPRESS ends there), OPRTK/OPRTC/OPNRRC up to byte 13, and
	 * MTERR/MTSTS/DSDATA up to byte 29. Bytes 517 to 1019 belong to no field and are only touched
	 * by the blank fill and by the call's output.
	 */
	private int lenBuffer5 = 1020;
	private byte[] buffer5 = new byte[lenBuffer5];
	private byte[] saveBuffer5 = new byte[lenBuffer5];

	/**
	 * Calls the program FCS135 in the given library. The buffers are filled at once, so getters
	 * return defined values even before any setter or call.
	 */
	public FCS135Adapter(AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS135");
		initializeBuffers();
	}

	/**
	 * Same as the other constructor, but passes the special value %LIBL% instead of a named
	 * library.
	 */
	public FCS135Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS135");
		initializeBuffers();
	}

	/**
	 * Writes a one-space string across the full length of every buffer, then sets each numeric
	 * field to zero. This way numeric fields hold a number encoding of 0 rather than the text
	 * written by the blank fill.
	 */
	public void initializeBuffers() {
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		// This zeroing must come after buffer1's blank fill on the line above. Run first, the fill
		// would write over the zero.
		setRETOURLENGTE(new BigDecimal(0));
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		stringToByte(" ", lenBuffer5, buffer5, 0);
		// The numeric fields of buffer5 are zeroed only after buffer5's blank fill. Reversing the
		// order would leave blanks in these positions, for example bytes 15 to 23 for OPNR.
		setOPBDR(new BigDecimal(0));
		setOPVST(new BigDecimal(0));
		setOPKDCD(new BigDecimal(0));
		setOPNR(new BigDecimal(0));
		setOPFBDR(new BigDecimal(0));
		setOPFVST(new BigDecimal(0));
		setOPFBJR(new BigDecimal(0));
		setOPRWPL(new BigDecimal(0));
		setOPPSPK(new BigDecimal(0));
		setOPKRDL(new BigDecimal(0));
		setOPKRTM(new BigDecimal(0));
		setOPCARD(new BigDecimal(0));
		setOPTKDA(new BigDecimal(0));
		setOPTKDR(new BigDecimal(0));
		setOPTKWI(new BigDecimal(0));
		setOPTKCH(new BigDecimal(0));
		setOPTAAL(new BigDecimal(0));
		setOPVALK(new BigDecimal(0));
		setOPVRZN(new BigDecimal(0));
		setOPRLNR(new BigDecimal(0));
		setOPPGRK(new BigDecimal(0));
		setOPEFIS(new BigDecimal(0));
		setOPEVER(new BigDecimal(0));
		setOPBIDA(new BigDecimal(0));
		setOPEANC(new BigDecimal(0));
	}

	/**
	 * Accepts the request XML, fills the buffers, calls the program and returns the whole document
	 * as text, with OutputArguments filled in. Throws whatever the XML parser, the helpers or
	 * execute throw.
	 */
	@Override
	public String processXMLRequest(String aRequest) throws Exception {
		Document myDoc = null;
		// With no request, no setter runs. The call then uses the buffers exactly as they stand:
		// blanks and zeros after construction, or the previous call's output on a reused instance.
		if (aRequest == null) {
			myDoc = new Document("<Root></Root>");
		} else {
			myDoc = new Document(aRequest);
			// The input values are looked up under InputArguments directly below the document
			// root.
			Element myInput = getElement(myDoc.getRoot(), "InputArguments");
			// Any OutputArguments sent by the caller is removed before the output element is
			// fetched below. This keeps the response from carrying the request's copy.
			myDoc.getRoot().removeElement("OutputArguments");
			// The order of these setters matters for buffer5. Later setters write over bytes
			// already set by earlier ones at the same offsets. The IP fields are written first,
			// the OP layout over bytes 0 to 516 next, and then OPRTK/OPRTC/OPNRRC.
			// MTERR/MTSTS/DSDATA come last, so for bytes 0 to 29 whatever those last three setters
			// write is what reaches the program.
			setSTUURKODESERVER(getElementValueAsString(myInput, "STUURKODESERVER"));
			// RETOURLENGTE is the only input in buffers 0 to 4 read as a number. The others in
			// those buffers are taken as strings.
			setRETOURLENGTE(getElementValueAsBigDecimal(myInput, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(myInput, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(myInput, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(myInput, "LEVELCODEPC"));
			// IPSTK through IPAANT write bytes 0 to 25 of buffer5 as text. Every byte of that
			// range is written again by the OP setters starting with setOPERR.
			setIPSTK(getElementValueAsString(myInput, "IPSTK"));
			setIPBDR(getElementValueAsString(myInput, "IPBDR"));
			setIPVST(getElementValueAsString(myInput, "IPVST"));
			setIPKDC(getElementValueAsString(myInput, "IPKDC"));
			setIPDCNR(getElementValueAsString(myInput, "IPDCNR"));
			setIPAANT(getElementValueAsString(myInput, "IPAANT"));
			// From here the OP layout is written from offset 0 again. Numeric members such as
			// OPBDR are read as BigDecimal and the others as strings.
			setOPERR(getElementValueAsString(myInput, "OPERR"));
			setOPSTS(getElementValueAsString(myInput, "OPSTS"));
			setOPRSRT(getElementValueAsString(myInput, "OPRSRT"));
			setOPSTA(getElementValueAsString(myInput, "OPSTA"));
			setOPBDR(getElementValueAsBigDecimal(myInput, "OPBDR"));
			setOPVST(getElementValueAsBigDecimal(myInput, "OPVST"));
			setOPKDCD(getElementValueAsBigDecimal(myInput, "OPKDCD"));
			setOPNR(getElementValueAsBigDecimal(myInput, "OPNR"));
			setOPFBDR(getElementValueAsBigDecimal(myInput, "OPFBDR"));
			setOPFVST(getElementValueAsBigDecimal(myInput, "OPFVST"));
			setOPFBJR(getElementValueAsBigDecimal(myInput, "OPFBJR"));
			setOPZK1(getElementValueAsString(myInput, "OPZK1"));
			setOPZK2(getElementValueAsString(myInput, "OPZK2"));
			setOPZK3(getElementValueAsString(myInput, "OPZK3"));
			setOPZK4(getElementValueAsString(myInput, "OPZK4"));
			setOPADR1(getElementValueAsString(myInput, "OPADR1"));
			setOPADR2(getElementValueAsString(myInput, "OPADR2"));
			setOPADR3(getElementValueAsString(myInput, "OPADR3"));
			setOPADR4(getElementValueAsString(myInput, "OPADR4"));
			setOPADR5(getElementValueAsString(myInput, "OPADR5"));
			setOPPSTK(getElementValueAsString(myInput, "OPPSTK"));
			setOPRWPL(getElementValueAsBigDecimal(myInput, "OPRWPL"));
			setOPPSPK(getElementValueAsBigDecimal(myInput, "OPPSPK"));
			setOPTELF(getElementValueAsString(myInput, "OPTELF"));
			setOPSELK(getElementValueAsString(myInput, "OPSELK"));
			setOPKRDL(getElementValueAsBigDecimal(myInput, "OPKRDL"));
			setOPKRTM(getElementValueAsBigDecimal(myInput, "OPKRTM"));
			setOPCKTM(getElementValueAsString(myInput, "OPCKTM"));
			setOPCARD(getElementValueAsBigDecimal(myInput, "OPCARD"));
			setOPVRZ(getElementValueAsString(myInput, "OPVRZ"));
			setOPTKDA(getElementValueAsBigDecimal(myInput, "OPTKDA"));
			setOPTKDR(getElementValueAsBigDecimal(myInput, "OPTKDR"));
			setOPTKWI(getElementValueAsBigDecimal(myInput, "OPTKWI"));
			setOPTKCH(getElementValueAsBigDecimal(myInput, "OPTKCH"));
			setOPTAAL(getElementValueAsBigDecimal(myInput, "OPTAAL"));
			setOPVALK(getElementValueAsBigDecimal(myInput, "OPVALK"));
			setOPVRZN(getElementValueAsBigDecimal(myInput, "OPVRZN"));
			setOPRLNR(getElementValueAsBigDecimal(myInput, "OPRLNR"));
			setOPOAAN(getElementValueAsString(myInput, "OPOAAN"));
			setOPPGRK(getElementValueAsBigDecimal(myInput, "OPPGRK"));
			setOPEFIS(getElementValueAsBigDecimal(myInput, "OPEFIS"));
			setOPEVER(getElementValueAsBigDecimal(myInput, "OPEVER"));
			setOPKRTC(getElementValueAsString(myInput, "OPKRTC"));
			setOPLANR(getElementValueAsString(myInput, "OPLANR"));
			setOPHANR(getElementValueAsString(myInput, "OPHANR"));
			setOPBIDA(getElementValueAsBigDecimal(myInput, "OPBIDA"));
			setOPCRNV(getElementValueAsString(myInput, "OPCRNV"));
			setOPTFAX(getElementValueAsString(myInput, "OPTFAX"));
			setOPAKRT(getElementValueAsString(myInput, "OPAKRT"));
			setOPLAND(getElementValueAsString(myInput, "OPLAND"));
			setOPOBNR(getElementValueAsString(myInput, "OPOBNR"));
			setOPOBPL(getElementValueAsString(myInput, "OPOBPL"));
			setOPEANC(getElementValueAsBigDecimal(myInput, "OPEANC"));
			setOPKABI(getElementValueAsString(myInput, "OPKABI"));
			setOPRESS(getElementValueAsString(myInput, "OPRESS"));
			// These three setters write bytes 0 to 13 again, over OPERR, OPSTS, OPRSRT, OPSTA,
			// OPBDR and part of OPVST.
			setOPRTK(getElementValueAsString(myInput, "OPRTK"));
			setOPRTC(getElementValueAsString(myInput, "OPRTC"));
			setOPNRRC(getElementValueAsString(myInput, "OPNRRC"));
			// The last three setters cover bytes 0 to 29. After them, those bytes hold only MTERR,
			// MTSTS and DSDATA values, whatever the IP or OP setters put there.
			setMTERR(getElementValueAsString(myInput, "MTERR"));
			setMTSTS(getElementValueAsString(myInput, "MTSTS"));
			setDSDATA(getElementValueAsString(myInput, "DSDATA"));
		}
		// Output goes to an OutputArguments element directly below the root. On success it gets
		// one child per field, and on failure a single Error child.
		Element myOutput = getElement(myDoc.getRoot(), "OutputArguments");
		// On success every getter reads the buffers as they stand after the call. Fields that
		// share offsets therefore report the same bytes. For example, OPERR, OPRTK and MTERR all
		// show bytes 0 to 3 of buffer5.
		if (execute()) {
			setElementValue(myOutput, "STUURKODESERVER", getSTUURKODESERVER());
			// Numeric fields are written as BigDecimal text. A field left at the zeroed initial
			// value shows as 0.
			setElementValue(myOutput, "RETOURLENGTE", getRETOURLENGTE().toString());
			setElementValue(myOutput, "REQSTATUS", getREQSTATUS());
			setElementValue(myOutput, "REQTYPEPC", getREQTYPEPC());
			setElementValue(myOutput, "LEVELCODEPC", getLEVELCODEPC());
			// IPSTK is byte 0 of buffer5, so its output is the first character of the value that
			// OPERR, OPRTK and MTERR also report.
			setElementValue(myOutput, "IPSTK", getIPSTK());
			setElementValue(myOutput, "IPBDR", getIPBDR());
			setElementValue(myOutput, "IPVST", getIPVST());
			setElementValue(myOutput, "IPKDC", getIPKDC());
			setElementValue(myOutput, "IPDCNR", getIPDCNR());
			setElementValue(myOutput, "IPAANT", getIPAANT());
			setElementValue(myOutput, "OPERR", getOPERR());
			setElementValue(myOutput, "OPSTS", getOPSTS());
			setElementValue(myOutput, "OPRSRT", getOPRSRT());
			setElementValue(myOutput, "OPSTA", getOPSTA());
			// The numeric OP fields are converted from their byte ranges at output time. Their
			// values depend on what the call left in bytes that other layouts also cover; OPBDR,
			// for instance, is bytes 8 to 10.
			setElementValue(myOutput, "OPBDR", getOPBDR().toString());
			setElementValue(myOutput, "OPVST", getOPVST().toString());
			setElementValue(myOutput, "OPKDCD", getOPKDCD().toString());
			setElementValue(myOutput, "OPNR", getOPNR().toString());
			setElementValue(myOutput, "OPFBDR", getOPFBDR().toString());
			setElementValue(myOutput, "OPFVST", getOPFVST().toString());
			setElementValue(myOutput, "OPFBJR", getOPFBJR().toString());
			setElementValue(myOutput, "OPZK1", getOPZK1());
			setElementValue(myOutput, "OPZK2", getOPZK2());
			setElementValue(myOutput, "OPZK3", getOPZK3());
			setElementValue(myOutput, "OPZK4", getOPZK4());
			setElementValue(myOutput, "OPADR1", getOPADR1());
			setElementValue(myOutput, "OPADR2", getOPADR2());
			setElementValue(myOutput, "OPADR3", getOPADR3());
			setElementValue(myOutput, "OPADR4", getOPADR4());
			setElementValue(myOutput, "OPADR5", getOPADR5());
			setElementValue(myOutput, "OPPSTK", getOPPSTK());
			setElementValue(myOutput, "OPRWPL", getOPRWPL().toString());
			setElementValue(myOutput, "OPPSPK", getOPPSPK().toString());
			setElementValue(myOutput, "OPTELF", getOPTELF());
			setElementValue(myOutput, "OPSELK", getOPSELK());
			setElementValue(myOutput, "OPKRDL", getOPKRDL().toString());
			setElementValue(myOutput, "OPKRTM", getOPKRTM().toString());
			setElementValue(myOutput, "OPCKTM", getOPCKTM());
			setElementValue(myOutput, "OPCARD", getOPCARD().toString());
			setElementValue(myOutput, "OPVRZ", getOPVRZ());
			setElementValue(myOutput, "OPTKDA", getOPTKDA().toString());
			setElementValue(myOutput, "OPTKDR", getOPTKDR().toString());
			setElementValue(myOutput, "OPTKWI", getOPTKWI().toString());
			setElementValue(myOutput, "OPTKCH", getOPTKCH().toString());
			setElementValue(myOutput, "OPTAAL", getOPTAAL().toString());
			setElementValue(myOutput, "OPVALK", getOPVALK().toString());
			setElementValue(myOutput, "OPVRZN", getOPVRZN().toString());
			setElementValue(myOutput, "OPRLNR", getOPRLNR().toString());
			setElementValue(myOutput, "OPOAAN", getOPOAAN());
			setElementValue(myOutput, "OPPGRK", getOPPGRK().toString());
			setElementValue(myOutput, "OPEFIS", getOPEFIS().toString());
			setElementValue(myOutput, "OPEVER", getOPEVER().toString());
			setElementValue(myOutput, "OPKRTC", getOPKRTC());
			setElementValue(myOutput, "OPLANR", getOPLANR());
			setElementValue(myOutput, "OPHANR", getOPHANR());
			setElementValue(myOutput, "OPBIDA", getOPBIDA().toString());
			setElementValue(myOutput, "OPCRNV", getOPCRNV());
			setElementValue(myOutput, "OPTFAX", getOPTFAX());
			setElementValue(myOutput, "OPAKRT", getOPAKRT());
			setElementValue(myOutput, "OPLAND", getOPLAND());
			setElementValue(myOutput, "OPOBNR", getOPOBNR());
			setElementValue(myOutput, "OPOBPL", getOPOBPL());
			setElementValue(myOutput, "OPEANC", getOPEANC().toString());
			setElementValue(myOutput, "OPKABI", getOPKABI());
			setElementValue(myOutput, "OPRESS", getOPRESS());
			// OPRTK, OPRTC and OPNRRC read bytes 0 to 13, the same range already reported through
			// the OP and MT getters.
			setElementValue(myOutput, "OPRTK", getOPRTK());
			setElementValue(myOutput, "OPRTC", getOPRTC());
			setElementValue(myOutput, "OPNRRC", getOPNRRC());
			setElementValue(myOutput, "MTERR", getMTERR());
			setElementValue(myOutput, "MTSTS", getMTSTS());
			setElementValue(myOutput, "DSDATA", getDSDATA());
		} else {
			// The Error element carries the message text collected by the base class for the
			// failed call. None of the field values are written in this case.
			setElementValue(myOutput, "Error", getAS400MessagesAsString());
		}
		// The returned text includes the InputArguments exactly as sent, next to the new
		// OutputArguments.
		return myDoc.toString();
	}

	/**
	 * Stores copies of the buffer contents, not the buffer references.
	 */
	public void saveBufferImage() {
		// The snapshot is taken from whatever arrays the buffer fields point to now, which after a
		// call are the arrays set by handleOutputFromCall.
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
		saveBuffer2 = buffer2.clone();
		saveBuffer3 = buffer3.clone();
		saveBuffer4 = buffer4.clone();
		saveBuffer5 = buffer5.clone();
	}

	/**
	 * Returns true when any of the six buffers differs byte for byte from its last snapshot. A
	 * buffer swapped for a new array with identical bytes counts as unchanged.
	 */
	public boolean isBufferImageChanged() {
		// Compares array contents. The non-short-circuit & evaluates all
		// six comparisons.
		return !(Arrays.equals(saveBuffer0, buffer0) & Arrays.equals(saveBuffer1, buffer1) & Arrays.equals(saveBuffer2, buffer2) & Arrays.equals(saveBuffer3, buffer3) & Arrays.equals(saveBuffer4, buffer4) & Arrays.equals(saveBuffer5, buffer5));
	}

	/**
	 * String fields follow one pattern: the getter converts the given offset and length of one
	 * buffer to text, and the setter writes a string into that same range. Here that is 1 byte at
	 * offset 0 of buffer0.
	 */
	public String getSTUURKODESERVER() {
		return byteToString(buffer0, 0, 1);
	}

	public void setSTUURKODESERVER(String argSTUURKODESERVER) {
		stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
	}

	/**
	 * Each field has a static description built from a host field name, a label, the name used by
	 * the getter, setter and XML element, the byte length, the decimals, and the same type value
	 * passed to the conversion helpers: 3 for text here, 1 or 2 for numbers.
	 */
	public static FieldInformation getSTUURKODESERVERFieldDescription() {
		return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
	}

	/**
	 * Numeric fields follow one pattern: both directions use the same offset, length, decimals and
	 * type. Here that is 4 bytes at offset 0 of buffer1, with 0 decimals and type 1.
	 */
	public BigDecimal getRETOURLENGTE() {
		return byteToBigDecimal(buffer1, 0, 4, 0, 1);
	}

	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
		bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
	}

	/**
	 * The host name of this field is REQANT, unlike the other fields in buffers 0 to 4, whose host
	 * names start with REQ but are spelled differently from their Java names.
	 */
	public static FieldInformation getRETOURLENGTEFieldDescription() {
		return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
	}

	public String getREQSTATUS() {
		return byteToString(buffer2, 0, 4);
	}
	
	/**
	 * Returns the first 80 bytes of buffer5, trimmed, only when REQSTATUS holds something other
	 * than spaces. For example, a REQSTATUS of four spaces trims to length 0, so the result is the
	 * empty string. Those 80 bytes are the same range that holds OPERR through OPZK4.
	 */
	public String getErrorMessage() {
		if (getREQSTATUS().trim().length() > 0) {
			return byteToString(buffer5, 0, 80).trim();
		} else {
			return "";
		}
	}

	public void setREQSTATUS(String argREQSTATUS) {
		stringToByte(argREQSTATUS, 4, buffer2, 0);
	}

	public static FieldInformation getREQSTATUSFieldDescription() {
		return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
	}

	public String getREQTYPEPC() {
		return byteToString(buffer3, 0, 8);
	}

	public void setREQTYPEPC(String argREQTYPEPC) {
		stringToByte(argREQTYPEPC, 8, buffer3, 0);
	}

	public static FieldInformation getREQTYPEPCFieldDescription() {
		return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
	}

	public String getLEVELCODEPC() {
		return byteToString(buffer4, 0, 2);
	}

	public void setLEVELCODEPC(String argLEVELCODEPC) {
		stringToByte(argLEVELCODEPC, 2, buffer4, 0);
	}

	public static FieldInformation getLEVELCODEPCFieldDescription() {
		return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
	}

	/**
	 * IPSTK starts the IP layout at byte 0. The layout runs IPSTK 0, IPBDR 1 to 3, IPVST 4 to 6,
	 * IPKDC 7, IPDCNR 8 to 16 and IPAANT 17 to 25.
	 */
	public String getIPSTK() {
		return byteToString(buffer5, 0, 1);
	}

	public void setIPSTK(String argIPSTK) {
		stringToByte(argIPSTK, 1, buffer5, 0);
	}

	public static FieldInformation getIPSTKFieldDescription() {
		return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
	}

	public String getIPBDR() {
		return byteToString(buffer5, 1, 3);
	}

	public void setIPBDR(String argIPBDR) {
		stringToByte(argIPBDR, 3, buffer5, 1);
	}

	public static FieldInformation getIPBDRFieldDescription() {
		return new FieldInformation("IPBDR", "IPBDR", "IPBDR", 3, 0, 3);
	}

	public String getIPVST() {
		return byteToString(buffer5, 4, 3);
	}

	public void setIPVST(String argIPVST) {
		stringToByte(argIPVST, 3, buffer5, 4);
	}

	public static FieldInformation getIPVSTFieldDescription() {
		return new FieldInformation("IPVST", "IPVST", "IPVST", 3, 0, 3);
	}

	public String getIPKDC() {
		return byteToString(buffer5, 7, 1);
	}

	public void setIPKDC(String argIPKDC) {
		stringToByte(argIPKDC, 1, buffer5, 7);
	}

	public static FieldInformation getIPKDCFieldDescription() {
		return new FieldInformation("IPKDC", "IPKDC", "IPKDC", 1, 0, 3);
	}

	public String getIPDCNR() {
		return byteToString(buffer5, 8, 9);
	}

	public void setIPDCNR(String argIPDCNR) {
		stringToByte(argIPDCNR, 9, buffer5, 8);
	}

	public static FieldInformation getIPDCNRFieldDescription() {
		return new FieldInformation("IPDCNR", "IPDCNR", "IPDCNR", 9, 0, 3);
	}

	/**
	 * IPAANT starts at 17 because IPDCNR starts at 8 and spans 9 bytes. Its 9 bytes end at offset
	 * 25.
	 */
	public String getIPAANT() {
		return byteToString(buffer5, 17, 9);
	}

	public void setIPAANT(String argIPAANT) {
		stringToByte(argIPAANT, 9, buffer5, 17);
	}

	public static FieldInformation getIPAANTFieldDescription() {
		return new FieldInformation("IPAANT", "IPAANT", "IPAANT", 9, 0, 3);
	}

	/**
	 * OPERR starts the OP layout at byte 0, on the same bytes as IPSTK, IPBDR, OPRTK and MTERR.
	 * Writing it changes what those getters return.
	 */
	public String getOPERR() {
		return byteToString(buffer5, 0, 4);
	}

	public void setOPERR(String argOPERR) {
		stringToByte(argOPERR, 4, buffer5, 0);
	}

	public static FieldInformation getOPERRFieldDescription() {
		return new FieldInformation("OP#ERR", "OP#ERR", "OPERR", 4, 0, 3);
	}

	public String getOPSTS() {
		return byteToString(buffer5, 4, 1);
	}

	public void setOPSTS(String argOPSTS) {
		stringToByte(argOPSTS, 1, buffer5, 4);
	}

	public static FieldInformation getOPSTSFieldDescription() {
		return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
	}

	public String getOPRSRT() {
		return byteToString(buffer5, 5, 2);
	}

	public void setOPRSRT(String argOPRSRT) {
		stringToByte(argOPRSRT, 2, buffer5, 5);
	}

	public static FieldInformation getOPRSRTFieldDescription() {
		return new FieldInformation("OPRSRT", "OPRSRT", "OPRSRT", 2, 0, 3);
	}

	public String getOPSTA() {
		return byteToString(buffer5, 7, 1);
	}

	public void setOPSTA(String argOPSTA) {
		stringToByte(argOPSTA, 1, buffer5, 7);
	}

	public static FieldInformation getOPSTAFieldDescription() {
		return new FieldInformation("OPSTA", "OPSTA", "OPSTA", 1, 0, 3);
	}

	/**
	 * The first numeric OP field: 3 bytes at offset 8. Each later field starts where the previous
	 * one ends, so OPVST is at 11 and OPKDCD at 14.
	 */
	public BigDecimal getOPBDR() {
		return byteToBigDecimal(buffer5, 8, 3, 0, 2);
	}

	public void setOPBDR(BigDecimal argOPBDR) {
		bigDecimalToByte(argOPBDR, 3, buffer5, 8, 0, 2);
	}

	public static FieldInformation getOPBDRFieldDescription() {
		return new FieldInformation("OPBDR", "OPBDR", "OPBDR", 3, 0, 2);
	}

	public BigDecimal getOPVST() {
		return byteToBigDecimal(buffer5, 11, 3, 0, 2);
	}

	public void setOPVST(BigDecimal argOPVST) {
		bigDecimalToByte(argOPVST, 3, buffer5, 11, 0, 2);
	}

	public static FieldInformation getOPVSTFieldDescription() {
		return new FieldInformation("OPVST", "OPVST", "OPVST", 3, 0, 2);
	}

	public BigDecimal getOPKDCD() {
		return byteToBigDecimal(buffer5, 14, 1, 0, 2);
	}

	public void setOPKDCD(BigDecimal argOPKDCD) {
		bigDecimalToByte(argOPKDCD, 1, buffer5, 14, 0, 2);
	}

	public static FieldInformation getOPKDCDFieldDescription() {
		return new FieldInformation("OPKDCD", "OPKDCD", "OPKDCD", 1, 0, 2);
	}

	/**
	 * OPNR spans 9 bytes from offset 15, so the next field, OPFBDR, begins at 15 + 9 = 24.
	 */
	public BigDecimal getOPNR() {
		return byteToBigDecimal(buffer5, 15, 9, 0, 2);
	}

	public void setOPNR(BigDecimal argOPNR) {
		bigDecimalToByte(argOPNR, 9, buffer5, 15, 0, 2);
	}

	public static FieldInformation getOPNRFieldDescription() {
		return new FieldInformation("OPNR", "OPNR", "OPNR", 9, 0, 2);
	}

	public BigDecimal getOPFBDR() {
		return byteToBigDecimal(buffer5, 24, 3, 0, 2);
	}

	public void setOPFBDR(BigDecimal argOPFBDR) {
		bigDecimalToByte(argOPFBDR, 3, buffer5, 24, 0, 2);
	}

	public static FieldInformation getOPFBDRFieldDescription() {
		return new FieldInformation("OPFBDR", "OPFBDR", "OPFBDR", 3, 0, 2);
	}

	public BigDecimal getOPFVST() {
		return byteToBigDecimal(buffer5, 27, 3, 0, 2);
	}

	public void setOPFVST(BigDecimal argOPFVST) {
		bigDecimalToByte(argOPFVST, 3, buffer5, 27, 0, 2);
	}

	public static FieldInformation getOPFVSTFieldDescription() {
		return new FieldInformation("OPFVST", "OPFVST", "OPFVST", 3, 0, 2);
	}

	public BigDecimal getOPFBJR() {
		return byteToBigDecimal(buffer5, 30, 2, 0, 2);
	}

	public void setOPFBJR(BigDecimal argOPFBJR) {
		bigDecimalToByte(argOPFBJR, 2, buffer5, 30, 0, 2);
	}

	public static FieldInformation getOPFBJRFieldDescription() {
		return new FieldInformation("OPFBJR", "OPFBJR", "OPFBJR", 2, 0, 2);
	}

	public String getOPZK1() {
		return byteToString(buffer5, 32, 12);
	}

	public void setOPZK1(String argOPZK1) {
		stringToByte(argOPZK1, 12, buffer5, 32);
	}

	public static FieldInformation getOPZK1FieldDescription() {
		return new FieldInformation("OPZK1", "OPZK1", "OPZK1", 12, 0, 3);
	}

	public String getOPZK2() {
		return byteToString(buffer5, 44, 12);
	}

	public void setOPZK2(String argOPZK2) {
		stringToByte(argOPZK2, 12, buffer5, 44);
	}

	public static FieldInformation getOPZK2FieldDescription() {
		return new FieldInformation("OPZK2", "OPZK2", "OPZK2", 12, 0, 3);
	}

	public String getOPZK3() {
		return byteToString(buffer5, 56, 12);
	}

	public void setOPZK3(String argOPZK3) {
		stringToByte(argOPZK3, 12, buffer5, 56);
	}

	public static FieldInformation getOPZK3FieldDescription() {
		return new FieldInformation("OPZK3", "OPZK3", "OPZK3", 12, 0, 3);
	}

	public String getOPZK4() {
		return byteToString(buffer5, 68, 12);
	}

	public void setOPZK4(String argOPZK4) {
		stringToByte(argOPZK4, 12, buffer5, 68);
	}

	public static FieldInformation getOPZK4FieldDescription() {
		return new FieldInformation("OPZK4", "OPZK4", "OPZK4", 12, 0, 3);
	}

	/**
	 * The five address lines are 35 bytes each from offset 80: 80, 115, 150, 185 and 220. Together
	 * they fill bytes 80 to 254, and OPPSTK follows at 255.
	 */
	public String getOPADR1() {
		return byteToString(buffer5, 80, 35);
	}

	public void setOPADR1(String argOPADR1) {
		stringToByte(argOPADR1, 35, buffer5, 80);
	}

	public static FieldInformation getOPADR1FieldDescription() {
		return new FieldInformation("OPADR1", "OPADR1", "OPADR1", 35, 0, 3);
	}

	public String getOPADR2() {
		return byteToString(buffer5, 115, 35);
	}

	public void setOPADR2(String argOPADR2) {
		stringToByte(argOPADR2, 35, buffer5, 115);
	}

	public static FieldInformation getOPADR2FieldDescription() {
		return new FieldInformation("OPADR2", "OPADR2", "OPADR2", 35, 0, 3);
	}

	public String getOPADR3() {
		return byteToString(buffer5, 150, 35);
	}

	public void setOPADR3(String argOPADR3) {
		stringToByte(argOPADR3, 35, buffer5, 150);
	}

	public static FieldInformation getOPADR3FieldDescription() {
		return new FieldInformation("OPADR3", "OPADR3", "OPADR3", 35, 0, 3);
	}

	public String getOPADR4() {
		return byteToString(buffer5, 185, 35);
	}

	public void setOPADR4(String argOPADR4) {
		stringToByte(argOPADR4, 35, buffer5, 185);
	}

	public static FieldInformation getOPADR4FieldDescription() {
		return new FieldInformation("OPADR4", "OPADR4", "OPADR4", 35, 0, 3);
	}

	public String getOPADR5() {
		return byteToString(buffer5, 220, 35);
	}

	public void setOPADR5(String argOPADR5) {
		stringToByte(argOPADR5, 35, buffer5, 220);
	}

	public static FieldInformation getOPADR5FieldDescription() {
		return new FieldInformation("OPADR5", "OPADR5", "OPADR5", 35, 0, 3);
	}

	public String getOPPSTK() {
		return byteToString(buffer5, 255, 9);
	}

	public void setOPPSTK(String argOPPSTK) {
		stringToByte(argOPPSTK, 9, buffer5, 255);
	}

	public static FieldInformation getOPPSTKFieldDescription() {
		return new FieldInformation("OPPSTK", "OPPSTK", "OPPSTK", 9, 0, 3);
	}

	/**
	 * OPRWPL and OPPSPK are 1-byte numeric fields at 264 and 265, between OPPSTK, which ends at
	 * 263, and OPTELF at 266.
	 */
	public BigDecimal getOPRWPL() {
		return byteToBigDecimal(buffer5, 264, 1, 0, 2);
	}

	public void setOPRWPL(BigDecimal argOPRWPL) {
		bigDecimalToByte(argOPRWPL, 1, buffer5, 264, 0, 2);
	}

	public static FieldInformation getOPRWPLFieldDescription() {
		return new FieldInformation("OPRWPL", "OPRWPL", "OPRWPL", 1, 0, 2);
	}

	public BigDecimal getOPPSPK() {
		return byteToBigDecimal(buffer5, 265, 1, 0, 2);
	}

	public void setOPPSPK(BigDecimal argOPPSPK) {
		bigDecimalToByte(argOPPSPK, 1, buffer5, 265, 0, 2);
	}

	public static FieldInformation getOPPSPKFieldDescription() {
		return new FieldInformation("OPPSPK", "OPPSPK", "OPPSPK", 1, 0, 2);
	}

	public String getOPTELF() {
		return byteToString(buffer5, 266, 20);
	}

	public void setOPTELF(String argOPTELF) {
		stringToByte(argOPTELF, 20, buffer5, 266);
	}

	public static FieldInformation getOPTELFFieldDescription() {
		return new FieldInformation("OPTELF", "OPTELF", "OPTELF", 20, 0, 3);
	}

	public String getOPSELK() {
		return byteToString(buffer5, 286, 8);
	}

	public void setOPSELK(String argOPSELK) {
		stringToByte(argOPSELK, 8, buffer5, 286);
	}

	public static FieldInformation getOPSELKFieldDescription() {
		return new FieldInformation("OPSELK", "OPSELK", "OPSELK", 8, 0, 3);
	}

	public BigDecimal getOPKRDL() {
		return byteToBigDecimal(buffer5, 294, 9, 0, 2);
	}

	public void setOPKRDL(BigDecimal argOPKRDL) {
		bigDecimalToByte(argOPKRDL, 9, buffer5, 294, 0, 2);
	}

	public static FieldInformation getOPKRDLFieldDescription() {
		return new FieldInformation("OPKRDL", "OPKRDL", "OPKRDL", 9, 0, 2);
	}

	public BigDecimal getOPKRTM() {
		return byteToBigDecimal(buffer5, 303, 3, 0, 2);
	}

	public void setOPKRTM(BigDecimal argOPKRTM) {
		bigDecimalToByte(argOPKRTM, 3, buffer5, 303, 0, 2);
	}

	public static FieldInformation getOPKRTMFieldDescription() {
		return new FieldInformation("OPKRTM", "OPKRTM", "OPKRTM", 3, 0, 2);
	}

	public String getOPCKTM() {
		return byteToString(buffer5, 306, 1);
	}

	public void setOPCKTM(String argOPCKTM) {
		stringToByte(argOPCKTM, 1, buffer5, 306);
	}

	public static FieldInformation getOPCKTMFieldDescription() {
		return new FieldInformation("OPCKTM", "OPCKTM", "OPCKTM", 1, 0, 3);
	}

	public BigDecimal getOPCARD() {
		return byteToBigDecimal(buffer5, 307, 3, 0, 2);
	}

	public void setOPCARD(BigDecimal argOPCARD) {
		bigDecimalToByte(argOPCARD, 3, buffer5, 307, 0, 2);
	}

	public static FieldInformation getOPCARDFieldDescription() {
		return new FieldInformation("OPCARD", "OPCARD", "OPCARD", 3, 0, 2);
	}

	public String getOPVRZ() {
		return byteToString(buffer5, 310, 1);
	}

	public void setOPVRZ(String argOPVRZ) {
		stringToByte(argOPVRZ, 1, buffer5, 310);
	}

	public static FieldInformation getOPVRZFieldDescription() {
		return new FieldInformation("OPVRZ", "OPVRZ", "OPVRZ", 1, 0, 3);
	}

	public BigDecimal getOPTKDA() {
		return byteToBigDecimal(buffer5, 311, 1, 0, 2);
	}

	public void setOPTKDA(BigDecimal argOPTKDA) {
		bigDecimalToByte(argOPTKDA, 1, buffer5, 311, 0, 2);
	}

	public static FieldInformation getOPTKDAFieldDescription() {
		return new FieldInformation("OPTKDA", "OPTKDA", "OPTKDA", 1, 0, 2);
	}

	public BigDecimal getOPTKDR() {
		return byteToBigDecimal(buffer5, 312, 1, 0, 2);
	}

	public void setOPTKDR(BigDecimal argOPTKDR) {
		bigDecimalToByte(argOPTKDR, 1, buffer5, 312, 0, 2);
	}

	public static FieldInformation getOPTKDRFieldDescription() {
		return new FieldInformation("OPTKDR", "OPTKDR", "OPTKDR", 1, 0, 2);
	}

	public BigDecimal getOPTKWI() {
		return byteToBigDecimal(buffer5, 313, 1, 0, 2);
	}

	public void setOPTKWI(BigDecimal argOPTKWI) {
		bigDecimalToByte(argOPTKWI, 1, buffer5, 313, 0, 2);
	}

	public static FieldInformation getOPTKWIFieldDescription() {
		return new FieldInformation("OPTKWI", "OPTKWI", "OPTKWI", 1, 0, 2);
	}

	public BigDecimal getOPTKCH() {
		return byteToBigDecimal(buffer5, 314, 1, 0, 2);
	}

	public void setOPTKCH(BigDecimal argOPTKCH) {
		bigDecimalToByte(argOPTKCH, 1, buffer5, 314, 0, 2);
	}

	public static FieldInformation getOPTKCHFieldDescription() {
		return new FieldInformation("OPTKCH", "OPTKCH", "OPTKCH", 1, 0, 2);
	}

	public BigDecimal getOPTAAL() {
		return byteToBigDecimal(buffer5, 315, 2, 0, 2);
	}

	public void setOPTAAL(BigDecimal argOPTAAL) {
		bigDecimalToByte(argOPTAAL, 2, buffer5, 315, 0, 2);
	}

	public static FieldInformation getOPTAALFieldDescription() {
		return new FieldInformation("OPTAAL", "OPTAAL", "OPTAAL", 2, 0, 2);
	}

	public BigDecimal getOPVALK() {
		return byteToBigDecimal(buffer5, 317, 2, 0, 2);
	}

	public void setOPVALK(BigDecimal argOPVALK) {
		bigDecimalToByte(argOPVALK, 2, buffer5, 317, 0, 2);
	}

	public static FieldInformation getOPVALKFieldDescription() {
		return new FieldInformation("OPVALK", "OPVALK", "OPVALK", 2, 0, 2);
	}

	public BigDecimal getOPVRZN() {
		return byteToBigDecimal(buffer5, 319, 9, 0, 2);
	}

	public void setOPVRZN(BigDecimal argOPVRZN) {
		bigDecimalToByte(argOPVRZN, 9, buffer5, 319, 0, 2);
	}

	public static FieldInformation getOPVRZNFieldDescription() {
		return new FieldInformation("OPVRZN", "OPVRZN", "OPVRZN", 9, 0, 2);
	}

	public BigDecimal getOPRLNR() {
		return byteToBigDecimal(buffer5, 328, 9, 0, 2);
	}

	public void setOPRLNR(BigDecimal argOPRLNR) {
		bigDecimalToByte(argOPRLNR, 9, buffer5, 328, 0, 2);
	}

	public static FieldInformation getOPRLNRFieldDescription() {
		return new FieldInformation("OPRLNR", "OPRLNR", "OPRLNR", 9, 0, 2);
	}

	public String getOPOAAN() {
		return byteToString(buffer5, 337, 1);
	}

	public void setOPOAAN(String argOPOAAN) {
		stringToByte(argOPOAAN, 1, buffer5, 337);
	}

	public static FieldInformation getOPOAANFieldDescription() {
		return new FieldInformation("OPOAAN", "OPOAAN", "OPOAAN", 1, 0, 3);
	}

	public BigDecimal getOPPGRK() {
		return byteToBigDecimal(buffer5, 338, 2, 0, 2);
	}

	public void setOPPGRK(BigDecimal argOPPGRK) {
		bigDecimalToByte(argOPPGRK, 2, buffer5, 338, 0, 2);
	}

	public static FieldInformation getOPPGRKFieldDescription() {
		return new FieldInformation("OPPGRK", "OPPGRK", "OPPGRK", 2, 0, 2);
	}

	public BigDecimal getOPEFIS() {
		return byteToBigDecimal(buffer5, 340, 6, 0, 2);
	}

	public void setOPEFIS(BigDecimal argOPEFIS) {
		bigDecimalToByte(argOPEFIS, 6, buffer5, 340, 0, 2);
	}

	public static FieldInformation getOPEFISFieldDescription() {
		return new FieldInformation("OPEFIS", "OPEFIS", "OPEFIS", 6, 0, 2);
	}

	public BigDecimal getOPEVER() {
		return byteToBigDecimal(buffer5, 346, 6, 0, 2);
	}

	public void setOPEVER(BigDecimal argOPEVER) {
		bigDecimalToByte(argOPEVER, 6, buffer5, 346, 0, 2);
	}

	public static FieldInformation getOPEVERFieldDescription() {
		return new FieldInformation("OPEVER", "OPEVER", "OPEVER", 6, 0, 2);
	}

	public String getOPKRTC() {
		return byteToString(buffer5, 352, 2);
	}

	public void setOPKRTC(String argOPKRTC) {
		stringToByte(argOPKRTC, 2, buffer5, 352);
	}

	public static FieldInformation getOPKRTCFieldDescription() {
		return new FieldInformation("OPKRTC", "OPKRTC", "OPKRTC", 2, 0, 3);
	}

	public String getOPLANR() {
		return byteToString(buffer5, 354, 1);
	}

	public void setOPLANR(String argOPLANR) {
		stringToByte(argOPLANR, 1, buffer5, 354);
	}

	public static FieldInformation getOPLANRFieldDescription() {
		return new FieldInformation("OPLANR", "OPLANR", "OPLANR", 1, 0, 3);
	}

	public String getOPHANR() {
		return byteToString(buffer5, 355, 1);
	}

	public void setOPHANR(String argOPHANR) {
		stringToByte(argOPHANR, 1, buffer5, 355);
	}

	public static FieldInformation getOPHANRFieldDescription() {
		return new FieldInformation("OPHANR", "OPHANR", "OPHANR", 1, 0, 3);
	}

	public BigDecimal getOPBIDA() {
		return byteToBigDecimal(buffer5, 356, 2, 0, 2);
	}

	public void setOPBIDA(BigDecimal argOPBIDA) {
		bigDecimalToByte(argOPBIDA, 2, buffer5, 356, 0, 2);
	}

	public static FieldInformation getOPBIDAFieldDescription() {
		return new FieldInformation("OPBIDA", "OPBIDA", "OPBIDA", 2, 0, 2);
	}

	public String getOPCRNV() {
		return byteToString(buffer5, 358, 1);
	}

	public void setOPCRNV(String argOPCRNV) {
		stringToByte(argOPCRNV, 1, buffer5, 358);
	}

	public static FieldInformation getOPCRNVFieldDescription() {
		return new FieldInformation("OPCRNV", "OPCRNV", "OPCRNV", 1, 0, 3);
	}

	public String getOPTFAX() {
		return byteToString(buffer5, 359, 20);
	}

	public void setOPTFAX(String argOPTFAX) {
		stringToByte(argOPTFAX, 20, buffer5, 359);
	}

	public static FieldInformation getOPTFAXFieldDescription() {
		return new FieldInformation("OPTFAX", "OPTFAX", "OPTFAX", 20, 0, 3);
	}

	public String getOPAKRT() {
		return byteToString(buffer5, 379, 2);
	}

	public void setOPAKRT(String argOPAKRT) {
		stringToByte(argOPAKRT, 2, buffer5, 379);
	}

	public static FieldInformation getOPAKRTFieldDescription() {
		return new FieldInformation("OPAKRT", "OPAKRT", "OPAKRT", 2, 0, 3);
	}

	public String getOPLAND() {
		return byteToString(buffer5, 381, 2);
	}

	public void setOPLAND(String argOPLAND) {
		stringToByte(argOPLAND, 2, buffer5, 381);
	}

	public static FieldInformation getOPLANDFieldDescription() {
		return new FieldInformation("OPLAND", "OPLAND", "OPLAND", 2, 0, 3);
	}

	public String getOPOBNR() {
		return byteToString(buffer5, 383, 12);
	}

	public void setOPOBNR(String argOPOBNR) {
		stringToByte(argOPOBNR, 12, buffer5, 383);
	}

	public static FieldInformation getOPOBNRFieldDescription() {
		return new FieldInformation("OPOBNR", "OPOBNR", "OPOBNR", 12, 0, 3);
	}

	public String getOPOBPL() {
		return byteToString(buffer5, 395, 1);
	}

	public void setOPOBPL(String argOPOBPL) {
		stringToByte(argOPOBPL, 1, buffer5, 395);
	}

	public static FieldInformation getOPOBPLFieldDescription() {
		return new FieldInformation("OPOBPL", "OPOBPL", "OPOBPL", 1, 0, 3);
	}

	/**
	 * OPEANC is the longest numeric field, 13 bytes from offset 396 through 408. OPKABI follows at
	 * 409.
	 */
	public BigDecimal getOPEANC() {
		return byteToBigDecimal(buffer5, 396, 13, 0, 2);
	}

	public void setOPEANC(BigDecimal argOPEANC) {
		bigDecimalToByte(argOPEANC, 13, buffer5, 396, 0, 2);
	}

	public static FieldInformation getOPEANCFieldDescription() {
		return new FieldInformation("OPEANC", "OPEANC", "OPEANC", 13, 0, 2);
	}

	public String getOPKABI() {
		return byteToString(buffer5, 409, 1);
	}

	public void setOPKABI(String argOPKABI) {
		stringToByte(argOPKABI, 1, buffer5, 409);
	}

	public static FieldInformation getOPKABIFieldDescription() {
		return new FieldInformation("OPKABI", "OPKABI", "OPKABI", 1, 0, 3);
	}

	/**
	 * OPRESS is 107 bytes from offset 410, ending at byte 516. That is the last byte any getter or
	 * setter in this class uses.
	 */
	public String getOPRESS() {
		return byteToString(buffer5, 410, 107);
	}

	public void setOPRESS(String argOPRESS) {
		stringToByte(argOPRESS, 107, buffer5, 410);
	}

	public static FieldInformation getOPRESSFieldDescription() {
		return new FieldInformation("OPRESS", "OPRESS", "OPRESS", 107, 0, 3);
	}

	/**
	 * OPRTK starts a third layout at offset 0: OPRTK 0 to 3, OPRTC 4, OPNRRC 5 to 13. All of it
	 * lies on bytes that the IP, OP and MT fields also use.
	 */
	public String getOPRTK() {
		return byteToString(buffer5, 0, 4);
	}

	public void setOPRTK(String argOPRTK) {
		stringToByte(argOPRTK, 4, buffer5, 0);
	}

	public static FieldInformation getOPRTKFieldDescription() {
		return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
	}

	public String getOPRTC() {
		return byteToString(buffer5, 4, 1);
	}

	public void setOPRTC(String argOPRTC) {
		stringToByte(argOPRTC, 1, buffer5, 4);
	}

	public static FieldInformation getOPRTCFieldDescription() {
		return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
	}

	public String getOPNRRC() {
		return byteToString(buffer5, 5, 9);
	}

	public void setOPNRRC(String argOPNRRC) {
		stringToByte(argOPNRRC, 9, buffer5, 5);
	}

	public static FieldInformation getOPNRRCFieldDescription() {
		return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3);
	}

	/**
	 * MTERR starts the fourth layout at offset 0: MTERR 0 to 3, MTSTS 4, DSDATA 5 to 29. Its
	 * setters run last in processXMLRequest, so their bytes win on input.
	 */
	public String getMTERR() {
		return byteToString(buffer5, 0, 4);
	}

	public void setMTERR(String argMTERR) {
		stringToByte(argMTERR, 4, buffer5, 0);
	}

	public static FieldInformation getMTERRFieldDescription() {
		return new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3);
	}

	public String getMTSTS() {
		return byteToString(buffer5, 4, 1);
	}

	public void setMTSTS(String argMTSTS) {
		stringToByte(argMTSTS, 1, buffer5, 4);
	}

	public static FieldInformation getMTSTSFieldDescription() {
		return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
	}

	/**
	 * DSDATA's 25 bytes from offset 5 cover the bytes of IPVST, IPKDC, IPDCNR and IPAANT up to
	 * byte 29, as well as OPSTS through part of OPFBDR.
	 */
	public String getDSDATA() {
		return byteToString(buffer5, 5, 25);
	}

	public void setDSDATA(String argDSDATA) {
		stringToByte(argDSDATA, 25, buffer5, 5);
	}

	public static FieldInformation getDSDATAFieldDescription() {
		return new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3);
	}

	@Override
	public ProgramParameter[] createInputParameterList() {
		int pi=0;

		// The array size matches the six increments of pi below. Adding a buffer means raising
		// this size too.
		ProgramParameter[] parmList = new ProgramParameter[6];

		// Each ProgramParameter gets the buffer as input data and the buffer length as the output
		// length, so every parameter is both sent to the program and returned by it.
		parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
		parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
		parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
		parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
		parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
		parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);

		return parmList;
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// The buffer fields are given new arrays here, not copied into. Snapshots taken by
		// saveBufferImage before the call remain separate arrays, and later getters and setters
		// work on the returned data.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
	}

}
