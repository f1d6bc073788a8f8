package com.soltevo.mcctb.exception;

/**
 * Base of the tiebreaker's own exceptions: each carries the kind of failure as a type, and its
 * subclasses add a sub type of their own.
 */
public class MCCTBException extends Exception {

	/**
	 * 
	 * List of MCCTB exception types..
	 * 
	 */
	public static enum MCCTBExceptionType {

		MCCTB_DISCOVERY_AND_VALIDATE_EXCEPTION,

		MCCTB_SWITCHOVER_EXCEPTION,

		MCCTB_ZAPI_EXCEPTION,

		MCCTB_CONFIG_FILE_EXCEPTION,

		MCCTB_CLI_EXCEPTION,

		MCCTB_CLUSTER_REFRESH_EXCEPTION

	}//enum MCCTBExceptionType

	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Read by the subclasses' toString.
	 */
	protected MCCTBExceptionType type;

	/**
	 * The kind of failure within the type, for the subclasses that leave it to this class; null
	 * for the others, which keep their own.
	 */
	private Enum<?> subType;

	/**
	 *  Constructor to pass the type and exception message.
	 *  
	 * @param type : MCCTBExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBException(MCCTBExceptionType type, String msg) {
		super(msg);
		this.type = type;
	}

	/**
	 *  Constructor to pass the type, exception message, and Throwable
	 * @param type : MCCTBExceptionType
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBException(MCCTBExceptionType type, String msg, Throwable cause) {
		super(msg, cause);
		this.type = type;
	}

	/**
	 *  Constructor to pass the type, the sub type and the exception message.
	 */
	protected MCCTBException(MCCTBExceptionType type, Enum<?> subType, String msg) {
		super(msg);
		this.type = type;
		this.subType = subType;
	}

	/**
	 *  Display the exception string, e.g. "MCCTBCLIException [Type=..., subType=..., message=...]".
	 * 
	 * @return : exception in String format
	 */
	public String toString() {
		return getClass().getSimpleName() + " [Type=" + this.type + ", subType=" + this.subType
				+ ", message=" + this.getMessage() + "]";
	}

}//class
