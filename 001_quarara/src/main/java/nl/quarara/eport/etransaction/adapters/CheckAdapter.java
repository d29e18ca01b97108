/*
 * Shows the check screen for the sheet held in the session, before upload. It reads the
 * SheetCreator and OptionsBean from the session to display the export type and both file names.
 * For invoice exports it lists the column types returned by checkColumnTypes. For other exports it
 * shows the error count, an error-code table and a paged MutatieErrorsTable. The next and previous
 * actions point back to this adapter, so paging redisplays this screen with a shifted
 * errorCounter. When no table is built, a no-errors message appears instead.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.ArrayList;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.etransaction.ErrorList;
import nl.quarara.eport.etransaction.MutatieError;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.session.EtransactionSessionHelper;
import nl.quarara.eport.etransaction.upload.ExportDefinitie;
import nl.quarara.eport.etransaction.upload.OptionsBean;
import nl.quarara.eport.etransaction.upload.SheetCreator;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.OutputField;

public class CheckAdapter extends CommonProcessAdapter
{
	private static final long serialVersionUID = 7448506129217721829L;
	private Action upload;
	private Action next;
	private Action previous;
	private Action back;

	private OutputField exportType = new OutputField( "exporttype", "text", "EXPORTTYPE", -1 );
	private OutputField importFileName = new OutputField( "importfile", "text", "IMPORTFILE", -1 );
	private OutputField settingsFileName = new OutputField( "settingsfile", "text", "SETTINGSFILE", -1 );
	private OutputField numberOfErrors = new OutputField( "number_of_errors", "text", "ERRORS", -1 );
	/**
	 * Kept across showScreen calls on the same adapter instance so paging can continue; it moves
	 * in steps of 5 and is handed to MutatieErrorsCursor.
	 */
	private int errorCounter;

	public CheckAdapter( ESPProcess newprcs, DataObject newdobj ) throws Exception
	{
		super( newprcs, newdobj );
		upload = new Action( "upload", "text", "UPLOAD", newprcs.getProcessAdapterName( UploadOptionsAdapter.class.getName() ), "showScreen" );
		back = new Action( "match", "text", "BACK", newprcs.getProcessAdapterName( MatchAdapter.class.getName() ), "showScreen" );
		// Next and previous call showScreen on this same adapter, so the screen is rebuilt with
		// the updated errorCounter.
		String thisAdapter = newprcs.getProcessAdapterName( CheckAdapter.class.getName() );
		next = new Action( "next", "text", "NEXT", thisAdapter, "showScreen" );
		previous = new Action( "previous", "text", "PREVIOUS", thisAdapter, "showScreen" );
	}

	@Override
	public DataObject showScreen( DataObject dataObject ) throws Exception
	{
		Header header = new Header( "check", "screen_name", null );
		dataObject.setUIObject( header );

		FieldGroup fieldGroup = new FieldGroup();
		SheetCreator sheetCreator = EtransactionSessionHelper.getSheetCreator( dataObject );
		ExportDefinitie exportDefinitie = sheetCreator.getExportDefinitie();
		exportType.setValue( LanguageHelper.getString( exportDefinitie.getType() ) );
		OptionsBean optionsBean = EtransactionSessionHelper.getOptionsBean( dataObject );
		importFileName.setValue( optionsBean.getImportFileName() );
		settingsFileName.setValue( optionsBean.getSettingsFileName() );
		fieldGroup.add( exportType );
		fieldGroup.add( importFileName );
		fieldGroup.add( settingsFileName );
		Mutaties mutaties = sheetCreator.getMutaties();
		// Computed once and used both for the error count shown and for deciding whether next
		// stays enabled.
		int[] aiErroneousRows = mutaties.getErroneousRows();
		CollectionTable collectionTable = null;
		CollectionTable errorsTable = null;
		MutatieErrorsTable mutatieErrorsTable = null;

		// Invoice exports only get the column-type check; the row error tables and paging are
		// built in the other branch.
		if ( exportDefinitie.isForInvoices() )
		{
			ColumnTypes filledColTypes = exportDefinitie.getColumnTypes();
			ArrayList alUnusedColTypes = mutaties.checkColumnTypes( filledColTypes );
			// A non-empty result is shown as a one-column table of ColumnType names sorted by
			// name, ten rows per page.
			if ( alUnusedColTypes.size() > 0 )
			{
				collectionTable = new CollectionTable( ColumnType.class, alUnusedColTypes, 10 );
				collectionTable.setColumnNames( new String[]
				{ "columnName" } );
				collectionTable.setColumnLabels( new String[]
				{ "verplichte_kolommen" } );
				collectionTable.setColumnSizes( new short[]
				{ 250 } );
				collectionTable.orderByColumn( "columnName" );
				collectionTable.reloadPage();
			}
		}
		else
		{
			// The name of the action that led here decides how the paging position moves.
			Action executedAction = dataObject.getExecutedActionObject();	
			if ( aiErroneousRows.length > 0 )
			{
				numberOfErrors.setValue( Integer.toString( aiErroneousRows.length ) );
				fieldGroup.add( numberOfErrors );
				// errors
				errorsTable = new CollectionTable( MutatieError.class, new ErrorList( mutaties ), 10 );
				errorsTable.setColumnNames( new String[]
				{ "code", "description" } );
				errorsTable.setColumnLabels( new String[]
				{ "errorcode", "description" } );
				errorsTable.setColumnSizes( new short[]
				{ 0, 500 } );
				errorsTable.orderByColumn( "code" );
				errorsTable.reloadPage();
				// Trace: a first display (any action other than NEXT, PREVIOUS or resume) sets 5,
				// NEXT then gives 10, and PREVIOUS returns to 5. "resume" leaves the position as
				// it was.
				if ( "NEXT".equals( executedAction.getName() ) )
				{
					errorCounter += 5;
				}
				else if ( "PREVIOUS".equals( executedAction.getName() ) )
				{
					errorCounter -= 5;
				}
				else if ( !"resume".equals( executedAction.getName() ) )
				{
					errorCounter = 5;
				}
				
				mutatieErrorsTable = new MutatieErrorsTable( new MutatieErrorsCursor( mutaties, errorCounter ) );
			}
		}
		// Only when no table of either kind was built is the no-errors text added; its field
		// length is set to the text length.
		if ( collectionTable == null
				&& errorsTable == null
				&& mutatieErrorsTable == null )
		{
			String text = LanguageHelper.getString( "Er_zijn_geen_fouten_gevonden" );
			OutputField fieldError = new OutputField( "text" , text, text.length() );
			fieldError.setLength( fieldError.getValue().length() );
			fieldGroup.add( fieldError );
		}
		dataObject.addUIObject( fieldGroup );

		if ( collectionTable != null )
		{
			dataObject.addUIObject( collectionTable );
		}

		if ( errorsTable != null )
		{
			dataObject.addUIObject( errorsTable );
		}

		if ( mutatieErrorsTable != null )
		{
			dataObject.addUIObject( mutatieErrorsTable );
		}

		// A new bar is created on each call, so actions from an earlier display do not pile up.
		bar = new FloatBar();
		bar.addAction( upload );
		upload.setDefault( true );
		
		if ( mutatieErrorsTable != null )
		{
			// With 12 erroneous rows: at 5, previous is off (0 > 0 fails) and next is on (5 < 12);
			// at 10 both are on; at 15 next is off.
			previous.setEnabled( (errorCounter - 5) > 0 );
			next.setEnabled( errorCounter < aiErroneousRows.length );
			bar.addAction( previous );
			bar.addAction( next );
		}
		bar.addAction( back );
		return super.showScreen( dataObject );
	}
}
