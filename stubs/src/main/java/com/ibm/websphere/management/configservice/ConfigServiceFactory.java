/* Stand-in for WebSphere's configuration service. */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * It knows the server's variables (VariableSubstitutionEntry), read from variables.txt in the stand-in
 * server's folder (see AdminClientFactory), one a line: SCOPE;NAME;VALUE, SCOPE being a containment path,
 * e.g. Cell=LOCALHOST:Node=LOCALHOST:Server=server1;SERVER_LOG_ROOT;/var/log/ws
 */
public class ConfigServiceFactory {
	private static final String TYPE = "_Websphere_Config_Data_Type";
	private static final String ID = "_Websphere_Config_Data_Id";

	public static ConfigService getConfigService() {
		return new Service();
	}

	private static class Service implements ConfigService {

		public ObjectName[] resolve(Session session, String containmentPath) throws MalformedObjectNameException {
			// Any path gives exactly one name, without checking that such an object exists, unlike
			// WebSphere, which looks the path up in its configuration.
			return new ObjectName[] { new ObjectName("WebSphere:" + ID + "=" + ObjectName.quote(containmentPath)) };
		}

		public ObjectName[] queryConfigObjects(Session session, ObjectName rootID, ObjectName type, QueryExp query)
				throws IOException, MalformedObjectNameException {
			List<ObjectName> found = new ArrayList<>();
			if ("VariableSubstitutionEntry".equals(type.getKeyProperty(TYPE))) {
				String scope = ObjectName.unquote(rootID.getKeyProperty(ID)) + ";";
				List<String> lines = lines();
				for (int i = 0; i < lines.size(); i++) {
					if (lines.get(i).startsWith(scope)) {
						// an entry is known by its line number
						found.add(new ObjectName("WebSphere:" + TYPE + "=VariableSubstitutionEntry," + ID + "=" + i));
					}
				}
			}
			return found.toArray(new ObjectName[0]);
		}

		public AttributeList getAttributes(Session session, ObjectName id, String[] attributeNames,
				boolean includeDefaults) throws IOException {
			// attributeNames and includeDefaults are ignored here: only symbolicName and value are
			// returned, whatever was asked for.
			String[] entry = lines().get(Integer.parseInt(id.getKeyProperty(ID))).split(";", 3);
			AttributeList attributes = new AttributeList();
			attributes.add(new Attribute("symbolicName", entry[1]));
			attributes.add(new Attribute("value", entry[2]));
			return attributes;
		}

		public void discard(Session session) {
			// nothing to discard: the stand-in's configuration is read only
		}

		private static List<String> lines() throws IOException {
			String dir = System.getProperty("java.io.tmpdir") + "/websphere-standin";
			Path file = Path.of(System.getProperty("websphere.standin.dir", dir), "variables.txt");
			return Files.exists(file) ? Files.readAllLines(file) : new ArrayList<>();
		}
	}
}
