package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Volume lookups. includeFsaVols decides whether FSA volumes are included in results and counts.
 */
public interface IVolumeDao {

    public Volume getVolume(long volId);
    public Set<Volume> getVolumes(boolean includeFsaVols);
    public Map<Long, Volume> getVolumesMap(boolean includeFsaVols);
    public Set<Long> getVolumeIds(boolean includeFsaVols);
    
    /**
     * Given a set of Node ids, return the volume node counts for each of those nodes
     */
    public Map<Long, Long> getVolumeCountPerNode(Set<Long> nodeIds);
    
    /**
     * Given a volume instance, return all volumes that belong to its flex group
     */
    public Set<Volume> getFlexGroupVolumes(Volume volume);
    
    public Set<Volume> getVolumes(long clusterId, boolean includeFsaVols);
    public Set<Volume> getVolumesWithWorkloads(long clusterId);
    public Volume getOneLiveVolumeByVserver(long vserverId);

    public long getVolumeCountByCluster(long clusterId, boolean includeFsaVols);
    public long getVolumeCountByNode(long nodeId);
    /**
     * Map overload without the FSA flag; its FSA handling differs from the Set overload.
     */
    public Map<Long, Volume> getVolumes(Set<Long> volumeIds);
    public Set<Volume> getVolumes(Set<Long> volumeIds, boolean includeFsaVols);
    public Volume getVolumeByResourceKey(String resourceKey);
    public List<Volume> getLiveVolumesByName(long clusterId, String name);
    public Set<Volume> getVolumesByAggregate(long aggrId, boolean includeFsaVols);
    /**
     * Varargs style filter; an empty array passes no styles.
     */
    public Set<Volume> getVolumesByAggregate(long aggrId, Volume.DerivedVolumeStyle... styleFilter);
    public Map<Long, Set<Volume>> getVolumesByAggregates(Set<Long> aggrIds);
    public Map<Long, Set<Volume>> getVolumesByAggregates(Set<Long> aggrIds, Volume.DerivedVolumeStyle... styleFilter);
    public Set<Volume> getVolumesByVserver(long vserverId);
    public Map<Long, Set<Volume>> getVolumesByVservers(Set<Long> vserverIds);
    public Set<Volume> getVolumesByNode(long nodeId, boolean includeFsaVols);
    public Set<Volume> getVolumesByNode(long nodeId,Volume.DerivedVolumeStyle... styleFilter);
    public Map<Long, Set<Volume>> getVolumesByNodes(Set<Long> nodeIds);
    /**
     * Assigns the policy group to the volumes in the given cluster. Removal takes no cluster id.
     */
    void assignQosPolicyToVolumes(long pgId,Set<Long> volIds,long clusterId);
    public void removeQosPolicyFromVolumes(long pgId, Set<Long> volIds);
    public Set<Volume> getVolumesByPolicyGroupId(long policyId, boolean includePredefined);
    public Set<Long> getVolumeIdsByPolicyGroupId(long policyId);
    /**
     * All policy groups mapped to their volume ids.
     */
    public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupId();
    public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupIdAndClusterId(long clusterId, boolean includePredefined);
    
    /**
     * Returns the number of volumes
     */
    public int getVolumesCount(boolean includeFsaVols);
    public Map<String, Object> getVolumeMappings(long volId);

    /**
     * Boxed returns for a volume's aggregate and node ids.
     */
    public Long getAggregateId(long volId);
    public Long getNodeId(long volId);
    public Set<Long> getVolumeIdsByAggregate(long aggrId);

    /**
     * Returns the count of volumes associated with SVM
     */
    public long getVolumeCountByVserver(long svmId);

    public List<Volume> getThickProvisionedVolumesBycluster(long clusterId);

    /**
     * Find a time series of averages of a given stat from a time range
     * @param clusterId the id of the cluster whose volumes will be returned.
     * @param start the beginning of the time range.
     * @param end the end of the time range.
     */
    Map<Long, List<Double>> getVolLongTermStats(long clusterId, long start, long end, QosVolumeWorkloadStatisticType statTypeId);
    
    /**
     * Returns count of number of samples per volume for a time range
     */
    Map<Long, Long> getVolSampleCount(long clusterId, long start, long end);
    
    /**
     * Get the set of volumes based on cluster id and antiRansomWare dry run
     */
    public Set<Volume> getVolumesInAntiRansomWareDryRunByClusterId(long clusterId, boolean includeFsaVols);
}
