package nl.quarara.eport.etransaction.adapters;

import java.util.ArrayList;
import java.util.Collection;

import nl.quarara.eport.etransaction.Mutaties;
import nl.quarara.esp.util.AbstractCursorManager;

/**
 * A Cursormanager for the column titles of Mutaties
 */

public class MutatieErrorsCursor extends AbstractCursorManager {

  /**
   * Pages through Mutaties column titles, 10 per page, with an "ERRORS" entry at the front of the
   * first page.
   */
  private static final long serialVersionUID = -5329143485220910725L;

  private Mutaties mutaties;

  private int errorCounter;
  
  public static final int ANTERRORS = 5;

  /**
   * Constructor
   * 
   * @param mutaties
   *          Mutaties whose column titles are listed
   * @param errorCounter
   *          error counter
   */
  public MutatieErrorsCursor(Mutaties mutaties, int errorCounter) {
    super(10);
    this.mutaties = mutaties;
    this.errorCounter = errorCounter;
  }

  /**
   * Return the mutaties object associated with this instance;
   * 
   * @return Mutaties object
   */
  public Mutaties getMutaties() {
    return mutaties;
  }

  /**
   * Return current errorcounter.
   * 
   * @return error counter
   */
  public int getErrorCounter() {
    return errorCounter;
  }

  /**
   * Get column titles starting at the last key from Mutaties object
   * 
   * @param lastObject the last column title in the list, or null for the first page
   * @return a list of column titles; the first page starts with "ERRORS"
   */
  protected Collection addCollection(Object lastObject) throws Exception {
    ArrayList<String> titles = new ArrayList<String>();

    int pos = 0;
    if ( lastObject != null ) {
      // Continues from the position getColumnNumber gives for the last title shown, so it must map
      // a title to the index of the next column to read.
      pos = mutaties.getColumnNumber( (String) lastObject ); // previous
    }
    else {
    	titles.add("ERRORS");
    }

    // Stops at the page size or the column count, whichever comes first; the first page can
    // therefore hold page size + 1 entries, counting "ERRORS".
    for ( int i = 0; i < getPageSize() && ( pos < mutaties.getColumnCount() ); i++ ) {
      titles.add(mutaties.getColumnTitle( pos++ ));
    }
    return titles;
  }

  /**
   * Adding titles before a given object is not supported.
   * 
   * @param firstObject the first column title in the list
   * @return always null
   */
  protected Collection addCollectionBefore(Object firstObject) throws Exception {
    // Paging backwards is not supported.
    return null;
  }

  /**
   * Titles count as the same key when they map to the same column number.
   */
  protected boolean hasSameKey(Object column_one, Object column_two) {
    return mutaties.getColumnNumber((String) column_one) == mutaties.getColumnNumber((String) column_two);
  }

}
