/*
 * Keeps an in-memory cache, per cluster, of workload provision state, and keeps it in step with
 * the mapping records written through workloadProvisionMappingService. initCache fills the cache
 * from the stored mappings that have no suggested SSL. The add, update, overwrite and remove
 * methods each write the records through the service and change the cache in the same call.
 * updateIdleWorkloadsToLearning turns incoming statistic samples into start-time stamps and IDLE
 * to LEARNING moves. getWorkloadsWithEnoughStats reads the cache to pick the workloads whose
 * history meets the configured hours and entry counts. The outer map is shared by all callers, and
 * the inner per-cluster maps are plain mutable maps, so the methods read and change them while
 * synchronized on workloadInfoMap.
 */
package com.soltevo.ipc.services.provision.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.map.hash.HashLongIntMap;
import net.openhft.koloboke.collect.map.hash.HashLongIntMaps;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton whose only state is workloadInfoMap, keyed by cluster id, with each value
 * mapping a workload id to its WorkloadInfo.
 */
@Service
public class BrownfieldWorkloadCache {

    /**
     * Mutable cached state of one workload: its element type, the time its statistics are counted
     * from, whether its SSL status is IDLE, and whether a long-term estimate exists, which the
     * callers derive from a non-null iopsMax. Instances are changed in place while the lock is
     * held.
     */
    public static class WorkloadInfo {

        private boolean isIdle;

        private boolean isLongTermEstDone;

        private ElementType workloadType;

        /**
         * Epoch milliseconds, as both toString and isNumOfStatsBiggerThanMin read it; null means
         * no sample batch has stamped the workload yet.
         */
        private Long statStartTime;

        public WorkloadInfo(ElementType workloadType, Long statStartTime, boolean isIdle, boolean isLongTermEstDone) {
            this.workloadType = workloadType;
            this.statStartTime = statStartTime;
            this.isIdle = isIdle;
            this.isLongTermEstDone = isLongTermEstDone;
        }

        public ElementType getWorkloadType() {
            return workloadType;
        }

        public void setWorkloadType(ElementType workloadType) {
            this.workloadType = workloadType;
        }

        public Long getStatStartTime() {
            return statStartTime;
        }

        public void setStatStartTime(Long statStartTime) {
            this.statStartTime = statStartTime;
        }

        public boolean isIdle() {
            return isIdle;
        }

        public void setIdle(boolean isIdle) {
            this.isIdle = isIdle;
        }

        public boolean isLongTermEstDone() {
            return isLongTermEstDone;
        }

        public void setLongTermEstDone(boolean isLongTermEstDone) {
            this.isLongTermEstDone = isLongTermEstDone;
        }

        @Override
        public String toString() {
            // Prints n/a for a null type or start time, so a workload with no statistics can still
            // be logged.
            return "[" + (workloadType == null ? "n/a" : workloadType) + ", startTime " + 
                    (statStartTime == null ? "n/a" : new Date(statStartTime)) + 
                    ", longTermEstDone=" + isLongTermEstDone + ", idle=" + isIdle + "]";
        }
    }

    private static final Logger LOG = LoggerFactory.getLogger(BrownfieldWorkloadCache.class);

    // Map < ClusterId, <WorkloadId, WorkloadInfo> >
    private ConcurrentMap<Long, HashLongObjMap<WorkloadInfo>> workloadInfoMap =  Maps.newConcurrentMap();

    @Autowired
    private IWorkloadProvisionMappingService workloadProvisionMappingService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private IAcquisitionInfoService acqInfoService;

    @Autowired
    private IObjTopologyService objTopoService;

    /**
     * Fetches the mappings before taking the lock, then clears and refills the cache under it, so
     * no locked reader sees the cache half-built. Rows without a workload id are skipped. For
     * example, an IDLE mapping with iopsMax null becomes idle=true and longTermEstDone=false.
     */
    public void initCache() {

        List<WorkloadProvisionMapping> noSuggestedSslMappings = workloadProvisionMappingService.getNoSuggestedSslMappings();

        synchronized (workloadInfoMap) {

            workloadInfoMap.clear();

            noSuggestedSslMappings.stream().filter(m -> m.getWorkloadId() != null).forEach(m -> {
                HashLongObjMap<WorkloadInfo> workloadIdInfos = workloadInfoMap
                        .computeIfAbsent(m.getClusterId(), k -> HashLongObjMaps.newMutableMap());

                workloadIdInfos.put(m.getWorkloadId(), new WorkloadInfo(m.getWorkloadType(), m.getStatStartTime(),
                        m.getStorageServiceLevelStatus() == StorageServiceLevelStatus.IDLE, m.getIopsMax() != null));
            });
        }
    }

