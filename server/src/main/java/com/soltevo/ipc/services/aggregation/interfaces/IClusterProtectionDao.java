package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.domain.resource.ClusterProtection;
import com.soltevo.ipc.domain.resource.ProtectionBucketInfo;
import com.soltevo.ipc.domain.resource.SnapMirrorVolRelationshipTypeInfo;
import com.soltevo.ipc.services.aggregation.domain.SnapshotReserveStatusEnum;

import java.util.List;
import java.util.Set;

/**
 * This DAO class is used to fetch all Cluster relationships and related details such as Volume relationships with last transfer details
 * 
 *
 */
public interface IClusterProtectionDao {
	
	/**
	 * Fetch all clusters with related volume relationship count
	 * 
	 * @return		cluster with the volume relationship count
	 */
	public Set<ClusterProtection> getClustersProtectionDetails();
	
	/**
	 * Fetch all relationships and aggregated details with respect to Cluster, Volume and Protection type
	 * 
	 * @param key		a String value represents : clusterUuid + protectionType
	 * @return			ClusterProtection
	 */
	public ClusterProtection getClusterProtectionDetailsByKey(String key);
	
	/**
	 * Fetch all buckets for snapmirror lag 
	 * 
	 * @return				APM_THRESHOLD_RELATIONSHIP_STATISTICS_BUCKET_V information
	 */
	public List<ProtectionBucketInfo> getAllClusterSnapMirrorLagBuckets();
	
	/**
	 * Get volume relationship count respective to clusters
	 * 
	 * @param clusterId			ID of the cluster
	 * @return					volume relationship count
	 */
	public List<SnapMirrorVolRelationshipTypeInfo> getVolumeCountByRelationshipType(final Long clusterId);
	
	/**
	 * Get relationship threshold buckets by cluster ID 
	 * 
	 * @param clusterId		ID of the cluster
	 * @return				APM_THRESHOLD_RELATIONSHIP_STATISTICS_BUCKET_V information
	 */
	public List<ProtectionBucketInfo> getProtectionBucketsByClusterId(final Long clusterId);
	
	/**
	 * Get volume ids by specified snapshot reserve status.
	 * @param snapshotReserveStatus snapshot reserve status (enum).
	 * @return List of volume id with given snapshot reserve status
	 */
	public List<Integer> getVolIdsBySnapshotReserveStatus(SnapshotReserveStatusEnum snapshotReserveStatus);
	
	/**
	 * Retrieve a list of volume Ids.
	 * @return List of volumeIds
	 */
	public Set<Long> getVolIdsByScheduledSnapshotPolicy();
}
