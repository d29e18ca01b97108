package nl.quarara.eport.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.as400.access.AS400SecurityException;

import nl.quarara.api.util.LicenseChecker;
import nl.quarara.host.IbmiHost;

/** AS400Binding against the IBM i host stand-in (run under flock /tmp/ibmi-host.lock). */
public class AS400BindingTest {
	private static IbmiHost host;
	private static File data;

	@BeforeClass
	public static void startHost() throws Exception {
		data = Files.createTempDirectory("ibmi-host").toFile();
		Files.write(new File(data, "users.txt").toPath(), ("JAN;Geheim01;Jan de Vries;false\n"
				+ "PIET;Oud12345;Piet Jansen;true\n" + "KEES;Kees2026;Kees Bakker;true\n").getBytes("UTF-8"));
		host = IbmiHost.start(data);
	}

	@AfterClass
	public static void stopHost() throws Exception {
		host.stop();
		try (Stream<Path> files = Files.walk(data.toPath())) {
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	private static AS400Binding binding(String user, String password) {
		ApplicationConstants constants = (ApplicationConstants) Proxy.newProxyInstance(
				AS400BindingTest.class.getClassLoader(), new Class<?>[] { ApplicationConstants.class },
				(proxy, method, args) -> method.getName().equals("getApplicationCode") ? "ETR" : "BAS");
		AS400Binding binding = new AS400Binding(constants);
		binding.setAS400Name("localhost");
		binding.setUsername(user);
		binding.setPassword(password);
		return binding;
	}

	@Test(timeout = 60000)
	public void loginGivesDescriptionRunsCommandAndLogsOut() throws Exception {
		AS400Binding binding = binding("JAN", "Geheim01");
		assertNotNull(binding.login());
		assertEquals("Jan de Vries", binding.getDescription());
		assertArrayEquals(new String[2], binding.runCommand("DLTF FILE(QTEMP/WORK)"));
		binding.logout();
	}

	@Test(timeout = 60000)
	public void licenceIsRefusedByTheHost() throws Exception {
		AS400Binding binding = binding("JAN", "Geheim01");
		LicenseChecker checker = new LicenseChecker(binding.login());
		AS400Binding.BindingResult result = binding.getResult(checker.validateLicense("ETR", "BAS"));
		binding.logout();
		assertFalse(result.isOk());
		assertEquals("No licence for ETR BAS on this system", result.getFirstMessage());
	}

	@Test(timeout = 60000)
	public void changedPasswordSignsOnEvenWhenItHadExpired() throws Exception {
		AS400Binding binding = binding("PIET", "Oud12345");
		binding.changePassword("Oud12345", "Nieuw2026");
		binding.setPassword("Nieuw2026");
		assertNotNull(binding.login());
		binding.logout();
	}

	@Test(timeout = 60000)
	public void wrongPasswordIsRefused() throws Exception {
		assertSecurityCode(binding("JAN", "Verkeerd1"), AS400SecurityException.PASSWORD_INCORRECT);
	}

	@Test(timeout = 60000)
	public void expiredPasswordIsRefused() throws Exception {
		assertSecurityCode(binding("KEES", "Kees2026"), AS400SecurityException.PASSWORD_EXPIRED);
	}

	private static void assertSecurityCode(AS400Binding binding, int code) throws Exception {
		try {
			binding.login();
			fail("login succeeded");
		} catch (AS400SecurityException e) {
			assertEquals(code, e.getReturnCode());
		}
	}
}
