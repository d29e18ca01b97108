/*
 * Runs a DownloadInfosetAdapter as the one adapter added to a singleton process that shows no task
 * bar or side bar. PROCESS_PAGE and START_PAGE are the class names of this process and of that
 * adapter.
 */
package nl.quarara.eport.etransaction.processes;

import nl.quarara.eport.etransaction.adapters.DownloadInfosetAdapter;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;

public class DownloadInfosetProcess extends ESPProcess {

	private static final long serialVersionUID = -6174784939870815917L;
	public static final String PROCESS_PAGE = DownloadInfosetProcess.class.getName();
	public static final String START_PAGE = DownloadInfosetAdapter.class.getName();
	public static final String START_ACTION = "showScreen";

	public DownloadInfosetProcess(DataObject dataObject) throws Exception {
		super(dataObject);
		setSingleton(true);
		showTaskBar(false);
		showSideBar(false);
		addAdapter(new DownloadInfosetAdapter(this, dataObject));
	}

	public static String getStartPage() {
		// A static lookup of the start page name that combines both constants without needing a
		// DataObject.
		return getProcessAdapterName(PROCESS_PAGE, START_PAGE);
	}

	public String getProcessPageName() {
		return PROCESS_PAGE;
	}

	public String getDefaultAction() {
		return START_ACTION;
	}

	public String getDescription() {
		// Translated from the downloadInfoset key and reused as the short description.
		return translate("downloadInfoset");
	}

	public String getShortDescription() {
		return getDescription();
	}

	public String getProcessIconUrl() {
		return "processIcons/download.gif";
	}
}
