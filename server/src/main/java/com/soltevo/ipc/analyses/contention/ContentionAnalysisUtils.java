package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisConclusion;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisStatResultsType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;
import com.soltevo.narwhal.contention.domain.IWorkloadInfo;
import com.soltevo.narwhal.util.MathUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"PMD.UseUtilityClass"})
public class ContentionAnalysisUtils {

    private static final Logger LOG = LoggerFactory.getLogger(ContentionAnalysisUtils.class);

    // Not referenced in this file; the impact checks below compare against
    // RANGE_PERCENTAGE_CHANGE, not this value.
    public static final float MAX_RANGE_CHANGE = 1.0f;

    /**
     * Percentage beyond which a dynamic range change counts as a positive or negative impact.
     */
    private static final float RANGE_PERCENTAGE_CHANGE = 100.0f;

    // Private constructor: all members are static, so no instance is ever needed.
    private ContentionAnalysisUtils() {
    }

    /**
     * Initialize a top level contention result and return it. Returns null if startTime is
     * after endTime.
     *
     * @param contResource
     * @param triggeredResources
     * @param wlTypes
     * @param trendType
     * @param contentionStatistic
     * @param workloadContribution
     * @param startTime
     * @param endTime
     *
     * @return
     */
    public static IpcCoreContentionResults initIpcCoreContentionResults(
            IpcContentionAnalysisResource contResource, List<IpcContentionAnalysisResource> triggeredResources,
            List<ElementType> wlTypes, IpcContentionAnalysisTrendType trendType,
            List<StatType> contentionStatistic, List<StatType> workloadContribution,
            Date startTime, Date endTime) {

        // The result is built before the time check so the check can read the times back from it.
        IpcCoreContentionResults contResults =
                new IpcCoreContentionResults(contResource, startTime, endTime, new IpcContentionAnalysisTrend());

        // Check for valid times.
        if (contResults.getStartTime().getTime() > contResults.getEndTime().getTime()) {
            LOG.warn("Invalid Times: Start: {} ({}) End: {} ({})", contResults.getStartTime().toString(),
                    contResults.getStartTime().getTime(), contResults.getEndTime().toString(),
                    contResults.getEndTime().getTime());
            // Equal start and end times pass; only a start strictly after the end is rejected.
            return null;
        }

        IpcContendingInfo ci = contResults.createNewContendingInfo();

        ci.setConfTrendType(trendType);

        // List of the stats which the contending info queries.
        ci.setContentionStatistic(contentionStatistic);
        // The loop reads the list back through the getter, so one stat result is created per
        // element in the order the getter returns.
        List<StatType> contendingInfoList = ci.getContentionStatistic();

        // One stat result per contention statistic.
        for (int i = 0; i < contendingInfoList.size(); i++) {
            ci.addStatResults(contResults.createNewStatResults(contendingInfoList.get(i)));
        }

        // Initialize WorkloadInfo stat results
        ci.setWorkloadStatistic(workloadContribution);

        // Workload types and the resources that triggered the analysis.
        ci.setConfWorkLoadResource(wlTypes);
        ci.setTriggeredResources(triggeredResources);

        contResults.setContendingInfo(ci);

        return contResults;
    }

    /**
     * Compares the current and forecast values for workloads to thresholds that say when we pay attention.
     *
     * @param statResult
     * @param resourceStat
     *      maximum value of the resource utilized by the workload
     * @param currentValueThreshold
     * @param forecastValueThreshold
     * @param areThresholdsFraction
     *      true if currentValueThreshold and forecastValueThreshold are expressed as a fraction of
     *      resourceStat
     *      false used when there isn't a max value for a resource statistic. In such a case
     *      currentValueThreshold and forecastValueThreshold are treated as absolute values
     *
     * @return true if the stats representing the value didn't deviate enough to be "
     *     significant"
     */
    public static boolean isInsignificant(IStatResults statResult, Float resourceStat,
                                          float currentValueThreshold, float forecastValueThreshold,
                                          boolean areThresholdsFraction) {
        if (statResult == null) {
            // no stats so it can't be significant
            return true;
        }

        Float currentValue = statResult.getCurrentStatisticValue();
        Float forecastValue = statResult.getForecastStatisticValue();

        boolean result;
        if (currentValue == null || forecastValue == null) {
            // if we don't have stats it's insignificant
            result = true;
        } else {
            if (areThresholdsFraction) {
                // With fractional thresholds a missing or zero maximum would make the ratio
                // undefined, so the stat counts as insignificant instead of dividing.
                if (resourceStat == null || MathUtils.floatEquals(resourceStat, 0.0f)) {
                    // if we don't know the resource max value or it's 0
                    // it's insignificant
                    result = true;
                } else {
                    // Both values must be under their thresholds to be insignificant. Example:
                    // resourceStat 200, current 50, forecast 120, thresholds 0.5 and 0.5 give 0.25
                    // and 0.6, so the result is false.
                    result = currentValue / resourceStat < currentValueThreshold
                            && forecastValue / resourceStat < forecastValueThreshold;
                }

            } else {
                // Absolute mode ignores resourceStat entirely, so a null or zero maximum has no
                // effect here.
                result = currentValue < currentValueThreshold
                        && forecastValue < forecastValueThreshold;
            }
        }

        return result;
    }

