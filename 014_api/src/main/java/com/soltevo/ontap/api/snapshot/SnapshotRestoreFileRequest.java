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
 * Restores a file from a Snapshot copy.<br/>
 * 
 * <span class="dnhi">The non-system
 *     files that were created after the Snapshot copy was taken, with same
 *     name as file being restored, are lost.</span>
     
<br/><br/><strong>Privilege Level</strong><br/>
<br/>Minimum Required Privilege Level: <b>admin</b><br/>
<span class="dnhi">     
<br/>* See [DNAME="Cluster vs. SVM-scoped RPC calls"] and click Help for more information.</span><br/>
<span class="dnhi">

     <br/><strong>Parameters</strong><br/>
 * @param path Relative file path to be restored. It is relative to
 *       the current working directory.
 * @param restorePath Path name of the file after it has been
 *       restored. If specified, the restored file's name<br/><span class="dnhi">(say to_rename)
 *         will be retained till this operation finishes. Any
 *         subsequent snapshot restore operation that tries to rename
 *         the restored file with the same name will encounter a<br/>
 *         failure because to_rename is not yet renamed. To
 *         mitigate this problem, you can either use the rename-file
 *         ZAPI then snapshot-restore-file ZAPI with a different
 *         restore-path value, or do not use the restore-path option
 *         with [NAME="snapshot-restore-file"] ZAPI at all.</span>
 * @param snapshot Snapshot copy from which the file is to be restored.
 * @param snapshotInstanceUuid UUID of the snapshot to be restored.<br/><span class="dnhi">
 *       Include this parameter to restore a volume from a snapshot
 *       with the same name as another snapshot that was deleted
 *       previously. You can obtain the value of the instance UUID for
 *       a snapshot using the [NAME="snapshot-list-info-iter-start"],
 *       [NAME="snapshot-list-info-iter-next"], and
 *       [NAME="snapshot-list-info-iter-end"] ZAPIs. See the example
 *       for more information on using this parameter.</span>
 * @param spaceEfficientSplitDisabled Space-efficient split enablement after
 *       file restore. If set this option is enabled. By default it is
 *       disabled on 7-Mode filers, and enabled on Data ONTAP.
 * @param volume Name of the volume.<br/><span class="dnhi">This
 *       parameter is deprecated.</span>
     
<br/><br/><strong>Return Data</strong><br/>

     <br/>The following elements are returned:
 *     
 */

