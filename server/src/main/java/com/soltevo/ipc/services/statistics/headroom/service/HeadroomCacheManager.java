/*
 * Holds per-cluster, in-memory headroom history for aggregates and for nodes. Each cache maps a
 * cluster id to an inner map from object id to a HeadroomHistoricalResource, and each cache has
 * its own read-write lock. The populate methods build a fresh inner map from fetched sample lists,
 * trimmed to a 30-day window, and swap it in. The update methods prune objects that are gone,
 * shift old observations out of existing resources, fold in new samples and add newly seen
 * objects. Readers get map copies, key sets or the newest sample time. The window size comes from
 * the injected config service, so setConfigService must run before any populate or update call.
 */
package com.soltevo.ipc.services.statistics.headroom.service;

import com.soltevo.ipc.domain.headroom.AggregateHeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.NodeHeadroomHistoricalResource;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.openhft.koloboke.collect.ObjCollection;
import net.openhft.koloboke.collect.ObjIterator;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * In-memory cache that holds the latest, near real time stats for the resources and objects
 */
@Service
public class HeadroomCacheManager {
    private static final Logger LOG = LoggerFactory.getLogger(HeadroomCacheManager.class);
    /**
     * Supplies the stat period in minutes that getPerformanceSamplesNumber divides into the window
     * length; it is null until the setter injection has run.
     */
    private IConfigService configService;
    //Map key - clusterId
    //Map Value - HashLongObjMap are used for minimum overhead  - key of the map - resource or object id
    // - aggregateId or nodeId
    private HashLongObjMap<HashLongObjMap<HeadroomHistoricalResource>> headroomAggregateCache = HashLongObjMaps.newMutableMap();
    /**
     * Same layout as the aggregate cache, but the inner map is keyed by node id.
     */
    private HashLongObjMap<HashLongObjMap<HeadroomHistoricalResource>> headroomNodeCache = HashLongObjMaps.newMutableMap();
    /**
     * Separate locks let aggregate and node traffic proceed independently; only clearHeadroomCache
     * holds both at once.
     */
    private ReadWriteLock aggregateCacheLock = new ReentrantReadWriteLock();
    private ReadWriteLock nodeCacheLock = new ReentrantReadWriteLock();
    /**
     * Names the stat arrays that removeEntries shifts for each resource type. Only AGGREGATE and
     * NODE have entries, so a resource of any other type would yield a null list there.
     */
    private static final Map<HeadroomHistoricalResource.HHRType, List<String>> CACHED_SPECIFIC_STATS = new HashMap<>();

    static {
        CACHED_SPECIFIC_STATS.put(HeadroomHistoricalResource.HHRType.AGGREGATE, Arrays.asList(
                ResourceHRAggrStatisticType.CURRENT_UTIL.toString(),
                ResourceHRAggrStatisticType.CURRENT_LATENCY.toString(),
                ResourceHRAggrStatisticType.SERVICE_TIME_SUM.toString()));
        CACHED_SPECIFIC_STATS.put(HeadroomHistoricalResource.HHRType.NODE, Arrays.asList(
                ResourceHRCPUStatisticType.CURRENT_UTIL.toString(),
                ResourceHRCPUStatisticType.CURRENT_LATENCY.toString(),
                ResourceHRCPUStatisticType.WAFL_HI_PRI_SERVICE_TIME_SUM.toString()));
    }

    /**
     * Returns the shared static map itself, so any change a caller makes alters which stats
     * removeEntries trims for every instance.
     */
    public static Map<HeadroomHistoricalResource.HHRType, List<String>> getCachedSpecificStats() {
        return CACHED_SPECIFIC_STATS;
    }

    /**
     * Clear the cache for a given clusterId.
     * @param clusterId
     */
    public void clearHeadroomCache(long clusterId) {
        try {
            // Both write locks are held across the two removals, so no reader of either cache runs
            // in between. Locks are taken aggregate first, then node; any code that takes both
            // must keep that order.
            aggregateCacheLock.writeLock().lock();
            nodeCacheLock.writeLock().lock();
            // The presence check only avoids a needless remove; removing an absent cluster id
            // would leave the map unchanged anyway.
            if (!headroomAggregateCache.isEmpty() && headroomAggregateCache.get(clusterId) != null)
                headroomAggregateCache.remove(clusterId);
            if (!headroomNodeCache.isEmpty() && headroomNodeCache.get(clusterId) != null)
                headroomNodeCache.remove(clusterId);
        } finally {
            aggregateCacheLock.writeLock().unlock();
            nodeCacheLock.writeLock().unlock();
        }
    }

