/*
 * Lists FMS batches for download, filtered by batch kind and by creator. Each showScreen sets the
 * inherited adapter to FmsDownloadBatchAdapter and rebuilds both combo boxes, keeping the previous
 * selections. It then fetches the batch list for the selected kind. Matching batches appear in a
 * sortable table whose row action calls the inherited save, which downloads the chosen batch.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.download.FmsBatchListAdapter;
import nl.quarara.eport.etransaction.download.FmsBatchListItem;
import nl.quarara.eport.etransaction.download.FmsDownloadBatchAdapter;
import nl.quarara.eport.etransaction.processes.DownloadBatchProcess;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.OutputField;

public class DownloadBatchAdapter extends DownloadAdapter
{
	private static final long serialVersionUID = -8413556672816317051L;
	/**
	 * NAMES and LABELS pair by position: each column name gets the label at the same index.
	 */
	private static final String[] NAMES = { "id", "omschrijving", "typeDescription", "lineCount", "createdBy" };
	private static final String[] LABELS = { "batch", "description", "type", "count", "user" };
	private static final short[] SIZES =
	{ 0, 250, 150, 0, 0, 0 };

	private ComboBox soortBatch;
	private ComboBox userName;
	/**
	 * This action re-runs showScreen; it is attached to both combo boxes so a changed selection
	 * rebuilds the list.
	 */
	private Action ok = new Action( "OK", "text", "OK", DownloadBatchProcess.getStartPage(), "showScreen" );

	public DownloadBatchAdapter( ESPProcess newprcs, DataObject newdobj ) throws Exception
	{
		super( newprcs, newdobj );
	}

	@Override
	public DataObject showScreen( DataObject newdobj ) throws Exception
	{
		Header header = new Header( "downloadBatch", "screen_name", null );
		newdobj.addUIObject( header );
		// Setting this makes the inherited saveId take its FmsDownloadBatchAdapter branch.
		adapter = new FmsDownloadBatchAdapter();
		FieldGroup fieldGroup = new FieldGroup();
		saveAs.setWidth("60");
		fieldGroup.add( saveAs );
		String value;
		// The first display defaults to "grootboek"; later displays carry the old selection into
		// the rebuilt combo.
		if ( soortBatch == null )
		{
			value = "grootboek";
		}
		else
		{
			value = soortBatch.getSelectedOptionValue();
		}
		soortBatch = new ComboBox( "batchsoort" );
		soortBatch.addOption( new Option( "grootboek", "grootboek" ) );
		soortBatch.addOption( new Option( "begrotingssoort", "begrotingssoort" ) );
		soortBatch.addOption( new Option( "meerjarenbegroting", "meerjarenbegroting" ) );
		soortBatch.setSelectedOptionValue( value );
		soortBatch.add( ok );
		soortBatch.setWidth( "150" );
		fieldGroup.add( soortBatch );
		FmsAS400Binding binding = ( FmsAS400Binding )SessionHelper.getAS400Binding( newdobj );
		FmsBatchListAdapter adapter = new FmsBatchListAdapter();
		Vector list = adapter.getList( binding, value );
		String defaultUserName;
		// Initially the logged-in user's name is preselected, so only that user's batches show.
		if ( userName == null )
		{
			defaultUserName = binding.getUsername();
		}
		else
		{
			defaultUserName = userName.getSelectedOptionValue();
		}
		userName = new ComboBox( "username" );
		// Choosing the empty-valued option makes the filter below show batches from every creator.
		userName.addOption( new Option( "no_selection", "" ) );
		// The TreeSet sorts and removes duplicate names. It starts with the upper-cased logged-in
		// user, and non-blank creators from the list are added as given.
		TreeSet tsLoggedInUser = new TreeSet();
		tsLoggedInUser.add( binding.getUsername().toUpperCase() );
		for ( int i = 0; i < list.size(); i++ )
		{
			FmsBatchListItem batchListItem = ( FmsBatchListItem )list.get( i );
			String cs = batchListItem.getCreatedBy();
			if ( cs.trim().length() > 0 )
			{
				tsLoggedInUser.add( cs );
			}
		}
		Iterator iLoggedInUsers = tsLoggedInUser.iterator();
		while ( iLoggedInUsers.hasNext() )
		{
			String us = ( String )iLoggedInUsers.next();
			userName.addOption( new Option( us, us ) );
		}
		// The selection is upper-cased so it matches the upper-cased option added for the
		// logged-in user.
		userName.setSelectedOptionValue( defaultUserName.toUpperCase() );
		userName.add( ok );
		userName.setWidth( "120" );
		fieldGroup.add( userName );
		newdobj.addUIObject( fieldGroup );

		Vector showList = new Vector();
		for ( int i = 0; i < list.size(); i++ )
		{
			FmsBatchListItem showItem = ( FmsBatchListItem )list.get( i );
			// A blank user keeps every batch; otherwise the trimmed creator must equal the trimmed
			// user, ignoring case.
			if ( defaultUserName.trim().length() == 0
					|| defaultUserName.trim().equalsIgnoreCase( showItem.getCreatedBy().trim() ) )
			{
				showList.add( showItem );
			}
		}
		// The message only appears when a user is selected and nothing matched; with no user, an
		// empty table is shown instead.
		if ( showList.size() == 0
				&& defaultUserName.trim().length() != 0 )
		{
			fieldGroup = new FieldGroup();
			String text = LanguageHelper.getString( "No_batches_for_this_user" );
			OutputField mt_table = new OutputField( "text", text, text.length() );
			fieldGroup.add( mt_table );
			newdobj.addUIObject( fieldGroup );
		}
		else
		{
			CollectionTable table = new CollectionTable( FmsBatchListItem.class, showList, 10 );
			table.setColumnNames( NAMES );
			table.setColumnLabels( LABELS );
			table.setColumnSizes( SIZES );
			table.orderByColumn( NAMES[0] );
			table.setSortable( true );
			// Clicking a row runs save as a download, using the row's item as the executed
			// action's object.
			Action theAction = new Action( "OK", "text", "OK", DownloadBatchProcess.getStartPage(), "save" );
			theAction.setIsDownloadAction( true );
			table.setRowAction( theAction );
			table.reloadPage();
			// The search built over the same columns is added just before the table it filters.
			newdobj.addUIObject( table.createSearch( NAMES, LABELS ) );
			newdobj.addUIObject( table );
		}
		return super.showScreen( newdobj );
	}
}
