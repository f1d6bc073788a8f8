package com.soltevo.mcctb.exception;

/**
 * 
 * Exception when handling discovery or validation logic
 * 
 */
public class MCCTBDiscoverAndValidationException extends MCCTBException {

	
	/**
	 * 
	 * List of Discovery and Validate exception sub types..
	 * 
	 */
	public static enum MCCTBDiscoverAndValidationExceptionType {
		
		METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION,
		
		METROCLUSTER_ZAPI_EXECUTION_EXCEPTION,
		
		METROCLUSTER_CLUSTER_UNREACHABLE_EXCEPTION,
		
		METROCLUSTER_CONFIGURATION_MISSING_EXCEPTION,
		
		METROCLUSTER_CONFIGURATION_MISMATCH_EXCEPTION,
		
		METROCLUSTER_CONFIGURATION_UNSUPPORTED_EXCEPTION,
		
		METROCLUSTER_CONFIGURATION_STATE_EXCEPTION,
		
		METROCLUSTER_SWITCHOVER_IN_PROGRESS,
		
		METROCLUSTER_IN_SWITCHED_OVER_STATE,
		
		METROCLUSTER_DR_OPERATION_STATE_EXCEPTION,
		
		METROCLUSTER_HA_CONFIGURATION_EXCEPTION,
					
		METROCLUSTER_DR_CONFIGURATION_EXCEPTION,
		
		METROCLUSTER_INVALID_DR_SITE_EXCEPTION,
		
		TEST_MODE_EXCEPTION
		
	}//enum MCCTBDiscoverAndValidationExceptionType

	/**
	 * Package-private and not final, so classes in this package can change the sub type after
	 * construction.
	 */
	MCCTBDiscoverAndValidationExceptionType subType;
	
	/**
	 * 
	 * @return sub type fo MCCTBDiscoverAndValidationExceptionType
	 */
	public MCCTBDiscoverAndValidationExceptionType getSubType() {
		return this.subType;
	}
	
	/**
	 *  Constructor to pass the subtype and exception message.
	 *  
	 * @param subType : MCCTBDiscoverAndValidationExceptionType
	 * @param msg : Exception message
	 */
	public MCCTBDiscoverAndValidationException(MCCTBDiscoverAndValidationExceptionType subType, String msg) {
		// Every instance carries the parent type MCCTB_DISCOVERY_AND_VALIDATE_EXCEPTION, so
		// callers tell discovery and validation failures apart only through subType.
		super(MCCTBExceptionType.MCCTB_DISCOVERY_AND_VALIDATE_EXCEPTION, msg);
		// subType is stored as passed with no null check, so getSubType and toString can yield
		// null.
		this.subType = subType;
	}

	/**
	 *  Constructor to pass the subtype , exception message, and Throwable
	 * @param subType : MCCTBDiscoverAndValidationExceptionType
	 * @param msg : Exception message
	 * @param cause : Throwable - throwable
	 */
	public MCCTBDiscoverAndValidationException(MCCTBDiscoverAndValidationExceptionType subType, String msg, Throwable cause) {
		super(MCCTBExceptionType.MCCTB_DISCOVERY_AND_VALIDATE_EXCEPTION, msg, cause);
		this.subType = subType;
	}
	
	
	/**
	 *  Display the exception string.
	 * 
	 * @return : exception in String format
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append("MCCTBDiscoverAndValidationException ");
		sb.append("[Type=");
		// The type field is inherited from MCCTBException and is fixed by the constructor to the
		// discovery and validation type.
		sb.append(this.type);
		sb.append(", subType=");
		sb.append(this.subType);
		sb.append(", message=");
		sb.append(this.getMessage());
		sb.append("]");

		return sb.toString();
	}
	
}//class