    /**
     * A null or empty list does nothing. The database is written first, then each workload is
     * cached as idle, with no start time and no estimate; an entry that already exists under the
     * same id is replaced, which resets its state.
     */
    public void addNewWorkloads(long clusterId, List<IElement> workloads) {

        if (workloads == null || workloads.isEmpty()) {
            return;
        }

        // Add the new workloads to the DB
        workloadProvisionMappingService.addWorkloads(workloads);

        synchronized (workloadInfoMap) {

            // Add these new workloads to the cache
            HashLongObjMap<WorkloadInfo> workloadInfos = workloadInfoMap
                    .computeIfAbsent(clusterId, k -> HashLongObjMaps.newMutableMap());

            for (IElement w : workloads) {
                workloadInfos.put(w.getObjId(), new WorkloadInfo(w.getElementType(), null, true, false));
            }
        }
    }

    /**
     * Only mappings whose workload id is non-null and not yet cached are kept. They are cached as
     * idle and then written by key. For example, with id 7 cached and id 9 not, only the mapping
     * for 9 is cached and written.
     */
    public void updateWorkloadsByKey(long clusterId, List<WorkloadProvisionMapping> mappings) {

        if (mappings == null || mappings.isEmpty()) {
            return;
        }

        List<WorkloadProvisionMapping> filteredMappings = Lists.newArrayList();

        synchronized (workloadInfoMap) {
            // Add these new workloads to the cache
            HashLongObjMap<WorkloadInfo> workloadInfos = workloadInfoMap
                    .computeIfAbsent(clusterId, k -> HashLongObjMaps.newMutableMap());

            for (WorkloadProvisionMapping m : mappings) {
                Long wId = m.getWorkloadId();

                if (wId != null && !workloadInfos.containsKey(wId)) {
                    filteredMappings.add(m);

                    workloadInfos.put(wId, new WorkloadInfo(m.getWorkloadType(), null, true, false));
                }
            }
        }

        // Runs outside the lock, and may receive an empty list when every mapping was already
        // cached.
        workloadProvisionMappingService.updateMappingsByWorkloadKey(filteredMappings);
    }

    /**
     * Handles one batch of samples taken at sampleTime. The whole list is treated as the type of
     * the first sample's enum class: QoS volume samples use OPS, and LUN samples use TOTAL_OPS.
     * Any other type, an empty batch or an uncached cluster returns with no change.
     */
    @Transactional
    public <S extends Enum<S> & IStatisticType<S>> void updateIdleWorkloadsToLearning(long clusterId, long sampleTime, List<Sample<S>> samples) {
        if (samples == null || samples.isEmpty()) {
            return;
        }

        HashLongObjMap<WorkloadInfo> workloadInfos = workloadInfoMap.get(clusterId);
        if (workloadInfos == null || workloadInfos.isEmpty()) {
            return;
        }

        Class<S> sampleClass = samples.get(0).getEnumClass();
        boolean isVolume;
        if (sampleClass.equals(QosVolumeWorkloadStatisticType.class)) {
             isVolume = true;
        } else if (sampleClass.equals(LunStatisticType.class)) {
            isVolume = false;
        } else {
            return;
        }

        // For volumes the sample ids are QoS volume ids, which are mapped to volume ids here.
        Set<Long> workloadIdsWithPostiveOps;

        if (isVolume) {

            // Sample ids here are QoS volume ids, so each is turned into a volume id through the
            // topology service, and ids with no volume are dropped.
            workloadIdsWithPostiveOps = getWorkloadIdsWithPositiveOps(samples, QosVolumeWorkloadStatisticType.OPS.ordinal()).
                    stream().map(q -> objTopoService.getVolByQosVol(clusterId, q)).filter(i -> i != null).collect(Collectors.toSet());
        } else {

            workloadIdsWithPostiveOps = getWorkloadIdsWithPositiveOps(samples, LunStatisticType.TOTAL_OPS.ordinal());
        }

        // The ids to change are collected under the lock, the database is written outside it, and
        // the cache is then changed under the lock again; the Optional skips any entry removed in
        // between.
        Set<Long> workloadIdsToSetStartTime = Sets.newHashSet();
        Set<Long> workloadIdsToUpdate = Sets.newHashSet();

        // This iteration runs under the workloadInfoMap lock, like the other cache readers.
        synchronized (workloadInfoMap) {
            for(Map.Entry<Long, WorkloadInfo> e: workloadInfos.entrySet()) {
                Long workloadId = e.getKey();
                WorkloadInfo workloadInfo = e.getValue();

                // Every cached workload without a start time is stamped, whatever its ops. For
                // example, a workload just added by addNewWorkloads gets sampleTime as its start
                // on the first batch after it.
                if (workloadInfo.getStatStartTime() == null) {
                    workloadIdsToSetStartTime.add(workloadId);
                }

                // Non-idle -> non-idle does not change SSL, so no need to update them if their ssl status is not idle
                if (workloadInfo.isIdle() && workloadIdsWithPostiveOps.contains(workloadId)) {
                    workloadIdsToUpdate.add(workloadId);
                }
            }
        }

        if (!workloadIdsToSetStartTime.isEmpty()) {
            // The database is written before the cache, so a failing write leaves the cached start
            // time null.
            workloadProvisionMappingService.setStatStartTime(workloadIdsToSetStartTime, sampleTime);
            synchronized (workloadInfoMap) {
                workloadIdsToSetStartTime.forEach(id -> Optional.ofNullable(
                        workloadInfos.get(id)).ifPresent(w -> w.setStatStartTime(sampleTime)));
            }
        }

        if (!workloadIdsToUpdate.isEmpty()) {
            workloadProvisionMappingService.updateSslStatusByWorkloadIds(workloadIdsToUpdate, StorageServiceLevelStatus.LEARNING);

            synchronized (workloadInfoMap) {
                workloadIdsToUpdate.forEach(id ->  Optional.ofNullable(workloadInfos.get(id)).ifPresent(w -> w.setIdle(false)));
            }
        }
    }

