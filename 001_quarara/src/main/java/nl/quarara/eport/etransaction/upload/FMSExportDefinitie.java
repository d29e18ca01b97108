/*
 * Base for exports to FMS, holding what they share: an options bean with origin code "ETR", the
 * AS400 session with its error tools, and the parser that maps column values to adapter setters.
 * createColumnTypes loads the FMS column types from XML, limited to the given adapters, and adds
 * relation-code data read from FMS over its own short session. During an export a subclass calls
 * setAs400 with a logged-in session before initValueToApiParser, because the parser takes its
 * session from getAs400.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.upload.FMSAdapterTools;
import nl.quarara.eport.etransaction.ColumnTypeXmlHandler;
import nl.quarara.eport.etransaction.FMSColumnTypes;
import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.fms.japi.EKQFXFRAdapter;
import nl.quarara.util.AS400Enhanced;

public abstract class FMSExportDefinitie extends ExportDefinitie implements Serializable
{
	private static final long serialVersionUID = 6783674254870399065L;
	public static final String COLUMNTYPESFILE = "columntypes-fms.xml";
	private FmsOptionsBean optionsbean;
	protected String sSchermnr;
	protected String BATCHMESSAGE = LanguageHelper.getString("er_zijn_fouten_opgetreden_bij_de_verwerking"); 
	protected AS400Enhanced as400;
	protected FMSAdapterTools tools;
	protected ColumnTypeValueToApiParser valueToApiParser;
	
	public FMSExportDefinitie(FmsAS400Binding binding)
	{
		super(binding);
		optionsbean = new FmsOptionsBean();
		optionsbean.setOriginCode("ETR");
		sSchermnr = binding.getScherm();
	}
		
	@Override
	public Object getOptionsBean()
	{
		return optionsbean;
	}
	
	/**
	 * Logs in and out on its own, so it can run from a constructor before any export session
	 * exists.
	 */
	protected ColumnTypes createColumnTypes(String[] asAcceptedApis, FmsAS400Binding binding) throws Exception
	{
		ColumnTypes coltypes = null;
		ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();
		ApplicationProperty property = new ApplicationProperty(COLUMNTYPESFILE);
		File fileXml = new File(property.getUrl());
		for (int iIndex = 0; iIndex < asAcceptedApis.length; iIndex++)
		{
			xmlhandler.addAcceptedApi(asAcceptedApis[iIndex]);
		}
		try
		{
			coltypes = xmlhandler.createColumnTypes(fileXml);
		}
		catch (Exception e)
		{
			// Any failure while reading the XML is reported as the file being absent from the web
			// server.
			throw new EPortException ("columntypes-bestand_bestaat_niet_op_webserver");
		}
		// The relation-code step below needs FMSColumnTypes, so other column type sets are
		// rejected.
		if (!(coltypes instanceof FMSColumnTypes))
		{
			throw new EPortException("Columntype_geen_FMSColumntype");
		}
		try
		{
			AS400Enhanced as400 = binding.login();
			EKQFXFRAdapter ekqfxfradapter = new EKQFXFRAdapter(as400);
			((FMSColumnTypes) coltypes).setColumnTypesStamkodeFMS(ekqfxfradapter);
		}
		finally
		{
			// Logout runs even when the relation-code lookup fails.
			binding.logout();
		}
		return coltypes;
	}

	/**
	 * Collects the names of compulsory column types with no mapped column, one per line, for the
	 * error message.
	 */
	protected void checkUnusedColumnTypes(Mutaties mutaties) throws EPortException
	{
		Iterator iterator = mutaties.findUnusedCompulsoryColumnTypes(getColumnTypes()).iterator();
		if (iterator.hasNext())
		{
			String sMissingColumns = "";
			while (iterator.hasNext())
			{
				ColumnType ctMissing = (ColumnType) iterator.next();
				sMissingColumns += ctMissing.getColumnName() + "\n";
			}
			// Missing compulsory columns stop the export.
			throw new EPortException(LanguageHelper.getString("niet_alle_verplichte_velden_zijn_gekoppeld") + ":\n"
					+ sMissingColumns);
		}
	}

	/**
	 * The error tools are rebuilt for every new session so they always use the current connection.
	 */
	protected void setAs400(AS400Enhanced as400)
	{
		this.as400 = as400;
		tools = new FMSAdapterTools(as400);
	}
	
	protected AS400Enhanced getAs400()
	{
		return as400;
	}
	
	/**
	 * A fresh parser is built for each export, bound to the current session, administration,
	 * column types and rows.
	 */
	protected void initValueToApiParser(Mutaties mutaties)
	{
		valueToApiParser = new ColumnTypeValueToApiParser();
		valueToApiParser.setAs400(getAs400());
		valueToApiParser.setAdmin(((FmsAS400Binding)getAS400Binding()).getAdmin());
		valueToApiParser.setColumnTypes(getColumnTypes());
		valueToApiParser.setMutaties(mutaties);
	}
}
