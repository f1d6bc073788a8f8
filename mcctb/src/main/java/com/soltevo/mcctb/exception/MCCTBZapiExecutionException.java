package com.soltevo.mcctb.exception;

/**
 * 
 * Exception when a ZAPI execution fails
 * 
 */
public class MCCTBZapiExecutionException extends MCCTBZapiException {

		
	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;
		

	/**
	 *  Constructor to pass the exception message.
	 *  
	 * @param msg : Exception message
	 */
	public MCCTBZapiExecutionException(String msg) {
		// Fixes the sub type to MCCTB_ZAPI_EXECUTION_EXCEPTION, so a handler for
		// MCCTBZapiException sees it as that sub type.
		super(MCCTBZapiExceptionType.MCCTB_ZAPI_EXECUTION_EXCEPTION, msg);
	}

	/**
	 *  Constructor to pass the message and Throwable
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBZapiExecutionException(String msg, Throwable cause) {
		super(MCCTBZapiExceptionType.MCCTB_ZAPI_EXECUTION_EXCEPTION, msg, cause);
	}

	
}//class
