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
 * Each layout in buffer5 reuses offsets from 0, so IP*, UP*, OP*, O0*, O1*, MT* and DSDATA fields
 * overlap. Writing a field in one layout overwrites bytes that a field in another layout reads.
 */
@SuppressWarnings("unused")
public class FCS223Adapter extends BaseApi implements ApiInterface {

  /**
   * Element name that processXMLRequest reads request fields from.
   */
  static public String InputArguments="InputArguments";
  /**
   * Element name that processXMLRequest removes from the request and then rebuilds with the
   * results.
   */
  static public String OutputArguments="OutputArguments";

  // Parameter 01  STUURKODE SERVER  Length 1
  private int     lenBuffer0 = 1; // STUURKODESERVER
  /**
   * This array is passed to the program as parameter 1. handleOutputFromCall replaces it with the
   * returned data, so a reference taken before a call does not see the output.
   */
  private byte[]  buffer0    = new byte[lenBuffer0];
  /**
   * Holds only what saveBufferImage last assigned. It starts as a separate array of the same
   * length.
   */
  private byte[]  saveBuffer0 = new byte[lenBuffer0];

  // Parameter 02  RETOURLENGTE  Length 4
  private int     lenBuffer1 = 4; // RETOURLENGTE
  /**
   * Holds RETOURLENGTE as a 4-byte numeric field with no decimals.
   */
  private byte[]  buffer1    = new byte[lenBuffer1];
  private byte[]  saveBuffer1 = new byte[lenBuffer1];

  // Parameter 03  REQ. STATUS  Length 4
  private int     lenBuffer2 = 4; // REQSTATUS
  private byte[]  buffer2    = new byte[lenBuffer2];
  private byte[]  saveBuffer2 = new byte[lenBuffer2];

  // Parameter 04  REQ. TYPE PC  Length 8
  private int     lenBuffer3 = 8; // REQTYPEPC
  private byte[]  buffer3    = new byte[lenBuffer3];
  private byte[]  saveBuffer3 = new byte[lenBuffer3];

  // Parameter 05  LEVELCODE PC  Length 2
  private int     lenBuffer4 = 2; // LEVELCODEPC
  private byte[]  buffer4    = new byte[lenBuffer4];
  private byte[]  saveBuffer4 = new byte[lenBuffer4];

  // Parameter 06  Data area  Length 1020
  private int     lenBuffer5 = 1020; // DS_0
  /**
   * Shared data area of 1020 bytes that all the layouts overlay. The highest byte the setters
   * reach is 831, since O1BETX runs from 778 for 54 bytes.
   */
  private byte[]  buffer5    = new byte[lenBuffer5];
  private byte[]  saveBuffer5 = new byte[lenBuffer5];

  /**
   * Constructor for API.
   * 
   * Supply AS400 system where program will be called.
   * 
   * @param targetSystem the target AS400
   * @param programLibrary the library to be used
   */
  @SuppressWarnings("all")
  public FCS223Adapter(AS400Enhanced targetSystem, String programLibrary) {
    // The program name is fixed here. The library decides which copy of the program is called.
    super(targetSystem, programLibrary, "FCS223");
    // Buffers must be filled before any getter runs. A fresh byte array holds zeros, not blanks.
    initializeBuffers();
  }

  /**
   * Constructor for API.
   * 
   * Supply AS400 system where program will be called.
   * Program library will be %LIBL%.
   * 
   * @param targetSystem the target AS400
   */
  @SuppressWarnings("all")
  public FCS223Adapter(AS400Enhanced targetSystem) {
    // With %LIBL%, the job's library list decides which copy of FCS223 is called.
    super(targetSystem, "%LIBL%", "FCS223");
    initializeBuffers();
  }

  /**
   * Method to initialize all buffers with blanks or zeros.
   */
  public void initializeBuffers() {

    // Blanks every byte of the one-byte control field.
    stringToByte(" ", lenBuffer0, buffer0, 0);
    stringToByte(" ", lenBuffer1, buffer1, 0);
    // RETOURLENGTE is numeric, so the blanks written on the line above are replaced with a zero
    // value.
    setRETOURLENGTE(new BigDecimal(0));
    stringToByte(" ", lenBuffer2, buffer2, 0);
    stringToByte(" ", lenBuffer3, buffer3, 0);
    stringToByte(" ", lenBuffer4, buffer4, 0);
    // Blanks all 1020 bytes of the data area before the numeric fields overlay zeros at their own
    // offsets.
    stringToByte(" ", lenBuffer5, buffer5, 0);
    // Only numeric fields are reset from here on. Text fields stay blank from the fill above
    // unless a numeric field overlaps them.
    setUPID(new BigDecimal(0));
    setO0ID(new BigDecimal(0));
    setO0DBNR(new BigDecimal(0));
    setO0BDR(new BigDecimal(0));
    setO0VST(new BigDecimal(0));
    setO0BJR(new BigDecimal(0));
    setO0DNR(new BigDecimal(0));
    setO0PNR(new BigDecimal(0));
    setO0TREK(new BigDecimal(0));
    setO0BED(new BigDecimal(0));
    setO0BPER(new BigDecimal(0));
    setO0SCHN(new BigDecimal(0));
    setO0DTEL(new BigDecimal(0));
    setO0TTEL(new BigDecimal(0));
    setO1ID(new BigDecimal(0));
    setO1BED(new BigDecimal(0));
    setO1AANT(new BigDecimal(0));
    setO1DNR(new BigDecimal(0));
    setO1PNR(new BigDecimal(0));
    setO1REK(new BigDecimal(0));
    setO1STN(new BigDecimal(0));
    setO1BDAT(new BigDecimal(0));
    setO1VDAT(new BigDecimal(0));
    setO1REFN(new BigDecimal(0));
    setO1KPC(new BigDecimal(0));
    setO1VALK(new BigDecimal(0));
    setO1APC(new BigDecimal(0));
    setO1BVG(new BigDecimal(0));
    setO1BDR(new BigDecimal(0));
    setO1VST(new BigDecimal(0));
    setO1PCR(new BigDecimal(0));
    setO1APER(new BigDecimal(0));
    setO1APCB(new BigDecimal(0));
    setO1ABJR(new BigDecimal(0));
    setO1PTOT(new BigDecimal(0));
    setO1BJRT(new BigDecimal(0));
    setO1TREK(new BigDecimal(0));
    setO1COMP(new BigDecimal(0));
    setO1BTW2(new BigDecimal(0));
    setO1DOKN(new BigDecimal(0));
    setO1GIRO(new BigDecimal(0));
    setO1STN1(new BigDecimal(0));
    setO1STN2(new BigDecimal(0));
    setO1STN3(new BigDecimal(0));
    setO1BCMB(new BigDecimal(0));
    setO1DOSS(new BigDecimal(0));
    setO1BVLG(new BigDecimal(0));
    setO1FKTB(new BigDecimal(0));
    setO1BGRK(new BigDecimal(0));
    setO1VPL7(new BigDecimal(0));
    setO1ALTB(new BigDecimal(0));

  }

