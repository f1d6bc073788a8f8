package com.soltevo.mcctb.exception;

/**
 * 
 * Exception when handling switchover logic
 * 
 */
public class MCCTBSwitchoverException extends MCCTBException {

	
	/**
	 * 
	 * List of switchover exception sub types..
	 * 
	 */
	public static enum MCCTBSwitchoverExceptionType {
				
		SWITCHOVER_TRIGGER_FAILED,
		
		SWITCHOVER_TRIGGER_EXCEPTION,
		
		SWITCHOVER_OPERATION_STATE_ZAPI_EXCEPTION,
		
		SWITCHOVER_JOD_ID_MISMATCH_EXCEPTION,
		
		SWITCHOVER_JOD_ID_NOT_FOUND_EXCEPTION,
		
		SWITCHOVER_OPERATION_STATE_TIMEOUT_EXCEPTION,
		
		SWITCHOVER_DETERMINE_NODE_STATE_ZAPI_EXCEPTION
		
	}//enum MCCTBSwitchoverExceptionType
	
	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	 * Package-private and not final; subclasses in this package such as
	 * MCCTBSwitchoverTriggerException rely on the constructor to set it.
	 */
	MCCTBSwitchoverExceptionType subType;

	/**
	 * 
	 * @return sub type fo MCCTBSwitchoverExceptionType
	 */
	public MCCTBSwitchoverExceptionType getSubType() {
		return this.subType;
	}
	

	/**
	 *  Constructor to pass the subtype and exception message.
	 *  
	 * @param subType : MCCTBSwitchoverExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBSwitchoverException(MCCTBSwitchoverExceptionType subType, String msg) {
		// The parent type is always MCCTB_SWITCHOVER_EXCEPTION; the specific failure is carried
		// only in subType.
		super(MCCTBExceptionType.MCCTB_SWITCHOVER_EXCEPTION, msg);
		this.subType = subType;
	}

	/**
	 *  Constructor to pass the subtype , exception message, and Throwable
	 * @param subType : MCCTBSwitchoverExceptionType
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBSwitchoverException(MCCTBSwitchoverExceptionType subType, String msg, Throwable cause) {
		super(MCCTBExceptionType.MCCTB_SWITCHOVER_EXCEPTION, msg, cause);
		this.subType = subType;
	}
	
	
	/**
	 *  Display the exception string.
	 * 
	 * @return : exception in String format
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder();
		// The label is spelled this way in the output, so anything matching log text must use this
		// exact spelling.
		sb.append("MCCTBSwitchoverExcpetion ");
		sb.append("[Type=");
		sb.append(this.type);
		sb.append(", subType=");
		sb.append(this.subType);
		sb.append(", message=");
		sb.append(this.getMessage());
		sb.append("]");

		return sb.toString();
	}
	
}//class
