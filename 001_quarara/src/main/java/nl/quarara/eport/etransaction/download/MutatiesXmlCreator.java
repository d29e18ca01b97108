package nl.quarara.eport.etransaction.download;

import java.nio.charset.StandardCharsets;

import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;

/**
 * Writes mutaties as UTF-8 XML: a mutaties element with one mutatie element per row, holding one
 * veld element per column, named after the column title. A message (or no columns at all) gives a
 * mutaties element holding only a melding element with the translated text.
 */
public class MutatiesXmlCreator extends MutatiesOutputCreator {

	private static final long serialVersionUID = -2583471069316720485L;

	public MutatiesXmlCreator() {
	}

	@Override
	public byte[] write(Mutaties mutaties, String message) {
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(LINESEPARATOR);
		// As in the csv: a message replaces the mutaties, which are then not read.
		if (message == null && mutaties.getColumnCount() == 0) {
			message = "geen_gegevens_gevonden";
		}
		if (message != null) {
			// Translated first, then escaped, so a translation holding & or < still gives
			// well-formed XML.
			sb.append("<mutaties><melding>").append(escape(LanguageHelper.getString(message))).append("</melding></mutaties>");
		} else {
			sb.append("<mutaties>").append(LINESEPARATOR);
			for (int iMut = 0; iMut < mutaties.getMutatieCount(); iMut++) {
				sb.append("  <mutatie>").append(LINESEPARATOR);
				for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
					sb.append("    <veld naam=\"").append(escape(mutaties.getColumnTitle(iCol))).append("\">");
					sb.append(escape(mutaties.getValue(iMut, iCol))).append("</veld>").append(LINESEPARATOR);
				}
				sb.append("  </mutatie>").append(LINESEPARATOR);
			}
			sb.append("</mutaties>");
		}
		sb.append(LINESEPARATOR);
		// Encoded as the declaration says; the csv downloads use the platform default instead.
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Text fit for an element or a quoted attribute. */
	private static String escape(String value) {
		// & goes first; replaced later, it would also hit the & of the entities just made.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
