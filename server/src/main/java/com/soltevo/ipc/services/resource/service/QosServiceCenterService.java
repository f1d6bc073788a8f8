/*
 * Looks up QoS service centers for volume workloads, volumes, aggregates, nodes and names, mostly
 * by handing each call straight to the DAO set through setQosServiceCenterDao. A few methods add
 * their own filtering. The HDD and SSD disk lookups take the centers on a volume's cluster, node
 * and aggregate and pick one by name prefix. The CPU background lookup checks that the given
 * center is a CPU_DBLADE and then finds the CPU_DBLADE_BGND center on the same cluster and node.
 * The per-node "other" disk lookups filter a node query by center type and key the result by node
 * id.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.dao.IQosServiceCenterDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosServiceCenterService implements IQosServiceCenterService {

    /**
     * Name prefixes that getServiceCenterForVolume tests with a case-sensitive startsWith to tell
     * the HDD disk center from the SSD one.
     */
    private static final String DISK_HDD_PREFIX = "DISK_HDD_";
    private static final String DISK_SSD_PREFIX = "DISK_SSD_";

    private IQosServiceCenterDao qosServiceCenterDao;

    @Override
    public Map<Long, Set<QosServiceCenter>> getQosServiceCentersByVolumeWorkloads(
        Set<Long> volumeWorkloadIds) {
        return qosServiceCenterDao.getQosServiceCentersByVolumeWorkloads(volumeWorkloadIds);
    }

    @Override
    public Set<QosServiceCenter> getQosServiceCentersByVolumeWorkload(long volumeWorkloadId) {
        return qosServiceCenterDao.getQosServiceCentersByVolumeWorkload(volumeWorkloadId);
    }

    /**
     * Calls the same DAO query as getQosServiceCentersByVolumeWorkloads, so both methods return
     * the same map for the same ids.
     */
    @Override
    public Map<Long, Set<QosServiceCenter>> getParentQosServiceCentersByVolumeWorkloads(
        Set<Long> volumeWorkloadIds) {
        return qosServiceCenterDao.getQosServiceCentersByVolumeWorkloads(volumeWorkloadIds);
    }

    @Override
    public Set<QosServiceCenter> getParentQosServiceCentersByVolumeWorkload(long volumeWorkloadId) {
        return qosServiceCenterDao.getQosServiceCentersByVolumeWorkload(volumeWorkloadId);
    }

    @Override
    public Set<QosServiceCenter> getQosServiceCenters(Set<Long> ids) {
        return qosServiceCenterDao.getQosServiceCenters(ids);
    }

    @Override
    public QosServiceCenter getQosServiceCenter(long objId) {
        return qosServiceCenterDao.getQosServiceCenter(objId);
    }

    @Override
    public QosServiceCenter getQosServiceCenterByResourceKey(String resourceKey) {
        return qosServiceCenterDao.getQosServiceCenterByResourceKey(resourceKey);
    }

    @Override
    public Set<QosServiceCenter> getQosServiceCentersByAggregateId(Long aggregateId) {
        return qosServiceCenterDao.getQosServiceCentersByAggregateId(aggregateId);
    }

    @Override
    public Set<QosServiceCenter> getSubQosServiceCentersByParentResourceId(Long parentServiceCenter) {
        return qosServiceCenterDao.getSubQosServiceCentersByParentResourceId(parentServiceCenter);
    }

    @Autowired
    public void setQosServiceCenterDao(IQosServiceCenterDao qosServiceCenterDao) {
        this.qosServiceCenterDao = qosServiceCenterDao;
    }

    @Override
    public Map<Long, QosServiceCenter> getMapQosServiceCenters(Set<Long> ids) {
        return qosServiceCenterDao.getMapQosServiceCenters(ids);
    }

    @Override
    public Set<QosServiceCenter> getQosServiceCentersByClusterNodeAggrIds(long clusterId, long nodeId,
        long aggregateId) {
        return qosServiceCenterDao.getQosServiceCentersByClusterNodeAggrIds(clusterId, nodeId,
            aggregateId);
    }

    @Override
    public QosServiceCenter getDiskHDDServiceCenterForVolume(Volume volume) {
        return getServiceCenterForVolume(volume, DISK_HDD_PREFIX);
    }

    @Override
    public QosServiceCenter getDiskSSDServiceCenterForVolume(Volume volume) {
        return getServiceCenterForVolume(volume, DISK_SSD_PREFIX);
    }

    /**
     * Returns null for a null volume or when no center's name starts with the prefix. If several
     * centers match, the first one in the DAO set's iteration order is returned.
     */
    private QosServiceCenter getServiceCenterForVolume(Volume volume, String serviceCenterPrefix){
        if (volume == null){
            return null;
        }
        Set<QosServiceCenter> qosServiceCenters =
            getQosServiceCentersByClusterNodeAggrIds(volume.getClusterId(),
                volume.getNodeId(), volume.getAggregateId());
        for (QosServiceCenter sc : qosServiceCenters){
            if (sc.getName().startsWith(serviceCenterPrefix)){
                return sc;
            }
        }
        return null;
    }

    @Override
    public QosServiceCenter getCpuDbladeBackgroundServiceCenter(QosServiceCenter cpuDblade) {
        // Returns null unless the name shows the CPU_DBLADE type. The background center is then
        // looked up by the CPU_DBLADE_BGND type name, limited to the same cluster and node as the
        // given center.
        if(cpuDblade == null || !QosCenterType.CPU_DBLADE.isInName(cpuDblade.getName())){
            return null;
        }
        Set<QosServiceCenter> scSet = qosServiceCenterDao.getQosServiceCenterByName(
                QosCenterType.CPU_DBLADE_BGND.toString(), cpuDblade.getClusterId(), cpuDblade.getNodeId());
        if(scSet == null || scSet.isEmpty()){
            return null;
        }
        // When the name lookup yields more than one center, the set's iteration order decides
        // which one is returned.
        return scSet.iterator().next();
    }

    @Override
    public QosServiceCenter getQosServiceCenterByNodeIdAndType(long nodeId,
                                                               QosCenterType qosCenterType) {
        return qosServiceCenterDao.getQosServiceCenterByNodeIdAndType(nodeId, qosCenterType);
    }

    @Override
    public Set<QosServiceCenter> getQosServiceCenterByName(String name, long clusterId, long nodeId) {
        return qosServiceCenterDao.getQosServiceCenterByName(name, clusterId, nodeId);
    }

    @Override
    public Map<Long, QosServiceCenter> getDiskHddOtherServiceCentersByNode(Set<Long> nodeIds) {
        return getServiceCentersByNodeAndType(nodeIds, QosCenterType.DISK_HDD_OTHER);
    }

    @Override
    public Map<Long, QosServiceCenter> getDiskSsdOtherServiceCentersByNode(Set<Long> nodeIds) {
        return getServiceCentersByNodeAndType(nodeIds, QosCenterType.DISK_SSD_OTHER);
    }

    /**
     * Loads every center on the given nodes and keeps only those of the requested type, keyed by
     * node id. Nodes without such a center are left out of the map. A later match for the same
     * node replaces an earlier one. For example, nodes {1, 2} where only node 1 has a
     * DISK_HDD_OTHER center give {1: that center}.
     */
    private Map<Long, QosServiceCenter> getServiceCentersByNodeAndType(Set<Long> nodeIds, QosCenterType serviceCenterType){
        Set<QosServiceCenter> qosScSet = qosServiceCenterDao.getQosServiceCentersByNode(nodeIds);
        Map<Long, QosServiceCenter> scByNodeMap = Maps.newHashMap();
        for(QosServiceCenter qosSc : qosScSet){
            if (qosSc.getQosCenterType().equals(serviceCenterType)) {
                scByNodeMap.put(qosSc.getNodeId(), qosSc);
            }
        }
        return scByNodeMap;
    }

    @Override
    public Set<QosServiceCenter> getQosServiceCentersByNode(Set<Long> nodeIds) {
        return qosServiceCenterDao.getQosServiceCentersByNode(nodeIds);
    }
}
