/*
 * Interprets the column names that EBillingXmlHandler builds for fields inside a VAT block, which
 * end in POSTFIX_BTW, a space and the block counter. One method extracts that counter; the other
 * only tests whether it is there and numeric.
 */
package nl.quarara.eport.etransaction.upload;

import nl.quarara.eport.common.ColumnTypes;

public class EbillingColumnTypes extends ColumnTypes
{
	private static final long serialVersionUID = 1455194495394137312L;

    /**
	 * Blok-nummer van BTW-kolom.
	 */
	public static int getVatBlockNr(String sColumnName)
	{
		int iVatBlocknr = -1;
		int iVatPos = sColumnName.lastIndexOf(EBillingXmlHandler.POSTFIX_BTW);
		if (iVatPos >= 0)
		{
			// For a name ending in POSTFIX_BTW + " 2", the text after the last postfix trims to
			// "2" and yields 2. A remainder that is not numeric leaves the result at -1.
			String sStrippedName = sColumnName.substring(iVatPos+EBillingXmlHandler.POSTFIX_BTW.length()).trim();
			try
			{
				iVatBlocknr = Integer.parseInt(sStrippedName);
			}
			catch (NumberFormatException e)
			{
				// Ignore - will return -1
			}
		}
		return iVatBlocknr;
	}
	
	/**
	 * Is dit een BTW-kolom?
	 */
	public static boolean isVatBlockColumn(String sColumnName)
	{
		boolean bVatColumn = false;
		int iVatPos = sColumnName.lastIndexOf(EBillingXmlHandler.POSTFIX_BTW);
		if (iVatPos >= 0)
		{
			// Is the number behind it a vat blocknumber?
			String sStrippedName = sColumnName.substring(iVatPos+EBillingXmlHandler.POSTFIX_BTW.length()).trim();
			try
			{
				Integer.parseInt(sStrippedName);
				bVatColumn = true;
			}
			catch (NumberFormatException nfe)
			{
				bVatColumn = false;
			}
		}
		return bVatColumn;
	}
	
}
