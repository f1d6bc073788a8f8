/*
 * Serves headroom statistics for clusters: plain queries and inserts go straight to the headroom
 * DAOs, while historical per-resource views combine database samples with per-cluster state held
 * by the headroom cache manager. For a history request, the cluster topology supplies the current
 * aggregate and node ids. Ids already cached fetch only samples newer than the cache's last
 * update, while unseen ids load NUM_OF_DAYS_DATA days back, and the cache manager then merges the
 * samples. Node views are also overlaid with node utilization at the requested instant. Inserts
 * delete samples at the incoming sample time before writing the converted ones, within one
 * transaction.
 */
package com.soltevo.ipc.services.statistics.headroom.service;

import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.NodeFailoverData;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.statistics.dao.INodeStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.IAggregateHeadroomStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.INodeHeadroomStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.IResourceHRAggrDao;
import com.soltevo.ipc.services.statistics.headroom.dao.IResourceHRCPUDao;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.math.util.MathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>HeadroomStatService</b> implements the service level functionality for IPC, specifically
 * headroom use cases. This consists of dao access and headroom cache handling.
 *
 */
@Service
public class HeadroomStatService implements IHeadroomStatService {

    private static final Logger LOG = LoggerFactory.getLogger(HeadroomStatService.class);

    private IAggregateHeadroomStatDao aggrDao;

    private INodeHeadroomStatDao nodeHeadroomDao;

    private IResourceHRAggrDao resourceAggrDao;

    private IResourceHRCPUDao resourceCPUDao;

    private IObjTopologyService objTopologyService;

    private INodeStatDao nodeStatDao;
    
    /**
     * Holds per-cluster cached history and its last-update times; both resource-history methods
     * read it to decide what to load and then write the loaded samples back, so its state carries
     * over between calls.
     */
    private HeadroomCacheManager objHRCachemanager;

    private static final int AVOID_OLD_SAMPLE = 1;

    @Override
    public Map<Long,List<Sample<AggregateHeadroomStatisticType>>> getAggregateStats(long clusterId,
            Set<Long> aggrIds, Date fromTime, Date toTime, AggregateHeadroomStatisticType... aggrHeadroomStatisticTypes) {
        return aggrDao.getPerformanceSamples(clusterId, aggrIds, fromTime, toTime, aggrHeadroomStatisticTypes);
    }

    @Override
    public Map<Long,List<Sample<NodeHeadroomStatisticType>>> getNodeStats(Set<Long> nodeIds, Date fromTime,
            Date toTime, NodeHeadroomStatisticType... nodeHeadroomStatisticTypes) {
        return nodeHeadroomDao.getPerformanceSamples(nodeIds, fromTime, toTime, nodeHeadroomStatisticTypes);
    }

    /**
     * Builds a snapshot at one instant. Both lists come from the cache-backed methods, which also
     * refresh the cache as a side effect. Only entries whose latest sample is exactly at time are
     * kept, aggregates first, then nodes; e.g. with time = 1000, a resource whose last sample is
     * at 900 is dropped.
     */
    @Override
    public List<HeadroomHistoricalResource> getHistoricalStats(long clusterId, long time) {
        List<HeadroomHistoricalResource> mergedResources = new ArrayList<HeadroomHistoricalResource>();
        List<HeadroomHistoricalResource> aggrResources = getResourceAggrStats(clusterId, time);
        List<HeadroomHistoricalResource> nodeResources = getResourceCPUStats(clusterId, time);
        
        for (HeadroomHistoricalResource aggrResource : aggrResources) {
            if (MathUtils.equals(time, aggrResource.getSample().getTime())) {
                mergedResources.add(aggrResource);
            }
        }

        for (HeadroomHistoricalResource nodeResource : nodeResources) {
            if (MathUtils.equals(time, nodeResource.getSample().getTime())) {
                mergedResources.add(nodeResource);
            }
        }
        return mergedResources;
    }
    
