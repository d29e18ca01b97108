/*
 * Uploads mutation rows of one kind (the soortgegeven code: W, B or V, as getType shows) to FIS
 * through one FCS221DataAdapter inside one AS400 login. For each row, a journal ('dagboek') record
 * is sent only when the row's formatted journal columns differ from those of the last journal
 * sent, and a mutation ('mutatie') record is always sent afterwards. Each record is built the same
 * way: a template is written at offset 0, then compulsory fields are set, then columns are
 * overlaid, then execute is called. Any text in buffer5 aborts the export.
 */
package nl.quarara.eport.etransaction.upload;

import java.util.Iterator;

import nl.quarara.api.fis.FCS221DataAdapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;

/**
 * E-PORT-Upload for 'Werkelijke mutaties', 'begrote mutaties' of 'Verplichtingen'.<br>
 * Methods to upload data via an XML-file into type 'Mutaties' in FIS.
 */
public class FisMutaties extends FisExportDefinitie {
	private static final long serialVersionUID = -2712684622650593214L;
    private String sDagboekTemplate;
    private String sMutatieTemplate;

    // Key for the 'dagboek'-record, consisting of one or more mutatie-records.
    private String oldDagboek = null;
    /**
     * The code prefixes the record type ids ("W0" for the journal, "W1" for a mutation when the
     * code is W) and selects the name that getType returns.
     */
    private String sSoortGegeven = "";

    public FisMutaties(FisAS400Binding binding, String soortgegeven) throws Exception {
        super(binding, false);
        setSoortGegeven(soortgegeven);
    }

    /**
     * Exports all mutation-data of an input-file to an FIS-batchfile.<br>
     * The options which are used are given via the optionsbean.
     *
     * @return 0
     * @throws Exception
     */
    @Override
    public int exporteer(Mutaties mutaties) throws Exception {
    	error = false;
    	formatter = new FisValueFormatter();
    	// Resetting the key makes a repeated exporteer call on the same instance start with a
    	// fresh journal record.
    	oldDagboek = null;
    	try {
	    	as400 = getAS400Binding().login();
	    	validateGebruikersId(sSoortGegeven);
	    	FCS221DataAdapter fcs221adapter = new FCS221DataAdapter(as400);
	    	initDataAdapter(fcs221adapter, sSoortGegeven);
    	    try {
		    	sDagboekTemplate = createAdapterTemplate("dagboek");
		    	sMutatieTemplate = createAdapterTemplate("mutatie");
		    	for (int iRow = 0; iRow < mutaties.getMutatieCount(); iRow++) {
			    	// The journal step runs before the mutation of the same row, so a mutation
			    	// always follows the journal it belongs to.
			    	createDagboek(fcs221adapter, mutaties, iRow);
			    	createMutatie(fcs221adapter, mutaties, iRow);
		    	}
    	    }
    	    catch(Exception e) {
    	    	error = true;
    	    	throw e;
    	    }
    	    finally {
    	    	closeDataAdapter(fcs221adapter);
    	    }
    	}
    	finally {
    		getAS400Binding().logout();
    	}
    	return 0;
    }

