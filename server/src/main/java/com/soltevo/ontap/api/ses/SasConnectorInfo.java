/*
 * Holds one sas-connector-info record: cable identity strings, the connector number, connection
 * and error flags, the shelf module and a swap count, all as nullable wrappers. Each field has an
 * annotated setter naming its element and declared type, a getter, and a with-method that assigns
 * the same field and returns this for chaining. No method checks its input; ranges and optional
 * flags exist here only as annotation values. equals and hashCode cover all sixteen fields in
 * declaration order, and both must grow together when a field is added.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sas-connector-info")
public class SasConnectorInfo implements Serializable {

	/**
	 * Kept at a fixed value so that adding or removing fields does not by itself change the
	 * serialization identifier.
	 */
	private static final long serialVersionUID = 1L;

    private String attachedSerialNo;
    private String cableEndIdentifier;
    /**
     * Stored as a string, so this class does no unit handling or numeric parsing of the length.
     */
    private String cableLength;
    private String cableLocalConnWwn;
    private String cableManufacturer;
    private String cablePartNo;
    private String cableRemoteConnWwn;
    private String cableSerialNo;
    private String cableTechnology;
    private String cableType;
    private String connectorDesignator;
    private Integer connectorNo;
    private Boolean cableConnected;
    private Boolean connectorError;
    private String shelfModule;
    private Integer swapCount;

    /**
     * Leaves every field null; callers fill it through setters or chained with-methods, for
     * example new SasConnectorInfo().withConnectorNo(2).withCableConnected(true).
     */
    public SasConnectorInfo() {
    }

	@Element("attached-serial-no")
	@Type("string")
	@Optional
    public void setAttachedSerialNo(String attachedSerialNo) {
			this.attachedSerialNo = attachedSerialNo;
	}
	public String getAttachedSerialNo() {
			return this.attachedSerialNo;
	}
	/**
	 * Changes this instance in place and returns it, so chained calls and the original reference
	 * see the same object.
	 */
	public SasConnectorInfo withAttachedSerialNo(String attachedSerialNo) {
			this.attachedSerialNo = attachedSerialNo;
			return this;
	}

	@Element("cable-end-identifier")
	@Type("string")
	@Optional
	@Internable
    public void setCableEndIdentifier(String cableEndIdentifier) {
			this.cableEndIdentifier = cableEndIdentifier;
	}
	public String getCableEndIdentifier() {
			return this.cableEndIdentifier;
	}
	public SasConnectorInfo withCableEndIdentifier(String cableEndIdentifier) {
			this.cableEndIdentifier = cableEndIdentifier;
			return this;
	}

	@Element("cable-length")
	@Type("string")
	@Optional
    public void setCableLength(String cableLength) {
			this.cableLength = cableLength;
	}
	public String getCableLength() {
			return this.cableLength;
	}
	public SasConnectorInfo withCableLength(String cableLength) {
			this.cableLength = cableLength;
			return this;
	}

	@Element("cable-local-conn-wwn")
	@Type("string")
	@Optional
	public void setCableLocalConnWwn(String cableLocalConnWwn) {
	this.cableLocalConnWwn = cableLocalConnWwn;
	}
	public String getCableLocalConnWwn() {
	return this.cableLocalConnWwn;
	}
	public SasConnectorInfo withCableLocalConnWwn(String cableLocalConnWwn) {
	this.cableLocalConnWwn = cableLocalConnWwn;
	return this;
	}

	@Element("cable-manufacturer")
	@Type("string")
	@Optional
	public void setCableManufacturer(String cableManufacturer) {
	this.cableManufacturer = cableManufacturer;
	}
	public String getCableManufacturer() {
	return this.cableManufacturer;
	}
	public SasConnectorInfo withCableManufacturer(String cableManufacturer) {
	this.cableManufacturer = cableManufacturer;
	return this;
	}

	@Element("cable-part-no")
	@Type("string")
	@Optional
    public void setCablePartNo(String cablePartNo) {
			this.cablePartNo = cablePartNo;
	}
	public String getCablePartNo() {
			return this.cablePartNo;
	}
	public SasConnectorInfo withCablePartNo(String cablePartNo) {
			this.cablePartNo = cablePartNo;
			return this;
	}

	@Element("cable-remote-conn-wwn")
	@Type("string")
	@Optional
	public void setCableRemoteConnWwn(String cableRemoteConnWwn) {
	this.cableRemoteConnWwn = cableRemoteConnWwn;
	}
	public String getCableRemoteConnWwn() {
	return this.cableRemoteConnWwn;
	}
	public SasConnectorInfo withCableRemoteConnWwn(String cableRemoteConnWwn) {
	this.cableRemoteConnWwn = cableRemoteConnWwn;
	return this;
	}
	@Element("cable-serial-no")
	@Type("string")
	@Optional
    public void setCableSerialNo(String cableSerialNo) {
			this.cableSerialNo = cableSerialNo;
	}
	public String getCableSerialNo() {
			return this.cableSerialNo;
	}
	public SasConnectorInfo withCableSerialNo(String cableSerialNo) {
			this.cableSerialNo = cableSerialNo;
			return this;
	}

	@Element("cable-technology")
	@Type("string")
	@Optional
	@Internable
    public void setCableTechnology(String cableTechnology) {
			this.cableTechnology = cableTechnology;
	}
	public String getCableTechnology() {
			return this.cableTechnology;
	}
	public SasConnectorInfo withCableTechnology(String cableTechnology) {
			this.cableTechnology = cableTechnology;
			return this;
	}

	@Element("cable-type")
	@Type("string")
	@Optional
	@Internable
    public void setCableType(String cableType) {
			this.cableType = cableType;
	}
	public String getCableType() {
			return this.cableType;
	}
	public SasConnectorInfo withCableType(String cableType) {
			this.cableType = cableType;
			return this;
	}

	@Element("connector-designator")
	@Type("string")
	@Optional
    public void setConnectorDesignator(String connectorDesignator) {
			this.connectorDesignator = connectorDesignator;
	}
	public String getConnectorDesignator() {
			return this.connectorDesignator;
	}
	public SasConnectorInfo withConnectorDesignator(String connectorDesignator) {
			this.connectorDesignator = connectorDesignator;
			return this;
	}

	/**
	 * The declared range 0 to 4 allows five values, but the setter stores any Integer, so 7 or
	 * null pass through unchanged.
	 */
	@Element("connector-no")
	@Type("integer")
	@Range(min = "0", max = "4")
	public void setConnectorNo(Integer connectorNo) {
			this.connectorNo = connectorNo;
	}
	public Integer getConnectorNo() {
			return this.connectorNo;
	}
	public SasConnectorInfo withConnectorNo(Integer connectorNo) {
			this.connectorNo = connectorNo;
			return this;
	}

	@Element("is-cable-connected")
	@Type("boolean")
    public void setCableConnected(Boolean cableConnected) {
			this.cableConnected = cableConnected;
	}
	/**
	 * Returns null when the element was never set; unboxing the result without a null check throws
	 * NullPointerException.
	 */
	public Boolean isCableConnected() {
			return this.cableConnected;
	}
	public SasConnectorInfo withCableConnected(Boolean cableConnected) {
			this.cableConnected = cableConnected;
			return this;
	}

	@Element("is-connector-error")
	@Type("boolean")
	@Optional
    public void setConnectorError(Boolean connectorError) {
			this.connectorError = connectorError;
	}
	public Boolean isConnectorError() {
			return this.connectorError;
	}
	public SasConnectorInfo withConnectorError(Boolean connectorError) {
			this.connectorError = connectorError;
			return this;
	}

	@Element("shelf-module")
	@Type("string")
	@Optional
    public void setShelfModule(String shelfModule) {
			this.shelfModule = shelfModule;
	}
	public String getShelfModule() {
			return this.shelfModule;
	}
	public SasConnectorInfo withShelfModule(String shelfModule) {
			this.shelfModule = shelfModule;
			return this;
	}

	/**
	 * Declared as optional with range 0 to 255; null and 0 stay distinct values, and equals treats
	 * them as different.
	 */
	@Element("swap-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
	public void setSwapCount(Integer swapCount) {
			this.swapCount = swapCount;
	}
	public Integer getSwapCount() {
			return this.swapCount;
	}
	public SasConnectorInfo withSwapCount(Integer swapCount) {
			this.swapCount = swapCount;
			return this;
	}

	/**
	 * The identity check returns early, and the instanceof test rejects null and other types
	 * before the cast.
	 */
	@Override
	public boolean equals(Object obj) {
			if (obj == this) {
					return true;
			}
			if (!(obj instanceof SasConnectorInfo)) {
					return false;
			}
			SasConnectorInfo that = (SasConnectorInfo) obj;

			// EqualsBuilder compares each pair with equals and counts two nulls as equal, so two
			// freshly constructed instances are equal, while swapCount null against swapCount 0 is
			// not.
			return new EqualsBuilder()
							.append(this.attachedSerialNo, that.attachedSerialNo)
							.append(this.cableEndIdentifier, that.cableEndIdentifier)
							.append(this.cableLength, that.cableLength)
							.append(this.cableLocalConnWwn, that.cableLocalConnWwn)
							.append(this.cableManufacturer, that.cableManufacturer)
							.append(this.cablePartNo, that.cablePartNo)
							.append(this.cableRemoteConnWwn, that.cableRemoteConnWwn)
							.append(this.cableSerialNo, that.cableSerialNo)
							.append(this.cableTechnology, that.cableTechnology)
							.append(this.cableType, that.cableType)
							.append(this.connectorDesignator, that.connectorDesignator)
							.append(this.connectorNo, that.connectorNo)
							.append(this.cableConnected, that.cableConnected)
							.append(this.connectorError, that.connectorError)
							.append(this.shelfModule, that.shelfModule)
							.append(this.swapCount, that.swapCount)
							.isEquals();

	}

	/**
	 * Uses the same sixteen fields as equals, so equal instances hash alike; a Boolean adds 1231
	 * for true or 1237 for false, and every setter changes the result, so an instance should not
	 * be altered while it is a key in a hash-based collection.
	 */
	@Override
	public int hashCode() {

			return new HashCodeBuilder()
							.append(attachedSerialNo)
							.append(cableEndIdentifier)
							.append(cableLength)
							.append(cableLocalConnWwn)
							.append(cableManufacturer)
							.append(cablePartNo)
							.append(cableRemoteConnWwn)
							.append(cableSerialNo)
							.append(cableTechnology)
							.append(cableType)
							.append(connectorDesignator)
							.append(connectorNo)
							.append(cableConnected)
							.append(connectorError)
							.append(shelfModule)
							.append(swapCount)
							.toHashCode();
	}

}
