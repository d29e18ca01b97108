/*
 * Supplies the base job log adapter with the AS/400 connection from the session's binding by
 * calling its login, and leaves that connection open when the base adapter closes it.
 */
package nl.quarara.eport.common.adapters;

import com.ibm.as400.access.AS400;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.esp.adapter.AS400JobLogAdapter;
import nl.quarara.esp.dataobject.DataObject;

public class JobLogAdapter extends AS400JobLogAdapter
{
	private static final long serialVersionUID = 1L;

	public JobLogAdapter(DataObject _dataObject) throws Exception
	{
		super(_dataObject);
	}

	protected AS400 getAS400Connection() throws Exception
	{
		AS400Binding binding = SessionHelper.getAS400Binding(dataObject);
		// Returns whatever the binding's login returns, which may be null.
		return binding.login();
	}

	@Override
	protected void closeAS400Connection(AS400 as400) throws Exception
	{
		// The connection belongs to the session binding and stays open
	}
}
