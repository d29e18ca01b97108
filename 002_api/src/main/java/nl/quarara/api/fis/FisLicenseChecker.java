/*
 * Subclass of LicenseChecker for FIS that adds nothing; FIS modules are checked through the
 * inherited LICCHK call.
 */
package nl.quarara.api.fis;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Licence check for FIS.
 */
public class FisLicenseChecker extends LicenseChecker {
	public FisLicenseChecker(AS400Enhanced system) {
		super(system);
	}
}
