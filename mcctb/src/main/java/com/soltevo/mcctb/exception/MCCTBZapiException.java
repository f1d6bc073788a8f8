package com.soltevo.mcctb.exception;

/**
 * Exception when handling ZAPI related logic 
 */
public class MCCTBZapiException extends MCCTBException {
	
	/**
	 * 
	 * List of MCCTB exception sub types..
	 * 
	 */
	public static enum MCCTBZapiExceptionType {
				
		MCCTB_PASSWORD_DECRYPTION_EXCEPTION,
		
		MCCTB_ZAPI_AUTHENTICATION_EXCEPTION,
		
		MCCTB_ZAPI_TIMEOUT_EXCEPTION,
		
		MCCTB_ZAPI_EXECUTION_EXCEPTION,
		
		MCCTB_ZAPI_GENERIC_EXCEPTION
		
	}//enum MCCTBZapiExceptionType
	
	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	 * Package-private and not final; the timeout and execution subclasses set it only through the
	 * constructors here.
	 */
	MCCTBZapiExceptionType subType;

	/**
	 * 
	 * @return sub type fo MCCTBZapiExceptionType
	 */
	public MCCTBZapiExceptionType getSubType() {
		return this.subType;
	}
	

	/**
	 *  Constructor to pass the subtype and exception message.
	 *  
	 * @param subType : MCCTBZapiExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBZapiException(MCCTBZapiExceptionType subType, String msg) {
		// The parent type is always MCCTB_ZAPI_EXCEPTION; subType tells authentication, timeout,
		// execution and generic failures apart.
		super(MCCTBExceptionType.MCCTB_ZAPI_EXCEPTION, msg);
		this.subType = subType;
	}

	/**
	 *  Constructor to pass the subtype , exception message, and Throwable
	 * @param subType : MCCTBZapiExceptionType
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBZapiException(MCCTBZapiExceptionType subType, String msg, Throwable cause) {
		super(MCCTBExceptionType.MCCTB_ZAPI_EXCEPTION, msg, cause);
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
		sb.append("MCCTBZapiExcpetion ");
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
