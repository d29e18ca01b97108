/*
 * Supplies the application and module codes used for license checks, plus the minimum short and
 * long version strings for each backend binding.
 */
package nl.quarara.eport.common;

public interface ApplicationConstants {
	 String getApplicationCode();
	 String getModuleCode();
	 String getCMSPRSVersion();
	 String getCMSPRSLongVersion();
	 String getFAKFISVersion();
     String getFAKFISLongVersion();
	 String getFISVersion();
	 String getFISLongVersion();
	 String getFAKFMSVersion();
     String getFAKFMSLongVersion();
	 String getFMSLongVersion();
	 String getFMSVersion();
     String getEmisLongVersion();
     String getEmisVersion();
}
