package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TCIVolumeAnalysis implements ITCIObjectAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(TCIVolumeAnalysis.class);

    private IThresholdPolicyService thresholdPolicyService;
    private IObjTopologyService objTopologyService;

    /**
     * TCI Volume Storage Efficiency monitor - checks each sample individually.
     * The three storage efficiency stats are checked one at a time, short-circuiting if a statistic fails. If all
     * the statistics trigger and breach thresholds, the object (e.g. volume) is detected as being anomalous.
     *
     * @param time the collection time; not used, the sample timestamps are used instead.
     * @param clusterId the cluster ID where the Samples are from.
     * @param samples the volume workload samples to check.
     * @return one single-element list per sample that breached all thresholds
     */
    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId, List<Sample<E>> samples) {

        // Null and empty sample lists both return an empty list before any policy lookup is made.
        if (CollectionUtils.isEmpty(samples)) {
            return Collections.emptyList();
        }

        // Look up the volume TCI policy
        Map<TCIPolicyType, ThresholdPolicy> tciPolicies = thresholdPolicyService.getTCIPoliciesByPolicyTypes(Collections.singleton
                (TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY));
        // The service may leave out a policy that is missing or disabled; both cases produce no
        // results.
        if (!tciPolicies.containsKey(TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY)) {
            LOG.info("Couldn't find volume TCI policy or policy is disabled for {}", TCIPolicyType
                    .TCI_VOLUME_STORAGE_EFFICIENCY_POLICY);
            return Collections.emptyList();
        }

        List<List<AnalysisThresholdResult>> monitorResults = Lists.newArrayList();

        // Only the volume storage efficiency policy is requested, so this loop runs at most once,
        // and every sample is checked against that one policy.
        for (Map.Entry<TCIPolicyType, ThresholdPolicy> policy : tciPolicies.entrySet()) {
            for (Sample<E> volumeSample : samples) {
                Optional<TCIThresholdResult> thresholdResult = Optional.empty();

                if (policy.getKey() == TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY) {
                    // The cast is unchecked; samples are assumed to carry
                    // QosVolumeWorkloadStatisticType statistics, and reading another kind fails
                    // only when a statistic is fetched.
                    thresholdResult = checkVolumeStorageEfficiencyThresholds(clusterId,
                            (Sample<QosVolumeWorkloadStatisticType>) volumeSample, policy.getValue());
                }
                if (thresholdResult.isPresent()) {
                    // Each breaching sample becomes its own single-element list, so one volume can
                    // produce several results in a single run.
                    monitorResults.add(Collections.singletonList(thresholdResult.get()));
                }
            }
        }
        return monitorResults;
    }

    /**
     * Storage Efficiency TCI root cause for volumes - extract the results of each analysis object and return them.
     *
     * @param time not used.
     * @param clusterId the cluster ID where the Samples are from.
     * @param analysisObjects the AnalysisObjects to include details for in the root cause structures.
     * @return the first TCI result list of each analysis object that maps to a volume
     */
    @Override
    public List<List<TCIThresholdResult>> rootCauseAction(long time, long clusterId,
                                                          List<AnalysisObject> analysisObjects) {
        List<List<TCIThresholdResult>> allAnalysisResults = Lists.newArrayList();
        for (AnalysisObject obj : analysisObjects) {
            // Storage Efficiency - extract the volume stat out into the resulting object.
            List<List<TCIThresholdResult>> tciQosVolResults = TCIUtils.getTCIResults(obj, ElementType.QOS_VOLUME_WORKLOAD);
            // Objects with no QOS_VOLUME_WORKLOAD results are skipped before the topology lookup,
            // so only volume workloads trigger a service call.
            if (tciQosVolResults.isEmpty()) {
                continue;
            }

            // skip qos volume workloads that have no volume (internal ones)
            long qosVolId = obj.getObjectId();
            Long volId = objTopologyService.getVolByQosVol(clusterId, qosVolId);
            // A QoS volume workload that maps to no volume is internal, and it is left out of the
            // root cause.
            if (volId == null) {
                LOG.debug("Skipping internal qos volume workload {} from tci analysis. ClusterId {}", qosVolId, clusterId);
                continue;
            }

            // Only the first result list is kept, and any later lists for the same object are
            // dropped.
            allAnalysisResults.add(tciQosVolResults.get(0));
        }
        return allAnalysisResults;
    }

    @VisibleForTesting
    static Optional<TCIThresholdResult> checkVolumeStorageEfficiencyThresholds(long clusterId,
                                                                          Sample<QosVolumeWorkloadStatisticType> volumeSample,
                                                                          ThresholdPolicy policy) {
        List<Threshold> thresholdList = policy.getThresholds();
        // A policy with a null or empty threshold list can never trigger, so every sample is
        // skipped for it.
        if (CollectionUtils.isEmpty(thresholdList)) {
            LOG.warn("TciPolicy {} does not have thresholds configured {}",
                    TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY, policy);
            return Optional.empty();
        }

        Optional<TCIUtils.TriggeredStat> storageEffAvgStat = checkVolumeStorageEfficiencyThreshold(StatType.STORAGE_EFFICIENCY_AVG,
                volumeSample, policy);
        // The checks run in the order average, variability, abnormality, and all three must
        // trigger; the first empty or untriggered one ends the check with no result.
        if (storageEffAvgStat.isEmpty() || !storageEffAvgStat.get().isTriggered()) {
            return Optional.empty(); //short circuit
        }

        Optional<TCIUtils.TriggeredStat> storageEffVariabilityStat = checkVolumeStorageEfficiencyThreshold(
                StatType.STORAGE_EFFICIENCY_VARIABILITY, volumeSample, policy);
        if (storageEffVariabilityStat.isEmpty() || !storageEffVariabilityStat.get().isTriggered()) {
            return Optional.empty(); //short circuit
        }

        Optional<TCIUtils.TriggeredStat> abnormalityStat = checkVolumeStorageEfficiencyThreshold(StatType.STORAGE_EFFICIENCY_ABNORMALITY,
                volumeSample, policy);
        if (abnormalityStat.isEmpty() || !abnormalityStat.get().isTriggered()) {
            return Optional.empty(); //short circuit
        }
        LOG.debug("{} thresholds breached for volume workload ID {} on cluster {} at {}",
                TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY.name(), volumeSample.getId(), clusterId,
                volumeSample.getTimestamp());

        // Create and add the processed results to the list
        TCIThresholdResult thresholdResult = new TCIThresholdResult(volumeSample.getId(),
                ElementType.QOS_VOLUME_WORKLOAD, Notification.Level.WARNING, -1L, policy.getId(),
                false, true, volumeSample.getTime(), TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY);

        thresholdResult.addStat(StatType.STORAGE_EFFICIENCY_ABNORMALITY, abnormalityStat.get().getStatValue(),
                abnormalityStat.get().getThresholdValue());
        thresholdResult.addStat(StatType.STORAGE_EFFICIENCY_AVG, storageEffAvgStat.get().getStatValue(),
                storageEffAvgStat.get().getThresholdValue());
        thresholdResult.addStat(StatType.STORAGE_EFFICIENCY_VARIABILITY, storageEffVariabilityStat.get().getStatValue(),
                storageEffVariabilityStat.get().getThresholdValue());

        // thresholdResult is never null here, so this always returns a present Optional.
        return Optional.ofNullable(thresholdResult);
    }

    private static Optional<TCIUtils.TriggeredStat> checkVolumeStorageEfficiencyThreshold(StatType thresholdStatType,
                                                                                 Sample<QosVolumeWorkloadStatisticType>
                                                                                         volumeSample,
                                                                                 ThresholdPolicy policy) {
        long volumeWorkloadId = volumeSample.getId();
        Date time = volumeSample.getTimestamp();
        List<Threshold> threshold = TCIUtils.findThreshold(policy, policy.getElementType(), thresholdStatType);
        if (threshold.isEmpty()) {
            LOG.warn("Couldn't find threshold for statType {} and policy {}", thresholdStatType.name(),
                    TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY);
            return Optional.empty();
        }
        Float currentValue;
        // ABNORMALITY has no statistic of its own in the sample; it is derived from the current
        // and previous variability stored side by side.
        if (thresholdStatType == StatType.STORAGE_EFFICIENCY_ABNORMALITY) {
            // ABNORMALITY is computed from the current and previous variability
            currentValue = getChangeInStorageEfficiencyVariability(volumeSample.getStatistic(QosVolumeWorkloadStatisticType
                            .STORAGE_EFFICIENCY_VARIABILITY),
                    volumeSample.getStatistic(QosVolumeWorkloadStatisticType.STORAGE_EFFICIENCY_VARIABILITY_PREV));
        } else {
            // the synthetic ABNORMALITY is not present in the sample, fetch the metric to be processed.
            int statTypeOrdinal = QosVolumeWorkloadStatisticType.getStatisticTypeByStatType(thresholdStatType);
            // A stat type with no matching sample statistic gives a negative ordinal; it is
            // treated like an untriggered stat so the whole policy check fails.
            if (statTypeOrdinal < 0) {
                return Optional.empty();
            }
            currentValue = volumeSample.getStatistic(statTypeOrdinal);
        }
        TCIUtils.TriggeredStat statResult = TCIUtils.compareSingleStatWithThreshold(currentValue, threshold);
        // Only a triggered result is returned; a null or untriggered comparison both yield empty,
        // and the caller treats either one as a failed check.
        if ((statResult != null) && statResult.isTriggered()) {
            return Optional.ofNullable(statResult);
        } else {
            if (statResult == null) {
                LOG.debug("Couldn't find stats for type {} and volume workload ID {} at {}", thresholdStatType.name(),
                        volumeWorkloadId, time);
            } else {
                LOG.debug("Threshold {} is NOT satisfied for volume workload ID {} at {}", thresholdStatType.name(),
                        volumeWorkloadId, time);
            }
            return Optional.empty();
        }
    }

    /**
     * Relative change in Storage Efficiency variability, in percent
     *
     * @param storageEfficiencyVariability current variability
     * @param storageEfficiencyVariabilityPrev previous variability
     * @return the absolute relative change, 0 if the previous value is 0, or null if either value is missing
     */
    public static Float getChangeInStorageEfficiencyVariability(Float storageEfficiencyVariability,
            Float storageEfficiencyVariabilityPrev) {
        if (storageEfficiencyVariability != null && storageEfficiencyVariabilityPrev != null) {
            // A previous variability of zero yields 0 instead of dividing by it, so a jump from
            // zero never triggers the abnormality threshold on its own.
            if (MathUtils.floatEquals(storageEfficiencyVariabilityPrev, 0.0f)) {
                return 0f;
            } else {
                // Worked example: current 15 and previous 10 give |15 - 10| / 10 * 100 = 50;
                // current 5 and previous 10 also give 50, since the sign of the change is dropped.
                return Math.abs(MathUtils.diff(storageEfficiencyVariability, storageEfficiencyVariabilityPrev).floatValue() /
                        storageEfficiencyVariabilityPrev * 100);
            }
        }
        // Reached when either value is missing; the null then goes on to
        // compareSingleStatWithThreshold as the current value.
        return null;
    }

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }
}
