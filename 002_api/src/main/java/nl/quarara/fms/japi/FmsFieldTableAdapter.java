package nl.quarara.fms.japi;

import com.ibm.as400.access.ProgramParameter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Base of the FMS transfer-program wrappers that describe their data structure as a table. The
 * program takes two parameters: P0RTN (7 bytes; blank after a good call, else an FMS message id)
 * and one data structure holding the table's fields one after the other, so each field's offset is
 * the sum of the lengths before it. Text fields (type 3) are blank-padded; numbers are zoned
 * (type 2, one byte per digit, as in the other FMS wrappers) and start at zero. The subclasses'
 * getters and setters address the fields by their name in the table.
 */
public abstract class FmsFieldTableAdapter extends BaseApi
{
	private static final int LEN_P0RTN = 7;

	private final FieldInformation[] fields;
	private final int[] offsets;
	private final Map<String, Integer> index = new HashMap<String, Integer>();
	private final int lenBuffer1;
	private byte[] buffer0 = new byte[LEN_P0RTN];
	private byte[] buffer1;

	protected FmsFieldTableAdapter(AS400Enhanced targetSystem, String programLibrary, String programName,
			FieldInformation[] fields)
	{
		super(targetSystem, programLibrary, programName);
		this.fields = fields;
		offsets = new int[fields.length];
		int offset = 0;
		for (int i = 0; i < fields.length; i++)
		{
			offsets[i] = offset;
			offset += fields[i].length;
			index.put(fields[i].fieldName, i);
		}
		lenBuffer1 = offset;
		buffer1 = new byte[lenBuffer1];
		initializeBuffers();
	}

	/** A text field of length bytes. */
	protected static FieldInformation text(String name, int length)
	{
		return new FieldInformation(name, name, name, length, 0, 3);
	}

	/** A zoned number of digits digits, decimals of them after the point. */
	protected static FieldInformation number(String name, int digits, int decimals)
	{
		return new FieldInformation(name, name, name, digits, decimals, ZONED);
	}

	/**
	 * Blanks both parameters and sets every number to zero.
	 */
	public void initializeBuffers()
	{
		buffer0 = new byte[LEN_P0RTN];
		buffer1 = new byte[lenBuffer1];
		stringToByte(" ", LEN_P0RTN, buffer0, 0);
		stringToByte(" ", lenBuffer1, buffer1, 0);
		for (int i = 0; i < fields.length; i++)
		{
			if (fields[i].type == ZONED)
			{
				bigDecimalToByte(BigDecimal.ZERO, fields[i].length, buffer1, offsets[i], fields[i].decimals, ZONED);
			}
		}
	}

	private int field(String name)
	{
		Integer i = index.get(name);
		if (i == null)
		{
			throw new IllegalArgumentException("no field " + name);
		}
		return i;
	}

	/** The return code: blank when the program succeeded, else the FMS message id. */
	public String getP0RTN()
	{
		return byteToString(buffer0, 0, LEN_P0RTN);
	}

	protected String getText(String name)
	{
		int i = field(name);
		return byteToString(buffer1, offsets[i], fields[i].length);
	}

	protected void setText(String name, String value)
	{
		int i = field(name);
		stringToByte(value, fields[i].length, buffer1, offsets[i]);
	}

	protected BigDecimal getNumber(String name)
	{
		int i = field(name);
		return byteToBigDecimal(buffer1, offsets[i], fields[i].length, fields[i].decimals, ZONED);
	}

	/** null writes zero. */
	protected void setNumber(String name, BigDecimal value)
	{
		int i = field(name);
		bigDecimalToByte(value == null ? BigDecimal.ZERO : value, fields[i].length, buffer1, offsets[i],
				fields[i].decimals, ZONED);
	}

	@Override
	public ProgramParameter[] createInputParameterList()
	{
		return new ProgramParameter[] { new ProgramParameter(buffer0, LEN_P0RTN), new ProgramParameter(buffer1, lenBuffer1) };
	}

	/**
	 * The returned data replaces the buffers, so the getters read the program's output and the
	 * next call sends it back (the read programs continue from there).
	 */
	@Override
	public void handleOutputFromCall(ProgramParameter[] parameterList)
	{
		buffer0 = getProgramParameterOutputData(0);
		buffer1 = getProgramParameterOutputData(1);
	}
}
