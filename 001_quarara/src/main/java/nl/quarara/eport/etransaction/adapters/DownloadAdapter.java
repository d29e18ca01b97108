/*
 * Abstract base for download screens that turn fetched rows into a CSV or XML file. The `adapter`
 * field selects which download adapter's getDownload runs. save redisplays the screen when no
 * action was executed; otherwise saveId fetches rows for the ListItem carried by the action. It
 * then builds a file name from a label and the item id. createFile writes the rows, or the fetch
 * error, with the writer chosen by the save_as combo and returns the bytes as a download.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.ArrayList;
import java.util.HashMap;

import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.CommonProcessAdapter;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.SimpleArrayListSheetModel;
import nl.quarara.eport.etransaction.download.FisDownloadGBRIDAdapter;
import nl.quarara.eport.etransaction.download.FisDownloadSaldiAdapter;
import nl.quarara.eport.etransaction.download.FmsDownloadBatchAdapter;
import nl.quarara.eport.etransaction.download.FmsDownloadSaldiAdapter;
import nl.quarara.eport.etransaction.download.ListItem;
import nl.quarara.eport.etransaction.download.MutatiesCsvCreator;
import nl.quarara.eport.etransaction.download.MutatiesOutputCreator;
import nl.quarara.eport.etransaction.download.MutatiesXmlCreator;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.Table;

abstract public class DownloadAdapter extends CommonProcessAdapter
{
	private static final long serialVersionUID = -6897022383592376739L;
	/**
	 * createFile produces XML only when "XML" is selected; any other selected value produces CSV.
	 */
	protected ComboBox saveAs = new ComboBox( "save_as" );
	protected Table table;
	protected Object adapter;
	/**
	 * Looked up by item id only in the FisDownloadGBRIDAdapter branch, where the result is passed
	 * as the type argument.
	 */
	protected HashMap type;

	public DownloadAdapter( ESPProcess newprcs, DataObject newdobj ) throws Exception
	{
		super( newprcs, newdobj );
		saveAs.addOption( new Option( "CSV", "CSV" ) );
		saveAs.addOption( new Option( "XML", "XML" ) );
	}

	public DataObject save( DataObject newdobj ) throws Exception
	{
		Action executedActionObject = newdobj.getExecutedActionObject();
		if ( executedActionObject == null )
		{
			return showScreen( newdobj );
		}
		else
		{
			return saveId( newdobj );
		}
	}

	private DataObject saveId( DataObject newdobj ) throws Exception
	{
		Action executedActionObject = newdobj.getExecutedActionObject();
		String id = "";
		String ext = "";
		// When the action carries no object under this key, id and ext stay empty strings.
		if ( executedActionObject.getObject( "jBJCTSTjSQL" ) != null )
		{
			id = ( ( ListItem )executedActionObject.getObject( "jBJCTSTjSQL" ) ).getId();
			ext = ( ( ListItem )executedActionObject.getObject( "jBJCTSTjSQL" ) ).getExt();
		}
		boolean showMatchField = false;
		// showMatchField is only passed on in the FisDownloadSaldiAdapter branch.
		if ( saveAs.getSelectedOptionValue().equals( "XML" ) )
		{
			showMatchField = true;
		}
		ArrayList alstMutaties = null;
		String error = null;
		String label = "";
		try
		{
			if ( adapter instanceof FisDownloadGBRIDAdapter )
			{
				// A non-blank ext gives an empty label prefix; otherwise the file name starts with
				// "Gebrid".
				if ( ext.trim().length() > 0 )
				{
					label = "";
				}
				else
				{
					label = "Gebrid";
				}
				FisAS400Binding binding = ( FisAS400Binding )SessionHelper.getAS400Binding( newdobj );
				
				alstMutaties = ( ( FisDownloadGBRIDAdapter )adapter ).getDownload( binding, id, ( String )type.get( id ), ext );
			}
			else if ( adapter instanceof FisDownloadSaldiAdapter )
			{
				label = "Infocode";
				FisAS400Binding binding = ( FisAS400Binding )SessionHelper.getAS400Binding( newdobj );
				
				alstMutaties = ( ( FisDownloadSaldiAdapter )adapter ).getDownload( binding, id, showMatchField );
			}
			else if ( adapter instanceof FmsDownloadBatchAdapter )
			{
				label = "Batch";
				FmsAS400Binding binding = ( FmsAS400Binding )SessionHelper.getAS400Binding( newdobj );
				alstMutaties = ( ( FmsDownloadBatchAdapter )adapter ).getDownload( binding, id );
			}
			else if ( adapter instanceof FmsDownloadSaldiAdapter )
			{
				label = "Infoset";
				FmsAS400Binding binding = ( FmsAS400Binding )SessionHelper.getAS400Binding( newdobj );
				alstMutaties = ( ( FmsDownloadSaldiAdapter )adapter ).getDownload( binding, id );
			}
		}
		catch ( EPortException eporte )
		{
			eporte.printStackTrace();
			error = eporte.getMessage();
		}
		// Each of / \ : * ? " < > | in the trimmed id becomes an underscore, so label "Batch" with
		// id "A/B:1" gives "BatchA_B_1".
		label = label + id.trim().replace( '/', '_' ).replace( '\\', '_' ).replace( ':', '_' ).
				replace( '*', '_' ).replace( '?', '_' ).replace( '"', '_' ).
				replace( '<', '_' ).replace( '>', '_' ).replace( '|', '_' );
		return createFile( newdobj, label, alstMutaties, error );
	}
	
	public DataObject createFile( DataObject dobj, String name, ArrayList alstMutaties, String error ) throws Exception
	{
		MutatiesOutputCreator writer = null;
		Mutaties mutatie = null;
		
		// With no rows, mutatie stays null and the writer receives only the error value.
		if ( alstMutaties != null )
		{
			mutatie = new Mutaties( new SimpleArrayListSheetModel( alstMutaties ) );
			mutatie.init( null , new ColumnTypes() );
		}
		
		String contentType;
		// "XML" gives a .xml name with text/xml; otherwise the name gets .csv and the Excel
		// content type.
		if ( "XML".equals( saveAs.getSelectedOptionValue() ) )
		{
			name = name + ".xml";
			contentType = "text/xml";
			writer = new MutatiesXmlCreator();			
		}
		else
		{
			name = name + ".csv";
			contentType = "application/vnd.ms-excel";
			writer = new MutatiesCsvCreator();
		}
		byte[] bytes = writer.write( mutatie, error );
		BinaryObject binaryObject = new BinaryObject( bytes, contentType, dobj );
		// The file name built above, with its extension, is offered in the save-as dialog.
		binaryObject.openSaveAsDialog( name );
		return binaryObject;
	}
}
