/* Stand-in for the WebSphere admin client: the connection to the stand-in server (see AdminClientFactory). */
package com.ibm.websphere.management;

import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface AdminClient {

	/** The name of the server process, WebSphere:cell=HOST,node=HOST,process=server1. */
	ObjectName getServerMBean();

	/** The names of the server's MBeans that match the pattern; the query is not applied. */
	Set<ObjectName> queryNames(ObjectName pattern, QueryExp query);

	/** Adds a listener to the notifications of the server's application management (type=AppManagement). */
	void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
			Object handback) throws InstanceNotFoundException;
}
