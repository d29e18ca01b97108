/*
 * Shows the options of the export definition that the session's SheetCreator holds and, on UPLOAD,
 * runs that export. showScreen chooses the field set by the class of the options bean and fills
 * the fields from the bean; post writes the fields back into the same bean with fillOptions and
 * then calls exporteer with the SheetCreator's mutaties. The upload action names
 * UploadCompletionAdapter's showScreen as its target and back names MatchAdapter's, each looked up
 * through the process. After a successful export the session message is empty.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.eport.etransaction.upload.ExportDefinitie;
import nl.quarara.eport.etransaction.upload.FakOptionsBean;
import nl.quarara.eport.etransaction.upload.FisOptionsBean;
import nl.quarara.eport.etransaction.upload.FmsOptionsBean;
import nl.quarara.eport.etransaction.upload.SheetCreator;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CheckBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.OutputField;
import nl.quarara.esp.uiobjects.UserMessageException;

/**
 * Fourth upload step: the options of the export definition (FIS, FMS or invoice options), then the
 * export itself. The batch number and the message of an FMS export are kept for the completion
 * screen.
 */
public class UploadOptionsAdapter extends CommonProcessAdapter
{
	private static final long serialVersionUID = -6353170874417255457L;

	private Action upload;
	private Action back;

	/**
	 * Read-only; shows the translated type of the export definition.
	 */
	private OutputField exportType = new OutputField("exporttype", "text", "EXPORTTYPE", -1);
	// FIS
	private Field gebruikersId = new Field("gebruikersid", "text", "GEBRUIKERSID", "");
	private Field startFactuurnr = new Field("startfactuurnr", "text", "STARTFACTUURNR", "");
	private CheckBox addToExisting = new CheckBox("add_to_existing");
	// FMS
	private Field batchDescription = new Field("batchdescription", "text", "BATCHDESCRIPTION", "");
	private Field soort = new Field("soort", "text", "SOORT", "");
	private Field register = new Field("register", "text", "REGISTER", "");
	private CheckBox changeable = new CheckBox("changeable");
	private CheckBox removable = new CheckBox("removable");
	private CheckBox processBatch = new CheckBox("process");
	private CheckBox stopOnErrors = new CheckBox("stop_on_errors");
	// FIS and FMS
	private CheckBox updateEmptyValues = new CheckBox("update_empty_values");
	// invoices
	private CheckBox checkDimensions = new CheckBox("check_dimensions");

	public UploadOptionsAdapter(ESPProcess process, DataObject dataObject) throws Exception
	{
		super(process, dataObject);
		// Target adapters are resolved by their class name through the process, not constructed
		// here.
		upload = new Action("upload", "text", "UPLOAD", process.getProcessAdapterName(UploadCompletionAdapter.class.getName()), "showScreen");
		upload.setDefault(true);
		back = new Action("back", "text", "BACK", process.getProcessAdapterName(MatchAdapter.class.getName()), "showScreen");
	}

	@Override
	public DataObject showScreen(DataObject dataObject) throws Exception
	{
		dataObject.setUIObject(new Header("upload_options", "screen_name", null));
		ExportDefinitie exportDefinitie = EtransactionSessionHelper.getSheetCreator(dataObject).getExportDefinitie();
		FieldGroup group = new FieldGroup();
		exportType.setValue(LanguageHelper.getString(exportDefinitie.getType()));
		group.add(exportType);
		// The fields start from the bean, so going back and forth keeps what was filled in.
		Object optionsBean = exportDefinitie.getOptionsBean();
		if (optionsBean instanceof FisOptionsBean)
		{
			FisOptionsBean options = (FisOptionsBean)optionsBean;
			// A null in the bean becomes "", so the fields never hold null.
			gebruikersId.setValue(options.getGebruikersId() == null ? "" : options.getGebruikersId());
			// Only FIS requires a user id; startFactuurnr is shown only for invoice definitions,
			// yet fillOptions writes it for every FIS bean, taking the field's current value (""
			// unless it was set earlier).
			gebruikersId.setMandatory(true);
			group.add(gebruikersId);
			if (exportDefinitie.isForInvoices())
			{
				startFactuurnr.setValue(options.getStartFactuurnr() == null ? "" : options.getStartFactuurnr());
				group.add(startFactuurnr);
			}
			// Checkboxes take the strings "true" or "false" from the bean's booleans.
			addToExisting.setValueAsString(Boolean.toString(options.addToExisting()));
			group.add(addToExisting);
			updateEmptyValues.setValueAsString(Boolean.toString(options.isUpdateEmptyValues()));
			group.add(updateEmptyValues);
		}
		else if (optionsBean instanceof FmsOptionsBean)
		{
			FmsOptionsBean options = (FmsOptionsBean)optionsBean;
			batchDescription.setValue(options.getBatchDescription() == null ? "" : options.getBatchDescription());
			group.add(batchDescription);
			soort.setValue(options.getSoort() == null ? "" : options.getSoort());
			group.add(soort);
			register.setValue(options.getsRegister() == null ? "" : options.getsRegister());
			group.add(register);
			changeable.setValueAsString(Boolean.toString(options.getChangeable()));
			group.add(changeable);
			removable.setValueAsString(Boolean.toString(options.getRemovable()));
			group.add(removable);
			processBatch.setValueAsString(Boolean.toString(options.process()));
			group.add(processBatch);
			stopOnErrors.setValueAsString(Boolean.toString(options.stopOnErrors()));
			group.add(stopOnErrors);
			updateEmptyValues.setValueAsString(Boolean.toString(options.isUpdateEmptyValues()));
			group.add(updateEmptyValues);
		}
		else if (optionsBean instanceof FakOptionsBean)
		{
			FakOptionsBean options = (FakOptionsBean)optionsBean;
			// A bean of any other type, or none, leaves only the export type on the screen.
			checkDimensions.setValueAsString(Boolean.toString(options.checkDimensions()));
			group.add(checkDimensions);
		}
		dataObject.addUIObject(group);
		// A new bar on each call holds just upload and back.
		bar = new FloatBar();
		bar.addAction(upload);
		bar.addAction(back);
		return super.showScreen(dataObject);
	}

