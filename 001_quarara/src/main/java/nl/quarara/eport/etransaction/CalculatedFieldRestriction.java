package nl.quarara.eport.etransaction;

import java.io.Serializable;
import java.math.BigDecimal;

import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.upload.ColumnTypeValueToApiParser;

/**
 * A condition on one column of a row: the column's value compared with a fixed value. Compare
 * types are "=", "<>", "<", "<=", ">", ">="; two amounts, read as the exports read them
 * (ColumnTypeValueToApiParser.opmakenBedrag: "1.500,00" is 1500.00), are compared as numbers, other
 * values as trimmed text.
 */
public class CalculatedFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 2912408834279402611L;

	public static final String[] COMPARE_TYPES = { "=", "<>", "<", "<=", ">", ">=" };

	/**
	 * -1 means no column has been chosen yet; isMetBy then always returns false.
	 */
	private int iCompareColumn = -1;
	private String sCompareType = "=";
	private String sCompareValue = "";

	public int getCompareColumn()
	{
		return iCompareColumn;
	}

	public void setCompareColumn(int iCompareColumn)
	{
		this.iCompareColumn = iCompareColumn;
	}

	public String getCompareType()
	{
		return sCompareType;
	}

	public void setCompareType(String sCompareType)
	{
		this.sCompareType = sCompareType;
	}

	public String getCompareValue()
	{
		return sCompareValue;
	}

	public void setCompareValue(String sCompareValue)
	{
		// Null is stored as "", so isMetBy can trim the value without a check.
		this.sCompareValue = sCompareValue == null ? "" : sCompareValue;
	}

	public boolean isMetBy(Mutaties mutaties, int iRow)
	{
		// A restriction on an unknown column or on a depending column (which could depend on this
		// one) never holds.
		if (iCompareColumn < 0 || iCompareColumn >= mutaties.getColumnCount()
				|| mutaties.getCalculatedColumn(iCompareColumn) instanceof DependingColumn)
			return false;
		String sValue = mutaties.getValue(iRow, iCompareColumn).trim();
		String sCompare = sCompareValue.trim();
		int iResult;
		try
		{
			// Both sides must read as amounts for a numeric compare. For example, "1.500,00"
			// against "900,00" compares 1500.00 with 900.00, which is greater, whereas as text
			// "1.500,00" would sort first. compareTo ignores scale, so 1500.00 equals 1500.
			iResult = new BigDecimal(ColumnTypeValueToApiParser.opmakenBedrag(sValue, true))
					.compareTo(new BigDecimal(ColumnTypeValueToApiParser.opmakenBedrag(sCompare, true)));
		}
		catch (EPortException | NumberFormatException nfe)
		{
			// If either side is not an amount, both are compared as case-sensitive text, where
			// "10" sorts before "9".
			iResult = sValue.compareTo(sCompare);
		}
		if ("=".equals(sCompareType))
			return iResult == 0;
		if ("<>".equals(sCompareType))
			return iResult != 0;
		if ("<".equals(sCompareType))
			return iResult < 0;
		if ("<=".equals(sCompareType))
			return iResult <= 0;
		if (">".equals(sCompareType))
			return iResult > 0;
		if (">=".equals(sCompareType))
			return iResult >= 0;
		// An unknown compare type never holds.
		return false;
	}
}
