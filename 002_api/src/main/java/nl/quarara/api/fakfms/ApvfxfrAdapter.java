package nl.quarara.api.fakfms;

import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;

/**
 * APVFXFR: creates the header of an invoice under the invoice number given in P1AKNB (given back in P1AKNB).
 */
public class ApvfxfrAdapter extends FakFmsAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfms.pcml.apvfxfr";
	static final String PGMNAME = "APVFXFR";

	public ApvfxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	public String getP1PARMP1AKNB() throws PcmlException {
		return get("P1AKNB");
	}

	public void setP1AKNB(String value) throws PcmlException {
		set("P1AKNB", value);
	}

	public void setP1DBNR(String value) throws PcmlException {
		set("P1DBNR", value);
	}

	public void setP1FKDT(BigDecimal value) throws PcmlException {
		set("P1FKDT", value);
	}

	public void setP1OMS(String value) throws PcmlException {
		set("P1OMS", value);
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
