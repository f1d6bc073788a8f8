package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Av event information
 *
 */
@Typedef("av-event-info")
public class AvEventInfo implements Serializable {
	
	/**
	 * Kept constant so serialized events remain readable across builds of this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Datetime is a signed Integer because its range max is 2^31-1; seconds since 1970, so 0 is
	 * the epoch itself and null means not reported.
	 */
	private Integer datetime;
	/**
	 * Vendor id is unsigned 32-bit, hence Long rather than Integer.
	 */
	private Long vendorId;
	private String vendorString;

	/**
	 * 
	 * <p>Attribute: datetime</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Datetime of the event in seconds since January 1, 1970 (GMT)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^31-1</p>
	 * 
	 */
	@Element("datetime")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setDatetime(Integer datetime) {
		// Stored as the raw seconds count; no conversion to a date type happens in this class.
		this.datetime = datetime;
	}
	
	/**
	 * 
	 * <p>Attribute: datetime</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Datetime of the event in seconds since January 1, 1970 (GMT)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^31-1</p>
	 * 
	 */
	public Integer getDatetime() {
		return this.datetime;
	}
	
	/**
	 * 
	 * <p>Attribute: datetime</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Datetime of the event in seconds since January 1, 1970 (GMT)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^31-1</p>
	 * 
	 */
	public AvEventInfo withDatetime(Integer datetime) {
		this.datetime = datetime;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor-id</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Identifies the vendor of the AV scanning software</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("vendor-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setVendorId(Long vendorId) {
		this.vendorId = vendorId;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor-id</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Identifies the vendor of the AV scanning software</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getVendorId() {
		return this.vendorId;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor-id</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Identifies the vendor of the AV scanning software</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEventInfo withVendorId(Long vendorId) {
		this.vendorId = vendorId;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor-string</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Vendor identification string provided by the AV scanner</p>
	 * 
	 */
	@Element("vendor-string")
	@Type("string")
	@Optional
	public void setVendorString(String vendorString) {
		this.vendorString = vendorString;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor-string</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Vendor identification string provided by the AV scanner</p>
	 * 
	 */
	public String getVendorString() {
		return this.vendorString;
	}
	
	/**
	 * 
	 * <p>Attribute: vendor-string</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Vendor identification string provided by the AV scanner</p>
	 * 
	 */
	public AvEventInfo withVendorString(String vendorString) {
		this.vendorString = vendorString;
		return this;
	}
	
	/**
	 * Events are equal when datetime, vendor id and vendor string all match, nulls included.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvEventInfo)) {
			return false;
		}
		AvEventInfo rhs = ((AvEventInfo) obj);
		return new EqualsBuilder()
				.append(this.datetime, rhs.datetime)
				.append(this.vendorId, rhs.vendorId)
				.append(this.vendorString, rhs.vendorString)
				.isEquals();
	}

	/**
	 * Uses the same three fields as equals so equal events hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.datetime)
				.append(this.vendorId)
				.append(this.vendorString)
				.toHashCode();
	}
	
}
