/*
 * Looks up FMS currency data for an ISO currency code through an EKK5XFRAdapter, built only when
 * first needed on the connection given to setAS400. setOsiValutacode and formatBedrag set the code
 * as restrictor and execute the adapter. getFmsValutacode and getDecimalsCount then read its
 * results, falling back to "" and 2 while no adapter exists. Failures are rethrown as
 * EPortException with only the message.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.Serializable;

import nl.quarara.eport.common.EPortException;
import nl.quarara.fms.japi.EKK5XFRAdapter;
import nl.quarara.util.AS400Enhanced;

public class FmsValuta implements Serializable {
	private static final long serialVersionUID = -5935871360655352172L;
	private AS400Enhanced as400;
	private EKK5XFRAdapter ekk5xfradapter;

	public void setOsiValutacode(String sOsiValutacode) throws EPortException
	{
		try
	    {
	        if(ekk5xfradapter == null)
	        	ekk5xfradapter = new EKK5XFRAdapter(getAS400());
	        ekk5xfradapter.setValutaISOAsRestrictor(sOsiValutacode);
	        ekk5xfradapter.execute();
	        return;
	    }
	    catch(Exception e)
	    {
	        throw new EPortException(e.getMessage());
	    }
	}

	public String getFmsValutacode()
	{
		String sFmsValutacode = "";
		if(ekk5xfradapter != null)
		sFmsValutacode = ekk5xfradapter.getValuta();

		return sFmsValutacode;
	}

	public int getDecimalsCount()
	{
		int iCurrencyDecimals = 2;
		if(ekk5xfradapter != null)
			iCurrencyDecimals = ekk5xfradapter.getAantalDecimalenBedrag().intValue();

		return iCurrencyDecimals;
	}

	public String formatBedrag(String sUnformattedBedrag, String sOsiValutacode) throws EPortException
	{
		String sFormattedBedrag = sUnformattedBedrag;
		try
        {
            if(ekk5xfradapter == null)
            	ekk5xfradapter = new EKK5XFRAdapter(getAS400());
            ekk5xfradapter.setValutaISOAsRestrictor(sOsiValutacode);
            ekk5xfradapter.execute();
            // The amount string is returned as passed in; the call only runs the lookup for the
            // given currency.
            return sFormattedBedrag;
        }
        catch(Exception e)
        {
            throw new EPortException(e.getMessage());
        }
	}

	public void setAS400(AS400Enhanced am)
	{
		as400 = am;
		// Dropping the adapter makes the next lookup build one on this connection, and it puts the
		// getters back on their defaults.
		ekk5xfradapter = null;
	}

	public AS400Enhanced getAS400()
	{
		return as400;
	}
} // class