    /**
     * A cached cluster yields an immutable copy of its inner map, while an unknown cluster yields
     * a new empty mutable map. The copy shares the resource objects, so later in-place updates by
     * removeEntries and setSample show through it.
     */
    public HashLongObjMap<HeadroomHistoricalResource> getHeadroomAggregateCache(long clusterId) {
        try {
            aggregateCacheLock.readLock().lock();
            if(headroomAggregateCache.isEmpty() || headroomAggregateCache.get(clusterId)==null){
                return HashLongObjMaps.newMutableMap(0);
            }
            HashLongObjMap<HeadroomHistoricalResource> copyHeadroomAggrCache = HashLongObjMaps.newImmutableMap(headroomAggregateCache.get(clusterId));
            return copyHeadroomAggrCache;
        } finally {
            aggregateCacheLock.readLock().unlock();
        }
    }

    /**
     * Node counterpart of getHeadroomAggregateCache, with the same copy and shared-resource
     * behaviour.
     */
    public HashLongObjMap<HeadroomHistoricalResource> getHeadroomNodeCache(long clusterId) {
        try {
            nodeCacheLock.readLock().lock();
            if(headroomNodeCache.isEmpty() || headroomNodeCache.get(clusterId)==null){
                return HashLongObjMaps.newMutableMap(0);
            }
            HashLongObjMap<HeadroomHistoricalResource> copyHeadroomNodeCache = HashLongObjMaps.newImmutableMap(headroomNodeCache.get(clusterId));
            return copyHeadroomNodeCache;
        } finally {
            nodeCacheLock.readLock().unlock();
        }
    }

    /* Check if the cache is populated for a given cluster */
    public boolean isClusterAggrInCache(long clusterId) {
        try {
            aggregateCacheLock.readLock().lock();
            return headroomAggregateCache.containsKey(clusterId);
        } finally {
            aggregateCacheLock.readLock().unlock();
        }
    }

    /* Check if the cache is populated for a given cluster */
    public boolean isClusterNodeInCache(long clusterId) {
        try {
            nodeCacheLock.readLock().lock();
            return headroomNodeCache.containsKey(clusterId);
        } finally {
            nodeCacheLock.readLock().unlock();
        }
    }

    /* Return set of aggregateIds */
    public Set<Long> getClusterCachedAggrIds(long clusterId){
        try {
            aggregateCacheLock.readLock().lock();
            return headroomAggregateCache.containsKey(clusterId) ? headroomAggregateCache.get(clusterId).keySet() : Collections.emptySet();
        } finally {
            aggregateCacheLock.readLock().unlock();
        }
    }

    /* Return set of nodeIds */
    public Set<Long> getClusterCachedNodeIds(long clusterId){
        try {
            nodeCacheLock.readLock().lock();
            return headroomNodeCache.containsKey(clusterId) ? headroomNodeCache.get(clusterId).keySet() : Collections.emptySet();
        } finally {
            nodeCacheLock.readLock().unlock();
        }
    }

    /* Return the time, when the last aggregate associated with a cluster is updated */
    public long getClusterCachedAggrLastUpdatedTime(long clusterId){
        try {
            aggregateCacheLock.readLock().lock();
            return getMaxSampleTime(headroomAggregateCache.get(clusterId).values());
        } finally {
            aggregateCacheLock.readLock().unlock();
        }
    }

    /* Return the time, when the last node associated with a cluster is updated */
    public long getClusterCachedNodeLastUpdatedTime(long clusterId){
        try {
            nodeCacheLock.readLock().lock();
            return getMaxSampleTime(headroomNodeCache.get(clusterId).values());
        } finally {
            nodeCacheLock.readLock().unlock();
        }
    }

