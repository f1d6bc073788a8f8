/*
 * Evaluates the disk-reconstruction TCI policy for the disks of one aggregate at one instant. It
 * needs guaranteed-read and guaranteed-write thresholds for disks, fetches the IDs of the
 * aggregate's disks, and reads both statistics for all of them in one call. Each disk with at
 * least one comparable statistic yields its own result, triggered when either reads or writes
 * exceed their threshold. A missing policy, threshold list, disk set or statistics map returns an
 * empty list.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.statistics.service.IDiskStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateUnderDiskReconstructionPolicyService extends AbstractTCIPolicyService {

    private static final TCIPolicyType POLICY_TYPE =
            TCIPolicyType.TCI_AGGREGATE_UNDER_DISK_RECONSTRUCTION_POLICY;

    private static final Logger LOG = LoggerFactory.getLogger(
            AggregateUnderDiskReconstructionPolicyService.class);

    private IDiskService diskService;

    private IDiskStatService diskStatService;

    @Override
    public List<TCIThresholdResult> checkPolicy(long aggregateId, Date time) {
        LOG.debug("Running {} for aggregate ID {} at {}", POLICY_TYPE, aggregateId, time);

        ThresholdPolicy policy = getTCIPolicy(POLICY_TYPE);
        if (policy == null) {
            return Collections.emptyList();
        }

        List<Threshold> diskReadThreshold = TCIUtils.findThreshold(policy, ElementType.DISK,
                StatType.GUARANTEED_READS_OPS);
        if (diskReadThreshold.isEmpty()) {
            LOG.warn("Couldn't find disk read threshold for {}", POLICY_TYPE);
            return Collections.emptyList();
        }

        List<Threshold> diskWriteThreshold = TCIUtils.findThreshold(policy, ElementType.DISK,
                StatType.GUARANTEED_WRITES_OPS);
        if (diskWriteThreshold.isEmpty()) {
            LOG.warn("Couldn't find disk write threshold for {}", POLICY_TYPE);
            return Collections.emptyList();
        }

        // Only a null set stops the check; an empty set is passed on to the statistics service.
        Set<Long> diskIds = diskService.getDiskIdsByAggregate(aggregateId);
        if (diskIds == null) {
            LOG.warn("Couldn't find any disk for aggregate ID {}", aggregateId);
            return Collections.emptyList();
        }

        // A single-instant window for both statistics, fetched for all disks of the aggregate in
        // one request.
        Map<Long, List<Sample<DiskStatisticType>>> diskStatsMap = diskStatService.getPerformanceSamples(
                diskIds, time, time, DiskStatisticType.GUARANTEED_READS, DiskStatisticType.GUARANTEED_WRITES);
        if (diskStatsMap == null) {
            LOG.warn("Couldn't find any disk stat for aggregate ID {} at {}", aggregateId, time);
            return Collections.emptyList();
        }

        List<TCIThresholdResult> results = Lists.newArrayList();
        // Iterates the map's values, not its keys; the disk ID used in each result is read from
        // the sample itself.
        for (List<Sample<DiskStatisticType>> diskStatList : diskStatsMap.values()) {
            if (diskStatList.isEmpty()) {
                continue;
            }
            // Only the first sample of each disk is used, which fits the single-instant window
            // requested above.
            Sample<DiskStatisticType> diskStat = diskStatList.get(0);
            Float reads = diskStat.getStatistic(DiskStatisticType.GUARANTEED_READS);
            Float writes = diskStat.getStatistic(DiskStatisticType.GUARANTEED_WRITES);

            if (reads == null && writes == null) {
                continue;
            }

            // Either comparison may return null; a disk is dropped only when both do, so one
            // usable statistic is enough for a result.
            TCIUtils.TriggeredStat readStat = TCIUtils.compareSingleStatWithThreshold(
                    reads, diskReadThreshold);
            TCIUtils.TriggeredStat writeStat = TCIUtils.compareSingleStatWithThreshold(
                    writes, diskWriteThreshold);
            if (readStat == null && writeStat == null) {
                continue;
            }

            // Unlike the free-space policy this is an OR: one exceeded statistic triggers the
            // disk's result.
            boolean isTriggered = (readStat != null && readStat.isTriggered()) ||
                    (writeStat != null && writeStat.isTriggered());
            // The read level is preferred; writeStat can only be null here when readStat is not,
            // because of the check just above.
            Notification.Level thresholdLevel =
                    readStat == null ? writeStat.getThresholdLevel() : readStat.getThresholdLevel();
            // One result per disk, with threshold ID -1 because two thresholds can contribute,
            // marked as a combination but not as the primary one.
            TCIThresholdResult result = new TCIThresholdResult(diskStat.getId(), ElementType.DISK,
                    thresholdLevel, -1, policy.getId(), true, false, time.getTime(),
                    POLICY_TYPE, isTriggered);
            // Only statistics that were actually compared are attached, so a result carries one or
            // two statistics.
            if (readStat != null) {
                result.addStat(StatType.GUARANTEED_READS_OPS, readStat.getStatValue(),
                        readStat.getThresholdValue());
            }
            if (writeStat != null) {
                result.addStat(StatType.GUARANTEED_WRITES_OPS, writeStat.getStatValue(),
                        writeStat.getThresholdValue());
            }
            results.add(result);
        }
        LOG.debug("{} is done for aggregate ID {} at {}, returning {} threshold results",
                POLICY_TYPE, aggregateId, time, results.size());

        return results;
    }

    @Autowired
    public void setDiskService(IDiskService diskService) {
        this.diskService = diskService;
    }

    @Autowired
    public void setDiskStatService(IDiskStatService diskStatService) {
        this.diskStatService = diskStatService;
    }
}
