/*
 * Builds the application's about screen from the session. Construction stores a new
 * ApplicationProperty and the session's AS400 binding in static fields, and then registers
 * name/value entries read from both. The version shown is the fixed version string, with a fix
 * suffix added when FixVersion returns one. User description and user id are reported as empty
 * strings.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FixVersion;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.adapter.AboutAdapter;
import nl.quarara.esp.dataobject.DataObject;

public class About extends AboutAdapter
{
	private static final long serialVersionUID = -2210566610854947952L;
	public static final String APPLICATION_NAME = "e-TransAction";
	public static final String VERSION = "2025.01.000";
	
	/**
	 * These static fields are overwritten by every construction, so any reader sees the values
	 * from the most recently built About.
	 */
	public static ApplicationProperty applicationProperty;
	public static AS400Binding binding;
	
	public About( DataObject newdobj ) throws Exception
	{
		super( newdobj );
		applicationProperty = new ApplicationProperty();
		
		// The binding must be stored before addApplicationInfo runs, because that method reads it
		// for four of its entries.
		binding = SessionHelper.getAS400Binding( newdobj );
		
		addApplicationInfo();
	}

	private void addApplicationInfo() throws Exception
	{
		addApplicationInfo( "naam_van_de_serverapplicatie", applicationProperty.getServerapplicationName() );
		addApplicationInfo( "AS400name", binding.getAS400Name() );

		// Library entries are only added for a FisAS400Binding; other bindings show just server
		// name, AS400 name, invoice column and user.
		if( binding instanceof FisAS400Binding )
		{
			addApplicationInfo( "datalibrary", ( ( FisAS400Binding )binding ).getDtaLib() );
			addApplicationInfo( "programlibrary", ( ( FisAS400Binding )binding ).getPrgLib() );	
		}
		addApplicationInfo( "invoiceConstantColumn", applicationProperty.getInvoiceConstantColumn() );
		addUserInfo( "user", binding.getUsername() );
	}

	
	public String getProcessIconUrl()
	{
		return "info.png";
	}

	protected String getApplicationName()
	{
		return APPLICATION_NAME;
	}
	
	@Override
	protected String getApplicationVersion()
	{
		// For example, a fix version of "2" yields "2025.01.000 FIX 2"; a null fix version leaves
		// the plain version.
		String version = VERSION;
		String fixversion = FixVersion.getFixVersion();
		
		if ( fixversion != null )
		{
			version = version + " FIX " + fixversion;
		}
		return version;
	}
	
	@Override
	protected String getUserDescription()
	{
		return "";
	}
	
	@Override
	protected String getUserId()
	{
		return "";
	}
}
