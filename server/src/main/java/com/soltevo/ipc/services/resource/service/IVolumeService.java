/*
 * Declares read access to Volume records by id, resource key, name, cluster, node, aggregate,
 * vserver and QoS policy group, along with counts and id-only projections. Many lookups come in a
 * form over all records and a Live form, and several take DerivedVolumeStyle varargs or an
 * includeDeleted flag. Two methods return void and take a policy group id with a set of volume
 * ids: assignQosPolicyToVolumes and removeQosPolicyFromVolumes.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IVolumeService {

	public Volume getVolume(long volumeId);

	public Set<Volume> getVolumes();

	/**
	 *
	 * @return map of volume id to volume
	 */
	public Map<Long, Volume> getVolumesMap();

	/**
	 * Takes a boxed Long cluster id, whereas getLiveVolumes and getVolumeCountByCluster take a
	 * primitive long.
	 */
	public Set<Volume> getVolumes(Long clusterId);

	public Map<Long, Long> getVolumeCountPerNode(Set<Long> nodeIds);

	public Set<Volume> getVolumesWithWorkloads(Long clusterId);

	public Volume getOneLiveVolumeByVserver(long vserverId);

	public Set<Volume> getLiveVolumes(long clusterId);

	public long getVolumeCountByCluster(long clusterId, boolean includeDeleted);

	public long getVolumeCountByNode(long nodeId);

	/**
	 * The two set-of-ids overloads differ in return shape: a Map with Long keys here, and a Set
	 * with an includeDeleted flag below.
	 */
	public Map<Long, Volume> getVolumes(Set<Long> volumeIds);

	public Set<Volume> getVolumes(Set<Long> volumeIds, boolean includeDeleted);

	public Volume getVolumeByResourceKey(String resourceKey);

	public List<Volume> getLiveVolumesByName(long vserverId, String volumeName);

	public Set<Volume> getVolumesByAggregate(long aggregateId);

	public Set<Volume> getVolumesByAggregate(long aggregateId, Volume.DerivedVolumeStyle... derivedVolumeStyle);

	public Set<Volume> getVolumesByPolicyGroupId(long pgroupId);

	public Set<Volume> getLiveVolumesByPolicyGroupId(long pgroupId);

	public Set<Long> getVolumeIdsByPolicyGroupId(long pgroupId);

	/**
	 * Parameterless overload of getVolumeIdsByPolicyGroupId that returns a Map of Long to
	 * Set<Long> rather than one Set.
	 */
	public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupId();

	public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupIdAndClusterId(long clusterId, boolean includeDeleted);

	public Map<Long, Set<Volume>> getVolumesByAggregates(Set<Long> aggregateIds);

	public Map<Long, Set<Volume>> getVolumesByAggregates(Set<Long> aggregateIds, Volume.DerivedVolumeStyle... derivedVolumeStyle);

	public Set<Volume> getVolumesByVserver(long vserverId);

	public Map<Long, Set<Volume>> getVolumesByVservers(Set<Long> vserverIds);

	public Set<Volume> getLiveVolumesByNode(long nodeId);

	public Set<Volume> getVolumesByNode(long nodeId, Volume.DerivedVolumeStyle... derivedVolumeStyle);

	public Map<Long, Set<Volume>> getVolumesByNodes(Set<Long> nodeIds);

	/**
	 * getFullVolumesCount and getLiveVolumesCount return int, while the per-cluster, per-node and
	 * per-vserver counts return long.
	 */
	public int getFullVolumesCount();

	public int getLiveVolumesCount();

	public void assignQosPolicyToVolumes(long newPolicyGroupId, Set<Long> volumeIds, long clusterId);

	public void removeQosPolicyFromVolumes(long deleteCgroupId, Set<Long> volumeIds);

	public Volume retrieveVolume(String volumeKey);

	/**
	 * Returns an untyped Map<String, Object>, so callers must know the keys and cast each value.
	 */
	public Map<String, Object> getVolumeMappings(long dbVolumeId);

	/**
	 * getAggregateId and getNodeId return boxed Long, so null is a possible result, and unboxing
	 * it throws NullPointerException.
	 */
	public Long getAggregateId(long dbVolId);

	public Long getNodeId(long dbVolId);

	public Set<Long> getVolumeIdsByAggregate(long aggrId);

	public long getVolumeCountByVserver(long vserverId);

    public Set<Volume> getFlexGroupVolumes(Volume paramVol);

    public Set<Volume> getLiveVolumes();
    
	public Set<Long> getLiveVolumeIds();
	
    public Set<Volume> getLiveVolumesByAggregate(long aggrId);

    public List<Volume> getThickProvisionedVolumesBycluster(long dbClusterId);

	public Set<Volume> getVolumesInAntiRansomWareDryRunByClusterId(long clusterId, boolean isArchive);
}
