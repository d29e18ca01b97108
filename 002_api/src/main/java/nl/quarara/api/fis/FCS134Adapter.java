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
 * <code>FCS134Adapter</code> is the API adapter for AS/400 RPG program FCS134.
 */
public class FCS134Adapter extends BaseApi implements ApiInterface {

    /** InputArguments is the XML tag name for the input all parameters.*/
    public static String InputArguments = "InputArguments";
    
    /** OutputArguments is the XML tag name for the output all parameters.*/
    public static String OutputArguments = "OutputArguments";

    // Storage for all parameters represented in bytes. 
    private int         lenBuffer0          = 1;
    /**
     * Each parameter has a working buffer and a saved buffer of the same length; the saved one
     * holds the copy of the working buffer made by the last saveBufferImage.
     */
    private byte[]      buffer0             = new byte[lenBuffer0];
    private byte[]      saveBuffer0         = new byte[lenBuffer0];

    /**
     * Holds RETOURLENGTE as a 4-digit numeric with no decimals.
     */
    private int         lenBuffer1          = 4;
    private byte[]      buffer1             = new byte[lenBuffer1];
    private byte[]      saveBuffer1         = new byte[lenBuffer1];

    private int         lenBuffer2          = 4;
    private byte[]      buffer2             = new byte[lenBuffer2];
    private byte[]      saveBuffer2         = new byte[lenBuffer2];

    private int         lenBuffer3          = 8;
    private byte[]      buffer3             = new byte[lenBuffer3];
    private byte[]      saveBuffer3         = new byte[lenBuffer3];

    private int         lenBuffer4          = 2;
    private byte[]      buffer4             = new byte[lenBuffer4];
    private byte[]      saveBuffer4         = new byte[lenBuffer4];

    /**
     * One 1020-byte parameter that carries many named fields at fixed offsets. Several fields
     * share the same bytes: IPSTK, OPRTK, OPERR and MTERR all start at offset 0, so writing one
     * changes what the others read.
     */
    private int         lenBuffer5          = 1020;
    private byte[]      buffer5             = new byte[lenBuffer5];
    private byte[]      saveBuffer5         = new byte[lenBuffer5];


    /**
     * Constructs a new <code>FCS134Adapter</code> object.
     * @param targetSystem The AS/400 server where the program is located.
     * @param programLibrary The library of the RPG program.
     */
    public FCS134Adapter (AS400Enhanced targetSystem, String programLibrary) {
      // The program name passed here is the RPG program the parameter layout below is built for.
      super(targetSystem, programLibrary, "FCS134");
      initializeBuffers();
    }

    /**
     * Constructs a new <code>FCS134Adapter</code> object, using
     * the library list.
     * @param targetSystem The AS/400 server where the program is located.
     */
    public FCS134Adapter (AS400Enhanced targetSystem) {
        // "%LIBL%" makes the call resolve FCS134 through the job's library list instead of a fixed
        // library.
        super(targetSystem, "%LIBL%", "FCS134");
        initializeBuffers();
    }

    /**
     * All parameters are initialized (cleared) with the value, prescribed by the AS/400 RPG program, or the default value.
     */
    public void initializeBuffers() {
        // Every buffer is blanked first. The numeric setters below must run after this, or the
        // blanks would overwrite their zeroes.
        stringToByte(" ", lenBuffer0, buffer0, 0);
        stringToByte(" ", lenBuffer1, buffer1, 0);
            // Only the numeric fields get an explicit zero; character fields stay blank.
            setRETOURLENGTE(new BigDecimal(0));
        stringToByte(" ", lenBuffer2, buffer2, 0);
        stringToByte(" ", lenBuffer3, buffer3, 0);
        stringToByte(" ", lenBuffer4, buffer4, 0);
        stringToByte(" ", lenBuffer5, buffer5, 0);
            // These zeroes land inside buffer5 at the offsets of OPBDR, OPVST, OPBJR, OPPRC1,
            // OPREK1, OPPRC2 and OPREK2, replacing the blanks written just above.
            setOPBDR(new BigDecimal(0));
            setOPVST(new BigDecimal(0));
            setOPBJR(new BigDecimal(0));
            setOPPRC1(new BigDecimal(0));
            setOPREK1(new BigDecimal(0));
            setOPPRC2(new BigDecimal(0));
            setOPREK2(new BigDecimal(0));
    }

