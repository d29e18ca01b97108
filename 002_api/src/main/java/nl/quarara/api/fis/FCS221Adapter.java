/*
 * Copies the fields of an XML request into six fixed-length byte buffers, passes those buffers to
 * BaseApi as the parameters of program FCS221, and writes the returned values back into the same
 * XML document. Each typed getter and setter converts one field at a fixed offset and length
 * within one buffer, and each static description method reports the same length and codes. The
 * sixth buffer is read through several field views that overlap, so writing one view changes the
 * bytes that others read. Buffer contents live in instance fields and carry over between calls on
 * the same adapter.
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
 * Each adapter instance owns its buffers, so concurrent requests need separate instances.
 */
public class FCS221Adapter extends BaseApi implements ApiInterface
{
  public static String InputArguments = "InputArguments";
  public static String OutputArguments = "OutputArguments";

  /**
   * Each buffer has a length, the working array passed to the program, and a saved copy used by
   * isBufferImageChanged. In parameter order the sizes are 1, 4, 4, 8, 2 and 1020 bytes.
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
   * Several field layouts share this buffer at the same offsets: IPSTK, UPERR, OPERR and MTERR all
   * start at byte 0, and DSDATA spans bytes 5 to 29, which covers UPRCID, UPSTAT, UPID and OPEXIS.
   */
  private int lenBuffer5 = 1020;
  private byte[] buffer5 = new byte[lenBuffer5];
  private byte[] saveBuffer5 = new byte[lenBuffer5];

  public FCS221Adapter(AS400Enhanced targetSystem, String programLibrary)
  {
    // Both constructors fill the buffers at once, so every byte has known contents before any
    // setter or call.
    super(targetSystem, programLibrary, "FCS221");
    initializeBuffers();
  }

  public FCS221Adapter(AS400Enhanced targetSystem)
  {
    // Passes the literal "%LIBL%" to BaseApi in place of a named library.
    super(targetSystem, "%LIBL%", "FCS221");
    initializeBuffers();
  }

  public void initializeBuffers()
  {
    stringToByte(" ", lenBuffer0, buffer0, 0);
    stringToByte(" ", lenBuffer1, buffer1, 0);
    // Runs after buffer 1's blank fill, so the zero written here is what stays in all four bytes
    // of RETOURLENGTE.
    setRETOURLENGTE(new BigDecimal(0));
    stringToByte(" ", lenBuffer2, buffer2, 0);
    stringToByte(" ", lenBuffer3, buffer3, 0);
    stringToByte(" ", lenBuffer4, buffer4, 0);
    stringToByte(" ", lenBuffer5, buffer5, 0);
    // Runs after buffer 5 is filled, so bytes 8 to 16 hold a numeric zero rather than the blank
    // fill.
    setUPID(new BigDecimal(0));
  }

  /**
   * Reads every input field from InputArguments into the buffers, runs the program, then adds the
   * results to OutputArguments in the same document. The reply therefore still carries the
   * request's input.
   */
  @Override
  public String processXMLRequest(String xmlString) throws Exception
  {
    Document d = null;
    if (xmlString != null)
    {
      d = new Document(xmlString);
      Element input = getElement(d.getRoot(), "InputArguments");
      // Drops any OutputArguments element sent with the request before the results are written.
      d.getRoot().removeElement("OutputArguments");
      // The setters run in this order, and several of them write shared bytes of buffer 5, so the
      // last write wins. For example, DSDATA is set last and overwrites bytes 5 to 29, which were
      // earlier set from UPRCID, UPSTAT, UPID and OPEXIS.
      setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
      setRETOURLENGTE(getElementValueAsBigDecimal(input, "RETOURLENGTE"));
      setREQSTATUS(getElementValueAsString(input, "REQSTATUS"));
      setREQTYPEPC(getElementValueAsString(input, "REQTYPEPC"));
      setLEVELCODEPC(getElementValueAsString(input, "LEVELCODEPC"));
      setIPSTK(getElementValueAsString(input, "IPSTK"));
      setIPSRT(getElementValueAsString(input, "IPSRT"));
      setIPGBID(getElementValueAsString(input, "IPGBID"));
      setIPWBV(getElementValueAsString(input, "IPWBV"));
      setIPRCNO(getElementValueAsString(input, "IPRCNO"));
      setUPERR(getElementValueAsString(input, "UPERR"));
      setUPSTS(getElementValueAsString(input, "UPSTS"));
      setUPRCID(getElementValueAsString(input, "UPRCID"));
      setUPSTAT(getElementValueAsString(input, "UPSTAT"));
      setUPID(getElementValueAsBigDecimal(input, "UPID"));
      setOPERR(getElementValueAsString(input, "OPERR"));
      setOPSTS(getElementValueAsString(input, "OPSTS"));
      setOPEXIS(getElementValueAsString(input, "OPEXIS"));
      setMTERR(getElementValueAsString(input, "MTERR"));
      setMTSTS(getElementValueAsString(input, "MTSTS"));
      setDSDATA(getElementValueAsString(input, "DSDATA"));
    }
    else
    {
      // With no request no setter runs, so the program receives whatever the buffers held after
      // construction or an earlier call.
      d = new Document("<Root></Root>");
    }
    Element output = getElement(d.getRoot(), "OutputArguments");
    // execute comes from BaseApi, and its result picks between writing back every field or a
    // single Error element.
    if (execute())
    {
      // Output arguments
      setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
      // The two numeric fields, RETOURLENGTE and UPID, are written with BigDecimal.toString, and
      // the rest are written as the strings the getters return.
      setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
      setElementValue(output, "REQSTATUS", getREQSTATUS());
      setElementValue(output, "REQTYPEPC", getREQTYPEPC());
      setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
      setElementValue(output, "IPSTK", getIPSTK());
      setElementValue(output, "IPSRT", getIPSRT());
      setElementValue(output, "IPGBID", getIPGBID());
      setElementValue(output, "IPWBV", getIPWBV());
      setElementValue(output, "IPRCNO", getIPRCNO());
      setElementValue(output, "UPERR", getUPERR());
      setElementValue(output, "UPSTS", getUPSTS());
      setElementValue(output, "UPRCID", getUPRCID());
      setElementValue(output, "UPSTAT", getUPSTAT());
      setElementValue(output, "UPID", getUPID().toString());
      setElementValue(output, "OPERR", getOPERR());
      setElementValue(output, "OPSTS", getOPSTS());
      setElementValue(output, "OPEXIS", getOPEXIS());
      setElementValue(output, "MTERR", getMTERR());
      setElementValue(output, "MTSTS", getMTSTS());
      setElementValue(output, "DSDATA", getDSDATA());
    }
    else
    {
      setElementValue(output, "Error", getAS400MessagesAsString());
    }
    return d.toString();
  }

