/*
 * Maps the six parameters of host program FCS900 onto Java accessors and onto an XML request and
 * reply, using the IBM Toolbox for Java ProgramParameter type. Each parameter lives in its own
 * byte buffer, and typed getters and setters read and write named fields at fixed offsets inside
 * those buffers. buffer5 carries many overlapping views of the same bytes. processXMLRequest
 * copies input elements into the buffers through the setters, runs the inherited execute(), then
 * writes every field back into OutputArguments, or writes the messages as an Error. Buffer state
 * persists on the instance between calls, and the snapshot pair lets a caller detect changes since
 * a saved image.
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
 * Only the program name, the parameter layout and the field accessors are defined here; byte
 * conversion, XML helpers, execute() and the output data lookup are inherited.
 */
public class FCS900Adapter extends BaseApi implements ApiInterface {

	/**
	 * These are the names of the request's input and output sections; processXMLRequest uses the
	 * same strings as literals, so a rename must touch both.
	 */
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";

	/**
	 * Each parameter has a length, a working buffer and a snapshot. The length sets both the array
	 * size and the length handed to ProgramParameter, so every accessor's offset plus length must
	 * stay within it.
	 */
	private int lenBuffer0 = 1;
	private byte[] buffer0 = new byte[lenBuffer0];
	private byte[] saveBuffer0 = new byte[lenBuffer0];
	private int lenBuffer1 = 4;
	private byte[] buffer1 = new byte[lenBuffer1];
	private byte[] saveBuffer1 = new byte[lenBuffer1];
	private int lenBuffer2 = 4;
	private byte[] buffer2 = new byte[lenBuffer2];
	private byte[] saveBuffer2 = new byte[lenBuffer2];
	private int lenBuffer3 = 8;
	private byte[] buffer3 = new byte[lenBuffer3];
	private byte[] saveBuffer3 = new byte[lenBuffer3];
	private int lenBuffer4 = 2;
	private byte[] buffer4 = new byte[lenBuffer4];
	private byte[] saveBuffer4 = new byte[lenBuffer4];
	/**
	 * buffer5 is 1020 bytes, but the accessors below reach only up to offset 66 (OPTYPE). Bytes 67
	 * to 1019 are sent and received with no field view over them.
	 */
	private int lenBuffer5 = 1020;
	private byte[] buffer5 = new byte[lenBuffer5];
	private byte[] saveBuffer5 = new byte[lenBuffer5];

	/**
	 * Binds to program FCS900 in the given library, then loads the starting buffer values.
	 */
	public FCS900Adapter(AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS900");
		initializeBuffers();
	}

