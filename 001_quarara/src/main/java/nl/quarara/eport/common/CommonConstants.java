/*
 * Holds the server-application codes for the client's functional scope, and reads the
 * CentralLibrary setting from application.properties on the class path.
 */
package nl.quarara.eport.common;

import java.util.Properties;

public class CommonConstants {
	
	// Serverapp: functional scope of the client
	public static final String SERVERAPP_EMIS = "EMIS";	
	public static final String SERVERAPP_FMS = "FMS";
	public static final String SERVERAPP_FIS2000 = "FIS2000";
	
	public static final String SERVERAPP_FAK = "FAK";
	public static final String SERVERAPP_FAKFIS = "FAKFIS";
	public static final String SERVERAPP_FAKFMS = "FAKFMS";
	public static final String SERVERAPP_CMSPRS = "CMSPRS";


	private static final String CENTRAL_LIBRARY          = "CentralLibrary";

	/**
	 * Reloads the properties file on every call, and returns null when the key is absent.
	 */
	public static String getCentralLibrary() throws Exception {
		Properties settings = getProperties();
		return settings.getProperty(CENTRAL_LIBRARY);
	}
	

	/*
	 * Private methods
	 */
	
	private static Properties getProperties() throws Exception{
    Properties properties = new Properties();
    // If the resource is not on the class path, the stream is null and load throws. The exception
    // is passed up to the caller.
    properties.load(CommonConstants.class.getClassLoader().getResourceAsStream("application.properties"));
    return properties;

  }
	
}
