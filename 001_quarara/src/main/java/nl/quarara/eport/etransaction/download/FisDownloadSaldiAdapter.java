/*
 * Fetches balance records for one info code from the FCS902 server program and turns them into a
 * table of rows for either a CSV or an XML view. getDownload logs in through the binding and steps
 * through the records one execute at a time. It sorts each record by its OPVORS code into a
 * combined line, a header line or a detail line, and collects each row as an ArrayList in one
 * result list. format renders each detail amount using the decimal count sent along with it. Once
 * the record loop has started, finally blocks stop the server program and log out, also when an
 * exception ends the loop.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import nl.quarara.api.fis.FCS902Adapter;
import nl.quarara.eport.common.FisAS400Binding;

public class FisDownloadSaldiAdapter implements Serializable {
	private static final long serialVersionUID = -3745107663979372644L;

	// Haal de saldi op en maak een recordbeeld.
	public ArrayList getDownload(FisAS400Binding FisAS400Binding, String sInfocode, boolean asXml) throws Exception {
		// Result table of one ArrayList per row. In CSV mode every record adds a row; in XML mode
		// there is one header row plus one row per detail record.
		ArrayList csvcolumntype = new ArrayList();
		
		try {
			// The input is set before the loop's first execute, so the server program has it on
			// the opening call.
			FCS902Adapter adapter = new FCS902Adapter(FisAS400Binding.login());
			adapter.setIPIFC(sInfocode);
			
			// Row for the current record. A fresh list is made on each pass, so rows already added
			// to csvcolumntype are not altered later.
			ArrayList Regel = null;
			
			// Set on the first detail record in XML mode, so the accumulated header row is emitted
			// only once, directly before that record's row.
			boolean hasHeaderColumns = false;
			// Opbouw van de kolommen.
			String header0 = "";
			// header0 collects name-column text, and header1 to header30 collect one value column
			// each. They are filled only in XML mode, where each K2 record's trimmed texts are
			// appended without a separator: column 1 texts "Begin" then "saldo" give header1
			// "Beginsaldo".
			String header1 = "";
			String header2 = "";
			String header3 = "";
			String header4 = "";
			String header5 = "";
			String header6 = "";
			String header7 = "";
			String header8 = "";
			String header9 = "";
			String header10 = "";
			String header11 = "";
			String header12 = "";
			String header13 = "";
			String header14 = "";
			String header15 = "";
			String header16 = "";
			String header17 = "";
			String header18 = "";
			String header19 = "";
			String header20 = "";
			String header21 = "";
			String header22 = "";
			String header23 = "";
			String header24 = "";
			String header25 = "";
			String header26 = "";
			String header27 = "";
			String header28 = "";
			String header29 = "";
			String header30 = "";

			// Reused buffer for the CSV combined line. It is cleared with setLength(0) before each
			// K1/BL record so earlier text does not carry over.
			StringBuffer allField = new StringBuffer();

			// Number of value cells per row, read from OPVAKL on the first record; while it stays
			// 0 it is read again on the next record. A value above 30 still yields at most 30
			// value cells.
			int nColumns = 0;
			try {
				// F is sent with the first execute. The loop goes on only while execute returns
				// true and the server leaves its control code at N, so any other code ends the
				// download.
				adapter.setSTUURKODESERVER("F");
				while(adapter.execute() && "N".equals(adapter.getSTUURKODESERVER())) {
					Regel = new ArrayList();
					// Bepaal het aantal kolommen de eerste keer.
					if (nColumns == 0) nColumns = adapter.getOPVAKL().intValue();

					// Hierarchie groepering:
					if ("K1".equals(adapter.getOPVORS()) || "BL".equals(adapter.getOPVORS())) {
						// In XML mode K1 and BL records add nothing; the continue below skips the
						// rest of the loop in both modes.
						if (!asXml) {
							// Alleen bij csv: alle velden samen in de eerste kolom.
							allField.setLength(0);
							// Texts are appended untrimmed and for all thirty columns regardless
							// of nColumns, so their padding is kept inside the single cell.
							allField.append(adapter.getOPVOOM());

							allField.append(adapter.getOPVOK1());
							allField.append(adapter.getOPVOK2());
							allField.append(adapter.getOPVOK3());
							allField.append(adapter.getOPVOK4());
							allField.append(adapter.getOPVOK5());
							allField.append(adapter.getOPVOK6());
							allField.append(adapter.getOPVOK7());
							allField.append(adapter.getOPVOK8());
							allField.append(adapter.getOPVOK9());
							allField.append(adapter.getOPVK10());
							allField.append(adapter.getOPVK11());
							allField.append(adapter.getOPVK12());
							allField.append(adapter.getOPVK13());
							allField.append(adapter.getOPVK14());
							allField.append(adapter.getOPVK15());
							allField.append(adapter.getOPVK16());
							allField.append(adapter.getOPVK17());
							allField.append(adapter.getOPVK18());
							allField.append(adapter.getOPVK19());
							allField.append(adapter.getOPVK20());
							allField.append(adapter.getOPVK21());
							allField.append(adapter.getOPVK22());
							allField.append(adapter.getOPVK23());
							allField.append(adapter.getOPVK24());
							allField.append(adapter.getOPVK25());
							allField.append(adapter.getOPVK26());
							allField.append(adapter.getOPVK27());
							allField.append(adapter.getOPVK28());
							allField.append(adapter.getOPVK29());
							allField.append(adapter.getOPVK30());

							// The combined text fills cell 0 and nColumns empty strings follow,
							// giving nColumns+1 cells, the same as a detail row for up to 30
							// columns: with nColumns 3 the row is [text, "", "", ""].
							Regel.add(allField.toString());
							for (int i=0; i<nColumns; i++)
								Regel.add("");
							csvcolumntype.add(Regel);
						}
						continue;
					}
	
					// K2 records only feed column headers and never produce a detail row.
					if ("K2".equals(adapter.getOPVORS())) {
						if (asXml) {
							// Bij xml beeld mogen we alles bij mekaar op tellen.
							header0 += adapter.getOPVOOM().trim();
							// Only the first nColumns header columns are extended, while header0
							// is extended on every K2 record.
							if (nColumns >= 1) header1 += adapter.getOPVOK1().trim();
							if (nColumns >= 2) header2 += adapter.getOPVOK2().trim();
							if (nColumns >= 3) header3 += adapter.getOPVOK3().trim();
							if (nColumns >= 4) header4 += adapter.getOPVOK4().trim();
							if (nColumns >= 5) header5 += adapter.getOPVOK5().trim();
							if (nColumns >= 6) header6 += adapter.getOPVOK6().trim();
							if (nColumns >= 7) header7 += adapter.getOPVOK7().trim();
							if (nColumns >= 8) header8 += adapter.getOPVOK8().trim();
							if (nColumns >= 9) header9 += adapter.getOPVOK9().trim();
							if (nColumns >= 10) header10 += adapter.getOPVK10().trim();
							if (nColumns >= 11) header11 += adapter.getOPVK11().trim();
							if (nColumns >= 12) header12 += adapter.getOPVK12().trim();
							if (nColumns >= 13) header13 += adapter.getOPVK13().trim();
							if (nColumns >= 14) header14 += adapter.getOPVK14().trim();
							if (nColumns >= 15) header15 += adapter.getOPVK15().trim();
							if (nColumns >= 16) header16 += adapter.getOPVK16().trim();
							if (nColumns >= 17) header17 += adapter.getOPVK17().trim();
							if (nColumns >= 18) header18 += adapter.getOPVK18().trim();
							if (nColumns >= 19) header19 += adapter.getOPVK19().trim();
							if (nColumns >= 20) header20 += adapter.getOPVK20().trim();
							if (nColumns >= 21) header21 += adapter.getOPVK21().trim();
							if (nColumns >= 22) header22 += adapter.getOPVK22().trim();
							if (nColumns >= 23) header23 += adapter.getOPVK23().trim();
							if (nColumns >= 24) header24 += adapter.getOPVK24().trim();
							if (nColumns >= 25) header25 += adapter.getOPVK25().trim();
							if (nColumns >= 26) header26 += adapter.getOPVK26().trim();
							if (nColumns >= 27) header27 += adapter.getOPVK27().trim();
							if (nColumns >= 28) header28 += adapter.getOPVK28().trim();
							if (nColumns >= 29) header29 += adapter.getOPVK29().trim();
							if (nColumns >= 30) header30 += adapter.getOPVK30().trim();
						} else {
							// Bij csv wordt elke kopregel een eigen rij.
							Regel.add(adapter.getOPVOOM().trim());
							// Each K2 record becomes a row of trimmed texts: the name text plus
							// one cell per column up to nColumns, capped at 30.
							if (nColumns >= 1) Regel.add(adapter.getOPVOK1().trim());
							if (nColumns >= 2) Regel.add(adapter.getOPVOK2().trim());
							if (nColumns >= 3) Regel.add(adapter.getOPVOK3().trim());
							if (nColumns >= 4) Regel.add(adapter.getOPVOK4().trim());
							if (nColumns >= 5) Regel.add(adapter.getOPVOK5().trim());
							if (nColumns >= 6) Regel.add(adapter.getOPVOK6().trim());
							if (nColumns >= 7) Regel.add(adapter.getOPVOK7().trim());
							if (nColumns >= 8) Regel.add(adapter.getOPVOK8().trim());
							if (nColumns >= 9) Regel.add(adapter.getOPVOK9().trim());
							if (nColumns >= 10) Regel.add(adapter.getOPVK10().trim());
							if (nColumns >= 11) Regel.add(adapter.getOPVK11().trim());
							if (nColumns >= 12) Regel.add(adapter.getOPVK12().trim());
							if (nColumns >= 13) Regel.add(adapter.getOPVK13().trim());
							if (nColumns >= 14) Regel.add(adapter.getOPVK14().trim());
							if (nColumns >= 15) Regel.add(adapter.getOPVK15().trim());
							if (nColumns >= 16) Regel.add(adapter.getOPVK16().trim());
							if (nColumns >= 17) Regel.add(adapter.getOPVK17().trim());
							if (nColumns >= 18) Regel.add(adapter.getOPVK18().trim());
							if (nColumns >= 19) Regel.add(adapter.getOPVK19().trim());
							if (nColumns >= 20) Regel.add(adapter.getOPVK20().trim());
							if (nColumns >= 21) Regel.add(adapter.getOPVK21().trim());
							if (nColumns >= 22) Regel.add(adapter.getOPVK22().trim());
							if (nColumns >= 23) Regel.add(adapter.getOPVK23().trim());
							if (nColumns >= 24) Regel.add(adapter.getOPVK24().trim());
							if (nColumns >= 25) Regel.add(adapter.getOPVK25().trim());
							if (nColumns >= 26) Regel.add(adapter.getOPVK26().trim());
							if (nColumns >= 27) Regel.add(adapter.getOPVK27().trim());
							if (nColumns >= 28) Regel.add(adapter.getOPVK28().trim());
							if (nColumns >= 29) Regel.add(adapter.getOPVK29().trim());
							if (nColumns >= 30) Regel.add(adapter.getOPVK30().trim());
							csvcolumntype.add(Regel);
						}
	
						continue;
					}
	
					// Hierarchie detail sladen op in meer-dimensionaal tabel.
					if (asXml && !hasHeaderColumns) {
						// The header row holds only the K2 texts received before the first detail
						// record. K2 records that arrive after it still append to the
						// accumulators, but those are never emitted.
						hasHeaderColumns = true;
						// Eerste regel bevat de header constructie.(in tegenstelling tot csv)
						Regel.add(header0);
						if (nColumns >= 1) Regel.add(header1);
						if (nColumns >= 2) Regel.add(header2);
						if (nColumns >= 3) Regel.add(header3);
						if (nColumns >= 4) Regel.add(header4);
						if (nColumns >= 5) Regel.add(header5);
						if (nColumns >= 6) Regel.add(header6);
						if (nColumns >= 7) Regel.add(header7);
						if (nColumns >= 8) Regel.add(header8);
						if (nColumns >= 9) Regel.add(header9);
						if (nColumns >= 10) Regel.add(header10);
						if (nColumns >= 11) Regel.add(header11);
						if (nColumns >= 12) Regel.add(header12);
						if (nColumns >= 13) Regel.add(header13);
						if (nColumns >= 14) Regel.add(header14);
						if (nColumns >= 15) Regel.add(header15);
						if (nColumns >= 16) Regel.add(header16);
						if (nColumns >= 17) Regel.add(header17);
						if (nColumns >= 18) Regel.add(header18);
						if (nColumns >= 19) Regel.add(header19);
						if (nColumns >= 20) Regel.add(header20);
						if (nColumns >= 21) Regel.add(header21);
						if (nColumns >= 22) Regel.add(header22);
						if (nColumns >= 23) Regel.add(header23);
						if (nColumns >= 24) Regel.add(header24);
						if (nColumns >= 25) Regel.add(header25);
						if (nColumns >= 26) Regel.add(header26);
						if (nColumns >= 27) Regel.add(header27);
						if (nColumns >= 28) Regel.add(header28);
						if (nColumns >= 29) Regel.add(header29);
						if (nColumns >= 30) Regel.add(header30);
						csvcolumntype.add(Regel);
						// A new list is started so that this same record's detail row follows the
						// header row as a separate row.
						Regel = new ArrayList();
					}
					// Naam detail rij.
					Regel.add(adapter.getOPVOOM());
					// Detail cells are the untrimmed name text, then each column's amount passed
					// through format with that column's decimal count, so these cells hold
					// BigDecimal values or empty strings.
					if (nColumns >= 1) Regel.add(format(adapter.getOPNOK1(),adapter.getOPVOD1()));
					if (nColumns >= 2) Regel.add(format(adapter.getOPNOK2(),adapter.getOPVOD2()));
					if (nColumns >= 3) Regel.add(format(adapter.getOPNOK3(),adapter.getOPVOD3()));
					if (nColumns >= 4) Regel.add(format(adapter.getOPNOK4(),adapter.getOPVOD4()));
					if (nColumns >= 5) Regel.add(format(adapter.getOPNOK5(),adapter.getOPVOD5()));
					if (nColumns >= 6) Regel.add(format(adapter.getOPNOK6(),adapter.getOPVOD6()));
					if (nColumns >= 7) Regel.add(format(adapter.getOPNOK7(),adapter.getOPVOD7()));
					if (nColumns >= 8) Regel.add(format(adapter.getOPNOK8(),adapter.getOPVOD8()));
					if (nColumns >= 9) Regel.add(format(adapter.getOPNOK9(),adapter.getOPVOD9()));
					if (nColumns >= 10) Regel.add(format(adapter.getOPNK10(),adapter.getOPVD10()));
					if (nColumns >= 11) Regel.add(format(adapter.getOPNK11(),adapter.getOPVD11()));
					if (nColumns >= 12) Regel.add(format(adapter.getOPNK12(),adapter.getOPVD12()));
					if (nColumns >= 13) Regel.add(format(adapter.getOPNK13(),adapter.getOPVD13()));
					if (nColumns >= 14) Regel.add(format(adapter.getOPNK14(),adapter.getOPVD14()));
					if (nColumns >= 15) Regel.add(format(adapter.getOPNK15(),adapter.getOPVD15()));
					if (nColumns >= 16) Regel.add(format(adapter.getOPNK16(),adapter.getOPVD16()));
					if (nColumns >= 17) Regel.add(format(adapter.getOPNK17(),adapter.getOPVD17()));
					if (nColumns >= 18) Regel.add(format(adapter.getOPNK18(),adapter.getOPVD18()));
					if (nColumns >= 19) Regel.add(format(adapter.getOPNK19(),adapter.getOPVD19()));
					if (nColumns >= 20) Regel.add(format(adapter.getOPNK20(),adapter.getOPVD20()));
					if (nColumns >= 21) Regel.add(format(adapter.getOPNK21(),adapter.getOPVD21()));
					if (nColumns >= 22) Regel.add(format(adapter.getOPNK22(),adapter.getOPVD22()));
					if (nColumns >= 23) Regel.add(format(adapter.getOPNK23(),adapter.getOPVD23()));
					if (nColumns >= 24) Regel.add(format(adapter.getOPNK24(),adapter.getOPVD24()));
					if (nColumns >= 25) Regel.add(format(adapter.getOPNK25(),adapter.getOPVD25()));
					if (nColumns >= 26) Regel.add(format(adapter.getOPNK26(),adapter.getOPVD26()));
					if (nColumns >= 27) Regel.add(format(adapter.getOPNK27(),adapter.getOPVD27()));
					if (nColumns >= 28) Regel.add(format(adapter.getOPNK28(),adapter.getOPVD28()));
					if (nColumns >= 29) Regel.add(format(adapter.getOPNK29(),adapter.getOPVD29()));
					if (nColumns >= 30) Regel.add(format(adapter.getOPNK30(),adapter.getOPVD30()));
					csvcolumntype.add(Regel);
				}
				
				// The finally blocks below still run before the caller receives the list.
				return csvcolumntype;
				
			} catch(Exception e) {
				throw e;
			} finally {
				// Stop het serverprogramma.
				adapter.setSTUURKODESERVER("C");
				// Runs on every exit from the inner try, including while an exception is
				// propagating. It comes before logout, so it is sent while the login is still
				// open. If it throws, its exception replaces the original one.
				adapter.execute();
			}
		} finally {
			// Runs on every exit from the outer try, including when login() or the adapter
			// constructor throws.
			FisAS400Binding.logout();
		}
	}

	/**
	 * Amounts whose integer part is zero, such as 0 or 0.75, give an empty string. Otherwise the
	 * trimmed decimal count shifts the point left: 12345 with "2" gives 123.45. A blank or "0"
	 * count returns the amount unchanged. A non-numeric count makes parseInt throw
	 * NumberFormatException, which ends getDownload, and a null amount throws
	 * NullPointerException.
	 */
	private Object format(BigDecimal Bedrag, String NumberOfDecimals) {
		if(Bedrag.intValue() == 0) return "";
		NumberOfDecimals = NumberOfDecimals.trim();
		if (NumberOfDecimals.equals("")) return Bedrag;
		if (NumberOfDecimals.equals("0")) return Bedrag;
	    return Bedrag.movePointLeft(Integer.parseInt(NumberOfDecimals));
	}
}
