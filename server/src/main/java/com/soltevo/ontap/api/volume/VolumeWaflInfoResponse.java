/*
 * Result of the volume-wafl-info call, with four output values: supported checksum types,
 * supported disk types, the root volume's name and the maximum snapshot count, each bound from its
 * own wire element. Setters carry the bindings and types; the with-methods set the same fields and
 * return this for chaining. Equality and hash code take all four fields in the same order, so they
 * stay consistent.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-wafl-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeWaflInfoResponse implements APIResponse<VolumeWaflInfoRequest>, Serializable
{
    /**
     * Types of checksums that WAFL supports for 'block' type LUNs.
     *
     */
    private String checksumTypes;
    // Marked internable, as is the disk-types value; the other two outputs lack that mark.
    @Output("checksum-types")
    @Type("string")
    @Internable
    public void setChecksumTypes(String checksumTypes) { this.checksumTypes = checksumTypes; }
    public String getChecksumTypes() { return checksumTypes; }
    public VolumeWaflInfoResponse withChecksumTypes(String checksumTypes) {
        this.checksumTypes = checksumTypes;
        return this;
    }

    /**
     * Types of disks that WAFL supports.
     *
     */
    private String diskTypes;
    @Output("disk-types")
    @Type("string")
    @Internable
    public void setDiskTypes(String diskTypes) { this.diskTypes = diskTypes; }
    public String getDiskTypes() { return diskTypes; }
    public VolumeWaflInfoResponse withDiskTypes(String diskTypes) {
        this.diskTypes = diskTypes;
        return this;
    }

    /**
     * Name of root volume.
     *
     */
    private String rootVolume;
    @Output("root-volume")
    @Type("string")
    public void setRootVolume(String rootVolume) { this.rootVolume = rootVolume; }
    public String getRootVolume() { return rootVolume; }
    public VolumeWaflInfoResponse withRootVolume(String rootVolume) {
        this.rootVolume = rootVolume;
        return this;
    }

    /**
     * Maximum number of snapshots that WAFL supports.
     *
     */
    private Integer snapshotsMax;
    // The range runs from 0 to 2^31-1, the full non-negative span of a Java int, so any
    // non-negative Integer fits; the setter itself does not check it and also accepts null.
    @Output("snapshots-max")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setSnapshotsMax(Integer snapshotsMax) { this.snapshotsMax = snapshotsMax; }
    public Integer getSnapshotsMax() { return snapshotsMax; }
    public VolumeWaflInfoResponse withSnapshotsMax(Integer snapshotsMax) {
        this.snapshotsMax = snapshotsMax;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeWaflInfoResponse)) { return false; }
        VolumeWaflInfoResponse that = (VolumeWaflInfoResponse) obj;
        // All four fields are compared null-safely in order; a response that differs only in
        // snapshotsMax, say 255 against 254, is unequal.
        return new EqualsBuilder().
            append(this.checksumTypes, that.checksumTypes).
            append(this.diskTypes, that.diskTypes).
            append(this.rootVolume, that.rootVolume).
            append(this.snapshotsMax, that.snapshotsMax).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so equal responses always hash
        // alike.
        return new HashCodeBuilder().
            append(checksumTypes).
            append(diskTypes).
            append(rootVolume).
            append(snapshotsMax).
            toHashCode();
    }
}
