package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.RecordFormatDocument;
import com.ibm.as400.data.XmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * Adapter for calling program FCS300, which writes debtor/creditor master records into a file
 * (IPSTK "O" open, the file's name back in OPRTC; "N" write one record; "C" close). The record is
 * a FAEPE0 record as DCALE0 returns it (the record format of dcale0.rfml): setValues(byte[]) loads
 * one, the E0 setters change its fields, setValues() puts it in the FAEPE0 parameter for the call.
 * The E0 setters are the ones the DC column types name (invoked by reflection).
 */
public class Fcs300Adapter extends PcmlAdapter
{
	final static String PCMLNAME = "nl.quarara.api.fis.pcml.fcs300";
	final static String PGMNAME = "FCS300";
	final static String FORMAT = "FAEPE0";
	/**
	 * Length of a FAEPE0 record; initialize sends a record of this many bytes, all zero.
	 */
	private static final int RECORD_LENGTH = 1773;

	public Fcs300Adapter(AS400 asCon) throws PcmlException, XmlException
	{
		super(asCon);
		// The record format comes from the DCALE0 document, so a record loaded from DCALE0 maps
		// field for field.
		rfml = new RecordFormatDocument(Dcale0Adapter.PCMLNAME, getClass().getClassLoader());
	}

	@Override
	protected void initialize() throws PcmlException
	{
		// The PCML parameters are cleared; the rfml record keeps whatever setValues(byte[]) loaded
		// last.
		pcml.setValue(PGMNAME + ".DSPAR.IPSTK", " ");
		pcml.setValue(PGMNAME + ".DSPAR.OPRTC", " ");
		pcml.setValue(PGMNAME + ".FAEPE0", new byte[RECORD_LENGTH]);
	}

	@Override
	protected String getPcmlName()
	{
		return PCMLNAME;
	}

	@Override
	protected String getPgmName()
	{
		return PGMNAME;
	}

	/**
	 * "O" opens and fills OPRTC, "N" writes the record set by setValues(), "C" closes.
	 */
	public void setIPSTK(String ipstk) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".DSPAR.IPSTK", ipstk);
	}

	/** The name (LIB/FILE) of the file that the open call made. */
	public String getOPRTC() throws PcmlException
	{
		// Trimmed of padding, so the name reads as LIB/FILE without trailing blanks.
		return ((String) pcml.getValue(PGMNAME + ".DSPAR.OPRTC")).trim();
	}

	/** Loads a FAEPE0 record, normally the one DCALE0 returned. */
	public void setValues(byte[] faepe0) throws XmlException
	{
		// Changes only the rfml copy; the call sees it after setValues().
		rfml.setValues(FORMAT, faepe0);
	}

	/** Puts the record with its changed fields in the parameter of the next call. */
	public void setValues() throws XmlException, PcmlException
	{
		// Must run after the E0 setters and before the "N" call, or the program writes the record
		// as it stood before the changes.
		pcml.setValue(PGMNAME + ".FAEPE0", rfml.toByteArray(FORMAT));
	}

	private String text(String field) throws XmlException
	{
		// Text getters trim, so a blank field reads as "".
		return ((String) rfml.getValue(FORMAT + "." + field)).trim();
	}

	private void set(String field, Object value) throws XmlException
	{
		rfml.setValue(FORMAT + "." + field, value);
	}

	public BigDecimal getE0NSG() throws XmlException
	{
		// Returned as the record holds it, untrimmed and without conversion.
		return (BigDecimal) rfml.getValue(FORMAT + ".E0NSG");
	}

	public String getE0KA() throws XmlException
	{
		return text("E0KA");
	}

	public String getE0KDNR() throws XmlException
	{
		return text("E0KDNR");
	}

	public String getE0KKDG() throws XmlException
	{
		return text("E0KKDG");
	}

	public String getE0KKPG() throws XmlException
	{
		return text("E0KKPG");
	}

	public String getE0KVNR() throws XmlException
	{
		return text("E0KVNR");
	}

	public String getE0KVPG() throws XmlException
	{
		return text("E0KVPG");
	}

	/**
	 * The E0 setters are invoked by reflection through the name a DC column type gives; renaming
	 * one breaks that call without a compile error.
	 */
	public void setE0RSRT(String value) throws XmlException
	{
		set("E0RSRT", value);
	}

	public void setE0BDR(BigDecimal value) throws XmlException
	{
		set("E0BDR", value);
	}

	public void setE0VST(BigDecimal value) throws XmlException
	{
		set("E0VST", value);
	}

	public void setE0FBJR(BigDecimal value) throws XmlException
	{
		set("E0FBJR", value);
	}

	public void setE0KDCD(BigDecimal value) throws XmlException
	{
		set("E0KDCD", value);
	}

	public void setE0NR(BigDecimal value) throws XmlException
	{
		set("E0NR", value);
	}

	public void setE0KA(String value) throws XmlException
	{
		set("E0KA", value);
	}

	public void setE0KDNR(String value) throws XmlException
	{
		set("E0KDNR", value);
	}

	public void setE0KKDG(String value) throws XmlException
	{
		set("E0KKDG", value);
	}

	public void setE0KKPG(String value) throws XmlException
	{
		set("E0KKPG", value);
	}

	public void setE0KVNR(String value) throws XmlException
	{
		set("E0KVNR", value);
	}

	public void setE0KVPG(String value) throws XmlException
	{
		set("E0KVPG", value);
	}

	public void setE0SELK(String value) throws XmlException
	{
		set("E0SELK", value);
	}

	public void setE0OMS2(String value) throws XmlException
	{
		set("E0OMS2", value);
	}

	public void setE0AFVS(String value) throws XmlException
	{
		set("E0AFVS", value);
	}

	public void setE0VLGN(BigDecimal value) throws XmlException
	{
		set("E0VLGN", value);
	}

	public void setE0ZK1(String value) throws XmlException
	{
		set("E0ZK1", value);
	}

	public void setE0ZK2(String value) throws XmlException
	{
		set("E0ZK2", value);
	}

	public void setE0ZK3(String value) throws XmlException
	{
		set("E0ZK3", value);
	}

	public void setE0ZK4(String value) throws XmlException
	{
		set("E0ZK4", value);
	}
}
