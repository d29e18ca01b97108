/*
 * Builds an XML response by calling the host program FCS131 through six fixed-length byte buffers
 * that serve as its parameters. processXMLRequest copies each named element of the InputArguments
 * section into the buffers through the setters, calls the inherited execute(), and then writes
 * every field back under OutputArguments, or writes an Error element with the host messages when
 * execute() returns false. Each accessor converts one field at a fixed offset and length inside
 * one buffer, so the buffer arrays are the only state the accessors share, and they persist
 * between requests on the same instance. createInputParameterList turns the current buffers into
 * program parameters and handleOutputFromCall swaps in the returned bytes, so setters belong
 * before the call and getters after it. Several field groups of the sixth parameter start at the
 * same byte, so the order of setter calls decides what is sent.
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
 * The conversion helpers (stringToByte, byteToString, bigDecimalToByte, byteToBigDecimal), the XML
 * element helpers and execute() are all inherited; this class only fixes the byte layout of the
 * six parameters and the mapping between element names and fields.
 */
public class FCS131Adapter extends BaseApi implements ApiInterface {
    /**
     * Name of the element under the request root whose children supply the input values;
     * getElement looks it up by this name.
     */
    static public String InputArguments  = "InputArguments";
    /**
     * Name of the element that receives the result values; the request's own copy of it is removed
     * before the response is filled, so values the caller sent there are not returned.
     */
    static public String OutputArguments = "OutputArguments";

    /* byte buffer for parameter 1 */
    private int lenBuffer0 = 1;
    /**
     * Parameter 1 is one byte wide and carries only STUURKODESERVER. Each buffer has a save twin
     * of the same length that only saveBufferImage refreshes and only isBufferImageChanged reads.
     */
    private byte[] buffer0 = new byte[lenBuffer0];
    private byte[] saveBuffer0 = new byte[lenBuffer0];
    /* byte buffer for parameter 2 */
    private int lenBuffer1 = 4;
    /**
     * Parameter 2 holds the four-byte numeric RETOURLENGTE, the only numeric field outside
     * parameter 6.
     */
    private byte[] buffer1 = new byte[lenBuffer1];
    private byte[] saveBuffer1 = new byte[lenBuffer1];
    /* byte buffer for parameter 3 */
    private int lenBuffer2 = 4;
    /**
     * Parameters 3, 4 and 5 each hold exactly one text field at offset 0 (REQSTATUS, REQTYPEPC,
     * LEVELCODEPC), so their buffer lengths 4, 8 and 2 equal the field lengths.
     */
    private byte[] buffer2 = new byte[lenBuffer2];
    private byte[] saveBuffer2 = new byte[lenBuffer2];
    /* byte buffer for parameter 4 */
    private int lenBuffer3 = 8;
    private byte[] buffer3 = new byte[lenBuffer3];
    private byte[] saveBuffer3 = new byte[lenBuffer3];
    /* byte buffer for parameter 5 */
    private int lenBuffer4 = 2;
    private byte[] buffer4 = new byte[lenBuffer4];
    private byte[] saveBuffer4 = new byte[lenBuffer4];
    /* byte buffer for parameter 6 */
    private int lenBuffer5 = 1020;
    /**
     * Parameter 6 is 1020 bytes, but the highest byte any field accessor addresses is 160 (OPRESR
     * spans 125 up to 161 exclusive), and getErrorMessage reads only bytes 0 to 79; bytes 161 to
     * 1019 are never set by name and go out in whatever state initializeBuffers or the last call
     * left them.
     */
    private byte[] buffer5 = new byte[lenBuffer5];
    private byte[] saveBuffer5 = new byte[lenBuffer5];

    /* constructors */
    public FCS131Adapter(AS400Enhanced targetSystem, String programLibrary) {
        // Uses the given library for locating FCS131 and then blanks and zeroes every buffer, so a
        // request that sets only some fields still sends defined bytes.
        super(targetSystem, programLibrary, "FCS131");
        initializeBuffers();
    }
    public FCS131Adapter(AS400Enhanced targetSystem) {
        // %LIBL% is the IBM i token for searching the job's library list instead of a named
        // library.
        super(targetSystem, "%LIBL%", "FCS131");
        initializeBuffers();
    }
    /**
     * Resets all buffers in place. Each buffer is filled by stringToByte from a single blank over
     * its full length, and then the numeric fields are set to zero. Without this, a fresh buffer
     * would hold Java's default zero bytes.
     */
    public void initializeBuffers() {
        stringToByte(" ", lenBuffer0, buffer0, 0);
        stringToByte(" ", lenBuffer1, buffer1, 0);
        // RETOURLENGTE is zeroed after buffer1 is blanked, so buffer1 ends up holding the encoded
        // zero rather than blanks; swapping this call with the blanking of buffer1 would leave it
        // blank.
        setRETOURLENGTE(new BigDecimal(0));
        stringToByte(" ", lenBuffer2, buffer2, 0);
        stringToByte(" ", lenBuffer3, buffer3, 0);
        stringToByte(" ", lenBuffer4, buffer4, 0);
        stringToByte(" ", lenBuffer5, buffer5, 0);
        // The numeric fields of parameter 6 are zeroed only after buffer5 is blanked. Their bytes
        // overlap text fields: for example, OPBDR at 8 to 10 covers the second byte of IPBJR and
        // IPS123 at 9, so after a reset those text views read zero-encoded bytes instead of
        // blanks. OPVNR1 to OPVNR5 fill bytes 52 to 96.
        setOPBDR(new BigDecimal(0));        setOPVST(new BigDecimal(0));        setOPBJR(new BigDecimal(0));        setOPS123(new BigDecimal(0));        setOPNR(new BigDecimal(0));        setOPSNR(new BigDecimal(0));        setOPVNR1(new BigDecimal(0));        setOPVNR2(new BigDecimal(0));        setOPVNR3(new BigDecimal(0));        setOPVNR4(new BigDecimal(0));        setOPVNR5(new BigDecimal(0));
    }

