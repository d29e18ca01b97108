package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Base of the FakFis programs (and their FakFms counterparts) whose parameters are plain fields
 * without a return code: initialize() empties them all, and a call that the host refuses is an error.
 */
public abstract class FakFisCallAdapter extends PcmlAdapter {

	/**
	 * The PCML document and program name go straight to PcmlAdapter; subclasses pass their own to
	 * reuse this error handling.
	 */
	protected FakFisCallAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	@Override
	protected void initialize() throws PcmlException {
		// Every parameter is emptied, so no field keeps a default value from the PCML document.
		clearValues();
	}

	/** Runs the program; when the host refuses the call, its messages are thrown as IllegalStateException. */
	public void execute() throws PcmlException {
		try {
			call();
		} catch (AS400Exception e) {
			// Wrapped in an unchecked exception named after the program; the original stays the
			// cause for its messages.
			throw new IllegalStateException(getPgmName() + ": " + e.getMessage(), e);
		}
	}
}
