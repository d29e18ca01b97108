/*
 * Drives each FIS download process through the console host against scripted host replies, then
 * checks both the file the process writes and the parameter text it sent to each program. The
 * @Before step scripts FCS101, logs a binding in and out, puts it in the console session and
 * clears the recorded calls, so every test starts from its own first call. The helpers dcase0 and
 * gbrid build reply records as "parm@offset=value" pieces joined by tabs, and file splits a
 * written file into its lines. Most checks compare substrings at fixed offsets of what was sent.
 */
package nl.quarara.eport.etransaction.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.quarara.eport.TestHost;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.ETransActionsConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The FIS download screens in the console host against scripted replies of the host stand-in: fill
 * the selection, press OK, read the file. They begin behind the licence check (which the stand-in
 * always refuses): a FisAS400Binding logged in against the stand-in is in the session.
 */
public class FisDownloadsTest {
	/**
	 * Prefix joined to a process class name in each "open" command.
	 */
	private static final String PROCESSES = "nl.quarara.eport.etransaction.processes.";
	/**
	 * Separates the pieces of one scripted reply record.
	 */
	private static final String T = "\t";

	@Rule
	public final TestHost host = new TestHost("JAN;Geheim01;Downloads;false");

	@Before
	public void startSession() throws Exception {
		// every login runs FCS101; a blank message is a success
		host.reply("FCS101", Collections.nCopies(10, "5=").toArray(new String[0]));
		// The binding needs a successful FCS101 login before the console session can use it.
		FisAS400Binding binding = new FisAS400Binding(ETransActionsConstants.getInstance());
		binding.setAS400Name("localhost");
		binding.setUsername("JAN");
		binding.setPassword("Geheim01");
		binding.setPrgLib("QGPL");
		binding.setDtaLib("QGPL");
		binding.setBedrijf("1");
		binding.setVestiging("2");
		binding.setBoekjaar("2024");
		binding.login();
		binding.logout();
		host.console(null, binding);
		// Drops the FCS101 call made by the login, so that sent() in a test starts with that
		// test's first call.
		host.clearCalls();
	}

	private List<String> file(String name) throws Exception {
		// "\\R" splits on LF as well as CRLF; split also drops trailing empty lines, so a final
		// line break adds no row.
		return Arrays.asList(host.file(name).split("\\R"));
	}

	/** A DCASE0 record: return code, status, number, bank code, BIC and mandate date. */
	private static String dcase0(String rtc, String status, int nr, String ka, String bic, String date) {
		// Widths are fixed by the format: 101 becomes "000000101" at offset 30, the bank code is
		// left-aligned in 10 characters at 39 and the BIC in 11 at 178.
		return "0@27=" + rtc + T + "0@28=" + status + T + "0@30=" + String.format("%09d", nr) + T + "0@39=" + String.format("%-10s", ka) + T
				+ "0@178=" + String.format("%-11s", bic) + T + "0@189=" + date;
	}

	/**
	 * The timeout makes a console run that hangs fail instead of blocking the build.
	 */
	@Test(timeout = 60000)
	public void foreignBanksOfCreditorsWithABicInTheRange() throws Exception {
		// Of the five records only 101 and 104 are expected in the file: 102 carries return code R
		// and an empty BIC, 103 status V, and 105 lies above the 104 set in field 3.
		host.reply("DCASE0", "", dcase0(" ", " ", 101, "", "DEUTDEFF500", "000000"), dcase0("R", " ", 102, "", "", "000000"),
				dcase0(" ", "V", 103, "", "BNPAFRPP", "000000"), dcase0(" ", " ", 104, "", "COBADEFF", "000000"),
				dcase0(" ", " ", 105, "", "INGBNL2A", "000000"));
		String screen = host.run("open " + PROCESSES + "DownloadForeignBanksProcess", "set type 2", "set DC_nummer 100", "set 3 104", "press OK");
		assertTrue(screen, screen.contains("ForeignBanks.csv"));
		assertEquals(Arrays.asList("Buitenlandse bank;BIC;", "101;DEUTDEFF500;", "104;COBADEFF;"), file("ForeignBanks.csv"));
		List<String> calls = host.sent("DCASE0", 0);
		// The first DCASE0 call opens, the second carries the selection and the last closes.
		assertEquals("O", calls.get(0).substring(0, 1));
		// company, branch, code 2 (creditors), from number 100
		assertEquals(" 0010022    000000100", calls.get(1).substring(0, 21));
		assertEquals("C", calls.get(calls.size() - 1).substring(0, 1));
	}

