/*
 * Reads and writes the column-matching settings XML that configures a Mutaties sheet: for each
 * column its default value and its matched column type, and for extra columns whether they are
 * plain, calculated ("depending") or copied from another column. parseSettings runs a SAX parse
 * with this object as handler. startElement picks the current column and opens value and
 * restriction objects, characters gathers text, and endElement applies that text to the column
 * held in iColNr. These fields are shared across callbacks, so elements must nest the way
 * getSettings writes them, which is the reverse direction from a Mutaties back to XML.
 */
package nl.quarara.eport.etransaction;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.upload.EBillingXmlSheetModel;
import nl.quarara.eport.etransaction.upload.ExportDefinitie;
import nl.quarara.eport.etransaction.upload.FMSFactuurDcExportDefinitie;
import nl.quarara.esp.language.LanguageHelper;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MutatiesSettingsXmlHandler extends DefaultHandler {
  private static final String TAG_COLUMNMATCHING= "columnmatching";
  private static final String TAG_COLUMN= "column";
  private static final String TAG_DEFAULTVALUE= "default";
  private static final String TAG_FIELD= "field";

  private static final String TAG_CALCULATEDVALUE= "calculatedvalue";
  private static final String TAG_RESTRICTION= "restriction";
  private static final String TAG_COLUMNNAME= "columnname";
  private static final String TAG_COMPARETYPE= "compare-type";
  private static final String TAG_COMPAREVALUE= "compare-value";

  private static final String TAG_INVOICE= "invoice";
  private static final String TAG_INVOICECONSTCOL= "invoiceconstantcolumn";

  private static final String TAG_COPYSOURCE= "source";

  private static final String ATTR_COLUMNNUMBER= "number";
  private static final String ATTR_COLUMNNAME= "name";
  private static final String ATTR_COLUMNTYPE= "type";
  private static final String ATTR_CALCULATEDVALUE= "value";

  private static final String ATTRVALUE_EXTRACOLUMN= "extra";
  private static final String ATTRVALUE_CALCCOLUMN= "calculated";
  private static final String ATTRVALUE_COPIEDCOLUMN= "copied";

  /**
   * Column that nested default, field and calculated tags apply to; -1 means none, and endElement
   * then skips default and field values.
   */
  private int iColNr= -1;
  private Mutaties mutaties;
  private ColumnTypes coltypes;
  /**
   * Text collected between a start tag and its end tag; it is reset in startElement and trimmed in
   * endElement.
   */
  private String sCurrentValue;
  /**
   * The restriction and the calculated value being built; a restriction joins the value only at
   * its own end tag.
   */
  private CalculatedFieldRestriction calculatedfieldrestriction;
  private CalculatedFieldValue calculatedfieldvalue;
  /**
   * Title read from the invoiceconstantcolumn tag, turned into a column number only after the
   * whole parse.
   */
  private String sInvoiceConstantColumnName;


  public MutatiesSettingsXmlHandler() {
    super();
  }

  /**
   * Command-line check: loads the import file into a Mutaties over an e-billing XML sheet model,
   * using the FMS invoice export's column types, then parses the settings file into it; errors are
   * printed, not rethrown.
   */
  public static void main(String[] argv) {
    if (argv.length != 2) {
      System.err.println ("Usage: importfile settingsfile");
      System.exit (1);
    }
    System.out.println(argv[0]);
    System.out.println(argv[1]);

    ExportDefinitie exportDefinitie = null;
    SheetModel sheetModel= new EBillingXmlSheetModel();
    FmsAS400Binding binding= new FmsAS400Binding(ETransActionsConstants.getInstance());
    Mutaties mutaties= new Mutaties(sheetModel);

    try {
      exportDefinitie = new FMSFactuurDcExportDefinitie(binding);
      mutaties.init(new FileInputStream(argv[0]), exportDefinitie.getColumnTypes());
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("error in import file");
    }

    MutatiesSettingsXmlHandler xmlhandler= new MutatiesSettingsXmlHandler();

    try {
      xmlhandler.parseSettings(mutaties, exportDefinitie.getColumnTypes(), new FileInputStream(argv[1]));
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("error in settings file");
    }

    System.out.println("-----------------------------------------------------");
    System.out.println("-----------------------------------------------------");

    System.exit(0);
  }

  /**
   * The model and column types are stored in fields before parsing because the callbacks read
   * them. Any Throwable from the parse or its callbacks is printed and turned into an
   * EPortException with a localized message.
   */
  public void parseSettings(Mutaties mutaties, ColumnTypes coltypes, InputStream instream) throws EPortException {
    this.coltypes= coltypes;
    this.mutaties= mutaties;
    SAXParserFactory factory= SAXParserFactory.newInstance();
    try {
      // Do not resolve external entities or DTDs from the settings file
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      SAXParser saxParser= factory.newSAXParser();
      saxParser.parse(instream, this);

      // Resolved after the parse so that columns created while parsing can be found by their
      // title.
      mutaties.setInvoiceConstantColumnNr(mutaties.getColumnNumber(getInvoiceConstantColumnName()));
    } catch (Throwable t) {
      t.printStackTrace();
      String message= LanguageHelper.getString("settingsfile_incorrect");
      throw new EPortException(message);
    }
  }


  public void startDocument() throws SAXException {
  }


  public void endDocument() throws SAXException {
  }


  public void startElement(String namespaceURI, String lName, String qName, Attributes attrs) throws SAXException {
    // Reset here because characters appends to it.
    sCurrentValue= "";

    String eName= lName; // element name
    if ("".equals(eName)) eName= qName; // namespaceAware = false

    // A number attribute is used as is; only without it is the column found by its name attribute
    // and its type attribute.
    if (TAG_COLUMN.equals(eName)) {
      String sColNr= attrs.getValue(ATTR_COLUMNNUMBER);
      iColNr= -1;
      if (sColNr == null) {
        String sColName= attrs.getValue(ATTR_COLUMNNAME);
        // A negative result means no column has that title, which addExtraColumnsTill also relies
        // on.
        iColNr= mutaties.getColumnNumber(sColName);
        String sColumnType= attrs.getValue(ATTR_COLUMNTYPE);
        if (sColumnType != null) {
          // For the extra, calculated and copied types, columns are appended until the title
          // exists; calculated and copied then register a calculated column of kind "depending" or
          // "copied" at that index.
          if (sColumnType.equals(ATTRVALUE_EXTRACOLUMN)) {
            iColNr= addExtraColumnsTill(sColName);
          } else if (sColumnType.equals(ATTRVALUE_CALCCOLUMN)) {
            iColNr= addExtraColumnsTill(sColName);
            mutaties.createCalculatedColumn(iColNr, "depending");
          } else if (sColumnType.equals(ATTRVALUE_COPIEDCOLUMN)) {
            iColNr= addExtraColumnsTill(sColName);
            mutaties.createCalculatedColumn(iColNr, "copied");
          }
        }

      } else {
        try {
          iColNr= Integer.parseInt(sColNr);
        } catch (Exception e) {
          // A non-numeric number attribute leaves the column unresolved at -1.
          iColNr= -1;
        }
      }

      // Add extra columns
      while (iColNr > mutaties.getColumnCount()-1) mutaties.addColumn(coltypes.getDefault());

    } else if (TAG_CALCULATEDVALUE.equals(eName)) {
      // Starts a new calculated value holding the target value attribute; its restrictions are
      // attached as each one closes.
      String sCalcValue= attrs.getValue(ATTR_CALCULATEDVALUE);
      calculatedfieldvalue= new CalculatedFieldValue();
      calculatedfieldvalue.setTargetValue(sCalcValue);

    } else if (TAG_RESTRICTION.equals(eName)) {
      calculatedfieldrestriction= new CalculatedFieldRestriction();

    } else if (TAG_INVOICECONSTCOL.equals(eName)) {
      // Only the title is kept here; parseSettings resolves it once parsing ends.
      sInvoiceConstantColumnName= attrs.getValue(ATTR_COLUMNNAME);
    } else if (TAG_COPYSOURCE.equals(eName)) {
      // The current column's calculated column is cast to CopiedColumn; its source is found by
      // title, creating extra columns when the title is an extra-column title.
      CopiedColumn calccol= (CopiedColumn)mutaties.getCalculatedColumn(iColNr);
      if (calccol != null) {
        calccol.setSource(addExtraColumnsTill(attrs.getValue(ATTR_COLUMNNAME)));
      }
    }
  }

  /**
   * Looks the column up by title. Only when Mutaties.isExtraColumnTitle accepts the title does it
   * append default-typed columns one at a time, ending once a lookup finds the title. Otherwise
   * the first lookup is returned, which may be negative.
   */
  private int addExtraColumnsTill(String sColTitle) {
    int iColNr= mutaties.getColumnNumber(sColTitle);
    if (Mutaties.isExtraColumnTitle(sColTitle)) {
      while (iColNr < 0) {
        mutaties.addColumn(coltypes.getDefault());
        iColNr= mutaties.getColumnNumber(sColTitle);
      }
    }
    return iColNr;
  }


  public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
    String sTagName= sName; // element name
    if ("".equals(sTagName)) sTagName= qName; // namespaceAware = false
    // Trimmed once here, after characters has joined all chunks.
    sCurrentValue= sCurrentValue.trim();

    if (TAG_DEFAULTVALUE.equals(sTagName)) {
      // Default and field values apply only inside a resolved column.
      if (iColNr >= 0) mutaties.setDefaultForColumn(iColNr, sCurrentValue);
    } else if (TAG_FIELD.equals(sTagName)) {
      // The text is a column type id, turned into a type through the column types given to
      // parseSettings.
      if (iColNr >= 0) mutaties.setColumnType(iColNr, coltypes.getColumnTypeById(sCurrentValue));
    } else if (TAG_COLUMN.equals(sTagName)) {
      // Clearing the column stops later tags outside any column element from changing the last
      // one.
      iColNr= -1;
    } else if (TAG_RESTRICTION.equals(sTagName)) {
      // Added at its close, after the columnname, compare-type and compare-value tags inside it
      // have filled it in.
      if (calculatedfieldvalue != null && calculatedfieldrestriction != null) {
        calculatedfieldvalue.addRestriction(calculatedfieldrestriction);
      }
    } else if (TAG_CALCULATEDVALUE.equals(sTagName)) {
      // The finished value goes to the current column's DependingColumn; with no calculated column
      // there it is dropped.
      DependingColumn calccol= (DependingColumn)mutaties.getCalculatedColumn(iColNr);
      if (calccol != null) calccol.addFieldValue(calculatedfieldvalue);

    } else if (TAG_COLUMNNAME.equals(sTagName)) {
      if (calculatedfieldrestriction != null) {
        // Compare column is resolved by name at this point; an extra column declared later in the
        // file is created here.
        calculatedfieldrestriction.setCompareColumn(addExtraColumnsTill(sCurrentValue));
      }
    } else if (TAG_COMPARETYPE.equals(sTagName)) {
      if (calculatedfieldrestriction != null) {
        calculatedfieldrestriction.setCompareType(sCurrentValue);
      }
    } else if (TAG_COMPAREVALUE.equals(sTagName)) {
      if (calculatedfieldrestriction != null) {
        calculatedfieldrestriction.setCompareValue(sCurrentValue);
      }
    }
  }


  public void characters(char[] buf, int offset, int len) throws SAXException {
    // A value may come in several chunks, e.g. around an escaped character; endElement trims the whole.
    sCurrentValue+= new String(buf, offset, len);
  }

  /**
   * Builds settings XML in the shape parseSettings reads. Column titles and the values are
   * escaped for XML.
   */
  public static String getSettings(Mutaties mutaties) {
    String sXml="<"+TAG_COLUMNMATCHING+">\n";
    // One column element per column, in index order; each is written with its title, and
    // parseSettings finds columns by that title.
    for (int i= 0; i < mutaties.getColumnCount(); i++) {
      sXml+= "<"+TAG_COLUMN+" "+ATTR_COLUMNNAME+"='"+escapeXml(mutaties.getColumnTitle(i))+"'";

      // The type attribute is written only for extra columns: calculated ones as "calculated" or
      // "copied" by their kind, the rest as "extra".
      if (mutaties.isExtraColumn(i)) {
        sXml+= " "+ATTR_COLUMNTYPE+"=";
        if (mutaties.isCalculatedColumn(i)) {
          if (mutaties.getCalculatedColumn(i).getType().equals("depending")) {
            sXml+= "'"+ATTRVALUE_CALCCOLUMN+"'";
          } else if (mutaties.getCalculatedColumn(i).getType().equals("copied")) {
            sXml+= "'"+ATTRVALUE_COPIEDCOLUMN+"'";
          }
        } else {
          sXml+= "'"+ATTRVALUE_EXTRACOLUMN+"'";
        }
      }
      sXml+= ">\n";

      // The default element is written for every column, even when its value is empty.
      sXml +=  "<"+TAG_DEFAULTVALUE+">"+escapeXml(mutaties.getDefaultForColumn(i))+"</"+TAG_DEFAULTVALUE+">\n";

      // Written only when a matched type exists and its id is not empty.
      if (mutaties.findMatchedColumnType(i) != null && !"".equals(mutaties.findMatchedColumnType(i).getId()))  {
        sXml +=  "<"+TAG_FIELD+">"+mutaties.findMatchedColumnType(i).getId()+"</"+TAG_FIELD+">\n";
      }

      if (mutaties.isCalculatedColumn(i)) {
        if (mutaties.getCalculatedColumn(i).getType().equals("depending")) {
          // Each calculated value is written with all its restrictions; the compare column goes
          // out as its title and is read back by title through addExtraColumnsTill.
          Iterator iteratorFieldValues= ((DependingColumn)mutaties.getCalculatedColumn(i)).getFieldValues().iterator();
          while (iteratorFieldValues.hasNext()) {
            CalculatedFieldValue calcfieldvalue= (CalculatedFieldValue)iteratorFieldValues.next();
            sXml+= "<"+TAG_CALCULATEDVALUE+" "+ATTR_CALCULATEDVALUE+"='"+escapeXml(calcfieldvalue.getTargetValue())+"'>";
            Iterator iteratorRestrictions= calcfieldvalue.getRestrictions().iterator();
            while (iteratorRestrictions.hasNext()) {
              CalculatedFieldRestriction restriction= (CalculatedFieldRestriction)iteratorRestrictions.next();
              sXml+= "<"+TAG_RESTRICTION+">";
              sXml+= "<"+TAG_COLUMNNAME+">"+escapeXml(mutaties.getColumnTitle( restriction.getCompareColumn()))+"</"+TAG_COLUMNNAME+">";
              sXml+= "<"+TAG_COMPARETYPE+">"+restriction.getCompareType() +"</"+TAG_COMPARETYPE+">";
              sXml+= "<"+TAG_COMPAREVALUE+">"+escapeXml(restriction.getCompareValue())+"</"+TAG_COMPAREVALUE+">";
              sXml+= "</"+TAG_RESTRICTION+">";
            }
            sXml+= "</"+TAG_CALCULATEDVALUE+">";
          }
        } else if (mutaties.getCalculatedColumn(i).getType().equals("copied")) {
          // A copied column writes one self-closing source element naming its source column by
          // title.
          sXml+= "<"+TAG_COPYSOURCE+" "+ATTR_COLUMNNAME+"='"+
           escapeXml(mutaties.getColumnTitle(((CopiedColumn)mutaties.getCalculatedColumn(i)).getSource()))+
           "'/>";
        }
      }

      sXml+= "</"+TAG_COLUMN+">\n";
    }
    // The invoice block comes once, after all columns, and names the invoice constant column by
    // title.
    sXml += "<"+TAG_INVOICE+">";
    sXml += "<"+TAG_INVOICECONSTCOL+" "+ATTR_COLUMNNAME+"='"+escapeXml(mutaties.getColumnTitle(mutaties.getInvoiceConstantColumnNr()))+"'/>";
    sXml += "</"+TAG_INVOICE+">";
    sXml+= "</"+TAG_COLUMNMATCHING+">";
    return sXml;
  }

  /**
   * "&" is replaced first so the entities made by later replacements are not escaped again: "a<b"
   * becomes "a&lt;b", whereas replacing "&" last would give "a&amp;lt;b". Null is returned as
   * null.
   */
  private static String escapeXml(String s) {
    if (s == null) return s;
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
  }

  private String getInvoiceConstantColumnName() {
    return sInvoiceConstantColumnName;
  }
}
