package com.soltevo.mcctb.exception;

/**
 * Exception when handling the refresh of a cluster's nodes and interfaces
 */
public class MCCTBClusterRefreshException extends MCCTBException {

	/**
	 * 
	 * List of MCCTBClusterRefreshException sub types..
	 * 
	 */
	public static enum MCCTBClusterRefreshExceptionType {

		PASSWORD_DECRYPTION_EXCEPTION,

		ZAPI_EXCEPTION

	}//enum MCCTBClusterRefreshExceptionType

	/**
	 * Default serializable number
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  Constructor to pass the subtype and exception message.
	 *  
	 * @param subType : MCCTBClusterRefreshExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBClusterRefreshException(MCCTBClusterRefreshExceptionType subType, String msg) {
		super(MCCTBExceptionType.MCCTB_CLUSTER_REFRESH_EXCEPTION, subType, msg);
	}

}//class
