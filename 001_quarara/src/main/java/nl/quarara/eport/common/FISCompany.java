/*
 * Holds one company record read from the host: company, branch, two-digit book year and
 * description. getId joins the raw numbers with slashes.
 */
package nl.quarara.eport.common;

import java.io.Serializable;

public class FISCompany implements Serializable {
  
  private static final long serialVersionUID = -5725357712838771485L;
  private int companyId;
  private int branchId;
  private int bookYear;
  private String description;

  public FISCompany(int companyId, int branchId, int bookYear, String description) throws Exception {
    this.companyId = companyId;
    this.branchId = branchId;
    this.bookYear = bookYear;
    this.description = description;
  }

  public String getId() {
    return "" + companyId + '/' + branchId + '/' + bookYear;
  }

  /**
   * Examples: 5 gives 2005, 75 gives 2075 and 76 gives 1976. getId still shows the unexpanded
   * value.
   */
  public int getBookYear() {
    // two-digit year: up to 75 is 20xx, otherwise 19xx
    if (bookYear <= 75)
      return bookYear + 2000;
    else
      return bookYear + 1900;
  }

  public int getBranchId() {
    return branchId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public String getDescription() {
    return description;
  }
}
