/*
 * Licence check for EMIS; it adds no behaviour and only hands the system connection to
 * LicenseChecker.
 */
package nl.quarara.api.emis;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Licence check for EMIS.
 */
public class EmisLicenseChecker extends LicenseChecker {
	public EmisLicenseChecker(AS400Enhanced system) {
		super(system);
	}
}
