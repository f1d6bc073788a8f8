/*
 * Carries the attributes of one LUN: its path, size, used space, status, serial number and
 * comment, plus several string properties. It also holds the igroups the LUN refers to, as
 * IgroupReference values, and the names and resource keys of the qtree, volume and vserver. Every
 * field is a nullable wrapper or reference with a setter, a getter and a chainable with-method;
 * the Boolean getters are is-prefixed. Setters carry the element name and type, and some add
 * optional or range markers. equals and hashCode cover all twenty fields, so two instances match
 * only when every field matches.
 */
package com.soltevo.dfm.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-info")
public class LunInfo implements Serializable {

	/**
	 * Pinned so Java serialization does not derive the id from the class shape. A stream written
	 * before a field was added still deserializes, with the new field left null.
	 */
	private static final long		serialVersionUID	= 1L;

	/* Attributes */
	private String					alignment;

	private String					comment;

	/**
	 * Stores whatever list setIgroups or withIgroups(List) was given, without copying, so later
	 * changes by the caller show up here and in equals. An unset field is null, which is not equal
	 * to an empty list.
	 */
	private List<IgroupReference>	igroups;

	/**
	 * Like spaceAllocEnabled and mapped, this may be null when unset. Unboxing
	 * isLunSpaceReserved() directly in a condition then throws NullPointerException.
	 */
	private Boolean					lunSpaceReserved;

	private Boolean					spaceAllocEnabled;

	private String					lunClass;

	private String					lunPath;

	private Long					lunSize;

	private String					lunStatus;

	private Long					lunUsedSpace;

	private Boolean					mapped;

	private String					multiprotocolType;

	private String					qtreeName;

	private ResourceKey				qtreeResourceKey;

	private ResourceKey				resourceKey;

	private String					serialNumber;

	private String					volumeName;

	private ResourceKey				volumeResourceKey;

	private String					vserverName;

	private ResourceKey				vserverResourceKey;

	@Element("alignment")
	@Type("string")
	@Internable
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public String getAlignment() {
		return this.alignment;
	}

	/**
	 * Each with-method writes the same field as its setter and returns this, so calls chain, for
	 * example new LunInfo().withLunPath(p).withLunSize(1024L).withMapped(true).
	 */
	public LunInfo withAlignment(String alignment) {
		this.alignment = alignment;
		return this;
	}

	@Element("comment")
	@Type("string")
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	public LunInfo withComment(String comment) {
		this.comment = comment;
		return this;
	}

	@Element("igroups")
	@Type("igroup-reference[]")
	@Optional
	public void setIgroups(List<IgroupReference> igroups) {
		this.igroups = igroups;
	}

	public List<IgroupReference> getIgroups() {
		return this.igroups;
	}

