package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Utility class for TCI algorithm heavy lifting to check criteria against thresholds etc.
 */
public class TCIUtils {

    private TCIUtils() {
        // Static class
    }

    /**
     * Finds all the Thresholds in the given policy which have the same objectType and statType
     */
    static List<Threshold> findThreshold(ThresholdPolicy policy, ElementType objectType, StatType statType) {
        // An empty list is returned when no threshold matches both the element type and the stat
        // type.
        List<Threshold> list = new ArrayList<Threshold>();
        for (Threshold threshold : policy.getThresholds()) {
            if (threshold.getElementType() == objectType && threshold.getStatType() == statType) {
                list.add(threshold);
            }
        }
        return list;
    }

    /**
     * For a given list of thresholds, compares the value present in statMap's IStatisticType (expects just 1 sample)
     * with the threshold value to determine a {@link com.soltevo.ipc.analyses.tcianalysis.TCIUtils.TriggeredStat }
     * to return if the
     * criteria is satisfied.
     */
    static <E extends Enum<E> & IStatisticType<E>> TriggeredStat compareSingleStatWithThreshold(
            Map<Long, List<Sample<E>>> statMap, long objId, List<Threshold> threshold, E statType) {
        if (statMap == null) {
            return null;
        }

        List<Sample<E>> nodeStatList = statMap.get(objId);
        // Only the first sample for the object is read; any later samples are ignored.
        if (nodeStatList == null || nodeStatList.isEmpty()) {
            return null;
        }
        Float statValue = nodeStatList.get(0).getStatistic(statType);
        return compareSingleStatWithThreshold(statValue, threshold);
    }

    /**
     * For a given list of thresholds, compares the value present in statValue with the threshold values.
     * If it finds a {@link Threshold} whose threshold is breached then its returned as
     * {@link com.soltevo.ipc.analyses.tcianalysis.TCIUtils.TriggeredStat }
     */
    static TriggeredStat compareSingleStatWithThreshold(Float statValue, List<Threshold> thresholdList) {
        // A missing statistic gives null, and callers then raise no result.
        if (statValue == null) {
            return null;
        }

        TriggeredStat trigger = null;
        for (Threshold threshold : thresholdList) {
            Notification.Level thresholdLevel = threshold.compareAnyThresholdValue(statValue);
            if (thresholdLevel != null) {
                // A critical breach returns at once; otherwise the last non-critical breach in
                // list order is kept.
                if (thresholdLevel == Notification.Level.CRITICAL) {
                    return new TriggeredStat(threshold, statValue, true);
                } else {
                    trigger = new TriggeredStat(threshold, statValue, true);
                }
            }
        }
        // nothing breached: report a threshold with a value (warning preferred) as not triggered
        if (trigger == null){
            // When nothing is breached, a threshold that has a value is still returned as not
            // triggered, so breach rate handling can record the non-breach; the first warning
            // wins, otherwise the last other one.
            for (Threshold threshold : thresholdList) {
                if (threshold.getSeverityValue() != null) {
                    if (threshold.getSeverityLevel().equals(Notification.Level.WARNING)) {
                        return new TriggeredStat(threshold, statValue, false);
                    } else {
                        trigger = new TriggeredStat(threshold, statValue, false);
                    }
                }
            }
        }
        return trigger;
    }

    /**
     * isTriggered is true if TCIThresholdResult in List have isTriggered marked as true
     */
    static boolean isTriggered(List<TCIThresholdResult> results) {
        for (TCIThresholdResult result : results) {
            // A null trigger state counts as not triggered.
            if (result.isTriggered() != null && result.isTriggered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Analysis Object passed in will have multiple AnalysisResults. Each analysis can create multiple
     * TCIThresholdResult.
     */
    static List<List<TCIThresholdResult>> getTCIResults(AnalysisObject analysisObj, ElementType objType) {
        if (analysisObj == null) {
            return Collections.emptyList();
        }

        // Objects of another element type contribute nothing, so one call per type splits the
        // results by type.
        if (analysisObj.getObjectType() != objType) {
            return Collections.emptyList();
        }

        // get all the TCI threshold results from the analysis object
        List<List<TCIThresholdResult>> tciResults = Lists.newArrayList();
        for (List<AnalysisThresholdResult> thresholdResults : analysisObj.getAnalysisResults()) {
            // Only the first entry of a group is checked; the whole group is then cast, so a group
            // starting with a TCI result must hold only TCI results.
            if (!thresholdResults.isEmpty()
                    && thresholdResults.get(0).getResultType() == AnalysisThresholdResult.ResultType.TCI) {
                List<TCIThresholdResult> tciResultList = Lists.newArrayListWithExpectedSize(
                        thresholdResults.size());
                for (AnalysisThresholdResult analysisResult : thresholdResults) {
                    tciResultList.add((TCIThresholdResult) analysisResult);
                }
                tciResults.add(tciResultList);
            }
        }
        return tciResults;
    }

    /**
     * Utility wrapper class to track a {@link Threshold} and the value that violates it.
     */
    static class TriggeredStat {
        private final Threshold threshold;
        /**
         * The value is kept as a primitive, since null values are rejected before construction.
         */
        private final float statValue;
        // indicates whether the statValue triggered the threshold (warning or critical)
        private final boolean isTriggered;

        TriggeredStat(Threshold threshold, float statValue, boolean isTriggered) {
            this.threshold = threshold;
            this.statValue = statValue;
            this.isTriggered = isTriggered;
        }

        public Threshold getThreshold() {
            return threshold;
        }

        public float getStatValue() {
            return statValue;
        }
        public Float getThresholdValue() {
            return threshold.getSeverityValue();
        }
        public Notification.Level getThresholdLevel() {
            return threshold.getSeverityLevel();
        }

        public boolean isTriggered() {
            return isTriggered;
        }
    }

}
