/*
 * Builds a read-only description of one column of a Mutaties sheet for display: its number, group
 * name, coupled column type name, compulsory marker, title, default and up to three sample values
 * from the first data rows. The constructor does all the work by calling each private setter in
 * turn with the zero-based index. The getters only return what was captured then and do not follow
 * later changes to the Mutaties.
 */
package nl.quarara.eport.etransaction;

import java.io.Serializable;

import nl.quarara.eport.common.ColumnGroup;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;

/**
 * This class is used to view details of a "mutatie" or record.
 */
public class Mutatie implements Serializable
    {
    private static final long serialVersionUID = -3073907026351604385L;

    private int    iCol;
    private String columnGroupName;
    private String columnName;
    private String columnIsCompulsory;
    private String columnTitle;
    private String columnDefault;
    private String voorbeeldWaarde1;
    private String voorbeeldWaarde2;
    private String voorbeeldWaarde3;

    public Mutatie(Mutaties mutaties, int iCol, ColumnTypes columnTypes)
        {
        // Stored one-based for display, while the setters below still get the zero-based index, so
        // column 0 is reported as number 1.
        this.iCol = iCol+1;
        setColumnGroupName(mutaties,iCol);
        setColumnName(mutaties,iCol,columnTypes);
        setColumnTitle(mutaties,iCol);
        setColumnDefault(mutaties,iCol);
        setVoorbeeldWaarde1(mutaties,iCol);
        setVoorbeeldWaarde2(mutaties,iCol);
        setVoorbeeldWaarde3(mutaties,iCol);
        }

    public int getColumnNumber()
        {
        return iCol;
        }
    private void setColumnGroupName(Mutaties mutaties,int iCol)
        {
        // The group name stays null when the sheet uses no column groups, and getColumnGroupName
        // turns that null into an empty string.
        columnGroupName = null;
        if (mutaties.isColumnGroupUsed())
            {
            ColumnGroup group = mutaties.getColumnGroups().getGroupByColumnnr(iCol);
            columnGroupName = group.getGroupName();
            }
        }
    public String getColumnGroupName()
        {
        if (columnGroupName == null)
            return "";
        else
            return columnGroupName;
        }
    private void setColumnName(Mutaties mutaties,int iCol,ColumnTypes columnTypes)
        {
        // Zoek columnType op en haal de juiste naam op van de kolomtitel
        ColumnType type = null;
        // Falls back to the default column type both when the column has no coupling and when its
        // coupled id is not found in columnTypes, so columnName comes from either the coupled type
        // or the default.
        if (mutaties.getColumnType(iCol) != null)
            type = columnTypes.getColumnTypeById(mutaties.getColumnType(iCol).getId());
        if (type == null)
            type = columnTypes.getDefault();

        columnName = type.getColumnName();
        // A compulsory type is marked "*" and any other type a single space.
        if (type.isColumnCompulsory())
            columnIsCompulsory = "*";
        else
            columnIsCompulsory = " ";
        }
    public String getColumnName()
        {
        return columnName;
        }
    public String getColumnIsCompulsory()
        {
        return columnIsCompulsory;
        }
    private void setColumnTitle(Mutaties mutaties,int iCol)
        {
        // The title comes from Mutaties.getColumnTitle, so columns added beyond the sheet show
        // their generated extra title.
        columnTitle    = mutaties.getColumnTitle(iCol);
        }
    public String getColumnTitle()
        {
        return columnTitle;
        }
    private void setColumnDefault(Mutaties mutaties,int iCol)
        {
        columnDefault = null;
        // For a column copied from another one, the default shown is the title of the source
        // column rather than a value. The loop looks for the index equal to getSource, so a source
        // outside 0..getColumnCount()-1 leaves columnDefault null. Calculated columns of any other
        // type use the stored default.
        if (mutaties.isCalculatedColumn(iCol) && mutaties.getCalculatedColumn(iCol).getType().equals("copied"))
            {
            for (int iColNameNr=0; iColNameNr<mutaties.getColumnCount(); iColNameNr++)
                {
                String sColName = mutaties.getColumnTitle(iColNameNr);
                if (iColNameNr == ((CopiedColumn)mutaties.getCalculatedColumn(iCol)).getSource())
                    {
                    columnDefault = sColName;
                    return;
                    }
                }
            }
        else
            {
            columnDefault = mutaties.getDefaultForColumn(iCol);
            }
        }
    public String getColumnDefault()
        {
        return columnDefault;
        }
    private void setVoorbeeldWaarde1(Mutaties mutaties,int iCol)
        {
        voorbeeldWaarde1 = null;
        // Samples go through Mutaties.getValue, so they include calculated values and defaults.
        // With fewer data rows than the sample's position the sample stays null, e.g. with two
        // data rows voorbeeldWaarde3 is null.
        if (mutaties.getMutatieCount() > 0)
            voorbeeldWaarde1 = mutaties.getValue(0,iCol);
        }
    public String getVoorbeeldWaarde1()
        {
        return voorbeeldWaarde1;
        }
    private void setVoorbeeldWaarde2(Mutaties mutaties,int iCol)
        {
        voorbeeldWaarde2 = null;
        if (mutaties.getMutatieCount() > 1)
            voorbeeldWaarde2 = mutaties.getValue(1,iCol);
        }
    public String getVoorbeeldWaarde2()
        {
        return voorbeeldWaarde2;
        }
    private void setVoorbeeldWaarde3(Mutaties mutaties,int iCol)
        {
        voorbeeldWaarde3 = null;
        if (mutaties.getMutatieCount() > 2)
            voorbeeldWaarde3 = mutaties.getValue(2,iCol);
        }
    public String getVoorbeeldWaarde3()
        {
        return voorbeeldWaarde3;
        }
    }
