package nl.quarara.eport.etransaction.download;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Predicate;

import nl.quarara.api.fis.Dcase0Adapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.esp.language.LanguageHelper;

/**
 * The debtor/creditor read of the foreign-bank and mandate downloads, as in the DC download:
 * DCASE0 is opened, read from number "from" for one debtor/creditor code up to "to" (0: no end)
 * and closed. A header of the column names, then one row per kept record with the columns' values
 * (getters derived from the setter names); a date column keeps its six digits (DDMMYY). No kept
 * record gives the "no data" text instead, as the csv of the other downloads does.
 */
final class FisDcase0Download {

	private FisDcase0Download() {
	}

	static byte[] csv(FisAS400Binding binding, ColumnTypes columnTypes, String kdcd, int from, int to,
			Predicate<Dcase0Adapter> keep) throws Exception {
		StringBuffer sb = new StringBuffer();
		Dcase0Adapter dcase0 = null;
		try {
			dcase0 = new Dcase0Adapter(binding.login());
			// "O" opens the file and a blank stuurkode is used for the reads; the finally sends
			// "C" to close it, even after a failure.
			dcase0.setP0STK("O");
			dcase0.call();
			dcase0.setP0STK(" ");
			dcase0.setP0BEDR(new BigDecimal(binding.getBedrijf()));
			dcase0.setP0VEST(new BigDecimal(binding.getVestiging()));
			dcase0.setP0KDCD(new BigDecimal(kdcd));
			dcase0.setP0NR(new BigDecimal(from));
			// The deviating company and branch are only passed when filled.
			if (binding.getBedrijfAfw() != null && binding.getBedrijfAfw().length() > 0) {
				dcase0.setP0FBDR(new BigDecimal(binding.getBedrijfAfw()));
			}
			if (binding.getVestigingAfw() != null && binding.getVestigingAfw().length() > 0) {
				dcase0.setP0FVST(new BigDecimal(binding.getVestigingAfw()));
			}
			ArrayList<Method> getters = new ArrayList<Method>();
			ArrayList<Boolean> dates = new ArrayList<Boolean>();
			for (Iterator it = columnTypes.iterator(); it.hasNext();) {
				ColumnType ct = (ColumnType) it.next();
				if (ct instanceof FisColumnType) {
					// The getter is the setter's name with "g" as its first letter, e.g. setX
					// gives getX. Other column types are left out of header and rows alike, so the
					// columns stay aligned.
					getters.add(Dcase0Adapter.class.getMethod("g" + ct.getApiSetter().substring(1)));
					dates.add(ColumnType.API_PARAMTYPE_DATE.equals(ct.getApiSetterParamType().trim()));
					MutatiesCsvCreator.append(ct.getColumnName(), sb);
				}
			}
			sb.append(MutatiesOutputCreator.LINESEPARATOR);
			// The header's length tells below whether any row was added.
			int header = sb.length();
			// Reading goes on while the return code is blank or "R"; any other code ends it like
			// the end of the file.
			while (dcase0.execute() && ("".equals(dcase0.getP0RTC().trim()) || "R".equals(dcase0.getP0RTC().trim()))) {
				// "to" is inclusive: only a number above it stops the read.
				if (to != 0 && dcase0.getE0NR().intValue() > to) {
					break;
				}
				if (keep.test(dcase0)) {
					for (int i = 0; i < getters.size(); i++) {
						Object value = getters.get(i).invoke(dcase0);
						// A date value of 10203 gives "010203".
						String text = dates.get(i) ? String.format("%06d", ((BigDecimal) value).intValue()) : value.toString().trim();
						MutatiesCsvCreator.append(text, sb);
					}
					sb.append(MutatiesOutputCreator.LINESEPARATOR);
				}
			}
			if (sb.length() == header) {
				// Both results use the platform's default charset.
				return LanguageHelper.getString("geen_gegevens_gevonden").getBytes();
			}
		} finally {
			if (dcase0 != null) {
				dcase0.setP0STK("C");
				dcase0.call();
			}
			binding.logout();
		}
		return sb.toString().getBytes();
	}
}
