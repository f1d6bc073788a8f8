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
 * Restores a volume from a snapshot.<br/>
 * 
 * <span class="dnhi">If the volume is a
 *     FlexClone volume, the snapshot that is restored must be a snapshot that
 *     is found on the parent volume.</span><br/> <span class="dnhi">Only the
 *     parent volumes that have the flag vol_clone_parent set (on the parent
 *     volume, Data ONTAP has the flag as vol_clone_dependency) can be restored
 *     using snapshot-restore-volume.</span>
     
<br/><br/><strong>Privilege Level</strong><br/>
<br/>Minimum Required Privilege Level: <b>admin</b><br/>
<span class="dnhi">     
<br/>* See [DNAME="Cluster vs. SVM-scoped RPC calls"] and click Help for more information.</span><br/>
<span class="dnhi">

     <br/><strong>Parameters</strong><br/>
 * @param preserveLunIds If specified and true, LUNs in the volume
 *       being restored will keep their serial and UUID information
 *       from the volume before the restore.
 * @param snapshot The name of the snapshot to be restored. After a
 *       successful restore operation, all snapshots that were taken
 *       more recently than the snapshot being restored may be
 *       deleted.
 * @param snapshotInstanceUuid The UUID of the snapshot to be restored.<br/><span class="dnhi">
 *       Use this parameter to restore from a snapshot with the same
 *       name as another snapshot that was previously deleted. You can
 *       obtain the value of the UUID from the
 *       [NAME="snapshot-list-info"] ZAPI.</span>
 * @param volume The name of the volume to be restored.
     
<br/><br/><strong>Return Data</strong><br/>

     <br/>The following elements are returned:
 *     
 */

@Api("snapshot-restore-volume")
@Family({ "ontap-c","ontap-vserver","vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EWORMVOLSLC","EOPNOTSUPPORTED","EOP_DISALLOWED_DURING_TAKEOVER","ESNAPSHOTDOESNOTEXIST","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreVolumeRequest implements APIRequest<SnapshotRestoreVolumeResponse>, Serializable {
    // The preserveLunIds, snapshotInstanceUuid and volume families differ. preserveLunIds is
    // limited to ontap-vserver, while the class also lists ontap-c and vfiler.
    private static final long serialVersionUID = 1L;
    // Boolean, so null leaves the option unsent and only an explicit true asks for LUN serials and
    // UUIDs to be kept.
    private Boolean preserveLunIds;
    private String snapshot;
    private String snapshotInstanceUuid;
    private String volume;

    /**
     * If specified and true, LUNs in the volume
     *       being restored will keep their serial and UUID information
     *       from the volume before the restore.
     * 
     */
    @Input("preserve-lun-ids")
    @Type("boolean")
    @Optional
    @Family({"ontap-vserver"})
    public void setPreserveLunIds(Boolean preserveLunIds) {
        // Narrowed to the ontap-vserver family by its own annotation, unlike the other inputs.
        this.preserveLunIds = preserveLunIds;
    }

    /**
     * If specified and true, LUNs in the volume
     *       being restored will keep their serial and UUID information
     *       from the volume before the restore.
     * 
     */
    public Boolean isPreserveLunIds() {
        return preserveLunIds;
    }

    /**
     * If specified and true, LUNs in the volume
     *       being restored will keep their serial and UUID information
     *       from the volume before the restore.
     * 
     * @param preserveLunIds If specified and true, LUNs in the volume
     *       being restored will keep their serial and UUID information
     *       from the volume before the restore.
     * 
     */
    public SnapshotRestoreVolumeRequest withPreserveLunIds(Boolean preserveLunIds) {
        this.preserveLunIds = preserveLunIds;
        return this;
    }

    /**
     * The name of the snapshot to be restored. After a
     *       successful restore operation, all snapshots that were taken
     *       more recently than the snapshot being restored may be
     *       deleted.
     * 
     */
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * The name of the snapshot to be restored. After a
     *       successful restore operation, all snapshots that were taken
     *       more recently than the snapshot being restored may be
     *       deleted.
     * 
     */
    public String getSnapshot() {
        return snapshot;
    }

    /**
     * The name of the snapshot to be restored. After a
     *       successful restore operation, all snapshots that were taken
     *       more recently than the snapshot being restored may be
     *       deleted.
     * 
     * @param snapshot The name of the snapshot to be restored. After a
     *       successful restore operation, all snapshots that were taken
     *       more recently than the snapshot being restored may be
     *       deleted.
     * 
     */
    public SnapshotRestoreVolumeRequest withSnapshot(String snapshot) {
        // Required input; restoring may delete snapshots newer than this one, so it must name the
        // intended point.
        this.snapshot = snapshot;
        return this;
    }

    /**
     * The UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Use this parameter to restore from a snapshot with the same
     *       name as another snapshot that was previously deleted. You can
     *       obtain the value of the UUID from the
     *       [NAME="snapshot-list-info"] ZAPI.</span>
     * 
     */
    @Input("snapshot-instance-uuid")
    @Type("uuid")
    @Optional
    public void setSnapshotInstanceUuid(String snapshotInstanceUuid) {
        // Optional and stored unchecked even though the element type is uuid.
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    /**
     * The UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Use this parameter to restore from a snapshot with the same
     *       name as another snapshot that was previously deleted. You can
     *       obtain the value of the UUID from the
     *       [NAME="snapshot-list-info"] ZAPI.</span>
     * 
     */
    public String getSnapshotInstanceUuid() {
        return snapshotInstanceUuid;
    }

    /**
     * The UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Use this parameter to restore from a snapshot with the same
     *       name as another snapshot that was previously deleted. You can
     *       obtain the value of the UUID from the
     *       [NAME="snapshot-list-info"] ZAPI.</span>
     * 
     * @param snapshotInstanceUuid The UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Use this parameter to restore from a snapshot with the same
     *       name as another snapshot that was previously deleted. You can
     *       obtain the value of the UUID from the
     *       [NAME="snapshot-list-info"] ZAPI.</span>
     * 
     */
    public SnapshotRestoreVolumeRequest withSnapshotInstanceUuid(String snapshotInstanceUuid) {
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
    public SnapshotRestoreVolumeRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotRestoreVolumeRequest)) {
            return false;
        }
        SnapshotRestoreVolumeRequest that = ((SnapshotRestoreVolumeRequest) obj);
        // Includes preserveLunIds, so a request with null and one with false are not equal.
        return new EqualsBuilder().append(preserveLunIds, that.preserveLunIds).append(snapshot, that.snapshot).append(snapshotInstanceUuid, that.snapshotInstanceUuid).append(volume, that.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals in the same order.
        return new HashCodeBuilder().append(preserveLunIds).append(snapshot).append(snapshotInstanceUuid).append(volume).toHashCode();
    }

}
