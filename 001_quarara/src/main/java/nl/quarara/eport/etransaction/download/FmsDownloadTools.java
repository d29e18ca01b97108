package nl.quarara.eport.etransaction.download;

import java.math.BigDecimal;

import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.fms.japi.FmsFieldTableAdapter;
import nl.quarara.util.AS400Enhanced;

/**
 * What the FMS downloads share: the read loop over a list program, the rows of the csv downloads
 * and the CYYMMDD dates.
 */
final class FmsDownloadTools
{
	/** P0RTN after the last record of a list. */
	static final String END_OF_FILE = "USR0001";

	private FmsDownloadTools()
	{
	}

	/**
	 * Reads the next record: true when one was read, false at the end of the list. A failed call
	 * throws with the host's messages, another return code with the FMS message of that code.
	 */
	static boolean next(FmsFieldTableAdapter adapter, AS400Enhanced as400) throws EPortException
	{
		// False means the call itself failed; the text comes from the host's messages.
		if (!adapter.execute())
			throw new EPortException(adapter.getAS400MessagesAsString());
		String rtn = adapter.getP0RTN().trim();
		// A blank return code means a record was read.
		if (rtn.length() == 0)
			return true;
		if (rtn.equals(END_OF_FILE))
			return false;
		throw new EPortException(new FMSAdapterTools(as400).getError(rtn));
	}

	/** One row of semicolon-separated text, as the csv of the other downloads writes it. */
	static void row(StringBuffer sb, String... values)
	{
		for (String value : values)
			MutatiesCsvCreator.append(value, sb);
		sb.append(MutatiesOutputCreator.LINESEPARATOR);
	}

	/** CYYMMDD as dd-mm-yyyy, e.g. 1240201 gives 01-02-2024; zero gives "". */
	static String datum(BigDecimal cyymmdd)
	{
		// d / 10000 is CYY, so century digit 0 gives 19YY and 1 gives 20YY.
		int d = cyymmdd.intValue();
		if (d == 0)
			return "";
		return String.format("%02d-%02d-%04d", d % 100, d / 100 % 100, 1900 + d / 10000);
	}
}
