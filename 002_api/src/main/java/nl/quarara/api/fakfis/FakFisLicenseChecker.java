package nl.quarara.api.fakfis;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.util.AS400Enhanced;

/**
 * Licence check for FakFis.
 */
public class FakFisLicenseChecker extends LicenseChecker {
	/**
	 * All behaviour comes from LicenseChecker; only the type sets it apart from
	 * FakFmsLicenseChecker.
	 */
	public FakFisLicenseChecker(AS400Enhanced system) {
		super(system);
	}
}
