/*
 * Drives the FMS download screens for batches, infosets, debtor master data and mandates in a
 * console host against scripted program replies. It then checks the parameter text each host
 * program received and the file that was written. The @Before step puts a logged-in binding in the
 * console session, so each test opens its screen directly. The last test calls the batch adapter
 * itself to show that a return code other than USR0001 ends the download with the host's message.
 */
package nl.quarara.eport.etransaction.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.processes.DownloadBatchProcess;
import nl.quarara.eport.etransaction.processes.DownloadDCProcess;
import nl.quarara.eport.etransaction.processes.DownloadFmsMandateProcess;
import nl.quarara.eport.etransaction.processes.DownloadInfosetProcess;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The FMS downloads against scripted replies of the host stand-in, behind the licence check: a
 * logged-in FmsAS400Binding is put in the session of a console host. Each list program's replies
 * end with USR0001.
 */
public class FmsDownloadsTest
{
	/**
	 * Written files end each row with the platform line separator, so the expected CSV text is
	 * built with it.
	 */
	private static final String NL = System.getProperty("line.separator");

	@Rule
	public final TestHost host = new TestHost();
	private FmsAS400Binding binding;

	@Before
	public void startSession() throws Exception
	{
		binding = TestHost.user(new FmsAS400Binding(ETransActionsConstants.getInstance()));
		binding.setVerzgebied("prod");
		binding.setAdmin("a01");
		binding.setBoekjaar("2024");
		binding.setScherm("");
		assertNotNull(binding.login());
		host.console(null, binding);
	}

	@Test
	public void batchesAreListedPerKindAndUserAndAPickedOneDownloads() throws Exception
	{
		// EKF9XFR from offset 7: batch, description, kind, active lines, user; the list is read on each showing
		String batches = String.format("1@7=0004711%-30sW0000002%-10s\n", "huur februari", "QUSER")
				+ String.format("1@7=0004712%-30sB0000005%-10s\n", "begroting", "JANSEN")
				+ String.format("1@7=0004713%-30sW0000000%-10s\n", "leeg", "QUSER") + "0=USR0001\n";
		// Each showing of the list takes four replies: three records and the USR0001 end. Four
		// copies cover four showings, and sent entries 0, 4 and 8 are the first calls of the first
		// three.
		host.write("replies/EKF9XFR.txt", batches + batches + batches + batches);
		// EKBLXFR from offset 10: volgnummer, dagboek, periode, stuk, datum, rekening, kpl, kdr, bedrag, omschrijving
		String lines = String.format("1@10=00001MEM03%-10s1240201%-10s%-10s%-10s000000000015000huur\n", "ST1", "8000", "KP1", "")
				+ String.format("1@10=00002MEM03%-10s1240229%-10s%-10s%-10s000000000002550huur; deel 2\n", "ST1", "9000", "", "KD2") + "0=USR0001\n";
		host.write("replies/EKBLXFR.txt", lines + lines);

		String screen = host.run("open " + DownloadBatchProcess.PROCESS_PAGE);
		// The trailing "\n<" makes 4711 the last listed row, so neither JANSEN's batch 4712 nor
		// the empty 4713 follows it; kind W is shown as werkelijke_mutaties.
		assertTrue(screen, screen.contains("1. 4711 | huur februari                  | werkelijke_mutaties | 2 | QUSER\n<"));
		host.run("set batchsoort begrotingssoort");
		screen = host.run("set username \"\"");
		// With the budget kind and an empty user filter, 4712 is listed second and last, and its
		// kind B is shown as begrote_mutaties.
		assertTrue(screen, screen.contains("2. 4712 | begroting                      | begrote_mutaties | 5 | JANSEN\n<"));
		host.run("row 1 1");
		host.run("open " + DownloadBatchProcess.PROCESS_PAGE, "set save_as XML", "row 1 1");

		// Parameter 1 starts with "0100010" on the first showing and with "0710160" on the two
		// showings after the kind change.
		assertEquals(Arrays.asList("0100010", "0710160", "0710160"), Arrays.asList(host.sent("EKF9XFR", 1).get(0).substring(0, 7),
				host.sent("EKF9XFR", 1).get(4).substring(0, 7), host.sent("EKF9XFR", 1).get(8).substring(0, 7)));
		// Worked values: MEM03 becomes daybook MEM and period 3, date 1240201 becomes 01-02-2024,
		// amount 000000000015000 becomes 150.00 with two implied decimals, and the description
		// holding ';' is quoted.
		assertEquals("Dagboek;Boekingsperiode;Stuknummer;Boekdatum;Rekening;Kostenplaats;Kostendrager;Bedrag;Omschrijving;" + NL
				+ "MEM;3;ST1;01-02-2024;8000;KP1;;150.00;huur;" + NL + "MEM;3;ST1;29-02-2024;9000;;KD2;25.50;\"huur; deel 2\";" + NL, host.file("Batch4711.csv"));
		// EKBLXFR gets the admin upper-cased to A01, followed by the batch zero-padded to seven
		// digits.
		assertTrue(host.sent("EKBLXFR", 1).get(0).startsWith("A010004711"));
		assertTrue(host.file("Batch4711.xml"), host.file("Batch4711.xml").contains("huur; deel 2"));
	}

