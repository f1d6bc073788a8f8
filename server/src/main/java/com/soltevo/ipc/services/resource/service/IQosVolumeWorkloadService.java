/*
 * Declares read access to QosVolumeWorkload records by workload id, cluster, resource key, volume
 * id, node, aggregate and QoS service center, together with int workload counts. Batch lookups by
 * volume id come in a boxed java.util form and a Koloboke primitive-collection form. Several
 * methods take boolean flags such as includeDeleted, isArchive, onlyArchived or includeInternal as
 * extra selectors, so the same query shape is reused for different record subsets.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

public interface IQosVolumeWorkloadService {

    QosVolumeWorkload getQosVolumeWorkload(long wkldId);

    Set<QosVolumeWorkload> getQosVolumeWorkloads(boolean includeDeleted);

    Set<QosVolumeWorkload> getQosVolumeWorkloads(Long clusterId, boolean includeDeleted);

    HashLongLongMap getQosVolumeWorkloadAndVolumeIds(long clusterId, boolean isArchive);

    Map<Long, QosVolumeWorkload> getQosVolumeWorkloads(Set<Long> wkldIds);

    QosVolumeWorkload getQosVolumeWorkloadByResourceKey(String resourceKey);

    Map<Long, QosVolumeWorkload> getQosVolumeWorkloadsByVolumeIds(Set<Long> dbVolumeIds);

    HashLongObjMap<QosVolumeWorkload> getQosVolumeWorkloadsByVolumeIds(HashLongSet volumeIds);

    public QosVolumeWorkload getQosVolumeWorkloadByVolumeId(long dbVolumeId);

    public Map<Long, Long> getQosVolumeWorkloadIdsByVolumeIds(Set<Long> dbVolumeIds);

    Set<Long> getVolumeIdsWithoutQosWorkload(Set<Long> volumeIds);

    Map<Long, Set<QosVolumeWorkload>> getQosVolumeWorkloadsByQosServiceCenter(Set<Long> qserviceCenterIds, boolean onlyArchived);

    /**
     * Overload of the method above with an extra includeInternal flag.
     */
    Map<Long, Set<QosVolumeWorkload>> getQosVolumeWorkloadsByQosServiceCenter(Set<Long> qserviceCenterIds, boolean onlyArchived, boolean includeInternal);

    /**
     * Four count methods pair Full and Live variants with an optional cluster id; each takes an
     * isArchive flag and returns an int.
     */
    int getFullQosVolumeWorkloadsCount(boolean isArchive);

    int getFullQosVolumeWorkloadsCountByClusterId(long clusterId, boolean isArchive);

    int getLiveQosVolumeWorkloadsCount(boolean isArchive);

    int getLiveQosVolumeWorkloadsCountByClusterId(long clusterId, boolean isArchive);

    /**
     * The DerivedVolumeStyle varargs may be left out at the call site, in which case Java passes a
     * zero-length array.
     */
    Set<QosVolumeWorkload> getQosVolumeWorkloadsByNode(long nodeId, boolean includeRootVolume, Volume.DerivedVolumeStyle... derivedVolumeStyle);

    Set<QosVolumeWorkload> getQosVolumeWorkloadsByAggregate(long aggrId, boolean excludeDrvd, Volume.DerivedVolumeStyle... derivedVolStyle);

	/**
	 * Get the internal workloads for the cluster
	 * 
	 * @param clusterId
	 * @return
	 */
	Map<Long, QosVolumeWorkload> getInternalWorkloadsByCluster(long clusterId);
}
