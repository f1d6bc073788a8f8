/*
 * Serializable value object for the "adapter-sfp-info" element that holds four strings about an
 * SFP module. Values arrive through annotated setters or through chaining with-methods, and equals
 * and hashCode both cover all four fields, so objects with equal values also hash alike.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="adapter-sfp-info")
public class AdapterSfpInfo implements Serializable {
	/**
	 * The identifier is fixed, so serialized instances stay readable after compatible class
	 * changes instead of failing on a recomputed identifier.
	 */
	private static final long serialVersionUID = 1L; 
	private String partNumber;
	private String serialNumber;
	private String speedCapabilities;
	private String vendor;

	/**
	 * Stores the value as given, with no null or format check. The annotations name the element
	 * and its declared type.
	 */
	@Element("part-number")
	@Type(value="string")
	public void setPartNumber(final String partNumber) {
		this.partNumber = partNumber;
	}

	/**
	 * The part number of the SFP module.
	 */
	public String getPartNumber() {
		return this.partNumber;
	}

	/**
	 * Changes this instance and returns it rather than a copy, so a chain of with-calls builds one
	 * object.
	 */
	public AdapterSfpInfo withPartNumber(final String partNumber) {
		this.partNumber = partNumber;

		return this;
	}

	@Element("serial-number")
	@Type(value="string")
	public void setSerialNumber(final String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * The serial number of the SFP module.
	 */
	public String getSerialNumber() {
		return this.serialNumber;
	}

	public AdapterSfpInfo withSerialNumber(final String serialNumber) {
		this.serialNumber = serialNumber;

		return this;
	}

	/**
	 * This is the only setter in this class marked Optional. A null is stored and compared like
	 * any other value.
	 */
	@Element("speed-capabilities")
	@Type(value="string")
	@Optional
	public void setSpeedCapabilities(final String speedCapabilities) {
		this.speedCapabilities = speedCapabilities;
	}

	/**
	 * Speed capabilities of the SFP module.
	 */
	public String getSpeedCapabilities() {
		return this.speedCapabilities;
	}

	public AdapterSfpInfo withSpeedCapabilities(final String speedCapabilities) {
		this.speedCapabilities = speedCapabilities;

		return this;
	}

	@Element("vendor")
	@Type(value="string")
	public void setVendor(final String vendor) {
		this.vendor = vendor;
	}

	/**
	 * The vendor name of the SFP module.
	 */
	public String getVendor() {
		return this.vendor;
	}

	public AdapterSfpInfo withVendor(final String vendor) {
		this.vendor = vendor;

		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		
		// The instanceof test also rejects null, so equals(null) returns false without a separate
		// check.
		if (!(obj instanceof AdapterSfpInfo)) {
			return false;
		}
		
		AdapterSfpInfo that = (AdapterSfpInfo) obj;
		
		return new EqualsBuilder()
		.append(this.partNumber, that.partNumber)
		.append(this.serialNumber, that.serialNumber)
		.append(this.speedCapabilities, that.speedCapabilities)
		.append(this.vendor, that.vendor)
		.isEquals();
	}

	/**
	 * Uses HashCodeBuilder's default seed 17 and multiplier 37 in field order. An instance with
	 * all fields null hashes to 17 × 37^4 = 31860737.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.partNumber)
		.append(this.serialNumber)
		.append(this.speedCapabilities)
		.append(this.vendor)
		.toHashCode();
	}
}
