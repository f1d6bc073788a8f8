/*
 * Describes one spare-capacity record for a storage pool or syncmirror pool: allocation-unit count
 * and size, usable spare size, owning node, pool names and storage type, each mapped to a named
 * element by annotations. The same type is the element of the get-iter response list and, in the
 * request, the type of both the query and the desired attributes. Values are set through setters
 * or chainable with-methods. equals and hashCode cover every field, so lists of these records
 * compare element by element.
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

@Typedef("storage-pool-spare-capacity-info")
public class StoragePoolSpareCapacityInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer, because the declared range tops out at 2^32-1 (4294967295), above
     * Integer.MAX_VALUE (2147483647).
     */
    private Long allocationUnitCount;
    /**
     * Sizes are held as Long bytes, so a value such as 4294967296 (4 GiB) fits; like every field
     * here, they start null rather than 0.
     */
    private Long allocationUnitSize;
    private String node;
    private Long spareUsableSize;
    private String storagePool;
    private String storageType;
    private String syncmirrorPool;

    /**
     * Number of spare allocation units left available in the storage pool or the syncmirror pool.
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
     * The with-methods mirror the setters and return this, e.g. new
     * StoragePoolSpareCapacityInfo().withNode(n).withStoragePool(p) builds a record in one
     * expression.
     */
    public StoragePoolSpareCapacityInfo withAllocationUnitCount(Long allocationUnitCount) {
        this.allocationUnitCount = allocationUnitCount;
        return this;
    }

    /**
     * The allocation unit size (in bytes) on the storage pool or the syncmirror-pool.
     */
    @Element("allocation-unit-size")
    @Type("size")
    @Optional
    public void setAllocationUnitSize(Long allocationUnitSize) {
        this.allocationUnitSize = allocationUnitSize;
    }

    public Long getAllocationUnitSize() {
        return allocationUnitSize;
    }

    public StoragePoolSpareCapacityInfo withAllocationUnitSize(Long allocationUnitSize) {
        this.allocationUnitSize = allocationUnitSize;
        return this;
    }

    /**
     * The node to which the storage pool or syncmirror pool belongs.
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

    public StoragePoolSpareCapacityInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Size within the storage pool or the syncmirror pool available for allocation 
     * (in bytes).
     */
    @Element("spare-usable-size")
    @Type("size")
    @Optional
    public void setSpareUsableSize(Long spareUsableSize) {
        // Stored as given; nothing here relates it to allocationUnitCount or allocationUnitSize.
        this.spareUsableSize = spareUsableSize;
    }

    public Long getSpareUsableSize() {
        return spareUsableSize;
    }

    public StoragePoolSpareCapacityInfo withSpareUsableSize(Long spareUsableSize) {
        this.spareUsableSize = spareUsableSize;
        return this;
    }

    /**
     * The storage pool to which the spare capacity map entry belongs.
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

    public StoragePoolSpareCapacityInfo withStoragePool(String storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    /**
     * The storage type.
     */
    @Element("storage-type")
    @Type("string")
    @Optional
    @Internable
    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getStorageType() {
        return storageType;
    }

    public StoragePoolSpareCapacityInfo withStorageType(String storageType) {
        this.storageType = storageType;
        return this;
    }

    /**
     * The syncmirror pool to which the spare capacity, 
     * available on storage pools, belongs to.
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

    public StoragePoolSpareCapacityInfo withSyncmirrorPool(String syncmirrorPool) {
        this.syncmirrorPool = syncmirrorPool;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolSpareCapacityInfo)) {
            return false;
        }
        StoragePoolSpareCapacityInfo that = (StoragePoolSpareCapacityInfo) obj;
        // Two nulls count as equal, so a record with only node set equals another record with the
        // same node and every other field null.
        return new EqualsBuilder()
        .append(this.allocationUnitCount, that.allocationUnitCount)
        .append(this.allocationUnitSize, that.allocationUnitSize)
        .append(this.node, that.node)
        .append(this.spareUsableSize, that.spareUsableSize)
        .append(this.storagePool, that.storagePool)
        .append(this.storageType, that.storageType)
        .append(this.syncmirrorPool, that.syncmirrorPool)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals to keep the equals–hashCode contract; mutating a
        // record after it is put in a HashSet or used as a map key hides it from lookup.
        return new HashCodeBuilder()
        .append(allocationUnitCount)
        .append(allocationUnitSize)
        .append(node)
        .append(spareUsableSize)
        .append(storagePool)
        .append(storageType)
        .append(syncmirrorPool)
        .toHashCode();
    }

}
