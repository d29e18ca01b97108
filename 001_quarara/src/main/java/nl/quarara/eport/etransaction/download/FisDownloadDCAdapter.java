/*
 * Exports Dcase0 records as semicolon-separated text whose columns are defined by FisExportDC;
 * each column's API setter name is turned into a getter found by reflection on Dcase0Adapter.
 * After an O call the adapter gets company, branch, kdcd, an optional bookyear and the start
 * number. execute() is then repeated while the return code is blank or R. Records with status V
 * are left out, and the finally block sends C and logs out.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import nl.quarara.api.fis.Dcase0Adapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.eport.etransaction.upload.FisExportDC;

public class FisDownloadDCAdapter implements Serializable
{
	private static final long serialVersionUID = -3745107663979372644L;

	public byte[] getDownload(FisAS400Binding as400Binding, String kdcd, String boekJaar, int from, int to) throws Exception
	{
		Dcase0Adapter dcase0Adapter = null;
		
		StringBuffer sb = new StringBuffer();

		try
		{
			dcase0Adapter = new Dcase0Adapter(as400Binding.login());
			
			dcase0Adapter.setP0STK("O");
			dcase0Adapter.call();

			dcase0Adapter.setP0STK(" ");
			dcase0Adapter.setP0BEDR(new BigDecimal(as400Binding.getBedrijf()));
			dcase0Adapter.setP0VEST(new BigDecimal(as400Binding.getVestiging()));
			dcase0Adapter.setP0KDCD(new BigDecimal(kdcd));
			// An empty boekJaar leaves the bookyear parameter unset; a null boekJaar throws
			// NullPointerException here.
			if(!boekJaar.isEmpty()) {
				dcase0Adapter.setP0BJR(boekJaar);
			}
			dcase0Adapter.setP0NR(new BigDecimal(from));
			if (as400Binding.getBedrijfAfw().compareTo("") != 0) {
				dcase0Adapter.setP0FBDR(new BigDecimal(as400Binding.getBedrijfAfw()));
			}
			if (as400Binding.getVestigingAfw().compareTo("") != 0) {
				dcase0Adapter.setP0FVST(new BigDecimal(as400Binding.getVestigingAfw()));
			}
			
			ArrayList<Method> apiMethods = new ArrayList<Method>();
			Iterator iterator = (new FisExportDC(as400Binding)).getColumnTypes().iterator();

			while (iterator.hasNext()) {
				ColumnType ct = (ColumnType) iterator.next();
				if (ct instanceof FisColumnType) {
					// derive the getter name from the API setter name
					String methodString = "g" + ct.getApiSetter().substring(1);
					Method method = dcase0Adapter.getClass().getMethod(methodString);
					apiMethods.add(method);
					MutatiesCsvCreator.append(ct.getColumnName(), sb);
				}
			}
			sb.append(MutatiesOutputCreator.LINESEPARATOR);

			while (dcase0Adapter.execute() && ("".equals(dcase0Adapter.getP0RTC().trim()) || ("R".equals(dcase0Adapter.getP0RTC().trim())))) {
				// A to of 0 means no upper limit; otherwise, with from 100 and to 200, reading
				// stops at the first record whose E0NR is 201 or higher.
				if (to != 0 && dcase0Adapter.getE0NR().intValue() > to)
					break;
				// skip entries with status V
				if (!"V".equals(dcase0Adapter.getE0STA().trim())) {
					iterator = apiMethods.iterator();
					while (iterator.hasNext()) {
						Method method = (Method) iterator.next();
						// Getters run in header order, and each value is trimmed before it is
						// appended.
						MutatiesCsvCreator.append(method.invoke(dcase0Adapter, null).toString().trim(), sb);
					}
					sb.append(MutatiesOutputCreator.LINESEPARATOR);
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// The adapter is null only if login or its constructor failed; logout still runs in
			// that case.
			if (dcase0Adapter != null)
			{
				dcase0Adapter.setP0STK("C");
				dcase0Adapter.call();
			}
			as400Binding.logout();
		}
		return sb.toString().getBytes();
	}
}