    /**
     * Starts from 0, so an empty collection returns 0, as do resources whose times are all 0 or
     * negative. For example, times 100, 250 and 180 return 250. Every resource must carry a
     * non-null sample.
     */
    private static long getMaxSampleTime(ObjCollection<HeadroomHistoricalResource> headroomResources){
        long maxTime = 0;
        for(HeadroomHistoricalResource resource : headroomResources) {
            long curTime = resource.getSample().getTime();
            if(curTime > maxTime) {
                maxTime = curTime;
            }
        }
        return maxTime;
    }

    /**
     * Adding - newly fetched the cluster aggregates, headroom specific 30 day samples to the aggregateCache
     */
    public List<HeadroomHistoricalResource> populateResourceAggrCache(long clusterId, Map<Long, List<Sample<ResourceHRAggrStatisticType>>> objSampleMap) {
        HashLongObjMap<HeadroomHistoricalResource> aggResourcesCacheMap = HashLongObjMaps.newMutableMap();
        if (objSampleMap != null && !objSampleMap.isEmpty()) {
            for (Map.Entry<Long, List<Sample<ResourceHRAggrStatisticType>>> entry : objSampleMap.entrySet()) {
                if (entry.getValue() == null || entry.getValue().isEmpty())
                    continue;
                Long aggrId = entry.getKey();
                LOG.debug("In populateResourceAggrCache Creating an AggregateHeadroomHistoricalResource with aggrId - -{}-", aggrId);
                HeadroomHistoricalResource resource = new AggregateHeadroomHistoricalResource(aggrId);
                // Assuming a 5-minute stat period, 30 days is 43200 / 5 = 8640 observations. A
                // 9000-entry list is then cut to subList(360, 9000), keeping its last 8640
                // entries.
                int maxObservations = getPerformanceSamplesNumber(30);
                List<Sample<ResourceHRAggrStatisticType>> samples = entry.getValue();
                if (samples.size() > maxObservations) {
                    samples = samples.subList(samples.size()-maxObservations, samples.size());
                }
                resource.setSample(ServiceUtils.toHeadroomHistoricalSample(samples, resource, maxObservations));
                aggResourcesCacheMap.put(aggrId,resource);
            }
            LOG.debug("Number of aggregates for which samples are returned - -{}-", aggResourcesCacheMap.size());
            try {
                aggregateCacheLock.writeLock().lock();
                // Replaces the whole inner map, so aggregates missing from this fetch are dropped
                // for the cluster.
                headroomAggregateCache.put(clusterId, aggResourcesCacheMap);
                return new ArrayList<>(aggResourcesCacheMap.values());
            } finally {
                aggregateCacheLock.writeLock().unlock();
            }
        }
        return new ArrayList<>();
    }


    /**
     * Adding - newly fetched the cluster nodes, headroom specific 30 day samples to the nodeCache
     */
    public List<HeadroomHistoricalResource> populateResourceNodeCache(long clusterId, Map<Long, List<Sample<ResourceHRCPUStatisticType>>> objSampleMap, Cache<Long, Node> nodes) {
        HashLongObjMap<HeadroomHistoricalResource> nodeResourcesCacheMap = HashLongObjMaps.newMutableMap();
        if (objSampleMap != null && !objSampleMap.isEmpty()) {
            for (Map.Entry<Long, List<Sample<ResourceHRCPUStatisticType>>> entry : objSampleMap.entrySet()) {
                if (entry.getValue() == null || entry.getValue().isEmpty())
                    continue;
                Long nodeId = entry.getKey();
                LOG.debug("In populateResourceNodeCache Creating a NodeHeadroomHistoricalResource with nodeId - -{}-", nodeId);
                Node node = nodes.get(nodeId);
                HeadroomHistoricalResource resource = new NodeHeadroomHistoricalResource(nodeId, node.getPartnerNodeId(), node.getNumberOfProcessors());
                int maxObservations = getPerformanceSamplesNumber(30);
                List<Sample<ResourceHRCPUStatisticType>> samples = entry.getValue();
                if (samples.size() > maxObservations) {
                    samples = samples.subList(samples.size()-maxObservations, samples.size());
                }
                resource.setSample(ServiceUtils.toHeadroomHistoricalSample(samples, resource, maxObservations));
                nodeResourcesCacheMap.put(nodeId,resource);
            }
            LOG.debug("Number of nodes for which samples are returned - -{}-", nodeResourcesCacheMap.size());
            try {
                nodeCacheLock.writeLock().lock();
                // Replaces the cluster's node map wholesale, the same way the aggregate populate
                // does.
                headroomNodeCache.put(clusterId, nodeResourcesCacheMap);
                return new ArrayList<>(nodeResourcesCacheMap.values());
            } finally {
                nodeCacheLock.writeLock().unlock();
            }
        }
        return new ArrayList<>();
    }

