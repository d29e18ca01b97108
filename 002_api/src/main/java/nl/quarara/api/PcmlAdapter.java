package nl.quarara.api;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.as400.data.RecordFormatDocument;
import com.ibm.as400.data.XmlException;

/**
 * Base of the wrappers that call one host program described by a PCML document on the class path
 * (getPcmlName(), e.g. "nl.quarara.api.fis.pcml.dcale0" for nl/quarara/api/fis/pcml/dcale0.pcml).
 * When an RFML document of the same name is there too, its record formats are in rfml, for
 * decoding records that the program returns as bytes.
 */
public abstract class PcmlAdapter {
	protected ProgramCallDocument pcml;
	protected RecordFormatDocument rfml;

	public PcmlAdapter(AS400 system) throws PcmlException {
		ClassLoader loader = getClass().getClassLoader();
		pcml = new ProgramCallDocument(system, getPcmlName(), loader);
		if (loader.getResource(getPcmlName().replace('.', '/') + ".rfml") != null) {
			try {
				rfml = new RecordFormatDocument(getPcmlName(), loader);
			} catch (XmlException e) {
				throw new IllegalStateException(getPcmlName() + ".rfml: " + e.getMessage(), e);
			}
		}
		initialize();
	}

	/** Gives every input field its starting value. */
	protected abstract void initialize() throws PcmlException;

	protected abstract String getPcmlName();

	/** The program element in the PCML document. */
	protected abstract String getPgmName();

	/**
	 * Calls the program with the current values; afterwards the getters read what it returned.
	 * A program that fails throws AS400Exception with the host's messages.
	 */
	public void call() throws PcmlException, AS400Exception {
		if (!pcml.callProgram(getPgmName())) {
			throw new AS400Exception(pcml.getMessageList(getPgmName()));
		}
	}
}
