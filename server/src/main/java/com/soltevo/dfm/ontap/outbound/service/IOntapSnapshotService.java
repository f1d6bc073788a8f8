package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import java.util.List;

/**
 * Snapshot queries and commands. The overloads take either inventory entities or cluster, vserver
 * and volume names, and the name-based forms return raw ONTAP SnapshotInfo while the entity forms
 * return SnapshotModel.
 */
public interface IOntapSnapshotService extends IOntapOutboundClientService {

    // Queries and commands

    /**
     * Restore a file(s)
     *
     * @param clusterReference   Cluster reference
     * @param vserver            The vserver containing the volume
     * @param volumeName         The volume containing the snapshot
     * @param snapshotName       The snapshot that is being restored from
     * @param restorePath        The filer volume path for the file to restore
     * @param destinationPath    The volume path to restore to
     * @param destinationVserver The vserver to restore to
     */
    void restoreFile(DomainObjectReference<Cluster> clusterReference, String vserver, String volumeName,
        String snapshotName,  String restorePath, String destinationPath,
        String destinationVserver);

    /**
     * Restore a volume's contents to the state captured by a snapshot.
     *
     * @param clusterReference      Cluster reference
     * @param vserver               The vserver containing the volume.
     * @param volumeName            The volume to restore.
     * @param force                 Force a rollback if snapshots exist between the current time
     *                              and the chosen rollback checkpoint.
     * @param snapshotName          The name of the snapshot used as the checkpoint.
     * @param destinationVolumeName The name of the new volume to be created following successful restore
     * @param preserveMetadata      Whether to preserve the metadata of the src volume to dest volume in a restore operation
     */
    void restoreVolume(DomainObjectReference<Cluster> clusterReference, String vserver,
        String volumeName, boolean force, String snapshotName,
        String destinationVolumeName, boolean preserveMetadata);

    /**
     * Restore a volume's contents to the state captured by a snapshot.
     *
     * @param cluster      Cluster that contains the volume
     * @param vserverName  The vserver containing the volume.
     * @param volumeName   The volume to revert.
     * @param snapshotName The name of the snapshot used as the checkpoint.
     */
    void restoreVolume(Cluster cluster, String vserverName, String volumeName, String snapshotName);

    /**
     * Get a snapshot ID, returns null if not found
     *
     * @param cluster      Cluster that contains the volume
     * @param volumeName   Volume that contains the snapshot
     * @param snapshotName Name of the snapshot
     * @param vserverName  Server that contains the volume
     */
    String getSnapshotInstanceUuidByName(Cluster cluster, String volumeName, String snapshotName, String vserverName);

    /**
     * Get a snapshot name.
     *
     * @param interestedClusterRef
     * @param vserverName
     * @param volumeName
     * @param snapshotId
     */
    String getSnapshotNameByInstanceUuid(Cluster interestedClusterRef, String vserverName, String volumeName, String snapshotId);

    /**
     * Get the list of snapshots for a specific volume and vserver.
     *
     * @param volume Volume to get the snapshot list for
     */
    List<SnapshotModel> getSnapshotsInVolume(ManagedVolume volume);

    /**
     * Get the list of snapshots for a specific volume and vserver, directly from the ONTAP cluster
     *
     * @param cluster
     * @param vserverName
     * @param volumeName
     */
    List<SnapshotInfo> getSnapshotsInVolume(Cluster cluster, String vserverName, String volumeName);

    /**
     * Get a snapshot.
     *
     * @param cluster
     * @param vserverName
     * @param volumeUuid
     * @param instanceUuid
     */
    SnapshotInfo getSnapshotInfoByInstanceUuid(Cluster cluster, String vserverName, String volumeUuid,
        String instanceUuid);

    /**
     * Get a snapshot.
     *
     * @param volume      The volume to pull the snapshot from
     * @param instanceUuid Identifying id for the snapshot.
     */
    SnapshotModel getSnapshotInfoByInstanceUuid(ManagedVolume volume, String instanceUuid);

    /**
     * Looks up a snapshot by version UUID instead of instance UUID. The two kinds of identifier
     * are not interchangeable across these lookups.
     */
    SnapshotModel getSnapshotInfoByVersionUuid(ManagedVolume volume, String versionUuid);



    /**
     * Get a snapshot.
     *
     * @param volume       The volume to pull the snapshot from
     * @param snapshotName Name of the snapshot
     */
    SnapshotModel getSnapshotInfoByName(ManagedVolume volume, String snapshotName);

    /**
     * Modify a snapshot's snapmirror label.
     *
     * @param volume        The volume containing the snapshot.
     * @param snapshotName The name of the snapshot to modify.
     * @param newLabel     The new snapmirror label of the snapshot.
     */
    void modifySnapshotSnapmirrorLabel(FlexVol volume, String snapshotName, String newLabel);

    /**
     * A simple wrapper around the client's snapshot create operation
     *
     * @param volume
     * @param snapshotName
     * @param forceCreate
     */
    void createSnapshot(ManagedVolume volume, String snapshotName, Boolean forceCreate);

    /**
     * A simple wrapper around the client's snapshot create operation
     *
     * @param cluster
     * @param vserverName
     * @param volumeName
     * @param snapshotName
     */
    void createSnapshot(Cluster cluster, String vserverName, String volumeName, String snapshotName);

    /**
     * A simple wrapper around the client's snapshot create operation
     *
     * @param cluster
     * @param vserverName
     * @param volumeName
     * @param snapshotName
     * @param snapmirrorLabel
     */
    void createSnapshot(Cluster cluster, String vserverName, String volumeName, String snapshotName,
        String snapmirrorLabel);

    /**
     * Delete a snapshot
     *
     * @param volume       Volume containing the snapshot to be deleted
     * @param snapshotName Name of the snapshot to be deleted
     */
    void deleteSnapshot(ManagedVolume volume, String snapshotName);

    /**
     * Delete a snapshot
     *
     * @param cluster
     * @param vserverName
     * @param volumeName
     * @param snapshotName
     */
    void deleteSnapshot(Cluster cluster, String vserverName, String volumeName, String snapshotName);

    /**
     * Space, in bytes, that deleting the named snapshots from the volume would free, as a
     * primitive long, so there is no null result.
     */
    long getReclaimableSpaceInBytes(ManagedVolume volume, List<String> snapshotNames);

    /**
     * Fixed service type used to route to this service.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.SNAPSHOT_SERVICE;
    }
}
