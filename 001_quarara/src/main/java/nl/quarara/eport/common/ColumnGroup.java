/*
 * Describes a named group of adjacent table columns by its first column and column count. toString
 * joins the three values with "; ".
 */
package nl.quarara.eport.common;

public class ColumnGroup  {

    private  String sGroupName;
    private int iFirstColumn;
    private int iColumnCount;
    
    public String getGroupName() {
        return sGroupName;
    }
    
    public void setGroupName(final String sGroupName) {
        this.sGroupName = sGroupName;
    }
    
    public int getFirstColumn() {
        return iFirstColumn;
    }
    
    public void setFirstColumn(final int iFirstColumn) {
        this.iFirstColumn = iFirstColumn;
    }
    
    public int getColumnCount() {
        return iColumnCount;
    }
    
    public void setColumnCount(final int iColumnCount) {
        this.iColumnCount = iColumnCount;
    }
    
    @Override
    public String toString() {
        return getGroupName() + "; " + getFirstColumn() + "; " + getColumnCount();
    }
}
