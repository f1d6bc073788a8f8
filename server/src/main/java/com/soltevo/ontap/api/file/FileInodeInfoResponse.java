/*
 * Holds the ten outputs of the inode lookup operation, bound to its request class through the
 * APIResponse type parameter. Six outputs are mandatory: inodeNumber, inodePaths, numberOfParents,
 * volumeFsid, volumeName and volumeUuid. The other four, logicalSnapId, snapshotId, snapshotName
 * and volumeDsid, carry @Optional. The wire type integer is held as Long for most fields but as
 * Integer for logicalSnapId. Every field has a setter, a getter and a chainable with-method, and
 * equals and hashCode compare all ten fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-inode-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EI2PNOTENABLED", "EINELIGIBLEINODE", "EINODENUMBERTOOLARGE",
        "EINODENUMBERTOOSMALL", "EINTERNALERROR", "EINVALIDINODE",
        "EINVALIDINPUTERROR", "EPARENTINFONOTLOADED",
        "ESNAPSHOTDOESNOTEXIST", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE", "EVOLUMEQUIESCED", "EWRONGSTRIPE"})
public class FileInodeInfoResponse implements
        APIResponse<com.soltevo.ontap.api.file.FileInodeInfoRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Stored as Long, so values above Integer.MAX_VALUE still fit.
    private Long inodeNumber;

    @Output("inode-number")
    @Type("integer")
    public void setInodeNumber(Long inodeNumber) {
        this.inodeNumber = inodeNumber;
    }

    public Long getInodeNumber() {
        return this.inodeNumber;
    }

    public FileInodeInfoResponse withInodeNumber(Long inodeNumber) {
        this.inodeNumber = inodeNumber;
        return this;
    }

    // A mandatory list that may still be null if never set.
    private List<InodeParentInfo> inodePaths;

    @Output("inode-paths")
    @Type("inode-parent-info[]")
    public void setInodePaths(List<InodeParentInfo> inodePaths) {
        this.inodePaths = inodePaths;
    }

    public List<InodeParentInfo> getInodePaths() {
        return this.inodePaths;
    }

    public FileInodeInfoResponse withInodePaths(List<InodeParentInfo> inodePaths) {
        this.inodePaths = inodePaths;
        return this;
    }

    // Copies the arguments into a new ArrayList; calling it with no arguments stores an empty list
    // rather than null.
    public FileInodeInfoResponse withInodePaths(InodeParentInfo... inodePaths) {
        this.inodePaths = new ArrayList<InodeParentInfo>(Arrays.asList(inodePaths));
        return this;
    }

    // Declares a range of 0 to 255, but like every setter here it stores the value unchecked.
    private Integer logicalSnapId;

    @Output("logical-snap-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setLogicalSnapId(Integer logicalSnapId) {
        this.logicalSnapId = logicalSnapId;
    }

    public Integer getLogicalSnapId() {
        return this.logicalSnapId;
    }

    public FileInodeInfoResponse withLogicalSnapId(Integer logicalSnapId) {
        this.logicalSnapId = logicalSnapId;
        return this;
    }

    // Kept apart from inodePaths, and nothing here keeps it equal to that list's size.
    private Long numberOfParents;

    @Output("number-of-parents")
    @Type("integer")
    public void setNumberOfParents(Long numberOfParents) {
        this.numberOfParents = numberOfParents;
    }

    public Long getNumberOfParents() {
        return this.numberOfParents;
    }

    public FileInodeInfoResponse withNumberOfParents(Long numberOfParents) {
        this.numberOfParents = numberOfParents;
        return this;
    }

    // An optional Long, so null stands for an absent output.
    private Long snapshotId;

    @Output("snapshot-id")
    @Type("integer")
    @Optional
    public void setSnapshotId(Long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public Long getSnapshotId() {
        return this.snapshotId;
    }

    public FileInodeInfoResponse withSnapshotId(Long snapshotId) {
        this.snapshotId = snapshotId;
        return this;
    }

    // An optional string that has no shown link to snapshotId.
    private String snapshotName;

    @Output("snapshot-name")
    @Type("string")
    @Optional
    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public String getSnapshotName() {
        return this.snapshotName;
    }

    public FileInodeInfoResponse withSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
        return this;
    }

    // Held as a string, while volumeFsid is held as a Long.
    private String volumeDsid;

    @Output("volume-dsid")
    @Type("string")
    @Optional
    public void setVolumeDsid(String volumeDsid) {
        this.volumeDsid = volumeDsid;
    }

    public String getVolumeDsid() {
        return this.volumeDsid;
    }

    public FileInodeInfoResponse withVolumeDsid(String volumeDsid) {
        this.volumeDsid = volumeDsid;
        return this;
    }

    // A mandatory output of wire type integer, stored as Long.
    private Long volumeFsid;

    @Output("volume-fsid")
    @Type("integer")
    public void setVolumeFsid(Long volumeFsid) {
        this.volumeFsid = volumeFsid;
    }

    public Long getVolumeFsid() {
        return this.volumeFsid;
    }

    public FileInodeInfoResponse withVolumeFsid(Long volumeFsid) {
        this.volumeFsid = volumeFsid;
        return this;
    }

    // A mandatory string output.
    private String volumeName;

    @Output("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    public FileInodeInfoResponse withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    // A mandatory string output that is kept as text and not parsed.
    private String volumeUuid;

    @Output("volume-uuid")
    @Type("string")
    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public String getVolumeUuid() {
        return this.volumeUuid;
    }

    public FileInodeInfoResponse withVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof com.soltevo.ontap.api.file.FileInodeInfoResponse)) {
            return false;
        }
        com.soltevo.ontap.api.file.FileInodeInfoResponse that = (com.soltevo.ontap.api.file.FileInodeInfoResponse) obj;
        // Compares all ten fields with their own equals, so boxed numbers match by value; for
        // example, two distinct Long objects holding 42 compare equal.
        return new EqualsBuilder().append(this.inodeNumber, that.inodeNumber)
                .append(this.inodePaths, that.inodePaths).append(this.logicalSnapId, that.logicalSnapId)
                .append(this.numberOfParents, that.numberOfParents)
                .append(this.snapshotId, that.snapshotId).append(this.snapshotName, that.snapshotName)
                .append(this.volumeDsid, that.volumeDsid).append(this.volumeFsid, that.volumeFsid)
                .append(this.volumeName, that.volumeName).append(this.volumeUuid, that.volumeUuid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same ten fields in the same order as equals, so equal responses get equal
        // hashes.
        return new HashCodeBuilder().append(this.inodeNumber).append(this.inodePaths)
                .append(this.logicalSnapId).append(this.numberOfParents)
                .append(this.snapshotId).append(this.snapshotName)
                .append(this.volumeDsid).append(this.volumeFsid)
                .append(this.volumeName).append(this.volumeUuid).toHashCode();
    }
}
