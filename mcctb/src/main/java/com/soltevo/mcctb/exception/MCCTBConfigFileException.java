package com.soltevo.mcctb.exception;

/**
 * Exception when handling the configuration (file or database) of the monitors
 */
public class MCCTBConfigFileException extends MCCTBException {

	/**
	 * 
	 * List of MCCTBConfigFileException sub types..
	 * 
	 */
	public static enum MCCTBConfigFileExceptionType {

		MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,

		MCCTB_CONFIG_FILE_MONITOR_START_EXCEPTION,

		MCCTB_CONFIG_FILE_MONITOR_STOP_EXCEPTION,

		MCCTB_CONFIG_FILE_PASSWORD_ENCRYPTION_EXCEPTION

	}//enum MCCTBConfigFileExceptionType

	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  Constructor to pass the subtype and exception message.
	 *  
	 * @param subType : MCCTBConfigFileExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBConfigFileException(MCCTBConfigFileExceptionType subType, String msg) {
		super(MCCTBExceptionType.MCCTB_CONFIG_FILE_EXCEPTION, subType, msg);
	}

}//class