    /**
     * Converts the contents of a XML string to the RPG parameters and invokes the AS/400 program.
     * After execution the RPG parameters are written to the output XML string.
     * @param xmlString The parameters in XML format.
     * @throws Exception If any connection or execution problem arises.
     * @return The response parameters in XML format.
     */
    public String processXMLRequest(String xmlString)
       throws Exception
    {
      // A null request skips all setters, so the call goes out with whatever the buffers already
      // hold: the initial values, or the output of a previous call.
      Document d = null;
      if( xmlString != null ) {
         d = new Document( xmlString );
         // The output element is later added to the same document, so the reply is the request
         // with its results attached.
         Element input = getElement(d.getRoot(), "InputArguments");
         
         // Any OutputArguments in the request are removed before the call.
         d.getRoot().removeElement("OutputArguments");
         // The order of these setters matters because many buffer5 fields overlap. A later setter
         // overwrites bytes set by an earlier one. For example, IPSTK, IPBDR and IPVST (bytes 0-6)
         // are replaced by OPRTK and OPRTC, then by OPERR and OPSTS, and finally by MTERR, MTSTS
         // and DSDATA, which cover bytes 0-29.
         setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
         setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
         setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
         setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
         setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
         setIPSTK(getElementValueAsString(input, "IPSTK"));
         setIPBDR(getElementValueAsString(input, "IPBDR"));
         setIPVST(getElementValueAsString(input, "IPVST"));
         setIPBJR(getElementValueAsString(input, "IPBJR"));
         setIPKDMS(getElementValueAsString(input, "IPKDMS"));
         setIPAANT(getElementValueAsString(input, "IPAANT"));
         setOPRTK(getElementValueAsString(input, "OPRTK"));
         setOPRTC(getElementValueAsString(input, "OPRTC"));
         setOPNRRC(getElementValueAsString(input, "OPNRRC"));
         setOPERR(getElementValueAsString(input, "OPERR"));
         setOPSTS(getElementValueAsString(input, "OPSTS"));
         setOPRCID(getElementValueAsString(input, "OPRCID"));
         setOPSTAT(getElementValueAsString(input, "OPSTAT"));
         setOPBDR(getElementValueAsBigDecimal(input, "OPBDR"));
         setOPVST(getElementValueAsBigDecimal(input, "OPVST"));
         setOPBJR(getElementValueAsBigDecimal(input, "OPBJR"));
         setOPKDMS(getElementValueAsString(input, "OPKDMS"));
         setOPOMSL(getElementValueAsString(input, "OPOMSL"));
         setOPOMSK(getElementValueAsString(input, "OPOMSK"));
         setOPPRC1(getElementValueAsBigDecimal(input, "OPPRC1"));
         setOPREK1(getElementValueAsBigDecimal(input, "OPREK1"));
         setOPSRT1(getElementValueAsString(input, "OPSRT1"));
         setOPPRC2(getElementValueAsBigDecimal(input, "OPPRC2"));
         setOPREK2(getElementValueAsBigDecimal(input, "OPREK2"));
         setOPSRT2(getElementValueAsString(input, "OPSRT2"));
         setOPKBER(getElementValueAsString(input, "OPKBER"));
         setOPAANG(getElementValueAsString(input, "OPAANG"));
         setOPTYPR(getElementValueAsString(input, "OPTYPR"));
         setOPLAND(getElementValueAsString(input, "OPLAND"));
         setOPTOBJ(getElementValueAsString(input, "OPTOBJ"));
         setOPEGKD(getElementValueAsString(input, "OPEGKD"));
         setOPLOON(getElementValueAsString(input, "OPLOON"));
         setOPKVAK(getElementValueAsString(input, "OPKVAK"));
         // MTERR, MTSTS and DSDATA are written last, so they decide bytes 0-29 of buffer5 as sent
         // to the program.
         setMTERR(getElementValueAsString(input, "MTERR"));
         setMTSTS(getElementValueAsString(input, "MTSTS"));
         setDSDATA(getElementValueAsString(input, "DSDATA"));
      }
      else
         d = new Document("<Root></Root>");
      // On both paths the document gets an OutputArguments element. A failed call fills it with an
      // Error entry instead of field values.
      Element output = getElement(d.getRoot(), "OutputArguments");
      if (execute()) {
        // The getters read the buffers as returned by the call. Overlapping fields therefore
        // report the same bytes under different tags; OPERR, OPRTK and MTERR, for example, all
        // show bytes 0-3 of buffer5.
        setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
        setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
        setElementValue(output, "REQSTATUS", getREQSTATUS());
        setElementValue(output, "REQTYPEPC", getREQTYPEPC());
        setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
        setElementValue(output, "IPSTK", getIPSTK());
        setElementValue(output, "IPBDR", getIPBDR());
        setElementValue(output, "IPVST", getIPVST());
        setElementValue(output, "IPBJR", getIPBJR());
        setElementValue(output, "IPKDMS", getIPKDMS());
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
        setElementValue(output, "OPKDMS", getOPKDMS());
        setElementValue(output, "OPOMSL", getOPOMSL());
        setElementValue(output, "OPOMSK", getOPOMSK());
        setElementValue(output, "OPPRC1", getOPPRC1().toString());
        setElementValue(output, "OPREK1", getOPREK1().toString());
        setElementValue(output, "OPSRT1", getOPSRT1());
        setElementValue(output, "OPPRC2", getOPPRC2().toString());
        setElementValue(output, "OPREK2", getOPREK2().toString());
        setElementValue(output, "OPSRT2", getOPSRT2());
        setElementValue(output, "OPKBER", getOPKBER());
        setElementValue(output, "OPAANG", getOPAANG());
        setElementValue(output, "OPTYPR", getOPTYPR());
        setElementValue(output, "OPLAND", getOPLAND());
        setElementValue(output, "OPTOBJ", getOPTOBJ());
        setElementValue(output, "OPEGKD", getOPEGKD());
        setElementValue(output, "OPLOON", getOPLOON());
        setElementValue(output, "OPKVAK", getOPKVAK());
        setElementValue(output, "MTERR", getMTERR());
        setElementValue(output, "MTSTS", getMTSTS());
        setElementValue(output, "DSDATA", getDSDATA());
      } else {
        // When execute reports failure, only the collected AS/400 messages are returned and no
        // field values are written.
        setElementValue(output, "Error", getAS400MessagesAsString());
      }
      return d.toString();
    }

