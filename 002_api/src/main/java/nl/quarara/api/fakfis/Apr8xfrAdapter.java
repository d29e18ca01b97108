/*
 * Wraps the APR8XFR host program, whose fields all sit in the P1PARM structure: each setter writes
 * one field through FakFisAdapter.set, call() runs the program, and getP1PARMP1AKNB and getP0RTN
 * then read what it returned. The constructor already empties every parameter through
 * initialize(), so fields left unset reach the host blank or zero. Values stay set across calls,
 * so a second invoice must overwrite or clear what the first one set.
 */
package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;

/**
 * APR8XFR: creates the header of an invoice and gives it the next invoice number, which P1AKNB holds
 * afterwards; its codes (P1A1CD to P1TFCD) as FakFisValueFormatter formats them.
 */
public class Apr8xfrAdapter extends FakFisAdapter {

	public Apr8xfrAdapter(AS400Enhanced as400) throws PcmlException {
		// Binds the setters to the APR8XFR document and program; subclasses pass their own
		// document and program through the protected constructor and keep the same setters.
		this(as400, "nl.quarara.api.fakfis.pcml.apr8xfr", "APR8XFR");
	}

	/** For a program with these parameters in another PCML document. */
	protected Apr8xfrAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	/**
	 * Reads P1PARM.P1AKNB with trailing blanks cut; only after a call() that ran does it hold the
	 * number the program returned.
	 */
	public String getP1PARMP1AKNB() throws PcmlException {
		return get("P1AKNB");
	}

	/**
	 * Needed where the program takes a given number, as APSAXFR does; until set, the field is
	 * blank from the constructor's clearing.
	 */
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

	public void setP1A1CD(String value) throws PcmlException {
		set("P1A1CD", value);
	}

	public void setP1AVCD(String value) throws PcmlException {
		set("P1AVCD", value);
	}

	public void setP1A8CD(String value) throws PcmlException {
		set("P1A8CD", value);
	}

	public void setP1THCD(String value) throws PcmlException {
		set("P1THCD", value);
	}

	public void setP1A9CD(String value) throws PcmlException {
		set("P1A9CD", value);
	}

	public void setP1ATCD(String value) throws PcmlException {
		set("P1ATCD", value);
	}

	public void setP1AWCD(String value) throws PcmlException {
		set("P1AWCD", value);
	}

	public void setP1AXCD(String value) throws PcmlException {
		set("P1AXCD", value);
	}

	public void setP1AYCD(String value) throws PcmlException {
		set("P1AYCD", value);
	}

	public void setP1A0CD(String value) throws PcmlException {
		set("P1A0CD", value);
	}

	public void setP1BCCD(String value) throws PcmlException {
		set("P1BCCD", value);
	}

	public void setP1BKCD(String value) throws PcmlException {
		set("P1BKCD", value);
	}

	public void setP1BFCD(String value) throws PcmlException {
		set("P1BFCD", value);
	}

	public void setP1BACD(String value) throws PcmlException {
		set("P1BACD", value);
	}

	public void setP1BECD(String value) throws PcmlException {
		set("P1BECD", value);
	}

	public void setP1TFCD(String value) throws PcmlException {
		set("P1TFCD", value);
	}
}
