/* Stand-in for WebSphere's application management (see AppManagementProxy). */
package com.ibm.websphere.management.application;

import java.io.IOException;
import java.util.Hashtable;

public interface AppManagement {

	void installApplication(String localEarPath, String appName, Hashtable properties, String workspaceID)
			throws IOException;

	void startApplication(String appName, Hashtable preferences, String workspaceID) throws IOException;

	void stopApplication(String appName, Hashtable preferences, String workspaceID) throws IOException;
}
