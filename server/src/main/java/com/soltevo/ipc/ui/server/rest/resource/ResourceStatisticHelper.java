/*
 * Turns per-sample statistic lists into per-type chart summaries, and translates UI-level
 * AttributeType selections into the statistic enums of each storage object kind. The summary path
 * first creates one empty StatisticChartSummary per requested statistic. It then walks sample
 * indices up to the length of the shortest list and hands each index, with the timestamp taken
 * from the first list, to a caller-supplied ResourceStatisticSummarizer that fills and returns the
 * map. The mapping methods are independent, stateless lookups: each walks its input in order,
 * keeps only the attribute types it has a case for, and returns the matches as an array. Nothing
 * is shared between calls except the logger.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Static-only utility; the private constructor keeps it from being instantiated, so every member
 * is reached through the class name.
 */
public class ResourceStatisticHelper
{
    /**
     * Used only to report sample lists whose length differs from the first list while summarising.
     */
    private static final Logger LOG = Logger.getLogger(ResourceStatisticHelper.class);

    private ResourceStatisticHelper()
    {
    }

    /**
     * Convenience overload for the case where each statistic is summarised under its own type: it
     * builds an identity map and delegates to the map-based overload. Duplicates in statTypes
     * collapse into one map entry, so the result holds one summary per distinct type. An empty
     * array yields an empty result, and the samples are not walked in that case.
     */
    public static <E extends Enum<E> & IStatisticType<E>> Map<E, StatisticChartSummary> getResourceStatisticSummary(List<List<Sample<E>>> sampleLists,
            Class<E> statObjectType, E[] statTypes,
            ResourceStatisticSummarizer<E> summarizer)
    {
        // Sized from the array length so the map need not grow while filling; three types give a
        // map expecting three entries.
        Map<E, E> sourceTargetMap = Maps.newHashMapWithExpectedSize(statTypes.length);
        for (E type : statTypes)
        {
            // Each type is both source and target, so the delegate's summaries are keyed by
            // exactly the requested types.
            sourceTargetMap.put(type, type);
        }
        return getResourceStatisticSummary(sampleLists, statObjectType, sourceTargetMap, summarizer);
    }

    /**
     * Builds one StatisticChartSummary per target type and lets the summarizer fold every aligned
     * sample index into them. Only the values of sourceTargetStatTypesMap are read here, so two
     * sources sharing a target yield a single summary entry. After each call, the summarizer's
     * returned map replaces the working map, so it may update in place or return a new map; the
     * map from the last call is the result. A null sampleLists, or a null list after a non-empty
     * first list, throws NullPointerException.
     */
    public static <E extends Enum<E> & IStatisticType<E>> Map<E, StatisticChartSummary> getResourceStatisticSummary(List<List<Sample<E>>> sampleLists,
            Class<E> statObjectType, Map<E, E> sourceTargetStatTypesMap,
            ResourceStatisticSummarizer<E> summarizer)
    {
        // Created before any early return, so every early return still carries a key for each
        // requested target even when there is nothing to summarise.
        Map<E, StatisticChartSummary> statsSummaryMap = new HashMap<>();

        // add to map statTypes whose for each there will be summary
        for (E statType : sourceTargetStatTypesMap.values())
        {
            // A fresh summary per target; if values() repeats a target, the later put replaces the
            // earlier empty summary, so the map holds one entry per target.
            statsSummaryMap.put(statType, new StatisticChartSummary());
        }

        // if there are no samples return
        if (sampleLists.isEmpty())
        {
            // The summarizer is never called on this path, so each summary stays in its freshly
            // constructed state.
            return statsSummaryMap;
        }

        // check that samples list is not null or empty
        List<Sample<E>> firstList = sampleLists.get(0);
        // Only the first list is checked for null or emptiness, because its timestamps drive every
        // step below; when it has no samples, nothing can be aligned and the empty summaries are
        // returned.
        if (firstList == null || firstList.isEmpty())
        {
            return statsSummaryMap;
        }

        // Reference length that every list is compared against for the mismatch log.
        int statListSize = firstList.size();
        // Starts at the first list's length and only shrinks, so the index loop below never reads
        // past the end of any list.
        int minSize = firstList.size();

        // determine min size and log lists of unequal size
        for (List<Sample<E>> sampleList : sampleLists)
        {
            // The first list is compared with itself here and never logs; each other list of a
            // different length logs one error but is still summarised up to the common length.
            if (sampleList.size() != statListSize)
            {
                LOG.error("Summing unequal lists first list size: " + statListSize + " compare list: " + sampleList.size());
            }

            // Example: lists of sizes 5, 5 and 3 log one error for the third list and leave
            // minSize at 3, so indices 0, 1 and 2 are summarised and the last two samples of the
            // longer lists are ignored. If any list is empty, minSize becomes 0 and the summarizer
            // is never called.
            minSize = Math.min(sampleList.size(), minSize);
        }

        // Indices are visited in ascending order, so a summarizer that accumulates per index sees
        // samples in list order.
        for (int sampleIndex = 0; sampleIndex < minSize; sampleIndex++)
        {
            // The timestamp for every index comes from the first list alone; samples at the same
            // index in the other lists are treated as aligned with it, and their own times are not
            // read here.
            long sampleTime = firstList.get(sampleIndex).getTime();

            // The summarizer receives all lists plus the current index; whatever map it returns
            // becomes the map passed to the next call and, after the last index, the method's
            // result.
            statsSummaryMap = summarizer.getSummary(sampleTime, sampleIndex, sampleLists, statsSummaryMap);
        }

        return statsSummaryMap;
    }

