package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * AV Engine information
 *
 */
@Api("av-get-engine-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOWMEMORY"})
public class AvGetEngineInfoResponse implements APIResponse<AvGetEngineInfoRequest>, Serializable {
	
	// Kept constant so serialized responses stay compatible.
	private static final long serialVersionUID = 1L;
	
	// All fields are Output attributes with no Optional marker, yet any of them stays null until
	// the matching setter runs.
	private String currentActivationCode;
	private String desiredActivationCode;
	private Boolean enabled;
	// Declared as integer seconds since 1970 with range max 2^32-1, but held as a DateTime, so a
	// conversion from seconds must happen before this setter is called.
	private DateTime licenseExpiryTime;
	// The key is kept as the opaque string received; this class neither decrypts nor checks it.
	private String licenseKey;
	// The Internable annotation on its setter applies only to this field among the response
	// strings.
	private String licenseType;
	private String prodInfo;
	// Seats are unsigned 32-bit, hence Long.
	private Long seats;
	private String updateUrl;
	private String vendor;

	/**
	 * 
	 * <p>Attribute: current-activation-code</p>
	 * <p>Type: string</p>
	 * <p>Description: The current full activation code string</p>
	 * 
	 */
	@Output("current-activation-code")
	@Type("string")
	public void setCurrentActivationCode(String currentActivationCode) {
		this.currentActivationCode = currentActivationCode;
	}
	
	/**
	 * 
	 * <p>Attribute: current-activation-code</p>
	 * <p>Type: string</p>
	 * <p>Description: The current full activation code string</p>
	 * 
	 */
	public String getCurrentActivationCode() {
		return this.currentActivationCode;
	}
	
	/**
	 * 
	 * <p>Attribute: current-activation-code</p>
	 * <p>Type: string</p>
	 * <p>Description: The current full activation code string</p>
	 * 
	 */
	public AvGetEngineInfoResponse withCurrentActivationCode(String currentActivationCode) {
		this.currentActivationCode = currentActivationCode;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: desired-activation-code</p>
	 * <p>Type: string</p>
	 * <p>Description: The desired full activation code string</p>
	 * 
	 */
	@Output("desired-activation-code")
	@Type("string")
	public void setDesiredActivationCode(String desiredActivationCode) {
		this.desiredActivationCode = desiredActivationCode;
	}
	
	/**
	 * 
	 * <p>Attribute: desired-activation-code</p>
	 * <p>Type: string</p>
	 * <p>Description: The desired full activation code string</p>
	 * 
	 */
	public String getDesiredActivationCode() {
		return this.desiredActivationCode;
	}
	
	/**
	 * 
	 * <p>Attribute: desired-activation-code</p>
	 * <p>Type: string</p>
	 * <p>Description: The desired full activation code string</p>
	 * 
	 */
	public AvGetEngineInfoResponse withDesiredActivationCode(String desiredActivationCode) {
		this.desiredActivationCode = desiredActivationCode;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: is-enabled</p>
	 * <p>Type: boolean</p>
	 * <p>Description: Reports whether the engine is enabled</p>
	 * 
	 */
	@Output("is-enabled")
	@Type("boolean")
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * 
	 * <p>Attribute: is-enabled</p>
	 * <p>Type: boolean</p>
	 * <p>Description: Reports whether the engine is enabled</p>
	 * 
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}
	
	/**
	 * 
	 * <p>Attribute: is-enabled</p>
	 * <p>Type: boolean</p>
	 * <p>Description: Reports whether the engine is enabled</p>
	 * 
	 */
	public AvGetEngineInfoResponse withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: license-expiry-time</p>
	 * <p>Type: integer</p>
	 * <p>Description: License expiry time in seconds since January 1, 1970 (GMT)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Output("license-expiry-time")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setLicenseExpiryTime(DateTime licenseExpiryTime) {
		// Stores the DateTime as given; equality later depends on DateTime equals, which also
		// compares chronology and zone, not just the instant.
		this.licenseExpiryTime = licenseExpiryTime;
	}
	
	/**
	 * 
	 * <p>Attribute: license-expiry-time</p>
	 * <p>Type: integer</p>
	 * <p>Description: License expiry time in seconds since January 1, 1970 (GMT)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public DateTime getLicenseExpiryTime() {
		return this.licenseExpiryTime;
	}
	
	/**
	 * 
	 * <p>Attribute: license-expiry-time</p>
	 * <p>Type: integer</p>
	 * <p>Description: License expiry time in seconds since January 1, 1970 (GMT)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvGetEngineInfoResponse withLicenseExpiryTime(DateTime licenseExpiryTime) {
		this.licenseExpiryTime = licenseExpiryTime;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: license-key</p>
	 * <p>Type: string</p>
	 * <p>Description: An encrypted string containing the information provided by the license</p>
	 * 
	 */
	@Output("license-key")
	@Type("string")
	public void setLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
	}
	
	/**
	 * 
	 * <p>Attribute: license-key</p>
	 * <p>Type: string</p>
	 * <p>Description: An encrypted string containing the information provided by the license</p>
	 * 
	 */
	public String getLicenseKey() {
		return this.licenseKey;
	}
	
