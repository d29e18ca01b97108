/*
 * Maps the six byte-array parameters of one host program call, passed through the IBM Toolbox
 * ProgramParameter type, to named text and decimal fields, and drives that call from an XML
 * request. processXMLRequest copies values from an InputArguments element into the buffers through
 * the setters and runs the inherited execute. It then reads every field back through the getters
 * into an OutputArguments element, or adds an Error element when execute returns false.
 * createInputParameterList hands the buffers to the call and handleOutputFromCall swaps in the
 * returned bytes, so the buffer fields are the state every accessor shares. Fields in the sixth
 * buffer overlap, so the order of setter calls decides which value ends up in shared bytes.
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
 * Every accessor below goes through the inherited converters stringToByte, byteToString,
 * bigDecimalToByte and byteToBigDecimal, always with an explicit buffer, offset and length. A
 * field's position is fixed by the numbers at its own call sites, and its getter, setter and field
 * description must keep the same numbers.
 */
public class FCS122Adapter extends BaseApi implements ApiInterface {

    /**
     * Name of the section that processXMLRequest reads field values from.
     */
    public static String InputArguments = "InputArguments";
    /**
     * Name of the section that processXMLRequest fills with results, or with an Error element.
     */
    public static String OutputArguments = "OutputArguments";

    /**
     * Parameter 0 is one byte long and holds only STUURKODESERVER. Each lenBufferN is both the
     * array size and the output length handed to ProgramParameter, so the two must change
     * together.
     */
    private int lenBuffer0 = 1;
    private byte[] buffer0 = new byte[lenBuffer0];
    /**
     * Starts as a separate array of the same length, so isBufferImageChanged compares against
     * these fresh arrays until saveBufferImage has been called once.
     */
    private byte[] saveBuffer0 = new byte[lenBuffer0];

    /**
     * Parameter 1 holds only RETOURLENGTE, the one decimal field outside buffer5, written over 4
     * bytes with scale 0.
     */
    private int lenBuffer1 = 4;
    private byte[] buffer1 = new byte[lenBuffer1];
    private byte[] saveBuffer1 = new byte[lenBuffer1];

    /**
     * Parameter 2 holds the four-byte REQSTATUS text, which getErrorMessage checks before it reads
     * any message.
     */
    private int lenBuffer2 = 4;
    private byte[] buffer2 = new byte[lenBuffer2];
    private byte[] saveBuffer2 = new byte[lenBuffer2];

    /**
     * Parameter 3 holds the eight-byte REQTYPEPC text and nothing else.
     */
    private int lenBuffer3 = 8;
    private byte[] buffer3 = new byte[lenBuffer3];
    private byte[] saveBuffer3 = new byte[lenBuffer3];

    /**
     * Parameter 4 holds the two-byte LEVELCODEPC text and nothing else.
     */
    private int lenBuffer4 = 2;
    private byte[] buffer4 = new byte[lenBuffer4];
    private byte[] saveBuffer4 = new byte[lenBuffer4];

    /**
     * Parameter 5 is the shared data area: the IP, OP and MT field sets all start at offset 0 and
     * overlay one another. The highest field, OPAFRS, ends at 877 + 9 = 886, so bytes 886 to 1019
     * are written here only by the blank fill in initializeBuffers.
     */
    private int lenBuffer5 = 1020;
    private byte[] buffer5 = new byte[lenBuffer5];
    private byte[] saveBuffer5 = new byte[lenBuffer5];

    /**
     * Passes the program name FCS122 and the given library to the base class, then runs
     * initializeBuffers, so the buffers hold the blank and zero start values before any setter
     * runs.
     */
    public FCS122Adapter(AS400Enhanced targetSystem, String programLibrary) {
        super(targetSystem, programLibrary, "FCS122");
        initializeBuffers();
    }

    /**
     * Same as the other constructor, except that the library argument is the literal string
     * "%LIBL%" rather than one supplied by the caller.
     */
    public FCS122Adapter(AS400Enhanced targetSystem) {
        super(targetSystem, "%LIBL%", "FCS122");
        initializeBuffers();
    }

    /**
     * Resets every buffer in two passes: first a single space written across each full buffer
     * length, then each decimal field set to zero. The zero writes must come after the blank fill
     * of buffer5, or the blank fill would cover the decimal fields again. Text fields keep the
     * blank fill. Calling this again returns all fields to these start values, for example before
     * reusing one adapter.
     */
    public void initializeBuffers() {
        stringToByte(" ", lenBuffer0, buffer0, 0);
        stringToByte(" ", lenBuffer1, buffer1, 0);
        // RETOURLENGTE is zeroed right after buffer1 is blanked, because it fills all of buffer1.
        setRETOURLENGTE(new BigDecimal(0));
        stringToByte(" ", lenBuffer2, buffer2, 0);
        stringToByte(" ", lenBuffer3, buffer3, 0);
        stringToByte(" ", lenBuffer4, buffer4, 0);
        // buffer5 is blanked once as a whole. The decimal setters that follow then rewrite their
        // own ranges, for example setOPOMRF writes a zero of scale 4 over bytes 36 to 43.
        stringToByte(" ", lenBuffer5, buffer5, 0);
        // Every decimal field of buffer5 is listed from here on, and none of the text fields is.
        // Because the ranges overlap, after this reset getOPNRRC (bytes 5 to 13) and getDSDATA (5
        // to 29) return text that contains the zero values written for OPBDR1, OPVST1 and OPBJR1
        // at bytes 6 to 13.
        setOPBDR1(new BigDecimal(0));
        setOPVST1(new BigDecimal(0));
        setOPBJR1(new BigDecimal(0));
        setOPOMRF(new BigDecimal(0));
        setOPPPV(new BigDecimal(0));
        setOPAPER(new BigDecimal(0));
        setOPBPER(new BigDecimal(0));
        setOPCBDR(new BigDecimal(0));
        setOPCVST(new BigDecimal(0));
        setOPCBJR(new BigDecimal(0));
        setOPRBK1(new BigDecimal(0));
        setOPRBK2(new BigDecimal(0));
        setOPRBK3(new BigDecimal(0));
        setOPRBK4(new BigDecimal(0));
        setOPRBK5(new BigDecimal(0));
        setOPRBK6(new BigDecimal(0));
        setOPRBK7(new BigDecimal(0));
        setOPRBK8(new BigDecimal(0));
        setOPRBK9(new BigDecimal(0));
        setOPPC1(new BigDecimal(0));
        setOPPC2(new BigDecimal(0));
        setOPPC3(new BigDecimal(0));
        setOPPC4(new BigDecimal(0));
        setOPPC5(new BigDecimal(0));
        setOPPC6(new BigDecimal(0));
        setOPPC7(new BigDecimal(0));
        setOPPC8(new BigDecimal(0));
        setOPPC9(new BigDecimal(0));
        setOPRSG1(new BigDecimal(0));
        setOPRSG2(new BigDecimal(0));
        setOPRSG3(new BigDecimal(0));
        setOPRSG4(new BigDecimal(0));
        setOPRSG5(new BigDecimal(0));
        setOPRSG6(new BigDecimal(0));
        setOPRSG7(new BigDecimal(0));
        setOPRSG8(new BigDecimal(0));
        setOPRSG9(new BigDecimal(0));
        setOPTRA(new BigDecimal(0));
        setOPSNF(new BigDecimal(0));
        setOPSNB(new BigDecimal(0));
        setOPSNV(new BigDecimal(0));
        setOPSNA(new BigDecimal(0));
        setOPDAT(new BigDecimal(0));
        setOPPPB(new BigDecimal(0));
        setOPHV2(new BigDecimal(0));
        setOPHV3(new BigDecimal(0));
        setOPHV4(new BigDecimal(0));
        setOPHV5(new BigDecimal(0));
        setOPHV6(new BigDecimal(0));
        setOPHV7(new BigDecimal(0));
        setOPHV2B(new BigDecimal(0));
        setOPHV3B(new BigDecimal(0));
        setOPHV4B(new BigDecimal(0));
        setOPHV5B(new BigDecimal(0));
        setOPHV6B(new BigDecimal(0));
        setOPHV7B(new BigDecimal(0));
        setOPHV2V(new BigDecimal(0));
        setOPHV3V(new BigDecimal(0));
        setOPHV4V(new BigDecimal(0));
        setOPHV5V(new BigDecimal(0));
        setOPHV6V(new BigDecimal(0));
        setOPHV7V(new BigDecimal(0));
        setOPVZRK(new BigDecimal(0));
        setOPVZKP(new BigDecimal(0));
        setOPVZKD(new BigDecimal(0));
        setOPVZS1(new BigDecimal(0));
        setOPVZS2(new BigDecimal(0));
        setOPVZS3(new BigDecimal(0));
        setOPVROB(new BigDecimal(0));
        setOPADEC(new BigDecimal(0));
        setOPAFRS(new BigDecimal(0));
    }

