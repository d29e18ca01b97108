package nl.quarara.api.fakfms;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FKS2XFR: closes the open invoice; P0RTN holds the id of the message when it cannot.
 */
public class Fks2xfrAdapter extends PcmlAdapter {
	static final String PCMLNAME = "nl.quarara.api.fakfms.pcml.fks2xfr";
	static final String PGMNAME = "FKS2XFR";

	public Fks2xfrAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".P0RTN", "");
	}

	/** Closes the open invoice; a call the host refuses throws AS400Exception. */
	public void execute() throws PcmlException, AS400Exception {
		initialize();
		call();
	}

	/** The message id (a language key) when the invoice could not be closed; null when it was. */
	public String getMessage() throws PcmlException {
		String rtn = ((String) pcml.getValue(PGMNAME + ".P0RTN")).trim();
		return rtn.length() == 0 ? null : rtn;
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
