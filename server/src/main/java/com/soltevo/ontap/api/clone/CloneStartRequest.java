/*
 * Models the input of the clone-start call as a mutable bean with twelve nullable fields. Each
 * field has a setter annotated with its wire name, wire type and (for all but one) optionality, a
 * getter, and a fluent with-method that sets the same field and returns this, so a request can be
 * built in one chain. The class annotations name the call, the families it serves and the error
 * codes it can report, and the generic parameter pairs it with CloneStartResponse as its reply. No
 * call order is required: any field never set stays null, and equals and hashCode cover all twelve
 * fields.
 */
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

@Api("clone-start")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EBUSY", "EONTAPI_EDQUOT", "EONTAPI_ENOSPC", "EONTAPI_ESTALE",
        "ESIS_CLONE_CLONE_CFILE_ATTR", "ESIS_CLONE_CLONE_CFILE_NONEXIST", "ESIS_CLONE_CLONE_DIFF_VOLUME",
        "ESIS_CLONE_CLONE_EXIST", "ESIS_CLONE_CLONE_FH", "ESIS_CLONE_CLONE_INVALID_CLONE",
        "ESIS_CLONE_CLONE_INVALID_DIR", "ESIS_CLONE_CLONE_INVALID_RANGE", "ESIS_CLONE_CLONE_INVALID_SOURCE",
        "ESIS_CLONE_CLONE_INVALID_SPC_RSRV", "ESIS_CLONE_CLONE_OVERLAP_RANGE", "ESIS_CLONE_CLONE_SFILE_ATTR",
        "ESIS_CLONE_CLONE_SFILE_NONEXIST", "ESIS_CLONE_CLONE_SOURCE_FH", "ESIS_CLONE_CLONE_TYPE_SUPP",
        "ESIS_CLONE_CLONE_WORM_VOL", "ESIS_CLONE_DECOMP_ACTIVE", "ESIS_CLONE_DOWNGRADE", "ESIS_CLONE_FAILOVER",
        "ESIS_CLONE_LICENSE_EXPIRED", "ESIS_CLONE_MAX_BLKS", "ESIS_CLONE_MAX_DENSE_LIMIT_REACHED",
        "ESIS_CLONE_MAX_RANGES", "ESIS_CLONE_NLCSR_INPROG", "ESIS_CLONE_NOT_LICENSED", "ESIS_CLONE_SHUTDOWN",
        "ESIS_CLONE_SOURCE_TOO_SMALL", "ESIS_CLONE_SPLIT_MAP", "ESIS_CLONE_STALE_DINODE", "ESIS_CLONE_STALE_INODE",
        "ESIS_CLONE_STALE_RINODE", "ESIS_CLONE_VDISK_INVALID_NAME", "ESIS_CLONE_VFILER_ACCESS",
        "ESIS_CLONE_VOL_NONEXIST", "ESIS_CLONE_VOL_NOTSUP", "ESIS_CLONE_VOL_OFFLINE", "ESIS_CLONE_VOL_RDONLY",
        "ESIS_CLONE_VOL_TRANSITING", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class CloneStartRequest implements APIRequest<CloneStartResponse>, Serializable {

    // An explicit serialVersionUID keeps the serialized form's version fixed instead of letting
    // the JVM compute one that shifts whenever members change.
    private static final long serialVersionUID = 1L;

    // The boxed Boolean lets an input stay null (not supplied), which is distinct from false both
    // here and in equals.
    private Boolean autodelete;

    // Holds whatever list reference the caller passes in, so later changes the caller makes to
    // that list show up in this request.
    private List<BlockRange> blockRanges;

    private Boolean changeLog;

    private Boolean destinationExists;

    private String destinationPath;

    private Boolean ignoreLocks;

    private Boolean ignoreStreams;

    private Boolean noSnap;

    private String snapshotName;

    // This is the only input whose setter lacks @Optional, so it is the one value a caller is
    // expected to supply.
    private String sourcePath;

    private Boolean spaceReserve;

    private String tokenUuid;

    @Input("autodelete")
    @Type("boolean")
    @Optional
    public void setAutodelete(Boolean autodelete) {
        this.autodelete = autodelete;
    }

    // Returns the boxed value as stored, so the result may be null, and unboxing it into a
    // primitive boolean would then throw NullPointerException.
    public Boolean isAutodelete() {
        return this.autodelete;
    }

    public CloneStartRequest withAutodelete(Boolean autodelete) {
        this.autodelete = autodelete;
        return this;
    }

    @Input("block-ranges")
    @Type("block-range[]")
    @Optional
    public void setBlockRanges(List<BlockRange> blockRanges) {
        // Stores the given list without copying it, and getBlockRanges hands back that same
        // reference.
        this.blockRanges = blockRanges;
    }

    public List<BlockRange> getBlockRanges() {
        return this.blockRanges;
    }

    public CloneStartRequest withBlockRanges(List<BlockRange> blockRanges) {
        this.blockRanges = blockRanges;
        return this;
    }

    // Copies the arguments into a new ArrayList because Arrays.asList alone is fixed-size. The
    // result can grow or shrink later, and calling with no arguments yields an empty list rather
    // than null.
    public CloneStartRequest withBlockRanges(BlockRange... blockRanges) {
        this.blockRanges = new ArrayList<>(Arrays.asList(blockRanges));
        return this;
    }

    @Input("change-log")
    @Type("boolean")
    @Optional
    public void setChangeLog(Boolean changeLog) {
        this.changeLog = changeLog;
    }

    public Boolean isChangeLog() {
        return this.changeLog;
    }

    public CloneStartRequest withChangeLog(Boolean changeLog) {
        this.changeLog = changeLog;
        return this;
    }

    @Input("destination-exists")
    @Type("boolean")
    @Optional
    public void setDestinationExists(Boolean destinationExists) {
        this.destinationExists = destinationExists;
    }

    public Boolean isDestinationExists() {
        return this.destinationExists;
    }

    public CloneStartRequest withDestinationExists(Boolean destinationExists) {
        this.destinationExists = destinationExists;
        return this;
    }

    @Input("destination-path")
    @Type("string")
    @Optional
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getDestinationPath() {
        return this.destinationPath;
    }

    public CloneStartRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    @Input("ignore-locks")
    @Type("boolean")
    @Optional
    public void setIgnoreLocks(Boolean ignoreLocks) {
        this.ignoreLocks = ignoreLocks;
    }

    public Boolean isIgnoreLocks() {
        return this.ignoreLocks;
    }

    public CloneStartRequest withIgnoreLocks(Boolean ignoreLocks) {
        this.ignoreLocks = ignoreLocks;
        return this;
    }

    @Input("ignore-streams")
    @Type("boolean")
    @Optional
    public void setIgnoreStreams(Boolean ignoreStreams) {
        this.ignoreStreams = ignoreStreams;
    }

    public Boolean isIgnoreStreams() {
        return this.ignoreStreams;
    }

    public CloneStartRequest withIgnoreStreams(Boolean ignoreStreams) {
        this.ignoreStreams = ignoreStreams;
        return this;
    }

    @Input("no-snap")
    @Type("boolean")
    @Optional
    public void setNoSnap(Boolean noSnap) {
        this.noSnap = noSnap;
    }

    public Boolean isNoSnap() {
        return this.noSnap;
    }

    public CloneStartRequest withNoSnap(Boolean noSnap) {
        this.noSnap = noSnap;
        return this;
    }

    @Input("snapshot-name")
    @Type("string")
    @Optional
    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public String getSnapshotName() {
        return this.snapshotName;
    }

    public CloneStartRequest withSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
        return this;
    }

    // Marked required by leaving off @Optional; the other eleven setters all carry it.
    @Input("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getSourcePath() {
        return this.sourcePath;
    }

    public CloneStartRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    @Input("space-reserve")
    @Type("boolean")
    @Optional
    public void setSpaceReserve(Boolean spaceReserve) {
        this.spaceReserve = spaceReserve;
    }

    public Boolean isSpaceReserve() {
        return this.spaceReserve;
    }

    public CloneStartRequest withSpaceReserve(Boolean spaceReserve) {
        this.spaceReserve = spaceReserve;
        return this;
    }

    @Input("token-uuid")
    @Type("string")
    @Optional
    public void setTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
    }

    public String getTokenUuid() {
        return this.tokenUuid;
    }

    // Like every with-method here, this mutates and returns this same instance rather than a copy,
    // so a shared request changes for all holders.
    public CloneStartRequest withTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself, so the field-by-field comparison is
        // skipped.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false. It is true for
        // subclasses, so a subclass instance can compare equal.
        if (!(obj instanceof CloneStartRequest)) {
            return false;
        }

        CloneStartRequest that = (CloneStartRequest) obj;
        // Compares all twelve fields pairwise. A null matches only another null, and blockRanges
        // matches only if both lists hold equal elements in the same order, so reordering ranges
        // makes two requests unequal.
        return new EqualsBuilder().append(this.autodelete, that.autodelete).append(this.blockRanges, that.blockRanges)
                .append(this.changeLog, that.changeLog).append(this.destinationExists, that.destinationExists)
                .append(this.destinationPath, that.destinationPath).append(this.ignoreLocks, that.ignoreLocks)
                .append(this.ignoreStreams, that.ignoreStreams).append(this.noSnap, that.noSnap)
                .append(this.snapshotName, that.snapshotName).append(this.sourcePath, that.sourcePath)
                .append(this.spaceReserve, that.spaceReserve).append(this.tokenUuid, that.tokenUuid).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal requests always share a
        // hash code. A request used as a map or set key must not change afterwards, or it will no
        // longer be found.
        return new HashCodeBuilder().append(this.autodelete).append(this.blockRanges).append(this.changeLog)
                .append(this.destinationExists).append(this.destinationPath).append(this.ignoreLocks)
                .append(this.ignoreStreams).append(this.noSnap).append(this.snapshotName).append(this.sourcePath)
                .append(this.spaceReserve).append(this.tokenUuid).toHashCode();
    }

}
