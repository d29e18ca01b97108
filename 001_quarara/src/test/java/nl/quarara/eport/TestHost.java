package nl.quarara.eport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardOpenOption.APPEND;
import static java.nio.file.StandardOpenOption.CREATE;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.esp.console.ConsoleHost;
import nl.quarara.host.IbmiHost;

import org.junit.rules.ExternalResource;

/**
 * A test's IBM i host stand-in (run under flock /tmp/ibmi-host.lock) on a data folder of its own, which is
 * also the console's download folder: its users (QUSER/SECRET unless given), replies and calls.
 */
public class TestHost extends ExternalResource
{
	/**
	 * Lines of users.txt, written into the data folder before the host starts.
	 */
	private final String users;
	public File dir;
	private IbmiHost host;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleHost console;

	public TestHost()
	{
		this("QUSER;SECRET;Test user;false");
	}

	/** users: the lines of users.txt. */
	public TestHost(String users)
	{
		this.users = users;
	}

	@Override
	protected void before() throws Exception
	{
		dir = Files.createTempDirectory("host").toFile();
		// reply() appends to files in this folder, so it must exist before a test adds replies.
		new File(dir, "replies").mkdirs();
		// Written before IbmiHost.start, so the users are already in the folder the host is given.
		write("users.txt", users + "\n");
		// the previous test's host may still be letting go of its ports
		for (int i = 0; host == null; i++)
		{
			try
			{
				host = IbmiHost.start(dir);
			}
			catch (BindException e)
			{
				// Up to 41 attempts, 50 ms apart, about 2 seconds in all; the last BindException
				// is passed on.
				if (i == 40)
					throw e;
				Thread.sleep(50);
			}
		}
	}

	@Override
	protected void after()
	{
		// host stays null when start never succeeded, and then there is nothing to stop.
		if (host != null)
			host.stop();
		try (Stream<Path> files = Files.walk(dir.toPath()))
		{
			// Reverse order deletes each file before its folder, as Files.walk lists a folder
			// before its contents; a failed delete is ignored.
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		catch (IOException e)
		{
			// a temporary folder left behind
		}
	}

	public void write(String name, String text) throws IOException
	{
		Files.write(new File(dir, name).toPath(), text.getBytes(UTF_8));
	}

	/** Adds replies of a program, used up in call order; an empty line returns the parameters as sent. */
	public void reply(String program, String... lines) throws IOException
	{
		// CREATE with APPEND: the first call makes the file, and later calls queue more replies
		// behind those already there.
		Files.write(new File(dir, "replies/" + program + ".txt").toPath(), Arrays.asList(lines), UTF_8, CREATE, APPEND);
	}

	public List<IbmiHost.Call> calls()
	{
		return host.getCalls();
	}

	public void clearCalls()
	{
		host.clearCalls();
	}

	public List<String> programs()
	{
		List<String> programs = new ArrayList<String>();
		for (IbmiHost.Call call : host.getCalls())
			programs.add(call.getProgram());
		return programs;
	}

	/** Parameter i of each call of the program, as text. */
	public List<String> sent(String program, int i)
	{
		List<String> texts = new ArrayList<String>();
		for (IbmiHost.Call call : host.getCalls())
			if (call.getProgram().equals(program))
				texts.add(call.getText(i));
		return texts;
	}

	/** The binding, to sign on to this host as QUSER. */
	public static <T extends AS400Binding> T user(T binding)
	{
		// These match the default users line; a TestHost made with other users must still list
		// QUSER/SECRET for this binding to sign on.
		binding.setAS400Name("localhost");
		binding.setUsername("QUSER");
		binding.setPassword("SECRET");
		return binding;
	}

	/** A console session at the login page; with a binding, behind the licence check: the binding in it, logged on. */
	public ConsoleHost console(String homePage, AS400Binding binding) throws IOException
	{
		// Autoflush puts each printed screen into out at once, where run() reads and resets it.
		console = new ConsoleHost(ConsoleHost.LOGIN_PAGE, ConsoleHost.LOGOUT_PAGE, homePage, dir, new PrintStream(out, true, "UTF-8"));
		if (binding != null)
		{
			// Sets the binding and the logged-on flag directly, so no login page is passed.
			SessionHelper.setAS400Binding(binding, console.getDataObject());
			console.getDataObject().setLoggedOn(true);
		}
		return console;
	}

	/** Runs console commands; returns the screen printed after the last one. */
	public String run(String... lines) throws IOException
	{
		// console() must be called first; console is null until then.
		for (String line : lines)
		{
			// Reset before each command, so only the last command's screen is returned.
			out.reset();
			console.execute(line);
		}
		return out.toString("UTF-8");
	}

	/** Gives the upload screen a file (csv, or eBilling XML by its name) and its separator and export type. */
	public String upload(String name, String content, String separator, String exportType) throws IOException
	{
		File file = new File(dir, name);
		// Written as ISO-8859-1; characters outside it become '?'.
		Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
		return run("file importfile \"" + file + "\"", "set importtype " + (name.endsWith(".xml") ? "\"eBilling XML\"" : "\"MS Excel csv\""),
				"set separator " + separator, "set exporttype " + exportType);
	}

	/** Runs SQL on the host's database (database.mv.db in the data folder); the first column of the rows read. */
	public List<String> sql(String... statements) throws SQLException
	{
		List<String> rows = new ArrayList<String>();
		// H2 adds .mv.db to this path itself, so this opens the host's own database file.
		try (Connection c = DriverManager.getConnection("jdbc:h2:" + new File(dir, "database").getAbsolutePath(), "sa", "");
				Statement statement = c.createStatement())
		{
			for (String sql : statements)
				if (statement.execute(sql))
					try (ResultSet r = statement.getResultSet())
					{
						while (r.next())
							rows.add(r.getString(1));
					}
		}
		return rows;
	}

	/** A file in the data folder, e.g. a download. */
	public String file(String name) throws IOException
	{
		return new String(Files.readAllBytes(new File(dir, name).toPath()), UTF_8);
	}
}