	@Override
	public void post(String actionId, DataObject dataObject) throws Exception
	{
		super.post(actionId, dataObject);
		Action action = dataObject.getExecutedActionObject();
		// Only the UPLOAD action goes on to export; back, or no executed action, ends after
		// super.post.
		if (action == null || !"UPLOAD".equals(action.getName()))
			return;
		SheetCreator sheetCreator = EtransactionSessionHelper.getSheetCreator(dataObject);
		ExportDefinitie exportDefinitie = sheetCreator.getExportDefinitie();
		Object optionsBean = exportDefinitie.getOptionsBean();
		// The screen values go into the bean before the export reads it; a rejected user id throws
		// here, so nothing is exported.
		fillOptions(optionsBean);
		String message = "";
		try
		{
			// every FMS export keeps its batch number on the options itself, as soon as it has one
			exportDefinitie.exporteer(sheetCreator.getMutaties());
		}
		catch (EPortException e)
		{
			// An FMS export that fails may have made its batch already: the completion screen shows
			// the batch with the message. Other exports stay on this screen with the message.
			if (!(optionsBean instanceof FmsOptionsBean))
				throw new UserMessageException(e.getMessage());
			// An FMS failure is not thrown: its message reaches the completion screen through the
			// session.
			message = e.getMessage();
		}
		// Also stored when empty.
		SessionHelper.setMessage(message, dataObject);
	}

	private void fillOptions(Object optionsBean) throws UserMessageException
	{
		if (optionsBean instanceof FisOptionsBean)
		{
			FisOptionsBean options = (FisOptionsBean)optionsBean;
			// The mark from an earlier rejected value is removed first; when setGebruikersId
			// throws IllegalArgumentException the field is marked again and the remaining FIS
			// options are not written.
			gebruikersId.removeInvalidTag();
			try
			{
				options.setGebruikersId(gebruikersId.getValue().trim());
			}
			catch (IllegalArgumentException e)
			{
				gebruikersId.setInvalidTag();
				throw new UserMessageException(e.getMessage());
			}
			options.setStartFactuurnr(startFactuurnr.getValue().trim());
			// Checkbox state is read as a boolean into the bean.
			options.setAddToExisting(addToExisting.getValueAsBoolean());
			options.setUpdateEmptyValues(updateEmptyValues.getValueAsBoolean());
		}
		else if (optionsBean instanceof FmsOptionsBean)
		{
			FmsOptionsBean options = (FmsOptionsBean)optionsBean;
			options.setBatchDescription(batchDescription.getValue().trim());
			options.setSoort(soort.getValue().trim());
			options.setsRegister(register.getValue().trim());
			options.setChangeable(changeable.getValueAsBoolean());
			options.setRemovable(removable.getValueAsBoolean());
			options.setProcess(processBatch.getValueAsBoolean());
			options.setStopOnErrors(stopOnErrors.getValueAsBoolean());
			options.setUpdateEmptyValues(updateEmptyValues.getValueAsBoolean());
		}
		else if (optionsBean instanceof FakOptionsBean)
		{
			FakOptionsBean options = (FakOptionsBean)optionsBean;
			// Invoice options carry only the dimension check.
			options.setCheckDimensions(checkDimensions.getValueAsBoolean());
		}
	}
}