    /**
     * Stores copies of the current buffer contents.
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
     * Compares contents: true when any buffer differs from the copy saved by saveBufferImage.
     */
    public boolean isBufferImageChanged() {
      return !(Arrays.equals(saveBuffer0, buffer0)
           && Arrays.equals(saveBuffer1, buffer1) 
           && Arrays.equals(saveBuffer2, buffer2) 
           && Arrays.equals(saveBuffer3, buffer3) 
           && Arrays.equals(saveBuffer4, buffer4) 
           && Arrays.equals(saveBuffer5, buffer5));
    }

    /**
     * for parameter STUURKODESERVER.
     * <BR>type = CHAR, length = 1
     */
    public String getSTUURKODESERVER() {
      return byteToString(buffer0, 0, 1);
    }

    /**
     * for parameter STUURKODESERVER.
     * @param argSTUURKODESERVER The STUURKODESERVER parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setSTUURKODESERVER(String argSTUURKODESERVER) {
      stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
    }

    /**
     * Maps the field to its RPG name PSTK and its description. The trailing numbers are its
     * length, decimals and a type code: 3 on every CHAR field here, 1 and 2 on the numeric ones.
     */
    public static FieldInformation getSTUURKODESERVERFieldDescription() {
      return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
    }


    /**
     * for parameter RETOURLENGTE.
     * <BR>type = NUMERIC &nbsp;, length = 4, precisision = 0
     */
    public java.math.BigDecimal getRETOURLENGTE() {
      // Reads 4 digits with 0 decimals from the start of buffer1. The trailing 1 matches the type
      // code in getRETOURLENGTEFieldDescription.
      return byteToBigDecimal(buffer1, 0, 4, 0, 1);
    }

    /**
     * for parameter RETOURLENGTE.
     * @param argRETOURLENGTE The RETOURLENGTE parameter.
     * <BR>type = NUMERIC, length = 4, precisision = 0
     */
    public void setRETOURLENGTE(java.math.BigDecimal argRETOURLENGTE) {
      bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
    }

    public static FieldInformation getRETOURLENGTEFieldDescription() {
      return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
    }


    /**
     * for parameter REQSTATUS.
     * <BR>type = CHAR, length = 4
     */
    public String getREQSTATUS() {
      return byteToString(buffer2, 0, 4);
    }
    
    /**
     * Gets error text value of RPG program.
     * 
     * @return
     * "" if value of request status is blank; otherwise the first 80 characters of the last parameter, trimmed
     */
    public String getErrorMessage() {
      // The error text is only taken when REQSTATUS holds something other than blanks. A blank
      // status always gives "".
      if (getREQSTATUS().trim().length() > 0) {
        // Takes bytes 0-79 of buffer5, which at once cover many overlapping fields such as MTERR,
        // MTSTS and DSDATA.
        return byteToString(buffer5, 0, 80).trim();  
      } else {
        return "";    
      }    
    }

    /**
     * for parameter REQSTATUS.
     * @param argREQSTATUS The REQSTATUS parameter.
     * <BR>type = CHAR, length = 4
     */
    public void setREQSTATUS(String argREQSTATUS) {
      stringToByte(argREQSTATUS, 4, buffer2, 0);
    }

    public static FieldInformation getREQSTATUSFieldDescription() {
      return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
    }


    /**
     * for parameter REQTYPEPC.
     * <BR>type = CHAR, length = 8
     */
    public String getREQTYPEPC() {
      return byteToString(buffer3, 0, 8);
    }

    /**
     * for parameter REQTYPEPC.
     * @param argREQTYPEPC The REQTYPEPC parameter.
     * <BR>type = CHAR, length = 8
     */
    public void setREQTYPEPC(String argREQTYPEPC) {
      stringToByte(argREQTYPEPC, 8, buffer3, 0);
    }

    public static FieldInformation getREQTYPEPCFieldDescription() {
      return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
    }


    /**
     * for parameter LEVELCODEPC.
     * <BR>type = CHAR, length = 2
     */
    public String getLEVELCODEPC() {
      return byteToString(buffer4, 0, 2);
    }

