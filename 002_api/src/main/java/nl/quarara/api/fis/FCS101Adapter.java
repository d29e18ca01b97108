/*
 * Wraps one host program, FCS101, whose parameters are six fixed-length byte buffers. Setters
 * encode Java values into the buffers, and getters decode them. processXMLRequest is the XML entry
 * point: it copies InputArguments values into the buffers, runs execute() from the base class, and
 * writes either the decoded results or the host messages under OutputArguments.
 * createInputParameterList and handleOutputFromCall use the same positional order, so buffer i is
 * parameter i both going out and coming back.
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
 * Each instance keeps the parameter values in its own buffers between setters, the call and
 * getters, so values not set for a call keep what an earlier call or initializeBuffers left there.
 */
public class FCS101Adapter extends BaseApi implements ApiInterface {
  public FCS101Adapter(AS400Enhanced targetSystem, String programLibrary) {
    super(targetSystem, programLibrary, "FCS101");
    // Field initializers have already allocated the buffers by the time this runs, because they
    // execute right after super returns.
    initializeBuffers();
  }

  public FCS101Adapter(AS400Enhanced targetSystem) {
    // Passes the special value %LIBL% instead of a named library, so the program is found through
    // the job's library list.
    super(targetSystem, "%LIBL%", "FCS101");
    initializeBuffers();
  }

  public static String InputArguments = "InputArguments";
  public static String OutputArguments = "OutputArguments";
  /**
   * Each length is reused as the ProgramParameter length in createInputParameterList, and each
   * buffer has a matching save copy used for change detection.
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
   * Only bytes 0-19 have named fields (IPPRGL, then IPDTAL). getErrorMessage reads the first 80
   * bytes.
   */
  private int lenBuffer5 = 1020;
  private byte[] buffer5 = new byte[lenBuffer5];
  private byte[] saveBuffer5 = new byte[lenBuffer5];

  public void initializeBuffers() {
    stringToByte(" ", lenBuffer0, buffer0, 0);
    stringToByte(" ", lenBuffer1, buffer1, 0);
    // Replaces the blank just written to buffer1 with a numeric zero in the same 4-byte encoding
    // getRETOURLENGTE decodes.
    setRETOURLENGTE(new java.math.BigDecimal(0));
    stringToByte(" ", lenBuffer2, buffer2, 0);
    stringToByte(" ", lenBuffer3, buffer3, 0);
    stringToByte(" ", lenBuffer4, buffer4, 0);
    stringToByte(" ", lenBuffer5, buffer5, 0);
  }

  @Override
  public String processXMLRequest(String xmlString) throws Exception {
    electric.xml.Document d = null;
    electric.xml.Element input;
    electric.xml.Element output;
    if (xmlString != null) {
      d = new electric.xml.Document(xmlString);
      input = getElement(d.getRoot(), InputArguments);
      // Drops any OutputArguments sent with the request, so the response carries only what this
      // call writes.
      d.getRoot().removeElement(OutputArguments);
      // Set all input data
      setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
      // Converted into 4 bytes with 0 decimals, unlike the other inputs, which are character
      // fields.
      setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
      setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
      setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
      setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
      setIPPRGL(getElementValueAsString(input, "IPPRGL"));
      setIPDTAL(getElementValueAsString(input, "IPDTAL"));
    } else {
      // Without a request, the program runs on the buffers' current contents: the initial blanks
      // and zero, or values left by an earlier call.
      d = new electric.xml.Document("<Root></Root>");
    }
    // Add the elements
    output = getElement(d.getRoot(), OutputArguments);
    // On failure, only an Error element with the host messages is written, and the echoed
    // InputArguments stay in the document.
    if (execute() == true) {
      // Update all output data
      setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
      setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
      setElementValue(output, "REQSTATUS", getREQSTATUS());
      setElementValue(output, "REQTYPEPC", getREQTYPEPC());
      setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
      setElementValue(output, "IPPRGL", getIPPRGL());
      setElementValue(output, "IPDTAL", getIPDTAL());
    } else {
      setElementValue(output, "Error", getAS400MessagesAsString());
    }
    // return output as XML
    return d.toString();
  }

