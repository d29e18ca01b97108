/*
 * Runs the WebSphere tools end to end. Each tool runs as a child java process whose
 * websphere.standin.dir system property points at a fresh temporary folder, so the tools read and
 * write applications.txt and variables.txt there. Tests seed or read those files directly to set
 * up and check server state. The log-path test instead builds WebSphereHelper in this JVM, setting
 * the same property around it and clearing it afterwards.
 */
package nl.quarara.websphere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the tools in a child JVM (they call System.exit) against a stand-in server folder of their own.
 */
public class WebSphereToolsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Process start(String tool, String... args) throws IOException {
		// The child uses this JVM's java binary and class path, so it loads the same classes; the
		// tool name is appended to the package to give its main class.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
				"-Dwebsphere.standin.dir=" + folder.getRoot(), "-cp", System.getProperty("java.class.path"),
				"nl.quarara.websphere." + tool));
		command.addAll(List.of(args));
		// Stderr is merged into stdout so that an uncaught exception's stack trace ends up in the
		// output that run checks.
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}

	/** Runs a tool to its end, checks its exit code and returns its output. */
	private String run(int exitCode, String tool, String... args) throws Exception {
		Process process = start(tool, args);
		// Reading all output before waitFor keeps the child from blocking on a full pipe;
		// readAllBytes returns only when the child closes its output.
		String output = new String(process.getInputStream().readAllBytes());
		// The tool's output is the assertion message, so a wrong exit code shows what the tool
		// printed.
		assertEquals(output, exitCode, process.waitFor());
		return output;
	}

	private File applications() {
		return new File(folder.getRoot(), "applications.txt");
	}

	@Test(timeout = 60000)
	public void installApplicationPrintsProgressAndInstalls() throws Exception {
		Process process = start("InstallApplication", "myhost", "shop", "shopctx");
		try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line;
			// Skips leading lines until the first one with the tool's prefix; if the child ends
			// before printing one, readLine gives null and the test fails with a
			// NullPointerException.
			while (!(line = out.readLine()).startsWith("InstallApplication - ")) {
				// Config line
			}
			assertEquals("InstallApplication - Install: shopctx: Application shopctx installed from /shop.ear", line);
			assertEquals("After install App is called..", out.readLine());
		} finally {
			// it would wait 5 minutes for more notifications
			process.destroy();
		}
		assertEquals(List.of("shopctx;installed"), Files.readAllLines(applications().toPath()));
	}

	@Test(timeout = 60000)
	public void startingAnUnknownApplicationExitsWith1() throws Exception {
		// Nothing is seeded, so applications.txt does not exist and the application is unknown.
		String output = run(1, "StartApplication", "myhost", "shop");
		assertTrue(output, output.contains("IllegalArgumentException: Application not installed: shop"));
	}

	@Test(timeout = 60000)
	public void startApplicationStartsIt() throws Exception {
		// Seeds an installed application in the NAME;STATE line format so that StartApplication
		// finds it.
		Files.write(applications().toPath(), List.of("shop;installed"));
		run(0, "StartApplication", "myhost", "shop");
		assertEquals(List.of("shop;started"), Files.readAllLines(applications().toPath()));
	}

	@Test(timeout = 60000)
	public void stopApplicationStopsIt() throws Exception {
		Files.write(applications().toPath(), List.of("shop;started"));
		run(0, "StopApplication", "myhost", "shop");
		assertEquals(List.of("shop;stopped"), Files.readAllLines(applications().toPath()));
	}

	/**
	 * No timeout is set because this test starts no child process.
	 */
	@Test
	public void logFilePathTakesServerBeforeNodeScopeAndResolvesAVariable() throws Exception {
		Files.write(new File(folder.getRoot(), "variables.txt").toPath(), List.of(
				"Cell=LOCALHOST:Node=LOCALHOST;LOG_ROOT;/var/log/ws",
				"Cell=LOCALHOST:Node=LOCALHOST;SERVER_LOG_ROOT;/node/logs",
				"Cell=LOCALHOST:Node=LOCALHOST:Server=server1;SERVER_LOG_ROOT;${LOG_ROOT}/server1",
				"Cell=LOCALHOST;CELL_ONLY;/cell"));
		// The helper runs in this JVM, so the folder is set through the property itself; the
		// finally clears it so later tests in the same JVM do not inherit it.
		System.setProperty("websphere.standin.dir", folder.getRoot().getPath());
		try {
			WebSphereHelper helper = new WebSphereHelper();
			// Server scope wins over node scope for SERVER_LOG_ROOT, and ${LOG_ROOT} is filled in
			// from node scope: /var/log/ws followed by /server1.
			assertEquals("/var/log/ws/server1", helper.getLogFilePath());
			// cell scope is not searched
			assertNull(helper.getAppServerVariable("CELL_ONLY"));
		} finally {
			System.clearProperty("websphere.standin.dir");
		}
	}
}
