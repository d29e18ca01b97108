package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;

import nl.quarara.util.AS400Enhanced;

/**
 * APR8XFR: creates the header of an invoice and gives it the next invoice number, which P1AKNB holds
 * afterwards.
 */
public class Apr8xfrAdapter extends FakFisAdapter {

	public Apr8xfrAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.apr8xfr", "APR8XFR");
	}

	/** For a program with these parameters in another PCML document. */
	protected Apr8xfrAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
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
}
