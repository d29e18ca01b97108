/* Stand-in for the ESP web framework: a button, menu item or link. */
package nl.quarara.esp.uiobjects;

import java.util.HashMap;
import java.util.Map;

import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.dataobject.DataObject;

/**
 * Names the adapter (page name or instance) and the method the host calls when the user presses
 * it. The host first calls execute: an action that does its own work overrides it and returns true.
 * Its type, icon, default and download marks are not kept: the console host shows none of them.
 */
public class Action extends UIObject {
	private static final long serialVersionUID = 1L;
	private String adapterName;
	private Adapter adapter;
	private String method;
	private boolean enabled = true;
	private boolean validationEnabled;
	private final Map<String, Object> objects = new HashMap<String, Object>();

	public Action() {
	}

	public Action(String name) {
		this.label = name;
		setName(name);
	}

	public Action(String label, String type, String name) {
		this.label = label;
		setName(name);
	}

	public Action(String name, Adapter adapter, String method) {
		this(name);
		this.adapter = adapter;
		this.method = method;
	}

	public Action(String label, String type, String name, String adapter, String method) {
		this(label, type, name);
		this.adapterName = adapter;
		this.method = method;
	}

	/** Called by the host when the action is pressed; true: done, false: call the method. */
	public boolean execute(DataObject dataObject) throws Exception {
		return false;
	}

	public Object getObject(String key) {
		return objects.get(key);
	}

	public void setObject(String key, Object object) {
		objects.put(key, object);
	}

	public Action setAdapter(String adapterName) {
		this.adapterName = adapterName;
		return this;
	}

	public String getAdapterName() {
		return adapterName;
	}

	public Adapter getAdapter() {
		return adapter;
	}

	public Action setMethod(String method) {
		this.method = method;
		return this;
	}

	public String getMethod() {
		return method;
	}

	public Action setIcon(String icon) {
		return this;
	}

	public void setDefault(boolean isDefault) {
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setIsDownloadAction(boolean downloadAction) {
	}

	public void setValidationEnabled(boolean validationEnabled) {
		this.validationEnabled = validationEnabled;
	}

	public boolean isValidationEnabled() {
		return validationEnabled;
	}
}
