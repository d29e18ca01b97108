package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import nl.quarara.api.fis.FCS201DataAdapter;
import nl.quarara.api.fis.FCS201MetadataAdapter;
import nl.quarara.common.japi.BaseApi;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.util.AS400Enhanced;

/**
 * Reads the records of one import set (gebruikers-id) through FCS201, the reading counterpart of
 * the upload's FCS221: IPSTK "M" walks the field descriptions, IPSTK "O" with the id, the kind of
 * mutaties (W, B or V) and the extension reads the records. STUURKODESERVER "F" asks the first,
 * the server answers "N" while it hands a field or record back, and "C" stops it. The result is a
 * list of rows for SimpleArrayListSheetModel: the field names, then one row per record; no
 * records gives an empty list.
 */
public class FisDownloadGBRIDAdapter implements Serializable {
	private static final long serialVersionUID = 2361805187318264533L;

	/** Last digits of negative numbers, as the upload's FisValueFormatter writes them. */
	private static final String NEGATIVE_DIGITS = "}JKLMNOPQR";

	public ArrayList getDownload(FisAS400Binding binding, String id, String type, String ext) throws Exception {
		ArrayList rows = new ArrayList();
		AS400Enhanced as400 = binding.login();
		FCS201DataAdapter data = new FCS201DataAdapter(as400);
		try {
			FCS201MetadataAdapter meta = new FCS201MetadataAdapter(as400);
			meta.setSTUURKODESERVER("F");
			meta.setIPSTK("M");
			ArrayList names = new ArrayList();
			ArrayList<int[]> fields = new ArrayList<int[]>();
			while (execute(meta) && "N".equals(meta.getSTUURKODESERVER())) {
				names.add(meta.getFieldName().trim());
				// Decimals of -1 mark a non-numeric field, which stays trimmed text; numeric
				// fields go through number().
				int decimals = "N".equals(meta.getFieldType()) ? meta.getDecimalCount() : -1;
				fields.add(new int[] { meta.getOffset(), meta.getLength(), decimals });
			}
			data.setSTUURKODESERVER("F");
			data.setIPSTK("O");
			// After IPSTK: the id (10), the kind and the extension; a record comes back after IPSTK too.
			data.setValue(id, 0, 10);
			// A missing kind or extension is sent as a blank.
			data.setValue(type == null ? " " : type, 10, 1);
			data.setValue(ext == null ? " " : ext, 11, 1);
			while (execute(data) && "N".equals(data.getSTUURKODESERVER())) {
				// The names row only comes with the first record, so no records gives an empty
				// list rather than just a header.
				if (rows.isEmpty()) {
					rows.add(names);
				}
				ArrayList row = new ArrayList();
				for (int[] field : fields) {
					String value = data.getValue(field[0] + 1, field[1]);
					row.add(field[2] < 0 ? value.trim() : number(value, field[2]));
				}
				rows.add(row);
			}
		} finally {
			// Stop het serverprogramma.
			data.setSTUURKODESERVER("C");
			data.execute();
			binding.logout();
		}
		return rows;
	}

	/** A failing call throws the host's messages. */
	private static boolean execute(BaseApi adapter) throws EPortException {
		// A failing call ends the whole read, so each loop otherwise ends only on a stuurkode
		// other than "N".
		if (!adapter.execute()) {
			throw new EPortException(adapter.getAS400MessagesAsString());
		}
		return true;
	}

	/** Digits with the sign in the last one and the given decimals, e.g. "0001J" with 2 is -0.11. */
	private static Object number(String value, int decimals) {
		String digits = value.trim();
		// A blank field gives an empty cell, not zero.
		if (digits.length() == 0) {
			return "";
		}
		int negative = NEGATIVE_DIGITS.indexOf(digits.charAt(digits.length() - 1));
		if (negative >= 0) {
			// The sign character's place in NEGATIVE_DIGITS becomes the last digit: "0012}" with 2
			// decimals gives -1.20.
			digits = "-" + digits.substring(0, digits.length() - 1) + negative;
		}
		try {
			return new BigDecimal(digits).movePointLeft(decimals);
		} catch (NumberFormatException e) {
			return value.trim();
		}
	}
}
