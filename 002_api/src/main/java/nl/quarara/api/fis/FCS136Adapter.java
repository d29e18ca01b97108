/*
 * Exposes the host program FCS136 as an XML request and reply by holding its six call parameters
 * in byte buffers. Typed getters and setters read and write named fields at fixed offsets inside
 * those buffers, and several field groups overlay the same bytes of the sixth buffer.
 * processXMLRequest copies every InputArguments value into the buffers, runs the inherited
 * execute, and on success writes every field back under OutputArguments, otherwise an Error
 * element. createInputParameterList builds the call's parameters and handleOutputFromCall takes
 * the results back, and both must keep the same parameter order. saveBufferImage and
 * isBufferImageChanged together tell whether any buffer changed between two points.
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
 * Each bufferN with its lenBufferN is one program parameter, numbered in call order, and
 * saveBufferN holds the copy taken by saveBufferImage.
 */
public class FCS136Adapter extends BaseApi implements ApiInterface {

	/**
	 * Names of the request and reply sections of the XML; processXMLRequest spells the same names
	 * inline.
	 */
	public static String InputArguments="InputArguments";
	public static String OutputArguments="OutputArguments";



	/**
	 * Parameter 0 is one byte wide and carries only STUURKODESERVER.
	 */
	private int lenBuffer0 = 1;
	private byte[] buffer0 = new byte[lenBuffer0];
	/**
	 * Until saveBufferImage runs, each saveBufferN is a separate fresh array of the same length as
	 * its buffer.
	 */
	private byte[] saveBuffer0 = new byte[lenBuffer0];


	/**
	 * Parameter 1 is four bytes and carries only the numeric RETOURLENGTE.
	 */
	private int lenBuffer1 = 4;
	private byte[] buffer1 = new byte[lenBuffer1];
	private byte[] saveBuffer1 = new byte[lenBuffer1];


	/**
	 * Parameter 2 is four bytes and carries REQSTATUS, which getErrorMessage also checks.
	 */
	private int lenBuffer2 = 4;
	private byte[] buffer2 = new byte[lenBuffer2];
	private byte[] saveBuffer2 = new byte[lenBuffer2];


	/**
	 * Parameter 3 is eight bytes and carries REQTYPEPC.
	 */
	private int lenBuffer3 = 8;
	private byte[] buffer3 = new byte[lenBuffer3];
	private byte[] saveBuffer3 = new byte[lenBuffer3];


	/**
	 * Parameter 4 is two bytes and carries LEVELCODEPC.
	 */
	private int lenBuffer4 = 2;
	private byte[] buffer4 = new byte[lenBuffer4];
	private byte[] saveBuffer4 = new byte[lenBuffer4];


	/**
	 * Parameter 5 holds the IP, OP, OPRT and MT/DSDATA field groups, and each group starts at
	 * offset 0, so a write through one group changes what the others read. The accessors reach no
	 * further than offset 260, the end of OPRESB.
	 */
	private int lenBuffer5 = 1020;
	private byte[] buffer5 = new byte[lenBuffer5];
	private byte[] saveBuffer5 = new byte[lenBuffer5];

	/**
	 * Field initializers run only after super returns, so the buffer arrays exist by the time
	 * initializeBuffers is called here.
	 */
	public FCS136Adapter(AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS136");
		initializeBuffers();
	}

