/*
 * Turns a Mutaties table into semicolon-separated bytes: a header line of column titles, then one
 * line per mutatie with each cell passed through append for quoting. A non-null message or a table
 * with zero columns replaces the whole output with a single text from LanguageHelper. The result
 * is encoded with the platform default charset by String.getBytes().
 */
package nl.quarara.eport.etransaction.download;

import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;

public class MutatiesCsvCreator extends MutatiesOutputCreator {

	private static final long serialVersionUID = 684045127095933234L;

	/**
	 * @see nl.quarara.eport.etransaction.download.MutatiesOutputCreator#write(nl.quarara.eport.etransaction.Mutaties, java.lang.String)
	 */
	@Override
	public byte[] write(Mutaties mutaties, String message) {
		String value;
		StringBuffer sb = new StringBuffer();
		// A message takes priority over the data; its translation is returned alone and no table
		// is written.
		if (message != null) {
			return LanguageHelper.getString(message).getBytes();
		}
		if (mutaties.getColumnCount() == 0) {
			return LanguageHelper.getString("geen_gegevens_gevonden").getBytes();
		}
		// Every title and every cell is followed by ';', so each line ends with a trailing
		// separator.
		for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
			sb.append(mutaties.getColumnTitle(iCol));
			sb.append(';');
		}
		sb.append(LINESEPARATOR);
		for (int iMut = 0; iMut < mutaties.getMutatieCount(); iMut++) {
			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
				value = mutaties.getValue(iMut, iCol);
				append(value, sb);
			}
			sb.append(LINESEPARATOR);
		}
		return sb.toString().getBytes();
	}

	/**
	 * @param value
	 * @param sb
	 * 
	 * Valuetext will surround by doublequotes if the the text contains the
	 * separator ';' Furthermore a doublequote is inserted after each double
	 * quote
	 */
	protected static void append(String value, StringBuffer sb) {
		if (value.indexOf(';') != -1) {
			sb.append('"');
			if (value.indexOf('"') != -1) {
				// The limit -1 keeps trailing empty pieces, so a closing quote is doubled too:
				// a;"b" is written as "a;""b""" followed by ';'.
				String[] split = value.split("\"", -1);
				for (int i = 0; i < split.length; i++) {
					sb.append(split[i]);
					if (i != split.length - 1) {
						sb.append("\"\"");
					}
				}
			} else {
				sb.append(value);
			}
			sb.append('"');
		} else {
			sb.append(value);
		}
		sb.append(';');
	}

}
