/*
 * Abstract base for sheet data held as a row-major String array values[row][col], filled by
 * subclasses. Reading a value out of range returns "" and writing one out of range returns false,
 * so callers get no exception; the column count comes from the first row. Column groups are
 * created lazily on first request.
 */
package nl.quarara.eport.etransaction;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import nl.quarara.eport.common.ColumnGroups;
import nl.quarara.eport.common.EPortException;

public abstract class SheetModel implements Serializable {
  private static final long serialVersionUID = 7297154482630564426L;

  public static final String TYPE = "onbekend";

  /**
   * Rows may differ in length; only the first row sets the column count.
   */
  protected String values[][];
  private ColumnGroups columngroups;

  public SheetModel()  {
  }
  public abstract void read(InputStream instream) throws IOException,EPortException;

  public int getColumnCount() {
    int iColumnCount= 0;
    if (values != null && values.length > 0) iColumnCount= values[0].length;
    return iColumnCount;
  }
  public int getRowCount() {
    int iRowCount= 0;
    if (values != null) iRowCount= values.length;
    return iRowCount;
  }

  /**
   * Returns "" when the row or column is out of range.
   */
  public String getValue(int iRow, int iCol) {
    String sValue= "";
    if (values != null && values.length > iRow  && iRow >= 0) {
      String asRow[]= values[iRow];
      if (asRow.length > iCol  && iCol >= 0) {
        sValue= asRow[iCol];
      }
    }
    return sValue;
  }

  /**
   * @return true if the value is updated
   */
  public boolean setValue(int iRow, int iCol, String sNewValue) {
    boolean bUpdated = false;
    String sValue= "";
    if (values != null && values.length > iRow  && iRow >= 0) {
      String asRow[]= values[iRow];
      if (asRow.length > iCol  && iCol >= 0) {
        sValue= asRow[iCol];
        if (!sValue.equals(sNewValue)) {
          bUpdated = true;
          asRow[iCol] = sNewValue;
        }
      }
    }
    return bUpdated;
  }

  /**
   * True only when groups exist and are not empty; getColumnGroups creates an empty set, so
   * calling it alone does not make this true.
   */
  public boolean isColumnGroupUsed() {
    return columngroups != null && columngroups.size() > 0;
  }

  public ColumnGroups getColumnGroups() {
    if (columngroups == null) columngroups = new ColumnGroups();
    return columngroups;
  }

}
