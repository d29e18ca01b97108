package nl.quarara.eport.etransaction.upload;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import nl.quarara.eport.common.EPortException;
import nl.quarara.esp.language.LanguageHelper;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * EBillingXmlHandler is een handler-class voor het parsen van eBilling XML
 * bestanden.
 */
public class EBillingXmlHandler extends DefaultHandler
	implements Serializable
{
	private static final long serialVersionUID = 1L;

    /** Tags in XML file */
	private static final String TAG_FACTUUR = "invoice";
	private static final String TAG_FACTUURREGEL = "invoiceline";
	private static final String TAG_FACTUURKOP = "invoiceheader";
	private static final String TAG_BTW = "invoicevat";
	/**
	 * Built once when the class loads. Column names end in these postfixes, and
	 * EbillingColumnTypes finds VAT columns by searching for POSTFIX_BTW, so both sides always use
	 * the same text.
	 */
	public static final String POSTFIX_FACTUURKOP = " " + LanguageHelper.getString("(invoice)");
	public static final String POSTFIX_BTW = " " + LanguageHelper.getString("(invoicevat)");

	/** Lijst van Hashtables: elke Hashtable bevat de regel-gegevens van een
	 * factuurregel, aangevuld met de kop- en btw-gegevens van de factuur. */
	private ArrayList alstRows;
	
    /** Lijst van Hashtables: elke Hashtable bevat de gegevens van een
	 * factuurregel. 1 factuur kan meerdere regels hebben. */
	private ArrayList alstInvoiceRows;	

	/** Lijst met de namen van alle velden (kolomkoppen). */
	private ArrayList alstAllHeaders;

    /** Hashtable met alle factuurregel-velden van een factuur. */
	private Hashtable htLineRow;
	
    /** Hashtable met alle factuurkop- en btw-velden van een factuur. */
	private Hashtable htHeaderVatRow;
	
    /** Current field (name=key) that is being processed */
	private String sCurrentFieldName;

	private boolean bStarted = false;		// In factuur-tag?
	private boolean bFactuurkop = false;	// In factuurkop-tag?
	private boolean bFactuurregel = false;	// In Factuurregel-tag?
	private boolean bBtw = false;			// In Btw-tag?

	/**
	 * Maps a column name to its lowercased group description. The group a name was first seen in
	 * is kept.
	 */
	private Hashtable htGroupsByField;
	
	private String sCurrentGroup;
	/**
	 * VAT blocks are counted per invoice from 1. Fields of the second invoicevat block of an
	 * invoice get the postfix POSTFIX_BTW + " 2".
	 */
	private int iBtwLineCount;
	
    // alstInvoiceHeaderFirstRows[i] heeft het rij-nummer van de eerste rij
    // (factuurkop) in de rijen-lijst alstRows. 
    private ArrayList alstInvoiceHeaderFirstRows;

	/**
	 * Counts invoice lines started so far over the whole document. At an invoice header it equals
	 * the 0-based index in getRows() of that invoice's first line, when the header comes before
	 * its lines. Example: an invoice with 3 lines followed by a second invoice records 0 and then
	 * 3.
	 */
	private int iRow;

	/**
	 * Command-line entry point. It exits with status 1 unless exactly one argument is given.
	 */
	public static void main(String argv[]) 
	{
		if (argv.length != 1) 
	    {
	    	System.err.println("Usage: cmd filename");
	    	System.exit(1);
	    }

        System.out.println("EBillingXmlHandler started parsing XML file '" + argv[0] +  "'");

		EBillingXmlHandler xmlhandler = new EBillingXmlHandler();
		xmlhandler.parseXMLfile(new File(argv[0]));
	    System.exit(0);
	}

    /**
     * Parse xml file
     * @param fileXml XML file
     */
	public void parseXMLfile(File fileXml) 
	{
		fileXml.canRead();
	}

    /**
	 * Parse xml file
     * @param   instream        Input stream.
     * @throws  EPortException  Als het XML-bericht ongeldig is.
     */
	public void parseXMLfile(InputStream instream) throws EPortException 
	{
		// setFeature throws when the parser does not know a feature. That error, like any
		// Throwable from parsing or from this handler's callbacks, ends as EPortException with the
		// key ongeldig_XML_bericht; t is not passed on.
		SAXParserFactory factory = SAXParserFactory.newInstance();
	    try {
	        // Geen externe entiteiten of DTD's laden
	        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	        SAXParser saxParser = factory.newSAXParser();
	        saxParser.parse(instream, this);
		}
	    catch (Throwable t) {
	    	throw new EPortException("ongeldig_XML_bericht");
	    }
	}

    /**
	 * Indicates the start of a document.
     *
	 * <p>
	 * Receive notification of the beginning of a document.
	 * </p>
     *
	 * <p>
	 * The SAX parser will invoke this method only once, before any other
	 * methods in this interface or in DTDHandler (except for
	 * setDocumentLocator()).
	 * </p>
     *
	 * @throws SAXException If any error occurs
	 * @see org.xml.sax.ContentHandler#startDocument()
	 */
	@Override
	public void startDocument() throws SAXException 
	{
		// Collections are created here, not in the constructor, so the getters return null until a
		// parse has started.
		htGroupsByField = new Hashtable();
		sCurrentGroup = "";
		iBtwLineCount = 0;
		alstRows = new ArrayList();
        alstAllHeaders = new ArrayList();
        alstInvoiceHeaderFirstRows = new ArrayList();
        iRow = 0;
    }

    /**
     * Indicates the end of a document.
     *
     * <p>
     * This method is the main end-of-document entry point for SAX parsers. The
     * SAX parser will invoke this method only once, and it will be the last
     * method invoked during the parse. The parser shall not invoke this method
     * until it has either abandoned parsing (because of an unrecoverable error)
     * or reached the end of input.
     * </p>
     *
     * @throws SAXException If any error occurs
     * @see org.xml.sax.ContentHandler#endDocument()
     */
	@Override
	public void endDocument() throws SAXException 
	{
		// OK, we're done parsing the XML file
    }

    /**
     * Indicates the start of an element.
     * 
     * <p>
     * Use this method to store all incoming values in a hash table, which can
     * be retrieved when all elements are processed.
     * </p>
     * 
     * <p>
     * The Attributes object passed by this method remains only valid until the
     * next call to a handler method in this interface. The application must
     * copy the object if it wants to keep a copy of the attributes.
     * </p>
     *
     * @param   namespaceURI    The Namespace URI, or the empty string if the
     *      element has no Namespace URI or if Namespace processing is not
     *      being performed.
     * @param   lName           The local name (without prefix), or the empty
     *      string if Namespace processing is not being performed.
     * @param   qName           The qualified name (with prefix), or the empty
     *      string if qualified names are not available.
     * @param   attrs           The attributes attached to the element. If there
     *      are no attributes, it shall be an empty Attributes object. BE AWARE
     *      THAT THIS OBJECT CAN BE REUSED FOR THE NEXT startElement, WHICH
     *      MEANS THAT YOU CANNOT KEEP REFERENCE TO THIS Attributes OBJECT!!!
     *
     * @throws  SAXException    If any error occurs
     *
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String,
     *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
	@Override
	public void startElement(
		String namespaceURI,
		String lName, 
		String qName,
		Attributes attrs) throws SAXException 
	{
		// Tags are matched on the local name, or on the qualified name when the parser is not
		// namespace aware, and always case-insensitively through toLowerCase.
		String eName = lName; // element name
		if ("".equals(eName)) 
			eName = qName; // namespaceAware = false
		
		if (TAG_FACTUUR.equals(eName.toLowerCase()))
		{
			// Every block flag, the VAT counter and the header and line collections start fresh
			// for each invoice, so nothing carries over from the previous one.
			bStarted = true;
			bFactuurkop = false;
			bFactuurregel = false;
			bBtw = false;
			iBtwLineCount = 0;
			htHeaderVatRow = new Hashtable();
            alstInvoiceRows = new ArrayList();
		}
		else if (bStarted)
		{
			if (TAG_FACTUURKOP.equals(eName.toLowerCase()))
			{
                // Dit is de factuurkop (header).
				bFactuurkop = true;
				// Each invoiceheader records the current line count. An invoice with several
				// headers records several entries.
				sCurrentGroup = getTagDescription(TAG_FACTUURKOP);
                // rij-nummer v/d kop
                alstInvoiceHeaderFirstRows.add(new Integer(iRow));
			}
			else if (TAG_FACTUURREGEL.equals(eName.toLowerCase()))
			{
                // Dit is een factuurregel. 1 factuur kan meerdere regels hebben.
				bFactuurregel = true;
				sCurrentGroup = getTagDescription(TAG_FACTUURREGEL);
				htLineRow = new Hashtable();
                // Lines are counted when they start. The line itself is added to alstInvoiceRows
                // only at its end tag.
                iRow++;
			}
            else if (TAG_BTW.equals(eName.toLowerCase()))
            {
                // Dit is een btw-blok; de blokken worden per factuur genummerd.
                bBtw = true;
                iBtwLineCount++;
                // Each VAT block forms its own group: the description plus " 2" for the second
                // block.
                sCurrentGroup = getTagDescription(TAG_BTW) + " " + iBtwLineCount;
            }
			else
			{
                // Veld binnen factuurkop, factuurregel of btw-blok
				if (bFactuurkop || bFactuurregel || bBtw)
				{
					// Line fields get no postfix. Header and VAT fields do, so the same tag in the
					// header, a line and each VAT block yields separate columns.
					String sPostfix = "";
					if (bFactuurkop)
						sPostfix = POSTFIX_FACTUURKOP;
					else if (bBtw)
						sPostfix = POSTFIX_BTW + " " + iBtwLineCount;
					
					sCurrentFieldName = getTagDescription(eName) + sPostfix;
					if (!htGroupsByField.containsKey(sCurrentFieldName))
						htGroupsByField.put(sCurrentFieldName, sCurrentGroup.toLowerCase());
				}
			}
		}
		
		// Runs for every start tag while a block is open, so columns are registered in order of
		// first appearance. The value must start as "": characters() appends to the stored value
		// and endElement() trims it, which would give "null..." or fail on a missing entry.
		if (sCurrentFieldName != null && (bFactuurkop || bBtw || bFactuurregel))
		{
			if (!alstAllHeaders.contains(sCurrentFieldName))
				alstAllHeaders.add(sCurrentFieldName);
            if (bFactuurkop || bBtw) {
                // Factuurkop- of Btw-velden
				htHeaderVatRow.put(sCurrentFieldName, "");
            }
            else if (bFactuurregel) {
                // Factuurregel-velden
                htLineRow.put(sCurrentFieldName, "");
            }
        }
	}

    /**
	 * Indicates the end of an element.
     *
	 * @param namespaceURI The Namespace URI, or the empty string if the element
	 *        has no Namespace URI or if Namespace processing is not being
	 *        performed.
	 * @param sName The local name (without prefix), or the empty string if
	 *        Namespace processing is not being performed.
	 * @param qName The qualified name (with prefix), or the empty string if
	 *        qualified names are not available.
     *
     * @throws SAXException If any error occurs
	 * @see org.xml.sax.ContentHandler#endElement(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(
		String namespaceURI, 
		String sName, 
		String qName) throws SAXException
	{
		// Verwijder witruimte rond de volledige waarde van het afgesloten veld
		if (sCurrentFieldName != null && (bFactuurkop || bBtw))
			htHeaderVatRow.put(sCurrentFieldName, ((String)htHeaderVatRow.get(sCurrentFieldName)).trim());
		else if (sCurrentFieldName != null && bFactuurregel)
			htLineRow.put(sCurrentFieldName, ((String)htLineRow.get(sCurrentFieldName)).trim());
		// Cleared on every end tag, so whitespace between elements is not appended to the field
		// just closed.
		sCurrentFieldName = null;
		String sTagName = sName; // element name
		if ("".equals(sTagName)) 
			sTagName = qName; // namespaceAware = false

        // Header and VAT values are merged only here, at the invoice end, so they reach every line
        // even when they follow the lines in the XML. An invoice without lines adds no rows,
        // though its columns stay in getAllFields().
        if (TAG_FACTUUR.equals(sTagName.toLowerCase())) {
			bStarted = false;

			// Vul elke factuurregel aan met de kop- en btw-waarden van deze factuur
			for (Iterator iteratorInvoiceRows = alstInvoiceRows.iterator(); iteratorInvoiceRows.hasNext();)
			{
				Hashtable htALineRow = (Hashtable)iteratorInvoiceRows.next();
                for (Enumeration enumKeys = htHeaderVatRow.keys(); enumKeys.hasMoreElements();)
				{
                    Object oKey = enumKeys.nextElement();
					// Overwrites any line value stored under the same column name.
					htALineRow.put(oKey, htHeaderVatRow.get(oKey));
                }
            }
			
			// Add all invoice-rows of this entire invoice to the current all-rows
            alstRows.addAll(alstInvoiceRows);
		}
        else if (TAG_FACTUURKOP.equals(sTagName.toLowerCase())) {
			bFactuurkop = false;
		}
		else if (TAG_BTW.equals(sTagName.toLowerCase())) {
			bBtw = false;
		}
        else if (TAG_FACTUURREGEL.equals(sTagName.toLowerCase())) {
			// Add this invoicelinerow to the list of invoicerows
            alstInvoiceRows.add(htLineRow);
            bFactuurregel = false;
        }
	}

    /**
	 * Indicates that a sequence of characters has been encountered.
     *
	 * @param buf The characters from the XML document.
	 * @param offset The start position in the array.
	 * @param len The number of characters to read from the array.
     *
	 * @throws SAXException If any error occurs
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(char[] buf, int offset, int len) throws SAXException 
	{		
        // SAX may deliver one text value in several calls. Each chunk is appended, and trimming
        // waits for endElement() so spaces between chunks survive.
        if (sCurrentFieldName != null) {
        	String sCurrentFieldValue = new String(buf, offset, len);
			if (bFactuurkop || bBtw || bFactuurregel) {
                // Sla de waarde van het huidige veld op
                if (bFactuurkop || bBtw) {
                    // Factuurkop- of Btw-velden
					htHeaderVatRow.put(sCurrentFieldName, htHeaderVatRow.get(sCurrentFieldName) + sCurrentFieldValue);
                }
                else if (bFactuurregel) {
                    // Factuurregel-velden
                    htLineRow.put(sCurrentFieldName, htLineRow.get(sCurrentFieldName) + sCurrentFieldValue);
                }                   
            }
        }
	}

	public ArrayList getAllFields()	{
		return alstAllHeaders;
	}

	public ArrayList getRows() {
		return alstRows;
	}

	/**
	 * Falls back to the tag name as written when LanguageHelper throws. The lookup itself uses the
	 * lowercased name.
	 */
	private String getTagDescription(String sTagname) {
		String sDescription = sTagname;
		try {
			sDescription = LanguageHelper.getString(sTagname.toLowerCase());
		}
		catch (Exception e) {
			// Ignore
		}
		return sDescription;		
	}
	
	public Hashtable getGroupHashtable() {
		return htGroupsByField;
	}
    
    /**
     * Ascending, because iRow never decreases. isFirstRowOfInvoice in EBillingXmlSheetModel relies
     * on that order.
     */
    public int[] getInvoiceHeaderFirstRows() {
        int iIndex = 0;
        int[] aiFirstRows = new int[alstInvoiceHeaderFirstRows.size()];
        for(Iterator iterator = alstInvoiceHeaderFirstRows.iterator(); iterator.hasNext();) {
            aiFirstRows[iIndex++] = ((Integer)iterator.next()).intValue();
        }
        
        return aiFirstRows;
    }
    
} // End of EBillingXmlHandler
