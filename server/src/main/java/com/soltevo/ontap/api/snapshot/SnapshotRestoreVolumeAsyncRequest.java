package com.soltevo.ontap.api.snapshot;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restores a volume from a snapshot. The command returns immediately, and the
     * progress can be queried by [snapshot-restore-volume-get-iter].
     
<br/><br/><strong>Privilege Level</strong><br/>
     <br/>Minimum Required Privilege Level: <b>admin</b><br/>
     <br/><br/><strong>Parameters</strong><br/>
 * @param snapshot The name of the snapshot to be restored. After a successful
     *                   restore operation, all snapshots that were taken more recently
     *                   than the snapshot being restored may be deleted.
 * @param snapshotInstanceUuid The uuid of the snapshot to be restored. 
 * @param volume The name of the volume to be restored.
     
<br/><br/><strong>Return Data</strong><br/>

     <br/>The following elements are returned:
 *     
 */

@Api("snapshot-restore-volume-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EWORMVOLSLC","EOPNOTSUPPORTED","ESNAPSHOTDOESNOTEXIST","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotRestoreVolumeAsyncRequest implements APIRequest<SnapshotRestoreVolumeAsyncResponse>, Serializable {
    // The snapshot and volume setters lack Optional and are required inputs, while
    // snapshotInstanceUuid is optional.
    private static final long serialVersionUID = 1L;
    private String snapshot;
    private String snapshotInstanceUuid;
    private String volume;

    /**
     * The name of the snapshot to be restored. After a successful
     *                   restore operation, all snapshots that were taken more recently
     *                   than the snapshot being restored may be deleted.
     * 
     */
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * The name of the snapshot to be restored. After a successful
     *                   restore operation, all snapshots that were taken more recently
     *                   than the snapshot being restored may be deleted.
     * 
     */
    public String getSnapshot() {
        return snapshot;
    }

    /**
     * The name of the snapshot to be restored. After a successful
     *                   restore operation, all snapshots that were taken more recently
     *                   than the snapshot being restored may be deleted.
     * 
     * @param snapshot The name of the snapshot to be restored. After a successful
     *                   restore operation, all snapshots that were taken more recently
     *                   than the snapshot being restored may be deleted.
     * 
     */
    public SnapshotRestoreVolumeAsyncRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * The uuid of the snapshot to be restored. 
     * 
     */
    @Input("snapshot-instance-uuid")
    @Type("uuid")
    @Optional
    public void setSnapshotInstanceUuid(String snapshotInstanceUuid) {
        // Typed as uuid, yet it is stored as a plain String with no format check on this side.
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    /**
     * The uuid of the snapshot to be restored. 
     * 
     */
    public String getSnapshotInstanceUuid() {
        return snapshotInstanceUuid;
    }

    /**
     * The uuid of the snapshot to be restored. 
     * 
     * @param snapshotInstanceUuid The uuid of the snapshot to be restored. 
     * 
     */
    public SnapshotRestoreVolumeAsyncRequest withSnapshotInstanceUuid(String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
        return this;
    }

    /**
     * The name of the volume to be restored.
     * 
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Required; unlike the file restore request, volume here carries no Optional annotation.
        this.volume = volume;
    }

    /**
     * The name of the volume to be restored.
     * 
     */
    public String getVolume() {
        return volume;
    }

    /**
     * The name of the volume to be restored.
     * 
     * @param volume The name of the volume to be restored.
     * 
     */
    public SnapshotRestoreVolumeAsyncRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A subclass instance passes this instanceof check and is compared field by field.
        if (!(obj instanceof SnapshotRestoreVolumeAsyncRequest)) {
            return false;
        }
        SnapshotRestoreVolumeAsyncRequest that = ((SnapshotRestoreVolumeAsyncRequest) obj);
        // Null fields compare equal to null, so two empty requests are equal.
        return new EqualsBuilder().append(snapshot, that.snapshot).append(snapshotInstanceUuid, that.snapshotInstanceUuid).append(volume, that.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals in the same order; keep the two in step.
        return new HashCodeBuilder().append(snapshot).append(snapshotInstanceUuid).append(volume).toHashCode();
    }

}
