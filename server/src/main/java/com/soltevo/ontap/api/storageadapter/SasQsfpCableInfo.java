/*
 * Serializable value object for the "sas-qsfp-cable-info" element, carrying seven strings about a
 * SAS QSFP cable, one of which is an attached serial number. Every setter carries the Optional
 * marker, and the code accepts null for any field. Fields are filled through setters or through
 * chaining with-methods that change the same instance, and equals and hashCode both cover all
 * seven fields in the same order.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="sas-qsfp-cable-info")
public class SasQsfpCableInfo implements Serializable {
	private static final long serialVersionUID = 1L; 
	private String attachedSerialNumber;
	private String cableEndIdentifier;
	private String cableLength;
	private String cableManufacturer;
	private String cablePartNumber;
	private String cableSerialNumber;
	private String cableTechnology;

	/**
	 * The attached serial number is a separate field from cableSerialNumber, and the two take part
	 * in equality independently.
	 */
	@Element("attached-serial-number")
	@Type(value="string")
	@Optional
	public void setAttachedSerialNumber(final String attachedSerialNumber) {
		this.attachedSerialNumber = attachedSerialNumber;
	}

	/**
	 * Getters return the stored reference. Strings are immutable, so a caller cannot change a
	 * field through it.
	 */
	public String getAttachedSerialNumber() {
		return this.attachedSerialNumber;
	}

	/**
	 * Like every with-method here, it assigns and returns this, so a chain such as
	 * withCableLength(a).withCableTechnology(b) fills one object.
	 */
	public SasQsfpCableInfo withAttachedSerialNumber(final String attachedSerialNumber) {
		this.attachedSerialNumber = attachedSerialNumber;

		return this;
	}

	/**
	 * cableEndIdentifier and cableTechnology are the two setters here marked Internable. Their
	 * values are stored the same way as the others.
	 */
	@Element("cable-end-identifier")
	@Type(value="string")
	@Optional
	@Internable
	public void setCableEndIdentifier(final String cableEndIdentifier) {
		this.cableEndIdentifier = cableEndIdentifier;
	}

	public String getCableEndIdentifier() {
		return this.cableEndIdentifier;
	}

	public SasQsfpCableInfo withCableEndIdentifier(final String cableEndIdentifier) {
		this.cableEndIdentifier = cableEndIdentifier;

		return this;
	}

	/**
	 * The length is kept as text, so nothing is parsed and values compare exactly: "1" and "1.0"
	 * are not equal.
	 */
	@Element("cable-length")
	@Type(value="string")
	@Optional
	public void setCableLength(final String cableLength) {
		this.cableLength = cableLength;
	}

	public String getCableLength() {
		return this.cableLength;
	}

	public SasQsfpCableInfo withCableLength(final String cableLength) {
		this.cableLength = cableLength;

		return this;
	}

	@Element("cable-manufacturer")
	@Type(value="string")
	@Optional
	public void setCableManufacturer(final String cableManufacturer) {
		this.cableManufacturer = cableManufacturer;
	}

	public String getCableManufacturer() {
		return this.cableManufacturer;
	}

	public SasQsfpCableInfo withCableManufacturer(final String cableManufacturer) {
		this.cableManufacturer = cableManufacturer;

		return this;
	}

	@Element("cable-part-number")
	@Type(value="string")
	@Optional
	public void setCablePartNumber(final String cablePartNumber) {
		this.cablePartNumber = cablePartNumber;
	}

	public String getCablePartNumber() {
		return this.cablePartNumber;
	}

	public SasQsfpCableInfo withCablePartNumber(final String cablePartNumber) {
		this.cablePartNumber = cablePartNumber;

		return this;
	}

	@Element("cable-serial-number")
	@Type(value="string")
	@Optional
	public void setCableSerialNumber(final String cableSerialNumber) {
		this.cableSerialNumber = cableSerialNumber;
	}

	public String getCableSerialNumber() {
		return this.cableSerialNumber;
	}

	public SasQsfpCableInfo withCableSerialNumber(final String cableSerialNumber) {
		this.cableSerialNumber = cableSerialNumber;

		return this;
	}

	@Element("cable-technology")
	@Type(value="string")
	@Optional
	@Internable
	public void setCableTechnology(final String cableTechnology) {
		this.cableTechnology = cableTechnology;
	}

	public String getCableTechnology() {
		return this.cableTechnology;
	}

	public SasQsfpCableInfo withCableTechnology(final String cableTechnology) {
		this.cableTechnology = cableTechnology;

		return this;
	}

	/**
	 * All seven fields must match for two objects to be equal, and a null field equals only a null
	 * field in the other object.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof SasQsfpCableInfo)) {
			return false;
		}
		
		SasQsfpCableInfo that = (SasQsfpCableInfo) obj;
		
		return new EqualsBuilder()
		.append(this.attachedSerialNumber, that.attachedSerialNumber)
		.append(this.cableEndIdentifier, that.cableEndIdentifier)
		.append(this.cableLength, that.cableLength)
		.append(this.cableManufacturer, that.cableManufacturer)
		.append(this.cablePartNumber, that.cablePartNumber)
		.append(this.cableSerialNumber, that.cableSerialNumber)
		.append(this.cableTechnology, that.cableTechnology)
		.isEquals();
	}

	/**
	 * The seed 17 is multiplied by 37 for each field in int arithmetic, which can wrap. An
	 * instance with all fields null gives 17 × 37^7 = 1613841911261, which wraps to -1065792035.
	 * Equal objects always produce equal hashes because both methods use the same fields.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.attachedSerialNumber)
		.append(this.cableEndIdentifier)
		.append(this.cableLength)
		.append(this.cableManufacturer)
		.append(this.cablePartNumber)
		.append(this.cableSerialNumber)
		.append(this.cableTechnology)
		.toHashCode();
	}
}
