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
 * Bean for the storage-disk-info structure. Every field may be null when the element is absent,
 * and equals and hashCode compare all eight fields, so two instances are equal only when each
 * field matches.
 */
@Typedef("storage-disk-info")
public class StorageDiskInfo implements Serializable {

    /**
     * Element name: disk-inventory-info.
     *
     * Corresponds to the <code>&lt;disk-inventory-info&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The "disk-inventory-info" structure contains information about disk.
     */
    private DiskInventoryInfo diskInventoryInfo;
    /**
     * Element name: disk-metrocluster-info.
     *
     * Corresponds to the <code>&lt;disk-metrocluster-info&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The "disk-metrocluster-info" structure contains information about disk.
     */
    private DiskMetroclusterInfo diskMetroclusterInfo;
    /**
     * Element name: disk-name.
     *
     * Corresponds to the <code>&lt;disk-name&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The canonical disk name.
     */
    private String diskName;
    /**
     * Element name: disk-ownership-info.
     *
     * Corresponds to the <code>&lt;disk-ownership-info&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The "disk-ownership-info" structure contains information about disk.
     */
    private DiskOwnershipInfo diskOwnershipInfo;
    /**
     * Element name: disk-paths.
     *
     * Corresponds to the <code>&lt;disk-paths&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The "disk-path-info" structure contains information about
     * disk paths.
     */
    private List<DiskPathInfo> diskPaths;
    /**
     * Element name: disk-raid-info.
     *
     * Corresponds to the <code>&lt;disk-raid-info&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The "disk-raid-info" structure contains information about disk.
     */
    private DiskRaidInfo diskRaidInfo;
    /**
     * Element name: disk-stats-info.
     *
     * Corresponds to the <code>&lt;disk-stats-info&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The "disk-stats-info" structure contains statistics about disk.
     */
    private DiskStatsInfo diskStatsInfo;
    /**
     * Element name: disk-uid.
     *
     * Corresponds to the <code>&lt;disk-uid&gt;</code>
     * child element of the <code>&lt;storage-disk-info&gt;</code> element.
     * 
     * The Unique IDentifier for this disk.
     */
    private String diskUid;

    /**
     * Fixed at 1 so serialized instances stay compatible while the field set is unchanged; adding
     * or removing fields without bumping it risks silent mismatches on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The "disk-inventory-info" structure contains information about disk.
     */
    @Element("disk-inventory-info")
    @Type("disk-inventory-info")
    @Optional
    public void setDiskInventoryInfo(final DiskInventoryInfo x) {
        // Plain assignment with no validation; null is accepted and means the element is absent.
        this.diskInventoryInfo = x;
    }
    public DiskInventoryInfo getDiskInventoryInfo() {
        return this.diskInventoryInfo;
    }
    /**
     * Fluent variant of the setter that returns this so calls can be chained while building an
     * instance.
     */
    public StorageDiskInfo withDiskInventoryInfo(final DiskInventoryInfo x) {
        this.diskInventoryInfo = x;
        return this;
    }

    /**
     * The "disk-metrocluster-info" structure contains information about disk.
     */
    @Element("disk-metrocluster-info")
    @Type("disk-metrocluster-info")
    @Optional
    public void setDiskMetroclusterInfo(final DiskMetroclusterInfo x) {
        this.diskMetroclusterInfo = x;
    }
    public DiskMetroclusterInfo getDiskMetroclusterInfo() {
        return this.diskMetroclusterInfo;
    }
    public StorageDiskInfo withDiskMetroclusterInfo(final DiskMetroclusterInfo x) {
        this.diskMetroclusterInfo = x;
        return this;
    }

    /**
     * The canonical disk name.
     */
    @Element("disk-name")
    @Type("string")
    @Optional
    public void setDiskName(final String x) {
        this.diskName = x;
    }
    public String getDiskName() {
        return this.diskName;
    }
    public StorageDiskInfo withDiskName(final String x) {
        this.diskName = x;
        return this;
    }

