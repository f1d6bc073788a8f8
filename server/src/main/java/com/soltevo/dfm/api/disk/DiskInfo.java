/*
 * Describes one disk as a mutable bean: its name, types, size and failure state, the aggregate,
 * plex, RAID group, node and cluster that hold it by name and/or ResourceKey, and a list of
 * DiskPathInfo attachments. Each property has an annotated setter, a getter and a with-method
 * returning this, all writing the same field, so a record can be built in one chained expression.
 * DiskInfo is the element type of the records list in DiskIterResponse. equals and hashCode read
 * all twenty fields in one fixed order, so a new field must be added to the fields, its accessors
 * and both builders together.
 */
package com.soltevo.dfm.api.disk;

import com.soltevo.common.zapi.annotation.Element;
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

/**
 * Data ONTAP API Data Object for DiskInfo.
 * 
 * Descriptive data for disk.
 */
@Typedef("disk-info")
public class DiskInfo implements Serializable {

    /**
     * Kept fixed at 1 so Java serialization still accepts streams written before a field was added
     * or removed; a field missing from the stream reads back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The aggregate's name and its ResourceKey, like the pairs for node, plex and RAID group, are
     * separate fields set independently; nothing in this class checks that both refer to the same
     * object.
     */
    private String aggregateName;

    private ResourceKey aggregateResourceKey;

    /**
     * A boxed Long, so it is null until set; code that unboxes it into a long must check for null
     * first.
     */
    private Long capacitySectors;

    private ResourceKey clusterResourceKey;

    /**
     * Declared with the container-type schema type but held as a plain String, so any text can be
     * stored here.
     */
    private String containerType;

    private String diskName;

    /**
     * Holds whatever list the caller passed to the setter or to the List with-method rather than a
     * copy, so later changes to that list show up here and in equals and hashCode.
     */
    private List<DiskPathInfo> diskPathInfo;

    private ResourceKey diskResourceKey;

    private Long diskSize;

    private String diskType;

    private String diskUid;

    private String effectiveDiskType;

    private String failureReason;

    /**
     * A boxed Boolean with three states: true, false, and null when never set; isPermanentlyFailed
     * returns it unchanged, so a plain if on that result throws NullPointerException for null.
     */
    private Boolean permanentlyFailed;

    private String nodeName;

    private ResourceKey nodeResourceKey;

    private String plexName;

    private ResourceKey plexResourceKey;

    private String raidgroupName;

    private ResourceKey raidgroupResourceKey;

    /**
     * Name of the aggregate to which disk is attached.
     */
    @Element("aggregate-name")
    @Type("obj-full-name")
    @Optional
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    /**
     * Like every with-method here, assigns the field and returns this, e.g. new
     * DiskInfo().withDiskName(n).withDiskSize(s).
     */
    public DiskInfo withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    /**
     * Resource key of the aggregate containing the disk.
     */
    @Element("aggregate-resource-key")
    @Type("resource-key")
    @Optional
    public void setAggregateResourceKey(ResourceKey aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
    }

    public ResourceKey getAggregateResourceKey() {
        return aggregateResourceKey;
    }

    public DiskInfo withAggregateResourceKey(ResourceKey aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
        return this;
    }

    /**
     * Capacity of disk in number of sectors.
     */
    @Element("capacity-sectors")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setCapacitySectors(Long capacitySectors) {
        // The declared range runs from 0 up to 2^63-1, which is Long.MAX_VALUE, the whole
        // non-negative span of a long; the setter itself stores any value, null included, without
        // checking it.
        this.capacitySectors = capacitySectors;
    }

    public Long getCapacitySectors() {
        return capacitySectors;
    }

    public DiskInfo withCapacitySectors(Long capacitySectors) {
        this.capacitySectors = capacitySectors;
        return this;
    }

