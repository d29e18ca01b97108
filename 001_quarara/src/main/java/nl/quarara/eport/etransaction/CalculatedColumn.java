package nl.quarara.eport.etransaction;

import java.io.Serializable;

/**
 * A column whose value is worked out per row from other columns instead of read from the sheet:
 * "depending" (a value chosen by conditions on other columns) or "copied" (the value of another
 * column).
 */
public abstract class CalculatedColumn implements Serializable
{
	private static final long serialVersionUID = 4170224311850395117L;

	public static final String TYPE_DEPENDING = "depending";
	public static final String TYPE_COPIED = "copied";

	/**
	 * @return a new, empty calculated column of the given type, or null for an unknown type
	 */
	public static CalculatedColumn getInstance(String type)
	{
		// Type names are compared case-sensitively. They are the same strings that getType
		// returns.
		if (TYPE_DEPENDING.equals(type))
			return new DependingColumn();
		if (TYPE_COPIED.equals(type))
			return new CopiedColumn();
		// Callers must handle null for an unknown or null type.
		return null;
	}

	public abstract String getType();

	/**
	 * @return the value for data row iRow; "" lets Mutaties fall back to the column default
	 */
	public abstract String calculateValueFor(Mutaties mutaties, int iRow);
}
