/*
 * Wraps one call to the FCS221 host program, which takes six fixed-width byte buffers as its
 * parameters. Each field has a getter and a setter that convert between Java values and that
 * field's buffer through the BaseApi helpers. createInputParameterList hands the buffers to the
 * call in a fixed order, and handleOutputFromCall swaps in the returned bytes. processXMLRequest
 * drives one cycle from XML: it copies InputArguments into the buffers, runs execute(), then
 * writes the fields, or the host messages on failure, under OutputArguments. saveBufferImage and
 * isBufferImageChanged let a caller detect whether a call or a setter altered any buffer.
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

public class FCS221DataAdapter extends BaseApi implements ApiInterface {
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";
	/**
	 * Each field has a working buffer and a saved copy of the same length, and the lenBufferN
	 * value also fixes the parameter size passed to the program.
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
	 * buffer5 is the large block: only its first byte is mapped as IPSTK, and getValue and
	 * setValue reach other positions inside it.
	 */
	private int lenBuffer5 = 1020; 
	private byte[] buffer5 = new byte[lenBuffer5]; 
	private byte[] saveBuffer5 = new byte[lenBuffer5];

	public FCS221DataAdapter(AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS221");
		// initializeBuffers blanks buffer3 along with the rest, so the request type must be set
		// after it; swapping these two calls would leave REQTYPEPC blank.
		initializeBuffers();
		setREQTYPEPC("FCS221");
	}
	
	public FCS221DataAdapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS221");
		// Same setup as above, but with %LIBL%, the IBM Toolbox library-list special value, in
		// place of a named program library.
		initializeBuffers();
		setREQTYPEPC("FCS221");
	}

	public void initializeBuffers() {

		stringToByte(" ", lenBuffer0, buffer0, 0); // STUURKODESERVER - STUURKODE SERVER - string 
		stringToByte(" ", lenBuffer1, buffer1, 0); // RETOURLENGTE - RETOURLENGTE - decimal 
		// This numeric write replaces the blank fill of buffer1 just above, so RETOURLENGTE starts
		// as a numeric zero rather than spaces.
		setRETOURLENGTE(new BigDecimal(0)); // RETOURLENGTE - RETOURLENGTE 
		stringToByte(" ", lenBuffer2, buffer2, 0); // REQSTATUS - REQ. STATUS - string 
		stringToByte(" ", lenBuffer3, buffer3, 0); // REQTYPEPC - REQ. TYPE PC - string 
		stringToByte(" ", lenBuffer4, buffer4, 0); // LEVELCODEPC - LEVELCODE PC - string 
		stringToByte(" ", lenBuffer5, buffer5, 0); // IPSTK - IPSTK - string 
	}


	public String processXMLRequest(String xmlString) throws Exception {
		Document d = null;
		if (xmlString != null) {
			// When a request is given, its input values are copied into the buffers before
			// execute() runs; IPSTK in buffer5 is neither read here nor written to the reply.
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), InputArguments);
			// Any OutputArguments already present in the request are dropped first, so the reply's
			// output section comes only from this call.
			d.getRoot().removeElement(OutputArguments);
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			// This replaces the FCS221 request type set by the constructors with whatever value
			// the request carries.
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
		} else {
			// With no request, execute() runs on the buffers as they stand. Right after
			// construction that means blank fields, a zero RETOURLENGTE and request type FCS221.
			d = new Document("<Root></Root>");
		}

		Element output = getElement(d.getRoot(), OutputArguments);
		// On success the five fields are read back from the buffers after the call; on failure
		// only an Error element holding the host messages is added.
		if (execute()) {
			setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
			setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
			setElementValue(output, "REQSTATUS", getREQSTATUS());
			setElementValue(output, "REQTYPEPC", getREQTYPEPC());
			setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
		} else {
			setElementValue(output, "Error", getAS400MessagesAsString());
		}
		return d.toString();
	}

	/**
	 * Stores copies, so later in-place writes to a buffer do not show through its saved image.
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
	 * Compares contents; returns true when any buffer differs from its saved copy.
	 */
	public boolean isBufferImageChanged() {
		return !(
				Arrays.equals(saveBuffer0, buffer0) && 
				Arrays.equals(saveBuffer1, buffer1) && 
				Arrays.equals(saveBuffer2, buffer2) && 
				Arrays.equals(saveBuffer3, buffer3) && 
				Arrays.equals(saveBuffer4, buffer4) && 
				Arrays.equals(saveBuffer5, buffer5)
		);
	}

	public String getSTUURKODESERVER() {
		return byteToString(buffer0, 0, 1);
	}

	public void setSTUURKODESERVER(String argSTUURKODESERVER) {
		stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
	}

	public static FieldInformation getSTUURKODESERVERFieldDescription() {
		return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
	}

	public BigDecimal getRETOURLENGTE() {
		return byteToBigDecimal(buffer1, 0, 4, 0, 1);
	}

	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
		bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
	}

	public static FieldInformation getRETOURLENGTEFieldDescription() {
		return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
	}

	public String getREQSTATUS() {
		return byteToString(buffer2, 0, 4);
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

	public String getIPSTK() {
		return byteToString(buffer5, 0, 1);
	}

	public void setIPSTK(String argIPSTK) {
		stringToByte(argIPSTK, 1, buffer5, 0);
	}

	public static FieldInformation getIPSTKFieldDescription() {
		return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
	}

	// Specific field extraction
	public String getValue(int iOffset, int iLength) {
		// Reads any slice of buffer5, with offsets counted from its first byte; for example,
		// getValue(5, 6) covers bytes 5 through 10.
		return byteToString(buffer5, iOffset, iLength);
	}

	public void setValue(String sValue, int iOffset, int iLength) {
		stringToByte(sValue, iLength, buffer5, iOffset + 1);
	}
	public void setValue(int iValue, int iOffset, int iLength) {
		bigDecimalToByte(new BigDecimal(iValue), iLength, buffer5, iOffset + 1,0,1);
	}

	public ProgramParameter[] createInputParameterList() {
		// The array order is the program's parameter order: indexes 0 to 5 carry buffer0 to
		// buffer5, and handleOutputFromCall reads the output back by the same indexes.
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

	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// The buffers are replaced by the returned arrays rather than filled in place, so an image
		// saved before the call keeps the pre-call bytes for isBufferImageChanged to compare
		// against.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
	}
	public boolean executeLogged() {
		// Prints every buffer's current contents before the call, so the log shows what is sent,
		// not what comes back.
		String SEP = "; ";
		StringBuffer sb = new StringBuffer();
		sb.append("FCS221DataAdapter.executeLogged(): ");
		sb.append("buffer0=[");
		sb.append(getBuffer0());
		sb.append("]" + SEP);
		sb.append("buffer1=[");
		sb.append(getBuffer1());
		sb.append("]" + SEP);
		sb.append("buffer2=[");
		sb.append(getBuffer2());
		sb.append("]" + SEP);
		sb.append("buffer3=[");
		sb.append(getBuffer3());
		sb.append("]" + SEP);
		sb.append("buffer4=[");
		sb.append(getBuffer4());
		sb.append("]" + SEP);
		sb.append("buffer5=[");
		sb.append(getBuffer5());
		sb.append("].");
		System.out.println(sb.toString()); // Write to local log
		return execute();
	}

	public String getBuffer0() {
		return byteToString(buffer0, 0, 1);
	}

	public String getBuffer1() {
		// buffer1 is rendered through its numeric getter, so the log shows a number such as 0
		// rather than raw bytes.
		return getRETOURLENGTE().toString();
	}

	public String getBuffer2() {
		return byteToString(buffer2, 0, 4);
	}

	public String getBuffer3() {
		return byteToString(buffer3, 0, 8);
	}

	public String getBuffer4() {
		return byteToString(buffer4, 0, 2);
	}

	public String getBuffer5() {
		return byteToString(buffer5, 0, 1020);
	}
}