    /*
     * Sorts the range [indexLow, indexHi] in place by ascending summed stat values.
     */
    public static void quickSortReverse(List<ICoreContentionResults> a, int indexLow, int indexHi,
            List<StatType> statistic, ContentionAnalysisStatResultsType field) {
        int lo = indexLow;
        int hi = indexHi;
        if (indexHi > indexLow) {

            // The pivot is the element, not its index; swaps can move it, but its value stays
            // fixed for the whole partition pass.
            ICoreContentionResults mid = a.get((indexLow + indexHi) / 2);

            while (lo <= hi) {
                Float loVal = sumStatResults(a.get(lo).getWorkLoadInfo(), statistic, field);
                Float midVal = sumStatResults(mid.getWorkLoadInfo(), statistic, field);

                // The bound check keeps lo inside the range when no element is at least the pivot
                // value.
                while ((lo < indexHi) && loVal < midVal) {
                    ++lo;
                    loVal = sumStatResults(a.get(lo).getWorkLoadInfo(), statistic, field);
                }
                Float hiVal = sumStatResults(a.get(hi).getWorkLoadInfo(), statistic, field);
                midVal = sumStatResults(mid.getWorkLoadInfo(), statistic, field);
                while ((hi > indexLow) && hiVal > midVal) {
                    --hi;
                    hiVal = sumStatResults(a.get(hi).getWorkLoadInfo(), statistic, field);

                }
                // Swapping and stepping both indices when they meet lets equal-to-pivot elements
                // split across both halves, which keeps the recursion from stalling on duplicates.
                if (lo <= hi) {
                    swap(a, lo, hi);
                    ++lo;
                    --hi;
                }
            }
            // Recursion depth grows with unbalanced partitions, so very large lists with skewed
            // values can use deep stacks.
            if (indexLow < hi) {
                quickSortReverse(a, indexLow, hi, statistic, field);
            }

            if (lo < indexHi) {
                quickSortReverse(a, lo, indexHi, statistic, field);
            }
        }
    }

    /*
     * Sorts the range [indexLow, indexHi] in place by descending summed stat values.
     */
    public static void quickSort(List<ICoreContentionResults> a, int indexLow, int indexHi,
            List<StatType> statistic, ContentionAnalysisStatResultsType field) {
        int lo = indexLow;
        int hi = indexHi;
        if (indexHi > indexLow) {

            // The midpoint index with int division; for indexLow 3 and indexHi 8 it is 5.
            ICoreContentionResults mid = a.get((indexLow + indexHi) / 2);

            while (lo <= hi) {
                Float loVal = sumStatResults(a.get(lo).getWorkLoadInfo(), statistic, field);
                Float midVal = sumStatResults(mid.getWorkLoadInfo(), statistic, field);

                // Same partition scheme as quickSortReverse with the comparisons flipped, which
                // puts larger sums first.
                while ((lo < indexHi) && loVal > midVal) {
                    ++lo;
                    loVal = sumStatResults(a.get(lo).getWorkLoadInfo(), statistic, field);
                }
                Float hiVal = sumStatResults(a.get(hi).getWorkLoadInfo(), statistic, field);
                midVal = sumStatResults(mid.getWorkLoadInfo(), statistic, field);
                while ((hi > indexLow) && hiVal < midVal) {
                    --hi;
                    hiVal = sumStatResults(a.get(hi).getWorkLoadInfo(), statistic, field);

                }
                if (lo <= hi) {
                    swap(a, lo, hi);
                    ++lo;
                    --hi;
                }
            }
            if (indexLow < hi) {
                quickSort(a, indexLow, hi, statistic, field);
            }

            if (lo < indexHi) {
                quickSort(a, lo, indexHi, statistic, field);
            }
        }
    }

