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
	static final String PCMLNAME = "nl.quarara.api.fakfis.pcml.apvers";
	static final String PGMNAME = "APVERS";

	public ApversAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	@Override
	protected void initialize() throws PcmlException {
		pcml.setValue(PGMNAME + ".VERSLEV", "");
	}

	/** Asks the version level; a call the host refuses throws AS400Exception. */
	public void execute() throws PcmlException, AS400Exception {
		call();
	}

	public String getVERSLEV() throws PcmlException {
		return ((String) pcml.getValue(PGMNAME + ".VERSLEV")).trim();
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
