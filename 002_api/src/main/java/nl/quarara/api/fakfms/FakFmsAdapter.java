package nl.quarara.api.fakfms;

import com.ibm.as400.data.Descriptor;
import com.ibm.as400.data.PcmlException;

import java.math.BigDecimal;
import java.util.Enumeration;

import nl.quarara.api.PcmlAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * Base of the FakFms programs that each write one part of an invoice (header, address, line). A
 * program takes P0RTN (7 characters: the id of the message by which it refused the data, blank
 * when it took them) and the structure P1PARM with the fields of that part, as described in the
 * subclass's PCML document. The setters are named after the fields (the column types XML names
 * them); call() runs the program and throws AS400Exception when the host ends it with an error.
 */
public abstract class FakFmsAdapter extends PcmlAdapter {

	protected FakFmsAdapter(AS400Enhanced as400) throws PcmlException {
		super(as400);
	}

	/** Empties every parameter: text blank, numbers zero. */
	@Override
	public void initialize() throws PcmlException {
		clear(pcml.getDescriptor());
	}

	private void clear(Descriptor d) throws PcmlException {
		if ("data".equals(d.getTagName())) {
			pcml.setValue(d.getQualifiedName(), "char".equals(d.getAttributeValue("type")) ? "" : BigDecimal.ZERO);
			return;
		}
		for (Enumeration<?> e = d.getChildren(); e != null && e.hasMoreElements();) {
			clear((Descriptor) e.nextElement());
		}
	}

	/** The id of the message by which the program refused the data; "" when it took them. */
	public String getP0RTN() throws PcmlException {
		return ((String) pcml.getValue(getPgmName() + ".P0RTN")).trim();
	}

	/** The message id (a language key) when the program refused the data; null when it took them. */
	public String getMessage() throws PcmlException {
		String rtn = getP0RTN();
		return rtn.length() == 0 ? null : rtn;
	}

	protected void set(String field, Object value) throws PcmlException {
		pcml.setValue(getPgmName() + ".P1PARM." + field, value);
	}

	protected String get(String field) throws PcmlException {
		return ((String) pcml.getValue(getPgmName() + ".P1PARM." + field)).trim();
	}
}
