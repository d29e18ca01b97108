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
 *<i> FC200. <br>
 *Verzoek. </i>
 *<br>
 */
public class FCS200Adapter extends BaseApi implements ApiInterface {

	public static String InputArguments = "InputArguments";	
	public static String OutputArguments = "OutputArguments";	
	
    /**
     * Each buffer is one parameter of the called program, in the order built by
     * createInputParameterList. Each len value sets that parameter's byte width, so changing one
     * changes the interface with the program.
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
     * Buffer 5 is a 1020-byte area that several fields share at fixed offsets. IPSTK is at 0,
     * IPGBID at 1 to 5, OPSTS at 4, OPEXIS at 5, IPWBV at 6, and OPERR covers 0 to 3. Fields on
     * the same bytes overwrite each other.
     */
    private int lenBuffer5 = 1020;
	private byte[] buffer5 = new byte[lenBuffer5];
	private byte[] saveBuffer5 = new byte[lenBuffer5];
    	
	public FCS200Adapter (AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "fcs200");
		// voer initialisatie.
		initializeBuffers();
	}
	
	public FCS200Adapter (AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "fcs200");
		// voer initialisatie.
		initializeBuffers();
	}
	
	/**
	 * alle argumenten op een logische waarde.
	 */
	public void initializeBuffers() { 
    	// alfanumeriek.
		stringToByte(" ", lenBuffer0, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
    	// numeriek.
		setRETOURLENGTE(new BigDecimal(0));		
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		stringToByte(" ", lenBuffer5, buffer5, 0);
    	
	}
	
	/**
	 * @see nl.quarara.common.japi.ApiInterface#processXMLRequest(String)
	 */
	public String processXMLRequest(String xmlString) throws Exception {
		Document d = null;
		if (xmlString != null) {
			//ontleedt de string.
			d = new Document(xmlString);
			// Inputs come from InputArguments. Any OutputArguments already in the request is
			// removed so the reply holds only the results of this call.
			Element input = getElement(d.getRoot(), "InputArguments");
			d.getRoot().removeElement("OutputArguments");
			// The setters run in this order, and several of them write into the shared bytes of
			// buffer 5. A later setter replaces bytes an earlier one wrote: OPERR, written after
			// IPSTK and IPGBID, covers offsets 0 to 3.
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
			setIPSTK(getElementValueAsString(input, "IPSTK"));
			setIPGBID(getElementValueAsString(input, "IPGBID"));
			setOPERR(getElementValueAsString(input, "OPERR"));
			setOPSTS(getElementValueAsString(input, "OPSTS"));
			setOPEXIS(getElementValueAsString(input, "OPEXIS"));
		} else {
			// With null input no setter runs, so the program is called with whatever the buffers
			// already hold.
			d = new Document("<Root></Root>");
		}
		Element output =  getElement(d.getRoot(), "OutputArguments");
		// execute() calls the program. On success every field is read back from the buffers that
		// handleOutputFromCall replaced. On failure only an Error element with the host messages
		// is added.
		if (execute()) {
			setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
			// The numeric field is written out through BigDecimal.toString, so zero appears as
			// "0".
			setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
			setElementValue(output, "REQSTATUS", getREQSTATUS());
			setElementValue(output, "REQTYPEPC", getREQTYPEPC());
			setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
			setElementValue(output, "IPSTK", getIPSTK());
			setElementValue(output, "IPGBID", getIPGBID());
			setElementValue(output, "OPERR", getOPERR());
			setElementValue(output, "OPSTS", getOPSTS());
			setElementValue(output, "OPEXIS", getOPEXIS());
		} else {
			setElementValue(output, "Error", getAS400MessagesAsString());
		}
		
		return d.toString();
	}
	
	/**
	 * voer een kopie uit vam het buffer.
	 */
	public void saveBufferImage() { 
		// Copies are stored here, so later writes into the live arrays do not show through the
		// saved fields.
		saveBuffer0 = buffer0.clone();
		saveBuffer1 = buffer1.clone();
		saveBuffer2 = buffer2.clone();
		saveBuffer3 = buffer3.clone();
		saveBuffer4 = buffer4.clone();
		saveBuffer5 = buffer5.clone();
	}
	
	/**
	 * controleert of het buffer gewijzigd is t.o.v. het buffer van
	 * aanroep van de saveBufferImage methode.
	 */
	public boolean isBufferImageChanged() { 
		// This compares contents, so a call that returns the same bytes does not count as a change.
		return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
	}

    /**
     * STUURKODE SERVER. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getSTUURKODESERVER() {
        return byteToString(buffer0, 0, 1);
    }
    
    /**
     * STUURKODE SERVER. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setSTUURKODESERVER(String argSTUURKODESERVER) {
        stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
    }
    
    /**
     * STUURKODE SERVER. <br>
     * Attributen. <br>
     * <b>Naam:</b>PSTK (STUURKODE SERVER).<br>
     * <b>Beschrijving:</b>STUURKODESERVER. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getSTUURKODESERVERFieldDescription() {
        // The FieldInformation arguments are the host name, label, Java name, length, decimals and
        // a type code. In this class 3 marks alphanumeric fields and 1 marks numeric ones.
        return new FieldInformation("PSTK", "STUURKODE SERVER","STUURKODESERVER", 1, 0, 3);
    }
    
    /**
     * RETOURLENGTE. <br>
     * <b>Type:</b>Numeriek.<br>
     */
    public BigDecimal getRETOURLENGTE() {
        // Reads 4 digits with 0 decimals. Type code 1 matches the numeric FieldInformation for
        // this field.
        return byteToBigDecimal(buffer1, 0, 4, 0, 1);
    }
    
    /**
     * RETOURLENGTE. <br>
     * <b>Type:</b>Numeriek.<br>
     */
    public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
        bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
    }
    
    /**
     * RETOURLENGTE. <br>
     * Attributen. <br>
     * <b>Naam:</b>REQANT (RETOURLENGTE).<br>
     * <b>Beschrijving:</b>LENGTE VAN RETOUR %PARMs. <br>
     * <b>Type:</b>Numeriek.
     * @return FieldInformation
     */
    public static FieldInformation getRETOURLENGTEFieldDescription() {
        return new FieldInformation("REQANT", "RETOURLENGTE","RETOURLENGTE", 4, 0, 1);
    }
    
    /**
     * REQ. STATUS. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getREQSTATUS() {
        return byteToString(buffer2, 0, 4);
    }
    
    /**
     * REQ. STATUS. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setREQSTATUS(String argREQSTATUS) {
        stringToByte(argREQSTATUS, 4, buffer2, 0);
    }
    
    /**
     * REQ. STATUS. <br>
     * Attributen. <br>
     * <b>Naam:</b>REQSTS (REQ.STATUS).<br>
     * <b>Beschrijving:</b>REQUEST STATUS. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getREQSTATUSFieldDescription() {
        return new FieldInformation("REQSTS", "REQ. STATUS","REQSTATUS", 4, 0, 3);
    }
    
    /**
     * REQ. TYPE PC. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getREQTYPEPC() {
        return byteToString(buffer3, 0, 8);
    }
    
    /**
     * REQ. TYPE PC. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setREQTYPEPC(String argREQTYPEPC) {
        stringToByte(argREQTYPEPC, 8, buffer3, 0);
    }
    
    /**
     * REQ. TYPE PC. <br>
     * Attributen. <br>
     * <b>Naam:</b>REQTYP (REQ. TYPE PC).<br>
     * <b>Beschrijving:</b>REQUEST TYPE PC. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getREQTYPEPCFieldDescription() {
        return new FieldInformation("REQTYP", "REQ. TYPE PC","REQTYPEPC", 8, 0, 3);
    }
    
    /**
     * LEVELCODE PC. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getLEVELCODEPC() {
        return byteToString(buffer4, 0, 2);
    }
    
    /**
     * LEVELCODE PC. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setLEVELCODEPC(String argLEVELCODEPC) {
        stringToByte(argLEVELCODEPC, 2, buffer4, 0);
    }
    
    /**
     * LEVELCODE PC. <br>
     * Attributen. <br>
     * <b>Naam:</b>REQLVL (LEVELCODE PC).<br>
     * <b>Beschrijving:</b>LEVELCODE van PC. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getLEVELCODEPCFieldDescription() {
        return new FieldInformation("REQLVL", "LEVELCODE PC","LEVELCODEPC", 2, 0, 3);
    }
    
    /**
     * IPSTK. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getIPSTK() {
        return byteToString(buffer5, 0, 1);
    }
    
    /**
     * IPSTK. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setIPSTK(String argIPSTK) {
        stringToByte(argIPSTK, 1, buffer5, 0);
    }
    
    /**
     * IPSTK. <br>
     * Attributen. <br>
     * <b>Naam:</b>IPSTK (IPSTK).<br>
     * <b>Beschrijving:</b>IPSTK. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getIPSTKFieldDescription() {
        return new FieldInformation("IPSTK", "IPSTK","IPSTK", 1, 0, 3);
    }
    
    /**
     * IPGBID. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getIPGBID() {
        // IPGBID takes the 5 bytes right after IPSTK.
        return byteToString(buffer5, 1, 5);
    }
    
    /**
     * IPGBID. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setIPGBID(String argIPGBID) {
        stringToByte(argIPGBID, 5, buffer5, 1);
    }
    
    /**
     * IPGBID. <br>
     * Attributen. <br>
     * <b>Naam:</b>IPGBID (IPGBID).<br>
     * <b>Beschrijving:</b>IPGBID. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getIPGBIDFieldDescription() {
        return new FieldInformation("IPGBID", "IPGBID","IPGBID", 5, 0, 3);
    }
    
    /**
     * OPERR. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getOPERR() {
        return byteToString(buffer5, 0, 4);
    }
    
    /**
     * OPERR. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setOPERR(String argOPERR) {
        stringToByte(argOPERR, 4, buffer5, 0);
    }
    
    /**
     * OPERR. 
     * Indien opgetreden de foutmelding
     * van de geselecteerde back-office functie.
     */
    public String getErrorMessage() {
        // This returns the first 80 bytes of buffer 5, trimmed, and only when REQSTATUS holds a
        // non-blank value. A blank status gives an empty string.
        if (getREQSTATUS().trim().length() > 0)
             return byteToString(buffer5, 0, 80).trim();
        else
             return "";
    }
    
    /**
     * OPERR. <br>
     * Attributen. <br>
     * <b>Naam:</b>OP#ERR (OP#ERR).<br>
     * <b>Beschrijving:</b>FOUTNUMMER GENERATED BY FIS BO. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getOPERRFieldDescription() {
        return new FieldInformation("OP#ERR", "OP#ERR","OPERR", 4, 0, 3);
    }
    
    /**
     * OPSTS. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getOPSTS() {
        // OPSTS is at offset 4, which lies inside the IPGBID bytes.
        return byteToString(buffer5, 4, 1);
    }
    
    /**
     * OPSTS. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setOPSTS(String argOPSTS) {
        stringToByte(argOPSTS, 1, buffer5, 4);
    }
    
    /**
     * OPSTS. <br>
     * Attributen. <br>
     * <b>Naam:</b>OP#STS (OP#STS).<br>
     * <b>Beschrijving:</b>STATUS GENERATED BY FIS BO. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getOPSTSFieldDescription() {
        return new FieldInformation("OP#STS", "OP#STS","OPSTS", 1, 0, 3);
    }
    
    /**
     * OPEXIS. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public String getOPEXIS() {
        return byteToString(buffer5, 5, 1);
    }
    
    /**
     * OPEXIS. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setOPEXIS(String argOPEXIS) {
        stringToByte(argOPEXIS, 1, buffer5, 5);
    }
    
    /**
     * OPEXIS. <br>
     * Attributen. <br>
     * <b>Naam:</b>OPEXIS (OPEXIS).<br>
     * <b>Beschrijving:</b>EXISTENCE SUCCESS OF FAILURE. <br>
     * <b>Type:</b>Alfanumeriek.
     * @return FieldInformation
     */
    public static FieldInformation getOPEXISFieldDescription() {
        return new FieldInformation("OPEXIS", "OPEXIS","OPEXIS", 1, 0, 3);
    }
    
    /**
     * CreateInputParameterList. <br>
     * @return com.ibm.as400.access.ProgramParameter[]
     */
	public ProgramParameter[] createInputParameterList() {
		// The six entries must keep this order, because the called program takes its parameters by
		// position.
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
	
	/**
	 * handleOutputFromCall. <br>
	 */
	public void handleOutputFromCall(ProgramParameter[] parameterList) {
		// kopieer alle buffers (behalve herhaalde groepen
    	// te kopiëren voor alle herhalingen.
		buffer0 = getProgramParameterOutputData(0);
		// Each buffer is replaced by the output of the parameter at the same index. From then on
		// the getters read the new arrays.
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
		
	}

	public String getBuffer5() {
		// Returns the whole 1020-byte area as text, including trailing blanks.
		return byteToString(buffer5, 0, lenBuffer5);
	}

	/**
	 * IPWBV. <br>
	 * <b>Type:</b>Alfanumeriek.<br>
	 */
	public String getIPWBV() {
		// IPWBV is at offset 6, directly after OPEXIS. It is not read from or written to the XML
		// request.
		return byteToString(buffer5, 6, 1);
    }
    
    /**
	 * IPWBV. <br>
     * <b>Type:</b>Alfanumeriek.<br>
     */
    public void setIPWBV(String argIPWBV) {
        stringToByte(argIPWBV, 1, buffer5, 6);
    }
	
}
