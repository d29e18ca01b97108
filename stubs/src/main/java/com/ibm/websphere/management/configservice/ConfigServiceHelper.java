/* Stand-in for WebSphere's configuration helper: reads a value from an attribute list. */
package com.ibm.websphere.management.configservice;

import javax.management.Attribute;
import javax.management.AttributeList;

public class ConfigServiceHelper {

	public static Object getAttributeValue(AttributeList attributes, String name) {
		for (Attribute attribute : attributes.asList()) {
			if (attribute.getName().equals(name)) {
				return attribute.getValue();
			}
		}
		return null;
	}
}
