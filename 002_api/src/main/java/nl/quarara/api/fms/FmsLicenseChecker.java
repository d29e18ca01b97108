/*
 * Subclass of LicenseChecker for FMS that adds nothing; FMS modules are checked through the
 * inherited LICCHK call.
 */
package nl.quarara.api.fms;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Licence check for FMS.
 */
public class FmsLicenseChecker extends LicenseChecker {
	public FmsLicenseChecker(AS400Enhanced system) {
		super(system);
	}
}
