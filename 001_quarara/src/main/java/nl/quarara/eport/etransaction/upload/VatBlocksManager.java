/*
 * Groups a sheet's columns into VAT blocks by the number at the end of their titles and returns
 * each block's column indexes in a rectangular int array. getVatBlockColumnnrs collects the
 * indexes per block number in a Hashtable and tracks the largest group. It then copies each group
 * into the row for its number and pads the rest with -1. isVatBlockColumn and getVatBlockNr read
 * the number after the last POSTFIX_BTW, but the grouping itself classifies titles through
 * EbillingColumnTypes.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import nl.quarara.eport.etransaction.Mutaties;

public class VatBlocksManager implements Serializable {

	private static final long serialVersionUID = 4523785828497905919L;

	public static int[][] getVatBlockColumnnrs(Mutaties mutaties) {
		Hashtable<Integer, ArrayList<Integer>> htVatBlocks = new Hashtable<Integer, ArrayList<Integer>>();
		Integer iIVatBlocknr = null;
		ArrayList<Integer> alColnrs = null;
		Integer iIColnr;
		int[][] aiVatBlocksColumnnrs;
		int iMaxColListSize = 0;
		int iCol;
		String sColTitle;
		int iVatBlockNr;
		for (iCol=0; iCol<mutaties.getColumnCount(); iCol++) {
			sColTitle = mutaties.getColumnTitle(iCol);
			if (EbillingColumnTypes.isVatBlockColumn(sColTitle)) {
				iVatBlockNr = EbillingColumnTypes.getVatBlockNr(sColTitle);
				iIVatBlocknr = new Integer(iVatBlockNr);
				if (!htVatBlocks.containsKey(iIVatBlocknr)) {
					alColnrs = new ArrayList<Integer>();
					htVatBlocks.put(iIVatBlocknr, alColnrs);
				} else {
					alColnrs = htVatBlocks.get(iIVatBlocknr);
				}
				alColnrs.add(new Integer(iCol));
				if (alColnrs.size()>iMaxColListSize) {
					iMaxColListSize = alColnrs.size();
				}
			}
		}
		aiVatBlocksColumnnrs = new int[htVatBlocks.size()][iMaxColListSize];
		//copy values from ArrayList to int list
		Enumeration<Integer> enumBlocks = htVatBlocks.keys();
		int iBlocknr;
		int iIndex;
		while (enumBlocks.hasMoreElements()) {
			Integer iIBlocknr = enumBlocks.nextElement();
			// Rows are indexed by block number minus one, so block numbers must run from 1 to the
			// number of distinct blocks. Hashtable key order does not matter, since each row is
			// placed by its number. For example, block 1 in columns 3 and 4 and block 2 in column
			// 7 give {{3,4},{7,-1}}.
			iBlocknr = iIBlocknr.intValue()-1;
			iIndex = 0;
			alColnrs = htVatBlocks.get(iIBlocknr);
			for (Iterator<Integer> iteratorColnrs = alColnrs.iterator(); iteratorColnrs.hasNext();) {
				iIColnr = iteratorColnrs.next();
				aiVatBlocksColumnnrs[iBlocknr][iIndex] = iIColnr.intValue();
				iIndex += 1;
			}
			for (; iIndex<iMaxColListSize; iIndex++) {
				aiVatBlocksColumnnrs[iBlocknr][iIndex] = -1;
			}
		}
		return aiVatBlocksColumnnrs;
	}

	public static boolean isVatBlockColumn(String sColumnName) {
		boolean bVatColumn;
		//check for postfix
		int iVatPos = sColumnName.lastIndexOf(EBillingXmlHandler.POSTFIX_BTW);
		if (iVatPos>=0) {
			// The trimmed text after the last postfix must parse as an int, so an empty or
			// non-numeric rest means the column is not a VAT column.
			String sStrippedName = sColumnName.substring(iVatPos+EBillingXmlHandler.POSTFIX_BTW.length()).trim();
			try {
				Integer.parseInt(sStrippedName);
				bVatColumn = true;
			} catch (NumberFormatException nfe) {
				bVatColumn = false;
			}
		} else {
			bVatColumn = false;
		}
		return bVatColumn;
	}

	public static int getVatBlockNr(String sColumnName) {
		// Returns -1 when the postfix is missing or the text after it does not parse.
		int iVatBlocknr = -1;
		//check for postfix
		int iVatPos = sColumnName.lastIndexOf(EBillingXmlHandler.POSTFIX_BTW);
		if (iVatPos>=0) {
			String sStrippedName = sColumnName.substring(iVatPos+EBillingXmlHandler.POSTFIX_BTW.length()).trim();
			try {
				iVatBlocknr = Integer.parseInt(sStrippedName);
			} catch (NumberFormatException nfe) {
				iVatBlocknr = -1;
			}
		} else {
			iVatBlocknr = -1;
		}
		return iVatBlocknr;
	}
}