	@Test(timeout = 60000)
	public void mandatesOfDebtorsWithTheChosenStatusOrTheNoDataText() throws Exception {
		// A record whose return code is E ends the list; only the status-3 records 201 and 203 are
		// expected.
		host.reply("DCASE0", "", dcase0(" ", "3", 201, "", "", "010324"), dcase0(" ", "1", 202, "", "", "150224"),
				dcase0(" ", "3", 203, "", "", "311223"), "0@27=E");
		String[] download = { "open " + PROCESSES + "DownloadFisMandateProcess", "set ActiveOrProcesed 3", "press OK" };
		host.run(download);
		assertEquals(Arrays.asList("Machtigingnummer;Machtigingsdatum;", "201;010324;", "203;311223;"), file("Mandate.csv"));
		// Offset 7 holds the chosen type: "1" here for debtors, against "2" for creditors in the
		// previous test.
		assertEquals("1", host.sent("DCASE0", 0).get(1).substring(7, 8));

		// With only a status-1 record left, the file holds just the no-data text.
		host.reply("DCASE0", "", dcase0(" ", "1", 202, "", "", "150224"), "0@27=E");
		host.run(download);
		assertEquals(Arrays.asList("geen_gegevens_gevonden"), file("Mandate.csv"));
	}

	@Test(timeout = 60000)
	public void banksGiveARowPerAccountOfEachDebtor() throws Exception {
		host.reply("DCASE0", "", dcase0(" ", " ", 101, "ABNA", "", "000000"), dcase0(" ", " ", 102, "INGB", "", "000000"), "0@27=E");
		// DCALD3 answers twice, one list per debtor, each ended by E; the account with return code
		// R is still expected in the file.
		host.reply("DCALD3", "", "0@27= " + T + "0@28=000000001" + T + "0@37=NL91ABNA0417164300", "0@27=R" + T + "0@28=000000002" + T
				+ "0@37=NL20ABNA0123456789", "0@27=E", "0@27= " + T + "0@28=000000001" + T + "0@37=NL69INGB0123456789", "0@27=E");
		host.run("open " + PROCESSES + "DownloadBanksProcess", "set type 1", "press OK");
		assertEquals(Arrays.asList("Banknummer;Bank kode;Rekeningnummer;IBAN;", "101;ABNA;1;NL91ABNA0417164300;",
				"101;ABNA;2;NL20ABNA0123456789;", "102;INGB;1;NL69INGB0123456789;"), file("Banks.csv"));
		// the accounts are read per debtor: company, branch, code, number, from sequence 0
		assertEquals(" 0010021 000000102000000000", host.sent("DCALD3", 0).get(4).substring(0, 27));
	}

	@Test(timeout = 60000)
	public void cumulativeBalancesShowTheCountThenGiveTheFile() throws Exception {
		// Reply lines are 447 characters apart (fields at 0 and 447, 312 and 759); this block sets
		// them all to zeros before the two lines are filled in.
		String zeros = "2@0=" + "0".repeat(447 * 50);
		String pf = "1= " + " ".repeat(80);
		// The first reply answers the count call. Amounts are zoned decimal: "000000000012550"
		// reads as 125.50 and "00000000000100}" as -10.00, since a final "}" is a negative 0
		// digit.
		host.reply("FCS400", pf + "000000000002", pf + "002000000002" + T + zeros + T + "2@0=001002202401000080001" + T + "2@312=000000000012550" + T
				+ "2@447=001002202402000080002" + T + "2@759=00000000000100}", "1=E" + " ".repeat(80) + "000000000000" + T + zeros);
		String screen = host.run("open " + PROCESSES + "DownloadCumProcess", "set 3 80000", "set 4 89999", "set 5 100", "set 6 199",
				"set 17 70", "set 18 70", "press OK");
		assertTrue(screen, screen.contains("Uw selectie heeft 2 regels, wilt u doorgaan?"));
		// Answering the confirmation with 4 continues to the download.
		host.run("press 4");
		List<String> rows = file("Saldi-Cumulatief.csv");
		// A heading row plus one row per returned line.
		assertEquals(3, rows.size());
		assertTrue(rows.get(1), rows.get(1).startsWith("1;2;2024;1;80001;0;0;0;0;0;0;0;125.50;0.00;"));
		assertTrue(rows.get(2), rows.get(2).startsWith("1;2;2024;2;80002;0;0;0;0;0;0;0;-10.00;0.00;"));
		List<String> calls = host.sent("FCS400", 0);
		// count, then the sets: company 1, branch 2, year 24, periods 1-99, accounts 80000-89999, cost centres
		// 100-199, daybook 70
		assertEquals("count          |lees eerste    |lees volgende  ", calls.get(0).substring(0, 15) + "|" + calls.get(1).substring(0, 15) + "|"
				+ calls.get(2).substring(0, 15));
		// Widths 3+3+4+2+2+9+9: company 001, branch 002, year 0024, periods 01 to 99, accounts
		// 000080000 to 000089999.
		assertEquals("00100200240199000080000000089999", calls.get(1).substring(16, 48));
		// Cost centres 100 and 199 as two 9-digit values at 54 to 72; daybook 70 as from and to
		// "070" at 144.
		assertEquals("000000100000000199|070070", calls.get(1).substring(54, 72) + "|" + calls.get(1).substring(144, 150));
	}

