/*
 * Wraps a call made through BaseApi under the name FCS201, using six fixed-length byte buffers.
 * Setters encode field values into the buffers, and createInputParameterList passes them to the
 * call as parameters 0 to 5. After the call, handleOutputFromCall replaces each buffer with the
 * data returned at the same index, and the getters decode the results. processXMLRequest drives
 * one such round trip from an XML request, while getValue and setValue give offset-based access to
 * the 1020-byte buffer5. saveBufferImage must run before the change that isBufferImageChanged is
 * meant to detect.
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
 *<i> FC201. <br>
 *API voor opvragen gegevens. </i>
 *<br>
 */
public class FCS201DataAdapter extends BaseApi implements ApiInterface {

	/**
	 * Element names for the request document. processXMLRequest uses equal string literals rather
	 * than these fields, so changing them here does not change the parsing.
	 */
	public static String InputArguments = "InputArguments";	
	public static String OutputArguments = "OutputArguments";	
	
    /**
     * Each lenBufferN is the byte length of one call parameter and must match the lengths the
     * accessors use. buffer1 holds the 4-byte numeric RETOURLENGTE, and buffer5 is a 1020-byte
     * area shared by IPSTK at byte 0 and the getValue/setValue fields.
     */
    private int lenBuffer0 = 1;
	private byte[] buffer0 = new byte[lenBuffer0];
	/**
	 * The saveBuffer arrays hold the snapshot that isBufferImageChanged compares against; they are
	 * replaced by clones on each saveBufferImage call.
	 */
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
    	
	public FCS201DataAdapter (AS400Enhanced targetSystem, String programLibrary) {
		super(targetSystem, programLibrary, "FCS201");
		// voer initialisatie.
		initializeBuffers();
		// Runs after initializeBuffers, which blanks buffer3; in the other order the request type
		// would be wiped out again.
		setREQTYPEPC("FCS201");
	}
	
	public FCS201DataAdapter (AS400Enhanced targetSystem) {
		super(targetSystem, "%LIBL%", "FCS201");
		// voer initialisatie.
		initializeBuffers();
		setREQTYPEPC("FCS201");
	}
	
	/**
	 * alle argumenten op een logische waarde.
	 */
	public void initializeBuffers() { 
    	// alfanumeriek.
		stringToByte(" ", lenBuffer0, buffer0, 0);
		// buffer1 is first blank-filled like the others and then overwritten by setRETOURLENGTE,
		// so it ends up holding the numeric zero rather than spaces.
		stringToByte(" ", lenBuffer1, buffer1, 0);
    	// numeriek.
		setRETOURLENGTE(new BigDecimal(0));		
		stringToByte(" ", lenBuffer2, buffer2, 0);
		stringToByte(" ", lenBuffer3, buffer3, 0);
		stringToByte(" ", lenBuffer4, buffer4, 0);
		// Blanks the whole 1020-byte area, including IPSTK and every field reached through
		// getValue and setValue.
		stringToByte(" ", lenBuffer5, buffer5, 0);
    	
	}
	
	/**
	 * @see nl.quarara.common.japi.ApiInterface#processXMLRequest(String)
	 */
	public String processXMLRequest(String xmlString) throws Exception {
		Document d = null;
		// With a null request no fields are set, so the call runs with whatever the constructor
		// and earlier setters left in the buffers, and the reply is built in a bare Root document.
		if (xmlString != null) {
			//ontleedt de string.
			d = new Document(xmlString);
			Element input = getElement(d.getRoot(), "InputArguments");
			// Any OutputArguments element sent in the request is removed before the call, so the
			// reply does not carry the caller's own output values.
			d.getRoot().removeElement("OutputArguments");
			setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
			// The XML fields cover only buffers 0 to 4. buffer5 is neither filled from the request
			// nor written to the reply, so its contents must be set through setValue or setIPSTK.
			setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
			setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
			setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
			setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
		} else {
			d = new Document("<Root></Root>");
		}
		Element output =  getElement(d.getRoot(), "OutputArguments");
		// On failure the reply gets a single Error element with the collected host messages in
		// place of the five output fields.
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
	 * voer een kopie uit vam het buffer.
	 */
	public void saveBufferImage() { 
		// Clones are stored, and handleOutputFromCall replaces the buffer references rather than
		// writing into them, so a snapshot taken before a call keeps the pre-call bytes.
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
		// Compares contents, not references; the result is true as soon as any one buffer differs
		// byte for byte from the last snapshot.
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
        return new FieldInformation("PSTK", "STUURKODE SERVER","STUURKODESERVER", 1, 0, 3);
    }
    
    /**
     * RETOURLENGTE. <br>
     * <b>Type:</b>Numeriek.<br>
     */
    public BigDecimal getRETOURLENGTE() {
        // Decodes 4 bytes from offset 0. The trailing 0 and 1 are the same pair used by
        // setRETOURLENGTE and listed in getRETOURLENGTEFieldDescription, so all three must change
        // together.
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
     * Reads iLength bytes of buffer5 starting at iOffset, with no shift.
     */
    public String getValue(int iOffset, int iLength) {
        return byteToString(buffer5, iOffset, iLength);
    }
    public void setValue(String sValue, int iOffset, int iLength) {
        // The write starts at iOffset + 1, one byte further than getValue reads for the same
        // offset. For example, setValue("AB", 3, 2) fills bytes 4 and 5, which getValue(4, 2)
        // returns.
        stringToByte(sValue, iLength, buffer5, iOffset + 1);
    }
    public void setValue(int iValue, int iOffset, int iLength) {
        // Encodes the integer as a BigDecimal into iLength bytes at iOffset + 1, using the same
        // trailing 0, 1 pair that RETOURLENGTE uses. The same one-byte shift as the String
        // overload applies.
        bigDecimalToByte(new BigDecimal(iValue), iLength, buffer5, iOffset + 1, 0, 1);
    }
    
    /**
     * CreateInputParameterList. <br>
     * @return com.ibm.as400.access.ProgramParameter[]
     */
	public ProgramParameter[] createInputParameterList() {
		// Array positions fix the parameter order of the call. handleOutputFromCall reads results
		// back by these same indexes 0 to 5, so the entries must not be reordered.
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
		// Each buffer, starting with buffer0 above, becomes the array returned for its index
		// instead of having data copied into the old array. The parameterList argument is not
		// consulted.
		buffer1 = getProgramParameterOutputData(1);
		buffer2 = getProgramParameterOutputData(2);
		buffer3 = getProgramParameterOutputData(3);
		buffer4 = getProgramParameterOutputData(4);
		buffer5 = getProgramParameterOutputData(5);
		
	}

	public boolean executeLogged() {
		// Prints the six buffers to standard output before the call, so the log shows the request
		// as sent, not the results.
		System.out.println("FCS201DataAdapter.executeLogged(): buffer0=[" + getBuffer0() + "]; buffer1=[" + getBuffer1() + "]; buffer2=[" + getBuffer2() + "]; buffer3=[" + getBuffer3() + "]; buffer4=[" + getBuffer4() + "]; buffer5=[" + getBuffer5() + "].");
		return execute();
	}
       public String getBuffer0() {
           return byteToString(buffer0, 0, 1);
       }
	public String getBuffer1() {
            // buffer1 is numeric, so it is shown as its decoded decimal value rather than as raw
            // characters.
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
		// Dumps the full 1020 bytes; the length is written out here rather than taken from
		// lenBuffer5.
		return byteToString(buffer5, 0, 1020);
	}

}