    /**
     * Takes the request XML and returns the same document with an OutputArguments section filled
     * in. The buffers are not reset here; on a null request no setter runs, so the call goes out
     * with whatever the buffers hold from initialization or an earlier request.
     */
    public String processXMLRequest(String xmlString) throws Exception {
        Document d = null;

        if (xmlString != null) {
            // Parsing happens before any setter runs, so the buffers change only once the request
            // string has been turned into a document.
            d = new Document(xmlString);
            Element input = getElement(d.getRoot(), InputArguments);
            // remove output arguments from inputstring
            d.getRoot().removeElement(OutputArguments);
            // The setters run in this order, and several write the same bytes of parameter 6.
            // IPSTK, OPERR, OPRTK and MTERR all begin at byte 0, so for bytes 0 to 3 the MTERR
            // value is the one sent. Earlier values survive only where no later field covers them.
            setSTUURKODESERVER(getElementValueAsString(input,  "STUURKODESERVER" ));
            // RETOURLENGTE is read as a number and lands in its own buffer, so no other setter can
            // overwrite it.
            setRETOURLENGTE((getElementValueAsBigDecimal(input, "RETOURLENGTE" )));
            setREQSTATUS(getElementValueAsString(input,  "REQSTATUS" ));
            setREQTYPEPC(getElementValueAsString(input,  "REQTYPEPC" ));
            setLEVELCODEPC(getElementValueAsString(input,  "LEVELCODEPC" ));
            setIPSTK(getElementValueAsString(input,  "IPSTK" ));
            setIPBDR(getElementValueAsString(input,  "IPBDR" ));
            setIPVST(getElementValueAsString(input,  "IPVST" ));
            setIPBJR(getElementValueAsString(input,  "IPBJR" ));
            setIPS123(getElementValueAsString(input,  "IPS123" ));
            setIPSTNR(getElementValueAsString(input,  "IPSTNR" ));
            setIPAANT(getElementValueAsString(input,  "IPAANT" ));
            setOPERR(getElementValueAsString(input,  "OPERR" ));
            setOPSTS(getElementValueAsString(input,  "OPSTS" ));
            setOPRSRT(getElementValueAsString(input,  "OPRSRT" ));
            setOPSTA(getElementValueAsString(input,  "OPSTA" ));
            // The numeric output fields are written after the IP text fields and the OPERR to
            // OPSTA group. OPBDR through OPSNR therefore replace bytes 8 to 31, which include all
            // of IPSTNR (10 to 18) and IPAANT (19 to 27).
            setOPBDR(getElementValueAsBigDecimal(input, "OPBDR" ));
            setOPVST((getElementValueAsBigDecimal(input, "OPVST" )));
            setOPBJR(getElementValueAsBigDecimal(input, "OPBJR" ));
            setOPS123(getElementValueAsBigDecimal(input, "OPS123" ));
            setOPNR((getElementValueAsBigDecimal(input, "OPNR" )));
            setOPSNR(getElementValueAsBigDecimal(input, "OPSNR" ));
            setOPOMS(getElementValueAsString(input,  "OPOMS" ));
            setOPVNR1(getElementValueAsBigDecimal(input, "OPVNR1" ));
            setOPVNR2(getElementValueAsBigDecimal(input, "OPVNR2" ));
            setOPVNR3(getElementValueAsBigDecimal(input, "OPVNR3" ));
            setOPVNR4(getElementValueAsBigDecimal(input, "OPVNR4" ));
            setOPVNR5(getElementValueAsBigDecimal(input, "OPVNR5" ));
            setOPKVNR(getElementValueAsString(input,  "OPKVNR" ));
            setOPBLOK(getElementValueAsString(input,  "OPBLOK" ));
            setOPDEL(getElementValueAsString(input,  "OPDEL" ));
            setOPZOEK(getElementValueAsString(input,  "OPZOEK" ));
            setOPKOW1(getElementValueAsString(input,  "OPKOW1" ));
            setOPKOW2(getElementValueAsString(input,  "OPKOW2" ));
            setOPKOW3(getElementValueAsString(input,  "OPKOW3" ));
            setOPKOW4(getElementValueAsString(input,  "OPKOW4" ));
            setOPKOW5(getElementValueAsString(input,  "OPKOW5" ));
            setOPKOB1(getElementValueAsString(input,  "OPKOB1" ));
            setOPKOB2(getElementValueAsString(input,  "OPKOB2" ));
            setOPKOB3(getElementValueAsString(input,  "OPKOB3" ));
            setOPKOB4(getElementValueAsString(input,  "OPKOB4" ));
            setOPKOB5(getElementValueAsString(input,  "OPKOB5" ));
            setOPKOV1(getElementValueAsString(input,  "OPKOV1" ));
            setOPKOV2(getElementValueAsString(input,  "OPKOV2" ));
            setOPKOV3(getElementValueAsString(input,  "OPKOV3" ));
            setOPKOV4(getElementValueAsString(input,  "OPKOV4" ));
            setOPKOV5(getElementValueAsString(input,  "OPKOV5" ));
            setOPKVPL(getElementValueAsString(input,  "OPKVPL" ));
            setOPRESR(getElementValueAsString(input,  "OPRESR" ));
            // OPRTK, OPRTC and OPNRRC restart at byte 0 and cover bytes 0 to 13, replacing what
            // the earlier groups wrote there.
            setOPRTK(getElementValueAsString(input,  "OPRTK" ));
            setOPRTC(getElementValueAsString(input,  "OPRTC" ));
            setOPNRRC(getElementValueAsString(input,  "OPNRRC" ));
            // MTERR and MTSTS restart at byte 0 once more. DSDATA, written last, covers bytes 5 to
            // 29, so for example the OPNR bytes 17 to 25 carry characters 13 to 21 of DSDATA when
            // the program is called.
            setMTERR(getElementValueAsString(input,  "MTERR" ));
            setMTSTS(getElementValueAsString(input,  "MTSTS" ));
            setDSDATA(getElementValueAsString(input,  "DSDATA" ));
        }
        else {
            // A null request gets a bare root so that the OutputArguments section still has a
            // parent element in the response.
            d = new Document("<Root></Root>");
        }
        Element output = getElement(d.getRoot(), OutputArguments);
        // execute() is inherited and reports success as a boolean. Only on success are the fields
        // read back, and at that point the getters read whatever the buffers hold after the call.
        if (execute()) {
            // Because fields overlay each other, the same bytes appear under several element
            // names. OPERR, OPRTK and MTERR all report bytes 0 to 3 of parameter 6, and DSDATA
            // repeats bytes 5 to 29, which the OP numbers and IP fields also report.
            setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
            // Numeric getters return BigDecimal, so their values become element text through
            // toString().
            setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
            setElementValue(output, "REQSTATUS", getREQSTATUS());
            setElementValue(output, "REQTYPEPC", getREQTYPEPC());
            setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
            setElementValue(output, "IPSTK", getIPSTK());
            setElementValue(output, "IPBDR", getIPBDR());
            setElementValue(output, "IPVST", getIPVST());
            setElementValue(output, "IPBJR", getIPBJR());
            setElementValue(output, "IPS123", getIPS123());
            setElementValue(output, "IPSTNR", getIPSTNR());
            setElementValue(output, "IPAANT", getIPAANT());
            setElementValue(output, "OPERR", getOPERR());
            setElementValue(output, "OPSTS", getOPSTS());
            setElementValue(output, "OPRSRT", getOPRSRT());
            setElementValue(output, "OPSTA", getOPSTA());
            setElementValue(output, "OPBDR", getOPBDR().toString());
            setElementValue(output, "OPVST", getOPVST().toString());
            setElementValue(output, "OPBJR", getOPBJR().toString());
            setElementValue(output, "OPS123", getOPS123().toString());
            setElementValue(output, "OPNR", getOPNR().toString());
            setElementValue(output, "OPSNR", getOPSNR().toString());
            setElementValue(output, "OPOMS", getOPOMS());
            setElementValue(output, "OPVNR1", getOPVNR1().toString());
            setElementValue(output, "OPVNR2", getOPVNR2().toString());
            setElementValue(output, "OPVNR3", getOPVNR3().toString());
            setElementValue(output, "OPVNR4", getOPVNR4().toString());
            setElementValue(output, "OPVNR5", getOPVNR5().toString());
            setElementValue(output, "OPKVNR", getOPKVNR());
            setElementValue(output, "OPBLOK", getOPBLOK());
            setElementValue(output, "OPDEL", getOPDEL());
            setElementValue(output, "OPZOEK", getOPZOEK());
            setElementValue(output, "OPKOW1", getOPKOW1());
            setElementValue(output, "OPKOW2", getOPKOW2());
            setElementValue(output, "OPKOW3", getOPKOW3());
            setElementValue(output, "OPKOW4", getOPKOW4());
            setElementValue(output, "OPKOW5", getOPKOW5());
            setElementValue(output, "OPKOB1", getOPKOB1());
            setElementValue(output, "OPKOB2", getOPKOB2());
            setElementValue(output, "OPKOB3", getOPKOB3());
            setElementValue(output, "OPKOB4", getOPKOB4());
            setElementValue(output, "OPKOB5", getOPKOB5());
            setElementValue(output, "OPKOV1", getOPKOV1());
            setElementValue(output, "OPKOV2", getOPKOV2());
            setElementValue(output, "OPKOV3", getOPKOV3());
            setElementValue(output, "OPKOV4", getOPKOV4());
            setElementValue(output, "OPKOV5", getOPKOV5());
            setElementValue(output, "OPKVPL", getOPKVPL());
            setElementValue(output, "OPRESR", getOPRESR());
            setElementValue(output, "OPRTK", getOPRTK());
            setElementValue(output, "OPRTC", getOPRTC());
            setElementValue(output, "OPNRRC", getOPNRRC());
            setElementValue(output, "MTERR", getMTERR());
            setElementValue(output, "MTSTS", getMTSTS());
            setElementValue(output, "DSDATA", getDSDATA());
        }
        else {
            // On failure no field values are written; the response carries an Error element with
            // the messages gathered by the base class, next to the InputArguments as received.
            setElementValue(output, "Error", getAS400MessagesAsString());
        }
        // The returned string is the whole document, so the caller gets its InputArguments back
        // alongside the results.
        return d.toString();
    }