    @Override
    public List<HeadroomHistoricalResource> getResourceAggrStats(long clusterId, long time) {
        Date toTime = new Date(time);
        
        // With no aggregate entry for this cluster in the cache yet, every aggregate is loaded
        // over the full window and the cache is populated rather than updated.
        boolean isFirstTime = ( ! objHRCachemanager.isClusterAggrInCache(clusterId));
        
        // Ids come from the current topology, so aggregates no longer in the cluster are not
        // requested and newly added ones are classed as new.
        Set<Long> aggrIds = objTopologyService.getClusterTopology(clusterId)
                .getResourceAggrIdToResourceAggr().keys();
        LOG.debug("Aggregate list size -{}-, aggrIds -{}-", aggrIds.size(), aggrIds);
        
        Set<Long> newAggrIds = new HashSet<Long>();
        Set<Long> oldAggrIds = new HashSet<Long>();
        Map<Long,List<Sample<ResourceHRAggrStatisticType>>> sampleMap = new HashMap<Long,List<Sample<ResourceHRAggrStatisticType>>>();
        if (isFirstTime) {
            LOG.info("All aggregates are new aggregates");
            newAggrIds = aggrIds;
        } else {
            Set<Long> cachedAggrIds = objHRCachemanager.getClusterCachedAggrIds(clusterId);
            LOG.debug("Cached aggrIds count{} and id's -{}-", cachedAggrIds.size(), cachedAggrIds);
            // Splits ids into cached ones, which only need newer samples, and new ones, which need
            // the full history window; the two sets never overlap, so the two putAll calls never
            // overwrite each other's entries.
            for (Long currAggrId : aggrIds ) {
                if (cachedAggrIds.contains(currAggrId)) {
                    oldAggrIds.add(currAggrId);
                } else {
                    newAggrIds.add(currAggrId);
                }
            }
            LOG.debug("oldAggrIds -{}-", oldAggrIds);
            LOG.debug("newAggrIds -{}-", newAggrIds);
            
            LOG.debug("Last time the cache was update - {}", objHRCachemanager.getClusterCachedAggrLastUpdatedTime(clusterId));
            // Starting one millisecond past the last cached update keeps the boundary sample from
            // being fetched and appended twice; e.g. a cache last updated at 5000 fetches from
            // 5001 up to time.
            Date fromTime = new Date(objHRCachemanager.getClusterCachedAggrLastUpdatedTime(clusterId)+1);
            
            // Get samples that were loaded later for the old aggregates and append it to the cache 
            sampleMap.putAll(resourceAggrDao.getSamples(clusterId, oldAggrIds, fromTime, toTime ));
            
        }

        
        //For new aggregates get last 30 days data
        if(! newAggrIds.isEmpty() ) {
            // History window for first-seen ids: NUM_OF_DAYS_DATA days before time. With 30 days =
            // 2,592,000,000 ms, a time of 3,000,000,000 gives a start of 408,000,000.
            Date fromTime = new Date( time - TimeUnit.DAYS.toMillis(ServiceUtils.NUM_OF_DAYS_DATA) );
            sampleMap.putAll(resourceAggrDao.getSamples(clusterId, newAggrIds, fromTime, toTime ));
        }
        
        List<HeadroomHistoricalResource> aggrResources;
        if (isFirstTime) {
            LOG.info("First time call - populating Aggregate cache");
            aggrResources = objHRCachemanager.populateResourceAggrCache(clusterId, sampleMap);
        } else {
            // Later calls update the cache with the merged samples of both old and new aggregates,
            // together with the set of ids that were already cached.
            aggrResources = objHRCachemanager.updateResourceAggrCache(clusterId, sampleMap, oldAggrIds);
        }
        
        return aggrResources;
    }
    
