/*
 * Describes one disk as a bean of optional parts: a name, a unique id, and nested inventory,
 * ownership, path, RAID and statistics records, each bound to an element of the storage-disk-info
 * type. The same class is a filled-in record in a get-iter response and a template for the query
 * and desired-attributes inputs of StorageDiskGetIterRequest. Each property has a setter, a getter
 * and a with method that returns this, so a template can be built in one chained expression.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.storageinitiator.DiskPathInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Disk attributes of a disk.
 */
@Typedef("storage-disk-info")
public class StorageDiskInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null means the element is absent; every property here follows the same rule.
     */
    private DiskInventoryInfo diskInventoryInfo;

    @Element("disk-inventory-info")
    @Type("disk-inventory-info")
    @Optional
    public void setDiskInventoryInfo(DiskInventoryInfo diskInventoryInfo) {
        this.diskInventoryInfo = diskInventoryInfo;
    }

    public DiskInventoryInfo getDiskInventoryInfo() {
        return this.diskInventoryInfo;
    }

    public StorageDiskInfo withDiskInventoryInfo(DiskInventoryInfo diskInventoryInfo) {
        this.diskInventoryInfo = diskInventoryInfo;
        return this;
    }

    private String diskName;

    @Element("disk-name")
    @Type("string")
    @Optional
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getDiskName() {
        return this.diskName;
    }

    public StorageDiskInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    private DiskOwnershipInfo diskOwnershipInfo;

    @Element("disk-ownership-info")
    @Type("disk-ownership-info")
    @Optional
    public void setDiskOwnershipInfo(DiskOwnershipInfo diskOwnershipInfo) {
        this.diskOwnershipInfo = diskOwnershipInfo;
    }

    public DiskOwnershipInfo getDiskOwnershipInfo() {
        return this.diskOwnershipInfo;
    }

    public StorageDiskInfo withDiskOwnershipInfo(DiskOwnershipInfo diskOwnershipInfo) {
        this.diskOwnershipInfo = diskOwnershipInfo;
        return this;
    }

    /**
     * The element type comes from the storageinitiator package, and the type annotation marks the
     * list as an array of disk-path-info.
     */
    private List<DiskPathInfo> diskPaths;

    @Element("disk-paths")
    @Type("disk-path-info[]")
    @Optional
    public void setDiskPaths(List<DiskPathInfo> diskPaths) {
        this.diskPaths = diskPaths;
    }

    public List<DiskPathInfo> getDiskPaths() {
        return this.diskPaths;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through in this bean and
     * in its equals and hashCode.
     */
    public StorageDiskInfo withDiskPaths(List<DiskPathInfo> diskPaths) {
        this.diskPaths = diskPaths;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, detached from the array and growable. A call with
     * no arguments stores an empty list rather than null, and a null array throws
     * NullPointerException from Arrays.asList.
     */
    public StorageDiskInfo withDiskPaths(DiskPathInfo... diskPaths) {
        this.diskPaths = new ArrayList<DiskPathInfo>(Arrays.asList(diskPaths));
        return this;
    }

    private DiskRaidInfo diskRaidInfo;

    @Element("disk-raid-info")
    @Type("disk-raid-info")
    @Optional
    public void setDiskRaidInfo(DiskRaidInfo diskRaidInfo) {
        this.diskRaidInfo = diskRaidInfo;
    }

    public DiskRaidInfo getDiskRaidInfo() {
        return this.diskRaidInfo;
    }

    public StorageDiskInfo withDiskRaidInfo(DiskRaidInfo diskRaidInfo) {
        this.diskRaidInfo = diskRaidInfo;
        return this;
    }

    private DiskStatsInfo diskStatsInfo;

    @Element("disk-stats-info")
    @Type("disk-stats-info")
    @Optional
    public void setDiskStatsInfo(DiskStatsInfo diskStatsInfo) {
        this.diskStatsInfo = diskStatsInfo;
    }

    public DiskStatsInfo getDiskStatsInfo() {
        return this.diskStatsInfo;
    }

    public StorageDiskInfo withDiskStatsInfo(DiskStatsInfo diskStatsInfo) {
        this.diskStatsInfo = diskStatsInfo;
        return this;
    }

    private String diskUid;

    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    public String getDiskUid() {
        return this.diskUid;
    }

    public StorageDiskInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    /**
     * EqualsBuilder treats two nulls as equal and otherwise calls equals on each value, so nested
     * records and the path list compare by their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskInfo)) {
            return false;
        }
        StorageDiskInfo rhs = ((StorageDiskInfo) obj);
        return new EqualsBuilder().append(this.diskInventoryInfo, rhs.diskInventoryInfo).append(this.diskName, rhs.diskName).append(this.diskOwnershipInfo, rhs.diskOwnershipInfo).append(this.diskPaths, rhs.diskPaths).append(this.diskRaidInfo, rhs.diskRaidInfo).append(this.diskStatsInfo, rhs.diskStatsInfo).append(this.diskUid, rhs.diskUid).isEquals();
    }

    /**
     * Hashes the same seven properties in the same order as equals; a bean changed after use as a
     * hash key will not be found again.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.diskInventoryInfo).append(this.diskName).append(this.diskOwnershipInfo).append(this.diskPaths).append(this.diskRaidInfo).append(this.diskStatsInfo).append(this.diskUid).toHashCode();
    }

}
