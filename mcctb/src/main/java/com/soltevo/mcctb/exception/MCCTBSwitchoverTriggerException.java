package com.soltevo.mcctb.exception;

/**
 * 
 * Exception when triggering a switchover
 * 
 */
public class MCCTBSwitchoverTriggerException extends MCCTBSwitchoverException {

		
	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;
		

	/**
	 *  Constructor to pass the exception message.
	 *  
	 * @param msg : Exception message
	 */
	public MCCTBSwitchoverTriggerException(String msg) {
		// Fixes the sub type to SWITCHOVER_TRIGGER_EXCEPTION, so callers can catch this class or
		// check the sub type on the parent.
		super(MCCTBSwitchoverExceptionType.SWITCHOVER_TRIGGER_EXCEPTION, msg);
	}

	/**
	 *  Constructor to pass the message and Throwable
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBSwitchoverTriggerException(String msg, Throwable cause) {
		// Same fixed sub type as the message-only constructor, with the cause kept for chaining.
		super(MCCTBSwitchoverExceptionType.SWITCHOVER_TRIGGER_EXCEPTION, msg, cause);
	}

	
}//class