    /**
     * Takes a request document, copies its InputArguments values into the buffers, runs the
     * program and returns the same document with an OutputArguments section added. With a null
     * string it skips the copy and calls the program with whatever the buffers already hold. The
     * throws clause lets parse failures and anything thrown by the helpers or by execute reach the
     * caller unchanged.
     */
    @Override
    public String processXMLRequest(String xmlString) throws Exception {
        Document d = null;
        if (xmlString != null) {
            d = new Document(xmlString);
            // Values are looked up under InputArguments only. The child element names match the
            // accessor names with any '#' dropped, so the field described as OP#ERR is read from
            // an element named OPERR.
            Element input = getElement(d.getRoot(), "InputArguments");
            // Any OutputArguments section the caller sent is removed here, so the section built
            // below holds only values from this call.
            d.getRoot().removeElement("OutputArguments");
            // Setter order matters because the buffer5 fields overlap, and each later setter
            // overwrites earlier ones on shared bytes. The IP fields go first, then OPRTK, OPRTC
            // and OPNRRC, then OPERR through OPAFRS, and MTERR, MTSTS and DSDATA last, so those
            // last three decide bytes 0 to 29.
            setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
            // Fields whose setter takes a BigDecimal are read with getElementValueAsBigDecimal,
            // and all others are read as strings. A new field has to use the reader that matches
            // its setter's type.
            setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
            setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
            setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
            setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
            // IPSTK through IPAANT fill bytes 0 to 26. When the request supplies every element,
            // all of these bytes are written again later: OPERR through OPBJR1 cover 0 to 13, and
            // OPOMS covers 14 to 33.
            setIPSTK(getElementValueAsString(input, "IPSTK"));
            setIPBDR(getElementValueAsString(input, "IPBDR"));
            setIPVST(getElementValueAsString(input, "IPVST"));
            setIPBJR(getElementValueAsString(input, "IPBJR"));
            setIPRKNR(getElementValueAsString(input, "IPRKNR"));
            setIPAANT(getElementValueAsString(input, "IPAANT"));
            // OPRTK, OPRTC and OPNRRC span bytes 0 to 13, the same range that OPERR, OPSTS,
            // OPSTA1, OPBDR1, OPVST1 and OPBJR1 are written to next.
            setOPRTK(getElementValueAsString(input, "OPRTK"));
            setOPRTC(getElementValueAsString(input, "OPRTC"));
            setOPNRRC(getElementValueAsString(input, "OPNRRC"));
            // OPERR starts the long OP layout at offset 0. From here to OPAFRS the setters walk
            // buffer5 in increasing offset order, with no gaps between fields.
            setOPERR(getElementValueAsString(input, "OPERR"));
            setOPSTS(getElementValueAsString(input, "OPSTS"));
            setOPSTA1(getElementValueAsString(input, "OPSTA1"));
            // The first decimals of the OP layout land in bytes 6 to 13, and the text setters
            // OPNRRC and DSDATA also write over those bytes.
            setOPBDR1(getElementValueAsBigDecimal(input, "OPBDR1"));
            setOPVST1(getElementValueAsBigDecimal(input, "OPVST1"));
            setOPBJR1(getElementValueAsBigDecimal(input, "OPBJR1"));
            // OPOMS takes bytes 14 to 33. DSDATA, set at the end, covers 5 to 29, which replaces
            // the first 16 bytes of this value and leaves only bytes 30 to 33 from it.
            setOPOMS(getElementValueAsString(input, "OPOMS"));
            setOPPUNK(getElementValueAsString(input, "OPPUNK"));
            setOPCNS(getElementValueAsString(input, "OPCNS"));
            setOPOMRF(getElementValueAsBigDecimal(input, "OPOMRF"));
            setOPBKHD(getElementValueAsString(input, "OPBKHD"));
            setOPPPV(getElementValueAsBigDecimal(input, "OPPPV"));
            setOPAPER(getElementValueAsBigDecimal(input, "OPAPER"));
            setOPBPER(getElementValueAsBigDecimal(input, "OPBPER"));
            setOPBRNA(getElementValueAsString(input, "OPBRNA"));
            setOPAFGA(getElementValueAsString(input, "OPAFGA"));
            setOPCNTA(getElementValueAsString(input, "OPCNTA"));
            setOPAFWV(getElementValueAsString(input, "OPAFWV"));
            setOPCBDR(getElementValueAsBigDecimal(input, "OPCBDR"));
            setOPCVST(getElementValueAsBigDecimal(input, "OPCVST"));
            setOPCBJR(getElementValueAsBigDecimal(input, "OPCBJR"));
            setOPRBK1(getElementValueAsBigDecimal(input, "OPRBK1"));
            setOPRBK2(getElementValueAsBigDecimal(input, "OPRBK2"));
            setOPRBK3(getElementValueAsBigDecimal(input, "OPRBK3"));
            setOPRBK4(getElementValueAsBigDecimal(input, "OPRBK4"));
            setOPRBK5(getElementValueAsBigDecimal(input, "OPRBK5"));
            setOPRBK6(getElementValueAsBigDecimal(input, "OPRBK6"));
            setOPRBK7(getElementValueAsBigDecimal(input, "OPRBK7"));
            setOPRBK8(getElementValueAsBigDecimal(input, "OPRBK8"));
            setOPRBK9(getElementValueAsBigDecimal(input, "OPRBK9"));
            setOPPC1(getElementValueAsBigDecimal(input, "OPPC1"));
            setOPPC2(getElementValueAsBigDecimal(input, "OPPC2"));
            setOPPC3(getElementValueAsBigDecimal(input, "OPPC3"));
            setOPPC4(getElementValueAsBigDecimal(input, "OPPC4"));
            setOPPC5(getElementValueAsBigDecimal(input, "OPPC5"));
            setOPPC6(getElementValueAsBigDecimal(input, "OPPC6"));
            setOPPC7(getElementValueAsBigDecimal(input, "OPPC7"));
            setOPPC8(getElementValueAsBigDecimal(input, "OPPC8"));
            setOPPC9(getElementValueAsBigDecimal(input, "OPPC9"));
            // Each of the nine OPKPW flags is one byte, at 189 to 197.
            setOPKPW1(getElementValueAsString(input, "OPKPW1"));
            setOPKPW2(getElementValueAsString(input, "OPKPW2"));
            setOPKPW3(getElementValueAsString(input, "OPKPW3"));
            setOPKPW4(getElementValueAsString(input, "OPKPW4"));
            setOPKPW5(getElementValueAsString(input, "OPKPW5"));
            setOPKPW6(getElementValueAsString(input, "OPKPW6"));
            setOPKPW7(getElementValueAsString(input, "OPKPW7"));
            setOPKPW8(getElementValueAsString(input, "OPKPW8"));
            setOPKPW9(getElementValueAsString(input, "OPKPW9"));
            setOPAANG(getElementValueAsString(input, "OPAANG"));
            setOPKSG1(getElementValueAsString(input, "OPKSG1"));
            setOPKSG2(getElementValueAsString(input, "OPKSG2"));
            setOPKSG3(getElementValueAsString(input, "OPKSG3"));
            setOPKSG4(getElementValueAsString(input, "OPKSG4"));
            setOPKSG5(getElementValueAsString(input, "OPKSG5"));
            setOPKSG6(getElementValueAsString(input, "OPKSG6"));
            setOPKSG7(getElementValueAsString(input, "OPKSG7"));
            setOPKSG8(getElementValueAsString(input, "OPKSG8"));
            setOPKSG9(getElementValueAsString(input, "OPKSG9"));
            setOPRSG1(getElementValueAsBigDecimal(input, "OPRSG1"));
            setOPRSG2(getElementValueAsBigDecimal(input, "OPRSG2"));
            setOPRSG3(getElementValueAsBigDecimal(input, "OPRSG3"));
            setOPRSG4(getElementValueAsBigDecimal(input, "OPRSG4"));
            setOPRSG5(getElementValueAsBigDecimal(input, "OPRSG5"));
            setOPRSG6(getElementValueAsBigDecimal(input, "OPRSG6"));
            setOPRSG7(getElementValueAsBigDecimal(input, "OPRSG7"));
            setOPRSG8(getElementValueAsBigDecimal(input, "OPRSG8"));
            setOPRSG9(getElementValueAsBigDecimal(input, "OPRSG9"));
            // OPTRA is the last nine-byte decimal before the 22-byte text fields that start at
            // 298.
            setOPTRA(getElementValueAsBigDecimal(input, "OPTRA"));
            setOPKDC0(getElementValueAsString(input, "OPKDC0"));
            setOPKDC1(getElementValueAsString(input, "OPKDC1"));
            setOPKDC2(getElementValueAsString(input, "OPKDC2"));
            setOPKDC3(getElementValueAsString(input, "OPKDC3"));
            setOPKDC4(getElementValueAsString(input, "OPKDC4"));
            setOPKDC5(getElementValueAsString(input, "OPKDC5"));
            setOPKDC7(getElementValueAsString(input, "OPKDC7"));
            setOPOMC0(getElementValueAsString(input, "OPOMC0"));
            setOPOMC1(getElementValueAsString(input, "OPOMC1"));
            setOPOMC2(getElementValueAsString(input, "OPOMC2"));
            setOPOMC3(getElementValueAsString(input, "OPOMC3"));
            setOPOMC4(getElementValueAsString(input, "OPOMC4"));
            setOPOMC5(getElementValueAsString(input, "OPOMC5"));
            setOPOMC7(getElementValueAsString(input, "OPOMC7"));
            setOPSNF(getElementValueAsBigDecimal(input, "OPSNF"));
            setOPSNB(getElementValueAsBigDecimal(input, "OPSNB"));
            setOPSNV(getElementValueAsBigDecimal(input, "OPSNV"));
            setOPSNA(getElementValueAsBigDecimal(input, "OPSNA"));
            setOPDAT(getElementValueAsBigDecimal(input, "OPDAT"));
            setOPPPB(getElementValueAsBigDecimal(input, "OPPPB"));
            setOPHV2(getElementValueAsBigDecimal(input, "OPHV2"));
            setOPHV3(getElementValueAsBigDecimal(input, "OPHV3"));
            setOPHV4(getElementValueAsBigDecimal(input, "OPHV4"));
            setOPHV5(getElementValueAsBigDecimal(input, "OPHV5"));
            setOPHV6(getElementValueAsBigDecimal(input, "OPHV6"));
            setOPHV7(getElementValueAsBigDecimal(input, "OPHV7"));
            setOPHV2B(getElementValueAsBigDecimal(input, "OPHV2B"));
            setOPHV3B(getElementValueAsBigDecimal(input, "OPHV3B"));
            setOPHV4B(getElementValueAsBigDecimal(input, "OPHV4B"));
            setOPHV5B(getElementValueAsBigDecimal(input, "OPHV5B"));
            setOPHV6B(getElementValueAsBigDecimal(input, "OPHV6B"));
            setOPHV7B(getElementValueAsBigDecimal(input, "OPHV7B"));
            setOPHV2V(getElementValueAsBigDecimal(input, "OPHV2V"));
            setOPHV3V(getElementValueAsBigDecimal(input, "OPHV3V"));
            setOPHV4V(getElementValueAsBigDecimal(input, "OPHV4V"));
            setOPHV5V(getElementValueAsBigDecimal(input, "OPHV5V"));
            setOPHV6V(getElementValueAsBigDecimal(input, "OPHV6V"));
            setOPHV7V(getElementValueAsBigDecimal(input, "OPHV7V"));
            setOPSAS1(getElementValueAsString(input, "OPSAS1"));
            setOPSAS2(getElementValueAsString(input, "OPSAS2"));
            setOPSAS3(getElementValueAsString(input, "OPSAS3"));
            setOPSAS4(getElementValueAsString(input, "OPSAS4"));
            setOPSAS5(getElementValueAsString(input, "OPSAS5"));
            setOPSAS6(getElementValueAsString(input, "OPSAS6"));
            setOPSAS7(getElementValueAsString(input, "OPSAS7"));
            setOPSAS8(getElementValueAsString(input, "OPSAS8"));
            setOPSAS9(getElementValueAsString(input, "OPSAS9"));
            setOPVZRK(getElementValueAsBigDecimal(input, "OPVZRK"));
            setOPVZKP(getElementValueAsBigDecimal(input, "OPVZKP"));
            setOPVZKD(getElementValueAsBigDecimal(input, "OPVZKD"));
            setOPVZS1(getElementValueAsBigDecimal(input, "OPVZS1"));
            setOPVZS2(getElementValueAsBigDecimal(input, "OPVZS2"));
            setOPVZS3(getElementValueAsBigDecimal(input, "OPVZS3"));
            setOPVROB(getElementValueAsBigDecimal(input, "OPVROB"));
            setOPLAND(getElementValueAsString(input, "OPLAND"));
            setOPADEC(getElementValueAsBigDecimal(input, "OPADEC"));
            setOPVSLG(getElementValueAsString(input, "OPVSLG"));
            setOPEEUW(getElementValueAsString(input, "OPEEUW"));
            setOPAFRS(getElementValueAsBigDecimal(input, "OPAFRS"));
            // MTERR, MTSTS and DSDATA are written last and together cover bytes 0 to 29. They
            // replace what OPERR, OPSTS, OPSTA1, OPBDR1, OPVST1, OPBJR1 and the start of OPOMS
            // wrote there.
            setMTERR(getElementValueAsString(input, "MTERR"));
            setMTSTS(getElementValueAsString(input, "MTSTS"));
            setDSDATA(getElementValueAsString(input, "DSDATA"));
        } else {
            // With no input, a bare Root element serves as the parent for the output section. The
            // call then runs on the current buffer contents: the start values from the
            // constructor, or whatever an earlier call or setter left.
            d = new Document("<Root></Root>");
        }
        // Looked up after the removal above, so every value placed here comes from this call's
        // results.
        Element output = getElement(d.getRoot(), "OutputArguments");
        // On success, every field is read back from the current buffers in the same order as the
        // setters above. A field that nothing changed during the call echoes the value the setters
        // wrote.
        if (execute()) {
            setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
            // Decimal getters are turned into text with BigDecimal.toString. Text getters are
            // passed through as returned, padding included.
            setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
            setElementValue(output, "REQSTATUS", getREQSTATUS());
            setElementValue(output, "REQTYPEPC", getREQTYPEPC());
            setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
            setElementValue(output, "IPSTK", getIPSTK());
            setElementValue(output, "IPBDR", getIPBDR());
            setElementValue(output, "IPVST", getIPVST());
            setElementValue(output, "IPBJR", getIPBJR());
            setElementValue(output, "IPRKNR", getIPRKNR());
            setElementValue(output, "IPAANT", getIPAANT());
            // OPRTK, OPERR and MTERR all read bytes 0 to 3 of buffer5, and OPRTC, OPSTS and MTSTS
            // all read byte 4. The reply therefore carries the same bytes under several element
            // names.
            setElementValue(output, "OPRTK", getOPRTK());
            setElementValue(output, "OPRTC", getOPRTC());
            setElementValue(output, "OPNRRC", getOPNRRC());
            setElementValue(output, "OPERR", getOPERR());
            setElementValue(output, "OPSTS", getOPSTS());
            setElementValue(output, "OPSTA1", getOPSTA1());
            // OPBDR1, OPVST1 and OPBJR1 read bytes 6 to 13 as numbers. OPNRRC (5 to 13) and DSDATA
            // (5 to 29) report the same bytes again as text.
            setElementValue(output, "OPBDR1", getOPBDR1().toString());
            setElementValue(output, "OPVST1", getOPVST1().toString());
            setElementValue(output, "OPBJR1", getOPBJR1().toString());
            setElementValue(output, "OPOMS", getOPOMS());
            setElementValue(output, "OPPUNK", getOPPUNK());
            setElementValue(output, "OPCNS", getOPCNS());
            setElementValue(output, "OPOMRF", getOPOMRF().toString());
            setElementValue(output, "OPBKHD", getOPBKHD());
            setElementValue(output, "OPPPV", getOPPPV().toString());
            setElementValue(output, "OPAPER", getOPAPER().toString());
            setElementValue(output, "OPBPER", getOPBPER().toString());
            setElementValue(output, "OPBRNA", getOPBRNA());
            setElementValue(output, "OPAFGA", getOPAFGA());
            setElementValue(output, "OPCNTA", getOPCNTA());
            setElementValue(output, "OPAFWV", getOPAFWV());
            setElementValue(output, "OPCBDR", getOPCBDR().toString());
            setElementValue(output, "OPCVST", getOPCVST().toString());
            setElementValue(output, "OPCBJR", getOPCBJR().toString());
            setElementValue(output, "OPRBK1", getOPRBK1().toString());
            setElementValue(output, "OPRBK2", getOPRBK2().toString());
            setElementValue(output, "OPRBK3", getOPRBK3().toString());
            setElementValue(output, "OPRBK4", getOPRBK4().toString());
            setElementValue(output, "OPRBK5", getOPRBK5().toString());
            setElementValue(output, "OPRBK6", getOPRBK6().toString());
            setElementValue(output, "OPRBK7", getOPRBK7().toString());
            setElementValue(output, "OPRBK8", getOPRBK8().toString());
            setElementValue(output, "OPRBK9", getOPRBK9().toString());
            setElementValue(output, "OPPC1", getOPPC1().toString());
            setElementValue(output, "OPPC2", getOPPC2().toString());
            setElementValue(output, "OPPC3", getOPPC3().toString());
            setElementValue(output, "OPPC4", getOPPC4().toString());
            setElementValue(output, "OPPC5", getOPPC5().toString());
            setElementValue(output, "OPPC6", getOPPC6().toString());
            setElementValue(output, "OPPC7", getOPPC7().toString());
            setElementValue(output, "OPPC8", getOPPC8().toString());
            setElementValue(output, "OPPC9", getOPPC9().toString());
            setElementValue(output, "OPKPW1", getOPKPW1());
            setElementValue(output, "OPKPW2", getOPKPW2());
            setElementValue(output, "OPKPW3", getOPKPW3());
            setElementValue(output, "OPKPW4", getOPKPW4());
            setElementValue(output, "OPKPW5", getOPKPW5());
            setElementValue(output, "OPKPW6", getOPKPW6());
            setElementValue(output, "OPKPW7", getOPKPW7());
            setElementValue(output, "OPKPW8", getOPKPW8());
            setElementValue(output, "OPKPW9", getOPKPW9());
            setElementValue(output, "OPAANG", getOPAANG());
            setElementValue(output, "OPKSG1", getOPKSG1());
            setElementValue(output, "OPKSG2", getOPKSG2());
            setElementValue(output, "OPKSG3", getOPKSG3());
            setElementValue(output, "OPKSG4", getOPKSG4());
            setElementValue(output, "OPKSG5", getOPKSG5());
            setElementValue(output, "OPKSG6", getOPKSG6());
            setElementValue(output, "OPKSG7", getOPKSG7());
            setElementValue(output, "OPKSG8", getOPKSG8());
            setElementValue(output, "OPKSG9", getOPKSG9());
            setElementValue(output, "OPRSG1", getOPRSG1().toString());
            setElementValue(output, "OPRSG2", getOPRSG2().toString());
            setElementValue(output, "OPRSG3", getOPRSG3().toString());
            setElementValue(output, "OPRSG4", getOPRSG4().toString());
            setElementValue(output, "OPRSG5", getOPRSG5().toString());
            setElementValue(output, "OPRSG6", getOPRSG6().toString());
            setElementValue(output, "OPRSG7", getOPRSG7().toString());
            setElementValue(output, "OPRSG8", getOPRSG8().toString());
            setElementValue(output, "OPRSG9", getOPRSG9().toString());
            setElementValue(output, "OPTRA", getOPTRA().toString());
            setElementValue(output, "OPKDC0", getOPKDC0());
            setElementValue(output, "OPKDC1", getOPKDC1());
            setElementValue(output, "OPKDC2", getOPKDC2());
            setElementValue(output, "OPKDC3", getOPKDC3());
            setElementValue(output, "OPKDC4", getOPKDC4());
            setElementValue(output, "OPKDC5", getOPKDC5());
            setElementValue(output, "OPKDC7", getOPKDC7());
            setElementValue(output, "OPOMC0", getOPOMC0());
            setElementValue(output, "OPOMC1", getOPOMC1());
            setElementValue(output, "OPOMC2", getOPOMC2());
            setElementValue(output, "OPOMC3", getOPOMC3());
            setElementValue(output, "OPOMC4", getOPOMC4());
            setElementValue(output, "OPOMC5", getOPOMC5());
            setElementValue(output, "OPOMC7", getOPOMC7());
            setElementValue(output, "OPSNF", getOPSNF().toString());
            setElementValue(output, "OPSNB", getOPSNB().toString());
            setElementValue(output, "OPSNV", getOPSNV().toString());
            setElementValue(output, "OPSNA", getOPSNA().toString());
            setElementValue(output, "OPDAT", getOPDAT().toString());
            setElementValue(output, "OPPPB", getOPPPB().toString());
            setElementValue(output, "OPHV2", getOPHV2().toString());
            setElementValue(output, "OPHV3", getOPHV3().toString());
            setElementValue(output, "OPHV4", getOPHV4().toString());
            setElementValue(output, "OPHV5", getOPHV5().toString());
            setElementValue(output, "OPHV6", getOPHV6().toString());
            setElementValue(output, "OPHV7", getOPHV7().toString());
            setElementValue(output, "OPHV2B", getOPHV2B().toString());
            setElementValue(output, "OPHV3B", getOPHV3B().toString());
            setElementValue(output, "OPHV4B", getOPHV4B().toString());
            setElementValue(output, "OPHV5B", getOPHV5B().toString());
            setElementValue(output, "OPHV6B", getOPHV6B().toString());
            setElementValue(output, "OPHV7B", getOPHV7B().toString());
            setElementValue(output, "OPHV2V", getOPHV2V().toString());
            setElementValue(output, "OPHV3V", getOPHV3V().toString());
            setElementValue(output, "OPHV4V", getOPHV4V().toString());
            setElementValue(output, "OPHV5V", getOPHV5V().toString());
            setElementValue(output, "OPHV6V", getOPHV6V().toString());
            setElementValue(output, "OPHV7V", getOPHV7V().toString());
            setElementValue(output, "OPSAS1", getOPSAS1());
            setElementValue(output, "OPSAS2", getOPSAS2());
            setElementValue(output, "OPSAS3", getOPSAS3());
            setElementValue(output, "OPSAS4", getOPSAS4());
            setElementValue(output, "OPSAS5", getOPSAS5());
            setElementValue(output, "OPSAS6", getOPSAS6());
            setElementValue(output, "OPSAS7", getOPSAS7());
            setElementValue(output, "OPSAS8", getOPSAS8());
            setElementValue(output, "OPSAS9", getOPSAS9());
            setElementValue(output, "OPVZRK", getOPVZRK().toString());
            setElementValue(output, "OPVZKP", getOPVZKP().toString());
            setElementValue(output, "OPVZKD", getOPVZKD().toString());
            setElementValue(output, "OPVZS1", getOPVZS1().toString());
            setElementValue(output, "OPVZS2", getOPVZS2().toString());
            setElementValue(output, "OPVZS3", getOPVZS3().toString());
            setElementValue(output, "OPVROB", getOPVROB().toString());
            setElementValue(output, "OPLAND", getOPLAND());
            setElementValue(output, "OPADEC", getOPADEC().toString());
            setElementValue(output, "OPVSLG", getOPVSLG());
            setElementValue(output, "OPEEUW", getOPEEUW());
            setElementValue(output, "OPAFRS", getOPAFRS().toString());
            // The MT fields close the reply. DSDATA repeats bytes 5 to 29, which the earlier OP
            // fields already reported in decoded form.
            setElementValue(output, "MTERR", getMTERR());
            setElementValue(output, "MTSTS", getMTSTS());
            setElementValue(output, "DSDATA", getDSDATA());
        } else {
            // On failure, only an Error element holding the text of getAS400MessagesAsString is
            // added, and none of the field elements are written.
            setElementValue(output, "Error", getAS400MessagesAsString());
        }
        // The whole document is returned, so the reply still contains the InputArguments the
        // caller sent, next to the new section.
        return d.toString();
    }