  /**
   * Service method to process an XML request.
   * 
   * Retrieve XML Document from request.
   * Retrieve in parameter from input.
   * Use in parameter to call the API.
   * Add out parameter to output part of document.
   * 
   * @param xmlString String containing XML request
   * @return String containing XML response
   */
  @Override
  public String processXMLRequest(String xmlString) throws Exception {
    // With a null request the document is a bare root, and the program runs on whatever the
    // buffers already hold from construction or an earlier call.
    Document d = null;
    Element output;

    if (xmlString != null) {
      // A malformed xmlString makes this constructor throw, and the exception is passed to the
      // caller.
      d = new Document(xmlString);
      Element input = getElement(d.getRoot(), "InputArguments");
      // Drops any OutputArguments sent in the request, so the response carries only what this call
      // produces.
      d.getRoot().removeElement("OutputArguments");

      // Store all input arguments in the object
      setSTUURKODESERVER(getElementValueAsString(input, "STUURKODESERVER"));
      // Numeric input goes through getElementValueAsBigDecimal, and the value is packed into 4
      // bytes with 0 decimals.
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
      setOPRTK(getElementValueAsString(input, "OPRTK"));
      setOPRTC(getElementValueAsString(input, "OPRTC"));
      setOPNRRC(getElementValueAsString(input, "OPNRRC"));
      setO0ERR(getElementValueAsString(input, "O0ERR"));
      setO0STS(getElementValueAsString(input, "O0STS"));
      setO0RCID(getElementValueAsString(input, "O0RCID"));
      setO0STAT(getElementValueAsString(input, "O0STAT"));
      setO0ID(getElementValueAsBigDecimal(input, "O0ID"));
      setO0DBNR(getElementValueAsBigDecimal(input, "O0DBNR"));
      setO0BDR(getElementValueAsBigDecimal(input, "O0BDR"));
      setO0VST(getElementValueAsBigDecimal(input, "O0VST"));
      setO0BJR(getElementValueAsBigDecimal(input, "O0BJR"));
      setO0DNR(getElementValueAsBigDecimal(input, "O0DNR"));
      setO0PNR(getElementValueAsBigDecimal(input, "O0PNR"));
      setO0TREK(getElementValueAsBigDecimal(input, "O0TREK"));
      setO0KKD(getElementValueAsString(input, "O0KKD"));
      setO0KKP(getElementValueAsString(input, "O0KKP"));
      setO0BED(getElementValueAsBigDecimal(input, "O0BED"));
      setO0BPER(getElementValueAsBigDecimal(input, "O0BPER"));
      setO0SCHN(getElementValueAsBigDecimal(input, "O0SCHN"));
      setO0TTBK(getElementValueAsString(input, "O0TTBK"));
      setO0KPE(getElementValueAsString(input, "O0KPE"));
      setO0DTEL(getElementValueAsBigDecimal(input, "O0DTEL"));
      setO0TTEL(getElementValueAsBigDecimal(input, "O0TTEL"));
      setO0PNRV(getElementValueAsString(input, "O0PNRV"));
      setO0PNRT(getElementValueAsString(input, "O0PNRT"));
      setO1ERR(getElementValueAsString(input, "O1ERR"));
      setO1STS(getElementValueAsString(input, "O1STS"));
      setO1RCID(getElementValueAsString(input, "O1RCID"));
      setO1STAT(getElementValueAsString(input, "O1STAT"));
      setO1ID(getElementValueAsBigDecimal(input, "O1ID"));
      setO1BED(getElementValueAsBigDecimal(input, "O1BED"));
      setO1AANT(getElementValueAsBigDecimal(input, "O1AANT"));
      setO1OMS(getElementValueAsString(input, "O1OMS"));
      setO1OMS2(getElementValueAsString(input, "O1OMS2"));
      setO1DNR(getElementValueAsBigDecimal(input, "O1DNR"));
      setO1PNR(getElementValueAsBigDecimal(input, "O1PNR"));
      setO1REK(getElementValueAsBigDecimal(input, "O1REK"));
      setO1STN(getElementValueAsBigDecimal(input, "O1STN"));
      setO1BDAT(getElementValueAsBigDecimal(input, "O1BDAT"));
      setO1VDAT(getElementValueAsBigDecimal(input, "O1VDAT"));
      setO1REFN(getElementValueAsBigDecimal(input, "O1REFN"));
      setO1KOR(getElementValueAsString(input, "O1KOR"));
      setO1KPC(getElementValueAsBigDecimal(input, "O1KPC"));
      setO1VALK(getElementValueAsBigDecimal(input, "O1VALK"));
      setO1APC(getElementValueAsBigDecimal(input, "O1APC"));
      setO1BVG(getElementValueAsBigDecimal(input, "O1BVG"));
      setO1BDR(getElementValueAsBigDecimal(input, "O1BDR"));
      setO1VST(getElementValueAsBigDecimal(input, "O1VST"));
      setO1PCR(getElementValueAsBigDecimal(input, "O1PCR"));
      setO1APER(getElementValueAsBigDecimal(input, "O1APER"));
      setO1APCB(getElementValueAsBigDecimal(input, "O1APCB"));
      setO1ABJR(getElementValueAsBigDecimal(input, "O1ABJR"));
      setO1PTOT(getElementValueAsBigDecimal(input, "O1PTOT"));
      setO1BJRT(getElementValueAsBigDecimal(input, "O1BJRT"));
      setO1TREK(getElementValueAsBigDecimal(input, "O1TREK"));
      setO1COMP(getElementValueAsBigDecimal(input, "O1COMP"));
      setO1IND1(getElementValueAsString(input, "O1IND1"));
      setO1IND2(getElementValueAsString(input, "O1IND2"));
      setO1IND3(getElementValueAsString(input, "O1IND3"));
      setO1BTW2(getElementValueAsBigDecimal(input, "O1BTW2"));
      setO1DOKN(getElementValueAsBigDecimal(input, "O1DOKN"));
      setO1DCIX(getElementValueAsString(input, "O1DCIX"));
      setO1AKRX(getElementValueAsString(input, "O1AKRX"));
      setO1KDMS(getElementValueAsString(input, "O1KDMS"));
      setO1IFR1(getElementValueAsString(input, "O1IFR1"));
      setO1IFR2(getElementValueAsString(input, "O1IFR2"));
      setO1IFR3(getElementValueAsString(input, "O1IFR3"));
      setO1IFR4(getElementValueAsString(input, "O1IFR4"));
      setO1IFR5(getElementValueAsString(input, "O1IFR5"));
      setO1IFR6(getElementValueAsString(input, "O1IFR6"));
      setO1KTB(getElementValueAsString(input, "O1KTB"));
      setO1KAM(getElementValueAsString(input, "O1KAM"));
      setO1KFB(getElementValueAsString(input, "O1KFB"));
      setO1GIRO(getElementValueAsBigDecimal(input, "O1GIRO"));
      setO1STN1(getElementValueAsBigDecimal(input, "O1STN1"));
      setO1STN2(getElementValueAsBigDecimal(input, "O1STN2"));
      setO1STN3(getElementValueAsBigDecimal(input, "O1STN3"));
      setO1BETK(getElementValueAsString(input, "O1BETK"));
      setO1KEN1(getElementValueAsString(input, "O1KEN1"));
      setO1VOM1(getElementValueAsString(input, "O1VOM1"));
      setO1KEN2(getElementValueAsString(input, "O1KEN2"));
      setO1VOM2(getElementValueAsString(input, "O1VOM2"));
      setO1BCMB(getElementValueAsBigDecimal(input, "O1BCMB"));
      setO1DOSS(getElementValueAsBigDecimal(input, "O1DOSS"));
      setO1LAND(getElementValueAsString(input, "O1LAND"));
      setO1BLOK(getElementValueAsString(input, "O1BLOK"));
      setO1AANM(getElementValueAsString(input, "O1AANM"));
      setO1BVLG(getElementValueAsBigDecimal(input, "O1BVLG"));
      setO1PGRK(getElementValueAsString(input, "O1PGRK"));
      setO1ICTK(getElementValueAsString(input, "O1ICTK"));
      setO1FKTB(getElementValueAsBigDecimal(input, "O1FKTB"));
      setO1BGRK(getElementValueAsBigDecimal(input, "O1BGRK"));
      setO1VPL7(getElementValueAsBigDecimal(input, "O1VPL7"));
      setO1SKR2(getElementValueAsString(input, "O1SKR2"));
      setO1CODB(getElementValueAsString(input, "O1CODB"));
      setO1ALTB(getElementValueAsBigDecimal(input, "O1ALTB"));
      setO1IFIS(getElementValueAsString(input, "O1IFIS"));
      setO1IFI2(getElementValueAsString(input, "O1IFI2"));
      setO1ORDR(getElementValueAsString(input, "O1ORDR"));
      // O1TRMB, O1IREF and O1BETX have setters only. They are written into the data area but are
      // never read back into the response below.
      setO1TRMB(getElementValueAsString(input, "O1TRMB"));
      setO1IREF(getElementValueAsString(input, "O1IREF"));
      setO1BETX(getElementValueAsString(input, "O1BETX"));
      setMTERR(getElementValueAsString(input, "MTERR"));
      setMTSTS(getElementValueAsString(input, "MTSTS"));
      // DSDATA covers offsets 5 to 29, so it is written last over the status and id bytes of the
      // earlier layouts.
      setDSDATA(getElementValueAsString(input, "DSDATA"));

    } else {
      // If there is no input create a Document with an empty tag
      d = new Document("<Root></Root>");
    }

    // Create an Output Element in the document
    output = getElement(d.getRoot(), "OutputArguments");

    // Execute the API
    if (this.execute()) {
      // If API runs successfully then the output fields are inserted in the XML document
            
      setElementValue(output, "STUURKODESERVER", getSTUURKODESERVER());
      // Numeric getters return BigDecimal, and toString gives its plain or scientific form as
      // BigDecimal defines it.
      setElementValue(output, "RETOURLENGTE", getRETOURLENGTE().toString());
      setElementValue(output, "REQSTATUS", getREQSTATUS());
      setElementValue(output, "REQTYPEPC", getREQTYPEPC());
      setElementValue(output, "LEVELCODEPC", getLEVELCODEPC());
      // Every getter reads from the same returned buffer5. Fields that share offsets therefore
      // report the same bytes under different names, for example IPSTK, UPERR, OPRTK, O0ERR, O1ERR
      // and MTERR all start at offset 0.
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
      setElementValue(output, "OPRTK", getOPRTK());
      setElementValue(output, "OPRTC", getOPRTC());
      setElementValue(output, "OPNRRC", getOPNRRC());
      setElementValue(output, "O0ERR", getO0ERR());
      setElementValue(output, "O0STS", getO0STS());
      setElementValue(output, "O0RCID", getO0RCID());
      setElementValue(output, "O0STAT", getO0STAT());
      setElementValue(output, "O0ID", getO0ID().toString());
      setElementValue(output, "O0DBNR", getO0DBNR().toString());
      setElementValue(output, "O0BDR", getO0BDR().toString());
      setElementValue(output, "O0VST", getO0VST().toString());
      setElementValue(output, "O0BJR", getO0BJR().toString());
      setElementValue(output, "O0DNR", getO0DNR().toString());
      setElementValue(output, "O0PNR", getO0PNR().toString());
      setElementValue(output, "O0TREK", getO0TREK().toString());
      setElementValue(output, "O0KKD", getO0KKD());
      setElementValue(output, "O0KKP", getO0KKP());
      setElementValue(output, "O0BED", getO0BED().toString());
      setElementValue(output, "O0BPER", getO0BPER().toString());
      setElementValue(output, "O0SCHN", getO0SCHN().toString());
      setElementValue(output, "O0TTBK", getO0TTBK());
      setElementValue(output, "O0KPE", getO0KPE());
      setElementValue(output, "O0DTEL", getO0DTEL().toString());
      setElementValue(output, "O0TTEL", getO0TTEL().toString());
      setElementValue(output, "O0PNRV", getO0PNRV());
      setElementValue(output, "O0PNRT", getO0PNRT());
      setElementValue(output, "O1ERR", getO1ERR());
      setElementValue(output, "O1STS", getO1STS());
      setElementValue(output, "O1RCID", getO1RCID());
      setElementValue(output, "O1STAT", getO1STAT());
      setElementValue(output, "O1ID", getO1ID().toString());
      setElementValue(output, "O1BED", getO1BED().toString());
      setElementValue(output, "O1AANT", getO1AANT().toString());
      setElementValue(output, "O1OMS", getO1OMS());
      setElementValue(output, "O1OMS2", getO1OMS2());
      setElementValue(output, "O1DNR", getO1DNR().toString());
      setElementValue(output, "O1PNR", getO1PNR().toString());
      setElementValue(output, "O1REK", getO1REK().toString());
      setElementValue(output, "O1STN", getO1STN().toString());
      setElementValue(output, "O1BDAT", getO1BDAT().toString());
      setElementValue(output, "O1VDAT", getO1VDAT().toString());
      setElementValue(output, "O1REFN", getO1REFN().toString());
      setElementValue(output, "O1KOR", getO1KOR());
      setElementValue(output, "O1KPC", getO1KPC().toString());
      setElementValue(output, "O1VALK", getO1VALK().toString());
      setElementValue(output, "O1APC", getO1APC().toString());
      setElementValue(output, "O1BVG", getO1BVG().toString());
      setElementValue(output, "O1BDR", getO1BDR().toString());
      setElementValue(output, "O1VST", getO1VST().toString());
      setElementValue(output, "O1PCR", getO1PCR().toString());
      setElementValue(output, "O1APER", getO1APER().toString());
      setElementValue(output, "O1APCB", getO1APCB().toString());
      setElementValue(output, "O1ABJR", getO1ABJR().toString());
      setElementValue(output, "O1PTOT", getO1PTOT().toString());
      setElementValue(output, "O1BJRT", getO1BJRT().toString());
      setElementValue(output, "O1TREK", getO1TREK().toString());
      setElementValue(output, "O1COMP", getO1COMP().toString());
      setElementValue(output, "O1IND1", getO1IND1());
      setElementValue(output, "O1IND2", getO1IND2());
      setElementValue(output, "O1IND3", getO1IND3());
      setElementValue(output, "O1BTW2", getO1BTW2().toString());
      setElementValue(output, "O1DOKN", getO1DOKN().toString());
      setElementValue(output, "O1DCIX", getO1DCIX());
      setElementValue(output, "O1AKRX", getO1AKRX());
      setElementValue(output, "O1KDMS", getO1KDMS());
      setElementValue(output, "O1IFR1", getO1IFR1());
      setElementValue(output, "O1IFR2", getO1IFR2());
      setElementValue(output, "O1IFR3", getO1IFR3());
      setElementValue(output, "O1IFR4", getO1IFR4());
      setElementValue(output, "O1IFR5", getO1IFR5());
      setElementValue(output, "O1IFR6", getO1IFR6());
      setElementValue(output, "O1KTB", getO1KTB());
      setElementValue(output, "O1KAM", getO1KAM());
      setElementValue(output, "O1KFB", getO1KFB());
      setElementValue(output, "O1GIRO", getO1GIRO().toString());
      setElementValue(output, "O1STN1", getO1STN1().toString());
      setElementValue(output, "O1STN2", getO1STN2().toString());
      setElementValue(output, "O1STN3", getO1STN3().toString());
      setElementValue(output, "O1BETK", getO1BETK());
      setElementValue(output, "O1KEN1", getO1KEN1());
      setElementValue(output, "O1VOM1", getO1VOM1());
      setElementValue(output, "O1KEN2", getO1KEN2());
      setElementValue(output, "O1VOM2", getO1VOM2());
      setElementValue(output, "O1BCMB", getO1BCMB().toString());
      setElementValue(output, "O1DOSS", getO1DOSS().toString());
      setElementValue(output, "O1LAND", getO1LAND());
      setElementValue(output, "O1BLOK", getO1BLOK());
      setElementValue(output, "O1AANM", getO1AANM());
      setElementValue(output, "O1BVLG", getO1BVLG().toString());
      setElementValue(output, "O1PGRK", getO1PGRK());
      setElementValue(output, "O1ICTK", getO1ICTK());
      setElementValue(output, "O1FKTB", getO1FKTB().toString());
      setElementValue(output, "O1BGRK", getO1BGRK().toString());
      setElementValue(output, "O1VPL7", getO1VPL7().toString());
      setElementValue(output, "O1SKR2", getO1SKR2());
      setElementValue(output, "O1CODB", getO1CODB());
      setElementValue(output, "O1ALTB", getO1ALTB().toString());
      setElementValue(output, "O1IFIS", getO1IFIS());
      setElementValue(output, "O1IFI2", getO1IFI2());
      setElementValue(output, "O1ORDR", getO1ORDR());
      setElementValue(output, "MTERR", getMTERR());
      setElementValue(output, "MTSTS", getMTSTS());
      // Text values come back at their fixed field length as byteToString produces them.
      setElementValue(output, "DSDATA", getDSDATA());
            
    } else {
      // If API is not successful list messages
      setElementValue(output, "Error", getAS400MessagesAsString());
    }

    // The response is the whole request document, with InputArguments kept and OutputArguments
    // filled in.
    return d.toString();
  }