	@Test
	public void infosetsAreListedWithOrWithoutMultiYearBudgetsAndAPickedOneDownloads() throws Exception
	{
		// Two listings of one record each: the first without multi-year budgets, the second after
		// meerjarenbegroting is set.
		host.write("replies/EKILXFR.txt", String.format("1@1=%-10s%-40s\n0=USR0001\n1@1=%-10s%-40s\n0=USR0001\n", "IS01", "Kosten per kwartaal", "MJ01",
				"Meerjaren 2024-2028"));
		// EKISXFR from offset 10: soort, kolommen, omschrijving, 12 headings of 20, 12 amounts of 15 (at 293)
		host.write("replies/EKISXFR.txt", String.format("1@10=K03%-40s%-20s%-20s%-20s\n", "Rekening", "Q1", "Q2", "Totaal")
				+ String.format("1@10=K03%-40s%-20s%-20s%-20s\n", "", "2024", "2024", "")
				+ String.format("1@10=D03%-40s\t1@293=000000000010000000000000020050000000000030050\n", "Huur") + "0=USR0001\n");

		String screen = host.run("open " + DownloadInfosetProcess.PROCESS_PAGE);
		assertTrue(screen, screen.contains("1. IS01 | Kosten per kwartaal\n<"));
		screen = host.run("set meerjarenbegroting yes");
		assertTrue(screen, screen.contains("1. MJ01 | Meerjaren 2024-2028\n<"));
		host.run("row 1 1");

		// The first character of the first call of each listing (entries 0 and 2) turns from N to
		// J once multi-year budgets are asked for.
		assertEquals("NJ", host.sent("EKILXFR", 1).get(0).substring(0, 1) + host.sent("EKILXFR", 1).get(2).substring(0, 1));
		assertTrue(host.sent("EKISXFR", 1).get(0).startsWith("MJ01      "));
		// The two heading records are joined per column with a space, so Q1 and 2024 give "Q1
		// 2024" while an empty second part leaves Rekening and Totaal. The 15-digit amounts at 293
		// carry two decimals and give 100.00, 200.50 and 300.50.
		assertEquals("Rekening;Q1 2024;Q2 2024;Totaal;" + NL + "Huur;100.00;200.50;300.50;" + NL, host.file("InfosetMJ01.csv"));
	}

