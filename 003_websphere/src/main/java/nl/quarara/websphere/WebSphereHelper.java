package nl.quarara.websphere;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Properties;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Reads WebSphere variable substitution entries of the server reached through localhost SOAP port
 * 8880.
 */
public class WebSphereHelper {

	// The following constants represent different containment scopes.
	// CELL scope is top, followed by NODE scope, followed by the
	// SERVER scope which is the lowest level containment.
	public static final int SCOPE_SERVER = 1;
	public static final int SCOPE_NODE   = 2;
	public static final int SCOPE_CELL   = 3;

	public String getLogFilePath() throws Exception {
		return getAppServerVariable("SERVER_LOG_ROOT");
	}

	
	
	public String getAppServerVariable(String variableName) throws Exception {
	
	  // Traverse scopes to find the variable that is most specific.
	  // The order is SERVER -> NODE.
	  // If the variable is not found at any level propagate the null returned
	  // by this method.
	  String value = null;
	
	  // The loop stops before SCOPE_CELL, so only server then node scope are searched; a variable
	  // defined only at cell scope yields null.
	  for(int i=WebSphereHelper.SCOPE_SERVER; i < WebSphereHelper.SCOPE_CELL ; i++) {
	    value = getAppServerVariable(variableName, i);
	    if(value != null) break;
	  }
	
	  //If the value is of the form ${varName} then recurse and find the value of varName.
	  if((value != null && value.startsWith("$"))
	  ){
	    // Only the first ${...} reference is resolved, and only when the value starts with "$";
	    // e.g. "${LOG_ROOT}/server1" becomes the value of LOG_ROOT plus "/server1". The resolved
	    // part may be the string "null" when the inner variable is not found.
	    int i = value.indexOf('{');
	    int j = value.indexOf('}');
	    String substitutedValue = getAppServerVariable(value.substring(i+1,j));
	    value = substitutedValue + value.substring(j+1);
	  }
	
	  return value;
	}



	/**
	 * Returns the value of the first entry with a matching symbolicName at the given scope, or
	 * null.
	 */
	public String getAppServerVariable( String variableName, int scope) throws Exception {
	
	  String value = null;
	
	  // Get the containment path by scope
	  String containmentPath = getContainmentPathByScope(scope);
	
	  // Get hold of the config service remote interface
	  ConfigService cs = ConfigServiceFactory.getConfigService();
	  // A fresh config session per call; it is discarded before returning, and skipped if a call
	  // above throws.
	  Session session = new Session();
	
	  // Resolve the containment objects for the containment path derived
	  // from above.
	  ObjectName[] containmentObjects = cs.resolve(session, containmentPath);
	
	  // Construct an object name to represent the type.
	  ObjectName variableEntryType = new ObjectName("WebSphere:_Websphere_Config_Data_Type=VariableSubstitutionEntry");
	
	  // For each containment object in the array query for the variable.
	  // If found we have a candidate and return that value as the first match.
	  for(int i=0; i < containmentObjects.length; i++) {
	    // A null query name returns all variable entries under the containment object, filtered by
	    // name below.
	    ObjectName[] configObjects = cs.queryConfigObjects(session, 
	                                                containmentObjects[i], 
	                                                variableEntryType, 
	                                                null);
	    for(int j=0; j < configObjects.length; j++) {
	      AttributeList currentAttributes = cs.getAttributes(session, 
	                                                 configObjects[j], 
	                                                 null, 
	                                                 false);
	
	      String symbolicName = (String) ConfigServiceHelper.getAttributeValue(currentAttributes, 
	                                                  "symbolicName");
	
	      // if this matches our variable name capture the value to return
	      if(symbolicName.equals(variableName)) {
	        value = (String) ConfigServiceHelper.getAttributeValue(currentAttributes, 
	                                             "value");
	        break;
	      }
	    }
	    if(value != null) break;
	  }
	
	  // always discard the session when no longer needed.
	  cs.discard(session);
	  return value;
	}



	private String getServerContainmentPath() throws Exception {
	
	  // Get hold of the MBeanName of the server
	  String cell = getServerMBeanProperty("cell");
	  String node = getServerMBeanProperty("node");
	  String process = getServerMBeanProperty("process");
	
	  // Create the containment path for this resource.
	  StringBuffer containmentPath = new StringBuffer();
	  containmentPath.append("Cell=").append(cell);
	  containmentPath.append(":Node=").append(node);
	  containmentPath.append(":Server=").append(process);
	  return containmentPath.toString();
	}



	private String getNodeContainmentPath()  throws Exception {
	
	  // Get hold of the MBeanName of the server
	  String cell = getServerMBeanProperty("cell");
	  String node = getServerMBeanProperty("node");
	
	  // Create the containment path for this resource.
	  StringBuffer containmentPath = new StringBuffer();
	  containmentPath.append("Cell=").append(cell);
	  containmentPath.append(":Node=").append(node);
	  return containmentPath.toString();
	}



	private String getCellContainmentPath() throws Exception {
	
	  // Get hold of the cell MBeanName of this server
	  String cell = getServerMBeanProperty("cell");
	
	  // Create the containment path for this resource.
	  StringBuffer containmentPath = new StringBuffer();
	  containmentPath.append("Cell=").append(cell);
	  return containmentPath.toString();
	}



	private String getContainmentPathByScope(int scope)  throws Exception {
	
	  String cp = null;
	  if(scope == SCOPE_CELL) cp = getCellContainmentPath();
	  if(scope == SCOPE_NODE) cp = getNodeContainmentPath();
	  if(scope == SCOPE_SERVER) cp = getServerContainmentPath();
	
	  return cp;
	}



	/**
	 * Opens a new admin client per call, so building a server path connects three times.
	 */
	private String getServerMBeanProperty(String name) throws Exception {
	
	  // Connect to the localhost and get the MBean name of the currently
	  // running server. 
	  Properties clientProps = new Properties();
	  // Set the connector type
	  clientProps.setProperty("type", "SOAP");
	
	  // Set the hostname
	  clientProps.setProperty("host", "localhost");
	
	  // Set the portnumber
	  clientProps.setProperty("port", "8880");
	
	  AdminClient adminClient = AdminClientFactory.createAdminClient(clientProps);
	  ObjectName objectName = adminClient.getServerMBean();
	
	  // Returns null if the server MBean name lacks the key.
	  return objectName.getKeyProperty(name);
		
	}

	
	
}
