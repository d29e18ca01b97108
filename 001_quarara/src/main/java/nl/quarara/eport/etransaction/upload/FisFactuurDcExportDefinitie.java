/*
 * Uploads debtor invoice rows to FIS through a single FCS221DataAdapter inside one AS400 login. It
 * first sends one journal ('dagboek') record taken from row 0. Then, for each row, it sends an
 * invoice header ('factuurkop') when that row starts an invoice, and an invoice line
 * ('factuurregel') unless the line amount is empty or zero. Every record is built the same way:
 * the record's template is written at offset 0, fixed compulsory fields are set, the mapped
 * columns of that data type are overlaid at their offset and length, and the adapter is executed.
 * A non-blank buffer5 after execute aborts the whole export with an EPortException. The template
 * fields must be filled before the create method that reads them runs.
 */
package nl.quarara.eport.etransaction.upload;

import java.math.BigDecimal;

import nl.quarara.api.fis.FCS221DataAdapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;

/**
 * E-PORT-Upload for 'Debiteuren facturen'.<br>
 * Methods to upload data via a XML-file into type 'Facturen' in FIS.
 */
public class FisFactuurDcExportDefinitie extends FisExportDefinitie {
	private static final long serialVersionUID = -4623779125316075508L;
    /**
     * The three templates are filled in by exporteer just before the records that use them, so the
     * create methods only work when called from there.
     */
    private String sDagboekTemplate;
    private String sAdapterTemplateInvoiceHeader;
    private String sAdapterTemplateInvoiceLine;

    public FisFactuurDcExportDefinitie(FisAS400Binding binding) throws Exception {
        super(binding, true);
    }

    /**
     * Exports all invoice-data of an inputfile to an FIS-batchfile.<br>
     * The options which are used are given via the optionsbean.
     *
     * @return 0
     */
    @Override
    public int exporteer(Mutaties mutaties) throws Exception {
    	error = false;
    	// A blank start number keeps -1 and switches numbering off; a value such as "1000" numbers
    	// the headers 1000, 1001, 1002 and so on.
    	String sStartfactuurnr = optionsbean.getStartFactuurnr().trim();
    	//A negative number means: no automatic invoice numbering.
    	BigDecimal iAutoFactuurnr = new BigDecimal("-1");
    	if (!"".equals(sStartfactuurnr)) {
    		// A non-numeric start number throws NumberFormatException here, before any login has
    		// taken place.
    		iAutoFactuurnr = new BigDecimal(sStartfactuurnr);
    	}
    	BigDecimal plus1 = new BigDecimal(1);


    	formatter = new FisValueFormatter();
    	try {
	    	// The outer finally logs out even when user validation or adapter setup fails after
	    	// this login.
	    	as400 = getAS400Binding().login();
	    	validateGebruikersId("W");
	    	FCS221DataAdapter fcs221adapter = new FCS221DataAdapter(as400);
	    	initDataAdapter(fcs221adapter, "W");
    	    try {
		    	// The journal template is built before createDagboek because that method writes
		    	// sDagboekTemplate into the adapter.
		    	sDagboekTemplate = createAdapterTemplate("dagboek");
		    	// Only one journal record is sent for the whole file, and its column values come
		    	// from row 0.
		    	createDagboek(fcs221adapter, mutaties);
		    	sAdapterTemplateInvoiceHeader = createAdapterTemplate("factuurkop");
		    	sAdapterTemplateInvoiceLine = createAdapterTemplate("factuurregel");
		    	for (int iRow = 0; iRow < mutaties.getMutatieCount(); iRow++) {
		    		if (mutaties.isFirstRowOfInvoice(iRow)) {
		    	    	// The header is sent before the line of the same row, so every invoice's
		    	    	// lines follow its own header.
		    	    	createInvoiceheader(fcs221adapter, mutaties, iRow, iAutoFactuurnr);
		    	    	// The number is raised only after a header has used it. A start of 0 still
		    	    	// counts as numbering on, because the check is ">= 0".
		    	    	if (iAutoFactuurnr.doubleValue() >= 0) {
		    	    		iAutoFactuurnr = iAutoFactuurnr.add(plus1);
		    	    	}
		    		}
	    	    	// Every row, including the first row of an invoice, also goes through the line
	    	    	// step.
	    	    	createInvoiceline(fcs221adapter, mutaties, iRow);
		    	}
    	    }
    	    catch(Exception e) {
    	    	// The error flag records the failure for the caller before the exception is passed
    	    	// on unchanged.
    	    	error = true;
    	    	throw e;
    	    }
    	    finally {
    	    	// Because of the nesting, the adapter is closed before the outer finally logs out,
    	    	// on success and on failure alike.
    	    	closeDataAdapter(fcs221adapter);
    	    }
    	}
    	finally {
    		getAS400Binding().logout();
    	}
    	return 0;
    }

