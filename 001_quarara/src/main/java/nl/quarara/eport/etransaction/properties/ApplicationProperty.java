/*
 * Wraps a Properties table bound to a properties file found on the class path, loading it lazily
 * on the first lookup and writing changes back to the same file. The constructor only resolves the
 * file path, and getProperty loads the file while the reload flag is set. store sets that flag
 * again, so the next read picks up the file from disk. The typed getters and setters map fixed
 * keys onto getProperty and setProperty, so the getters inherit its trimming, its capitalised-key
 * retry and its exception on missing keys.
 */
package nl.quarara.eport.etransaction.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Properties;

import nl.quarara.eport.common.EPortException;
import nl.quarara.esp.language.LanguageHelper;

public class ApplicationProperty extends Properties {
  private static final long serialVersionUID = 5648868320337135213L;  
  public static final String VERSION = "2025.01.000";
  public static final int ANTROWS = 10;
  /**
   * Starts true so the first getProperty reads the file; it is cleared only after a successful
   * load, so a failed load is retried on every later lookup.
   */
  private boolean bNeedsReload = true;
  public static final String KEY_AS400 = "iSeries";
  public static final String KEY_SERVERAPP = "serverapplication";
  public static final String KEY_PRGLIB = "ProgramLibrary";
  public static final String KEY_DTALIB = "DataLibrary";
  private static final String KEY_CONSTCOL = "InvoiceConstantColumn";
  private static final String KEY_SHOWSYSTEMNAME = "ShowSystemName";
  public static final String KEY_START = "StartLibrary";
  public static final String KEY_EXTRA = "StartExtra";
  public static final String KEY_DB_USER = "DBuser";
  public static final String KEY_DB_PASSWORD = "DBPassword";
  public static final String DEFAULTMAIL = "DefaultMail";
  public static final String MAILSERVER = "MailServer";
  public static final String MAILPORT = "MailPort";
  
  /**
   * Decoded path of the resource file, or empty when the class loader cannot find it; reload and
   * store both open the file through this path.
   */
  private String sUrl = "";

  /**
   * Charset name that reload passes to URLDecoder when decoding the path, taken from the JVM's
   * file.encoding setting.
   */
  private static String encoding = System.getProperty("file.encoding");
  private static final String FILENAME = "etransaction.properties";

  public ApplicationProperty() {    
    this(FILENAME);
  }

  public ApplicationProperty(String name) {    
    // Looks the name up as a class-path resource through this class's loader; url.getFile() keeps
    // percent escapes such as %20, which decode turns back into characters so the path can be
    // opened as a File.
    ClassLoader cl = this.getClass().getClassLoader();
    URL url = cl.getResource(name);
    if (url != null) {
      sUrl = URLDecoder.decode(url.getFile());
    } else {
      sUrl = "";
    }       
  }
  
  public String getUrl() {
    return sUrl;
  }

  public String getAS400() {
    return getProperty(KEY_AS400);
  }

  public void setAS400(String sAS400) {
    setProperty(KEY_AS400, sAS400);
  }
  
  public String getServerapplicationName() {
    return getProperty(KEY_SERVERAPP);
  }

  public void setServerapplicationName(String sServerapp) {
    setProperty(KEY_SERVERAPP, sServerapp);
  }

  /**
   * Reads the file into this table, adding or replacing entries; on failure the error is only
   * printed and the flag stays true, so the caller goes on to find missing keys.
   */
  private void reload() {
    try {
      load(new FileInputStream(new File(URLDecoder.decode(sUrl, encoding))));
      bNeedsReload = false;
    } catch (Exception e) {
      System.err.println("ApplicationProperty.reload(): Cannot load properties file: " + sUrl);
      e.printStackTrace();
    }
  }

  /**
   * Writes every entry to the file at sUrl with a header comment, then marks the table for reload;
   * any failure becomes an EPortException carrying a localized message and the absolute path.
   */
  public void store() throws EPortException {
    File fTemp = new File(sUrl);
    try {
      store(new FileOutputStream(fTemp), "eTransaction system settings");
      bNeedsReload = true;
    } catch (Exception e) {
      System.err.println("Cannot update properties file: " + fTemp.getAbsolutePath());
      throw new EPortException(LanguageHelper.getString("de_wijzigingen_kunnen_niet_worden_opgeslagen")+" (" + fTemp.getAbsolutePath() + ")");
    }   
  }

  public String getPrgLib() {
    return getProperty(KEY_PRGLIB);
  }  
 
  public void setPrgLib(String sPrgLib) {
    setProperty(KEY_PRGLIB, sPrgLib);
  }
  
  public String getDtaLib() {
    return getProperty(KEY_DTALIB);
  }
  
  public void setDtaLib(String sDtaLib) {
    setProperty(KEY_DTALIB, sDtaLib);
  }
  
  public String getInvoiceConstantColumn() {
    return getProperty(KEY_CONSTCOL);
  }
  
  public void setInvoiceConstantColumn(String sInvoiceConstantColumn) {
    setProperty(KEY_CONSTCOL, sInvoiceConstantColumn);
  }
  
  public String getShowSystemName() {
    return getProperty(KEY_SHOWSYSTEMNAME);
  }
  
  public void setShowSystemName(String sShowSystemName) {
    setProperty(KEY_SHOWSYSTEMNAME, sShowSystemName);
  }
  
  public String getStartLibrary() {
    return getProperty(KEY_START);
  }  
 
  public void setStartLibrary(String startLibrary) {
    setProperty(KEY_START, startLibrary);
  }
  
  public String getStartExtra() {
    return getProperty(KEY_EXTRA);
  }  
 
  public void setStartExtra(String startExtra) {
    setProperty(KEY_EXTRA, startExtra);
  }
 
  public String getDbUser() {
    return getProperty(KEY_DB_USER);
  }  
 
  public void setDbuser(String dbUser) {
    setProperty(KEY_DB_USER, dbUser);
  }

  public String getDbPassword() {
    return getProperty(KEY_DB_PASSWORD);
  }  
 
  public void setDbPassword(String dbPassword) {
    setProperty(KEY_DB_PASSWORD, dbPassword);
  }
  
  @Override
  public String getProperty(String key) {
    // Found values are trimmed; a missing key is retried once with its first character
    // upper-cased, e.g. "dataLibrary" becomes "DataLibrary", and a key whose first character is
    // already upper case (or has no case) throws IllegalArgumentException instead of returning
    // null; an empty key makes substring throw.
    if (bNeedsReload) {
      reload();
    }
    String value = super.getProperty(key);
    if (value != null) {
      return value.trim();
    } else {
      // Retry with the first letter capitalized
      String sAux = key.substring(0, 1);
      if (!sAux.toUpperCase().equals(sAux)) {
        String sProperty = sAux.toUpperCase()+key.substring(1, key.length());
        // The recursion stops after one step because the rebuilt key's first character is upper
        // case.
        return this.getProperty(sProperty);
      }
      throw new IllegalArgumentException(LanguageHelper.getString("property_not_found")+": "+key);
    }
  }
    
}
