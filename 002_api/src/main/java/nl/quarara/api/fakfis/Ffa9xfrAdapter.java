package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FFA9XFR: deletes the invoices numbered WP0001 up to and including WP0002 of member WP0003.
 */
public class Ffa9xfrAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.ffa9xfr";
	static final String PGMNAME = "FFA9XFR";

	public Ffa9xfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0001", "");
		pcml.setValue(PGMNAME + ".WP0002", "");
		pcml.setValue(PGMNAME + ".WP0003", "");
	}

	public void setWP0001(String invoiceNumber) throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0001", invoiceNumber);
	}

	public void setWP0002(String invoiceNumber) throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0002", invoiceNumber);
	}

	public void setWP0003(String member) throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0003", member);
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
