/*
 * Holds one record of storage-bridge mini-sas-hd details as five optional, mutable fields: one
 * Long index and four strings. Each field is written through a void setter or through a
 * with-method that returns this for chaining, and it is read through a plain getter. The
 * annotations above each setter give the element name and the declared type. equals and hashCode
 * both cover the same five fields in the same order, so two instances whose values match, nulls
 * included, compare equal and hash alike.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  
 * Typedef defined for storage-bridge mini-sas-hd information.
 **/
@Typedef("storage-bridge-mini-sas-hd-info")
public class StorageBridgeMiniSasHdInfo implements Serializable {
	/**
	 * Fixed at 1, so Java serialization keeps accepting streams written before fields were added
	 * or removed; without it the JVM would compute a value from the class shape that changes
	 * whenever the field set changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long rather than int because the declared range tops out at 2^32-1 = 4294967295, past
	 * Integer.MAX_VALUE of 2147483647; null stands for an unset value.
	 */
	private Long miniSasHdIndexList;
	private String miniSasHdPartNumberList;
	private String miniSasHdSerialNumberList;
	private String miniSasHdTypeList;
	private String miniSasHdVendorList;
	
	/**
     * Unique identifier of the mini sas port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("mini-sas-hd-index-list") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setMiniSasHdIndexList(Long miniSasHdIndexList) {
		// Stores the value as given; nothing here enforces the annotated range, so a negative or
		// oversized Long is kept.
		this.miniSasHdIndexList = miniSasHdIndexList;
	}
	public Long getMiniSasHdIndexList() {
		return miniSasHdIndexList;
	}
	/**
	 * Does the same assignment as the setter but returns this, so calls chain: new
	 * StorageBridgeMiniSasHdInfo().withMiniSasHdIndexList(0L).withMiniSasHdVendorList(v) builds a
	 * filled record in one expression.
	 */
	public StorageBridgeMiniSasHdInfo withMiniSasHdIndexList(Long miniSasHdIndexList) {
		this.miniSasHdIndexList = miniSasHdIndexList;
		return this;
	}
	
	/**
     * Part Number of the installed mini sas port connector.
     *
     * <p>
     * Attributes: optional
     * 
     */

	@Element("mini-sas-hd-part-number-list") 
	@Type("string") 
	@Optional 
	public void setMiniSasHdPartNumberList(String miniSasHdPartNumberList) {
		this.miniSasHdPartNumberList = miniSasHdPartNumberList;
	}
	public String getMiniSasHdPartNumberList() {
		return miniSasHdPartNumberList;
	}
	public StorageBridgeMiniSasHdInfo withMiniSasHdPartNumberList(String miniSasHdPartNumberList) {
		this.miniSasHdPartNumberList = miniSasHdPartNumberList;
		return this;
	}
	
	/**
     * Serial Number of the installed mini sas port connector.
     *
     * <p>
     * Attributes: optional
     * 
     */

	@Element("mini-sas-hd-serial-number-list") 
	@Type("string") 
	@Optional 
	public void setMiniSasHdSerialNumberList(String miniSasHdSerialNumberList) {
		this.miniSasHdSerialNumberList = miniSasHdSerialNumberList;
	}
	public String getMiniSasHdSerialNumberList() {
		return miniSasHdSerialNumberList;
	}
	public StorageBridgeMiniSasHdInfo withMiniSasHdSerialNumberList(String miniSasHdSerialNumberList) {
		this.miniSasHdSerialNumberList = miniSasHdSerialNumberList;
		return this;
	}
	
	
	/**
     * Type of the installed mini sas port connector.
     *
     * <p>
     * Attributes: optional
     * 
     */

	@Element("mini-sas-hd-type-list") 
	@Type("string") 
	@Optional 
	public void setMiniSasHdTypeList(String miniSasHdTypeList) {
		this.miniSasHdTypeList = miniSasHdTypeList;
	}
	public String getMiniSasHdTypeList() {
		return miniSasHdTypeList;
	}
	public StorageBridgeMiniSasHdInfo withMiniSasHdTypeList(String miniSasHdTypeList) {
		this.miniSasHdTypeList = miniSasHdTypeList;
		return this;
	}
	
	/**
     * Vendor Name of the installed mini sas port connector.
     *
     * <p>
     * Attributes: optional
     * 
     */

	@Element("mini-sas-hd-vendor-list") 
	@Type("string") 
	@Optional 
	public void setMiniSasHdVendorList(String miniSasHdVendorList) {
		this.miniSasHdVendorList = miniSasHdVendorList;
	}
	public String getMiniSasHdVendorList() {
		return miniSasHdVendorList;
	}
	public StorageBridgeMiniSasHdInfo withMiniSasHdVendorList(String miniSasHdVendorList) {
		this.miniSasHdVendorList = miniSasHdVendorList;
		return this;
	}
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		// instanceof is false for null, so equals(null) returns false here without touching any
		// field; an instance of a subclass still passes.
		if (!(obj instanceof StorageBridgeMiniSasHdInfo)) return false;
		StorageBridgeMiniSasHdInfo that = (StorageBridgeMiniSasHdInfo) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so an empty
		// record equals another empty one. Any field added to the class must be appended both here
		// and in hashCode, or equal objects may hash differently.
		return new EqualsBuilder()
			.append(miniSasHdIndexList, that.miniSasHdIndexList)
			.append(miniSasHdPartNumberList, that.miniSasHdPartNumberList)
			.append(miniSasHdSerialNumberList, that.miniSasHdSerialNumberList)
			.append(miniSasHdTypeList, that.miniSasHdTypeList)
			.append(miniSasHdVendorList, that.miniSasHdVendorList)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(miniSasHdIndexList)
			.append(miniSasHdPartNumberList)
			.append(miniSasHdSerialNumberList)
			.append(miniSasHdTypeList)
			.append(miniSasHdVendorList)
			.toHashCode();
	}
	
}
