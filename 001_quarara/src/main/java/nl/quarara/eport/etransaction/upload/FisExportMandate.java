package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;

/**
 * Fis export definition for mandates; it sets the column types but sends no data.
 */
public class FisExportMandate extends FisExportDefinitie implements Serializable
{
	private static final long serialVersionUID = -3478970321996346290L;

	/**
	 * Constructor for a Fis export definitie. Create FisColumnTypes object for offset/length access
	 * @param binding Fis connection.
	 * @exception Exception In case of an initializing error for the available columntypes of Fis
	 */
	public FisExportMandate(FisAS400Binding binding) throws Exception
	{
		super(binding);
		FisColumnTypes fct = new FisColumnTypes();
		// Loads the mandate column set, as the superclass constructor used leaves the column types
		// unset.
		fct.initColumnTypesForExportMandate();
		setColumnTypes(fct);
	}

	/**
	 * Does not export anything.
	 * @param mutaties The given mutaties.
	 * @return 0
	 * @exception Exception Not thrown by this implementation.
	 */
	public int exporteer(Mutaties mutaties) throws Exception
	{
		// Always returns 0 without sending any row.
		return 0;
	}

	/**
	 * Returns false, it doesn't store invoices
	 */
	public boolean isForInvoices(){
		return false;
	}

	/**
	 * Returns the type of this export definition.
	 * @return The type of this export definition.
	 */
	public String getType() {
		return "FisMandate";
	}

	/**
	 * Returns the fact if the upload can be validated.
	 * @return true if upload can be validated. If the export definition can't determine if a mutation
	 * can be done or not then false is returned.
	 */
	public boolean isValidatable() {
		return false;
	}
}
