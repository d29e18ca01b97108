/*
 * Serializable holder for one String value that is set once in the constructor and cannot be
 * changed.
 */
package nl.quarara.eport.etransaction;

import java.io.Serializable;

public class SimpleValue implements Serializable {
  private static final long serialVersionUID = 2362949683841986258L;

  private String value;

  public SimpleValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
