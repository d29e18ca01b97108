/*
 * Maps six fixed-width byte buffers onto the parameters of a host program call made through
 * BaseApi, and offers typed getters and setters for each field. A caller either sets fields
 * directly or passes XML to processXMLRequest, which copies InputArguments into the buffers, runs
 * execute and writes either the resulting values or the host messages into OutputArguments.
 * createInputParameterList hands the buffers to the call in a fixed order, and
 * handleOutputFromCall swaps in the returned data at the same indexes. The sixth buffer carries
 * one metadata record whose parts sit at fixed offsets.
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

public class FCS201MetadataAdapter extends BaseApi implements ApiInterface {
	/**
	 * Element names of the request document; processXMLRequest uses the same names as literals
	 * rather than these fields.
	 */
	public static String InputArguments = "InputArguments";
	public static String OutputArguments = "OutputArguments";

	/**
	 * Each parameter has a width, a live buffer sent to the call, and a save copy used only for
	 * change detection.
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
	 * Holds the metadata record read by getFieldName, getFieldType, getOffset, getLength and
	 * getDecimalCount.
	 */
	private int lenBuffer5 = 1020;
	private byte[] buffer5 = new byte[lenBuffer5];
	private byte[] saveBuffer5 = new byte[lenBuffer5];
	

	public FCS201MetadataAdapter(AS400Enhanced targetSystem, String programLibrary){
		// Both constructors blank the buffers and then set REQTYPEPC, so a new instance always
		// starts with that request type.
		super(targetSystem, programLibrary, "FCS201");
		
		initializeBuffers();
		
		setREQTYPEPC("FCS201");
	}

	public FCS201MetadataAdapter(AS400Enhanced targetSystem){
		// Passes the %LIBL% marker in place of a named program library.
		super(targetSystem, "%LIBL%", "FCS201");
		
		initializeBuffers();
		
		setREQTYPEPC("FCS201");
	}

	public void initializeBuffers(){
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		// Runs after buffer1 is blanked, so buffer1 ends holding a numeric zero rather than a
		// space.
		setRETOURLENGTE(new BigDecimal(0));
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		stringToByte(" ", lenBuffer5, buffer5, 0);
	}

	@Override
	public String processXMLRequest(String xmlString) throws Exception {
		// With null input no fields are changed, so the call runs with whatever the buffers
		// already hold, from initialization or an earlier request.
		Document d = null;
		if (xmlString != null){
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), "InputArguments");
			// Drops any OutputArguments sent in the request, so the returned element holds only
			// values from this call.
			d.getRoot().removeElement("OutputArguments");

			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			// RETOURLENGTE is numeric, so it goes through the BigDecimal getter and setter.
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
		} else {
			d = new Document("<Root></Root>");
		}			
		Element output = getElement(d.getRoot(), "OutputArguments");
		// On failure the field values are not written back; an Error element carries the host
		// messages instead.
		if (execute()){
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
	
	public void saveBufferImage(){
		// Stores copies, so later writes through a setter or a call do not change the save
		// buffers.
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
		saveBuffer2 = buffer2.clone();
		saveBuffer3 = buffer3.clone();
		saveBuffer4 = buffer4.clone();
		saveBuffer5 = buffer5.clone();
	}
	
	/**
	 * Returns true when the contents of any live buffer differ from its save buffer, that is,
	 * when a buffer has changed since saveBufferImage.
	 */
	public boolean isBufferImageChanged(){
		// Uses content comparison, so replaced buffer arrays with the same bytes still count as
		// unchanged.
		return !(Arrays.equals(saveBuffer0, buffer0) 
		&& Arrays.equals(saveBuffer1, buffer1) 
		&& Arrays.equals(saveBuffer2, buffer2) 
		&& Arrays.equals(saveBuffer3, buffer3) 
		&& Arrays.equals(saveBuffer4, buffer4) 
		&& Arrays.equals(saveBuffer5, buffer5)); 
	}
	
	public String getSTUURKODESERVER() { return byteToString(buffer0, 0, 1); }
	public void setSTUURKODESERVER(String argSTUURKODESERVER) { stringToByte(argSTUURKODESERVER, 1, buffer0, 0); }
	public static FieldInformation getSTUURKODESERVERFieldDescription(){ return new FieldInformation("PSTK","STUURKODE SERVER","STUURKODESERVER",1,0,3); }

	public BigDecimal getRETOURLENGTE() { return byteToBigDecimal(buffer1, 0, 4, 0, 1); }
	public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) { bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1); }
	public static FieldInformation getRETOURLENGTEFieldDescription(){ return new FieldInformation("REQANT","RETOURLENGTE","RETOURLENGTE",4,0,1); }

	public String getREQSTATUS() { return byteToString(buffer2, 0, 4); }
	public void setREQSTATUS(String argREQSTATUS) { stringToByte(argREQSTATUS, 4, buffer2, 0); }
	public static FieldInformation getREQSTATUSFieldDescription(){ return new FieldInformation("REQSTS","REQ. STATUS","REQSTATUS",4,0,3); }

	public String getREQTYPEPC() { return byteToString(buffer3, 0, 8); }
	public void setREQTYPEPC(String argREQTYPEPC) { stringToByte(argREQTYPEPC, 8, buffer3, 0); }
	public static FieldInformation getREQTYPEPCFieldDescription(){ return new FieldInformation("REQTYP","REQ. TYPE PC","REQTYPEPC",8,0,3); }

	public String getLEVELCODEPC() { return byteToString(buffer4, 0, 2); }
	public void setLEVELCODEPC(String argLEVELCODEPC) { stringToByte(argLEVELCODEPC, 2, buffer4, 0); }
	public static FieldInformation getLEVELCODEPCFieldDescription(){ return new FieldInformation("REQLVL","LEVELCODE PC","LEVELCODEPC",2,0,3); }

	public String getIPSTK() { return byteToString(buffer5, 0, 1); }
	public void setIPSTK(String argIPSTK) { stringToByte(argIPSTK, 1, buffer5, 0); }
	public static FieldInformation getIPSTKFieldDescription(){ return new FieldInformation("IPSTK","IPSTK","IPSTK",1,0,3); }

	/**
	 * This reads the first five bytes of buffer5, up to the field name at offset 5; it overlaps the
	 * one-byte IPSTK field.
	 */
	public String getRecordLength() {
		return byteToString(buffer5, 0, 5);
	}

	public void setRecordLength(String sRecordLength) {
		stringToByte(sRecordLength, 5, buffer5, 0);
	}

	public String getBuffer5() {
		return byteToString(buffer5, 0, 1019);
	}

	public String getFieldName() {
		return byteToString(buffer5, 5, 6);
	}

	public void setFieldName(String sFieldName) {
		stringToByte(sFieldName, 6, buffer5, 5);
	}

	public String getFieldType() {
		return byteToString(buffer5, 12, 1);
	}

	public void setFieldType(String sFieldType) {
		stringToByte(sFieldType, 1, buffer5, 12);
	}

	public int getOffset() {
		// Integer.parseInt throws NumberFormatException if these four positions hold text that is
		// not a decimal integer, such as blanks.
		return Integer.parseInt(byteToString(buffer5, 14, 4));
	}

	public void set(int iOffset) {
		// The field is four positions wide, so offsets above 9999 have more digits than it can
		// hold.
		stringToByte(Integer.toString(iOffset), 4, buffer5, 14);
	}

	public int getLength() {
		// Reads positions 19 to 21; like getOffset it throws NumberFormatException on non-numeric
		// text.
		return Integer.parseInt(byteToString(buffer5, 19, 3));
	}

	public void setLength(int iLength) {
		// Three positions wide, so lengths up to 999 fit.
		stringToByte(Integer.toString(iLength), 3, buffer5, 19);
	}

	public int getDecimalCount() {
		// A single position, so only decimal counts 0 to 9 fit.
		return Integer.parseInt(byteToString(buffer5, 23, 1));
	}

	public void setDecimalCount(int iDecimalCount) {
		stringToByte(Integer.toString(iDecimalCount), 1, buffer5, 23);
	}

	
	@Override
	public ProgramParameter[] createInputParameterList() {
        // The array order defines the parameter positions, and handleOutputFromCall reads results
        // back by the same indexes 0 to 5.
        ProgramParameter[] parmList = new ProgramParameter[6];
        int pi = 0;
		parmList[pi++]= new ProgramParameter(buffer0, lenBuffer0);
		parmList[pi++]= new ProgramParameter(buffer1, lenBuffer1);
		parmList[pi++]= new ProgramParameter(buffer2, lenBuffer2);
		parmList[pi++]= new ProgramParameter(buffer3, lenBuffer3);
		parmList[pi++]= new ProgramParameter(buffer4, lenBuffer4);
		parmList[pi++]= new ProgramParameter(buffer5, lenBuffer5);
		return parmList;
	}

	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// Replaces each buffer reference with the returned array, so the getters then read the
		// program's output and the saved image stays separate for comparison.
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
	}

	public boolean executeLogged(){
		// Logs the buffers before the call only; the results are not printed.
		System.out.println("FCS201MetadataAdapter.executeLogged(): buffer0=[" + getBuffer0()
		+ "]; buffer1=[" + getBuffer1()
		+ "]; buffer2=[" + getBuffer2()
		+ "]; buffer3=[" + getBuffer3()
		+ "]; buffer4=[" + getBuffer4()
		+ "]; buffer5=[" + getBuffer5()
		+ "].");
		return execute();
	}

	public String getBuffer0() {
		return byteToString(buffer0, 0, 1);
	}

	public String getBuffer1() {
		// buffer1 holds a number rather than text, so it is shown through getRETOURLENGTE.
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
