/*
 * Exposes the parameter fields of the host program FAGIMPPA as typed Java getters and setters.
 * Each accessor reads or writes one value in the inherited pcml member, under a dotted name made
 * of the program name, a structure name (DSPAR1 or FAEZ21) and a field name. Character fields
 * travel as String and numeric fields as BigDecimal. initialize puts a blank or a zero into each
 * of these fields. getPcmlName and getPgmName give the base PcmlAdapter the document name and the
 * program name, and the base class receives the connection from the constructor.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * Declares no instance fields of its own. All state lives in the inherited pcml member, so every
 * accessor goes straight to it and nothing is cached on the Java side between calls.
 */
public class FagimppaAdapter extends PcmlAdapter {

  /**
   * Resource name of the PCML document, written in Java package notation. It leaves this class
   * only through getPcmlName. Its last segment is not the same text as PGMNAME, so neither
   * constant can be built from the other; keep both in step with the document by hand.
   */
  static final String PCMLNAME = "nl.quarara.api.fis.pcml.fagimpfa";
  /**
   * Used both as the value of getPgmName and as the first segment of every qualified path. For
   * example, FAGIMPPA + ".DSPAR1.P1STK" gives FAGIMPPA.DSPAR1.P1STK. Changing it rewrites every
   * path at once, so it must match the program element name in the document or no get or set will
   * resolve.
   */
  static final String PGMNAME  = "FAGIMPPA";

  /**
   * Passes the connection straight to the base adapter and adds no setup of its own. A
   * PcmlException thrown by the base constructor propagates, so no adapter is returned when that
   * setup fails.
   */
  public FagimppaAdapter(AS400 asCon) throws PcmlException {
    super(asCon);
  }

