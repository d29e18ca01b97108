/*
 * Extends the base binding with a login and logout against a CMSPRS data library and with checks
 * on the installed version and license. login() first opens the base connection and then signs on
 * to the library, releasing the connection again if that sign-on reports a message. checkVersion
 * and checkActivated use the connection from a prior login().
 */
package nl.quarara.eport.common;

import com.ibm.as400.data.PcmlException;

import nl.quarara.api.cmsprs.CMSLicenseChecker;
import nl.quarara.api.cmsprs.GrelptfAdapter;
import nl.quarara.api.cmsprs.PrsOaInitAdapter;
import nl.quarara.api.util.LicenseChecker;
import nl.quarara.esp.language.LanguageHelper;
import nl.quarara.jeelog.Log;
import nl.quarara.util.AS400Enhanced;

public class CmsPrsAS400Binding extends AS400Binding implements AS400BindingInterface, java.io.Serializable {

	private static final long serialVersionUID = -4551440813643294790L;
	private String dtaLib;
    /**
     * Minimum backend level. The constructor overwrites both values with those from
     * ApplicationConstants.
     */
    private String version = "201101005";
    private String longVersion = "2011.01.005";
    
    
    public CmsPrsAS400Binding(final ApplicationConstants applicationConstants) {
    	super(applicationConstants);
		version  = applicationConstants.getCMSPRSVersion();
		longVersion =  applicationConstants.getCMSPRSLongVersion();
	}
    
    public void setDtaLib(String dtaLib)  {
        if ("".equals(dtaLib)) {
            throw new IllegalArgumentException("data_bibliotheek_is_empty");
        }
        // Stored in upper case. An empty string is rejected with IllegalArgumentException.
        this.dtaLib = dtaLib.toUpperCase();
    }
    
    public String getDtaLib() {
        return dtaLib;
    }

    public boolean isCMSPRSInstalled() throws Exception {
        boolean installed = false;
        PrsOaInitAdapter adapter;
        // Only the base login is used, skipping the library sign-on. Any adapter failure counts as
        // not installed, and the connection is always released.
        as400 = super.login();
        if (as400 != null) {
            try {
                adapter = new PrsOaInitAdapter(as400);
                installed = adapter.isCMSPRSInstalled();
            } catch (Exception e) {
                installed = false;
            }
        }
        super.logout();
        return installed;
    }
    
    @Override
    public AS400Enhanced login() throws Exception {
    	String sMelding;
    
        as400 = super.login();
        
        if (as400 != null) {
            PrsOaInitAdapter adapter = new PrsOaInitAdapter(as400);
            adapter.login(dtaLib);
            sMelding = adapter.getFirstMessage();
            if (sMelding == null) sMelding = adapter.getRTNTXT();
            // A non-blank first message, or else the return text, means the library sign-on
            // failed. The connection is released before the EPortException is thrown.
            if (sMelding != null && ! sMelding.trim().equals("")) {
                super.logout();
                throw new EPortException(sMelding);
            }
        }
        
        return as400;
    }
    
    public void checkVersion() throws Exception {
        boolean ok;
        GrelptfAdapter adapter = new GrelptfAdapter(as400);
        try {
        	ok = adapter.execute();
        } catch ( PcmlException e ) {
        	Log.warn(e.getMessage());
        	ok = false;
        }
        // VERSLEV is compared as a string, so "201012001" is below "201101005" and throws. A
        // PcmlException skips the check.
        if (ok && adapter.getVERSLEV().compareTo(version) < 0)
        	throw new EPortException("CMSPRS " + LanguageHelper.getString("version_must_be_at_least") + ": " + longVersion);
    }
    
    public BindingResult checkActivated() throws Exception {
    	LicenseChecker.Result result;
        
    	try {
	    	CMSLicenseChecker checker = new CMSLicenseChecker(as400);
	        result = checker.validateLicense(applicationCode,moduleCode);
    	} catch (Exception e) {
    		// When validation throws, an empty Result carrying only the exception text is passed
    		// on to getResult.
    		LicenseChecker checker = new LicenseChecker(null);
    		result = checker.new Result();
            result.setMessage(e.getMessage());
    	}
        return getResult(result);
    }
    
    @Override
    public void logout() throws Exception {
        if (as400 != null) {
            PrsOaInitAdapter adapter = new PrsOaInitAdapter(as400);
            // Signs off the data library before the base logout returns the connection.
            adapter.logout(dtaLib);
        }
        super.logout();
    }
    
    @Override
    public String toString() {
        // Feeds getApplicationName, which yields "CMSPRS".
        return "CMSPRS:" + dtaLib;
    }

}
