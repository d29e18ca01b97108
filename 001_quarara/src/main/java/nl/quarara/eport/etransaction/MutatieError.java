package nl.quarara.eport.etransaction;

import java.io.Serializable;

/**
 * One line of the check screen's error table: an error code and its description.
 */
public class MutatieError implements Serializable
{
	private static final long serialVersionUID = -1805330785462217064L;

	private String code;
	private String description;

	/**
	 * Both values are kept as given; null is not replaced.
	 */
	public MutatieError(String code, String description)
	{
		this.code = code;
		this.description = description;
	}

	public String getCode()
	{
		return code;
	}

	public String getDescription()
	{
		return description;
	}
}
