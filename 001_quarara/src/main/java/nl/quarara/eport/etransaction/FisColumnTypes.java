/*
 * Builds a collection of column types for field layouts in one of two ways. The full constructor
 * parses the XML, logs in, reads the screen's active fields, and walks the field metadata one
 * field at a time. It attaches each field's layout to the matching XML entries and logs out in a
 * finally block. The no-argument constructor leaves the collection empty. Each
 * initColumnTypesForExport method then parses columntypes-fis.xml again and appends the entries
 * carrying one alt id.
 */
package nl.quarara.eport.etransaction;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import nl.quarara.api.fis.FCS221MetadataAdapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.fis.japi.FCS202Adapter;
import nl.quarara.jeelog.Log;
import nl.quarara.util.AS400Enhanced;

// CHECKSTYLE:OFF
public class FisColumnTypes extends ColumnTypes
{   
	private static final long serialVersionUID = -1424340531512608090L;	
  
  private static final String E0USEDT = "setE0USEDT"; 
  private static final String E0MUTD = "setE0MUTD";
  private static final String E0MUTT = "setE0MUTT";
  private static final String E0MUTU = "setE0MUTU";

  /**
   * forInvoices chooses which prefixed XML entries are used: "FK-" and "FR-" when true, "MT-" when
   * false.
   */
  public FisColumnTypes(FisAS400Binding as400binding, File fileXml, boolean forInvoices) throws Exception
  {    
 	  initColumnTypes(as400binding, fileXml, forInvoices);
  }
  
  public FisColumnTypes()
  {
		  
  }
  
  protected void initColumnTypes()
  {

  }  
  
  /**
   * Appends the entries whose alt id is FisColumnType.DCSTAM. The three methods below repeat the
   * same steps with the alt ids "fisForeignBanks", "fisBanks" and "fisMandate". Each call parses
   * the file again, and parse errors propagate to the caller.
   */
  public void initColumnTypesForExportDC() throws Exception
  {
	  ApplicationProperty property = new ApplicationProperty("columntypes-fis.xml");
	  File fileXml = new File(property.getUrl());
	  
	  ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();

	  ColumnTypes ctsFromXml = null;
	  
	  ctsFromXml = xmlhandler.createColumnTypes(fileXml);

	  
	  //Selecteer velden t.b.v het exporteren van DC-stamgegevens
	  Iterator iterator = ctsFromXml.iterator();
	  while (iterator.hasNext()) 
	  {
		  ColumnType ct = (ColumnType)iterator.next();   
		  if (ct.getAltId().equals(FisColumnType.DCSTAM))
		  {  	  			  
			super.add(ct);  
		  }
	  }
  }
  
  public void initColumnTypesForExportForeignBanks() throws Exception
  {
	  ApplicationProperty property = new ApplicationProperty("columntypes-fis.xml");
	  File fileXml = new File(property.getUrl());
	  
	  ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();

	  ColumnTypes ctsFromXml = null;
	  
	  ctsFromXml = xmlhandler.createColumnTypes(fileXml);

	  
	  //Selecteer velden t.b.v het exporteren van buitenlandse banken 
	  Iterator iterator = ctsFromXml.iterator();
	  while (iterator.hasNext()) 
	  {
		  ColumnType ct = (ColumnType)iterator.next();   
		  if (ct.getAltId().equals("fisForeignBanks"))
		  {  	  			  
			super.add(ct);  
		  }
	  }
  }
  
  public void initColumnTypesForExportBanks() throws Exception
  {
	  ApplicationProperty property = new ApplicationProperty("columntypes-fis.xml");
	  File fileXml = new File(property.getUrl());
	  
	  ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();

	  ColumnTypes ctsFromXml = null;
	  
	  ctsFromXml = xmlhandler.createColumnTypes(fileXml);

	  
	  //Selecteer velden t.b.v het exporteren van banken 
	  Iterator iterator = ctsFromXml.iterator();
	  while (iterator.hasNext()) 
	  {
		  ColumnType ct = (ColumnType)iterator.next();   
		  if (ct.getAltId().equals("fisBanks"))
		  {  	  			  
			super.add(ct);  
		  }
	  }
  }
  
  public void initColumnTypesForExportMandate() throws Exception
  {
	  ApplicationProperty property = new ApplicationProperty("columntypes-fis.xml");
	  File fileXml = new File(property.getUrl());
	  
	  ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();

	  ColumnTypes ctsFromXml = null;
	  
	  ctsFromXml = xmlhandler.createColumnTypes(fileXml);

	  
	  //Selecteer velden t.b.v het exporteren van mandaten 
	  Iterator iterator = ctsFromXml.iterator();
	  while (iterator.hasNext()) 
	  {
		  ColumnType ct = (ColumnType)iterator.next();   
		  if (ct.getAltId().equals("fisMandate"))
		  {  	  			  
			super.add(ct);  
		  }
	  }
  }
  
