package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 * Storage pool entity.
 */
@Table(name = "storage_pool", catalog = "netapp_model_view")
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class StoragePool extends AbstractInventoryNamedResource {

    /**
     * Both sets are lazy and owned by the child side through mappedBy. Only changes made on the
     * children are written to the database.
     */
    @OneToMany(mappedBy = "storagePool", fetch = FetchType.LAZY)
    private Set<StoragePoolAggregate> storagePoolAggregates;

    @OneToMany(mappedBy = "storagePool", fetch = FetchType.LAZY)
    private Set<StoragePoolAvailable> storagePoolSpares;

    @Basic
    @Column(name = "storageTypeRaw")
    private String storageType;

    @Basic
    private Long allocationUnitSize;

    @Basic
    private Long diskCount;

    @Basic
    private Long poolUsableSize;

    @Basic
    private Long poolTotalSize;

    @Basic
    private Boolean isHealthy;

    /**
     * Default Constructor for JPA
     */
    StoragePool() {
        // No-op, only for use by JPA
    }

    /**
     * Gets the raw storage type of the device.
     *
     * @return  The storage type of the device.
     *
     * @see     {@link com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType}.
     */
    public String getStorageType() {
        return storageType;
    }

    /**
     * Gets the storage type of the device derived from the raw storage type.
     *
     * @return A {@link WAFLDiskType} associated with {@link StoragePool#storageType}.
     */
    public WAFLDiskType getStorageTypeEnum() {
        // The result depends on how WAFLDiskType maps a null or unknown raw value.
        return WAFLDiskType.fromOntapValue(this.storageType);
    }

    /**
     * Gets the allocation unit size.
     *
     * @return  The allocation unit size of the device.
     */
    public Long getAllocationUnitSize() {
        return allocationUnitSize;
    }

    /**
     * Gets the count of disks comprising the device.
     *
     * @return  The disk count of the device.
     */
    public Long getDiskCount() {
        return diskCount;
    }

    /**
     * Gets the total usable size of the pool.
     *
     * @return  The pool's total usable size.
     */
    public Long getPoolUsableSize() {
        return poolUsableSize;
    }

    /**
     * Gets the total size of the pool.
     *
     * @return  The pool's total size.
     */
    public Long getPoolTotalSize() {
        return poolTotalSize;
    }

    /**
     * Gets a read-only set of spare records available for this pool.
     *
     * @return  A read only set of spare records.
     */
    public Set<StoragePoolAvailable> getStoragePoolSpares() {
        // The wrapper is a read-only view over the live set, so later changes show through it.
        return Collections.unmodifiableSet(this.getStoragePoolSparesMutable());
    }

    /**
     * This method exists so that children can add to the set and have it stick.
     *
     * The getter returns a read-only result.
     *
     * @return  The actual set of pool spares.
     */
    Set<StoragePoolAvailable> getStoragePoolSparesMutable() {
        // Creating the set on demand lets new, not-yet-persisted pools accept children without a
        // null check. It also means the getter never returns null.
        if (this.storagePoolSpares == null) {
            this.storagePoolSpares = Sets.newHashSet();
        }
        return this.storagePoolSpares;
    }

    /**
     * Gets a read-only set of aggregates made up of this pool.
     *
     * @return  A read only set of aggregates.
     */
    public Set<StoragePoolAggregate> getStoragePoolAggregates() {
        return Collections.unmodifiableSet(this.getStoragePoolAggregatesMutable());
    }

    /**
     * This method exists so that children can add to the set and have it stick.
     *
     * The getter returns a read-only result.
     *
     * @return  The actual set of pool aggregates.
     */
    Set<StoragePoolAggregate> getStoragePoolAggregatesMutable() {
        // This is created on demand for the same reason as the spares set. Adding to it alone does
        // not set the child's storagePool.
        if (this.storagePoolAggregates == null) {
            this.storagePoolAggregates = Sets.newHashSet();
        }
        return this.storagePoolAggregates;
    }

    /**
     * Gets a flag indicating whether the storage pool is healthy.
     *
     * @return  {@code true} if the pool is healthy, otherwise {@code false}.
     */
    public Boolean getIsHealthy() {
        return this.isHealthy;
    }

}
