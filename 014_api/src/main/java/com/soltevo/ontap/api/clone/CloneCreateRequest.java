package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clone-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDENSE_CLONE_NOT_LICENSED", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EBUSY", "EONTAPI_EDQUOT", "EONTAPI_ENOSPC", "EONTAPI_ESTALE", "ESIS_CLONE_CLONE_INVALID_SPC_RSRV", "ESIS_CLONE_DECOMP_ACTIVE", "ESIS_CLONE_DOWNGRADE", "ESIS_CLONE_LICENSE_EXPIRED", "ESIS_CLONE_SOURCE_TOO_SMALL", "ESIS_CLONE_SPLIT_MAP", "ESIS_CLONE_STALE_INODE"})
public class CloneCreateRequest implements APIRequest<CloneCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null means no ranges were given; an empty list is kept as empty, and equals treats it as
    // different from null.
    private List<BlockRange> blockRanges;
    private String destinationPath;
    private Boolean ignoreLocks;
    private Boolean ignoreStreams;
    private String qosPolicyGroupName;
    private String snapshotName;
    private String sourcePath;
    private Boolean spaceReserve;
    private String volume;

    /**
     * Block ranges in an N-to-1 mapping
     *
     * @param blockRanges This optionally specifies a list of block ranges
     *                    from the source file to the destination file. This
     *                    is an N-to-1 block range mapping. However, a one-to-one
     *                    block-range mapping is also a valid N-to-1 block range
     *                    mapping.
     */
    @Input("block-ranges")
    @Type("block-range[]")
    @Optional
    public void setBlockRanges(List<BlockRange> blockRanges) {
        // Stores the caller's list by reference, so later changes to that list show up in this
        // request.
        this.blockRanges = blockRanges;
    }

    /**
     * Block ranges in an N-to-1 mapping
     *
     * @return This optionally specifies a list of block ranges
     * from the source file to the destination file. This
     * is an N-to-1 block range mapping. However, a one-to-one
     * block-range mapping is also a valid N-to-1 block range
     * mapping.
     */
    public List<BlockRange> getBlockRanges() {
        return blockRanges;
    }

    /**
     * Block ranges in an N-to-1 mapping
     *
     * @param blockRanges This optionally specifies a list of block ranges
     *                    from the source file to the destination file. This
     *                    is an N-to-1 block range mapping. However, a one-to-one
     *                    block-range mapping is also a valid N-to-1 block range
     *                    mapping.
     */
    public CloneCreateRequest withBlockRanges(List<BlockRange> blockRanges) {
        this.blockRanges = blockRanges;
        return this;
    }

    /**
     * Block ranges in an N-to-1 mapping
     *
     * @param blockRanges This optionally specifies a list of block ranges
     *                    from the source file to the destination file. This
     *                    is an N-to-1 block range mapping. However, a one-to-one
     *                    block-range mapping is also a valid N-to-1 block range
     *                    mapping.
     */
    public CloneCreateRequest withBlockRanges(BlockRange... blockRanges) {
        // Copied into a new ArrayList, so adding to or removing from the result does not touch the
        // caller's array. Calling with no arguments gives an empty list, not null.
        this.blockRanges = new ArrayList<BlockRange>(Arrays.asList(blockRanges));
        return this;
    }

    /**
     * Path of the destination file
     *
     * @param destinationPath The path of the destination file.
     */
    @Input("destination-path")
    @Type("string")
    @Optional
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /**
     * Path of the destination file
     *
     * @return The path of the destination file.
     */
    public String getDestinationPath() {
        return destinationPath;
    }

    /**
     * Path of the destination file
     *
     * @param destinationPath The path of the destination file.
     */
    public CloneCreateRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    /**
     * Ignore locks?
     *
     * @param ignoreLocks If true, lock conflicts will be ignored.
     */
    @Input("ignore-locks")
    @Type("boolean")
    @Optional
    public void setIgnoreLocks(Boolean ignoreLocks) {
        this.ignoreLocks = ignoreLocks;
    }

    /**
     * Ignore locks?
     *
     * @return If true, lock conflicts will be ignored.
     */
    public Boolean isIgnoreLocks() {
        // Unboxing this while it is null throws a NullPointerException.
        return ignoreLocks;
    }

    /**
     * Ignore locks?
     *
     * @param ignoreLocks If true, lock conflicts will be ignored.
     */
    public CloneCreateRequest withIgnoreLocks(Boolean ignoreLocks) {
        this.ignoreLocks = ignoreLocks;
        return this;
    }

    /**
     * Ignore streams?
     *
     * @param ignoreStreams If true, stream semantics will be ignored on
     *                      volumes that support streaming.
     */
    @Input("ignore-streams")
    @Type("boolean")
    @Optional
    public void setIgnoreStreams(Boolean ignoreStreams) {
        this.ignoreStreams = ignoreStreams;
    }

    /**
     * Ignore streams?
     *
     * @return If true, stream semantics will be ignored on
     * volumes that support streaming.
     */
    public Boolean isIgnoreStreams() {
        return ignoreStreams;
    }

    /**
     * Ignore streams?
     *
     * @param ignoreStreams If true, stream semantics will be ignored on
     *                      volumes that support streaming.
     */
    public CloneCreateRequest withIgnoreStreams(Boolean ignoreStreams) {
        this.ignoreStreams = ignoreStreams;
        return this;
    }

    /**
     * QOS Policy Group name
     *
     * @param qosPolicyGroupName QOS Policy Group name
     */
    @Input("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }

    /**
     * QOS Policy Group name
     *
     * @return QOS Policy Group name
     */
    public String getQosPolicyGroupName() {
        return qosPolicyGroupName;
    }

    /**
     * QOS Policy Group name
     *
     * @param qosPolicyGroupName QOS Policy Group name
     */
    public CloneCreateRequest withQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
        return this;
    }

    /**
     * The name of snapshot to make a clone of.
     *
     * @param snapshotName The name of the snapshot to make a clone of.
     */
    @Input("snapshot-name")
    @Type("string")
    @Optional
    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    /**
     * The name of snapshot to make a clone of.
     *
     * @return The name of the snapshot to make a clone of.
     */
    public String getSnapshotName() {
        return snapshotName;
    }

    /**
     * The name of snapshot to make a clone of.
     *
     * @param snapshotName The name of the snapshot to make a clone of.
     */
    public CloneCreateRequest withSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
        return this;
    }

    /**
     * The source path for the clone.
     * This is the path of the source of the clone operation.
     *
     * @param sourcePath The source path for the clone. The clone file path may be specified with or
     *                   without the volume prefix, but if it is specified without a volume
     *                   prefix, the volume parameter must be provided.
     */
    @Input("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    /**
     * The source path for the clone.
     * This is the path of the source of the clone operation.
     *
     * @return The source path for the clone. The clone file path may be specified with or
     * without the volume prefix, but if it is specified without a volume
     * prefix, the volume parameter must be provided.
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * The source path for the clone.
     * This is the path of the source of the clone operation.
     *
     * @param sourcePath The source path for the clone. The clone file path may be specified with or
     *                   without the volume prefix, but if it is specified without a volume
     *                   prefix, the volume parameter must be provided.
     */
    public CloneCreateRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Keep space reserve?
     *
     * @param spaceReserve If true, the clone is at least as big as the original
     *                     file (i.e. we "space reserve" the clone).
     */
    @Input("space-reserve")
    @Type("boolean")
    @Optional
    public void setSpaceReserve(Boolean spaceReserve) {
        this.spaceReserve = spaceReserve;
    }

    /**
     * Keep space reserve?
     *
     * @return If true, the clone is at least as big as the original
     * file (i.e. we "space reserve" the clone).
     */
    public Boolean isSpaceReserve() {
        return spaceReserve;
    }

    /**
     * Keep space reserve?
     *
     * @param spaceReserve If true, the clone is at least as big as the original
     *                     file (i.e. we "space reserve" the clone).
     */
    public CloneCreateRequest withSpaceReserve(Boolean spaceReserve) {
        this.spaceReserve = spaceReserve;
        return this;
    }

    /**
     * Volume on which the clone is created
     *
     * @param volume Volume on which the clone is created.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Volume on which the clone is created
     *
     * @return Volume on which the clone is created.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Volume on which the clone is created
     *
     * @param volume Volume on which the clone is created.
     */
    public CloneCreateRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        if (!(rhs instanceof CloneCreateRequest)) return false;
        CloneCreateRequest rhst = (CloneCreateRequest) rhs;
        // All nine fields are compared, and blockRanges is compared as a list, so the same ranges
        // in a different order give unequal requests. Keep in step with hashCode.
        return new EqualsBuilder().append(this.blockRanges, rhst.blockRanges).append(this.destinationPath, rhst.destinationPath).append(this.ignoreLocks, rhst.ignoreLocks).append(this.ignoreStreams, rhst.ignoreStreams).append(this.qosPolicyGroupName, rhst.qosPolicyGroupName).append(this.snapshotName, rhst.snapshotName).append(this.sourcePath, rhst.sourcePath).append(this.spaceReserve, rhst.spaceReserve).append(this.volume, rhst.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.blockRanges).append(this.destinationPath).append(this.ignoreLocks).append(this.ignoreStreams).append(this.qosPolicyGroupName).append(this.snapshotName).append(this.sourcePath).append(this.spaceReserve).append(this.volume).toHashCode();
    }
}
