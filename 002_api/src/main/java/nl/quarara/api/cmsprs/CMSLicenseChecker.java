/*
 * Licence check for CMS/PRS; it adds no behaviour and only hands the system connection to
 * LicenseChecker.
 */
package nl.quarara.api.cmsprs;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Licence check for CMS/PRS.
 */
public class CMSLicenseChecker extends LicenseChecker {
	public CMSLicenseChecker(AS400Enhanced system) {
		super(system);
	}
}