    /**
     * The method is responsible for
     * Updating the aggregate cache that is already present in map with newer samples
     * Filter already existing samples to the 30 day limit
     * Add the newly found aggregates to the aggregate cache
     */
    public List<HeadroomHistoricalResource> updateResourceAggrCache(long clusterId, Map<Long, List<Sample<ResourceHRAggrStatisticType>>> objSampleMap, Set<Long> oldAggrIds) {
        HeadroomHistoricalResource objAggregateHeadroomHistoricalResource;
        HashLongObjMap<HeadroomHistoricalResource> aggResourcesCacheMap = headroomAggregateCache.get(clusterId);
        try {
            aggregateCacheLock.writeLock().lock();
            // Pruning runs even when objSampleMap is null or empty, so an update with no samples
            // still drops vanished aggregates.
            removeOldObjFromCache(oldAggrIds, aggResourcesCacheMap);
            if (objSampleMap != null && !objSampleMap.isEmpty()) {
                for (Map.Entry<Long, List<Sample<ResourceHRAggrStatisticType>>> entry : objSampleMap.entrySet()) {
                    Long aggrId = entry.getKey();
                    if (aggResourcesCacheMap.containsKey(aggrId)) {
                        LOG.trace("Updating aggrCacheMap for aggrd {}", aggrId);
                        objAggregateHeadroomHistoricalResource = aggResourcesCacheMap.get(aggrId);
                        // Frees space in the existing arrays before the new samples are converted
                        // onto the same resource. This keeps the stored observation count within
                        // the 30-day window.
                        removeEntries(entry.getValue().size(), objAggregateHeadroomHistoricalResource);
                        objAggregateHeadroomHistoricalResource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), objAggregateHeadroomHistoricalResource, getPerformanceSamplesNumber(30)));
                    } else {
                        //Adding the newly discovered aggregates after the cache was initialized
                        LOG.debug("Adding new aggregate samples to the cache with with aggrId - |{}|", aggrId);
                        objAggregateHeadroomHistoricalResource = new AggregateHeadroomHistoricalResource(aggrId);
                        objAggregateHeadroomHistoricalResource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), objAggregateHeadroomHistoricalResource, getPerformanceSamplesNumber(30)));
                        aggResourcesCacheMap.put(aggrId, objAggregateHeadroomHistoricalResource);
                    }
                }
                LOG.debug("Number of aggregates for which samples are returned - -{}-",aggResourcesCacheMap.values().size());
            }
            // The result covers every resource still cached for the cluster, including those that
            // received no new samples in this call.
            return new ArrayList<>(aggResourcesCacheMap.values());
        } finally {
            aggregateCacheLock.writeLock().unlock();
        }
    }


    /**
     * The method is responsible for
     * Updating the nodes cache with newer samples that is already present in nodeMap
     * Filter already existing samples to the 30 day limit
     * Add the newly found nodes to the node cache
     */
    public List<HeadroomHistoricalResource> updateResourceNodeCache(long clusterId, Map<Long, List<Sample<ResourceHRCPUStatisticType>>> objSampleMap, Cache<Long, Node> nodes) {
        HeadroomHistoricalResource objNodeHeadroomHistoricalResource;
        HashLongObjMap<HeadroomHistoricalResource> nodeResourcesCacheMap = headroomNodeCache.get(clusterId);
        Set<Long> nodeIds = nodes.keys();
        try {
            nodeCacheLock.writeLock().lock();
            // Drops cached nodes that are no longer keys of the supplied node cache.
            removeOldObjFromCache(nodeIds, nodeResourcesCacheMap);
            if (objSampleMap != null && !objSampleMap.isEmpty()) {
                Node node;
                for (Map.Entry<Long, List<Sample<ResourceHRCPUStatisticType>>> entry : objSampleMap.entrySet()) {
                    Long nodeId = entry.getKey();
                    if (nodeResourcesCacheMap.containsKey(nodeId)) {
                        objNodeHeadroomHistoricalResource = nodeResourcesCacheMap.get(nodeId);
                        removeEntries(entry.getValue().size(), objNodeHeadroomHistoricalResource);
                        objNodeHeadroomHistoricalResource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), objNodeHeadroomHistoricalResource, getPerformanceSamplesNumber(30)));
                    } else {
                        //Adding the newly discovered nodes after the cache was initialized
                        LOG.debug("Adding new node samples to the cache with with nodeId - |{}|", nodeId);
                        node = nodes.get(nodeId);
                        objNodeHeadroomHistoricalResource = new NodeHeadroomHistoricalResource(nodeId, node.getPartnerNodeId(), node.getNumberOfProcessors());
                        objNodeHeadroomHistoricalResource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), objNodeHeadroomHistoricalResource, getPerformanceSamplesNumber(30)));
                        nodeResourcesCacheMap.put(nodeId, objNodeHeadroomHistoricalResource);
                    }
                }
                LOG.debug("Number of nodes for which samples are returned - -{}-",nodeResourcesCacheMap.values().size());
            }
            return new ArrayList<>(nodeResourcesCacheMap.values());
        } finally {
            nodeCacheLock.writeLock().unlock();
        }
    }

    /**
     * Remove the cached entries whose ids are not contained in objIds
     */
    private static void removeOldObjFromCache(Set<Long> objIds, HashLongObjMap<HeadroomHistoricalResource> objResourcesCacheMap) {
        List<Long> listOfKeysToRemove = new ArrayList<>();
        ObjIterator<Map.Entry<Long, HeadroomHistoricalResource>> iterator = objResourcesCacheMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long,HeadroomHistoricalResource> entry = iterator.next();
            if (!objIds.contains(entry.getKey())){
                LOG.debug("Removing object samples, which no longer exists, with object id - |{}|", entry.getKey());
                listOfKeysToRemove.add(entry.getKey());
            }
        }
        if (!listOfKeysToRemove.isEmpty()){
            try {
                objResourcesCacheMap.keySet().removeAll(listOfKeysToRemove);
            }catch (Exception e){
                LOG.error("Error while removing old objects from cache {}",e);
            }
        }
    }

    /**
     * Shifts each cached stat array left just enough that the current observations plus count new
     * ones fit the window. Example with a window of 8640: 8600 stored and count 100 gives 60 to
     * drop. Elements 60 to 8599 move to positions 0 to 8539, and the observation count becomes
     * 8540. If the total does not exceed the window, nothing changes.
     */
    private void removeEntries(int count, HeadroomHistoricalResource objHeadroomHistoricalResource){
        HeadroomHistoricalResource.HHRType type = objHeadroomHistoricalResource.getType();
        List<String> cachedStats = CACHED_SPECIFIC_STATS.get(type);

        float[] counterValueArr;
        int counterValueCount = objHeadroomHistoricalResource.getSample().getNumOfObservations();
        int countValuesToBeRemoved = (counterValueCount+count) - getPerformanceSamplesNumber(30);
        if(countValuesToBeRemoved > 0) {
            for (String cachedStat : cachedStats) {
                // Only the stats listed for this resource type are shifted, and each named array
                // must exist in the sample's stat map.
                counterValueArr = objHeadroomHistoricalResource.getSample().getStatMap().get(cachedStat);
                System.arraycopy(counterValueArr, countValuesToBeRemoved, counterValueArr, 0, counterValueCount - countValuesToBeRemoved);
            }
            // Arrays keep their length; only the stored observation count shrinks, marking where
            // new data can be written.
            objHeadroomHistoricalResource.getSample().setNumOfObservations(counterValueCount - countValuesToBeRemoved);
        }
    }

    /**
     * Returns the number of performance samples needed to be polled for in a given number of days
     * @param days - Number of days
     * @return num of samples
     */
    public int getPerformanceSamplesNumber(int days) {
        long statSample = configService.getStatTimePeriodInMins();
        return (int) (TimeUnit.DAYS.toMinutes(days) / statSample);
    }

    /**
     * Setter injection by Spring; configService is null, and window calculations fail, until this
     * has run.
     */
    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }
}
