/*
 * Keeps per-storage-system conformance state in memory: one config per storage system key, plus
 * three maps keyed by storage system and then by a long time value, holding raw stats (new),
 * results being worked on (processing) and finished results (processed). Each of the four maps is
 * guarded by synchronizing on the map object itself, and three generic helpers do the
 * get-or-create, lookup and remove-with-cleanup for the three time-keyed maps. A config must be
 * stored with addConfig before updateConfig can apply change sets to it. Callers move a time slot
 * between stages with the update, retrieve and remove methods, and the class never copies data
 * between maps itself. Processed results are capped at three time entries per storage system,
 * dropping the smallest times first.
 */
package com.soltevo.slo.conformance.coordinator;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.IopsDensitySLCConfig;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.domain.ConformanceConfig;
import com.soltevo.slo.conformance.domain.ConformanceStats;
import com.soltevo.slo.conformance.domain.SLCConfig;
import com.soltevo.slo.conformance.domain.StorageSystemConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In-memory cache for holding new conformance stats, processing and processed results, and configs.
 *
 */
public class ConformanceCache {
    private static final Logger LOG = LoggerFactory.getLogger(ConformanceCache.class);
    //Note that we also use this to signal for checking of older data/cache cleanup
    private static final int NUM_OF_PROCESSED_RESULTS_TO_KEEP = 3;

    /**
     * Storage system key to its config; also the lock object for every config read and write.
     */
    private final Map<String, ConformanceConfig> configCache;
    /**
     * Storage system key to (time to raw stats); a storage system entry is removed once its last
     * time is removed.
     */
    private final Map<String, HashLongObjMap<ConformanceStats>> newCache;
    /**
     * Storage system key to (time to results still being produced).
     */
    private final Map<String, HashLongObjMap<List<ConformanceResult>>> processingCache;
    /**
     * Storage system key to (time to finished results), trimmed by updateProcessed to at most
     * three times per storage system.
     */
    private final Map<String, HashLongObjMap<List<ConformanceResult>>> processedCache;

    public ConformanceCache() {
        configCache = Maps.newHashMap();
        newCache = Maps.newHashMap();
        processingCache = Maps.newHashMap();
        processedCache = Maps.newHashMap();
    }

    /**
     * Applies the change maps to the cached config in place and returns that same mutated object,
     * or null when no config exists for the key. Callers already holding the config from
     * retrieveConfig see the changes too.
     */
    public ConformanceConfig updateConfig(String storageSystemKey,
                                    Map<String, WorkloadConfig> workloadConfigChanges,
                                    Map<String, List<SingleStatSLCConfig>> ssSLCConfigChanges,
                                    Map<String, IopsPerTBSLCConfig> iopsPerTBSLCConfigChanges,
                                    Map<String, IopsDensitySLCConfig> iopsDensitySLCConfigChanges) {
        //We want to do it atomically, hence using synchronized block
        synchronized (configCache) {
            // The check and the get happen under one lock, so a concurrent removeStorageSystem
            // cannot slip in between them.
            if (configCache.containsKey(storageSystemKey)) {
                ConformanceConfig config = configCache.get(storageSystemKey);

                // Workload changes go first because the keys they delete are needed afterwards to
                // prune the three SLC maps.
                List<String> deletedWorkloads = updateWorkloadConfig(config.getWorkloadConfigMap(), workloadConfigChanges);

                Map<String, List<SingleStatSLCConfig>> ssConfigMap = config.getWorkloadSingleStatSLCConfigMap();
                updateWorkloadSingleStatSLCConfig(ssConfigMap, ssSLCConfigChanges);

                Map<String, IopsPerTBSLCConfig> iopsPerTBConfigMap = config.getWorkloadIopsPerTBSLCConfigMap();
                updateWorkloadIopsPerTBSLCConfig(iopsPerTBConfigMap, iopsPerTBSLCConfigChanges);

                Map<String, IopsDensitySLCConfig> iopsDensityConfigMap = config.getWorkloadIopsDensitySLCConfigMap();
                updateWorkloadIopsDensitySLCConfig(iopsDensityConfigMap, iopsDensitySLCConfigChanges);

                // Pruning runs after the SLC changes, so an SLC change sent in the same batch as a
                // DELETE of its workload is still dropped. For example, deleting workload w1 while
                // creating an IOPS/TB config for w1 leaves no w1 entry.
                for (String wkldKey : deletedWorkloads) {
                    ssConfigMap.remove(wkldKey);
                    iopsPerTBConfigMap.remove(wkldKey);
                    iopsDensityConfigMap.remove(wkldKey);
                }

                Set<String> allWorkloads = config.getWorkloadConfigMap().keySet();

                // These checks only log; an SLC config for a workload without a workload config is
                // kept in the map.
                if (!allWorkloads.containsAll(ssConfigMap.keySet())) {
                    LOG.error("Workloads with Single Stat SLC config must have workloadConfig, storage system {}. Got {} single Stat SLC config but only {} workloadConfig",
                            storageSystemKey, ssConfigMap.size(), allWorkloads.size());
                }

                if (!allWorkloads.containsAll(iopsPerTBConfigMap.keySet())) {
                    LOG.error("Workloads with IOPS/TB SLC config must have workloadConfig, storage system {}. Got {} IOPS/TB slc config but only {} workloadConfig",
                            storageSystemKey, iopsPerTBConfigMap.size(), allWorkloads.size());
                }

                if (!allWorkloads.containsAll(iopsDensityConfigMap.keySet())) {
                    LOG.error("Workloads with IOPS Density SLC config must have workloadConfig, storage system {}. Got {} IOPS Density slc config but only {} workloadConfig",
                            storageSystemKey, iopsDensityConfigMap.size(), allWorkloads.size());
                }

                return config;
            } else {
                LOG.warn("Config cache update of storage system {} failed because its config does not exist in the cache.", storageSystemKey);
            }
        }

        return null;
    }

