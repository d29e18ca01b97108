/*
 * Lists column groups and finds the group that starts at, or covers, a column number.
 */
package nl.quarara.eport.common;

import java.util.ArrayList;

public class ColumnGroups extends ArrayList {

	private static final long serialVersionUID = -1572681912693361880L;

	public ColumnGroup getGroupByFirstColumnnr(final int iCol) {
        ColumnGroup group = null;
        
        for (int iGroup = 0; iGroup < this.size(); iGroup++) {
            if (getGroup(iGroup).getFirstColumn() == iCol) {
                group = getGroup(iGroup);
                break;
            }
        }
        
        return group;
    }
    
    /**
     * Assumes groups are sorted by ascending first column and returns the last group starting at
     * or before iCol. With groups at 0, 3 and 7, column 5 gives the group at 3. A column before
     * the first group gives null.
     */
    public ColumnGroup getGroupByColumnnr(final int iCol) {
        ColumnGroup group = null;
        
        for (int iGroup = 0; iGroup < this.size(); iGroup++) {
            if (getGroup(iGroup).getFirstColumn() > iCol) {
                break;
            }
            group = getGroup(iGroup);
        }
        
        return group;
    }
    
    private ColumnGroup getGroup(final int iGroup) {
        // The list is untyped, so any element that is not a ColumnGroup throws ClassCastException
        // here.
        return (ColumnGroup) get(iGroup);
    }
    
    public boolean isFirstColumnInGroup(final int iColumn) {
    	return (getGroupByFirstColumnnr(iColumn) != null);
    }
}
