/*
 * Offers an FMS mandate download with no user criteria. showScreen shows a fixed text line and a
 * default OK action that routes to save. save fetches the session's FMS binding, passes it and the
 * combo box's selected option value to FmsDownloadMandateAdapter, and returns the bytes as a
 * save-as file named by MANDATE_CSV.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FmsDownloadMandateAdapter;
import nl.quarara.eport.etransaction.processes.DownloadFmsMandateProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.OutputField;
import nl.quarara.esp.uiobjects.Panel;

public class DownloadFmsMandateAdapter extends CommonProcessAdapter {
	private static final String MANDATE_CSV = "Mandate.csv";
	private static final String DOWNLOAD_MANDATE = "downloadMandate";
	private static final String OPHALEN_MANDAATGEGEVENS_SEPA = "Ophalen mandaatgegevens (SEPA)";

	private ComboBox type = new ComboBox("ActiveOrProcesed");
	/**
	 * A read-only line that shows the constant text as the only content of the criteria group.
	 */
	private OutputField outputField = new OutputField(OPHALEN_MANDAATGEGEVENS_SEPA);
	private static final long serialVersionUID = -2241364800787129090L;
	private Action ok = new Action("OK", "text", "OK", DownloadFmsMandateProcess.getStartPage(), "save");

	public DownloadFmsMandateAdapter(ESPProcess process, DataObject dobj) throws Exception {
		super(process, dobj);
	}

	@Override
	public DataObject showScreen(DataObject dobj) throws Exception {
		// Replacing the bar on each display keeps OK from being added twice.
		bar = new FloatBar();
		dobj.addUIObject(new Header(DOWNLOAD_MANDATE, "screen_name", null));

		Panel panel = new Panel();
		panel.setForceBorder(true);

		FieldGroup criteria = new FieldGroup();
		criteria.forceBorder(false);
		criteria.add(outputField);

		panel.addUIObject(criteria);
		dobj.addUIObject(panel);

		ok.setIsDownloadAction(true);
		ok.setDefault(true);

		bar.addAction(ok);

		return super.showScreen(dobj);
	}

	/**
	 * The combo box is not added to this screen, so the value passed below is whatever the box
	 * holds when save runs.
	 */
	public DataObject save(DataObject dobj) throws Exception {

		FmsAS400Binding binding = (FmsAS400Binding) SessionHelper.getAS400Binding(dobj);
		FmsDownloadMandateAdapter fisDwnlddcAdpt = new FmsDownloadMandateAdapter();
		byte[] download = fisDwnlddcAdpt.getDownload(binding, type.getSelectedOptionValue());
		// The bytes are labelled with the Excel MIME type but saved under a .csv name.
		BinaryObject obj = new BinaryObject(download, "application/vnd.ms-excel", dobj);
		obj.openSaveAsDialog(MANDATE_CSV);

		return obj;
	}
}
