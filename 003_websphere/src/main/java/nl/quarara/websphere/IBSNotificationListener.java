package nl.quarara.websphere;

import com.ibm.websphere.management.AdminClient;

import java.util.Hashtable;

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
		// The application management MBean lives in the server process: same keys, type=AppManagement.
		ObjectName server = adminClient.getServerMBean();
		Hashtable<String, String> keys = new Hashtable<>(server.getKeyPropertyList());
		keys.put("type", "AppManagement");
		adminClient.addNotificationListener(new ObjectName(server.getDomain(), keys), this, filter, message);
	}

	public void handleNotification(Notification notification, Object handback) {
		System.out.println(source + " - " + handback + ": " + notification.getMessage());
	}
}
