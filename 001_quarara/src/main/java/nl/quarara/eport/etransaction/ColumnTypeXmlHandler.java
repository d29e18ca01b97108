/*
 * Parses a column-type file with SAX and turns each entry into a column type. createColumnTypes
 * starts a fresh result list, parses the file with this object as the handler, then picks the
 * collection class from what was read. During the parse, startElement clears the text buffer and,
 * at each columntype tag, clears the per-entry fields. characters appends text to that buffer, and
 * endElement stores the trimmed text in the field named by the closing tag. When a columntype
 * closes, addColumnType builds the entry from those fields. The fields are shared between the
 * callbacks, so one handler can run only one parse at a time.
 */
package nl.quarara.eport.etransaction;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a columntypes XML file in the form ColumnTypes.toXML writes, with the optional tags
 * altid, stamkode, stamcodecolumntypename and groupname. An entry whose API class is an FMS
 * adapter (nl.quarara.fms.japi) becomes an FMSColumnType and the result then an FMSColumnTypes;
 * an entry of a FIS adapter (nl.quarara.api.fis) becomes a FisColumnType whose data type is its
 * alternate id. When accepted APIs are given, only entries of those API classes are kept.
 */
public class ColumnTypeXmlHandler extends DefaultHandler
{
	private static final String FMS_API_PACKAGE = "nl.quarara.fms.japi.";
	private static final String FIS_API_PACKAGE = "nl.quarara.api.fis.";

	/**
	 * Exact full class names to keep; while the list is empty, every entry is kept.
	 */
	private ArrayList alAcceptedApis = new ArrayList();
	private ArrayList alRead;
	private String sCurrentValue;
	private String sName, sId, sAltId, sShortName, sClassName, sSetter, sParamType, sStamkode, sStamName, sGroupname;
	private boolean bCompulsory;

	public void addAcceptedApi(String sApiClassName)
	{
		alAcceptedApis.add(sApiClassName);
	}

	public ColumnTypes createColumnTypes(File fileXml) throws Exception
	{
		alRead = new ArrayList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With external entities and the external DTD switched off, the parse reads only the given
		// file. A parser that does not know one of these features makes setFeature throw.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(fileXml, this);

		// A single FMS entry among many is enough to make the whole result an FMSColumnTypes.
		boolean bFms = false;
		for (int i = 0; i < alRead.size(); i++)
			bFms = bFms || alRead.get(i) instanceof FMSColumnType;
		ColumnTypes columntypes = bFms ? new FMSColumnTypes() : new ColumnTypes();
		columntypes.addAll(alRead);
		return columntypes;
	}

	public void startElement(String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException
	{
		sCurrentValue = "";
		// A parser that is not namespace-aware passes an empty local name, so the qualified name
		// is used instead.
		String eName = "".equals(lName) ? qName : lName;
		if ("columntype".equals(eName))
		{
			sName = sId = sAltId = sShortName = sClassName = sSetter = sParamType = "";
			// The optional tags stay null when they are absent; the other fields default to "".
			sStamkode = sStamName = sGroupname = null;
			bCompulsory = false;
		}
		else if ("compulsory".equals(eName))
		{
			// Only the presence of a compulsory element counts; its text is never read.
			bCompulsory = true;
		}
	}

	public void endElement(String namespaceURI, String lName, String qName) throws SAXException
	{
		String eName = "".equals(lName) ? qName : lName;
		String sValue = sCurrentValue.trim();
		if ("name".equals(eName))
			sName = sValue;
		else if ("id".equals(eName))
			sId = sValue;
		else if ("altid".equals(eName))
			sAltId = sValue;
		else if ("shortname".equals(eName))
			sShortName = sValue;
		else if ("classname".equals(eName))
			sClassName = sValue;
		else if ("settermethod".equals(eName))
			sSetter = sValue;
		else if ("setterparamtype".equals(eName))
			sParamType = sValue;
		else if ("stamkode".equals(eName))
			sStamkode = sValue;
		else if ("stamcodecolumntypename".equals(eName))
			sStamName = sValue;
		else if ("groupname".equals(eName))
			sGroupname = sValue;
		else if ("columntype".equals(eName))
			addColumnType();
		// Cleared so that text between one closing tag and the next opening tag does not carry
		// over.
		sCurrentValue = "";
	}

	public void characters(char[] buf, int offset, int len) throws SAXException
	{
		// One text node can arrive in several calls, so the pieces are joined.
		sCurrentValue += new String(buf, offset, len);
	}

	private void addColumnType()
	{
		if (!alAcceptedApis.isEmpty() && !alAcceptedApis.contains(sClassName))
			return;
		ColumnType columntype;
		if (sClassName.startsWith(FMS_API_PACKAGE))
		{
			columntype = new FMSColumnType();
		}
		else if (sClassName.startsWith(FIS_API_PACKAGE))
		{
			// For a FIS entry, the alternate id doubles as its data type.
			columntype = new FisColumnType();
			((FisColumnType)columntype).setDataType(sAltId);
		}
		else
		{
			columntype = new ColumnType();
		}
		columntype.setColumnName(sName);
		columntype.setId(sId);
		columntype.setAltId(sAltId);
		columntype.setShortName(sShortName);
		columntype.setFullApiClassName(sClassName);
		columntype.setApiSetter(sSetter);
		columntype.setApiSetterParamType(sParamType);
		columntype.setColumncompulsory(bCompulsory);
		columntype.setStamKode(sStamkode);
		columntype.setStamCodeColumnTypeName(sStamName);
		columntype.setGroupname(sGroupname);
		// Entries are kept in file order.
		alRead.add(columntype);
	}
}
