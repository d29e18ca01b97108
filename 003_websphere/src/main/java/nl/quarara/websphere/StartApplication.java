package nl.quarara.websphere;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

/**
 * Starts an installed application on server1 of the upper-cased host, whose name is also used as
 * cell and node.
 */
public class StartApplication {

	
	public static void main(String[] args) {

		// Both args[0] (host) and args[1] (application name) are required; a missing one throws
		// before the try block.
		String host = args[0].toUpperCase();
		String cell = host;
		String node = host;
		String server = "server1";
		String contextName = args[1];
		try {
			// Establish connection with the host and the SOAP port
			Properties props = new Properties();
			props.put("host", host);
			props.put("port", "8880");
			props.put("type", "SOAP");
			System.out.println("Config: " + props);
			
			AdminClient adminClient = AdminClientFactory
					.createAdminClient(props);

			AppManagement appManagementProxy = AppManagementProxy.getJMXProxyForClient(adminClient);

			// Define the options (Hashtable object)
			Hashtable options = new Hashtable();
			options.put("app.client.locale", Locale.getDefault());
			Hashtable server_module = new Hashtable();

			// Define the target server
			String targetDepl = "WebSphere:cell=" + cell + ",node=" + node + ",server=" + server;

			// Define hashtable attributes with the name of the target servers
			server_module.put("*", targetDepl);
			// The "*" key targets every module at server1 on that cell and node.
			options.put("moduleToServer", server_module);
			// invoke startApplication operation
			appManagementProxy.startApplication(contextName, options,
					                          null);
			System.out.println("After start App is called..");
		} catch (Exception e) {
			e.printStackTrace();
			// Exit code 1 reports failure to a calling script; otherwise it exits with 0.
			System.exit(1);
		}
		// successfully terminate the application
		System.exit(0);
	}

}