    @Override
    public List<HeadroomHistoricalResource> getResourceCPUStats(long clusterId, long time) {
        Date toTime = new Date(time);
        
        // Follows the same flow as the aggregate path but uses node ids and the node cache; in
        // addition, the node topology map is handed to the cache manager and utilization is merged
        // in afterwards.
        boolean isFirstTime = ( ! objHRCachemanager.isClusterNodeInCache(clusterId) );
        
        Set<Long> nodeIds = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode().keys();
        LOG.debug("Node list size -{}-, nodeIds -{}-", nodeIds.size(), nodeIds);
        
        Set<Long> newNodeIds = new HashSet<Long>();
        Set<Long> oldNodeIds = new HashSet<Long>();
        Map<Long, List<Sample<ResourceHRCPUStatisticType>>> sampleMap = new HashMap<Long, List<Sample<ResourceHRCPUStatisticType>>>();
        if(isFirstTime) {
            LOG.info("All nodes are new nodes");
            newNodeIds = nodeIds;
        } else {
            Set<Long> cachedNodeIds = objHRCachemanager.getClusterCachedNodeIds(clusterId);
            LOG.debug("Cached nodeIds -{}-", cachedNodeIds.size(), cachedNodeIds);
            for(Long currNodeId: nodeIds)
            {
                if(cachedNodeIds.contains(currNodeId))
                {
                    oldNodeIds.add(currNodeId);
                } else {
                    newNodeIds.add(currNodeId);
                }
            }
            LOG.debug("oldNodeIds -{}-", oldNodeIds.size(), oldNodeIds);
            LOG.debug("newNodeIds -{}-", newNodeIds.size(), newNodeIds);
            LOG.debug("Last time the cache was updated - {}", objHRCachemanager.getClusterCachedNodeLastUpdatedTime(clusterId));
            
            // Same one-millisecond offset as for aggregates, so the sample at the last node update
            // is not fetched again.
            Date fromTime = new Date(objHRCachemanager.getClusterCachedNodeLastUpdatedTime(clusterId)+1);
            
            // Get samples that were loaded later for the old nodes and append it to the cache
            sampleMap.putAll(resourceCPUDao.getSamples(oldNodeIds, fromTime, toTime));
        }
        
        //For new nodes get last 30 days data
        if(! newNodeIds.isEmpty())
        {
            Date fromTime = new Date(time - TimeUnit.DAYS.toMillis(ServiceUtils.NUM_OF_DAYS_DATA));
            sampleMap.putAll(resourceCPUDao.getSamples(newNodeIds, fromTime, toTime));
        }
        
        //Update cache for the provided and the old nodes
        List<HeadroomHistoricalResource> nodeResources; 
        if(isFirstTime) {
            LOG.info("First time call - populating Node cache");
            // The topology is looked up again here and its node map passed along with the samples.
            nodeResources = objHRCachemanager.populateResourceNodeCache(clusterId, sampleMap, objTopologyService.getClusterTopology(clusterId).getNodeIdToNode());  
        } else {
            nodeResources = objHRCachemanager.updateResourceNodeCache(clusterId, sampleMap, objTopologyService.getClusterTopology(clusterId).getNodeIdToNode());
        }
        
        // Get the node utilization at the requested time
        Map<Long,List<Sample<NodeStatisticType>>> nodeStats = nodeStatDao.getPerformanceSamples(nodeIds, toTime, toTime, false, NodeStatisticType.UTILIZATION_PERCENT);
        
        // Combine the statistics for both HeadroomResource and NodeStatistics
        for(HeadroomHistoricalResource entry: nodeResources)
        {
            // A cached sample later than the requested time is only logged; the entry is still
            // returned and simply receives no utilization.
            if(entry.getSample().getTime() > time) {
                LOG.error("Node Utilization: FOUND TIME LATER THAN "+toTime.toString()+" AT TIME "+new Date(entry.getSample().getTime()).toString());
            }
            List<Sample<NodeStatisticType>> sampleList;
            // Utilization is attached only when the entry's latest sample is exactly at time and
            // the node stats query, a range from toTime to toTime, returned samples for that node.
            // Only the first sample of that list is read, and an empty sample or a missing value
            // leaves the entry without the counter.
            if(entry.getSample().getTime() == time && (sampleList = nodeStats.get( entry.getId() )) != null) {
                Sample<NodeStatisticType> s = sampleList.get(0);
                if (!s.isEmpty() ) {
                    Float nodeUtilization = s.getStatistic( NodeStatisticType.UTILIZATION_PERCENT );
                    if(nodeUtilization != null) {
                        // Stored under the enum name as a one-slot array, the same shape used for
                        // counters that keep only their last value, replacing any earlier value
                        // under that key.
                        entry.getSample().getStatMap().put( NodeStatisticType.UTILIZATION_PERCENT.name(), new float[]{ nodeUtilization});
                    }
                }
            }
            
        }
        
        return nodeResources;
    }
    
    
    @Override
    @Transactional
    public <E extends Enum<E>> List<Sample<E>> insertAggrStats(long clusterId,
            List<HeadroomResource> resources) {

        // Null or empty input writes nothing and returns an immutable empty list.
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyList();
        }

        // The sample time comes from the first sample of the first resource, so the batch is
        // treated as sharing one timestamp; a first resource with no samples raises
        // IndexOutOfBoundsException.
        long sampleTime = resources.get(0).getSamples().get(0).getTime();
        // Deletion comes before insertion; with @Transactional both run in one transaction when
        // called through the Spring proxy, so a runtime failure in the insert also rolls back the
        // delete.
        aggrDao.deleteSample(clusterId, clusterId, sampleTime);