    /**
     * Creates the global invoice-info ('dagboek'-invoice-info).
     *
     * @throws EPortException
     */
    private void createDagboek(FCS221DataAdapter fcs221adapter, Mutaties mutaties) throws EPortException {
    	fcs221adapter.setSTUURKODESERVER("F");
    	fcs221adapter.setIPSTK("P");
		// Writing the full template from offset 0 clears every value left over from the previous
		// record on this adapter.
		fcs221adapter.setValue(sDagboekTemplate, 0, sDagboekTemplate.length());

        // Each record that is sent takes a new identifier from getNextMDMBID.
        parseCompulsoryValue( getNextMDMBID(),      "MDID", fcs221adapter);
        parseCompulsoryValue("W0",                  "MDRCID", fcs221adapter);
        parseCompulsoryValue("5",                   "MDSTAT", fcs221adapter);
        parseCompulsoryValue("10",                  "MDDBNR", fcs221adapter);
        FisAS400Binding as400binding = (FisAS400Binding)getAS400Binding();
        parseCompulsoryValue(as400binding.getBedrijf(),   "MDBDR", fcs221adapter);
        parseCompulsoryValue(as400binding.getVestiging(), "MDVST", fcs221adapter);
        parseCompulsoryValue(as400binding.getBoekjaar(),  "MDBJR", fcs221adapter);
        parseCompulsoryValue("",                          "MDBED", fcs221adapter);
        parseCompulsoryValue(sSchermnr,             "MDSCHN", fcs221adapter);
        parseCompulsoryValue("T",                   "MDTTBK", fcs221adapter);

        // Mapped journal columns are written after the compulsory values. Columns of other data
        // types are ignored here.
        for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
			ColumnType ct = mutaties.getColumnType(iCol);
			if (ct instanceof FisColumnType) {
				FisColumnType fct = (FisColumnType)ct;
				if ("dagboek".equals(fct.getDataType())) {
				    String sFormattedValue = formatter.formatValue(mutaties.getValue(0, iCol), fct);
				    fcs221adapter.setValue(sFormattedValue, fct.getOffset(), fct.getLength());
				}
			}
    	}

		fcs221adapter.execute();

