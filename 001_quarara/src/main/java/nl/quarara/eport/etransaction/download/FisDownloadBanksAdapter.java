/*
 * Builds a semicolon-separated bank export as bytes from two AS400 program adapters, Dcase0Adapter
 * and Dcald3Adapter. Headers and getters come from the FisColumnType entries of FisExportBanks,
 * and each getter is looked up by reflection on the adapter whose prefix, D3 or E0, appears in its
 * name. The outer loop reads Dcase0 records from the start number. For each of them, the inner
 * loop reads the Dcald3 records keyed on that record's E0NR and writes one row per inner record,
 * mixing values from both adapters. The finally block sends C to Dcald3Adapter and logs out
 * whether or not reading failed.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import nl.quarara.api.fis.Dcald3Adapter;
import nl.quarara.api.fis.Dcase0Adapter;
import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.etransaction.FisColumnType;
import nl.quarara.eport.etransaction.upload.FisExportBanks;

public class FisDownloadBanksAdapter implements Serializable
{
	private static final long serialVersionUID = -3745107663979372644L;

	public byte[] getDownload(FisAS400Binding as400Binding, String kdcd, int from, int to) throws Exception {
		
		Dcase0Adapter dcase0Adapter = null;
		Dcald3Adapter dcald3Adapter = null;

		StringBuffer sb = new StringBuffer();
		
		try
		{
			dcase0Adapter = new Dcase0Adapter(as400Binding.login());
			
			// The O call is made once before any selection parameters are set; reading afterwards
			// goes through execute() with a blank code.
			dcase0Adapter.setP0STK("O");
			dcase0Adapter.call();

			dcase0Adapter.setP0STK(" ");
			dcase0Adapter.setP0BEDR(new BigDecimal(as400Binding.getBedrijf()));
			dcase0Adapter.setP0VEST(new BigDecimal(as400Binding.getVestiging()));
			dcase0Adapter.setP0KDCD(new BigDecimal(kdcd));
			dcase0Adapter.setP0NR(new BigDecimal(from));
			// The alternative company and branch replace the defaults only when non-empty; a
			// non-numeric value makes new BigDecimal throw NumberFormatException.
			if (as400Binding.getBedrijfAfw().compareTo("") != 0) {
				dcase0Adapter.setP0FBDR(new BigDecimal(as400Binding.getBedrijfAfw()));
			}
			if (as400Binding.getVestigingAfw().compareTo("") != 0) {
				dcase0Adapter.setP0FVST(new BigDecimal(as400Binding.getVestigingAfw()));
			}
			ArrayList<Method> apiMethods = new ArrayList<Method>();
			Iterator iterator = (new FisExportBanks(as400Binding)).getColumnTypes().iterator();
			
			dcald3Adapter = new Dcald3Adapter(as400Binding.login());
			dcald3Adapter.setHP1STK("O");
			dcald3Adapter.call();
			boolean head = true;
			boolean D3Head = false;

			while (iterator.hasNext()) {
				ColumnType ct = (ColumnType) iterator.next();
				if(ct instanceof FisColumnType){
					// derive the getter name from the API setter name
					String methodString = "g"+ct.getApiSetter().substring(1);
					// Example: a setter named setD3X becomes getD3X and is resolved on
					// Dcald3Adapter, while a name containing E0 is resolved on Dcase0Adapter;
					// getMethod throws when no such getter exists.
					if (methodString.contains("D3")) {
						D3Head = true;
						Method method = dcald3Adapter.getClass().getMethod(methodString);
						apiMethods.add(method);
					} else if (methodString.contains("E0")) {
						Method method = dcase0Adapter.getClass().getMethod(methodString);
						apiMethods.add(method);
						D3Head = false;
					}
				
					MutatiesCsvCreator.append(ct.getColumnName(), sb);
				}
			}
			sb.append(MutatiesOutputCreator.LINESEPARATOR);
			
			// Reading continues while execute() succeeds and the return code is blank or R. A
			// non-zero to stops at the first record number above it, so a to of 0 means no upper
			// bound.
			while (dcase0Adapter.execute() && ("".equals(dcase0Adapter.getP0RTC().trim()) || ("R".equals(dcase0Adapter.getP0RTC().trim())))) {
				if (to != 0 && dcase0Adapter.getE0NR().intValue() > to)
					break;
				
				// The inner selection is rebuilt for every outer record, keyed on the current E0NR
				// with VNR 0, and the alternative company and branch override it in the same way
				// as the outer one.
				dcald3Adapter.setHP1STK(" ");
				dcald3Adapter.setHP1BDR(new BigDecimal(	as400Binding.getBedrijf()));
				dcald3Adapter.setHP1VST(new BigDecimal( as400Binding.getVestiging()));
				dcald3Adapter.setHP1KDC(kdcd);
				dcald3Adapter.setHP1NR(new BigDecimal(dcase0Adapter.getE0NR().intValue()));
				dcald3Adapter.setHP1VNR(new BigDecimal(0));
				if (as400Binding.getBedrijfAfw().compareTo("") != 0) {
					dcald3Adapter.setHP1BDR(new BigDecimal(as400Binding.getBedrijfAfw()));
				}
				if (as400Binding.getVestigingAfw().compareTo("") != 0) {
					dcald3Adapter.setHP1VST(new BigDecimal(as400Binding.getVestigingAfw()));
				}
				while (dcald3Adapter.execute() && (("".equals(dcald3Adapter.getHP1RTC().trim())) || ("R".equals(dcald3Adapter.getHP1RTC().trim())))) {
					if (to != 0 && dcald3Adapter.getD3NR().intValue() > to) {
						break;
					}
					
					// Values follow header order, and the Method's string form decides which
					// adapter instance it is invoked on.
					iterator = apiMethods.iterator();
					while (iterator.hasNext()) {
						Method method = (Method) iterator.next();
						if (method.toString().contains("D3")) {
							MutatiesCsvCreator.append(method.invoke(
									dcald3Adapter, null).toString().trim(), sb);
						} else if (method.toString().contains("E0")) {
							MutatiesCsvCreator.append(method.invoke(
									dcase0Adapter, null).toString().trim(), sb);
						}
					}
					sb.append(MutatiesOutputCreator.LINESEPARATOR);
					// After each written row the code becomes R for the next execute(); it is set
					// back to blank when the next outer record starts.
					dcald3Adapter.setHP1STK("R");
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			if (dcald3Adapter != null)
			{
				dcald3Adapter.setHP1STK("C");
				dcald3Adapter.call();
			}
			as400Binding.logout();
		}
		// getBytes() without an argument encodes with the platform default charset.
		return sb.toString().getBytes();
	}
}