    /**
     * for parameter LEVELCODEPC.
     * @param argLEVELCODEPC The LEVELCODEPC parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setLEVELCODEPC(String argLEVELCODEPC) {
      stringToByte(argLEVELCODEPC, 2, buffer4, 0);
    }

    public static FieldInformation getLEVELCODEPCFieldDescription() {
      return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
    }


    /**
     * for parameter IPSTK.
     * <BR>type = CHAR, length = 1
     */
    public String getIPSTK() {
      // The input (IP) fields fill buffer5 bytes 0-19: IPSTK 0, IPBDR 1-3, IPVST 4-6, IPBJR 7-8,
      // IPKDMS 9-10 and IPAANT 11-19.
      return byteToString(buffer5, 0, 1);
    }

    /**
     * for parameter IPSTK.
     * @param argIPSTK The IPSTK parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setIPSTK(String argIPSTK) {
      stringToByte(argIPSTK, 1, buffer5, 0);
    }

    public static FieldInformation getIPSTKFieldDescription() {
      return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
    }


    /**
     * for parameter IPBDR.
     * <BR>type = CHAR, length = 3
     */
    public String getIPBDR() {
      return byteToString(buffer5, 1, 3);
    }

    /**
     * for parameter IPBDR.
     * @param argIPBDR The IPBDR parameter.
     * <BR>type = CHAR, length = 3
     */
    public void setIPBDR(String argIPBDR) {
      stringToByte(argIPBDR, 3, buffer5, 1);
    }

    public static FieldInformation getIPBDRFieldDescription() {
      return new FieldInformation("IPBDR", "IPBDR", "IPBDR", 3, 0, 3);
    }


    /**
     * for parameter IPVST.
     * <BR>type = CHAR, length = 3
     */
    public String getIPVST() {
      return byteToString(buffer5, 4, 3);
    }

    /**
     * for parameter IPVST.
     * @param argIPVST The IPVST parameter.
     * <BR>type = CHAR, length = 3
     */
    public void setIPVST(String argIPVST) {
      stringToByte(argIPVST, 3, buffer5, 4);
    }

    public static FieldInformation getIPVSTFieldDescription() {
      return new FieldInformation("IPVST", "IPVST", "IPVST", 3, 0, 3);
    }


    /**
     * for parameter IPBJR.
     * <BR>type = CHAR, length = 2
     */
    public String getIPBJR() {
      return byteToString(buffer5, 7, 2);
    }

    /**
     * for parameter IPBJR.
     * @param argIPBJR The IPBJR parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setIPBJR(String argIPBJR) {
      stringToByte(argIPBJR, 2, buffer5, 7);
    }

    public static FieldInformation getIPBJRFieldDescription() {
      return new FieldInformation("IPBJR", "IPBJR", "IPBJR", 2, 0, 3);
    }


    /**
     * for parameter IPKDMS.
     * <BR>type = CHAR, length = 2
     */
    public String getIPKDMS() {
      return byteToString(buffer5, 9, 2);
    }

    /**
     * for parameter IPKDMS.
     * @param argIPKDMS The IPKDMS parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setIPKDMS(String argIPKDMS) {
      stringToByte(argIPKDMS, 2, buffer5, 9);
    }

    public static FieldInformation getIPKDMSFieldDescription() {
      return new FieldInformation("IPKDMS", "IPKDMS", "IPKDMS", 2, 0, 3);
    }


    /**
     * for parameter IPAANT.
     * <BR>type = CHAR, length = 9
     */
    public String getIPAANT() {
      return byteToString(buffer5, 11, 9);
    }

    /**
     * for parameter IPAANT.
     * @param argIPAANT The IPAANT parameter.
     * <BR>type = CHAR, length = 9
     */
    public void setIPAANT(String argIPAANT) {
      stringToByte(argIPAANT, 9, buffer5, 11);
    }

    public static FieldInformation getIPAANTFieldDescription() {
      return new FieldInformation("IPAANT", "IPAANT", "IPAANT", 9, 0, 3);
    }


    /**
     * for parameter OPRTK.
     * <BR>type = CHAR, length = 4
     */
    public String getOPRTK() {
      // The output (OP) fields restart at offset 0, so they share bytes with the IP fields. They
      // run contiguously up to OPKVAK, which ends at byte 96.
      return byteToString(buffer5, 0, 4);
    }

    /**
     * for parameter OPRTK.
     * @param argOPRTK The OPRTK parameter.
     * <BR>type = CHAR, length = 4
     */
    public void setOPRTK(String argOPRTK) {
      stringToByte(argOPRTK, 4, buffer5, 0);
    }

    public static FieldInformation getOPRTKFieldDescription() {
      return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
    }


    /**
     * for parameter OPRTC.
     * <BR>type = CHAR, length = 1
     */
    public String getOPRTC() {
      return byteToString(buffer5, 4, 1);
    }