  /**
   * An unprefixed XML entry matching the field name is added whenever it exists. A prefixed entry
   * is added only when the active-field set is empty, the field type is NUMERIC, or the field name
   * is in the set.
   */
  private void initColumnTypes(FisAS400Binding as400binding, File fileXml, boolean forInvoices) throws Exception
  {
	  ColumnTypeXmlHandler xmlhandler = new ColumnTypeXmlHandler();
	  
	  ColumnTypes ctsFromXml = null;
	  
	  ctsFromXml = xmlhandler.createColumnTypes(fileXml);
	  
	  try
	  {
		  // Login happens inside the try, so the finally block still calls logout when login or
		  // any later step throws.
		  AS400Enhanced as400 = as400binding.login();
		  
		  HashSet fields = getScreenFields(as400, as400binding.getScherm());
		  
		  if (Log.debug())
		  {
			  Iterator itflds = fields.iterator();
			  while (itflds.hasNext())
			  {
				  String field = (String)itflds.next();
				  Log.debug("Veld " + field);
			  }
		  }
		  
		  FCS221MetadataAdapter fcs221adapter = new FCS221MetadataAdapter(as400);
		  // The loop below reads one field per execute() call. It stops when execute() returns
		  // false or when the adapter's STUURKODESERVER, trimmed, is anything other than "N".
		  fcs221adapter.setSTUURKODESERVER("F");
		  fcs221adapter.setIPSTK("M");
		  
		  
		  //Vullen adapter en resultaat 
		  while (fcs221adapter.execute() && "N".equals(fcs221adapter.getSTUURKODESERVER().trim()))
		  {
			  // The trimmed name is the key for every XML lookup: on its own, and with the "FK-",
			  // "FR-" or "MT-" prefix.
			  String sFieldName = fcs221adapter.getFieldName().trim();

			  Log.debug(sFieldName);
			  
			  ColumnType ctFromXml = ctsFromXml.getColumnTypeById(sFieldName);
			  
			  if (ctFromXml != null)
			  {
				ctFromXml = copyAdapterDataTo(ctFromXml, fcs221adapter);
				add(ctFromXml);
			  }
			  if (forInvoices)
			  {
				ctFromXml = ctsFromXml.getColumnTypeById("FK-" + sFieldName);
				// Example: with active fields {MBID, ABC}, a numeric field XYZ passes, an
				// alphanumeric field XYZ is skipped, and ABC passes. With an empty set, every
				// matching entry passes.
				if (ctFromXml != null && 
					(fields.isEmpty() 
					|| fcs221adapter.getFieldType().equals(FisColumnType.NUMERIC)
					||	fields.contains((fcs221adapter.getFieldName().trim())) )  )
				{
					ctFromXml = copyAdapterDataTo(ctFromXml, fcs221adapter);
					add(ctFromXml);
				}	
				ctFromXml = ctsFromXml.getColumnTypeById("FR-" + sFieldName);
				if (ctFromXml != null
						&&
					(		fields.isEmpty()
							|| fcs221adapter.getFieldType().equals(FisColumnType.NUMERIC)
							||	fields.contains((fcs221adapter.getFieldName().trim())) )  )
				{
					ctFromXml = copyAdapterDataTo(ctFromXml, fcs221adapter);
					add(ctFromXml);
				}	
			  }   
			  //MUTATIE
			  else
			  {
				ctFromXml = ctsFromXml.getColumnTypeById("MT-" + sFieldName);  
				if (ctFromXml != null && 
					(fields.isEmpty() 
					|| fcs221adapter.getFieldType().equals(FisColumnType.NUMERIC)
					||	fields.contains((fcs221adapter.getFieldName().trim())) )  )
				{
					ctFromXml = copyAdapterDataTo(ctFromXml, fcs221adapter);
					add(ctFromXml);
				}	
			  }
			 
		  }
		  
	  }
  	  finally 
	  {
		// Runs on both normal and exceptional exit, so the connection from login() is always
		// released here.
		as400binding.logout();
	  }
  }   
 
  
  /**
   * Copies the adapter's field name, type, offset, length and decimal count into the given column
   * type and returns that same object. If the column type is not a FisColumnType, nothing is
   * written and null is returned.
   */
  private FisColumnType copyAdapterDataTo(ColumnType ctSource, FCS221MetadataAdapter fcs221adapter)
  {

	  FisColumnType ctFis = null;
	  if (ctSource instanceof FisColumnType) 
	  {
		ctFis = (FisColumnType)ctSource;

		ctFis.setFieldName(fcs221adapter.getFieldName());
		ctFis.setFieldType(fcs221adapter.getFieldType());
		ctFis.setOffset(fcs221adapter.getOffset());
		ctFis.setLength(fcs221adapter.getLength());	  
		ctFis.setDecimalsCount(fcs221adapter.getDecimalCount());
	  }
	  
	  return ctFis;
  }
  
  /**
   * Reads the screen's fields as one comma-separated string from FCS202Adapter, first with IPSRT
   * "1". Each token is trimmed and stored, so "A , B" gives {A, B}.
   */
  private HashSet getScreenFields(AS400Enhanced as400, String scherm) throws EPortException
  {
	HashSet fields = new HashSet();
	  
	FCS202Adapter fcs202Adapter = new FCS202Adapter(as400);
	fcs202Adapter.setIPWBV("W");
	fcs202Adapter.setIPSRT("1");
	fcs202Adapter.setIPSCHN(scherm);
	fcs202Adapter.execute();
	String s = fcs202Adapter.getOPPARM().trim();
	
	// A blank first answer triggers a second request with IPSRT "2". If that is blank too, the set
	// stays empty, and initColumnTypes treats an empty set as no filtering.
	if (s.length() == 0)
	{
		fcs202Adapter.setIPSRT("2");
		fcs202Adapter.execute();
		s = fcs202Adapter.getOPPARM().trim();
	}

	
	StringTokenizer stIn = new StringTokenizer(s, ",");
	while (stIn.hasMoreTokens())
	{
      String field = stIn.nextToken().trim();
      fields.add(field);
    }
   
	// The five base fields are added only when some fields were found. That way they always pass
	// the filter, while an empty set keeps its meaning of accepting every field.
	if (!fields.isEmpty()) //indien ophalen actieve velden
	{
		//Basisgegevens toch teruggeven
		fields.add("MBID");
		fields.add("MBRCID");
		fields.add("MBKAM");
		fields.add("MBSTAT");
		fields.add("MBDOKN");	
	}
		
	return fields;
}


}
//CHECKSTYLE:ON