  /**
   * Stores copies of the current buffer contents. Later writes into the buffers do not change the
   * saved image.
   */
  public void saveBufferImage()
  {
    saveBuffer0 = buffer0.clone();
    saveBuffer1 = buffer1.clone();
    saveBuffer2 = buffer2.clone();
    saveBuffer3 = buffer3.clone();
    saveBuffer4 = buffer4.clone();
    saveBuffer5 = buffer5.clone();
  }

  /**
   * Compares contents; returns true when any buffer differs from the copy saved by
   * saveBufferImage.
   */
  public boolean isBufferImageChanged()
  {
    // Compares by content, so arrays that handleOutputFromCall replaced still count as unchanged
    // when their bytes match the saved copy.
    return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1) && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3) && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
  }

  public String getSTUURKODESERVER()
  {
    return byteToString(buffer0, 0, 1);
  }

  public void setSTUURKODESERVER(String argSTUURKODESERVER)
  {
    stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
  }

  /**
   * The length in each description equals the byte count the getter and setter use, so a change to
   * a field's size must be made in all three places.
   */
  public static FieldInformation getSTUURKODESERVERFieldDescription()
  {
    return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
  }

  public BigDecimal getRETOURLENGTE()
  {
    // The length 4 and the codes 0 and 1 passed here are the same values as in RETOURLENGTE's
    // description, and the two must stay in step.
    return byteToBigDecimal(buffer1, 0, 4, 0, 1);
  }

  public void setRETOURLENGTE(BigDecimal argRETOURLENGTE)
  {
    bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
  }

  public static FieldInformation getRETOURLENGTEFieldDescription()
  {
    return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
  }

  public String getREQSTATUS()
  {
    return byteToString(buffer2, 0, 4);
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

  /**
   * The input layout of buffer 5 is IPSTK at byte 0, IPSRT at 1, IPGBID at 2 to 11, IPWBV at 12
   * and IPRCNO at 13 to 21.
   */
  public String getIPSTK()
  {
    return byteToString(buffer5, 0, 1);
  }

  public void setIPSTK(String argIPSTK)
  {
    stringToByte(argIPSTK, 1, buffer5, 0);
  }

  public static FieldInformation getIPSTKFieldDescription()
  {
    return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
  }

  public String getIPSRT()
  {
    return byteToString(buffer5, 1, 1);
  }

  public void setIPSRT(String argIPSRT)
  {
    stringToByte(argIPSRT, 1, buffer5, 1);
  }

  public static FieldInformation getIPSRTFieldDescription()
  {
    return new FieldInformation("IPSRT", "IPSRT", "IPSRT", 1, 0, 3);
  }

  public String getIPGBID()
  {
    return byteToString(buffer5, 2, 10);
  }

  public void setIPGBID(String argIPGBID)
  {
    stringToByte(argIPGBID, 10, buffer5, 2);
  }

  public static FieldInformation getIPGBIDFieldDescription()
  {
    return new FieldInformation("IPGBID", "IPGBID", "IPGBID", 10, 0, 3);
  }

  public String getIPWBV()
  {
    return byteToString(buffer5, 12, 1);
  }

  public void setIPWBV(String argIPWBV)
  {
    stringToByte(argIPWBV, 1, buffer5, 12);
  }

  public static FieldInformation getIPWBVFieldDescription()
  {
    return new FieldInformation("IPWBV", "IPWBV", "IPWBV", 1, 0, 3);
  }

  public String getIPRCNO()
  {
    return byteToString(buffer5, 13, 9);
  }

  public void setIPRCNO(String argIPRCNO)
  {
    stringToByte(argIPRCNO, 9, buffer5, 13);
  }

  public static FieldInformation getIPRCNOFieldDescription()
  {
    return new FieldInformation("IPRCNO", "IPRCNO", "IPRCNO", 9, 0, 3);
  }

  /**
   * UPERR reads bytes 0 to 3, the same bytes as IPSTK, IPSRT and the start of IPGBID, and also the
   * same bytes as OPERR and MTERR.
   */
  public String getUPERR()
  {
    return byteToString(buffer5, 0, 4);
  }

  public void setUPERR(String argUPERR)
  {
    stringToByte(argUPERR, 4, buffer5, 0);
  }

  public static FieldInformation getUPERRFieldDescription()
  {
    return new FieldInformation("UP#ERR", "UP#ERR", "UPERR", 4, 0, 3);
  }

  public String getUPSTS()
  {
    return byteToString(buffer5, 4, 1);
  }

  public void setUPSTS(String argUPSTS)
  {
    stringToByte(argUPSTS, 1, buffer5, 4);
  }

  public static FieldInformation getUPSTSFieldDescription()
  {
    return new FieldInformation("UP#STS", "UP#STS", "UPSTS", 1, 0, 3);
  }

  /**
   * UPRCID occupies bytes 5 and 6, the same bytes as OPEXIS and the start of DSDATA.
   */
  public String getUPRCID()
  {
    return byteToString(buffer5, 5, 2);
  }

  public void setUPRCID(String argUPRCID)
  {
    stringToByte(argUPRCID, 2, buffer5, 5);
  }

  public static FieldInformation getUPRCIDFieldDescription()
  {
    return new FieldInformation("UPRCID", "UPRCID", "UPRCID", 2, 0, 3);
  }

  public String getUPSTAT()
  {
    return byteToString(buffer5, 7, 1);
  }

  public void setUPSTAT(String argUPSTAT)
  {
    stringToByte(argUPSTAT, 1, buffer5, 7);
  }

  public static FieldInformation getUPSTATFieldDescription()
  {
    return new FieldInformation("UPSTAT", "UPSTAT", "UPSTAT", 1, 0, 3);
  }

  public BigDecimal getUPID()
  {
    // UPID spans bytes 8 to 16 and passes code 2, where RETOURLENGTE passes 1, matching its own
    // description.
    return byteToBigDecimal(buffer5, 8, 9, 0, 2);
  }

  public void setUPID(BigDecimal argUPID)
  {
    bigDecimalToByte(argUPID, 9, buffer5, 8, 0, 2);
  }

  public static FieldInformation getUPIDFieldDescription()
  {
    return new FieldInformation("UPID", "UPID", "UPID", 9, 0, 2);
  }

  /**
   * The OP layout repeats the UP offsets: OPERR at 0 to 3, OPSTS at 4 and OPEXIS at 5 to 6.
   */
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

  public String getOPEXIS()
  {
    return byteToString(buffer5, 5, 2);
  }

  public void setOPEXIS(String argOPEXIS)
  {
    stringToByte(argOPEXIS, 2, buffer5, 5);
  }

  public static FieldInformation getOPEXISFieldDescription()
  {
    return new FieldInformation("OPEXIS", "OPEXIS", "OPEXIS", 2, 0, 3);
  }

  /**
   * The MT layout uses MTERR at 0 to 3 and MTSTS at 4, with DSDATA following from byte 5.
   */
  public String getMTERR()
  {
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
    // Reads 25 bytes from offset 5, which include the bytes behind UPRCID, UPSTAT and UPID.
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

  public String getErrorMessage()
  {
    // Reads the first 80 bytes of buffer 5 as one string and trims it, so it spans IPSTK through
    // the start of DSDATA's range in every layout.
    return byteToString(buffer5, 0, 80).trim();
  }

  /**
   * Builds one parameter per buffer in the fixed order 0 to 5. Each ProgramParameter gets the
   * current array as input data and the buffer's length as output length, so setters must run
   * before this list is built.
   */
  @Override
  public ProgramParameter[] createInputParameterList()
  {
    ProgramParameter parmList[] = new ProgramParameter[6];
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
   * Output index i here matches position i in createInputParameterList, so both methods must keep
   * the same buffer order.
   */
  @Override
  public void handleOutputFromCall(ProgramParameter[] parameterList)
  {
    // Replaces each buffer with the returned array instead of copying into it. Later getters see
    // the program's output.
    buffer0 = getProgramParameterOutputData(0);
    buffer1 = getProgramParameterOutputData(1);
    buffer2 = getProgramParameterOutputData(2);
    buffer3 = getProgramParameterOutputData(3);
    buffer4 = getProgramParameterOutputData(4);
    buffer5 = getProgramParameterOutputData(5);
  }

}
