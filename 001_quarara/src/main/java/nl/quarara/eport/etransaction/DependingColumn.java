package nl.quarara.eport.etransaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds a list of values, each with its restrictions; a row gets the first value whose
 * restrictions all hold for that row.
 */
public class DependingColumn extends CalculatedColumn
{
	private static final long serialVersionUID = 6695305129590722845L;

	private ArrayList alFieldValues = new ArrayList();

	public String getType()
	{
		return TYPE_DEPENDING;
	}

	public void addFieldValue(CalculatedFieldValue calculatedfieldvalue)
	{
		// Null values are ignored rather than stored.
		if (calculatedfieldvalue != null)
			alFieldValues.add(calculatedfieldvalue);
	}

	public Collection getFieldValues()
	{
		return alFieldValues;
	}

	public String calculateValueFor(Mutaties mutaties, int iRow)
	{
		Iterator iterator = alFieldValues.iterator();
		while (iterator.hasNext())
		{
			CalculatedFieldValue fieldvalue = (CalculatedFieldValue)iterator.next();
			// Order matters: the earliest added value that applies wins, so values added later
			// only act as fallbacks.
			if (fieldvalue.appliesTo(mutaties, iRow))
				return fieldvalue.getTargetValue();
		}
		// When no value applies, the result is "", which falls back to the column default.
		return "";
	}
}