    /**
     * The "disk-ownership-info" structure contains information about disk.
     */
    @Element("disk-ownership-info")
    @Type("disk-ownership-info")
    @Optional
    public void setDiskOwnershipInfo(final DiskOwnershipInfo x) {
        this.diskOwnershipInfo = x;
    }
    public DiskOwnershipInfo getDiskOwnershipInfo() {
        return this.diskOwnershipInfo;
    }
    public StorageDiskInfo withDiskOwnershipInfo(final DiskOwnershipInfo x) {
        this.diskOwnershipInfo = x;
        return this;
    }

    /**
     * The "disk-path-info" structure contains information about
     * disk paths.
     */
    @Element("disk-paths")
    @Type("disk-path-info[]")
    @Optional
    public void setDiskPaths(final List<DiskPathInfo> x) {
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show through this object and its hashCode.
        this.diskPaths = x;
    }
    public List<DiskPathInfo> getDiskPaths() {
        return this.diskPaths;
    }
    /**
     * Keeps the caller's list reference, like setDiskPaths.
     */
    public StorageDiskInfo withDiskPaths(final List<DiskPathInfo> x) {
        this.diskPaths = x;
        return this;
    }
    /**
     * Varargs form copies into a new mutable ArrayList, so the result does not alias the caller's
     * array and can be appended to. Passing no arguments yields an empty list rather than null,
     * which is not equal to an instance whose list is null.
     */
    public StorageDiskInfo withDiskPaths(final DiskPathInfo...x) {
        this.diskPaths = new ArrayList<DiskPathInfo>(Arrays.asList(x));
        return this;
    }

    /**
     * The "disk-raid-info" structure contains information about disk.
     */
    @Element("disk-raid-info")
    @Type("disk-raid-info")
    @Optional
    public void setDiskRaidInfo(final DiskRaidInfo x) {
        this.diskRaidInfo = x;
    }
    public DiskRaidInfo getDiskRaidInfo() {
        return this.diskRaidInfo;
    }
    public StorageDiskInfo withDiskRaidInfo(final DiskRaidInfo x) {
        this.diskRaidInfo = x;
        return this;
    }

    /**
     * The "disk-stats-info" structure contains statistics about disk.
     */
    @Element("disk-stats-info")
    @Type("disk-stats-info")
    @Optional
    public void setDiskStatsInfo(final DiskStatsInfo x) {
        this.diskStatsInfo = x;
    }
    public DiskStatsInfo getDiskStatsInfo() {
        return this.diskStatsInfo;
    }
    public StorageDiskInfo withDiskStatsInfo(final DiskStatsInfo x) {
        this.diskStatsInfo = x;
        return this;
    }

    /**
     * The Unique IDentifier for this disk.
     */
    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(final String x) {
        this.diskUid = x;
    }
    public String getDiskUid() {
        return this.diskUid;
    }
    public StorageDiskInfo withDiskUid(final String x) {
        this.diskUid = x;
        return this;
    }

    /**
     * Field-by-field equality through EqualsBuilder; null fields match only other nulls. The field
     * set here must stay in step with hashCode.
     */
    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof StorageDiskInfo))
        return false;
      StorageDiskInfo rhs = (StorageDiskInfo)obj;
      // List fields compare by List.equals, so path order matters and the same paths in a
      // different order are unequal.
      EqualsBuilder eb = new EqualsBuilder()
              .append(this.diskInventoryInfo, rhs.diskInventoryInfo)
              .append(this.diskMetroclusterInfo, rhs.diskMetroclusterInfo)
              .append(this.diskName, rhs.diskName)
              .append(this.diskOwnershipInfo, rhs.diskOwnershipInfo)
              .append(this.diskPaths, rhs.diskPaths)
              .append(this.diskRaidInfo, rhs.diskRaidInfo)
              .append(this.diskStatsInfo, rhs.diskStatsInfo)
              .append(this.diskUid, rhs.diskUid);
      return eb.isEquals();
    }

    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal objects on equal
        // hash codes.
        HashCodeBuilder hb = new HashCodeBuilder()
                .append(this.diskInventoryInfo)
                .append(this.diskMetroclusterInfo)
                .append(this.diskName)
                .append(this.diskOwnershipInfo)
                .append(this.diskPaths)
                .append(this.diskRaidInfo)
                .append(this.diskStatsInfo)
                .append(this.diskUid);
      return hb.toHashCode();
    }
}
