/*
 * Checked exception for EPort errors that writes "ERROR" and its message to the debug log when it
 * is created, if debug logging is on.
 */
package nl.quarara.eport.common;

import nl.quarara.jeelog.Log;

public class EPortException extends Exception {
	private static final long serialVersionUID = 8012127725569103078L;
	
	public EPortException(){
		if(Log.debug()){
			Log.debug("ERROR");
		}
	}

	public EPortException(String msg){
		super(msg);
		if(Log.debug()){
			Log.debug("ERROR: " + msg);
		}
	}	
}
