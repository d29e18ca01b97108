/*
 * Extends ColumnTypes as a collection of column types, and names fixed field ids, compulsory flags
 * and stamkode codes as constants. The default constructor calls initColumnTypes(), which is empty
 * here, so a new instance starts with no columns. initColumnTypesForExportMandate() fills the
 * collection from columntypes-fms.xml, keeping only the mandate entries.
 * setColumnTypesStamkodeFMS() then renames the stamkode columns already in the collection. It only
 * walks what is already in the collection, so it has nothing to rename until an init method has
 * added columns.
 */
package nl.quarara.eport.etransaction;

import java.io.File;
import java.util.Iterator;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.fms.japi.EKQFXFRAdapter;

public class FMSColumnTypes extends ColumnTypes
{  
  private static final long serialVersionUID = 3018092046105139804L;
  
  public static final String MUT_ADMINISTRATIE = "Administratie";
  public static final String MUT_BOEKJAAR = "Boekjaar";
  public static final String MUT_VOLGNR = "Volgnr";

  
  //Transaktiemutatie-Headergegevens
  public static final String MUT_TRANSACTIENUMMER = "#1TRNR";
  public static final String MUT_DAGBOEK = "#1DAGB";
  public static final String MUT_BOEKINGSPERIODE = "#1BPER";
  public static final String MUT_STUKNUMMER = "#1BOTX";  
  public static final String MUT_BEDRAG = "#1ATVA";  
  public static final String MUT_BOEKDATUM = "V1AJDT";
  
  //Detailgegevens
  public static final String MUT_REKENING = "#1PXCD";
  public static final String MUT_KOSTENPLAATS = "#1Q1CD";
  public static final String MUT_KOSTENDRAGER = "#1Q6CD";
  public static final String MUT_AKTIVITEIT = "#1RBCD";
  public static final String MUT_PRESTATIE = "#1RGCD";
  public static final String MUT_AANTAL = "#1AGQT";
  public static final String MUT_VALUTA = "#1SLCD";
  public static final String MUT_BEDRAGVREEMDGELD = "#1AUVA";
  public static final String MUT_SCHERMNUMMER = "#1SCHR";
  public static final String MUT_OMSCHRIJVING = "#1BFTX";
  public static final String MUT_BEDRAGSTEKEN = "#1BTEK";
  public static final String MUT_KORREKTIEKODE = "#1I0ST";
  public static final String MUT_VALUTADATUM = "V1AGDT";
  public static final String MUT_TOEREKENING = "#1SICD";
  public static final String MUT_GRONDSLAG = "#RU1VA";
  public static final String MUT_OMREKENEENHEID = "#1SMCD";
  public static final String MUT_KOMBINATIEKODE = "#1SNCD";
  public static final String MUT_MUTBLOKKADE = "#1SYCD";
  public static final String MUT_AFWPERIODE = "#1C4NB";
  public static final String MUT_BOEKJAARVERDTM = "#1C5NB";
  public static final String MUT_PERIODEVERDTM = "#1C6NB";
  public static final String MUT_KOERSVERSCHIL = "#1KDST";
  
  //Afwijkende-transactie-informatie
  public static final String MUT_AFWADMINISTRATIE = "#1SDCD";
  public static final String MUT_AFWBOEKJAAR = "#1SECD";
  public static final String MUT_AFWKOERS = "#1AGPR";
  public static final String MUT_AFWTOEREKENINGPERC = "#1ASPR";
  public static final String MUT_AFWTOEREKENINGBEDR = "#1A8VA";
  public static final String MUT_AFWTOEREKENINGREK = "#1SZCD";
  public static final String MUT_PERIODEVERDELING = "#1SXCD";
  public static final String MUT_INDIVIDUEEL1 = "#RK6NB";
  public static final String MUT_INDIVIDUEEL2 = "#RK4NB";
  public static final String MUT_INDIVIDUEEL3 = "#RAINT";
  public static final String MUT_INDIVIDUEEL4 = "#RAJNT";
  public static final String MUT_INDIVIDUEEL5 = "#RAKNT";
  public static final String MUT_INDIVIDUEEL6 = "#RALNT";
  public static final String MUT_INDIVIDUEEL7 = "#RAMNT";
  public static final String MUT_INDIVIDUEEL8 = "#RANNT";
  
  //Begrotingsinformatie
  public static final String MUT_MUTAARD = "#1IZTS";
  public static final String MUT_BEGROTINGSNR = "#1I0NO";
  public static final String MUT_PLANNR = "#1IYNO";
  public static final String MUT_JAARSCHIJF = "#1IZNO";
  public static final String MUT_JAARSCHIJFTM = "#1AYCH"; 
  