    /**
     * For each cached workload with a start time, counts the acquisition entries from that start
     * to statTime. A workload is kept when its start is strictly before statTime and the span and
     * count meet the minimum. The returned HashMap holds the live cached WorkloadInfo objects, and
     * an uncached cluster gives an empty map.
     */
    public Map<Long, WorkloadInfo> getWorkloadsWithEnoughStats(long clusterId, long statTime) {
        synchronized (workloadInfoMap) {

            HashLongObjMap<WorkloadInfo> workloadInfos = workloadInfoMap.get(clusterId);
            if (workloadInfos == null) {
                return Collections.emptyMap();
            }

            // Key: startTime, Value: number of entries
            HashLongIntMap statStartTimeToNumOfStatsMap = HashLongIntMaps.newMutableMap();

            Map<Long, WorkloadInfo> workloadsWithEnoughStats = Maps.newHashMap();

            for(Map.Entry<Long, WorkloadInfo> e: workloadInfos.entrySet()) {
                Long workloadId = e.getKey();
                WorkloadInfo workloadInfo = e.getValue();

                Long statStartTime = workloadInfo.getStatStartTime();
                if (statStartTime == null) {
                    continue;
                }

                int numOfStats;

                // Counts are memoized per distinct start time, so workloads stamped by the same
                // batch cost one service lookup.
                if (statStartTimeToNumOfStatsMap.containsKey(statStartTime)) {
                    numOfStats = statStartTimeToNumOfStatsMap.get(statStartTime);
                } else {
                    // This lookup runs while the lock is held, so other cache callers wait for it.
                    numOfStats = acqInfoService.getNumOfEntries(clusterId, statStartTime, statTime);
                    statStartTimeToNumOfStatsMap.put(statStartTime.longValue(), numOfStats);
                }

                // For example, a workload started at statTime is skipped by the first test even if
                // its count is high.
                if (statStartTime < statTime && isNumOfStatsBiggerThanMin(statStartTime, statTime, numOfStats, workloadInfo.isLongTermEstDone())) {
                    workloadsWithEnoughStats.put(workloadId, workloadInfo);
                }
            }

            return workloadsWithEnoughStats;
        }
    }

    /**
     * Reads the statistic at index statType, an enum ordinal, from each sample and keeps the
     * sample ids whose value is non-null and above 0. A value that MathUtils.floatEquals treats as
     * equal to 0 is left out, even when it is slightly positive.
     */
    private static <S extends Enum<S> & IStatisticType<S>> Set<Long> getWorkloadIdsWithPositiveOps(final List<Sample<S>> workloadStats, int statType) {
        if (workloadStats == null || workloadStats.isEmpty()) {
            return Collections.emptySet();
        }

        Set<Long> positiveOpsWorkloadIds = Sets.newHashSet();
        workloadStats.forEach(sample -> {
            Float ops = sample.getStatistic(statType);

            if (ops != null && !MathUtils.floatEquals(ops, 0) && ops > 0) {
                positiveOpsWorkloadIds.add(sample.getId());
            }
        });

        return positiveOpsWorkloadIds;
    }

