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

public class FCS901Adapter extends BaseApi implements ApiInterface{
   public static String InputArguments = "InputArguments";
   public static String OutputArguments = "OutputArguments";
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
   private int lenBuffer5 = 1020;
   private byte[] buffer5 = new byte[lenBuffer5];
   private byte[] saveBuffer5 = new byte[lenBuffer5];

   /**
    * Program FCS901 RPG
    * <p>Default library for call is %LIBL%</p>
    * @param targetSystem nl.quarara.util.AS400Enhanced
    * @param programLibrary String
   */
   public FCS901Adapter(AS400Enhanced targetSystem, String programLibrary) {
      // The program name is fixed as FCS901; only the library varies.
      super(targetSystem,programLibrary, "FCS901");
      initializeBuffers();
   }

   /**
    * Program FCS901 RPG
    * <p>Default library for call is %LIBL%</p>
    * @param targetSystem nl.quarara.util.AS400Enhanced
   */
   public FCS901Adapter(AS400Enhanced targetSystem) {
      // %LIBL% makes the system resolve FCS901 through the job's library list.
      super(targetSystem,"%LIBL%", "FCS901");
      initializeBuffers();
   }

   /**
    * Every buffer is blank-filled from offset 0 over its full length. RETOURLENGTE is then set to
    * zero, because buffer1 holds a 4-byte numeric value with no decimals, not text.
    */
   public void initializeBuffers() {
      stringToByte(" ",lenBuffer0,buffer0, 0);
      stringToByte(" ",lenBuffer1,buffer1, 0);
      setRETOURLENGTE(new BigDecimal(0));
      stringToByte(" ",lenBuffer2,buffer2, 0);
      stringToByte(" ",lenBuffer3,buffer3, 0);
      stringToByte(" ",lenBuffer4,buffer4, 0);
      stringToByte(" ",lenBuffer5,buffer5, 0);
   }

   /**
    * Maps the request XML onto the six parameter buffers, calls FCS901 and writes the results back
    * as XML. With a null request an empty Root document is used and the call runs with whatever
    * the buffers already hold.
    */
   public String processXMLRequest(String xmlString) throws Exception {
      Document d = null;
      if (xmlString != null) {
         d = new Document(xmlString);
         Element input = getElement(d.getRoot(),"InputArguments");
         // Any OutputArguments element in the request is dropped first so the response carries
         // only values produced by this call.
         d.getRoot().removeElement("OutputArguments");

         setSTUURKODESERVER(getElementValueAsString(input,"STUURKODESERVER"));
         setRETOURLENGTE(getElementValueAsBigDecimal (input,"RETOURLENGTE"));
         setREQSTATUS(getElementValueAsString(input,"REQSTATUS"));
         setREQTYPEPC(getElementValueAsString(input,"REQTYPEPC"));
         setLEVELCODEPC(getElementValueAsString(input,"LEVELCODEPC"));
         // IPSTK through DSDATA all live in buffer5 and several overlap, so these setters run in
         // order and a later one overwrites bytes of an earlier one. Only the last writer of each
         // byte reaches the called program: bytes 0-3 come from MTERR, byte 4 from MTSTS, bytes
         // 5-29 from DSDATA and bytes 30-82 from OPOMS. The IPSTK, OPRETK and OPERR input values
         // never survive.
         setIPSTK(getElementValueAsString(input,"IPSTK"));
         setOPRETK(getElementValueAsString(input,"OPRETK"));
         setOPFOMS(getElementValueAsString(input,"OPFOMS"));
         setOPERR(getElementValueAsString(input,"OPERR"));
         setOPSTS(getElementValueAsString(input,"OPSTS"));
         setOPIFC(getElementValueAsString(input,"OPIFC"));
         setOPOMS(getElementValueAsString(input,"OPOMS"));
         setMTERR(getElementValueAsString(input,"MTERR"));
         setMTSTS(getElementValueAsString(input,"MTSTS"));
         setDSDATA(getElementValueAsString(input,"DSDATA"));
      } else {
         d = new Document("<Root></Root>");
      }
      Element output = getElement(d.getRoot(),"OutputArguments");

      // The output elements are filled only when the call succeeds; otherwise a single Error
      // element carries the collected system messages.
      if(execute()) {

         setElementValue(output,"STUURKODESERVER", getSTUURKODESERVER());
         setElementValue(output,"RETOURLENGTE", getRETOURLENGTE().toString());
         setElementValue(output,"REQSTATUS", getREQSTATUS());
         setElementValue(output,"REQTYPEPC", getREQTYPEPC());
         setElementValue(output,"LEVELCODEPC", getLEVELCODEPC());
         // Because the buffer5 fields overlap, these getters return different views of the same
         // bytes. IPSTK, OPRETK, OPERR and MTERR all start at offset 0 and report the same leading
         // characters.
         setElementValue(output,"IPSTK", getIPSTK());
         setElementValue(output,"OPRETK", getOPRETK());
         setElementValue(output,"OPFOMS", getOPFOMS());
         setElementValue(output,"OPERR", getOPERR());
         setElementValue(output,"OPSTS", getOPSTS());
         setElementValue(output,"OPIFC", getOPIFC());
         setElementValue(output,"OPOMS", getOPOMS());
         setElementValue(output,"MTERR", getMTERR());
         setElementValue(output,"MTSTS", getMTSTS());
         setElementValue(output,"DSDATA", getDSDATA());
      } else {
         setElementValue(output,"Error", getAS400MessagesAsString());
      }
      return d.toString();
   }

