/*
 * Offers a FIS mandate download filtered by status. The constructor fills a combo box with two
 * options. showScreen places it on the screen with a default OK action that routes to save. save
 * passes the selected option value to FisDownloadMandateAdapter and returns the bytes as a CSV
 * save-as download.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadMandateAdapter;
import nl.quarara.eport.etransaction.processes.DownloadFisMandateProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.Panel;

public class DownloadFisMandateAdapter extends CommonProcessAdapter {

	/**
	 * Labels map to the values sent on: ACTIVE sends "1" and PROCESSED sends "3".
	 */
	private ComboBox type = new ComboBox("ActiveOrProcesed");
	private static final long serialVersionUID = -2241364800787129090L;
	private Action ok = new Action("OK", "text", "OK", DownloadFisMandateProcess.getStartPage(), "save");
	
	public DownloadFisMandateAdapter(ESPProcess process, DataObject dobj) throws Exception {
		super(process, dobj);
		type.setWidth("120");

		type.addOption(new Option("ACTIVE", "1"));
		type.addOption(new Option("PROCESSED", "3"));

	}

	@Override
	public DataObject showScreen(DataObject dobj) throws Exception {
		// A fresh bar on every display keeps the OK action from being added more than once.
		bar = new FloatBar();
		dobj.addUIObject(new Header("downloadMandate", "screen_name", null));

		Panel panel = new Panel();
		panel.setForceBorder(true);

		FieldGroup criteria = new FieldGroup();
		criteria.forceBorder(false);
		criteria.add(type);

		panel.addUIObject(criteria);
		dobj.addUIObject(panel);

		ok.setIsDownloadAction(true);
		ok.setDefault(true);

		bar.addAction(ok);

		return super.showScreen(dobj);
	}

	/**
	 * Uses the session's binding, cast to the FIS type, together with the option chosen on screen.
	 */
	public DataObject save(DataObject dobj) throws Exception {

		FisAS400Binding binding = (FisAS400Binding) SessionHelper.getAS400Binding(dobj);
		FisDownloadMandateAdapter fisDwnlddcAdpt = new FisDownloadMandateAdapter();
		byte[] download = fisDwnlddcAdpt.getDownload(binding, type.getSelectedOptionValue());
		BinaryObject obj = new BinaryObject(download, "application/vnd.ms-excel", dobj);
		obj.openSaveAsDialog("Mandate.csv");

		return obj;
	}
}
