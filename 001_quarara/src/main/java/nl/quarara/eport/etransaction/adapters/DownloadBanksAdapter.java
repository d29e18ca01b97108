/*
 * Offers a screen for downloading bank data as Banks.csv. The user picks a type and a from/to
 * number range entered in a one-row FilterTable. The OK action targets save on the process start
 * page and is marked as a download. save reads the selections, gets the file bytes from
 * FisDownloadBanksAdapter and returns them as a binary download.
 */
package nl.quarara.eport.etransaction.adapters;

import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FisDownloadBanksAdapter;
import nl.quarara.eport.etransaction.processes.DownloadBanksProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FilterTable;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.NumberField;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.Panel;

public class DownloadBanksAdapter extends CommonProcessAdapter
{
	private static final long serialVersionUID = -2241364800787129090L;
	/**
	 * The options DEB, CRED and DIV send the values "1", "2" and "3" to the download.
	 */
	private ComboBox type = new ComboBox( "type" );
	private Action ok = new Action( "OK", "text", "OK", DownloadBanksProcess.getStartPage(), "save" );
	private FieldGroup groupRange = new FieldGroup();
	private FilterTable filterTable;
	private Action clearAction;
	private Field rangeFrom;
	private Field rangeTo;

	public DownloadBanksAdapter( ESPProcess newprcs, DataObject newdobj ) throws Exception
	{
		super( newprcs, newdobj );

		type.setWidth( "120" );
		type.addOption( new Option( "DEB", "1" ) );
		type.addOption( new Option( "CRED", "2" ) );
		type.addOption( new Option( "DIV", "3" ) );
		// The lower bound accepts up to 9 digits, has a minimum of 0 and is formatted without
		// grouping separators; the upper bound only drops grouping.
		rangeFrom = new NumberField( "DC_nummer", 9, true );
		((NumberField) rangeFrom).setMinValue( 0L, false );
		((NumberField) rangeFrom).getFormat().setGroupingUsed( false );
		rangeTo = new NumberField( "", 9, true );
		((NumberField) rangeTo).getFormat().setGroupingUsed( false );
		// The range fields must exist before createFilterTable places them in its row. clearAction
		// is only set by createFilterTable, so it can be added to groupRange only after that call.
		createFilterTable();
		groupRange.add( filterTable );
		groupRange.add( clearAction );
	}

	@Override
	public DataObject showScreen( DataObject newdobj ) throws Exception
	{
		// The bar is rebuilt on every display, so OK is added only once per screen.
		bar = new FloatBar();
		Header header = new Header( "downloadBanks", "screen_name", null );
		newdobj.addUIObject( header );

		Panel panelType = new Panel();
		panelType.setForceBorder( true );
		FieldGroup groupType = new FieldGroup();
		groupType.forceBorder( false );
		groupType.add( type );
		panelType.addUIObject( groupType );
		
		groupRange.forceBorder( false );
		panelType.addUIObject( groupRange );

		newdobj.addUIObject( panelType );
		
		ok.setIsDownloadAction( true );
		ok.setDefault( true );
		ok.setValidationEnabled( true );
		bar.addAction( ok );
		return super.showScreen( newdobj );
	}

	private void createFilterTable() throws Exception
	{
		// Row 0 holds the from and to fields side by side; the table's clear action is kept so the
		// constructor can place it beside the table.
		filterTable = new FilterTable( new String[1], false, false, false, 100 );
		int index = 0;
		filterTable.addRow( index, rangeFrom, rangeTo );
		filterTable.reload();
		clearAction = filterTable.getClearAction();
		filterTable.setWidth( 500 );
		filterTable.setHeight( 25 );
	}

	public DataObject save( DataObject newdobj ) throws Exception
	{
		// The session binding is cast to FisAS400Binding, so any other binding type causes a
		// ClassCastException here.
		FisAS400Binding binding = ( FisAS400Binding )SessionHelper.getAS400Binding( newdobj );
		// Both range values are read as ints from the number fields, together with the selected
		// type value.
		byte[] bytes = new FisDownloadBanksAdapter().getDownload( binding, type.getSelectedOptionValue(), 
				((NumberField) rangeFrom).getIntValue(), ((NumberField) rangeTo).getIntValue() );
		BinaryObject binaryObject = new BinaryObject( bytes, "application/vnd.ms-excel", newdobj );
		binaryObject.openSaveAsDialog( "Banks.csv" );
		return binaryObject;
	}
}
