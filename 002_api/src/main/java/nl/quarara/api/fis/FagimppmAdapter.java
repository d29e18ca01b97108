/*
 * Exposes typed get and set methods for the fields of three parameter structures, DSPAR1, FAEZ10
 * and FAEZ11, of one IBM i program call described by a PCML document. Each accessor builds a
 * dotted element path from PGMNAME, the structure name and the field name. It then reads or writes
 * that element on the pcml document inherited from PcmlAdapter, so all parameter state lives in
 * that document and none in this class. initialize writes an empty string or a zero into every
 * field that has an accessor, going through the same setters. getPcmlName and getPgmName expose
 * the two name constants as protected methods.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * Every accessor works on the single inherited pcml object, so one adapter instance holds exactly
 * one set of parameter values. Two callers or threads that share an instance read and overwrite
 * each other's values, because nothing here copies or isolates them.
 */
public class FagimppmAdapter extends PcmlAdapter
{
	/**
	 * Resource name of the PCML document, handed out by getPcmlName. Every element path built
	 * below has to exist in that document, or the matching getValue or setValue call ends in a
	 * PcmlException instead of returning a value.
	 */
	final static String PCMLNAME = "nl.quarara.api.fis.pcml.fagimpfm";
	/**
	 * First segment of every element path. For example, PGMNAME + ".DSPAR1.P1STK" gives
	 * "FAGIMPPM.DSPAR1.P1STK". Because all accessors concatenate this constant, changing it
	 * renames every path at once, and it must match the program name declared in the document.
	 */
	final static String PGMNAME = "FAGIMPPM";
	
	/**
	 * Only forwards the connection to PcmlAdapter; any PcmlException from that constructor reaches
	 * the caller unchanged. The constructor does not call initialize, so field values after
	 * construction are whatever the document starts with, not the resets written below.
	 */
	public FagimppmAdapter(AS400 asCon) throws PcmlException
	{
		super(asCon);
	}

