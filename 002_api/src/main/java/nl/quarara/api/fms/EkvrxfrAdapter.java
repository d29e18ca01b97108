/*
 * Wraps one PCML-described program call, exposing typed getters and setters that read and write
 * its fields through the inherited pcml object by dotted path, with initialize giving starting
 * values and the name methods telling the base class which document and program to use.
 */
package nl.quarara.api.fms;

import com.ibm.as400.access.AS400;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.api.PcmlAdapter;

public class EkvrxfrAdapter extends PcmlAdapter {

	public EkvrxfrAdapter(AS400 asCon) throws PcmlException {
		super(asCon);
	}

	/**
	 * The paths passed to pcml below begin with the same name as PGMNAME.
	 */
	static final String PCMLNAME = "nl.quarara.api.fms.pcml.ekvrxfr";
	static final String PGMNAME = "EKVRXFR";

	public String getP0RTN() throws PcmlException {
		return (String) pcml.getValue("EKVRXFR.P0RTN");
	}
	public void setP0RTN(String _P0RTN) throws PcmlException {
		pcml.setValue("EKVRXFR.P0RTN", _P0RTN);
	}
	/**
	 * P1IUN9, P1RQNA and P1WUNB sit inside the P1PARM structure, hence three-part paths; P0RTN is
	 * top-level.
	 */
	public BigDecimal getP1IUN9() throws PcmlException {
		return (BigDecimal) pcml.getValue("EKVRXFR.P1PARM.P1IUN9");
	}
	public void setP1IUN9(BigDecimal _P1IUN9) throws PcmlException {
		pcml.setValue("EKVRXFR.P1PARM.P1IUN9", _P1IUN9);
	}
	public String getP1RQNA() throws PcmlException {
		return (String) pcml.getValue("EKVRXFR.P1PARM.P1RQNA");
	}
	public void setP1RQNA(String _P1RQNA) throws PcmlException {
		pcml.setValue("EKVRXFR.P1PARM.P1RQNA", _P1RQNA);
	}
	public BigDecimal getP1WUNB() throws PcmlException {
		return (BigDecimal) pcml.getValue("EKVRXFR.P1PARM.P1WUNB");
	}
	public void setP1WUNB(BigDecimal _P1WUNB) throws PcmlException {
		pcml.setValue("EKVRXFR.P1PARM.P1WUNB", _P1WUNB);
	}
	@Override
	protected void initialize() throws PcmlException {
		// Strings start empty and numbers at zero, so all four fields hold a value.
		setP0RTN("");
		setP1IUN9(new BigDecimal(0));
		setP1RQNA("");
		setP1WUNB(new BigDecimal(0));
	}
	@Override
	protected String getPcmlName() {
		return PCMLNAME;
	}

	@Override
	protected String getPgmName() {
		return PGMNAME;
	}

}
