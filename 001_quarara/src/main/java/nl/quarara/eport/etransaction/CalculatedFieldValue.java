package nl.quarara.eport.etransaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * One value of a depending column with the restrictions under which a row gets it; a value
 * without restrictions applies to every row.
 */
public class CalculatedFieldValue implements Serializable
{
	private static final long serialVersionUID = -7795934466325790513L;

	private String sTargetValue = "";
	/**
	 * The restrictions must all hold. An empty list makes appliesTo true for every row.
	 */
	private ArrayList alRestrictions = new ArrayList();

	public String getTargetValue()
	{
		return sTargetValue;
	}

	public void setTargetValue(String sTargetValue)
	{
		this.sTargetValue = sTargetValue == null ? "" : sTargetValue;
	}

	public void addRestriction(CalculatedFieldRestriction calculatedfieldrestriction)
	{
		alRestrictions.add(calculatedfieldrestriction);
	}

	/**
	 * This is the live list, not a copy: changes made through it change this value.
	 */
	public Collection getRestrictions()
	{
		return alRestrictions;
	}

	public boolean appliesTo(Mutaties mutaties, int iRow)
	{
		Iterator iterator = alRestrictions.iterator();
		// The loop stops at the first restriction that fails.
		while (iterator.hasNext())
		{
			if (!((CalculatedFieldRestriction)iterator.next()).isMetBy(mutaties, iRow))
				return false;
		}
		return true;
	}
}
