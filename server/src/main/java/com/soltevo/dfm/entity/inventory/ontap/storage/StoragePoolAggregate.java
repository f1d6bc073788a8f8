package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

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
 * Storage pool aggregate relationship entity used for mapping relationship between Storage pool and
 * Aggregate.
 */
@Table(name = "storage_pool_aggregate_relationship", catalog = "netapp_model_view")
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class StoragePoolAggregate extends AbstractInventoryResource {
    /**
     * The same row links one pool to one aggregate. Setting only one side leaves the pool's
     * collection out of date until it is reloaded.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="storagePoolId")
    private StoragePool storagePool;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="aggregateId")
    private Aggregate aggregate;

    @Basic
    private Long allocatedUnitCount;

    @Basic
    private Long usedCapacity;

    /**
     * Hibernate Hook
     */
    protected StoragePoolAggregate() {}

    /**
     * Get the Storage Pool
     *
     * @return storage pool
     */
    public StoragePool getStoragePool() {
        return storagePool;
    }

    /**
     * Set the Storage Pool
     *
     * @param storagePool
     */
    public void setStoragePool(StoragePool storagePool) {
        this.storagePool = storagePool;
    }

    /**
     * Get the Aggregate
     *
     * @return Aggregate
     */
    public Aggregate getAggregate() {
        return aggregate;
    }

    /**
     * Set the Aggregate
     *
     * @param aggregate
     */
    public void setAggregate(Aggregate aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Get the count of allocated units used by this aggregate
     *
     * @return allocatedUnitCount
     */
    public Long getAllocatedUnitCount() {
        return allocatedUnitCount;
    }

    /**
     * Set the count of allocated units used by this aggregate
     */
    public void setAllocatedUnitCount(Long allocatedUnitCount) {
        this.allocatedUnitCount = allocatedUnitCount;
    }

    /**
     * Get the used capacity of this aggregate across this pool
     *
     * @return usedCapacity
     */
    public Long getUsedCapacity() {
        return usedCapacity;
    }

    /**
     * Set the used capacity of this aggregate across this pool
     *
     * @param usedCapacity
     */
    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }
}
