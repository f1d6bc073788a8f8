package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

/**
 * DAO of the LUNs of the inventory (netapp_model_view.lun); "live" reads the table of the current objects.
 */
public interface ILunDao {

    public Lun getLun(long lunId);

    public Lun getLunByResourceKey(String resourceKey);

    public Set<Lun> getLuns();

    public Set<Lun> getLiveLuns();

    public Map<Long, Lun> getLuns(Set<Long> lunIds);

    public Set<Lun> getLuns(Set<Long> lunIds, boolean isLiveOnly);

    public Set<Lun> getLunsByVserver(long vserverId);

    public Map<Long, Set<Lun>> getLunsByVservers(Set<Long> vserverIds);

    public Set<Lun> getLunsByVolume(long volumeId);

    public int getLunCountByVolume(long volumeId);

    /** The number of LUNs of each volume of the cluster that has LUNs. */
    public Map<Long, Long> getLunCountByClusterGroupByVolumes(long clusterId);

    public Map<Long, Set<Lun>> getLunsByVolumes(Set<Long> volumeIds);

    public Set<Long> getLunIdsByVolumes(Set<Long> volumeIds);

    public long getLunCountByCluster(long clusterId);

    public Set<Lun> getLiveLunsByCluster(long clusterId);

    /** LUN id to its volume's id, for the live LUNs of the cluster. */
    public HashLongLongMap getLiveLunAndVolumeIdsByCluster(long clusterId);

    /** The LUN's clusterId and its volume as parentId. */
    public Map<String, Object> getLunMappings(long lunId);

    /** The aggregate of the LUN's volume. */
    public Long getAggregateId(long lunId);

    /** The node of the LUN's volume. */
    public Long getNodeId(long lunId);

    public Map<Long, Set<Long>> getLunIdsByPolicyGroupId();

    public Map<Long, Set<Long>> getLunIdsByPolicyGroupIdAndClusterId(long clusterId);

    public Set<Long> getLunIdsByPolicyGroupId(long policyGroupId);

    public List<Lun> getLiveLunsByName(long clusterId, String path);

    public List<Lun> getLiveLunsByAggregateId(long aggregateId);

    /** Those of the volumes that hold a LUN. */
    public List<Long> getVolumeIdsWithLuns(List<Long> volumeIds);

    /** Per LUN of the cluster: the 25th, 50th, 75th and 95th percentiles, the average and the maximum of a statistic
     * (TOTAL_OPS or AVG_LATENCY; no other) over its samples from start to end. */
    public Map<Long, List<Double>> getLunLongTermStats(long clusterId, long start, long end, LunStatisticType statType);

    /** The same per QoS LUN workload of the cluster, for LOGICAL_SIZE_BYTES. */
    public Map<Long, List<Double>> getQosLunLongTermStats(long clusterId, long start, long end,
            QosLunWorkloadStatisticType statType);
}
