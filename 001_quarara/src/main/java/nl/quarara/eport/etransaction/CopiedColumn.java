package nl.quarara.eport.etransaction;

/**
 * Takes the value of another column (the source) of the same row, defaults included.
 */
public class CopiedColumn extends CalculatedColumn
{
	private static final long serialVersionUID = -2209624384412866032L;

	/**
	 * The source is -1 until one is chosen; until then calculateValueFor gives "".
	 */
	private int iSource = -1;

	public String getType()
	{
		return TYPE_COPIED;
	}

	public int getSource()
	{
		return iSource;
	}

	public void setSource(int iSource)
	{
		this.iSource = iSource;
	}

	public String calculateValueFor(Mutaties mutaties, int iRow)
	{
		// A copy of itself, or of a missing column, gives nothing (and so the default).
		if (iSource < 0 || iSource >= mutaties.getColumnCount() || mutaties.getCalculatedColumn(iSource) == this)
			return "";
		// getValue is read rather than the raw cell, so the source's own default carries over.
		return mutaties.getValue(iRow, iSource);
	}
}
