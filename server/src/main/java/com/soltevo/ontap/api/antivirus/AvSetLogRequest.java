package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**

ZAPI Request av-set-log

@api av-set-log
@family ontap-cluster

Virus scan logging operation. Logs date and time, and vendor id. This API is inturnal
interface between VS vendor plugin and DATA ONTAP VS framework. 

**/
@Api ( "av-set-log" )
@Family ( "ontap-cluster" )
@Status ( StatusEnum.UNSUPPORTED )
@Errno ( "EINTERNALERROR" ) 
public class AvSetLogRequest
	implements APIRequest< AvSetLogResponse > , Serializable
{

	// datetime and vendorString carry no Optional annotation, unlike the other two inputs, which
	// marks them as the required ones.
	private static final long serialVersionUID = 1L;

	
	/**
	 * Mandatory input. Seconds since January 1, 1970 UTC identifying the
	 * Virus Scanning log file's timestamp to write to. If set to zero, uses
	 * the current time. See also: <i>return-record</i>, <i>vendor-string</i>.
	 * 
	 */
	private Integer datetime;
 	
	
	/**
	 * Optional input. When <i>TRUE</i>, returns the config record for the
	 * current VS log file write. Also see: <i>datetime</i>,
	 * <i>vendor-string</i>.
	 * 
	 */
	private Boolean returnRecord;
 	
	
	/**
	 * Optional input. If set to greater than zero, indicates vendor
	 * specific data. Zero indicates no information. Also see:
	 * <i>datetime</i>, <i>return-record</i>, <i>vendor-string</i>
	 * 
	 */
	private Long vendorId;
 	
	
	/**
	 * Mandatory input. String for logging. The string length must be
	 * less than 1024. Also see: <i>datetime</i> and <i>return-record</i>.
	 * 
	 */
	private String vendorString;
 


	/**
	 * Sets the datetime value for this av-set-log.
	 * 
	 * @param datetime   * Mandatory input. Seconds since January 1, 1970 UTC identifying the
	 * Virus Scanning log file's timestamp to write to. If set to zero, uses
	 * the current time. See also: <i>return-record</i>, <i>vendor-string</i>.
	 * 
	 */
	@Input ("datetime")
	@Type ("integer")
	@Range( min = "0" , max = "2^31-1")
	public void setDatetime ( Integer datetime ) {
		// Signed 32-bit Integer with a declared range of 0 to 2^31-1; zero asks for the current
		// time, so zero is not a literal epoch timestamp.
		this.datetime = datetime;
	}

	/**
	 * @return Mandatory input. Seconds since January 1, 1970 UTC identifying the
	 * Virus Scanning log file's timestamp to write to. If set to zero, uses
	 * the current time. See also: <i>return-record</i>, <i>vendor-string</i>.
	 * 
	 */
	public Integer getDatetime ( ) {
		return datetime;
	}
	
	/**
	 * Set the <code>datetime</code> property
	 * @see getDatetime/setDatetime
	 * @param passing_value Setting value.
	 */
	public AvSetLogRequest withDatetime(Integer passing_value) {
		// Not validated here; a negative value or null is stored as is, even though this input is
		// mandatory.
		datetime = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the returnRecord value for this av-set-log.
	 * 
	 * @param returnRecord   * Optional input. When <i>TRUE</i>, returns the config record for the
	 * current VS log file write. Also see: <i>datetime</i>,
	 * <i>vendor-string</i>.
	 * 
	 */
	@Input ("return-record")
	@Type ("boolean")
	@Optional 
	public void setReturnRecord ( Boolean returnRecord ) {
		this.returnRecord = returnRecord;
	}

	/**
	 * @return Optional input. When <i>TRUE</i>, returns the config record for the
	 * current VS log file write. Also see: <i>datetime</i>,
	 * <i>vendor-string</i>.
	 * 
	 */
	public Boolean isReturnRecord ( ) {
		return returnRecord;
	}
	
	/**
	 * Set the <code>returnRecord</code> property
	 * @see isReturnRecord/setReturnRecord
	 * @param passing_value Setting value.
	 */
	public AvSetLogRequest withReturnRecord(Boolean passing_value) {
		returnRecord = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the vendorId value for this av-set-log.
	 * 
	 * @param vendorId   * Optional input. If set to greater than zero, indicates vendor
	 * specific data. Zero indicates no information. Also see:
	 * <i>datetime</i>, <i>return-record</i>, <i>vendor-string</i>
	 * 
	 */
	@Input ("vendor-id")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setVendorId ( Long vendorId ) {
		// Unlike datetime this is a Long, because its declared range is the full unsigned 32-bit
		// span; zero means no vendor data.
		this.vendorId = vendorId;
	}

	/**
	 * @return Optional input. If set to greater than zero, indicates vendor
	 * specific data. Zero indicates no information. Also see:
	 * <i>datetime</i>, <i>return-record</i>, <i>vendor-string</i>
	 * 
	 */
	public Long getVendorId ( ) {
		return vendorId;
	}
	
	/**
	 * Set the <code>vendorId</code> property
	 * @see getVendorId/setVendorId
	 * @param passing_value Setting value.
	 */
	public AvSetLogRequest withVendorId(Long passing_value) {
		vendorId = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the vendorString value for this av-set-log.
	 * 
	 * @param vendorString   * Mandatory input. String for logging. The string length must be
	 * less than 1024. Also see: <i>datetime</i> and <i>return-record</i>.
	 * 
	 */
	@Input ("vendor-string")
	@Type ("string")
	public void setVendorString ( String vendorString ) {
		// The length must be under 1024 according to the field documentation, but this setter does
		// not check it, so longer strings are only rejected by the server.
		this.vendorString = vendorString;
	}

	/**
	 * @return Mandatory input. String for logging. The string length must be
	 * less than 1024. Also see: <i>datetime</i> and <i>return-record</i>.
	 * 
	 */
	public String getVendorString ( ) {
		return vendorString;
	}
	
	/**
	 * Set the <code>vendorString</code> property
	 * @see getVendorString/setVendorString
	 * @param passing_value Setting value.
	 */
	public AvSetLogRequest withVendorString(String passing_value) {
		vendorString = passing_value;
 		return this;
	}
	

	// Compares all four inputs, with null matching null, so an unset mandatory field still
	// compares normally.
	@Override
	public boolean equals ( Object obj ) {
		if ( obj == this ) {
			return true;
		}
		if ( ! ( obj instanceof AvSetLogRequest ) ) {
			return false;
		}

		AvSetLogRequest that = ( AvSetLogRequest ) obj;

		return new EqualsBuilder( )
				.append( this.datetime , that.datetime )
				.append( this.returnRecord , that.returnRecord )
				.append( this.vendorId , that.vendorId )
				.append( this.vendorString , that.vendorString )
				.isEquals( );		
	}

	@Override
	public int hashCode( ) {
		// Uses the same four fields in the same order as equals.
		return new HashCodeBuilder( )
				.append( this.datetime )
				.append( this.returnRecord )
				.append( this.vendorId )
				.append( this.vendorString )
				.toHashCode( );
	}
}
