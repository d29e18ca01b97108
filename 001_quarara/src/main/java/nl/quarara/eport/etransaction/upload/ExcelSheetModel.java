/*
 * Reads delimited text one character at a time into the values grid, with one array per non-empty
 * row, splitting on a separator that defaults to a semicolon. A field that opens with a double
 * quote runs until its closing quote, and a doubled quote inside it is kept as one literal quote.
 * Fields are trimmed and control characters are dropped. A non-empty row that never contained a
 * separator makes the whole read fail.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.SheetModel;

public class ExcelSheetModel extends SheetModel implements Serializable
{
    private static final long serialVersionUID = 3623911454635916690L;
	/** Kolomscheider is standaard 'puntkomma' */
	public static final char SEMICOLON = ';';
	private static final int cQuoteSign = 34; // "

	private char cSeparatorSign = ExcelSheetModel.SEMICOLON;
	public static final String TYPE = "MS Excel csv";
	
	public ExcelSheetModel()
	{
		cSeparatorSign = ExcelSheetModel.SEMICOLON;
	}
	
	public ExcelSheetModel(char separatorsign)
	{
		cSeparatorSign = separatorsign;
	}


    /**
     * Uitlezen van een CSV-bestand.
     *
     * @param   instream        Inputstream.
     *
     * @throws  IOException     Als de stream niet uit te lezen is.
     * @throws  EPortException  Als een gevulde rij geen kolomscheider bevat.
     */
	@Override
	public void read(InputStream instream) throws IOException, EPortException 
	{
		int c = 0;
		int iColCount = 0;
		ArrayList lstRows = new ArrayList();
		ArrayList lstCols = new ArrayList();
		boolean bQuotedField = false;
		boolean bRowEnded = false;
		boolean bEmptyRow = true;
		int separatorCount = 0;

		// The c != -1 test ends the loop without another read once the inner loop has already
		// reached the end of the stream.
		while (c != -1 && (c = instream.read()) != -1)
		{
			if ((char)c == cSeparatorSign)
				separatorCount++;
			// Only a quote as the very first character makes the field quoted. That opening quote
			// is skipped and never stored.
			if ((char)c == '"')
			{
				bQuotedField = true;
				c = instream.read();
			}
			else
				bQuotedField = false;
			boolean bFieldEnded = false;
			StringBuffer sbField = new StringBuffer("");
			while (!bFieldEnded && c != -1)
			{
				if ((char)c == cSeparatorSign)
					separatorCount++;
				if (bQuotedField)
				{
					if ((char)c == '"')
					{
						c = instream.read();
						if ((char)c == cSeparatorSign)
							separatorCount++;
						if (c != -1)
						{
							if ((char)c == '"')
								// een dubbel aanhalingsteken staat voor een
								// letterlijk aanhalingsteken
								sbField.append((char)c);
							else
							{
								// The character after a closing quote is consumed here. A
								// separator there ends only the field, while a line break also
								// ends the row.
								bRowEnded = (char)c == '\r' || (char)c == '\n';
								bFieldEnded = true;
							}
						}
						else
							bFieldEnded = true;
					}
					else
					{
						bRowEnded = (char)c == '\r' || (char)c == '\n';
						if (!bRowEnded 
							&& Character.getType((char)c) != Character.CONTROL)
							sbField.append((char)c);
					}
				}
				else
				{
					bRowEnded = (char)c == '\r' || (char)c == '\n';
					// For CRLF input, '\r' ends the row and the following '\n' forms a row with
					// one empty field, which is then discarded as empty.
					if ((char)c == cSeparatorSign || bRowEnded)
						bFieldEnded = true;
					else if (Character.getType((char)c) != Character.CONTROL)
						sbField.append((char)c);
				}
				if (!bFieldEnded)
				{	
					 c = instream.read();
					if ((char)c == cSeparatorSign)
						separatorCount++;
				}
			}
			if (!sbField.toString().trim().equalsIgnoreCase(""))
				bEmptyRow = false;
			lstCols.add(sbField.toString().trim());
			iColCount++;
			if (bRowEnded || c == -1)
			{
				// separatorCount is only compared with 1, so with the default separator a row
				// holding just "abc" is rejected while "abc;" is accepted.
				if (!bEmptyRow && separatorCount < 1)
				{
					// Ongeldig CSV-bestand
					throw new EPortException("ongeldig_CSV_bestand");
				}
				separatorCount = 0;
				if (!bEmptyRow)
					lstRows.add(lstCols);
				bRowEnded = false;
				bEmptyRow = true;
				iColCount = 0;
				lstCols = new ArrayList();
			}
		}
		// Each row is replaced below by an array sized to its own field count, so rows may have
		// different lengths.
		values = new String[lstRows.size()][iColCount];
		Iterator iterator = lstRows.iterator();
		int iRow = 0;
		while(iterator.hasNext())
		{
			ArrayList lstRow = (ArrayList)iterator.next();
			String[] asRow = new String[lstRow.size()];
			Iterator iteratorCols = lstRow.iterator();
			int iCol = 0;
			while(iteratorCols.hasNext())
			{
				asRow[iCol] = (String)iteratorCols.next();
				iCol++;
			}
			values[iRow] = asRow;
			iRow++;
		}
	}
}
