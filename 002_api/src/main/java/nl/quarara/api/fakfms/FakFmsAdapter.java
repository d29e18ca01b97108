package nl.quarara.api.fakfms;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.data.PcmlException;

/**
 * The FakFms programs that each write one part of an invoice (header, address, line). They take the
 * parameters of their FakFis counterparts, so each wrapper is its FakFis counterpart (a
 * nl.quarara.api.fakfis.FakFisAdapter) with the FakFms program and PCML document.
 */
public interface FakFmsAdapter {

	/** Empties every parameter: text blank, numbers zero. */
	void initialize() throws PcmlException;

	/** Runs the program; a call that the host ends with an error throws AS400Exception. */
	void call() throws PcmlException, AS400Exception;

	/** The id of the message by which the program refused the data; "" when it took them. */
	String getP0RTN() throws PcmlException;

	/** The message id (a language key) when the program refused the data; null when it took them. */
	String getMessage() throws PcmlException;
}
