package nl.quarara.eport.common;

/**
 * Holds a fix version that is always empty here.
 */
public abstract class FixVersion {
  /* Current FixVersion */
  private static String fixVersion = "";

  // Methods for returning FixVersion
  public static String getFixVersion() {
    return fixVersion;
  }
}
