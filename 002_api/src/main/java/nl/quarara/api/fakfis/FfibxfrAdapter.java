package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FFIBXFR: the invoice numbering setting of an administration (P1ADNR): P1AUTC N for given
 * numbers, anything else automatic.
 */
public class FfibxfrAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.ffibxfr";
	static final String PGMNAME = "FFIBXFR";

	public FfibxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".P1ADNR", "");
		pcml.setValue(PGMNAME + ".P1AUTC", "");
	}

	public void setP1ADNR(String adminNumber) throws PcmlException {
		pcml.setValue(PGMNAME + ".P1ADNR", adminNumber);
	}

	public String getP1AUTC() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".P1AUTC")).trim();
	}

	/** Runs the program; when the host refuses the call, its messages are thrown as IllegalStateException. */
	public void execute() throws PcmlException {
		try {
			call();
		} catch (AS400Exception e) {
			throw new IllegalStateException(PGMNAME + ": " + e.getMessage(), e);
		}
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