    /**
     * Resource key of the cluster containing the disk.
     */
    @Element("cluster-resource-key")
    @Type("resource-key")
    public void setClusterResourceKey(ResourceKey clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public ResourceKey getClusterResourceKey() {
        return clusterResourceKey;
    }

    public DiskInfo withClusterResourceKey(ResourceKey clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
        return this;
    }

    /**
     * Container type for disk.
     */
    @Element("container-type")
    @Type("container-type")
    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getContainerType() {
        return containerType;
    }

    public DiskInfo withContainerType(String containerType) {
        this.containerType = containerType;
        return this;
    }

    /**
     * Disk name.
     */
    @Element("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getDiskName() {
        return diskName;
    }

    public DiskInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    /**
     * Disk attachments.
     */
    @Element("disk-path-info")
    @Type("disk-path-info[]")
    public void setDiskPathInfo(List<DiskPathInfo> diskPathInfo) {
        // Stores the caller's list reference; a null here stays null, unlike the varargs
        // with-method, which builds a new list.
        this.diskPathInfo = diskPathInfo;
    }

    public List<DiskPathInfo> getDiskPathInfo() {
        return diskPathInfo;
    }

    public DiskInfo withDiskPathInfo(List<DiskPathInfo> diskPathInfo) {
        this.diskPathInfo = diskPathInfo;
        return this;
    }

    public DiskInfo withDiskPathInfo(DiskPathInfo... diskPathInfo) {
        // Copies the varargs array into a new ArrayList, so the stored list can grow and is
        // detached from the array: with no arguments it becomes an empty list, while a null array
        // cast to DiskPathInfo[] makes Arrays.asList throw NullPointerException. A bare null
        // argument matches both withDiskPathInfo overloads and needs a cast to compile.
        this.diskPathInfo = new ArrayList<DiskPathInfo>(Arrays.asList(diskPathInfo));
        return this;
    }

    /**
     * Resource key of the disk.
     */
    @Element("disk-resource-key")
    @Type("resource-key")
    public void setDiskResourceKey(ResourceKey diskResourceKey) {
        this.diskResourceKey = diskResourceKey;
    }

    public ResourceKey getDiskResourceKey() {
        return diskResourceKey;
    }

    public DiskInfo withDiskResourceKey(ResourceKey diskResourceKey) {
        this.diskResourceKey = diskResourceKey;
        return this;
    }

    /**
     * Size of disk.
     */
    @Element("disk-size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setDiskSize(Long diskSize) {
        // Stored independently of capacitySectors; nothing here derives one from the other or
        // checks that they agree.
        this.diskSize = diskSize;
    }

    public Long getDiskSize() {
        return diskSize;
    }

    public DiskInfo withDiskSize(Long diskSize) {
        this.diskSize = diskSize;
        return this;
    }

    /**
     * Disk type.
     */
    @Element("disk-type")
    @Type("string")
    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public String getDiskType() {
        return diskType;
    }

    public DiskInfo withDiskType(String diskType) {
        this.diskType = diskType;
        return this;
    }

    /**
     * Unique identifier for the disk.
     */
    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    public String getDiskUid() {
        return diskUid;
    }

    public DiskInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    /**
     * Type of disk as it appears in a storage inventory report.
     */
    @Element("effective-disk-type")
    @Type("string")
    public void setEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
    }

    public String getEffectiveDiskType() {
        return effectiveDiskType;
    }

    public DiskInfo withEffectiveDiskType(String effectiveDiskType) {
        this.effectiveDiskType = effectiveDiskType;
        return this;
    }

