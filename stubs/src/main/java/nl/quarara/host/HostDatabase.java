// Part of the IBM i host stand-in: the database server (as-database, E004) that the jt400 JDBC driver talks to.
// The statements run on an H2 database in the data folder; only DB2 for i's member alias is translated.
package nl.quarara.host;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.jdbc.JdbcException;

/**
 * One database job (one socket): its QTEMP aliases, the statement prepared on each RPB handle and its last
 * diagnostics. {@code CREATE ALIAS A.B FOR LIB.FILE (MEMBER)} binds A.B to the table LIB."FILE_MEMBER" (without
 * a member: LIB.FILE) for the later statements of the job.
 */
class HostDatabase implements Closeable {
	private static final int REPLY_WANTED = 0x80000000, SECOND_LEVEL_TEXT = 0x10000000;
	private static final String NAME = "([\\w$#@]+)\\.([\\w$#@]+)";
	private static final Pattern CREATE_ALIAS = Pattern.compile(
			"\\s*CREATE\\s+ALIAS\\s+" + NAME + "\\s+FOR\\s+" + NAME + "\\s*(?:\\(\\s*([^)\\s]+)\\s*\\))?\\s*",
			Pattern.CASE_INSENSITIVE);
	private static final Pattern DROP_ALIAS = Pattern.compile("\\s*DROP\\s+ALIAS\\s+" + NAME + "\\s*",
			Pattern.CASE_INSENSITIVE);

	private final HostData data;
	private Connection connection;
	private final Map<String, String> aliases = new HashMap<>();
	private final Map<Integer, PreparedStatement> prepared = new HashMap<>();
	private String messageId = "", messageText = "";
	private byte[] lastSqlca = sqlca(0, "00000", 0);

	HostDatabase(HostData data) {
		this.data = data;
	}

	/** Serves one request after the sign-on (7001/7002); false ends the job (1FFF, or a request it does not know). */
	boolean serve(byte[] f, OutputStream out) throws IOException {
		int ors = Frame.u32(f, 20), handle = Frame.u16(f, 34);
		Frame reply = reply(f, 0, 0);
		try {
			switch (Frame.u16(f, 18)) {
			case 0x1F80: // set attributes: the server attributes
				// The attributes the client asks for are ignored, and the same fixed set comes
				// back. The IBM i server applies the date formats, CCSID and other settings the
				// client requests.
				reply.item(0x3804, Frame.join(Frame.two(0), serverAttributes()));
				break;
			case 0x1D00: // create RPB, delete ORS, close cursor
			case 0x1F01:
			case 0x180A:
				break;
			case 0x1D02: // delete RPB
				close(prepared.remove(handle));
				break;
			case 0x1806: // execute immediate
				reply.item(0x3807, sqlca(0, "00000", execute(statementText(f))));
				break;
			case 0x1803: { // prepare and describe
				PreparedStatement statement = connection().prepareStatement(translate(statementText(f)));
				close(prepared.put(handle, statement));
				ResultSetMetaData columns = statement.getMetaData();
				reply.item(0x3807, sqlca(0, "00000", 0));
				if (columns != null) {
					reply.item(0x3805, dataFormat(columns));
				}
				break;
			}
			case 0x180E: // open, describe and fetch: all rows, end of data, cursor closed
				// Every row comes back in this one reply, marked as end of data. The IBM i server
				// sends rows in blocks and keeps the cursor open for later fetch requests.
				try (ResultSet rows = prepared.get(handle).executeQuery()) {
					reply = reply(f, 2, 700).item(0x3807, sqlca(100, "02000", 0)).item(0x3806, resultData(rows));
				}
				break;
			case 0x1F00: // send the diagnostics of the last error
				byte[] message = Ebcdic.bytes(messageText);
				byte[] text = Frame.join(Frame.two(37), Frame.two(message.length), message);
				reply.item(0x3801, Frame.join(Frame.two(37), Ebcdic.bytes(messageId))).item(0x3802, text);
				if ((ors & SECOND_LEVEL_TEXT) != 0) {
					reply.item(0x3803, text);
				}
				reply.item(0x3807, lastSqlca);
				break;
			default: // 1FFF end, or anything unknown
				return false;
			}
		} catch (SQLException e) {
			int sqlcode = -Math.abs(e.getErrorCode());
			// The message id is built from H2's error code, not from a DB2 for i SQLCODE, so its
			// numbers differ from what IBM i reports.
			messageId = String.format("SQL%04d", -sqlcode);
			messageText = e instanceof JdbcException ? ((JdbcException) e).getOriginalMessage() : e.getMessage();
			lastSqlca = sqlca(sqlcode, e.getSQLState(), 0);
			reply = reply(f, 1, sqlcode).item(0x3807, lastSqlca);
		}
		if ((ors & REPLY_WANTED) != 0) {
			reply.send(out);
		}
		return true;
	}