@Api("snapshot-restore-file")
@Family({ "ontap-c","ontap-d","ontap-vserver","vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECT_NOT_FOUND","EONTAPI_EBUSY","EONTAPI_EVOLOPNOTSUPP","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreFileRequest implements APIRequest<SnapshotRestoreFileResponse>, Serializable {
    // Each field is a nullable wrapper, so null means "not set"; set and with setters store the
    // value as given, with no checks for null, empty or duplicate values.
    private static final long serialVersionUID = 1L;
    private String path;
    private String restorePath;
    private String snapshot;
    private String snapshotInstanceUuid;
    // Boolean rather than boolean, so leaving this null is distinct from sending false and keeps
    // the server's own default in force.
    private Boolean spaceEfficientSplitDisabled;
    // Marked optional and limited to the ontap-vserver family on its setter, unlike the class,
    // which lists four families.
    private String volume;

    /**
     * Relative file path to be restored. It is relative to
     *       the current working directory.
     * 
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Relative file path to be restored. It is relative to
     *       the current working directory.
     * 
     */
    public String getPath() {
        return path;
    }

    /**
     * Relative file path to be restored. It is relative to
     *       the current working directory.
     * 
     * @param path Relative file path to be restored. It is relative to
     *       the current working directory.
     * 
     */
    public SnapshotRestoreFileRequest withPath(String path) {
        // Stores exactly what setPath stores; the with form only differs in returning this, so
        // calls can be chained.
        this.path = path;
        return this;
    }

    /**
     * Path name of the file after it has been
     *       restored. If specified, the restored file's name<br/><span class="dnhi">(say to_rename)
     *         will be retained till this operation finishes. Any
     *         subsequent snapshot restore operation that tries to rename
     *         the restored file with the same name will encounter a<br/>
     *         failure because to_rename is not yet renamed. To
     *         mitigate this problem, you can either use the rename-file
     *         ZAPI then snapshot-restore-file ZAPI with a different
     *         restore-path value, or do not use the restore-path option
     *         with [NAME="snapshot-restore-file"] ZAPI at all.</span>
     * 
     */
    @Input("restore-path")
    @Type("string")
    @Optional
    public void setRestorePath(String restorePath) {
        // Optional, so null leaves the restored file at its original path.
        this.restorePath = restorePath;
    }

    /**
     * Path name of the file after it has been
     *       restored. If specified, the restored file's name<br/><span class="dnhi">(say to_rename)
     *         will be retained till this operation finishes. Any
     *         subsequent snapshot restore operation that tries to rename
     *         the restored file with the same name will encounter a<br/>
     *         failure because to_rename is not yet renamed. To
     *         mitigate this problem, you can either use the rename-file
     *         ZAPI then snapshot-restore-file ZAPI with a different
     *         restore-path value, or do not use the restore-path option
     *         with [NAME="snapshot-restore-file"] ZAPI at all.</span>
     * 
     */
    public String getRestorePath() {
        return restorePath;
    }

    /**
     * Path name of the file after it has been
     *       restored. If specified, the restored file's name<br/><span class="dnhi">(say to_rename)
     *         will be retained till this operation finishes. Any
     *         subsequent snapshot restore operation that tries to rename
     *         the restored file with the same name will encounter a<br/>
     *         failure because to_rename is not yet renamed. To
     *         mitigate this problem, you can either use the rename-file
     *         ZAPI then snapshot-restore-file ZAPI with a different
     *         restore-path value, or do not use the restore-path option
     *         with [NAME="snapshot-restore-file"] ZAPI at all.</span>
     * 
     * @param restorePath Path name of the file after it has been
     *       restored. If specified, the restored file's name<br/><span class="dnhi">(say to_rename)
     *         will be retained till this operation finishes. Any
     *         subsequent snapshot restore operation that tries to rename
     *         the restored file with the same name will encounter a<br/>
     *         failure because to_rename is not yet renamed. To
     *         mitigate this problem, you can either use the rename-file
     *         ZAPI then snapshot-restore-file ZAPI with a different
     *         restore-path value, or do not use the restore-path option
     *         with [NAME="snapshot-restore-file"] ZAPI at all.</span>
     * 
     */
    public SnapshotRestoreFileRequest withRestorePath(String restorePath) {
        this.restorePath = restorePath;
        return this;
    }

    /**
     * Snapshot copy from which the file is to be restored.
     * 
     */
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * Snapshot copy from which the file is to be restored.
     * 
     */
    public String getSnapshot() {
        return snapshot;
    }

    /**
     * Snapshot copy from which the file is to be restored.
     * 
     * @param snapshot Snapshot copy from which the file is to be restored.
     * 
     */
    public SnapshotRestoreFileRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Include this parameter to restore a volume from a snapshot
     *       with the same name as another snapshot that was deleted
     *       previously. You can obtain the value of the instance UUID for
     *       a snapshot using the [NAME="snapshot-list-info-iter-start"],
     *       [NAME="snapshot-list-info-iter-next"], and
     *       [NAME="snapshot-list-info-iter-end"] ZAPIs. See the example
     *       for more information on using this parameter.</span>
     * 
     */
    @Input("snapshot-instance-uuid")
    @Type("string")
    @Optional
    public void setSnapshotInstanceUuid(String snapshotInstanceUuid) {
        // Optional and typed as a plain string here, whereas the volume restore requests type the
        // same element as uuid.
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    /**
     * UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Include this parameter to restore a volume from a snapshot
     *       with the same name as another snapshot that was deleted
     *       previously. You can obtain the value of the instance UUID for
     *       a snapshot using the [NAME="snapshot-list-info-iter-start"],
     *       [NAME="snapshot-list-info-iter-next"], and
     *       [NAME="snapshot-list-info-iter-end"] ZAPIs. See the example
     *       for more information on using this parameter.</span>
     * 
     */
    public String getSnapshotInstanceUuid() {
        return snapshotInstanceUuid;
    }

    /**
     * UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Include this parameter to restore a volume from a snapshot
     *       with the same name as another snapshot that was deleted
     *       previously. You can obtain the value of the instance UUID for
     *       a snapshot using the [NAME="snapshot-list-info-iter-start"],
     *       [NAME="snapshot-list-info-iter-next"], and
     *       [NAME="snapshot-list-info-iter-end"] ZAPIs. See the example
     *       for more information on using this parameter.</span>
     * 
     * @param snapshotInstanceUuid UUID of the snapshot to be restored.<br/><span class="dnhi">
     *       Include this parameter to restore a volume from a snapshot
     *       with the same name as another snapshot that was deleted
     *       previously. You can obtain the value of the instance UUID for
     *       a snapshot using the [NAME="snapshot-list-info-iter-start"],
     *       [NAME="snapshot-list-info-iter-next"], and
     *       [NAME="snapshot-list-info-iter-end"] ZAPIs. See the example
     *       for more information on using this parameter.</span>
     * 
     */
    public SnapshotRestoreFileRequest withSnapshotInstanceUuid(String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
        return this;
    }

    /**
     * Space-efficient split enablement after
     *       file restore. If set this option is enabled. By default it is
     *       disabled on 7-Mode filers, and enabled on Data ONTAP.
     * 
     */
    @Input("space-efficient-split-disabled")
    @Type("boolean")
    @Optional
    public void setSpaceEfficientSplitDisabled(Boolean spaceEfficientSplitDisabled) {
        this.spaceEfficientSplitDisabled = spaceEfficientSplitDisabled;
    }

    /**
     * Space-efficient split enablement after
     *       file restore. If set this option is enabled. By default it is
     *       disabled on 7-Mode filers, and enabled on Data ONTAP.
     * 
     */
    public Boolean isSpaceEfficientSplitDisabled() {
        return spaceEfficientSplitDisabled;
    }

    /**
     * Space-efficient split enablement after
     *       file restore. If set this option is enabled. By default it is
     *       disabled on 7-Mode filers, and enabled on Data ONTAP.
     * 
     * @param spaceEfficientSplitDisabled Space-efficient split enablement after
     *       file restore. If set this option is enabled. By default it is
     *       disabled on 7-Mode filers, and enabled on Data ONTAP.
     * 
     */
    public SnapshotRestoreFileRequest withSpaceEfficientSplitDisabled(Boolean spaceEfficientSplitDisabled) {
        // Returns this so it can be chained; passing null clears a value set earlier.
        this.spaceEfficientSplitDisabled = spaceEfficientSplitDisabled;
        return this;
    }

    /**
     * Name of the volume.<br/><span class="dnhi">This
     *       parameter is deprecated.</span>
     * 
     */
    @Input("volume")
    @Type("string")
    @Optional
    @Family({"ontap-vserver"})
    public void setVolume(String volume) {
        // Only this setter carries its own Family annotation narrowing it to ontap-vserver.
        this.volume = volume;
    }

    /**
     * Name of the volume.<br/><span class="dnhi">This
     *       parameter is deprecated.</span>
     * 
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Name of the volume.<br/><span class="dnhi">This
     *       parameter is deprecated.</span>
     * 
     * @param volume Name of the volume.<br/><span class="dnhi">This
     *       parameter is deprecated.</span>
     * 
     */
    public SnapshotRestoreFileRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof rather than a class comparison, so a subclass instance can compare equal
        // to this class.
        if (!(obj instanceof SnapshotRestoreFileRequest)) {
            return false;
        }
        SnapshotRestoreFileRequest that = ((SnapshotRestoreFileRequest) obj);
        // Compares all six fields, including optional ones, so two requests that differ only in an
        // unset optional field are not equal.
        return new EqualsBuilder().append(path, that.path).append(restorePath, that.restorePath).append(snapshot, that.snapshot).append(snapshotInstanceUuid, that.snapshotInstanceUuid).append(spaceEfficientSplitDisabled, that.spaceEfficientSplitDisabled).append(volume, that.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal requests hashing
        // alike; a field added to one must be added to both.
        return new HashCodeBuilder().append(path).append(restorePath).append(snapshot).append(snapshotInstanceUuid).append(spaceEfficientSplitDisabled).append(volume).toHashCode();
    }

}