    /**
     * Reason for failure if the disk is failed.
     */
    @Element("failure-reason")
    @Type("string")
    @Optional
    public void setFailureReason(String failureReason) {
        // Kept independently of permanentlyFailed; the class does not clear it when the failure
        // flag is false or null.
        this.failureReason = failureReason;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public DiskInfo withFailureReason(String failureReason) {
        this.failureReason = failureReason;
        return this;
    }

    /**
     * True if disk has permanently failed.
     */
    @Element("is-permanently-failed")
    @Type("boolean")
    public void setPermanentlyFailed(Boolean permanentlyFailed) {
        this.permanentlyFailed = permanentlyFailed;
    }

    public Boolean isPermanentlyFailed() {
        return permanentlyFailed;
    }

    public DiskInfo withPermanentlyFailed(Boolean permanentlyFailed) {
        this.permanentlyFailed = permanentlyFailed;
        return this;
    }

    /**
     * Name of the owner node of disk.
     */
    @Element("node-name")
    @Type("obj-name")
    public void setNodeName(String nodeName) {
        // Each DiskPathInfo also carries a nodeName; the two are set separately and this class
        // does not compare them.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public DiskInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Resource key of the owner node of the disk.
     */
    @Element("node-resource-key")
    @Type("resource-key")
    public void setNodeResourceKey(ResourceKey nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
    }

    public ResourceKey getNodeResourceKey() {
        return nodeResourceKey;
    }

    public DiskInfo withNodeResourceKey(ResourceKey nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
        return this;
    }

    /**
     * Name of the plex to which disk is attached.
     */
    @Element("plex-name")
    @Type("string")
    @Optional
    public void setPlexName(String plexName) {
        this.plexName = plexName;
    }

    public String getPlexName() {
        return plexName;
    }

    public DiskInfo withPlexName(String plexName) {
        this.plexName = plexName;
        return this;
    }

    /**
     * Resource key of the plex containing the disk.
     */
    @Element("plex-resource-key")
    @Type("resource-key")
    @Optional
    public void setPlexResourceKey(ResourceKey plexResourceKey) {
        this.plexResourceKey = plexResourceKey;
    }

    public ResourceKey getPlexResourceKey() {
        return plexResourceKey;
    }

    public DiskInfo withPlexResourceKey(ResourceKey plexResourceKey) {
        this.plexResourceKey = plexResourceKey;
        return this;
    }

    /**
     * Name of the RAID group to which disk is attached.
     */
    @Element("raidgroup-name")
    @Type("string")
    @Optional
    public void setRaidgroupName(String raidgroupName) {
        this.raidgroupName = raidgroupName;
    }

    public String getRaidgroupName() {
        return raidgroupName;
    }

    public DiskInfo withRaidgroupName(String raidgroupName) {
        this.raidgroupName = raidgroupName;
        return this;
    }

    /**
     * Resource key of the raidgroup containing the disk.
     */
    @Element("raidgroup-resource-key")
    @Type("resource-key")
    @Optional
    public void setRaidgroupResourceKey(ResourceKey raidgroupResourceKey) {
        this.raidgroupResourceKey = raidgroupResourceKey;
    }

    public ResourceKey getRaidgroupResourceKey() {
        return raidgroupResourceKey;
    }

    public DiskInfo withRaidgroupResourceKey(ResourceKey raidgroupResourceKey) {
        this.raidgroupResourceKey = raidgroupResourceKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut; instanceof then rejects null and other types. EqualsBuilder
        // treats two nulls as equal and one null as unequal, and compares diskPathInfo through
        // List.equals, so the same paths in a different order make two disks unequal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskInfo)) {
            return false;
        }
        final DiskInfo that = (DiskInfo) obj;
        return new EqualsBuilder()
            .append(this.aggregateName, that.aggregateName)
            .append(this.aggregateResourceKey, that.aggregateResourceKey)
            .append(this.capacitySectors, that.capacitySectors)
            .append(this.clusterResourceKey, that.clusterResourceKey)
            .append(this.containerType, that.containerType)
            .append(this.diskName, that.diskName)
            .append(this.diskPathInfo, that.diskPathInfo)
            .append(this.diskResourceKey, that.diskResourceKey)
            .append(this.diskSize, that.diskSize)
            .append(this.diskType, that.diskType)
            .append(this.diskUid, that.diskUid)
            .append(this.effectiveDiskType, that.effectiveDiskType)
            .append(this.failureReason, that.failureReason)
            .append(this.permanentlyFailed, that.permanentlyFailed)
            .append(this.nodeName, that.nodeName)
            .append(this.nodeResourceKey, that.nodeResourceKey)
            .append(this.plexName, that.plexName)
            .append(this.plexResourceKey, that.plexResourceKey)
            .append(this.raidgroupName, that.raidgroupName)
            .append(this.raidgroupResourceKey, that.raidgroupResourceKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the default 17/37 HashCodeBuilder over the same twenty fields as equals, so equal
        // disks hash alike; twenty multiplications by 37 let the int total wrap around silently,
        // which a hash tolerates. Reordering diskPathInfo changes the hash too, in step with
        // equals.
        return new HashCodeBuilder()
            .append(aggregateName)
            .append(aggregateResourceKey)
            .append(capacitySectors)
            .append(clusterResourceKey)
            .append(containerType)
            .append(diskName)
            .append(diskPathInfo)
            .append(diskResourceKey)
            .append(diskSize)
            .append(diskType)
            .append(diskUid)
            .append(effectiveDiskType)
            .append(failureReason)
            .append(permanentlyFailed)
            .append(nodeName)
            .append(nodeResourceKey)
            .append(plexName)
            .append(plexResourceKey)
            .append(raidgroupName)
            .append(raidgroupResourceKey)
            .toHashCode();
    }
}
