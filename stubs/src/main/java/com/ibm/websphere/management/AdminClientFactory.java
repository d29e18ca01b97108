/* Stand-in for the WebSphere admin client factory. */
package com.ibm.websphere.management;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * The stand-in server is a folder (system property websphere.standin.dir, default
 * ${java.io.tmpdir}/websphere-standin) read by AppManagementProxy and ConfigServiceFactory; the client
 * only names the server after the "host" property, upper-cased as the tools do:
 * WebSphere:cell=HOST,node=HOST,process=server1.
 */
public class AdminClientFactory {

	public static AdminClient createAdminClient(Properties properties) throws MalformedObjectNameException {
		// Only host is read and nothing connects. WebSphere's factory connects with the connector
		// properties and throws ConnectorException when it can't.
		String host = properties.getProperty("host").toUpperCase();
		return new Client(new ObjectName("WebSphere:cell=" + host + ",node=" + host + ",process=server1"));
	}

	/** The connection; the server's notifications are sent through it to the listeners added to it. */
	private static class Client extends NotificationBroadcasterSupport implements AdminClient {
		private final ObjectName serverMBean;

		Client(ObjectName serverMBean) {
			this.serverMBean = serverMBean;
		}

		public ObjectName getServerMBean() {
			return serverMBean;
		}

		public Set<ObjectName> queryNames(ObjectName pattern, QueryExp query) {
			// the server process and its application management
			Set<ObjectName> names = new HashSet<ObjectName>();
			for (ObjectName name : new ObjectName[] { serverMBean, appManagement() }) {
				if (pattern.apply(name)) {
					names.add(name);
				}
			}
			return names;
		}

		private ObjectName appManagement() {
			try {
				return new ObjectName(serverMBean + ",type=AppManagement");
			} catch (MalformedObjectNameException e) {
				throw new IllegalStateException(e);
			}
		}

		public void addNotificationListener(ObjectName name, NotificationListener listener,
				NotificationFilter filter, Object handback) throws InstanceNotFoundException {
			// application management is the only MBean that sends notifications here
			if (!"AppManagement".equals(name.getKeyProperty("type"))) {
				throw new InstanceNotFoundException(name.toString());
			}
			addNotificationListener(listener, filter, handback);
		}
	}
}
