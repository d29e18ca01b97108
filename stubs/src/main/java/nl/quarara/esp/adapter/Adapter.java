/* Stand-in for the ESP web framework: a page of the application. */
package nl.quarara.esp.adapter;

import java.io.Serializable;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.MenuBar;
import nl.quarara.esp.uiobjects.Message;

/**
 * The host opens a page by name and calls its methods (DataObject in, DataObject out) by the name an
 * action gives: pre before the method, post when the user leaves the page's screen with an action.
 */
public class Adapter implements Serializable {
	private static final long serialVersionUID = 1L;
	protected DataObject dataObject;

	public Adapter(DataObject dataObject) {
		this.dataObject = dataObject;
	}

	protected void clearScreen(boolean removeMessages, boolean removeMenuBar) {
		clearScreen(removeMessages, removeMenuBar, true);
	}

	/** Removes the messages, the menu bar and the other UI objects, as asked. */
	protected void clearScreen(boolean removeMessages, boolean removeMenuBar, boolean removeContent) {
		dataObject.getUIObjects().removeIf(o -> o instanceof Message ? removeMessages
				: o instanceof MenuBar ? removeMenuBar : removeContent);
	}

	/** The method the host calls when it opens the page. */
	public String getDefaultAction() {
		return "show";
	}

	public String getDescription() {
		return getClass().getName();
	}

	public String getProcessIconUrl() {
		return null;
	}

	public String getShortDescription() {
		return getDescription();
	}

	/** Called when the user leaves this page's screen with action actionId. */
	public void post(String actionId, DataObject dataObject) throws Exception {
	}

	/** Called before the method of action actionId runs on this page. */
	public void pre(String actionId, DataObject dataObject) throws Exception {
	}

	/** One page per session already: nothing to do. */
	protected void setSingleton(boolean singleton) {
	}

	public DataObject show(DataObject dataObject) throws Exception {
		return dataObject;
	}

	/** The console host has no side bar. */
	protected void showSideBar(boolean show) {
	}

	/** The console host has no task bar. */
	protected void showTaskBar(boolean show) {
	}

	protected String translate(String key) {
		return LanguageHelper.getString(key);
	}
}
