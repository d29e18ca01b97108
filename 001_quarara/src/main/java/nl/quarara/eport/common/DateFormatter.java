/*
 * Defines keys for date formats and checks values against them. Only the YxMxD and DMMYYYY keys
 * have real checks; compliesWith returns false for every other key. guessFormat runs the two
 * checks in a fixed order. Descriptions for the format list come from getFormatDescription, which
 * this class inherits.
 */
package nl.quarara.eport.common;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class DateFormatter extends ValueFormatter {
  private static final long serialVersionUID = 1829975475869272383L;
  /**
   * Formats
   */
  public static final String DATE_YYYYMMDD  = "DATE_YYYYMMDD"; 		//   4 year digits + 2 month digits + 2 day digits = 2003-01-01
  public static final String DATE_YYMMDD    = "DATE_YYMMDD";				//   2 year digits + 2 month digits + 2 day digits = 03-01-01  
  public static final String DATE_YxMxD     = "DATE_YxMxD";				//   [2 or 4] year digits + month + day = 03-1-1 /  03/1/1 /2003/01/01/ /2003-1-1/
  public static final String DATE_DMMYYYY	= "DATE_DMMYYYY";			//   day + 2 month digits + 4 year digits = 1/01/2003 /1-01-2003/ /27/12/2003/
  public static final String DATE_DDMMYY 	= "DATE_DDMMYY";			//   2 day digits + 2 month digits +  2 year digits = 01-01-03 
  public static final String DATE_DxMxY     = "DATE_DxMxY";				//	 [1 or 2] day digits + 1 or 2 month digits + 4 year digits = 1-1-2003 / 01/1/2003
  public static final String DATE_NO_FORMAT = "DATE_NO_FORMAT";	

  /**
   * Builds a new map from each of the seven format keys to its description on every call.
   */
  public static Hashtable getAllFormatTypes(){
    Hashtable htAllFormats = new Hashtable();

		htAllFormats.put(DATE_YYYYMMDD, getFormatDescription(DATE_YYYYMMDD));
    htAllFormats.put(DATE_YYMMDD,   getFormatDescription(DATE_YYMMDD));     
    htAllFormats.put(DATE_YxMxD,    getFormatDescription(DATE_YxMxD));       	
    htAllFormats.put(DATE_DMMYYYY,  getFormatDescription(DATE_DMMYYYY));
    htAllFormats.put(DATE_DDMMYY,	getFormatDescription(DATE_DDMMYY));       	       	
    htAllFormats.put(DATE_DxMxY,     getFormatDescription(DATE_DxMxY));
    htAllFormats.put(DATE_NO_FORMAT,getFormatDescription(DATE_NO_FORMAT));    
       
    return htAllFormats;
  }
  
  public static String getInternalFormat(){
  	return DATE_YYYYMMDD;
  }

  /**
   * DATE_YYYYMMDD, DATE_NO_FORMAT and the other keys without a check all return false here.
   */
  public static boolean compliesWith(String sValue, String sFormat){
  	boolean bComplies = false;
  	
  	if(DATE_YxMxD.equals(sFormat)){
  		bComplies = compliesWithYxMxD(sValue);
  	} else if(DATE_DMMYYYY.equals(sFormat)){
  		bComplies = compliesWithDMMYYYY(sValue);
  	}
  	
  	return bComplies;
  	
  }
  
  /**
   * Accepts only digits with no separators: a day, then a two-digit month, then a four-digit year.
   * For "1012003", the length is 7, so it is padded to "01012003", which gives year 2003, month 01
   * and day 01. A value with slashes, such as "1/01/2003", has length 9 and is rejected.
   */
  private static boolean compliesWithDMMYYYY(String sValue){
  	boolean bComplies = false;
  	int iYear;
  	int iMonth;
  	int iDay;
  	
  	String sDate = sValue.trim();
  	
  	// Padding lets a one-digit day fit the fixed DDMMYYYY positions.
  	if(sDate.length() == 7){
  		sDate = "0" + sDate;
  	}
  
  	if(sDate.length() == 8){
  	  	try{
	  		iYear = Integer.parseInt(sDate.substring(4,8));
	  		// The year must be 1901 to 2099. The day is checked only against 1 to 31, not against
	  		// the length of the month.
	  		if(iYear > 1900 && iYear < 2100){
	  			iMonth = Integer.parseInt(sDate.substring(2,4));
	  			if(iMonth >=1 && iMonth <= 12){
	  					iDay = Integer.parseInt(sDate.substring(0,2));
	  					if(iDay >= 1 && iDay <= 31){
	  						bComplies = true;
	  				}
	  			}
	  		}
	  	} catch(NumberFormatException nfe){
	  		bComplies = false;
	  	}
  	}
  	
  	return bComplies;
  }
  
  /**
   * Splits on "/", "-" and ".", and reads the parts as year, month and day. For "03-1-1", the year
   * 3 falls in 0 to 49, the month is 1 and the day is 1, so there are three parts and the result
   * is true. "2003/01/01" passes through the 1901 to 2099 year branch.
   */
  private static boolean compliesWithYxMxD(String sValue){
  	boolean bComplies = true;
  	
  	StringTokenizer st = new StringTokenizer(sValue, "/-.");
  	String sPart = null;
  	int iPart = 0;
  	int iPartValue = 0;
  	
  	
  	try{
    	while(st.hasMoreTokens() && bComplies){
	  		sPart = st.nextToken();
	  		iPartValue = Integer.parseInt(sPart);
	  		
	  		switch(iPart){
	  			case 0: 
	  				// year
	  				bComplies = ((iPartValue > 1900 && iPartValue < 2100) ||
	  							(iPartValue >= 0 && iPartValue <= 49) ||
	  							(iPartValue >= 50 && iPartValue <= 99) );
	  				
	  				break;
	  			case 1:	
	  				// month
	  				bComplies = (iPartValue >=1 && iPartValue <= 12);
	  				break;
	  			case 2: 
	  				// day
	  				bComplies = (iPartValue >=1 && iPartValue <= 31);
	  				break;	
	  		}
	  		
	  		iPart ++;
	  	}
	  	
	  	// A value with fewer than three parts, such as "2003-01", fails even when every part it
	  	// has is in range.
	  	if(iPart < 3 ){
	  		// incomplete date;
	  		bComplies = false;
	  	} 
	  		
	  	
	  } catch (NumberFormatException nfe){
	  	
	  	bComplies = false;
	  }  	
  	
  	
  	return bComplies;
  }
  
  /**
   * Tries YxMxD before DMMYYYY. For "01012003" the only token parses as 1012003, which fails the
   * year check, so DMMYYYY decides and succeeds. When neither check passes, the result is the
   * literal "NO_FORMAT", not the DATE_NO_FORMAT key.
   */
  public static String guessFormat(String sValue){
  	String sGuessedFormat = "NO_FORMAT";
  	
  	if(compliesWithYxMxD(sValue)){
  		sGuessedFormat = DateFormatter.DATE_YxMxD;
  	} else if(compliesWithDMMYYYY(sValue)){
  		sGuessedFormat = DateFormatter.DATE_DMMYYYY;
  	}
  	
  	return sGuessedFormat;
  }
  
  
  
  
}
