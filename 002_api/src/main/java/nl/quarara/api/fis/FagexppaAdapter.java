/*
 * Wraps one host program call as typed Java accessors over a PCML document that the PcmlAdapter
 * base class holds in its inherited pcml field. Each getter reads one element by its dotted path
 * and casts the result to String or BigDecimal, and each setter writes one element under the same
 * path. The paths fall under two structures: DSPAR1 with six fields, and FAEZ21 with all the rest.
 * The base class learns which document and program to use through getPcmlName and getPgmName, and
 * initialize gives each exposed element a blank or zero default.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * This adapter calls FAGEXPPA.
 *
 */
public class FagexppaAdapter extends PcmlAdapter {

	/**
	 * Resource name of the PCML definition handed to the base class by getPcmlName. The program,
	 * structure and field names in every accessor path below must exist in that definition; the
	 * paths are plain strings the compiler cannot check, so a mismatch only shows up at run time.
	 */
	static final String PCMLNAME = "nl.quarara.api.fis.pcml.fagexpfa";
	/**
	 * Program name returned by getPgmName. The accessor paths spell "FAGEXPPA" out literally
	 * instead of using this constant, so changing one does not change the other; both would need
	 * the same edit.
	 */
	static final String PGMNAME = "FAGEXPPA";


	/**
	 * Create FAGEXPPA adapter.
	 *
	 * @param asCon the connection to use.
	 * @throws PcmlException
	 */
	public FagexppaAdapter(AS400 asCon) throws PcmlException {
		// The connection goes straight to PcmlAdapter and nothing else happens here, so any setup
		// runs in the parent. This class only contributes the names and defaults through its
		// overridden hooks, and any PcmlException from the parent constructor passes to the
		// caller.
		super(asCon);
	}