	/**
	 * The %LIBL% library value lets the program be found through the job's library list instead of
	 * a fixed library.
	 */
	public FCS136Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS136");
		initializeBuffers();
	}

	/**
	 * Blanks every buffer across its full length first and then writes zero through each numeric
	 * setter. The numeric setters must follow the blanking of their buffer, or the blank fill
	 * would overwrite the zero they store in those bytes.
	 */
	public void initializeBuffers() {

		stringToByte(" ", lenBuffer0, buffer0, 0);

		stringToByte(" ", lenBuffer1, buffer1, 0);

		// Runs after buffer1 is blanked, so RETOURLENGTE starts as a numeric zero rather than
		// blanks.
		setRETOURLENGTE(new BigDecimal(0));

		stringToByte(" ", lenBuffer2, buffer2, 0);

		stringToByte(" ", lenBuffer3, buffer3, 0);

		stringToByte(" ", lenBuffer4, buffer4, 0);

		stringToByte(" ", lenBuffer5, buffer5, 0);

		// Only the numeric spans of buffer5 get a zero here: offsets 8 to 25 (OPBDR to OPVLGN) and
		// 47 to 76 (OPEXT1 to OPEXT3). All other bytes stay blank.
		setOPBDR(new BigDecimal(0));

		setOPVST(new BigDecimal(0));

		setOPKDCD(new BigDecimal(0));

		setOPNR(new BigDecimal(0));

		setOPVLGN(new BigDecimal(0));

		setOPEXT1(new BigDecimal(0));

		setOPEXT2(new BigDecimal(0));

		setOPEXT3(new BigDecimal(0));

	}

	/**
	 * Parses the request, loads every input value into the buffers, runs the program and returns
	 * the same document with the results added. A false result from execute yields an Error
	 * element in place of the field values.
	 */
	public String processXMLRequest(String xmlString) throws Exception {
		Document d = null;

		// A null request skips all setters, so the call uses whatever the buffers hold from the
		// constructor or from an earlier call on this instance.
		if (xmlString != null) {
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), "InputArguments");
			// Removing any OutputArguments the caller sent keeps stale reply values out of the
			// returned document.
			d.getRoot().removeElement("OutputArguments");
			// Setters run top to bottom, and because the buffer5 groups overlap, a later setter
			// overwrites bytes an earlier one wrote.
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
			setIPSTK(getElementValueAsString(input, "IPSTK"));
			setIPBDR(getElementValueAsString(input, "IPBDR"));
			setIPVST(getElementValueAsString(input, "IPVST"));
			setIPKDC(getElementValueAsString(input, "IPKDC"));
			setIPDCNR(getElementValueAsString(input, "IPDCNR"));
			setIPAANT(getElementValueAsString(input, "IPAANT"));
			setOPERR(getElementValueAsString(input, "OPERR"));
			setOPSTS(getElementValueAsString(input, "OPSTS"));
			setOPRSRT(getElementValueAsString(input, "OPRSRT"));
			setOPSTA(getElementValueAsString(input, "OPSTA"));
			setOPBDR(getElementValueAsBigDecimal(input, "OPBDR"));
			setOPVST(getElementValueAsBigDecimal(input, "OPVST"));
			setOPKDCD(getElementValueAsBigDecimal(input, "OPKDCD"));
			setOPNR(getElementValueAsBigDecimal(input, "OPNR"));
			setOPVLGN(getElementValueAsBigDecimal(input, "OPVLGN"));
			setOPKBPO(getElementValueAsString(input, "OPKBPO"));
			setOPRNRA(getElementValueAsString(input, "OPRNRA"));
			setOPEXT1(getElementValueAsBigDecimal(input, "OPEXT1"));
			setOPEXT2(getElementValueAsBigDecimal(input, "OPEXT2"));
			setOPEXT3(getElementValueAsBigDecimal(input, "OPEXT3"));
			setOPLAND(getElementValueAsString(input, "OPLAND"));
			setOPKABI(getElementValueAsString(input, "OPKABI"));
			setOPOMS(getElementValueAsString(input, "OPOMS"));
			setOPNMPL(getElementValueAsString(input, "OPNMPL"));
			setOPPLTS(getElementValueAsString(input, "OPPLTS"));
			setOPKGRK(getElementValueAsString(input, "OPKGRK"));
			setOPBSPC(getElementValueAsString(input, "OPBSPC"));
			setOPRESB(getElementValueAsString(input, "OPRESB"));
			setOPRTK(getElementValueAsString(input, "OPRTK"));
			setOPRTC(getElementValueAsString(input, "OPRTC"));
			setOPNRRC(getElementValueAsString(input, "OPNRRC"));
			// The MT/DSDATA group is written last, so bytes 0 to 29 of buffer5 end up holding
			// MTERR (0 to 3), MTSTS (4) and DSDATA (5 to 29). For example, IPSTK then reads the
			// first character given for MTERR. Bytes from 30 on keep the earlier writes, such as
			// the tail of OPRNRA.
			setMTERR(getElementValueAsString(input, "MTERR"));
			setMTSTS(getElementValueAsString(input, "MTSTS"));
			setDSDATA(getElementValueAsString(input, "DSDATA"));
		} else {
			d = new Document("<Root></Root>");
		}

		Element output = getElement(d.getRoot(), "OutputArguments");

		// The reply is filled from the buffers after the call, so each element shows what the
		// program returned.
		if (execute()) {

			// Overlapping getters read the same bytes, so OPERR, OPRTK and MTERR all report
			// offsets 0 to 3 of buffer5 in the reply.
			setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
			setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
			setElementValue(output, "REQSTATUS", getREQSTATUS());
			setElementValue(output, "REQTYPEPC", getREQTYPEPC());
			setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
			setElementValue(output, "IPSTK", getIPSTK());
			setElementValue(output, "IPBDR", getIPBDR());
			setElementValue(output, "IPVST", getIPVST());
			setElementValue(output, "IPKDC", getIPKDC());
			setElementValue(output, "IPDCNR", getIPDCNR());
			setElementValue(output, "IPAANT", getIPAANT());
			setElementValue(output, "OPERR", getOPERR());
			setElementValue(output, "OPSTS", getOPSTS());
			setElementValue(output, "OPRSRT", getOPRSRT());
			setElementValue(output, "OPSTA", getOPSTA());
			setElementValue(output, "OPBDR", getOPBDR().toString());
			setElementValue(output, "OPVST", getOPVST().toString());
			setElementValue(output, "OPKDCD", getOPKDCD().toString());
			setElementValue(output, "OPNR", getOPNR().toString());
			setElementValue(output, "OPVLGN", getOPVLGN().toString());
			setElementValue(output, "OPKBPO", getOPKBPO());
			setElementValue(output, "OPRNRA", getOPRNRA());
			setElementValue(output, "OPEXT1", getOPEXT1().toString());
			setElementValue(output, "OPEXT2", getOPEXT2().toString());
			setElementValue(output, "OPEXT3", getOPEXT3().toString());
			setElementValue(output, "OPLAND", getOPLAND());
			setElementValue(output, "OPKABI", getOPKABI());
			setElementValue(output, "OPOMS", getOPOMS());
			setElementValue(output, "OPNMPL", getOPNMPL());
			setElementValue(output, "OPPLTS", getOPPLTS());
			setElementValue(output, "OPKGRK", getOPKGRK());
			setElementValue(output, "OPBSPC", getOPBSPC());
			setElementValue(output, "OPRESB", getOPRESB());
			setElementValue(output, "OPRTK", getOPRTK());
			setElementValue(output, "OPRTC", getOPRTC());
			setElementValue(output, "OPNRRC", getOPNRRC());
			setElementValue(output, "MTERR", getMTERR());
			setElementValue(output, "MTSTS", getMTSTS());
			setElementValue(output, "DSDATA", getDSDATA());
		} else {
			// On failure no field values are written, only the collected host messages.
			setElementValue(output, "Error", getAS400MessagesAsString());
		}

		return d.toString();
	}

	/**
	 * Stores copies of the current buffer contents. Later writes through the setters are therefore
	 * not visible in the saved image.
	 */
	public void saveBufferImage() {
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
		saveBuffer2 = buffer2.clone();
		saveBuffer3 = buffer3.clone();
		saveBuffer4 = buffer4.clone();
		saveBuffer5 = buffer5.clone();
	}

	/**
	 * Compares the byte contents with the copies saved by saveBufferImage; true when any differs.
	 */
	public boolean isBufferImageChanged() {
		// handleOutputFromCall swaps in new arrays, so a save before the call and this check after
		// it compares the bytes sent with the bytes the program returned.
		return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
	}

	public String getSTUURKODESERVER() {
		// The single character fills the whole of buffer0.
		return byteToString(buffer0, 0, 1);
	}

	public void setSTUURKODESERVER(String argSTUURKODESERVER) {
		stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
	}

    public static FieldInformation getSTUURKODESERVERFieldDescription() {
      // Host name, label, accessor name, length and two more values. String fields here use 0 and
      // 3, while numeric fields use 0 with 1 or 2, the same trailing values their byteToBigDecimal
      // and bigDecimalToByte calls pass.
      return new FieldInformation("PSTK","STUURKODE SERVER","STUURKODESERVER",1,0,3);
	}

	public BigDecimal getRETOURLENGTE() {
		// Reads all four bytes of buffer1 from offset 0. The trailing 0 and 1 match the last two
		// values in getRETOURLENGTEFieldDescription.
		return byteToBigDecimal(buffer1, 0, 4, 0, 1);
	}

	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
		bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
	}

    public static FieldInformation getRETOURLENGTEFieldDescription() {
      return new FieldInformation("REQANT","RETOURLENGTE","RETOURLENGTE",4,0,1);
	}

	public String getREQSTATUS() {
		return byteToString(buffer2, 0, 4);
	}

	/**
	 * Returns an empty string while REQSTATUS is blank. Otherwise it returns the first 80 bytes of
	 * buffer5 trimmed, a span that covers OPERR, MTERR and DSDATA among other fields.
	 */
	public String getErrorMessage() {
		if(getREQSTATUS().trim().length() > 0) {
			return byteToString(buffer5, 0, 80).trim();
		}
		return "";
	}
	
	public void setREQSTATUS(String argREQSTATUS) {
		stringToByte(argREQSTATUS, 4, buffer2, 0);
	}

    public static FieldInformation getREQSTATUSFieldDescription() {
      return new FieldInformation("REQSTS","REQ. STATUS","REQSTATUS",4,0,3);
	}

	public String getREQTYPEPC() {
		return byteToString(buffer3, 0, 8);
	}

	public void setREQTYPEPC(String argREQTYPEPC) {
		stringToByte(argREQTYPEPC, 8, buffer3, 0);
	}

    public static FieldInformation getREQTYPEPCFieldDescription() {
      return new FieldInformation("REQTYP","REQ. TYPE PC","REQTYPEPC",8,0,3);
	}

	public String getLEVELCODEPC() {
		return byteToString(buffer4, 0, 2);
	}

	public void setLEVELCODEPC(String argLEVELCODEPC) {
		stringToByte(argLEVELCODEPC, 2, buffer4, 0);
	}

    public static FieldInformation getLEVELCODEPCFieldDescription() {
      return new FieldInformation("REQLVL","LEVELCODE PC","LEVELCODEPC",2,0,3);
	}

	public String getIPSTK() {
		// IP group layout in buffer5: IPSTK 0, IPBDR 1 to 3, IPVST 4 to 6, IPKDC 7, IPDCNR 8 to
		// 16, IPAANT 17 to 25.
		return byteToString(buffer5, 0, 1);
	}

	public void setIPSTK(String argIPSTK) {
		stringToByte(argIPSTK, 1, buffer5, 0);
	}

    public static FieldInformation getIPSTKFieldDescription() {
      return new FieldInformation("IPSTK","IPSTK","IPSTK",1,0,3);
	}

	public String getIPBDR() {
		return byteToString(buffer5, 1, 3);
	}

	public void setIPBDR(String argIPBDR) {
		stringToByte(argIPBDR, 3, buffer5, 1);
	}

    public static FieldInformation getIPBDRFieldDescription() {
      return new FieldInformation("IPBDR","IPBDR","IPBDR",3,0,3);
	}

	public String getIPVST() {
		return byteToString(buffer5, 4, 3);
	}

	public void setIPVST(String argIPVST) {
		stringToByte(argIPVST, 3, buffer5, 4);
	}

    public static FieldInformation getIPVSTFieldDescription() {
      return new FieldInformation("IPVST","IPVST","IPVST",3,0,3);
	}

	public String getIPKDC() {
		return byteToString(buffer5, 7, 1);
	}

	public void setIPKDC(String argIPKDC) {
		stringToByte(argIPKDC, 1, buffer5, 7);
	}

    public static FieldInformation getIPKDCFieldDescription() {
      return new FieldInformation("IPKDC","IPKDC","IPKDC",1,0,3);
	}

	public String getIPDCNR() {
		return byteToString(buffer5, 8, 9);
	}

	public void setIPDCNR(String argIPDCNR) {
		stringToByte(argIPDCNR, 9, buffer5, 8);
	}

    public static FieldInformation getIPDCNRFieldDescription() {
      return new FieldInformation("IPDCNR","IPDCNR","IPDCNR",9,0,3);
	}

	public String getIPAANT() {
		return byteToString(buffer5, 17, 9);
	}

	public void setIPAANT(String argIPAANT) {
		stringToByte(argIPAANT, 9, buffer5, 17);
	}

    public static FieldInformation getIPAANTFieldDescription() {
      return new FieldInformation("IPAANT","IPAANT","IPAANT",9,0,3);
	}

	public String getOPERR() {
		// The OP group starts again at offset 0, so OPERR shares bytes 0 to 3 with IPSTK and
		// IPBDR.
		return byteToString(buffer5, 0, 4);
	}

	public void setOPERR(String argOPERR) {
		stringToByte(argOPERR, 4, buffer5, 0);
	}

    public static FieldInformation getOPERRFieldDescription() {
      return new FieldInformation("OP#ERR","OP#ERR","OPERR",4,0,3);
	}

	public String getOPSTS() {
		// Offset 4 is also IPVST's first byte, OPRTC and MTSTS.
		return byteToString(buffer5, 4, 1);
	}

	public void setOPSTS(String argOPSTS) {
		stringToByte(argOPSTS, 1, buffer5, 4);
	}

    public static FieldInformation getOPSTSFieldDescription() {
      return new FieldInformation("OP#STS","OP#STS","OPSTS",1,0,3);
	}

	public String getOPRSRT() {
		return byteToString(buffer5, 5, 2);
	}

	public void setOPRSRT(String argOPRSRT) {
		stringToByte(argOPRSRT, 2, buffer5, 5);
	}

    public static FieldInformation getOPRSRTFieldDescription() {
      return new FieldInformation("OPRSRT","OPRSRT","OPRSRT",2,0,3);
	}

	public String getOPSTA() {
		return byteToString(buffer5, 7, 1);
	}

	public void setOPSTA(String argOPSTA) {
		stringToByte(argOPSTA, 1, buffer5, 7);
	}

    public static FieldInformation getOPSTAFieldDescription() {
      return new FieldInformation("OPSTA","OPSTA","OPSTA",1,0,3);
	}

	public BigDecimal getOPBDR() {
		// The three bytes at 8 to 10 are decoded as a number, while IPDCNR reads the same bytes as
		// text.
		return byteToBigDecimal(buffer5, 8, 3, 0, 2);
	}

	public void setOPBDR(BigDecimal argOPBDR) {
		bigDecimalToByte(argOPBDR, 3, buffer5, 8, 0, 2);
	}

    public static FieldInformation getOPBDRFieldDescription() {
      return new FieldInformation("OPBDR","OPBDR","OPBDR",3,0,2);
	}

	public BigDecimal getOPVST() {
		return byteToBigDecimal(buffer5, 11, 3, 0, 2);
	}

	public void setOPVST(BigDecimal argOPVST) {
		bigDecimalToByte(argOPVST, 3, buffer5, 11, 0, 2);
	}

    public static FieldInformation getOPVSTFieldDescription() {
      return new FieldInformation("OPVST","OPVST","OPVST",3,0,2);
	}

	public BigDecimal getOPKDCD() {
		// A single-byte numeric field at offset 14, between OPVST (11 to 13) and OPNR (15 to 23).
		return byteToBigDecimal(buffer5, 14, 1, 0, 2);
	}

	public void setOPKDCD(BigDecimal argOPKDCD) {
		bigDecimalToByte(argOPKDCD, 1, buffer5, 14, 0, 2);
	}

    public static FieldInformation getOPKDCDFieldDescription() {
      return new FieldInformation("OPKDCD","OPKDCD","OPKDCD",1,0,2);
	}

	public BigDecimal getOPNR() {
		return byteToBigDecimal(buffer5, 15, 9, 0, 2);
	}

	public void setOPNR(BigDecimal argOPNR) {
		bigDecimalToByte(argOPNR, 9, buffer5, 15, 0, 2);
	}

    public static FieldInformation getOPNRFieldDescription() {
      return new FieldInformation("OPNR","OPNR","OPNR",9,0,2);
	}

	public BigDecimal getOPVLGN() {
		return byteToBigDecimal(buffer5, 24, 2, 0, 2);
	}

	public void setOPVLGN(BigDecimal argOPVLGN) {
		bigDecimalToByte(argOPVLGN, 2, buffer5, 24, 0, 2);
	}

    public static FieldInformation getOPVLGNFieldDescription() {
      return new FieldInformation("OPVLGN","OPVLGN","OPVLGN",2,0,2);
	}

	public String getOPKBPO() {
		return byteToString(buffer5, 26, 1);
	}

	public void setOPKBPO(String argOPKBPO) {
		stringToByte(argOPKBPO, 1, buffer5, 26);
	}

    public static FieldInformation getOPKBPOFieldDescription() {
      return new FieldInformation("OPKBPO","OPKBPO","OPKBPO",1,0,3);
	}

	public String getOPRNRA() {
		// OPRNRA spans 27 to 46, and bytes 30 to 46 lie past DSDATA's end, so they keep the value
		// written here during processXMLRequest.
		return byteToString(buffer5, 27, 20);
	}

	public void setOPRNRA(String argOPRNRA) {
		stringToByte(argOPRNRA, 20, buffer5, 27);
	}

    public static FieldInformation getOPRNRAFieldDescription() {
      return new FieldInformation("OPRNRA","OPRNRA","OPRNRA",20,0,3);
	}

	public BigDecimal getOPEXT1() {
		// OPEXT1, OPEXT2 and OPEXT3 sit back to back in ten-byte spans at 47, 57 and 67, ending at
		// offset 76.
		return byteToBigDecimal(buffer5, 47, 10, 0, 2);
	}

	public void setOPEXT1(BigDecimal argOPEXT1) {
		bigDecimalToByte(argOPEXT1, 10, buffer5, 47, 0, 2);
	}

    public static FieldInformation getOPEXT1FieldDescription() {
      return new FieldInformation("OPEXT1","OPEXT1","OPEXT1",10,0,2);
	}

	public BigDecimal getOPEXT2() {
		return byteToBigDecimal(buffer5, 57, 10, 0, 2);
	}

	public void setOPEXT2(BigDecimal argOPEXT2) {
		bigDecimalToByte(argOPEXT2, 10, buffer5, 57, 0, 2);
	}

    public static FieldInformation getOPEXT2FieldDescription() {
      return new FieldInformation("OPEXT2","OPEXT2","OPEXT2",10,0,2);
	}

	public BigDecimal getOPEXT3() {
		return byteToBigDecimal(buffer5, 67, 10, 0, 2);
	}

	public void setOPEXT3(BigDecimal argOPEXT3) {
		bigDecimalToByte(argOPEXT3, 10, buffer5, 67, 0, 2);
	}

    public static FieldInformation getOPEXT3FieldDescription() {
      return new FieldInformation("OPEXT3","OPEXT3","OPEXT3",10,0,2);
	}

	public String getOPLAND() {
		return byteToString(buffer5, 77, 2);
	}

	public void setOPLAND(String argOPLAND) {
		stringToByte(argOPLAND, 2, buffer5, 77);
	}

    public static FieldInformation getOPLANDFieldDescription() {
      return new FieldInformation("OPLAND","OPLAND","OPLAND",2,0,3);
	}

	public String getOPKABI() {
		return byteToString(buffer5, 79, 1);
	}

	public void setOPKABI(String argOPKABI) {
		stringToByte(argOPKABI, 1, buffer5, 79);
	}

    public static FieldInformation getOPKABIFieldDescription() {
      return new FieldInformation("OPKABI","OPKABI","OPKABI",1,0,3);
	}

	public String getOPOMS() {
		return byteToString(buffer5, 80, 20);
	}

	public void setOPOMS(String argOPOMS) {
		stringToByte(argOPOMS, 20, buffer5, 80);
	}

    public static FieldInformation getOPOMSFieldDescription() {
      return new FieldInformation("OPOMS","OPOMS","OPOMS",20,0,3);
	}

	public String getOPNMPL() {
		return byteToString(buffer5, 100, 20);
	}

	public void setOPNMPL(String argOPNMPL) {
		stringToByte(argOPNMPL, 20, buffer5, 100);
	}

    public static FieldInformation getOPNMPLFieldDescription() {
      return new FieldInformation("OPNMPL","OPNMPL","OPNMPL",20,0,3);
	}

	public String getOPPLTS() {
		return byteToString(buffer5, 120, 20);
	}

	public void setOPPLTS(String argOPPLTS) {
		stringToByte(argOPPLTS, 20, buffer5, 120);
	}

    public static FieldInformation getOPPLTSFieldDescription() {
      return new FieldInformation("OPPLTS","OPPLTS","OPPLTS",20,0,3);
	}

	public String getOPKGRK() {
		return byteToString(buffer5, 140, 1);
	}

	public void setOPKGRK(String argOPKGRK) {
		stringToByte(argOPKGRK, 1, buffer5, 140);
	}

    public static FieldInformation getOPKGRKFieldDescription() {
      return new FieldInformation("OPKGRK","OPKGRK","OPKGRK",1,0,3);
	}

	public String getOPBSPC() {
		return byteToString(buffer5, 141, 10);
	}

	public void setOPBSPC(String argOPBSPC) {
		stringToByte(argOPBSPC, 10, buffer5, 141);
	}

    public static FieldInformation getOPBSPCFieldDescription() {
      return new FieldInformation("OPBSPC","OPBSPC","OPBSPC",10,0,3);
	}

	public String getOPRESB() {
		// OPRESB spans 151 to 260, the highest bytes of buffer5 that any accessor touches.
		return byteToString(buffer5, 151, 110);
	}

	public void setOPRESB(String argOPRESB) {
		stringToByte(argOPRESB, 110, buffer5, 151);
	}

    public static FieldInformation getOPRESBFieldDescription() {
      return new FieldInformation("OPRESB","OPRESB","OPRESB",110,0,3);
	}

	public String getOPRTK() {
		// The OPRT group also starts at offset 0, sharing bytes 0 to 3 with OPERR and MTERR.
		return byteToString(buffer5, 0, 4);
	}

	public void setOPRTK(String argOPRTK) {
		stringToByte(argOPRTK, 4, buffer5, 0);
	}

    public static FieldInformation getOPRTKFieldDescription() {
      return new FieldInformation("OPRTK","OPRTK","OPRTK",4,0,3);
	}

	public String getOPRTC() {
		return byteToString(buffer5, 4, 1);
	}

	public void setOPRTC(String argOPRTC) {
		stringToByte(argOPRTC, 1, buffer5, 4);
	}

    public static FieldInformation getOPRTCFieldDescription() {
      return new FieldInformation("OPRTC","OPRTC","OPRTC",1,0,3);
	}

	public String getOPNRRC() {
		// OPNRRC spans 5 to 13, the same bytes as OPRSRT, OPSTA, OPBDR and OPVST together.
		return byteToString(buffer5, 5, 9);
	}

	public void setOPNRRC(String argOPNRRC) {
		stringToByte(argOPNRRC, 9, buffer5, 5);
	}

    public static FieldInformation getOPNRRCFieldDescription() {
      return new FieldInformation("OPNRRC","OPNRRC","OPNRRC",9,0,3);
	}

	public String getMTERR() {
		// The MT group starts at offset 0 as well, and its setters run last in processXMLRequest.
		return byteToString(buffer5, 0, 4);
	}

	public void setMTERR(String argMTERR) {
		stringToByte(argMTERR, 4, buffer5, 0);
	}

    public static FieldInformation getMTERRFieldDescription() {
      return new FieldInformation("MT#ERR","MT#ERR","MTERR",4,0,3);
	}

	public String getMTSTS() {
		return byteToString(buffer5, 4, 1);
	}

	public void setMTSTS(String argMTSTS) {
		stringToByte(argMTSTS, 1, buffer5, 4);
	}

    public static FieldInformation getMTSTSFieldDescription() {
      return new FieldInformation("MT#STS","MT#STS","MTSTS",1,0,3);
	}

	public String getDSDATA() {
		// DSDATA spans 5 to 29 and covers the whole OPNRRC span and more.
		return byteToString(buffer5, 5, 25);
	}

	public void setDSDATA(String argDSDATA) {
		stringToByte(argDSDATA, 25, buffer5, 5);
	}

    public static FieldInformation getDSDATAFieldDescription() {
      return new FieldInformation("DSDATA","DSDATA","DSDATA",25,0,3);
	}

	/**
	 * The position of each parameter in this array is its position in the program call. Each
	 * ProgramParameter is built from the buffer as input data with the buffer length as the output
	 * length it expects back.
	 */
	public ProgramParameter[] createInputParameterList() {
		ProgramParameter[] parmList = new ProgramParameter[6];

		int pi = 0;
		// The pi counter fixes the order 0 to 5, which handleOutputFromCall's indices must match.
		parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
		parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
		parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
		parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
		parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
		parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);

		return parmList;
	}

	/**
	 * Each buffer is replaced with the array returned for the same parameter index. The indices 0
	 * to 5 must match the order used in createInputParameterList.
	 */
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// Each buffer reference is replaced, not copied into, so the saveBufferN arrays keep their
		// earlier contents. The getters then read the returned bytes, and the next
		// createInputParameterList sends them.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
	}

}