    /**
     * Records copies of the current buffer contents, so later writes through setters do not show
     * up in the saved image.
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
     * Compares contents: returns true when any buffer differs from the copy recorded by
     * saveBufferImage.
     */
    public boolean isBufferImageChanged() {
        // Arrays.equals also compares lengths. If handleOutputFromCall swaps in an array of a
        // different size, the image counts as changed even where the overlapping bytes match.
        return !(Arrays.equals(saveBuffer0, buffer0)
                && Arrays.equals(saveBuffer1, buffer1)
                && Arrays.equals(saveBuffer2, buffer2)
                && Arrays.equals(saveBuffer3, buffer3)
                && Arrays.equals(saveBuffer4, buffer4)
                && Arrays.equals(saveBuffer5, buffer5));
    }

    /**
     * STUURKODESERVER fills all of buffer0, one byte at offset 0.
     */
    public String getSTUURKODESERVER() {
        return byteToString(buffer0, 0, 1);
    }

    /**
     * Writes into the single byte of buffer0; any longer string has to fit that one-byte length
     * given to stringToByte.
     */
    public void setSTUURKODESERVER(String argSTUURKODESERVER) {
        stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
    }

    /**
     * The fourth and fifth arguments, 1 and 0, are the same length and scale the accessors use.
     * The last argument, 3, is the value every text field description in this class uses.
     */
    public static FieldInformation getSTUURKODESERVERFieldDescription() {
        return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
    }

    /**
     * Reads four bytes at offset 0 of buffer1 with scale 0. The final argument, 1, differs from
     * the 2 used by every buffer5 decimal and matches the last argument of this field's
     * description.
     */
    public BigDecimal getRETOURLENGTE() {
        return byteToBigDecimal(buffer1, 0, 4, 0, 1);
    }

