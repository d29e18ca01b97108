/*
 * Runs program FCS133 as an XML request handler by moving named text and decimal fields between an
 * XML document and six fixed-length byte buffers passed as the program's parameters.
 * processXMLRequest writes request values into the buffers through the setters and calls the
 * inherited execute. On success it reads every field back through the getters into
 * OutputArguments. createInputParameterList and handleOutputFromCall are the two ends of that
 * call: buffers go out in index order 0 to 5 and come back by the same indices. Buffer 5 carries
 * several overlapping field layouts, so setters that share byte ranges overwrite each other and
 * the last write wins.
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

public class FCS133Adapter extends BaseApi implements ApiInterface {
  /**
   * Names of the child elements of the XML root that processXMLRequest reads request values from
   * and writes results into.
   */
  public static String InputArguments = "InputArguments";
  public static String OutputArguments = "OutputArguments";

  // Private variables
  private int lenBuffer0 = 1;
  private byte[] buffer0 = new byte[lenBuffer0];
  /**
   * Until saveBufferImage runs, these saved copies are the arrays Java allocates, filled with zero
   * bytes, not the initialized buffer contents.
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
   * Of the 1020 bytes, the mapped fields reach at most byte 78 (OPDIV, offset 59, length 20), and
   * getErrorMessage reads bytes 0 to 79.
   */
  private int lenBuffer5 = 1020;
  private byte[] buffer5 = new byte[lenBuffer5];
  private byte[] saveBuffer5 = new byte[lenBuffer5];

  /**
   * Both constructors end by calling initializeBuffers, so the buffers hold the start values
   * written there before any setter runs.
   */
  public FCS133Adapter(AS400Enhanced targetSystem, String programLibrary) {
    super(targetSystem, programLibrary, "FCS133");
    initializeBuffers();
  }

  public FCS133Adapter(AS400Enhanced targetSystem) {
    super(targetSystem, "%LIBL%", "FCS133");
    initializeBuffers();
  }

  public void initializeBuffers() {
    // Each buffer gets a one-space string written with the buffer's full length as the field
    // length.
    stringToByte(" ", lenBuffer0, buffer0, 0);
    stringToByte(" ", lenBuffer1, buffer1, 0);
    // The numeric write comes after buffer1's text write, so buffer1 ends up holding the decimal
    // encoding of zero, not the text value.
    setRETOURLENGTE(new BigDecimal(0));
    stringToByte(" ", lenBuffer2, buffer2, 0);
    stringToByte(" ", lenBuffer3, buffer3, 0);
    stringToByte(" ", lenBuffer4, buffer4, 0);
    stringToByte(" ", lenBuffer5, buffer5, 0);
  }

  @Override
  public String processXMLRequest(String xmlString) throws Exception {
    Document d = null;

    // The request must be an XML string whose root has an InputArguments child; every field is
    // looked up by element name inside it.
    if (xmlString != null) {
      d = new Document(xmlString);
      Element input = getElement(d.getRoot(), InputArguments);
      // Any OutputArguments section sent in the request is removed before the response section is
      // looked up, so returned values do not sit beside request-supplied ones.
      d.getRoot().removeElement(OutputArguments);

      // The order of these setters matters because fields share bytes of buffer5. For example,
      // IPSTK writes byte 0, then OPRTK, OPERR and MTERR each write bytes 0 to 3, and DSDATA, set
      // last, writes bytes 5 to 29 over IPKODE, IPAANT, OPNRRC and part of the OP layout.
      setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
      setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
      setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
      setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
      setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
      setIPSTK(getElementValueAsString(input, "IPSTK"));
      setIPGSRT(getElementValueAsString(input, "IPGSRT"));
      setIPKODE(getElementValueAsString(input, "IPKODE"));
      setIPAANT(getElementValueAsString(input, "IPAANT"));
      setOPRTK(getElementValueAsString(input, "OPRTK"));
      setOPRTC(getElementValueAsString(input, "OPRTC"));
      setOPNRRC(getElementValueAsString(input, "OPNRRC"));
      setOPERR(getElementValueAsString(input, "OPERR"));
      setOPSTS(getElementValueAsString(input, "OPSTS"));
      setOPRCID(getElementValueAsString(input, "OPRCID"));
      setOPSTAT(getElementValueAsString(input, "OPSTAT"));
      setOPGSRT(getElementValueAsString(input, "OPGSRT"));
      setOPKODE(getElementValueAsString(input, "OPKODE"));
      setOPNAMK(getElementValueAsString(input, "OPNAMK"));
      setOPNAML(getElementValueAsString(input, "OPNAML"));
      setOPDIV(getElementValueAsString(input, "OPDIV"));
      setMTERR(getElementValueAsString(input, "MTERR"));
      setMTSTS(getElementValueAsString(input, "MTSTS"));
      setDSDATA(getElementValueAsString(input, "DSDATA"));
    } else {
      // With no request, no setter runs and the program is called with whatever the buffers hold:
      // the initial values or the results of the previous call.
      d = new Document("<Root></Root>");
    }

    Element output = getElement(d.getRoot(), OutputArguments);

    // Output fields are written only when execute returns true; otherwise the response carries one
    // Error element with the system messages as text.
    if (execute()) {
      setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
      // BigDecimal.toString gives the decimal text, for example "0" after initializeBuffers.
      setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
      setElementValue(output, "REQSTATUS", getREQSTATUS());
      setElementValue(output, "REQTYPEPC", getREQTYPEPC());
      setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
      setElementValue(output, "IPSTK", getIPSTK());
      setElementValue(output, "IPGSRT", getIPGSRT());
      setElementValue(output, "IPKODE", getIPKODE());
      setElementValue(output, "IPAANT", getIPAANT());
      setElementValue(output, "OPRTK", getOPRTK());
      setElementValue(output, "OPRTC", getOPRTC());
      setElementValue(output, "OPNRRC", getOPNRRC());
      setElementValue(output, "OPERR", getOPERR());
      setElementValue(output, "OPSTS", getOPSTS());
      setElementValue(output, "OPRCID", getOPRCID());
      setElementValue(output, "OPSTAT", getOPSTAT());
      setElementValue(output, "OPGSRT", getOPGSRT());
      setElementValue(output, "OPKODE", getOPKODE());
      setElementValue(output, "OPNAMK", getOPNAMK());
      setElementValue(output, "OPNAML", getOPNAML());
      setElementValue(output, "OPDIV", getOPDIV());
      setElementValue(output, "MTERR", getMTERR());
      setElementValue(output, "MTSTS", getMTSTS());
      setElementValue(output, "DSDATA", getDSDATA());
    } else {
      setElementValue(output, "Error", getAS400MessagesAsString());
    }
    // The returned string is the whole document, including the InputArguments section as it was
    // received.
    return d.toString();
  }

  /**
   * Copies of the buffer contents are stored here, so later setter writes and the output of a
   * call do not change the saved image.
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
   * This compares the buffer contents against the copies stored by saveBufferImage and returns
   * true when any of them differs.
   */
  public boolean isBufferImageChanged() {
    // Arrays.equals compares contents, so the check still works after handleOutputFromCall has
    // replaced the buffer arrays with new ones.
    return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2)
        && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
  }

  // Access methods
  public String getSTUURKODESERVER() {
    // Getters read from whatever arrays the buffer fields point to, which after a call are the
    // arrays returned by the program.
    return byteToString(buffer0, 0, 1);
  }

  public void setSTUURKODESERVER(String argSTUURKODESERVER) {
    stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
  }

  public static FieldInformation getSTUURKODESERVERFieldDescription() {
    // The third argument matches the element name used in processXMLRequest, and the fourth equals
    // the byte length the accessors use.
    return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0,
        3);
  }

  public BigDecimal getRETOURLENGTE() {
    // Decodes the four bytes of buffer1 as a decimal, using the same extra arguments as the
    // matching write in setRETOURLENGTE.
    return byteToBigDecimal(buffer1, 0, 4, 0, 1);
  }

  public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
    bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
  }

  public static FieldInformation getRETOURLENGTEFieldDescription() {
    return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0,
        1);
  }

  public String getREQSTATUS() {
    return byteToString(buffer2, 0, 4);
  }

  /**
   * A nonblank REQSTATUS is taken as the sign of an error, and the message is read as the first 80
   * bytes of buffer5, which span several overlapping fields. For example, after a result laid out
   * as OPERR, these bytes run from OPERR through OPDIV and one more byte.
   */
  public String getErrorMessage() {
    if(getREQSTATUS().trim().length() > 0)
      return byteToString(buffer5, 0, 80).trim();
    else
      return "";
  }
  public void setREQSTATUS(String argREQSTATUS) {
    stringToByte(argREQSTATUS, 4, buffer2, 0);
  }

  public static FieldInformation getREQSTATUSFieldDescription() {
    return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0,
        3);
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
    return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0,
        3);
  }

  /**
   * Layout of buffer5 used by the IP fields: IPSTK byte 0, IPGSRT bytes 1 to 2, IPKODE bytes 3 to
   * 12, IPAANT bytes 13 to 21.
   */
  public String getIPSTK() {
    return byteToString(buffer5, 0, 1);
  }

  public void setIPSTK(String argIPSTK) {
    stringToByte(argIPSTK, 1, buffer5, 0);
  }

  public static FieldInformation getIPSTKFieldDescription() {
    return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
  }

  public String getIPGSRT() {
    return byteToString(buffer5, 1, 2);
  }

  public void setIPGSRT(String argIPGSRT) {
    stringToByte(argIPGSRT, 2, buffer5, 1);
  }

  public static FieldInformation getIPGSRTFieldDescription() {
    return new FieldInformation("IPGSRT", "IPGSRT", "IPGSRT", 2, 0, 3);
  }

  public String getIPKODE() {
    return byteToString(buffer5, 3, 10);
  }

  public void setIPKODE(String argIPKODE) {
    stringToByte(argIPKODE, 10, buffer5, 3);
  }

  public static FieldInformation getIPKODEFieldDescription() {
    return new FieldInformation("IPKODE", "IPKODE", "IPKODE", 10, 0, 3);
  }

  public String getIPAANT() {
    return byteToString(buffer5, 13, 9);
  }

  public void setIPAANT(String argIPAANT) {
    stringToByte(argIPAANT, 9, buffer5, 13);
  }

  public static FieldInformation getIPAANTFieldDescription() {
    return new FieldInformation("IPAANT", "IPAANT", "IPAANT", 9, 0, 3);
  }

  /**
   * Second layout of buffer5: OPRTK bytes 0 to 3, OPRTC byte 4, OPNRRC bytes 5 to 13, which
   * overlaps IPKODE and the first byte of IPAANT.
   */
  public String getOPRTK() {
    return byteToString(buffer5, 0, 4);
  }

  public void setOPRTK(String argOPRTK) {
    stringToByte(argOPRTK, 4, buffer5, 0);
  }

  public static FieldInformation getOPRTKFieldDescription() {
    return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
  }

  public String getOPRTC() {
    return byteToString(buffer5, 4, 1);
  }

  public void setOPRTC(String argOPRTC) {
    stringToByte(argOPRTC, 1, buffer5, 4);
  }

  public static FieldInformation getOPRTCFieldDescription() {
    return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
  }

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
   * Third layout of buffer5: OPERR 0 to 3, OPSTS 4, OPRCID 5 to 6, OPSTAT 7, OPGSRT 8 to 9, OPKODE
   * 10 to 19, OPNAMK 20 to 28, OPNAML 29 to 58, OPDIV 59 to 78.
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

  public String getOPSTS() {
    return byteToString(buffer5, 4, 1);
  }

  public void setOPSTS(String argOPSTS) {
    stringToByte(argOPSTS, 1, buffer5, 4);
  }

  public static FieldInformation getOPSTSFieldDescription() {
    return new FieldInformation("OP#STS", "OP#STS", "OPSTS", 1, 0, 3);
  }

  public String getOPRCID() {
    return byteToString(buffer5, 5, 2);
  }

  public void setOPRCID(String argOPRCID) {
    stringToByte(argOPRCID, 2, buffer5, 5);
  }

  public static FieldInformation getOPRCIDFieldDescription() {
    return new FieldInformation("OPRCID", "OPRCID", "OPRCID", 2, 0, 3);
  }

  public String getOPSTAT() {
    return byteToString(buffer5, 7, 1);
  }

  public void setOPSTAT(String argOPSTAT) {
    stringToByte(argOPSTAT, 1, buffer5, 7);
  }

  public static FieldInformation getOPSTATFieldDescription() {
    return new FieldInformation("OPSTAT", "OPSTAT", "OPSTAT", 1, 0, 3);
  }

  public String getOPGSRT() {
    return byteToString(buffer5, 8, 2);
  }

  public void setOPGSRT(String argOPGSRT) {
    stringToByte(argOPGSRT, 2, buffer5, 8);
  }

  public static FieldInformation getOPGSRTFieldDescription() {
    return new FieldInformation("OPGSRT", "OPGSRT", "OPGSRT", 2, 0, 3);
  }

  public String getOPKODE() {
    return byteToString(buffer5, 10, 10);
  }

  public void setOPKODE(String argOPKODE) {
    stringToByte(argOPKODE, 10, buffer5, 10);
  }

  public static FieldInformation getOPKODEFieldDescription() {
    return new FieldInformation("OPKODE", "OPKODE", "OPKODE", 10, 0, 3);
  }

  public String getOPNAMK() {
    return byteToString(buffer5, 20, 9);
  }

  public void setOPNAMK(String argOPNAMK) {
    stringToByte(argOPNAMK, 9, buffer5, 20);
  }

  public static FieldInformation getOPNAMKFieldDescription() {
    return new FieldInformation("OPNAMK", "OPNAMK", "OPNAMK", 9, 0, 3);
  }

  public String getOPNAML() {
    return byteToString(buffer5, 29, 30);
  }

  public void setOPNAML(String argOPNAML) {
    stringToByte(argOPNAML, 30, buffer5, 29);
  }

  public static FieldInformation getOPNAMLFieldDescription() {
    return new FieldInformation("OPNAML", "OPNAML", "OPNAML", 30, 0, 3);
  }

  public String getOPDIV() {
    return byteToString(buffer5, 59, 20);
  }

  public void setOPDIV(String argOPDIV) {
    stringToByte(argOPDIV, 20, buffer5, 59);
  }

  public static FieldInformation getOPDIVFieldDescription() {
    return new FieldInformation("OPDIV", "OPDIV", "OPDIV", 20, 0, 3);
  }

  /**
   * Fourth layout of buffer5: MTERR bytes 0 to 3, MTSTS byte 4, DSDATA bytes 5 to 29. It shares
   * its first five bytes with the OPRTK and OPERR layouts.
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

  public String getMTSTS() {
    return byteToString(buffer5, 4, 1);
  }

  public void setMTSTS(String argMTSTS) {
    stringToByte(argMTSTS, 1, buffer5, 4);
  }

  public static FieldInformation getMTSTSFieldDescription() {
    return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
  }

  public String getDSDATA() {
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
    // Parameter positions 0 to 5 must match the indices read back in handleOutputFromCall. Each
    // parameter gets the current buffer array as input and that buffer's length as the output
    // length.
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
   * Output is fetched by index through the inherited getProgramParameterOutputData. Once the
   * buffer fields point to the new arrays, later setters write into those arrays.
   */
  @Override
  public void handleOutputFromCall(ProgramParameter[] parameterList) {
    // Each buffer is replaced by the array returned for its parameter index, not copied into. Any
    // reference to an earlier buffer array keeps the old bytes.
    buffer0 = getProgramParameterOutputData(0);
    buffer1 = getProgramParameterOutputData(1);
    buffer2 = getProgramParameterOutputData(2);
    buffer3 = getProgramParameterOutputData(3);
    buffer4 = getProgramParameterOutputData(4);
    buffer5 = getProgramParameterOutputData(5);
  }
}
