package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;

/**
 * APSCXFR: adds a line to the open invoice: article, text, quantity, price and amount (in cents), VAT code.
 */
public class ApscxfrAdapter extends FakFisAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.apscxfr";
	static final String PGMNAME = "APSCXFR";

	public ApscxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	public void setP1ARTK(String value) throws PcmlException {
		set("P1ARTK", value);
	}

	public void setP1ROMS(String value) throws PcmlException {
		set("P1ROMS", value);
	}

	public void setP1AANT(BigDecimal value) throws PcmlException {
		set("P1AANT", value);
	}

	public void setP1PRYS(BigDecimal value) throws PcmlException {
		set("P1PRYS", value);
	}

	public void setP1BEDR(BigDecimal value) throws PcmlException {
		set("P1BEDR", value);
	}

	public void setP1BTWK(String value) throws PcmlException {
		set("P1BTWK", value);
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
