/*
 * Reads the server application name from etransaction.properties through PropertiesHelper into a
 * static field; getApplication returns null until getProperties has run, and also when the key is
 * absent.
 */
package nl.quarara.eport.etransaction.properties;

import java.util.Properties;

import nl.quarara.util.PropertiesHelper;

public abstract class ApplicationPropertiesHelper {
  
  private static final String FILENAME = "etransaction.properties";
  private static final String KEY_SERVERAPP = "serverapplication";
  private static String application;  

  public static void getProperties() throws Exception {
    Properties props = PropertiesHelper.getProperties(FILENAME);
    application = props.getProperty(KEY_SERVERAPP, null);
  }  

  public static String getApplication() {
    return application;
  }

}
