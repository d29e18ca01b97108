/*
 * Wraps a program call named DCALE0 and the record it returns, using the IBM Toolbox for Java data
 * classes, so that callers use typed getters and setters instead of raw element paths. Callers
 * fill the DSPAR0 input fields with the setHP0 setters (initialize gives them blank and zero
 * defaults), and read them back with the matching getters through the inherited pcml object. The
 * returned FAEPE0 parameter comes back as bytes from getFAEPE0. Those bytes are passed to
 * setValues, which loads them into the inherited rfml object under the FAEPE0 record format. The
 * getE0 getters then read single fields from that loaded record. The two halves share no state in
 * this class except the constants; the only link between them is the byte array the caller passes
 * across.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.XmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * Adds no fields of its own beyond three constants; every getter and setter works on the pcml and
 * rfml members it inherits. Each accessor is one call that builds a dotted path string at call
 * time, so a typo in a path shows up only when that accessor runs.
 */
public class Dcale0Adapter extends PcmlAdapter
{
  /**
   * Document name handed out by getPcmlName. It is a separate constant from PGMNAME, so the
   * document's name and the program element inside it can differ without either breaking the
   * other.
   */
  final static String PCMLNAME = "nl.quarara.api.fis.pcml.dcale0";

  /**
   * Root of every pcml path in this class, so "DCALE0" plus ".DSPAR0.HP0STK" gives
   * "DCALE0.DSPAR0.HP0STK". Renaming it changes every input path, the FAEPE0 output path and the
   * value of getPgmName together.
   */
  final static String PGMNAME = "DCALE0";
  /**
   * Record format name for the rfml side. setValues loads bytes under this name, and each getE0
   * getter prefixes it, so getE0RSRT reads "FAEPE0.E0RSRT". It has the same text as the parameter
   * name used in getFAEPE0, but that path is a literal and does not follow this constant.
   */
  final static String FORMAT = "FAEPE0";

  /**
   * All setup is done by the superclass constructor with the given connection; since the body
   * holds nothing else, any PcmlException raised here comes from that call.
   */
  public Dcale0Adapter(AS400 asCon) throws PcmlException
  {
    super(asCon);
  }

  /**
   * Reads one DSPAR0 input field and casts the result to String. If the document holds a different
   * Java type for this element, the cast throws ClassCastException. A null from getValue passes
   * through the cast unchanged and is returned.
   */
  public String getHP0STK() throws PcmlException {

    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0STK");
  }

  /**
   * Writes one DSPAR0 input field by path. This class does no length or content check, so whatever
   * pcml.setValue accepts or rejects decides the outcome, and a rejection surfaces as
   * PcmlException.
   */
  public void setHP0STK(String _HP0STK) throws PcmlException {

    pcml.setValue(PGMNAME + ".DSPAR0.HP0STK", _HP0STK);
  }

