package nl.quarara.eport.etransaction;

import nl.quarara.eport.common.ApplicationConstants;

/**
 * The codes under which this application is licensed and the lowest host product versions it works
 * with (short form compared with the host's version level, long form shown to the user).
 */
public class ETransActionsConstants implements ApplicationConstants {
	/**
	 * There is one shared instance, since the class holds no state.
	 */
	private static final ETransActionsConstants INSTANCE = new ETransActionsConstants();
	/**
	 * The same minimum is used for every product. The short form is the long form without dots
	 * (2011.01.005 gives 201101005), so the two must change together.
	 */
	private static final String VERSION = "201101005";
	private static final String LONG_VERSION = "2011.01.005";

	public static ApplicationConstants getInstance() {
		return INSTANCE;
	}

	public String getApplicationCode() {
		return "ETR";
	}

	public String getModuleCode() {
		return "BAS";
	}

	public String getCMSPRSVersion() {
		return VERSION;
	}

	public String getCMSPRSLongVersion() {
		return LONG_VERSION;
	}

	public String getFAKFISVersion() {
		return VERSION;
	}

	public String getFAKFISLongVersion() {
		return LONG_VERSION;
	}

	public String getFISVersion() {
		return VERSION;
	}

	public String getFISLongVersion() {
		return LONG_VERSION;
	}

	public String getFAKFMSVersion() {
		return VERSION;
	}

	public String getFAKFMSLongVersion() {
		return LONG_VERSION;
	}

	public String getFMSLongVersion() {
		return LONG_VERSION;
	}

	public String getFMSVersion() {
		return VERSION;
	}

	public String getEmisLongVersion() {
		return LONG_VERSION;
	}

	public String getEmisVersion() {
		return VERSION;
	}
}