		// After execute, any non-blank text in buffer5 is treated as a rejection, and it is
		// appended to the localized error message.
		if (!"".equals(fcs221adapter.getBuffer5().trim())) {
			String message = LanguageHelper.getString("fout_bij_opsturen_dagboek_record") ;
			throw new EPortException( message + ": " + fcs221adapter.getBuffer5());
		}
    }

    /**
     * Creates the invoice-header per invoice ('factuurkop').
     *
     * @throws EPortException
     */
    private void createInvoiceheader(FCS221DataAdapter fcs221adapter, Mutaties mutaties, int iRow, BigDecimal iAutoFactuurnr)
    			    throws EPortException {
    	fcs221adapter.setSTUURKODESERVER("F");
    	fcs221adapter.setIPSTK("P");
    	// The header template replaces the whole buffer, including what the journal or the
    	// previous line left in it.
    	fcs221adapter.setValue(sAdapterTemplateInvoiceHeader, 0, sAdapterTemplateInvoiceHeader.length());

        parseCompulsoryValue("W1",                  "FK-MBRCID", fcs221adapter);
        parseCompulsoryValue("5",                   "FK-MBSTAT", fcs221adapter);
        parseCompulsoryValue(getNextMDMBID(),       "FK-MBID", fcs221adapter);
        parseCompulsoryValue("N",                   "FK-MBKAM", fcs221adapter);
        // Without automatic numbering, FK-MBDOKN is not set here, so only the template or a mapped
        // factuurkop column fills it.
        if (iAutoFactuurnr.doubleValue() >= 0) {
        	parseCompulsoryValue(iAutoFactuurnr.toString(), "FK-MBDOKN", fcs221adapter);
        }


        for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
			ColumnType ct = mutaties.getColumnType(iCol);
			if (ct instanceof FisColumnType) {
				FisColumnType fct = (FisColumnType)ct;
				if ("factuurkop".equals(fct.getDataType())) {
				    // Unlike the journal, header values come from the current row iRow.
				    String sFormattedValue = formatter.formatValue(mutaties.getValue(iRow, iCol), fct);
				    fcs221adapter.setValue(sFormattedValue, fct.getOffset(), fct.getLength());
				}
			}
    	}

		fcs221adapter.execute();

		if (!"".equals(fcs221adapter.getBuffer5().trim())) {
			String message = LanguageHelper.getString("fout_bij_opsturen_factuurkop");
			throw new EPortException( message + ": " + fcs221adapter.getBuffer5());
		}
    }

    /**
     * Creates one invoice-line per invoice ('factuurregel').<br>
     * But only when the amount of the line is filled in. (If the amount is empty,<br>
     * the invoice-line is passed!)
     *
     * @throws EPortException
     */
    private void createInvoiceline(FCS221DataAdapter fcs221adapter, Mutaties mutaties, int iRow)
    			    throws EPortException {
    	// A line whose amount is empty or zero sends no record and takes no identifier.
    	if (!invoicelineHasNoAmount(fcs221adapter, mutaties, iRow)) {
	    	fcs221adapter.setSTUURKODESERVER("F");
	    	fcs221adapter.setIPSTK("P");
			fcs221adapter.setValue(sAdapterTemplateInvoiceLine, 0, sAdapterTemplateInvoiceLine.length());

	        parseCompulsoryValue("W1",                  "FR-MBRCID", fcs221adapter);
	        parseCompulsoryValue("5",                   "FR-MBSTAT", fcs221adapter);
	        parseCompulsoryValue(getNextMDMBID(),       "FR-MBID", fcs221adapter);
	        parseCompulsoryValue("J",                   "FR-MBKAM", fcs221adapter);

			for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
				ColumnType ct = mutaties.getColumnType(iCol);
				if (ct instanceof FisColumnType) {
					FisColumnType fct = (FisColumnType)ct;
					if ("factuurregel".equals(fct.getDataType())) {
					    String sFormattedValue = formatter.formatValue(mutaties.getValue(iRow, iCol), fct);
		                fcs221adapter.setValue(sFormattedValue, fct.getOffset(), fct.getLength());
					}
				}
			}

			fcs221adapter.execute();

			if (!"".equals(fcs221adapter.getBuffer5().trim())) {
				String message = LanguageHelper.getString("fout_bij_opsturen_factuurregel");
				throw new EPortException( message + ": " + fcs221adapter.getBuffer5());
			}
    	}
    }


    /**
     * Checks if the value of the invoiceline-amount ('bedrag') is empty, or filled with '0'.
     *
     * @return boolean - true when no amount is filled, otherwise false.
     * @throws EPortException
     */
    private boolean invoicelineHasNoAmount(FCS221DataAdapter fcs221adapter, Mutaties mutaties, int iRow)
    			    throws EPortException {
    	boolean bAmountIsNull = false;
    	// The amount is read from the column mapped to FR-MBBED, using the raw, unformatted input
    	// value.
    	FisColumnType ctAmount = getCompulsoryColumnType("FR-MBBED");
		String sAmount = mutaties.getValue(iRow, ctAmount);
		if ("".equals(sAmount.trim())) {
    		bAmountIsNull = true;
		}
		else {
			double dAmount;
			try {
				// The raw value is parsed as a double. For example, "0.00" gives 0.0 and the line
				// is skipped, while "12,50" fails to parse and ends the export with an
				// EPortException.
				dAmount = Double.parseDouble(sAmount);
				bAmountIsNull = (dAmount == 0.0);
			}
			catch(NumberFormatException e) {
				String message = LanguageHelper.getString("factuurregelbedrag_is_incorrect_opgemaakt");
				throw new EPortException( message + ": " + fcs221adapter.getBuffer5());
			}
		}
		return bAmountIsNull;
    }

    @Override
    public boolean isForInvoices() {
    	// Marks this definition as the invoice upload, in contrast to the mutation upload.
    	return true;
    }

    @Override
    public String getType() {
    	return "facturen";
    }

	@Override
	public boolean isValidatable() {
		return false;
	}
}
