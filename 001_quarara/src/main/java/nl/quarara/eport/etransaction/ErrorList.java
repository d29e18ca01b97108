package nl.quarara.eport.etransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The distinct errors found in the mutaties, one MutatieError per code, sorted by code.
 */
public class ErrorList extends ArrayList
{
	private static final long serialVersionUID = 3394514316931296021L;

	public ErrorList(Mutaties mutaties)
	{
		// Copying into a TreeMap sorts the errors by code, whatever order getErrorDescriptions
		// gives. Map keys are unique, so each code appears once. A key that is not a String throws
		// ClassCastException.
		Iterator iterator = new TreeMap(mutaties.getErrorDescriptions()).entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry)iterator.next();
			add(new MutatieError((String)entry.getKey(), (String)entry.getValue()));
		}
	}
}