    /**
     * This stores copies of the current buffer contents.
     * handleOutputFromCall replaces the buffer arrays after each call, so the saved copies
     * then hold the pre-call bytes.
     */
    public void saveBufferImage() {
        // Copies are needed because the setters write into the current arrays in place; keeping
        // references instead of clones would make every later setter change show up on both sides
        // and hide it from isBufferImageChanged.
        saveBuffer0 = buffer0.clone();
        saveBuffer1 = buffer1.clone();
        saveBuffer2 = buffer2.clone();
        saveBuffer3 = buffer3.clone();
        saveBuffer4 = buffer4.clone();
        saveBuffer5 = buffer5.clone();
    }

    /**
     * This compares array contents. The result is true when any buffer differs from the
     * contents that saveBufferImage recorded.
     */
    public boolean isBufferImageChanged() {
        // Arrays.equals compares length and every byte, so a returned buffer of a different length
        // also counts as changed.
        return !( Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
    }

    // large buffer fields

    /* Field STUURKODESERVER:         1  Type=' ' Offset=  0 R, Len=  1, Dec= 0 */
    public String getSTUURKODESERVER() {
        return byteToString(buffer0, 0, 1);
    }

    public void setSTUURKODESERVER(String argSTUURKODESERVER) {
        // The setter writes the field length starting at the offset. The length and offset passed
        // here must match the getter's, or the two would see different bytes.
        stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
    }
    public static FieldInformation getSTUURKODESERVERFieldDescription() {
        // The first argument differs from the element name ("PSTK" against "STUURKODESERVER"),
        // while the length 1 and decimals 0 repeat the field layout above.
        return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
    }

    /* Field RETOURLENGTE:            2  Offset=  0, Len=   4, Dec=  0 */
    public BigDecimal getRETOURLENGTE() {
        return byteToBigDecimal(buffer1, 0, 4, 0, 1);
    }

    public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
        // The 0 decimals and the trailing 1 must match the arguments that getRETOURLENGTE passes
        // to byteToBigDecimal, so that the getter decodes exactly what was written into the four
        // bytes.
        bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
    }
    public static FieldInformation getRETOURLENGTEFieldDescription() {
        // The trailing 1 is the same value the RETOURLENGTE accessors pass to the numeric
        // conversion. The numeric fields of parameter 6 pass and are described with 2, and text
        // fields are described with 3.
        return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
    }

