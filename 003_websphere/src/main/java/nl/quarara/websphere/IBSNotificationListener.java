package nl.quarara.websphere;

import com.ibm.websphere.management.AdminClient;

import java.util.Set;

import javax.management.JMException;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Listens to the application-management notifications of the server the admin client is connected to
 * and prints each one (e.g. the install progress) with the given text.
 */
public class IBSNotificationListener implements NotificationListener {
	private final String source;

	/**
	 * Registers itself at once; message is printed with every notification, source names the caller.
	 */
	public IBSNotificationListener(AdminClient adminClient, NotificationFilterSupport filter, String message,
			String source) throws JMException {
		this.source = source;
		// The application management MBean lives in the server process: same process and node, type=AppManagement.
		ObjectName server = adminClient.getServerMBean();
		// The trailing ",*" lets the name carry further keys beyond type, process and node.
		ObjectName pattern = new ObjectName(server.getDomain() + ":type=AppManagement,process=" + server.getKeyProperty("process")
				+ ",node=" + server.getKeyProperty("node") + ",*");
		// No match makes next() throw NoSuchElementException. With several matches, any one of
		// them is taken.
		Set<?> names = adminClient.queryNames(pattern, null);
		// The message is the handback, so it is printed with every notification.
		adminClient.addNotificationListener((ObjectName) names.iterator().next(), this, filter, message);
	}

	public void handleNotification(Notification notification, Object handback) {
		// For example, "InstallApplication - Install: app: Application app installed from
		// /app.ear".
		System.out.println(source + " - " + handback + ": " + notification.getMessage());
	}
}