	/** An FCS900 list entry: lines, kind, user, description and id. */
	private static String gbrid(int lines, String kind, String user, String description, String id) {
		// "0=N" marks a list entry; the line count is 9 digits and user, description and id are
		// left-aligned in 10, 25 and 10 characters.
		return "0=N" + T + "5@10=" + String.format("%09d", lines) + T + "5@19=" + kind + T + "5@21=" + String.format("%-10s", user) + T + "5@31="
				+ String.format("%-25s", description) + T + "5@56=" + String.format("%-10s", id) + T + "5@66=0";
	}

	/** The FCS201 field list: rekening, bedrag (2 decimals) and omschrijving. */
	private static final String[] FIELDS = { "0=N" + T + "5=     MBREK  A 0000 015 0", "0=N" + T + "5=     MBBEDR N 0015 015 2",
			"0=N" + T + "5=     MBOMS  A 0030 030 0", "0=E" };

	@Test(timeout = 60000)
	public void importSetOfTheUserIsListedAndDownloadedAsCsv() throws Exception {
		// Three entries are given but only JANMEI is expected in the table; PIET's set and the
		// empty JANLEEG are left out.
		host.reply("FCS900", gbrid(2, "W", "JAN", "Huur mei", "JANMEI"), gbrid(1, "B", "PIET", "Begroting", "PIETB"),
				gbrid(0, "W", "JAN", "Leeg", "JANLEEG"), "0=E");
		List<String> lines = new ArrayList<String>(Arrays.asList(FIELDS));
		// Amounts are 15 zoned digits with 2 decimals: "000000000001250" is 12.50, and
		// "00000000000125J" is -12.51, since J is a negative 1. A value containing ";" is quoted
		// in the file.
		lines.addAll(Arrays.asList("0=N" + T + "5@1=8000           000000000001250huur; mei", "0=N" + T + "5@1=8010           00000000000125Jcorrectie",
				"0=E"));
		host.reply("FCS201", lines.toArray(new String[0]));
		String screen = host.run("open " + PROCESSES + "DownloadGebridProcess");
		assertTrue(screen, screen.contains("#1 table: id | ext | omschrijving | typeDescription | lineCount | user\n"
				+ "  1. JANMEI     |   | Huur mei                  | werkelijke_mutaties | 2 | JAN\n<1>"));
		host.run("row 1 1");
		assertEquals(Arrays.asList("MBREK;MBBEDR;MBOMS;", "8000;12.50;\"huur; mei\";", "8010;-12.51;correctie;"), file("GebridJANMEI.csv"));
		// Parameter 5 of every FCS201 call, in call order.
		List<String> calls = host.sent("FCS201", 5);
		assertEquals("M", calls.get(0).substring(0, 1));
		// the set is opened with its id, kind and extension
		assertEquals("OJANMEI    W ", calls.get(4).substring(0, 13));
		// The last FCS201 call closes, with "C" as parameter 0.
		assertEquals("C", host.sent("FCS201", 0).get(calls.size() - 1));
	}

