/*
 * Declares QoS volume workload lookups by id, resource key, cluster or volume ids. Counts and
 * listings take matching flags that decide whether internal workloads and predefined policy groups
 * are included.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.QosVolumeWorkload;

import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

public interface IQosVolumeWorkloadDao {

	public QosVolumeWorkload getQosVolumeWorkload(long volWorkloadId);

	public Set<QosVolumeWorkload> getQosVolumeWorkloads(boolean includeInternal, boolean includePredefinedPg);

	/**
	 * clusterId is a boxed Long here, unlike the primitive long in the other per-cluster methods.
	 */
	public Set<QosVolumeWorkload> getQosVolumeWorkloads(Long clusterId, boolean includeInternal,
			boolean includePredefinedPg);

	/**
	 * Takes only includePredefinedPg, with no includeInternal flag, and returns a primitive
	 * long-to-long map.
	 */
	public HashLongLongMap getQosVolumeWorkloadAndVolumeIds(long clusterId, boolean includePredefinedPg);

	public Map<Long, QosVolumeWorkload> getQosVolumeWorkloads(Set<Long> vwlIds);

	public QosVolumeWorkload getQosVolumeWorkloadByResourceKey(String resourceKey);

	public Map<Long, QosVolumeWorkload> getQosVolumeWorkloadsByVolumeIds(Set<Long> volumeIds);

	/**
	 * Takes the same flags as getQosVolumeWorkloads, so the count matches that listing under equal
	 * arguments.
	 */
	int getQosVolumeWorkloadsCount(boolean includeInternal, boolean includePredefinedPg);

	public int getQosVolumeWorkloadsCountByClusterId(long clusterId, boolean includeInternal,
			boolean includePredefinedPg);

    /**
     * Retrieve internal workloads for all volumes associated to cluster
     */
    public Map<Long, QosVolumeWorkload> getInternalWorkloadsByCluster(long clusterId);
}
