/* Stand-in for WebSphere's application management, reached through the admin client. */
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.AdminClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;

/**
 * The installed applications live in applications.txt in the stand-in server's folder (see
 * AdminClientFactory), one a line: NAME;STATE, STATE being installed, started or stopped. Each change is
 * sent as a notification of type websphere.admin.appmgmt to the listeners added to the admin client. The
 * options are not used.
 */
public class AppManagementProxy implements AppManagement {
	private final NotificationBroadcasterSupport client;
	private long sequence;

	private AppManagementProxy(NotificationBroadcasterSupport client) {
		this.client = client;
	}

	/**
	 * This stub casts the client to NotificationBroadcasterSupport, so only a client from this
	 * stub's AdminClientFactory works; any other AdminClient throws ClassCastException.
	 */
	public static AppManagement getJMXProxyForClient(AdminClient adminClient) {
		return new AppManagementProxy((NotificationBroadcasterSupport) adminClient);
	}

	/**
	 * Here properties and workspaceID are ignored, and the install finishes and notifies before
	 * returning, unlike WebSphere, where installApplication runs asynchronously and reads its
	 * options from the table.
	 */
	public void installApplication(String localEarPath, String appName, Hashtable properties, String workspaceID)
			throws IOException {
		Map<String, String> apps = load();
		if (apps.containsKey(appName)) {
			throw new IllegalArgumentException("Application already installed: " + appName);
		}
		apps.put(appName, "installed");
		save(apps, "Application " + appName + " installed from " + localEarPath);
	}

	public void startApplication(String appName, Hashtable preferences, String workspaceID) throws IOException {
		change(appName, "started");
	}

	public void stopApplication(String appName, Hashtable preferences, String workspaceID) throws IOException {
		change(appName, "stopped");
	}

	private void change(String appName, String state) throws IOException {
		Map<String, String> apps = load();
		if (!apps.containsKey(appName)) {
			throw new IllegalArgumentException("Application not installed: " + appName);
		}
		apps.put(appName, state);
		save(apps, "Application " + appName + " " + state);
	}

	private static Path file() {
		String dir = System.getProperty("java.io.tmpdir") + "/websphere-standin";
		return Path.of(System.getProperty("websphere.standin.dir", dir), "applications.txt");
	}

	private static Map<String, String> load() throws IOException {
		Map<String, String> apps = new LinkedHashMap<>();
		if (Files.exists(file())) {
			for (String line : Files.readAllLines(file())) {
				String[] part = line.split(";", 2);
				if (part.length == 2) {
					apps.put(part[0], part[1]);
				}
			}
		}
		return apps;
	}

	private void save(Map<String, String> apps, String message) throws IOException {
		List<String> lines = new ArrayList<>();
		apps.forEach((name, state) -> lines.add(name + ";" + state));
		Files.createDirectories(file().getParent());
		Files.write(file(), lines);
		client.sendNotification(new Notification("websphere.admin.appmgmt", this, ++sequence, message));
	}
}
