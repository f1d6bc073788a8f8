/*
 * Holds details of the QSFP fitted in one SAS port: part number, type, serial number, vendor and
 * the index of the port it sits in. All five fields are optional and mutable. They are written
 * through setters or chaining with-methods and read through getters. equals and hashCode cover all
 * five fields, so two records match only when every field matches.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  
 * Typedef defined for storage-bridge SAS port QSFP information.
 **/
@Typedef("storage-bridge-sas-port-qsfp-info")
public class StorageBridgeSasPortQsfpInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String partNumber;
	private String qsfpType;
	/**
	 * Long so that the annotated range 0..2^32-1 fits; this is the only numeric field here.
	 */
	private Long sasPortIndex;
	private String serialNumber;
	private String vendor;
	
	/**
     * Part Number of the installed QSFP.
     *
     * <p>
     * Attributes: optional
     */

	@Element("part-number") 
	@Type("string") 
	@Optional 
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	public String getPartNumber() {
		return partNumber;
	}
	/**
	 * Returns this for chaining, e.g. new
	 * StorageBridgeSasPortQsfpInfo().withSasPortIndex(0L).withVendor(v).
	 */
	public StorageBridgeSasPortQsfpInfo withPartNumber(String partNumber) {
		this.partNumber = partNumber;
		return this;
	}
	
	/**
     * Type of the installed QSFP.
     *
     * <p>
     * Attributes: optional
     */

	@Element("qsfp-type") 
	@Type("storage-bridge-qsfp-type") 
	@Optional 
	@Internable
	public void setQsfpType(String qsfpType) {
		// Held as a String even though it is declared with its own type and marked @Internable;
		// the setter does not check the text.
		this.qsfpType = qsfpType;
	}
	public String getQsfpType() {
		return qsfpType;
	}
	public StorageBridgeSasPortQsfpInfo withQsfpType(String qsfpType) {
		this.qsfpType = qsfpType;
		return this;
	}
	
	
	/**
     * Unique identifier of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("sas-port-index") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setSasPortIndex(Long sasPortIndex) {
		// Stored as given; the range exists only in the annotation, so 4294967296L would be kept.
		this.sasPortIndex = sasPortIndex;
	}
	public Long getSasPortIndex() {
		return sasPortIndex;
	}
	public StorageBridgeSasPortQsfpInfo withSasPortIndex(Long sasPortIndex) {
		this.sasPortIndex = sasPortIndex;
		return this;
	}
	
	

	/**
     * Serial Number of the installed QSFP.
     *
     * <p>
     * Attributes: optional
     */

	@Element("serial-number") 
	@Type("string") 
	@Optional 
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public StorageBridgeSasPortQsfpInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}
	
	/**
     * Vendor Name of the installed QSFP.
     *
     * <p>
     * Attributes: optional
     */

	@Element("vendor") 
	@Type("string") 
	@Optional 
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	public String getVendor() {
		return vendor;
	}
	public StorageBridgeSasPortQsfpInfo withVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		// instanceof rejects null and other classes, so equals returns false for them without
		// reading any field.
		if (!(obj instanceof StorageBridgeSasPortQsfpInfo)) return false;
		StorageBridgeSasPortQsfpInfo that = (StorageBridgeSasPortQsfpInfo) obj;
		// Two records with the same port index but different serial numbers are unequal, because
		// every field takes part in the comparison.
		return new EqualsBuilder()
			.append(partNumber, that.partNumber)
			.append(qsfpType, that.qsfpType)
			.append(sasPortIndex, that.sasPortIndex)
			.append(serialNumber, that.serialNumber)
			.append(vendor, that.vendor)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, which keeps the hashes of equal
		// records equal.
		return new HashCodeBuilder()
			.append(partNumber)
			.append(qsfpType)
			.append(sasPortIndex)
			.append(serialNumber)
			.append(vendor)
			.toHashCode();
	}
	
}
