package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FKS6XFR: the administration number (WP0002) of a member (WP0001).
 */
public class Fks6xfrAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.fks6xfr";
	static final String PGMNAME = "FKS6XFR";

	public Fks6xfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0001", "");
		pcml.setValue(PGMNAME + ".WP0002", "");
	}

	public void setWP0001(String member) throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0001", member);
	}

	public String getWP0002() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".WP0002")).trim();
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
