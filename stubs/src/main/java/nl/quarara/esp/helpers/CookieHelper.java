/* Stand-in for the ESP web framework: keeps input values in the user's cookies. */
package nl.quarara.esp.helpers;

import java.util.HashMap;
import java.util.Map;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.InputComponent;

/**
 * The console host is one browser: its cookies (name, value, end time) live as long as the host.
 */
public class CookieHelper {
	private static final Map<String, Object[]> COOKIES = new HashMap<String, Object[]>();

	/** Gives each component the value of the cookie with its name, if one is left. */
	public static synchronized void getCookies(InputComponent[] objects, DataObject object) {
		for (InputComponent component : objects) {
			Object[] cookie = COOKIES.get(component.getName());
			if (cookie != null && (Long) cookie[1] > System.currentTimeMillis()) {
				component.setValueAsString((String) cookie[0]);
			}
		}
	}

	/** Keeps each component's value for maxAge seconds. */
	public static synchronized void setCookies(InputComponent[] objects, DataObject object, int maxAge) {
		for (InputComponent component : objects) {
			COOKIES.put(component.getName(),
					new Object[] { component.getValue(), System.currentTimeMillis() + maxAge * 1000L });
		}
	}
}
