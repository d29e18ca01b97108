package nl.quarara.eport.etransaction.upload;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

import nl.quarara.eport.common.ColumnGroup;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.SheetModel;

/**
 * Model van XML-invoer in een spreadsheet.
 * 
 */
public class EBillingXmlSheetModel extends SheetModel 
{
	private static final long serialVersionUID = 7979408063422041443L;
	public static final String TYPE = "eBilling XML";

    public static final String MAINTAGNAME = "invoices";
    
    /**
     * De nummers van de rijen die de header bevatten van nieuwe facturen.
     */
    private int[] aiInvoiceHeaderFirstRows;

    /**
     * Uitlezen van XML-bestand.
     *
     * @param   instream        Inputstream.
     * @throws  IOException     Als de stream niet uit te lezen is.
     * @throws  EPortException  Als XML-bestand onjuist is.
     */
	@Override
	public void read(InputStream instream) throws IOException, EPortException
	{
        EBillingXmlHandler xmlhandler = new EBillingXmlHandler();
        xmlhandler.parseXMLfile(instream);
    
        // Row 0 holds the column names, so there is one row more than there are invoice lines.
        // Every row has one cell per distinct field.
        values = new String[xmlhandler.getRows().size()+1][xmlhandler.getAllFields().size()];

        // Haal de lijst de nummers van de rijen met facturen op
        aiInvoiceHeaderFirstRows = xmlhandler.getInvoiceHeaderFirstRows();
         
		String sCurrentGroup = null;
		ColumnGroup group = null;
		String[] asRow = new String[xmlhandler.getAllFields().size()];

		Iterator iterator = xmlhandler.getAllFields().iterator();
		int iRow = 0;
		int iCol = 0;
		while(iterator.hasNext())
		{
			String sFieldName = (String)iterator.next();
			asRow[iCol] = sFieldName;
			// Never null: the handler gives every column name a group when the name is first set.
			String sGroupname = (String) xmlhandler.getGroupHashtable().get(sFieldName);
			// A new ColumnGroup starts whenever the group differs from the previous column.
			// Columns of one group split by another therefore give two groups with the same name.
			// Example: header, header, line gives a group at column 0 with 2 columns and one at
			// column 2 with 1.
			if (!sGroupname.equals(sCurrentGroup))
			{
				group = new ColumnGroup();
				group.setColumnCount(1);
				group.setGroupName(sGroupname);
				group.setFirstColumn(iCol);
				getColumnGroups().add(group);
				sCurrentGroup = sGroupname;
			}
			else
				group.setColumnCount(group.getColumnCount() + 1);
			iCol++;
		}

		values[0] = asRow;
		iRow++;

		iterator = xmlhandler.getRows().iterator();
		while(iterator.hasNext())
		{
			asRow = new String[xmlhandler.getAllFields().size()];

			Hashtable htRow = (Hashtable)iterator.next();
			for(iCol = 0; iCol < asRow.length; iCol++)
			{
				// Cells are filled by the column name in row 0. Fields absent from this line
				// become "".
				String sFieldname = values[0][iCol];
				String sFieldvalue = "";
				if (htRow.containsKey(sFieldname))
					sFieldvalue = (String)htRow.get(sFieldname);

				if (sFieldvalue == null)
					sFieldvalue = "";
				asRow[iCol] = sFieldvalue;
			}
			values[iRow] = asRow;
			iRow++;
		}

	}
    
    /**
     * Is het rijnummer in de sheet de eerste rij voor een nieuwe factuurkop?
     * @param   iRow    Rijnummer.
     * @return  boolean True = de eerste rij voor een nieuwe factuurkop.
     */
    public boolean isFirstRowOfInvoice(int iRow) {
        // Needs read() first. Walks back from the end of the ascending array and stops at the
        // first entry not above iRow. Row numbers count invoice lines from 0 and exclude the
        // column-name row. Example: with entries 0 and 3, row 3 gives true; row 2 stops at 0 and
        // gives false.
        int iIndex = aiInvoiceHeaderFirstRows.length-1;
        boolean bFound = false;
        boolean bStopSearching = false;
        
        while (iIndex>=0 && !bStopSearching) {
         bFound = (aiInvoiceHeaderFirstRows[iIndex]==iRow);
         bStopSearching = (bFound || (aiInvoiceHeaderFirstRows[iIndex]<iRow));
         iIndex--;
        }
        
        return bFound;
    }
    
}