    /**
     * Stores a new config under the key, replacing any existing one outright; its storage system
     * part is always created with change type CREATE.
     */
    public void addConfig(String storageSystemKey, int intervalLenMin,
                          Map<String, WorkloadConfig> workloadConfigMap,
                          Map<String, List<SingleStatSLCConfig>> ssSLCConfigMap,
                          Map<String, IopsPerTBSLCConfig> iopsPerTBSLCConfigMap,
                          Map<String, IopsDensitySLCConfig> iopsDensitySLCConfigMap) {
        final ConformanceConfig config =
                new ConformanceConfig(
                        intervalLenMin,
                        storageSystemKey,
                        new StorageSystemConfig(storageSystemKey, ChangeType.CREATE),
                        workloadConfigMap,
                        ssSLCConfigMap,
                        iopsPerTBSLCConfigMap,
                        iopsDensitySLCConfigMap);
        synchronized (configCache) {
            configCache.put(storageSystemKey, config);
        }
    }

    /**
     * Returns the live cached object; the lock covers only the lookup, not later reads of the
     * object's maps.
     */
    public ConformanceConfig retrieveConfig(String storageSystemKey) {
        synchronized (configCache) {
            return configCache.get(storageSystemKey);
        }
    }

    /**
     * Wraps the stats in a ConformanceStats and stores them under the time, replacing any stats
     * already held for that time.
     */
    public void updateNew(String storageSystemKey, long time, Map<String, WorkloadStats> workloadStatsMap) {
        updateCache(storageSystemKey, time, newCache, new ConformanceStats(workloadStatsMap));
    }

    /**
     * Returns null when the storage system or time is absent, unlike the processing and processed
     * lookups, which return an empty list.
     */
    public ConformanceStats retrieveFromNew(String storageSystemKey, long time) {
        return retrieveFromCache(storageSystemKey, time, newCache);
    }

    public void removeFromNew(String storageSystemKey, long time) {
        removeFromCache(storageSystemKey, time, newCache);
    }

    public void updateProcessing(String storageSystemKey, long time, List<ConformanceResult> results) {
        updateCache(storageSystemKey, time, processingCache, results);
    }

    /**
     * A missing entry yields an immutable empty list, so callers must not add to the result.
     */
    public List<ConformanceResult> retrieveFromProcessing(String storageSystemKey, long time) {
        final List<ConformanceResult> results = retrieveFromCache(storageSystemKey, time, processingCache);
        return (results == null) ? Collections.emptyList() : results;
    }

    public void removeFromProcessing(String storageSystemKey, long time) {
        removeFromCache(storageSystemKey, time, processingCache);
    }