  /**
   * Method to save the buffersImage.
   */
  public void saveBufferImage() {

    // Copies of the arrays are stored, so later setter writes and output from a call do not
    // change the saved image.
    saveBuffer0 = buffer0.clone();
    saveBuffer1 = buffer1.clone();
    saveBuffer2 = buffer2.clone();
    saveBuffer3 = buffer3.clone();
    saveBuffer4 = buffer4.clone();
    saveBuffer5 = buffer5.clone();
  }

  /**
   * Method to compare the buffers with the saved buffersImage.
   * 
   * @return boolean true if any buffer differs in content from the saved buffer image
   */
  public boolean isBufferImageChanged() {

    // Compares array content. It returns true when any buffer differs from the image that
    // saveBufferImage recorded.
    return !(Arrays.equals(saveBuffer0, buffer0) && Arrays.equals(saveBuffer1, buffer1)
            && Arrays.equals(saveBuffer2, buffer2) && Arrays.equals(saveBuffer3, buffer3)
            && Arrays.equals(saveBuffer4, buffer4) && Arrays.equals(saveBuffer5, buffer5));
  }

  // Do-it-yourself methods

  /**
   * Generic call to get a text value from the data area.
   * 
   * @param iOffset the offset in the data area
   * @param iLength the length of the value
   * 
   * @return the value of the field
   */
  public String getValue(int iOffset, int iLength) {
    // iOffset is zero-based here, matching the offsets in the field comments.
    return byteToString(buffer5, iOffset, iLength);
  }

  /**
   * Generic call to get a decimal value from the data area.
   * 
   * @param iOffset the offset in the data area
   * @param iLength the length of the value
   * 
   * @return the value of the field
   */
  public BigDecimal getValueAsDecimal(int iOffset, int iLength) {
    // Always reads with 2 decimals. For example, a 13-digit field holding 1234567 is returned as
    // 12345.67.
    return byteToBigDecimal(buffer5, iOffset, iLength, 2, 2);
  }

  /**
   * Generic call to set a text value in the data area.
   * 
   * @param sValue the value of the field
   * @param iOffset the offset in the data area
   * @param iLength the length of the value
   */
  public void setValue(String sValue, int iOffset, int iLength) {
    // The offset is shifted by one before writing, so iOffset is one-based here while getValue
    // treats it as zero-based. For example, setValue("A", 13, 1) writes byte 13, which
    // getValue(13, 1) reads back.
    stringToByte(sValue, iLength, buffer5, iOffset + 1);
  }

  /**
   * Generic call to set a numeric value in the data area.
   * 
   * @param iValue the value of the field
   * @param iOffset the offset in the data area
   * @param iLength the length of the value
   */
  public void setValue(int iValue, int iOffset, int iLength) {
    // The int is written with 0 decimals and the same one-based offset as the text setValue.
    // Values with more digits than iLength cannot fit.
    bigDecimalToByte(new BigDecimal(iValue), iLength, buffer5, iOffset + 1, 0, 1);
  }

  // Getters and Setters for the following fields:
  // Field STUURKODESERVER belongs to Buffer0 Offset 0 Length 1
  // Help text: STUURKODE SERVER

  public String getSTUURKODESERVER() {
    // The getters and setters below take offset, length, decimals and a numeric-type code. The
    // code is 3 in the FieldInformation of text fields and 2 for numbers in buffer5. Offsets are
    // zero-based within the given buffer.
    return byteToString(buffer0, 0, 1);
  }

