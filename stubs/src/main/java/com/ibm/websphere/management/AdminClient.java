/* Stand-in for the WebSphere admin client: the connection to the stand-in server (see AdminClientFactory). */
package com.ibm.websphere.management;

import javax.management.InstanceNotFoundException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public interface AdminClient {

	/** The name of the server process, WebSphere:cell=HOST,node=HOST,process=server1. */
	ObjectName getServerMBean();

	/** Adds a listener to the notifications of the server's application management (type=AppManagement). */
	void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
			Object handback) throws InstanceNotFoundException;
}
