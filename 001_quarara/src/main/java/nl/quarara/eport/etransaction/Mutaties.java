/*
 * Holds an uploaded sheet of mutaties together with per-column settings: the coupled column type,
 * an optional calculated column and a default value, kept in parallel arrays indexed by column.
 * Row 0 of the sheet model holds the titles, so data row n is read from sheet row n+1. A
 * constructor picks the sheet model, then init(InputStream, ColumnTypes) reads it and sizes the
 * arrays, which most other methods need. addColumn grows all three arrays together for columns
 * beyond the sheet, and validation results are kept per row in a MutatiesErrors.
 */
package nl.quarara.eport.etransaction;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import nl.quarara.eport.common.ColumnGroup;
import nl.quarara.eport.common.ColumnGroups;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.eport.etransaction.upload.EBillingXmlSheetModel;
import nl.quarara.eport.etransaction.upload.ExcelSheetModel;
import nl.quarara.esp.language.LanguageHelper;

public class Mutaties implements Serializable 
    {
    private static final long     serialVersionUID    = -592438695733995129L;
    /**
     * Static, and set again by every constructor from LanguageHelper, so the static
     * isExtraColumnTitle needs a Mutaties to have been constructed first.
     */
    private static       String   COLUMNTITLE_EXTRA;
    private static       String   COLUMNTITLE_TOEGEVOEGD;

    /**
     * columnCoupling, calculatedcolumns and asDefaults have one slot per column, added columns
     * included, and must keep equal length, which addColumn does by growing all three at once.
     */
    private ColumnType[]          columnCoupling;
    private CalculatedColumn[]    calculatedcolumns;
    private String[]              asDefaults;
    private SheetModel            sheetmodel;
    private ColumnGroup   colgroupAddedCols;
    private MutatiesErrors mutatieserrors;
    /**
     * -1 means not yet resolved; getInvoiceConstantColumnNr resolves it lazily, while
     * isFirstRowOfInvoice reads the field directly.
     */
    private int                   iInvoiceConstantColumn=-1;

    public Mutaties()
        {
        init();
        sheetmodel = new ExcelSheetModel();
        }
    public Mutaties(SheetModel sheetmodel)
        {
        init();
        this.sheetmodel = sheetmodel;
        }
    /** Regels die bij alle constructors horen */
    private void init()
        {
        mutatieserrors = new MutatiesErrors();
        COLUMNTITLE_EXTRA = LanguageHelper.getString("[extra]");
        COLUMNTITLE_TOEGEVOEGD = LanguageHelper.getString("Toegevoegde_kolommen");
        }
    public void init(InputStream inputstream,ColumnTypes columntypes) throws IOException, EPortException
        {
        // Reading must come first, because the column count, and so the size of every per-column
        // array, is taken from the sheet just read.
        sheetmodel.read(inputstream);
        int iColumnCount = sheetmodel.getColumnCount();
        this.columnCoupling = new ColumnType[iColumnCount];
        calculatedcolumns = new CalculatedColumn[iColumnCount];
        asDefaults      = new String[iColumnCount];

        for (int iCol=0; iCol<iColumnCount; iCol++)
            {
            // Each column is coupled by matching its title against the type names, with the
            // default type when no name matches; every default starts as an empty string.
            columnCoupling[iCol] = guessColumnType(getColumnTitle(iCol),columntypes);
            asDefaults[iCol] = "";
            }
        }
    /**
     * @returns het aan de kolom gekoppelde kolomtype, of null als er geen is
     */
    public ColumnType findMatchedColumnType(int columnNo)
        {
        ColumnType ctMatched = null;
        // Returns null before init and for a column past the end of the array.
        if (columnCoupling != null && columnNo < columnCoupling.length)
            {
            ctMatched = this.columnCoupling[columnNo];
            }
        return ctMatched;
        }
    public ArrayList findUnusedCompulsoryColumnTypes(ColumnTypes columntypes)
        {
        ArrayList    alUnusedColumnTypes = new ArrayList();
        Iterator    iteratorColtypes    = columntypes.iterator();
        while(iteratorColtypes.hasNext())
            {
            ColumnType coltype = (ColumnType)iteratorColtypes.next();
            // A compulsory type counts as unused when getColumnNumber(ColumnType) finds no column
            // coupled to it and returns -1.
            if (coltype.isColumnCompulsory() && getColumnNumber(coltype) < 0)
                alUnusedColumnTypes.add(coltype);
            }
        return alUnusedColumnTypes;
        }
    /** Controleert of alle vereiste kolommen gekoppeld zijn en geen kolomtype dubbel gekoppeld is. Geeft de foutieve kolomtypen terug */
    public ArrayList checkColumnTypes(ColumnTypes columntypes)
        {
        // Hierin komen alle false columns te staan
        ArrayList    alFalseColumnTypes = new ArrayList();
        // veld bAdded zorgt ervoor dat een false column maar een keer wordt toegevoegd
        boolean        bAdded            = false;
        // Loop door alle mogelijke ColumnTypes en check of type voldoet.
        Iterator    iteratorColtypes    = columntypes.iterator();
        while(iteratorColtypes.hasNext())
            {
            ColumnType coltype = (ColumnType)iteratorColtypes.next();
            bAdded = false;
            // Als de kolom verplicht is, maar niet gekoppeld is
            if (coltype.isColumnCompulsory() && getColumnNumber(coltype) < 0)
                {
                // Voeg de kolom toe
                alFalseColumnTypes.add(coltype);
                bAdded             = true;
                }
            // The duplicate check skips the default type, because every column whose title matches
            // no type is coupled to it and several such columns are expected. A type already added
            // as missing is not added a second time.
            if (!bAdded && !coltype.getColumnName().equalsIgnoreCase(columntypes.getDefault().getColumnName()) && getColumnTypeCoupledCount(coltype) > 1)
                {
                // Voeg de kolom toe
                alFalseColumnTypes.add(coltype);
                }
            }
        return alFalseColumnTypes;
        }
    public String getColumnTitle(int iColumn)
        {
        String sColumnTitle = "";
        // Columns inside the sheet take their title from sheet row 0. Columns beyond it get a
        // generated title numbered from the sheet's end: with 5 sheet columns, column 5 gets "[ "
        // + COLUMNTITLE_EXTRA + " 0 ]" and column 6 gets 1.
        if (sheetmodel != null && sheetmodel.getColumnCount()-1 >= iColumn)
            {
            sColumnTitle = sheetmodel.getValue(0,iColumn);
            }
        else
            {
            sColumnTitle = "[ " + COLUMNTITLE_EXTRA + " " + (iColumn-sheetmodel.getColumnCount()) + " ]";
            }
        return sColumnTitle;
        }
    public static boolean isExtraColumnTitle(String sColTitle)
        {
        // Recognises the titles getColumnTitle makes for added columns. After the prefix, the
        // trailing two characters " ]" are cut and the rest must parse as an int, so a prefix
        // followed by "2 ]" matches but one followed by a word does not.
        boolean bIsExtraColTitle = sColTitle.startsWith("[ " + COLUMNTITLE_EXTRA + " ");
        if (bIsExtraColTitle)
            {
            String sRest  = sColTitle.substring(("[ " + COLUMNTITLE_EXTRA + " ").length());
            String sIndex = sRest.substring(0,sRest.length()-2);
            try
                {
                Integer.parseInt(sIndex);
                bIsExtraColTitle = true;
                }
            catch (NumberFormatException nfe)
                {
                bIsExtraColTitle = false;
                }
            }
        return bIsExtraColTitle;
        }
    /**
     * @returns -1 als het ColumnTitle niet bestaat, anders het columnnumber
     */
    public int getColumnNumber(String sColumnTitle)
        {
        boolean bFound                  = false;
        int     iCol=0;
        int     iColumnCount = getColumnCount();
        // Linear search over all columns, added ones with generated titles included; the first
        // column whose title equals the argument exactly and case-sensitively wins.
        while (iCol<iColumnCount && !bFound)
            {
            if (getColumnTitle(iCol).equals(sColumnTitle))
                {
                bFound = true;
                }
            else
                {
                iCol++;
                }
            }
        if (!bFound)
            {
            iCol = -1;
            }
        return iCol;
        }
    /**
     * @returns het aantal rijen met mutaties
     */
    public int getMutatieCount()
        {
        int iRowCount = 0;
        if (sheetmodel != null)
            {
            // Subtracts the title row, so a sheet with 11 rows has 10 mutaties.
            iRowCount = sheetmodel.getRowCount() - 1;
            }
        return iRowCount;
        }
    public int getColumnCount()
        {
        int iColCount = 0;
        if (columnCoupling != null)
            {
            iColCount = columnCoupling.length;
            }
        return iColCount;
        }
    public String getValue(int iRow, int iCol)
        {
        String sValue = "";
        // Calculated columns take priority over sheet content, and columns past the sheet that are
        // not calculated stay empty. A null or blank result then falls back to the column default,
        // so a blank cell and an empty added column both yield the default.
        if (isCalculatedColumn(iCol))
            {
            sValue = calculatedcolumns[iCol].calculateValueFor(this,iRow);
            }
        else if (sheetmodel != null && sheetmodel.getColumnCount()-1 >= iCol)
            {
            sValue = sheetmodel.getValue(iRow+1,iCol);
            }
        if (sValue == null || "".equals(sValue.trim()))
            {
            sValue = getDefaultForColumn(iCol);
            }
        return sValue;
        }
    /** Hulpfunctie om te bepalen of de default gebruikt moet worden */
    public boolean isDefaultUsed(int iRow, int iCol)
        {
        String sValue = "";
        // Only raw sheet cells are inspected, never calculated values, so a column past the sheet
        // reports true because its value stays empty.
        if (sheetmodel != null && sheetmodel.getColumnCount()-1 >= iCol)
            {
            sValue = sheetmodel.getValue(iRow+1,iCol);
            }
        return "".equals(sValue.trim());
        }
    /** Deze functie kan alleen op "echte" kolommen werken. */
    public String getValueNoDefaults(int row, int col)
        {
        String sValue = "";
        // Reads the raw cell with the title-row offset, without defaults or calculation.
        if (sheetmodel != null)
            sValue = sheetmodel.getValue(row+1,col);
        return sValue;
        }
    public void setColumnType(int column, ColumnType columntype)
        {
        if (columnCoupling != null && column < columnCoupling.length)
            {
            columnCoupling[column] = columntype;
            }
        }
    public ColumnType getColumnType(int column)
        {
        ColumnType type=null;
        // Negatives are bounds-checked here, but init must have run, since columnCoupling is read
        // without a null check.
        if (column < columnCoupling.length && column >= 0)
            type = columnCoupling[column];
        return type;
        }

    public int getColumnNumber(ColumnType type)
        {
        int iColumnNumber = 0;
        if (type != null)
            {
            // Stops at the first column coupled to an equal type. Running off the end means no
            // coupling and gives -1, as does a null type.
            while (iColumnNumber<columnCoupling.length && (columnCoupling[iColumnNumber] == null || !columnCoupling[iColumnNumber].equals(type)))
                iColumnNumber++;
            if (iColumnNumber == columnCoupling.length)
                iColumnNumber = -1;
            }
        else
            {
            iColumnNumber = -1;
            }
        return iColumnNumber;
        }
    public int getColumnTypeCoupledCount(ColumnType type)
        {
        int iColumnNumber = 0;
        int iColumncount = 0;
        if (type != null)
            {
            // Counts every column coupled to an equal type; checkColumnTypes treats a count above
            // 1 as a double coupling.
            while (iColumnNumber<columnCoupling.length)
                {
                if (columnCoupling[iColumnNumber] != null && columnCoupling[iColumnNumber].equals(type))
                    iColumncount++;
                iColumnNumber++;
                }
            }
        return iColumncount;
        }
    public ColumnType getColumnTypeByName(String name)
        {
        for (int i=0 ; i < columnCoupling.length; i++)
            {
            // Case-insensitive match on the coupled type's name; returns the type of the first
            // matching column, or null.
            if (columnCoupling[i] != null && columnCoupling[i].getColumnName().equalsIgnoreCase(name))
                return columnCoupling[i];
            }
        return null;
        }
     public String getValue(int iRow, ColumnType type)
        {
        // Reads the first column coupled to type, with calculation and defaults applied as in
        // getValue(int, int).
        int iCol = getColumnNumber(type);            
        return getValue(iRow,iCol);
        }
    /** Past de waarde in het sheetmodel aan */
    public boolean setValue(int iRow, int iCol, String sNewValue)
        {
        boolean bUpdated = false;
        
        if (sheetmodel != null)
            {
            // The row goes to the sheet model unchanged, without the title-row offset that
            // getValue adds, and the result is whatever the model reports.
            bUpdated = sheetmodel.setValue(iRow,iCol,sNewValue);
            }
        return bUpdated;
        }
    private ColumnType guessColumnType(String sColName,ColumnTypes columntypes)
        {
        // Used by init to couple a column by its title; an unknown title yields the default type.
        ColumnType ctGuessed = columntypes.getColumnTypeByName(sColName);
        if (ctGuessed == null)
            {
            ctGuessed = columntypes.getDefault();
            }
        return ctGuessed;
        }
    public void addError(int iErrorneousRow,String sErrorCode,String sErrorDescription)
        {
        mutatieserrors.addError(iErrorneousRow,sErrorCode,sErrorDescription);
        }
    public void clearErrors()
        {
        mutatieserrors.clearMutatieErrors();
        }
    public int[] getErroneousRows()
        {
        return mutatieserrors.getErroneousRows();
        }
    public List getRowErrors(int iRow)
        {
        return mutatieserrors.getRowErrors(iRow);
        }
    public HashMap getErrorDescriptions()
        {
        return mutatieserrors.getErrorDescriptions();
        }
    public String getDefaultForColumn(int iCol)
        {
        String sDefault;
        // Out-of-range columns, negative ones included, read as an empty default instead of
        // throwing, and setDefaultForColumn ignores them.
        if (0 <= iCol && iCol < asDefaults.length)
            {
            sDefault = asDefaults[iCol];
            }
        else
            {
            sDefault = "";
            }
        return sDefault;
        }
    public void setDefaultForColumn(int iCol, String sValue)
        {
        if (0 <= iCol && iCol < asDefaults.length)
            {
            asDefaults[iCol] = sValue;
            }
        }
    public int addColumn(ColumnType columntype)
        {
        // All three arrays are copied into arrays one longer, so they stay parallel; the new slot
        // gets the given type, an empty default and no calculation. The loop leaves iColnr at the
        // old length, which is the zero-based index of the new column, e.g. 4 for a sheet of 4
        // columns.
        ColumnType[]     accTemp = new ColumnType[columnCoupling.length+1];
        String[]         asdTemp = new String[columnCoupling.length+1];
        CalculatedColumn[] acaTemp = new CalculatedColumn[calculatedcolumns.length+1];
        int iColnr = 0;
        for (iColnr = 0; iColnr < columnCoupling.length; iColnr++)
            {
            accTemp[iColnr] = columnCoupling[iColnr];
            asdTemp[iColnr] = asDefaults[iColnr];
            acaTemp[iColnr] = calculatedcolumns[iColnr];
            }
        asdTemp[asdTemp.length-1]     = "";
        accTemp[accTemp.length-1]    = columntype;
        acaTemp[acaTemp.length-1] = null;
        columnCoupling    = accTemp;
        calculatedcolumns = acaTemp;
        asDefaults         = asdTemp;

        // When the sheet uses groups, added columns form one group after the sheet's columns. The
        // first call creates it at the new column with size 1 and later calls only widen it, which
        // works because added columns are always appended.
        if (isColumnGroupUsed())
            {
            if (colgroupAddedCols == null)
                {
                colgroupAddedCols = new ColumnGroup();
                colgroupAddedCols.setGroupName(COLUMNTITLE_TOEGEVOEGD);
                colgroupAddedCols.setFirstColumn(columnCoupling.length-1);
                colgroupAddedCols.setColumnCount(1);
                }
            else
                {
                colgroupAddedCols.setColumnCount(colgroupAddedCols.getColumnCount()+1);
                }
            }
        return iColnr;
        }
    public String getSettingsXml()
        {
        String sXml = MutatiesSettingsXmlHandler.getSettings(this);
        return sXml;
        }
    public void parseSettingsXml(InputStream instream,ColumnTypes coltypes) throws EPortException
        {
        MutatiesSettingsXmlHandler xmlhandler = new MutatiesSettingsXmlHandler();
        xmlhandler.parseSettings(this,coltypes,instream);
        }
    public boolean isColumnGroupUsed()
        {
        return sheetmodel.isColumnGroupUsed();
        }
    public ColumnGroups getColumnGroups()
        {
        ColumnGroups cgsFromSheetModel = sheetmodel.getColumnGroups();
        // Adds the group of added columns, if any, to the sheet model's groups, so Mutatie can
        // find a group for added columns too.
        if (colgroupAddedCols != null)
            cgsFromSheetModel.add(colgroupAddedCols);
        return cgsFromSheetModel;
        }
    public boolean isExtraColumn(int iColumnnr)
        {
        // True for any column past the sheet's last column, and for every column when there is no
        // sheet model.
        return (sheetmodel == null || sheetmodel.getColumnCount()-1 < iColumnnr);
        }
    public boolean isFirstRowOfInvoice(int iRow)
    {
      boolean bIsFirstOfInvoice = true;
      if (this.sheetmodel != null)
      {
        // An EBillingXmlSheetModel decides invoice boundaries itself. Otherwise row 0 always
        // starts an invoice, and a later row starts one when its trimmed value in the invoice
        // constant column differs from the previous row's. While that column is still -1 every row
        // counts as a first row, so getInvoiceConstantColumnNr or setInvoiceConstantColumnNr has
        // to run first.
        if (sheetmodel instanceof EBillingXmlSheetModel)
        {
          bIsFirstOfInvoice = (((EBillingXmlSheetModel) sheetmodel).isFirstRowOfInvoice(iRow));
        }
        else if (iRow > 0)
        {
          if (iInvoiceConstantColumn >= 0)
          {
            String sValue = this.getValue(iRow, iInvoiceConstantColumn).trim();
            bIsFirstOfInvoice = !sValue.equals(this.getValue(iRow - 1, iInvoiceConstantColumn).trim());
          }
        }
        else
          bIsFirstOfInvoice = true;
      }
      return bIsFirstOfInvoice;
    }
    public int getInvoiceConstantColumnNr()
        {
        // Resolved lazily by looking up the configured column title among the current titles. A
        // title that is not found leaves -1, so the lookup is repeated on the next call.
        if (iInvoiceConstantColumn < 0)
            {
            ApplicationProperty properties = new ApplicationProperty();
            iInvoiceConstantColumn         = getColumnNumber(properties.getInvoiceConstantColumn());
            }
        return iInvoiceConstantColumn;
        }
    public void setInvoiceConstantColumnNr(int iColNr)
        {
        iInvoiceConstantColumn = iColNr;
        }
    public CalculatedColumn createCalculatedColumn(int iColumnnr,String sType)
        {
        CalculatedColumn calccol = null;
        // Replaces any calculation already set for the column; a column past the array gets
        // nothing, and null is returned.
        if (iColumnnr < calculatedcolumns.length)
            {
            calccol = CalculatedColumn.getInstance(sType);
            calculatedcolumns[iColumnnr] = calccol;
            }
        return calccol;
        }
    public boolean isCalculatedColumn(int iColumnnr)
        {
        boolean bIsCalculated = false;
        // Out-of-range and negative columns count as not calculated, which lets getValue fall
        // through to the sheet or the default.
        if (iColumnnr < calculatedcolumns.length && iColumnnr >= 0)
            {
            bIsCalculated = calculatedcolumns[iColumnnr] != null;
            }
        return bIsCalculated;
        }
    public CalculatedColumn getCalculatedColumn(int iColumnnr)
        {
        CalculatedColumn calccol = null;
        if (iColumnnr < calculatedcolumns.length && iColumnnr >= 0)
            {
            calccol = calculatedcolumns[iColumnnr];
            }
        return calccol;
        }
    }