    /**
     * The threshold comes from configuration: the PSL recommendation hours once a long-term
     * estimate is done, otherwise the long-term estimate hours. The span is measured between local
     * date-times in the system zone, and toHours truncates, so 10:00 to 13:59 gives 3 and fails a
     * minimum of 4. If the span passes, the entry count must reach ProvisionUtils.getNumOfStats
     * for those hours and the stat period.
     */
    private boolean isNumOfStatsBiggerThanMin(long startTime, long endTime, int numOfStats, boolean isLongTermEstDone) {
        LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochMilli(startTime), ZoneId.systemDefault());
        LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochMilli(endTime), ZoneId.systemDefault());

        Duration dur = Duration.between(start, end);
        long diff = dur.toHours();

        int minNumOfHours;

        if (isLongTermEstDone) {
            minNumOfHours = configService.getMinNumOfHoursOfStatsForPslRecommendation();
        } else {
            minNumOfHours = configService.getMinNumOfHoursOfStatsForLongTermEstimate();
        }

        if (diff < minNumOfHours) {
            return false;
        }

        int minNumOfStats = ProvisionUtils.getNumOfStats(minNumOfHours, configService.getStatTimePeriodInMins());
        return numOfStats >= minNumOfStats;
    }

    /**
     * Writes the mappings by workload id, then applies them to the cache. IDLE sets idle and
     * resets the start time. LEARNING sets the estimate flag from iopsMax and the start time, and
     * leaves the idle flag as it is. Any other status removes the workload from the cache. If the
     * cluster is not cached, the method logs and returns before any database write.
     */
    @Transactional
    public void updateWorkloadProvisionMappings(long clusterId, List<WorkloadProvisionMapping> mappings) {
        if (mappings == null || mappings.isEmpty()) {
            return;
        }

        HashLongObjMap<WorkloadInfo> workloads = workloadInfoMap.get(clusterId);
        if (workloads == null) {
            LOG.error("Cluster {} doesn't exist in the cache, can't update the mappings.", clusterId);
            return;
        }

        workloadProvisionMappingService.updateMappingsByWorkloadId(mappings);

        synchronized (workloadInfoMap) {
            mappings.forEach(m -> {
                // Each mapping must carry a workload id, since it is unboxed to long here.
                long workloadId = m.getWorkloadId();

                WorkloadInfo workloadInfo = workloads.get(workloadId);
                if (workloadInfo == null) {
                    LOG.error("Couldn't find workload with ID {} type {} in the cache", workloadId, m.getWorkloadType());
                    // Returning from the lambda skips only this mapping; the others are still
                    // applied.
                    return;
                }

                if (m.getStorageServiceLevelStatus() == StorageServiceLevelStatus.IDLE) {
                    workloadInfo.setIdle(true);
                    workloadInfo.setStatStartTime(m.getStatStartTime());
                } else if (m.getStorageServiceLevelStatus() == StorageServiceLevelStatus.LEARNING) {
                    workloadInfo.setLongTermEstDone(m.getIopsMax() != null);
                    workloadInfo.setStatStartTime(m.getStatStartTime());
                } else {
                    workloads.remove(workloadId);
                }
            });

            // An emptied cluster is dropped, so later lookups for it find null, not an empty map.
            if (workloads.isEmpty()) {
                workloadInfoMap.remove(clusterId);
            }
        }
    }

    /**
     * Remove all the existing workloads and add these workloads as working set.
     */
    @Transactional
    public void overwriteWorkloadMappingsForCluster(long clusterId, List<WorkloadProvisionMapping> mappings) {

        // A null or empty list removes the cluster from both the cache and the database.
        if (mappings == null || mappings.isEmpty()) {
            removeCluster(clusterId);
            return;
        }

        // The cache is cleared and refilled under the lock, so no locked reader sees it half-built.
        // The database is written outside the lock, after the cache has been changed.
        synchronized (workloadInfoMap) {
            // The cluster's existing entries are cleared and refilled under the lock, so no locked
            // reader sees a mix of old and new.
            HashLongObjMap<WorkloadInfo> cachedWorkloads = workloadInfoMap.computeIfAbsent(clusterId, k -> HashLongObjMaps.newMutableMap());
            if (!cachedWorkloads.isEmpty()) {
                cachedWorkloads.clear();
            }

            for (WorkloadProvisionMapping mapping : mappings) {
                // Only LEARNING and IDLE mappings with a workload id are cached; others are still
                // written to the database.
                if (mapping.getWorkloadId() != null
                        && (mapping.getStorageServiceLevelStatus() == StorageServiceLevelStatus.LEARNING
                        || mapping.getStorageServiceLevelStatus() == StorageServiceLevelStatus.IDLE)) {
                    cachedWorkloads.put(mapping.getWorkloadId(), new WorkloadInfo(mapping.getWorkloadType(), 
                            mapping.getStatStartTime(), mapping.getStorageServiceLevelStatus() == StorageServiceLevelStatus.IDLE, 
                            mapping.getIopsMax() != null));
                }
            }

            // A cluster with no cacheable workloads gets no cache entry.
            if (cachedWorkloads.isEmpty()) {
                workloadInfoMap.remove(clusterId);
            }
        }

        // Existing rows are split by how they are identified: rows with a workload id by id, and
        // rows without one by their workload key.
        List<WorkloadProvisionMapping> workloadMappingsInDB = workloadProvisionMappingService.getMappingsByCluster(clusterId);

        Set<Long> workloadIdsInDB = Sets.newHashSet();
        Set<String> workloadKeysInDB = Sets.newHashSet();
        workloadMappingsInDB.forEach(m -> {
            if (m.getWorkloadId() != null) {
                workloadIdsInDB.add(m.getWorkloadId());
            } else if (m.getWorkloadKey() != null) {
                workloadKeysInDB.add(m.getWorkloadKey());
            }
        });

        List<WorkloadProvisionMapping> mappingsToInsertToDB = Lists.newArrayList();
        List<WorkloadProvisionMapping> mappingsToUpdateByIdToDB = Lists.newArrayList();
        List<WorkloadProvisionMapping> mappingsToUpdateByKeyToDB = Lists.newArrayList();

        // Each given mapping is matched first by id, then by key, and is otherwise inserted. For
        // example, with the database holding id 5 and a key-only row "k", mappings for id 5, for
        // key "k" and for id 8 become an update by id, an update by key and an insert.
        for (WorkloadProvisionMapping mapping : mappings) {
            if (workloadIdsInDB.contains(mapping.getWorkloadId())) {
                mappingsToUpdateByIdToDB.add(mapping);
            } else if (workloadKeysInDB.contains(mapping.getWorkloadKey())) {
                mappingsToUpdateByKeyToDB.add(mapping);
            } else {
                mappingsToInsertToDB.add(mapping);
            }
        }

        workloadProvisionMappingService.insertMappings(mappingsToInsertToDB);
        workloadProvisionMappingService.updateMappingsByWorkloadId(mappingsToUpdateByIdToDB);
        workloadProvisionMappingService.updateMappingsByWorkloadKey(mappingsToUpdateByKeyToDB);

        // Rows with ids in the database but absent from the given list are removed. For example,
        // with ids 5 and 6 in the database and only 5 given, workload 6 is removed.
        Set<Long> workloadIdsGiven = mappings.stream().map(m -> m.getWorkloadId()).collect(Collectors.toSet());
        workloadIdsInDB.removeAll(workloadIdsGiven);

        for (Long workloadId : workloadIdsInDB) {
            workloadProvisionMappingService.removeWorkload(workloadId);
        }
    }

    /**
     * Drops the cluster's cache entry with the concurrent map's own remove, then deletes the
     * cluster's mappings through the service.
     */
    public void removeCluster(long clusterId) {
        workloadInfoMap.remove(clusterId);
        workloadProvisionMappingService.removeCluster(clusterId);
    }

    /**
     * Removes the workload from its cluster's cache entry if that cluster is cached. The entry is
     * kept even when it becomes empty, because the function returns the map. The database removal
     * runs whether or not the workload was cached.
     */
    public void removeWorkload(long clusterId, long workloadId) {
        synchronized (workloadInfoMap) {
            workloadInfoMap.computeIfPresent(clusterId, (k, v) -> {
                v.remove(workloadId);

                return v;
            });
        }

        workloadProvisionMappingService.removeWorkload(workloadId);
    }

}
