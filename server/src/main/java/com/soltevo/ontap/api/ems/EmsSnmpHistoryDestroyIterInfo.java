package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One entry in the success or failure list of ems-snmp-history-destroy-iter, pairing the history
 * key with the error details for that entry.
 */
@Typedef("ems-snmp-history-destroy-iter-info")
public class EmsSnmpHistoryDestroyIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private EmsSnmpHistoryInfo emsSnmpHistoryKey;
	/**
	 * Long rather than Integer because the declared range reaches 2^32-1, which does not fit in a
	 * signed int.
	 */
	private Long errorCode;
	private String errorMessage;


	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	@Element("ems-snmp-history-key")
	@Type("ems-snmp-history-info")
	public void setEmsSnmpHistoryKey( EmsSnmpHistoryInfo emsSnmpHistoryKey ) {
		
		// The key is not optional. It identifies which history entry this result belongs to.
		this.emsSnmpHistoryKey = emsSnmpHistoryKey;
		
	}

	public EmsSnmpHistoryInfo getEmsSnmpHistoryKey() {
		
		return emsSnmpHistoryKey;

	}

	/**
	 * 
	 * <br>
	 * Optional: false
	 */
	public EmsSnmpHistoryDestroyIterInfo withEmsSnmpHistoryKey( EmsSnmpHistoryInfo emsSnmpHistoryKey ) {
		
		this.emsSnmpHistoryKey = emsSnmpHistoryKey;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * Error code, returned when the API could not be executed for this instance.<br>
	 * Optional: true
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode( Long errorCode ) {
		
		// The range 0 to 2^32-1 is only declared in the annotation. This setter accepts any Long,
		// including negative values, and null when no error was reported.
		this.errorCode = errorCode;
		
	}

	public Long getErrorCode() {
		
		return errorCode;

	}

	/**
	 * 
	 * <p>
	 * Error code, returned when the API could not be executed for this instance.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterInfo withErrorCode( Long errorCode ) {
		
		this.errorCode = errorCode;
		
		return this;

	}

	/**
	 * 
	 * <p>
	 * Error message, returned when the API could not be executed for this instance.<br>
	 * Optional: true
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage( String errorMessage ) {
		
		this.errorMessage = errorMessage;
		
	}

	public String getErrorMessage() {
		
		return errorMessage;

	}

	/**
	 * 
	 * <p>
	 * Error message, returned when the API could not be executed for this instance.<br>
	 * Optional: true
	 */
	public EmsSnmpHistoryDestroyIterInfo withErrorMessage( String errorMessage ) {
		
		this.errorMessage = errorMessage;
		
		return this;

	}

	/**
	 * Compares the nested key with its own equals, so the key type must define value equality for
	 * two results to match.
	 */
	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		if( !( obj instanceof EmsSnmpHistoryDestroyIterInfo ) )
			return false;
	
		EmsSnmpHistoryDestroyIterInfo that = (EmsSnmpHistoryDestroyIterInfo) obj;

		return new EqualsBuilder()
				.append( emsSnmpHistoryKey, that.emsSnmpHistoryKey )
				.append( errorCode, that.errorCode )
				.append( errorMessage, that.errorMessage )
				.isEquals();

	}

	@Override

	public int hashCode() {
		
		return new HashCodeBuilder()
				.append( emsSnmpHistoryKey )
				.append( errorCode )
				.append( errorMessage )
				.toHashCode();

	}

}
