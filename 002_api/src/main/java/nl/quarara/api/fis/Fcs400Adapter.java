/*
 * Wraps calls to the host program FCS400 through a PCML document. Setters write selection values
 * into the PI structure by their qualified names, execute runs the program through the PcmlAdapter
 * base, and the getters then read the PF status and counts and, per line index, the fields of the
 * PO_PARM array. Each path is built as PGMNAME plus structure and field name, such as
 * "FCS400.PI.PI_REK_VAN", so PGMNAME must match the program element in the PCML. Selections must
 * be set before execute; results are only meaningful after it.
 */
package nl.quarara.api.fis;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

/**
 * Adapter for calling program FCS400 (nl/quarara/api/fis/pcml/fcs400.pcml), which reads the
 * cumulative figures of ledger accounts set by set: PI_ selection in, PF_ counts and return code
 * out, and the lines of a set in the PO_PARM array (getPO_PARMPO_xxx(line), line 0 to
 * PF_SETCOUNT - 1; numbers as BigDecimal, descriptions as text).
 */
public class Fcs400Adapter extends PcmlAdapter
{
	/**
	 * Dotted resource name of the PCML document.
	 */
	final static String PCMLNAME = "nl.quarara.api.fis.pcml.fcs400";
	/**
	 * Also the first part of every qualified field path below.
	 */
	final static String PGMNAME = "FCS400";

	/**
	 * The inherited pcml object that every accessor uses comes from this base-class constructor.
	 */
	public Fcs400Adapter(AS400 asCon) throws PcmlException
	{
		super(asCon);
	}

	/** The selection fields start from the PCML's init values. */
	@Override
	protected void initialize()
	{
	}

	/**
	 * Supplies the PCML document name, PCMLNAME.
	 */
	@Override
	protected String getPcmlName()
	{
		return PCMLNAME;
	}

	/**
	 * Supplies the program name, PGMNAME.
	 */
	@Override
	protected String getPgmName()
	{
		return PGMNAME;
	}

	/** Calls the program; a failing call throws with the host's messages. */
	public void execute() throws PcmlException, AS400Exception
	{
		// Sends every PI value set so far; the PF and PO_PARM values read afterwards come from
		// this call.
		call();
	}

	public void setPI_STK(String value) throws PcmlException
	{
		// A text field, set as a String; the other selection fields take BigDecimal.
		pcml.setValue(PGMNAME + ".PI.PI_STK", value);
	}

	public void setPI_GETOMS(String value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_GETOMS", value);
	}

	public void setPI_BDR(BigDecimal value) throws PcmlException
	{
		// The PCML field definition decides how the BigDecimal is converted for the host.
		pcml.setValue(PGMNAME + ".PI.PI_BDR", value);
	}

	public void setPI_VST(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_VST", value);
	}

	public void setPI_BJR(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_BJR", value);
	}