    // Sum of the chosen field over every listed statistic, plus the RTUI correlation scaled by
    // 100. Example: stats 30 and 20 with correlation 0.4 give 90.
    private static Float sumStatResults(IWorkloadInfo wl, List<StatType> csTypeList,
            ContentionAnalysisStatResultsType csTypeField) {

        Float val = 0f;

        for (StatType i : csTypeList) {

            // Assumes the workload has stat results for every listed statistic; a null field value
            // is skipped rather than counted as zero.
            Float curVal = wl.getStatResults(i).invokeStatResultMethod(csTypeField);

            if (curVal != null) {
                val += curVal;
            }
        }

        if (wl.getCorrelationRTUI() != null) {
            // Scaling by 100 puts the correlation on the same order as percentage-based stat
            // values so it can affect ordering.
            val += wl.getCorrelationRTUI() * 100f;
        }

        return val;
    }

    /*
     * swap in place
     */
    private static void swap(List<ICoreContentionResults> a, int i, int j) {
        ICoreContentionResults t;
        t = a.get(i);
        a.set(i, a.get(j));
        a.set(j, t);
    }

    /*
     * Rules for determining workload contention hierarchy, and overall conclusion based on that
     * ranked ordering
     *
     */
    public static void determineConclusion(ContentionAnalysisResult result) {

        IpcContendingInfo contendingInfo = result.getCoreResult().getContendingInfo();

        int driverCnt = 0;
        int victimCnt = 0;

        // Workloads of any other contender type count toward neither total.
        for (IpcCoreContentionResults workload : contendingInfo.getWorkLoadObjects()) {

            IpcWorkloadInfo workloadInfo = workload.getWorkLoadInfo();

            // Determine overall impact for this workload
            if (workloadInfo.getContType() == ContentionAnalysisWLContenderType.DRIVER) {
                driverCnt++;
            } else if (workloadInfo.getContType() == ContentionAnalysisWLContenderType.VICTIM) {
                victimCnt++;
            }
        }

        // The branches are ordered so each driver/victim combination matches exactly one
        // conclusion; with one driver and no victims DRIVERS_ONLY applies.
        if ((driverCnt == 0) && (victimCnt == 0)) {
            result.setConclusion(ContentionAnalysisConclusion.NO_DRIVER_OR_VICTIM);

        } else if ((driverCnt == 0) && (victimCnt > 0)) {
            result.setConclusion(ContentionAnalysisConclusion.VICTIMS_ONLY);

        } else if ((driverCnt == 1) && (victimCnt > 0)) {
            result.setConclusion(ContentionAnalysisConclusion.SINGLE_DRIVER);

        } else if ((driverCnt >= 1) && (victimCnt == 0)) {
            result.setConclusion(ContentionAnalysisConclusion.DRIVERS_ONLY);

        } else if ((driverCnt > 1) && (victimCnt > 0)) {
            result.setConclusion(ContentionAnalysisConclusion.MANY_DRIVERS_VICTIMS);

        }
    }

    /**
     * Check if a value is a positive impact.
     *
     * @param dynamicRangeChange
     *
     * @return
     */
    public static boolean positiveImpact(Float dynamicRangeChange) {

        if (null == dynamicRangeChange) {
            return false;
        }
        // Strictly greater than 100, so exactly 100 is no impact.
        return dynamicRangeChange > RANGE_PERCENTAGE_CHANGE;
    }

    /**
     * Check if a value is a negative impact.
     *
     * @param dynamicRangeChange
     *
     * @return
     */
    public static boolean negativeImpact(Float dynamicRangeChange) {

        if (null == dynamicRangeChange) {
            return false;
        }
        // Strictly less than -100, so exactly -100 is no impact.
        return dynamicRangeChange < -RANGE_PERCENTAGE_CHANGE;
    }

