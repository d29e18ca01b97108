package nl.quarara.eport.etransaction.upload;

import java.math.BigDecimal;

import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.eport.etransaction.FMSColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EK1AXFRAdapter;
import nl.quarara.fms.japi.EKBGXFRAdapter;
import nl.quarara.fms.japi.EKGOXFRAdapter;
import nl.quarara.fms.japi.EKI1XFRAdapter;
import nl.quarara.fms.japi.EKICXFRAdapter;
import nl.quarara.fms.japi.EKIQXFRAdapter;
import nl.quarara.fms.japi.EKKJXFRAdapter;
import nl.quarara.fms.japi.FMS_Message_Adapter;

/**
 * Makes a batch of mutations in FMS (makeBatch) or checks the mutations without making one
 * (kontroleerBatch). The caller gives the adapters, bound to its connection; the administration
 * and book year are set on the line adapters (EKIQXFR, EKICXFR) beforehand. Each row is one line:
 * its columns go to the line adapter's setters, its account, cost centre and cost unit are checked
 * together (EKI1XFR), dimension codes are formatted by FMS (EKKJXFR).
 */
public class FMSBatchAdapter extends FmsBatch {

	private static final long serialVersionUID = -8815410563313436217L;

	/**
	 * Package-visible; the caller sets them before makeBatch or kontroleerBatch, nothing here
	 * creates them.
	 */
	EKBGXFRAdapter ekbgxfradapter;
	EK1AXFRAdapter ek1axfradapter;
	EKGOXFRAdapter ekgoxfradapter;
	EKIQXFRAdapter ekiqxfradapter;
	EKICXFRAdapter ekicxfradapter;
	EKKJXFRAdapter ekkjxfradapter;
	EKI1XFRAdapter eki1xfradapter;
	FMS_Message_Adapter fmsmessageadapter;

	private String sSoort = "";

	public void setSoort(String sSoort) {
		this.sSoort = sSoort;
	}

	/**
	 * Creates the batch, adds a line per row, closes the batch and, with the options' "process",
	 * hands it over for processing. The first error (a value, a line FMS refuses) ends the batch
	 * unclosed with an EPortException that carries FMS's message.
	 * @return the batch number
	 */
	public String makeBatch(Mutaties mutaties, ColumnTypes columnTypes, String sAdmin, FmsOptionsBean options) throws EPortException {
		FMSAdapterTools tools = new FMSAdapterTools(fmsmessageadapter);
		// The batch exists before any row is checked; a failing row leaves it unclosed, with its
		// number already on the options.
		BigDecimal bdBatchnummer = create(ekbgxfradapter, sSoort, options, tools);

		ColumnTypeValueToApiParser parser = createParser(mutaties, columnTypes, sAdmin, tools, ekiqxfradapter);
		for (int iRow = 0; iRow < mutaties.getMutatieCount(); iRow++) {
			try {
				// The batch number is set after the columns, so no cell can replace it.
				setLine(parser, ekiqxfradapter, mutaties, iRow);
				ekiqxfradapter.setBatchnummer(bdBatchnummer);
				// The combination is checked before the line is sent; a code from it means the
				// line is not sent.
				String sFout = checkCombination(mutaties, columnTypes, sAdmin, iRow);
				if (sFout.length() == 0) {
					tools.execute(ekiqxfradapter);
				} else {
					throw new EPortException(tools.getError(sFout));
				}
			} catch (EPortException e) {
				// Rows are counted from 1 in the message; the first error ends the whole batch.
				throw new EPortException(LanguageHelper.getString("fout_bij_opsturen_mutatie") + " " + (iRow + 1) + ": " + e.getMessage());
			}
		}

		// Closed only after every row was added.
		close(ek1axfradapter, options.process() ? ekgoxfradapter : null, sAdmin, bdBatchnummer, tools);
		return bdBatchnummer.toPlainString();
	}

	/**
	 * Lets FMS check every row as a line without adding it; what it refuses becomes an error of the
	 * row (code and text), as do values that cannot be handed over.
	 */
	public void kontroleerBatch(Mutaties mutaties, ColumnTypes columnTypes, String sAdmin, String sBoekjaar) throws EPortException {
		FMSAdapterTools tools = new FMSAdapterTools((FMS_Message_Adapter) null);
		// The EKICXFR adapter goes where an EKIQXFRAdapter is taken, so the same column types
		// apply to it.
		ColumnTypeValueToApiParser parser = createParser(mutaties, columnTypes, sAdmin, tools, ekicxfradapter);
		for (int iRow = 0; iRow < mutaties.getMutatieCount(); iRow++) {
			try {
				// Each row sets every column of the file again, so no cell value of the previous
				// row stays behind.
				setLine(parser, ekicxfradapter, mutaties, iRow);
				String sFout = checkCombination(mutaties, columnTypes, sAdmin, iRow);
				// A combination error skips FMS's line check, so a row gets one code at most.
				if (sFout.length() == 0) {
					if (!ekicxfradapter.execute()) {
						throw new EPortException(ekicxfradapter.getAS400MessagesAsString());
					}
					sFout = ekicxfradapter.getP0RTN().trim();
				}
				if (sFout.length() > 0) {
					mutaties.addError(iRow, sFout, tools.getError(sFout));
				}
			} catch (EPortException e) {
				// A value that cannot be handed over becomes the row's error, its message as code
				// and text; the next row still runs.
				mutaties.addError(iRow, e.getMessage(), e.getMessage());
			}
		}
	}

	private ColumnTypeValueToApiParser createParser(Mutaties mutaties, ColumnTypes columnTypes, String sAdmin, FMSAdapterTools tools,
			EKIQXFRAdapter adapter) throws EPortException {
		ColumnTypeValueToApiParser parser = new ColumnTypeValueToApiParser();
		parser.setAdmin(sAdmin);
		parser.setColumnTypes(columnTypes);
		parser.setMutaties(mutaties);
		parser.ekkjxfradapter = ekkjxfradapter;
		parser.tools = tools;
		parser.setTargetApiAdapter(adapter);
		return parser;
	}

	/**
	 * The row's columns on the line adapter; the line number is the row number from 1.
	 */
	private void setLine(ColumnTypeValueToApiParser parser, EKIQXFRAdapter adapter, Mutaties mutaties, int iRow) throws EPortException {
		for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
			parser.invokeAdapterSetter(iRow, iCol);
		}
		// After the columns, so a cell mapped to the line number is overridden.
		adapter.setEMVolgnummer(new BigDecimal(iRow + 1));
	}

	/**
	 * EKI1XFR on the account, cost centre and cost unit of the current row; the return code.
	 */
	private String checkCombination(Mutaties mutaties, ColumnTypes columnTypes, String sAdmin, int iRow) throws EPortException {
		eki1xfradapter.setAdministratieAsRestrictor(sAdmin);
		eki1xfradapter.setRekeningAsRestrictor(mutaties.getValue(iRow, columnTypes.getColumnTypeById(FMSColumnTypes.MUT_REKENING)).trim());
		eki1xfradapter.setKostenplaatsAsRestrictor(mutaties.getValue(iRow, columnTypes.getColumnTypeById(FMSColumnTypes.MUT_KOSTENPLAATS)).trim());
		eki1xfradapter.setKostendragerAsRestrictor(mutaties.getValue(iRow, columnTypes.getColumnTypeById(FMSColumnTypes.MUT_KOSTENDRAGER)).trim());
		if (!eki1xfradapter.execute()) {
			throw new EPortException(eki1xfradapter.getAS400MessagesAsString());
		}
		return eki1xfradapter.getP0RTN().trim();
	}
}
