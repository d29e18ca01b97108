/*
 * Chains five adapters into one upload process: UploadAdapter, MatchAdapter, CheckAdapter,
 * UploadOptionsAdapter and UploadCompletionAdapter, added in that order by the constructor.
 * START_PAGE is the UploadAdapter class name, so getStartPage points at the first of them. Like
 * the download processes it is singleton with the task and side bars hidden, but it uses the
 * upload key and the upload.gif icon.
 */
package nl.quarara.eport.etransaction.processes;

import nl.quarara.eport.etransaction.adapters.CheckAdapter;
import nl.quarara.eport.etransaction.adapters.MatchAdapter;
import nl.quarara.eport.etransaction.adapters.UploadAdapter;
import nl.quarara.eport.etransaction.adapters.UploadCompletionAdapter;
import nl.quarara.eport.etransaction.adapters.UploadOptionsAdapter;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;

/**
 * Scenario:
 * 	1: Upload bestand
 * 	
 * 	2: Match op velden.
 * 	
 * 	3: Check gegevens.
 * 	   
 * 	4: Opties voor de upload.
 *  
 *  5: Afronden van de upload.
 **/

public class UploadProcess extends ESPProcess {

	private static final long serialVersionUID = -7957657983346686973L;
	public static final String PROCESS_PAGE = UploadProcess.class.getName();
	public static final String START_PAGE = UploadAdapter.class.getName();
	public static final String START_ACTION = "showScreen";
	
	public UploadProcess(DataObject dataObject) throws Exception {
		super(dataObject);
		setSingleton(true);
		showTaskBar(false);
		showSideBar(false);

		// Each adapter receives this process and the same DataObject instance.
		addAdapter(new UploadAdapter(this, dataObject));
		addAdapter(new MatchAdapter(this, dataObject));
		addAdapter(new CheckAdapter(this, dataObject));
		addAdapter(new UploadOptionsAdapter(this, dataObject));
		addAdapter(new UploadCompletionAdapter(this, dataObject));
	}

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
		return translate("upload");
	}

	public String getShortDescription() {
		return getDescription();
	}

	public String getProcessIconUrl() {
		return "processIcons/upload.gif";
	}
}