  /**
   * Numeric DSPAR0 fields use BigDecimal in both the getter cast and the setter argument. Passing
   * a value of another Number type is not possible through this signature, which keeps the written
   * value consistent with what the getter expects to cast.
   */
  public BigDecimal getHP0BDR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0BDR");
  }

  public void setHP0BDR(BigDecimal _HP0BDR) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0BDR", _HP0BDR);
  }

  public BigDecimal getHP0VST() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0VST");
  }

  public void setHP0VST(BigDecimal _HP0VST) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0VST", _HP0VST);
  }

  public String getHP0FBD() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0FBD");
  }

  public void setHP0FBD(String _HP0FBD) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0FBD", _HP0FBD);
  }

  public String getHP0FVS() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0FVS");
  }

  public void setHP0FVS(String _HP0FVS) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0FVS", _HP0FVS);
  }

  public String getHP0BJR() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0BJR");
  }

  public void setHP0BJR(String _HP0BJR) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0BJR", _HP0BJR);
  }

  public String getHP0DCD() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0DCD");
  }

  public void setHP0DCD(String _HP0DCD) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0DCD", _HP0DCD);
  }

  public BigDecimal getHP0NR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0NR");
  }

  public void setHP0NR(BigDecimal _HP0NR) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0NR", _HP0NR);
  }

  public String getHP0BVN() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0BVN");
  }

  public void setHP0BVN(String _HP0BVN) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0BVN", _HP0BVN);
  }

  public String getHP0BVN2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0BVN2");
  }

  public void setHP0BVN2(String _HP0BVN2) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0BVN2", _HP0BVN2);
  }

  /**
   * The element name "_unnamed_1" is used exactly as the path text; the getter and setter must
   * keep the same spelling, including the leading underscore, or they address different elements.
   */
  public String get_unnamed_1() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0._unnamed_1");
  }

  /**
   * The parameter name gains a second underscore only because the setters prefix their argument
   * with one; the path string is what matters.
   */
  public void set_unnamed_1(String __unnamed_1) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0._unnamed_1", __unnamed_1);
  }

  public String getHP0D1() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0D1");
  }

  public void setHP0D1(String _HP0D1) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0D1", _HP0D1);
  }

  public String getHP0D2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0D2");
  }

  public void setHP0D2(String _HP0D2) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0D2", _HP0D2);
  }

  public String getHP0D3() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0D3");
  }

  public void setHP0D3(String _HP0D3) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0D3", _HP0D3);
  }

  public String getHP0D4() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0D4");
  }

  public void setHP0D4(String _HP0D4) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0D4", _HP0D4);
  }

  public BigDecimal getHP0CDB() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0CDB");
  }

  public void setHP0CDB(BigDecimal _HP0CDB) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0CDB", _HP0CDB);
  }

  public BigDecimal getHP0CDV() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0CDV");
  }

  public void setHP0CDV(BigDecimal _HP0CDV) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0CDV", _HP0CDV);
  }

  public BigDecimal getHP0CFB() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0CFB");
  }

  public void setHP0CFB(BigDecimal _HP0CFB) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0CFB", _HP0CFB);
  }

  public BigDecimal getHP0CFV() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0CFV");
  }

  public void setHP0CFV(BigDecimal _HP0CFV) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0CFV", _HP0CFV);
  }

  public BigDecimal getHP0CFJ() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".DSPAR0.HP0CFJ");
  }

  public void setHP0CFJ(BigDecimal _HP0CFJ) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0CFJ", _HP0CFJ);
  }

  public String getHP0RTC() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".DSPAR0.HP0RTC");
  }

  public void setHP0RTC(String _HP0RTC) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR0.HP0RTC", _HP0RTC);
  }

  /**
   * Returns the whole FAEPE0 parameter as raw bytes, with path "DCALE0.FAEPE0". This is the only
   * link from the program call side to the record side: pass the array to setValues before using
   * any getE0 getter.
   */
  public byte[] getFAEPE0() throws PcmlException {
    return (byte[]) pcml.getValue(PGMNAME + ".FAEPE0");
  }

  /**
   * Loads a byte array into the rfml object under FORMAT, so every later getE0 call reads fields
   * of this record. Calling it again replaces the record that the getters see. It throws
   * XmlException, not PcmlException, so callers handling both halves need to catch both types.
   */
  public void setValues(byte[] _FAEPE0) throws XmlException {
    rfml.setValues(FORMAT, _FAEPE0);
  }

  /**
   * Each getE0 getter reads one field of the record last loaded by setValues. The value is cast to
   * the type declared for that field; a mismatch with the record format throws ClassCastException.
   */
  public String getE0RSRT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RSRT");
  }
  public String getE0STA() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0STA");
  }
  /**
   * From here on the getters alternate between BigDecimal and String casts field by field. The
   * cast in each getter must agree with how the record format types that field, so changing a
   * field's type there needs the matching getter changed too.
   */
  public BigDecimal getE0BDR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0BDR");
  }
  public BigDecimal getE0VST() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VST");
  }
  public BigDecimal getE0FBDR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0FBDR");
  }
  public BigDecimal getE0FVST() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0FVST");
  }
  public BigDecimal getE0FBJR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0FBJR");
  }
  public BigDecimal getE0KDCD() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0KDCD");
  }
  public BigDecimal getE0NR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0NR");
  }
  /**
   * A numbered run of fields (ZK1 to ZK4) gets one getter per field, not an indexed accessor;
   * adding a fifth would need a new method with its own path string.
   */
  public String getE0ZK1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ZK1");
  }
  public String getE0ZK2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ZK2");
  }
  public String getE0ZK3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ZK3");
  }
  public String getE0ZK4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ZK4");
  }
  /**
   * Five address-style getters follow the same one-field-per-method pattern; each path is built as
   * FORMAT plus the suffix, for example "FAEPE0.E0ADR1".
   */
  public String getE0ADR1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ADR1");
  }
  public String getE0ADR2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ADR2");
  }
  public String getE0ADR3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ADR3");
  }
  public String getE0ADR4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ADR4");
  }
  public String getE0ADR5() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ADR5");
  }
  public String getE0PSTK() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0PSTK");
  }
  public BigDecimal getE0RWPL() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0RWPL");
  }
  public BigDecimal getE0PSPK() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0PSPK");
  }
  public String getE0TELF() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0TELF");
  }
  public String getE0SELK() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0SELK");
  }
  /**
   * Numeric record fields are returned as BigDecimal exactly as the rfml object supplies them; no
   * scale or rounding is applied here.
   */
  public BigDecimal getE0KRDL() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0KRDL");
  }
  public BigDecimal getE0KRTM() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0KRTM");
  }
  public String getE0CKTM() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0CKTM");
  }
  public BigDecimal getE0CARD() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0CARD");
  }
  public String getE0VRZ() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VRZ");
  }
  public BigDecimal getE0TKDA() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0TKDA");
  }
  public BigDecimal getE0TKDR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0TKDR");
  }
  public BigDecimal getE0TKWI() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0TKWI");
  }
  public BigDecimal getE0TKCH() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0TKCH");
  }
  public BigDecimal getE0TAAL() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0TAAL");
  }
  public BigDecimal getE0VALK() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VALK");
  }
  public BigDecimal getE0VRZN() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VRZN");
  }
  public BigDecimal getE0RLNR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0RLNR");
  }
  public String getE0OAAN() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0OAAN");
  }
  public BigDecimal getE0PGRK() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0PGRK");
  }
  public BigDecimal getE0EFIS() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0EFIS");
  }
  public BigDecimal getE0EVER() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0EVER");
  }
  public String getE0KRTC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KRTC");
  }
  public String getE0LANR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0LANR");
  }
  public String getE0HANR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0HANR");
  }
  /**
   * Like every getter in this section, this one only reads; the class offers no setters for record
   * fields, so the loaded record can change only through setValues.
   */
  public BigDecimal getE0BIDA() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0BIDA");
  }
  public String getE0CRNV() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0CRNV");
  }
  public String getE0TFAX() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0TFAX");
  }
  public String getE0AKRT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AKRT");
  }
  public String getE0LAN1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0LAN1");
  }
  public String getE0OBNR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0OBNR");
  }
  public String getE0OBPL() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0OBPL");
  }
  public BigDecimal getE0EANC() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0EANC");
  }
  public String getE0KAB1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KAB1");
  }
  public BigDecimal getE0SNR() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0SNR");
  }
  public BigDecimal getE0NSG() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0NSG");
  }
  public String getE0KHIS() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KHIS");
  }
  public String getE0KA() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KA");
  }
  public String getE0OMS2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0OMS2");
  }
  /**
   * Five numbered fields, VNR1 to VNR5, all read as BigDecimal; a change to one field's type in
   * the record format would require updating only that getter's cast.
   */
  public BigDecimal getE0VNR1() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VNR1");
  }
  public BigDecimal getE0VNR2() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VNR2");
  }
  public BigDecimal getE0VNR3() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VNR3");
  }
  public BigDecimal getE0VNR4() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VNR4");
  }
  public BigDecimal getE0VNR5() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VNR5");
  }
  public BigDecimal getE0DTN() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0DTN");
  }
  public String getE0KVW() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KVW");
  }
  public String getE0KKPG() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KKPG");
  }
  public String getE0KKDG() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KKDG");
  }
  public String getE0KVPG() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KVPG");
  }
  public String getE0KVNR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KVNR");
  }
  public String getE0KDNR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KDNR");
  }
  public String getE0KBNR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KBNR");
  }
  public String getE0KDMS() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KDMS");
  }
  public String getE0ZOEK() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ZOEK");
  }
  public String getE0KOW1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOW1");
  }
  public String getE0KOW2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOW2");
  }
  public String getE0KOW3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOW3");
  }
  public String getE0KOW4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOW4");
  }
  public String getE0KOW5() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOW5");
  }
  public String getE0KOB1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOB1");
  }
  public String getE0KOB2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOB2");
  }
  public String getE0KOB3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOB3");
  }
  public String getE0KOB4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOB4");
  }
  public String getE0KOB5() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOB5");
  }
  public String getE0KOV1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOV1");
  }
  public String getE0KOV2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOV2");
  }
  public String getE0KOV3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOV3");
  }
  public String getE0KOV4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOV4");
  }
  public String getE0KOV5() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KOV5");
  }
  public String getE0WCHT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0WCHT");
  }
  public BigDecimal getE0VLGN() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VLGN");
  }
  public String getE0KBPO() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KBPO");
  }
  public String getE0RNRA() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RNRA");
  }
  /**
   * The EXT1 to EXT3 getters share the BigDecimal cast and differ only in the suffix string.
   */
  public BigDecimal getE0EXT1() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0EXT1");
  }
  public BigDecimal getE0EXT2() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0EXT2");
  }
  public BigDecimal getE0EXT3() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0EXT3");
  }
  public String getE0LAN3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0LAN3");
  }
  public String getE0KAB3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KAB3");
  }
  public String getE0OMS3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0OMS3");
  }
  public String getE0NMPL() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NMPL");
  }
  public String getE0PLTS() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0PLTS");
  }
  public String getE0KGRK() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KGRK");
  }
  public String getE0BSP3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BSP3");
  }
  public String getE0LAN4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0LAN4");
  }
  public String getE0SWFT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0SWFT");
  }
  public String getE0REKN() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0REKN");
  }
  public String getE0NWB1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NWB1");
  }
  public String getE0NWB2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NWB2");
  }
  public String getE0NWB3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NWB3");
  }
  public String getE0NWB4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NWB4");
  }
  public String getE0KSTC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KSTC");
  }
  public String getE0BETW() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BETW");
  }
  public String getE0GRP() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0GRP");
  }
  public String getE0AARD() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AARD");
  }
  public String getE0BLND() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BLND");
  }
  public String getE0BSP4() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BSP4");
  }
  public String getE0BCLR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BCLR");
  }
  public String getE0TKRC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0TKRC");
  }
  public String getE0VKBV() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VKBV");
  }
  public String getE0TKDO() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0TKDO");
  }
  public String getE0AFGP() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AFGP");
  }
  public String getE0AFVA() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AFVA");
  }
  public String getE0AFVS() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AFVS");
  }
  public String getE0URL() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0URL");
  }
  public String getE0MAIL() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MAIL");
  }
  public String getE0OMSL() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0OMSL");
  }
  public String getE0NMRH() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NMRH");
  }
  public String getE0PLRH() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0PLRH");
  }
  public String getE0EBIL() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0EBIL");
  }
  public String getE0EARO() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0EARO");
  }
  public String getE0EBAD() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0EBAD");
  }
  public String getE0AARO() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AARO");
  }
  public String getE0CONS() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0CONS");
  }
  public String getE0AFFK() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AFFK");
  }
  public String getE0IBAN() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0IBAN");
  }
  public String getE0FACR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0FACR");
  }
  public String getE0IBAI() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0IBAI");
  }
  /**
   * Returns the record field as a BigDecimal; any formatting or validation of the number is left
   * to the caller.
   */
  public BigDecimal getE0BSN() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0BSN");
  }
  public String getE0KVKN() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0KVKN");
  }
  public String getE0RLBH() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RLBH");
  }
  public String getE0APRF() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0APRF");
  }
  public BigDecimal getE0INVD() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0INVD");
  }
  public String getE0MSUF() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MSUF");
  }
  /**
   * The VR01 and VR02 getters cast to BigDecimal while VR03 to VR10 cast to String, so the
   * numbered series is not one type throughout; each cast has to match its own field.
   */
  public BigDecimal getE0VR01() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VR01");
  }
  public BigDecimal getE0VR02() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VR02");
  }
  public String getE0VR03() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR03");
  }
  public String getE0VR04() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR04");
  }
  public String getE0VR05() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR05");
  }
  public String getE0VR06() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR06");
  }
  public String getE0VR07() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR07");
  }
  public String getE0VR08() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR08");
  }
  public String getE0VR09() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR09");
  }
  public String getE0VR10() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0VR10");
  }
  public String getE0SIGN() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0SIGN");
  }
  public String getE0BTWR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BTWR");
  }
  public String getE0BIC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BIC");
  }
  public String getE0WOAP() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0WOAP");
  }
  public String getE0NVFK() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NVFK");
  }
  public String getE0NVCR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NVCR");
  }
  public String getE0BTWP() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BTWP");
  }
  public String getE0LNDR() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0LNDR");
  }
  public String getE0AKRX() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0AKRX");
  }
  public String getE0BSEV() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BSEV");
  }
  public String getE0ISEV() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ISEV");
  }
  public String getE0FCEV() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0FCEV");
  }
  public String getE0MXRP() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MXRP");
  }
  public String getE0RKMM() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RKMM");
  }
  public String getE0ELDC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ELDC");
  }
  public String getE0SXML() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0SXML");
  }
  /**
   * This suffix has six characters after the prefix, unlike most fields here; the path is taken
   * literally, so "FAEPE0.E0MDTID" must match the record format exactly.
   */
  public String getE0MDTID() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MDTID");
  }
  public BigDecimal getE0NSGX() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0NSGX");
  }
  public String getE0RTF7() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RTF7");
  }
  public String getE0DEPO() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0DEPO");
  }
  public String getE0RGSC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RGSC");
  }
  public String getE0STG1() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0STG1");
  }
  public String getE0STG2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0STG2");
  }
  public String getE0STG3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0STG3");
  }
  public String getE0RHIS() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0RHIS");
  }
  public String getE0BTSV() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BTSV");
  }
  public String getE0BTZA() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0BTZA");
  }
  public String getE0CLMB() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0CLMB");
  }
  public String getE0PPID() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0PPID");
  }
  /**
   * The MUTD, MUTT and MUTU getters repeat as three groups with suffixes none, 2 and 3; in each
   * group the D and T fields cast to BigDecimal and the U field to String.
   */
  public BigDecimal getE0MUTD() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0MUTD");
  }
  public BigDecimal getE0MUTT() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0MUTT");
  }
  public String getE0MUTU() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MUTU");
  }
  public BigDecimal getE0USEDT() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0USEDT");
  }
  public BigDecimal getE0VLGN2() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0VLGN2");
  }
  public BigDecimal getE0MUTD2() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0MUTD2");
  }
  public BigDecimal getE0MUTT2() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0MUTT2");
  }
  public String getE0MUTU2() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MUTU2");
  }
  public BigDecimal getE0MUTD3() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0MUTD3");
  }
  public BigDecimal getE0MUTT3() throws XmlException
  {
    return (BigDecimal)rfml.getValue(FORMAT+".E0MUTT3");
  }
  public String getE0MUTU3() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0MUTU3");
  }
  public String getE0INACT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0INACT");
  }
  public String getE0PURC() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0PURC");
  }
  public String getE0PURT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0PURT");
  }
  public String getE0ILNM() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ILNM");
  }
  public String getE0ILNT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0ILNT");
  }
  public String getE0NMRT() throws XmlException
  {
    return (String)rfml.getValue(FORMAT+".E0NMRT");
  }
  /**
   * RES1 and RES2 are returned as raw byte arrays with no conversion, unlike every other record
   * getter, which converts to String or BigDecimal.
   */
  public byte[] getE0RES1() throws XmlException
  {
    return (byte[]) rfml.getValue(FORMAT+".E0RES1");
  }
  public byte[] getE0RES2() throws XmlException
  {
    return (byte[]) rfml.getValue(FORMAT+".E0RES2");
  }

  /**
   * Sets every DSPAR0 input field that has a setter to a default: String fields to "" and numeric
   * fields to a zero BigDecimal. The fields are set one after another, so a PcmlException partway
   * through leaves the later fields untouched and skips the rest of the defaults.
   */
  protected void initialize() throws PcmlException {
    //Set default values
    //Only DSPAR0 parameters are initialized
    setHP0STK("");
    // new BigDecimal(0) gives value zero with scale 0, matching the BigDecimal type the numeric
    // getters cast to.
    setHP0BDR(new BigDecimal(0));
    setHP0VST(new BigDecimal(0));
    setHP0FBD("");
    setHP0FVS("");
    setHP0BJR("");
    setHP0DCD("");
    setHP0NR(new BigDecimal(0));
    setHP0BVN("");
    setHP0BVN2("");
    // The _unnamed_1 element is blanked like the named String fields, so it does not keep an
    // earlier value when this method runs.
    set_unnamed_1("");
    setHP0D1("");
    setHP0D2("");
    setHP0D3("");
    setHP0D4("");
    setHP0CDB(new BigDecimal(0));
    setHP0CDV(new BigDecimal(0));
    setHP0CFB(new BigDecimal(0));
    setHP0CFV(new BigDecimal(0));
    setHP0CFJ(new BigDecimal(0));
    // Last default; the FAEPE0 parameter is not set here, so its contents come only from the
    // document itself or the program call.
    setHP0RTC("");
  }

  /**
   * Always returns the same PCMLNAME constant, so every instance of this class reports the same
   * document name.
   */
  protected String getPcmlName() {
    return PCMLNAME;
  }

  /**
   * Returns PGMNAME, the same root that every pcml path in this class starts with, so the reported
   * program name and the element paths stay in step.
   */
  protected String getPgmName() {
    return PGMNAME;
  }

}
