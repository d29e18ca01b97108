/*
 * Describes one field of a record layout on top of the shared ColumnType. It holds a field name,
 * field type, data type, offset, length and decimal count. FisColumnTypes fills in all of these
 * except the data type from the field metadata adapter.
 */
package nl.quarara.eport.etransaction;

import nl.quarara.eport.common.ColumnType;

// CHECKSTYLE:OFF
public class FisColumnType extends ColumnType
{
  private static final long serialVersionUID = 3503598340524415142L;

  /**
   * Alt-id values for record kinds; FisColumnTypes matches DCSTAM against getAltId() to pick the
   * DC export columns.
   */
  public static final String DAGBOEK = "dagboek";
  public static final String MUTATIE = "mutatie";
  public static final String FACTUURKOP = "factuurkop";
  public static final String FACTUURREGEL = "factuurregel";
  public static final String DCSTAM = "DCstam";  
  /**
   * FisColumnTypes compares the adapter's field type with NUMERIC, so a numeric field is accepted
   * even when it is not among the screen's active fields.
   */
  public static final String NUMERIC = "N";
  public static final String ALPHANUMERIC = "A"; 
  
  private String fieldName;
  private String sFieldType;
  private String sDataType;
  private int iOffset;
  private int iLength;
  private int iDecimalsCount;
  
  public void setFieldName(String fieldName)
  {
	  this.fieldName = fieldName;
  }

  public String getFieldName()
  {  
 	  return fieldName;
  }

  public void setFieldType(String sFieldType)
  {
	  this.sFieldType = sFieldType;
  }

  public String getFieldType()
  {
 	  return sFieldType;
  }
  
  public void setOffset(int iOffset)
  {
	  this.iOffset = iOffset;
  }

  public int getOffset()
  {
 	  return iOffset;
  }
  
  public void setLength(int iLength)
  {
	  this.iLength = iLength;
  }

  public int getLength()
  {
 	  return iLength;
  }
  
  public void setDecimalsCount(int iDecimalsCount)
  {
	  this.iDecimalsCount = iDecimalsCount;
  }

  public int getDecimalsCount()
  {
 	  return iDecimalsCount;
  }

  public String getDataType()
  {
	return sDataType;
  }

  public void setDataType(String sDataType)
  {
	this.sDataType = sDataType;
  }
}
// CHECKSTYLE:ON
