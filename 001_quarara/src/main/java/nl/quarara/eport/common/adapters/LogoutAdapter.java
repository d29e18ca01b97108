/*
 * Extends the framework logout so that, after the base logout, the connection kept for the session
 * is also killed.
 */
package nl.quarara.eport.common.adapters;

import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.esp.dataobject.DataObject;

public class LogoutAdapter extends nl.quarara.esp.adapter.LogoutAdapter
{
	private static final long serialVersionUID = -8240892015866618931L;

	public LogoutAdapter(DataObject object) throws Exception
	{
		super(object);
	}

	/**
	 * @see nl.quarara.esp.adapter.LogoutAdapter#logout(nl.quarara.esp.dataobject.DataObject)
	 */
	public DataObject logout(DataObject object) throws Exception
	{
		super.logout(object);
		// Runs after the base logout, so the connection is only dropped once that step has
		// finished without throwing.
		SessionHelper.killConnection(object);
		return object;
	}
	
	public String getDefaultAction()
	{
		return "logout";
	}

}