	public LunInfo withIgroups(List<IgroupReference> igroups) {
		this.igroups = igroups;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow and does not share
	 * the caller's array. withIgroups(a, b) stores [a, b] in that order, and the order counts in
	 * equals. Calling it with no arguments stores an empty list, not null.
	 */
	public LunInfo withIgroups(IgroupReference... igroups) {
		this.igroups = new ArrayList<IgroupReference>(Arrays.asList(igroups));
		return this;
	}

	@Element("is-lun-space-reserved")
	@Type("boolean")
	public void setLunSpaceReserved(Boolean lunSpaceReserved) {
		this.lunSpaceReserved = lunSpaceReserved;
	}

	public Boolean isLunSpaceReserved() {
		return this.lunSpaceReserved;
	}

	public LunInfo withLunSpaceReserved(Boolean lunSpaceReserved) {
		this.lunSpaceReserved = lunSpaceReserved;
		return this;
	}

	@Element("is-space-alloc-enabled")
	@Type("boolean")
	public void setSpaceAllocEnabled(Boolean spaceAllocEnabled) {
		this.spaceAllocEnabled = spaceAllocEnabled;
	}

	public Boolean isSpaceAllocEnabled() {
		return this.spaceAllocEnabled;
	}

	public LunInfo withSpaceAllocEnabled(Boolean spaceAllocEnabled) {
		this.spaceAllocEnabled = spaceAllocEnabled;
		return this;
	}

	@Element("lun-class")
	@Type("string")
	@Internable
	public void setLunClass(String lunClass) {
		this.lunClass = lunClass;
	}

	public String getLunClass() {
		return this.lunClass;
	}

	public LunInfo withLunClass(String lunClass) {
		this.lunClass = lunClass;
		return this;
	}

	@Element("lun-path")
	@Type("obj-name")
	public void setLunPath(String lunPath) {
		this.lunPath = lunPath;
	}

	public String getLunPath() {
		return this.lunPath;
	}

	public LunInfo withLunPath(String lunPath) {
		this.lunPath = lunPath;
		return this;
	}

	/**
	 * The range runs from 0 up to Long.MAX_VALUE, but the setter stores any value it is given,
	 * including a negative one.
	 */
	@Element("lun-size")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setLunSize(Long lunSize) {
		this.lunSize = lunSize;
	}

	public Long getLunSize() {
		return this.lunSize;
	}

	public LunInfo withLunSize(Long lunSize) {
		this.lunSize = lunSize;
		return this;
	}

	@Element("lun-status")
	@Type("obj-status")
	public void setLunStatus(String lunStatus) {
		this.lunStatus = lunStatus;
	}

	public String getLunStatus() {
		return this.lunStatus;
	}

	public LunInfo withLunStatus(String lunStatus) {
		this.lunStatus = lunStatus;
		return this;
	}

	/**
	 * Set separately from lunSize; nothing in this class checks that the used space stays at or
	 * below the size.
	 */
	@Element("lun-used-space")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setLunUsedSpace(Long lunUsedSpace) {
		this.lunUsedSpace = lunUsedSpace;
	}

	public Long getLunUsedSpace() {
		return this.lunUsedSpace;
	}

	public LunInfo withLunUsedSpace(Long lunUsedSpace) {
		this.lunUsedSpace = lunUsedSpace;
		return this;
	}

	/**
	 * Stored independently of igroups; nothing here derives one from the other. A caller that sets
	 * one keeps the other consistent.
	 */
	@Element("mapped")
	@Type("boolean")
	public void setMapped(Boolean mapped) {
		this.mapped = mapped;
	}

	public Boolean isMapped() {
		return this.mapped;
	}

	public LunInfo withMapped(Boolean mapped) {
		this.mapped = mapped;
		return this;
	}

	@Element("multiprotocol-type")
	@Type("string")
	@Internable
	public void setMultiprotocolType(String multiprotocolType) {
		this.multiprotocolType = multiprotocolType;
	}

	public String getMultiprotocolType() {
		return this.multiprotocolType;
	}

	public LunInfo withMultiprotocolType(String multiprotocolType) {
		this.multiprotocolType = multiprotocolType;
		return this;
	}

	@Element("qtree-name")
	@Type("obj-name")
	@Optional
	public void setQtreeName(String qtreeName) {
		this.qtreeName = qtreeName;
	}

	public String getQtreeName() {
		return this.qtreeName;
	}

	public LunInfo withQtreeName(String qtreeName) {
		this.qtreeName = qtreeName;
		return this;
	}

	@Element("qtree-resource-key")
	@Type("resource-key")
	public void setQtreeResourceKey(ResourceKey qtreeResourceKey) {
		this.qtreeResourceKey = qtreeResourceKey;
	}

	public ResourceKey getQtreeResourceKey() {
		return this.qtreeResourceKey;
	}

	public LunInfo withQtreeResourceKey(ResourceKey qtreeResourceKey) {
		this.qtreeResourceKey = qtreeResourceKey;
		return this;
	}

	@Element("resource-key")
	@Type("resource-key")
	public void setResourceKey(ResourceKey resourceKey) {
		this.resourceKey = resourceKey;
	}

	public ResourceKey getResourceKey() {
		return this.resourceKey;
	}

	public LunInfo withResourceKey(ResourceKey resourceKey) {
		this.resourceKey = resourceKey;
		return this;
	}

	@Element("serial-number")
	@Type("string")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public LunInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	@Element("volume-name")
	@Type("obj-name")
	@Optional
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return this.volumeName;
	}