    /**
     * for parameter OPRTC.
     * @param argOPRTC The OPRTC parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPRTC(String argOPRTC) {
      stringToByte(argOPRTC, 1, buffer5, 4);
    }

    public static FieldInformation getOPRTCFieldDescription() {
      return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
    }


    /**
     * for parameter OPNRRC.
     * <BR>type = CHAR, length = 9
     */
    public String getOPNRRC() {
      return byteToString(buffer5, 5, 9);
    }

    /**
     * for parameter OPNRRC.
     * @param argOPNRRC The OPNRRC parameter.
     * <BR>type = CHAR, length = 9
     */
    public void setOPNRRC(String argOPNRRC) {
      stringToByte(argOPNRRC, 9, buffer5, 5);
    }

    public static FieldInformation getOPNRRCFieldDescription() {
      return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3);
    }


    /**
     * for parameter OPERR.
     * <BR>type = CHAR, length = 4
     */
    public String getOPERR() {
      // OPERR and OPSTS use the same bytes 0-4 as OPRTK and OPRTC.
      return byteToString(buffer5, 0, 4);
    }

    /**
     * for parameter OPERR.
     * @param argOPERR The OPERR parameter.
     * <BR>type = CHAR, length = 4
     */
    public void setOPERR(String argOPERR) {
      stringToByte(argOPERR, 4, buffer5, 0);
    }

    public static FieldInformation getOPERRFieldDescription() {
      return new FieldInformation("OP#ERR", "OP#ERR", "OPERR", 4, 0, 3);
    }


    /**
     * for parameter OPSTS.
     * <BR>type = CHAR, length = 1
     */
    public String getOPSTS() {
      return byteToString(buffer5, 4, 1);
    }

    /**
     * for parameter OPSTS.
     * @param argOPSTS The OPSTS parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPSTS(String argOPSTS) {
      stringToByte(argOPSTS, 1, buffer5, 4);
    }

    public static FieldInformation getOPSTSFieldDescription() {
      return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
    }


    /**
     * for parameter OPRCID.
     * <BR>type = CHAR, length = 2
     */
    public String getOPRCID() {
      return byteToString(buffer5, 5, 2);
    }

    /**
     * for parameter OPRCID.
     * @param argOPRCID The OPRCID parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setOPRCID(String argOPRCID) {
      stringToByte(argOPRCID, 2, buffer5, 5);
    }

    public static FieldInformation getOPRCIDFieldDescription() {
      return new FieldInformation("OPRCID", "OPRCID", "OPRCID", 2, 0, 3);
    }


    /**
     * for parameter OPSTAT.
     * <BR>type = CHAR, length = 1
     */
    public String getOPSTAT() {
      return byteToString(buffer5, 7, 1);
    }

    /**
     * for parameter OPSTAT.
     * @param argOPSTAT The OPSTAT parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPSTAT(String argOPSTAT) {
      stringToByte(argOPSTAT, 1, buffer5, 7);
    }

    public static FieldInformation getOPSTATFieldDescription() {
      return new FieldInformation("OPSTAT", "OPSTAT", "OPSTAT", 1, 0, 3);
    }


    /**
     * for parameter OPBDR.
     * <BR>type = NUMERIC &nbsp;, length = 3, precisision = 0
     */
    public java.math.BigDecimal getOPBDR() {
      // OPBDR occupies buffer5 bytes 8-10 as 3 digits with no decimals. This overlaps bytes that
      // OPNRRC and DSDATA also use.
      return byteToBigDecimal(buffer5, 8, 3, 0, 2);
    }

    /**
     * for parameter OPBDR.
     * @param argOPBDR The OPBDR parameter.
     * <BR>type = NUMERIC, length = 3, precisision = 0
     */
    public void setOPBDR(java.math.BigDecimal argOPBDR) {
      bigDecimalToByte(argOPBDR, 3, buffer5, 8, 0, 2);
    }

    public static FieldInformation getOPBDRFieldDescription() {
      return new FieldInformation("OPBDR", "OPBDR", "OPBDR", 3, 0, 2);
    }


    /**
     * for parameter OPVST.
     * <BR>type = NUMERIC &nbsp;, length = 3, precisision = 0
     */
    public java.math.BigDecimal getOPVST() {
      return byteToBigDecimal(buffer5, 11, 3, 0, 2);
    }

    /**
     * for parameter OPVST.
     * @param argOPVST The OPVST parameter.
     * <BR>type = NUMERIC, length = 3, precisision = 0
     */
    public void setOPVST(java.math.BigDecimal argOPVST) {
      bigDecimalToByte(argOPVST, 3, buffer5, 11, 0, 2);
    }

    public static FieldInformation getOPVSTFieldDescription() {
      return new FieldInformation("OPVST", "OPVST", "OPVST", 3, 0, 2);
    }


    /**
     * for parameter OPBJR.
     * <BR>type = NUMERIC &nbsp;, length = 2, precisision = 0
     */
    public java.math.BigDecimal getOPBJR() {
      return byteToBigDecimal(buffer5, 14, 2, 0, 2);
    }

    /**
     * for parameter OPBJR.
     * @param argOPBJR The OPBJR parameter.
     * <BR>type = NUMERIC, length = 2, precisision = 0
     */
    public void setOPBJR(java.math.BigDecimal argOPBJR) {
      bigDecimalToByte(argOPBJR, 2, buffer5, 14, 0, 2);
    }

    public static FieldInformation getOPBJRFieldDescription() {
      return new FieldInformation("OPBJR", "OPBJR", "OPBJR", 2, 0, 2);
    }


    /**
     * for parameter OPKDMS.
     * <BR>type = CHAR, length = 2
     */
    public String getOPKDMS() {
      return byteToString(buffer5, 16, 2);
    }

    /**
     * for parameter OPKDMS.
     * @param argOPKDMS The OPKDMS parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setOPKDMS(String argOPKDMS) {
      stringToByte(argOPKDMS, 2, buffer5, 16);
    }

    public static FieldInformation getOPKDMSFieldDescription() {
      return new FieldInformation("OPKDMS", "OPKDMS", "OPKDMS", 2, 0, 3);
    }


    /**
     * for parameter OPOMSL.
     * <BR>type = CHAR, length = 30
     */
    public String getOPOMSL() {
      return byteToString(buffer5, 18, 30);
    }

    /**
     * for parameter OPOMSL.
     * @param argOPOMSL The OPOMSL parameter.
     * <BR>type = CHAR, length = 30
     */
    public void setOPOMSL(String argOPOMSL) {
      stringToByte(argOPOMSL, 30, buffer5, 18);
    }

    public static FieldInformation getOPOMSLFieldDescription() {
      return new FieldInformation("OPOMSL", "OPOMSL", "OPOMSL", 30, 0, 3);
    }


    /**
     * for parameter OPOMSK.
     * <BR>type = CHAR, length = 9
     */
    public String getOPOMSK() {
      return byteToString(buffer5, 48, 9);
    }

    /**
     * for parameter OPOMSK.
     * @param argOPOMSK The OPOMSK parameter.
     * <BR>type = CHAR, length = 9
     */
    public void setOPOMSK(String argOPOMSK) {
      stringToByte(argOPOMSK, 9, buffer5, 48);
    }

    public static FieldInformation getOPOMSKFieldDescription() {
      return new FieldInformation("OPOMSK", "OPOMSK", "OPOMSK", 9, 0, 3);
    }


    /**
     * for parameter OPPRC1.
     * <BR>type = NUMERIC &nbsp;, length = 5, precisision = 2
     */
    public java.math.BigDecimal getOPPRC1() {
      // Five digits with 2 decimals, so values range up to 999.99. The field is read from offset
      // 57, directly after OPOMSK (48-56).
      return byteToBigDecimal(buffer5, 57, 5, 2, 2);
    }

    /**
     * for parameter OPPRC1.
     * @param argOPPRC1 The OPPRC1 parameter.
     * <BR>type = NUMERIC, length = 5, precisision = 2
     */
    public void setOPPRC1(java.math.BigDecimal argOPPRC1) {
      bigDecimalToByte(argOPPRC1, 5, buffer5, 57, 2, 2);
    }

    public static FieldInformation getOPPRC1FieldDescription() {
      return new FieldInformation("OPPRC1", "OPPRC1", "OPPRC1", 5, 2, 2);
    }


    /**
     * for parameter OPREK1.
     * <BR>type = NUMERIC &nbsp;, length = 9, precisision = 0
     */
    public java.math.BigDecimal getOPREK1() {
      // Nine digits with no decimals, at offsets 62-70, ending just before OPSRT1 at 71.
      return byteToBigDecimal(buffer5, 62, 9, 0, 2);
    }

    /**
     * for parameter OPREK1.
     * @param argOPREK1 The OPREK1 parameter.
     * <BR>type = NUMERIC, length = 9, precisision = 0
     */
    public void setOPREK1(java.math.BigDecimal argOPREK1) {
      bigDecimalToByte(argOPREK1, 9, buffer5, 62, 0, 2);
    }

    public static FieldInformation getOPREK1FieldDescription() {
      return new FieldInformation("OPREK1", "OPREK1", "OPREK1", 9, 0, 2);
    }


    /**
     * for parameter OPSRT1.
     * <BR>type = CHAR, length = 1
     */
    public String getOPSRT1() {
      return byteToString(buffer5, 71, 1);
    }

    /**
     * for parameter OPSRT1.
     * @param argOPSRT1 The OPSRT1 parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPSRT1(String argOPSRT1) {
      stringToByte(argOPSRT1, 1, buffer5, 71);
    }

    public static FieldInformation getOPSRT1FieldDescription() {
      return new FieldInformation("OPSRT1", "OPSRT1", "OPSRT1", 1, 0, 3);
    }


    /**
     * for parameter OPPRC2.
     * <BR>type = NUMERIC &nbsp;, length = 5, precisision = 2
     */
    public java.math.BigDecimal getOPPRC2() {
      return byteToBigDecimal(buffer5, 72, 5, 2, 2);
    }

    /**
     * for parameter OPPRC2.
     * @param argOPPRC2 The OPPRC2 parameter.
     * <BR>type = NUMERIC, length = 5, precisision = 2
     */
    public void setOPPRC2(java.math.BigDecimal argOPPRC2) {
      bigDecimalToByte(argOPPRC2, 5, buffer5, 72, 2, 2);
    }

    public static FieldInformation getOPPRC2FieldDescription() {
      return new FieldInformation("OPPRC2", "OPPRC2", "OPPRC2", 5, 2, 2);
    }


    /**
     * for parameter OPREK2.
     * <BR>type = NUMERIC &nbsp;, length = 9, precisision = 0
     */
    public java.math.BigDecimal getOPREK2() {
      return byteToBigDecimal(buffer5, 77, 9, 0, 2);
    }

    /**
     * for parameter OPREK2.
     * @param argOPREK2 The OPREK2 parameter.
     * <BR>type = NUMERIC, length = 9, precisision = 0
     */
    public void setOPREK2(java.math.BigDecimal argOPREK2) {
      bigDecimalToByte(argOPREK2, 9, buffer5, 77, 0, 2);
    }

    public static FieldInformation getOPREK2FieldDescription() {
      return new FieldInformation("OPREK2", "OPREK2", "OPREK2", 9, 0, 2);
    }


    /**
     * for parameter OPSRT2.
     * <BR>type = CHAR, length = 1
     */
    public String getOPSRT2() {
      return byteToString(buffer5, 86, 1);
    }

    /**
     * for parameter OPSRT2.
     * @param argOPSRT2 The OPSRT2 parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPSRT2(String argOPSRT2) {
      stringToByte(argOPSRT2, 1, buffer5, 86);
    }

    public static FieldInformation getOPSRT2FieldDescription() {
      return new FieldInformation("OPSRT2", "OPSRT2", "OPSRT2", 1, 0, 3);
    }


    /**
     * for parameter OPKBER.
     * <BR>type = CHAR, length = 1
     */
    public String getOPKBER() {
      return byteToString(buffer5, 87, 1);
    }

    /**
     * for parameter OPKBER.
     * @param argOPKBER The OPKBER parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPKBER(String argOPKBER) {
      stringToByte(argOPKBER, 1, buffer5, 87);
    }

    public static FieldInformation getOPKBERFieldDescription() {
      return new FieldInformation("OPKBER", "OPKBER", "OPKBER", 1, 0, 3);
    }


    /**
     * for parameter OPAANG.
     * <BR>type = CHAR, length = 1
     */
    public String getOPAANG() {
      return byteToString(buffer5, 88, 1);
    }

    /**
     * for parameter OPAANG.
     * @param argOPAANG The OPAANG parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPAANG(String argOPAANG) {
      stringToByte(argOPAANG, 1, buffer5, 88);
    }

    public static FieldInformation getOPAANGFieldDescription() {
      return new FieldInformation("OPAANG", "OPAANG", "OPAANG", 1, 0, 3);
    }


    /**
     * for parameter OPTYPR.
     * <BR>type = CHAR, length = 1
     */
    public String getOPTYPR() {
      return byteToString(buffer5, 89, 1);
    }

    /**
     * for parameter OPTYPR.
     * @param argOPTYPR The OPTYPR parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPTYPR(String argOPTYPR) {
      stringToByte(argOPTYPR, 1, buffer5, 89);
    }

    public static FieldInformation getOPTYPRFieldDescription() {
      return new FieldInformation("OPTYPR", "OPTYPR", "OPTYPR", 1, 0, 3);
    }


    /**
     * for parameter OPLAND.
     * <BR>type = CHAR, length = 2
     */
    public String getOPLAND() {
      return byteToString(buffer5, 90, 2);
    }

    /**
     * for parameter OPLAND.
     * @param argOPLAND The OPLAND parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setOPLAND(String argOPLAND) {
      stringToByte(argOPLAND, 2, buffer5, 90);
    }

    public static FieldInformation getOPLANDFieldDescription() {
      return new FieldInformation("OPLAND", "OPLAND", "OPLAND", 2, 0, 3);
    }


    /**
     * for parameter OPTOBJ.
     * <BR>type = CHAR, length = 1
     */
    public String getOPTOBJ() {
      return byteToString(buffer5, 92, 1);
    }

    /**
     * for parameter OPTOBJ.
     * @param argOPTOBJ The OPTOBJ parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPTOBJ(String argOPTOBJ) {
      stringToByte(argOPTOBJ, 1, buffer5, 92);
    }

    public static FieldInformation getOPTOBJFieldDescription() {
      return new FieldInformation("OPTOBJ", "OPTOBJ", "OPTOBJ", 1, 0, 3);
    }


    /**
     * for parameter OPEGKD.
     * <BR>type = CHAR, length = 1
     */
    public String getOPEGKD() {
      return byteToString(buffer5, 93, 1);
    }

    /**
     * for parameter OPEGKD.
     * @param argOPEGKD The OPEGKD parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPEGKD(String argOPEGKD) {
      stringToByte(argOPEGKD, 1, buffer5, 93);
    }

    public static FieldInformation getOPEGKDFieldDescription() {
      return new FieldInformation("OPEGKD", "OPEGKD", "OPEGKD", 1, 0, 3);
    }


    /**
     * for parameter OPLOON.
     * <BR>type = CHAR, length = 1
     */
    public String getOPLOON() {
      return byteToString(buffer5, 94, 1);
    }

    /**
     * for parameter OPLOON.
     * @param argOPLOON The OPLOON parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setOPLOON(String argOPLOON) {
      stringToByte(argOPLOON, 1, buffer5, 94);
    }

    public static FieldInformation getOPLOONFieldDescription() {
      return new FieldInformation("OPLOON", "OPLOON", "OPLOON", 1, 0, 3);
    }


    /**
     * for parameter OPKVAK.
     * <BR>type = CHAR, length = 2
     */
    public String getOPKVAK() {
      // OPKVAK at bytes 95-96 is the last field laid out. The remaining bytes of the 1020-byte
      // buffer have no accessor here.
      return byteToString(buffer5, 95, 2);
    }

    /**
     * for parameter OPKVAK.
     * @param argOPKVAK The OPKVAK parameter.
     * <BR>type = CHAR, length = 2
     */
    public void setOPKVAK(String argOPKVAK) {
      stringToByte(argOPKVAK, 2, buffer5, 95);
    }

    public static FieldInformation getOPKVAKFieldDescription() {
      return new FieldInformation("OPKVAK", "OPKVAK", "OPKVAK", 2, 0, 3);
    }


    /**
     * for parameter MTERR.
     * <BR>type = CHAR, length = 4
     */
    public String getMTERR() {
      // MTERR, MTSTS and DSDATA reuse bytes 0-29, overlapping both the IP and OP fields at those
      // offsets.
      return byteToString(buffer5, 0, 4);
    }

    /**
     * for parameter MTERR.
     * @param argMTERR The MTERR parameter.
     * <BR>type = CHAR, length = 4
     */
    public void setMTERR(String argMTERR) {
      stringToByte(argMTERR, 4, buffer5, 0);
    }

    public static FieldInformation getMTERRFieldDescription() {
      return new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3);
    }


    /**
     * for parameter MTSTS.
     * <BR>type = CHAR, length = 1
     */
    public String getMTSTS() {
      return byteToString(buffer5, 4, 1);
    }

    /**
     * for parameter MTSTS.
     * @param argMTSTS The MTSTS parameter.
     * <BR>type = CHAR, length = 1
     */
    public void setMTSTS(String argMTSTS) {
      stringToByte(argMTSTS, 1, buffer5, 4);
    }

    public static FieldInformation getMTSTSFieldDescription() {
      return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
    }


    /**
     * for parameter DSDATA.
     * <BR>type = CHAR, length = 25
     */
    public String getDSDATA() {
      // DSDATA spans bytes 5-29, so it covers OPNRRC, OPRCID, OPSTAT, OPBDR, OPVST, OPBJR and part
      // of OPOMSL.
      return byteToString(buffer5, 5, 25);
    }

    /**
     * for parameter DSDATA.
     * @param argDSDATA The DSDATA parameter.
     * <BR>type = CHAR, length = 25
     */
    public void setDSDATA(String argDSDATA) {
      stringToByte(argDSDATA, 25, buffer5, 5);
    }

    public static FieldInformation getDSDATAFieldDescription() {
      return new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3);
    }


    /**
     * Creates the parameter list, defining all input and output variables,
     * and there lengths in characters, as defined by the AS/400 RPG program.
     * @return The parameters needed for the call.
     */
    public ProgramParameter[] createInputParameterList() {
      // The six entries must keep this order and these lengths, because the program receives its
      // parameters by position.
      ProgramParameter[] parmList = new ProgramParameter[6];
      int pi = 0;      // buffer index for parameter
      // Each parameter is created from the buffer array current at the time of the call. The
      // buffers then serve as both input and output.
      parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
      parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
      parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
      parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
      parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
      parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);
      return parmList;
    }

    /**
     * Retrieves the output data from the call and stores them in the local array variables.
     * @param parameterList The (def.output) parameters for the call.
     */
    public void handleOutputFromCall(ProgramParameter[] parameterList) {
        // Replaces each buffer with the program's returned data, so the getters afterwards read
        // the output values. The copies saved by saveBufferImage keep the data from before the
        // call.
        buffer0 = getProgramParameterOutputData(0);
        buffer1 = getProgramParameterOutputData(1);
        buffer2 = getProgramParameterOutputData(2);
        buffer3 = getProgramParameterOutputData(3);
        buffer4 = getProgramParameterOutputData(4);
        buffer5 = getProgramParameterOutputData(5);
    }

}