    /**
     * Translates attribute types into aggregate statistic enums. Output order follows the set's
     * iteration order. Any attribute type without a case, such as TOTAL_CAPACITY, is dropped
     * without notice, so the array can be shorter than the set or empty. A null set, or a null
     * element reaching the switch, throws NullPointerException.
     */
    public static AggregateStatisticType[] getAggregateStatTypes(Set<AttributeType> statTypes)
    {
        // Collected in a list because the number of matches is only known once the loop ends.
        List<AggregateStatisticType> aggregateStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            // There is no default branch, so a selection set holding types for several object
            // kinds can be passed here, and only the types this switch lists survive.
            switch (statType)
            {
                // Example: a set iterating as {IOPS, LATENCY, TOTAL_CAPACITY} yields
                // [TOTAL_TRANSFERS, AVG_LATENCY].
                case LATENCY:
                    aggregateStatisticTypes.add(AggregateStatisticType.AVG_LATENCY);
                    break;
                case READ_LATENCY:
                    aggregateStatisticTypes.add(AggregateStatisticType.AVG_READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    aggregateStatisticTypes.add(AggregateStatisticType.AVG_WRITE_LATENCY);
                    break;
                case IOPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.TOTAL_TRANSFERS);
                    break;
                case READ_IOPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.READ_OPS);
                    break;
                case WRITE_IOPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.WRITE_OPS);
                    break;
                case OTHER_IOPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.OTHER_OPS);
                    break;
                case MBPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.THROUGHPUT);
                    break;
                case READ_MBPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.READ_THROUGHPUT);
                    break;
                case WRITE_MBPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.WRITE_THROUGHPUT);
                    break;
                case UTILIZATION:
                    aggregateStatisticTypes.add(AggregateStatisticType.UTILIZATION_PERCENT);
                    break;
                case USED_HEADROOM:
                    aggregateStatisticTypes.add(AggregateStatisticType.USED_HEADROOM);
                    break;
                case USED_HEADROOM_INTERNAL_WORKLOADS:
                    aggregateStatisticTypes.add(AggregateStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);
                    break;
                case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                    aggregateStatisticTypes.add(AggregateStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                    break;
                case FREE_HEADROOM:
                    aggregateStatisticTypes.add(AggregateStatisticType.FREE_HEADROOM);
                    break;
                case AVAILABLE_OPS:
                    aggregateStatisticTypes.add(AggregateStatisticType.AVAILABLE_OPS);
                    break;
            }
        }

        // toArray with an exactly sized array fills and returns that same array, so the result
        // length equals the number of matched types.
        return aggregateStatisticTypes.toArray(new AggregateStatisticType[aggregateStatisticTypes.size()]);
    }

    /**
     * Maps performance attribute types to volume workload statistics, with the same ordering,
     * dropping and null behaviour as the aggregate mapper. Capacity and cloud attributes are
     * handled by the two sibling volume methods below. No attribute type has a case in more than
     * one of the three, so passing one set to all three splits it without overlap.
     */
    public static QosVolumeWorkloadStatisticType[] getQosVolumeWorkloadPerfStatType(Set<AttributeType> statTypes)
    {
        List<QosVolumeWorkloadStatisticType> volumeStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.LATENCY);
                    break;
                case READ_LATENCY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.WRITE_LATENCY);
                    break;
                case IOPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.OPS);
                    break;
                case READ_IOPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.READ_OPS);
                    break;
                case WRITE_IOPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.WRITE_OPS);
                    break;
                case OTHER_IOPS:
                    // All three other-kind attributes map to CALCULATED_OTHER_* statistics here,
                    // whereas the aggregate and node mappers use OTHER_OPS, so each object kind
                    // must go through its own mapper.
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS);
                    break;
                case MBPS:
                    // Throughput attributes map to the *_DATA statistics for volumes, not to a
                    // THROUGHPUT constant as they do for aggregates and nodes.
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.TOTAL_DATA);
                    break;
                case READ_MBPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.READ_DATA);
                    break;
                case WRITE_MBPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.WRITE_DATA);
                    break;
                case CACHE_MISS_RATIO:
                    // CACHE_MISS_RATIO has a case only in this mapper; for every other object kind
                    // it is dropped.
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE);
                    break;
                case OTHER_MBPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_DATA);
                    break;
                case MIN_IOPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.MIN_IOPS);
                    break;
                case MAX_IOPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.MAX_IOPS);
                    break;
                case IOPS_PER_TB:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.IOPS_PER_TB);
                    break;
                case MIN_IOPS_PER_TB:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.MIN_IOPS_PER_TB);
                    break;
                case MAX_IOPS_PER_TB:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.MAX_IOPS_PER_TB);
                    break;
                case MAX_MBPS:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.MAX_MBPS);
                    break;
                case OTHER_LATENCY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CALCULATED_OTHER_LATENCY);
                    break;
                case LOGICAL_SIZE:
                    // LOGICAL_SIZE is grouped with the performance statistics here, while
                    // LOGICAL_USED_CAPACITY belongs to the capacity mapper below.
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);
                    break;
            }
        }

        return volumeStatisticTypes.toArray(new QosVolumeWorkloadStatisticType[volumeStatisticTypes.size()]);
    }

    /**
     * Picks the capacity subset of a selection for volume workloads. Any attribute outside its
     * eight cases, including every performance type, is dropped, so an all-performance set gives
     * an empty array.
     */
    public static QosVolumeWorkloadStatisticType[] getQosVolumeWorkloadCapacityStatType(Set<AttributeType> statTypes)
    {
        List<QosVolumeWorkloadStatisticType> volumeStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case TOTAL_CAPACITY:
                    // Example: a set iterating as {USED_CAPACITY, IOPS, TOTAL_CAPACITY} yields
                    // [USED_CAPACITY_KB, TOTAL_CAPACITY_KB].
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.TOTAL_CAPACITY_KB);
                    break;
                case USED_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.USED_CAPACITY_KB);
                    break;
                case SNAPSHOT_RESERVE_USED_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_USED_KB);
                    break;
                case SNAPSHOT_RESERVE_TOTAL_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.SNAPSHOT_RESERVE_TOTAL_KB);
                    break;
                case LOGICAL_USED_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.LOGICAL_USED_CAPACITY_KB);
                    break;
                case AVAILABLE_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.AVAILABLE_CAPACITY_KB);
                    break;
                case PERF_TIER_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.PERF_TIER_CAP_FOOTPRINT_KB);
                    break;
                case CLOUD_TIER_CAPACITY:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CLOUD_TIER_CAP_FOOTPRINT_KB);
                    break;

            }
        }

        return volumeStatisticTypes.toArray(new QosVolumeWorkloadStatisticType[volumeStatisticTypes.size()]);
    }

    /**
     * Picks the four cloud transfer attributes for volume workloads; each maps to the same-named
     * constant of the volume enum, and everything else is dropped.
     */
    public static QosVolumeWorkloadStatisticType[] getQosVolumeWorkloadCloudStatType(Set<AttributeType> statTypes)
    {
        List<QosVolumeWorkloadStatisticType> volumeStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case CLOUD_READ_DATA_BYTES:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CLOUD_READ_DATA_BYTES);
                    break;
                case CLOUD_WRITE_DATA_BYTES:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CLOUD_WRITE_DATA_BYTES);
                    break;
                case CLOUD_READ_CAPACITY_TRANSFERRED_BYTES:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CLOUD_READ_CAPACITY_TRANSFERRED_BYTES);
                    break;
                case CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES:
                    volumeStatisticTypes.add(QosVolumeWorkloadStatisticType.CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES);
                    break;
            }
        }

        return volumeStatisticTypes.toArray(new QosVolumeWorkloadStatisticType[volumeStatisticTypes.size()]);
    }

    /**
     * LUN workload counterpart of the volume performance mapper, mapping the shared cases to
     * same-named constants of its own enum. It has no case for CACHE_MISS_RATIO, OTHER_LATENCY or
     * LOGICAL_SIZE, so those are silently dropped here.
     */
    public static QosLunWorkloadStatisticType[] getQosLunWorkloadStatType(Set<AttributeType> statTypes)
    {
        List<QosLunWorkloadStatisticType> lunStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.LATENCY);
                    break;
                case READ_LATENCY:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.WRITE_LATENCY);
                    break;
                case IOPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.OPS);
                    break;
                case READ_IOPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.READ_OPS);
                    break;
                case WRITE_IOPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.WRITE_OPS);
                    break;
                case OTHER_IOPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.CALCULATED_OTHER_OPS);
                    break;
                case MBPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.TOTAL_DATA);
                    break;
                case READ_MBPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.READ_DATA);
                    break;
                case WRITE_MBPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.WRITE_DATA);
                    break;
                case OTHER_MBPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.CALCULATED_OTHER_DATA);
                    break;
                case MIN_IOPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.MIN_IOPS);
                    break;
                case MAX_IOPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.MAX_IOPS);
                    break;
                case IOPS_PER_TB:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.IOPS_PER_TB);
                    break;
                case MIN_IOPS_PER_TB:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.MIN_IOPS_PER_TB);
                    break;
                case MAX_IOPS_PER_TB:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.MAX_IOPS_PER_TB);
                    break;
                case MAX_MBPS:
                    lunStatisticTypes.add(QosLunWorkloadStatisticType.MAX_MBPS);
                    break;
            }
        }

        return lunStatisticTypes.toArray(new QosLunWorkloadStatisticType[lunStatisticTypes.size()]);
    }

    /**
     * Only LATENCY and IOPS are recognised. Because this is an if-chain rather than a switch, a
     * null element matches neither branch and is skipped instead of throwing.
     */
    public static QosWorkloadQueueNbladeStatisticType[] getQosWorkloadQueueNbladeStatType(Set<AttributeType> statTypes)
    {
        List<QosWorkloadQueueNbladeStatisticType> workloadStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            if (statType == AttributeType.LATENCY)
            {
                workloadStatisticTypes.add(QosWorkloadQueueNbladeStatisticType.LATENCY);
            }
            else if (statType == AttributeType.IOPS)
            {
                workloadStatisticTypes.add(QosWorkloadQueueNbladeStatisticType.OPS);
            }
        }

        // Example: a set iterating as {MBPS, IOPS, LATENCY} yields [OPS, LATENCY], following the
        // set's order.
        return workloadStatisticTypes.toArray(new QosWorkloadQueueNbladeStatisticType[workloadStatisticTypes.size()]);
    }

    /**
     * Recognises only DBLADE_UTILIZATION. Since a set holds it at most once, the result is either
     * empty or holds the single CPU utilisation statistic; a null element is skipped.
     */
    public static QosWorkloadQueueDbladeStatisticType[] getQosWorkloadQueueDbladeStatType(Set<AttributeType> statTypes)
    {
        List<QosWorkloadQueueDbladeStatisticType> workloadStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            if (statType == AttributeType.DBLADE_UTILIZATION)
            {
                workloadStatisticTypes.add(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);
            }
        }

        return workloadStatisticTypes.toArray(new QosWorkloadQueueDbladeStatisticType[workloadStatisticTypes.size()]);
    }

    /**
     * Node mapper with the widest coverage, including local, HA projection, partner and primary
     * headroom, and Dblade attributes. It takes varargs rather than a set, so duplicate arguments
     * yield duplicate entries, and a call with no attributes returns an empty array. Passing a
     * null array throws NullPointerException.
     */
    public static NodeStatisticType[] getNodeStatTypes(boolean isTargetStatType, AttributeType... statTypes)
    {
        List<NodeStatisticType> nodeStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    nodeStatisticTypes.add(NodeStatisticType.AVG_LATENCY);
                    break;
                case READ_LATENCY:
                    nodeStatisticTypes.add(NodeStatisticType.READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    nodeStatisticTypes.add(NodeStatisticType.WRITE_LATENCY);
                    break;
                case IOPS:
                    // IOPS maps to TOTAL_OPS for nodes, not to the TOTAL_TRANSFERS used for
                    // aggregates.
                    nodeStatisticTypes.add(NodeStatisticType.TOTAL_OPS);
                    break;
                case READ_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.READ_OPS);
                    break;
                case WRITE_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.WRITE_OPS);
                    break;
                case OTHER_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.OTHER_OPS);
                    break;
                case MBPS:
                    nodeStatisticTypes.add(NodeStatisticType.THROUGHPUT);
                    break;
                case READ_MBPS:
                    nodeStatisticTypes.add(NodeStatisticType.READ_THROUGHPUT);
                    break;
                case WRITE_MBPS:
                    nodeStatisticTypes.add(NodeStatisticType.WRITE_THROUGHPUT);
                    break;
                case UTILIZATION:
                    nodeStatisticTypes.add(NodeStatisticType.UTILIZATION_PERCENT);
                    break;
                case USED_HEADROOM:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM);
                    break;
                case USED_HEADROOM_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS);
                    break;
                case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                    break;
                case FREE_HEADROOM:
                    nodeStatisticTypes.add(NodeStatisticType.FREE_HEADROOM);
                    break;
                case AVAILABLE_OPS:
                    nodeStatisticTypes.add(NodeStatisticType.AVAILABLE_OPS);
                    break;
                case LOCAL_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.LOCAL_USER_OPS);
                    break;
                case LOCAL_READ_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.LOCAL_USER_READ_OPS);
                    break;
                case LOCAL_WRITE_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.LOCAL_USER_WRITE_OPS);
                    break;
                case LOCAL_OTHER_IOPS:
                    nodeStatisticTypes.add(NodeStatisticType.LOCAL_USER_OTHER_OPS);
                    break;
                case USED_HA_HEADROOM:
                    // The attribute and statistic names differ here, so a search for one name will
                    // not find the other.
                    nodeStatisticTypes.add(NodeStatisticType.HA_USED_HEADROOM_PROJECTION);
                    break;
                case HA_LATENCY_PROJECTION:
                    nodeStatisticTypes.add(NodeStatisticType.HA_LATENCY_PROJECTION);
                    break;
                case HA_OPS_PROJECTION:
                    nodeStatisticTypes.add(NodeStatisticType.HA_OPS_PROJECTION);
                    break;
                case HA_UTIL_PROJECTION:
                    nodeStatisticTypes.add(NodeStatisticType.HA_UTIL_PROJECTION);
                    break;
                case FLASH_CACHE_READS:
                    // Another name mismatch: the flash-cache attribute selects the cache read
                    // throughput statistic.
                    nodeStatisticTypes.add(NodeStatisticType.CACHE_READ_THROUGHPUT);
                    break;
                case DISK_READS:
                    nodeStatisticTypes.add(NodeStatisticType.DISK_READS);
                    break;
                case USED_HEADROOM_PARTNER_TAKEOVER:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER);
                    break;
                case USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS);
                    break;
                case USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS);
                    break;
                case USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS);
                    break;
                case USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS);
                    break;
                case HA_FREE_HEADROOM:
                    nodeStatisticTypes.add(NodeStatisticType.HA_FREE_HEADROOM);
                    break;
                case DBLADE_OPS:
                    nodeStatisticTypes.add(NodeStatisticType.DBLADE_OPS);
                    break;
                case DBLADE_LATENCY:
                    nodeStatisticTypes.add(NodeStatisticType.DBLADE_LATENCY);
                    break;
                case DBLADE_UTILIZATION:
                    nodeStatisticTypes.add(NodeStatisticType.DBLADE_UTILIZATION);
                    break;
                case WORKLOAD_SUM_DBLADE_UTIL:
                    nodeStatisticTypes.add(NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL);
                    break;
                case DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION:
                    nodeStatisticTypes.add(NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION);
                    break;
                case HA_USED_HEADROOM_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS);
                    break;
                case HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                    nodeStatisticTypes.add(NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                    break;
            }
        }

        // The result length equals the number of arguments that matched a case, counting repeats.
        return nodeStatisticTypes.toArray(new NodeStatisticType[nodeStatisticTypes.size()]);
    }

    /**
     * LUN object performance mapping over varargs: order and duplicates follow the argument list,
     * unknown types are dropped, and no arguments give an empty array. Its cases are disjoint from
     * getLunCapacityStatTypes, so the same arguments can be split between the two.
     */
    public static LunStatisticType[] getLunPerfStatTypes(AttributeType... statTypes)
    {
        List<LunStatisticType> lunStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    lunStatisticTypes.add(LunStatisticType.AVG_LATENCY);
                    break;
                case READ_LATENCY:
                    lunStatisticTypes.add(LunStatisticType.AVG_READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    lunStatisticTypes.add(LunStatisticType.AVG_WRITE_LATENCY);
                    break;
                case IOPS:
                    lunStatisticTypes.add(LunStatisticType.TOTAL_OPS);
                    break;
                case READ_IOPS:
                    lunStatisticTypes.add(LunStatisticType.READ_OPS);
                    break;
                case WRITE_IOPS:
                    lunStatisticTypes.add(LunStatisticType.WRITE_OPS);
                    break;
                case OTHER_IOPS:
                    lunStatisticTypes.add(LunStatisticType.OTHER_OPS);
                    break;
                case MBPS:
                    // Total throughput uses LUN_THROUGHPUT, while read and write throughput use
                    // the READ_DATA and WRITE_DATA statistics.
                    lunStatisticTypes.add(LunStatisticType.LUN_THROUGHPUT);
                    break;
                case READ_MBPS:
                    lunStatisticTypes.add(LunStatisticType.READ_DATA);
                    break;
                case WRITE_MBPS:
                    lunStatisticTypes.add(LunStatisticType.WRITE_DATA);
                    break;
            }
        }

        return lunStatisticTypes.toArray(new LunStatisticType[lunStatisticTypes.size()]);
    }

    /**
     * Only total and used capacity exist for LUN objects; for example, (USED_CAPACITY, LATENCY)
     * returns [USED_CAPACITY_KB].
     */
    public static LunStatisticType[] getLunCapacityStatTypes(AttributeType... statTypes)
    {
        List<LunStatisticType> lunStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case TOTAL_CAPACITY:
                    lunStatisticTypes.add(LunStatisticType.TOTAL_CAPACITY_KB);
                    break;
                case USED_CAPACITY:
                    lunStatisticTypes.add(LunStatisticType.USED_CAPACITY_KB);
                    break;
            }
        }

        return lunStatisticTypes.toArray(new LunStatisticType[lunStatisticTypes.size()]);
    }

    /**
     * Namespace mapping covers average latency, ops and data for total, read and write. There is
     * no case for OTHER_IOPS or OTHER_MBPS, so those are dropped.
     */
    public static NamespaceStatisticType[] getNamespaceStatTypes(Set<AttributeType> statTypes)
    {
        List<NamespaceStatisticType> nameSpaceStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.AVG_LATENCY);
                    break;
                case READ_LATENCY:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.AVG_READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.AVG_WRITE_LATENCY);
                    break;
                case IOPS:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.TOTAL_OPS);
                    break;
                case READ_IOPS:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.READ_OPS);
                    break;
                case WRITE_IOPS:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.WRITE_OPS);
                    break;
                case MBPS:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.TOTAL_DATA);
                    break;
                case READ_MBPS:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.READ_DATA);
                    break;
                case WRITE_MBPS:
                    nameSpaceStatisticTypes.add(NamespaceStatisticType.WRITE_DATA);
                    break;
            }
        }

        return nameSpaceStatisticTypes.toArray(new NamespaceStatisticType[nameSpaceStatisticTypes.size()]);
    }

    /**
     * Vserver mapping adds per-protocol op counts to the usual latency, ops and throughput cases.
     * Read and write ops map to the TOTAL_READ_OPS and TOTAL_WRITE_OPS statistics.
     */
    public static VserverStatisticType[] getVserverStatTypes(Set<AttributeType> statTypes)
    {
        List<VserverStatisticType> vserverStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    vserverStatisticTypes.add(VserverStatisticType.AVG_LATENCY);
                    break;
                case READ_LATENCY:
                    vserverStatisticTypes.add(VserverStatisticType.AVG_READ_LATENCY);
                    break;
                case WRITE_LATENCY:
                    vserverStatisticTypes.add(VserverStatisticType.AVG_WRITE_LATENCY);
                    break;
                case IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.TOTAL_OPS);
                    break;
                case READ_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.TOTAL_READ_OPS);
                    break;
                case WRITE_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.TOTAL_WRITE_OPS);
                    break;
                case OTHER_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.CALCULATED_OTHER_OPS);
                    break;
                case MBPS:
                    vserverStatisticTypes.add(VserverStatisticType.TOTAL_THROUGHPUT);
                    break;
                case READ_MBPS:
                    vserverStatisticTypes.add(VserverStatisticType.TOTAL_READ_THROUGHPUT);
                    break;
                case WRITE_MBPS:
                    vserverStatisticTypes.add(VserverStatisticType.TOTAL_WRITE_THROUGHPUT);
                    break;
                case OTHER_MBPS:
                    vserverStatisticTypes.add(VserverStatisticType.CALCULATED_OTHER_THROUGHPUT);
                    break;
                // Each protocol attribute selects its own op-count statistic, so a request for
                // several protocols returns one entry per protocol.
                case NFS_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.NFS_OPS);
                    break;
                case CIFS_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.CIFS_OPS);
                    break;
                case FCP_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.FCP_OPS);
                    break;
                case ISCSI_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.ISCSI_OPS);
                    break;
                case NVMF_IOPS:
                    vserverStatisticTypes.add(VserverStatisticType.NVMF_OPS);
                    break;
            }
        }

        return vserverStatisticTypes.toArray(new VserverStatisticType[vserverStatisticTypes.size()]);
    }

    /**
     * Network ports support only throughput and utilisation, both mapped to the NIC statistic
     * enum; for example, {LATENCY, UTILIZATION} yields [NIC_UTILIZATION].
     */
    public static NicStatisticType[] getNetworkPortStatTypes(Set<AttributeType> statTypes)
    {
        List<NicStatisticType> nicStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case MBPS:
                    nicStatisticTypes.add(NicStatisticType.NIC_THROUGHPUT);
                    break;
                case UTILIZATION:
                    nicStatisticTypes.add(NicStatisticType.NIC_UTILIZATION);
                    break;
            }
        }

        return nicStatisticTypes.toArray(new NicStatisticType[nicStatisticTypes.size()]);
    }

    /**
     * Same two cases as the network-port mapper, but targeting the FCP port statistic enum.
     */
    public static FcpPortStatisticType[] getFcpPortStatTypes(Set<AttributeType> statTypes)
    {
        List<FcpPortStatisticType> fcpPortStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case MBPS:
                    fcpPortStatisticTypes.add(FcpPortStatisticType.THROUGHPUT);
                    break;
                case UTILIZATION:
                    fcpPortStatisticTypes.add(FcpPortStatisticType.UTILIZATION);
                    break;
            }
        }

        return fcpPortStatisticTypes.toArray(new FcpPortStatisticType[fcpPortStatisticTypes.size()]);
    }

    /**
     * Cluster mapping keeps overall throughput (MBPS) and volume throughput (CLUSTER_VOLUME_MBPS)
     * as separate attribute types mapped to separate statistics.
     */
    public static ClusterStatisticType[] getClusterStatTypes(Set<AttributeType> statTypes)
    {
        List<ClusterStatisticType> clusterStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case IOPS:
                    clusterStatisticTypes.add(ClusterStatisticType.IOPS);
                    break;
                case MBPS:
                    clusterStatisticTypes.add(ClusterStatisticType.THROUGHPUT);
                    break;
                case CLUSTER_VOLUME_MBPS:
                    clusterStatisticTypes.add(ClusterStatisticType.VOLUME_THROUGHPUT);
                    break;
            }
        }

        return clusterStatisticTypes.toArray(new ClusterStatisticType[clusterStatisticTypes.size()]);
    }

    /**
     * The FCP, NVMF-FC and iSCSI LIF mappers share the same three cases (latency, ops and
     * throughput), each targeting its own enum. Read and write splits have no case for LIFs and
     * are dropped.
     */
    public static FcpLifStatisticType[] getFcpLifStatTypes(Set<AttributeType> statTypes)
    {
        List<FcpLifStatisticType> fcpLifStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    fcpLifStatisticTypes.add(FcpLifStatisticType.AVG_LATENCY);
                    break;
                case IOPS:
                    fcpLifStatisticTypes.add(FcpLifStatisticType.TOTAL_OPS);
                    break;
                case MBPS:
                    fcpLifStatisticTypes.add(FcpLifStatisticType.LIF_THROUGHPUT);
                    break;
            }
        }

        return fcpLifStatisticTypes.toArray(new FcpLifStatisticType[fcpLifStatisticTypes.size()]);
    }

    /**
     * Same three cases as the FCP LIF mapper, targeting the NVMF-FC LIF enum.
     */
    public static NvmfFcLifStatisticType[] getNvmfFcLifStatTypes(Set<AttributeType> statTypes)
    {
        List<NvmfFcLifStatisticType> nvmfFcLifStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    nvmfFcLifStatisticTypes.add(NvmfFcLifStatisticType.AVG_LATENCY);
                    break;
                case IOPS:
                    nvmfFcLifStatisticTypes.add(NvmfFcLifStatisticType.TOTAL_OPS);
                    break;
                case MBPS:
                    nvmfFcLifStatisticTypes.add(NvmfFcLifStatisticType.LIF_THROUGHPUT);
                    break;
            }
        }

        return nvmfFcLifStatisticTypes.toArray(new NvmfFcLifStatisticType[nvmfFcLifStatisticTypes.size()]);
    }

    /**
     * Network LIFs support throughput alone, so at most one statistic is returned for a set. The
     * if-check also means a null element is skipped rather than throwing.
     */
    public static NetworkLifStatisticType[] getNetworkLifStatTypes(Set<AttributeType> statTypes)
    {
        List<NetworkLifStatisticType> networkLifStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            if (statType == AttributeType.MBPS)
            {
                networkLifStatisticTypes.add(NetworkLifStatisticType.LIF_THROUGHPUT);
            }
        }

        return networkLifStatisticTypes.toArray(new NetworkLifStatisticType[networkLifStatisticTypes.size()]);
    }

    /**
     * iSCSI LIF mapping. As with every mapper here, an empty or non-matching input yields a
     * zero-length array rather than null.
     */
    public static IscsiLifStatisticType[] getIscsiLifStatTypes(Set<AttributeType> statTypes)
    {
        List<IscsiLifStatisticType> iscsiLifStatisticTypes = new ArrayList<>();
        for (AttributeType statType : statTypes)
        {
            switch (statType)
            {
                case LATENCY:
                    iscsiLifStatisticTypes.add(IscsiLifStatisticType.AVG_LATENCY);
                    break;
                case IOPS:
                    iscsiLifStatisticTypes.add(IscsiLifStatisticType.TOTAL_OPS);
                    break;
                case MBPS:
                    iscsiLifStatisticTypes.add(IscsiLifStatisticType.LIF_THROUGHPUT);
                    break;
            }
        }

        return iscsiLifStatisticTypes.toArray(new IscsiLifStatisticType[iscsiLifStatisticTypes.size()]);
    }
}