    /**
     * Stores the results, then trims to the three largest times. With times 10, 20 and 30 held,
     * adding 40 gives four entries, and 10 is dropped. Adding 5 to 10, 20, 30 instead drops 5
     * itself at once.
     */
    public void updateProcessed(String storageSystemKey, long time, List<ConformanceResult> results) {
        updateCache(storageSystemKey, time, processedCache, results);

        //Potential racy, so using synchronized block
        synchronized (processedCache) {
            final HashLongObjMap<List<ConformanceResult>> timeDataMap = processedCache.get(storageSystemKey);

            // The overflow check runs in its own lock after updateCache has released
            // processedCache, so another thread may touch this storage system in between; the map
            // is re-fetched here rather than passed back from updateCache, and is null if the
            // storage system was removed in between.
            if (timeDataMap != null && timeDataMap.size() > NUM_OF_PROCESSED_RESULTS_TO_KEEP) {
                // Sorting a copy of the keys ascending puts the oldest time at index 0.
                final List<Long> timeSortedList = Lists.newArrayList(timeDataMap.keySet());
                Collections.sort(timeSortedList);

                //Drop the oldest entries until only the allowed number remains
                while (timeDataMap.size() > NUM_OF_PROCESSED_RESULTS_TO_KEEP) {
                    // remove(0) takes the list index and returns the boxed time, which is unboxed
                    // to remove that key from the primitive-keyed map.
                    timeDataMap.remove(timeSortedList.remove(0).longValue());
                }
            }
        }
    }

    /**
     * Returns the stored list itself when present, or an immutable empty list.
     */
    public List<ConformanceResult> retrieveFromProcessed(String storageSystemKey, long time) {
        final List<ConformanceResult> results = retrieveFromCache(storageSystemKey, time, processedCache);
        return (results == null) ? Collections.emptyList() : results;
    }

    /**
     * Gives a new list holding only results whose workload key equals the given one; empty when
     * none match.
     */
    public List<ConformanceResult> retrieveFromProcessed(String storageSystemKey, String workloadKey, long time) {
        final List<ConformanceResult> results = retrieveFromProcessed(storageSystemKey, time);
        return getResultsByWorkload(results, workloadKey);
    }

    /**
     * The latest entry is the one with the largest time; at most three or four keys are held, so
     * sorting them all stays cheap.
     */
    public List<ConformanceResult> retrieveLatestFromProcessed(String storageSystemKey) {
        synchronized (processedCache) {
            final HashLongObjMap<List<ConformanceResult>> timeDataMap = processedCache.get(storageSystemKey);

            if ((timeDataMap != null) && !timeDataMap.isEmpty()) {
                final List<Long> sortedTimes = Lists.newArrayList(timeDataMap.keySet());
                Collections.sort(sortedTimes);
                // Returns the stored list, not a copy, so it can still be seen by later callers
                // after the lock is released.
                return timeDataMap.get(sortedTimes.get(sortedTimes.size() - 1).longValue());
            }
        }

        return Collections.emptyList();
    }

    /**
     * Filters the newest processed results down to one workload, using the same matching as the
     * time-based variant.
     */
    public List<ConformanceResult> retrieveLatestFromProcessed(String storageSystemKey, String workloadKey) {
        final List<ConformanceResult> results = retrieveLatestFromProcessed(storageSystemKey);
        return getResultsByWorkload(results, workloadKey);
    }

    /**
     * Removing the last time of a storage system also removes its whole entry, through
     * removeFromCache.
     */
    public void removeFromProcessed(String storageSystemKey, long time) {
        removeFromCache(storageSystemKey, time, processedCache);
    }

    //Synchronize this since we do several non-atomic operations
    public synchronized void removeStorageSystem(String storageSystemKey) {
        // The method locks on this cache object and on each map in turn, so every removal
        // excludes threads that hold that map's lock inside the other methods.
        synchronized (configCache) { configCache.remove(storageSystemKey); }
        // No other method locks on this object, so the method-level lock only orders concurrent
        // removeStorageSystem calls; between two of these blocks another thread can see the config
        // gone while stats or results for the key remain.
        synchronized (newCache) { newCache.remove(storageSystemKey); }
        synchronized (processingCache) { processingCache.remove(storageSystemKey); }
        synchronized (processedCache) { processedCache.remove(storageSystemKey); }
    }

    //Private methods

    private static <V> void updateCache(String storageSystemKey,
                                        long time,
                                        Map<String, HashLongObjMap<V>> cache,
                                        V data) {
        //We want to do it atomically, hence using synchronized block
        synchronized (cache) {
            // Shared by all three time-keyed maps; the map passed in is also the lock, so each map
            // is locked separately.
            final HashLongObjMap<V> timeDataMap;

            // Get-or-create: the first write for a storage system creates its primitive-keyed time
            // map.
            if (cache.containsKey(storageSystemKey)) {
                timeDataMap = cache.get(storageSystemKey);
            } else {
                timeDataMap = HashLongObjMaps.newMutableMap();
                cache.put(storageSystemKey, timeDataMap);
            }

            // An existing value at the same time is overwritten, not merged.
            timeDataMap.put(time, data);
        }
    }