  //FAC-indicator 
  public static final String MUT_FAC_INDICATOR = "#1I4TS"; 
  
  
  /**
   * Compulsory flags for positions F1 to F24: F1 to F8 are true and F9 to F24 are false.
   */
  public static final boolean F1_COMPULSORY = true;
  public static final boolean F2_COMPULSORY = true;
  public static final boolean F3_COMPULSORY = true;
  public static final boolean F4_COMPULSORY = true;	
  public static final boolean F5_COMPULSORY = true;
  public static final boolean F6_COMPULSORY = true;
  public static final boolean F7_COMPULSORY = true;
  public static final boolean F8_COMPULSORY = true;	
  public static final boolean F9_COMPULSORY = false;
  public static final boolean F10_COMPULSORY = false;
  public static final boolean F11_COMPULSORY = false;
  public static final boolean F12_COMPULSORY = false;
  public static final boolean F13_COMPULSORY = false;
  public static final boolean F14_COMPULSORY = false;
  public static final boolean F15_COMPULSORY = false;
  public static final boolean F16_COMPULSORY = false;
  public static final boolean F17_COMPULSORY = false;
  public static final boolean F18_COMPULSORY = false;
  public static final boolean F19_COMPULSORY = false;
  public static final boolean F20_COMPULSORY = false;
  public static final boolean F21_COMPULSORY = false;
  public static final boolean F22_COMPULSORY = false;
  public static final boolean F23_COMPULSORY = false;
  public static final boolean F24_COMPULSORY = false;

  public static final String STAMKODE_REKENING = "RK";
  public static final String STAMKODE_KOSTENPLAATS = "KP";
  public static final String STAMKODE_KOSTENDRAGER = "KD";
  public static final String STAMKODE_AKTIVITEIT = "AK";
  public static final String STAMKODE_PRESTATIE = "PR";
  public static final String STAMKODE_DAGBOEK = "DB";

  /**
   * These hold the same strings as MUT_STUKNUMMER and MUT_TRANSACTIENUMMER, so a lookup by either
   * constant finds the same column.
   */
  public static final String ID_STUKNUMMER = "#1BOTX";
  public static final String ID_TRANSAKTIE = "#1TRNR";
  public static final String NAAM_TRANSAKTIE = "Transaktienr";
  

  
  public FMSColumnTypes()
  {  
	  initColumnTypes();
  }

  /**
   * Left empty so that the default constructor builds an empty collection; subclasses may override
   * it.
   */
  protected void initColumnTypes()
  {
  }	   
  
  /**
   * Locates columntypes-fms.xml through ApplicationProperty and parses all of its column types. It
   * appends, in file order, those whose alt id equals "fmsMandate". Any error from the property
   * lookup or the XML handler propagates to the caller and adds nothing.
   */
  public void initColumnTypesForExportMandate() throws Exception
  {
    ApplicationProperty property = new ApplicationProperty("columntypes-fms.xml");
    File fileXml = new File(property.getUrl());
    
	  ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();

	  ColumnTypes ctsFromXml = null;
	  
	  ctsFromXml = xmlhandler.createColumnTypes(fileXml);

	  
	  //Selecteer velden t.b.v het exporteren van mandaten
	  Iterator iterator = ctsFromXml.iterator();
	  while (iterator.hasNext()) 
	  {
		  ColumnType ct = (ColumnType)iterator.next();   
		  // equals is called on getAltId(), so an XML entry whose alt id is null makes this throw
		  // a NullPointerException.
		  if (ct.getAltId().equals("fmsMandate"))
		  {  	  			  
			add(ct);  
		  }
	  }
	  
  }
  
  
  /**
   * One adapter is reused for every lookup: each qualifying column overwrites its restrictor and
   * runs execute() again. Columns whose API setter parameter type is not "stamkode", that have a
   * null stamkode, or whose lookup returns a non-blank P0RTN keep their current column name.
   */
  public void setColumnTypesStamkodeFMS(EKQFXFRAdapter ekqfxfradapter)
  {
	  
	  Iterator iteratorColtypes = super.iterator();
	      
	  int teller = 1;

	  while (iteratorColtypes.hasNext()) 
	  {	   
		  ColumnType coltype = (ColumnType)iteratorColtypes.next();
			
		  // The parameter type is tested before the null check on the stamkode, so a column with a
		  // null stamkode is skipped before the adapter is called.
		  if ( (coltype.getApiSetterParamType().equals("stamkode")) && 
				  (coltype.getStamkode() != null) )
		  {
			  ekqfxfradapter.setStamkodeAsRestrictor(coltype.getStamkodeWithoutPrefix());
			  ekqfxfradapter.execute();
			
			  // The return code counts as success only when it is empty after trimming; for
			  // example, "  " trims to "" and passes, while any code with a visible character
			  // fails.
			  if (ekqfxfradapter.getP0RTN().trim().compareTo("") == 0)
			  {
			    // The new column name is the stamkode prefix followed by the adapter's
			    // abbreviation, so prefix "X" with abbreviation "ABC" gives "XABC".
			    getColumnTypeById(coltype.getId()).setColumnName(coltype.getPrefixOfStamkode() + ekqfxfradapter.getStamkodeAfkorting());
			  }
		   }	   
		  
	  }
  }
}