	@Test(timeout = 60000)
	public void aRefusedImportSetReadGivesTheHostsMessageInTheXml() throws Exception {
		host.reply("FCS900", gbrid(1, "V", "JAN", "Verplichtingen", "JANV"), "0=E");
		// After one field line the call fails; the host's message is expected inside the melding
		// element on the XML's second line.
		host.reply("FCS201", FIELDS[0], "FAIL CPF9810 Bibliotheek FISDTA niet gevonden.");
		host.run("open " + PROCESSES + "DownloadGebridProcess", "set save_as XML", "row 1 1");
		List<String> xml = file("GebridJANV.xml");
		assertTrue(xml.toString(), xml.get(1).matches("<mutaties><melding>.*CPF9810.*Bibliotheek FISDTA niet gevonden.*</melding></mutaties>"));
	}

	@Test(timeout = 60000)
	public void infocodeSaldiAsXmlJoinTheHeadingRowsPerColumn() throws Exception {
		host.reply("FCS901", "0=N" + T + "5@5=IC01    " + T + "5@13=" + String.format("%-70s", "Saldi per kwartaal"), "0=E");
		// Pieces shared by both detail rows.
		String detail = "0=N" + T + "5=" + T + "5@437=D " + T + "5@439=02" + T + "5@831=2" + T + "5@832=0" + T;
		// The three heading rows are joined per column: "Reke"+"ning" gives Rekening and
		// "Kwartaal"+"1" gives Kwartaal1.
		host.reply("FCS902", "0=N" + T + "5=" + T + "5@5=Omzet" + T + "5@437=K1" + T + "5@439=02", "0=N" + T + "5=" + T + "5@5=Reke" + T + "5@47=Kwartaal" + T
				+ "5@60=Aantal" + T + "5@437=K2" + T + "5@439=02", "0=N" + T + "5=" + T + "5@5=ning" + T + "5@47=1" + T + "5@437=K2",
				detail + "5@5=8000" + T + "5@441=0000000012550" + T + "5@454=0000000000003", detail + "5@5=8010" + T + "5@441=000000000100}" + T
						+ "5@454=0000000000000", "0=E");
		host.run("open " + PROCESSES + "DownloadInfocodeProcess", "set save_as XML", "row 1 1");
		String xml = String.join("\n", file("InfocodeIC01.xml"));
		// The account value keeps its padding (8000 plus 38 spaces), and 0000000000003 becomes 3.
		assertTrue(xml, xml.contains("<mutatie>\n    <veld naam=\"Rekening\">8000" + " ".repeat(38) + "</veld>\n"
				+ "    <veld naam=\"Kwartaal1\">125.50</veld>\n    <veld naam=\"Aantal\">3</veld>\n  </mutatie>"));
		// A zero count gives an empty Aantal field, and "000000000100}" gives -10.00.
		assertTrue(xml, xml.contains("<veld naam=\"Kwartaal1\">-10.00</veld>\n    <veld naam=\"Aantal\"></veld>"));
		// The infocode sits at offset 1 of the first FCS902 call's parameter 5.
		assertEquals("IC01    ", host.sent("FCS902", 5).get(0).substring(1, 9));
	}

	@Test(timeout = 60000)
	public void debtorMasterDataOfTheYearLeavesExpiredOnesOut() throws Exception {
		// The first record adds further fields; 302 with status V is expected to be left out of
		// the file.
		host.reply("DCASE0", "", dcase0(" ", " ", 301, "", "", "000000") + T + "0@29=1" + T + "0@49=Jansen    " + T + "0@90=JANSEN  ",
				dcase0(" ", "V", 302, "", "", "000000"), "0@27=E");
		host.run("open " + PROCESSES + "DownloadDCProcess", "set type 1", "set Boekjaar 24", "press OK");
		List<String> rows = file("DC-stam.csv");
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).startsWith("Kode DigiCharge;Nummer;Kode afnemer;"));
		assertTrue(rows.get(1), rows.get(1).startsWith("1;301;;Jansen;;;;;JANSEN;"));
		// Type 1 at offset 7, followed by year 24 from the "set Boekjaar 24" step.
		assertEquals(" 001002124  000000000", host.sent("DCASE0", 0).get(1).substring(0, 21));
	}
}