    /**
     * Uses the same length, scale and trailing 1 as the getter, so a value set here reads back
     * through getRETOURLENGTE.
     */
    public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
        bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
    }

    public static FieldInformation getRETOURLENGTEFieldDescription() {
        // The first argument, REQANT, differs from the accessor name RETOURLENGTE, which is the
        // form used as the XML element name.
        return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
    }

    /**
     * Four bytes at offset 0 of buffer2, returned untrimmed.
     */
    public String getREQSTATUS() {
        return byteToString(buffer2, 0, 4);
    }

    /**
     * Returns an empty string while REQSTATUS is blank, and otherwise the first 80 bytes of
     * buffer5, trimmed. Those bytes span MTERR, MTSTS, DSDATA and the OP fields up to offset 79,
     * so the text is whatever sits in that range. For example, a status of four spaces trims to
     * length 0 and gives "", while "X" followed by three spaces trims to length 1 and returns the
     * buffer text.
     */
    public String getErrorMessage() {
        // String.trim strips every character up to U+0020, so control characters count as blank
        // too.
        if (getREQSTATUS().trim().length() > 0) {
            return byteToString(buffer5, 0, 80).trim();
        } else {
            return "";
        }
    }

    /**
     * Setting a non-blank status here also makes getErrorMessage return buffer5 text rather than
     * an empty string.
     */
    public void setREQSTATUS(String argREQSTATUS) {
        stringToByte(argREQSTATUS, 4, buffer2, 0);
    }

    public static FieldInformation getREQSTATUSFieldDescription() {
        // The REQSTS field is four text bytes, matching the length the accessors pass.
        return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
    }

    /**
     * REQTYPEPC fills all eight bytes of buffer3.
     */
    public String getREQTYPEPC() {
        return byteToString(buffer3, 0, 8);
    }

    /**
     * Writes across all of buffer3, so this is the only value that parameter carries.
     */
    public void setREQTYPEPC(String argREQTYPEPC) {
        stringToByte(argREQTYPEPC, 8, buffer3, 0);
    }

    public static FieldInformation getREQTYPEPCFieldDescription() {
        return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
    }

    /**
     * LEVELCODEPC fills both bytes of buffer4.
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

    /**
     * First field of the IP layout, at offset 0 of buffer5. The IP fields run back to back: IPBDR
     * at 1, IPVST at 1 + 3 = 4, IPBJR at 7, IPRKNR at 9 and IPAANT at 18, ending at 27.
     */
    public String getIPSTK() {
        return byteToString(buffer5, 0, 1);
    }

    /**
     * Byte 0 is shared with OPRTK, OPERR and MTERR, so a later write through any of those replaces
     * this value.
     */
    public void setIPSTK(String argIPSTK) {
        stringToByte(argIPSTK, 1, buffer5, 0);
    }

    public static FieldInformation getIPSTKFieldDescription() {
        return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
    }

    /**
     * Three bytes, 1 to 3, right after IPSTK.
     */
    public String getIPBDR() {
        return byteToString(buffer5, 1, 3);
    }

    public void setIPBDR(String argIPBDR) {
        stringToByte(argIPBDR, 3, buffer5, 1);
    }

    public static FieldInformation getIPBDRFieldDescription() {
        return new FieldInformation("IPBDR", "IPBDR", "IPBDR", 3, 0, 3);
    }

    /**
     * Bytes 4 to 6. Byte 4 is also OPRTC, OPSTS and MTSTS.
     */
    public String getIPVST() {
        return byteToString(buffer5, 4, 3);
    }

    public void setIPVST(String argIPVST) {
        stringToByte(argIPVST, 3, buffer5, 4);
    }

    public static FieldInformation getIPVSTFieldDescription() {
        return new FieldInformation("IPVST", "IPVST", "IPVST", 3, 0, 3);
    }

    /**
     * Bytes 7 and 8, inside the range that OPBDR1 reads as a number.
     */
    public String getIPBJR() {
        return byteToString(buffer5, 7, 2);
    }

    public void setIPBJR(String argIPBJR) {
        stringToByte(argIPBJR, 2, buffer5, 7);
    }

    public static FieldInformation getIPBJRFieldDescription() {
        return new FieldInformation("IPBJR", "IPBJR", "IPBJR", 2, 0, 3);
    }

    /**
     * Nine bytes, 9 to 17, read as text, while OPVST1 and OPBJR1 decode bytes 9 to 13 as numbers.
     */
    public String getIPRKNR() {
        return byteToString(buffer5, 9, 9);
    }

    public void setIPRKNR(String argIPRKNR) {
        stringToByte(argIPRKNR, 9, buffer5, 9);
    }

    public static FieldInformation getIPRKNRFieldDescription() {
        return new FieldInformation("IPRKNR", "IPRKNR", "IPRKNR", 9, 0, 3);
    }

    /**
     * Bytes 18 to 26 end the IP layout. OPOMS (14 to 33) and DSDATA (5 to 29) cover the same
     * bytes.
     */
    public String getIPAANT() {
        return byteToString(buffer5, 18, 9);
    }

    public void setIPAANT(String argIPAANT) {
        stringToByte(argIPAANT, 9, buffer5, 18);
    }

    public static FieldInformation getIPAANTFieldDescription() {
        return new FieldInformation("IPAANT", "IPAANT", "IPAANT", 9, 0, 3);
    }

    /**
     * Start of a short three-field layout: OPRTK at 0 to 3, OPRTC at 4 and OPNRRC at 5 to 13. It
     * returns exactly the bytes that getOPERR and getMTERR return.
     */
    public String getOPRTK() {
        return byteToString(buffer5, 0, 4);
    }

    /**
     * Writing here changes what getOPERR, getMTERR and the first bytes of getErrorMessage see.
     */
    public void setOPRTK(String argOPRTK) {
        stringToByte(argOPRTK, 4, buffer5, 0);
    }

    public static FieldInformation getOPRTKFieldDescription() {
        return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
    }

    /**
     * Byte 4, the same byte as OPSTS and MTSTS.
     */
    public String getOPRTC() {
        return byteToString(buffer5, 4, 1);
    }

    public void setOPRTC(String argOPRTC) {
        stringToByte(argOPRTC, 1, buffer5, 4);
    }

    public static FieldInformation getOPRTCFieldDescription() {
        return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
    }

    /**
     * Nine bytes from 5, ending at 13 where OPBJR1 also ends. The text therefore includes byte 5,
     * which is OPSTA1, and the six bytes the OPBDR1, OPVST1 and OPBJR1 decimals occupy.
     */
    public String getOPNRRC() {
        return byteToString(buffer5, 5, 9);
    }

    public void setOPNRRC(String argOPNRRC) {
        stringToByte(argOPNRRC, 9, buffer5, 5);
    }

    public static FieldInformation getOPNRRCFieldDescription() {
        return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3);
    }

    /**
     * OPERR opens the long OP layout, where each field starts where the previous one ends: OPSTS
     * at 4, OPSTA1 at 5, OPBDR1 at 6.
     */
    public String getOPERR() {
        return byteToString(buffer5, 0, 4);
    }

    public void setOPERR(String argOPERR) {
        stringToByte(argOPERR, 4, buffer5, 0);
    }

    /**
     * The first argument keeps the '#' of OP#ERR. The third, OPERR, is the form used for the
     * accessor and the XML element.
     */
    public static FieldInformation getOPERRFieldDescription() {
        return new FieldInformation("OP#ERR", "OP#ERR", "OPERR", 4, 0, 3);
    }

    /**
     * Byte 4, read as the one-character status.
     */
    public String getOPSTS() {
        return byteToString(buffer5, 4, 1);
    }

    public void setOPSTS(String argOPSTS) {
        stringToByte(argOPSTS, 1, buffer5, 4);
    }

    public static FieldInformation getOPSTSFieldDescription() {
        return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
    }

    /**
     * Byte 5, which is also the first byte of OPNRRC and of DSDATA.
     */
    public String getOPSTA1() {
        return byteToString(buffer5, 5, 1);
    }

    public void setOPSTA1(String argOPSTA1) {
        stringToByte(argOPSTA1, 1, buffer5, 5);
    }

    public static FieldInformation getOPSTA1FieldDescription() {
        return new FieldInformation("OPSTA1", "OPSTA1", "OPSTA1", 1, 0, 3);
    }

    /**
     * Decimal with length 3 and scale 0 at bytes 6 to 8. The next field, OPVST1, starts at 6 + 3 =
     * 9, so each buffer5 decimal takes as many bytes as its length argument.
     */
    public BigDecimal getOPBDR1() {
        return byteToBigDecimal(buffer5, 6, 3, 0, 2);
    }

    /**
     * Uses the same length, scale and trailing 2 as getOPBDR1, so the value reads back through it.
     */
    public void setOPBDR1(BigDecimal argOPBDR1) {
        bigDecimalToByte(argOPBDR1, 3, buffer5, 6, 0, 2);
    }

    public static FieldInformation getOPBDR1FieldDescription() {
        return new FieldInformation("OPBDR1", "OPBDR1", "OPBDR1", 3, 0, 2);
    }

    /**
     * Bytes 9 to 11, inside the range that IPRKNR reads as text.
     */
    public BigDecimal getOPVST1() {
        return byteToBigDecimal(buffer5, 9, 3, 0, 2);
    }

    public void setOPVST1(BigDecimal argOPVST1) {
        bigDecimalToByte(argOPVST1, 3, buffer5, 9, 0, 2);
    }

    public static FieldInformation getOPVST1FieldDescription() {
        return new FieldInformation("OPVST1", "OPVST1", "OPVST1", 3, 0, 2);
    }

    /**
     * Two bytes, 12 and 13, ending where OPOMS begins at 14.
     */
    public BigDecimal getOPBJR1() {
        return byteToBigDecimal(buffer5, 12, 2, 0, 2);
    }

    public void setOPBJR1(BigDecimal argOPBJR1) {
        bigDecimalToByte(argOPBJR1, 2, buffer5, 12, 0, 2);
    }

    public static FieldInformation getOPBJR1FieldDescription() {
        return new FieldInformation("OPBJR1", "OPBJR1", "OPBJR1", 2, 0, 2);
    }

    /**
     * Twenty text bytes, 14 to 33. In processXMLRequest, DSDATA is written later over 14 to 29, so
     * only bytes 30 to 33 of a value set there reach the reply.
     */
    public String getOPOMS() {
        return byteToString(buffer5, 14, 20);
    }

    public void setOPOMS(String argOPOMS) {
        stringToByte(argOPOMS, 20, buffer5, 14);
    }

    public static FieldInformation getOPOMSFieldDescription() {
        return new FieldInformation("OPOMS", "OPOMS", "OPOMS", 20, 0, 3);
    }

    /**
     * The single bytes OPPUNK at 34 and OPCNS at 35 sit between OPOMS and the scale-4 decimal.
     */
    public String getOPPUNK() {
        return byteToString(buffer5, 34, 1);
    }

    public void setOPPUNK(String argOPPUNK) {
        stringToByte(argOPPUNK, 1, buffer5, 34);
    }

    public static FieldInformation getOPPUNKFieldDescription() {
        return new FieldInformation("OPPUNK", "OPPUNK", "OPPUNK", 1, 0, 3);
    }

    public String getOPCNS() {
        return byteToString(buffer5, 35, 1);
    }

    public void setOPCNS(String argOPCNS) {
        stringToByte(argOPCNS, 1, buffer5, 35);
    }

    public static FieldInformation getOPCNSFieldDescription() {
        return new FieldInformation("OPCNS", "OPCNS", "OPCNS", 1, 0, 3);
    }

    /**
     * The only field with scale 4: eight bytes at 36 to 43, so OPBKHD starts at 36 + 8 = 44. Its
     * description repeats 8 and 4.
     */
    public BigDecimal getOPOMRF() {
        return byteToBigDecimal(buffer5, 36, 8, 4, 2);
    }

    /**
     * Writes with scale 4. All other buffer5 decimals use scale 2 (OPPC1 to OPPC9) or 0.
     */
    public void setOPOMRF(BigDecimal argOPOMRF) {
        bigDecimalToByte(argOPOMRF, 8, buffer5, 36, 4, 2);
    }

    public static FieldInformation getOPOMRFFieldDescription() {
        return new FieldInformation("OPOMRF", "OPOMRF", "OPOMRF", 8, 4, 2);
    }

    /**
     * Byte 44, between OPOMRF and OPPPV.
     */
    public String getOPBKHD() {
        return byteToString(buffer5, 44, 1);
    }

    public void setOPBKHD(String argOPBKHD) {
        stringToByte(argOPBKHD, 1, buffer5, 44);
    }

    public static FieldInformation getOPBKHDFieldDescription() {
        return new FieldInformation("OPBKHD", "OPBKHD", "OPBKHD", 1, 0, 3);
    }

    /**
     * The two-byte decimals OPPPV, OPAPER and OPBPER follow at 45, 47 and 49.
     */
    public BigDecimal getOPPPV() {
        return byteToBigDecimal(buffer5, 45, 2, 0, 2);
    }

    public void setOPPPV(BigDecimal argOPPPV) {
        bigDecimalToByte(argOPPPV, 2, buffer5, 45, 0, 2);
    }

    public static FieldInformation getOPPPVFieldDescription() {
        return new FieldInformation("OPPPV", "OPPPV", "OPPPV", 2, 0, 2);
    }

    public BigDecimal getOPAPER() {
        return byteToBigDecimal(buffer5, 47, 2, 0, 2);
    }

    public void setOPAPER(BigDecimal argOPAPER) {
        bigDecimalToByte(argOPAPER, 2, buffer5, 47, 0, 2);
    }

    public static FieldInformation getOPAPERFieldDescription() {
        return new FieldInformation("OPAPER", "OPAPER", "OPAPER", 2, 0, 2);
    }

    public BigDecimal getOPBPER() {
        return byteToBigDecimal(buffer5, 49, 2, 0, 2);
    }

    public void setOPBPER(BigDecimal argOPBPER) {
        bigDecimalToByte(argOPBPER, 2, buffer5, 49, 0, 2);
    }

    public static FieldInformation getOPBPERFieldDescription() {
        return new FieldInformation("OPBPER", "OPBPER", "OPBPER", 2, 0, 2);
    }

    /**
     * Four one-byte text flags, OPBRNA, OPAFGA, OPCNTA and OPAFWV, occupy bytes 51 to 54.
     */
    public String getOPBRNA() {
        return byteToString(buffer5, 51, 1);
    }

    public void setOPBRNA(String argOPBRNA) {
        stringToByte(argOPBRNA, 1, buffer5, 51);
    }

    public static FieldInformation getOPBRNAFieldDescription() {
        return new FieldInformation("OPBRNA", "OPBRNA", "OPBRNA", 1, 0, 3);
    }

    public String getOPAFGA() {
        return byteToString(buffer5, 52, 1);
    }

    public void setOPAFGA(String argOPAFGA) {
        stringToByte(argOPAFGA, 1, buffer5, 52);
    }

    public static FieldInformation getOPAFGAFieldDescription() {
        return new FieldInformation("OPAFGA", "OPAFGA", "OPAFGA", 1, 0, 3);
    }

    public String getOPCNTA() {
        return byteToString(buffer5, 53, 1);
    }

    public void setOPCNTA(String argOPCNTA) {
        stringToByte(argOPCNTA, 1, buffer5, 53);
    }

    public static FieldInformation getOPCNTAFieldDescription() {
        return new FieldInformation("OPCNTA", "OPCNTA", "OPCNTA", 1, 0, 3);
    }

    public String getOPAFWV() {
        return byteToString(buffer5, 54, 1);
    }

    public void setOPAFWV(String argOPAFWV) {
        stringToByte(argOPAFWV, 1, buffer5, 54);
    }

    public static FieldInformation getOPAFWVFieldDescription() {
        return new FieldInformation("OPAFWV", "OPAFWV", "OPAFWV", 1, 0, 3);
    }

    /**
     * OPCBDR, OPCVST and OPCBJR repeat the 3, 3, 2 byte pattern of OPBDR1, OPVST1 and OPBJR1, at
     * offsets 55, 58 and 61.
     */
    public BigDecimal getOPCBDR() {
        return byteToBigDecimal(buffer5, 55, 3, 0, 2);
    }

    public void setOPCBDR(BigDecimal argOPCBDR) {
        bigDecimalToByte(argOPCBDR, 3, buffer5, 55, 0, 2);
    }

    public static FieldInformation getOPCBDRFieldDescription() {
        return new FieldInformation("OPCBDR", "OPCBDR", "OPCBDR", 3, 0, 2);
    }

    public BigDecimal getOPCVST() {
        return byteToBigDecimal(buffer5, 58, 3, 0, 2);
    }

    public void setOPCVST(BigDecimal argOPCVST) {
        bigDecimalToByte(argOPCVST, 3, buffer5, 58, 0, 2);
    }

    public static FieldInformation getOPCVSTFieldDescription() {
        return new FieldInformation("OPCVST", "OPCVST", "OPCVST", 3, 0, 2);
    }

    public BigDecimal getOPCBJR() {
        return byteToBigDecimal(buffer5, 61, 2, 0, 2);
    }

    public void setOPCBJR(BigDecimal argOPCBJR) {
        bigDecimalToByte(argOPCBJR, 2, buffer5, 61, 0, 2);
    }

    public static FieldInformation getOPCBJRFieldDescription() {
        return new FieldInformation("OPCBJR", "OPCBJR", "OPCBJR", 2, 0, 2);
    }

    /**
     * First of nine nine-byte decimals, OPRBK1 to OPRBK9, placed 9 bytes apart from 63 (61 + 2).
     * OPRBK9 starts at 63 + 8 × 9 = 135 and ends at 143.
     */
    public BigDecimal getOPRBK1() {
        return byteToBigDecimal(buffer5, 63, 9, 0, 2);
    }

    public void setOPRBK1(BigDecimal argOPRBK1) {
        bigDecimalToByte(argOPRBK1, 9, buffer5, 63, 0, 2);
    }

    public static FieldInformation getOPRBK1FieldDescription() {
        return new FieldInformation("OPRBK1", "OPRBK1", "OPRBK1", 9, 0, 2);
    }

    /**
     * 63 + 9 = 72, right after OPRBK1.
     */
    public BigDecimal getOPRBK2() {
        return byteToBigDecimal(buffer5, 72, 9, 0, 2);
    }

    public void setOPRBK2(BigDecimal argOPRBK2) {
        bigDecimalToByte(argOPRBK2, 9, buffer5, 72, 0, 2);
    }

    public static FieldInformation getOPRBK2FieldDescription() {
        return new FieldInformation("OPRBK2", "OPRBK2", "OPRBK2", 9, 0, 2);
    }

    public BigDecimal getOPRBK3() {
        return byteToBigDecimal(buffer5, 81, 9, 0, 2);
    }

    public void setOPRBK3(BigDecimal argOPRBK3) {
        bigDecimalToByte(argOPRBK3, 9, buffer5, 81, 0, 2);
    }

    public static FieldInformation getOPRBK3FieldDescription() {
        return new FieldInformation("OPRBK3", "OPRBK3", "OPRBK3", 9, 0, 2);
    }

    public BigDecimal getOPRBK4() {
        return byteToBigDecimal(buffer5, 90, 9, 0, 2);
    }

    public void setOPRBK4(BigDecimal argOPRBK4) {
        bigDecimalToByte(argOPRBK4, 9, buffer5, 90, 0, 2);
    }

    public static FieldInformation getOPRBK4FieldDescription() {
        return new FieldInformation("OPRBK4", "OPRBK4", "OPRBK4", 9, 0, 2);
    }

    public BigDecimal getOPRBK5() {
        return byteToBigDecimal(buffer5, 99, 9, 0, 2);
    }

    public void setOPRBK5(BigDecimal argOPRBK5) {
        bigDecimalToByte(argOPRBK5, 9, buffer5, 99, 0, 2);
    }

    public static FieldInformation getOPRBK5FieldDescription() {
        return new FieldInformation("OPRBK5", "OPRBK5", "OPRBK5", 9, 0, 2);
    }

    public BigDecimal getOPRBK6() {
        return byteToBigDecimal(buffer5, 108, 9, 0, 2);
    }

    public void setOPRBK6(BigDecimal argOPRBK6) {
        bigDecimalToByte(argOPRBK6, 9, buffer5, 108, 0, 2);
    }

    public static FieldInformation getOPRBK6FieldDescription() {
        return new FieldInformation("OPRBK6", "OPRBK6", "OPRBK6", 9, 0, 2);
    }

    public BigDecimal getOPRBK7() {
        return byteToBigDecimal(buffer5, 117, 9, 0, 2);
    }

    public void setOPRBK7(BigDecimal argOPRBK7) {
        bigDecimalToByte(argOPRBK7, 9, buffer5, 117, 0, 2);
    }

    public static FieldInformation getOPRBK7FieldDescription() {
        return new FieldInformation("OPRBK7", "OPRBK7", "OPRBK7", 9, 0, 2);
    }

    public BigDecimal getOPRBK8() {
        return byteToBigDecimal(buffer5, 126, 9, 0, 2);
    }

    public void setOPRBK8(BigDecimal argOPRBK8) {
        bigDecimalToByte(argOPRBK8, 9, buffer5, 126, 0, 2);
    }

    public static FieldInformation getOPRBK8FieldDescription() {
        return new FieldInformation("OPRBK8", "OPRBK8", "OPRBK8", 9, 0, 2);
    }

    /**
     * The last of the OPRBK group; the scaled percentages start right after it.
     */
    public BigDecimal getOPRBK9() {
        return byteToBigDecimal(buffer5, 135, 9, 0, 2);
    }

    public void setOPRBK9(BigDecimal argOPRBK9) {
        bigDecimalToByte(argOPRBK9, 9, buffer5, 135, 0, 2);
    }

    public static FieldInformation getOPRBK9FieldDescription() {
        return new FieldInformation("OPRBK9", "OPRBK9", "OPRBK9", 9, 0, 2);
    }

    /**
     * OPPC1 to OPPC9 are five-byte decimals with scale 2, placed from 144 (135 + 9) in steps of 5.
     * OPPC9 sits at 184, and the next field at 189.
     */
    public BigDecimal getOPPC1() {
        return byteToBigDecimal(buffer5, 144, 5, 2, 2);
    }

    /**
     * Scale 2 is passed to the writer as well, so the getter and setter agree on where the decimal
     * point falls.
     */
    public void setOPPC1(BigDecimal argOPPC1) {
        bigDecimalToByte(argOPPC1, 5, buffer5, 144, 2, 2);
    }

    /**
     * The description also carries scale 2, unlike the scale-0 decimals around it.
     */
    public static FieldInformation getOPPC1FieldDescription() {
        return new FieldInformation("OPPC1", "OPPC1", "OPPC1", 5, 2, 2);
    }

    public BigDecimal getOPPC2() {
        return byteToBigDecimal(buffer5, 149, 5, 2, 2);
    }

    public void setOPPC2(BigDecimal argOPPC2) {
        bigDecimalToByte(argOPPC2, 5, buffer5, 149, 2, 2);
    }

    public static FieldInformation getOPPC2FieldDescription() {
        return new FieldInformation("OPPC2", "OPPC2", "OPPC2", 5, 2, 2);
    }

    public BigDecimal getOPPC3() {
        return byteToBigDecimal(buffer5, 154, 5, 2, 2);
    }

    public void setOPPC3(BigDecimal argOPPC3) {
        bigDecimalToByte(argOPPC3, 5, buffer5, 154, 2, 2);
    }

    public static FieldInformation getOPPC3FieldDescription() {
        return new FieldInformation("OPPC3", "OPPC3", "OPPC3", 5, 2, 2);
    }

    public BigDecimal getOPPC4() {
        return byteToBigDecimal(buffer5, 159, 5, 2, 2);
    }

    public void setOPPC4(BigDecimal argOPPC4) {
        bigDecimalToByte(argOPPC4, 5, buffer5, 159, 2, 2);
    }

    public static FieldInformation getOPPC4FieldDescription() {
        return new FieldInformation("OPPC4", "OPPC4", "OPPC4", 5, 2, 2);
    }

    public BigDecimal getOPPC5() {
        return byteToBigDecimal(buffer5, 164, 5, 2, 2);
    }

    public void setOPPC5(BigDecimal argOPPC5) {
        bigDecimalToByte(argOPPC5, 5, buffer5, 164, 2, 2);
    }

    public static FieldInformation getOPPC5FieldDescription() {
        return new FieldInformation("OPPC5", "OPPC5", "OPPC5", 5, 2, 2);
    }

    public BigDecimal getOPPC6() {
        return byteToBigDecimal(buffer5, 169, 5, 2, 2);
    }

    public void setOPPC6(BigDecimal argOPPC6) {
        bigDecimalToByte(argOPPC6, 5, buffer5, 169, 2, 2);
    }

    public static FieldInformation getOPPC6FieldDescription() {
        return new FieldInformation("OPPC6", "OPPC6", "OPPC6", 5, 2, 2);
    }

    public BigDecimal getOPPC7() {
        return byteToBigDecimal(buffer5, 174, 5, 2, 2);
    }

    public void setOPPC7(BigDecimal argOPPC7) {
        bigDecimalToByte(argOPPC7, 5, buffer5, 174, 2, 2);
    }

    public static FieldInformation getOPPC7FieldDescription() {
        return new FieldInformation("OPPC7", "OPPC7", "OPPC7", 5, 2, 2);
    }

    public BigDecimal getOPPC8() {
        return byteToBigDecimal(buffer5, 179, 5, 2, 2);
    }

    public void setOPPC8(BigDecimal argOPPC8) {
        bigDecimalToByte(argOPPC8, 5, buffer5, 179, 2, 2);
    }

    public static FieldInformation getOPPC8FieldDescription() {
        return new FieldInformation("OPPC8", "OPPC8", "OPPC8", 5, 2, 2);
    }

    public BigDecimal getOPPC9() {
        return byteToBigDecimal(buffer5, 184, 5, 2, 2);
    }

    public void setOPPC9(BigDecimal argOPPC9) {
        bigDecimalToByte(argOPPC9, 5, buffer5, 184, 2, 2);
    }

    public static FieldInformation getOPPC9FieldDescription() {
        return new FieldInformation("OPPC9", "OPPC9", "OPPC9", 5, 2, 2);
    }

    /**
     * Nine one-byte text fields, OPKPW1 to OPKPW9, sit at 189 to 197, followed by OPAANG at 198.
     */
    public String getOPKPW1() {
        return byteToString(buffer5, 189, 1);
    }

    public void setOPKPW1(String argOPKPW1) {
        stringToByte(argOPKPW1, 1, buffer5, 189);
    }

    public static FieldInformation getOPKPW1FieldDescription() {
        return new FieldInformation("OPKPW1", "OPKPW1", "OPKPW1", 1, 0, 3);
    }

    public String getOPKPW2() {
        return byteToString(buffer5, 190, 1);
    }

    public void setOPKPW2(String argOPKPW2) {
        stringToByte(argOPKPW2, 1, buffer5, 190);
    }

    public static FieldInformation getOPKPW2FieldDescription() {
        return new FieldInformation("OPKPW2", "OPKPW2", "OPKPW2", 1, 0, 3);
    }

    public String getOPKPW3() {
        return byteToString(buffer5, 191, 1);
    }

    public void setOPKPW3(String argOPKPW3) {
        stringToByte(argOPKPW3, 1, buffer5, 191);
    }

    public static FieldInformation getOPKPW3FieldDescription() {
        return new FieldInformation("OPKPW3", "OPKPW3", "OPKPW3", 1, 0, 3);
    }

    public String getOPKPW4() {
        return byteToString(buffer5, 192, 1);
    }

    public void setOPKPW4(String argOPKPW4) {
        stringToByte(argOPKPW4, 1, buffer5, 192);
    }

    public static FieldInformation getOPKPW4FieldDescription() {
        return new FieldInformation("OPKPW4", "OPKPW4", "OPKPW4", 1, 0, 3);
    }

    public String getOPKPW5() {
        return byteToString(buffer5, 193, 1);
    }

    public void setOPKPW5(String argOPKPW5) {
        stringToByte(argOPKPW5, 1, buffer5, 193);
    }

    public static FieldInformation getOPKPW5FieldDescription() {
        return new FieldInformation("OPKPW5", "OPKPW5", "OPKPW5", 1, 0, 3);
    }

    public String getOPKPW6() {
        return byteToString(buffer5, 194, 1);
    }

    public void setOPKPW6(String argOPKPW6) {
        stringToByte(argOPKPW6, 1, buffer5, 194);
    }

    public static FieldInformation getOPKPW6FieldDescription() {
        return new FieldInformation("OPKPW6", "OPKPW6", "OPKPW6", 1, 0, 3);
    }

    public String getOPKPW7() {
        return byteToString(buffer5, 195, 1);
    }

    public void setOPKPW7(String argOPKPW7) {
        stringToByte(argOPKPW7, 1, buffer5, 195);
    }

    public static FieldInformation getOPKPW7FieldDescription() {
        return new FieldInformation("OPKPW7", "OPKPW7", "OPKPW7", 1, 0, 3);
    }

    public String getOPKPW8() {
        return byteToString(buffer5, 196, 1);
    }

    public void setOPKPW8(String argOPKPW8) {
        stringToByte(argOPKPW8, 1, buffer5, 196);
    }

    public static FieldInformation getOPKPW8FieldDescription() {
        return new FieldInformation("OPKPW8", "OPKPW8", "OPKPW8", 1, 0, 3);
    }

    public String getOPKPW9() {
        return byteToString(buffer5, 197, 1);
    }

    public void setOPKPW9(String argOPKPW9) {
        stringToByte(argOPKPW9, 1, buffer5, 197);
    }

    public static FieldInformation getOPKPW9FieldDescription() {
        return new FieldInformation("OPKPW9", "OPKPW9", "OPKPW9", 1, 0, 3);
    }

    /**
     * Byte 198, between the OPKPW and OPKSG groups.
     */
    public String getOPAANG() {
        return byteToString(buffer5, 198, 1);
    }

    public void setOPAANG(String argOPAANG) {
        stringToByte(argOPAANG, 1, buffer5, 198);
    }

    public static FieldInformation getOPAANGFieldDescription() {
        return new FieldInformation("OPAANG", "OPAANG", "OPAANG", 1, 0, 3);
    }

    /**
     * OPKSG1 to OPKSG9 take the single bytes 199 to 207.
     */
    public String getOPKSG1() {
        return byteToString(buffer5, 199, 1);
    }

    public void setOPKSG1(String argOPKSG1) {
        stringToByte(argOPKSG1, 1, buffer5, 199);
    }

    public static FieldInformation getOPKSG1FieldDescription() {
        return new FieldInformation("OPKSG1", "OPKSG1", "OPKSG1", 1, 0, 3);
    }

    public String getOPKSG2() {
        return byteToString(buffer5, 200, 1);
    }

    public void setOPKSG2(String argOPKSG2) {
        stringToByte(argOPKSG2, 1, buffer5, 200);
    }

    public static FieldInformation getOPKSG2FieldDescription() {
        return new FieldInformation("OPKSG2", "OPKSG2", "OPKSG2", 1, 0, 3);
    }

    public String getOPKSG3() {
        return byteToString(buffer5, 201, 1);
    }

    public void setOPKSG3(String argOPKSG3) {
        stringToByte(argOPKSG3, 1, buffer5, 201);
    }

    public static FieldInformation getOPKSG3FieldDescription() {
        return new FieldInformation("OPKSG3", "OPKSG3", "OPKSG3", 1, 0, 3);
    }

    public String getOPKSG4() {
        return byteToString(buffer5, 202, 1);
    }

    public void setOPKSG4(String argOPKSG4) {
        stringToByte(argOPKSG4, 1, buffer5, 202);
    }

    public static FieldInformation getOPKSG4FieldDescription() {
        return new FieldInformation("OPKSG4", "OPKSG4", "OPKSG4", 1, 0, 3);
    }

    public String getOPKSG5() {
        return byteToString(buffer5, 203, 1);
    }

    public void setOPKSG5(String argOPKSG5) {
        stringToByte(argOPKSG5, 1, buffer5, 203);
    }

    public static FieldInformation getOPKSG5FieldDescription() {
        return new FieldInformation("OPKSG5", "OPKSG5", "OPKSG5", 1, 0, 3);
    }

    public String getOPKSG6() {
        return byteToString(buffer5, 204, 1);
    }

    public void setOPKSG6(String argOPKSG6) {
        stringToByte(argOPKSG6, 1, buffer5, 204);
    }

    public static FieldInformation getOPKSG6FieldDescription() {
        return new FieldInformation("OPKSG6", "OPKSG6", "OPKSG6", 1, 0, 3);
    }

    public String getOPKSG7() {
        return byteToString(buffer5, 205, 1);
    }

    public void setOPKSG7(String argOPKSG7) {
        stringToByte(argOPKSG7, 1, buffer5, 205);
    }

    public static FieldInformation getOPKSG7FieldDescription() {
        return new FieldInformation("OPKSG7", "OPKSG7", "OPKSG7", 1, 0, 3);
    }

    public String getOPKSG8() {
        return byteToString(buffer5, 206, 1);
    }

    public void setOPKSG8(String argOPKSG8) {
        stringToByte(argOPKSG8, 1, buffer5, 206);
    }

    public static FieldInformation getOPKSG8FieldDescription() {
        return new FieldInformation("OPKSG8", "OPKSG8", "OPKSG8", 1, 0, 3);
    }

    public String getOPKSG9() {
        return byteToString(buffer5, 207, 1);
    }

    public void setOPKSG9(String argOPKSG9) {
        stringToByte(argOPKSG9, 1, buffer5, 207);
    }

    public static FieldInformation getOPKSG9FieldDescription() {
        return new FieldInformation("OPKSG9", "OPKSG9", "OPKSG9", 1, 0, 3);
    }

    /**
     * OPRSG1 to OPRSG9 are nine-byte decimals from 208 in steps of 9, so OPRSG9 is at 208 + 8 × 9
     * = 280 and OPTRA at 289.
     */
    public BigDecimal getOPRSG1() {
        return byteToBigDecimal(buffer5, 208, 9, 0, 2);
    }

    public void setOPRSG1(BigDecimal argOPRSG1) {
        bigDecimalToByte(argOPRSG1, 9, buffer5, 208, 0, 2);
    }

    public static FieldInformation getOPRSG1FieldDescription() {
        return new FieldInformation("OPRSG1", "OPRSG1", "OPRSG1", 9, 0, 2);
    }

    public BigDecimal getOPRSG2() {
        return byteToBigDecimal(buffer5, 217, 9, 0, 2);
    }

    public void setOPRSG2(BigDecimal argOPRSG2) {
        bigDecimalToByte(argOPRSG2, 9, buffer5, 217, 0, 2);
    }

    public static FieldInformation getOPRSG2FieldDescription() {
        return new FieldInformation("OPRSG2", "OPRSG2", "OPRSG2", 9, 0, 2);
    }

    public BigDecimal getOPRSG3() {
        return byteToBigDecimal(buffer5, 226, 9, 0, 2);
    }

    public void setOPRSG3(BigDecimal argOPRSG3) {
        bigDecimalToByte(argOPRSG3, 9, buffer5, 226, 0, 2);
    }

    public static FieldInformation getOPRSG3FieldDescription() {
        return new FieldInformation("OPRSG3", "OPRSG3", "OPRSG3", 9, 0, 2);
    }

    public BigDecimal getOPRSG4() {
        return byteToBigDecimal(buffer5, 235, 9, 0, 2);
    }

    public void setOPRSG4(BigDecimal argOPRSG4) {
        bigDecimalToByte(argOPRSG4, 9, buffer5, 235, 0, 2);
    }

    public static FieldInformation getOPRSG4FieldDescription() {
        return new FieldInformation("OPRSG4", "OPRSG4", "OPRSG4", 9, 0, 2);
    }

    public BigDecimal getOPRSG5() {
        return byteToBigDecimal(buffer5, 244, 9, 0, 2);
    }

    public void setOPRSG5(BigDecimal argOPRSG5) {
        bigDecimalToByte(argOPRSG5, 9, buffer5, 244, 0, 2);
    }

    public static FieldInformation getOPRSG5FieldDescription() {
        return new FieldInformation("OPRSG5", "OPRSG5", "OPRSG5", 9, 0, 2);
    }

    public BigDecimal getOPRSG6() {
        return byteToBigDecimal(buffer5, 253, 9, 0, 2);
    }

    public void setOPRSG6(BigDecimal argOPRSG6) {
        bigDecimalToByte(argOPRSG6, 9, buffer5, 253, 0, 2);
    }

    public static FieldInformation getOPRSG6FieldDescription() {
        return new FieldInformation("OPRSG6", "OPRSG6", "OPRSG6", 9, 0, 2);
    }

    public BigDecimal getOPRSG7() {
        return byteToBigDecimal(buffer5, 262, 9, 0, 2);
    }

    public void setOPRSG7(BigDecimal argOPRSG7) {
        bigDecimalToByte(argOPRSG7, 9, buffer5, 262, 0, 2);
    }

    public static FieldInformation getOPRSG7FieldDescription() {
        return new FieldInformation("OPRSG7", "OPRSG7", "OPRSG7", 9, 0, 2);
    }

    public BigDecimal getOPRSG8() {
        return byteToBigDecimal(buffer5, 271, 9, 0, 2);
    }

    public void setOPRSG8(BigDecimal argOPRSG8) {
        bigDecimalToByte(argOPRSG8, 9, buffer5, 271, 0, 2);
    }

    public static FieldInformation getOPRSG8FieldDescription() {
        return new FieldInformation("OPRSG8", "OPRSG8", "OPRSG8", 9, 0, 2);
    }

    public BigDecimal getOPRSG9() {
        return byteToBigDecimal(buffer5, 280, 9, 0, 2);
    }

    public void setOPRSG9(BigDecimal argOPRSG9) {
        bigDecimalToByte(argOPRSG9, 9, buffer5, 280, 0, 2);
    }

    public static FieldInformation getOPRSG9FieldDescription() {
        return new FieldInformation("OPRSG9", "OPRSG9", "OPRSG9", 9, 0, 2);
    }

    /**
     * OPTRA covers 289 to 297; the 22-byte text fields begin at 298.
     */
    public BigDecimal getOPTRA() {
        return byteToBigDecimal(buffer5, 289, 9, 0, 2);
    }

    public void setOPTRA(BigDecimal argOPTRA) {
        bigDecimalToByte(argOPTRA, 9, buffer5, 289, 0, 2);
    }

    public static FieldInformation getOPTRAFieldDescription() {
        return new FieldInformation("OPTRA", "OPTRA", "OPTRA", 9, 0, 2);
    }

    /**
     * OPKDC0 to OPKDC5 and OPKDC7 are seven 22-byte text fields from 298. OPKDC7 follows OPKDC5
     * directly, at 408 + 22 = 430.
     */
    public String getOPKDC0() {
        return byteToString(buffer5, 298, 22);
    }

    public void setOPKDC0(String argOPKDC0) {
        stringToByte(argOPKDC0, 22, buffer5, 298);
    }

    public static FieldInformation getOPKDC0FieldDescription() {
        return new FieldInformation("OPKDC0", "OPKDC0", "OPKDC0", 22, 0, 3);
    }

    public String getOPKDC1() {
        return byteToString(buffer5, 320, 22);
    }

    public void setOPKDC1(String argOPKDC1) {
        stringToByte(argOPKDC1, 22, buffer5, 320);
    }

    public static FieldInformation getOPKDC1FieldDescription() {
        return new FieldInformation("OPKDC1", "OPKDC1", "OPKDC1", 22, 0, 3);
    }

    public String getOPKDC2() {
        return byteToString(buffer5, 342, 22);
    }

    public void setOPKDC2(String argOPKDC2) {
        stringToByte(argOPKDC2, 22, buffer5, 342);
    }

    public static FieldInformation getOPKDC2FieldDescription() {
        return new FieldInformation("OPKDC2", "OPKDC2", "OPKDC2", 22, 0, 3);
    }

    public String getOPKDC3() {
        return byteToString(buffer5, 364, 22);
    }

    public void setOPKDC3(String argOPKDC3) {
        stringToByte(argOPKDC3, 22, buffer5, 364);
    }

    public static FieldInformation getOPKDC3FieldDescription() {
        return new FieldInformation("OPKDC3", "OPKDC3", "OPKDC3", 22, 0, 3);
    }

    public String getOPKDC4() {
        return byteToString(buffer5, 386, 22);
    }

    public void setOPKDC4(String argOPKDC4) {
        stringToByte(argOPKDC4, 22, buffer5, 386);
    }

    public static FieldInformation getOPKDC4FieldDescription() {
        return new FieldInformation("OPKDC4", "OPKDC4", "OPKDC4", 22, 0, 3);
    }

    public String getOPKDC5() {
        return byteToString(buffer5, 408, 22);
    }

    public void setOPKDC5(String argOPKDC5) {
        stringToByte(argOPKDC5, 22, buffer5, 408);
    }

    public static FieldInformation getOPKDC5FieldDescription() {
        return new FieldInformation("OPKDC5", "OPKDC5", "OPKDC5", 22, 0, 3);
    }

    /**
     * Starts at 430, so the OPOMC group begins at 452.
     */
    public String getOPKDC7() {
        return byteToString(buffer5, 430, 22);
    }

    public void setOPKDC7(String argOPKDC7) {
        stringToByte(argOPKDC7, 22, buffer5, 430);
    }

    public static FieldInformation getOPKDC7FieldDescription() {
        return new FieldInformation("OPKDC7", "OPKDC7", "OPKDC7", 22, 0, 3);
    }

    /**
     * OPOMC0 to OPOMC5 and OPOMC7 repeat the same pattern from 452 (430 + 22), with OPOMC7 at 584,
     * ending at 605.
     */
    public String getOPOMC0() {
        return byteToString(buffer5, 452, 22);
    }

    public void setOPOMC0(String argOPOMC0) {
        stringToByte(argOPOMC0, 22, buffer5, 452);
    }

    public static FieldInformation getOPOMC0FieldDescription() {
        return new FieldInformation("OPOMC0", "OPOMC0", "OPOMC0", 22, 0, 3);
    }

    public String getOPOMC1() {
        return byteToString(buffer5, 474, 22);
    }

    public void setOPOMC1(String argOPOMC1) {
        stringToByte(argOPOMC1, 22, buffer5, 474);
    }

    public static FieldInformation getOPOMC1FieldDescription() {
        return new FieldInformation("OPOMC1", "OPOMC1", "OPOMC1", 22, 0, 3);
    }

    public String getOPOMC2() {
        return byteToString(buffer5, 496, 22);
    }

    public void setOPOMC2(String argOPOMC2) {
        stringToByte(argOPOMC2, 22, buffer5, 496);
    }

    public static FieldInformation getOPOMC2FieldDescription() {
        return new FieldInformation("OPOMC2", "OPOMC2", "OPOMC2", 22, 0, 3);
    }

    public String getOPOMC3() {
        return byteToString(buffer5, 518, 22);
    }

    public void setOPOMC3(String argOPOMC3) {
        stringToByte(argOPOMC3, 22, buffer5, 518);
    }

    public static FieldInformation getOPOMC3FieldDescription() {
        return new FieldInformation("OPOMC3", "OPOMC3", "OPOMC3", 22, 0, 3);
    }

    public String getOPOMC4() {
        return byteToString(buffer5, 540, 22);
    }

    public void setOPOMC4(String argOPOMC4) {
        stringToByte(argOPOMC4, 22, buffer5, 540);
    }

    public static FieldInformation getOPOMC4FieldDescription() {
        return new FieldInformation("OPOMC4", "OPOMC4", "OPOMC4", 22, 0, 3);
    }

    public String getOPOMC5() {
        return byteToString(buffer5, 562, 22);
    }

    public void setOPOMC5(String argOPOMC5) {
        stringToByte(argOPOMC5, 22, buffer5, 562);
    }

    public static FieldInformation getOPOMC5FieldDescription() {
        return new FieldInformation("OPOMC5", "OPOMC5", "OPOMC5", 22, 0, 3);
    }

    public String getOPOMC7() {
        return byteToString(buffer5, 584, 22);
    }

    public void setOPOMC7(String argOPOMC7) {
        stringToByte(argOPOMC7, 22, buffer5, 584);
    }

    public static FieldInformation getOPOMC7FieldDescription() {
        return new FieldInformation("OPOMC7", "OPOMC7", "OPOMC7", 22, 0, 3);
    }

    /**
     * Seven-byte decimals OPSNF, OPSNB, OPSNV and OPSNA sit at 606, 613, 620 and 627.
     */
    public BigDecimal getOPSNF() {
        return byteToBigDecimal(buffer5, 606, 7, 0, 2);
    }

    public void setOPSNF(BigDecimal argOPSNF) {
        bigDecimalToByte(argOPSNF, 7, buffer5, 606, 0, 2);
    }

    public static FieldInformation getOPSNFFieldDescription() {
        return new FieldInformation("OPSNF", "OPSNF", "OPSNF", 7, 0, 2);
    }

    public BigDecimal getOPSNB() {
        return byteToBigDecimal(buffer5, 613, 7, 0, 2);
    }

    public void setOPSNB(BigDecimal argOPSNB) {
        bigDecimalToByte(argOPSNB, 7, buffer5, 613, 0, 2);
    }

    public static FieldInformation getOPSNBFieldDescription() {
        return new FieldInformation("OPSNB", "OPSNB", "OPSNB", 7, 0, 2);
    }

    public BigDecimal getOPSNV() {
        return byteToBigDecimal(buffer5, 620, 7, 0, 2);
    }

    public void setOPSNV(BigDecimal argOPSNV) {
        bigDecimalToByte(argOPSNV, 7, buffer5, 620, 0, 2);
    }

    public static FieldInformation getOPSNVFieldDescription() {
        return new FieldInformation("OPSNV", "OPSNV", "OPSNV", 7, 0, 2);
    }

    public BigDecimal getOPSNA() {
        return byteToBigDecimal(buffer5, 627, 7, 0, 2);
    }

    public void setOPSNA(BigDecimal argOPSNA) {
        bigDecimalToByte(argOPSNA, 7, buffer5, 627, 0, 2);
    }

    public static FieldInformation getOPSNAFieldDescription() {
        return new FieldInformation("OPSNA", "OPSNA", "OPSNA", 7, 0, 2);
    }

    /**
     * Six bytes, 634 to 639, the only six-byte field in the layout.
     */
    public BigDecimal getOPDAT() {
        return byteToBigDecimal(buffer5, 634, 6, 0, 2);
    }

    public void setOPDAT(BigDecimal argOPDAT) {
        bigDecimalToByte(argOPDAT, 6, buffer5, 634, 0, 2);
    }

    public static FieldInformation getOPDATFieldDescription() {
        return new FieldInformation("OPDAT", "OPDAT", "OPDAT", 6, 0, 2);
    }

    /**
     * Two bytes, 640 and 641, just before the OPHV decimals.
     */
    public BigDecimal getOPPPB() {
        return byteToBigDecimal(buffer5, 640, 2, 0, 2);
    }

    public void setOPPPB(BigDecimal argOPPPB) {
        bigDecimalToByte(argOPPPB, 2, buffer5, 640, 0, 2);
    }

    public static FieldInformation getOPPPBFieldDescription() {
        return new FieldInformation("OPPPB", "OPPPB", "OPPPB", 2, 0, 2);
    }

    /**
     * Eighteen nine-byte decimals follow in three groups of six: OPHV2 to OPHV7 from 642, the B
     * group from 696 (642 + 6 × 9) and the V group from 750, ending at 803.
     */
    public BigDecimal getOPHV2() {
        return byteToBigDecimal(buffer5, 642, 9, 0, 2);
    }

    public void setOPHV2(BigDecimal argOPHV2) {
        bigDecimalToByte(argOPHV2, 9, buffer5, 642, 0, 2);
    }

    public static FieldInformation getOPHV2FieldDescription() {
        return new FieldInformation("OPHV2", "OPHV2", "OPHV2", 9, 0, 2);
    }

    public BigDecimal getOPHV3() {
        return byteToBigDecimal(buffer5, 651, 9, 0, 2);
    }

    public void setOPHV3(BigDecimal argOPHV3) {
        bigDecimalToByte(argOPHV3, 9, buffer5, 651, 0, 2);
    }

    public static FieldInformation getOPHV3FieldDescription() {
        return new FieldInformation("OPHV3", "OPHV3", "OPHV3", 9, 0, 2);
    }

    public BigDecimal getOPHV4() {
        return byteToBigDecimal(buffer5, 660, 9, 0, 2);
    }

    public void setOPHV4(BigDecimal argOPHV4) {
        bigDecimalToByte(argOPHV4, 9, buffer5, 660, 0, 2);
    }

    public static FieldInformation getOPHV4FieldDescription() {
        return new FieldInformation("OPHV4", "OPHV4", "OPHV4", 9, 0, 2);
    }

    public BigDecimal getOPHV5() {
        return byteToBigDecimal(buffer5, 669, 9, 0, 2);
    }

    public void setOPHV5(BigDecimal argOPHV5) {
        bigDecimalToByte(argOPHV5, 9, buffer5, 669, 0, 2);
    }

    public static FieldInformation getOPHV5FieldDescription() {
        return new FieldInformation("OPHV5", "OPHV5", "OPHV5", 9, 0, 2);
    }

    public BigDecimal getOPHV6() {
        return byteToBigDecimal(buffer5, 678, 9, 0, 2);
    }

    public void setOPHV6(BigDecimal argOPHV6) {
        bigDecimalToByte(argOPHV6, 9, buffer5, 678, 0, 2);
    }

    public static FieldInformation getOPHV6FieldDescription() {
        return new FieldInformation("OPHV6", "OPHV6", "OPHV6", 9, 0, 2);
    }

    public BigDecimal getOPHV7() {
        return byteToBigDecimal(buffer5, 687, 9, 0, 2);
    }

    public void setOPHV7(BigDecimal argOPHV7) {
        bigDecimalToByte(argOPHV7, 9, buffer5, 687, 0, 2);
    }

    public static FieldInformation getOPHV7FieldDescription() {
        return new FieldInformation("OPHV7", "OPHV7", "OPHV7", 9, 0, 2);
    }

    /**
     * The B group starts at 642 + 54 = 696.
     */
    public BigDecimal getOPHV2B() {
        return byteToBigDecimal(buffer5, 696, 9, 0, 2);
    }

    public void setOPHV2B(BigDecimal argOPHV2B) {
        bigDecimalToByte(argOPHV2B, 9, buffer5, 696, 0, 2);
    }

    public static FieldInformation getOPHV2BFieldDescription() {
        return new FieldInformation("OPHV2B", "OPHV2B", "OPHV2B", 9, 0, 2);
    }

    public BigDecimal getOPHV3B() {
        return byteToBigDecimal(buffer5, 705, 9, 0, 2);
    }

    public void setOPHV3B(BigDecimal argOPHV3B) {
        bigDecimalToByte(argOPHV3B, 9, buffer5, 705, 0, 2);
    }

    public static FieldInformation getOPHV3BFieldDescription() {
        return new FieldInformation("OPHV3B", "OPHV3B", "OPHV3B", 9, 0, 2);
    }

    public BigDecimal getOPHV4B() {
        return byteToBigDecimal(buffer5, 714, 9, 0, 2);
    }

    public void setOPHV4B(BigDecimal argOPHV4B) {
        bigDecimalToByte(argOPHV4B, 9, buffer5, 714, 0, 2);
    }

    public static FieldInformation getOPHV4BFieldDescription() {
        return new FieldInformation("OPHV4B", "OPHV4B", "OPHV4B", 9, 0, 2);
    }

    public BigDecimal getOPHV5B() {
        return byteToBigDecimal(buffer5, 723, 9, 0, 2);
    }

    public void setOPHV5B(BigDecimal argOPHV5B) {
        bigDecimalToByte(argOPHV5B, 9, buffer5, 723, 0, 2);
    }

    public static FieldInformation getOPHV5BFieldDescription() {
        return new FieldInformation("OPHV5B", "OPHV5B", "OPHV5B", 9, 0, 2);
    }

    public BigDecimal getOPHV6B() {
        return byteToBigDecimal(buffer5, 732, 9, 0, 2);
    }

    public void setOPHV6B(BigDecimal argOPHV6B) {
        bigDecimalToByte(argOPHV6B, 9, buffer5, 732, 0, 2);
    }

    public static FieldInformation getOPHV6BFieldDescription() {
        return new FieldInformation("OPHV6B", "OPHV6B", "OPHV6B", 9, 0, 2);
    }

    public BigDecimal getOPHV7B() {
        return byteToBigDecimal(buffer5, 741, 9, 0, 2);
    }

    public void setOPHV7B(BigDecimal argOPHV7B) {
        bigDecimalToByte(argOPHV7B, 9, buffer5, 741, 0, 2);
    }

    public static FieldInformation getOPHV7BFieldDescription() {
        return new FieldInformation("OPHV7B", "OPHV7B", "OPHV7B", 9, 0, 2);
    }

    /**
     * The V group starts at 696 + 54 = 750.
     */
    public BigDecimal getOPHV2V() {
        return byteToBigDecimal(buffer5, 750, 9, 0, 2);
    }

    public void setOPHV2V(BigDecimal argOPHV2V) {
        bigDecimalToByte(argOPHV2V, 9, buffer5, 750, 0, 2);
    }

    public static FieldInformation getOPHV2VFieldDescription() {
        return new FieldInformation("OPHV2V", "OPHV2V", "OPHV2V", 9, 0, 2);
    }

    public BigDecimal getOPHV3V() {
        return byteToBigDecimal(buffer5, 759, 9, 0, 2);
    }

    public void setOPHV3V(BigDecimal argOPHV3V) {
        bigDecimalToByte(argOPHV3V, 9, buffer5, 759, 0, 2);
    }

    public static FieldInformation getOPHV3VFieldDescription() {
        return new FieldInformation("OPHV3V", "OPHV3V", "OPHV3V", 9, 0, 2);
    }

    public BigDecimal getOPHV4V() {
        return byteToBigDecimal(buffer5, 768, 9, 0, 2);
    }

    public void setOPHV4V(BigDecimal argOPHV4V) {
        bigDecimalToByte(argOPHV4V, 9, buffer5, 768, 0, 2);
    }

    public static FieldInformation getOPHV4VFieldDescription() {
        return new FieldInformation("OPHV4V", "OPHV4V", "OPHV4V", 9, 0, 2);
    }

    public BigDecimal getOPHV5V() {
        return byteToBigDecimal(buffer5, 777, 9, 0, 2);
    }

    public void setOPHV5V(BigDecimal argOPHV5V) {
        bigDecimalToByte(argOPHV5V, 9, buffer5, 777, 0, 2);
    }

    public static FieldInformation getOPHV5VFieldDescription() {
        return new FieldInformation("OPHV5V", "OPHV5V", "OPHV5V", 9, 0, 2);
    }

    public BigDecimal getOPHV6V() {
        return byteToBigDecimal(buffer5, 786, 9, 0, 2);
    }

    public void setOPHV6V(BigDecimal argOPHV6V) {
        bigDecimalToByte(argOPHV6V, 9, buffer5, 786, 0, 2);
    }

    public static FieldInformation getOPHV6VFieldDescription() {
        return new FieldInformation("OPHV6V", "OPHV6V", "OPHV6V", 9, 0, 2);
    }

    /**
     * Bytes 795 to 803, the last of the OPHV decimals.
     */
    public BigDecimal getOPHV7V() {
        return byteToBigDecimal(buffer5, 795, 9, 0, 2);
    }

    public void setOPHV7V(BigDecimal argOPHV7V) {
        bigDecimalToByte(argOPHV7V, 9, buffer5, 795, 0, 2);
    }

    public static FieldInformation getOPHV7VFieldDescription() {
        return new FieldInformation("OPHV7V", "OPHV7V", "OPHV7V", 9, 0, 2);
    }

    /**
     * Nine one-byte text flags, OPSAS1 to OPSAS9, sit at 804 to 812.
     */
    public String getOPSAS1() {
        return byteToString(buffer5, 804, 1);
    }

    public void setOPSAS1(String argOPSAS1) {
        stringToByte(argOPSAS1, 1, buffer5, 804);
    }

    public static FieldInformation getOPSAS1FieldDescription() {
        return new FieldInformation("OPSAS1", "OPSAS1", "OPSAS1", 1, 0, 3);
    }

    public String getOPSAS2() {
        return byteToString(buffer5, 805, 1);
    }

    public void setOPSAS2(String argOPSAS2) {
        stringToByte(argOPSAS2, 1, buffer5, 805);
    }

    public static FieldInformation getOPSAS2FieldDescription() {
        return new FieldInformation("OPSAS2", "OPSAS2", "OPSAS2", 1, 0, 3);
    }

    public String getOPSAS3() {
        return byteToString(buffer5, 806, 1);
    }

    public void setOPSAS3(String argOPSAS3) {
        stringToByte(argOPSAS3, 1, buffer5, 806);
    }

    public static FieldInformation getOPSAS3FieldDescription() {
        return new FieldInformation("OPSAS3", "OPSAS3", "OPSAS3", 1, 0, 3);
    }

    public String getOPSAS4() {
        return byteToString(buffer5, 807, 1);
    }

    public void setOPSAS4(String argOPSAS4) {
        stringToByte(argOPSAS4, 1, buffer5, 807);
    }

    public static FieldInformation getOPSAS4FieldDescription() {
        return new FieldInformation("OPSAS4", "OPSAS4", "OPSAS4", 1, 0, 3);
    }

    public String getOPSAS5() {
        return byteToString(buffer5, 808, 1);
    }

    public void setOPSAS5(String argOPSAS5) {
        stringToByte(argOPSAS5, 1, buffer5, 808);
    }

    public static FieldInformation getOPSAS5FieldDescription() {
        return new FieldInformation("OPSAS5", "OPSAS5", "OPSAS5", 1, 0, 3);
    }

    public String getOPSAS6() {
        return byteToString(buffer5, 809, 1);
    }

    public void setOPSAS6(String argOPSAS6) {
        stringToByte(argOPSAS6, 1, buffer5, 809);
    }

    public static FieldInformation getOPSAS6FieldDescription() {
        return new FieldInformation("OPSAS6", "OPSAS6", "OPSAS6", 1, 0, 3);
    }

    public String getOPSAS7() {
        return byteToString(buffer5, 810, 1);
    }

    public void setOPSAS7(String argOPSAS7) {
        stringToByte(argOPSAS7, 1, buffer5, 810);
    }

    public static FieldInformation getOPSAS7FieldDescription() {
        return new FieldInformation("OPSAS7", "OPSAS7", "OPSAS7", 1, 0, 3);
    }

    public String getOPSAS8() {
        return byteToString(buffer5, 811, 1);
    }

    public void setOPSAS8(String argOPSAS8) {
        stringToByte(argOPSAS8, 1, buffer5, 811);
    }

    public static FieldInformation getOPSAS8FieldDescription() {
        return new FieldInformation("OPSAS8", "OPSAS8", "OPSAS8", 1, 0, 3);
    }

    public String getOPSAS9() {
        return byteToString(buffer5, 812, 1);
    }

    public void setOPSAS9(String argOPSAS9) {
        stringToByte(argOPSAS9, 1, buffer5, 812);
    }

    public static FieldInformation getOPSAS9FieldDescription() {
        return new FieldInformation("OPSAS9", "OPSAS9", "OPSAS9", 1, 0, 3);
    }

    /**
     * OPVZRK at 813 is nine bytes. OPVZKP at 822 breaks the run with five bytes, so OPVZKD starts
     * at 822 + 5 = 827.
     */
    public BigDecimal getOPVZRK() {
        return byteToBigDecimal(buffer5, 813, 9, 0, 2);
    }

    public void setOPVZRK(BigDecimal argOPVZRK) {
        bigDecimalToByte(argOPVZRK, 9, buffer5, 813, 0, 2);
    }

    public static FieldInformation getOPVZRKFieldDescription() {
        return new FieldInformation("OPVZRK", "OPVZRK", "OPVZRK", 9, 0, 2);
    }

    /**
     * Five bytes with scale 0, unlike the five-byte OPPC fields, which use scale 2.
     */
    public BigDecimal getOPVZKP() {
        return byteToBigDecimal(buffer5, 822, 5, 0, 2);
    }

    public void setOPVZKP(BigDecimal argOPVZKP) {
        bigDecimalToByte(argOPVZKP, 5, buffer5, 822, 0, 2);
    }

    public static FieldInformation getOPVZKPFieldDescription() {
        return new FieldInformation("OPVZKP", "OPVZKP", "OPVZKP", 5, 0, 2);
    }

    public BigDecimal getOPVZKD() {
        return byteToBigDecimal(buffer5, 827, 9, 0, 2);
    }

    public void setOPVZKD(BigDecimal argOPVZKD) {
        bigDecimalToByte(argOPVZKD, 9, buffer5, 827, 0, 2);
    }

    public static FieldInformation getOPVZKDFieldDescription() {
        return new FieldInformation("OPVZKD", "OPVZKD", "OPVZKD", 9, 0, 2);
    }

    /**
     * OPVZS1 to OPVZS3 sit at 836, 845 and 854, and OPVROB at 863, each nine bytes.
     */
    public BigDecimal getOPVZS1() {
        return byteToBigDecimal(buffer5, 836, 9, 0, 2);
    }

    public void setOPVZS1(BigDecimal argOPVZS1) {
        bigDecimalToByte(argOPVZS1, 9, buffer5, 836, 0, 2);
    }

    public static FieldInformation getOPVZS1FieldDescription() {
        return new FieldInformation("OPVZS1", "OPVZS1", "OPVZS1", 9, 0, 2);
    }

    public BigDecimal getOPVZS2() {
        return byteToBigDecimal(buffer5, 845, 9, 0, 2);
    }

    public void setOPVZS2(BigDecimal argOPVZS2) {
        bigDecimalToByte(argOPVZS2, 9, buffer5, 845, 0, 2);
    }

    public static FieldInformation getOPVZS2FieldDescription() {
        return new FieldInformation("OPVZS2", "OPVZS2", "OPVZS2", 9, 0, 2);
    }

    public BigDecimal getOPVZS3() {
        return byteToBigDecimal(buffer5, 854, 9, 0, 2);
    }

    public void setOPVZS3(BigDecimal argOPVZS3) {
        bigDecimalToByte(argOPVZS3, 9, buffer5, 854, 0, 2);
    }

    public static FieldInformation getOPVZS3FieldDescription() {
        return new FieldInformation("OPVZS3", "OPVZS3", "OPVZS3", 9, 0, 2);
    }

    public BigDecimal getOPVROB() {
        return byteToBigDecimal(buffer5, 863, 9, 0, 2);
    }

    public void setOPVROB(BigDecimal argOPVROB) {
        bigDecimalToByte(argOPVROB, 9, buffer5, 863, 0, 2);
    }

    public static FieldInformation getOPVROBFieldDescription() {
        return new FieldInformation("OPVROB", "OPVROB", "OPVROB", 9, 0, 2);
    }

    /**
     * Two text bytes, 872 and 873.
     */
    public String getOPLAND() {
        return byteToString(buffer5, 872, 2);
    }

    public void setOPLAND(String argOPLAND) {
        stringToByte(argOPLAND, 2, buffer5, 872);
    }

    public static FieldInformation getOPLANDFieldDescription() {
        return new FieldInformation("OPLAND", "OPLAND", "OPLAND", 2, 0, 3);
    }

    /**
     * The one-byte decimal at 874.
     */
    public BigDecimal getOPADEC() {
        return byteToBigDecimal(buffer5, 874, 1, 0, 2);
    }

    public void setOPADEC(BigDecimal argOPADEC) {
        bigDecimalToByte(argOPADEC, 1, buffer5, 874, 0, 2);
    }

    public static FieldInformation getOPADECFieldDescription() {
        return new FieldInformation("OPADEC", "OPADEC", "OPADEC", 1, 0, 2);
    }

    /**
     * OPVSLG and OPEEUW are single text bytes at 875 and 876.
     */
    public String getOPVSLG() {
        return byteToString(buffer5, 875, 1);
    }

    public void setOPVSLG(String argOPVSLG) {
        stringToByte(argOPVSLG, 1, buffer5, 875);
    }

    public static FieldInformation getOPVSLGFieldDescription() {
        return new FieldInformation("OPVSLG", "OPVSLG", "OPVSLG", 1, 0, 3);
    }

    public String getOPEEUW() {
        return byteToString(buffer5, 876, 1);
    }

    public void setOPEEUW(String argOPEEUW) {
        stringToByte(argOPEEUW, 1, buffer5, 876);
    }

    public static FieldInformation getOPEEUWFieldDescription() {
        return new FieldInformation("OPEEUW", "OPEEUW", "OPEEUW", 1, 0, 3);
    }

    /**
     * Last field of the OP layout, bytes 877 to 885; no accessor reaches beyond it.
     */
    public BigDecimal getOPAFRS() {
        return byteToBigDecimal(buffer5, 877, 9, 0, 2);
    }

    public void setOPAFRS(BigDecimal argOPAFRS) {
        bigDecimalToByte(argOPAFRS, 9, buffer5, 877, 0, 2);
    }

    public static FieldInformation getOPAFRSFieldDescription() {
        return new FieldInformation("OPAFRS", "OPAFRS", "OPAFRS", 9, 0, 2);
    }

    /**
     * Start of a third layout over the same bytes: MTERR at 0 to 3, MTSTS at 4 and DSDATA at 5 to
     * 29.
     */
    public String getMTERR() {
        return byteToString(buffer5, 0, 4);
    }

    public void setMTERR(String argMTERR) {
        stringToByte(argMTERR, 4, buffer5, 0);
    }

    /**
     * Like OP#ERR, the first argument keeps the '#' while the third is the accessor and element
     * name.
     */
    public static FieldInformation getMTERRFieldDescription() {
        return new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3);
    }

    /**
     * Byte 4, the same byte as OPRTC and OPSTS.
     */
    public String getMTSTS() {
        return byteToString(buffer5, 4, 1);
    }

    public void setMTSTS(String argMTSTS) {
        stringToByte(argMTSTS, 1, buffer5, 4);
    }

    public static FieldInformation getMTSTSFieldDescription() {
        return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
    }

    /**
     * 25 text bytes from 5 to 29, covering OPSTA1, the six decimal bytes at 6 to 13 and the first
     * 16 bytes of OPOMS. Those fields are returned here as raw text.
     */
    public String getDSDATA() {
        return byteToString(buffer5, 5, 25);
    }

    /**
     * Overwrites all of those fields at once. Because processXMLRequest calls it last among the
     * setters, its value is what remains in bytes 5 to 29.
     */
    public void setDSDATA(String argDSDATA) {
        stringToByte(argDSDATA, 25, buffer5, 5);
    }

    public static FieldInformation getDSDATAFieldDescription() {
        return new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3);
    }

    /**
     * Builds the six parameters in the positional order the program receives them, buffer0 first.
     * Each ProgramParameter gets the current array as input data and lenBufferN as the expected
     * output length. A new field must fit inside an existing buffer, or come with its own length
     * and an extra slot here and in handleOutputFromCall.
     */
    @Override
    public ProgramParameter[] createInputParameterList() {
        // Array size 6 matches the six buffers; pi counts up to 6 as each one is added.
        ProgramParameter[] parmList = new ProgramParameter[6];
        int pi = 0;
        parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
        parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
        parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
        parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
        parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
        // buffer5 goes last, so index 5 is the data area when the returned bytes are read back.
        parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);
        return parmList;
    }

    /**
     * Index i matches slot i from createInputParameterList, so buffer0 gets what came back for
     * STUURKODESERVER and buffer5 gets the data area.
     */
    @Override
    public void handleOutputFromCall(ProgramParameter[] parameterList) {
        // These arrays replace, rather than refill, the ones created in the field initializers, so
        // any reference kept earlier still points at the pre-call bytes.
        buffer0 = getProgramParameterOutputData(0);
        // The lenBufferN fields are not reassigned here, so the next createInputParameterList
        // still asks for the original lengths even if a returned array differs in size.
        buffer1 = getProgramParameterOutputData(1);
        buffer2 = getProgramParameterOutputData(2);
        buffer3 = getProgramParameterOutputData(3);
        buffer4 = getProgramParameterOutputData(4);
        buffer5 = getProgramParameterOutputData(5);
    }
}