   /**
    * Copies contents; each saveBufferN afterwards is a separate copy of bufferN.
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
    * Compares byte contents; returns true when any buffer differs from the copy saved by
    * saveBufferImage.
    */
   public boolean isBufferImageChanged() {
      return !(Arrays.equals(saveBuffer0, buffer0) &&
             Arrays.equals(saveBuffer1, buffer1) &&
             Arrays.equals(saveBuffer2, buffer2) &&
             Arrays.equals(saveBuffer3, buffer3) &&
             Arrays.equals(saveBuffer4, buffer4) &&
             Arrays.equals(saveBuffer5, buffer5));
   }

   /**
    * getSTUURKODESERVER
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getSTUURKODESERVER() {
      // buffer0 is one byte long, so the whole parameter is this single character.
      return  byteToString(buffer0, 0, 1);
   }
   /**
    * setSTUURKODESERVER
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setSTUURKODESERVER(String argSTUURKODESERVER) {
      // Writes at most 1 character into the 1-byte buffer0. The length passed here must not exceed
      // lenBuffer0.
      stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
   }
   /**
    * getSTUURKODESERVERFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getSTUURKODESERVERFieldDescription() {
      return new FieldInformation("PSTK","STUURKODE SERVER","STUURKODESERVER",1,0,3);
   }

   /**
    * getRETOURLENGTE
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public BigDecimal getRETOURLENGTE() {
      // Reads buffer1 as a numeric of length 4 with 0 decimals. These arguments must match
      // setRETOURLENGTE and the 4,0 in its field description.
      return byteToBigDecimal(buffer1, 0, 4, 0, 1);
   }
   /**
    * setRETOURLENGTE
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
      // The value is written as a 4-byte numeric with 0 decimals, so any fraction cannot be kept
      // in this field.
      bigDecimalToByte(argRETOURLENGTE, 4,buffer1, 0, 0, 1);
   }
   /**
    * getRETOURLENGTEFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getRETOURLENGTEFieldDescription() {
      return new FieldInformation("REQANT","RETOURLENGTE","RETOURLENGTE",4,0,1);
   }

   /**
    * getREQSTATUS
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getREQSTATUS() {
      return  byteToString(buffer2, 0, 4);
   }
   /**
    * setREQSTATUS
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setREQSTATUS(String argREQSTATUS) {
      // Fills all 4 bytes of buffer2, which holds only this field.
      stringToByte(argREQSTATUS, 4, buffer2, 0);
   }
   /**
    * getREQSTATUSFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getREQSTATUSFieldDescription() {
      return new FieldInformation("REQSTS","REQ. STATUS","REQSTATUS",4,0,3);
   }

   /**
    * getREQTYPEPC
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getREQTYPEPC() {
      return  byteToString(buffer3, 0, 8);
   }
   /**
    * setREQTYPEPC
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setREQTYPEPC(String argREQTYPEPC) {
      // Fills all 8 bytes of buffer3, which holds only this field.
      stringToByte(argREQTYPEPC, 8, buffer3, 0);
   }
   /**
    * getREQTYPEPCFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getREQTYPEPCFieldDescription() {
      return new FieldInformation("REQTYP","REQ. TYPE PC","REQTYPEPC",8,0,3);
   }

   /**
    * getLEVELCODEPC
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getLEVELCODEPC() {
      return  byteToString(buffer4, 0, 2);
   }
   /**
    * setLEVELCODEPC
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setLEVELCODEPC(String argLEVELCODEPC) {
      // Fills both bytes of buffer4, which holds only this field.
      stringToByte(argLEVELCODEPC, 2, buffer4, 0);
   }
   /**
    * getLEVELCODEPCFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getLEVELCODEPCFieldDescription() {
      return new FieldInformation("REQLVL","LEVELCODE PC","LEVELCODEPC",2,0,3);
   }

   /**
    * getIPSTK
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getIPSTK() {
      return  byteToString(buffer5, 0, 1);
   }
   /**
    * setIPSTK
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setIPSTK(String argIPSTK) {
      stringToByte(argIPSTK, 1, buffer5, 0);
   }
   /**
    * getIPSTKFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getIPSTKFieldDescription() {
      return new FieldInformation("IPSTK","IPSTK","IPSTK",1,0,3);
   }

   /**
    * getOPRETK
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getOPRETK() {
      // Shares bytes 0-3 of buffer5 with OPERR and MTERR, and byte 0 with IPSTK.
      return  byteToString(buffer5, 0, 4);
   }
   /**
    * setOPRETK
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setOPRETK(String argOPRETK) {
      stringToByte(argOPRETK, 4, buffer5, 0);
   }
   /**
    * getOPRETKFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getOPRETKFieldDescription() {
      return new FieldInformation("OPRETK","OPRETK","OPRETK",4,0,3);
   }

   /**
    * getOPFOMS
    * Request Byte Array buffer offset = 4
    *
    * @return  the returned value.
    */
   public String getOPFOMS() {
      // Covers buffer5 bytes 4 to 49 (offset 4 plus 46), overlapping OPSTS, OPIFC, OPOMS, MTSTS
      // and DSDATA.
      return  byteToString(buffer5, 4, 46);
   }
   /**
    * setOPFOMS
    * Request Byte Array buffer offset = 4
    *
    * @param   arg the value to set.
    */
   public void setOPFOMS(String argOPFOMS) {
      stringToByte(argOPFOMS, 46, buffer5, 4);
   }
   /**
    * getOPFOMSFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getOPFOMSFieldDescription() {
      return new FieldInformation("OPFOMS","OPFOMS","OPFOMS",46,0,3);
   }

   /**
    * getOPERR
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getOPERR() {
      return  byteToString(buffer5, 0, 4);
   }
   /**
    * setOPERR
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setOPERR(String argOPERR) {
      stringToByte(argOPERR, 4, buffer5, 0);
   }
   /**
    * getOPERRFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getOPERRFieldDescription() {
      return new FieldInformation("OP#ERR","OP#ERR","OPERR",4,0,3);
   }

   /**
    * getOPSTS
    * Request Byte Array buffer offset = 4
    *
    * @return  the returned value.
    */
   public String getOPSTS() {
      // Same byte as MTSTS, offset 4 of buffer5.
      return  byteToString(buffer5, 4, 1);
   }
   /**
    * setOPSTS
    * Request Byte Array buffer offset = 4
    *
    * @param   arg the value to set.
    */
   public void setOPSTS(String argOPSTS) {
      stringToByte(argOPSTS, 1, buffer5, 4);
   }
   /**
    * getOPSTSFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getOPSTSFieldDescription() {
      return new FieldInformation("OP#STS","OP#STS","OPSTS",1,0,3);
   }

   /**
    * getOPIFC
    * Request Byte Array buffer offset = 5
    *
    * @return  the returned value.
    */
   public String getOPIFC() {
      // Covers buffer5 bytes 5 to 12, inside the DSDATA range of bytes 5 to 29.
      return  byteToString(buffer5, 5, 8);
   }
   /**
    * setOPIFC
    * Request Byte Array buffer offset = 5
    *
    * @param   arg the value to set.
    */
   public void setOPIFC(String argOPIFC) {
      stringToByte(argOPIFC, 8, buffer5, 5);
   }
   /**
    * getOPIFCFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getOPIFCFieldDescription() {
      return new FieldInformation("OPIFC","OPIFC","OPIFC",8,0,3);
   }

   /**
    * getOPOMS
    * Request Byte Array buffer offset = 13
    *
    * @return  the returned value.
    */
   public String getOPOMS() {
      // Covers buffer5 bytes 13 to 82 (offset 13 plus 70), the furthest-reaching mapped field.
      return  byteToString(buffer5, 13, 70);
   }
   /**
    * setOPOMS
    * Request Byte Array buffer offset = 13
    *
    * @param   arg the value to set.
    */
   public void setOPOMS(String argOPOMS) {
      stringToByte(argOPOMS, 70, buffer5, 13);
   }
   /**
    * getOPOMSFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getOPOMSFieldDescription() {
      return new FieldInformation("OPOMS","OPOMS","OPOMS",70,0,3);
   }

   /**
    * getMTERR
    * Request Byte Array buffer offset = 0
    *
    * @return  the returned value.
    */
   public String getMTERR() {
      return  byteToString(buffer5, 0, 4);
   }
   /**
    * setMTERR
    * Request Byte Array buffer offset = 0
    *
    * @param   arg the value to set.
    */
   public void setMTERR(String argMTERR) {
      stringToByte(argMTERR, 4, buffer5, 0);
   }
   /**
    * getMTERRFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getMTERRFieldDescription() {
      return new FieldInformation("MT#ERR","MT#ERR","MTERR",4,0,3);
   }

   /**
    * getMTSTS
    * Request Byte Array buffer offset = 4
    *
    * @return  the returned value.
    */
   public String getMTSTS() {
      return  byteToString(buffer5, 4, 1);
   }
   /**
    * setMTSTS
    * Request Byte Array buffer offset = 4
    *
    * @param   arg the value to set.
    */
   public void setMTSTS(String argMTSTS) {
      stringToByte(argMTSTS, 1, buffer5, 4);
   }
   /**
    * getMTSTSFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getMTSTSFieldDescription() {
      return new FieldInformation("MT#STS","MT#STS","MTSTS",1,0,3);
   }

   /**
    * getDSDATA
    * Request Byte Array buffer offset = 5
    *
    * @return  the returned value.
    */
   public String getDSDATA() {
      // Covers buffer5 bytes 5 to 29 (offset 5 plus 25), overlapping OPIFC, OPOMS and OPFOMS.
      return  byteToString(buffer5, 5, 25);
   }
   /**
    * setDSDATA
    * Request Byte Array buffer offset = 5
    *
    * @param   arg the value to set.
    */
   public void setDSDATA(String argDSDATA) {
      // Runs last in processXMLRequest, so its 25 bytes win over OPIFC, OPFOMS and the start of
      // OPOMS.
      stringToByte(argDSDATA, 25, buffer5, 5);
   }
   /**
    * getDSDATAFieldDescription
    *
    * @return Field Description
    */
   public static FieldInformation getDSDATAFieldDescription() {
      return new FieldInformation("DSDATA","DSDATA","DSDATA",25,0,3);
   }

   /**
    * The order of this list is the order of the program's parameters. handleOutputFromCall reads
    * results back by the same indices 0 to 5, so both methods must change together.
    */
   public ProgramParameter[] createInputParameterList() {
      ProgramParameter[] parmList = new ProgramParameter[6];
      int pi = 0;
      parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
      parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
      parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
      parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
      parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
      // buffer5 is passed whole at 1020 bytes, although the mapped fields reach only byte 82
      // (OPOMS at offset 13 plus 70).
      parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);
      return parmList;
   }

   /**
    * Replaces each buffer reference with the array returned for that parameter position, so later
    * getters read the called program's output rather than the request values.
    */
   public void handleOutputFromCall(ProgramParameter[] parameterList) {
	  buffer0 = getProgramParameterOutputData(0);
	  buffer1 = getProgramParameterOutputData(1);
	  buffer2 = getProgramParameterOutputData(2);
	  buffer3 = getProgramParameterOutputData(3);
	  buffer4 = getProgramParameterOutputData(4);
	  buffer5 = getProgramParameterOutputData(5);
   }
}
