package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.Map;
import java.util.Set;

/**
 * Service center lookups by workload, aggregate, node, cluster and name.
 */
public interface IQosServiceCenterService {

	public Map<Long, Set<QosServiceCenter>> getQosServiceCentersByVolumeWorkloads(Set<Long> workloadIds);

	public Set<QosServiceCenter> getQosServiceCentersByVolumeWorkload(long workloadId);

	/**
	 * Parent variants are separate from getQosServiceCentersByVolumeWorkload, so the two results
	 * should not be mixed.
	 */
	Set<QosServiceCenter> getParentQosServiceCentersByVolumeWorkload(long workloadId);

	Map<Long, Set<QosServiceCenter>> getParentQosServiceCentersByVolumeWorkloads(Set<Long> workloadIds);

	/**
	 * Set and map forms over the same ids; choose the map form when results must be matched back
	 * to ids.
	 */
	public Set<QosServiceCenter> getQosServiceCenters(Set<Long> serviceCenterIds);

	public Map<Long, QosServiceCenter> getMapQosServiceCenters(Set<Long> serviceCenterIds);

	public QosServiceCenter getQosServiceCenter(long serviceCenterId);

	public QosServiceCenter getQosServiceCenterByResourceKey(String resourceKey);

	public Set<QosServiceCenter> getQosServiceCentersByAggregateId(Long aggregateId);

	/**
	 * All three ids are primitives, so none can be passed as null.
	 */
	public Set<QosServiceCenter> getQosServiceCentersByClusterNodeAggrIds(long clusterId, long nodeId, long aggregateId);

	public Set<QosServiceCenter> getSubQosServiceCentersByParentResourceId(Long parentResourceId);

	/**
	 * Get the QosServiceCenter associated with this volume
	 *
	 * @param v Volume assumed to be on an aggr that is on an Hdd instead of Ssd
	 * @return an single Hdd QosServiceCenter based on the home node of the volume
	 */
	public QosServiceCenter getDiskHDDServiceCenterForVolume(Volume v);

	/**
	 * Get the QosServiceCenter associated with this volume
	 *
	 * @param v Volume assumed to be on an aggr that is on an Ssd instead of Hdd
	 * @return an single Ssd QosServiceCenter based on the home node of the volume
	 */
	public QosServiceCenter getDiskSSDServiceCenterForVolume(Volume v);

	/**
	 * Gets the Cpu-Dblade-Background serviceCenter given a serviceCenter
	 *
	 * @param scObj
	 * @return
	 */
	public QosServiceCenter getCpuDbladeBackgroundServiceCenter(QosServiceCenter scObj);

	/**
	 * Returns the Qos Service Center of the given type associated with the node id
	 *
	 * @param nodeId
	 * @param type
	 * @return
	 */
	public QosServiceCenter getQosServiceCenterByNodeIdAndType(long nodeId, QosServiceCenter.QosCenterType type);

	/**
	 * Get the Qos Service Centers for the name, cluster id and node id
	 *
	 * @param name
	 * @param clusterId
	 * @param nodeId
	 * @return
	 */
	Set<QosServiceCenter> getQosServiceCenterByName(String name, long clusterId, long nodeId);

	/**
	 * Returns the Qos Service Centers related to the given nodes.
	 *
	 * @param nodeIds
	 * @return
	 */
	public Set<QosServiceCenter> getQosServiceCentersByNode(Set<Long> nodeIds);

	/**
	 * Minimal HDD Info for WKLD Response Time Calculations
	 *
	 * @param nodeIds
	 * @return
	 */
	public Map<Long, QosServiceCenter> getDiskHddOtherServiceCentersByNode(Set<Long> nodeIds);

	/**
	 * Minimal SSD Info for WKLD Response Time Calculations
	 *
	 * @param nodeIds
	 * @return
	 */
	public Map<Long, QosServiceCenter> getDiskSsdOtherServiceCentersByNode(Set<Long> nodeIds);
}
