package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restores files from a snapshot to active file system.
 * 
 */
@Api("snapshot-partial-restore-file")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND", "EONTAPI_EBUSY", "EONTAPI_EVOLOPNOTSUPP",
        "EVOLUMEBUSY", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotPartialRestoreFileRequest implements
        APIRequest<SnapshotPartialRestoreFileResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Unsigned 64-bit counts are kept as BigInteger because a long tops out at 2^63-1.
    private BigInteger byteCount;

    private String path;

    private String snapshot;

    private String snapshotInstanceUuid;

    // Together with byteCount this picks the restored span: start 4096 and count 8192 cover bytes
    // 4096 to 12287.
    private BigInteger startByte;

    private String volume;

    /**
     * Number of bytes from the start-byte that will be restored from snapshot.
     * Range : [0..2^64-1]
     * 
     */
    @Input("byte-count")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setByteCount(BigInteger arg) {
        // The declared range is not enforced here, so negative or null values pass through to the
        // request as given.
        this.byteCount = arg;
    }

    /**
     * Number of bytes from the start-byte that will be restored from snapshot.
     * Range : [0..2^64-1]
     * 
     */
    public BigInteger getByteCount() {
        return byteCount;
    }

    /**
     * Number of bytes from the start-byte that will be restored from snapshot.
     * Range : [0..2^64-1]
     * 
     */
    public SnapshotPartialRestoreFileRequest withByteCount(BigInteger arg) {
        this.byteCount = arg;
        return this;
    }

    /**
     * Path of the file from the root of the active filesystem.
     * 
     */
    @Input("path")
    @Type("string")
    public void setPath(String arg) {
        this.path = arg;
    }

    /**
     * Path of the file from the root of the active filesystem.
     * 
     */
    public String getPath() {
        return path;
    }

    /**
     * Path of the file from the root of the active filesystem.
     * 
     */
    public SnapshotPartialRestoreFileRequest withPath(String arg) {
        this.path = arg;
        return this;
    }

    /**
     * Name of the snapshot from which a file is to be restored.
     * 
     */
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String arg) {
        this.snapshot = arg;
    }

    /**
     * Name of the snapshot from which a file is to be restored.
     * 
     */
    public String getSnapshot() {
        return snapshot;
    }

    /**
     * Name of the snapshot from which a file is to be restored.
     * 
     */
    public SnapshotPartialRestoreFileRequest withSnapshot(String arg) {
        this.snapshot = arg;
        return this;
    }

    /**
     * UUID of the snapshot from which a file is to be restored.
     * 
     */
    @Input("snapshot-instance-uuid")
    @Type("string")
    @Optional
    public void setSnapshotInstanceUuid(String arg) {
        this.snapshotInstanceUuid = arg;
    }

    /**
     * UUID of the snapshot from which a file is to be restored.
     * 
     */
    public String getSnapshotInstanceUuid() {
        return snapshotInstanceUuid;
    }

    /**
     * UUID of the snapshot from which a file is to be restored.
     * 
     */
    public SnapshotPartialRestoreFileRequest withSnapshotInstanceUuid(String arg) {
        this.snapshotInstanceUuid = arg;
        return this;
    }

    /**
     * Byte offset from which the file is to be restored. Range :
     * [0..2^64-1]
     * 
     */
    @Input("start-byte")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setStartByte(BigInteger arg) {
        // No check is made that startByte plus byteCount stays within 2^64-1 or within the file.
        this.startByte = arg;
    }

    /**
     * Byte offset from which the file is to be restored. Range :
     * [0..2^64-1]
     * 
     */
    public BigInteger getStartByte() {
        return startByte;
    }

    /**
     * Byte offset from which the file is to be restored. Range :
     * [0..2^64-1]
     * 
     */
    public SnapshotPartialRestoreFileRequest withStartByte(BigInteger arg) {
        this.startByte = arg;
        return this;
    }

    /**
     * Name of the volume on which the snapshot resides.
     * 
     */
    @Input("volume")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setVolume(String arg) {
        // This input is declared only for the ontap-vserver family, unlike the rest of the
        // request.
        this.volume = arg;
    }

    /**
     * Name of the volume on which the snapshot resides.
     * 
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Name of the volume on which the snapshot resides.
     * 
     */
    public SnapshotPartialRestoreFileRequest withVolume(String arg) {
        this.volume = arg;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPartialRestoreFileRequest)) {
            return false;
        }
        SnapshotPartialRestoreFileRequest rhs = (SnapshotPartialRestoreFileRequest) obj;
        // All six inputs take part, so two requests differing only in an optional field such as
        // volume are unequal.
        return new EqualsBuilder()
                    .append(byteCount, rhs.byteCount)
                    .append(path, rhs.path)
                    .append(snapshot, rhs.snapshot)
                    .append(snapshotInstanceUuid, rhs.snapshotInstanceUuid)
                    .append(startByte, rhs.startByte)
                    .append(volume, rhs.volume)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals so equal requests hash alike.
        return new HashCodeBuilder()
                        .append(byteCount)
                        .append(path)
                        .append(snapshot)
                        .append(snapshotInstanceUuid)
                        .append(startByte)
                        .append(volume)
                        .toHashCode();
    }

}
