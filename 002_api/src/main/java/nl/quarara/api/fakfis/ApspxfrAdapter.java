package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * APSPXFR: the invoice numbering of WP0001 (a FakFis member, "#" and its name, or the FMS
 * administration of FakFms): WP0003 J automatic, N given numbers, anything else the setting of the
 * administration.
 */
public class ApspxfrAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.apspxfr";
	static final String PGMNAME = "APSPXFR";

	public ApspxfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0001", "");
		pcml.setValue(PGMNAME + ".WP0003", "");
	}

	public void setWP0001(String member) throws PcmlException {
		pcml.setValue(PGMNAME + ".WP0001", member);
	}

	public String getWP0003() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".WP0003")).trim();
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