    /**
     * getValue returns Object, so each getter casts to the type it expects. If the document yields
     * another class for this element, the cast throws ClassCastException. If the path is not in
     * the document, the declared PcmlException is thrown and no value is returned.
     */
    public String getP1STK() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1STK");
    }
	
    /**
     * Only stores the given value under the element path in the document; this class issues no
     * program call of its own. Setters therefore may be called in any order, and a later set of
     * the same field replaces the earlier value.
     */
    public void setP1STK(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1STK", val);
    }
    
    /**
     * P1GEBR5 and P1GEBR further down are two distinct elements. The trailing digit is part of the
     * element name, not an index, so each has its own path and its own pair of methods.
     */
    public String getP1GEBR5() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1GEBR5");
    }
	
    public void setP1GEBR5(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1GEBR5", val);
    }
    
    /**
     * Like every DSPAR1 accessor, this one is typed as String on both sides. The value goes in and
     * comes out exactly as given to or returned by the document, with no trimming, padding or
     * parsing done in this class.
     */
    public String getP1WBV() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1WBV");
    }
	
    public void setP1WBV(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1WBV", val);
    }
    
    /**
     * Reads the plain P1GEBR element; writing P1GEBR5 through its own setter leaves this value
     * unchanged, since the two paths differ.
     */
    public String getP1GEBR() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1GEBR");
    }
	
    public void setP1GEBR(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1GEBR", val);
    }
    
    /**
     * The name _unnamed_1 is used exactly as written inside the path "FAGIMPPM.DSPAR1._unnamed_1".
     * So the document must declare an element by that literal name within DSPAR1, or both this
     * getter and its setter fail with PcmlException.
     */
    public String get_unnamed_1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1._unnamed_1");
    }
	
    public void set_unnamed_1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1._unnamed_1", val);
    }
    
    /**
     * Same String pattern as the other DSPAR1 fields; a value read back after a program call is
     * whatever the document holds at that moment.
     */
    public String getP1AFGI() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1AFGI");
    }
	
    public void setP1AFGI(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1AFGI", val);
    }
    
    /**
     * The getter hands back the document's String as is. Callers that test it for content must
     * allow for whatever length or blanks the document returns, since nothing here normalises it.
     */
    public String getP1MSG() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1MSG");
    }
	
    public void setP1MSG(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1MSG", val);
    }
    
    /**
     * Last element of DSPAR1 in the accessor list. Like the others, it is cleared to "" by
     * initialize, so a caller that reads it before any call sees that reset value only if
     * initialize ran first.
     */
    public String getP1RTC() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".DSPAR1.P1RTC");
    }
	
    public void setP1RTC(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".DSPAR1.P1RTC", val);
    }
    
    /**
     * Paths switch to the FAEZ10 structure here. Element names only need to be unique within their
     * structure, which is why FAEZ10 and FAEZ11 can both hold a field whose name ends in CODB
     * without clashing.
     */
    public String getZDRCID() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDRCID");
    }
	
    public void setZDRCID(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDRCID", val);
    }
    
    /**
     * String field of FAEZ10. Setting it does not touch the similarly named ZBSTAT in FAEZ11,
     * because the structure segment of the two paths differs.
     */
    public String getZDSTAT() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDSTAT");
    }
	
    public void setZDSTAT(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDSTAT", val);
    }
    
    /**
     * First numeric field: getValue's result is cast to BigDecimal. The value carries whatever
     * scale the document gives it, so test it with compareTo rather than equals. For example, new
     * BigDecimal(0) and new BigDecimal("0.00") are not equal under equals, yet compareTo returns
     * 0.
     */
    public BigDecimal getZDID() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDID");
    }
	
    /**
     * No range, sign or scale check is made here; the BigDecimal is passed to setValue unchanged,
     * and any rejection comes from that call as a PcmlException.
     */
    public void setZDID(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDID", val);
    }
    
    /**
     * ZDBDR in FAEZ10 and ZBBDR in FAEZ11 are both BigDecimal but are separate elements. Copying
     * one into the other has to be done explicitly with this getter and the other structure's
     * setter.
     */
    public BigDecimal getZDBDR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDBDR");
    }
	
    public void setZDBDR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDBDR", val);
    }
    
    public BigDecimal getZDVST() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDVST");
    }
	
    public void setZDVST(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDVST", val);
    }
    
    public BigDecimal getZDBJR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDBJR");
    }
	
    public void setZDBJR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDBJR", val);
    }
    
    public BigDecimal getZDDBNR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDDBNR");
    }
	
    public void setZDDBNR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDDBNR", val);
    }
    
    public BigDecimal getZDDNR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDDNR");
    }
	
    public void setZDDNR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDDNR", val);
    }
    
    /**
     * ZDKKD is a String although the fields around it are BigDecimal. Each accessor's Java type
     * follows its own element, not its position in the structure, so check the type before copying
     * values between neighbours.
     */
    public String getZDKKD() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDKKD");
    }
	
    public void setZDKKD(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDKKD", val);
    }
    
    public BigDecimal getZDPNR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDPNR");
    }
	
    public void setZDPNR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDPNR", val);
    }
    
    public String getZDKKP() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDKKP");
    }
	
    public void setZDKKP(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDKKP", val);
    }
    
    /**
     * Numeric field; ZBTREK in FAEZ11 has the same BigDecimal type but a different path.
     */
    public BigDecimal getZDTREK() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDTREK");
    }
	
    public void setZDTREK(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDTREK", val);
    }
    
    public BigDecimal getZDBED() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDBED");
    }
	
    public void setZDBED(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDBED", val);
    }
    
    public BigDecimal getZDBPER() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDBPER");
    }
	
    public void setZDBPER(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDBPER", val);
    }
    
    public BigDecimal getZDSCHN() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDSCHN");
    }
	
    public void setZDSCHN(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDSCHN", val);
    }
    
    /**
     * ZDSCHN2 and ZDSCHN just above are two elements with two paths; the suffix is part of the
     * name.
     */
    public BigDecimal getZDSCHN2() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDSCHN2");
    }
	
    public void setZDSCHN2(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDSCHN2", val);
    }
    
    /**
     * String field; cleared to "" rather than zero by initialize because of its type.
     */
    public String getZDTTBK() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDTTBK");
    }
	
    public void setZDTTBK(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDTTBK", val);
    }
    
    public String getZDCODB() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDCODB");
    }
	
    public void setZDCODB(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDCODB", val);
    }
    
    /**
     * Numeric, cast to BigDecimal like the other ZD numeric fields. It is the last numeric field
     * of FAEZ10 before the run of String fields that ends with RESVZD.
     */
    public BigDecimal getZDIDX() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ10.ZDIDX");
    }
	
    public void setZDIDX(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDIDX", val);
    }
    
    /**
     * ZDKS1, ZDKS2 and ZDKS3 are three separate String elements. Nothing loops over them, so each
     * one is read and written only through its own method.
     */
    public String getZDKS1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDKS1");
    }
	
    public void setZDKS1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDKS1", val);
    }
    
    public String getZDKS2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDKS2");
    }
	
    public void setZDKS2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDKS2", val);
    }
    
    public String getZDKS3() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDKS3");
    }
	
    public void setZDKS3(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDKS3", val);
    }
    
    /**
     * The ZDSTN fields of FAEZ10 are Strings, while ZBSTN1 to ZBSTN3 in FAEZ11 are BigDecimal.
     * Moving a value between the two structures therefore needs an explicit conversion, or the
     * setter call will not compile.
     */
    public String getZDSTN1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDSTN1");
    }
	
    public void setZDSTN1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDSTN1", val);
    }
    
    public String getZDSTN2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDSTN2");
    }
	
    public void setZDSTN2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDSTN2", val);
    }
    
    public String getZDSTN3() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.ZDSTN3");
    }
	
    public void setZDSTN3(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.ZDSTN3", val);
    }
    
    /**
     * Last FAEZ10 element in the accessor list, a String reset to "" by initialize like every
     * other String field.
     */
    public String getRESVZD() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ10.RESVZD");
    }
	
    public void setRESVZD(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ10.RESVZD", val);
    }
    
    /**
     * FAEZ11 paths start here. ZBRCID and ZBSTAT have the same String type as ZDRCID and ZDSTAT,
     * but they are separate elements, so values set in one structure are not visible in the other.
     */
    public String getZBRCID() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBRCID");
    }
	
    public void setZBRCID(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBRCID", val);
    }
    
    public String getZBSTAT() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBSTAT");
    }
	
    public void setZBSTAT(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBSTAT", val);
    }
    
    /**
     * Numeric FAEZ11 field cast to BigDecimal; the same compareTo advice as for the FAEZ10 numeric
     * fields applies when checking it for zero.
     */
    public BigDecimal getZBID() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBID");
    }
	
    public void setZBID(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBID", val);
    }
    
    public BigDecimal getZBBED() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBED");
    }
	
    public void setZBBED(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBED", val);
    }
    
    public BigDecimal getZBAANT() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBAANT");
    }
	
    public void setZBAANT(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAANT", val);
    }
    
    /**
     * String field among numeric neighbours; ZBOMS2 further down is a separate element with its
     * own path.
     */
    public String getZBOMS() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBOMS");
    }
	
    public void setZBOMS(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBOMS", val);
    }
    
    public BigDecimal getZBDNR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBDNR");
    }
	
    public void setZBDNR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBDNR", val);
    }
    
    public BigDecimal getZBPNR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBPNR");
    }
	
    public void setZBPNR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBPNR", val);
    }
    
    public BigDecimal getZBREK() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBREK");
    }
	
    public void setZBREK(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBREK", val);
    }
    
    /**
     * ZBSTN is a single BigDecimal element, distinct from ZBSTN1, ZBSTN2 and ZBSTN3 further down,
     * which are three more numeric elements.
     */
    public BigDecimal getZBSTN() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBSTN");
    }
	
    public void setZBSTN(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBSTN", val);
    }
    
    /**
     * Returned as a BigDecimal, whatever the field holds. Any further interpretation of the number
     * is left to the caller, since this method only casts.
     */
    public BigDecimal getZBBDAT() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBDAT");
    }
	
    public void setZBBDAT(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBDAT", val);
    }
    
    public BigDecimal getZBVDAT() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBVDAT");
    }
	
    public void setZBVDAT(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBVDAT", val);
    }
    
    public BigDecimal getZBREFN() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBREFN");
    }
	
    public void setZBREFN(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBREFN", val);
    }
    
    /**
     * String field; initialize resets it to "".
     */
    public String getZBKOR() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKOR");
    }
	
    public void setZBKOR(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKOR", val);
    }
    
    public BigDecimal getZBKPC() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBKPC");
    }
	
    public void setZBKPC(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKPC", val);
    }
    
    public BigDecimal getZBAPC() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBAPC");
    }
	
    public void setZBAPC(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAPC", val);
    }
    
    public BigDecimal getZBPCR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBPCR");
    }
	
    public void setZBPCR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBPCR", val);
    }
    
    public BigDecimal getZBVALK() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBVALK");
    }
	
    public void setZBVALK(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBVALK", val);
    }
    
    public BigDecimal getZBBVG() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBVG");
    }
	
    public void setZBBVG(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBVG", val);
    }
    
    /**
     * FAEZ11 counterpart by type of ZDBDR. Writing here changes only "FAGIMPPM.FAEZ11.ZBBDR".
     */
    public BigDecimal getZBBDR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBDR");
    }
	
    public void setZBBDR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBDR", val);
    }
    
    public BigDecimal getZBVST() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBVST");
    }
	
    public void setZBVST(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBVST", val);
    }
    
    public BigDecimal getZBAPER() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBAPER");
    }
	
    public void setZBAPER(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAPER", val);
    }
    
    public BigDecimal getZBABJR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBABJR");
    }
	
    public void setZBABJR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBABJR", val);
    }
    
    public BigDecimal getZBAPCB() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBAPCB");
    }
	
    public void setZBAPCB(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAPCB", val);
    }
    
    public BigDecimal getZBPTOT() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBPTOT");
    }
	
    public void setZBPTOT(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBPTOT", val);
    }
    
    public BigDecimal getZBBJRT() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBJRT");
    }
	
    public void setZBBJRT(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBJRT", val);
    }
    
    /**
     * Same type as ZDTREK in FAEZ10, but a different structure segment in the path.
     */
    public BigDecimal getZBTREK() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBTREK");
    }
	
    public void setZBTREK(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBTREK", val);
    }
    
    public BigDecimal getZBCOMP() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBCOMP");
    }
	
    public void setZBCOMP(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBCOMP", val);
    }
    
    /**
     * ZBIND1 to ZBIND3 are three separate String elements. The digit belongs to the name, and
     * there is no array access through this adapter.
     */
    public String getZBIND1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIND1");
    }
	
    public void setZBIND1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIND1", val);
    }
    
    public String getZBIND2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIND2");
    }
	
    public void setZBIND2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIND2", val);
    }
    
    public String getZBIND3() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIND3");
    }
	
    public void setZBIND3(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIND3", val);
    }
    
    public BigDecimal getZBBTW2() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBTW2");
    }
	
    public void setZBBTW2(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBTW2", val);
    }
    
    public BigDecimal getZBDOKN() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBDOKN");
    }
	
    public void setZBDOKN(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBDOKN", val);
    }
    
    public String getZBKDMS() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKDMS");
    }
	
    public void setZBKDMS(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKDMS", val);
    }
    
    /**
     * ZBIFR1 to ZBIFR6 are six String elements handled by six getter and setter pairs; adding a
     * seventh would need a new pair and a new reset line in initialize.
     */
    public String getZBIFR1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFR1");
    }
	
    public void setZBIFR1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFR1", val);
    }
    
    public String getZBIFR2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFR2");
    }
	
    public void setZBIFR2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFR2", val);
    }
    
    public String getZBIFR3() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFR3");
    }
	
    public void setZBIFR3(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFR3", val);
    }
    
    public String getZBIFR4() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFR4");
    }
	
    public void setZBIFR4(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFR4", val);
    }
    
    public String getZBIFR5() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFR5");
    }
	
    public void setZBIFR5(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFR5", val);
    }
    
    public String getZBIFR6() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFR6");
    }
	
    public void setZBIFR6(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFR6", val);
    }
    
    public String getZBKTB() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKTB");
    }
	
    public void setZBKTB(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKTB", val);
    }
    
    public String getZBKAM() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKAM");
    }
	
    public void setZBKAM(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKAM", val);
    }
    
    public String getZBKFB() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKFB");
    }
	
    public void setZBKFB(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKFB", val);
    }
    
    public BigDecimal getZBVPLR() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBVPLR");
    }
	
    public void setZBVPLR(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBVPLR", val);
    }
    
    public BigDecimal getZBGIRO() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBGIRO");
    }
	
    public void setZBGIRO(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBGIRO", val);
    }
    
    /**
     * Unlike ZDSTN1 in FAEZ10, which is a String, this field is cast to BigDecimal, and initialize
     * resets it to zero rather than "".
     */
    public BigDecimal getZBSTN1() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBSTN1");
    }
	
    public void setZBSTN1(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBSTN1", val);
    }
    
    public BigDecimal getZBSTN2() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBSTN2");
    }
	
    public void setZBSTN2(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBSTN2", val);
    }
    
    public BigDecimal getZBSTN3() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBSTN3");
    }
	
    public void setZBSTN3(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBSTN3", val);
    }
    
    /**
     * String field; the getter returns the document's value unchanged.
     */
    public String getZBBETK() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBBETK");
    }
	
    public void setZBBETK(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBETK", val);
    }
    
    public String getZBKEN1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKEN1");
    }
	
    public void setZBKEN1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKEN1", val);
    }
    
    public String getZBKEN2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBKEN2");
    }
	
    public void setZBKEN2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBKEN2", val);
    }
    
    public String getZBVOM1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBVOM1");
    }
	
    public void setZBVOM1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBVOM1", val);
    }
    
    public String getZBVOM2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBVOM2");
    }
	
    public void setZBVOM2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBVOM2", val);
    }
    
    public String getZBAKRT() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBAKRT");
    }
	
    public void setZBAKRT(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAKRT", val);
    }
    
    public BigDecimal getZBBCMB() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBCMB");
    }
	
    public void setZBBCMB(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBCMB", val);
    }
    
    public BigDecimal getZBDOSS() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBDOSS");
    }
	
    public void setZBDOSS(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBDOSS", val);
    }
    
    /**
     * String field of FAEZ11, read and written as is.
     */
    public String getZBLAND() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBLAND");
    }
	
    public void setZBLAND(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBLAND", val);
    }
    
    public String getZBBLOK() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBBLOK");
    }
	
    public void setZBBLOK(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBLOK", val);
    }
    
    public String getZBAANM() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBAANM");
    }
	
    public void setZBAANM(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAANM", val);
    }
    
    public BigDecimal getZBBVLG() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBVLG");
    }
	
    public void setZBBVLG(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBVLG", val);
    }
    
    public String getZBPGRK() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBPGRK");
    }
	
    public void setZBPGRK(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBPGRK", val);
    }
    
    public String getZBICTK() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBICTK");
    }
	
    public void setZBICTK(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBICTK", val);
    }
    
    public BigDecimal getZBFKTB() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBFKTB");
    }
	
    public void setZBFKTB(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBFKTB", val);
    }
    
    public BigDecimal getZBBGRK() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBBGRK");
    }
	
    public void setZBBGRK(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBGRK", val);
    }
    
    /**
     * String field; the name is used exactly as written in the path.
     */
    public String getZBSKR2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBSKR2");
    }
	
    public void setZBSKR2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBSKR2", val);
    }
    
    public String getZBDCID() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBDCID");
    }
	
    public void setZBDCID(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBDCID", val);
    }
    
    /**
     * ZBCODB is a String, as is ZDCODB in FAEZ10; the two share a name suffix but live in
     * different structures and paths.
     */
    public String getZBCODB() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBCODB");
    }
	
    public void setZBCODB(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBCODB", val);
    }
    
    public BigDecimal getZBALTB() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBALTB");
    }
	
    public void setZBALTB(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBALTB", val);
    }
    
    /**
     * ZBIFI1 and ZBIFI2 are separate from the ZBIFR fields above; each has its own path.
     */
    public String getZBIFI1() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFI1");
    }
	
    public void setZBIFI1(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFI1", val);
    }
    
    public String getZBIFI2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIFI2");
    }
	
    public void setZBIFI2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIFI2", val);
    }
    
    public String getZBDCIX() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBDCIX");
    }
	
    public void setZBDCIX(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBDCIX", val);
    }
    
    public String getZBAKRX() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBAKRX");
    }
	
    public void setZBAKRX(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBAKRX", val);
    }
    
    /**
     * Numeric, like ZBDOKN above, but a separate element; initialize zeroes both.
     */
    public BigDecimal getZBDOKX() throws PcmlException
    {
		return(BigDecimal)pcml.getValue(PGMNAME + ".FAEZ11.ZBDOKX");
    }
	
    public void setZBDOKX(BigDecimal val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBDOKX", val);
    }
    
    public String getZBOMS2() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBOMS2");
    }
	
    public void setZBOMS2(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBOMS2", val);
    }
    
    /**
     * String field; no conversion or check is done on the way in or out.
     */
    public String getZBORDR() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBORDR");
    }
	
    public void setZBORDR(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBORDR", val);
    }
    
    public String getZBTRMB() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBTRMB");
    }
	
    public void setZBTRMB(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBTRMB", val);
    }
    
    public String getZBIREF() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBIREF");
    }
	
    public void setZBIREF(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBIREF", val);
    }
    
    public String getZBBETX() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.ZBBETX");
    }
	
    public void setZBBETX(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.ZBBETX", val);
    }
    
    /**
     * Last FAEZ11 element and last accessor pair. Its reset is also the last line of initialize.
     */
    public String getRESVZB() throws PcmlException
    {
		return(String)pcml.getValue(PGMNAME + ".FAEZ11.RESVZB");
    }
	
    public void setRESVZB(String val) throws PcmlException
    {
    	pcml.setValue(PGMNAME + ".FAEZ11.RESVZB", val);
    }
    
    
	/**
	 * Resets every element that has an accessor pair: String fields to "" and BigDecimal fields to
	 * new BigDecimal(0), which equals BigDecimal.ZERO in value and scale. It calls the public
	 * setters, so each reset uses the same path as normal access. A field given new accessors but
	 * no line here keeps whatever value the document last held.
	 */
	protected void initialize() throws PcmlException
	{
	     // Resets run DSPAR1 first, then FAEZ10, then FAEZ11, in the order the accessors are
	     // declared. The order does not change the result, since each call writes a different
	     // element. If any setter throws PcmlException, the sequence stops there and every later
	     // field keeps its previous value.
	     setP1STK("");
	     setP1GEBR5("");
	     setP1WBV("");
	     setP1GEBR("");
	     // Reset through the literal name _unnamed_1, the same path its accessors use.
	     set_unnamed_1("");
	     setP1AFGI("");
	     setP1MSG("");
	     setP1RTC("");
	     setZDRCID("");
	     setZDSTAT("");
	     // Each numeric reset builds a fresh BigDecimal of value 0 and scale 0, so a getter called
	     // right after initialize returns a value that is equal to BigDecimal.ZERO under equals.
	     setZDID(new BigDecimal(0));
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
	     setZDIDX(new BigDecimal(0));
	     setZDKS1("");
	     setZDKS2("");
	     setZDKS3("");
	     // The ZDSTN fields are cleared with "" because they are Strings. Compare the ZBSTN1 to
	     // ZBSTN3 lines below, which use a zero BigDecimal.
	     setZDSTN1("");
	     setZDSTN2("");
	     setZDSTN3("");
	     setRESVZD("");
	     // FAEZ11 resets start here and cover every FAEZ11 setter in declaration order, through
	     // RESVZB.
	     setZBRCID("");
	     setZBSTAT("");
	     setZBID(new BigDecimal(0));
	     setZBBED(new BigDecimal(0));
	     setZBAANT(new BigDecimal(0));
	     setZBOMS("");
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
	     setZBBDR(new BigDecimal(0));
	     setZBVST(new BigDecimal(0));
	     setZBAPER(new BigDecimal(0));
	     setZBABJR(new BigDecimal(0));
	     setZBAPCB(new BigDecimal(0));
	     setZBPTOT(new BigDecimal(0));
	     setZBBJRT(new BigDecimal(0));
	     setZBTREK(new BigDecimal(0));
	     setZBCOMP(new BigDecimal(0));
	     setZBIND1("");
	     setZBIND2("");
	     setZBIND3("");
	     setZBBTW2(new BigDecimal(0));
	     setZBDOKN(new BigDecimal(0));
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
	     // ZBSTN1 to ZBSTN3 take BigDecimal zero, matching their numeric accessors.
	     setZBSTN1(new BigDecimal(0));
	     setZBSTN2(new BigDecimal(0));
	     setZBSTN3(new BigDecimal(0));
	     setZBBETK("");
	     setZBKEN1("");
	     setZBKEN2("");
	     setZBVOM1("");
	     setZBVOM2("");
	     setZBAKRT("");
	     setZBBCMB(new BigDecimal(0));
	     setZBDOSS(new BigDecimal(0));
	     setZBLAND("");
	     setZBBLOK("");
	     setZBAANM("");
	     setZBBVLG(new BigDecimal(0));
	     setZBPGRK("");
	     setZBICTK("");
	     setZBFKTB(new BigDecimal(0));
	     setZBBGRK(new BigDecimal(0));
	     setZBSKR2("");
	     setZBDCID("");
	     setZBCODB("");
	     setZBALTB(new BigDecimal(0));
	     setZBIFI1("");
	     setZBIFI2("");
	     setZBDCIX("");
	     setZBAKRX("");
	     setZBDOKX(new BigDecimal(0));
	     setZBOMS2("");
	     setZBORDR("");
	     setZBTRMB("");
	     setZBIREF("");
	     setZBBETX("");
	     // Last reset. Once this line runs without an exception, every field with an accessor
	     // holds its empty or zero value.
	     setRESVZB("");
	}
	
	/**
	 * Returns PCMLNAME unchanged. Nothing in this class calls it; it is the protected way to read
	 * the document name.
	 */
	protected String getPcmlName()
	{
		return PCMLNAME;
	}
	
	/**
	 * Returns PGMNAME, the same prefix that every accessor path is built with, so the program name
	 * handed out here cannot disagree with the paths used by the getters and setters.
	 */
	protected String getPgmName()
	{
		return PGMNAME;
	}
}
