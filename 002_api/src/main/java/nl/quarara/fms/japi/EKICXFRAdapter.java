package nl.quarara.fms.japi;

import nl.quarara.util.AS400Enhanced;

/**
 * Wrapper of the host program EKICXFR: checks one mutation line as EKIQXFR would add it, without
 * adding it. Its parameters are those of EKIQXFR.
 */
public class EKICXFRAdapter extends EKIQXFRAdapter
{
	public EKICXFRAdapter(AS400Enhanced targetSystem)
	{
		// Reuses EKIQXFR's field table, and its P0RTN is sent blank on every call as well.
		super(targetSystem, "EKICXFR");
	}
}