	/**
	 * The _VAN and _TM setters come in pairs for each selection field.
	 */
	public void setPI_PER_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_PER_VAN", value);
	}

	public void setPI_PER_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_PER_TM", value);
	}

	public void setPI_REK_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_REK_VAN", value);
	}

	public void setPI_REK_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_REK_TM", value);
	}

	public void setPI_VAL_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_VAL_VAN", value);
	}

	public void setPI_VAL_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_VAL_TM", value);
	}

	public void setPI_KPL_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_KPL_VAN", value);
	}

	public void setPI_KPL_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_KPL_TM", value);
	}

	public void setPI_KDR_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_KDR_VAN", value);
	}

	public void setPI_KDR_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_KDR_TM", value);
	}

	public void setPI_ST1_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_ST1_VAN", value);
	}

	public void setPI_ST1_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_ST1_TM", value);
	}

	public void setPI_ST2_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_ST2_VAN", value);
	}

	public void setPI_ST2_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_ST2_TM", value);
	}

	public void setPI_ST3_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_ST3_VAN", value);
	}

	public void setPI_ST3_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_ST3_TM", value);
	}

	public void setPI_DAG_VAN(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_DAG_VAN", value);
	}

	public void setPI_DAG_TM(BigDecimal value) throws PcmlException
	{
		pcml.setValue(PGMNAME + ".PI.PI_DAG_TM", value);
	}

	public String getPF_RTC() throws PcmlException
	{
		// Returned untrimmed, unlike the error text.
		return (String) pcml.getValue(PGMNAME + ".PF.PF_RTC");
	}

	public String getPF_ERRTEXT() throws PcmlException
	{
		// Trailing padding of the fixed-length field is removed.
		return ((String) pcml.getValue(PGMNAME + ".PF.PF_ERRTEXT")).trim();
	}

	public BigDecimal getPF_SETCOUNT() throws PcmlException
	{
		// Line indices for the PO_PARM getters run from 0 to this value minus 1.
		return (BigDecimal) pcml.getValue(PGMNAME + ".PF.PF_SETCOUNT");
	}

	public BigDecimal getPF_TOTCOUNT() throws PcmlException
	{
		return (BigDecimal) pcml.getValue(PGMNAME + ".PF.PF_TOTCOUNT");
	}

	private Object line(String field, int regel) throws PcmlException
	{
		// The one-element index array selects the PO_PARM element, so every PO_PARM getter reads
		// the same line numbering.
		return pcml.getValue(PGMNAME + ".PO_PARM." + field, new int[] { regel });
	}

	public Object getPO_PARMPO_BDR(int regel) throws PcmlException
	{
		// Numeric fields are returned as Object; callers cast them, and the class comment gives
		// BigDecimal as their type.
		return line("PO_BDR", regel);
	}

	public Object getPO_PARMPO_VST(int regel) throws PcmlException
	{
		return line("PO_VST", regel);
	}

	public Object getPO_PARMPO_BJR(int regel) throws PcmlException
	{
		return line("PO_BJR", regel);
	}

	public Object getPO_PARMPO_PER(int regel) throws PcmlException
	{
		return line("PO_PER", regel);
	}

	public Object getPO_PARMPO_REK(int regel) throws PcmlException
	{
		return line("PO_REK", regel);
	}

	public String getPO_PARMPO_REK_OMS(int regel) throws PcmlException
	{
		// Description fields are cast to String here; the text is not trimmed.
		return (String) line("PO_REK_OMS", regel);
	}

	public Object getPO_PARMPO_KPL(int regel) throws PcmlException
	{
		return line("PO_KPL", regel);
	}

	public String getPO_PARMPO_KPL_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_KPL_OMS", regel);
	}

	public Object getPO_PARMPO_KDR(int regel) throws PcmlException
	{
		return line("PO_KDR", regel);
	}

	public String getPO_PARMPO_KDR_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_KDR_OMS", regel);
	}

	public Object getPO_PARMPO_ST1(int regel) throws PcmlException
	{
		return line("PO_ST1", regel);
	}

	public String getPO_PARMPO_ST1_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_ST1_OMS", regel);
	}

	public Object getPO_PARMPO_ST2(int regel) throws PcmlException
	{
		return line("PO_ST2", regel);
	}

	public String getPO_PARMPO_ST2_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_ST2_OMS", regel);
	}

	public Object getPO_PARMPO_ST3(int regel) throws PcmlException
	{
		return line("PO_ST3", regel);
	}

	public String getPO_PARMPO_ST3_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_ST3_OMS", regel);
	}

	public Object getPO_PARMPO_VAL(int regel) throws PcmlException
	{
		return line("PO_VAL", regel);
	}

	public String getPO_PARMPO_VAL_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_VAL_OMS", regel);
	}

	public Object getPO_PARMPO_DAG(int regel) throws PcmlException
	{
		return line("PO_DAG", regel);
	}

	public String getPO_PARMPO_DAG_OMS(int regel) throws PcmlException
	{
		return (String) line("PO_DAG_OMS", regel);
	}

	public Object getPO_PARMPO_BEDRAG_W(int regel) throws PcmlException
	{
		// The three BEDRAG, BEDRVV and AANTAL fields (_W, _B, _V) are each read the same way for
		// one line.
		return line("PO_BEDRAG_W", regel);
	}

	public Object getPO_PARMPO_BEDRAG_B(int regel) throws PcmlException
	{
		return line("PO_BEDRAG_B", regel);
	}

	public Object getPO_PARMPO_BEDRAG_V(int regel) throws PcmlException
	{
		return line("PO_BEDRAG_V", regel);
	}

	public Object getPO_PARMPO_BEDRVV_W(int regel) throws PcmlException
	{
		return line("PO_BEDRVV_W", regel);
	}

	public Object getPO_PARMPO_BEDRVV_B(int regel) throws PcmlException
	{
		return line("PO_BEDRVV_B", regel);
	}

	public Object getPO_PARMPO_BEDRVV_V(int regel) throws PcmlException
	{
		return line("PO_BEDRVV_V", regel);
	}

	public Object getPO_PARMPO_AANTAL_W(int regel) throws PcmlException
	{
		return line("PO_AANTAL_W", regel);
	}

	public Object getPO_PARMPO_AANTAL_B(int regel) throws PcmlException
	{
		return line("PO_AANTAL_B", regel);
	}

	public Object getPO_PARMPO_AANTAL_V(int regel) throws PcmlException
	{
		return line("PO_AANTAL_V", regel);
	}
}