	public LunInfo withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Element("volume-resource-key")
	@Type("resource-key")
	public void setVolumeResourceKey(ResourceKey volumeResourceKey) {
		this.volumeResourceKey = volumeResourceKey;
	}

	public ResourceKey getVolumeResourceKey() {
		return this.volumeResourceKey;
	}

	public LunInfo withVolumeResourceKey(ResourceKey volumeResourceKey) {
		this.volumeResourceKey = volumeResourceKey;
		return this;
	}

	@Element("vserver-name")
	@Type("obj-name")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return this.vserverName;
	}

	public LunInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Element("vserver-resource-key")
	@Type("resource-key")
	public void setVserverResourceKey(ResourceKey vserverResourceKey) {
		this.vserverResourceKey = vserverResourceKey;
	}

	public ResourceKey getVserverResourceKey() {
		return this.vserverResourceKey;
	}

	public LunInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
		this.vserverResourceKey = vserverResourceKey;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof LunInfo)) {
			return false;
		}

		LunInfo that = (LunInfo) obj;

		// EqualsBuilder stops comparing after the first difference. List fields compare with
		// List.equals, so igroups [a, b] and [b, a] do not match. Null fields match only other
		// nulls.
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.alignment, that.alignment);
		builder.append(this.comment, that.comment);
		builder.append(this.igroups, that.igroups);
		builder.append(this.lunSpaceReserved, that.lunSpaceReserved);
		builder.append(this.spaceAllocEnabled, that.spaceAllocEnabled);
		builder.append(this.lunClass, that.lunClass);
		builder.append(this.lunPath, that.lunPath);
		builder.append(this.lunSize, that.lunSize);
		builder.append(this.lunStatus, that.lunStatus);
		builder.append(this.lunUsedSpace, that.lunUsedSpace);
		builder.append(this.mapped, that.mapped);
		builder.append(this.multiprotocolType, that.multiprotocolType);
		builder.append(this.qtreeName, that.qtreeName);
		builder.append(this.qtreeResourceKey, that.qtreeResourceKey);
		builder.append(this.resourceKey, that.resourceKey);
		builder.append(this.serialNumber, that.serialNumber);
		builder.append(this.volumeName, that.volumeName);
		builder.append(this.volumeResourceKey, that.volumeResourceKey);
		builder.append(this.vserverName, that.vserverName);
		builder.append(this.vserverResourceKey, that.vserverResourceKey);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {

		// Must hash exactly the fields that equals compares. A field added to one and not the
		// other breaks HashMap and HashSet lookups. A null field adds nothing beyond the builder's
		// multiplier step.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.alignment);
		builder.append(this.comment);
		builder.append(this.igroups);
		builder.append(this.lunSpaceReserved);
		builder.append(this.spaceAllocEnabled);
		builder.append(this.lunClass);
		builder.append(this.lunPath);
		builder.append(this.lunSize);
		builder.append(this.lunStatus);
		builder.append(this.lunUsedSpace);
		builder.append(this.mapped);
		builder.append(this.multiprotocolType);
		builder.append(this.qtreeName);
		builder.append(this.qtreeResourceKey);
		builder.append(this.resourceKey);
		builder.append(this.serialNumber);
		builder.append(this.volumeName);
		builder.append(this.volumeResourceKey);
		builder.append(this.vserverName);
		builder.append(this.vserverResourceKey);
		return builder.toHashCode();
	}

}
