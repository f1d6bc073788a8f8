package com.soltevo.ontap.api.storagepool;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An XML-based structured type for a storage pool.
 * 
 * XML-Name="storage-pool-aggregate-info".
 */
@Typedef("storage-pool-aggregate-info")
public class StoragePoolAggregateInfo implements Serializable
{
	/**
	 * The class is Serializable; changing this value makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

    
    private String aggregate;
    /**
     * Held as Long because the declared range reaches 2^32-1, which does not fit in a Java int.
     */
    private Long allocatedUnitCount;
    private String node;
    private String originalOwner;
    private String storagePool;
    /**
     * All fields are boxed so that an absent optional element stays null rather than defaulting to
     * zero or false.
     */
    private Long usedCapacity;

    /**
     * Aggregate name, if aggregated created using this storage pool
     *
     */
    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
    	this.aggregate = aggregate;
    }	

    public String getAggregate() {
    	return aggregate;
    }

    /**
     * Fluent setter: it assigns the same field as setAggregate and returns this, so calls can be
     * chained.
     */
    public StoragePoolAggregateInfo withAggregate(String aggregate) {
    	this.aggregate = aggregate;
    	return this;
    }
    
    /**
     * Number of allocation units currently being used by all
     * aggregates on this storage pool
     *
     */
    @Element("allocated-unit-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAllocatedUnitCount(Long allocatedUnitCount) {
    	this.allocatedUnitCount = allocatedUnitCount;
    }	

    public Long getAllocatedUnitCount() {
    	return allocatedUnitCount;
    }

    public StoragePoolAggregateInfo withAllocatedUnitCount(Long allocatedUnitCount) {
    	this.allocatedUnitCount = allocatedUnitCount;
    	return this;
    }
    
    /**
     * Node name to which this storage pool is 
     * attached to or is currently part of.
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

    public StoragePoolAggregateInfo withNode(String node) {
    	this.node = node;
    	return this;
    }
    
    /**
     * Indicates the original owner of the storage pool. 
     * When the storage pool is attached to a node, the 
     * 'original-owner' and 'node' fields will be the same. 
     * When the storage pool is detached from a node, the 
     * 'original-owner' will hold the node name to which the 
     * storage pool was previously attached to.
     *
     */
    @Element("original-owner")
    @Type("string")
    @Optional
    public void setOriginalOwner(String originalOwner) {
    	this.originalOwner = originalOwner;
    }	

    public String getOriginalOwner() {
    	return originalOwner;
    }

    public StoragePoolAggregateInfo withOriginalOwner(String originalOwner) {
    	this.originalOwner = originalOwner;
    	return this;
    }
    
    /**
     * Storage pool name to which this entry is related to.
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

    public StoragePoolAggregateInfo withStoragePool(String storagePool) {
    	this.storagePool = storagePool;
    	return this;
    }
    
    /**
     * Raid group capacity currently being used from 
     * the storage pool by all Aggregates
     *
     */
    @Element("used-capacity")
    @Type("size")
    @Optional
    public void setUsedCapacity(Long usedCapacity) {
    	this.usedCapacity = usedCapacity;
    }	

    public Long getUsedCapacity() {
    	return usedCapacity;
    }

    public StoragePoolAggregateInfo withUsedCapacity(Long usedCapacity) {
    	this.usedCapacity = usedCapacity;
    	return this;
    }
    
	/**
	 * Two instances are equal only when all six fields match; two nulls in the same field count as
	 * a match.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof StoragePoolAggregateInfo)) return false;
		StoragePoolAggregateInfo that = (StoragePoolAggregateInfo)obj;
		return new EqualsBuilder()
			.append(aggregate, that.aggregate)
			.append(allocatedUnitCount, that.allocatedUnitCount)
			.append(node, that.node)
			.append(originalOwner, that.originalOwner)
			.append(storagePool, that.storagePool)
			.append(usedCapacity, that.usedCapacity)
			.isEquals();
	}

	/**
	 * Hashes the same six fields that equals compares, so equal objects always produce equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(aggregate)
			.append(allocatedUnitCount)
			.append(node)
			.append(originalOwner)
			.append(storagePool)
			.append(usedCapacity)
			.toHashCode();
	}

}