  /**
   * Keeps copies of the current buffer contents.
   */
  public void saveBufferImage() {
    // Cloning keeps the copies independent of later in-place writes by the setters.
    saveBuffer0 = buffer0.clone();
    saveBuffer1 = buffer1.clone();
    saveBuffer2 = buffer2.clone();
    saveBuffer3 = buffer3.clone();
    saveBuffer4 = buffer4.clone();
    saveBuffer5 = buffer5.clone();
  }

  /**
   * Compares the buffer contents with the copies kept by saveBufferImage; true when any of them
   * differs.
   */
  public boolean isBufferImageChanged() {
    // Arrays.equals also counts arrays of different lengths as different. That can happen after
    // handleOutputFromCall swaps in new arrays.
    return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3)
        && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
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
  public java.math.BigDecimal getRETOURLENGTE() {
    // Decodes 4 bytes from offset 0 with 0 decimals. The final 1 matches the type code in this
    // field's FieldInformation, whereas the character fields use 3.
    return byteToBigDecimal(buffer1, 0, 4, 0, 1);  }

  public void setRETOURLENGTE(java.math.BigDecimal argRETOURLENGTE) {
    bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);  }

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
  public String getIPPRGL() {
    return byteToString(buffer5, 0, 10);
  }

  public void setIPPRGL(String argIPPRGL) {
    stringToByte(argIPPRGL, 10, buffer5, 0);
    }

    public static FieldInformation getIPPRGLFieldDescription() {
      return new FieldInformation("IPPRGL", "IPPRGL", "IPPRGL", 10, 0, 3);
  }
  public String getIPDTAL() {
    // Shares buffer5 with IPPRGL and starts at byte 10, directly after IPPRGL's 10 bytes, so both
    // travel in the sixth parameter.
    return byteToString(buffer5, 10, 10);
  }

  public void setIPDTAL(String argIPDTAL) {
    stringToByte(argIPDTAL, 10, buffer5, 10);
    }

    public static FieldInformation getIPDTALFieldDescription() {
      return new FieldInformation("IPDTAL", "IPDTAL", "IPDTAL", 10, 0, 3);
  }

  public String getErrorMessage() {
    // These 80 bytes overlap IPPRGL (0-9) and IPDTAL (10-19) plus 60 further bytes. Setting those
    // fields changes what this returns.
    return byteToString(buffer5, 0, 80).trim();
  }

  @Override
  public com.ibm.as400.access.ProgramParameter[] createInputParameterList() {
    // The program receives parameters by position, so index i here must stay aligned with
    // getProgramParameterOutputData(i) in handleOutputFromCall.
    com.ibm.as400.access.ProgramParameter parmList[] = new com.ibm.as400.access.ProgramParameter[6];
    int pi = 0;
    // Each buffer is sent as input data, and its length is the output size expected back from the
    // program.
    parmList[pi++] = new com.ibm.as400.access.ProgramParameter(buffer0, this.lenBuffer0);
    parmList[pi++] = new com.ibm.as400.access.ProgramParameter(buffer1, this.lenBuffer1);
    parmList[pi++] = new com.ibm.as400.access.ProgramParameter(buffer2, this.lenBuffer2);
    parmList[pi++] = new com.ibm.as400.access.ProgramParameter(buffer3, this.lenBuffer3);
    parmList[pi++] = new com.ibm.as400.access.ProgramParameter(buffer4, this.lenBuffer4);
    parmList[pi++] = new com.ibm.as400.access.ProgramParameter(buffer5, this.lenBuffer5);
    return parmList;
  }

  @Override
  public void handleOutputFromCall(com.ibm.as400.access.ProgramParameter[] parameterList) {
    // Replaces each buffer with the returned data, so the getters now read the program's output.
    buffer0 = this.getProgramParameterOutputData(0);
    // These are new arrays rather than writes into the old ones, so references to earlier buffers
    // no longer reflect the current state.
    buffer1 = this.getProgramParameterOutputData(1);
    buffer2 = this.getProgramParameterOutputData(2);
    buffer3 = this.getProgramParameterOutputData(3);
    buffer4 = this.getProgramParameterOutputData(4);
    buffer5 = this.getProgramParameterOutputData(5);
  }
}