	/** Closes the job's statements and its database connection. */
	@Override
	public void close() {
		close(connection);
	}

	private static void close(AutoCloseable c) {
		try {
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
			// already closed
		}
	}

	private Connection connection() throws SQLException {
		if (connection == null) {
			connection = DriverManager.getConnection(data.databaseUrl(), HostData.DATABASE_USER, "");
		}
		return connection;
	}

	/** The text of CP 3831: CCSID(2), length in bytes(4), UTF-16BE; logged as SQL in calls.log. */
	private String statementText(byte[] f) {
		byte[] item = Frame.item(f, 40, 0x3831);
		String sql = new String(item, 6, Frame.u32(item, 2), StandardCharsets.UTF_16BE);
		data.log("SQL " + sql);
		return sql;
	}

	/** CREATE and DROP ALIAS on the job's aliases; every other statement on the database. The update count. */
	private int execute(String sql) throws SQLException {
		Matcher create = CREATE_ALIAS.matcher(sql), drop = DROP_ALIAS.matcher(sql);
		if (create.matches()) {
			// Every alias lives only in this job's map, whatever its schema. On DB2 for i, an
			// alias outside QTEMP is a lasting object in its library that other jobs also see.
			String file = create.group(5) == null ? create.group(4) : create.group(4) + "_" + create.group(5);
			aliases.put((create.group(1) + "." + create.group(2)).toUpperCase(),
					"\"" + create.group(3).toUpperCase() + "\".\"" + file.toUpperCase() + "\"");
			return 0;
		}
		if (drop.matches()) {
			if (aliases.remove((drop.group(1) + "." + drop.group(2)).toUpperCase()) == null) {
				throw new SQLException(drop.group(2).toUpperCase() + " in " + drop.group(1).toUpperCase()
						+ " type *N not found.", "42704", -204);
			}
			return 0;
		}
		try (Statement statement = connection().createStatement()) {
			return statement.executeUpdate(translate(sql));
		}
	}

	/** The statement with each alias of the job replaced by its table. */
	private String translate(String sql) {
		for (Map.Entry<String, String> alias : aliases.entrySet()) {
			sql = Pattern.compile("(?<![\\w$#@.\"])" + Pattern.quote(alias.getKey()) + "(?![\\w$#@])",
					Pattern.CASE_INSENSITIVE).matcher(sql).replaceAll(Matcher.quoteReplacement(alias.getValue()));
		}
		return sql;
	}

	private Frame reply(byte[] f, int errorClass, int rc) {
		return new Frame(f, 0xE004, 0x2800).int2(0).int2(0).int4(0).int2(0).int2(0).int2(0).int2(errorClass)
				.int4(rc);
	}

	/** CP 3804: ISO dates and times, CCSID 37, functional level V7R5 (10), job QZDASOINIT. */
	private static byte[] serverAttributes() {
		byte[] formats = Frame.join(Frame.two(5), Frame.two(1), Frame.two(2), Frame.two(1), new byte[10]);
		return Frame.join(formats, new byte[] { (byte) 0xF0 }, Frame.two(37), Frame.two(0), Ebcdic.padded("ENU", 3),
				Ebcdic.padded("*HEX", 10), Ebcdic.padded("QSYS", 10), Ebcdic.padded("2924", 4),
				Ebcdic.padded("V7R5M00010", 10), Ebcdic.padded("", 28), Ebcdic.padded("QZDASOINIT", 10),
				Ebcdic.padded("QUSER", 10), Ebcdic.padded("123456", 6));
	}

