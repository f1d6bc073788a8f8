package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**

ZAPI Request av-set-engine-info

@api av-set-engine-info
@family ontap-cluster

Virus Scan engine operations. Sets license key, expiration time, and seat counts. 

**/
@Api ( "av-set-engine-info" )
@Family ( "ontap-cluster" )
@Status ( StatusEnum.UNSUPPORTED )
@Errno ( { "EINTERNALERROR" , "EINVALIDINPUTERROR" , "ELOWMEMORY" , "ERESOURCEINUSE" } ) 
public class AvSetEngineInfoRequest
	implements APIRequest< AvSetEngineInfoResponse > , Serializable
{

	// Request fields are all nullable wrappers, so null means the input was left unset rather than
	// false or zero; equals and hashCode treat two unset fields as equal.
	private static final long serialVersionUID = 1L;

	
	/**
	 * Optional input. Required for extending the license key expiry time. If
	 * the Activation code is empty the no activation code is assumed. If the
	 * Activation code is non-empty, but its value is not current then the call
	 * fails.
	 * 
	 */
	private String currentActivationCode;
 	
	
	/**
	 * Optional input. Contains the desired activation code associated with the
	 * new license. The default value is null which is to be used for all
	 * vendors except McAfee.
	 * 
	 */
	private String desiredActivationCode;
 	
	
	/**
	 * Optional input. Service on/off.
	 * 
	 */
	private Boolean enabled;
 	
	
	/**
	 * Optional input. Avscan license expiry time. The time type is represented
	 * in number of seconds since January 1, 1970 UTC. Defaults to 0.
	 * 
	 */
	private DateTime licenseExpiryTime;
 	
	
	/**
	 * Optional input. Avscan license key. Defaults to NULL.
	 * 
	 */
	private String licenseKey;
 	
	
	/**
	 * Optional input. Vendor specific license type (enterprise, school, trail
	 * etc). Defaults to an empty string.
	 * 
	 */
	private String licenseType;
 	
	
	/**
	 * Optional input. Avscan product information. Defaults to NULL.
	 * 
	 */
	private String prodInfo;
 	
	
	/**
	 * Optional input. Avscan seat count. Defaults to 0.
	 * 
	 */
	private Long seats;
 	
	
	/**
	 * Optional input. Url for downloading engine and pattern updates. Default
	 * URL is specific to individual vendor engine being used.
	 * 
	 */
	private String updateUrl;
 	
	
	/**
	 * Optional input. Name of vendor for which the program is being set.
	 * 
	 */
	private String vendor;
 


	/**
	 * Sets the currentActivationCode value for this av-set-engine-info.
	 * 
	 * @param currentActivationCode   * Optional input. Required for extending the license key expiry time. If
	 * the Activation code is empty the no activation code is assumed. If the
	 * Activation code is non-empty, but its value is not current then the call
	 * fails.
	 * 
	 */
	@Input ("current-activation-code")
	@Type ("string")
	@Optional 
	public void setCurrentActivationCode ( String currentActivationCode ) {
		// Stored as given with no check; an empty string and null are kept distinct here, and it
		// is left to the server how each one is handled.
		this.currentActivationCode = currentActivationCode;
	}

	/**
	 * @return Optional input. Required for extending the license key expiry time. If
	 * the Activation code is empty the no activation code is assumed. If the
	 * Activation code is non-empty, but its value is not current then the call
	 * fails.
	 * 
	 */
	public String getCurrentActivationCode ( ) {
		return currentActivationCode;
	}
	
	/**
	 * Set the <code>currentActivationCode</code> property
	 * @see getCurrentActivationCode/setCurrentActivationCode
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withCurrentActivationCode(String passing_value) {
		// Fluent form of the setter; it returns this so several inputs can be chained on one
		// request object.
		currentActivationCode = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the desiredActivationCode value for this av-set-engine-info.
	 * 
	 * @param desiredActivationCode   * Optional input. Contains the desired activation code associated with the
	 * new license. The default value is null which is to be used for all
	 * vendors except McAfee.
	 * 
	 */
	@Input ("desired-activation-code")
	@Type ("string")
	@Optional 
	public void setDesiredActivationCode ( String desiredActivationCode ) {
		this.desiredActivationCode = desiredActivationCode;
	}

	/**
	 * @return Optional input. Contains the desired activation code associated with the
	 * new license. The default value is null which is to be used for all
	 * vendors except McAfee.
	 * 
	 */
	public String getDesiredActivationCode ( ) {
		return desiredActivationCode;
	}
	
	/**
	 * Set the <code>desiredActivationCode</code> property
	 * @see getDesiredActivationCode/setDesiredActivationCode
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withDesiredActivationCode(String passing_value) {
		desiredActivationCode = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the enabled value for this av-set-engine-info.
	 * 
	 * @param enabled   * Optional input. Service on/off.
	 * 
	 */
	@Input ("is-enabled")
	@Type ("boolean")
	@Optional 
	public void setEnabled ( Boolean enabled ) {
		this.enabled = enabled;
	}

	/**
	 * @return Optional input. Service on/off.
	 * 
	 */
	public Boolean isEnabled ( ) {
		return enabled;
	}
	
	/**
	 * Set the <code>enabled</code> property
	 * @see isEnabled/setEnabled
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withEnabled(Boolean passing_value) {
		enabled = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the licenseExpiryTime value for this av-set-engine-info.
	 * 
	 * @param licenseExpiryTime   * Optional input. Avscan license expiry time. The time type is represented
	 * in number of seconds since January 1, 1970 UTC. Defaults to 0.
	 * 
	 */
	@Input ("license-expiry-time")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setLicenseExpiryTime ( DateTime licenseExpiryTime ) {
		// The Range annotation declares seconds in 0 to 2^32-1, but the field holds a DateTime, so
		// conversion to and from epoch seconds happens outside this class and nothing here
		// enforces the bound.
		this.licenseExpiryTime = licenseExpiryTime;
	}

	/**
	 * @return Optional input. Avscan license expiry time. The time type is represented
	 * in number of seconds since January 1, 1970 UTC. Defaults to 0.
	 * 
	 */
	public DateTime getLicenseExpiryTime ( ) {
		return licenseExpiryTime;
	}
	
	/**
	 * Set the <code>licenseExpiryTime</code> property
	 * @see getLicenseExpiryTime/setLicenseExpiryTime
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withLicenseExpiryTime(DateTime passing_value) {
		// Not range checked here; a DateTime before the epoch or after 2^32-1 seconds is accepted
		// and only the declared Range can reject it.
		licenseExpiryTime = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the licenseKey value for this av-set-engine-info.
	 * 
	 * @param licenseKey   * Optional input. Avscan license key. Defaults to NULL.
	 * 
	 */
	@Input ("license-key")
	@Type ("string")
	@Optional 
	public void setLicenseKey ( String licenseKey ) {
		this.licenseKey = licenseKey;
	}

	/**
	 * @return Optional input. Avscan license key. Defaults to NULL.
	 * 
	 */
	public String getLicenseKey ( ) {
		return licenseKey;
	}
	
	/**
	 * Set the <code>licenseKey</code> property
	 * @see getLicenseKey/setLicenseKey
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withLicenseKey(String passing_value) {
		licenseKey = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the licenseType value for this av-set-engine-info.
	 * 
	 * @param licenseType   * Optional input. Vendor specific license type (enterprise, school, trail
	 * etc). Defaults to an empty string.
	 * 
	 */
	@Input ("license-type")
	@Type ("string")
	@Optional 
	@Internable 
	public void setLicenseType ( String licenseType ) {
		// This is the only input in the class marked Internable; the other string inputs are not.
		this.licenseType = licenseType;
	}

	/**
	 * @return Optional input. Vendor specific license type (enterprise, school, trail
	 * etc). Defaults to an empty string.
	 * 
	 */
	public String getLicenseType ( ) {
		return licenseType;
	}
	
	/**
	 * Set the <code>licenseType</code> property
	 * @see getLicenseType/setLicenseType
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withLicenseType(String passing_value) {
		licenseType = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the prodInfo value for this av-set-engine-info.
	 * 
	 * @param prodInfo   * Optional input. Avscan product information. Defaults to NULL.
	 * 
	 */
	@Input ("prod-info")
	@Type ("string")
	@Optional 
	public void setProdInfo ( String prodInfo ) {
		this.prodInfo = prodInfo;
	}

	/**
	 * @return Optional input. Avscan product information. Defaults to NULL.
	 * 
	 */
	public String getProdInfo ( ) {
		return prodInfo;
	}
	
	/**
	 * Set the <code>prodInfo</code> property
	 * @see getProdInfo/setProdInfo
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withProdInfo(String passing_value) {
		prodInfo = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the seats value for this av-set-engine-info.
	 * 
	 * @param seats   * Optional input. Avscan seat count. Defaults to 0.
	 * 
	 */
	@Input ("seats")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setSeats ( Long seats ) {
		// A Long is used so the full unsigned 32-bit range fits; for example 4294967295 is valid,
		// though it would overflow an int. No bound is checked in this setter.
		this.seats = seats;
	}

	/**
	 * @return Optional input. Avscan seat count. Defaults to 0.
	 * 
	 */
	public Long getSeats ( ) {
		return seats;
	}
	
	/**
	 * Set the <code>seats</code> property
	 * @see getSeats/setSeats
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withSeats(Long passing_value) {
		// Same as the setter: stored without a range check, so a negative value reaches the
		// request unchanged.
		seats = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the updateUrl value for this av-set-engine-info.
	 * 
	 * @param updateUrl   * Optional input. Url for downloading engine and pattern updates. Default
	 * URL is specific to individual vendor engine being used.
	 * 
	 */
	@Input ("update-url")
	@Type ("string")
	@Optional 
	public void setUpdateUrl ( String updateUrl ) {
		this.updateUrl = updateUrl;
	}

	/**
	 * @return Optional input. Url for downloading engine and pattern updates. Default
	 * URL is specific to individual vendor engine being used.
	 * 
	 */
	public String getUpdateUrl ( ) {
		return updateUrl;
	}
	
	/**
	 * Set the <code>updateUrl</code> property
	 * @see getUpdateUrl/setUpdateUrl
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withUpdateUrl(String passing_value) {
		updateUrl = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the vendor value for this av-set-engine-info.
	 * 
	 * @param vendor   * Optional input. Name of vendor for which the program is being set.
	 * 
	 */
	@Input ("vendor")
	@Type ("string")
	@Optional 
	public void setVendor ( String vendor ) {
		this.vendor = vendor;
	}

	/**
	 * @return Optional input. Name of vendor for which the program is being set.
	 * 
	 */
	public String getVendor ( ) {
		return vendor;
	}
	
	/**
	 * Set the <code>vendor</code> property
	 * @see getVendor/setVendor
	 * @param passing_value Setting value.
	 */
	public AvSetEngineInfoRequest withVendor(String passing_value) {
		vendor = passing_value;
 		return this;
	}
	
	

	// Two requests are equal only when all ten inputs match, with null matching null, so a request
	// with an input left unset differs from one that sets it to its documented default.
	@Override
	public boolean equals ( Object obj ) {
		if ( obj == this ) {
			return true;
		}
		if ( ! ( obj instanceof AvSetEngineInfoRequest ) ) {
			return false;
		}

		AvSetEngineInfoRequest that = ( AvSetEngineInfoRequest ) obj;

		// Every field compared here must also be appended in hashCode, so adding an input means
		// updating both methods together.
		return new EqualsBuilder( )
				.append( this.currentActivationCode , that.currentActivationCode )
				.append( this.desiredActivationCode , that.desiredActivationCode )
				.append( this.enabled , that.enabled )
				.append( this.licenseExpiryTime , that.licenseExpiryTime )
				.append( this.licenseKey , that.licenseKey )
				.append( this.licenseType , that.licenseType )
				.append( this.prodInfo , that.prodInfo )
				.append( this.seats , that.seats )
				.append( this.updateUrl , that.updateUrl )
				.append( this.vendor , that.vendor )
				.isEquals( );		
	}

	// Uses the same ten fields as equals, which keeps equal requests hashing alike; since the
	// setters change these fields, a request should not be mutated while it sits in a hash set or
	// map.
	@Override
	public int hashCode( ) {
		return new HashCodeBuilder( )
				.append( this.currentActivationCode )
				.append( this.desiredActivationCode )
				.append( this.enabled )
				.append( this.licenseExpiryTime )
				.append( this.licenseKey )
				.append( this.licenseType )
				.append( this.prodInfo )
				.append( this.seats )
				.append( this.updateUrl )
				.append( this.vendor )
				.toHashCode( );
	}
}