	/**
	 * 
	 * <p>Attribute: license-key</p>
	 * <p>Type: string</p>
	 * <p>Description: An encrypted string containing the information provided by the license</p>
	 * 
	 */
	public AvGetEngineInfoResponse withLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: license-type</p>
	 * <p>Type: string</p>
	 * <p>Description: The type of license used</p>
	 * 
	 */
	@Output("license-type")
	@Type("string")
	@Internable
	public void setLicenseType(String licenseType) {
		// The value is stored as passed in; the Internable marker does not change what this setter
		// does.
		this.licenseType = licenseType;
	}
	
	/**
	 * 
	 * <p>Attribute: license-type</p>
	 * <p>Type: string</p>
	 * <p>Description: The type of license used</p>
	 * 
	 */
	public String getLicenseType() {
		return this.licenseType;
	}
	
	/**
	 * 
	 * <p>Attribute: license-type</p>
	 * <p>Type: string</p>
	 * <p>Description: The type of license used</p>
	 * 
	 */
	public AvGetEngineInfoResponse withLicenseType(String licenseType) {
		this.licenseType = licenseType;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: prod-info</p>
	 * <p>Type: string</p>
	 * <p>Description: Product information</p>
	 * 
	 */
	@Output("prod-info")
	@Type("string")
	public void setProdInfo(String prodInfo) {
		this.prodInfo = prodInfo;
	}
	
	/**
	 * 
	 * <p>Attribute: prod-info</p>
	 * <p>Type: string</p>
	 * <p>Description: Product information</p>
	 * 
	 */
	public String getProdInfo() {
		return this.prodInfo;
	}
	
	/**
	 * 
	 * <p>Attribute: prod-info</p>
	 * <p>Type: string</p>
	 * <p>Description: Product information</p>
	 * 
	 */
	public AvGetEngineInfoResponse withProdInfo(String prodInfo) {
		this.prodInfo = prodInfo;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: seats</p>
	 * <p>Type: integer</p>
	 * <p>Description: The number of seats in the activation code</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Output("seats")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setSeats(Long seats) {
		this.seats = seats;
	}
	
	/**
	 * 
	 * <p>Attribute: seats</p>
	 * <p>Type: integer</p>
	 * <p>Description: The number of seats in the activation code</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getSeats() {
		return this.seats;
	}
	
	/**
	 * 
	 * <p>Attribute: seats</p>
	 * <p>Type: integer</p>
	 * <p>Description: The number of seats in the activation code</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvGetEngineInfoResponse withSeats(Long seats) {
		this.seats = seats;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: update-url</p>
	 * <p>Type: string</p>
	 * <p>Description: Update server URL</p>
	 * 
	 */
	@Output("update-url")
	@Type("string")
	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
	
	/**
	 * 
	 * <p>Attribute: update-url</p>
	 * <p>Type: string</p>
	 * <p>Description: Update server URL</p>
	 * 
	 */
	public String getUpdateUrl() {
		return this.updateUrl;
	}
	
	/**
	 * 
	 * <p>Attribute: update-url</p>
	 * <p>Type: string</p>
	 * <p>Description: Update server URL</p>
	 * 
	 */
	public AvGetEngineInfoResponse withUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor</p>
	 * <p>Type: string</p>
	 * <p>Description: Vendor identification string provided by the AV scanner</p>
	 * 
	 */
	@Output("vendor")
	@Type("string")
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor</p>
	 * <p>Type: string</p>
	 * <p>Description: Vendor identification string provided by the AV scanner</p>
	 * 
	 */
	public String getVendor() {
		return this.vendor;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor</p>
	 * <p>Type: string</p>
	 * <p>Description: Vendor identification string provided by the AV scanner</p>
	 * 
	 */
	public AvGetEngineInfoResponse withVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}
	
	// Two responses are equal only when all ten fields match, with null equal only to null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvGetEngineInfoResponse)) {
			return false;
		}
		AvGetEngineInfoResponse rhs = ((AvGetEngineInfoResponse) obj);
		// Sensitive fields such as the license key and activation codes are part of this
		// comparison.
		return new EqualsBuilder()
				.append(this.currentActivationCode, rhs.currentActivationCode)
				.append(this.desiredActivationCode, rhs.desiredActivationCode)
				.append(this.enabled, rhs.enabled)
				.append(this.licenseExpiryTime, rhs.licenseExpiryTime)
				.append(this.licenseKey, rhs.licenseKey)
				.append(this.licenseType, rhs.licenseType)
				.append(this.prodInfo, rhs.prodInfo)
				.append(this.seats, rhs.seats)
				.append(this.updateUrl, rhs.updateUrl)
				.append(this.vendor, rhs.vendor)
				.isEquals();
	}

	// Hashes exactly the fields compared in equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.currentActivationCode)
				.append(this.desiredActivationCode)
				.append(this.enabled)
				.append(this.licenseExpiryTime)
				.append(this.licenseKey)
				.append(this.licenseType)
				.append(this.prodInfo)
				.append(this.seats)
				.append(this.updateUrl)
				.append(this.vendor)
				.toHashCode();
	}
	
}
