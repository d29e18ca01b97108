package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;

/**
 * Fis export definition for foreign banks.
 */  
public class FisExportForeignBanks extends FisExportDefinitie implements
		Serializable {
	private static final long serialVersionUID = -3478970321996346290L;

	/**
	 * Constructor. Sets the column types for foreign banks.
	 * 
	 * @exception Exception
	 *                In case of an error initializing the column types.
	 */
	public FisExportForeignBanks(FisAS400Binding binding) throws Exception {
        // The one-argument constructor loads no column types, so the foreign bank set is loaded
        // here.
        super(binding);
        FisColumnTypes fct = new FisColumnTypes();
        fct.initColumnTypesForExportForeignBanks();
        setColumnTypes(fct);
	}

    /**
     * Does not export anything.
     * @param mutaties The given mutaties.
     * @return 0
     * @exception Exception Not thrown by this implementation.
     */
	public int exporteer(Mutaties mutaties) throws Exception {
		// Always returns 0 and sends nothing, so the rows are not processed.
		return 0;
	}

    /**
     * 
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
		// Type key of this definition; it must stay the same for existing definitions.
		return "FisBanks";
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
