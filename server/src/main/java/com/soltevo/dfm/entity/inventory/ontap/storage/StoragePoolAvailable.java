/*
 * Maps one row of the storage_pool_available table: how much of a storage pool is available to one
 * cluster node, as an allocation unit count, a unit size and an available size. Both associations
 * load lazily. The raw storage type string is parsed into an enum only when getStorageTypeEnum is
 * called. No setters are shown, so every value here comes from what Hibernate loads through the
 * protected no-arg constructor.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * With DIRTY optimistic locking, an update checks the old values of only the columns it changes,
 * not a version column, and DynamicUpdate keeps the UPDATE limited to those columns. The inherited
 * lastSync attribute is read from this table's updateTime column.
 */
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@Table(name = "storage_pool_available", catalog = "netapp_model_view")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class StoragePoolAvailable extends AbstractInventoryResource {

    /**
     * Lazy, so the pool is fetched on first access and needs an open session at that point.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "storagePoolId")
    private StoragePool storagePool;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeId")
    private ClusterNode clusterNode;

    /**
     * The Java attribute is storageType, but the column is storageTypeRaw and holds the unparsed
     * string.
     */
    @Basic
    @Column(name = "storageTypeRaw")
    private String storageType;

    @Basic
    private Long allocationUnitCount;

    @Basic
    private Long allocationUnitSize;

    @Basic
    private Long availableSize;

    //Hibernate requires a no-arg public or protected constructor
    protected StoragePoolAvailable() {

    }

    public ClusterNode getClusterNode() {
        return clusterNode;
    }

    public String getStorageType() {
        return this.storageType;
    }

    /**
     * Delegates to WAFLDiskType.fromOntapValue on every call, so the enum always follows the
     * stored raw string.
     */
    public WAFLDiskType getStorageTypeEnum() {
        return WAFLDiskType.fromOntapValue(this.storageType);
    }

    public Long getAllocationUnitCount() {
        return allocationUnitCount;
    }

    public Long getAllocationUnitSize() {
        return allocationUnitSize;
    }

    public Long getAvailableSize() {
        return availableSize;
    }

    public StoragePool getStoragePool() {
        return this.storagePool;
    }
}
