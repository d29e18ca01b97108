package nl.quarara.api.fakfis;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * APVERS: the version level of the installed invoicing programs (VERSLEV, 9 digits such as
 * "060100005", so that levels compare as text).
 */
public class ApversAdapter extends PcmlAdapter {

	public ApversAdapter(AS400Enhanced as400) throws PcmlException {
		this(as400, "nl.quarara.api.fakfis.pcml.apvers", "APVERS");
	}

	/** For a program with these parameters in another PCML document. */
	protected ApversAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	@Override
	protected void initialize() throws PcmlException {
		clearValues();
	}

	/** Asks the version level; a call the host refuses throws AS400Exception. */
	public void execute() throws PcmlException, AS400Exception {
		call();
	}

	/**
	 * Fixed width makes text order match level order: "060100005" sorts before "060200000".
	 */
	public String getVERSLEV() throws PcmlException {
		return getField("VERSLEV");
	}
}
