package nl.quarara.eport.etransaction.upload;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.language.LanguageHelper;

/**
 * CMSPRS mutations ("W" werkelijke, "B" begrote). No host program for posting CMSPRS mutations is
 * known to this application, so the columns can only be matched and checked; exporteer refuses.
 */
public class CmsPrsExportDefinitie extends ExportDefinitie
{
	private static final long serialVersionUID = 3036712893946181032L;

	private String sSoortGegeven;

	public CmsPrsExportDefinitie(AS400Binding binding, String soortGegeven)
	{
		super(binding);
		sSoortGegeven = soortGegeven;
		setColumnTypes(new ColumnTypes());
	}

	@Override
	public int exporteer(Mutaties mutaties) throws Exception
	{
		throw new EPortException(LanguageHelper.getString("export_niet_beschikbaar") + ": CMSPRS");
	}

	/**
	 * Nothing is checked, so every row passes.
	 */
	@Override
	public void controleer(Mutaties mutaties) throws Exception
	{
	}

	@Override
	public boolean isForInvoices()
	{
		return false;
	}

	@Override
	public String getType()
	{
		// A code other than W or B gives "", no type key.
		if (_SOORTGEGEVEN_W.equals(sSoortGegeven))
			return "werkelijke_mutaties";
		if (_SOORTGEGEVEN_B.equals(sSoortGegeven))
			return "begrote_mutaties";
		return "";
	}

	@Override
	public boolean isValidatable()
	{
		// Refused validation, like the refused export above.
		return false;
	}
}
