package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;

/**
 * APSCXFR: adds a line to the open invoice: article, text, quantity, price and amount (in cents), VAT code,
 * three percentages (2 decimals).
 */
public class ApscxfrAdapter extends FakFisAdapter {

	/**
	 * Uses the APSCXFR document and program name.
	 */
	public ApscxfrAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.apscxfr", "APSCXFR");
	}

	/** For a program with these parameters in another PCML document. */
	protected ApscxfrAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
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

	/**
	 * In cents, like the price.
	 */
	public void setP1BEDR(BigDecimal value) throws PcmlException {
		set("P1BEDR", value);
	}

	public void setP1BTWK(String value) throws PcmlException {
		set("P1BTWK", value);
	}

	/**
	 * This and the next two percentages have 2 decimals.
	 */
	public void setP1ABPC(BigDecimal value) throws PcmlException {
		set("P1ABPC", value);
	}

	public void setP1ACPC(BigDecimal value) throws PcmlException {
		set("P1ACPC", value);
	}

	public void setP1AOPC(BigDecimal value) throws PcmlException {
		set("P1AOPC", value);
	}
}
