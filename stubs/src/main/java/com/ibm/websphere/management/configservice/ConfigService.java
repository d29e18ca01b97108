/* Stand-in for WebSphere's configuration service (see ConfigServiceFactory). */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;

import java.io.IOException;

import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {

	/** The configuration object of a containment path such as Cell=X:Node=Y:Server=server1. */
	ObjectName[] resolve(Session session, String containmentPath) throws MalformedObjectNameException;

	/** The objects of a type directly under rootID; the query is not used. */
	ObjectName[] queryConfigObjects(Session session, ObjectName rootID, ObjectName type, QueryExp query)
			throws IOException, MalformedObjectNameException;

	/** All attributes of a configuration object. */
	AttributeList getAttributes(Session session, ObjectName id, String[] attributeNames, boolean includeDefaults)
			throws IOException;

	void discard(Session session);
}