	/**
	 * Same as the constructor above, but passes %LIBL% in place of a library name.
	 */
	public FCS900Adapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS900");
		initializeBuffers();
	}

	/**
	 * Writes a single space into each buffer using the buffer's full length, then zero into the
	 * two numeric fields. Each zero write comes after the space write of its buffer so it is not
	 * overwritten: RETOURLENGTE after buffer1, and OPNRRC (bytes 10 to 18 of buffer5) after
	 * buffer5.
	 */
	public void initializeBuffers() {
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		setRETOURLENGTE(new BigDecimal(0));
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		stringToByte(" ", lenBuffer5, buffer5, 0);
		setOPNRRC(new BigDecimal(0));
	}

	@Override
	public String processXMLRequest(String xmlString) throws Exception {
		// A null request skips every setter, so the call goes out with whatever the buffers hold
		// from construction or from an earlier call on this instance.
		Document d = null;
		if (xmlString != null) {
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), "InputArguments");
			// Output sent inside the request is dropped, so it is not echoed back in the reply.
			d.getRoot().removeElement("OutputArguments");

			// The setters run in this order and many share bytes of buffer5, so a later one
			// overwrites an earlier one. For example, OPRETK, OPERR and MTERR all write bytes 0 to
			// 3. DSDATA, set last, writes bytes 5 to 29 over OPGBID, OPNRRC, OPWBV, OPSTAT and
			// part of OPUSR.
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
			setIPSTK(getElementValueAsString(input, "IPSTK"));
			setIPSRT(getElementValueAsString(input, "IPSRT"));
			setIPNAAM(getElementValueAsString(input, "IPNAAM"));
			setIPWBV(getElementValueAsString(input, "IPWBV"));
			setOPRETK(getElementValueAsString(input, "OPRETK"));
			setOPFOMS(getElementValueAsString(input, "OPFOMS"));
			setOPERR(getElementValueAsString(input, "OPERR"));
			setOPSTS(getElementValueAsString(input, "OPSTS"));
			setOPGBID(getElementValueAsString(input, "OPGBID"));
			setOPGBIX(getElementValueAsString(input, "OPGBIX"));
			setOPTYPE(getElementValueAsString(input, "OPTYPE"));
			setOPNRRC(getElementValueAsBigDecimal(input, "OPNRRC"));
			setOPWBV(getElementValueAsString(input, "OPWBV"));
			setOPSTAT(getElementValueAsString(input, "OPSTAT"));
			setMTERR(getElementValueAsString(input, "MTERR"));
			setMTSTS(getElementValueAsString(input, "MTSTS"));
			setDSDATA(getElementValueAsString(input, "DSDATA"));
		} else {
			d = new Document("<Root></Root>");
		}
		Element output = getElement(d.getRoot(), "OutputArguments");

		// On success every field is read back from the buffers, so overlapping fields report the
		// same bytes. On failure only an Error element holding the messages is added.
		if (execute()) {
			setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
			setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
			setElementValue(output, "REQSTATUS", getREQSTATUS());
			setElementValue(output, "REQTYPEPC", getREQTYPEPC());
			setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
			setElementValue(output, "IPSTK", getIPSTK());
			setElementValue(output, "IPSRT", getIPSRT());
			setElementValue(output, "IPNAAM", getIPNAAM());
			setElementValue(output, "IPWBV", getIPWBV());
			setElementValue(output, "OPRETK", getOPRETK());
			setElementValue(output, "OPFOMS", getOPFOMS());
			setElementValue(output, "OPERR", getOPERR());
			setElementValue(output, "OPSTS", getOPSTS());
			setElementValue(output, "OPGBID", getOPGBID());
			setElementValue(output, "OPGBIX", getOPGBIX());
			setElementValue(output, "OPTYPE", getOPTYPE());
			setElementValue(output, "OPNRRC", getOPNRRC().toString());
			setElementValue(output, "OPWBV", getOPWBV());
			setElementValue(output, "OPSTAT", getOPSTAT());
			setElementValue(output, "MTERR", getMTERR());
			setElementValue(output, "MTSTS", getMTSTS());
			setElementValue(output, "DSDATA", getDSDATA());
		} else {
			setElementValue(output, "Error", getAS400MessagesAsString());
		}
		// Returns the whole document, including the InputArguments section, not just the output.
		return d.toString();
	}

	/**
	 * Takes copies rather than references, so later writes into the buffers, or their replacement
	 * in handleOutputFromCall, leave the snapshot as it was.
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
	 * Compares contents, not identity, so it still works after handleOutputFromCall swaps in new
	 * arrays. The snapshots start as fresh zero-filled arrays rather than copies of the
	 * initialized buffers, so call saveBufferImage first. For example, after a snapshot, setOPSTAT
	 * with a different character changes byte 20 of buffer5 and this returns true.
	 */
	public boolean isBufferImageChanged() {
		return  !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5)); 
	}

	/*
	 * STUURKODESERVER 1,PSTK,STUURKODESERVER
	 */
	public String getSTUURKODESERVER() {
		// Each getter decodes a slice given as buffer, offset and length; buffer0 holds only this
		// one-byte field.
		return byteToString(buffer0, 0, 1); 
	}

	public void setSTUURKODESERVER(String argSTUURKODESERVER) {
		stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
	}

	public static FieldInformation getSTUURKODESERVERFieldDescription() {
		return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
	}
	/*
	 * RETOURLENGTE 4,REQANT,RETOURLENGTE
	 */
	public BigDecimal getRETOURLENGTE() {
		// Decodes all 4 bytes of buffer1 as a number. The trailing arguments 0 and 1 match those
		// in getRETOURLENGTEFieldDescription and must be changed together.
		return byteToBigDecimal(buffer1, 0, 4, 0, 1); 
	}

	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
		bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
	}

	public static FieldInformation getRETOURLENGTEFieldDescription() {
		return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
	}
	/*
	 * REQSTATUS 4,REQSTS,REQ. STATUS
	 */
	public String getREQSTATUS() {
		return byteToString(buffer2, 0, 4); 
	}

	public void setREQSTATUS(String argREQSTATUS) {
		stringToByte(argREQSTATUS, 4, buffer2, 0);
	}

	public static FieldInformation getREQSTATUSFieldDescription() {
		return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
	}
	/*
	 * REQTYPEPC 8,REQTYP,REQ. TYPE PC
	 */
	public String getREQTYPEPC() {
		return byteToString(buffer3, 0, 8); 
	}

	public void setREQTYPEPC(String argREQTYPEPC) {
		stringToByte(argREQTYPEPC, 8, buffer3, 0);
	}

	public static FieldInformation getREQTYPEPCFieldDescription() {
		return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
	}
	/*
	 * LEVELCODEPC 2,REQLVL,LEVELCODE PC
	 */
	public String getLEVELCODEPC() {
		return byteToString(buffer4, 0, 2); 
	}

	public void setLEVELCODEPC(String argLEVELCODEPC) {
		stringToByte(argLEVELCODEPC, 2, buffer4, 0);
	}

	public static FieldInformation getLEVELCODEPCFieldDescription() {
		return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
	}
	/*
	 * IPSTK 1,IPSTK,IPSTK
	 */
	public String getIPSTK() {
		// From here on, fields are views into buffer5 at fixed offsets. IPSTK, IPSRT, IPNAAM and
		// IPWBV cover bytes 0 to 7, which OPRETK and OPFOMS also cover.
		return byteToString(buffer5, 0, 1); 
	}

	public void setIPSTK(String argIPSTK) {
		stringToByte(argIPSTK, 1, buffer5, 0);
	}

	public static FieldInformation getIPSTKFieldDescription() {
		return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
	}
	/*
	 * IPSRT 1,IPSRT,IPSRT
	 */
	public String getIPSRT() {
		return byteToString(buffer5, 1, 1); 
	}

	public void setIPSRT(String argIPSRT) {
		stringToByte(argIPSRT, 1, buffer5, 1);
	}

	public static FieldInformation getIPSRTFieldDescription() {
		return new FieldInformation("IPSRT", "IPSRT", "IPSRT", 1, 0, 3);
	}
	/*
	 * IPNAAM 5,IPNAAM,IPNAAM
	 */
	public String getIPNAAM() {
		return byteToString(buffer5, 2, 5); 
	}

	public void setIPNAAM(String argIPNAAM) {
		stringToByte(argIPNAAM, 5, buffer5, 2);
	}

	public static FieldInformation getIPNAAMFieldDescription() {
		return new FieldInformation("IPNAAM", "IPNAAM", "IPNAAM", 5, 0, 3);
	}
	/*
	 * IPWBV 1,IPWBV,IPWBV
	 */
	public String getIPWBV() {
		return byteToString(buffer5, 7, 1); 
	}

	public void setIPWBV(String argIPWBV) {
		stringToByte(argIPWBV, 1, buffer5, 7);
	}

	public static FieldInformation getIPWBVFieldDescription() {
		return new FieldInformation("IPWBV", "IPWBV", "IPWBV", 1, 0, 3);
	}
	/*
	 * OPRETK 4,OPRETK,OPRETK
	 */
	public String getOPRETK() {
		// OPRETK, OPERR and MTERR read the same bytes 0 to 3, so they always return equal strings.
		return byteToString(buffer5, 0, 4); 
	}

	public void setOPRETK(String argOPRETK) {
		stringToByte(argOPRETK, 4, buffer5, 0);
	}

	public static FieldInformation getOPRETKFieldDescription() {
		return new FieldInformation("OPRETK", "OPRETK", "OPRETK", 4, 0, 3);
	}
	/*
	 * OPFOMS 46,OPFOMS,OPFOMS
	 */
	public String getOPFOMS() {
		// OPFOMS spans bytes 4 to 49. It covers OPSTS, OPGBID, OPNRRC, OPWBV, OPSTAT, OPUSR,
		// MTSTS, DSDATA and the first 19 bytes of OPOMSC.
		return byteToString(buffer5, 4, 46); 
	}

	public void setOPFOMS(String argOPFOMS) {
		stringToByte(argOPFOMS, 46, buffer5, 4);
	}

	public static FieldInformation getOPFOMSFieldDescription() {
		return new FieldInformation("OPFOMS", "OPFOMS", "OPFOMS", 46, 0, 3);
	}
	/*
	 * OPERR 4,OP#ERR,OP#ERR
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
	/*
	 * OPSTS 1,OP#STS,OP#STS
	 */
	public String getOPSTS() {
		// This field shares byte 4 with MTSTS and with the first byte of OPFOMS.
		return byteToString(buffer5, 4, 1); 
	}

	public void setOPSTS(String argOPSTS) {
		stringToByte(argOPSTS, 1, buffer5, 4);
	}

	public static FieldInformation getOPSTSFieldDescription() {
		return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
	}
	/*
	 * OPGBID 5,OPGBID,OPGBID
	 */
	public String getOPGBID() {
		return byteToString(buffer5, 5, 5); 
	}

	public void setOPGBID(String argOPGBID) {
		stringToByte(argOPGBID, 5, buffer5, 5);
	}

	public static FieldInformation getOPGBIDFieldDescription() {
		return new FieldInformation("OPGBID", "OPGBID", "OPGBID", 5, 0, 3);
	}
	/*
	 * OPGBIX 10,OPGBIX,OPGBIX
	 */
	public String getOPGBIX() {
		// OPGBIX starts at 56, just past OPOMSC (31 to 55), and OPTYPE follows at 66.
		return byteToString(buffer5, 56, 10); 
	}

	public void setOPGBIX(String argOPGBIX) {
		stringToByte(argOPGBIX, 10, buffer5, 56);
	}

	public static FieldInformation getOPGBIXFieldDescription() {
		return new FieldInformation("OPGBIX", "OPGBIX", "OPGBIX", 10, 0, 3);
	}
	/*
	 * OPTYPE 1,OPTYPE,OPTYPE
	 */
	public String getOPTYPE() {
		return byteToString(buffer5, 66, 1); 
	}

	public void setOPTYPE(String argOPSTS) {
		stringToByte(argOPSTS, 1, buffer5, 66);
	}

	public static FieldInformation getOPTYPEFieldDescription() {
		return new FieldInformation("OPTYPE", "OPTYPE", "OPTYPE", 1, 0, 3);
	}
	/*
	 * OPNRRC 9,OPNRRC,OPNRRC
	 */
	public BigDecimal getOPNRRC() {
		// A 9-byte numeric at bytes 10 to 18. Its trailing 0 and 2 match getOPNRRCFieldDescription
		// and differ from the 0 and 1 used for RETOURLENGTE, so keep each pair in step with its
		// own description.
		return byteToBigDecimal(buffer5, 10, 9, 0, 2); 
	}

	public void setOPNRRC(BigDecimal argOPNRRC) {
		bigDecimalToByte(argOPNRRC, 9, buffer5, 10, 0, 2);
	}

	public static FieldInformation getOPNRRCFieldDescription() {
		return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 2);
	}
	/*
	 * OPWBV 1,OPWBV,OPWBV
	 */
	public String getOPWBV() {
		return byteToString(buffer5, 19, 1); 
	}

	public void setOPWBV(String argOPWBV) {
		stringToByte(argOPWBV, 1, buffer5, 19);
	}

	public static FieldInformation getOPWBVFieldDescription() {
		return new FieldInformation("OPWBV", "OPWBV", "OPWBV", 1, 0, 3);
	}
	/*
	 * OPSTAT 1,OPSTAT,OPSTAT
	 */
	public String getOPSTAT() {
		return byteToString(buffer5, 20, 1); 
	}

	public void setOPSTAT(String argOPSTAT) {
		stringToByte(argOPSTAT, 1, buffer5, 20);
	}

	public static FieldInformation getOPSTATFieldDescription() {
		return new FieldInformation("OPSTAT", "OPSTAT", "OPSTAT", 1, 0, 3);
	}
	/*
	 * OPUSR 10,OPUSR,OPUSR
	 */
	public String getOPUSR() {
		// OPUSR at bytes 21 to 30 lies inside OPFOMS, and its first nine bytes also fall inside
		// DSDATA.
		return byteToString(buffer5, 21, 10); 
	}

	public void setOPUSR(String argOPUSR) {
		stringToByte(argOPUSR, 10, buffer5, 21);
	}

	public static FieldInformation getOPUSRFieldDescription() {
		return new FieldInformation("OPUSR", "OPUSR", "OPUSR", 10, 0, 3);
	}
	/*
	 * OPOMSC 25,OPOMSC,OPOMSC
	 */
	public String getOPOMSC() {
		return byteToString(buffer5, 31, 25); 
	}

	public void setOPOMSC(String argOPOMSC) {
		stringToByte(argOPOMSC, 25, buffer5, 31);
	}

	public static FieldInformation getOPOMSCFieldDescription() {
		return new FieldInformation("OPOMSC", "OPOMSC", "OPOMSC", 25, 0, 3);
	}
	/*
	 * MTERR 4,MT#ERR,MT#ERR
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
	/*
	 * MTSTS 1,MT#STS,MT#STS
	 */
	public String getMTSTS() {
		// MTSTS reads byte 4, the same byte as OPSTS.
		return byteToString(buffer5, 4, 1); 
	}

	public void setMTSTS(String argMTSTS) {
		stringToByte(argMTSTS, 1, buffer5, 4);
	}

	public static FieldInformation getMTSTSFieldDescription() {
		return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
	}
	/*
	 * DSDATA 25,DSDATA,DSDATA
	 */
	public String getDSDATA() {
		// DSDATA at bytes 5 to 29 returns OPGBID, the OPNRRC bytes, OPWBV, OPSTAT and the first
		// nine bytes of OPUSR as one string.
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
		// The order here fixes each parameter's position for the host program and must match the
		// indexes read in handleOutputFromCall. Each ProgramParameter takes the current buffer as
		// input data and the buffer's length as output length, so all six are input and output
		// parameters.
		ProgramParameter[] parmList = new ProgramParameter[6];
		int pi = 0;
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
		// Replaces each buffer with the returned data by position, 0 to 5. The snapshots are left
		// alone, so isBufferImageChanged then reports whether the call altered anything since the
		// last saveBufferImage.
		buffer0 = getProgramParameterOutputData(0);  
		buffer1 = getProgramParameterOutputData(1);  
		buffer2 = getProgramParameterOutputData(2);  
		buffer3 = getProgramParameterOutputData(3);  
		buffer4 = getProgramParameterOutputData(4);  
		buffer5 = getProgramParameterOutputData(5);  
	}

}