	@Test
	public void debtorsOfARangeAfterTypeChangesGoToDcStam() throws Exception
	{
		// numeric debtors of 6, alphanumeric creditors of 8
		host.write("replies/EKQFXFR.txt", "1@2=DEB       J006\n1@2=CRED      N008\n1@2=DEB       J006\n");
		host.write("replies/EKO9XFR.txt", String.format("1@22=%-20s\n1@22=%-20s\n", "000100", "000199"));
		host.write("replies/EKDLXFR.txt", String.format("1@25=%-10s%-40s%-40s%-10s%-40s\n", "000120", "Bakkerij De Korf", "Dorpsstraat", "1234 AB", "Utrecht")
				+ String.format("1@25=%-10s%-40s%-40s%-10s%-40s\n", "000135", "Jansen; Zn", "Kerkweg", "2345 BC", "Zeist") + "0=USR0001\n");
		// The server application name is set to FMS and stored only for the screen steps; the
		// finally block stores the old value back even when an assertion fails.
		ApplicationProperty settings = new ApplicationProperty();
		String application = settings.getServerapplicationName();
		settings.setServerapplicationName("FMS");
		settings.store();
		try
		{
			host.run("open " + DownloadDCProcess.PROCESS_PAGE);
			// creditors: an upper-case text range
			assertTrue(host.run("set type C", "set DC_nummer abc").contains("DC_nummer: ABC\n"));
			// Field 3 takes the range's upper bound, 199, as the EKO9XFR check below shows.
			host.run("set type D", "set DC_nummer 100", "set 3 199", "press OK");
		}
		finally
		{
			settings.setServerapplicationName(application);
			settings.store();
		}

		assertEquals("DC Stamkode;DC Relatie;DC Naam;DC Adres;DC Postkode;DC Plaats;" + NL + "D;000120;Bakkerij De Korf;Dorpsstraat;1234 AB;Utrecht;"
				+ NL + "D;000135;\"Jansen; Zn\";Kerkweg;2345 BC;Zeist;" + NL, host.file("DC-stam.csv"));
		// One EKQFXFR call is made per type change (D, C, then D again), each sending the type as
		// its first character.
		assertEquals("DCD", host.sent("EKQFXFR", 1).get(0).substring(0, 1) + host.sent("EKQFXFR", 1).get(1).substring(0, 1) + host.sent("EKQFXFR", 1).get(2).substring(0, 1));
		assertEquals(Arrays.asList("D 100", "D 199"), Arrays.asList(host.sent("EKO9XFR", 1).get(0).substring(0, 5), host.sent("EKO9XFR", 1).get(1).substring(0, 5)));
		// The zero-padded bounds from the EKO9XFR replies, not the typed ones, reach EKDLXFR.
		assertTrue(host.sent("EKDLXFR", 1).get(0).startsWith("A01D 000100    000199    "));
	}

	@Test
	public void mandatesGoToMandateCsv() throws Exception
	{
		// A creditor mandate with an all-zero date and an empty IBAN gives two empty fields;
		// 1240115 becomes 15-01-2024.
		host.write("replies/EKMLXFR.txt", String.format("1@4=D %-10s%-35s1240115%-34s\n", "000120", "MND-2024-001", "NL91ABNA0417164300")
				+ String.format("1@4=C %-10s%-35s0000000%-34s\n", "KLANT7", "MND-7", "") + "0=USR0001\n");

		host.run("open " + DownloadFmsMandateProcess.PROCESS_PAGE, "press OK");

		assertEquals("Stamkode;Machtiging relatie;Machtigingnummer;Machtigingsdatum;IBAN;" + NL + "D;000120;MND-2024-001;15-01-2024;NL91ABNA0417164300;"
				+ NL + "C;KLANT7;MND-7;;;" + NL, host.file("Mandate.csv"));
		// no status chosen: all mandates
		assertTrue(host.sent("EKMLXFR", 1).get(0).startsWith("A01 "));
	}

	@Test
	public void aReturnCodeOtherThanTheEndStopsTheDownloadWithItsMessage() throws Exception
	{
		// EKM0101 in place of USR0001 ends the read, and FMSMESSAGE's reply at offset 7 supplies
		// the text that follows the code in the exception.
		host.write("replies/EKBLXFR.txt", "0=EKM0101\n");
		host.write("replies/FMSMESSAGE.txt", "1@7=Batch bestaat niet\n");
		try
		{
			new FmsDownloadBatchAdapter().getDownload(binding, "4712");
			fail();
		}
		catch (EPortException e)
		{
			assertEquals("EKM0101 Batch bestaat niet", e.getMessage());
		}
	}
}
