/*
 * Builds one Mutatie per column of a Mutaties, in column order, so list index i describes
 * zero-based column i.
 */
package nl.quarara.eport.etransaction;

import java.util.ArrayList;

import nl.quarara.eport.common.ColumnTypes;

public class MutatieList extends ArrayList
    {
    private static final long serialVersionUID = 8580051889387564780L;

    public MutatieList(Mutaties mutaties,ColumnTypes columnTypes)
        {
        for (int i=0; i<mutaties.getColumnCount(); i++)
            {
            Mutatie mutatie = new Mutatie(mutaties,i,columnTypes);
            add(mutatie);
            }
        }
    }
