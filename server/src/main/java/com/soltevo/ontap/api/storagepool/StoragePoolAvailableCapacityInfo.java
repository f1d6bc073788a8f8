/*
 * Models one storage pool's capacity as a set of nullable fields, each mapped by its setter
 * annotations to a named element. The same type serves three roles in the get-iter call: as the
 * records inside a StoragePoolAvailableCapacityGetIterResponse, and as the query template and the
 * desired-attributes template of a StoragePoolAvailableCapacityGetIterRequest. Because a field
 * left null is simply unset, a template can name only the attributes it cares about. Setters and
 * with* methods write the same fields, and equals and hashCode use all seven.
 */
package com.soltevo.ontap.api.storagepool;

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
 * XML-Name="storage-pool-available-capacity-info".
 */
@Typedef("storage-pool-available-capacity-info")
public class StoragePoolAvailableCapacityInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

    
    /**
     * The counts and sizes use Long: the declared count range reaches 2^32-1, which is 4294967295,
     * and that does not fit in an int whose maximum is 2147483647.
     */
    private Long allocationUnitCount;
    private Long allocationUnitSize;
    private Long availableSize;
    private String node;
    private String storagePool;
    private String storageType;
    private String syncmirrorPool;

    /**
     * Number of allocation units.
     *
     */
    @Element("allocation-unit-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAllocationUnitCount(Long allocationUnitCount) {
    	this.allocationUnitCount = allocationUnitCount;
    }	

    public Long getAllocationUnitCount() {
    	return allocationUnitCount;
    }

    /**
     * Each with* method sets its field and returns this; for example, new
     * StoragePoolAvailableCapacityInfo().withNode(n).withStoragePool(p) builds a two-field query
     * template with the other five fields null.
     */
    public StoragePoolAvailableCapacityInfo withAllocationUnitCount(Long allocationUnitCount) {
    	this.allocationUnitCount = allocationUnitCount;
    	return this;
    }
    
    /**
     * Allocation unit size
     *
     */
    @Element("allocation-unit-size")
    @Type("size")
    @Optional
    public void setAllocationUnitSize(Long allocationUnitSize) {
    	// The element is typed as size, but here the value is kept as a raw Long; this class does
    	// no unit conversion.
    	this.allocationUnitSize = allocationUnitSize;
    }	

    public Long getAllocationUnitSize() {
    	return allocationUnitSize;
    }

    public StoragePoolAvailableCapacityInfo withAllocationUnitSize(Long allocationUnitSize) {
    	this.allocationUnitSize = allocationUnitSize;
    	return this;
    }
    
    /**
     * Available size on the storage pool.
     *
     */
    @Element("available-size")
    @Type("size")
    @Optional
    public void setAvailableSize(Long availableSize) {
    	// availableSize is stored on its own; nothing in this class derives it from
    	// allocationUnitCount or allocationUnitSize.
    	this.availableSize = availableSize;
    }	

    public Long getAvailableSize() {
    	return availableSize;
    }

    public StoragePoolAvailableCapacityInfo withAvailableSize(Long availableSize) {
    	this.availableSize = availableSize;
    	return this;
    }
    
    /**
     * Node name to which storage pool attached to or part of
     *
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
    	this.node = node;
    }	

    public String getNode() {
    	return node;
    }

    public StoragePoolAvailableCapacityInfo withNode(String node) {
    	this.node = node;
    	return this;
    }
    
    /**
     * Name of the storage pool
     *
     */
    @Element("storage-pool")
    @Type("string")
    @Optional
    public void setStoragePool(String storagePool) {
    	this.storagePool = storagePool;
    }	

    public String getStoragePool() {
    	return storagePool;
    }

    public StoragePoolAvailableCapacityInfo withStoragePool(String storagePool) {
    	this.storagePool = storagePool;
    	return this;
    }
    
    /**
     * Storage Type of the storage pool
     *
     */
    @Element("storage-type")
    @Type("string")
    @Optional
    @Internable
    public void setStorageType(String storageType) {
    	// Of the seven elements, only storageType carries @Internable; the setter itself stores
    	// the string reference unchanged.
    	this.storageType = storageType;
    }	

    public String getStorageType() {
    	return storageType;
    }

    public StoragePoolAvailableCapacityInfo withStorageType(String storageType) {
    	this.storageType = storageType;
    	return this;
    }
    
    /**
     * Name of the syncmirror pool that it is part of.
     *
     */
    @Element("syncmirror-pool")
    @Type("string")
    @Optional
    public void setSyncmirrorPool(String syncmirrorPool) {
    	this.syncmirrorPool = syncmirrorPool;
    }	

    public String getSyncmirrorPool() {
    	return syncmirrorPool;
    }

    public StoragePoolAvailableCapacityInfo withSyncmirrorPool(String syncmirrorPool) {
    	this.syncmirrorPool = syncmirrorPool;
    	return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof StoragePoolAvailableCapacityInfo)) return false;
		StoragePoolAvailableCapacityInfo that = (StoragePoolAvailableCapacityInfo)obj;
		// All seven fields take part, so two records that differ only in syncmirrorPool are
		// unequal; because the type test uses instanceof, an instance of a subclass can still
		// compare equal.
		return new EqualsBuilder()
			.append(allocationUnitCount, that.allocationUnitCount)
			.append(allocationUnitSize, that.allocationUnitSize)
			.append(availableSize, that.availableSize)
			.append(node, that.node)
			.append(storagePool, that.storagePool)
			.append(storageType, that.storageType)
			.append(syncmirrorPool, that.syncmirrorPool)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The same seven fields are appended in the same order as in equals, so equal records hash
		// alike; a record with every field null still gets a fixed hash from the builder's default
		// seed.
		return new HashCodeBuilder()
			.append(allocationUnitCount)
			.append(allocationUnitSize)
			.append(availableSize)
			.append(node)
			.append(storagePool)
			.append(storageType)
			.append(syncmirrorPool)
			.toHashCode();
	}

}
