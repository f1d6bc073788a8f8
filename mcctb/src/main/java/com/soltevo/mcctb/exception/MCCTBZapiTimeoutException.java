package com.soltevo.mcctb.exception;

/**
 * 
 * Exception when a ZAPI call times out
 * 
 * Extends MCCTBZapiException 
 * 
 */
public class MCCTBZapiTimeoutException extends MCCTBZapiException {

		
	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;
		

	/**
	 *  Constructor to pass the exception message.
	 *  
	 * @param msg : Exception message
	 */
	public MCCTBZapiTimeoutException(String msg) {
		// Fixes the sub type to MCCTB_ZAPI_TIMEOUT_EXCEPTION, so it can be caught by class or
		// matched by sub type.
		super(MCCTBZapiExceptionType.MCCTB_ZAPI_TIMEOUT_EXCEPTION, msg);
	}

	/**
	 *  Constructor to pass the message and Throwable
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBZapiTimeoutException(String msg, Throwable cause) {
		super(MCCTBZapiExceptionType.MCCTB_ZAPI_TIMEOUT_EXCEPTION, msg, cause);
	}

	
}//class
