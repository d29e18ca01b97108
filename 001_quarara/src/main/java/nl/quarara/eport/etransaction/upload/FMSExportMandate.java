/*
 * Export definition for mandates whose column types come from the built-in mandate set of
 * FMSColumnTypes rather than from the XML file. exporteer sends nothing to FMS and returns 0, and
 * controleer performs no checks.
 */
package nl.quarara.eport.etransaction.upload;

import com.ibm.as400.data.PcmlException;

import java.io.Serializable;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.FMSColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;

public class FMSExportMandate extends FMSExportDefinitie implements Serializable
{
	private static final long serialVersionUID = -3478970321996346290L;

	public FMSExportMandate(FmsAS400Binding binding) throws Exception
	{
		super(binding);
		FMSColumnTypes fct = new FMSColumnTypes();
		fct.initColumnTypesForExportMandate();
		setColumnTypes(fct);
	}

	@Override
	public int exporteer(Mutaties mutaties) throws Exception
	{
		// Returns 0 as the batch number, without logging in or reading any row.
		return 0;
	}

	@Override
	public boolean isForInvoices()
	{
		return false;
	}

	@Override
	public String getType()
	{
		return "FmsMandate";
	}

	@Override
	public boolean isValidatable()
	{
		return false;
	}

	@Override
	public void controleer(Mutaties mutaties) throws Exception, PcmlException
	{
	}
}
