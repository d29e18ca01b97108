package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * FKS2XFR: closes the open invoice; P0RTN holds the id of the message when it cannot.
 */
public class Fks2xfrAdapter extends PcmlAdapter {

	/**
	 * Chains to the protected constructor so that the FakFms FKS2XFR reuses this class.
	 */
	public Fks2xfrAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.fks2xfr", "FKS2XFR");
	}

	/** For a program with these parameters in another PCML document. */
	protected Fks2xfrAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	@Override
	protected void initialize() throws PcmlException {
		clearValues();
	}

	/** Closes the open invoice; a call the host refuses throws AS400Exception. */
	public void execute() throws PcmlException, AS400Exception {
		// Emptying first keeps a P0RTN from an earlier close out of getMessage.
		initialize();
		call();
	}

	/** The message id (a language key) when the invoice could not be closed; null when it was. */
	public String getMessage() throws PcmlException {
		String rtn = getField("P0RTN");
		// An empty P0RTN means the invoice closed; null makes that easy for callers to test.
		return rtn.length() == 0 ? null : rtn;
	}
}
