/*
 * Serializable holder for a from value, a to value, a compare type and a type description. The
 * from value is fixed at construction, while the other three can be replaced through setters.
 */
package nl.quarara.eport.etransaction;

import java.io.Serializable;

public class ValueWrapper implements Serializable {
  private static final long serialVersionUID = 3969884818788702818L;

  private String fromValue;
  private String toValue;
  private String compareType;
  private String typeDescription;

  /**
   * Stores all four as given, with no check or default, so a null stays null.
   */
  public ValueWrapper(String fromValue, String toValue, String compareType, String typeDescription) {
    this.fromValue = fromValue;
    this.toValue = toValue;
    this.compareType = compareType;
    this.typeDescription = typeDescription;
  }

  public String getFromValue() {
    return fromValue;
  }
  public String getToValue() {
    return toValue;
  }

  public String getCompareType() {
    return compareType;
  }
  public String getTypeDescription() {
    return typeDescription;
  }

  public void setToValue(String toValue) {
    this.toValue = toValue;
  }
  public void setCompareType(String compareType) {
    this.compareType = compareType;
  }
  public void setTypeDescription(String typeDescription) {
    this.typeDescription = typeDescription;
  }

}