    /**
     * Check if a value has no impact.
     *
     * @param dynamicRangeChange
     *
     * @return
     */
    public static boolean noImpact(Float dynamicRangeChange) {

        // A missing change counts as no impact, matching positiveImpact and negativeImpact both
        // returning false for null.
        if (null == dynamicRangeChange) {
            return true;
        }
        // Inclusive on both ends so that positive, negative and no impact cover every non-null
        // value exactly once.
        return dynamicRangeChange <= RANGE_PERCENTAGE_CHANGE
                && dynamicRangeChange >= -RANGE_PERCENTAGE_CHANGE;
    }

    /**
     * Returns a result in which the QoS workloads of the given victim volumes are the only
     * workloads, or null if any argument is null.
     *
     * @param contendingResource
     * @param time
     * @param victimVolumes
     * @param qosVolumeWorkloadService
     *
     * @return
     */
    public static ContentionAnalysisResult createContentionAnalysisResultWithVictimsOnly(
            IpcContentionAnalysisResource contendingResource, Date time,
            List<IpcTopologyNode> victimVolumes,
            IQosVolumeWorkloadService qosVolumeWorkloadService) {

        // Every null argument is logged before returning, so one call reports all missing inputs.
        if ((contendingResource == null) || (time == null) || (victimVolumes == null)
                || (qosVolumeWorkloadService == null)) {

            if (contendingResource == null) {
                LOG.warn("contendingResource is null");
            }
            if (time == null) {
                LOG.warn("time is null");
            }
            if (victimVolumes == null) {
                LOG.warn("victimVolumes is null");
            }
            if (qosVolumeWorkloadService == null) {
                LOG.warn("qosVolumeWorkloadService is null");
            }

            return null;
        }

        ContentionAnalysisResult result = new ContentionAnalysisResult();

        // init with workload type, trendType, and statType to be used with workloadInfo
        List<ElementType> wkldTypes = Collections.singletonList(ElementType.QOS_VOLUME_WORKLOAD);
        List<StatType> statTypes =
                Collections.singletonList(StatType.AVG_LATENCY_MICROSEC_PER_OP);

        // Start and end are both the given time, so the time check in initIpcCoreContentionResults
        // always passes and the result is never null here.
        IpcCoreContentionResults coreResult =
                ContentionAnalysisUtils.initIpcCoreContentionResults(contendingResource,
                        Collections.<IpcContentionAnalysisResource>emptyList(), wkldTypes,
                        IpcContentionAnalysisTrendType.DISK_UTILIZATION, statTypes, statTypes,
                        time, time);

        result.setCoreResult(coreResult);
        result.setResultCode(coreResult.getContendingInfo().getResultCode());

        // add the qos workloads of the victim volumes
        if (!victimVolumes.isEmpty()) {

            // A set merges victims that share a volume, so each volume is looked up once.
            Set<Long> volumeIds = Sets.newHashSetWithExpectedSize(victimVolumes.size());

            for (IpcTopologyNode victim : victimVolumes) {
                // Each victim node is expected to wrap a Volume.
                Volume volume = victim.getElement(Volume.class);
                volumeIds.add(volume.getObjId());
            }

            Map<Long, QosVolumeWorkload> volumeIdToWorkloadMap =
                    qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(volumeIds);

            IpcContendingInfo contendingInfo = coreResult.getContendingInfo();

            // Only volumes the service returns get a workload; volumes without one are left out
            // silently.
            for (QosVolumeWorkload workload : volumeIdToWorkloadMap.values()) {

                IpcCoreContentionResults workloadObject = new IpcCoreContentionResults(
                        new IpcContentionAnalysisResource(new IpcTopologyNode(workload)), time, time,
                        new IpcContentionAnalysisTrend());
                IpcWorkloadInfo workloadInfo = new IpcWorkloadInfo();
                // Added workloads are marked VICTIM, so the event lists them as victim participants.
                workloadInfo.setContType(ContentionAnalysisWLContenderType.VICTIM);
                workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
                workloadObject.setWorkLoadInfo(workloadInfo);
                contendingInfo.addWorkLoadObject(workloadObject);
            }
        }

        return result;
    }
}
