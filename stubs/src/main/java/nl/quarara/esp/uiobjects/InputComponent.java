/* Stand-in for the ESP web framework: a UI object the user fills in. */
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;
import java.util.List;

import nl.quarara.esp.event.EventListener;

/**
 * Holds a value, the mandatory and invalid marks, and the listeners told when the user changes it.
 */
public abstract class InputComponent extends UIObject {
	private static final long serialVersionUID = 1L;
	protected String value = "";
	private boolean mandatory;
	private boolean invalid;
	private final List<EventListener> listeners = new ArrayList<EventListener>();

	public void addOnChangeListener(EventListener listener) {
		listeners.add(listener);
	}

	public List<EventListener> getOnChangeListeners() {
		return listeners;
	}

	public String getValue() {
		return value;
	}

	public void setValueAsString(String value) {
		this.value = value == null ? "" : value;
	}

	public void removeInvalidTag() {
		invalid = false;
	}

	public void setInvalidTag() {
		invalid = true;
	}

	public boolean isInvalid() {
		return invalid;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	public boolean isMandatory() {
		return mandatory;
	}
}
