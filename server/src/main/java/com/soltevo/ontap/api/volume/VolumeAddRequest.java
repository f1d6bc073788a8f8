/*
 * Describes the eight inputs of the "volume-add" call and is typed as the request whose answer is
 * VolumeAddResponse; its annotations give the API name, its public status and a set of error
 * codes. The inputs are a disk count, a disk size both as a number and as a string with a unit,
 * two DiskInfo lists, a raid group name, a force flag and a volume name. Every setter, getter and
 * with-method only stores or returns its field. equals and hashCode cover all eight fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "volume-add")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EDISKTYPEWRONGFORVOL", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDISKDUP", "EVOLUMEDISKSIZEINVALID", "EVOLUMERGINVALID"})
public class VolumeAddRequest implements APIRequest<VolumeAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Integer is wide enough here, since the declared range tops out at 2^31-1, which is exactly
    // Integer.MAX_VALUE.
    private Integer diskCount;
    // The declared maximum 2^63-1 equals Long.MAX_VALUE, so every non-negative Long is in range;
    // negative values are still stored as given.
    private Long diskSize;
    private String diskSizeWithUnit;
    private List<DiskInfo> disks;
    private Boolean force;
    private List<DiskInfo> mirrorDisks;
    private String raidGroup;
    private String volume;

    @Input("disk-count")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    @Optional
    public void setDiskCount(Integer diskCount) {
        this.diskCount = diskCount;
    }
    public Integer getDiskCount() {
        return diskCount;
    }
    public VolumeAddRequest withDiskCount(Integer diskCount) {
        this.diskCount = diskCount;
        return this;
    }

    @Input("disk-size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    @Optional
    public void setDiskSize(Long diskSize) {
        this.diskSize = diskSize;
    }
    public Long getDiskSize() {
        return diskSize;
    }
    public VolumeAddRequest withDiskSize(Long diskSize) {
        this.diskSize = diskSize;
        return this;
    }

    @Input("disk-size-with-unit")
    @Type("string")
    @Optional
    public void setDiskSizeWithUnit(String diskSizeWithUnit) {
        this.diskSizeWithUnit = diskSizeWithUnit;
    }
    public String getDiskSizeWithUnit() {
        return diskSizeWithUnit;
    }
    public VolumeAddRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
        this.diskSizeWithUnit = diskSizeWithUnit;
        return this;
    }

    @Input("disks")
    @Type("disk-info[]")
    @Optional
    public void setDisks(List<DiskInfo> disks) {
        this.disks = disks;
    }
    public List<DiskInfo> getDisks() {
        return disks;
    }
    // Stores the caller's list itself rather than a copy, so later changes the caller makes to
    // that list show up in this request and in its hashCode.
    public VolumeAddRequest withDisks(List<DiskInfo> disks) {
        this.disks = disks;
        return this;
    }
    // Copies the varargs into a new resizable ArrayList, so the array is not shared. Calling it
    // with no arguments yields an empty list, which equals treats as different from a null list.
    // Passing a null array throws NullPointerException from Arrays.asList.
    public VolumeAddRequest withDisks(DiskInfo... disks) {
        this.disks = new ArrayList<>(Arrays.asList(disks));
        return this;
    }

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    // Returns the boxed field, which is null when force was never set, so unboxing the result
    // directly in a condition throws NullPointerException.
    public Boolean isForce() {
        return force;
    }
    public VolumeAddRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("mirror-disks")
    @Type("disk-info[]")
    @Optional
    public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
    }
    public List<DiskInfo> getMirrorDisks() {
        return mirrorDisks;
    }
    public VolumeAddRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
        return this;
    }
    // Follows the same copy, empty-list and null-array rules as the varargs withDisks.
    public VolumeAddRequest withMirrorDisks(DiskInfo... mirrorDisks) {
        this.mirrorDisks = new ArrayList<>(Arrays.asList(mirrorDisks));
        return this;
    }

    @Input("raid-group")
    @Type("string")
    @Optional
    public void setRaidGroup(String raidGroup) {
        this.raidGroup = raidGroup;
    }
    public String getRaidGroup() {
        return raidGroup;
    }
    public VolumeAddRequest withRaidGroup(String raidGroup) {
        this.raidGroup = raidGroup;
        return this;
    }

    // The only input in this request without @Optional.
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public VolumeAddRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAddRequest)) {
            return false;
        }
        VolumeAddRequest that = (VolumeAddRequest)obj;
        EqualsBuilder builder = new EqualsBuilder();
        // The two list fields compare through List.equals, which checks order, so the same disks
        // listed in a different order make two requests unequal. The other fields use null-safe
        // equals.
        return builder
                .append(diskCount, that.diskCount)
                .append(diskSize, that.diskSize)
                .append(diskSizeWithUnit, that.diskSizeWithUnit)
                .append(disks, that.disks)
                .append(force, that.force)
                .append(mirrorDisks, that.mirrorDisks)
                .append(raidGroup, that.raidGroup)
                .append(volume, that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Uses the same eight fields in the same order as equals, so requests that compare equal
        // also hash alike.
        return builder
                .append(diskCount)
                .append(diskSize)
                .append(diskSizeWithUnit)
                .append(disks)
                .append(force)
                .append(mirrorDisks)
                .append(raidGroup)
                .append(volume)
                .toHashCode();
    }

}
