/*
 * Sheet model filled from an in-memory list of row lists instead of a stream, so read does
 * nothing. putData turns every cell into its toString text, and writes BigDecimal values with a
 * comma decimal separator when the default locale uses one.
 */
package nl.quarara.eport.etransaction;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import nl.quarara.eport.common.EPortException;

public class SimpleArrayListSheetModel extends SheetModel {
  private static final long serialVersionUID = -6076558951542497168L;

  public static final String TYPE = "Simple ArrayList";

  public SimpleArrayListSheetModel() {
  }

  public SimpleArrayListSheetModel(ArrayList alstSource) throws EPortException {
    putData(alstSource);
  }

  /**
   * The outer list holds rows and each inner list holds cells. The array is first sized by the
   * first row, but each row is then replaced by an array sized to its own list, so rows may differ
   * in length. Any exception, such as from a row that is not a list, is wrapped in an
   * EPortException. Example: BigDecimal 12.50 under a comma locale is stored as "12,50".
   */
  public void putData(ArrayList alstSource) throws EPortException {
    if (alstSource.size() > 0) {
      try {
        // Uses the default locale's separator.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        char ds = dfs.getDecimalSeparator();
        Object value;

        int iColCount= ((ArrayList)alstSource.get(0)).size();
        values= new String[alstSource.size()][iColCount];

        for(int iRow= 0; iRow < alstSource.size(); iRow++) {
          ArrayList alstRowSource= ((ArrayList)alstSource.get(iRow));
          iColCount= alstRowSource.size();
          String asRow[]= new String[iColCount];

          for(int iCol= 0; iCol < iColCount; iCol++) {
            value= alstRowSource.get(iCol);
            if (value instanceof BigDecimal && ds == ',') {
              value = value.toString().replace('.', ',');
            }
            asRow[iCol]= value.toString();
          }
          values[iRow]= asRow;
        }
      } catch (Exception e) {
        e.printStackTrace();
        throw new EPortException("Unexpected source ArrayList in nl.quarara.eport.etransaction.SimpleArrayListSheetModel.putData(ArrayList). "+e.getMessage());
      }

    } else {
      // An empty list gives a 0x0 array, so both counts are 0.
      values= new String[0][0];
    }

  }

  /**
   * No-op; data enters this model only through putData.
   */
  @Override
  public void read(InputStream instream) throws IOException,EPortException {
  }

}