        ClusterTopology clusterTopo = objTopologyService.getClusterTopology(clusterId);
        // Conversion skips resources whose resource aggregate or parent aggregate is missing or
        // untyped, and non-HDD parts of hybrid aggregates. The map can therefore hold fewer
        // entries than there are resources, and its samples are keyed by the parent aggregate id.
        Map<Long, List<Sample<AggregateHeadroomStatisticType>>> aggrHeadroomStatMap = ServiceUtils.toOPMAggrSample(resources,
                clusterTopo.getResourceAggrIdToResourceAggr(), clusterTopo.getAggrIdToAggregate());

        aggrDao.insertSamples(clusterId, aggrHeadroomStatMap);
        
        List<Sample<E>> aggrSamples = new ArrayList<Sample<E>>();
        for (List<Sample<AggregateHeadroomStatisticType>> aggrStatList : aggrHeadroomStatMap
                .values()) {
            for (Sample<AggregateHeadroomStatisticType> aggrSample : aggrStatList) {
                // Unchecked cast: the list really holds AggregateHeadroomStatisticType samples, so
                // callers must bind E to that type.
                aggrSamples.add((Sample<E>) aggrSample);
            }
        }
        return aggrSamples;
    }

    @Override
    @Transactional
    public <E extends Enum<E>> List<Sample<E>> insertNodeStats(long clusterId,
            List<HeadroomResource> resources) {
        if (resources == null || resources.isEmpty()) {
            return Collections.emptyList();
        }

        long sampleTime = resources.get(0).getSamples().get(0).getTime();
        // One delete per resource, each by the resource's own id but all at the first resource's
        // timestamp.
        resources.forEach(resource -> nodeHeadroomDao.deleteSample(resource.getId(), sampleTime));

        // Unlike the aggregate path there is no topology filtering: every resource becomes samples
        // keyed by its own id, and a stat name that is not a NodeHeadroomStatisticType constant
        // makes valueOf throw IllegalArgumentException.
        Map<Long, List<Sample<NodeHeadroomStatisticType>>> nodeHeadroomStatMap = ServiceUtils.toOPMNodeSample(resources);
                

        nodeHeadroomDao.insertSamples(nodeHeadroomStatMap);

        List<Sample<E>> nodeSamples = new ArrayList<Sample<E>>();
        for (List<Sample<NodeHeadroomStatisticType>> nodeStatList : nodeHeadroomStatMap.values()) {
            for (Sample<NodeHeadroomStatisticType> nodeSample : nodeStatList) {
                // Same unchecked cast as for aggregates; callers must bind E to
                // NodeHeadroomStatisticType.
                nodeSamples.add((Sample<E>) nodeSample);
            }
        }
        return nodeSamples;
    }

    @Override
    public Map<NodeFailoverData.Role, NodeFailoverData> getNodeFailoverPlanningInfo(long nodeId, Long partnerNodeId,
            long startTime, long endTime) {
        return nodeHeadroomDao.getNodeFailoverPlanningInfo(nodeId, partnerNodeId, startTime,
                endTime);
    }

    /**
     * Setter injection: Spring wires each collaborator through these setters, and every method
     * above dereferences them without null checks.
     */
    @Autowired
    public void setAggrDao(IAggregateHeadroomStatDao aggrDao) {
        this.aggrDao = aggrDao;
    }

    @Autowired
    public void setNodeStatDao(INodeStatDao nodeDao) {
        this.nodeStatDao = nodeDao;
    }
    
    @Autowired
    public void setNodeDao(INodeHeadroomStatDao nodeDao) {
        this.nodeHeadroomDao = nodeDao;
    }
    
    @Autowired
    public void setResourceAggrDao(IResourceHRAggrDao resourceAggrDao) {
        this.resourceAggrDao = resourceAggrDao;
    }
    
    @Autowired
    public void setResourceCPUDao(IResourceHRCPUDao resourceCPUDao) {
        this.resourceCPUDao = resourceCPUDao;
    }
    
    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }
    
    @Autowired
    public void setHeadroomCacheManager(HeadroomCacheManager objHRCachemanager) {
        this.objHRCachemanager = objHRCachemanager;
    }

    
    
}