    /* Field REQSTATUS:               3  Type=' ' Offset=  0 R, Len=  4, Dec= 0 */
    public String getREQSTATUS() {
        // getErrorMessage also reads this value, so after a call its blanks or non-blanks decide
        // whether parameter 6 is treated as message text.
        return byteToString(buffer2, 0, 4);
    }
    public String getErrorMessage() {
        // a non-blank request status means the first 80 positions of the
        // data parameter hold the error message
        if (getREQSTATUS().trim().length() > 0) {
            // With a REQSTATUS of four blanks, trim leaves an empty string and the method returns
            // "". Any other status returns the first 80 bytes of parameter 6 trimmed, and those
            // bytes are the same ones the OPERR through OPVNR3 getters decode.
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

    /* Field REQTYPEPC:               4  Type=' ' Offset=  0 R, Len=  8, Dec= 0 */
    public String getREQTYPEPC() {
        return byteToString(buffer3, 0, 8);
    }

    public void setREQTYPEPC(String argREQTYPEPC) {
        stringToByte(argREQTYPEPC, 8, buffer3, 0);
    }
    public static FieldInformation getREQTYPEPCFieldDescription() {
        return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
    }

    /* Field LEVELCODEPC:             5  Type=' ' Offset=  0 R, Len=  2, Dec= 0 */
    public String getLEVELCODEPC() {
        return byteToString(buffer4, 0, 2);
    }

    public void setLEVELCODEPC(String argLEVELCODEPC) {
        stringToByte(argLEVELCODEPC, 2, buffer4, 0);
    }
    public static FieldInformation getLEVELCODEPCFieldDescription() {
        return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
    }

    /* Field IPSTK:                   6  Type=' ' Offset=  0 R, Len=  1, Dec= 0 */
    public String getIPSTK() {
        // IPSTK through IPAANT form the input view of parameter 6, covering bytes 0 to 27; later
        // groups reuse the same bytes under other names.
        return byteToString(buffer5, 0, 1);
    }

    public void setIPSTK(String argIPSTK) {
        stringToByte(argIPSTK, 1, buffer5, 0);
    }
    public static FieldInformation getIPSTKFieldDescription() {
        return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
    }

    /* Field IPBDR:                   6  Type=' ' Offset=  1 R, Len=  3, Dec= 0 */
    public String getIPBDR() {
        return byteToString(buffer5, 1, 3);
    }

    public void setIPBDR(String argIPBDR) {
        stringToByte(argIPBDR, 3, buffer5, 1);
    }
    public static FieldInformation getIPBDRFieldDescription() {
        return new FieldInformation("IPBDR", "IPBDR", "IPBDR", 3, 0, 3);
    }

    /* Field IPVST:                   6  Type=' ' Offset=  4 R, Len=  3, Dec= 0 */
    public String getIPVST() {
        return byteToString(buffer5, 4, 3);
    }

    public void setIPVST(String argIPVST) {
        stringToByte(argIPVST, 3, buffer5, 4);
    }
    public static FieldInformation getIPVSTFieldDescription() {
        return new FieldInformation("IPVST", "IPVST", "IPVST", 3, 0, 3);
    }

    /* Field IPBJR:                   6  Type=' ' Offset=  7 R, Len=  2, Dec= 0 */
    public String getIPBJR() {
        return byteToString(buffer5, 7, 2);
    }

    public void setIPBJR(String argIPBJR) {
        stringToByte(argIPBJR, 2, buffer5, 7);
    }
    public static FieldInformation getIPBJRFieldDescription() {
        return new FieldInformation("IPBJR", "IPBJR", "IPBJR", 2, 0, 3);
    }

    /* Field IPS123:                  6  Type=' ' Offset=  9 R, Len=  1, Dec= 0 */
    public String getIPS123() {
        return byteToString(buffer5, 9, 1);
    }

    public void setIPS123(String argIPS123) {
        stringToByte(argIPS123, 1, buffer5, 9);
    }
    public static FieldInformation getIPS123FieldDescription() {
        return new FieldInformation("IPS123", "IPS123", "IPS123", 1, 0, 3);
    }

    /* Field IPSTNR:                  6  Type=' ' Offset= 10 R, Len=  9, Dec= 0 */
    public String getIPSTNR() {
        return byteToString(buffer5, 10, 9);
    }

    public void setIPSTNR(String argIPSTNR) {
        stringToByte(argIPSTNR, 9, buffer5, 10);
    }
    public static FieldInformation getIPSTNRFieldDescription() {
        return new FieldInformation("IPSTNR", "IPSTNR", "IPSTNR", 9, 0, 3);
    }

    /* Field IPAANT:                  6  Type=' ' Offset= 19 R, Len=  9, Dec= 0 */
    public String getIPAANT() {
        return byteToString(buffer5, 19, 9);
    }

    public void setIPAANT(String argIPAANT) {
        stringToByte(argIPAANT, 9, buffer5, 19);
    }
    public static FieldInformation getIPAANTFieldDescription() {
        return new FieldInformation("IPAANT", "IPAANT", "IPAANT", 9, 0, 3);
    }

    /* Field OPERR:                   7  Type=' ' Offset=  0 R, Len=  4, Dec= 0 */
    public String getOPERR() {
        // OPERR starts a second view of parameter 6 at byte 0. It is the longest group and runs up
        // to byte 160.
        return byteToString(buffer5, 0, 4);
    }

    public void setOPERR(String argOPERR) {
        stringToByte(argOPERR, 4, buffer5, 0);
    }
    public static FieldInformation getOPERRFieldDescription() {
        return new FieldInformation("OP#ERR", "OP#ERR", "OPERR", 4, 0, 3);
    }

    /* Field OPSTS:                   7  Type=' ' Offset=  4 R, Len=  1, Dec= 0 */
    public String getOPSTS() {
        return byteToString(buffer5, 4, 1);
    }

    public void setOPSTS(String argOPSTS) {
        stringToByte(argOPSTS, 1, buffer5, 4);
    }
    public static FieldInformation getOPSTSFieldDescription() {
        return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
    }

    /* Field OPRSRT:                  7  Type=' ' Offset=  5 R, Len=  2, Dec= 0 */
    public String getOPRSRT() {
        return byteToString(buffer5, 5, 2);
    }

    public void setOPRSRT(String argOPRSRT) {
        stringToByte(argOPRSRT, 2, buffer5, 5);
    }
    public static FieldInformation getOPRSRTFieldDescription() {
        return new FieldInformation("OPRSRT", "OPRSRT", "OPRSRT", 2, 0, 3);
    }

    /* Field OPSTA:                   7  Type=' ' Offset=  7 R, Len=  1, Dec= 0 */
    public String getOPSTA() {
        return byteToString(buffer5, 7, 1);
    }

    public void setOPSTA(String argOPSTA) {
        stringToByte(argOPSTA, 1, buffer5, 7);
    }
    public static FieldInformation getOPSTAFieldDescription() {
        return new FieldInformation("OPSTA", "OPSTA", "OPSTA", 1, 0, 3);
    }

    /* Field OPBDR:                   7  Offset=  8, Len=   3, Dec=  0 */
    public BigDecimal getOPBDR() {
        // Numeric fields in parameter 6 pass 0 decimals and 2 as the last conversion argument. The
        // length 3 gives bytes 8 to 10, directly followed by OPVST at 11.
        return  byteToBigDecimal(buffer5, 8, 3, 0, 2);
    }

    public void setOPBDR(BigDecimal argOPBDR) {
        bigDecimalToByte(argOPBDR, 3, buffer5, 8, 0, 2);
    }
    public static FieldInformation getOPBDRFieldDescription() {
        return new FieldInformation("OPBDR", "OPBDR", "OPBDR", 3, 0, 2);
    }

    /* Field OPVST:                   7  Offset= 11, Len=   3, Dec=  0 */
    public BigDecimal getOPVST() {
        return  byteToBigDecimal(buffer5, 11, 3, 0, 2);
    }

    public void setOPVST(BigDecimal argOPVST) {
        bigDecimalToByte(argOPVST, 3, buffer5, 11, 0, 2);
    }
    public static FieldInformation getOPVSTFieldDescription() {
        return new FieldInformation("OPVST", "OPVST", "OPVST", 3, 0, 2);
    }

    /* Field OPBJR:                   7  Offset= 14, Len=   2, Dec=  0 */
    public BigDecimal getOPBJR() {
        return  byteToBigDecimal(buffer5, 14, 2, 0, 2);
    }

    public void setOPBJR(BigDecimal argOPBJR) {
        bigDecimalToByte(argOPBJR, 2, buffer5, 14, 0, 2);
    }
    public static FieldInformation getOPBJRFieldDescription() {
        return new FieldInformation("OPBJR", "OPBJR", "OPBJR", 2, 0, 2);
    }

    /* Field OPS123:                  7  Offset= 16, Len=   1, Dec=  0 */
    public BigDecimal getOPS123() {
        // OPS123 is a one-byte numeric field at 16, between OPBJR (14 to 15) and OPNR.
        return  byteToBigDecimal(buffer5, 16, 1, 0, 2);
    }

    public void setOPS123(BigDecimal argOPS123) {
        bigDecimalToByte(argOPS123, 1, buffer5, 16, 0, 2);
    }
    public static FieldInformation getOPS123FieldDescription() {
        return new FieldInformation("OPS123", "OPS123", "OPS123", 1, 0, 2);
    }

    /* Field OPNR:                    7  Offset= 17, Len=   9, Dec=  0 */
    public BigDecimal getOPNR() {
        // OPNR takes nine bytes, 17 to 25, and OPSNR follows at 26.
        return  byteToBigDecimal(buffer5, 17, 9, 0, 2);
    }

    public void setOPNR(BigDecimal argOPNR) {
        bigDecimalToByte(argOPNR, 9, buffer5, 17, 0, 2);
    }
    public static FieldInformation getOPNRFieldDescription() {
        return new FieldInformation("OPNR", "OPNR", "OPNR", 9, 0, 2);
    }

    /* Field OPSNR:                   7  Offset= 26, Len=   6, Dec=  0 */
    public BigDecimal getOPSNR() {
        return  byteToBigDecimal(buffer5, 26, 6, 0, 2);
    }

    public void setOPSNR(BigDecimal argOPSNR) {
        bigDecimalToByte(argOPSNR, 6, buffer5, 26, 0, 2);
    }
    public static FieldInformation getOPSNRFieldDescription() {
        return new FieldInformation("OPSNR", "OPSNR", "OPSNR", 6, 0, 2);
    }

    /* Field OPOMS:                   7  Type=' ' Offset= 32 R, Len= 20, Dec= 0 */
    public String getOPOMS() {
        // OPOMS, 20 bytes from 32 to 51, is the only text field between the numeric run OPBDR to
        // OPSNR and the OPVNR fields.
        return byteToString(buffer5, 32, 20);
    }

    public void setOPOMS(String argOPOMS) {
        stringToByte(argOPOMS, 20, buffer5, 32);
    }
    public static FieldInformation getOPOMSFieldDescription() {
        return new FieldInformation("OPOMS", "OPOMS", "OPOMS", 20, 0, 3);
    }

    /* Field OPVNR1:                  7  Offset= 52, Len=   9, Dec=  0 */
    public BigDecimal getOPVNR1() {
        // The five OPVNR fields sit back to back in nine-byte steps at 52, 61, 70, 79 and 88, so
        // OPVNR5 ends at byte 96 and OPKVNR takes byte 97.
        return  byteToBigDecimal(buffer5, 52, 9, 0, 2);
    }

    public void setOPVNR1(BigDecimal argOPVNR1) {
        bigDecimalToByte(argOPVNR1, 9, buffer5, 52, 0, 2);
    }
    public static FieldInformation getOPVNR1FieldDescription() {
        return new FieldInformation("OPVNR1", "OPVNR1", "OPVNR1", 9, 0, 2);
    }

    /* Field OPVNR2:                  7  Offset= 61, Len=   9, Dec=  0 */
    public BigDecimal getOPVNR2() {
        return  byteToBigDecimal(buffer5, 61, 9, 0, 2);
    }

    public void setOPVNR2(BigDecimal argOPVNR2) {
        bigDecimalToByte(argOPVNR2, 9, buffer5, 61, 0, 2);
    }
    public static FieldInformation getOPVNR2FieldDescription() {
        return new FieldInformation("OPVNR2", "OPVNR2", "OPVNR2", 9, 0, 2);
    }

    /* Field OPVNR3:                  7  Offset= 70, Len=   9, Dec=  0 */
    public BigDecimal getOPVNR3() {
        return  byteToBigDecimal(buffer5, 70, 9, 0, 2);
    }

    public void setOPVNR3(BigDecimal argOPVNR3) {
        bigDecimalToByte(argOPVNR3, 9, buffer5, 70, 0, 2);
    }
    public static FieldInformation getOPVNR3FieldDescription() {
        return new FieldInformation("OPVNR3", "OPVNR3", "OPVNR3", 9, 0, 2);
    }

    /* Field OPVNR4:                  7  Offset= 79, Len=   9, Dec=  0 */
    public BigDecimal getOPVNR4() {
        return  byteToBigDecimal(buffer5, 79, 9, 0, 2);
    }

    public void setOPVNR4(BigDecimal argOPVNR4) {
        bigDecimalToByte(argOPVNR4, 9, buffer5, 79, 0, 2);
    }
    public static FieldInformation getOPVNR4FieldDescription() {
        return new FieldInformation("OPVNR4", "OPVNR4", "OPVNR4", 9, 0, 2);
    }

    /* Field OPVNR5:                  7  Offset= 88, Len=   9, Dec=  0 */
    public BigDecimal getOPVNR5() {
        return  byteToBigDecimal(buffer5, 88, 9, 0, 2);
    }

    public void setOPVNR5(BigDecimal argOPVNR5) {
        bigDecimalToByte(argOPVNR5, 9, buffer5, 88, 0, 2);
    }
    public static FieldInformation getOPVNR5FieldDescription() {
        return new FieldInformation("OPVNR5", "OPVNR5", "OPVNR5", 9, 0, 2);
    }

    /* Field OPKVNR:                  7  Type=' ' Offset= 97 R, Len=  1, Dec= 0 */
    public String getOPKVNR() {
        return byteToString(buffer5, 97, 1);
    }

    public void setOPKVNR(String argOPKVNR) {
        stringToByte(argOPKVNR, 1, buffer5, 97);
    }
    public static FieldInformation getOPKVNRFieldDescription() {
        return new FieldInformation("OPKVNR", "OPKVNR", "OPKVNR", 1, 0, 3);
    }

    /* Field OPBLOK:                  7  Type=' ' Offset= 98 R, Len=  1, Dec= 0 */
    public String getOPBLOK() {
        return byteToString(buffer5, 98, 1);
    }

    public void setOPBLOK(String argOPBLOK) {
        stringToByte(argOPBLOK, 1, buffer5, 98);
    }
    public static FieldInformation getOPBLOKFieldDescription() {
        return new FieldInformation("OPBLOK", "OPBLOK", "OPBLOK", 1, 0, 3);
    }

    /* Field OPDEL:                   7  Type=' ' Offset= 99 R, Len=  1, Dec= 0 */
    public String getOPDEL() {
        return byteToString(buffer5, 99, 1);
    }

    public void setOPDEL(String argOPDEL) {
        stringToByte(argOPDEL, 1, buffer5, 99);
    }
    public static FieldInformation getOPDELFieldDescription() {
        return new FieldInformation("OPDEL", "OPDEL", "OPDEL", 1, 0, 3);
    }

    /* Field OPZOEK:                  7  Type=' ' Offset=100 R, Len=  9, Dec= 0 */
    public String getOPZOEK() {
        // OPZOEK spans 100 to 108. It is followed by fifteen one-byte fields from 109 to 123 in
        // three runs of five (OPKOW, OPKOB, OPKOV), and then OPKVPL at 124.
        return byteToString(buffer5, 100, 9);
    }

    public void setOPZOEK(String argOPZOEK) {
        stringToByte(argOPZOEK, 9, buffer5, 100);
    }
    public static FieldInformation getOPZOEKFieldDescription() {
        return new FieldInformation("OPZOEK", "OPZOEK", "OPZOEK", 9, 0, 3);
    }

    /* Field OPKOW1:                  7  Type=' ' Offset=109 R, Len=  1, Dec= 0 */
    public String getOPKOW1() {
        return byteToString(buffer5, 109, 1);
    }

    public void setOPKOW1(String argOPKOW1) {
        stringToByte(argOPKOW1, 1, buffer5, 109);
    }
    public static FieldInformation getOPKOW1FieldDescription() {
        return new FieldInformation("OPKOW1", "OPKOW1", "OPKOW1", 1, 0, 3);
    }

    /* Field OPKOW2:                  7  Type=' ' Offset=110 R, Len=  1, Dec= 0 */
    public String getOPKOW2() {
        return byteToString(buffer5, 110, 1);
    }

    public void setOPKOW2(String argOPKOW2) {
        stringToByte(argOPKOW2, 1, buffer5, 110);
    }
    public static FieldInformation getOPKOW2FieldDescription() {
        return new FieldInformation("OPKOW2", "OPKOW2", "OPKOW2", 1, 0, 3);
    }

    /* Field OPKOW3:                  7  Type=' ' Offset=111 R, Len=  1, Dec= 0 */
    public String getOPKOW3() {
        return byteToString(buffer5, 111, 1);
    }

    public void setOPKOW3(String argOPKOW3) {
        stringToByte(argOPKOW3, 1, buffer5, 111);
    }
    public static FieldInformation getOPKOW3FieldDescription() {
        return new FieldInformation("OPKOW3", "OPKOW3", "OPKOW3", 1, 0, 3);
    }

    /* Field OPKOW4:                  7  Type=' ' Offset=112 R, Len=  1, Dec= 0 */
    public String getOPKOW4() {
        return byteToString(buffer5, 112, 1);
    }

    public void setOPKOW4(String argOPKOW4) {
        stringToByte(argOPKOW4, 1, buffer5, 112);
    }
    public static FieldInformation getOPKOW4FieldDescription() {
        return new FieldInformation("OPKOW4", "OPKOW4", "OPKOW4", 1, 0, 3);
    }

    /* Field OPKOW5:                  7  Type=' ' Offset=113 R, Len=  1, Dec= 0 */
    public String getOPKOW5() {
        return byteToString(buffer5, 113, 1);
    }

    public void setOPKOW5(String argOPKOW5) {
        stringToByte(argOPKOW5, 1, buffer5, 113);
    }
    public static FieldInformation getOPKOW5FieldDescription() {
        return new FieldInformation("OPKOW5", "OPKOW5", "OPKOW5", 1, 0, 3);
    }

    /* Field OPKOB1:                  7  Type=' ' Offset=114 R, Len=  1, Dec= 0 */
    public String getOPKOB1() {
        return byteToString(buffer5, 114, 1);
    }

    public void setOPKOB1(String argOPKOB1) {
        stringToByte(argOPKOB1, 1, buffer5, 114);
    }
    public static FieldInformation getOPKOB1FieldDescription() {
        return new FieldInformation("OPKOB1", "OPKOB1", "OPKOB1", 1, 0, 3);
    }

    /* Field OPKOB2:                  7  Type=' ' Offset=115 R, Len=  1, Dec= 0 */
    public String getOPKOB2() {
        return byteToString(buffer5, 115, 1);
    }

    public void setOPKOB2(String argOPKOB2) {
        stringToByte(argOPKOB2, 1, buffer5, 115);
    }
    public static FieldInformation getOPKOB2FieldDescription() {
        return new FieldInformation("OPKOB2", "OPKOB2", "OPKOB2", 1, 0, 3);
    }

    /* Field OPKOB3:                  7  Type=' ' Offset=116 R, Len=  1, Dec= 0 */
    public String getOPKOB3() {
        return byteToString(buffer5, 116, 1);
    }

    public void setOPKOB3(String argOPKOB3) {
        stringToByte(argOPKOB3, 1, buffer5, 116);
    }
    public static FieldInformation getOPKOB3FieldDescription() {
        return new FieldInformation("OPKOB3", "OPKOB3", "OPKOB3", 1, 0, 3);
    }

    /* Field OPKOB4:                  7  Type=' ' Offset=117 R, Len=  1, Dec= 0 */
    public String getOPKOB4() {
        return byteToString(buffer5, 117, 1);
    }

    public void setOPKOB4(String argOPKOB4) {
        stringToByte(argOPKOB4, 1, buffer5, 117);
    }
    public static FieldInformation getOPKOB4FieldDescription() {
        return new FieldInformation("OPKOB4", "OPKOB4", "OPKOB4", 1, 0, 3);
    }

    /* Field OPKOB5:                  7  Type=' ' Offset=118 R, Len=  1, Dec= 0 */
    public String getOPKOB5() {
        return byteToString(buffer5, 118, 1);
    }

    public void setOPKOB5(String argOPKOB5) {
        stringToByte(argOPKOB5, 1, buffer5, 118);
    }
    public static FieldInformation getOPKOB5FieldDescription() {
        return new FieldInformation("OPKOB5", "OPKOB5", "OPKOB5", 1, 0, 3);
    }

    /* Field OPKOV1:                  7  Type=' ' Offset=119 R, Len=  1, Dec= 0 */
    public String getOPKOV1() {
        return byteToString(buffer5, 119, 1);
    }

    public void setOPKOV1(String argOPKOV1) {
        stringToByte(argOPKOV1, 1, buffer5, 119);
    }
    public static FieldInformation getOPKOV1FieldDescription() {
        return new FieldInformation("OPKOV1", "OPKOV1", "OPKOV1", 1, 0, 3);
    }

    /* Field OPKOV2:                  7  Type=' ' Offset=120 R, Len=  1, Dec= 0 */
    public String getOPKOV2() {
        return byteToString(buffer5, 120, 1);
    }

    public void setOPKOV2(String argOPKOV2) {
        stringToByte(argOPKOV2, 1, buffer5, 120);
    }
    public static FieldInformation getOPKOV2FieldDescription() {
        return new FieldInformation("OPKOV2", "OPKOV2", "OPKOV2", 1, 0, 3);
    }

    /* Field OPKOV3:                  7  Type=' ' Offset=121 R, Len=  1, Dec= 0 */
    public String getOPKOV3() {
        return byteToString(buffer5, 121, 1);
    }

    public void setOPKOV3(String argOPKOV3) {
        stringToByte(argOPKOV3, 1, buffer5, 121);
    }
    public static FieldInformation getOPKOV3FieldDescription() {
        return new FieldInformation("OPKOV3", "OPKOV3", "OPKOV3", 1, 0, 3);
    }

    /* Field OPKOV4:                  7  Type=' ' Offset=122 R, Len=  1, Dec= 0 */
    public String getOPKOV4() {
        return byteToString(buffer5, 122, 1);
    }

    public void setOPKOV4(String argOPKOV4) {
        stringToByte(argOPKOV4, 1, buffer5, 122);
    }
    public static FieldInformation getOPKOV4FieldDescription() {
        return new FieldInformation("OPKOV4", "OPKOV4", "OPKOV4", 1, 0, 3);
    }

    /* Field OPKOV5:                  7  Type=' ' Offset=123 R, Len=  1, Dec= 0 */
    public String getOPKOV5() {
        return byteToString(buffer5, 123, 1);
    }

    public void setOPKOV5(String argOPKOV5) {
        stringToByte(argOPKOV5, 1, buffer5, 123);
    }
    public static FieldInformation getOPKOV5FieldDescription() {
        return new FieldInformation("OPKOV5", "OPKOV5", "OPKOV5", 1, 0, 3);
    }

    /* Field OPKVPL:                  7  Type=' ' Offset=124 R, Len=  1, Dec= 0 */
    public String getOPKVPL() {
        return byteToString(buffer5, 124, 1);
    }

    public void setOPKVPL(String argOPKVPL) {
        stringToByte(argOPKVPL, 1, buffer5, 124);
    }
    public static FieldInformation getOPKVPLFieldDescription() {
        return new FieldInformation("OPKVPL", "OPKVPL", "OPKVPL", 1, 0, 3);
    }

    /* Field OPRESR:                  7  Type=' ' Offset=125 R, Len= 36, Dec= 0 */
    public String getOPRESR() {
        // OPRESR, 36 bytes from 125, is the last field of the output view and reaches the highest
        // offset of any accessor.
        return byteToString(buffer5, 125, 36);
    }

    public void setOPRESR(String argOPRESR) {
        stringToByte(argOPRESR, 36, buffer5, 125);
    }
    public static FieldInformation getOPRESRFieldDescription() {
        return new FieldInformation("OPRESR", "OPRESR", "OPRESR", 36, 0, 3);
    }

    /* Field OPRTK:                   7  Type=' ' Offset=  0 R, Len=  4, Dec= 0 */
    public String getOPRTK() {
        // OPRTK, OPRTC and OPNRRC form a third view over bytes 0 to 13, so their getters return
        // the same bytes as OPERR, OPSTS, OPRSRT, OPSTA, OPBDR and OPVST.
        return byteToString(buffer5, 0, 4);
    }

    public void setOPRTK(String argOPRTK) {
        stringToByte(argOPRTK, 4, buffer5, 0);
    }
    public static FieldInformation getOPRTKFieldDescription() {
        return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
    }

    /* Field OPRTC:                   7  Type=' ' Offset=  4 R, Len=  1, Dec= 0 */
    public String getOPRTC() {
        return byteToString(buffer5, 4, 1);
    }

    public void setOPRTC(String argOPRTC) {
        stringToByte(argOPRTC, 1, buffer5, 4);
    }
    public static FieldInformation getOPRTCFieldDescription() {
        return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
    }

    /* Field OPNRRC:                  7  Type=' ' Offset=  5 R, Len=  9, Dec= 0 */
    public String getOPNRRC() {
        return byteToString(buffer5, 5, 9);
    }

    public void setOPNRRC(String argOPNRRC) {
        stringToByte(argOPNRRC, 9, buffer5, 5);
    }
    public static FieldInformation getOPNRRCFieldDescription() {
        return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3);
    }

    /* Field MTERR:                   7  Type=' ' Offset=  0 R, Len=  4, Dec= 0 */
    public String getMTERR() {
        // MTERR and MTSTS give a fourth pair of names to bytes 0 to 4, the same bytes as OPERR and
        // OPSTS.
        return byteToString(buffer5, 0, 4);
    }

    public void setMTERR(String argMTERR) {
        stringToByte(argMTERR, 4, buffer5, 0);
    }
    public static FieldInformation getMTERRFieldDescription() {
        return new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3);
    }

