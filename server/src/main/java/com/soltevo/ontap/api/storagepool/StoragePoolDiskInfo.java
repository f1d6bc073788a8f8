package com.soltevo.ontap.api.storagepool;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One disk record for storage-pool-disk-get-iter. The same type serves as a result row, as a query
 * filter and as a desired-attributes mask, so every field is optional and may be null.
 */
@Typedef("storage-pool-disk-info")
public class StoragePoolDiskInfo implements Serializable {

    /**
     * Changing the fields breaks compatibility with existing serialized forms unless this value is
     * bumped.
     */
    private final static long serialVersionUID = 1L;
    private String disk;
    /**
     * A "size" element held as a Long byte count. Null means it was not returned or not requested.
     */
    private Long diskTotalSize;
    private String diskType;
    /**
     * A separate "size" field from diskTotalSize. The two are not required to be equal.
     */
    private Long diskUsableSize;
    private String storagePool;

    /**
     * The name of the disk being backed by the storage pool.
     * 
     * @param disk
     *     The new value for disk as <code>String</code>.
     * 
     */
    @Element("disk")
    @Type("disk-name")
    @Optional
    public void setDisk(String disk) {
        // Setting this on a query object restricts results to that disk name. The request's own
        // docs give '0a.00.8' as an example.
        this.disk = disk;
    }

    /**
     * The name of the disk being backed by the storage pool.
     * 
     * @return
     *     The <code>String</code> object representing the value for disk.
     * 
     */
    public String getDisk() {
        return this.disk;
    }

    /**
     * The name of the disk being backed by the storage pool.
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param disk
     *     The new value for disk as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskInfo withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    /**
     * The total size of the disk.
     * 
     * @param diskTotalSize
     *     The new value for diskTotalSize as <code>Long</code>.
     * 
     */
    @Element("disk-total-size")
    @Type("size")
    @Optional
    public void setDiskTotalSize(Long diskTotalSize) {
        this.diskTotalSize = diskTotalSize;
    }

    /**
     * The total size of the disk.
     * 
     * @return
     *     The <code>Long</code> object representing the value for diskTotalSize.
     * 
     */
    public Long getDiskTotalSize() {
        return this.diskTotalSize;
    }

    /**
     * The total size of the disk.
     * <p>
     * Fluent-style setter method for <code>Long</code> typed value.
     * </p>
     * 
     * @param diskTotalSize
     *     The new value for diskTotalSize as <code>Long</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskInfo withDiskTotalSize(Long diskTotalSize) {
        this.diskTotalSize = diskTotalSize;
        return this;
    }

    /**
     * The type of the disk in the storage pool.
     * 
     * @param diskType
     *     The new value for diskType as <code>String</code>.
     * 
     */
    @Element("disk-type")
    @Type("string")
    @Optional
    @Internable
    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    /**
     * The type of the disk in the storage pool.
     * 
     * @return
     *     The <code>String</code> object representing the value for diskType.
     * 
     */
    public String getDiskType() {
        return this.diskType;
    }

    /**
     * The type of the disk in the storage pool.
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param diskType
     *     The new value for diskType as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskInfo withDiskType(String diskType) {
        this.diskType = diskType;
        return this;
    }

    /**
     * The usable size of the disk.
     * 
     * @param diskUsableSize
     *     The new value for diskUsableSize as <code>Long</code>.
     * 
     */
    @Element("disk-usable-size")
    @Type("size")
    @Optional
    public void setDiskUsableSize(Long diskUsableSize) {
        this.diskUsableSize = diskUsableSize;
    }

    /**
     * The usable size of the disk.
     * 
     * @return
     *     The <code>Long</code> object representing the value for diskUsableSize.
     * 
     */
    public Long getDiskUsableSize() {
        return this.diskUsableSize;
    }

    /**
     * The usable size of the disk.
     * <p>
     * Fluent-style setter method for <code>Long</code> typed value.
     * </p>
     * 
     * @param diskUsableSize
     *     The new value for diskUsableSize as <code>Long</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskInfo withDiskUsableSize(Long diskUsableSize) {
        this.diskUsableSize = diskUsableSize;
        return this;
    }

    /**
     * The storage pool underlying the disk.
     * 
     * @param storagePool
     *     The new value for storagePool as <code>String</code>.
     * 
     */
    @Element("storage-pool")
    @Type("string")
    @Optional
    public void setStoragePool(String storagePool) {
        this.storagePool = storagePool;
    }

    /**
     * The storage pool underlying the disk.
     * 
     * @return
     *     The <code>String</code> object representing the value for storagePool.
     * 
     */
    public String getStoragePool() {
        return this.storagePool;
    }

    /**
     * The storage pool underlying the disk.
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param storagePool
     *     The new value for storagePool as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskInfo withStoragePool(String storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    /**
     * Two objects are consider equal if <i>obj</i> is of the same type as this,
     * and all fields contain equal values.
     * 
     * @param obj
     *     The object to be compare.
     * @return
     *     <code>true</code> if <i>obj</i> is equal to this, otherwise <code>false</code>.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolDiskInfo)) {
            return false;
        }
        StoragePoolDiskInfo rhs = ((StoragePoolDiskInfo) obj);
        // Compares all five fields, with null matching only null. Query or mask objects that set
        // different fields are therefore not equal.
        return new EqualsBuilder().append(disk, rhs.disk).append(diskTotalSize, rhs.diskTotalSize).append(diskType, rhs.diskType).append(diskUsableSize, rhs.diskUsableSize).append(storagePool, rhs.storagePool).isEquals();
    }

    /**
     * The hash code of this object.
     * 
     * @return
     *     The integer hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. Mutating an instance changes its hash.
        return new HashCodeBuilder().append(disk).append(diskTotalSize).append(diskType).append(diskUsableSize).append(storagePool).toHashCode();
    }

}