    /**
     * Creates the global mutations-info ('dagboek'-mutaties-record).
     *
     * @throws EPortException
     */
    private void createDagboek(FCS221DataAdapter fcs221adapter, Mutaties mutaties, int iRow)
    			   throws EPortException {
    	//Find out if a new 'dagboek' template must be made, or the existing template can be used.
    	//Get the key of the 'dagboek'-part from a row into a string:
    	StringBuffer sb = null;
    	sb = new StringBuffer();
    	// The key is built in the definition's column order, while the record is filled in the
    	// input's column order; getColumnNumber links the two.
    	Iterator iteratorColtypes = getColumnTypes().iterator();
    	while (iteratorColtypes.hasNext()) {
    		Object oColtype = iteratorColtypes.next();
    		if (oColtype instanceof FisColumnType) {
    			FisColumnType fct = (FisColumnType)oColtype;
    			int iCol = mutaties.getColumnNumber(fct);
    			if ("dagboek".equals(fct.getDataType())) {
    				String sFormattedValue = formatter.formatValue(mutaties.getValue(iRow, iCol), fct);
    			    sb.append(sFormattedValue);
    			}
    		}
    	}
    	//If a new dagboek-entry is needed, create it:
    	if (oldDagboek == null || !(sb.toString().equals(oldDagboek)) ) {
        	oldDagboek = sb.toString();
        	fcs221adapter.setSTUURKODESERVER("F");
        	fcs221adapter.setIPSTK("P");
    		fcs221adapter.setValue(sDagboekTemplate, 0, sDagboekTemplate.length());

            parseCompulsoryValue( getNextMDMBID(),  "MDID", fcs221adapter);
            // The soort code plus "0" marks the journal record type.
            parseCompulsoryValue(sSoortGegeven+"0", "MDRCID", fcs221adapter);
            parseCompulsoryValue("10",              "MDDBNR", fcs221adapter);
            FisAS400Binding as400binding = (FisAS400Binding)getAS400Binding();
            parseCompulsoryValue(as400binding.getBedrijf(),   "MDBDR", fcs221adapter);
            parseCompulsoryValue(as400binding.getVestiging(), "MDVST", fcs221adapter);
            parseCompulsoryValue(as400binding.getBoekjaar(),  "MDBJR", fcs221adapter);
            parseCompulsoryValue("",                          "MDBED", fcs221adapter);
            parseCompulsoryValue(sSchermnr,             "MDSCHN", fcs221adapter);
            parseCompulsoryValue("T",                   "MDTTBK", fcs221adapter);

            for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
    			ColumnType ct = mutaties.getColumnType(iCol);
    			if (ct instanceof FisColumnType) {
    				FisColumnType fct = (FisColumnType)ct;
    				if ("dagboek".equals(fct.getDataType())) {
    				    String sFormattedValue = formatter.formatValue(mutaties.getValue(iRow, iCol), fct);
    	                fcs221adapter.setValue(sFormattedValue, fct.getOffset(), fct.getLength());
    				}
    			}
        	}

    		fcs221adapter.execute();

    		// After execute, non-blank text in buffer5 means the journal record was rejected.
    		if (!"".equals(fcs221adapter.getBuffer5().trim())) {
    			String message = LanguageHelper.getString("fout_bij_opsturen_dagboek_record");
    			throw new EPortException( message + ": " + fcs221adapter.getBuffer5());
    		}
    	}
    }

    /**
     * Creates one mutation-entry ('dagboek'-mutaties-entry).
     *
     * @throws EPortException
     */
    private void createMutatie(FCS221DataAdapter fcs221adapter, Mutaties mutaties, int iRow)
    			    throws EPortException {
    	fcs221adapter.setSTUURKODESERVER("F");
    	fcs221adapter.setIPSTK("P");
		// Writing the mutation template clears whatever the preceding journal or mutation left in
		// the buffer.
		fcs221adapter.setValue(sMutatieTemplate, 0, sMutatieTemplate.length());

        parseCompulsoryValue(getNextMDMBID(),   "MT-MBID", fcs221adapter);
        // The soort code plus "1" marks the mutation record type.
        parseCompulsoryValue(sSoortGegeven+"1", "MT-MBRCID", fcs221adapter);
        parseCompulsoryValue("N",               "MT-MBKAM", fcs221adapter);

        for (int iCol = 0; iCol < mutaties.getColumnCount(); iCol++) {
			ColumnType ct = mutaties.getColumnType(iCol);
			if (ct instanceof FisColumnType) {
				FisColumnType fct = (FisColumnType)ct;
				if ("mutatie".equals(fct.getDataType())) {
				    String sFormattedValue = formatter.formatValue(mutaties.getValue(iRow, iCol), fct);
	                fcs221adapter.setValue(sFormattedValue, fct.getOffset(), fct.getLength());
				}
			}
    	}

		fcs221adapter.execute();

		if (!"".equals(fcs221adapter.getBuffer5().trim())) {
			String message = LanguageHelper.getString("fout_bij_opsturen_mutatie");
			// The message gives a 1-based row number; for example, a failure at iRow 0 is reported
			// as row 1.
			throw new EPortException( message + " " + (iRow+1) + ": " + fcs221adapter.getBuffer5());
		}
    }

    private void setSoortGegeven(String soortgegeven) {
    	this.sSoortGegeven = soortgegeven;
    }

    @Override
    public boolean isForInvoices() {
    	return false;
    }

    @Override
    public String getType() {
    	// Any code other than W, B or V yields an empty type name.
    	if ("W".equals(sSoortGegeven)) {
    		return "werkelijke_mutaties";
        }
    	else if ("B".equals(sSoortGegeven)) {
    		return "begrote_mutaties";
        }
    	else if ("V".equals(sSoortGegeven)) {
    		return "verplichtingen_mutaties";
    	}
    	else {
    		return "";
    	}
    }

	@Override
	public boolean isValidatable() {
		return false;
	}

}
