package nl.quarara.api.cmsprs;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * GRELPTF: the version level of the installed CMSPRS programs (VERSLEV, 9 digits such as
 * "201101005", so that levels compare as text).
 */
public class GrelptfAdapter extends PcmlAdapter {

	public GrelptfAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400, "nl.quarara.api.cmsprs.pcml.grelptf", "GRELPTF");
	}

	@Override
	protected void initialize() throws PcmlException {
		clearValues();
	}

	/** Asks the version level; false when the host refused the call. */
	public boolean execute() throws PcmlException {
		// Unlike call(), this reports a refusal as false instead of throwing.
		return pcml.callProgram(getPgmName());
	}

	/**
	 * Fixed width makes text order match level order: "201101005" sorts before "201102000".
	 */
	public String getVERSLEV() throws PcmlException {
		return getField("VERSLEV");
	}
}
