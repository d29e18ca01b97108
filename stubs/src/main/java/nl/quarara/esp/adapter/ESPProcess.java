/* Stand-in for the ESP web framework: a process, a page made of step pages. */
package nl.quarara.esp.adapter;

import java.util.ArrayList;
import java.util.List;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.FloatBar;

/**
 * Holds its steps in order. A step's page name is the process page name, SEPARATOR and the step's
 * class name. Its finish action closes the process's screen.
 */
public class ESPProcess extends Adapter {
	private static final long serialVersionUID = 1L;
	public static final String SEPARATOR = "/";
	private final List<ProcessAwareAdapter> adapters = new ArrayList<ProcessAwareAdapter>();
	private final Action finish = new Action("finish", "text", "FINISH") {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean execute(DataObject dataObject) {
			dataObject.clearScreen();
			return true;
		}
	};

	public ESPProcess(DataObject dataObject) {
		super(dataObject);
	}

	protected void addAdapter(ProcessAwareAdapter adapter) {
		adapters.add(adapter);
	}

	public List<ProcessAwareAdapter> getAdapters() {
		return adapters;
	}

	public String getProcessAdapterName(String adapterClassName) {
		return getProcessAdapterName(getProcessPageName(), adapterClassName);
	}

	public static String getProcessAdapterName(String processPage, String adapterPage) {
		return processPage + SEPARATOR + adapterPage;
	}

	public String getProcessPageName() {
		return getClass().getName();
	}

	public void refreshFinishButton(FloatBar bar) {
		if (!bar.getChildren().contains(finish)) {
			bar.addAction(finish);
		}
	}
}
