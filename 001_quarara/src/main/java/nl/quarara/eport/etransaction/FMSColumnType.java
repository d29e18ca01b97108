/*
 * Describes one fixed-layout field on top of the shared ColumnType. It holds a field name, a field
 * type, a data type, and the field's offset, length and decimal count. Each value has a plain
 * getter and setter that does no checking.
 */
package nl.quarara.eport.etransaction;

import nl.quarara.eport.common.ColumnType;

public class FMSColumnType extends ColumnType
{
  private static final long serialVersionUID = 3503598340524415142L;

  public static final String NUMERIC = "N";
  public static final String ALPHANUMERIC = "A"; 
  
  private String fieldName;
  private String sFieldType;
  private String sDataType;
  /**
   * Offset, length and decimal count are 0 until set. No setter rejects negative values or a
   * decimal count larger than the length.
   */
  private int iOffset;
  private int iLength;
  private int iDecimalsCount;
  
  public FMSColumnType()
  {
  }
   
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
