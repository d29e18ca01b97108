/*
 * Collects validation errors per mutatie row. addError files each error code under its row in a
 * TreeMap and keeps one description per code, and the getters expose the rows, the codes per row
 * and the descriptions. Rows come out in ascending order because the map is sorted by row number.
 */
package nl.quarara.eport.etransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class MutatiesErrors extends ArrayList
    {
    private static final long serialVersionUID = 5136251753752782183L;
    private TreeMap hmErroneousMutaties;
    private HashMap hmDescriptions;

    public MutatiesErrors()
        {
        hmErroneousMutaties = new TreeMap();
        hmDescriptions      = new HashMap();
        }
    public void addError(int iErroneousRow,String sErrorCode,String sErrorDescription)
        {
        Integer iIErroneousRow   = new Integer(iErroneousRow);
        // A row keeps each error code once, in the order first reported. The description map is
        // keyed by code alone, so a later description for the same code replaces the earlier one
        // for every row.
        ArrayList alMutatieErrors = (ArrayList)hmErroneousMutaties.get(iIErroneousRow);
        if (alMutatieErrors == null)
            {
            alMutatieErrors = new ArrayList();
            }
        if (!alMutatieErrors.contains(sErrorCode))
            {
            alMutatieErrors.add(sErrorCode);
            }
        hmErroneousMutaties.put(iIErroneousRow,alMutatieErrors);
        hmDescriptions.put(sErrorCode,sErrorDescription);
        }
    public int[] getErroneousRows()
        {
        int[] aiErroneousRows = new int[hmErroneousMutaties.size()];

        int iCounter = 0;
        Iterator    iterator            = hmErroneousMutaties.keySet().iterator();
        Integer iIRow;
        while (iterator.hasNext())
            {
            iIRow = (Integer)iterator.next();
            aiErroneousRows[iCounter] = iIRow.intValue();
            iCounter++;
            }
        return aiErroneousRows;
        }
    public List getRowErrors(int iRow)
        {
        // Haal alle fouten van de rij op
        return (List)hmErroneousMutaties.get(new Integer(iRow));
        }
    public HashMap getErrorDescriptions()
        {
        return hmDescriptions;
        }
    public void clearMutatieErrors()
        {
        hmDescriptions.clear();
        hmErroneousMutaties.clear();
        }
    }