    /**
     * Returns null when either the storage system or the time is missing; the public wrappers
     * decide whether to turn that into an empty list.
     */
    private static <V> V retrieveFromCache(String storageSystemKey,
                                           long time,
                                           Map<String, HashLongObjMap<V>> cache) {
        //We want to do it atomically, hence using synchronized block
        synchronized (cache) {
            if (cache.containsKey(storageSystemKey)) {
                final HashLongObjMap<V> timeDataMap = cache.get(storageSystemKey);
                return timeDataMap.get(time);
            }
        }

        return null;
    }

    /**
     * Removing a time that is not present is a no-op, apart from the empty-map cleanup below.
     */
    private static <V> void removeFromCache(String storageSystemKey, long time, Map<String, HashLongObjMap<V>> cache) {
        //We want to do it atomically, hence using synchronized block
        synchronized (cache) {
            if (cache.containsKey(storageSystemKey)) {
                final HashLongObjMap<V> timeDataMap = cache.get(storageSystemKey);

                if (timeDataMap.containsKey(time)) {
                    timeDataMap.remove(time);
                }

                // Dropping the empty inner map keeps retrieveLatestFromProcessed and later
                // updateCache calls working from a fresh map rather than a stale empty one.
                if (timeDataMap.isEmpty()) {
                    cache.remove(storageSystemKey);
                }
            }
        }
    }

    /**
     * Stores each CREATE or UPDATE change object itself as the workload's config and removes
     * DELETE keys. The returned list holds every DELETE key, even keys that had no config.
     */
    private static List<String> updateWorkloadConfig(Map<String, WorkloadConfig> configMap,
                                               Map<String, WorkloadConfig> configChanges) {
        final List<String> deletedWorkloads = Lists.newArrayList();

        for (Map.Entry<String, WorkloadConfig> entry : configChanges.entrySet()) {
            final String wkldKey = entry.getKey();
            final WorkloadConfig wkldConfigChange = entry.getValue();

            switch (wkldConfigChange.getChangeType()) {
                case CREATE:
                case UPDATE:
                    configMap.put(wkldKey, wkldConfigChange);
                    break;
                case DELETE:
                    configMap.remove(wkldKey);
                    deletedWorkloads.add(wkldKey);
                    break;
                // Unknown change types are logged and skipped; the rest of the batch is still
                // applied.
                default:
                    LOG.error("Received unknown workload config change type {} for workload {}",
                            wkldConfigChange.getChangeType(), wkldKey);
                    break;
            }
        }

        return deletedWorkloads;
    }

    /**
     * Merges single-stat SLC changes into the per-workload lists; a workload not yet in the map
     * gets a fresh list.
     */
    private static void updateWorkloadSingleStatSLCConfig(Map<String, List<SingleStatSLCConfig>> configMap,
                                               Map<String, List<SingleStatSLCConfig>> configChanges) {
        for (Map.Entry<String, List<SingleStatSLCConfig>> entry : configChanges.entrySet()) {
            final String wkldKey = entry.getKey();
            final List<SingleStatSLCConfig> ssConfigChangeList = entry.getValue();

            // For a workload that already has a list, each change is merged by stat type into the
            // existing entries. A change whose stat type has no existing entry is appended.
            if (configMap.containsKey(wkldKey)) {
                final List<SingleStatSLCConfig> ssConfigList = configMap.get(wkldKey);

                for (SingleStatSLCConfig ssCC : ssConfigChangeList) {
                    // A new iterator per change is needed because an earlier change may have
                    // removed entries from this list.
                    final Iterator<SingleStatSLCConfig> iter = ssConfigList.iterator();
                    boolean matched = false;

                    while (iter.hasNext()) {
                        final SingleStatSLCConfig ssConfig = iter.next();

                        // Stat types are matched by their getValue() result, and the scan
                        // continues after a match, so every entry with that stat type gets the
                        // change.
                        if (ssConfig.getStatType().getValue() == ssCC.getStatType().getValue()) {
                            matched = true;
                            LOG.debug(">>>>>> QRW Incident Config : "+ssCC.getIncidentConfig());
                            //Updated/added nonnull slc configs (update or remove if config does not exist already)
                            updateSingleStatSLCConfig(wkldKey, ssConfig, ssCC.getRiskConfig(), true);
                            updateSingleStatSLCConfig(wkldKey, ssConfig, ssCC.getIncidentConfig(), false);

                            //Let's not keep around redundant SS Config (we have no risk AND incident in a single Stat slc config)
                            if (ssConfig.getIncidentConfig() == null && ssConfig.getRiskConfig() == null) {
                                LOG.debug(">>>>>>> QRW REMOVING FROM LIST "+ssConfig);
                                iter.remove();
                                LOG.debug(">>>>>>> QRW SUCCESS ");
                            }
                        }
                    }

                    // An unmatched change is appended as it is, whatever change types its risk and
                    // incident configs carry.
                    if (!matched) {
                        ssConfigList.add(ssCC);
                    }
                }
            } else {
                // Copying into a new ArrayList means later merges change a list owned by the
                // cache, not the caller's list.
                final List<SingleStatSLCConfig> ssConfigList = new ArrayList<>();
                ssConfigList.addAll(ssConfigChangeList);
                configMap.put(wkldKey, ssConfigList);
            }
        }
    }

