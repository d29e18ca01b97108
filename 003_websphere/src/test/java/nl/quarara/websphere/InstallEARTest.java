package nl.quarara.websphere;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.quarara.host.IbmiHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * InstallEAR signs on through jt400's dialog: it runs in a child JVM on an Xvfb display, and xdotool fills in the
 * dialog. Needs Xvfb and xdotool (.ci/run installs them) and the host stand-in's ports (run as root).
 */
public class InstallEARTest {
	/**
	 * This display must be free: Xvfb is started on it and every child gets it through DISPLAY.
	 */
	private static final String DISPLAY = ":97";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Process start(File dir, String... command) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectErrorStream(true);
		builder.environment().put("DISPLAY", DISPLAY);
		return builder.start();
	}

	private String xdotool(String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of("xdotool"));
		command.addAll(Arrays.asList(args));
		Process process = start(folder.getRoot(), command.toArray(new String[0]));
		// The output is read before waitFor so a full pipe cannot block the child.
		String output = new String(process.getInputStream().readAllBytes());
		process.waitFor();
		return output;
	}

	@Test(timeout = 120000)
	public void uploadsTheEarAndInstallsIt() throws Exception {
		File data = folder.newFolder("host");
		Files.writeString(new File(data, "users.txt").toPath(), "JAN;Geheim01;Jan de Vries;false\n");
		File ws = folder.newFolder("ws");
		byte[] ear = "PK not really an ear".getBytes();
		Files.write(new File(folder.getRoot(), "app.ear").toPath(), ear);

		IbmiHost host = IbmiHost.start(data);
		Process xvfb = start(folder.getRoot(), "Xvfb", DISPLAY, "-screen", "0", "1024x768x24");
		Process tool = null;
		try {
			// Gives Xvfb time to come up before the JVM opens its dialog.
			Thread.sleep(1000);
			tool = start(folder.getRoot(), System.getProperty("java.home") + "/bin/java",
					"-Dwebsphere.standin.dir=" + ws, "-cp", System.getProperty("java.class.path"),
					"nl.quarara.websphere.InstallEAR", "app");
			// the dialog's text fields in window order: system, user, password (the dialog shows them one by one)
			String[] fields = {};
			// Polls until all three fields are visible; the test timeout ends the loop if they
			// never appear.
			while (fields.length < 3) {
				Thread.sleep(200);
				// No output splits to one empty string, so the loop goes on. xdotool prints
				// decimal window ids.
				fields = xdotool("search", "--onlyvisible", "--name", "sun-awt-X11-XTextFieldPeer").trim().split("\\s+");
			}
			// Sorted as numbers: as text, "9" would come after "10".
			Arrays.sort(fields, (a, b) -> Long.compare(Long.parseLong(a), Long.parseLong(b)));
			String[] values = { "localhost", "JAN", "Geheim01" };
			for (int i = 0; i < values.length; i++) {
				// Clicking focuses the field, and the pause lets focus land before typing.
				xdotool("mousemove", "--window", fields[i], "10", "10", "click", "1", "sleep", "0.3", "type",
						"--delay", "30", values[i]);
			}
			xdotool("key", "Return");

			BufferedReader out = new BufferedReader(new InputStreamReader(tool.getInputStream()));
			String line;
			// If the tool ends before this line, readLine gives null and the test fails here.
			while (!(line = out.readLine()).startsWith("InstallApplication - ")) {
				// log lines of the upload, the Config line
			}
			assertEquals("InstallApplication - Install: app: Application app installed from /app.ear", line);
			// The upload lands under ifs/ in the host's data folder.
			assertArrayEquals(ear, Files.readAllBytes(new File(data, "ifs/app.ear").toPath()));
			assertEquals(List.of("app;installed"), Files.readAllLines(new File(ws, "applications.txt").toPath()));
		} finally {
			if (tool != null) {
				// InstallApplication would wait 5 minutes for more notifications
				tool.destroy();
			}
			xvfb.destroy();
			host.stop();
		}
	}
}