	/** CP 3807: SQLCODE, SQLERRD(3) (the update count) and SQLSTATE. */
	private static byte[] sqlca(int sqlcode, String state, int count) {
		return Frame.join(Ebcdic.padded("SQLCA", 8), Frame.four(136), Frame.four(sqlcode), new byte[80],
				Frame.four(0), Frame.four(0), Frame.four(count), new byte[23], Ebcdic.padded(state, 5));
	}

	/** {SQL type (nullable), length, scale, precision} of a column as the driver reads it. */
	private static int[] kind(ResultSetMetaData columns, int i) throws SQLException {
		// Only integer and decimal columns are served. The DB2 for i database server also returns
		// character, date, time and floating-point columns.
		switch (columns.getColumnType(i)) {
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
			return new int[] { 497, 4, 0, 10 };
		case Types.BIGINT:
			return new int[] { 493, 8, 0, 19 };
		case Types.DECIMAL:
		case Types.NUMERIC:
			int precision = columns.getPrecision(i);
			return new int[] { 485, precision / 2 + 1, columns.getScale(i), precision };
		default:
			throw new SQLException("Column type " + columns.getColumnTypeName(i) + " not served by the stand-in.",
					"0A000", -84);
		}
	}

	/** CP 3805 (original format): one 54-byte descriptor per column. */
	private static byte[] dataFormat(ResultSetMetaData columns) throws SQLException {
		List<byte[]> parts = new ArrayList<>();
		int size = 0;
		for (int i = 1; i <= columns.getColumnCount(); i++) {
			int[] kind = kind(columns, i);
			byte[] name = Ebcdic.bytes(columns.getColumnLabel(i));
			name = Arrays.copyOf(name, Math.min(name.length, 30));
			parts.add(Frame.join(Frame.two(54), Frame.two(kind[0]), Frame.two(kind[1]), Frame.two(kind[2]),
					Frame.two(kind[3]), new byte[10], Frame.two(name.length), Frame.two(37), name,
					new byte[30 - name.length]));
			size += kind[1];
		}
		parts.add(0, Frame.join(Frame.four(0), Frame.two(columns.getColumnCount()), Frame.two(size)));
		return Frame.join(parts.toArray(new byte[0][]));
	}

	/** CP 3806 (original format): the indicators (FFFF for NULL), then the rows. */
	private static byte[] resultData(ResultSet rows) throws SQLException {
		ResultSetMetaData columns = rows.getMetaData();
		int count = columns.getColumnCount(), size = 0, n = 0;
		List<byte[]> indicators = new ArrayList<>(), values = new ArrayList<>();
		int[][] kinds = new int[count + 1][];
		for (int i = 1; i <= count; i++) {
			kinds[i] = kind(columns, i);
			size += kinds[i][1];
		}
		for (; rows.next(); n++) {
			for (int i = 1; i <= count; i++) {
				int[] kind = kinds[i];
				BigDecimal value = rows.getBigDecimal(i);
				indicators.add(Frame.two(value == null ? 0xFFFF : 0));
				values.add(value == null ? new byte[kind[1]]
						: kind[0] == 493 ? Frame.join(Frame.four((int) (value.longValue() >> 32)), Frame.four(value.intValue()))
						: kind[0] == 497 ? Frame.four(value.intValue()) : packed(value, kind[2], kind[1]));
			}
		}
		indicators.addAll(values);
		indicators.add(0, Frame.join(Frame.four(0), Frame.four(n), Frame.two(count), Frame.two(2), Frame.two(size)));
		return Frame.join(indicators.toArray(new byte[0][]));
	}

	/** Packed decimal in length bytes: the digits, then the sign nibble C (+) or D (-). */
	private static byte[] packed(BigDecimal value, int scale, int length) {
		String nibbles = String.format("%0" + (2 * length - 1) + "d",
				value.movePointRight(scale).toBigInteger().abs()) + (value.signum() < 0 ? "D" : "C");
		byte[] b = new byte[length];
		for (int i = 0; i < length; i++) {
			b[i] = (byte) Integer.parseInt(nibbles.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}
}
