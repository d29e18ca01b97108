package nl.quarara.websphere;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.management.NotificationFilterSupport;

/**
 * Command-line tool that installs an EAR on a WebSphere server reached over SOAP port 8880, using
 * the upper-cased host name as both cell and node name.
 */
public class InstallApplication {

	
	public static void main(String[] args) {

		// args[0] and args[1] are required; a missing one throws ArrayIndexOutOfBoundsException
		// before the try, so it exits without the exit code 1 path.
		String host = args[0].toUpperCase();
		String cell = host;
		String node = host;
		String server = "server1";
		String earName = args[1];
		String contextName = earName;
		// Only exactly three arguments take the context name from args[2]; a fourth or later
		// argument is ignored.
		if (args.length == 3){
			contextName = args[2];
		}

		try {

			// Define the application, module-to-server mapping and any options
			// for this application
			String appName = "/" + earName + ".ear";

			// Establish connection with the host and the SOAP port
			Properties props = new Properties();
			props.put("host", host);
			props.put("port", "8880");
			props.put("type", "SOAP");
			System.out.println("Config: " + props);
			
			AdminClient adminClient = AdminClientFactory
					.createAdminClient(props);

			AppManagement appManagementProxy = AppManagementProxy.getJMXProxyForClient(adminClient);

			// Define parameters required to create the installation parameters
			// (Hashtable object)
			Hashtable options = new Hashtable();
			options.put("app.client.locale", Locale.getDefault());
			Hashtable server_module = new Hashtable();

			// Define the target server for deployment
			String targetDepl = "WebSphere:cell=" + cell + ",node=" + node + ",server=" + server;

			// Define hashtable attributes with the name of the target servers
			// and modules
			server_module.put("*", targetDepl);
			// The "*" key maps every module of the EAR to the single target server server1.
			options.put("moduleToServer", server_module);

			// create a notification filter to only show progress notifications
			NotificationFilterSupport myFilter = new NotificationFilterSupport();
			// Only notifications of this type reach the listener, which prints install progress.
			myFilter.enableType("websphere.admin.appmgmt");

			// create a notification listener for the appManagement mbean and
			// attach the filter
			new IBSNotificationListener(
					adminClient, myFilter, "Install: " +contextName, "InstallApplication");
			// invoke installApplication operation
			appManagementProxy.installApplication(appName, contextName, options,
												  null);

			// installApplication returns before the install finishes, so the thread sleeps 5
			// minutes (1000*60*5 = 300000 ms) for progress to arrive.
			System.out.println("After install App is called..");
			// wait and see the notifications
			Thread.sleep(1000*60*5);
		} catch (Exception e) {
			e.printStackTrace();
			// Exit code 1 tells a calling script the install failed; success falls through to exit
			// code 0.
			System.exit(1);
		}
		// successfully terminate the application
		System.exit(0);
	}

}
