/*
 * Pairs a singleton process, without a task bar or side bar, with one DownloadGebridAdapter added
 * at construction. The constructor declares Exception, so a failure in the superclass constructor
 * or in building the adapter reaches the caller.
 */
package nl.quarara.eport.etransaction.processes;

import nl.quarara.eport.etransaction.adapters.DownloadGebridAdapter;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;

public class DownloadGebridProcess extends ESPProcess {
	
	private static final long serialVersionUID = -8185508322776569698L;
	public static final String PROCESS_PAGE = DownloadGebridProcess.class.getName();
	public static final String START_PAGE = DownloadGebridAdapter.class.getName();
	public static final String START_ACTION = "showScreen";
	
	public DownloadGebridProcess(DataObject dataObject) throws Exception {
		super(dataObject);
		setSingleton(true);
		showTaskBar(false);
		showSideBar(false);
		addAdapter(new DownloadGebridAdapter(this, dataObject));
	}
	
	/**
	 * Combines PROCESS_PAGE and START_PAGE, both fully qualified class names, through
	 * getProcessAdapterName.
	 */
	public static String getStartPage() {
		return getProcessAdapterName(PROCESS_PAGE, START_PAGE);
	}
	
	public String getProcessPageName() {
		return PROCESS_PAGE;
	}
	
	public String getDefaultAction() {
		return START_ACTION;
	}
	
	public String getDescription() {
		// The description text comes from the downloadGebrid key and is also used as the short
		// description.
		return translate("downloadGebrid");
	}
	
	public String getShortDescription() {
		return getDescription();
	}
	
	public String getProcessIconUrl() {
		return "processIcons/download.gif";
	}
}
