/*
 * Abstract base for an export definition that holds a ColumnTypes instance and an AS400 binding
 * for its subclasses and leaves the real work abstract. Subclasses supply checking (controleer)
 * and exporting (exporteer) of a Mutaties object, plus getType and the isForInvoices and
 * isValidatable flags. getOptionsBean returns null unless it is overridden. The string constants
 * are codes for kinds of export and kinds of data.
 */
package nl.quarara.eport.etransaction.upload;

import com.ibm.as400.data.PcmlException;

import java.io.Serializable;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.AS400BindingInterface;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;

public abstract class ExportDefinitie implements Serializable
{
	private static final long serialVersionUID = -5863370792821531254L;
	
	/**
	 * Every type code here is distinct, but some are prefixes of others, such as "fmb" of "fmbgr",
	 * so a prefix test would not tell them apart.
	 */
	public static final String TYPE_FMS_MUTATIES_W = "fmw"; 	// FMS crediteuren
	public static final String TYPE_FMS_MUTATIES_B = "fmb"; 	// FMS debiteuren
	public static final String TYPE_FMS_MUTATIES_P = "fmp"; 	// FMS projecten
    public static final String TYPE_FMS_MUTATIES_BGR = "fmbgr"; // FMS grootboekrubrieken
    public static final String TYPE_FMS_MUTATIES_MJB = "fmmjb"; // FMS meerjarenbegrotingen
    public static final String TYPE_FMS_FACTUREN_DC = "ffd";    // FMS DigiCharge
    public static final String TYPE_FMS_BETALINGEN = "fb";      // FMS Betalingen  
    public static final String TYPE_FMS_FACTUREN_FIO = "fff";   // FMS Factuuraanmaak taak
    public static final String TYPE_FMS_DC_STAMGEGEVENS = "fmsDCstam"; // FMS DigiCharge Stamgegevens

	public static final String TYPE_FIS_MUTATIES_W = "fisw"; 	// FIS crediteuren
	public static final String TYPE_FIS_MUTATIES_B = "fisb"; 	// FIS debiteuren
	public static final String TYPE_FIS_MUTATIES_V = "fisv"; 	// FIS vastgoedobjecten
	public static final String TYPE_FIS_FACTUREN ="fisf";

    public static final String TYPE_FIS_DC_STAMGEGEVENS = "fisDCstam";  // FIS DigiCharge Stamgegevens
    public static final String TYPE_DC_STAMGEGEVENS = "DCstam"; // DigiCharge Stamgegevens
     
    public static final String TYPE_FMS_MANDATE = "fmsMandate"; // Machtigen + XML + SDD
    public static final String TYPE_FIS_MANDATE = "fisMandate"; // Machtigen + XML + SDD

    public static final String TYPE_BANKS_STAMGEGEVENS = "fisBanks";
    public static final String TYPE_FOREIGN_BANKS_STAMGEGEVENS = "fisForeignBanks";

    public static final String TYPE_FAKFIS_FACTUREN = "fakfisf";
    public static final String TYPE_FAK_FACTUREN = "fakf";

	public static final String TYPE_CMSPRS_MUTATIES_W = "prsw";
	public static final String TYPE_CMSPRS_MUTATIES_B = "prsb";	

	public static final String _SOORTGEGEVEN_W = "W";
	public static final String _SOORTGEGEVEN_B = "B";
	public static final String _SOORTGEGEVEN_P = "P";
	public static final String _SOORTGEGEVEN_M = "M";
	public static final String _SOORTGEGEVEN_V = "V";
    public static final String SOORTGEGEVEN_FIO = "F";

	public static final String SOORTGEGEVEN_FIS = "FIS";

	/**
	 * Stays null until a subclass calls the protected setter, so getColumnTypes can return null.
	 */
	private ColumnTypes columntypes;
	/**
	 * Held as the interface type, so setAS400Binding accepts any implementation even though the
	 * constructor takes a concrete AS400Binding.
	 */
	private AS400BindingInterface as400binding;
	
	public ExportDefinitie(AS400Binding binding)
	{
		setAS400Binding(binding);
	}

	public ColumnTypes getColumnTypes()
	{
		return columntypes;
	}

	protected void setColumnTypes(ColumnTypes columntypes)
	{
		this.columntypes = columntypes;
	}

    public abstract int exporteer(Mutaties mutaties) throws Exception;
    
	/**
	 * PcmlException from com.ibm.as400.data is a checked exception that Exception already covers,
	 * so listing it only documents it.
	 */
	public abstract void controleer(Mutaties mutaties) throws Exception, PcmlException;

	public AS400BindingInterface getAS400Binding()
	{
		return as400binding;
	}

	public void setAS400Binding(AS400BindingInterface as400binding)
	{
		this.as400binding = as400binding;
	}

	/**
	 * Returns null by default, so callers must allow for definitions that have no options object.
	 */
	public Object getOptionsBean()
	{
		return null;
	}

	public abstract boolean isForInvoices();

	public abstract String getType();
	
	public abstract boolean isValidatable();
	
}
