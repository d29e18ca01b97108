/*
 * Renders a read-only, non-selectable grid of up to five erroneous rows from a Mutaties set, read
 * through a MutatieErrorsCursor. The header has two fixed columns plus one column for each row in
 * the window that ends at the cursor's error counter. Each table row is either the sorted error
 * codes of those rows (for the title "ERRORS") or one import column's values across them. Header
 * and rows walk the same index window, so their column counts match.
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.Iterator;
import java.util.TreeSet;

import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.esp.uiobjects.AbstractTable;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.TableHeader;
import nl.quarara.esp.uiobjects.TableHeaderField;
import nl.quarara.esp.uiobjects.TableRow;
import nl.quarara.esp.util.Cursor;

public class MutatieErrorsTable extends AbstractTable
{  
	private static final long serialVersionUID = 8396744196404267113L;


  /**
   * The cursor must be a MutatieErrorsCursor, because the header and row builders cast it to read
   * the Mutaties and the error counter.
   */
  public MutatieErrorsTable(Cursor cursor) throws Exception
  {
    super(cursor);
    setSelectable(false);
    buildTable();
  }

  
  protected TableHeader getTableHeader()
  {
    TableHeader tableHeader = new TableHeader();
    ApplicationProperty ap = new ApplicationProperty();
    String veldInApp = LanguageHelper.getString("veld_in")+" "+ap.getServerapplicationName();
    tableHeader.add(new TableHeaderField(veldInApp,150));
    tableHeader.add(new TableHeaderField("kolomtitel",150));
    Mutaties mutaties = ((MutatieErrorsCursor)getCursor()).getMutaties();
	  int[] aiErroneousRows = mutaties.getErroneousRows();
	  int errorCounter = ((MutatieErrorsCursor)getCursor()).getErrorCounter();
  	// The window covers indices errorCounter-5 up to errorCounter-1 and stops at the array end.
  	// For example, errorCounter 10 with 7 erroneous rows gives indices 5 and 6. Labels add 1 to
  	// the stored row number, so a stored 12 shows as 13.
  	for (int iRowCounter=errorCounter-5; iRowCounter < errorCounter && iRowCounter < aiErroneousRows.length ;iRowCounter++)
  		tableHeader.add(new TableHeaderField(Integer.toString(aiErroneousRows[iRowCounter]+1),150));
    return tableHeader;
  }


  
  protected TableRow createTableRow(Object object)
  {
    TableRow tr = new TableRow();
    String sColumTitle = (String)object;
    Mutaties mutaties = ((MutatieErrorsCursor)getCursor()).getMutaties();
    int[] aiErroneousRows = mutaties.getErroneousRows();
    int errorCounter = ((MutatieErrorsCursor)getCursor()).getErrorCounter();
    // The ERRORS row leaves both fixed columns blank and puts each windowed row's error codes in
    // that row's column.
    if (sColumTitle.equals("ERRORS"))
    {
    	Field f1 = new Field("veldInApp", "text", "VELDINAPP", "");
        f1.setReadonly(true);
	    tr.add(f1);
	    Field f2 = new Field("kolomtitel", "text", "KOLOMTITEL", "");
        f2.setReadonly(true);
	    tr.add(f2);
    	for (int iRowCounter=errorCounter-5; iRowCounter < errorCounter && iRowCounter < aiErroneousRows.length ;iRowCounter++)
    	{
	    	StringBuffer sbErrorCode = new StringBuffer();
	    	Iterator iteratorErrorCodes = mutaties.getRowErrors(aiErroneousRows[iRowCounter]).iterator();
	    	// Copying into a TreeSet sorts the codes and drops duplicates. Each code is followed
	    	// by a space, so a row without codes gets an empty cell.
	    	TreeSet errors = new TreeSet();
		    while (iteratorErrorCodes.hasNext())
		    	errors.add(iteratorErrorCodes.next());
		    iteratorErrorCodes = errors.iterator();
		    while (iteratorErrorCodes.hasNext())
		    {
		    	sbErrorCode.append(iteratorErrorCodes.next().toString());
		    	sbErrorCode.append(' ');
		    }
		    Field f3 = new Field("foutcode", "text", "FOUTCODE", sbErrorCode.toString());
            f3.setReadonly(true);
		    tr.add(f3);
    	}
    }
    else
    {
      // Any other title is looked up as an import column: the first cell shows the column type's
      // name and the second shows the title itself.
      int iCol = mutaties.getColumnNumber(sColumTitle);
      Field f1 = new Field("veldInApp", "text", "VELDINAPP", mutaties.getColumnType(iCol).getColumnName());
      f1.setReadonly(true);
      tr.add(f1);
      Field f2 = new Field("kolomtitel", "text", "KOLOMTITEL", sColumTitle);
      f2.setReadonly(true);
      tr.add(f2);
    	for (int iRowCounter=errorCounter-5; iRowCounter < errorCounter && iRowCounter < aiErroneousRows.length ;iRowCounter++)
    	{
    		String sValue = mutaties.getValue(aiErroneousRows[iRowCounter],iCol);
    		// An asterisk is appended to the cell when isDefaultUsed is true for that row and
    		// column.
    		if (mutaties.isDefaultUsed(aiErroneousRows[iRowCounter],iCol))
    			sValue += "*";
        Field f3 = new Field("value", "text", "VALUE", sValue);
        f3.setReadonly(true);
        tr.add(f3);
    	}
    }
    return tr;
  }

}