    /**
     * CREATE and UPDATE put the change object into the chosen slot; DELETE clears the slot; any
     * other type is logged and ignored.
     */
    private static void updateSingleStatSLCConfig(String workloadKey, SingleStatSLCConfig ssConfig, SLCConfig configChange, boolean riskOrIncident) {
        if (configChange != null) {
            switch (configChange.getChangeType()) {
                case CREATE:
                case UPDATE:
                    if (riskOrIncident) {
                        ssConfig.setRiskConfig(configChange);
                    } else {
                        ssConfig.setIncidentConfig(configChange);
                    }
                    break;
                case DELETE:
                    if (riskOrIncident) {
                        ssConfig.removeRiskConfig();
                    } else {
                        ssConfig.removeIncidentConfig();
                    }
                    break;
                default:
                    LOG.error("Received unknown {} SLC {} config change type {} for workload {}",
                            ssConfig.getStatType().toString(), (riskOrIncident ? "risk" : "incident"),
                            configChange.getChangeType(), workloadKey);
                    break;
            }
        }
    }

    /**
     * Replace-or-remove per workload: CREATE and UPDATE store the change object itself, DELETE
     * removes the key, and unknown types are logged and skipped.
     */
    private static void updateWorkloadIopsPerTBSLCConfig(Map<String, IopsPerTBSLCConfig> configMap,
                                                   Map<String, IopsPerTBSLCConfig> configChanges) {
        for (Map.Entry<String, IopsPerTBSLCConfig> entry : configChanges.entrySet()) {
            final String wkldKey = entry.getKey();
            final IopsPerTBSLCConfig iopsPerTBConfigChange = entry.getValue();

            switch (iopsPerTBConfigChange.getChangeType()) {
                case CREATE:
                case UPDATE:
                    configMap.put(wkldKey, iopsPerTBConfigChange);
                    break;
                case DELETE:
                    configMap.remove(wkldKey);
                    break;
                default:
                    LOG.error("Received unknown IOPS/TB SLC config change type {} for workload {}",
                            iopsPerTBConfigChange.getChangeType(), wkldKey);
                    break;
            }
        }
    }

    /**
     * Same replace-or-remove rule as the IOPS/TB method, applied to IOPS density configs.
     */
    private static void updateWorkloadIopsDensitySLCConfig(Map<String, IopsDensitySLCConfig> configMap,
                                                     Map<String, IopsDensitySLCConfig> configChanges) {
        for (Map.Entry<String, IopsDensitySLCConfig> entry : configChanges.entrySet()) {
            final String wkldKey = entry.getKey();
            final IopsDensitySLCConfig iopsDensityConfigChange = entry.getValue();

            switch (iopsDensityConfigChange.getChangeType()) {
                case CREATE:
                case UPDATE:
                    configMap.put(wkldKey, iopsDensityConfigChange);
                    break;
                case DELETE:
                    configMap.remove(wkldKey);
                    break;
                default:
                    LOG.error("Received unknown IOPS densityB SLC config change type {} for workload {}",
                            iopsDensityConfigChange.getChangeType(), wkldKey);
                    break;
            }
        }
    }

    /**
     * Builds a new list of matches; a null or empty input gives an immutable empty list.
     */
    private static List<ConformanceResult> getResultsByWorkload(List<ConformanceResult> results, String workloadKey) {
        if ((results != null) && !results.isEmpty()) {
            final List<ConformanceResult> wkldResults = Lists.newArrayList();

            for (ConformanceResult result : results) {
                if (result.getWorkloadKey().equals(workloadKey)) {
                    wkldResults.add(result);
                }
            }

            return wkldResults;
        }

        return Collections.emptyList();
    }
}
