/*
 * Connects to EMIS on an AS400 host on top of the AS400Binding session. login opens the host
 * session and then signs on with an *AANLOG call that carries the program and data libraries.
 * logout signs off with *AFLOG before it closes the host session, and both throw on a non-empty
 * return code. getCompanies wraps a paged read of company records in its own login and logout, so
 * the libraries must be set first.
 */
package nl.quarara.eport.common;

import java.io.Serializable;
import java.util.ArrayList;

import nl.quarara.api.emis.Em$emsclAdapter;
import nl.quarara.api.emis.EmisLicenseChecker;
import nl.quarara.api.fis.FCS122Adapter;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

public class EmisAS400Binding extends AS400Binding implements AS400BindingInterface, Serializable {
  
  private static final long serialVersionUID = 6888793251835570576L;

  /**
   * Request status that ends the paging loop in getCompanies; it is compared with the trimmed
   * REQSTATUS.
   */
  private static final String END_OF_FILE = "0010";

  private String sBedrijf;
  private String sVestiging;

  private String sDtaLib;
  private String sPrgLib;

  private String version;
  private String longVersion;

  public EmisAS400Binding(ApplicationConstants applicationConstants) {
    super(applicationConstants);
    version = applicationConstants.getEmisVersion();
    longVersion = applicationConstants.getEmisLongVersion();
  }

  /**
   * Accepts only values that pass the base isNumeric test, and stores them as given, without
   * padding.
   */
  public void setBedrijf(String sBedrijf) throws EPortException {
    if (!isNumeric(sBedrijf))
      throw new EPortException(LanguageHelper.getString("het_bedrijf_moet_uit_cijfers_bestaan"));

    this.sBedrijf = sBedrijf;
  }

  public String getBedrijf() {
    return sBedrijf;
  }

  public void setVestiging(String sVestiging) throws EPortException {
    if (!isNumeric(sVestiging))
      throw new EPortException(LanguageHelper.getString("de_vestiging_moet_uit_cijfers_bestaan"));

    this.sVestiging = sVestiging;
  }

  public String getVestiging() {
    return sVestiging;
  }

  /**
   * No validation is done here; login and logout pass both libraries to the EMIS sign-on program.
   */
  public void setDtaLib(String sDtaLib) throws EPortException {
    this.sDtaLib = sDtaLib;
  }

  public String getDtaLib() {
    return sDtaLib;
  }

  public void setPrgLib(String sPrgLib) throws EPortException {
    this.sPrgLib = sPrgLib;
  }

  public String getPrgLib() {
    return sPrgLib;
  }

  @Override
  public AS400Enhanced login() throws Exception {
    as400 = super.login();
    if (as400 != null) {
      Em$emsclAdapter emsclAdapter = new Em$emsclAdapter(as400);
      emsclAdapter.setOPTIE("*AANLOG");
      emsclAdapter.setOBJLIB(sPrgLib);
      emsclAdapter.setDTALIB(sDtaLib);
      emsclAdapter.setPath(sPrgLib);
      emsclAdapter.execute();
      String sErrorMessage = emsclAdapter.getRTNCDE();
      // A non-empty RTNCDE means the sign-on failed. Only the base logout runs, which closes the
      // host session, and RTNTXT is used as a language key for the message.
      if (!"".equals(sErrorMessage)) {
        super.logout();
        throw new EPortException(LanguageHelper.getString(emsclAdapter.getRTNTXT()));
      }
    }
    return as400;
  }

  public BindingResult checkActivated() throws Exception {
    LicenseChecker.Result result;
    try {
      EmisLicenseChecker licenseChecker = new EmisLicenseChecker(as400);
      result = licenseChecker.validateLicense(applicationCode, moduleCode);
    }
    catch (Exception e) {
      // A failing license check is not rethrown; an empty Result carrying the exception message
      // goes to getResult instead.
      result = new LicenseChecker(null).new Result();
      result.setMessage(e.getMessage());
    }
    return getResult(result);
  }

  /*
   * Logout from AS400 Host
   * 
   * @param none
   * 
   * @return void
   */
  @Override
  public void logout() throws Exception
  {
    if (as400 != null) {
      Em$emsclAdapter emsclAdapter = new Em$emsclAdapter(as400);
      emsclAdapter.setOPTIE("*AFLOG");
      emsclAdapter.setOBJLIB(sPrgLib);
      emsclAdapter.setDTALIB(sDtaLib);
      emsclAdapter.setPath(sPrgLib);
      emsclAdapter.execute();
      String sErrorMessage = emsclAdapter.getRTNCDE();
      // The host session is closed before the exception leaves, and the throw skips the final base
      // logout, so that logout runs once.
      if (!"".equals(sErrorMessage)) {
        super.logout();
        throw new EPortException(LanguageHelper.getString(emsclAdapter.getRTNTXT()));
      }
    }
    super.logout();
  }

  /******************************************************************************
   * 
   * METHODE: toString DOEL: Print a simple description TYPE: java.lang.String
   * 
   ******************************************************************************/
  @Override
  public String toString() {
    return "EMIS:" + sBedrijf;
  }

  public ArrayList getCompanies() throws Exception {
    // login sits outside the try, so a failed login throws without reaching the logout in finally.
    login();
    ArrayList companies = new ArrayList();
    try {
      FCS122Adapter fcs122adapter = new FCS122Adapter(as400);
      fcs122adapter.setSTUURKODESERVER("F");
      fcs122adapter.setIPSTK("G");
      boolean success = fcs122adapter.execute();
      // The first call, with control code F, fetches one record. If it is valid (success, not
      // END_OF_FILE, OPSTS a single space), it is stored and later calls use N. Otherwise the loop
      // test below fails on the same state and the list stays empty.
      if (success && !fcs122adapter.getREQSTATUS().trim().equals(END_OF_FILE)
              && fcs122adapter.getOPSTS().equals(" ")) {
        companies.add(new FISCompany(fcs122adapter.getOPBDR1().intValue(), fcs122adapter
                .getOPVST1().intValue(), fcs122adapter.getOPBJR1().intValue(), fcs122adapter
                .getOPOMS()));
        fcs122adapter.setSTUURKODESERVER("N");
        success = fcs122adapter.execute();
      }
      while (success && !fcs122adapter.getREQSTATUS().trim().equals(END_OF_FILE)
              && fcs122adapter.getOPSTS().equals(" ")) {
        companies.add(new FISCompany(fcs122adapter.getOPBDR1().intValue(), fcs122adapter
                .getOPVST1().intValue(), fcs122adapter.getOPBJR1().intValue(), fcs122adapter
                .getOPOMS()));
        success = fcs122adapter.execute();
      }
      // A final call with control code C is made after reading, and its result is ignored.
      fcs122adapter.setSTUURKODESERVER("C");
      fcs122adapter.execute();
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      logout();
    }
    return companies;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getLongVersion() {
    return longVersion;
  }

  public void setLongVersion(String longVersion) {
    this.longVersion = longVersion;
  }

}