  public void setSTUURKODESERVER(String argSTUURKODESERVER) {
    // Text longer than the field length cannot be stored whole in the field's bytes.
    stringToByte(argSTUURKODESERVER, 1, buffer0, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getSTUURKODESERVERFieldDescription() {
    // The arguments are the program field name, help text, Java name, length, decimals and type
    // code. They describe the field but play no part in the call.
    return new FieldInformation("PSTK", "STUURKODE SERVER", "STUURKODESERVER", 1, 0, 3);
  }

  // Field RETOURLENGTE belongs to Buffer1 Offset 0 Length 4
  // Help text: RETOURLENGTE

  public BigDecimal getRETOURLENGTE() {
    // RETOURLENGTE uses type code 1, unlike the numeric fields in buffer5, which use 2.
    return byteToBigDecimal(buffer1, 0, 4, 0, 1);
  }

  public void setRETOURLENGTE(BigDecimal argRETOURLENGTE) {
    bigDecimalToByte(argRETOURLENGTE, 4, buffer1, 0, 0, 1);
  }
  @SuppressWarnings("all")
  public static FieldInformation getRETOURLENGTEFieldDescription() {
    return new FieldInformation("REQANT", "RETOURLENGTE", "RETOURLENGTE", 4, 0, 1);
  }

  // Field REQSTATUS belongs to Buffer2 Offset 0 Length 4
  // Help text: REQ. STATUS

  public String getREQSTATUS() {
    return byteToString(buffer2, 0, 4);
  }

  public void setREQSTATUS(String argREQSTATUS) {
    stringToByte(argREQSTATUS, 4, buffer2, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getREQSTATUSFieldDescription() {
    return new FieldInformation("REQSTS", "REQ. STATUS", "REQSTATUS", 4, 0, 3);
  }

  // Field REQTYPEPC belongs to Buffer3 Offset 0 Length 8
  // Help text: REQ. TYPE PC

  public String getREQTYPEPC() {
    return byteToString(buffer3, 0, 8);
  }

  public void setREQTYPEPC(String argREQTYPEPC) {
    stringToByte(argREQTYPEPC, 8, buffer3, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getREQTYPEPCFieldDescription() {
    return new FieldInformation("REQTYP", "REQ. TYPE PC", "REQTYPEPC", 8, 0, 3);
  }

  // Field LEVELCODEPC belongs to Buffer4 Offset 0 Length 2
  // Help text: LEVELCODE PC

  public String getLEVELCODEPC() {
    return byteToString(buffer4, 0, 2);
  }

  public void setLEVELCODEPC(String argLEVELCODEPC) {
    stringToByte(argLEVELCODEPC, 2, buffer4, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getLEVELCODEPCFieldDescription() {
    return new FieldInformation("REQLVL", "LEVELCODE PC", "LEVELCODEPC", 2, 0, 3);
  }

  // Field IPSTK belongs to Buffer5 Offset 0 Length 1
  // Help text: IPSTK

  public String getIPSTK() {
    return byteToString(buffer5, 0, 1);
  }

  public void setIPSTK(String argIPSTK) {
    stringToByte(argIPSTK, 1, buffer5, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getIPSTKFieldDescription() {
    return new FieldInformation("IPSTK", "IPSTK", "IPSTK", 1, 0, 3);
  }

  // Field IPSRT belongs to Buffer5 Offset 1 Length 1
  // Help text: IPSRT

  public String getIPSRT() {
    return byteToString(buffer5, 1, 1);
  }

  public void setIPSRT(String argIPSRT) {
    stringToByte(argIPSRT, 1, buffer5, 1);
  }
  @SuppressWarnings("all")
  public static FieldInformation getIPSRTFieldDescription() {
    return new FieldInformation("IPSRT", "IPSRT", "IPSRT", 1, 0, 3);
  }

  // Field IPGBID belongs to Buffer5 Offset 2 Length 10
  // Help text: IPGBID

  public String getIPGBID() {
    return byteToString(buffer5, 2, 10);
  }

  public void setIPGBID(String argIPGBID) {
    stringToByte(argIPGBID, 10, buffer5, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getIPGBIDFieldDescription() {
    return new FieldInformation("IPGBID", "IPGBID", "IPGBID", 10, 0, 3);
  }

  // Field IPWBV belongs to Buffer5 Offset 12 Length 1
  // Help text: IPWBV

  public String getIPWBV() {
    return byteToString(buffer5, 12, 1);
  }

  public void setIPWBV(String argIPWBV) {
    stringToByte(argIPWBV, 1, buffer5, 12);
  }
  @SuppressWarnings("all")
  public static FieldInformation getIPWBVFieldDescription() {
    return new FieldInformation("IPWBV", "IPWBV", "IPWBV", 1, 0, 3);
  }

  // Field IPRCNO belongs to Buffer5 Offset 13 Length 9
  // Help text: IPRCNO

  public String getIPRCNO() {
    return byteToString(buffer5, 13, 9);
  }

  public void setIPRCNO(String argIPRCNO) {
    stringToByte(argIPRCNO, 9, buffer5, 13);
  }
  @SuppressWarnings("all")
  public static FieldInformation getIPRCNOFieldDescription() {
    return new FieldInformation("IPRCNO", "IPRCNO", "IPRCNO", 9, 0, 3);
  }

  // Field UPERR belongs to Buffer5 Offset 0 Length 4
  // Help text: UP#ERR

  public String getUPERR() {
    return byteToString(buffer5, 0, 4);
  }

  public void setUPERR(String argUPERR) {
    stringToByte(argUPERR, 4, buffer5, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getUPERRFieldDescription() {
    return new FieldInformation("UP#ERR", "UP#ERR", "UPERR", 4, 0, 3);
  }

  // Field UPSTS belongs to Buffer5 Offset 4 Length 1
  // Help text: UP#STS

  public String getUPSTS() {
    return byteToString(buffer5, 4, 1);
  }

  public void setUPSTS(String argUPSTS) {
    stringToByte(argUPSTS, 1, buffer5, 4);
  }
  @SuppressWarnings("all")
  public static FieldInformation getUPSTSFieldDescription() {
    return new FieldInformation("UP#STS", "UP#STS", "UPSTS", 1, 0, 3);
  }

  // Field UPRCID belongs to Buffer5 Offset 5 Length 2
  // Help text: UPRCID

  public String getUPRCID() {
    return byteToString(buffer5, 5, 2);
  }

  public void setUPRCID(String argUPRCID) {
    stringToByte(argUPRCID, 2, buffer5, 5);
  }
  @SuppressWarnings("all")
  public static FieldInformation getUPRCIDFieldDescription() {
    return new FieldInformation("UPRCID", "UPRCID", "UPRCID", 2, 0, 3);
  }

  // Field UPSTAT belongs to Buffer5 Offset 7 Length 1
  // Help text: UPSTAT

  public String getUPSTAT() {
    return byteToString(buffer5, 7, 1);
  }

  public void setUPSTAT(String argUPSTAT) {
    stringToByte(argUPSTAT, 1, buffer5, 7);
  }
  @SuppressWarnings("all")
  public static FieldInformation getUPSTATFieldDescription() {
    return new FieldInformation("UPSTAT", "UPSTAT", "UPSTAT", 1, 0, 3);
  }

  // Field UPID belongs to Buffer5 Offset 8 Length 5
  // Help text: UPID

  public BigDecimal getUPID() {
    // UPID holds 5 digits with no decimals, at bytes 8 to 12 of the data area.
    return byteToBigDecimal(buffer5, 8, 5, 0, 2);
  }

  public void setUPID(BigDecimal argUPID) {
    bigDecimalToByte(argUPID, 5, buffer5, 8, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getUPIDFieldDescription() {
    return new FieldInformation("UPID", "UPID", "UPID", 5, 0, 2);
  }

  // Field OPRTK belongs to Buffer5 Offset 0 Length 4
  // Help text: OPRTK

  public String getOPRTK() {
    return byteToString(buffer5, 0, 4);
  }

  public void setOPRTK(String argOPRTK) {
    stringToByte(argOPRTK, 4, buffer5, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getOPRTKFieldDescription() {
    return new FieldInformation("OPRTK", "OPRTK", "OPRTK", 4, 0, 3);
  }

  // Field OPRTC belongs to Buffer5 Offset 4 Length 1
  // Help text: OPRTC

  public String getOPRTC() {
    return byteToString(buffer5, 4, 1);
  }

  public void setOPRTC(String argOPRTC) {
    stringToByte(argOPRTC, 1, buffer5, 4);
  }
  @SuppressWarnings("all")
  public static FieldInformation getOPRTCFieldDescription() {
    return new FieldInformation("OPRTC", "OPRTC", "OPRTC", 1, 0, 3);
  }

  // Field OPNRRC belongs to Buffer5 Offset 5 Length 9
  // Help text: OPNRRC

  public String getOPNRRC() {
    return byteToString(buffer5, 5, 9);
  }

  public void setOPNRRC(String argOPNRRC) {
    stringToByte(argOPNRRC, 9, buffer5, 5);
  }
  @SuppressWarnings("all")
  public static FieldInformation getOPNRRCFieldDescription() {
    return new FieldInformation("OPNRRC", "OPNRRC", "OPNRRC", 9, 0, 3);
  }

  // Field O0ERR belongs to Buffer5 Offset 0 Length 4
  // Help text: O0#ERR

  public String getO0ERR() {
    return byteToString(buffer5, 0, 4);
  }

  public void setO0ERR(String argO0ERR) {
    stringToByte(argO0ERR, 4, buffer5, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0ERRFieldDescription() {
    return new FieldInformation("O0#ERR", "O0#ERR", "O0ERR", 4, 0, 3);
  }

  // Field O0STS belongs to Buffer5 Offset 4 Length 1
  // Help text: O0#STS

  public String getO0STS() {
    return byteToString(buffer5, 4, 1);
  }

  public void setO0STS(String argO0STS) {
    stringToByte(argO0STS, 1, buffer5, 4);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0STSFieldDescription() {
    return new FieldInformation("O0#STS", "O0#STS", "O0STS", 1, 0, 3);
  }

  // Field O0RCID belongs to Buffer5 Offset 5 Length 2
  // Help text: O0RCID

  public String getO0RCID() {
    return byteToString(buffer5, 5, 2);
  }

  public void setO0RCID(String argO0RCID) {
    stringToByte(argO0RCID, 2, buffer5, 5);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0RCIDFieldDescription() {
    return new FieldInformation("O0RCID", "O0RCID", "O0RCID", 2, 0, 3);
  }

  // Field O0STAT belongs to Buffer5 Offset 7 Length 1
  // Help text: O0STAT

  public String getO0STAT() {
    return byteToString(buffer5, 7, 1);
  }

  public void setO0STAT(String argO0STAT) {
    stringToByte(argO0STAT, 1, buffer5, 7);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0STATFieldDescription() {
    return new FieldInformation("O0STAT", "O0STAT", "O0STAT", 1, 0, 3);
  }

  // Field O0ID belongs to Buffer5 Offset 8 Length 9
  // Help text: O0ID

  public BigDecimal getO0ID() {
    // O0ID holds 9 digits at offsets 8 to 16. It overlaps UPID and the O1ID of the O1 layout.
    return byteToBigDecimal(buffer5, 8, 9, 0, 2);
  }

  public void setO0ID(BigDecimal argO0ID) {
    bigDecimalToByte(argO0ID, 9, buffer5, 8, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0IDFieldDescription() {
    return new FieldInformation("O0ID", "O0ID", "O0ID", 9, 0, 2);
  }

  // Field O0DBNR belongs to Buffer5 Offset 17 Length 3
  // Help text: O0DBNR

  public BigDecimal getO0DBNR() {
    return byteToBigDecimal(buffer5, 17, 3, 0, 2);
  }

  public void setO0DBNR(BigDecimal argO0DBNR) {
    bigDecimalToByte(argO0DBNR, 3, buffer5, 17, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0DBNRFieldDescription() {
    return new FieldInformation("O0DBNR", "O0DBNR", "O0DBNR", 3, 0, 2);
  }

  // Field O0BDR belongs to Buffer5 Offset 20 Length 3
  // Help text: O0BDR

  public BigDecimal getO0BDR() {
    return byteToBigDecimal(buffer5, 20, 3, 0, 2);
  }

  public void setO0BDR(BigDecimal argO0BDR) {
    bigDecimalToByte(argO0BDR, 3, buffer5, 20, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0BDRFieldDescription() {
    return new FieldInformation("O0BDR", "O0BDR", "O0BDR", 3, 0, 2);
  }

  // Field O0VST belongs to Buffer5 Offset 23 Length 3
  // Help text: O0VST

  public BigDecimal getO0VST() {
    return byteToBigDecimal(buffer5, 23, 3, 0, 2);
  }

  public void setO0VST(BigDecimal argO0VST) {
    bigDecimalToByte(argO0VST, 3, buffer5, 23, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0VSTFieldDescription() {
    return new FieldInformation("O0VST", "O0VST", "O0VST", 3, 0, 2);
  }

  // Field O0BJR belongs to Buffer5 Offset 26 Length 2
  // Help text: O0BJR

  public BigDecimal getO0BJR() {
    return byteToBigDecimal(buffer5, 26, 2, 0, 2);
  }

  public void setO0BJR(BigDecimal argO0BJR) {
    bigDecimalToByte(argO0BJR, 2, buffer5, 26, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0BJRFieldDescription() {
    return new FieldInformation("O0BJR", "O0BJR", "O0BJR", 2, 0, 2);
  }

  // Field O0DNR belongs to Buffer5 Offset 28 Length 9
  // Help text: O0DNR

  public BigDecimal getO0DNR() {
    return byteToBigDecimal(buffer5, 28, 9, 0, 2);
  }

  public void setO0DNR(BigDecimal argO0DNR) {
    bigDecimalToByte(argO0DNR, 9, buffer5, 28, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0DNRFieldDescription() {
    return new FieldInformation("O0DNR", "O0DNR", "O0DNR", 9, 0, 2);
  }

  // Field O0PNR belongs to Buffer5 Offset 37 Length 5
  // Help text: O0PNR

  public BigDecimal getO0PNR() {
    return byteToBigDecimal(buffer5, 37, 5, 0, 2);
  }

  public void setO0PNR(BigDecimal argO0PNR) {
    bigDecimalToByte(argO0PNR, 5, buffer5, 37, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0PNRFieldDescription() {
    return new FieldInformation("O0PNR", "O0PNR", "O0PNR", 5, 0, 2);
  }

  // Field O0TREK belongs to Buffer5 Offset 42 Length 9
  // Help text: O0TREK

  public BigDecimal getO0TREK() {
    return byteToBigDecimal(buffer5, 42, 9, 0, 2);
  }

  public void setO0TREK(BigDecimal argO0TREK) {
    bigDecimalToByte(argO0TREK, 9, buffer5, 42, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0TREKFieldDescription() {
    return new FieldInformation("O0TREK", "O0TREK", "O0TREK", 9, 0, 2);
  }

  // Field O0KKD belongs to Buffer5 Offset 51 Length 1
  // Help text: O0KKD

  public String getO0KKD() {
    return byteToString(buffer5, 51, 1);
  }

  public void setO0KKD(String argO0KKD) {
    stringToByte(argO0KKD, 1, buffer5, 51);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0KKDFieldDescription() {
    return new FieldInformation("O0KKD", "O0KKD", "O0KKD", 1, 0, 3);
  }

  // Field O0KKP belongs to Buffer5 Offset 52 Length 1
  // Help text: O0KKP

  public String getO0KKP() {
    return byteToString(buffer5, 52, 1);
  }

  public void setO0KKP(String argO0KKP) {
    stringToByte(argO0KKP, 1, buffer5, 52);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0KKPFieldDescription() {
    return new FieldInformation("O0KKP", "O0KKP", "O0KKP", 1, 0, 3);
  }

  // Field O0BED belongs to Buffer5 Offset 53 Length 13
  // Help text: O0BED

  public BigDecimal getO0BED() {
    // 13 digits with 2 decimals, so the largest value is 99999999999.99.
    return byteToBigDecimal(buffer5, 53, 13, 2, 2);
  }

  public void setO0BED(BigDecimal argO0BED) {
    bigDecimalToByte(argO0BED, 13, buffer5, 53, 2, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0BEDFieldDescription() {
    return new FieldInformation("O0BED", "O0BED", "O0BED", 13, 2, 2);
  }

  // Field O0BPER belongs to Buffer5 Offset 66 Length 2
  // Help text: O0BPER

  public BigDecimal getO0BPER() {
    return byteToBigDecimal(buffer5, 66, 2, 0, 2);
  }

  public void setO0BPER(BigDecimal argO0BPER) {
    bigDecimalToByte(argO0BPER, 2, buffer5, 66, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0BPERFieldDescription() {
    return new FieldInformation("O0BPER", "O0BPER", "O0BPER", 2, 0, 2);
  }

  // Field O0SCHN belongs to Buffer5 Offset 68 Length 2
  // Help text: O0SCHN

  public BigDecimal getO0SCHN() {
    return byteToBigDecimal(buffer5, 68, 2, 0, 2);
  }

  public void setO0SCHN(BigDecimal argO0SCHN) {
    bigDecimalToByte(argO0SCHN, 2, buffer5, 68, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0SCHNFieldDescription() {
    return new FieldInformation("O0SCHN", "O0SCHN", "O0SCHN", 2, 0, 2);
  }

  // Field O0TTBK belongs to Buffer5 Offset 70 Length 1
  // Help text: O0TTBK

  public String getO0TTBK() {
    return byteToString(buffer5, 70, 1);
  }

  public void setO0TTBK(String argO0TTBK) {
    stringToByte(argO0TTBK, 1, buffer5, 70);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0TTBKFieldDescription() {
    return new FieldInformation("O0TTBK", "O0TTBK", "O0TTBK", 1, 0, 3);
  }

  // Field O0KPE belongs to Buffer5 Offset 71 Length 1
  // Help text: O0KPE

  public String getO0KPE() {
    return byteToString(buffer5, 71, 1);
  }

  public void setO0KPE(String argO0KPE) {
    stringToByte(argO0KPE, 1, buffer5, 71);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0KPEFieldDescription() {
    return new FieldInformation("O0KPE", "O0KPE", "O0KPE", 1, 0, 3);
  }

  // Field O0DTEL belongs to Buffer5 Offset 72 Length 13
  // Help text: O0DTEL

  public BigDecimal getO0DTEL() {
    return byteToBigDecimal(buffer5, 72, 13, 0, 2);
  }

  public void setO0DTEL(BigDecimal argO0DTEL) {
    bigDecimalToByte(argO0DTEL, 13, buffer5, 72, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0DTELFieldDescription() {
    return new FieldInformation("O0DTEL", "O0DTEL", "O0DTEL", 13, 0, 2);
  }

  // Field O0TTEL belongs to Buffer5 Offset 85 Length 13
  // Help text: O0TTEL

  public BigDecimal getO0TTEL() {
    return byteToBigDecimal(buffer5, 85, 13, 0, 2);
  }

  public void setO0TTEL(BigDecimal argO0TTEL) {
    bigDecimalToByte(argO0TTEL, 13, buffer5, 85, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0TTELFieldDescription() {
    return new FieldInformation("O0TTEL", "O0TTEL", "O0TTEL", 13, 0, 2);
  }

  // Field O0PNRV belongs to Buffer5 Offset 98 Length 9
  // Help text: O0PNRV

  public String getO0PNRV() {
    return byteToString(buffer5, 98, 9);
  }

  public void setO0PNRV(String argO0PNRV) {
    stringToByte(argO0PNRV, 9, buffer5, 98);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0PNRVFieldDescription() {
    return new FieldInformation("O0PNRV", "O0PNRV", "O0PNRV", 9, 0, 3);
  }

  // Field O0PNRT belongs to Buffer5 Offset 107 Length 9
  // Help text: O0PNRT

  public String getO0PNRT() {
    return byteToString(buffer5, 107, 9);
  }

  public void setO0PNRT(String argO0PNRT) {
    stringToByte(argO0PNRT, 9, buffer5, 107);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO0PNRTFieldDescription() {
    return new FieldInformation("O0PNRT", "O0PNRT", "O0PNRT", 9, 0, 3);
  }

  // Field O1ERR belongs to Buffer5 Offset 0 Length 4
  // Help text: O1#ERR

  public String getO1ERR() {
    return byteToString(buffer5, 0, 4);
  }

  public void setO1ERR(String argO1ERR) {
    stringToByte(argO1ERR, 4, buffer5, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1ERRFieldDescription() {
    return new FieldInformation("O1#ERR", "O1#ERR", "O1ERR", 4, 0, 3);
  }

  // Field O1STS belongs to Buffer5 Offset 4 Length 1
  // Help text: O1#STS

  public String getO1STS() {
    return byteToString(buffer5, 4, 1);
  }

  public void setO1STS(String argO1STS) {
    stringToByte(argO1STS, 1, buffer5, 4);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1STSFieldDescription() {
    return new FieldInformation("O1#STS", "O1#STS", "O1STS", 1, 0, 3);
  }

  // Field O1RCID belongs to Buffer5 Offset 5 Length 2
  // Help text: O1RCID

  public String getO1RCID() {
    return byteToString(buffer5, 5, 2);
  }

  public void setO1RCID(String argO1RCID) {
    stringToByte(argO1RCID, 2, buffer5, 5);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1RCIDFieldDescription() {
    return new FieldInformation("O1RCID", "O1RCID", "O1RCID", 2, 0, 3);
  }

  // Field O1STAT belongs to Buffer5 Offset 7 Length 1
  // Help text: O1STAT

  public String getO1STAT() {
    return byteToString(buffer5, 7, 1);
  }

  public void setO1STAT(String argO1STAT) {
    stringToByte(argO1STAT, 1, buffer5, 7);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1STATFieldDescription() {
    return new FieldInformation("O1STAT", "O1STAT", "O1STAT", 1, 0, 3);
  }

  // Field O1ID belongs to Buffer5 Offset 8 Length 9
  // Help text: O1ID

  public BigDecimal getO1ID() {
    return byteToBigDecimal(buffer5, 8, 9, 0, 2);
  }

  public void setO1ID(BigDecimal argO1ID) {
    bigDecimalToByte(argO1ID, 9, buffer5, 8, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IDFieldDescription() {
    return new FieldInformation("O1ID", "O1ID", "O1ID", 9, 0, 2);
  }

  // Field O1BED belongs to Buffer5 Offset 17 Length 13
  // Help text: O1BED

  public BigDecimal getO1BED() {
    return byteToBigDecimal(buffer5, 17, 13, 2, 2);
  }

  public void setO1BED(BigDecimal argO1BED) {
    bigDecimalToByte(argO1BED, 13, buffer5, 17, 2, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BEDFieldDescription() {
    return new FieldInformation("O1BED", "O1BED", "O1BED", 13, 2, 2);
  }

  // Field O1AANT belongs to Buffer5 Offset 30 Length 9
  // Help text: O1AANT

  public BigDecimal getO1AANT() {
    return byteToBigDecimal(buffer5, 30, 9, 0, 2);
  }

  public void setO1AANT(BigDecimal argO1AANT) {
    bigDecimalToByte(argO1AANT, 9, buffer5, 30, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1AANTFieldDescription() {
    return new FieldInformation("O1AANT", "O1AANT", "O1AANT", 9, 0, 2);
  }

  // Field O1OMS belongs to Buffer5 Offset 39 Length 20
  // Help text: O1OMS

  public String getO1OMS() {
    return byteToString(buffer5, 39, 20);
  }

  public void setO1OMS(String argO1OMS) {
    stringToByte(argO1OMS, 20, buffer5, 39);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1OMSFieldDescription() {
    return new FieldInformation("O1OMS", "O1OMS", "O1OMS", 20, 0, 3);
  }

  // Field O1OMS2 belongs to Buffer5 Offset 59 Length 20
  // Help text: O1OMS2

  public String getO1OMS2() {
    return byteToString(buffer5, 59, 20);
  }

  public void setO1OMS2(String argO1OMS2) {
    stringToByte(argO1OMS2, 20, buffer5, 59);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1OMS2FieldDescription() {
    return new FieldInformation("O1OMS2", "O1OMS2", "O1OMS2", 20, 0, 3);
  }

  // Field O1DNR belongs to Buffer5 Offset 79 Length 9
  // Help text: O1DNR

  public BigDecimal getO1DNR() {
    return byteToBigDecimal(buffer5, 79, 9, 0, 2);
  }

  public void setO1DNR(BigDecimal argO1DNR) {
    bigDecimalToByte(argO1DNR, 9, buffer5, 79, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1DNRFieldDescription() {
    return new FieldInformation("O1DNR", "O1DNR", "O1DNR", 9, 0, 2);
  }

  // Field O1PNR belongs to Buffer5 Offset 88 Length 5
  // Help text: O1PNR

  public BigDecimal getO1PNR() {
    return byteToBigDecimal(buffer5, 88, 5, 0, 2);
  }

  public void setO1PNR(BigDecimal argO1PNR) {
    bigDecimalToByte(argO1PNR, 5, buffer5, 88, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1PNRFieldDescription() {
    return new FieldInformation("O1PNR", "O1PNR", "O1PNR", 5, 0, 2);
  }

  // Field O1REK belongs to Buffer5 Offset 93 Length 9
  // Help text: O1REK

  public BigDecimal getO1REK() {
    return byteToBigDecimal(buffer5, 93, 9, 0, 2);
  }

  public void setO1REK(BigDecimal argO1REK) {
    bigDecimalToByte(argO1REK, 9, buffer5, 93, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1REKFieldDescription() {
    return new FieldInformation("O1REK", "O1REK", "O1REK", 9, 0, 2);
  }

  // Field O1STN belongs to Buffer5 Offset 102 Length 6
  // Help text: O1STN

  public BigDecimal getO1STN() {
    return byteToBigDecimal(buffer5, 102, 6, 0, 2);
  }

  public void setO1STN(BigDecimal argO1STN) {
    bigDecimalToByte(argO1STN, 6, buffer5, 102, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1STNFieldDescription() {
    return new FieldInformation("O1STN", "O1STN", "O1STN", 6, 0, 2);
  }

  // Field O1BDAT belongs to Buffer5 Offset 108 Length 6
  // Help text: O1BDAT

  public BigDecimal getO1BDAT() {
    return byteToBigDecimal(buffer5, 108, 6, 0, 2);
  }

  public void setO1BDAT(BigDecimal argO1BDAT) {
    bigDecimalToByte(argO1BDAT, 6, buffer5, 108, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BDATFieldDescription() {
    return new FieldInformation("O1BDAT", "O1BDAT", "O1BDAT", 6, 0, 2);
  }

  // Field O1VDAT belongs to Buffer5 Offset 114 Length 6
  // Help text: O1VDAT

  public BigDecimal getO1VDAT() {
    return byteToBigDecimal(buffer5, 114, 6, 0, 2);
  }

  public void setO1VDAT(BigDecimal argO1VDAT) {
    bigDecimalToByte(argO1VDAT, 6, buffer5, 114, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1VDATFieldDescription() {
    return new FieldInformation("O1VDAT", "O1VDAT", "O1VDAT", 6, 0, 2);
  }

  // Field O1REFN belongs to Buffer5 Offset 120 Length 6
  // Help text: O1REFN

  public BigDecimal getO1REFN() {
    return byteToBigDecimal(buffer5, 120, 6, 0, 2);
  }

  public void setO1REFN(BigDecimal argO1REFN) {
    bigDecimalToByte(argO1REFN, 6, buffer5, 120, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1REFNFieldDescription() {
    return new FieldInformation("O1REFN", "O1REFN", "O1REFN", 6, 0, 2);
  }

  // Field O1KOR belongs to Buffer5 Offset 126 Length 1
  // Help text: O1KOR

  public String getO1KOR() {
    return byteToString(buffer5, 126, 1);
  }

  public void setO1KOR(String argO1KOR) {
    stringToByte(argO1KOR, 1, buffer5, 126);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KORFieldDescription() {
    return new FieldInformation("O1KOR", "O1KOR", "O1KOR", 1, 0, 3);
  }

  // Field O1KPC belongs to Buffer5 Offset 127 Length 1
  // Help text: O1KPC

  public BigDecimal getO1KPC() {
    return byteToBigDecimal(buffer5, 127, 1, 0, 2);
  }

  public void setO1KPC(BigDecimal argO1KPC) {
    bigDecimalToByte(argO1KPC, 1, buffer5, 127, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KPCFieldDescription() {
    return new FieldInformation("O1KPC", "O1KPC", "O1KPC", 1, 0, 2);
  }

  // Field O1VALK belongs to Buffer5 Offset 128 Length 2
  // Help text: O1VALK

  public BigDecimal getO1VALK() {
    return byteToBigDecimal(buffer5, 128, 2, 0, 2);
  }

  public void setO1VALK(BigDecimal argO1VALK) {
    bigDecimalToByte(argO1VALK, 2, buffer5, 128, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1VALKFieldDescription() {
    return new FieldInformation("O1VALK", "O1VALK", "O1VALK", 2, 0, 2);
  }

  // Field O1APC belongs to Buffer5 Offset 130 Length 5
  // Help text: O1APC

  public BigDecimal getO1APC() {
    // 5 digits with 4 decimals, so the value ranges up to 9.9999. For example, stored digits 12345
    // read as 1.2345.
    return byteToBigDecimal(buffer5, 130, 5, 4, 2);
  }

  public void setO1APC(BigDecimal argO1APC) {
    bigDecimalToByte(argO1APC, 5, buffer5, 130, 4, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1APCFieldDescription() {
    return new FieldInformation("O1APC", "O1APC", "O1APC", 5, 4, 2);
  }

  // Field O1BVG belongs to Buffer5 Offset 135 Length 13
  // Help text: O1BVG

  public BigDecimal getO1BVG() {
    return byteToBigDecimal(buffer5, 135, 13, 0, 2);
  }

  public void setO1BVG(BigDecimal argO1BVG) {
    bigDecimalToByte(argO1BVG, 13, buffer5, 135, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BVGFieldDescription() {
    return new FieldInformation("O1BVG", "O1BVG", "O1BVG", 13, 0, 2);
  }

  // Field O1BDR belongs to Buffer5 Offset 148 Length 3
  // Help text: O1BDR

  public BigDecimal getO1BDR() {
    return byteToBigDecimal(buffer5, 148, 3, 0, 2);
  }

  public void setO1BDR(BigDecimal argO1BDR) {
    bigDecimalToByte(argO1BDR, 3, buffer5, 148, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BDRFieldDescription() {
    return new FieldInformation("O1BDR", "O1BDR", "O1BDR", 3, 0, 2);
  }

  // Field O1VST belongs to Buffer5 Offset 151 Length 3
  // Help text: O1VST

  public BigDecimal getO1VST() {
    return byteToBigDecimal(buffer5, 151, 3, 0, 2);
  }

  public void setO1VST(BigDecimal argO1VST) {
    bigDecimalToByte(argO1VST, 3, buffer5, 151, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1VSTFieldDescription() {
    return new FieldInformation("O1VST", "O1VST", "O1VST", 3, 0, 2);
  }

  // Field O1PCR belongs to Buffer5 Offset 154 Length 9
  // Help text: O1PCR

  public BigDecimal getO1PCR() {
    return byteToBigDecimal(buffer5, 154, 9, 0, 2);
  }

  public void setO1PCR(BigDecimal argO1PCR) {
    bigDecimalToByte(argO1PCR, 9, buffer5, 154, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1PCRFieldDescription() {
    return new FieldInformation("O1PCR", "O1PCR", "O1PCR", 9, 0, 2);
  }

  // Field O1APER belongs to Buffer5 Offset 163 Length 2
  // Help text: O1APER

  public BigDecimal getO1APER() {
    return byteToBigDecimal(buffer5, 163, 2, 0, 2);
  }

  public void setO1APER(BigDecimal argO1APER) {
    bigDecimalToByte(argO1APER, 2, buffer5, 163, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1APERFieldDescription() {
    return new FieldInformation("O1APER", "O1APER", "O1APER", 2, 0, 2);
  }

  // Field O1APCB belongs to Buffer5 Offset 165 Length 13
  // Help text: O1APCB

  public BigDecimal getO1APCB() {
    // 13 digits with 2 decimals, like O0BED and O1COMP.
    return byteToBigDecimal(buffer5, 165, 13, 2, 2);
  }

  public void setO1APCB(BigDecimal argO1APCB) {
    bigDecimalToByte(argO1APCB, 13, buffer5, 165, 2, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1APCBFieldDescription() {
    return new FieldInformation("O1APCB", "O1APCB", "O1APCB", 13, 2, 2);
  }

  // Field O1ABJR belongs to Buffer5 Offset 178 Length 2
  // Help text: O1ABJR

  public BigDecimal getO1ABJR() {
    return byteToBigDecimal(buffer5, 178, 2, 0, 2);
  }

  public void setO1ABJR(BigDecimal argO1ABJR) {
    bigDecimalToByte(argO1ABJR, 2, buffer5, 178, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1ABJRFieldDescription() {
    return new FieldInformation("O1ABJR", "O1ABJR", "O1ABJR", 2, 0, 2);
  }

  // Field O1PTOT belongs to Buffer5 Offset 180 Length 2
  // Help text: O1PTOT

  public BigDecimal getO1PTOT() {
    return byteToBigDecimal(buffer5, 180, 2, 0, 2);
  }

  public void setO1PTOT(BigDecimal argO1PTOT) {
    bigDecimalToByte(argO1PTOT, 2, buffer5, 180, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1PTOTFieldDescription() {
    return new FieldInformation("O1PTOT", "O1PTOT", "O1PTOT", 2, 0, 2);
  }

  // Field O1BJRT belongs to Buffer5 Offset 182 Length 2
  // Help text: O1BJRT

  public BigDecimal getO1BJRT() {
    return byteToBigDecimal(buffer5, 182, 2, 0, 2);
  }

  public void setO1BJRT(BigDecimal argO1BJRT) {
    bigDecimalToByte(argO1BJRT, 2, buffer5, 182, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BJRTFieldDescription() {
    return new FieldInformation("O1BJRT", "O1BJRT", "O1BJRT", 2, 0, 2);
  }

  // Field O1TREK belongs to Buffer5 Offset 184 Length 9
  // Help text: O1TREK

  public BigDecimal getO1TREK() {
    return byteToBigDecimal(buffer5, 184, 9, 0, 2);
  }

  public void setO1TREK(BigDecimal argO1TREK) {
    bigDecimalToByte(argO1TREK, 9, buffer5, 184, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1TREKFieldDescription() {
    return new FieldInformation("O1TREK", "O1TREK", "O1TREK", 9, 0, 2);
  }

  // Field O1COMP belongs to Buffer5 Offset 193 Length 13
  // Help text: O1COMP

  public BigDecimal getO1COMP() {
    // 13 digits with 2 decimals.
    return byteToBigDecimal(buffer5, 193, 13, 2, 2);
  }

  public void setO1COMP(BigDecimal argO1COMP) {
    bigDecimalToByte(argO1COMP, 13, buffer5, 193, 2, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1COMPFieldDescription() {
    return new FieldInformation("O1COMP", "O1COMP", "O1COMP", 13, 2, 2);
  }

  // Field O1IND1 belongs to Buffer5 Offset 206 Length 10
  // Help text: O1IND1

  public String getO1IND1() {
    return byteToString(buffer5, 206, 10);
  }

  public void setO1IND1(String argO1IND1) {
    stringToByte(argO1IND1, 10, buffer5, 206);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IND1FieldDescription() {
    return new FieldInformation("O1IND1", "O1IND1", "O1IND1", 10, 0, 3);
  }

  // Field O1IND2 belongs to Buffer5 Offset 216 Length 10
  // Help text: O1IND2

  public String getO1IND2() {
    return byteToString(buffer5, 216, 10);
  }

  public void setO1IND2(String argO1IND2) {
    stringToByte(argO1IND2, 10, buffer5, 216);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IND2FieldDescription() {
    return new FieldInformation("O1IND2", "O1IND2", "O1IND2", 10, 0, 3);
  }

  // Field O1IND3 belongs to Buffer5 Offset 226 Length 10
  // Help text: O1IND3

  public String getO1IND3() {
    return byteToString(buffer5, 226, 10);
  }

  public void setO1IND3(String argO1IND3) {
    stringToByte(argO1IND3, 10, buffer5, 226);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IND3FieldDescription() {
    return new FieldInformation("O1IND3", "O1IND3", "O1IND3", 10, 0, 3);
  }

  // Field O1BTW2 belongs to Buffer5 Offset 236 Length 13
  // Help text: O1BTW2

  public BigDecimal getO1BTW2() {
    return byteToBigDecimal(buffer5, 236, 13, 0, 2);
  }

  public void setO1BTW2(BigDecimal argO1BTW2) {
    bigDecimalToByte(argO1BTW2, 13, buffer5, 236, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BTW2FieldDescription() {
    return new FieldInformation("O1BTW2", "O1BTW2", "O1BTW2", 13, 0, 2);
  }

  // Field O1DOKN belongs to Buffer5 Offset 249 Length 13
  // Help text: O1DOKN

  public BigDecimal getO1DOKN() {
    return byteToBigDecimal(buffer5, 249, 13, 0, 2);
  }

  public void setO1DOKN(BigDecimal argO1DOKN) {
    bigDecimalToByte(argO1DOKN, 13, buffer5, 249, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1DOKNFieldDescription() {
    return new FieldInformation("O1DOKN", "O1DOKN", "O1DOKN", 13, 0, 2);
  }

  // Field O1DCIX belongs to Buffer5 Offset 262 Length 32
  // Help text: O1DCIX

  public String getO1DCIX() {
    return byteToString(buffer5, 262, 32);
  }

  public void setO1DCIX(String argO1DCIX) {
    stringToByte(argO1DCIX, 32, buffer5, 262);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1DCIXFieldDescription() {
    return new FieldInformation("O1DCIX", "O1DCIX", "O1DCIX", 32, 0, 3);
  }

  // Field O1AKRX belongs to Buffer5 Offset 294 Length 12
  // Help text: O1AKRX

  public String getO1AKRX() {
    return byteToString(buffer5, 294, 12);
  }

  public void setO1AKRX(String argO1AKRX) {
    stringToByte(argO1AKRX, 12, buffer5, 294);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1AKRXFieldDescription() {
    return new FieldInformation("O1AKRX", "O1AKRX", "O1AKRX", 12, 0, 3);
  }

  // Field O1KDMS belongs to Buffer5 Offset 306 Length 2
  // Help text: O1KDMS

  public String getO1KDMS() {
    return byteToString(buffer5, 306, 2);
  }

  public void setO1KDMS(String argO1KDMS) {
    stringToByte(argO1KDMS, 2, buffer5, 306);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KDMSFieldDescription() {
    return new FieldInformation("O1KDMS", "O1KDMS", "O1KDMS", 2, 0, 3);
  }

  // Field O1IFR1 belongs to Buffer5 Offset 308 Length 10
  // Help text: O1IFR1

  public String getO1IFR1() {
    return byteToString(buffer5, 308, 10);
  }

  public void setO1IFR1(String argO1IFR1) {
    stringToByte(argO1IFR1, 10, buffer5, 308);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFR1FieldDescription() {
    return new FieldInformation("O1IFR1", "O1IFR1", "O1IFR1", 10, 0, 3);
  }

  // Field O1IFR2 belongs to Buffer5 Offset 318 Length 10
  // Help text: O1IFR2

  public String getO1IFR2() {
    return byteToString(buffer5, 318, 10);
  }

  public void setO1IFR2(String argO1IFR2) {
    stringToByte(argO1IFR2, 10, buffer5, 318);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFR2FieldDescription() {
    return new FieldInformation("O1IFR2", "O1IFR2", "O1IFR2", 10, 0, 3);
  }

  // Field O1IFR3 belongs to Buffer5 Offset 328 Length 10
  // Help text: O1IFR3

  public String getO1IFR3() {
    return byteToString(buffer5, 328, 10);
  }

  public void setO1IFR3(String argO1IFR3) {
    stringToByte(argO1IFR3, 10, buffer5, 328);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFR3FieldDescription() {
    return new FieldInformation("O1IFR3", "O1IFR3", "O1IFR3", 10, 0, 3);
  }

  // Field O1IFR4 belongs to Buffer5 Offset 338 Length 10
  // Help text: O1IFR4

  public String getO1IFR4() {
    return byteToString(buffer5, 338, 10);
  }

  public void setO1IFR4(String argO1IFR4) {
    stringToByte(argO1IFR4, 10, buffer5, 338);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFR4FieldDescription() {
    return new FieldInformation("O1IFR4", "O1IFR4", "O1IFR4", 10, 0, 3);
  }

  // Field O1IFR5 belongs to Buffer5 Offset 348 Length 10
  // Help text: O1IFR5

  public String getO1IFR5() {
    return byteToString(buffer5, 348, 10);
  }

  public void setO1IFR5(String argO1IFR5) {
    stringToByte(argO1IFR5, 10, buffer5, 348);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFR5FieldDescription() {
    return new FieldInformation("O1IFR5", "O1IFR5", "O1IFR5", 10, 0, 3);
  }

  // Field O1IFR6 belongs to Buffer5 Offset 358 Length 10
  // Help text: O1IFR6

  public String getO1IFR6() {
    return byteToString(buffer5, 358, 10);
  }

  public void setO1IFR6(String argO1IFR6) {
    stringToByte(argO1IFR6, 10, buffer5, 358);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFR6FieldDescription() {
    return new FieldInformation("O1IFR6", "O1IFR6", "O1IFR6", 10, 0, 3);
  }

  // Field O1KTB belongs to Buffer5 Offset 368 Length 1
  // Help text: O1KTB

  public String getO1KTB() {
    return byteToString(buffer5, 368, 1);
  }

  public void setO1KTB(String argO1KTB) {
    stringToByte(argO1KTB, 1, buffer5, 368);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KTBFieldDescription() {
    return new FieldInformation("O1KTB", "O1KTB", "O1KTB", 1, 0, 3);
  }

  // Field O1KAM belongs to Buffer5 Offset 369 Length 1
  // Help text: O1KAM

  public String getO1KAM() {
    return byteToString(buffer5, 369, 1);
  }

  public void setO1KAM(String argO1KAM) {
    stringToByte(argO1KAM, 1, buffer5, 369);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KAMFieldDescription() {
    return new FieldInformation("O1KAM", "O1KAM", "O1KAM", 1, 0, 3);
  }

  // Field O1KFB belongs to Buffer5 Offset 370 Length 1
  // Help text: O1KFB

  public String getO1KFB() {
    return byteToString(buffer5, 370, 1);
  }

  public void setO1KFB(String argO1KFB) {
    stringToByte(argO1KFB, 1, buffer5, 370);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KFBFieldDescription() {
    return new FieldInformation("O1KFB", "O1KFB", "O1KFB", 1, 0, 3);
  }

  // Field O1GIRO belongs to Buffer5 Offset 371 Length 9
  // Help text: O1GIRO

  public BigDecimal getO1GIRO() {
    return byteToBigDecimal(buffer5, 371, 9, 0, 2);
  }

  public void setO1GIRO(BigDecimal argO1GIRO) {
    bigDecimalToByte(argO1GIRO, 9, buffer5, 371, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1GIROFieldDescription() {
    return new FieldInformation("O1GIRO", "O1GIRO", "O1GIRO", 9, 0, 2);
  }

  // Field O1STN1 belongs to Buffer5 Offset 380 Length 9
  // Help text: O1STN1

  public BigDecimal getO1STN1() {
    return byteToBigDecimal(buffer5, 380, 9, 0, 2);
  }

  public void setO1STN1(BigDecimal argO1STN1) {
    bigDecimalToByte(argO1STN1, 9, buffer5, 380, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1STN1FieldDescription() {
    return new FieldInformation("O1STN1", "O1STN1", "O1STN1", 9, 0, 2);
  }

  // Field O1STN2 belongs to Buffer5 Offset 389 Length 9
  // Help text: O1STN2

  public BigDecimal getO1STN2() {
    return byteToBigDecimal(buffer5, 389, 9, 0, 2);
  }

  public void setO1STN2(BigDecimal argO1STN2) {
    bigDecimalToByte(argO1STN2, 9, buffer5, 389, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1STN2FieldDescription() {
    return new FieldInformation("O1STN2", "O1STN2", "O1STN2", 9, 0, 2);
  }

  // Field O1STN3 belongs to Buffer5 Offset 398 Length 9
  // Help text: O1STN3

  public BigDecimal getO1STN3() {
    return byteToBigDecimal(buffer5, 398, 9, 0, 2);
  }

  public void setO1STN3(BigDecimal argO1STN3) {
    bigDecimalToByte(argO1STN3, 9, buffer5, 398, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1STN3FieldDescription() {
    return new FieldInformation("O1STN3", "O1STN3", "O1STN3", 9, 0, 2);
  }

  // Field O1BETK belongs to Buffer5 Offset 407 Length 20
  // Help text: O1BETK

  public String getO1BETK() {
    return byteToString(buffer5, 407, 20);
  }

  public void setO1BETK(String argO1BETK) {
    stringToByte(argO1BETK, 20, buffer5, 407);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BETKFieldDescription() {
    return new FieldInformation("O1BETK", "O1BETK", "O1BETK", 20, 0, 3);
  }

  // Field O1KEN1 belongs to Buffer5 Offset 427 Length 9
  // Help text: O1KEN1

  public String getO1KEN1() {
    return byteToString(buffer5, 427, 9);
  }

  public void setO1KEN1(String argO1KEN1) {
    stringToByte(argO1KEN1, 9, buffer5, 427);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KEN1FieldDescription() {
    return new FieldInformation("O1KEN1", "O1KEN1", "O1KEN1", 9, 0, 3);
  }

  // Field O1VOM1 belongs to Buffer5 Offset 436 Length 20
  // Help text: O1VOM1

  public String getO1VOM1() {
    return byteToString(buffer5, 436, 20);
  }

  public void setO1VOM1(String argO1VOM1) {
    stringToByte(argO1VOM1, 20, buffer5, 436);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1VOM1FieldDescription() {
    return new FieldInformation("O1VOM1", "O1VOM1", "O1VOM1", 20, 0, 3);
  }

  // Field O1KEN2 belongs to Buffer5 Offset 456 Length 9
  // Help text: O1KEN2

  public String getO1KEN2() {
    return byteToString(buffer5, 456, 9);
  }

  public void setO1KEN2(String argO1KEN2) {
    stringToByte(argO1KEN2, 9, buffer5, 456);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1KEN2FieldDescription() {
    return new FieldInformation("O1KEN2", "O1KEN2", "O1KEN2", 9, 0, 3);
  }

  // Field O1VOM2 belongs to Buffer5 Offset 465 Length 20
  // Help text: O1VOM2

  public String getO1VOM2() {
    return byteToString(buffer5, 465, 20);
  }

  public void setO1VOM2(String argO1VOM2) {
    stringToByte(argO1VOM2, 20, buffer5, 465);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1VOM2FieldDescription() {
    return new FieldInformation("O1VOM2", "O1VOM2", "O1VOM2", 20, 0, 3);
  }

  // Field O1BCMB belongs to Buffer5 Offset 485 Length 9
  // Help text: O1BCMB

  public BigDecimal getO1BCMB() {
    return byteToBigDecimal(buffer5, 485, 9, 0, 2);
  }

  public void setO1BCMB(BigDecimal argO1BCMB) {
    bigDecimalToByte(argO1BCMB, 9, buffer5, 485, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BCMBFieldDescription() {
    return new FieldInformation("O1BCMB", "O1BCMB", "O1BCMB", 9, 0, 2);
  }

  // Field O1DOSS belongs to Buffer5 Offset 494 Length 9
  // Help text: O1DOSS

  public BigDecimal getO1DOSS() {
    return byteToBigDecimal(buffer5, 494, 9, 0, 2);
  }

  public void setO1DOSS(BigDecimal argO1DOSS) {
    bigDecimalToByte(argO1DOSS, 9, buffer5, 494, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1DOSSFieldDescription() {
    return new FieldInformation("O1DOSS", "O1DOSS", "O1DOSS", 9, 0, 2);
  }

  // Field O1LAND belongs to Buffer5 Offset 503 Length 2
  // Help text: O1LAND

  public String getO1LAND() {
    return byteToString(buffer5, 503, 2);
  }

  public void setO1LAND(String argO1LAND) {
    stringToByte(argO1LAND, 2, buffer5, 503);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1LANDFieldDescription() {
    return new FieldInformation("O1LAND", "O1LAND", "O1LAND", 2, 0, 3);
  }

  // Field O1BLOK belongs to Buffer5 Offset 505 Length 1
  // Help text: O1BLOK

  public String getO1BLOK() {
    return byteToString(buffer5, 505, 1);
  }

  public void setO1BLOK(String argO1BLOK) {
    stringToByte(argO1BLOK, 1, buffer5, 505);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BLOKFieldDescription() {
    return new FieldInformation("O1BLOK", "O1BLOK", "O1BLOK", 1, 0, 3);
  }

  // Field O1AANM belongs to Buffer5 Offset 506 Length 1
  // Help text: O1AANM

  public String getO1AANM() {
    return byteToString(buffer5, 506, 1);
  }

  public void setO1AANM(String argO1AANM) {
    stringToByte(argO1AANM, 1, buffer5, 506);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1AANMFieldDescription() {
    return new FieldInformation("O1AANM", "O1AANM", "O1AANM", 1, 0, 3);
  }

  // Field O1BVLG belongs to Buffer5 Offset 507 Length 2
  // Help text: O1BVLG

  public BigDecimal getO1BVLG() {
    return byteToBigDecimal(buffer5, 507, 2, 0, 2);
  }

  public void setO1BVLG(BigDecimal argO1BVLG) {
    bigDecimalToByte(argO1BVLG, 2, buffer5, 507, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BVLGFieldDescription() {
    return new FieldInformation("O1BVLG", "O1BVLG", "O1BVLG", 2, 0, 2);
  }

  // Field O1PGRK belongs to Buffer5 Offset 509 Length 2
  // Help text: O1PGRK

  public String getO1PGRK() {
    return byteToString(buffer5, 509, 2);
  }

  public void setO1PGRK(String argO1PGRK) {
    stringToByte(argO1PGRK, 2, buffer5, 509);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1PGRKFieldDescription() {
    return new FieldInformation("O1PGRK", "O1PGRK", "O1PGRK", 2, 0, 3);
  }

  // Field O1ICTK belongs to Buffer5 Offset 511 Length 2
  // Help text: O1ICTK

  public String getO1ICTK() {
    return byteToString(buffer5, 511, 2);
  }

  public void setO1ICTK(String argO1ICTK) {
    stringToByte(argO1ICTK, 2, buffer5, 511);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1ICTKFieldDescription() {
    return new FieldInformation("O1ICTK", "O1ICTK", "O1ICTK", 2, 0, 3);
  }

  // Field O1FKTB belongs to Buffer5 Offset 513 Length 13
  // Help text: O1FKTB

  public BigDecimal getO1FKTB() {
    return byteToBigDecimal(buffer5, 513, 13, 0, 2);
  }

  public void setO1FKTB(BigDecimal argO1FKTB) {
    bigDecimalToByte(argO1FKTB, 13, buffer5, 513, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1FKTBFieldDescription() {
    return new FieldInformation("O1FKTB", "O1FKTB", "O1FKTB", 13, 0, 2);
  }

  // Field O1BGRK belongs to Buffer5 Offset 526 Length 13
  // Help text: O1BGRK

  public BigDecimal getO1BGRK() {
    return byteToBigDecimal(buffer5, 526, 13, 0, 2);
  }

  public void setO1BGRK(BigDecimal argO1BGRK) {
    bigDecimalToByte(argO1BGRK, 13, buffer5, 526, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1BGRKFieldDescription() {
    return new FieldInformation("O1BGRK", "O1BGRK", "O1BGRK", 13, 0, 2);
  }

  // Field O1VPL7 belongs to Buffer5 Offset 539 Length 7
  // Help text: O1VPL7

  public BigDecimal getO1VPL7() {
    return byteToBigDecimal(buffer5, 539, 7, 0, 2);
  }

  public void setO1VPL7(BigDecimal argO1VPL7) {
    bigDecimalToByte(argO1VPL7, 7, buffer5, 539, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1VPL7FieldDescription() {
    return new FieldInformation("O1VPL7", "O1VPL7", "O1VPL7", 7, 0, 2);
  }

  // Field O1SKR2 belongs to Buffer5 Offset 546 Length 2
  // Help text: O1SKR2

  public String getO1SKR2() {
    return byteToString(buffer5, 546, 2);
  }

  public void setO1SKR2(String argO1SKR2) {
    stringToByte(argO1SKR2, 2, buffer5, 546);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1SKR2FieldDescription() {
    return new FieldInformation("O1SKR2", "O1SKR2", "O1SKR2", 2, 0, 3);
  }

  // Field O1CODB belongs to Buffer5 Offset 548 Length 1
  // Help text: O1CODB

  public String getO1CODB() {
    return byteToString(buffer5, 548, 1);
  }

  public void setO1CODB(String argO1CODB) {
    stringToByte(argO1CODB, 1, buffer5, 548);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1CODBFieldDescription() {
    return new FieldInformation("O1CODB", "O1CODB", "O1CODB", 1, 0, 3);
  }

  // Field O1ALTB belongs to Buffer5 Offset 549 Length 13
  // Help text: O1ALTB

  public BigDecimal getO1ALTB() {
    return byteToBigDecimal(buffer5, 549, 13, 0, 2);
  }

  public void setO1ALTB(BigDecimal argO1ALTB) {
    bigDecimalToByte(argO1ALTB, 13, buffer5, 549, 0, 2);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1ALTBFieldDescription() {
    return new FieldInformation("O1ALTB", "O1ALTB", "O1ALTB", 13, 0, 2);
  }

  // Field O1IFIS belongs to Buffer5 Offset 562 Length 60
  // Help text: O1IFIS

  public String getO1IFIS() {
    // O1IFIS spans offsets 562 to 621, and O1IFI2 follows directly at 622.
    return byteToString(buffer5, 562, 60);
  }

  public void setO1IFIS(String argO1IFIS) {
    stringToByte(argO1IFIS, 60, buffer5, 562);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFISFieldDescription() {
    return new FieldInformation("O1IFIS", "O1IFIS", "O1IFIS", 60, 0, 3);
  }

  // Field O1IFI2 belongs to Buffer5 Offset 622 Length 100
  // Help text: O1IFI2

  public String getO1IFI2() {
    return byteToString(buffer5, 622, 100);
  }

  public void setO1IFI2(String argO1IFI2) {
    stringToByte(argO1IFI2, 100, buffer5, 622);
  }
  @SuppressWarnings("all")
  public static FieldInformation getO1IFI2FieldDescription() {
    return new FieldInformation("O1IFI2", "O1IFI2", "O1IFI2", 100, 0, 3);
  }

  // Field O1ORDR belongs to Buffer5 Offset 722 Length 30
  // Help text: O1ORDR

  public String getO1ORDR() {
    return byteToString(buffer5, 722, 30);
  }

  public void setO1ORDR(String argO1ORDR) {
    stringToByte(argO1ORDR, 30, buffer5, 722);
  }

  public void setO1TRMB(String argO1TRMB) {
    // 01 is an octal literal with the value 1, so one byte is written at offset 752, right after
    // O1ORDR ends at 751.
    stringToByte(argO1TRMB, 01, buffer5, 752);
  }

  public void setO1IREF(String argO1IREF) {
    // 25 bytes at offsets 753 to 777.
    stringToByte(argO1IREF, 25, buffer5, 753);
  }

  public void setO1BETX(String argO1BETX) {
    // 54 bytes at offsets 778 to 831, which is the highest write into the data area.
    stringToByte(argO1BETX, 54, buffer5, 778);
  }

  @SuppressWarnings("all")
  public static FieldInformation getO1ORDRFieldDescription() {
    return new FieldInformation("O1ORDR", "O1ORDR", "O1ORDR", 30, 0, 3);
  }

  // Field MTERR belongs to Buffer5 Offset 0 Length 4
  // Help text: MT#ERR

  public String getMTERR() {
    // MT layout fields reuse offsets 0 to 4, the same bytes as the error and status fields of the
    // other layouts.
    return byteToString(buffer5, 0, 4);
  }

  public void setMTERR(String argMTERR) {
    stringToByte(argMTERR, 4, buffer5, 0);
  }
  @SuppressWarnings("all")
  public static FieldInformation getMTERRFieldDescription() {
    return new FieldInformation("MT#ERR", "MT#ERR", "MTERR", 4, 0, 3);
  }

  // Field MTSTS belongs to Buffer5 Offset 4 Length 1
  // Help text: MT#STS

  public String getMTSTS() {
    return byteToString(buffer5, 4, 1);
  }

  public void setMTSTS(String argMTSTS) {
    stringToByte(argMTSTS, 1, buffer5, 4);
  }
  @SuppressWarnings("all")
  public static FieldInformation getMTSTSFieldDescription() {
    return new FieldInformation("MT#STS", "MT#STS", "MTSTS", 1, 0, 3);
  }

  // Field DSDATA belongs to Buffer5 Offset 5 Length 25
  // Help text: DSDATA

  public String getDSDATA() {
    // DSDATA overlays offsets 5 to 29, which other layouts use for record ids and numbers.
    return byteToString(buffer5, 5, 25);
  }

  public void setDSDATA(String argDSDATA) {
    stringToByte(argDSDATA, 25, buffer5, 5);
  }
  @SuppressWarnings("all")
  public static FieldInformation getDSDATAFieldDescription() {
    return new FieldInformation("DSDATA", "DSDATA", "DSDATA", 25, 0, 3);
  }

  /**
   * Create the list of Input Parameters for API.
   * 
   * This may be customized if necessary.
   */
  @Override
  public ProgramParameter[] createInputParameterList() {
    // The program receives these six parameters in this order and at these lengths. Reordering
    // them or changing a length misaligns every field the program reads.
    ProgramParameter[] parmList = new ProgramParameter[6];
    int pi = 0;
    // The current buffer arrays are handed over at call time, so anything set after this list is
    // built and before the call is only seen if it writes into the same arrays.
    parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
    parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
    parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
    parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
    parmList[pi++] = new ProgramParameter(buffer4, lenBuffer4);
    parmList[pi++] = new ProgramParameter(buffer5, lenBuffer5);

    return parmList;
  }

  /**
   * This method is called after the call to the AS400 program and copies the
   * output data of each program parameter back into its buffer.
   */
  @Override
  public void handleOutputFromCall(ProgramParameter[] parameterList) {
    // Each buffer is replaced by the array returned for its parameter index. References held
    // elsewhere and the copies in the saved image keep the pre-call data, and later getters read
    // the new arrays.
    buffer0 = getProgramParameterOutputData(0);
    buffer1 = getProgramParameterOutputData(1);
    buffer2 = getProgramParameterOutputData(2);
    buffer3 = getProgramParameterOutputData(3);
    buffer4 = getProgramParameterOutputData(4);
    buffer5 = getProgramParameterOutputData(5);
  }
}
