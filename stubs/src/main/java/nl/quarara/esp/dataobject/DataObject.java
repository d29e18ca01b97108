/* Stand-in for the ESP web framework: the state of one user's session. */
package nl.quarara.esp.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.quarara.esp.servlet.Configuration;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.MenuBar;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.UIObject;

/**
 * Holds the session attributes, the UI objects of the current screen (messages are Message
 * objects among them), the action the user pressed and whether the user has logged on.
 */
public class DataObject implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Configuration configuration;
	private final Map<String, Object> sessionAttributes = new HashMap<String, Object>();
	private final List<UIObject> uiObjects = new ArrayList<UIObject>();
	private boolean loggedOn;
	private Action executedAction;

	public DataObject(Configuration configuration) {
		this.configuration = configuration;
	}

	public void addUIObject(UIObject uiObject) {
		if (uiObject != null) {
			uiObjects.add(uiObject);
		}
	}

	/** The UI objects of the current screen (live list). */
	public List<UIObject> getUIObjects() {
		return uiObjects;
	}

	/** Empties the screen except for the menu bar. */
	public void clearScreen() {
		uiObjects.removeIf(o -> !(o instanceof MenuBar));
	}

	/** Makes this object the screen's only one, apart from the menu bar. */
	public void setUIObject(UIObject uiObject) {
		clearScreen();
		addUIObject(uiObject);
	}

	public void removeMessages() {
		uiObjects.removeIf(o -> o instanceof Message);
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public Action getExecutedActionObject() {
		return executedAction;
	}

	public void setExecutedActionObject(Action action) {
		executedAction = action;
	}

	public Object getSessionAttribute(String name) {
		return sessionAttributes.get(name);
	}

	/** A null value removes the attribute. */
	public void setSessionAttribute(String name, Object value) {
		if (value == null) {
			sessionAttributes.remove(name);
		} else {
			sessionAttributes.put(name, value);
		}
	}

	/** Names the application in the browser: nothing to show on a console. */
	public void setApplicationIdentifyingString(String applicationIdentifyingString) {
	}

	public boolean isLoggedOn() {
		return loggedOn;
	}

	public void setLoggedOn(boolean loggedOn) {
		this.loggedOn = loggedOn;
	}
}
