/*
 * Runs a byte-buffer wrapper and a PCML wrapper against IbmiHost, which is started once on a
 * temporary folder with a single user. Each test writes a reply script to replies/<program>.txt,
 * calls the wrapper, and then checks both the parameters the host recorded and the wrapper's
 * answer. In a reply script, tabs separate the parameter settings of one call and each line serves
 * the next call. clearCalls runs before every test, so getCalls().get(0) is always that test's own
 * first call.
 */
package nl.quarara.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.as400.access.AS400Exception;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import nl.quarara.api.fis.Dcale0Adapter;
import nl.quarara.api.fis.FCS122Adapter;
import nl.quarara.api.fms.EKYPXFRAdapter;
import nl.quarara.host.IbmiHost;
import nl.quarara.util.AS400Enhanced;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The two kinds of wrappers (byte buffers on BaseApi, PCML on PcmlAdapter) calling programs on the
 * host stand-in, used the way their callers use them. Run under flock /tmp/ibmi-host.lock.
 */
public class HostWrappersTest {
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static File data;
	private static IbmiHost host;
	private AS400Enhanced as400;

	@BeforeClass
	public static void startHost() throws Exception {
		data = folder.getRoot();
		// The replies folder has to exist before the tests write their scripts into it.
		new File(data, "replies").mkdirs();
		write("users.txt", "TESTER;SECRET;Tester;false");
		host = IbmiHost.start(data);
	}

	@AfterClass
	public static void stopHost() {
		host.stop();
	}

	@Before
	public void connect() {
		host.clearCalls();
		// Each test gets a new connection as the user defined in users.txt.
		as400 = new AS400Enhanced("localhost", "TESTER", "SECRET");
	}

	private static void write(String name, String text) throws Exception {
		Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void byteBufferWrapperSendsItsFieldsAndReadsTheReply() throws Exception {
		// library text at 1, packed 3 digits at 11, packed 7 digits at 106
		write("replies/EKYPXFR.txt", "0=OK\t1@1=QUALIB\t1@11:x=123F\t1@106:x=1261212F");
		String answer = new EKYPXFRAdapter(as400).processXMLRequest("<Root><InputArguments>"
				+ "<VersieIndicatieAsRestrictor>J</VersieIndicatieAsRestrictor></InputArguments>"
				+ "<OutputArguments><Stale>x</Stale></OutputArguments></Root>");

		IbmiHost.Call call = host.getCalls().get(0);
		assertEquals("EKYPXFR", call.getProgram());
		// The 7-digit packed date at offset 106 takes (7+1)/2 = 4 bytes, covering 106 to 109, so
		// the data structure is 110 bytes long.
		assertEquals(110, call.getParameters().get(1).length);
		assertEquals("J", call.getText(1).substring(0, 1));
		// The 3-digit packed location at offset 11 takes 2 bytes, and zero packs to 0x00 0x0F, so
		// byte 12 shows that a packed zero was written rather than blanks.
		assertEquals(0x0F, call.getParameters().get(1)[12]); // packed zero sent for the location
		// The reply writes only OK into P0RTN, and it comes back padded to 7 characters; the Stale
		// output argument of the request is dropped.
		assertTrue(answer, answer.contains("<OutputArguments><P0RTN>OK     </P0RTN>"
				+ "<VersieProgrammaBibl>QUALIB    </VersieProgrammaBibl>"
				+ "<VersieProgrammaLocatie>123</VersieProgrammaLocatie>"));
		assertTrue(answer, answer.contains("<VersieDatumBijgewerkt>1261212</VersieDatumBijgewerkt>"));
		assertTrue(answer, !answer.contains("Stale"));
	}

	@Test
	public void aPartialRequestSendsWhatItHolds() throws Exception {
		new FCS122Adapter(as400).processXMLRequest("<Root><InputArguments><STUURKODESERVER>F</STUURKODESERVER><IPSTK>L</IPSTK>"
				+ "<IPBDR>001</IPBDR><IPVST>012</IPVST><IPBJR>26</IPBJR></InputArguments></Root>");
		IbmiHost.Call call = host.getCalls().get(0);
		assertEquals("F", call.getText(0));
		// The four inputs appear one after another at the start of parameter 5: L + 001 + 012 + 26
		// gives L00101226.
		assertEquals("L00101226", call.getText(5).substring(0, 9));
	}

	@Test
	public void failingCallAnswersWithTheHostMessages() throws Exception {
		write("replies/EKYPXFR.txt", "FAIL CPF9810 Library QUALIB not found.");
		// A null request still calls the program, and the failed call is answered with the host's
		// message inside an Error element.
		String answer = new EKYPXFRAdapter(as400).processXMLRequest(null);
		assertTrue(answer, answer.contains("<OutputArguments><Error>CPF9810 Library QUALIB not found.</Error>"
				+ "</OutputArguments>"));
	}

	@Test
	public void pcmlWrapperSendsItsFieldsAndReadsTheReturnedRecord() throws Exception {
		// DSPAR0: HP0RTC at 127; FAEPE0: E0RSRT, E0STA, E0BDR, E0VST, E0FBDR, E0FVST, E0FBJR, E0KDCD, E0NR
		write("replies/DCALE0.txt", "0@127=K\t1=E0A00100200300420261000004711\nFAIL CPF4131 Level check on FAEPE0.");
		Dcale0Adapter dcale0 = new Dcale0Adapter(as400);
		dcale0.setHP0STK(" ");
		dcale0.setHP0BDR(new BigDecimal(1));
		dcale0.setHP0VST(new BigDecimal(2));
		dcale0.setHP0BJR("2026");
		dcale0.setHP0NR(new BigDecimal(42));
		dcale0.call();
		// The values are copied from the returned FAEPE0 record into the E0 fields, so the getters
		// read E0 and the last nine digits, 000004711, as 4711.
		dcale0.setValues(dcale0.getFAEPE0());

		// HP0BDR 1 and HP0VST 2 are sent as 001 and 002, and HP0NR 42 as nine digits, 000000042.
		assertEquals(" 001002      2026  000000042", host.getCalls().get(0).getText(0).substring(0, 28));
		assertEquals("K", dcale0.getHP0RTC());
		assertEquals("E0", dcale0.getE0RSRT());
		assertEquals(new BigDecimal(4711), dcale0.getE0NR());
		try {
			// This second call uses the reply script's second line, so the host fails it with
			// CPF4131.
			dcale0.call();
			fail("the second call fails on the host");
		} catch (AS400Exception e) {
			assertEquals("CPF4131", e.getAS400Message().getID());
		}
	}
}
