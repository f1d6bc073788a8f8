package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;
import java.util.Map;

/**
 * Snapshot operations addressed by cluster info plus vserver, volume and snapshot names, rather
 * than by inventory entities.
 */
public interface IOntapSnapshotBackupService extends IOntapOutboundClientService {

	/**
	 * Deletes an arbitrary snapshot from a provided ONTAP Volume
	 *
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapName Name of the Snapshot to delete
	 */
	void deleteSnapshotOnVolume(ClusterInfo clusterInfo, String vServer,
			String volName, String snapName);

	/**
	 * Checks to see whether a particular Snapshot exists on a provided ONTAP Volume
	 *
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapName Name of the Snapshot to query
	 */
	boolean checkSnapshotOnVolume(ClusterInfo clusterInfo, String vServer,
			String volName, String snapName);

	/**
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapName Snapshot Name
	 * @return Record Size in Bytes for the Snapshot on a given Volume
	 */
	Long fetchSnapshotRecordSizeFromVolume(ClusterInfo clusterInfo,
										   String vServer, String volName, String snapName);

	/**
	 * Create a sync snapshot, with the follow rules
	 * 1 - If no Snapshot exists with this name on the volume, create it
	 * 2 - If a Snapshot exists with the exact name on the volume, just let the request succeed
	 * 3 - If a Snapshot exists with another similar name, this might indicate the presence of corruption on the volume itself as
	 * a lot of other instances of SM themselves wouldn't trample each others Snapshots, so alert ops to
	 * exceptional circumstances -> data corruption/error states. Lets fail the create in this case.
	 *
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapName Snapshot Name
	 * @return true if the Snapshot creation succeeds, false otherwise
	 */
	boolean createSyncSnapshot(ClusterInfo clusterInfo, String vServer, String volName, String snapName);

	/**
	 * Constructs a map of snapshot ids with its creation time
	 *
	 *
	 * @return Map of snapshot IDs and their creation times in epoch
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapName Snapshot Name
	 */
	Map<String, Long> getSnapshotMap(ClusterInfo clusterInfo, String vServer, String volName, String snapName);


	/**
	 * Get the list of Snapshots from the volume which should be auto-deleted
	 *
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapName Snapshot Name
	 * @return Returns the set of snapshots that needs to be auto-deleted
	 */
	List<String> getOldReleaseSnapshotVolumeList(ClusterInfo clusterInfo, String vServer, String volName, String snapName);

	/**
	 * Auto-delete the list of provided Snapshots
	 *
	 * @param clusterInfo Cluster Service Layer cluster info
	 * @param vServer Name of the Vserver
	 * @param volName Name of the Volume
	 * @param snapshotList List of Snapshot IDs to delete
	 */
	boolean batchDeletionOfSnapshotsFromVolume(ClusterInfo clusterInfo, String vServer, String volName, List<String> snapshotList);

	/**
	 * Fixed service type used for routing; implementations inherit it.
	 */
	@Override
	default ServiceType getServiceType() {
		return ServiceType.SNAPSHOT_BACKUP_SERVICE;
	}
}
