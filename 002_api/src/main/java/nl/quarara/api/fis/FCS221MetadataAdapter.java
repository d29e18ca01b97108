/*
 * Wraps the same FCS221 host call with a six-buffer parameter list, but reads buffer5 as a
 * fixed-position record that describes one field, not as free data. The first five buffers work as
 * in the data adapter: setters encode values into fixed-width byte arrays,
 * createInputParameterList passes them in order, and handleOutputFromCall takes the returned
 * arrays. processXMLRequest maps InputArguments onto those five buffers, calls execute(), and
 * reports the fields, or the host messages on failure, under OutputArguments. The record accessors
 * read and write set positions in buffer5: record length, field name, field type, offset, length
 * and decimal count.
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

public class FCS221MetadataAdapter extends BaseApi implements ApiInterface {
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";
	/**
	 * The six buffers are sized 1, 4, 4, 8, 2 and 1020 bytes, and each has a saved copy of equal
	 * length that isBufferImageChanged compares against.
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
	private int lenBuffer5 = 1020; 
	private byte[] buffer5 = new byte[lenBuffer5]; 
	private byte[] saveBuffer5 = new byte[lenBuffer5];

	public FCS221MetadataAdapter(AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS221");
		initializeBuffers();
		// Set after initializeBuffers, which blanks buffer3; a later setter call or an XML request
		// can still replace it.
		setREQTYPEPC("FCS221");
	}
	
	public FCS221MetadataAdapter(AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS221");
		initializeBuffers();
		setREQTYPEPC("FCS221");
	}

	public void initializeBuffers() {

		stringToByte(" ", lenBuffer0, buffer0, 0); // STUURKODESERVER - STUURKODE SERVER - string 
		stringToByte(" ", lenBuffer1, buffer1, 0); // RETOURLENGTE - RETOURLENGTE - decimal 
		// Overwrites the blank fill of buffer1 just above with a numeric zero, so RETOURLENGTE
		// starts as a number.
		setRETOURLENGTE(new BigDecimal(0)); // RETOURLENGTE - RETOURLENGTE 
		stringToByte(" ", lenBuffer2, buffer2, 0); // REQSTATUS - REQ. STATUS - string 
		stringToByte(" ", lenBuffer3, buffer3, 0); // REQTYPEPC - REQ. TYPE PC - string 
		stringToByte(" ", lenBuffer4, buffer4, 0); // LEVELCODEPC - LEVELCODE PC - string 
		stringToByte(" ", lenBuffer5, buffer5, 0); // IPSTK - IPSTK - string 
	}


	public String processXMLRequest(String xmlString) throws Exception {
		Document d = null;
		if (xmlString != null) {
			// Input values go into the first five buffers only; buffer5 and its record fields are
			// not taken from the request or added to the reply.
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), InputArguments);
			// Any output section sent with the request is removed before the output element is
			// fetched below, so stale values do not reach the reply.
			d.getRoot().removeElement(OutputArguments);
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
		} else {
			// With no request, the call runs with the buffers as they stand, e.g. request type
			// FCS221, zero RETOURLENGTE and blank fields after construction.
			d = new Document("<Root></Root>");
		}

		Element output = getElement(d.getRoot(), OutputArguments);
		// On failure the reply carries only an Error element with the host messages, and none of
		// the field values.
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
	 * Saves copies. Writes made through the setters do not show up in the saved image.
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
	 * Compares contents, so it reports true when any buffer's bytes differ from the saved copy.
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

	/**
	 * Reads a 5-character field at position 0, up to the field name, kept as text without parsing.
	 */
	public String getRecordLength() {
		return byteToString(buffer5, 0, 5);
	}
	/**
	 * Writes the record length as text into the same five bytes that getRecordLength reads.
	 */
	public void setRecordLength(String sRecordLength) {
		stringToByte(sRecordLength, 5, buffer5, 0);
	}
	public String getBuffer5() {
		return byteToString(buffer5, 0, 1019);
	}
	/**
	 * The field name occupies bytes 5 to 10, right after the five-character record length; byte 11
	 * is not covered by any accessor here.
	 */
	public String getFieldName() {
		return byteToString(buffer5, 5, 6);
	}
	public void setFieldName(String sFieldName) {
		stringToByte(sFieldName, 6, buffer5, 5);
	}
	/**
	 * The field type is the single byte 12, between the name and the offset.
	 */
	public String getFieldType() {
		return byteToString(buffer5, 12, 1);
	}
	public void setFieldType(String sFieldType) {
		stringToByte(sFieldType, 1, buffer5, 12);
	}
	/**
	 * The offset is four characters at bytes 14 to 17, stored as digits. parseInt throws
	 * NumberFormatException when the text read back is not a plain integer, for example a blank
	 * field.
	 */
	public int getOffset() {
		return Integer.parseInt(byteToString(buffer5, 14, 4));
	}
	/**
	 * Writes the value that getOffset reads. Integer.toString adds no padding, so 12 gives the two
	 * characters "12", and how they fill the four-byte slot is up to stringToByte.
	 */
	public void set(int iOffset) {
		stringToByte(Integer.toString(iOffset), 4, buffer5, 14);
	}
	/**
	 * The length is three characters at bytes 19 to 21, so values up to 999 fit as digits; bytes
	 * 18 and 22 lie between fields and are not touched.
	 */
	public int getLength() {
		return Integer.parseInt(byteToString(buffer5, 19, 3));
	}
	public void setLength(int iLength) {
		stringToByte(Integer.toString(iLength), 3, buffer5, 19);
	}
	/**
	 * The decimal count is the single character at byte 23, so only 0 to 9 fit as one digit; a
	 * two-digit count such as 10 does not fit the slot.
	 */
	public int getDecimalCount() {
		return Integer.parseInt(byteToString(buffer5, 23, 1));
	}
	public void setDecimalCount(int iDecimalCount) {
		stringToByte(Integer.toString(iDecimalCount), 1, buffer5, 23);
	}

	public ProgramParameter[] createInputParameterList() {
		// Indexes 0 to 5 carry buffer0 to buffer5 in the program's parameter order, and
		// handleOutputFromCall reads the results back by the same indexes.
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
		// Each buffer is replaced by a new array rather than overwritten, so an image saved before
		// the call still holds the sent bytes, and the record accessors now read the returned
		// block.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
	}
	public boolean executeLogged() {
		// Logs every buffer as sent, with buffer5 printed through getBuffer5, then makes the call;
		// the output is not logged.
		String SEP = "; ";
		StringBuffer sb = new StringBuffer();
		sb.append("FCS221MetadataAdapter.executeLogged(): ");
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
		// Shows RETOURLENGTE as a decoded number, e.g. 0 after construction, rather than its raw
		// bytes.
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

}
