package com.soltevo.ipc.services.statistics.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosWorkloadHolder;
import com.soltevo.ipc.domain.stats.IQosStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract QoS workload statistics service class
 */
public abstract class AbstractQosWorkloadStatService<E extends Enum<E> & IQosStatisticType<E> & IStatisticType<E>>
                extends RollingAvgStatService<E> {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractQosWorkloadStatService.class);
    
    @VisibleForTesting
    static final String QOS_POLICY_GROUP_ID = "qospolicygroupid";
    
    /**
     * Get the sample statistic type to use when filling in the min IOPS statistic for data points
     * with zero values.
     * @return Min IOPS statistic type
     */
    protected abstract E getMinIopsStatType();
    
    /**
     * Get the sample statistic type to use when filling in the max IOPS statistic for data points
     * with zero values.
     * @return Max IOPS statistic type
     */
    protected abstract E getMaxIopsStatType();
            
    /**
     * Get the sample statistic type to use when filling in the max MB/s statistic for data points
     * with zero values.
     * @return Max MB/s statistic type
     */
    protected abstract E getMaxMbpsStatType();
    
    /**
     * Get the sample statistic type to use when filling in the min IOPS/TB statistic for data points
     * with zero values.
     * @return Min IOPS/TB statistic type
     */
    protected abstract E getMinIopsPerTbStatType();
    
    /**
     * Get the sample statistic type to use when filling in the max IOPS/TB statistic for data points
     * with zero values.
     * @return Max IOPS/TB statistic type
     */
    protected abstract E getMaxIopsPerTbStatType();
    
    /**
     * Get the sample statistic type to use when filling in the IOPS/TB statistic for data points
     * with zero values.
     * @return IOPS/TB statistic type
     */
    protected abstract E getIopsPerTbStatType();
    
    /**
     * Get the sample statistic type to use when filling in the logical space statistic for data
     * points with zero values.
     * @return the logical space sample statistic type
     */
    protected abstract E getLogicalSpaceType();
    
    protected IChangeEventService changeEventService;
    protected IQosPolicyGroupService qosPolicyGroupService;

    /**
     * Get the next maximum sample after the specified data point matching the specified QoS workload.
     * @param clusterId The cluster ID
     * @param workloadId The QoS workload ID for which to retrieve the next sample
     * @param lastSampleTime The time after which to retrieve the next sample
     * @param returnAllStatsIfSample True iff if a sample is retrieved, return all of its sample 
     * statistics, or false if only the configuration statistics (IOPs MIN/MAX config) are needed.
     * @return The next maximum sample after the specified data point, else null if no sample can be
     * retrieved
     * @throws NetappInterfaceException if an error occurred while retrieving the next sample
     */
    protected abstract Sample<E> getFirstSampleAfterTime(Long clusterId, long workloadId,
                    Date lastSampleTime, boolean returnAllStatsIfSample)
                    throws NetappInterfaceException;
    
    /**
     * Get the next minimum sample before the specified data point matching the specified QoS
     * workload.
     * @param clusterId The cluster ID
     * @param workloadId The QoS workload ID for which to retrieve the next sample
     * @param firstSampleTime The time before which to retrieve the next sample
     * @param returnAllStatsIfSample True iff if a sample is retrieved, return all of its sample 
     * statistics, or false if only the configuration statistics (IOPs MIN/MAX config) are needed.
     * @return The next minimum sample before the specified data point, else null if no sample can
     * be retrieved
     * @throws NetappInterfaceException if an error occurred while retrieving the next sample
     */
    protected abstract Sample<E> getLastSampleBeforeTime(Long clusterId, long workloadId,
                    Date firstSampleTime, boolean returnAllStatsIfSample)
                    throws NetappInterfaceException;
    
    /**
     * Get a map of the specified workload holder IDs (volume/LUN IDs) to their corresponding QoS
     * workload IDs.
     * @param workloadHolderIds The workload holder IDs
     * @return The mapped QoS workload IDs, by workload holder ID
     */
    protected abstract Map<Long, Long> getWorkloadIdsByHolderIds(Set<Long> workloadHolderIds);
    
    /**
     * Get the QoS workload holder (volume, LUN, etc.) for the specified ID.
     * @param holderId The holder ID
     * @return The corresponding QoS workload holder
     */
    protected abstract QosWorkloadHolder getQosWorkloadHolder(long holderId);
    
    /**
     * Maps each holder ID to its QoS workload ID, fetches the stored samples or summaries by
     * workload ID, fills in policy configuration on zero-valued points, then re-keys the result by
     * holder ID.
     */
    protected Map<Long, List<Sample<E>>> getPerformanceSamplesByWorkloadHolderIds(Long clusterId,
            Set<Long> workloadHolderIds, ElementType holderType, Date fromTime, Date toTime,
            boolean isSample, boolean prefilledRawSamplesOnly, Class<E> qosWorkloadStatTypeClass,
            E... qosWorkloadStatisticTypes) {
        // Holders with no QoS workload drop out here, so the result can hold fewer keys than
        // workloadHolderIds.
        Map<Long, Long> holderIdsToWorkloadIds = getWorkloadIdsByHolderIds(workloadHolderIds);
        // With no workload IDs there is nothing to query, so an empty, immutable map is returned.
        if (holderIdsToWorkloadIds.isEmpty()) {
            return Collections.emptyMap();
        }
        
        // Get the stored stat samples
        Map<Long, List<Sample<E>>> qosWorkloadAvgdSamples;
        // isSample chooses between raw rolling-average samples and summaries; the summary path
        // measures its start from object creation time and ignores prefilledRawSamplesOnly.
        if (isSample) {
            qosWorkloadAvgdSamples = getRollingAvgPerformanceSamples(clusterId,
                            Sets.newHashSet(holderIdsToWorkloadIds.values()), fromTime, toTime,
                            prefilledRawSamplesOnly, qosWorkloadStatTypeClass,
                            qosWorkloadStatisticTypes);
        } else {
            qosWorkloadAvgdSamples = getRollingAvgPerformanceSummaries(clusterId,
                            Sets.newHashSet(holderIdsToWorkloadIds.values()), fromTime, toTime,
                            StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME,
                            qosWorkloadStatTypeClass, qosWorkloadStatisticTypes);
        }
        
        // HashBiMap.create throws IllegalArgumentException if two holders map to the same workload
        // ID, because values must be unique for the inverse view.
        BiMap<Long, Long> holderIdsToWorkloadIdsBiMap = HashBiMap.create(holderIdsToWorkloadIds);
        // Check for data points with zero values and insert the correct QoS policy
        // group configurations where appropriate to display the zero value points properly in a UI
        // graph. The replaced configurations will be inherited from the most recent configuration
        // if there are no real data points, a later configuration if there are any to the right,
        // or the policy group configurations if there hasn't ever been a real data point on either
        // side.
        boolean containSamplesOnly = isSample && StatisticUtils.isSample(fromTime);
        // This runs before re-keying and changes the sample objects in place, so the returned
        // lists already carry the filled-in configuration.
        fillInConfigForZeroFilledSamples(clusterId, containSamplesOnly,
                holderIdsToWorkloadIdsBiMap.inverse(), holderType, qosWorkloadAvgdSamples,
                qosWorkloadStatTypeClass, qosWorkloadStatisticTypes);
        Map<Long, List<Sample<E>>> holderIdToWorkloadSamples =
                Maps.newHashMapWithExpectedSize(qosWorkloadAvgdSamples.size());
        for (Entry<Long, List<Sample<E>>> qosWorkloadSampleEntry
                : qosWorkloadAvgdSamples.entrySet()) {
            // A workload ID absent from the inverse map gives a null holder ID, and that entry is
            // stored under the null key.
            Long holderId = holderIdsToWorkloadIdsBiMap.inverse().get(
                    qosWorkloadSampleEntry.getKey());
            holderIdToWorkloadSamples.put(holderId, qosWorkloadSampleEntry.getValue());
        }
        return holderIdToWorkloadSamples;
    }

    /**
     * Fill-in the correct QoS policy group configurations for data points with zero values in place
     * of the actual backend statistics if available. In the event that no real data point is
     * available (for instance, if there were no I/Os occurring for the whole year), fill in with
     * the current QoS policy group configuration.
     * @param clusterId The cluster ID
     * @param isSample True iff the specified sample statistics represent performance samples,
     * otherwise are summaries
     * @param workloadIdToHolderIdMap QoS workload IDs mapped to their corresponding QoS workload
     * holder IDs (volume/LUN IDs)
     * @param holderType The QoS workload holder type
     * @param workloadIdToSampleMap The sample data to fill-in, by QoS workload ID
     * @param qosWorkloadStatTypeClass The specific backend sample statistic class to use
     * @param statTypes The sample statistic types which may need to be filled in
     */
    @VisibleForTesting
    void fillInConfigForZeroFilledSamples(Long clusterId, boolean isSample,
                    Map<Long, Long> workloadIdToHolderIdMap, ElementType holderType,
                    Map<Long, List<Sample<E>>> workloadIdToSampleMap,
                    Class<E> qosWorkloadStatTypeClass, E... statTypes) {
        // Only configuration-like statistics are filled in: QoS thresholds, IOPS/TB and logical
        // space; measured statistics keep their values.
        Set<E> statTypeSet; // Set to hold the sample stat types whose values should be filled in
        // An empty varargs array means all statistics were requested, so every configuration type
        // is filled.
        if (statTypes.length == 0) {
            // There are no caller-specified sample stat types, so get all sample stat types
            statTypeSet = Sets.newHashSet(getMinIopsStatType(), getMaxIopsStatType(),
                    getMinIopsPerTbStatType(), getMaxIopsPerTbStatType(), getMaxMbpsStatType(),
                    getIopsPerTbStatType(), getLogicalSpaceType());
        } else {
            // There are caller-specified sample stat types
            statTypeSet = Sets.newHashSet();
            
            // Only fill in the values of the sample stat types which were requested
            for (E statType : statTypes) {
                // A requested type that is neither a QoS threshold, IOPS/TB nor logical space is
                // never copied from a neighbouring sample.
                if (statType.isQosThreshold() || statType == getIopsPerTbStatType()
                        || statType == getLogicalSpaceType()) {
                    statTypeSet.add(statType);
                }
            }
        }
       
        Set<E> requestedStatTypeSet = statTypeSet;
        // Check each QoS workload's data for data points with zero values
        for (Entry<Long, List<Sample<E>>> entry : workloadIdToSampleMap.entrySet()) {
            statTypeSet = requestedStatTypeSet;
            // Unboxing: a null key in workloadIdToSampleMap throws NullPointerException here.
            long workloadId = entry.getKey();
            Long holderId = workloadIdToHolderIdMap.get(workloadId);
            List<Sample<E>> samples = entry.getValue();
            // Null or empty sample lists have no time range to check, so they are skipped.
            if (samples == null || samples.isEmpty()) {
                continue;
            }
            // The first and last samples are taken as the range bounds, which assumes the list is
            // in ascending time order.
            Date firstSampleTime = samples.get(0).getTimestamp();
            Date lastSampleTime = samples.get(samples.size() - 1).getTimestamp();
            
            // Check whether any data point in the time range has zero values
            boolean hasZero = false;
            // The change-record lookup below is made only if at least one point in the list is
            // ZERO.
            for (Sample<E> sample : samples) {
                if (sample.getStatValueType() == Sample.StatValueType.ZERO) {
                    hasZero = true;
                    break;
                }
            }
            List<long[]> noPolicyTimePeriods = null;
            // noPolicyTimePeriods stays null when there is no zero point or no holder; hasPolicy
            // then reports a policy for every time.
            if (hasZero && holderId != null) {
                List<ChangeRecord> changeEvents = changeEventService.getChangeRecord(holderId,
                    holderType, firstSampleTime.getTime(), lastSampleTime.getTime(),
                    QOS_POLICY_GROUP_ID);
                // With no policy-group change inside the range, the last change before the range
                // decides the state.
                if (changeEvents == null || changeEvents.isEmpty()) {
                    /*
                    There are not events, see if there was already a policy set 
                    so we know if we should leave our zeros as true zeros, or 
                    if there was no policy, and we should be filling them in 
                    the next block 
                    */
                    ChangeRecord cr = changeEventService.getLastChangeRecordBeforeTime(holderId,
                        holderType, firstSampleTime.getTime(), QOS_POLICY_GROUP_ID);
                    // Starting from the record's own update time lets a policy removal that
                    // happened before the range still mark the whole range as a period with no
                    // policy.
                    if (cr != null) {
                        noPolicyTimePeriods = getNoPoicyTimePeriods(Collections.singletonList(cr),
                            cr.getUpdateTime(), lastSampleTime.getTime());
                    }
                } else {
                    // Change records inside the range give the periods with no policy, bounded by
                    // the first and last sample times.
                    noPolicyTimePeriods = getNoPoicyTimePeriods(changeEvents,
                            firstSampleTime.getTime(), lastSampleTime.getTime());
                }
            }
            // currentConfig is built from the holder's current policy group at most once per
            // workload and reused for later zero points.
            Sample<E> currentConfig = null;
            // Holds the most recent REAL_DATA sample, or a zero sample already filled, to copy
            // configuration from for the zero points that follow.
            Sample<E> lastSampleWithConfigs = null;
            for (int i = 0; i < samples.size(); i++) {
                Sample<E> sample = samples.get(i);

                // Only ZERO points are changed; REAL_DATA points just become the new configuration
                // source.
                if (sample.getStatValueType() == Sample.StatValueType.ZERO) {
                    /* 
                    If there is no policy for this timestamp, we leave the values as true 
                    zeros
                    */
                    if (!hasPolicy(noPolicyTimePeriods, sample.getTime())) {
                        // Clear values that are part of the policy
                        sample.setStatistic(getMinIopsStatType(), null);
                        sample.setStatistic(getMaxIopsStatType(), null);
                        sample.setStatistic(getMaxMbpsStatType(), null);
                        sample.setStatistic(getMinIopsPerTbStatType(), null);
                        sample.setStatistic(getMaxIopsPerTbStatType(), null);
                        // We need to calculate the iops per TB
                        if (holderId == null) {
                            LOG.debug("Workload ID {} doesn't have a holder ID, unable to "
                                + "fill in the config for zero samples", workloadId);
                            // break stops processing the remaining samples of this workload, not
                            // just this one.
                            break;
                        }
                        QosWorkloadHolder holder = getQosWorkloadHolder(holderId);
                        if (holder == null) {
                            LOG.debug("Couldn't find the holder object for ID {}, unable to "
                                + "fill in the config for zero samples", holderId);
                            break;
                        }
                        // Zero value IOPS is zero value IOPS/TB
                        sample.setStatistic(getIopsPerTbStatType(),
                            StatisticUtils.calculateIopsPerTB(0f,
                                holder.getLogicalSpaceUsedInBytes()));
                        // From here on only logical space is inherited for this workload, so
                        // thresholds cleared on points with no policy are not filled back in by
                        // later points.
                        statTypeSet = Collections.singleton(getLogicalSpaceType());
                    }
                    
                    // Lookup order for the first zero point with no source: the next REAL_DATA
                    // point in the list, then the stored point before the list, then the stored
                    // point after it, then the current policy group.
                    if (lastSampleWithConfigs == null) {
                        // Search for the next sample with configs
                        boolean isFilled = false;
                        for (int j = i + 1; j < samples.size(); j++) {
                            Sample<E> sampleJ = samples.get(j);
                            if (sampleJ.getStatValueType() == Sample.StatValueType.REAL_DATA) {
                                // We did find the next sample with configs in the list, something
                                // there will be filled in with it
                                isFilled = true;
                                // Only the zero point is filled here; sampleJ is reached later in
                                // the loop and becomes the source itself.
                                fillInConfig(sampleJ, sample, statTypeSet);
                                // The filled zero point becomes the source, so following zero
                                // points copy the same values without searching again.
                                lastSampleWithConfigs = sample;
                                break;
                            }
                        }
                        if (!isFilled) {
                            /* 
                            We didn't find anything in the sample list to fill in with to the 
                            right of our zero samples, let's see if we can find anything in the 
                            database before and after the list
                            */
                            Sample<E> lastNonZeroSampleBeforeList = null;
                            // A retrieval failure is logged and treated like a missing sample, so
                            // the search moves on to the next fallback.
                            try {
                                lastNonZeroSampleBeforeList =
                                    getLastSampleBeforeTime(clusterId, workloadId, firstSampleTime,
                                        isSample);
                            } catch (NetappInterfaceException e) {
                                LOG.error("Error retrieving the last "
                                          + (isSample ? "sample" : "summary") + " of workload "
                                          + workloadId + " before " + firstSampleTime, e);
                            }
                            if (lastNonZeroSampleBeforeList != null) {
                                fillInConfig(lastNonZeroSampleBeforeList, sample, statTypeSet);
                                lastSampleWithConfigs = sample;
                            } else {
                                // Nothing before the list, so look for a sample after it
                                Sample<E> firstNonZeroSampleAfterList = null;
                                try {
                                    firstNonZeroSampleAfterList =
                                        getFirstSampleAfterTime(clusterId, workloadId, lastSampleTime,
                                            isSample);
                                } catch (NetappInterfaceException e) {
                                    LOG.error("Error retrieving the first "
                                              + (isSample ? "sample" : "summary") + " of workload "
                                              + workloadId + " after " + lastSampleTime, e);
                                }
                                if (firstNonZeroSampleAfterList != null) {
                                    fillInConfig(firstNonZeroSampleAfterList, sample, statTypeSet);
                                    lastSampleWithConfigs = sample;
                                } else {
                                    // We need to use the current config
                                    if (currentConfig == null) {
                                        // break ends processing of this workload's remaining
                                        // samples whenever the current configuration cannot be
                                        // built.
                                        if (holderId == null) {
                                            LOG.debug("Workload ID {} doesn't have a holder ID, "
                                                + "unable to fill in the config for zero samples",
                                                workloadId);
                                            break;
                                        }
                                        QosWorkloadHolder holder = getQosWorkloadHolder(holderId);
                                        if (holder == null) {
                                            LOG.debug("Couldn't find the holder object for ID {}, "
                                                + "unable to fill in the config for zero samples",
                                                holderId);
                                            break;
                                        }
                                        // We need to create a config sample from the current policy
                                        // group
                                        Long policyGroupId = holder.getQosPolicyGroupId();
                                        if (policyGroupId == null) {
                                            LOG.debug("The qos policy group ID of workload holder "
                                                + "ID {} is null, unable to fill in the config for "
                                                + "zero samples", holderId);
                                            break;
                                        }
                                        QosPolicyGroup policyGroup =
                                            qosPolicyGroupService.getPolicyGroup(policyGroupId);
                                        if (policyGroup == null) {
                                            LOG.warn("Couldn't retrieve the qos policy group "
                                                + "object for ID {}, unable to fill in the config "
                                                + "for zero samples", policyGroupId);
                                            break;
                                        }
                                        // A null logical space size is stored as a null logical
                                        // space statistic rather than zero.
                                        Long logicalSpaceBytes =
                                            holder.getLogicalSpaceUsedInBytes();
                                        Map<E, Float> statisticMap = Maps.newHashMap();
                                        statisticMap.put(getLogicalSpaceType(), logicalSpaceBytes == null ? null :
                                            logicalSpaceBytes.floatValue());
                                        statisticMap.put(getMinIopsStatType(),
                                            policyGroup.getMinIops());
                                        statisticMap.put(getMaxIopsStatType(),
                                            policyGroup.getMaxIops());
                                        statisticMap.put(getMaxMbpsStatType(),
                                            policyGroup.getMaxMbps());
                                        // Adaptive policies define IOPS/TB limits directly; for
                                        // the others the limits are derived from absolute IOPS and
                                        // logical space used.
                                        if (policyGroup.isAdaptive()) {
                                            statisticMap.put(getMinIopsPerTbStatType(),
                                                policyGroup.getMinIopsPerTb());
                                            statisticMap.put(getMaxIopsPerTbStatType(),
                                                policyGroup.getMaxIopsPerTb());
                                        } else {
                                            statisticMap.put(getMinIopsPerTbStatType(),
                                                StatisticUtils.calculateIopsPerTB(
                                                    policyGroup.getMinIops(),
                                                    logicalSpaceBytes));
                                            statisticMap.put(getMaxIopsPerTbStatType(),
                                                StatisticUtils.calculateIopsPerTB(
                                                    policyGroup.getMaxIops(),
                                                    logicalSpaceBytes));
                                        }
                                        // When the holder is below the size threshold, IOPS/TB is
                                        // stored as null so it shows as undefined.
                                        if (checkIopsPerTBUndefined(holder, policyGroup)) {
                                            statisticMap.put(getIopsPerTbStatType(), null);
                                        }
                                        // The configuration sample is built with -1 and 0 in place
                                        // of an ID and time; only its statistic map is read by
                                        // fillInConfig.
                                        currentConfig = new Sample<>(qosWorkloadStatTypeClass,
                                            -1L, 0L, statisticMap);
                                    }
                                    fillInConfig(currentConfig, sample, statTypeSet);
                                    lastSampleWithConfigs = sample;
                                }
                            }
                        }
                    } else {
                        // We'll fill in with the last sample we just set
                        fillInConfig(lastSampleWithConfigs, sample, statTypeSet);
                    }
                } else if (sample.getStatValueType() == Sample.StatValueType.REAL_DATA) {
                    // A real sample replaces any earlier source, so zero points always take the
                    // nearest real configuration to their left once one exists.
                    lastSampleWithConfigs = sample;
                }
            }
        }
    }
    
    /**
     * Returns true when IOPS/TB should show as undefined: the size in TB is below 0.128, or an
     * adaptive policy has an unrecognised allocation type.
     */
    static boolean checkIopsPerTBUndefined(QosWorkloadHolder holder, QosPolicyGroup policyGroup) {
        QosPolicyGroup.AllocationType allocType = policyGroup.getAllocationType();
        Double sizeInTB;
        // Adaptive policies size by used or allocated space, depending on the allocation type;
        // non-adaptive policies always use logical space used.
        if (policyGroup.isAdaptive()) {
            if (allocType == QosPolicyGroup.AllocationType.USED_SPACE
                    || allocType == QosPolicyGroup.AllocationType.NOT_MAPPED) {
                sizeInTB = Unit.convert(holder.getLogicalSpaceUsedInBytes(), Unit.BYTE,
                    Unit.TERABYTE);
            } else if (allocType == QosPolicyGroup.AllocationType.ALLOCATED_SPACE) {
                sizeInTB = Unit.convert(holder.getAllocatedSizeInBytes(), Unit.BYTE,
                        Unit.TERABYTE);
            } else {
                LOG.error("Unkown allocation type {} on qos policy {}", allocType, policyGroup);
                return true;
            }
        } else {
            sizeInTB = Unit.convert(holder.getLogicalSpaceUsedInBytes(), Unit.BYTE,
                    Unit.TERABYTE);
        }
        // A null size, for example an unknown byte count, gives false, so IOPS/TB is left defined.
        return sizeInTB != null && sizeInTB < 0.128f;
    }

    /**
     * Builds [start, end] pairs of times when no policy group was assigned, scanning change
     * records in the given order, which is expected to be ascending time.
     */
    @VisibleForTesting
    static List<long[]> getNoPoicyTimePeriods(List<ChangeRecord> policyGroupChangeEvents, 
            long firstSampleTime, long lastSampleTime) {
        // With no events, nothing counts as a period with no policy, so every zero point keeps
        // inherited configuration.
        if (policyGroupChangeEvents == null || policyGroupChangeEvents.isEmpty()) {
            /* 
            We are only considering time periods in which there were events, 
            so we won't fill in the empty space
            */
            return Collections.emptyList();
        }
        
        // An end of -1 marks a period that is still open until a later assignment closes it.
        List<long[]> timePeriods = Lists.newArrayList();

        for (ChangeRecord cr : policyGroupChangeEvents) {
            List<ChangeRecord.AttType> attributes = cr.getAttributes();
            if (attributes == null || attributes.isEmpty()) {
                continue;
            }
            // Only the first attribute of each record is read, as the old and new policy group
            // IDs.
            String oldPolicyGroupId = attributes.get(0).getOldValue();
            String newPolicyGroupId = attributes.get(0).getNewValue();
            long eventTime = cr.getUpdateTime();
            long[] lastEntry = timePeriods.isEmpty() ? null : timePeriods.get(timePeriods.size()-1);
            if (oldPolicyGroupId == null && newPolicyGroupId != null) {
                // Policy assigned, so the time before this event was a no-policy time period
                // If we have no entries, we create one starting with the first sample time
                if (timePeriods.isEmpty()) {
                    // An assignment before any removal means there was no policy from the first
                    // sample time up to this event.
                    timePeriods.add(new long[] { firstSampleTime, eventTime });
                } else {
                    // Otherwise we fill in the end of the last
                    if (lastEntry[1] == -1) {
                        // Closes a period opened by a removal; an assignment when the last period
                        // is already closed changes nothing.
                        lastEntry[1] = eventTime;
                    }
                }
            } else if (oldPolicyGroupId != null && newPolicyGroupId != null) {
                // Changing from one policy to another, update leftover time period if there is one
                if (!timePeriods.isEmpty() && lastEntry[1] == -1) {
                    lastEntry[1] = eventTime;
                }
            } else if (oldPolicyGroupId != null && newPolicyGroupId == null) {
                // Policy removed
                // If we have no entries or if the last is closed
                // Start a new time period starting with the event time
                if (timePeriods.isEmpty() || lastEntry[1] != -1) {
                    timePeriods.add(new long[] { eventTime, -1 });
                }
            }
        }
        
        // Fill in the end of the list, which, if started is -1
        if (!timePeriods.isEmpty() && timePeriods.get(timePeriods.size()-1)[1] == -1) {
            long[] timePeriodVals = timePeriods.get(timePeriods.size()-1);
            timePeriodVals[1] = lastSampleTime;
        }
        return timePeriods;
    }

    /**
     * Fill in the specified sample statistic types of one QoS workload sample with statistic values
     * of another QoS workload sample.
     * @param configToUse The sample used to fill in values for the sample statistic types, must be
     * non-null
     * @param sampleToFill The sample which needs its values filled-in for the specified sample
     * statistic types, must be non-null
     * @param statTypes The sample statistic types to be filled in
     */
    private static <E extends Enum<E> & IQosStatisticType<E>> void fillInConfig(
                    Sample<E> configToUse, Sample<E> sampleToFill, Set<E> statTypes) {
        // Copies every requested type, including nulls, so an absent value in the source clears
        // the target.
        for (E statType : statTypes) {
            sampleToFill.setStatistic(statType, configToUse.getStatistic(statType));
        }
    }
    
    @VisibleForTesting
    static boolean hasPolicy(List<long[]> noPolicyTimePeriods, long time) {
        if (noPolicyTimePeriods != null) {
            for (long[] period : noPolicyTimePeriods) {
                // Entries that are not pairs are ignored rather than causing an index error.
                if (period.length != 2) continue;
                // Both bounds are inclusive, so a point exactly at an assignment event counts as
                // having no policy.
                if (time >= period[0] && time <= period[1]) {
                    // We're within the noPolicyTimePeriod, so there's no policy
                    return false;
                }
            }
        }
        // We're outside the noPolicyTimePeriods so there is a policy
        return true;
    }

    
    @Autowired
    public void setQosPolicyGroupService(IQosPolicyGroupService qosPolicyGroupService) {
        this.qosPolicyGroupService = qosPolicyGroupService;
    }
    
    @Autowired
    public void setChangeEventService(IChangeEventService changeEventService) {
        this.changeEventService = changeEventService;
    }
}
