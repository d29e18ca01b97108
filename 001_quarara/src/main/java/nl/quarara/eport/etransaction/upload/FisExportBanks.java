/*
 * Defines a bank export for FIS whose column types are built in code when it is constructed;
 * exporting sends nothing and returns 0, and the definition is neither for invoices nor
 * validatable.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;

public class FisExportBanks extends FisExportDefinitie implements Serializable {

	private static final long serialVersionUID = -3478970321996346290L;

	public FisExportBanks(FisAS400Binding binding) throws Exception {
		super(binding);
		FisColumnTypes fct = new FisColumnTypes();
		// The column types are filled before setColumnTypes, so the definition never holds an
		// empty set.
		fct.initColumnTypesForExportBanks();
		setColumnTypes(fct);
	}

	@Override
	public int exporteer(Mutaties mutaties) throws Exception {
		// The mutaties are not read.
		return 0;
	}

	@Override
	public boolean isForInvoices() {
		return false;
	}

	@Override
	public String getType() {
		return "FisBanks";
	}

	@Override
	public boolean isValidatable() {
		return false;
	}

}