  /**
   * Stuktuur
   * @return p1stk
   * @throws PcmlException
   */
  public String getP1STK() throws PcmlException {
    // Builds the qualified name afresh on each call and casts the stored Object to String. If the
    // document held another type under this name, the cast would throw ClassCastException here
    // rather than at the caller.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1STK");
  }
  /**
   * Each setter takes the same Java type its getter returns and writes under the identical path,
   * so the two methods of a pair always address one slot. Any PcmlException from the write reaches
   * the caller unchanged.
   */
  public void setP1STK(String _P1STK) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1STK", _P1STK);
  }
  /**
   *  
   * @return p1gebr
   * @throws PcmlException
   */
  public String getP1GEBR() throws PcmlException {
    // Same DSPAR1 structure as P1STK; only the last path segment differs. A misspelt segment
    // compiles fine and only fails when the lookup runs.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1GEBR");
  }
  /**
   * initialize writes an empty string into this slot. A value set here is therefore lost if
   * initialize runs afterwards, so callers set fields only after any reset.
   */
  public void setP1GEBR(String _P1GEBR) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1GEBR", _P1GEBR);
  }
  /**
   *  
   * @return p1wbv
   * @throws PcmlException
   */
  public String getP1WBV() throws PcmlException {
    // Every DSPAR1 field is read through a String cast, so none of the nine needs BigDecimal
    // handling on the Java side.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1WBV");
  }
  /**
   * The argument is handed over as it is. No trimming, padding or length check happens in this
   * class, so any limit on the value is up to the pcml member.
   */
  public void setP1WBV(String _P1WBV) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1WBV", _P1WBV);
  }
  /**
   *  
   * @return p1dcfact
   * @throws PcmlException
   */
  public String getP1DCFACT() throws PcmlException {
    // Field lookups go by name, so the order of these accessors need not follow the order of the
    // fields in the document.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1DCFACT");
  }
  public void setP1DCFACT(String _P1DCFACT) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1DCFACT", _P1DCFACT);
  }
  /**
   *  
   * @return p1dcbedrag
   * @throws PcmlException
   */
  public String getP1DCBEDRAG() throws PcmlException {
    // Read and written as String, like its DSPAR1 neighbours. The Java type of any field follows
    // the cast in its getter, not the look of its name.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1DCBEDRAG");
  }
  public void setP1DCBEDRAG(String _P1DCBEDRAG) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1DCBEDRAG", _P1DCBEDRAG);
  }
  /**
   *  
   * @return _unnamed_1
   * @throws PcmlException
   */
  public String get_unnamed_1() throws PcmlException {
    // The accessor keeps the underscore name exactly as the path uses it. Renaming the Java
    // methods is harmless, but the path segment must stay _unnamed_1 to find the field.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1._unnamed_1");
  }
  /**
   * Unlike the other setters, the parameter is named filler rather than after the field. Only the
   * path string decides which slot is written.
   */
  public void set_unnamed_1(String filler) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1._unnamed_1", filler);
  }
  /**
   *  
   * @return p1afgi
   * @throws PcmlException
   */
  public String getP1AFGI() throws PcmlException {
    // Another plain String slot in DSPAR1, accessed with the same concatenation pattern as the
    // rest of the block.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1AFGI");
  }
  public void setP1AFGI(String _P1AFGI) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1AFGI", _P1AFGI);
  }
  /**
   *  
   * @return p1msg
   * @throws PcmlException
   */
  public String getP1MSG() throws PcmlException {
    // Returns whatever the pcml member currently holds for this slot. Between a reset and a
    // program run, that is the empty string initialize wrote.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1MSG");
  }
  public void setP1MSG(String _P1MSG) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1MSG", _P1MSG);
  }
  /**
   *  
   * @return p1rtc
   * @throws PcmlException
   */
  public String getP1RTC() throws PcmlException {
    // Last DSPAR1 accessor. The getters that follow switch to the FAEZ21 structure under the same
    // program name.
    return (String) pcml.getValue(PGMNAME + ".DSPAR1.P1RTC");
  }
  /**
   * Like every setter here, it returns nothing and cannot signal a bad value except by letting a
   * PcmlException from the pcml member escape.
   */
  public void setP1RTC(String _P1RTC) throws PcmlException {
    pcml.setValue(PGMNAME + ".DSPAR1.P1RTC", _P1RTC);
  }

    /**
   * segment
   * @return zdrcid
   * @throws PcmlException
   */
  public String getZDRCID() throws PcmlException {
    // From here on every path uses structure FAEZ21. Both structures hang off one program name, so
    // one pcml member carries both blocks.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDRCID");
  }
  public void setZDRCID(String _ZDRCID) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDRCID", _ZDRCID);
  }
  /**
   *  
   * @return zdstat
   * @throws PcmlException
   */
  public String getZDSTAT() throws PcmlException {
    // FAEZ21 mixes types, so check each getter's return type before use. This one is String, while
    // the next several are BigDecimal.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDSTAT");
  }
  public void setZDSTAT(String _ZDSTAT) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDSTAT", _ZDSTAT);
  }
  /**
   *  
   * @return zdbdr
   * @throws PcmlException
   */
  public BigDecimal getZDBDR() throws PcmlException {
    // First numeric field. The value is cast to BigDecimal, so callers get exact decimal values
    // rather than floating point. Treating it as String would fail at the cast.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDBDR");
  }
  /**
   * Takes a BigDecimal. initialize passes new BigDecimal(0), which is zero with scale 0, as the
   * reset value for this and every other numeric field.
   */
  public void setZDBDR(BigDecimal _ZDBDR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDBDR", _ZDBDR);
  }
  /**
   *  
   * @return zdvst
   * @throws PcmlException
   */
  public BigDecimal getZDVST() throws PcmlException {
    // Has a ZB-prefixed counterpart, ZBVST, further down. The two names are separate paths, and
    // writing one leaves the other untouched.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDVST");
  }
  public void setZDVST(BigDecimal _ZDVST) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDVST", _ZDVST);
  }
  /**
   *  
   * @return zdbjr
   * @throws PcmlException
   */
  public BigDecimal getZDBJR() throws PcmlException {
    // Numeric, returned as BigDecimal with no scaling or rounding applied in this class.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDBJR");
  }
  public void setZDBJR(BigDecimal _ZDBJR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDBJR", _ZDBJR);
  }
  /**
   *  
   * @return zddbnr
   * @throws PcmlException
   */
  public BigDecimal getZDDBNR() throws PcmlException {
    // ZDDBNR and the next field, ZDDNR, differ by one letter but are distinct slots. Copying one
    // accessor to make another needs the path segment checked with care.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDDBNR");
  }
  public void setZDDBNR(BigDecimal _ZDDBNR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDDBNR", _ZDDBNR);
  }
  /**
   *  
   * @return zddnr
   * @throws PcmlException
   */
  public BigDecimal getZDDNR() throws PcmlException {
    // Numeric slot with a ZB counterpart, ZBDNR. As with every such pair, the two are set
    // independently.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDDNR");
  }
  public void setZDDNR(BigDecimal _ZDDNR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDDNR", _ZDDNR);
  }
  /**
   *  
   * @return zdkkd
   * @throws PcmlException
   */
  public String getZDKKD() throws PcmlException {
    // Returns String although its neighbours ZDDNR and ZDPNR return BigDecimal. A field's position
    // in the list gives no hint of its type.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDKKD");
  }
  public void setZDKKD(String _ZDKKD) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDKKD", _ZDKKD);
  }
  /**
   *  
   * @return zdpnr
   * @throws PcmlException
   */
  public BigDecimal getZDPNR() throws PcmlException {
    // BigDecimal slot whose ZB counterpart is ZBPNR. Only the structure-qualified path links it to
    // the document.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDPNR");
  }
  public void setZDPNR(BigDecimal _ZDPNR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDPNR", _ZDPNR);
  }
  /**
   *  
   * @return zdkkp
   * @throws PcmlException
   */
  public String getZDKKP() throws PcmlException {
    // A String slot; its reset value in initialize is the empty string, not zero.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDKKP");
  }
  public void setZDKKP(String _ZDKKP) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDKKP", _ZDKKP);
  }
  /**
   *  
   * @return zdtrek
   * @throws PcmlException
   */
  public BigDecimal getZDTREK() throws PcmlException {
    // ZDTREK and ZBTREK are different paths. The same holds for ZDBED and ZBBED, ZDBDR and ZBBDR,
    // and ZDCODB and ZBCODB, so pick the prefix with care.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDTREK");
  }
  public void setZDTREK(BigDecimal _ZDTREK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDTREK", _ZDTREK);
  }
  /**
   *  
   * @return zdbed
   * @throws PcmlException
   */
  public BigDecimal getZDBED() throws PcmlException {
    // Numeric slot whose ZB counterpart is ZBBED. ZBBED also has a String companion, ZBBEDTK; this
    // one has none.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDBED");
  }
  public void setZDBED(BigDecimal _ZDBED) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDBED", _ZDBED);
  }
  /**
   *  
   * @return zdbper
   * @throws PcmlException
   */
  public BigDecimal getZDBPER() throws PcmlException {
    // Cast to BigDecimal like the other numeric FAEZ21 fields. A null held in the slot would pass
    // the cast and reach the caller as null.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDBPER");
  }
  public void setZDBPER(BigDecimal _ZDBPER) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDBPER", _ZDBPER);
  }
  /**
   *  
   * @return zdschn
   * @throws PcmlException
   */
  public BigDecimal getZDSCHN() throws PcmlException {
    // ZDSCHN and ZDSCHN2 are two independent BigDecimal slots, not parts of one value.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDSCHN");
  }
  public void setZDSCHN(BigDecimal _ZDSCHN) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDSCHN", _ZDSCHN);
  }
  /**
   *  
   * @return zdschn2
   * @throws PcmlException
   */
  public BigDecimal getZDSCHN2() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZDSCHN2");
  }
  public void setZDSCHN2(BigDecimal _ZDSCHN2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDSCHN2", _ZDSCHN2);
  }
  /**
   *  
   * @return zdttbk
   * @throws PcmlException
   */
  public String getZDTTBK() throws PcmlException {
    // String slot placed between numeric fields; its reset value is the empty string.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDTTBK");
  }
  public void setZDTTBK(String _ZDTTBK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDTTBK", _ZDTTBK);
  }
  /**
   *  
   * @return zdcodb
   * @throws PcmlException
   */
  public String getZDCODB() throws PcmlException {
    // Has a same-typed counterpart, ZBCODB, lower down. The two are independent String slots.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDCODB");
  }
  public void setZDCODB(String _ZDCODB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDCODB", _ZDCODB);
  }
  /**
   *  
   * @return zbidx
   * @throws PcmlException
   */
  public BigDecimal getZBIDX() throws PcmlException {
    // Carries the ZB prefix but sits among the ZD accessors, both here and in initialize. Lookups
    // go by name, so this placement has no effect on which slot is read.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBIDX");
  }
  public void setZBIDX(BigDecimal _ZBIDX) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIDX", _ZBIDX);
  }
  /**
   *  
   * @return zdks1
   * @throws PcmlException
   */
  public String getZDKS1() throws PcmlException {
    // ZDKS1, ZDKS2 and ZDKS3 are three separate String slots. Nothing here treats them as an
    // array, so each needs its own call.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDKS1");
  }
  public void setZDKS1(String _ZDKS1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDKS1", _ZDKS1);
  }
  /**
   *  
   * @return zdks2
   * @throws PcmlException
   */
  public String getZDKS2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDKS2");
  }
  public void setZDKS2(String _ZDKS2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDKS2", _ZDKS2);
  }
  /**
   *  
   * @return zdks3
   * @throws PcmlException
   */
  public String getZDKS3() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDKS3");
  }
  public void setZDKS3(String _ZDKS3) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDKS3", _ZDKS3);
  }
  /**
   *  
   * @return zdstn1
   * @throws PcmlException
   */
  public String getZDSTN1() throws PcmlException {
    // ZDSTN1 to ZDSTN3 are Strings, while ZBSTN1 to ZBSTN3 further down are BigDecimal. The typed
    // setters make a mix-up between the two sets fail at compile time.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDSTN1");
  }
  public void setZDSTN1(String _ZDSTN1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDSTN1", _ZDSTN1);
  }
  /**
   *  
   * @return zdstn2
   * @throws PcmlException
   */
  public String getZDSTN2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDSTN2");
  }
  public void setZDSTN2(String _ZDSTN2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDSTN2", _ZDSTN2);
  }
  /**
   *  
   * @return zdstn3
   * @throws PcmlException
   */
  public String getZDSTN3() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDSTN3");
  }
  public void setZDSTN3(String _ZDSTN3) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDSTN3", _ZDSTN3);
  }
  /**
   *  
   * @return zdres1
   * @throws PcmlException
   */
  public String getZDRES1() throws PcmlException {
    // Last ZD-prefixed field; the ZB-prefixed fields that follow still live in the same FAEZ21
    // structure.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZDRES1");
  }
  public void setZDRES1(String _ZDRES1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZDRES1", _ZDRES1);
  }

  /**
   *  
   * @return zbbed
   * @throws PcmlException
   */
  public BigDecimal getZBBED() throws PcmlException {
    // Numeric slot followed by the String ZBBEDTK. The same numeric-then-TK pattern repeats for
    // ZBBVG, ZBAPCB, ZBCOMP, ZBBTW2, ZBFKTB, ZBBGRK and ZBALTB, and initialize resets both halves
    // of each pair.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBED");
  }
  public void setZBBED(BigDecimal _ZBBED) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBED", _ZBBED);
  }
  /**
   *  
   * @return zbbedtk
   * @throws PcmlException
   */
  public String getZBBEDTK() throws PcmlException {
    // A separate slot from ZBBED. Setting the number does not touch this text, so callers that
    // need both set both.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBEDTK");
  }
  public void setZBBEDTK(String _ZBBEDTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBEDTK", _ZBBEDTK);
  }
  /**
   *  
   * @return zbaant
   * @throws PcmlException
   */
  public BigDecimal getZBAANT() throws PcmlException {
    // Numeric; the value comes back exactly as the pcml member stores it, with no conversion in
    // this class.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBAANT");
  }
  public void setZBAANT(BigDecimal _ZBAANT) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAANT", _ZBAANT);
  }
  /**
   *  
   * @return zboms
   * @throws PcmlException
   */
  public String getZBOMS() throws PcmlException {
    // ZBOMS and ZBOMS2 are two independent String slots, each reset to an empty string.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBOMS");
  }
  public void setZBOMS(String _ZBOMS) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBOMS", _ZBOMS);
  }
  /**
   *  
   * @return zboms2
   * @throws PcmlException
   */
  public String getZBOMS2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBOMS2");
  }
  public void setZBOMS2(String _ZBOMS2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBOMS2", _ZBOMS2);
  }
  /**
   *  
   * @return zbdnr
   * @throws PcmlException
   */
  public BigDecimal getZBDNR() throws PcmlException {
    // BigDecimal slot, distinct from ZDDNR in the ZD group despite the similar name.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBDNR");
  }
  public void setZBDNR(BigDecimal _ZBDNR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBDNR", _ZBDNR);
  }
  /**
   *  
   * @return zbpnr
   * @throws PcmlException
   */
  public BigDecimal getZBPNR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBPNR");
  }
  public void setZBPNR(BigDecimal _ZBPNR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBPNR", _ZBPNR);
  }
  /**
   *  
   * @return zbrek
   * @throws PcmlException
   */
  public BigDecimal getZBREK() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBREK");
  }
  public void setZBREK(BigDecimal _ZBREK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBREK", _ZBREK);
  }
  /**
   *  
   * @return zbstn
   * @throws PcmlException
   */
  public BigDecimal getZBSTN() throws PcmlException {
    // ZBSTN has no number and is BigDecimal, like ZBSTN1 to ZBSTN3 further down. It is a separate
    // slot from each of them.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBSTN");
  }
  public void setZBSTN(BigDecimal _ZBSTN) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBSTN", _ZBSTN);
  }
  /**
   *  
   * @return zbbdat
   * @throws PcmlException
   */
  public BigDecimal getZBBDAT() throws PcmlException {
    // Comes back as a plain BigDecimal. This class applies no conversion to any numeric field.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBDAT");
  }
  public void setZBBDAT(BigDecimal _ZBBDAT) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBDAT", _ZBBDAT);
  }
  /**
   *  
   * @return zbvdat
   * @throws PcmlException
   */
  public BigDecimal getZBVDAT() throws PcmlException {
    // Read independently of ZBBDAT above; the two slots share no state on this side.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBVDAT");
  }
  public void setZBVDAT(BigDecimal _ZBVDAT) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBVDAT", _ZBVDAT);
  }
  /**
   *  
   * @return zbrefn
   * @throws PcmlException
   */
  public BigDecimal getZBREFN() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBREFN");
  }
  public void setZBREFN(BigDecimal _ZBREFN) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBREFN", _ZBREFN);
  }
  /**
   *  
   * @return zbkor
   * @throws PcmlException
   */
  public String getZBKOR() throws PcmlException {
    // A String slot in a run of numeric fields; it is reset to an empty string, not zero.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKOR");
  }
  public void setZBKOR(String _ZBKOR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKOR", _ZBKOR);
  }
  /**
   *  
   * @return zbkpc
   * @throws PcmlException
   */
  public BigDecimal getZBKPC() throws PcmlException {
    // ZBKPC, ZBAPC and ZBPCR are separate BigDecimal slots, each reset to zero on its own line in
    // initialize.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBKPC");
  }
  public void setZBKPC(BigDecimal _ZBKPC) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKPC", _ZBKPC);
  }
  /**
   *  
   * @return zbapc
   * @throws PcmlException
   */
  public BigDecimal getZBAPC() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBAPC");
  }
  public void setZBAPC(BigDecimal _ZBAPC) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAPC", _ZBAPC);
  }
  /**
   *  
   * @return zbpcr
   * @throws PcmlException
   */
  public BigDecimal getZBPCR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBPCR");
  }
  public void setZBPCR(BigDecimal _ZBPCR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBPCR", _ZBPCR);
  }
  /**
   *  
   * @return zbvalk
   * @throws PcmlException
   */
  public BigDecimal getZBVALK() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBVALK");
  }
  public void setZBVALK(BigDecimal _ZBVALK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBVALK", _ZBVALK);
  }
  /**
   *  
   * @return zbbvg
   * @throws PcmlException
   */
  public BigDecimal getZBBVG() throws PcmlException {
    // Numeric half of the ZBBVG and ZBBVGTK pair; the text half has its own accessors just below.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBVG");
  }
  public void setZBBVG(BigDecimal _ZBBVG) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBVG", _ZBBVG);
  }
  /**
   *  
   * @return zbbvgtk
   * @throws PcmlException
   */
  public String getZBBVGTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBVGTK");
  }
  public void setZBBVGTK(String _ZBBVGTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBVGTK", _ZBBVGTK);
  }
  /**
   *  
   * @return zbbdr
   * @throws PcmlException
   */
  public BigDecimal getZBBDR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBDR");
  }
  public void setZBBDR(BigDecimal _ZBBDR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBDR", _ZBBDR);
  }
  /**
   *  
   * @return zbvst
   * @throws PcmlException
   */
  public BigDecimal getZBVST() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBVST");
  }
  public void setZBVST(BigDecimal _ZBVST) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBVST", _ZBVST);
  }
  /**
   *  
   * @return zbaper
   * @throws PcmlException
   */
  public BigDecimal getZBAPER() throws PcmlException {
    // BigDecimal slot; a value of any scale is passed through unchanged by this class.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBAPER");
  }
  public void setZBAPER(BigDecimal _ZBAPER) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAPER", _ZBAPER);
  }
  /**
   *  
   * @return zbabjr
   * @throws PcmlException
   */
  public BigDecimal getZBABJR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBABJR");
  }
  public void setZBABJR(BigDecimal _ZBABJR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBABJR", _ZBABJR);
  }
  /**
   *  
   * @return zbapcb
   * @throws PcmlException
   */
  public BigDecimal getZBAPCB() throws PcmlException {
    // Numeric half of the ZBAPCB and ZBAPCBTK pair; both halves are reset by initialize.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBAPCB");
  }
  public void setZBAPCB(BigDecimal _ZBAPCB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAPCB", _ZBAPCB);
  }
  /**
   *  
   * @return zbapcbtk
   * @throws PcmlException
   */
  public String getZBAPCBTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBAPCBTK");
  }
  public void setZBAPCBTK(String _ZBAPCBTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAPCBTK", _ZBAPCBTK);
  }
  /**
   *  
   * @return zbptot
   * @throws PcmlException
   */
  public BigDecimal getZBPTOT() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBPTOT");
  }
  public void setZBPTOT(BigDecimal _ZBPTOT) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBPTOT", _ZBPTOT);
  }
  /**
   *  
   * @return zbbjrt
   * @throws PcmlException
   */
  public BigDecimal getZBBJRT() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBJRT");
  }
  public void setZBBJRT(BigDecimal _ZBBJRT) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBJRT", _ZBBJRT);
  }
  /**
   *  
   * @return zbtrek
   * @throws PcmlException
   */
  public BigDecimal getZBTREK() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBTREK");
  }
  public void setZBTREK(BigDecimal _ZBTREK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBTREK", _ZBTREK);
  }
  /**
   *  
   * @return zbcomp
   * @throws PcmlException
   */
  public BigDecimal getZBCOMP() throws PcmlException {
    // Numeric half of the ZBCOMP and ZBCOMPTK pair.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBCOMP");
  }
  public void setZBCOMP(BigDecimal _ZBCOMP) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBCOMP", _ZBCOMP);
  }
  /**
   *  
   * @return zbcomptk
   * @throws PcmlException
   */
  public String getZBCOMPTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBCOMPTK");
  }
  public void setZBCOMPTK(String _ZBCOMPTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBCOMPTK", _ZBCOMPTK);
  }
  /**
   *  
   * @return zbind1
   * @throws PcmlException
   */
  public String getZBIND1() throws PcmlException {
    // ZBIND1 to ZBIND3 are three independent String slots.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIND1");
  }
  public void setZBIND1(String _ZBIND1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIND1", _ZBIND1);
  }
  /**
   *  
   * @return zbind2
   * @throws PcmlException
   */
  public String getZBIND2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIND2");
  }
  public void setZBIND2(String _ZBIND2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIND2", _ZBIND2);
  }
  /**
   *  
   * @return zbind3
   * @throws PcmlException
   */
  public String getZBIND3() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIND3");
  }
  public void setZBIND3(String _ZBIND3) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIND3", _ZBIND3);
  }
  /**
   *  
   * @return zbbtw2
   * @throws PcmlException
   */
  public BigDecimal getZBBTW2() throws PcmlException {
    // Numeric half of the ZBBTW2 and ZBBTW2TK pair.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBTW2");
  }
  public void setZBBTW2(BigDecimal _ZBBTW2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBTW2", _ZBBTW2);
  }
  /**
   *  
   * @return zbbtw2tk
   * @throws PcmlException
   */
  public String getZBBTW2TK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBTW2TK");
  }
  public void setZBBTW2TK(String _ZBBTW2TK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBTW2TK", _ZBBTW2TK);
  }
  /**
   *  
   * @return zbdokx
   * @throws PcmlException
   */
  public BigDecimal getZBDOKX() throws PcmlException {
    // BigDecimal slot followed by String slots; check the return type of each getter in this run.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBDOKX");
  }
  public void setZBDOKX(BigDecimal _ZBDOKX) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBDOKX", _ZBDOKX);
  }
  /**
   *  
   * @return zbkdms
   * @throws PcmlException
   */
  public String getZBKDMS() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKDMS");
  }
  public void setZBKDMS(String _ZBKDMS) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKDMS", _ZBKDMS);
  }
  /**
   *  
   * @return zbifr1
   * @throws PcmlException
   */
  public String getZBIFR1() throws PcmlException {
    // ZBIFR1 to ZBIFR6 are six separate String slots. Each has its own accessor pair and its own
    // reset line.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFR1");
  }
  public void setZBIFR1(String _ZBIFR1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFR1", _ZBIFR1);
  }
  /**
   *  
   * @return zbifr2
   * @throws PcmlException
   */
  public String getZBIFR2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFR2");
  }
  public void setZBIFR2(String _ZBIFR2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFR2", _ZBIFR2);
  }
  /**
   *  
   * @return zbifr3
   * @throws PcmlException
   */
  public String getZBIFR3() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFR3");
  }
  public void setZBIFR3(String _ZBIFR3) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFR3", _ZBIFR3);
  }
  /**
   *  
   * @return zbifr4
   * @throws PcmlException
   */
  public String getZBIFR4() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFR4");
  }
  public void setZBIFR4(String _ZBIFR4) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFR4", _ZBIFR4);
  }
  /**
   *  
   * @return zbifr5
   * @throws PcmlException
   */
  public String getZBIFR5() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFR5");
  }
  public void setZBIFR5(String _ZBIFR5) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFR5", _ZBIFR5);
  }
  /**
   *  
   * @return zbifr6
   * @throws PcmlException
   */
  public String getZBIFR6() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFR6");
  }
  public void setZBIFR6(String _ZBIFR6) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFR6", _ZBIFR6);
  }
  /**
   *  
   * @return zbktb
   * @throws PcmlException
   */
  public String getZBKTB() throws PcmlException {
    // ZBKTB, ZBKAM and ZBKFB are three consecutive String slots with no numeric companion.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKTB");
  }
  public void setZBKTB(String _ZBKTB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKTB", _ZBKTB);
  }
  /**
   *  
   * @return zbkam
   * @throws PcmlException
   */
  public String getZBKAM() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKAM");
  }
  public void setZBKAM(String _ZBKAM) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKAM", _ZBKAM);
  }
  /**
   *  
   * @return zbkfb
   * @throws PcmlException
   */
  public String getZBKFB() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKFB");
  }
  public void setZBKFB(String _ZBKFB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKFB", _ZBKFB);
  }
  /**
   *  
   * @return zbvplr
   * @throws PcmlException
   */
  public BigDecimal getZBVPLR() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBVPLR");
  }
  public void setZBVPLR(BigDecimal _ZBVPLR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBVPLR", _ZBVPLR);
  }
  /**
   *  
   * @return zbgiro
   * @throws PcmlException
   */
  public BigDecimal getZBGIRO() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBGIRO");
  }
  public void setZBGIRO(BigDecimal _ZBGIRO) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBGIRO", _ZBGIRO);
  }
  /**
   *  
   * @return zbstn1
   * @throws PcmlException
   */
  public BigDecimal getZBSTN1() throws PcmlException {
    // BigDecimal, unlike the String ZDSTN1 in the ZD group. The similar names must not lead to
    // swapping their accessors.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBSTN1");
  }
  public void setZBSTN1(BigDecimal _ZBSTN1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBSTN1", _ZBSTN1);
  }
  /**
   *  
   * @return zbstn2
   * @throws PcmlException
   */
  public BigDecimal getZBSTN2() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBSTN2");
  }
  public void setZBSTN2(BigDecimal _ZBSTN2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBSTN2", _ZBSTN2);
  }
  /**
   *  
   * @return zbstn3
   * @throws PcmlException
   */
  public BigDecimal getZBSTN3() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBSTN3");
  }
  public void setZBSTN3(BigDecimal _ZBSTN3) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBSTN3", _ZBSTN3);
  }
  /**
   *  
   * @return zbbetk
   * @throws PcmlException
   */
  public String getZBBETK() throws PcmlException {
    // Ends in TK like the paired text fields, but has no numeric partner named ZBBE. It is a
    // standalone String slot.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBETK");
  }
  public void setZBBETK(String _ZBBETK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBETK", _ZBBETK);
  }
  /**
   *  
   * @return zbken1
   * @throws PcmlException
   */
  public String getZBKEN1() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKEN1");
  }
  public void setZBKEN1(String _ZBKEN1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKEN1", _ZBKEN1);
  }
  /**
   *  
   * @return zbken2
   * @throws PcmlException
   */
  public String getZBKEN2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBKEN2");
  }
  public void setZBKEN2(String _ZBKEN2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBKEN2", _ZBKEN2);
  }
  /**
   *  
   * @return zbvom1
   * @throws PcmlException
   */
  public String getZBVOM1() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBVOM1");
  }
  public void setZBVOM1(String _ZBVOM1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBVOM1", _ZBVOM1);
  }
  /**
   *  
   * @return zbvom2
   * @throws PcmlException
   */
  public String getZBVOM2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBVOM2");
  }
  public void setZBVOM2(String _ZBVOM2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBVOM2", _ZBVOM2);
  }
  /**
   *  
   * @return zbbcmb
   * @throws PcmlException
   */
  public BigDecimal getZBBCMB() throws PcmlException {
    // ZBBCMB and ZBDOSS are consecutive BigDecimal slots.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBCMB");
  }
  public void setZBBCMB(BigDecimal _ZBBCMB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBCMB", _ZBBCMB);
  }
  /**
   *  
   * @return zbdoss
   * @throws PcmlException
   */
  public BigDecimal getZBDOSS() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBDOSS");
  }
  public void setZBDOSS(BigDecimal _ZBDOSS) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBDOSS", _ZBDOSS);
  }
  /**
   *  
   * @return zbland
   * @throws PcmlException
   */
  public String getZBLAND() throws PcmlException {
    // ZBLAND, ZBBLOK and ZBAANM are three String slots reset to empty strings.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBLAND");
  }
  public void setZBLAND(String _ZBLAND) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBLAND", _ZBLAND);
  }
  /**
   *  
   * @return zbblok
   * @throws PcmlException
   */
  public String getZBBLOK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBLOK");
  }
  public void setZBBLOK(String _ZBBLOK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBLOK", _ZBBLOK);
  }
  /**
   *  
   * @return zbaanm
   * @throws PcmlException
   */
  public String getZBAANM() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBAANM");
  }
  public void setZBAANM(String _ZBAANM) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAANM", _ZBAANM);
  }
  /**
   *  
   * @return zbbvlg
   * @throws PcmlException
   */
  public BigDecimal getZBBVLG() throws PcmlException {
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBVLG");
  }
  public void setZBBVLG(BigDecimal _ZBBVLG) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBVLG", _ZBBVLG);
  }
  /**
   *  
   * @return zbpgrk
   * @throws PcmlException
   */
  public String getZBPGRK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBPGRK");
  }
  public void setZBPGRK(String _ZBPGRK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBPGRK", _ZBPGRK);
  }
  /**
   *  
   * @return zbictk
   * @throws PcmlException
   */
  public String getZBICTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBICTK");
  }
  public void setZBICTK(String _ZBICTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBICTK", _ZBICTK);
  }
  /**
   *  
   * @return zbfktb
   * @throws PcmlException
   */
  public BigDecimal getZBFKTB() throws PcmlException {
    // Numeric half of the ZBFKTB and ZBFKTBTK pair.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBFKTB");
  }
  public void setZBFKTB(BigDecimal _ZBFKTB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBFKTB", _ZBFKTB);
  }
  /**
   *  
   * @return zbfktbtk
   * @throws PcmlException
   */
  public String getZBFKTBTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBFKTBTK");
  }
  public void setZBFKTBTK(String _ZBFKTBTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBFKTBTK", _ZBFKTBTK);
  }
  /**
   *  
   * @return zbbgrk
   * @throws PcmlException
   */
  public BigDecimal getZBBGRK() throws PcmlException {
    // Numeric half of the ZBBGRK and ZBBGRKTK pair.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBBGRK");
  }
  public void setZBBGRK(BigDecimal _ZBBGRK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBGRK", _ZBBGRK);
  }
  /**
   *  
   * @return zbbgrktk
   * @throws PcmlException
   */
  public String getZBBGRKTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBGRKTK");
  }
  public void setZBBGRKTK(String _ZBBGRKTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBGRKTK", _ZBBGRKTK);
  }
  /**
   *  
   * @return zbskr2
   * @throws PcmlException
   */
  public String getZBSKR2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBSKR2");
  }
  public void setZBSKR2(String _ZBSKR2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBSKR2", _ZBSKR2);
  }
  /**
   *  
   * @return zbcodb
   * @throws PcmlException
   */
  public String getZBCODB() throws PcmlException {
    // Independent of ZDCODB in the ZD group, even though both are String and share a suffix.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBCODB");
  }
  public void setZBCODB(String _ZBCODB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBCODB", _ZBCODB);
  }
  /**
   *  
   * @return zbaltb
   * @throws PcmlException
   */
  public BigDecimal getZBALTB() throws PcmlException {
    // Numeric half of the ZBALTB and ZBALTBTK pair, the last such pair in the structure.
    return (BigDecimal) pcml.getValue(PGMNAME + ".FAEZ21.ZBALTB");
  }
  public void setZBALTB(BigDecimal _ZBALTB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBALTB", _ZBALTB);
  }
  /**
   *  
   * @return zbaltbtk
   * @throws PcmlException
   */
  public String getZBALTBTK() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBALTBTK");
  }
  public void setZBALTBTK(String _ZBALTBTK) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBALTBTK", _ZBALTBTK);
  }
  /**
   *  
   * @return zbifi1
   * @throws PcmlException
   */
  public String getZBIFI1() throws PcmlException {
    // ZBIFI1 and ZBIFI2 are separate String slots, distinct from the ZBIFR series above.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFI1");
  }
  public void setZBIFI1(String _ZBIFI1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFI1", _ZBIFI1);
  }
  /**
   *  
   * @return zbifi2
   * @throws PcmlException
   */
  public String getZBIFI2() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIFI2");
  }
  public void setZBIFI2(String _ZBIFI2) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIFI2", _ZBIFI2);
  }
  /**
   *  
   * @return zbdcix
   * @throws PcmlException
   */
  public String getZBDCIX() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBDCIX");
  }
  public void setZBDCIX(String _ZBDCIX) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBDCIX", _ZBDCIX);
  }
  /**
   *  
   * @return zbakrx
   * @throws PcmlException
   */
  public String getZBAKRX() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBAKRX");
  }
  public void setZBAKRX(String _ZBAKRX) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBAKRX", _ZBAKRX);
  }
  /**
   *  
   * @return zbordr
   * @throws PcmlException
   */
  public String getZBORDR() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBORDR");
  }
  public void setZBORDR(String _ZBORDR) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBORDR", _ZBORDR);
  }
  /**
   *  
   * @return zbtrmb
   * @throws PcmlException
   */
  public String getZBTRMB() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBTRMB");
  }
  public void setZBTRMB(String _ZBTRMB) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBTRMB", _ZBTRMB);
  }
  /**
   *  
   * @return zbiref
   * @throws PcmlException
   */
  public String getZBIREF() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBIREF");
  }
  public void setZBIREF(String _ZBIREF) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBIREF", _ZBIREF);
  }
  /**
   *  
   * @return zbbetx
   * @throws PcmlException
   */
  public String getZBBETX() throws PcmlException {
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBBETX");
  }
  public void setZBBETX(String _ZBBETX) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBBETX", _ZBBETX);
  }
  /**
   *  
   * @return zbres1
   * @throws PcmlException
   */
  public String getZBRES1() throws PcmlException {
    // Last accessor pair in FAEZ21, mirrored by the last line of initialize.
    return (String) pcml.getValue(PGMNAME + ".FAEZ21.ZBRES1");
  }
  public void setZBRES1(String _ZBRES1) throws PcmlException {
    pcml.setValue(PGMNAME + ".FAEZ21.ZBRES1", _ZBRES1);
  }

  /**
   * Overrides the base hook with a reset of every field that has an accessor here. Each String
   * field gets an empty string and each numeric field gets a BigDecimal zero, in the same order as
   * the accessors. When it runs is decided outside this class. Adding a field means adding a
   * getter, a setter and a line here whose value has the setter's type.
   */
  @Override
  protected void initialize() throws PcmlException {
    // The nine DSPAR1 fields come first, all blanked with empty strings, including _unnamed_1.
    setP1STK("");
    setP1GEBR("");
    setP1WBV("");
    setP1DCFACT("");
    setP1DCBEDRAG("");
    set_unnamed_1("");
    setP1AFGI("");
    setP1MSG("");
    setP1RTC("");
    // The FAEZ21 fields follow, each reset to the empty value of its own Java type. Passing a
    // BigDecimal to a String setter, or the reverse, would not compile.
    setZDRCID("");
    setZDSTAT("");
    // Each numeric reset builds a new zero with scale 0. BigDecimal is immutable, so sharing one
    // instance would behave the same.
    setZDBDR(new BigDecimal(0));
    setZDVST(new BigDecimal(0));
    setZDBJR(new BigDecimal(0));
    setZDDBNR(new BigDecimal(0));
    setZDDNR(new BigDecimal(0));
    setZDKKD("");
    setZDPNR(new BigDecimal(0));
    setZDKKP("");
    setZDTREK(new BigDecimal(0));
    setZDBED(new BigDecimal(0));
    setZDBPER(new BigDecimal(0));
    setZDSCHN(new BigDecimal(0));
    setZDSCHN2(new BigDecimal(0));
    setZDTTBK("");
    setZDCODB("");
    // ZBIDX is reset at the same place its accessors sit, among the ZD fields.
    setZBIDX(new BigDecimal(0));
    setZDKS1("");
    setZDKS2("");
    setZDKS3("");
    setZDSTN1("");
    setZDSTN2("");
    setZDSTN3("");
    setZDRES1("");
    // The ZB-prefixed fields begin here, in accessor order.
    setZBBED(new BigDecimal(0));
    setZBBEDTK("");
    setZBAANT(new BigDecimal(0));
    setZBOMS("");
    setZBOMS2("");
    setZBDNR(new BigDecimal(0));
    setZBPNR(new BigDecimal(0));
    setZBREK(new BigDecimal(0));
    setZBSTN(new BigDecimal(0));
    setZBBDAT(new BigDecimal(0));
    setZBVDAT(new BigDecimal(0));
    setZBREFN(new BigDecimal(0));
    setZBKOR("");
    setZBKPC(new BigDecimal(0));
    setZBAPC(new BigDecimal(0));
    setZBPCR(new BigDecimal(0));
    setZBVALK(new BigDecimal(0));
    setZBBVG(new BigDecimal(0));
    setZBBVGTK("");
    setZBBDR(new BigDecimal(0));
    setZBVST(new BigDecimal(0));
    setZBAPER(new BigDecimal(0));
    setZBABJR(new BigDecimal(0));
    setZBAPCB(new BigDecimal(0));
    setZBAPCBTK("");
    setZBPTOT(new BigDecimal(0));
    setZBBJRT(new BigDecimal(0));
    setZBTREK(new BigDecimal(0));
    setZBCOMP(new BigDecimal(0));
    setZBCOMPTK("");
    setZBIND1("");
    setZBIND2("");
    setZBIND3("");
    setZBBTW2(new BigDecimal(0));
    setZBBTW2TK("");
    setZBDOKX(new BigDecimal(0));
    setZBKDMS("");
    setZBIFR1("");
    setZBIFR2("");
    setZBIFR3("");
    setZBIFR4("");
    setZBIFR5("");
    setZBIFR6("");
    setZBKTB("");
    setZBKAM("");
    setZBKFB("");
    setZBVPLR(new BigDecimal(0));
    setZBGIRO(new BigDecimal(0));
    setZBSTN1(new BigDecimal(0));
    setZBSTN2(new BigDecimal(0));
    setZBSTN3(new BigDecimal(0));
    setZBBETK("");
    setZBKEN1("");
    setZBKEN2("");
    setZBVOM1("");
    setZBVOM2("");
    setZBBCMB(new BigDecimal(0));
    setZBDOSS(new BigDecimal(0));
    setZBLAND("");
    setZBBLOK("");
    setZBAANM("");
    setZBBVLG(new BigDecimal(0));
    setZBPGRK("");
    setZBICTK("");
    setZBFKTB(new BigDecimal(0));
    setZBFKTBTK("");
    setZBBGRK(new BigDecimal(0));
    setZBBGRKTK("");
    setZBSKR2("");
    setZBCODB("");
    setZBALTB(new BigDecimal(0));
    setZBALTBTK("");
    setZBIFI1("");
    setZBIFI2("");
    setZBDCIX("");
    setZBAKRX("");
    setZBORDR("");
    setZBTRMB("");
    setZBIREF("");
    setZBBETX("");
    // Last reset line, matching the last accessor pair. A document field without a line here keeps
    // whatever value the pcml member already holds.
    setZBRES1("");
  }

  /**
   * Returns PCMLNAME unchanged. As a protected override, it is a hook for the base adapter, and
   * changing the constant changes which document the hook names.
   */
  @Override
  protected String getPcmlName() {
    return PCMLNAME;
  }

  /**
   * Returns the same PGMNAME that prefixes every path above. The program name this hook reports
   * and the names used by get and set therefore cannot drift apart.
   */
  @Override
  protected String getPgmName() {
    return PGMNAME;
  }

}
