/*
 * Reads QoS volume workloads for the rest of the service layer, mostly by forwarding to
 * IQosVolumeWorkloadDao, and builds node-, aggregate- and service-center-scoped views on top of
 * it. Node and aggregate lookups first resolve volumes through IAggregateService and
 * IVolumeService. They drop DEAD volumes unless asked not to, then funnel the volume ids into
 * getQosVolumeWorkloadsByVolumeIds. getQosVolumeWorkloadsByQosServiceCenter combines these paths
 * for each service center and caches per-cluster DAO results for the length of one call. All four
 * collaborators are injected through setters and must be set before any method runs.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.dao.IQosVolumeWorkloadDao;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosVolumeWorkloadService implements IQosVolumeWorkloadService {

    private IQosVolumeWorkloadDao qosVolumeWorkloadDao;
    private IAggregateService aggregateService;
    private IVolumeService volumeService;
    /**
     * Used only by the service-center grouping, to resolve each center's type, cluster, aggregate
     * and node.
     */
    private IQosServiceCenterService qosServiceCenterService;
    
    @Override
    public QosVolumeWorkload getQosVolumeWorkload(long objId) {
        return qosVolumeWorkloadDao.getQosVolumeWorkload(objId);
    }
    
    @Override
    public Set<QosVolumeWorkload> getQosVolumeWorkloads(boolean includeSystemWorkloads) {
        // The trailing true is the DAO's include-dead flag, the position the service-center
        // grouping fills with includeDeadWorkloads, so this returns live and dead workloads alike.
        return qosVolumeWorkloadDao.getQosVolumeWorkloads(includeSystemWorkloads, true);
    }
    
    @Override
    public Set<QosVolumeWorkload> getQosVolumeWorkloads(Long clusterId, boolean includeSystemWorkloads) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloads(clusterId, includeSystemWorkloads, true);
    }
    
    @Override
    public HashLongLongMap getQosVolumeWorkloadAndVolumeIds(long clusterId, boolean includeDeadWorkloads) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloadAndVolumeIds(clusterId, includeDeadWorkloads);
    }
    
    @Override
    public Map<Long, QosVolumeWorkload> getQosVolumeWorkloads(Set<Long> ids) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloads(ids);
    }
    
    @Override
    public HashLongObjMap<QosVolumeWorkload> getQosVolumeWorkloadsByVolumeIds(HashLongSet ids) {
        // The DAO's result is cast to HashLongObjMap, so the DAO overload taking a HashLongSet
        // must return that type, or this throws ClassCastException.
        return (HashLongObjMap<QosVolumeWorkload>)qosVolumeWorkloadDao.getQosVolumeWorkloadsByVolumeIds(ids);
    }
    
    @Override
    public QosVolumeWorkload getQosVolumeWorkloadByResourceKey(String resourceKey) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloadByResourceKey(resourceKey);
    }
    
    @Override
    public Map<Long, QosVolumeWorkload> getQosVolumeWorkloadsByVolumeIds(Set<Long> volumeIds) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloadsByVolumeIds(volumeIds);
    }
    
    @Override
    public QosVolumeWorkload getQosVolumeWorkloadByVolumeId(long volumeId) {
        // Reuses the batch lookup with a one-element set; a volume with no workload is absent from
        // the map, so get yields null.
        Map<Long, QosVolumeWorkload> volWorkloadMap = this.getQosVolumeWorkloadsByVolumeIds(Sets.newHashSet(volumeId));
        return volWorkloadMap.get(volumeId);
    }
    
    @Override
    public Map<Long, Long> getQosVolumeWorkloadIdsByVolumeIds(Set<Long> volumeIds) {
        // Keeps only volumes that have a workload, e.g. volumes {5, 7} where only 5 has a workload
        // with objId 40 give {5 -> 40}.
        Map<Long, Long> volumeIdsToQosWorkloadIds = Maps.newHashMap();
        Map<Long, QosVolumeWorkload> volumeIdToQosWorkloads = qosVolumeWorkloadDao.getQosVolumeWorkloadsByVolumeIds(volumeIds);
        
        for (Map.Entry<Long, QosVolumeWorkload> volumeToWorkloadEntry : volumeIdToQosWorkloads.entrySet()) {
            volumeIdsToQosWorkloadIds.put(volumeToWorkloadEntry.getKey(), volumeToWorkloadEntry.getValue().getObjId());
        }
        
        return volumeIdsToQosWorkloadIds;
    }
    
    @Override
    public Map<Long, Set<QosVolumeWorkload>> getQosVolumeWorkloadsByQosServiceCenter(Set<Long> serviceCenterIds, boolean includeSystemWorkloads) {
        // Defaults includeDeadWorkloads to true.
        return this.getQosVolumeWorkloadsByQosServiceCenter(serviceCenterIds, includeSystemWorkloads, true);
    }
    
    @Override
    public Map<Long, Set<QosVolumeWorkload>> getQosVolumeWorkloadsByQosServiceCenter(Set<Long> serviceCenterIds, boolean includeSystemWorkloads, boolean includeDeadWorkloads) {
        // Null or empty input returns an immutable empty map, so callers must not add to the
        // result in that case.
        if (null == serviceCenterIds || serviceCenterIds.isEmpty()) {
            return Collections.emptyMap();
        }
        
        Map<Long, Set<QosVolumeWorkload>> serviceCenterIdToQosVolumeWorkload = Maps.newHashMap();
        // Both caches are keyed by cluster id, so several service centers in the same cluster cost
        // one DAO query each per call rather than one per center.
        Map<Long, Map<Long, QosVolumeWorkload>> internalWorkloadsMap = Maps.newHashMap();
        Map<Long, Set<QosVolumeWorkload>> allClusterWorkloadsMap = Maps.newHashMap(); //cluster-ID -> All Workloads in the Cluster
        
        for (Long serviceCenterId : serviceCenterIds) {
            QosServiceCenter serviceCenter = qosServiceCenterService.getQosServiceCenter(serviceCenterId);
            Long clusterId = serviceCenter.getClusterId();
            
            // These center types cover the whole cluster: they get every workload in the cluster,
            // system ones included, and internal workloads are not added.
            if (isQueueNbladeServiceCenter(serviceCenter.getQosCenterType())) {
                Set<QosVolumeWorkload> qosVolumeWorkloads = null;
                
                if (allClusterWorkloadsMap.containsKey(clusterId)) {
                    qosVolumeWorkloads = allClusterWorkloadsMap.get(clusterId);
                } else {
                   // The second argument true includes system workloads; the result is cached for
                   // later centers in the same cluster.
                   qosVolumeWorkloads = qosVolumeWorkloadDao.getQosVolumeWorkloads(clusterId, true, includeDeadWorkloads);
                   allClusterWorkloadsMap.put(clusterId, qosVolumeWorkloads);
                }
                
                // No need for Internal -> so we are not including internal in this
                serviceCenterIdToQosVolumeWorkload.put(serviceCenterId, Sets.newHashSet(qosVolumeWorkloads));
            } else {
                // Remaining centers are scoped to an aggregate or a node, and each also receives
                // all internal workloads of its cluster.
                Map<Long, QosVolumeWorkload> internalWorkloads = null;
                if (internalWorkloadsMap.containsKey(clusterId)) {
                    internalWorkloads = internalWorkloadsMap.get(clusterId);
                } else {
                    internalWorkloads = getInternalWorkloadsByCluster(clusterId); 
                    internalWorkloadsMap.put(clusterId, internalWorkloads);
                }
                
                // A center with an aggregate id is treated as aggregate-level; otherwise its node
                // id decides the scope.
                if (serviceCenter.getAggregateId() != null) {
                    // Copied into a new HashSet because the aggregate and node lookups can return
                    // the immutable Collections.emptySet, which would reject addAll.
                    Set<QosVolumeWorkload> workloads = Sets.newHashSet(getQosVolumeWorkloadsByAggregate(serviceCenter.getAggregateId(),
                            includeDeadWorkloads));
                    workloads.addAll(internalWorkloads.values());
                    serviceCenterIdToQosVolumeWorkload.put(serviceCenterId, workloads);
                }
                else {
                    Set<QosVolumeWorkload> workloads = Sets.newHashSet(getQosVolumeWorkloadsByNode(serviceCenter.getNodeId(),
                            includeDeadWorkloads));
                    workloads.addAll(internalWorkloads.values());
                    serviceCenterIdToQosVolumeWorkload.put(serviceCenterId, workloads);
                }
            }
        }
        
        return serviceCenterIdToQosVolumeWorkload;
    }
    
    /**
     * Only these four types take the cluster-wide branch of the service-center grouping; every
     * other type is aggregate- or node-scoped.
     */
    private static boolean isQueueNbladeServiceCenter(QosServiceCenter.QosCenterType type) {
        return (type == QosServiceCenter.QosCenterType.CPU_NBLADE ||
                type == QosServiceCenter.QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT ||
                type == QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT ||
                type == QosServiceCenter.QosCenterType.DELAY_CENTER_NETWORK);
    }
    
    @Override
    public Set<Long> getVolumeIdsWithoutQosWorkload(Set<Long> volumeIds) {
        // Guava's Sets.difference returns an unmodifiable view backed by volumeIds, e.g. {1, 2, 3}
        // with a workload only on 2 yields {1, 3}; later changes to volumeIds show through the
        // view.
        return Sets.difference(volumeIds, getQosVolumeWorkloadIdsByVolumeIds(volumeIds).keySet()); 
    }
    
    @Override
    public int getFullQosVolumeWorkloadsCount(boolean includeSystemWorkloads) {
        // "Full" counts pass true to include dead workloads, while the "Live" counts below pass
        // false.
        return qosVolumeWorkloadDao.getQosVolumeWorkloadsCount(includeSystemWorkloads, true);
    }
    
    @Override
    public int getFullQosVolumeWorkloadsCountByClusterId(long clusterId, boolean includeSystemWorkloads) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloadsCountByClusterId(clusterId, includeSystemWorkloads, true);
    }
    
    @Override
    public int getLiveQosVolumeWorkloadsCount(boolean includeSystemWorkloads) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloadsCount(includeSystemWorkloads, false);
    }
    
    @Override
    public int getLiveQosVolumeWorkloadsCountByClusterId(long clusterId, boolean includeSystemWorkloads) {
        return qosVolumeWorkloadDao.getQosVolumeWorkloadsCountByClusterId(clusterId, includeSystemWorkloads, false);
    }
    
    @Override
    public Set<QosVolumeWorkload> getQosVolumeWorkloadsByNode(long nodeId,
                                                              boolean includeDeadWorkloads, Volume.DerivedVolumeStyle... styles) {
        // Walks node to aggregates to volumes to workloads; an empty result at any stage returns
        // an immutable empty set.
        Set<Aggregate> aggregates = aggregateService.getAggregatesByNode(nodeId);
        
        if (aggregates.isEmpty()) {
            return Collections.emptySet();
        }
        
        Set<Long> aggrIds = Sets.newHashSetWithExpectedSize(aggregates.size());
        for (Aggregate aggr : aggregates) {
            aggrIds.add(aggr.getObjId());
        }
        
        // The styles varargs are passed through unchanged and form an empty array when the caller
        // gives none.
        Map<Long, Set<Volume>> aggrIdToVolumeMap = volumeService.getVolumesByAggregates(aggrIds, styles);
        
        if (aggrIdToVolumeMap.isEmpty()) {
            return Collections.emptySet();
        }
        
        Set<Long> volumeIds = Sets.newHashSet();
        // Volumes from all of the node's aggregates are merged into one id set, with DEAD volumes
        // dropped by getVolumeIds unless includeDeadWorkloads is true.
        for (Set<Volume> volumeSet : aggrIdToVolumeMap.values()) {
            volumeIds.addAll(getVolumeIds(volumeSet, includeDeadWorkloads));
        }
        
        Map<Long, QosVolumeWorkload> volIdToWkldMap = getQosVolumeWorkloadsByVolumeIds(volumeIds);
        
        if (volIdToWkldMap.isEmpty()) {
            return Collections.emptySet();
        }
        
        // Returned as a new mutable HashSet, unlike the empty-case returns above.
        return Sets.newHashSet(volIdToWkldMap.values());
    }
    
    @Override
    public Set<QosVolumeWorkload> getQosVolumeWorkloadsByAggregate(long aggregateId,
                                                                   boolean includeDeadWorkloads, Volume.DerivedVolumeStyle... styles) {
        // Same path as the node lookup but for a single aggregate, so no aggregate resolution is
        // needed.
        Set<Volume> volumes = volumeService.getVolumesByAggregate(aggregateId, styles);
        
        if (volumes.isEmpty()) {
            return Collections.emptySet();
        }
        
        Set<Long> volumeIds = getVolumeIds(volumes, includeDeadWorkloads);
        Map<Long, QosVolumeWorkload> volIdToWkldMap = getQosVolumeWorkloadsByVolumeIds(volumeIds);
        
        if (volIdToWkldMap.isEmpty()) {
            return Collections.emptySet();
        }
        
        return Sets.newHashSet(volIdToWkldMap.values());
    }
    
    /**
     * Keeps every volume when includeDeadWorkloads is true, otherwise only those whose ObjState is
     * not DEAD, e.g. volumes 1 (DEAD) and 2 (live) with false give {2}.
     */
    public static Set<Long> getVolumeIds(Set<Volume> volumes, boolean includeDeadWorkloads) {
        Set<Long> volumeIds = Sets.newHashSet();
        
        for (Volume volume : volumes) {
            if (includeDeadWorkloads || volume.getObjState() != Element.ObjState.DEAD) {
                volumeIds.add(volume.getObjId());
            }
        }
        
        return volumeIds;
    }
    
    @Override
    public Map<Long, QosVolumeWorkload> getInternalWorkloadsByCluster(long clusterId) {
        // The values of this map are added to every non-cluster-wide service center in the cluster
        // by the service-center grouping.
        return qosVolumeWorkloadDao.getInternalWorkloadsByCluster(clusterId);
    }

    /**
     * Setter injection; the service is unusable until all four setters have run.
     */
    @Autowired
    public void setQosVolumeWorkloadDao(IQosVolumeWorkloadDao qosVolumeWorkloadDao) {
        this.qosVolumeWorkloadDao = qosVolumeWorkloadDao;
    }

    @Autowired
    public void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }
}
