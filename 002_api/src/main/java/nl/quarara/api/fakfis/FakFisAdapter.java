package nl.quarara.api.fakfis;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Base of the FakFis programs that each write one part of an invoice (header, address, line), and
 * of their FakFms counterparts (nl.quarara.api.fakfms.FakFmsAdapter). A program takes P0RTN (7
 * characters: the id of the message by which it refused the data, blank when it took them) and the
 * structure P1PARM with the fields of that part, as described in the subclass's PCML document. The
 * setters are named after the fields (the column types XML names them); call() runs the program
 * and throws AS400Exception when the host ends it with an error.
 */
public abstract class FakFisAdapter extends PcmlAdapter {

	protected FakFisAdapter(AS400Enhanced as400, String pcmlName, String pgmName) throws PcmlException {
		super(as400, pcmlName, pgmName);
	}

	/** Empties every parameter: text blank, numbers zero. */
	@Override
	public void initialize() throws PcmlException {
		clearValues();
	}

	/** The id of the message by which the program refused the data; "" when it took them. */
	public String getP0RTN() throws PcmlException {
		// Trimmed, so an all-blank P0RTN reads "".
		return getField("P0RTN");
	}

	/** The message id (a language key) when the program refused the data; null when it took them. */
	public String getMessage() throws PcmlException {
		String rtn = getP0RTN();
		// Turns the blank return of an accepted call into null.
		return rtn.length() == 0 ? null : rtn;
	}

	protected void set(String field, Object value) throws PcmlException {
		// Every part lives in the P1PARM structure, e.g. set("P1OMS", x) writes
		// APR8XFR.P1PARM.P1OMS.
		setField("P1PARM." + field, value);
	}

	protected String get(String field) throws PcmlException {
		return getField("P1PARM." + field);
	}
}