    /* Field MTSTS:                   7  Type=' ' Offset=  4 R, Len=  1, Dec= 0 */
    public String getMTSTS() {
        return byteToString(buffer5, 4, 1);
    }

    public void setMTSTS(String argMTSTS) {
        stringToByte(argMTSTS, 1, buffer5, 4);
    }
    public static FieldInformation getMTSTSFieldDescription() {
        return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
    }

    /* Field DSDATA:                  7  Type=' ' Offset=  5 R, Len= 25, Dec= 0 */
    public String getDSDATA() {
        // DSDATA reads 25 bytes from 5 to 29 as one string. It spans all of IPSTNR and IPAANT, as
        // well as OPRSRT through the first four bytes of OPSNR.
        return byteToString(buffer5, 5, 25);
    }

    public void setDSDATA(String argDSDATA) {
        stringToByte(argDSDATA, 25, buffer5, 5);
    }
    public static FieldInformation getDSDATAFieldDescription() {
        return new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3);
    }
    public ProgramParameter[] createInputParameterList() {
        // Builds one ProgramParameter per buffer, and the position in this array is the parameter
        // position. Each parameter is created from its buffer as input data, with the buffer
        // length as output length, so every parameter is both sent and returned.
        ProgramParameter[] parmList = new ProgramParameter[6];
        int pi = 0;
        parmList[pi++] = new ProgramParameter(buffer0,lenBuffer0);
        parmList[pi++] = new ProgramParameter(buffer1,lenBuffer1);
        parmList[pi++] = new ProgramParameter(buffer2,lenBuffer2);
        parmList[pi++] = new ProgramParameter(buffer3,lenBuffer3);
        parmList[pi++] = new ProgramParameter(buffer4,lenBuffer4);
        parmList[pi++] = new ProgramParameter(buffer5,lenBuffer5);
        // pi ends at 6, equal to the array length, so every slot is filled.
        return parmList;
    }
    /**
     * The buffer arrays are replaced by the returned data instead of being copied into. Any
     * references taken before the call no longer see the new values, and the getters afterwards
     * read the host's output.
     */
    public void handleOutputFromCall(ProgramParameter[] parameterList) {
        // The index passed to getProgramParameterOutputData is the parameter's position in
        // createInputParameterList, so each buffer must keep the same index in both methods.
        buffer0 = getProgramParameterOutputData(0);
        buffer1 = getProgramParameterOutputData(1);
        buffer2 = getProgramParameterOutputData(2);
        buffer3 = getProgramParameterOutputData(3);
        buffer4 = getProgramParameterOutputData(4);
        buffer5 = getProgramParameterOutputData(5);
    }
}
