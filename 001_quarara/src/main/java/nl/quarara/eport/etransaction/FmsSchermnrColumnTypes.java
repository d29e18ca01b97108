package nl.quarara.eport.etransaction;

import java.io.File;
import java.math.BigDecimal;
import java.util.Iterator;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.fms.japi.EKHOXFRAdapter;
import nl.quarara.util.AS400Enhanced;

//Deze klasse heeft een direkte koppeling met de columntypes op het systeem administratieniveau
public class FmsSchermnrColumnTypes extends FMSColumnTypes
{  
  private static final long serialVersionUID = 8583731525964380575L;

  /**
   * Fills the list from the screen definition of the administration linked to the binding.
   */
  public FmsSchermnrColumnTypes(String sSchermnr, FmsAS400Binding as400binding, File fileXml) throws Exception
  {
	  initColumnTypes(sSchermnr, as400binding, fileXml);    
  }
  
  @Override
  protected void initColumnTypes()
  {

  }  
  
  /**
   * Hierlangs worden de columntypes ingevuld op basis van het schermnr/administratie 
   * @param sSchermnr
   * @throws Exception 
   */
  private void initColumnTypes(String sSchermnr, FmsAS400Binding as400binding, File fileXml) throws Exception
  {
	ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();
	
	xmlhandler.addAcceptedApi("nl.quarara.fms.japi.EKIQXFRAdapter");
	
	//Als nodig aanvullende parameterinfo uit XML-bron
	ColumnTypes ctRepository = null;
	
	try
	{
		// Any failure reading the XML file is reported as a missing file on the web server. The
		// original cause is dropped.
		ctRepository = xmlhandler.createColumnTypes(fileXml);	
	}
	catch (Exception e)
	{
		throw new EPortException("columntypes-bestand_bestaat_niet_op_webserver");
	}  
	
	try
	{	
	  AS400Enhanced as400 = as400binding.login();
	  
	  //Positieomschrijving op system-file
	  EKHOXFRAdapter ekhoxfradapter = new EKHOXFRAdapter(as400);
	  ekhoxfradapter.setAdministratieAsRestrictor(as400binding.getAdmin());

	  ekhoxfradapter.setSchermnummerAsRestrictor(sSchermnr);
	  
	  //Eerst de verplichte velden toevoegen.
	  //Dit zorgt er ook voor dat deze op de eerste positie in de lijst staan!
	  initColumnTypes(ctRepository);
	  
	  initColumnTypes(ekhoxfradapter, ctRepository,"T");
	  initColumnTypes(ekhoxfradapter, ctRepository,"M");
	} 
	finally
	{
		as400binding.logout();
	}
  }
  
  /**
   * Walks the screen fields for one transaction/mutation code. The walk runs until the adapter
   * returns a non-blank return code.
   */
  private void initColumnTypes(EKHOXFRAdapter ekhoxfradapter, ColumnTypes ctRepository, String sTransacieMutatieCode)
  {
	int volgnr = 0;
	int sVolgnr = 0;

	ekhoxfradapter.setTransaktieMutatieKodeAsRestrictor(sTransacieMutatieCode);
	ekhoxfradapter.setGeselecteerdeVolgnrAsRestrictor(new BigDecimal(volgnr));
	ekhoxfradapter.execute();
	
	while (ekhoxfradapter.getP0RTN().trim().equals(""))
	{
		
	  //Elke rubriek maar een keer opnemen
	  if (getColumnTypeById(ekhoxfradapter.getRubriek()) == null) 
	  {
		ColumnType coltype = ctRepository.getColumnTypeById(ekhoxfradapter.getRubriek());
		if (coltype == null)
			coltype = ctRepository.getColumnTypeByAltId(ekhoxfradapter.getRubriek());
			
		if (coltype != null && getColumnTypeById(coltype.getId()) == null) //indien niet al eerder is geaccepteerd
		{
		  coltype.setColumnName(ekhoxfradapter.getSchermRubrieknaam().trim());
		  add(coltype);
		}
	  }
	    
	  volgnr = ekhoxfradapter.getGeselecteerdeVolgnrAsRestrictor().intValue();
	    
	  // If the adapter leaves the sequence number unchanged, it is moved forward by hand so the
	  // next execute reads a new row. Without this step the same row would be read forever.
	  if (volgnr == sVolgnr)//voorkomt een oneindige lus
	  {
		volgnr = volgnr + 1;
		sVolgnr = volgnr;
	  }
		
	  ekhoxfradapter.setGeselecteerdeVolgnrAsRestrictor(new BigDecimal(volgnr));
	  ekhoxfradapter.execute();
	}
  }
  /**
   * Speciale aanvulling ivm verplichte velden
   */
  private void initColumnTypes(ColumnTypes ctRepository)
  {
	  //Eerst terughaleninfo uit XML
	  Iterator iteratorColtypes = ctRepository.iterator();
	  	      
	  while (iteratorColtypes.hasNext()) 
	  {	   
		  ColumnType coltype = (ColumnType)iteratorColtypes.next();
	  
		  if (coltype.isColumnCompulsory())
		  {  
			  add(coltype);
		  }
	  }
  }
}
