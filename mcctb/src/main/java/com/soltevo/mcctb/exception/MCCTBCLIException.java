package com.soltevo.mcctb.exception;

/**
 * Exception when handling a command line sent to a cluster over SSH, or its output
 */
public class MCCTBCLIException extends MCCTBException {

	/**
	 * 
	 * List of MCCTBCLIException sub types..
	 * 
	 */
	public static enum MCCTBCLIExceptionType {

		MCCTB_CLI_EXECUTION_EXCEPTION,

		MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,

		MCCTB_CLI_PARSING_EXCEPTION,

		MCCTB_CLI_UNEXCEPTED_REQUEST_EXCEPTION,

		TEST_MODE_EXCEPTION

	}//enum MCCTBCLIExceptionType

	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  Constructor to pass the subtype and exception message.
	 *  
	 * @param subType : MCCTBCLIExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBCLIException(MCCTBCLIExceptionType subType, String msg) {
		super(MCCTBExceptionType.MCCTB_CLI_EXCEPTION, subType, msg);
	}

}//class
