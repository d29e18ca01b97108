package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.eport.etransaction.Mutaties;

/**
 * Base for writers that turn mutaties into file bytes; subclasses decide the format.
 */
public abstract class MutatiesOutputCreator implements Serializable {

	private static final long serialVersionUID = 8368686605319793278L;
	/**
	 * Taken from the running JVM, so output line endings differ between platforms.
	 */
	protected static final String LINESEPARATOR = System.getProperty("line.separator");

	/**
	 * Writes the mutaties without a message.
	 * 
	 * @param mutaties
	 *            the mutaties which must be converted
	 * @return the converted output
	 */
	public byte[] write(Mutaties mutaties) {
		// A null message means the mutaties themselves are written.
		return write(mutaties, null);
	}

	public abstract byte[] write(Mutaties mutaties, String message);

}
