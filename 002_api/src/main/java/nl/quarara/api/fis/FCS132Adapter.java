/*
 * Maps the parameters of the host program FCS132 between an XML request and six fixed-length byte
 * buffers that are passed to that program. processXMLRequest copies each InputArguments value into
 * the buffers through typed setters, runs execute() from BaseApi, then reads the buffers back
 * through getters into an OutputArguments element, or writes an Error element when execute()
 * returns false. createInputParameterList and handleOutputFromCall link the buffers to the call by
 * parameter position 0 to 5. The sixth buffer is read through several overlapping field layouts,
 * so setters that share byte ranges overwrite one another.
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

public class FCS132Adapter extends BaseApi implements ApiInterface
{
    public static String InputArguments = "InputArguments";
    public static String OutputArguments = "OutputArguments";
    /**
     * Each lenBufferN sizes both the working buffer and its save copy; the six lengths (1, 4, 4,
     * 8, 2, 1020) are also the parameter lengths given to the program call.
     */
    private int lenBuffer0 = 1;
    private byte[] buffer0 = new byte[lenBuffer0];
    /**
     * Until saveBufferImage runs, the save arrays are the zero-filled arrays allocated here, not a
     * copy of any buffer content.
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

    /**
     * Buffer5 is read through three overlapping layouts. The IP fields cover bytes 0 to 21. OPRTK,
     * OPRTC and OPNRRC cover bytes 0 to 13. The OPERR to OPREK2 group covers bytes 0 to 77. MTERR,
     * MTSTS and DSDATA cover bytes 0 to 29. getErrorMessage reads bytes 0 to 79 as text. Writing a
     * field in one layout therefore changes what the other layouts read at the same offsets.
     */
    private int lenBuffer5 = 1020;
    private byte[] buffer5 = new byte[lenBuffer5];
    private byte[] saveBuffer5 = new byte[lenBuffer5];

    public FCS132Adapter(AS400Enhanced targetSystem, String programLibrary)
    {
        // The program is looked up in the given library under the fixed name FCS132.
        super(targetSystem, programLibrary, "FCS132");
        initializeBuffers();
    }
    public FCS132Adapter(AS400Enhanced targetSystem)
    {
        // "%LIBL%" is the IBM i library-list token, so the program is found through the job's
        // library list instead of a named library.
        super(targetSystem, "%LIBL%", "FCS132");
        initializeBuffers();
    }

    /**
     * Resets every buffer to blanks and every numeric field to zero; both constructors call this
     * so that getters return defined values before any setter or call has run.
     */
    public void initializeBuffers()
    {
        stringToByte(" ", lenBuffer0, buffer0, 0);
        stringToByte(" ", lenBuffer1, buffer1, 0);
        setRETOURLENGTE(new BigDecimal(0));
        stringToByte(" ", lenBuffer2, buffer2, 0);
        stringToByte(" ", lenBuffer3, buffer3, 0);
        stringToByte(" ", lenBuffer4, buffer4, 0);
        // The blank fill uses length lenBuffer5 from offset 0, so it spans the whole buffer. The
        // numeric zero setters that follow must run after it, or the blanks would overwrite their
        // bytes at offsets 8, 11, 14, 50, 55 and 69.
        stringToByte(" ", lenBuffer5, buffer5, 0);
        setOPBDR(new BigDecimal(0));
        setOPVST(new BigDecimal(0));
        setOPBJR(new BigDecimal(0));
        setOPPRC(new BigDecimal(0));
        setOPREK(new BigDecimal(0));
        setOPREK2(new BigDecimal(0));
    }

    /**
    * Processes an xml request and returns the result as Xml.
    * @param   xmlString    Contains the xml input in a String.
    * @return  The output as an XML String.
    */
    @Override
    public String processXMLRequest(String xmlString) throws Exception
    {

      // With a null request the buffers keep whatever the setters or initializeBuffers left in
      // them, and the call still runs against a bare Root document.
      Document d;
      if ( xmlString != null) {
         d = new Document(xmlString);
         Element input = getElement(d.getRoot(), "InputArguments");
         // Any OutputArguments element sent in the request is dropped here, so returned values are
         // not mixed with caller-supplied ones.
         d.getRoot().removeElement("OutputArguments");

         // The setters run in a fixed order, and later ones win where byte ranges overlap in
         // buffer5. For example, IPSTK writes byte 0, then OPRTK, OPERR and MTERR each rewrite
         // bytes 0 to 3, so MTERR's value is what reaches the program at those bytes.
         setSTUURKODESERVER(getElementValueAsString (input, "STUURKODESERVER"));
         setRETOURLENGTE(getElementValueAsBigDecimal (input, "RETOURLENGTE"));
         setREQSTATUS(getElementValueAsString (input, "REQSTATUS"));
         setREQTYPEPC(getElementValueAsString (input, "REQTYPEPC"));
         setLEVELCODEPC(getElementValueAsString (input, "LEVELCODEPC"));
         setIPSTK(getElementValueAsString (input, "IPSTK"));
         setIPBDR(getElementValueAsString (input, "IPBDR"));
         setIPVST(getElementValueAsString (input, "IPVST"));
         setIPBJR(getElementValueAsString (input, "IPBJR"));
         setIPLAND(getElementValueAsString (input, "IPLAND"));
         setIPTNR(getElementValueAsString (input, "IPTNR"));
         setIPAANT(getElementValueAsString (input, "IPAANT"));
         // From here on the OP fields overwrite bytes the IP setters just wrote: OPRTK covers
         // IPSTK and IPBDR, and OPNRRC covers bytes 5 to 13.
         setOPRTK(getElementValueAsString (input, "OPRTK"));
         setOPRTC(getElementValueAsString (input, "OPRTC"));
         setOPNRRC(getElementValueAsString (input, "OPNRRC"));
         setOPERR(getElementValueAsString (input, "OPERR"));
         // OPSTS, OPRCID, OPSTAT and OPBDR rewrite bytes 4 to 10, which OPRTC and OPNRRC wrote two
         // lines earlier.
         setOPSTS(getElementValueAsString (input, "OPSTS"));
         setOPRCID(getElementValueAsString (input, "OPRCID"));
         setOPSTAT(getElementValueAsString (input, "OPSTAT"));
         // Numeric elements go through getElementValueAsBigDecimal and the BigDecimal setters, so
         // they are stored in numeric form rather than as text.
         setOPBDR(getElementValueAsBigDecimal (input, "OPBDR"));
         setOPVST(getElementValueAsBigDecimal (input, "OPVST"));
         setOPBJR(getElementValueAsBigDecimal (input, "OPBJR"));
         setOPLAND(getElementValueAsString (input, "OPLAND"));
         setOPTNR(getElementValueAsString (input, "OPTNR"));
         setOPOMS(getElementValueAsString (input, "OPOMS"));
         setOPPRC(getElementValueAsBigDecimal (input, "OPPRC"));
         setOPREK(getElementValueAsBigDecimal (input, "OPREK"));
         setOPTSRT(getElementValueAsString (input, "OPTSRT"));
         setOPTOBJ(getElementValueAsString (input, "OPTOBJ"));
         setOPEGKD(getElementValueAsString (input, "OPEGKD"));
         setOPLOON(getElementValueAsString (input, "OPLOON"));
         setOPINEX(getElementValueAsString (input, "OPINEX"));
         setOPREK2(getElementValueAsBigDecimal (input, "OPREK2"));
         // MTERR, MTSTS and DSDATA are written last, so bytes 0 to 29 of buffer5 end up holding
         // their values regardless of the earlier fields.
         setMTERR(getElementValueAsString (input, "MTERR"));
         setMTSTS(getElementValueAsString (input, "MTSTS"));
         setDSDATA(getElementValueAsString (input, "DSDATA"));
       } else {
         d =   new Document("<Root></Root>");
       }
      // Both branches write into this same element: results on success, a single Error child on
      // failure.
      Element output = getElement(d.getRoot(), "OutputArguments");

        // execute() comes from BaseApi. Through createInputParameterList and handleOutputFromCall,
        // the buffers are sent to the program and then replaced with its output, so every getter
        // below reads returned data.
        if (execute())
        {
            // All fields are written back, including overlapping ones. Fields that share bytes in
            // buffer5 show the same returned bytes read in different ways, for example OPRTK,
            // OPERR and MTERR all show bytes 0 to 3.
            setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
            // Numeric getters return BigDecimal, so toString() is called here. A null from the
            // conversion would throw at this point.
            setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
            setElementValue(output, "REQSTATUS", getREQSTATUS());
            setElementValue(output, "REQTYPEPC", getREQTYPEPC());
            setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
            setElementValue(output, "IPSTK", getIPSTK());
            setElementValue(output, "IPBDR", getIPBDR());
            setElementValue(output, "IPVST", getIPVST());
            setElementValue(output, "IPBJR", getIPBJR());
            setElementValue(output, "IPLAND", getIPLAND());
            setElementValue(output, "IPTNR", getIPTNR());
            setElementValue(output, "IPAANT", getIPAANT());
            setElementValue(output, "OPRTK", getOPRTK());
            setElementValue(output, "OPRTC", getOPRTC());
            setElementValue(output, "OPNRRC", getOPNRRC());
            setElementValue(output, "OPERR", getOPERR());
            setElementValue(output, "OPSTS", getOPSTS());
            setElementValue(output, "OPRCID", getOPRCID());
            setElementValue(output, "OPSTAT", getOPSTAT());
            setElementValue(output, "OPBDR", getOPBDR().toString());
            setElementValue(output, "OPVST", getOPVST().toString());
            setElementValue(output, "OPBJR", getOPBJR().toString());
            setElementValue(output, "OPLAND", getOPLAND());
            setElementValue(output, "OPTNR", getOPTNR());
            setElementValue(output, "OPOMS", getOPOMS());
            setElementValue(output, "OPPRC", getOPPRC().toString());
            setElementValue(output, "OPREK", getOPREK().toString());
            setElementValue(output, "OPTSRT", getOPTSRT());
            setElementValue(output, "OPTOBJ", getOPTOBJ());
            setElementValue(output, "OPEGKD", getOPEGKD());
            setElementValue(output, "OPLOON", getOPLOON());
            setElementValue(output, "OPINEX", getOPINEX());
            setElementValue(output, "OPREK2", getOPREK2().toString());
            setElementValue(output, "MTERR", getMTERR());
            setElementValue(output, "MTSTS", getMTSTS());
            setElementValue(output, "DSDATA", getDSDATA());
        } else {
            // On failure no field values are written; only the collected AS400 messages go into
            // the response.
            setElementValue(output, "Error", getAS400MessagesAsString());
        }

        // The whole document is returned, including the original InputArguments, with
        // OutputArguments filled in.
        return d.toString();
    }

    /**
     * This stores copies of the current buffer contents.
     */
    public void saveBufferImage()
    {
        // clone() gives independent copies, so later setter writes or buffer replacement do not
        // change the saved image.
        saveBuffer0 = buffer0.clone();
        saveBuffer1 = buffer1.clone();
        saveBuffer2 = buffer2.clone();
        saveBuffer3 = buffer3.clone();
        saveBuffer4 = buffer4.clone();
        saveBuffer5 = buffer5.clone();
    }

    /**
     * Compares contents; returns true when any buffer differs from the copy stored by
     * saveBufferImage.
     */
    public boolean isBufferImageChanged()
    {
        // Arrays.equals compares length as well as content. If handleOutputFromCall installed an
        // array of a different length, that buffer counts as changed even when its leading bytes
        // match.
        return !(Arrays.equals(saveBuffer0, buffer0) &&
               Arrays.equals(saveBuffer1, buffer1) &&
               Arrays.equals(saveBuffer2, buffer2) &&
               Arrays.equals(saveBuffer3, buffer3) &&
               Arrays.equals(saveBuffer4, buffer4) &&
               Arrays.equals(saveBuffer5, buffer5));
    }

    public String getSTUURKODESERVER()
    {
        // Every String getter returns the raw fixed-width text, padding included; only
        // getErrorMessage trims.
        return byteToString(buffer0, 0, 1);
    }
    public void setSTUURKODESERVER(String argSTUURKODESERVER)
    {
        stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
    }
    public static FieldInformation getSTUURKODESERVERFieldDescription()
    {
        return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
    }

    public BigDecimal getRETOURLENGTE()
    {
        // The fourth and fifth arguments (0 and 1) match the decimals and final values in
        // RETOURLENGTE's FieldInformation, which ties the conversion to the field description.
        return byteToBigDecimal(buffer1, 0, 4, 0, 1);
    }
    public void setRETOURLENGTE(BigDecimal argRETOURLENGTE)
    {
        bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
    }
    public static FieldInformation getRETOURLENGTEFieldDescription()
    {
        // The arguments are host field name, label, Java field name, length, decimals, and a final
        // value. Text fields here pass 3; numeric fields pass the same final value their byte
        // conversion uses (1 or 2).
        return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
    }

    public String getREQSTATUS()
    {
        return byteToString(buffer2, 0, 4);
    }
    // When a request status is set, the first 80 bytes of the data buffer hold the error text
    public String getErrorMessage()
	{
    	
    	// A REQSTATUS of four blanks trims to length 0, so the method returns "" and buffer5 is
    	// not read. Any non-blank status returns bytes 0 to 79 of buffer5, trimmed, which overlap
    	// every field of the three layouts up to OPREK2.
    	if ((getREQSTATUS().trim().length()) > 0 ) {
    		// These 80 bytes are read as plain text from the same area the OP and MT fields use
    		// after a call.
    		return byteToString(buffer5, 0, 80).trim();
    	} else
    		return "";
	}
    public void setREQSTATUS(String argREQSTATUS)
    {
        stringToByte(argREQSTATUS, 4, buffer2, 0);
    }
    public static FieldInformation getREQSTATUSFieldDescription()
    {
        return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
    }

    public String getREQTYPEPC()
    {
        return byteToString(buffer3, 0, 8);
    }
    public void setREQTYPEPC(String argREQTYPEPC)
    {
        stringToByte(argREQTYPEPC, 8, buffer3, 0);
    }
    public static FieldInformation getREQTYPEPCFieldDescription()
    {
        return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
    }

    public String getLEVELCODEPC()
    {
        return byteToString(buffer4, 0, 2);
    }
    public void setLEVELCODEPC(String argLEVELCODEPC)
    {
        stringToByte(argLEVELCODEPC, 2, buffer4, 0);
    }
    public static FieldInformation getLEVELCODEPCFieldDescription()
    {
        return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
    }

    public String getIPSTK()
    {
        return byteToString(buffer5, 0, 1);
    }
    public void setIPSTK(String argIPSTK)
    {
        // IPSTK shares byte 0 with OPRTK, OPERR and MTERR, so setting any of those afterwards
        // replaces it.
        stringToByte(argIPSTK, 1, buffer5, 0);
    }
    public static FieldInformation getIPSTKFieldDescription()
    {
        return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
    }

    public String getIPBDR()
    {
        return byteToString(buffer5, 1, 3);
    }
    public void setIPBDR(String argIPBDR)
    {
        // IPBDR is text at bytes 1 to 3, while OPBDR at bytes 8 to 10 is numeric; the two are
        // separate byte ranges.
        stringToByte(argIPBDR, 3, buffer5, 1);
    }
    public static FieldInformation getIPBDRFieldDescription()
    {
        return new FieldInformation("IPBDR", "IPBDR", "IPBDR", 3, 0, 3);
    }

    public String getIPVST()
    {
        return byteToString(buffer5, 4, 3);
    }
    public void setIPVST(String argIPVST)
    {
        stringToByte(argIPVST, 3, buffer5, 4);
    }
    public static FieldInformation getIPVSTFieldDescription()
    {
        return new FieldInformation("IPVST", "IPVST", "IPVST", 3, 0, 3);
    }

    public String getIPBJR()
    {
        return byteToString(buffer5, 7, 2);
    }
    public void setIPBJR(String argIPBJR)
    {
        stringToByte(argIPBJR, 2, buffer5, 7);
    }
    public static FieldInformation getIPBJRFieldDescription()
    {
        return new FieldInformation("IPBJR", "IPBJR", "IPBJR", 2, 0, 3);
    }

    public String getIPLAND()
    {
        return byteToString(buffer5, 9, 2);
    }
    public void setIPLAND(String argIPLAND)
    {
        stringToByte(argIPLAND, 2, buffer5, 9);
    }
    public static FieldInformation getIPLANDFieldDescription()
    {
        return new FieldInformation("IPLAND", "IPLAND", "IPLAND", 2, 0, 3);
    }

    public String getIPTNR()
    {
        return byteToString(buffer5, 11, 2);
    }
    public void setIPTNR(String argIPTNR)
    {
        stringToByte(argIPTNR, 2, buffer5, 11);
    }
    public static FieldInformation getIPTNRFieldDescription()
    {
        return new FieldInformation("IPTNR", "IPTNR", "IPTNR", 2, 0, 3);
    }

    public String getIPAANT()
    {
        return byteToString(buffer5, 13, 9);
    }
    public void setIPAANT(String argIPAANT)
    {
        // IPAANT ends at byte 21, the last byte used by the IP layout.
        stringToByte(argIPAANT, 9, buffer5, 13);
    }
    public static FieldInformation getIPAANTFieldDescription()
    {
        return new FieldInformation("IPAANT", "IPAANT", "IPAANT", 9, 0, 3);
    }

    public String getOPRTK()
    {
        // OPRTK reads the same bytes 0 to 3 as OPERR and MTERR, so all three getters return the
        // same text.
        return byteToString(buffer5, 0, 4);
    }
    public void setOPRTK(String argOPRTK)
    {
        stringToByte(argOPRTK, 4, buffer5, 0);
    }
    public static FieldInformation getOPRTKFieldDescription()
    {
        return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
    }

    public String getOPRTC()
    {
        return byteToString(buffer5, 4, 1);
    }
    public void setOPRTC(String argOPRTC)
    {
        stringToByte(argOPRTC, 1, buffer5, 4);
    }
    public static FieldInformation getOPRTCFieldDescription()
    {
        return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
    }

    public String getOPNRRC()
    {
        return byteToString(buffer5, 5, 9);
    }
    public void setOPNRRC(String argOPNRRC)
    {
        // OPNRRC at bytes 5 to 13 overlaps OPRCID, OPSTAT, OPBDR and OPVST in the OPERR layout,
        // and the start of DSDATA.
        stringToByte(argOPNRRC, 9, buffer5, 5);
    }
    public static FieldInformation getOPNRRCFieldDescription()
    {
        return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3);
    }

    public String getOPERR()
    {
        return byteToString(buffer5, 0, 4);
    }
    public void setOPERR(String argOPERR)
    {
        stringToByte(argOPERR, 4, buffer5, 0);
    }
    public static FieldInformation getOPERRFieldDescription()
    {
        return new FieldInformation("OP#ERR", "OP#ERR", "OPERR", 4, 0, 3);
    }

    public String getOPSTS()
    {
        return byteToString(buffer5, 4, 1);
    }
    public void setOPSTS(String argOPSTS)
    {
        stringToByte(argOPSTS, 1, buffer5, 4);
    }
    public static FieldInformation getOPSTSFieldDescription()
    {
        return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
    }

    public String getOPRCID()
    {
        return byteToString(buffer5, 5, 2);
    }
    public void setOPRCID(String argOPRCID)
    {
        stringToByte(argOPRCID, 2, buffer5, 5);
    }
    public static FieldInformation getOPRCIDFieldDescription()
    {
        return new FieldInformation("OPRCID", "OPRCID", "OPRCID", 2, 0, 3);
    }

    public String getOPSTAT()
    {
        return byteToString(buffer5, 7, 1);
    }
    public void setOPSTAT(String argOPSTAT)
    {
        stringToByte(argOPSTAT, 1, buffer5, 7);
    }
    public static FieldInformation getOPSTATFieldDescription()
    {
        return new FieldInformation("OPSTAT", "OPSTAT", "OPSTAT", 1, 0, 3);
    }

    public BigDecimal getOPBDR()
    {
        // The arguments (buffer5, offset 8, length 3, decimals 0, final value 2) match OPBDR's
        // FieldInformation; the same pattern holds for every numeric field in buffer5.
        return byteToBigDecimal(buffer5, 8, 3, 0, 2);
    }
    public void setOPBDR(BigDecimal argOPBDR)
    {
        bigDecimalToByte(argOPBDR, 3, buffer5, 8, 0, 2);
    }
    public static FieldInformation getOPBDRFieldDescription()
    {
        return new FieldInformation("OPBDR", "OPBDR", "OPBDR", 3, 0, 2);
    }

    public BigDecimal getOPVST()
    {
        return byteToBigDecimal(buffer5, 11, 3, 0, 2);
    }
    public void setOPVST(BigDecimal argOPVST)
    {
        bigDecimalToByte(argOPVST, 3, buffer5, 11, 0, 2);
    }
    public static FieldInformation getOPVSTFieldDescription()
    {
        return new FieldInformation("OPVST", "OPVST", "OPVST", 3, 0, 2);
    }

    public BigDecimal getOPBJR()
    {
        return byteToBigDecimal(buffer5, 14, 2, 0, 2);
    }
    public void setOPBJR(BigDecimal argOPBJR)
    {
        bigDecimalToByte(argOPBJR, 2, buffer5, 14, 0, 2);
    }
    public static FieldInformation getOPBJRFieldDescription()
    {
        return new FieldInformation("OPBJR", "OPBJR", "OPBJR", 2, 0, 2);
    }

    public String getOPLAND()
    {
        return byteToString(buffer5, 16, 2);
    }
    public void setOPLAND(String argOPLAND)
    {
        stringToByte(argOPLAND, 2, buffer5, 16);
    }
    public static FieldInformation getOPLANDFieldDescription()
    {
        return new FieldInformation("OPLAND", "OPLAND", "OPLAND", 2, 0, 3);
    }

    public String getOPTNR()
    {
        return byteToString(buffer5, 18, 2);
    }
    public void setOPTNR(String argOPTNR)
    {
        stringToByte(argOPTNR, 2, buffer5, 18);
    }
    public static FieldInformation getOPTNRFieldDescription()
    {
        return new FieldInformation("OPTNR", "OPTNR", "OPTNR", 2, 0, 3);
    }

    public String getOPOMS()
    {
        return byteToString(buffer5, 20, 30);
    }
    public void setOPOMS(String argOPOMS)
    {
        stringToByte(argOPOMS, 30, buffer5, 20);
    }
    public static FieldInformation getOPOMSFieldDescription()
    {
        return new FieldInformation("OPOMS", "OPOMS", "OPOMS", 30, 0, 3);
    }

    public BigDecimal getOPPRC()
    {
        // OPPRC uses 5 bytes at offset 50 with 2 decimals. It is the only field in this layout
        // with a non-zero decimals argument, and the setter passes the same values so a value
        // written can be read back at the same scale.
        return byteToBigDecimal(buffer5, 50, 5, 2, 2);
    }
    public void setOPPRC(BigDecimal argOPPRC)
    {
        bigDecimalToByte(argOPPRC, 5, buffer5, 50, 2, 2);
    }
    public static FieldInformation getOPPRCFieldDescription()
    {
        return new FieldInformation("OPPRC", "OPPRC", "OPPRC", 5, 2, 2);
    }

    public BigDecimal getOPREK()
    {
        // OPREK takes bytes 55 to 63, directly after OPPRC's bytes 50 to 54.
        return byteToBigDecimal(buffer5, 55, 9, 0, 2);
    }
    public void setOPREK(BigDecimal argOPREK)
    {
        bigDecimalToByte(argOPREK, 9, buffer5, 55, 0, 2);
    }
    public static FieldInformation getOPREKFieldDescription()
    {
        return new FieldInformation("OPREK", "OPREK", "OPREK", 9, 0, 2);
    }

    public String getOPTSRT()
    {
        return byteToString(buffer5, 64, 1);
    }
    public void setOPTSRT(String argOPTSRT)
    {
        stringToByte(argOPTSRT, 1, buffer5, 64);
    }
    public static FieldInformation getOPTSRTFieldDescription()
    {
        return new FieldInformation("OPTSRT", "OPTSRT", "OPTSRT", 1, 0, 3);
    }

    public String getOPTOBJ()
    {
        return byteToString(buffer5, 65, 1);
    }
    public void setOPTOBJ(String argOPTOBJ)
    {
        stringToByte(argOPTOBJ, 1, buffer5, 65);
    }
    public static FieldInformation getOPTOBJFieldDescription()
    {
        return new FieldInformation("OPTOBJ", "OPTOBJ", "OPTOBJ", 1, 0, 3);
    }

    public String getOPEGKD()
    {
        return byteToString(buffer5, 66, 1);
    }
    public void setOPEGKD(String argOPEGKD)
    {
        stringToByte(argOPEGKD, 1, buffer5, 66);
    }
    public static FieldInformation getOPEGKDFieldDescription()
    {
        return new FieldInformation("OPEGKD", "OPEGKD", "OPEGKD", 1, 0, 3);
    }

    public String getOPLOON()
    {
        return byteToString(buffer5, 67, 1);
    }
    public void setOPLOON(String argOPLOON)
    {
        stringToByte(argOPLOON, 1, buffer5, 67);
    }
    public static FieldInformation getOPLOONFieldDescription()
    {
        return new FieldInformation("OPLOON", "OPLOON", "OPLOON", 1, 0, 3);
    }

    public String getOPINEX()
    {
        return byteToString(buffer5, 68, 1);
    }
    public void setOPINEX(String argOPINEX)
    {
        stringToByte(argOPINEX, 1, buffer5, 68);
    }
    public static FieldInformation getOPINEXFieldDescription()
    {
        return new FieldInformation("OPINEX", "OPINEX", "OPINEX", 1, 0, 3);
    }

    public BigDecimal getOPREK2()
    {
        // OPREK2 at bytes 69 to 77 is the highest field in buffer5; bytes 78 to 1019 are not
        // mapped by any getter or setter.
        return byteToBigDecimal(buffer5, 69, 9, 0, 2);
    }
    public void setOPREK2(BigDecimal argOPREK2)
    {
        bigDecimalToByte(argOPREK2, 9, buffer5, 69, 0, 2);
    }
    public static FieldInformation getOPREK2FieldDescription()
    {
        return new FieldInformation("OPREK2", "OPREK2", "OPREK2", 9, 0, 2);
    }

    public String getMTERR()
    {
        // MTERR reads bytes 0 to 3, as OPRTK and OPERR do.
        return byteToString(buffer5, 0, 4);
    }
    public void setMTERR(String argMTERR)
    {
        stringToByte(argMTERR, 4, buffer5, 0);
    }
    public static FieldInformation getMTERRFieldDescription()
    {
        return new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3);
    }

    public String getMTSTS()
    {
        return byteToString(buffer5, 4, 1);
    }
    public void setMTSTS(String argMTSTS)
    {
        stringToByte(argMTSTS, 1, buffer5, 4);
    }
    public static FieldInformation getMTSTSFieldDescription()
    {
        return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
    }

    public String getDSDATA()
    {
        // DSDATA spans bytes 5 to 29, which covers OPNRRC, OPRCID, OPSTAT, OPBDR to OPTNR and the
        // start of OPOMS.
        return byteToString(buffer5, 5, 25);
    }
    public void setDSDATA(String argDSDATA)
    {
        stringToByte(argDSDATA, 25, buffer5, 5);
    }
    public static FieldInformation getDSDATAFieldDescription()
    {
        return new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3);
    }

    @Override
    public ProgramParameter[] createInputParameterList()
    {
        // Array positions 0 to 5 must stay in step with the indexes read back in
        // handleOutputFromCall and with the parameter order of the host program.
        ProgramParameter[] parmList = new ProgramParameter[6];
        int pi = 0;
        // Each parameter is built from the buffer's current contents, so setters must run before
        // execute() for their values to be sent.
        parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
        parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
        parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
        parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
        parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
        parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);

        return parmList;
    }

    @Override
    public void handleOutputFromCall(ProgramParameter[] parameterList)
    {
        // Each buffer field is replaced by the array returned for the parameter at the same index,
        // so getters read the program's output. Arrays saved by saveBufferImage still hold the
        // values from before the call.
        buffer0 = getProgramParameterOutputData(0);
        buffer1 = getProgramParameterOutputData(1);
        buffer2 = getProgramParameterOutputData(2);
        buffer3 = getProgramParameterOutputData(3);
        buffer4 = getProgramParameterOutputData(4);
        buffer5 = getProgramParameterOutputData(5);
    }
}
