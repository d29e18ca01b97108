package nl.quarara.api;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.Descriptor;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.as400.data.RecordFormatDocument;
import com.ibm.as400.data.XmlException;

import java.math.BigDecimal;
import java.util.Enumeration;

/**
 * Base of the wrappers that call one host program described by a PCML document on the class path
 * (getPcmlName(), e.g. "nl.quarara.api.fis.pcml.dcale0" for nl/quarara/api/fis/pcml/dcale0.pcml).
 * When an RFML document of the same name is there too, its record formats are in rfml, for
 * decoding records that the program returns as bytes.
 */
public abstract class PcmlAdapter {
	protected ProgramCallDocument pcml;
	protected RecordFormatDocument rfml;
	private final String pcmlName;
	private final String pgmName;

	public PcmlAdapter(AS400 system) throws PcmlException {
		// Both names stay null here, so a wrapper using this constructor must override
		// getPcmlName() and getPgmName().
		this(system, null, null);
	}

	/** For a wrapper that names its document and program here instead of overriding their getters. */
	protected PcmlAdapter(AS400 system, String pcmlName, String pgmName) throws PcmlException {
		this.pcmlName = pcmlName;
		this.pgmName = pgmName;
		// getPcmlName() is called while this constructor runs, so an override may return only
		// constants, never its own instance fields.
		ClassLoader loader = getClass().getClassLoader();
		pcml = new ProgramCallDocument(system, getPcmlName(), loader);
		// The RFML document is optional; without it rfml stays null.
		if (loader.getResource(getPcmlName().replace('.', '/') + ".rfml") != null) {
			try {
				rfml = new RecordFormatDocument(getPcmlName(), loader);
			} catch (XmlException e) {
				// Rethrown unchecked because this constructor declares only PcmlException.
				throw new IllegalStateException(getPcmlName() + ".rfml: " + e.getMessage(), e);
			}
		}
		// Runs before any subclass field initializer, so initialize() may rely only on pcml, rfml
		// and static members.
		initialize();
	}

	/** Gives every input field its starting value. */
	protected abstract void initialize() throws PcmlException;

	protected String getPcmlName() {
		return pcmlName;
	}

	/** The program element in the PCML document. */
	protected String getPgmName() {
		return pgmName;
	}

	/**
	 * Calls the program with the current values; afterwards the getters read what it returned.
	 * A program that fails throws AS400Exception with the host's messages.
	 */
	public void call() throws PcmlException, AS400Exception {
		if (!pcml.callProgram(getPgmName())) {
			throw new AS400Exception(pcml.getMessageList(getPgmName()));
		}
	}

	/** Empties every parameter: text blank, numbers zero. */
	protected void clearValues() throws PcmlException {
		clear(pcml.getDescriptor());
	}

	private void clear(Descriptor d) throws PcmlException {
		if ("data".equals(d.getTagName())) {
			// Only char fields take ""; every other data type gets zero.
			pcml.setValue(d.getQualifiedName(), "char".equals(d.getAttributeValue("type")) ? "" : BigDecimal.ZERO);
			return;
		}
		// Structures and programs recurse; a leaf may return null here.
		for (Enumeration<?> e = d.getChildren(); e != null && e.hasMoreElements();) {
			clear((Descriptor) e.nextElement());
		}
	}

	/** Sets the field at path below the program, e.g. "P1PARM.P1OMS". */
	protected void setField(String path, Object value) throws PcmlException {
		pcml.setValue(getPgmName() + "." + path, value);
	}

	/** The text of the field at path below the program, trailing blanks cut. */
	protected String getField(String path) throws PcmlException {
		// Only for char fields, since a numeric value fails the String cast; trim() also drops
		// leading blanks.
		return ((String) pcml.getValue(getPgmName() + "." + path)).trim();
	}
}