	/**
	 * Every getter has this shape: look up one element by a path of program, structure and field,
	 * then cast the returned Object to the declared type. If the stored value has another type the
	 * cast throws ClassCastException, and a PcmlException from the lookup reaches the caller
	 * unhandled.
	 */
	public String getP1STK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.DSPAR1.P1STK");
	}
	/**
	 * Setters check nothing themselves: the argument, null or not, goes as is to pcml.setValue
	 * under the same path the matching getter reads, so validation of length or range is not done
	 * in this class.
	 */
	public void setP1STK(String _P1STK) throws PcmlException {
		pcml.setValue("FAGEXPPA.DSPAR1.P1STK", _P1STK);
	}
	/**
	 * All six DSPAR1 accessors are String-typed, so a caller holding a number must format it as
	 * text before calling the setter.
	 */
	public String getP1GEBR() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.DSPAR1.P1GEBR");
	}
	public void setP1GEBR(String _P1GEBR) throws PcmlException {
		pcml.setValue("FAGEXPPA.DSPAR1.P1GEBR", _P1GEBR);
	}
	public String getP1WBV() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.DSPAR1.P1WBV");
	}
	public void setP1WBV(String _P1WBV) throws PcmlException {
		pcml.setValue("FAGEXPPA.DSPAR1.P1WBV", _P1WBV);
	}
	/**
	 * The path segment is _unnamed_1 exactly as written, and the getter and setter names are built
	 * from it. Renaming these methods would be harmless, but the string inside must keep matching
	 * the element name in the definition.
	 */
	public String get_unnamed_1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.DSPAR1._unnamed_1");
	}
	public void set_unnamed_1(String __unnamed_1) throws PcmlException {
		pcml.setValue("FAGEXPPA.DSPAR1._unnamed_1", __unnamed_1);
	}
	/**
	 * Nothing in this class marks which DSPAR1 fields are inputs and which are results; P1MSG and
	 * P1RTC get a getter and a setter just like the fields before them, and the caller decides
	 * when to read each.
	 */
	public String getP1MSG() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.DSPAR1.P1MSG");
	}
	public void setP1MSG(String _P1MSG) throws PcmlException {
		pcml.setValue("FAGEXPPA.DSPAR1.P1MSG", _P1MSG);
	}
	public String getP1RTC() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.DSPAR1.P1RTC");
	}
	public void setP1RTC(String _P1RTC) throws PcmlException {
		pcml.setValue("FAGEXPPA.DSPAR1.P1RTC", _P1RTC);
	}
	/**
	 * From here on every path runs through FAEZ21 instead of DSPAR1. The structure is chosen only
	 * by the middle segment of the path, never by whether a field name starts with ZD or ZB.
	 */
	public String getZDRCID() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDRCID");
	}
	public void setZDRCID(String _ZDRCID) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDRCID", _ZDRCID);
	}
	public String getZDSTAT() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDSTAT");
	}
	public void setZDSTAT(String _ZDSTAT) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDSTAT", _ZDSTAT);
	}
	/**
	 * The BigDecimal accessors differ from the String ones only in the cast and the parameter
	 * type. Passing a String to this setter is a compile error, whereas a wrong type written
	 * through the raw pcml field would only fail at run time.
	 */
	public BigDecimal getZDBDR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDBDR");
	}
	public void setZDBDR(BigDecimal _ZDBDR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDBDR", _ZDBDR);
	}
	public BigDecimal getZDVST() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDVST");
	}
	public void setZDVST(BigDecimal _ZDVST) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDVST", _ZDVST);
	}
	public BigDecimal getZDBJR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDBJR");
	}
	public void setZDBJR(BigDecimal _ZDBJR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDBJR", _ZDBJR);
	}
	public BigDecimal getZDDBNR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDDBNR");
	}
	public void setZDDBNR(BigDecimal _ZDDBNR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDDBNR", _ZDDBNR);
	}
	public BigDecimal getZDDNR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDDNR");
	}
	public void setZDDNR(BigDecimal _ZDDNR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDDNR", _ZDDNR);
	}
	public String getZDKKD() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDKKD");
	}
	public void setZDKKD(String _ZDKKD) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDKKD", _ZDKKD);
	}
	public BigDecimal getZDPNR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDPNR");
	}
	public void setZDPNR(BigDecimal _ZDPNR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDPNR", _ZDPNR);
	}
	public String getZDKKP() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDKKP");
	}
	public void setZDKKP(String _ZDKKP) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDKKP", _ZDKKP);
	}
	/**
	 * ZDTREK here and ZBTREK further down are separate elements with their own paths, even though
	 * both are BigDecimal; similar names across the ZD and ZB groups never share a value in this
	 * class.
	 */
	public BigDecimal getZDTREK() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDTREK");
	}
	public void setZDTREK(BigDecimal _ZDTREK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDTREK", _ZDTREK);
	}
	public BigDecimal getZDBED() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDBED");
	}
	public void setZDBED(BigDecimal _ZDBED) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDBED", _ZDBED);
	}
	public BigDecimal getZDBPER() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDBPER");
	}
	public void setZDBPER(BigDecimal _ZDBPER) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDBPER", _ZDBPER);
	}
	public BigDecimal getZDSCHN() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDSCHN");
	}
	public void setZDSCHN(BigDecimal _ZDSCHN) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDSCHN", _ZDSCHN);
	}
	/**
	 * ZDSCHN2 has its own path and is not an index into ZDSCHN. This class exposes no arrays, so
	 * every repeated field appears as its own numbered accessor.
	 */
	public BigDecimal getZDSCHN2() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZDSCHN2");
	}
	public void setZDSCHN2(BigDecimal _ZDSCHN2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDSCHN2", _ZDSCHN2);
	}
	public String getZDTTBK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDTTBK");
	}
	public void setZDTTBK(String _ZDTTBK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDTTBK", _ZDTTBK);
	}
	public String getZDCODB() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDCODB");
	}
	public void setZDCODB(String _ZDCODB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDCODB", _ZDCODB);
	}
	/**
	 * ZBIDX sits among the ZD fields and its path is FAEZ21.ZBIDX, which again shows that the
	 * prefix does not pick the structure.
	 */
	public BigDecimal getZBIDX() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBIDX");
	}
	public void setZBIDX(BigDecimal _ZBIDX) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIDX", _ZBIDX);
	}
	public String getZDKS1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDKS1");
	}
	public void setZDKS1(String _ZDKS1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDKS1", _ZDKS1);
	}
	public String getZDKS2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDKS2");
	}
	public void setZDKS2(String _ZDKS2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDKS2", _ZDKS2);
	}
	public String getZDKS3() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDKS3");
	}
	public void setZDKS3(String _ZDKS3) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDKS3", _ZDKS3);
	}
	/**
	 * ZDSTN1 to ZDSTN3 are Strings, while ZBSTN1 to ZBSTN3 further down are BigDecimal. Code that
	 * copies between the two groups has to convert explicitly, since the typed setters do not
	 * accept the other kind.
	 */
	public String getZDSTN1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDSTN1");
	}
	public void setZDSTN1(String _ZDSTN1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDSTN1", _ZDSTN1);
	}
	public String getZDSTN2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDSTN2");
	}
	public void setZDSTN2(String _ZDSTN2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDSTN2", _ZDSTN2);
	}
	public String getZDSTN3() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDSTN3");
	}
	public void setZDSTN3(String _ZDSTN3) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDSTN3", _ZDSTN3);
	}
	/**
	 * ZDRES1 is the last of the ZD names; like the other String elements it starts as empty text
	 * after initialize.
	 */
	public String getZDRES1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZDRES1");
	}
	public void setZDRES1(String _ZDRES1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZDRES1", _ZDRES1);
	}
	/**
	 * ZBBED is BigDecimal and ZBBEDTK beside it is a String. The same number-plus-TK pairing
	 * recurs for ZBBVG, ZBAPCB, ZBCOMP, ZBBTW2, ZBFKTB, ZBBGRK and ZBALTB, eight pairs in all, and
	 * each half has its own path, its own type and its own default.
	 */
	public BigDecimal getZBBED() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBED");
	}
	public void setZBBED(BigDecimal _ZBBED) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBED", _ZBBED);
	}
	public String getZBBEDTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBEDTK");
	}
	public void setZBBEDTK(String _ZBBEDTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBEDTK", _ZBBEDTK);
	}
	public BigDecimal getZBAANT() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBAANT");
	}
	public void setZBAANT(BigDecimal _ZBAANT) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAANT", _ZBAANT);
	}
	public String getZBOMS() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBOMS");
	}
	public void setZBOMS(String _ZBOMS) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBOMS", _ZBOMS);
	}
	public String getZBOMS2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBOMS2");
	}
	public void setZBOMS2(String _ZBOMS2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBOMS2", _ZBOMS2);
	}
	public BigDecimal getZBDNR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBDNR");
	}
	public void setZBDNR(BigDecimal _ZBDNR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBDNR", _ZBDNR);
	}
	public BigDecimal getZBPNR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBPNR");
	}
	public void setZBPNR(BigDecimal _ZBPNR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBPNR", _ZBPNR);
	}
	public BigDecimal getZBREK() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBREK");
	}
	public void setZBREK(BigDecimal _ZBREK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBREK", _ZBREK);
	}
	public BigDecimal getZBSTN() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBSTN");
	}
	public void setZBSTN(BigDecimal _ZBSTN) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBSTN", _ZBSTN);
	}
	/**
	 * ZBBDAT and ZBVDAT are typed BigDecimal, so whatever value a caller stores here goes in as a
	 * number; this class does no formatting or conversion for them.
	 */
	public BigDecimal getZBBDAT() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBDAT");
	}
	public void setZBBDAT(BigDecimal _ZBBDAT) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBDAT", _ZBBDAT);
	}
	public BigDecimal getZBVDAT() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBVDAT");
	}
	public void setZBVDAT(BigDecimal _ZBVDAT) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBVDAT", _ZBVDAT);
	}
	public BigDecimal getZBREFN() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBREFN");
	}
	public void setZBREFN(BigDecimal _ZBREFN) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBREFN", _ZBREFN);
	}
	public String getZBKOR() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKOR");
	}
	public void setZBKOR(String _ZBKOR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKOR", _ZBKOR);
	}
	/**
	 * ZBKPC, ZBAPC and ZBPCR are plain BigDecimal values. The setter forwards the caller's object
	 * as it is, so its scale and precision are exactly what the caller built.
	 */
	public BigDecimal getZBKPC() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBKPC");
	}
	public void setZBKPC(BigDecimal _ZBKPC) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKPC", _ZBKPC);
	}
	public BigDecimal getZBAPC() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBAPC");
	}
	public void setZBAPC(BigDecimal _ZBAPC) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAPC", _ZBAPC);
	}
	public BigDecimal getZBPCR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBPCR");
	}
	public void setZBPCR(BigDecimal _ZBPCR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBPCR", _ZBPCR);
	}
	public BigDecimal getZBVALK() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBVALK");
	}
	public void setZBVALK(BigDecimal _ZBVALK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBVALK", _ZBVALK);
	}
	public BigDecimal getZBBVG() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBVG");
	}
	public void setZBBVG(BigDecimal _ZBBVG) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBVG", _ZBBVG);
	}
	public String getZBBVGTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBVGTK");
	}
	public void setZBBVGTK(String _ZBBVGTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBVGTK", _ZBBVGTK);
	}
	public BigDecimal getZBBDR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBDR");
	}
	public void setZBBDR(BigDecimal _ZBBDR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBDR", _ZBBDR);
	}
	public BigDecimal getZBVST() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBVST");
	}
	public void setZBVST(BigDecimal _ZBVST) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBVST", _ZBVST);
	}
	public BigDecimal getZBAPER() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBAPER");
	}
	public void setZBAPER(BigDecimal _ZBAPER) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAPER", _ZBAPER);
	}
	public BigDecimal getZBABJR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBABJR");
	}
	public void setZBABJR(BigDecimal _ZBABJR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBABJR", _ZBABJR);
	}
	public BigDecimal getZBAPCB() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBAPCB");
	}
	public void setZBAPCB(BigDecimal _ZBAPCB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAPCB", _ZBAPCB);
	}
	public String getZBAPCBTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBAPCBTK");
	}
	public void setZBAPCBTK(String _ZBAPCBTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAPCBTK", _ZBAPCBTK);
	}
	public BigDecimal getZBPTOT() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBPTOT");
	}
	public void setZBPTOT(BigDecimal _ZBPTOT) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBPTOT", _ZBPTOT);
	}
	public BigDecimal getZBBJRT() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBJRT");
	}
	public void setZBBJRT(BigDecimal _ZBBJRT) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBJRT", _ZBBJRT);
	}
	public BigDecimal getZBTREK() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBTREK");
	}
	public void setZBTREK(BigDecimal _ZBTREK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBTREK", _ZBTREK);
	}
	public BigDecimal getZBCOMP() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBCOMP");
	}
	public void setZBCOMP(BigDecimal _ZBCOMP) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBCOMP", _ZBCOMP);
	}
	public String getZBCOMPTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBCOMPTK");
	}
	public void setZBCOMPTK(String _ZBCOMPTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBCOMPTK", _ZBCOMPTK);
	}
	/**
	 * ZBIND1 to ZBIND3 are Strings. After initialize runs they hold empty text rather than null,
	 * so a caller that sets none of them still leaves a defined value in place.
	 */
	public String getZBIND1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIND1");
	}
	public void setZBIND1(String _ZBIND1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIND1", _ZBIND1);
	}
	public String getZBIND2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIND2");
	}
	public void setZBIND2(String _ZBIND2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIND2", _ZBIND2);
	}
	public String getZBIND3() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIND3");
	}
	public void setZBIND3(String _ZBIND3) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIND3", _ZBIND3);
	}
	public BigDecimal getZBBTW2() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBTW2");
	}
	public void setZBBTW2(BigDecimal _ZBBTW2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBTW2", _ZBBTW2);
	}
	public String getZBBTW2TK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBTW2TK");
	}
	public void setZBBTW2TK(String _ZBBTW2TK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBTW2TK", _ZBBTW2TK);
	}
	public BigDecimal getZBDOKX() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBDOKX");
	}
	public void setZBDOKX(BigDecimal _ZBDOKX) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBDOKX", _ZBDOKX);
	}
	public String getZBKDMS() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKDMS");
	}
	public void setZBKDMS(String _ZBKDMS) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKDMS", _ZBKDMS);
	}
	/**
	 * The six ZBIFR fields are separate String elements with separate paths. There is no loop or
	 * index over them, so filling all six takes six explicit setter calls.
	 */
	public String getZBIFR1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFR1");
	}
	public void setZBIFR1(String _ZBIFR1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFR1", _ZBIFR1);
	}
	public String getZBIFR2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFR2");
	}
	public void setZBIFR2(String _ZBIFR2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFR2", _ZBIFR2);
	}
	public String getZBIFR3() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFR3");
	}
	public void setZBIFR3(String _ZBIFR3) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFR3", _ZBIFR3);
	}
	public String getZBIFR4() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFR4");
	}
	public void setZBIFR4(String _ZBIFR4) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFR4", _ZBIFR4);
	}
	public String getZBIFR5() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFR5");
	}
	public void setZBIFR5(String _ZBIFR5) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFR5", _ZBIFR5);
	}
	public String getZBIFR6() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFR6");
	}
	public void setZBIFR6(String _ZBIFR6) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFR6", _ZBIFR6);
	}
	public String getZBKTB() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKTB");
	}
	public void setZBKTB(String _ZBKTB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKTB", _ZBKTB);
	}
	public String getZBKAM() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKAM");
	}
	public void setZBKAM(String _ZBKAM) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKAM", _ZBKAM);
	}
	public String getZBKFB() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKFB");
	}
	public void setZBKFB(String _ZBKFB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKFB", _ZBKFB);
	}
	public BigDecimal getZBVPLR() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBVPLR");
	}
	public void setZBVPLR(BigDecimal _ZBVPLR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBVPLR", _ZBVPLR);
	}
	public BigDecimal getZBGIRO() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBGIRO");
	}
	public void setZBGIRO(BigDecimal _ZBGIRO) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBGIRO", _ZBGIRO);
	}
	/**
	 * ZBSTN1 to ZBSTN3 are BigDecimal, unlike the String ZDSTN1 to ZDSTN3 above; initialize
	 * accordingly gives these zero and those empty text.
	 */
	public BigDecimal getZBSTN1() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBSTN1");
	}
	public void setZBSTN1(BigDecimal _ZBSTN1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBSTN1", _ZBSTN1);
	}
	public BigDecimal getZBSTN2() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBSTN2");
	}
	public void setZBSTN2(BigDecimal _ZBSTN2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBSTN2", _ZBSTN2);
	}
	public BigDecimal getZBSTN3() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBSTN3");
	}
	public void setZBSTN3(BigDecimal _ZBSTN3) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBSTN3", _ZBSTN3);
	}
	public String getZBBETK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBETK");
	}
	public void setZBBETK(String _ZBBETK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBETK", _ZBBETK);
	}
	public String getZBKEN1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKEN1");
	}
	public void setZBKEN1(String _ZBKEN1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKEN1", _ZBKEN1);
	}
	public String getZBKEN2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBKEN2");
	}
	public void setZBKEN2(String _ZBKEN2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBKEN2", _ZBKEN2);
	}
	public String getZBVOM1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBVOM1");
	}
	public void setZBVOM1(String _ZBVOM1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBVOM1", _ZBVOM1);
	}
	public String getZBVOM2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBVOM2");
	}
	public void setZBVOM2(String _ZBVOM2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBVOM2", _ZBVOM2);
	}
	public BigDecimal getZBBCMB() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBCMB");
	}
	public void setZBBCMB(BigDecimal _ZBBCMB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBCMB", _ZBBCMB);
	}
	public BigDecimal getZBDOSS() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBDOSS");
	}
	public void setZBDOSS(BigDecimal _ZBDOSS) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBDOSS", _ZBDOSS);
	}
	public String getZBLAND() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBLAND");
	}
	public void setZBLAND(String _ZBLAND) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBLAND", _ZBLAND);
	}
	public String getZBBLOK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBLOK");
	}
	public void setZBBLOK(String _ZBBLOK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBLOK", _ZBBLOK);
	}
	public String getZBAANM() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBAANM");
	}
	public void setZBAANM(String _ZBAANM) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAANM", _ZBAANM);
	}
	/**
	 * ZBBVLG differs from ZBBVG above by one letter. When editing these path strings, check the
	 * exact spelling against the definition, since the compiler cannot catch a path that points at
	 * the wrong element.
	 */
	public BigDecimal getZBBVLG() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBVLG");
	}
	public void setZBBVLG(BigDecimal _ZBBVLG) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBVLG", _ZBBVLG);
	}
	public String getZBPGRK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBPGRK");
	}
	public void setZBPGRK(String _ZBPGRK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBPGRK", _ZBPGRK);
	}
	public String getZBICTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBICTK");
	}
	public void setZBICTK(String _ZBICTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBICTK", _ZBICTK);
	}
	public BigDecimal getZBFKTB() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBFKTB");
	}
	public void setZBFKTB(BigDecimal _ZBFKTB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBFKTB", _ZBFKTB);
	}
	public String getZBFKTBTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBFKTBTK");
	}
	public void setZBFKTBTK(String _ZBFKTBTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBFKTBTK", _ZBFKTBTK);
	}
	public BigDecimal getZBBGRK() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBBGRK");
	}
	public void setZBBGRK(BigDecimal _ZBBGRK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBGRK", _ZBBGRK);
	}
	public String getZBBGRKTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBGRKTK");
	}
	public void setZBBGRKTK(String _ZBBGRKTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBGRKTK", _ZBBGRKTK);
	}
	public String getZBSKR2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBSKR2");
	}
	public void setZBSKR2(String _ZBSKR2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBSKR2", _ZBSKR2);
	}
	public String getZBCODB() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBCODB");
	}
	public void setZBCODB(String _ZBCODB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBCODB", _ZBCODB);
	}
	public BigDecimal getZBALTB() throws PcmlException {
		return (BigDecimal) pcml.getValue("FAGEXPPA.FAEZ21.ZBALTB");
	}
	public void setZBALTB(BigDecimal _ZBALTB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBALTB", _ZBALTB);
	}
	public String getZBALTBTK() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBALTBTK");
	}
	public void setZBALTBTK(String _ZBALTBTK) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBALTBTK", _ZBALTBTK);
	}
	/**
	 * ZBIFI1 and ZBIFI2 differ from the ZBIFR fields by one letter and are separate elements with
	 * their own paths and defaults.
	 */
	public String getZBIFI1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFI1");
	}
	public void setZBIFI1(String _ZBIFI1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFI1", _ZBIFI1);
	}
	public String getZBIFI2() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIFI2");
	}
	public void setZBIFI2(String _ZBIFI2) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIFI2", _ZBIFI2);
	}
	public String getZBDCIX() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBDCIX");
	}
	public void setZBDCIX(String _ZBDCIX) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBDCIX", _ZBDCIX);
	}
	public String getZBAKRX() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBAKRX");
	}
	public void setZBAKRX(String _ZBAKRX) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBAKRX", _ZBAKRX);
	}
	public String getZBORDR() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBORDR");
	}
	public void setZBORDR(String _ZBORDR) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBORDR", _ZBORDR);
	}
	public String getZBTRMB() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBTRMB");
	}
	public void setZBTRMB(String _ZBTRMB) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBTRMB", _ZBTRMB);
	}
	public String getZBIREF() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBIREF");
	}
	public void setZBIREF(String _ZBIREF) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBIREF", _ZBIREF);
	}
	public String getZBBETX() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBBETX");
	}
	public void setZBBETX(String _ZBBETX) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBBETX", _ZBBETX);
	}
	/**
	 * ZBRES1 is the last FAEZ21 accessor and also the last element that initialize blanks. The two
	 * lists run in the same order, which makes it easy to check one against the other.
	 */
	public String getZBRES1() throws PcmlException {
		return (String) pcml.getValue("FAGEXPPA.FAEZ21.ZBRES1");
	}
	public void setZBRES1(String _ZBRES1) throws PcmlException {
		pcml.setValue("FAGEXPPA.FAEZ21.ZBRES1", _ZBRES1);
	}

	/**
	 * Gives each element exposed above a default, in the same order as the accessors: "" through
	 * every String setter and a zero BigDecimal through every BigDecimal setter, so none of them
	 * is left null. Because each call goes through a typed setter, the compiler enforces that each
	 * default matches its element's type. Any element added to the accessors needs a matching line
	 * here, or it keeps whatever value the document already held.
	 */
	@Override
	protected void initialize() throws PcmlException {
		// DSPAR1 comes first; all six of its fields are String-typed and get empty text.
		setP1STK("");
		setP1GEBR("");
		setP1WBV("");
		set_unnamed_1("");
		setP1MSG("");
		setP1RTC("");
		setZDRCID("");
		setZDSTAT("");
		// new BigDecimal(0) is zero with scale 0, so the default carries no decimal places. Each
		// call builds a fresh instance, but BigDecimal is immutable, so sharing one instance would
		// behave the same.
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
		// ZBIDX is defaulted here, among the ZD fields, matching where its accessor sits rather
		// than what its prefix suggests.
		setZBIDX(new BigDecimal(0));
		setZDKS1("");
		setZDKS2("");
		setZDKS3("");
		setZDSTN1("");
		setZDSTN2("");
		setZDSTN3("");
		setZDRES1("");
		// From ZBBED on, the ZB fields are defaulted in accessor order down to ZBRES1, numeric
		// ones to zero and text ones to "".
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
		// ZBSTN1 to ZBSTN3 get zero here while ZDSTN1 to ZDSTN3 above got empty text; each default
		// simply follows its setter's type.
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
		// After this last default, every DSPAR1 and FAEZ21 element that this class exposes holds a
		// non-null value.
		setZBRES1("");
	}

	/**
	 * Hook through which PcmlAdapter gets the PCML resource name. It returns the constant, so
	 * every instance of this class uses the same definition.
	 */
	@Override
	protected String getPcmlName() {
		return PCMLNAME;
	}

	/**
	 * Hook returning the program name. Like the accessor paths, it is fixed for the class, so one
	 * adapter class serves exactly one program.
	 */
	@Override
	protected String getPgmName() {
		return PGMNAME;
	}

}
