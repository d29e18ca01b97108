/*
 * Subclass of LicenseChecker for FakFms that adds nothing; FakFms modules are checked through the
 * inherited validateLicense call to LICCHK.
 */
package nl.quarara.api.fakfms;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Licence check for FakFms.
 */
public class FakFmsLicenseChecker extends LicenseChecker {
	public FakFmsLicenseChecker(AS400Enhanced system) {
		super(system);
	}
}
