/*
 * Builds per-workload, per-service-center latency samples for QoS workloads by turning node-level
 * queue statistics into resource-detail samples. The public query methods all funnel into one
 * private getPerformanceSamples, which runs these steps in order. It groups the requested details
 * by node relationship id, splitting them between the N-blade and D-blade queue stat services by
 * resource type. It then converts each returned sample into service time, wait time and collection
 * period for its detail. Disk details of internal workloads are diverted and answered separately
 * by summing aggregate and "other" disk details. Finally it derives utilization, queue
 * contribution or queue depth when those are requested. Static helpers compute per-op latency
 * against volume workload samples, and every collaborator arrives through an @Autowired setter.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadResourceDetailStatDao;
import com.soltevo.ipc.services.util.IpcCollections;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadResourceDetailStatService extends
		RollingAvgSampleStatService<QosWorkloadResourceDetailStatisticType>
		implements IQosWorkloadResourceDetailStatService {
	/**
	 * Receives debug output for swallowed conversion exceptions, warnings about misaligned
	 * samples, and errors for sample lists of unequal length.
	 */
	private static final Logger logger = Logger.getLogger(QosWorkloadResourceDetailStatService.class);

	/**
	 * Resource types whose statistics come from the D-blade queue stat service.
	 * getNodeRelationshipIdToResourceMap routes a detail to the D-blade query only when its type
	 * is in this set. Each type here has a case in
	 * convertQNbladeDbladeSampleToQosWorkloadResourceDetailSample. A type added here without a
	 * matching case makes that method throw, and the rest of the D-blade conversion pass is
	 * abandoned.
	 */
	private static final Set<QosServiceCenter.QosCenterType> QDBLADE_SERVICE_CENTERS = Sets
			.newHashSet(QosCenterType.CPU_DBLADE, QosCenterType.CPU_DBLADE_BGND, QosCenterType.DELAY_CENTER_DISK_IO,
					QosCenterType.DELAY_CENTER_DISK_IO_OTHER, QosCenterType.DELAY_CENTER_NVLOG_TRANSFER,
					QosCenterType.DELAY_CENTER_WAFL_SUSP_CP, QosCenterType.DISK_HDD, QosCenterType.DISK_SSD,
					QosCenterType.DELAY_CENTER_CLOUD_IO, QosCenterType.DELAY_CENTER_SYNC_REPLICATION, QosCenterType.DELAY_CENTER_COP);

	/**
	 * Resource types whose statistics come from the N-blade queue stat service, routed the same
	 * way as the D-blade set above. A detail whose type is in neither set reaches neither query,
	 * so it gets no samples from getPerformanceSamples.
	 */
	private static final Set<QosServiceCenter.QosCenterType> QNBLADE_SERVICE_CENTERS = Sets
			.newHashSet(QosCenterType.DELAY_CENTER_NETWORK, QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT,
					QosCenterType.DELAY_CENTER_QOS_LIMIT, QosCenterType.CPU_NBLADE, QosCenterType.DELAY_CENTER_QOS_MIN_THROUGHPUT);

	/**
	 * Queried by node relationship id for N-blade queue samples or summaries; the ids come from
	 * the keys of the N-blade grouping map.
	 */
	private QosWorkloadQueueNbladeStatService qosWorkloadQueueNbladeStatService;

	/**
	 * Queried by node relationship id for D-blade queue samples or summaries, which cover CPU,
	 * disk and the D-blade delay centers.
	 */
	private QosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

	/**
	 * Used only for cluster-interconnect details, to fetch the service center's own WAIT_TIME
	 * samples that the percent queue contribution divides by.
	 */
	private IQosServiceCenterStatService qosServiceCenterStatService;

	/**
	 * Looks up internal-workload details by id or by workload and resource id, and finds
	 * background CPU and QoS-limit details for a volume workload.
	 */
	private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;

	/**
	 * Resolves service centers by id, by node (the disk "other" centers), by volume workload, and
	 * the CPU D-blade background center.
	 */
	private IQosServiceCenterService qosServiceCenterService;

	/**
	 * Supplies the nodes of a cluster, from which the processor count for CPU utilization is read.
	 */
	private INodeService nodeService;

	/**
	 * Supplies the data-disk count of an aggregate, used as the divisor for disk utilization.
	 */
	private IDiskService diskService;

	/**
	 * Source of raw, un-averaged resource-detail samples, reached through
	 * getUnavgedPerformanceSamples.
	 */
	private IQosWorkloadResourceDetailStatDao qosWorkloadResourceDetailStatDao;

        /**
         * Supplies the internal workloads of a cluster; only the key set of the returned map is
         * used, as the set of internal workload ids.
         */
        private IQosVolumeWorkloadService qosVolumeWorkloadService;

	/**
	 * Converts a sample count into a start time and delegates to the range query. The cluster id
	 * comes from whichever detail the set yields first and is used for the whole request. The set
	 * must therefore be non-empty, because iterator().next() throws NoSuchElementException on an
	 * empty set before the private method's empty check is reached.
	 */
	@Override
	public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(
			Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails, Date toTime, int numberOfSamples, boolean prefilledRawSamplesOnly,
			StatisticUtils.StatStartTimeType startTimeType, QosWorkloadResourceDetailStatisticType... statisticTypes) {
		Long clusterId = qosWorkloadResourceDetails.iterator().next().getClusterId();
		Date fromTime = getStartTimeFromNumberOfSamples(clusterId, toTime, numberOfSamples);

		return getPerformanceSamples(qosWorkloadResourceDetails, fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statisticTypes);
	}

	/**
	 * Range query returning individual samples: passes isSample=true so the N-blade and D-blade
	 * services are asked for samples rather than summaries.
	 */
	@Override
	public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(
			Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails, Date fromTime, Date toTime,
			boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, QosWorkloadResourceDetailStatisticType... statisticTypes) {
		return getPerformanceSamples(qosWorkloadResourceDetails, fromTime, toTime, true, prefilledRawSamplesOnly, startTimeType, statisticTypes);
	}

	/**
	 * Range query returning summaries: passes isSample=false so the queue stat services'
	 * getPerformanceSummaries are used, and forces prefilledRawSamplesOnly to false. The
	 * internal-workload disk stats are still read as rolling-average samples on this path.
	 */
	@Override
	public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSummaries(
			Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails, Date fromTime, Date toTime,
			StatisticUtils.StatStartTimeType startTimeType, QosWorkloadResourceDetailStatisticType... statisticTypes) {
		return getPerformanceSamples(qosWorkloadResourceDetails, fromTime, toTime, false, false, startTimeType, statisticTypes);
	}

	/**
	 * Central pipeline behind every public query. It groups the details by node relationship id
	 * for each blade and fetches queue stats for those ids. It converts those stats into
	 * per-detail samples while collecting internal-workload disk details. It then adds summed disk
	 * stats for those details and optionally adds calculated stats. The steps must run in this
	 * order, because the conversion fills the two disk-id sets that the disk queries read.
	 */
	private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getPerformanceSamples(
			Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails, Date fromTime, Date toTime, boolean isSample,
			boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType, QosWorkloadResourceDetailStatisticType... statisticTypes) {
		// Returns an immutable empty map here; the non-empty path returns a mutable LinkedHashMap,
		// so callers must not rely on either.
		if (qosWorkloadResourceDetails.isEmpty()) {
			return Collections.emptyMap();
		}

		// As in the count-based overload, the cluster of the first detail the set yields is used
		// for every downstream query.
		Long clusterId = qosWorkloadResourceDetails.iterator().next().getClusterId();
		// Two groupings of the same details, one per blade; a detail lands in at most one of them
		// because the two type sets share no member.
		Map<Long, List<QosWorkloadResourceDetail>> qNbladeResourceMap = getNodeRelationshipIdToResourceMap(
				qosWorkloadResourceDetails, QosWorkloadQueueNbladeStatisticType.class);
		Map<Long, List<QosWorkloadResourceDetail>> qDbladeResourceMap = getNodeRelationshipIdToResourceMap(
				qosWorkloadResourceDetails, QosWorkloadQueueDbladeStatisticType.class);
		Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> qNbladeStats;
		Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeStats;

		// Chooses between samples and summaries for the queue stat services. The requested queue
		// stat types are derived from the details by the statistic enums' own helpers, not from
		// the statisticTypes argument.
		if (isSample) {
			qNbladeStats = qosWorkloadQueueNbladeStatService.getPerformanceSamples(clusterId,
					qNbladeResourceMap.keySet(), fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
					QosWorkloadQueueNbladeStatisticType.getQNbladeStatisticTypesForResources(qosWorkloadResourceDetails));
			qDbladeStats = qosWorkloadQueueDbladeStatService.getPerformanceSamples(clusterId,
					qDbladeResourceMap.keySet(), fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
					QosWorkloadQueueDbladeStatisticType.getQDbladeStatisticTypesForResources(qosWorkloadResourceDetails));
		} else {
			qNbladeStats = qosWorkloadQueueNbladeStatService.getPerformanceSummaries(clusterId,
					qNbladeResourceMap.keySet(), fromTime, toTime, startTimeType,
					QosWorkloadQueueNbladeStatisticType.getQNbladeStatisticTypesForResources(qosWorkloadResourceDetails));
			qDbladeStats = qosWorkloadQueueDbladeStatService.getPerformanceSummaries(clusterId,
					qDbladeResourceMap.keySet(), fromTime, toTime, startTimeType,
					QosWorkloadQueueDbladeStatisticType.getQDbladeStatisticTypesForResources(qosWorkloadResourceDetails));
		}

		// Output sets filled as a side effect by convertToWorkloadResourceDetailStatistics. Disk
		// HDD and SSD details of internal workloads are recorded here by their internal detail id
		// instead of being converted, so they must be read only after that call.
		Set<Long> diskHddAggrWdIds = Sets.newHashSet();
		Set<Long> diskSsdAggrWdIds = Sets.newHashSet();
		// Fetched before conversion because the conversion needs the internal workload ids to
		// decide which disk details to divert.
		Map<Long, QosVolumeWorkload> internalWorkloadsByCluster = 
			qosVolumeWorkloadService.getInternalWorkloadsByCluster(clusterId);
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> wrdStatsMap =
			convertToWorkloadResourceDetailStatistics(qNbladeStats, qNbladeResourceMap,
				qDbladeStats, qDbladeResourceMap, diskHddAggrWdIds, diskSsdAggrWdIds,
				internalWorkloadsByCluster.keySet());

		// For internal workloads, we also need the disk hdd/ssd stats
		wrdStatsMap.putAll(getDiskHddStatsForInternalWorkloads(clusterId, diskHddAggrWdIds,
		    fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statisticTypes));
		// SSD counterpart of the HDD merge above; the results are keyed by the aggregate details
		// the detail service returns, and putAll replaces any equal key already present.
		wrdStatsMap.putAll(getDiskSsdStatsForInternalWorkloads(clusterId, diskSsdAggrWdIds,
		    fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statisticTypes));

		// An empty statisticTypes argument means "all stats", so it also triggers the calculated
		// stats. For example, a call asking only for TOTAL_WAIT_TIME, as getQoSLimitLatency makes,
		// returns the converted map unchanged. A call naming CALCULATED_QUEUE_DEPTH runs the extra
		// step.
		List<QosWorkloadResourceDetailStatisticType> statTypeList = Arrays.asList(statisticTypes);
		Set<QosWorkloadResourceDetailStatisticType> statTypeSet = Sets.newHashSet(statTypeList);
		if (statTypeSet.isEmpty()
		    || statTypeSet.contains(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)
		    || statTypeSet.contains(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION)
		    || statTypeSet.contains(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH)) {
			// The extra step builds a new map and leaves out details whose sample list is null or
			// empty, so the result can have fewer keys than wrdStatsMap.
			return addUtilizationAndQueueContribution(
					wrdStatsMap,
					fromTime,
					toTime,
					prefilledRawSamplesOnly,
					startTimeType,
					statTypeSet);
		} else {
		    return wrdStatsMap;
		}
	}

	/**
	 * Get the HDD Disk Service Center stats for the passed workloads.
	 * @param clusterId -- Cluster ID for samples.
	 * @param hddAggrWdIds -- Aggregate Workload ID for HDD
	 * @param fromTime -- Time for first samples.
	 * @param toTime -- Time for last samples.
	 * @param prefilledRawSamplesOnly -- T, prefilled raw samples only
	 * @param startTimeType -- Actual acquisition start date, if less than fromTime
	 * @param statisticTypes -- The statistic types to query.
	 * @return return the HDD disk service center workloads.
	 */
	private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
	    getDiskHddStatsForInternalWorkloads(
			final Long clusterId, Set<Long> hddAggrWdIds, final Date fromTime,
			final Date toTime, final boolean prefilledRawSamplesOnly,
			final StatisticUtils.StatStartTimeType startTimeType,
			final QosWorkloadResourceDetailStatisticType... statisticTypes) {
		// Passes true so the shared method looks up each node's HDD "other" service center.
		return getDiskServiceCenterStatsForInternalWorkloads(true, clusterId, hddAggrWdIds,
				fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statisticTypes);
    }

    /**
     * Get the SSD Disk Service Center stats for the passed workloads.
     * @param clusterId -- Cluster ID for samples.
     * @param ssdAggrWdIds -- Aggregate Workload ID for SSD
     * @param fromTime -- Time for first samples.
     * @param toTime -- Time for last samples.
     * @param prefilledRawSamplesOnly -- T, prefilled raw samples only
     * @param startTimeType -- Actual acquisition start date, if less than fromTime
     * @param statisticTypes -- The statistic types to query.
     * @return return the SSD disk service center workloads.
     */
    private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
            getDiskSsdStatsForInternalWorkloads(
                final Long clusterId, Set<Long> ssdAggrWdIds, final Date fromTime,
                final Date toTime, final boolean prefilledRawSamplesOnly,
                final StatisticUtils.StatStartTimeType startTimeType,
                final QosWorkloadResourceDetailStatisticType... statisticTypes) {
        // Passes false so the shared method looks up each node's SSD "other" service center.
        return getDiskServiceCenterStatsForInternalWorkloads(false, clusterId, ssdAggrWdIds,
                fromTime, toTime, prefilledRawSamplesOnly, startTimeType, statisticTypes);
    }

    /**
     * Get the HDD or SSD Disk Service Center stats for the passed workloads.
     * @param isDiskHDD - TRUE if HDD otherwise SSD
     * @param clusterId - Cluster ID for samples.
     * @param aggrWdIds - Aggregate Workload ID
     * @param fromTime - Time for first samples.
     * @param toTime - Time for last samples.
     * @param prefilledRawSamplesOnly - T, prefilled raw samples only
     * @param startTimeType - Actual acquisition start date, if less than fromTime
     * @param statisticTypes - The statistic types to query.
     * @return return the HDD or SSD disk service center workloads.
     */
    private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
            getDiskServiceCenterStatsForInternalWorkloads(
                final boolean isDiskHDD, final Long clusterId,
                Set<Long> aggrWdIds, final Date fromTime, final Date toTime,
                final boolean prefilledRawSamplesOnly,
                final StatisticUtils.StatStartTimeType startTimeType,
                final QosWorkloadResourceDetailStatisticType... statisticTypes) {
        // No internal disk details were collected during conversion, so no lookups or queries are
        // made.
        if (aggrWdIds.isEmpty()) {
            return Collections.emptyMap();
        }

        // Map of aggregate workload detail ID to other workload detail ID
        Map<QosWorkloadResourceDetail, QosWorkloadResourceDetail> wdAggrToOtherMap
            = Maps.newHashMap();

        // Add all the aggregate workload detail IDs for internal workloads
        Set<Long> allWdSet = Sets.newHashSet(aggrWdIds);
        // Loads the detail objects for the collected ids; each detail's resource id is the service
        // center it belongs to.
        Set<QosWorkloadResourceDetail> wdDiskScAggrSet = // Get the aggregate workload detail
                qosWorkloadResourceDetailService.getQosWorkloadDetailsForInternalWklds(aggrWdIds);
        // Gathers the service center ids so they can be resolved in one batch call.
        Set<Long> scAggrIdSet = Sets.newHashSet();
        for (QosWorkloadResourceDetail wdAggr : wdDiskScAggrSet) {
            scAggrIdSet.add(wdAggr.getResourceId());
        }

        // Map of aggregate workload detail to node ID
        Map<Long, QosServiceCenter> scAggrMap =
                qosServiceCenterService.getMapQosServiceCenters(scAggrIdSet);
        // Pairs each aggregate detail with the node of its service center. Every aggregate
        // detail's service center must be present in scAggrMap, since getNodeId is called directly
        // on the lookup result.
        Map<QosWorkloadResourceDetail, Long> wdAggrToNodeIdMap = Maps.newHashMap();
        for (QosWorkloadResourceDetail wdAggr : wdDiskScAggrSet) {
            wdAggrToNodeIdMap.put(wdAggr, scAggrMap.get(wdAggr.getResourceId()).getNodeId());
        }

        // Get the other service center for all the nodes in the service centers
        Set<Long> nodeIdSet = Sets.newHashSet();
        for (QosServiceCenter qosSc : scAggrMap.values()) {
            nodeIdSet.add(qosSc.getNodeId());
        }

        // Keyed by node id; a node without an "other" center of the chosen kind simply has no
        // entry.
        Map<Long, QosServiceCenter> nodeIdToScDiskOtherMap = isDiskHDD ?
                qosServiceCenterService.getDiskHddOtherServiceCentersByNode(nodeIdSet) :
                qosServiceCenterService.getDiskSsdOtherServiceCentersByNode(nodeIdSet);

        // For each workload get the aggregate and other workload detail IDs
        for (Map.Entry<QosWorkloadResourceDetail, Long> wdAggrToNode : wdAggrToNodeIdMap.entrySet()) {
            QosWorkloadResourceDetail wdDiskAggr = wdAggrToNode.getKey();
            long internalWorkloadId = wdDiskAggr.getWorkloadId();
            QosServiceCenter scDiskOther = nodeIdToScDiskOtherMap.get(wdAggrToNode.getValue());
            QosWorkloadResourceDetail wdDiskOther = null;
            if (scDiskOther != null) {
                long scDiskOtherId = scDiskOther.getObjId();
                wdDiskOther =
                    qosWorkloadResourceDetailService.getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(
                            internalWorkloadId, scDiskOtherId);
            }
            // Put the aggregate worload as a KEY and the other workload as the VALUE
            if (wdDiskOther == null) {
                // A null value is kept on purpose, so the summing loop below still emits the
                // aggregate detail's own stats when there is no "other" detail.
                wdAggrToOtherMap.put(wdDiskAggr, null);
            } else {
                wdAggrToOtherMap.put(wdDiskAggr, wdDiskOther);
                // Adding the other detail's id lets the single rolling-average query below fetch
                // aggregate and other stats together, keyed by detail object id.
                allWdSet.add(wdDiskOther.getObjId());
            }
        }

        // Get all the stats
        Map<Long, List<Sample<QosWorkloadResourceDetailStatisticType>>> allStatsMap =
            getRollingAvgPerformanceSamples(clusterId, allWdSet, fromTime, toTime,
                    prefilledRawSamplesOnly, startTimeType,
                QosWorkloadResourceDetailStatisticType.class, statisticTypes);

        /**
         * Create a map of aggregate workload detail as the KEY and the combined stats
         * for the aggregate and the other workload detail as the VALUE respectively.
         */
        Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> sumMap
            = Maps.newHashMap();
        // The query result is keyed by detail id. Each aggregate detail is emitted under its own
        // key, and only its key, with its stats combined with the "other" detail's stats when both
        // exist. The "other" details never appear as keys.
        for (Map.Entry<QosWorkloadResourceDetail, QosWorkloadResourceDetail> entry :
                wdAggrToOtherMap.entrySet()) {
            QosWorkloadResourceDetail aggrWD = entry.getKey();
            List<Sample<QosWorkloadResourceDetailStatisticType>> aggrStats =
                allStatsMap.get(aggrWD.getObjId());
            // An aggregate detail without stats is left out entirely, even if its "other" detail
            // has stats.
            if (aggrStats == null || aggrStats.isEmpty()) {
                continue;
            }

            QosWorkloadResourceDetail diskOtherWD = entry.getValue();
            // No "other" detail on this node, so the aggregate stats are used as they are.
            if (diskOtherWD == null) {
                sumMap.put(aggrWD, aggrStats);
            } else {
                List<Sample<QosWorkloadResourceDetailStatisticType>> diskOtherStats =
                    allStatsMap.get(diskOtherWD.getObjId());
                // An "other" detail that exists but has no stats also falls back to the aggregate
                // stats alone.
                if (diskOtherStats == null || diskOtherStats.isEmpty()) {
                    sumMap.put(aggrWD, aggrStats);
                    continue;
                }
                // Both lists go to StatisticUtils.sumStatsLists, and the combined list replaces
                // the aggregate's own.
                List<Sample<QosWorkloadResourceDetailStatisticType>> sumStats =
                    StatisticUtils.sumStatsLists(Arrays.asList(aggrStats, diskOtherStats),
                     QosWorkloadResourceDetailStatisticType.class );
                // An empty combined list drops the aggregate detail from the result rather than
                // storing an empty list.
                if (!sumStats.isEmpty()) {
                    sumMap.put(aggrWD, sumStats);
                }
            }
        }

        // Keys are the aggregate detail objects returned by the detail service; the caller merges
        // them into its map with putAll.
        return sumMap;
    }

    /**
	 * Helper method to get map of node relationship ID to corresponding resources ID from a set of {@linkplain
	 * QosWorkloadResourceDetail} objects.
	 * @param qosWorkloadResourceDetails given set of {@linkplain QosWorkloadResourceDetail} objects
	 * @param enumType enum type to determine if map should contain QNBlade or QDBlade service centers
	 * @return a map
	 */
	private <E extends Enum<E>> Map<Long, List<QosWorkloadResourceDetail>> getNodeRelationshipIdToResourceMap(
			Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails, Class<E> enumType) {
		// enumType only selects which type set filters the details. Any class other than the two
		// queue statistic enums yields an empty map.
		Map<Long, List<QosWorkloadResourceDetail>> nodeRelIdToResourceMap = Maps.newHashMap();
		for (QosWorkloadResourceDetail qosWorkloadResourceDetail : qosWorkloadResourceDetails) {
			QosServiceCenter.QosCenterType qosCenterType = qosWorkloadResourceDetail.getResourceType();

			// D-blade grouping: only details whose type is in QDBLADE_SERVICE_CENTERS are kept,
			// grouped under their node relationship id.
			if (enumType.equals(QosWorkloadQueueDbladeStatisticType.class)) {
				if (QDBLADE_SERVICE_CENTERS.contains(qosCenterType)) {
					// Creates the list on the first detail seen for a relationship id and appends
					// to it afterwards. Several details (for example CPU and disk on one node) can
					// share one id and so one queue sample stream.
					if (!nodeRelIdToResourceMap
							.containsKey(qosWorkloadResourceDetail.getQosWorkloadNodeRelationshipId())) {
						List<QosWorkloadResourceDetail> workloadResourceDetailList = Lists.newArrayList();
						workloadResourceDetailList.add(qosWorkloadResourceDetail);
						nodeRelIdToResourceMap.put(qosWorkloadResourceDetail.getQosWorkloadNodeRelationshipId(),
								workloadResourceDetailList);
					} else {
						nodeRelIdToResourceMap.get(qosWorkloadResourceDetail.getQosWorkloadNodeRelationshipId())
								.add(qosWorkloadResourceDetail);
					}
				}
			} else if (enumType.equals(QosWorkloadQueueNbladeStatisticType.class)) {
				// N-blade grouping follows the same pattern with QNBLADE_SERVICE_CENTERS.
				if (QNBLADE_SERVICE_CENTERS.contains(qosCenterType)) {
					if (!nodeRelIdToResourceMap
							.containsKey(qosWorkloadResourceDetail.getQosWorkloadNodeRelationshipId())) {
						List<QosWorkloadResourceDetail> workloadResourceDetailList = Lists.newArrayList();
						workloadResourceDetailList.add(qosWorkloadResourceDetail);
						nodeRelIdToResourceMap.put(qosWorkloadResourceDetail.getQosWorkloadNodeRelationshipId(),
								workloadResourceDetailList);
					} else {
						nodeRelIdToResourceMap.get(qosWorkloadResourceDetail.getQosWorkloadNodeRelationshipId())
								.add(qosWorkloadResourceDetail);
					}
				}
			}
		}

		return nodeRelIdToResourceMap;
	}

	/**
	 * Creates a collection of {@linkplain com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail} and their
	 * corresponding {@linkplain QosWorkloadResourceDetailStatisticType} samples
	 * @param qNbladeSamples map {@code qosWorkloadNodeRelationship} to qNBlade samples
	 * @param qNbladeResourceMap map of {@code qosWorkloadNodeRelationship} to resource detail
	 * @param qDbladeSamples map {@code qosWorkloadNodeRelationship} to qDBlade samples
	 * @param qDbladeResourceMap map of {@code qosWorkloadNodeRelationship} to resource detail
	 * @param diskHddAggrWdIds -- Aggregate Workload ID for HDD
	 * @param diskSsdAggrWdIds -- Aggregate Workload ID for SSD
	 * @param internalWorkloadIds -- the set of internal workloads
	 * @return map of resource detail to its converted samples
	 */
	private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
	    convertToWorkloadResourceDetailStatistics(
            Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> qNbladeSamples,
			Map<Long, List<QosWorkloadResourceDetail>> qNbladeResourceMap,
			Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeSamples,
			Map<Long, List<QosWorkloadResourceDetail>> qDbladeResourceMap,
			Set<Long> diskHddAggrWdIds, Set<Long> diskSsdAggrWdIds,
			Set<Long> internalWorkloadIds) {
		// Insertion order is kept, so N-blade details come before D-blade details in the result.
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> fsWrdSamples =
		    Maps.newLinkedHashMap();

		// Each conversion call already catches its own exceptions. Anything that still escapes is
		// logged at debug, and the entries merged so far are returned.
		try {
			fsWrdSamples.putAll(convertToQosWorkloadResourceDetailSamples(qNbladeSamples, qNbladeResourceMap,
					diskHddAggrWdIds, diskSsdAggrWdIds, internalWorkloadIds));
			fsWrdSamples.putAll(convertToQosWorkloadResourceDetailSamples(qDbladeSamples, qDbladeResourceMap,
					diskHddAggrWdIds, diskSsdAggrWdIds, internalWorkloadIds));
		} catch (Exception e) {
			logger.debug(e);
		}

		return fsWrdSamples;
	}

	/**
	 * Calculate latency, wait time per op, service time per op and percent latency as health metrics for QoS workload
	 * resource detail samples
	 * @return a new resource detail sample with the calculated statistics added
	 */
	static Sample<QosWorkloadResourceDetailStatisticType> calculateSampleQosWorkloadResourceDetailLatency(
			Sample<QosWorkloadResourceDetailStatisticType> workloadResourceDetailSample,
			Sample<QosVolumeWorkloadStatisticType> workloadSample, long statTimePeriodInSeconds) {
		// Derives four per-op statistics and carries the workload's ops. Total ops is the ops
		// value times the collection period divided by 1000, and each total time is divided by it.
		// Example: service time 2000, wait time 1000, collection period 60000, ops 50 gives 3000
		// total ops, so latency 1.0, service per op about 0.667 and wait per op about 0.333. With
		// a volume latency of 4, the percent latency is 25.
		Float workloadResourceDetailTotalServiceTime =
				workloadResourceDetailSample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);
		Float workloadResourceDetailTotalWaitTime =
				workloadResourceDetailSample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);

		Float collectionPeriod =
				workloadResourceDetailSample.getStatistic(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD);
		// A missing collection period stays null instead of becoming zero, so every derived value
		// below stays null.
		Float collectionPeriodInSeconds = collectionPeriod == null ? null : collectionPeriod / 1000F;

		Float workloadOps = workloadSample.getStatistic(QosVolumeWorkloadStatisticType.OPS);
		Float volWorkloadLatencyPerOp = workloadSample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);

		// Total ops is the per-period operation count; it is null whenever either input is
		// missing.
		Float workloadTotalOps =
				collectionPeriodInSeconds != null && workloadOps != null ? workloadOps * collectionPeriodInSeconds
						: null;

		// Copies every statistic type's current value from the detail sample, so the returned
		// sample keeps the original stats next to the calculated ones. The expected size only
		// pre-sizes the map.
		Map<QosWorkloadResourceDetailStatisticType, Float> resourceStats = Maps.newHashMapWithExpectedSize(7);
		for (QosWorkloadResourceDetailStatisticType type : QosWorkloadResourceDetailStatisticType.values()) {
			resourceStats.put(type, workloadResourceDetailSample.getStatistic(type));
		}

		// The zero defaults survive only when the collection period is non-zero and total ops
		// equals zero. In that case all four calculated stats are reported as 0, not null.
		Float calculatedWrdWtStPerOp = 0.0F;
		Float calculatedServiceTimePerOp = 0.0F;
		Float calculatedWaitTimePerOp = 0.0F;
		Float calculatedPercentLatency = 0.0F;
		// Wait plus service time, where a missing half counts as absent rather than zero; it is
		// null only when both are null.
		Float workloadResourceDetailTotalWtSt =
				getQosWorkloadResourceDetailSampleLatency(workloadResourceDetailTotalServiceTime,
						workloadResourceDetailTotalWaitTime);
		// A zero or missing collection period gives no basis for per-op figures, so all four are
		// set to null.
		if (MathUtils.floatEquals(collectionPeriod, Float.valueOf(0F)) || collectionPeriod == null) {
			calculatedWrdWtStPerOp = null;
			calculatedServiceTimePerOp = null;
			calculatedWaitTimePerOp = null;
			calculatedPercentLatency = null;

		} else if (!MathUtils.floatEquals(workloadTotalOps, Float.valueOf(0F))) {
			calculatedWrdWtStPerOp =
					workloadTotalOps != null && workloadResourceDetailTotalWtSt != null ?
							workloadResourceDetailTotalWtSt / workloadTotalOps :
							null;
			calculatedServiceTimePerOp =
					workloadResourceDetailTotalServiceTime != null && workloadTotalOps != null ?
							workloadResourceDetailTotalServiceTime / workloadTotalOps :
							null;
			calculatedWaitTimePerOp =
					workloadResourceDetailTotalWaitTime != null && workloadTotalOps != null ?
							workloadResourceDetailTotalWaitTime / workloadTotalOps :
							null;
			// Share of the volume's per-op latency spent at this resource, as a percentage. A null
			// volume latency or null combined time gives null.
			calculatedPercentLatency =
					(calculatedWrdWtStPerOp != null && volWorkloadLatencyPerOp != null ?
							(calculatedWrdWtStPerOp / volWorkloadLatencyPerOp) * 100 :
							null);
		}

		// Use the resource detail sample statistics and just add the new stats since the calculation
		// essentially case sample statistics to be linked to the resource detail
		resourceStats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY, calculatedWrdWtStPerOp);
		resourceStats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP,
				calculatedServiceTimePerOp);
		resourceStats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP, calculatedWaitTimePerOp);
		resourceStats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY, calculatedPercentLatency);
		// CALCULATED_OPS stores the workload ops value as read, not the total ops derived above.
		resourceStats.put(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS, workloadOps);

		// Takes the detail's id but the workload sample's time, so the result lines up with the
		// volume workload's timeline.
		return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
				workloadResourceDetailSample.getId(), workloadSample.getTime(), resourceStats);
	}

	/**
	 * Adds service and wait time while tolerating one missing side. For example, st=3 and wt=null
	 * give 3, st=3 and wt=2 give 5, and both null give null.
	 */
	private static Float getQosWorkloadResourceDetailSampleLatency(Float st, Float wt) {
		// if either is null, then return other value
		if (st == null) {
			return wt;
		}
		if (wt == null) {
			return st;
		}
		return wt + st;
	}

	/**
	 * For each {@code QosWorkloadResourceDetail}, find its corresponding workload sample and calculate the workload
	 * resource detail samples.
	 * @param workloadDetailSampleMap the map of workload resource detail to samples
	 * @param workloadSampleMap the map of workload to samples
	 * @return a map of workload resource detail to corrected samples
	 */
	public static Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> calculateQosWorkloadResourceDetailLatencies(
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailSampleMap,
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadSampleMap, long statTimePeriodInSeconds) {
		// Groups the detail keys by workload id through GET_WORKLOAD_ID, so each workload's
		// samples are looked up once and shared by all of its details.
		Map<Long, Set<QosWorkloadResourceDetail>> workloadIdToWorkloadResourceDetail =
				IpcCollections.indexByFunction(workloadDetailSampleMap.keySet(), GET_WORKLOAD_ID);
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
				workloadResourceDetailLatencyMap;

		// Pre-sized to the input map; every input detail ends up as a key, possibly mapped to an
		// empty list.
		workloadResourceDetailLatencyMap = Maps.newHashMapWithExpectedSize(workloadDetailSampleMap.size());
		for (Map.Entry<Long, Set<QosWorkloadResourceDetail>> entry : workloadIdToWorkloadResourceDetail.entrySet()) {
			Long workloadId = entry.getKey();
			Set<QosWorkloadResourceDetail> workloadResourceDetails = entry.getValue();

			// Null when the workload has no samples. calculateQosWorkloadDetailLatencies then
			// returns an empty list, so the detail is kept with no samples rather than dropped.
			List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = workloadSampleMap.get(workloadId);
			for (QosWorkloadResourceDetail workloadDetail : workloadResourceDetails) {
				List<Sample<QosWorkloadResourceDetailStatisticType>> workloadDetailSamples =
						workloadDetailSampleMap.get(workloadDetail);
				List<Sample<QosWorkloadResourceDetailStatisticType>> calculatedSamples =
						calculateQosWorkloadDetailLatencies(workloadDetailSamples, workloadSamples, statTimePeriodInSeconds);

				// Each detail gets its own recalculated list; the input map and its lists are not
				// changed.
				workloadResourceDetailLatencyMap.put(workloadDetail, calculatedSamples);
			}
		}

		return workloadResourceDetailLatencyMap;
	}

	/**
	 * Calculate all workload detail samples for a workload
	 * @param workloadDetailSamples the workload detail samples
	 * @param workloadSamples the workload samples
	 * @param statTimePeriodInSeconds the time period in seconds of the samples
	 * @return list of updated workload resource detail samples
	 */
	public static List<Sample<QosWorkloadResourceDetailStatisticType>> calculateQosWorkloadDetailLatencies(
			List<Sample<QosWorkloadResourceDetailStatisticType>> workloadDetailSamples,
			List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples, long statTimePeriodInSeconds) {
		// Missing or empty input on either side gives an immutable empty list, not the input list.
		if (workloadDetailSamples == null || workloadDetailSamples.isEmpty() || workloadSamples == null ||
				workloadSamples.isEmpty()) {
			return Collections.emptyList();
		} else if (workloadDetailSamples.size() != workloadSamples.size()) {
			logger.error(MessageFormat.format("Workload samples length:{0} does not match workload detail samples " +
							"length:{1}. Workload ID {2}, start time {3}, end time {4}." +
							" Detail ID {5}, start time {6}, end time {7}.", workloadSamples.size(), workloadDetailSamples.size(),
					workloadSamples.get(0).getId(), workloadSamples.get(0).getTimestamp(),
					workloadSamples.get(workloadSamples.size() - 1).getTimestamp(),
					workloadDetailSamples.get(0).getId(), workloadDetailSamples.get(0).getTimestamp(),
					workloadDetailSamples.get(workloadDetailSamples.size() - 1).getTimestamp()));
			return workloadDetailSamples;
		}
		List<Sample<QosWorkloadResourceDetailStatisticType>> calculatedSamplesList =
				Lists.newArrayListWithExpectedSize(workloadDetailSamples.size());

		// Counts misaligned pairs in a row; an aligned pair resets it to zero.
		int numConsecutiveMisalignedSamples = 0;
		// The i-th workload sample is paired with the i-th detail sample; both lists are expected
		// in the same time order.
		for (int i = 0; i < workloadDetailSamples.size(); ++i) {
			Sample<QosVolumeWorkloadStatisticType> workloadSample = workloadSamples.get(i);
			Sample<QosWorkloadResourceDetailStatisticType> workloadDetailSample = workloadDetailSamples.get(i);

			// Workload and workload detail samples are aligned if less than 240 seconds apart
			boolean areSamplesAligned;
			// 240000 ms is a 240-second tolerance. For example, times 10:00:00 and 10:03:59 are
			// aligned, while 10:00:00 and 10:04:00 are not.
			if (Math.abs(workloadSample.getTime() - workloadDetailSample.getTime()) < 240000L) {
				numConsecutiveMisalignedSamples = 0;
				areSamplesAligned = true;

			} else {
				++numConsecutiveMisalignedSamples;
				areSamplesAligned = false;
			}
			if (areSamplesAligned) {
				// Per-op figures need the workload's OPS and at least one of the detail's total
				// service or wait times. Otherwise a null sample stamped with the workload time is
				// added, which keeps the list length equal to the input.
				if (!workloadSample.keyExists(QosVolumeWorkloadStatisticType.OPS) || !(workloadDetailSample
						.keyExists(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME) || workloadDetailSample
						.keyExists(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME))) {
					calculatedSamplesList.add(StatisticUtils.createNullSample(QosWorkloadResourceDetailStatisticType.class,
							workloadSample.getTime()));
				} else {
					Sample<QosWorkloadResourceDetailStatisticType> sample =
							calculateSampleQosWorkloadResourceDetailLatency(workloadDetailSample,
									workloadSample, statTimePeriodInSeconds);
					calculatedSamplesList.add(sample);
				}
			} else { // if the samples are not aligned, do not calculate the latency stats
				// The seventh misaligned pair in a row abandons the whole calculation and returns
				// the original detail samples, discarding what was computed so far. Six in a row
				// are still tolerated.
				if (numConsecutiveMisalignedSamples > 6) {
					// if too many consecutive samples are misaligned, stop trying to align
					// the samples
					logger.warn(MessageFormat.format("Samples are not aligned \n Workload sample: \n{0}\n Workload Resource " +
							"Detail sample: \n{1}", workloadSample, workloadDetailSample));
					logger.warn(MessageFormat.format("Samples are not aligned \n Workload detail sample: \n{0}\n Service " +
							"center sample: \n{1}", workloadSample.getTime(), workloadDetailSample.getTime()));
					logger.warn("Returning original samples without calculating utilization and percent queue contribution");
					return workloadDetailSamples;
				}

				// A tolerated misaligned pair keeps the detail's own stats and time, with the five
				// calculated stats explicitly null, so the output stays index-for-index with the
				// input.
				Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap =
						Maps.newEnumMap(QosWorkloadResourceDetailStatisticType.class);
				Set<QosWorkloadResourceDetailStatisticType> statTypes = workloadDetailSample.getStatisticTypes();
				Iterator<QosWorkloadResourceDetailStatisticType> statTypeIter = statTypes.iterator();
				while (statTypeIter.hasNext()) {
					QosWorkloadResourceDetailStatisticType statType = statTypeIter.next();
					statisticMap.put(statType, workloadDetailSample.getStatistic(statType));
				}
				statisticMap.put(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY, null);
				statisticMap.put(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP, null);
				statisticMap.put(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP, null);
				statisticMap.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY, null);
				statisticMap.put(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS, null);
				Sample<QosWorkloadResourceDetailStatisticType> sample =
						new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
								workloadDetailSample.getId(), workloadDetailSample.getTime(), statisticMap);
				calculatedSamplesList.add(sample);
			}
		}

		return calculatedSamplesList;
	}

	private <E extends Enum<E>> Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
	convertToQosWorkloadResourceDetailSamples(
			Map<Long, List<Sample<E>>> qNbladeDbladeSamples,
			Map<Long, List<QosWorkloadResourceDetail>> nodeRelIdToQosWdResourceMap,
			Set<Long> diskHddAggrWdIds,
			Set<Long> diskSsdAggrWdIds,
			Set<Long> internalWorkloadIds) {

		// Insertion order follows the relationship ids and then the samples, so each detail's list
		// is in the order of its queue samples.
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> fsWrdSamples =
		    Maps.newLinkedHashMap();

		// An exception, such as the unsupported-type exception from the conversion, is logged at
		// debug and stops this pass. Details converted before it keep the samples they already
		// have.
		try {
			for (Entry<Long, List<Sample<E>>> entry : qNbladeDbladeSamples.entrySet()) {
				Long qosWorkloadNodeRelationshipId = entry.getKey();
				List<QosWorkloadResourceDetail> qosWorkloadResourceDetails =
						nodeRelIdToQosWdResourceMap.get(qosWorkloadNodeRelationshipId);
				// Reads the same list as entry.getValue().
				List<Sample<E>> qNbladeDbladeStatsList = qNbladeDbladeSamples.get(qosWorkloadNodeRelationshipId);

				// Every queue sample of a relationship id yields one converted sample for each
				// detail grouped under that id, so details on one node share the same timestamps.
				for (Sample<E> qNbladeDbladeSample : qNbladeDbladeStatsList) {
					for (QosWorkloadResourceDetail qosWrd : qosWorkloadResourceDetails) {
						Sample<QosWorkloadResourceDetailStatisticType> qosWrdSample =
								convertQNbladeDbladeSampleToQosWorkloadResourceDetailSample(qNbladeDbladeSample, qosWrd);
						// The conversion runs before this check, so even a diverted internal disk
						// detail can raise the unsupported-type exception.
						QosCenterType resourceType = qosWrd.getResourceType();

						// For internal workloads on disks, collect the workload detail ID of the disk aggregate
						if (internalWorkloadIds.contains(qosWrd.getWorkloadId()) &&
						        (resourceType.equals(QosCenterType.DISK_HDD) ||
						                resourceType.equals(QosCenterType.DISK_SSD))) {
						    // Internal workloads' disk details are not converted here. Their
						    // internal detail id is recorded in the HDD or SSD set instead, and
						    // their stats come later from the disk service-center summing. The
						    // converted sample is discarded, and the sets ignore repeated adds
						    // from later samples.
						    QosWorkloadResourceDetail internalWkldDetail =
						                qosWorkloadResourceDetailService
						                    .getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(
						                            qosWrd.getWorkloadId(), qosWrd.getResourceId());
						    Long internalWkldDetailId = internalWkldDetail != null ?
						                internalWkldDetail.getObjId() : null;
						    if (internalWkldDetailId != null) {
    						    if (resourceType.equals(QosCenterType.DISK_HDD)) {
    						        diskHddAggrWdIds.add(internalWkldDetailId);
    						    } else { // DISK_SSD
    						        diskSsdAggrWdIds.add(internalWkldDetailId);
    						    }
						    }
						} else { // All other workload details
    						// All other details accumulate their converted samples into one list
    						// per detail, created on first use.
    						if (!fsWrdSamples.containsKey(qosWrd)) {
    							List<Sample<QosWorkloadResourceDetailStatisticType>> qosWrdStatList = Lists.newArrayList();
    							qosWrdStatList.add(qosWrdSample);
    							fsWrdSamples.put(qosWrd, qosWrdStatList);
    						} else {
    							fsWrdSamples.get(qosWrd).add(qosWrdSample);
    						}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.debug(e, e);
		}

		return fsWrdSamples;
	}

	private <E extends Enum<E>> Sample<QosWorkloadResourceDetailStatisticType>
	convertQNbladeDbladeSampleToQosWorkloadResourceDetailSample(Sample<E> sample,
	        QosWorkloadResourceDetail qosWorkloadResourceDetail) throws Exception {
		// Reshapes one queue sample into a detail sample holding TOTAL_SERVICE_TIME,
		// TOTAL_WAIT_TIME and COLLECTION_PERIOD for the detail's resource type.
		Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap =
		        Maps.newEnumMap(QosWorkloadResourceDetailStatisticType.class);
		Float totalNbladeWaitTime;
		Float totalDbladeWaitTime;

		// Keyed by ordinal so the method can be generic over either queue enum. Lookups below use
		// the ordinal of an N-blade or D-blade constant, so an N-blade resource type must only be
		// paired with N-blade samples, and likewise for D-blade. The type-set routing guarantees
		// that pairing.
		Map<Integer, Float> qNbladeDbladeStatMap = Maps.newHashMap();
		Set<E> types = sample.getStatisticTypes();
		for (E type : types) {
			qNbladeDbladeStatMap.put(type.ordinal(), sample.getStatistic(type));
		}

		// Delay centers report a service time of 0 and their matching queue wait time. CPU centers
		// derive wait time as residence minus service time. Background CPU and disk centers report
		// service time only, with a null wait time. Each result carries the detail's object id and
		// the queue sample's time.
		switch (qosWorkloadResourceDetail.getResourceType()) {
		case DELAY_CENTER_NETWORK:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case CPU_NBLADE:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME.ordinal()));
			// Wait time is residence time minus service time, and null if either is missing.
			// Example: residence 12 and service 9 give 3.
			totalNbladeWaitTime = qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME
			        .ordinal()) == null
			        || qNbladeDbladeStatMap
			                .get(QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME.ordinal()) == null
			        ? null
			        : qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME.ordinal())
			                - qNbladeDbladeStatMap
			                        .get(QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME.ordinal());
			// A negative difference is clamped, so residence 8 with service 9 yields 0 rather than
			// -1.
			if (totalNbladeWaitTime != null && totalNbladeWaitTime < 0) {
				// Should not be < 0.
				totalNbladeWaitTime = 0F;
			}
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, totalNbladeWaitTime);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_QOS_LIMIT:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_CLUSTER_INTERCONNECT:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, qNbladeDbladeStatMap
			        .get(QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_QOS_MIN_THROUGHPUT:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, qNbladeDbladeStatMap
			        .get(QosWorkloadQueueNbladeStatisticType.DELAY_QOS_MIN_THROUGHPUT_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case CPU_DBLADE:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME.ordinal()));
			// Same derivation as the N-blade CPU case, using the D-blade residence and service
			// times, with the same clamp at 0.
			totalDbladeWaitTime = qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME
			        .ordinal()) == null
			        || qNbladeDbladeStatMap
			                .get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME.ordinal()) == null
			        ? null
			        : qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME.ordinal())
			                - qNbladeDbladeStatMap
			                        .get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME.ordinal());
			if (totalDbladeWaitTime != null && totalDbladeWaitTime < 0) {
				// Should not be < 0.
				totalDbladeWaitTime = 0F;
			}
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, totalDbladeWaitTime);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case CPU_DBLADE_BGND:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, qNbladeDbladeStatMap
			        .get(QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME.ordinal()));
			// Background work has no queue wait here, so the wait time is null rather than 0.
			// Later per-op code then uses the service time alone.
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, null);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DISK_HDD:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, qNbladeDbladeStatMap
			        .get(QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, null);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DISK_SSD:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, qNbladeDbladeStatMap
			        .get(QosWorkloadQueueDbladeStatisticType.DISK_SSD_BACKGROUND_SERVICE_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, null);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		// Both disk-IO delay types read the same DELAY_DISK_IO_WAIT_TIME value, so they report
		// identical wait times for a given sample.
		case DELAY_CENTER_DISK_IO:
		case DELAY_CENTER_DISK_IO_OTHER:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_WAFL_SUSP_CP:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_NVLOG_TRANSFER:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.DELAY_NVLOG_TRANSFER_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_CLOUD_IO:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.DELAY_CLOUD_IO_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);
		case DELAY_CENTER_SYNC_REPLICATION:
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
			statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.DELAY_SYNC_REPL_WAIT_TIME.ordinal()));
			statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
			        qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

			return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
			        qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);

        case DELAY_CENTER_COP:
            statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0F);
            statisticMap.put(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
                    qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.DELAY_COP_WAIT_TIME.ordinal()));
            statisticMap.put(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
                    qNbladeDbladeStatMap.get(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.ordinal()));

            return new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
                    qosWorkloadResourceDetail.getObjId(), sample.getTime(), statisticMap);

		// A resource type with no case ends up here; the checked exception is caught by the
		// conversion loop, which stops converting further samples in that pass.
		default:
			Exception e =
			        new Exception(
			                      "Unsupported service center type requested at QosWorkloadResourceDetailStatService" +
			                                      qosWorkloadResourceDetail.getResourceType());
			throw e;
		}
	}

	/**
	 * Calculate percent utilization and percent queue contribution for workload resource detail
	 * stats
	 * @param workloadDetailSamples the map of workload resource detail to samples
	 * @param fromTime Date time for first sample.
	 * @param toTime Date time for last sample.
	 * @param prefilledRawSamplesOnly -- T, prefilled raw samples only
	 * @param startTimeType Determine the first sample.
	 * @param statTypeSet The stat types to calculate as part of this request
	 * @return a new map with percent utilization and percent queue contribution added
	 */
	private Map<QosWorkloadResourceDetail,
	    List<Sample<QosWorkloadResourceDetailStatisticType>>>
	    addUtilizationAndQueueContribution(
	            Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
	    workloadDetailSamples, final Date fromTime, final Date toTime,
	    final boolean prefilledRawSamplesOnly,
	    final StatisticUtils.StatStartTimeType startTimeType,
	    final Set<QosWorkloadResourceDetailStatisticType> statTypeSet) {
		// Insertion order follows the input map, so details keep their order in the result.
		Map<QosWorkloadResourceDetail,
		    List<Sample<QosWorkloadResourceDetailStatisticType>>> resultWDSamples =
		    Maps.newLinkedHashMap();
		Iterator<Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>>
		    workloadDetailSamplesIter = workloadDetailSamples.entrySet().iterator();
		while (workloadDetailSamplesIter.hasNext()) {
			Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
			    workloadDetailEntry = workloadDetailSamplesIter.next();
			QosWorkloadResourceDetail qosWorkloadResourceDetail = workloadDetailEntry.getKey();
			Long resourceId = qosWorkloadResourceDetail.getResourceId();
			List<Sample<QosWorkloadResourceDetailStatisticType>> workloadDetailSamplesList =
				workloadDetailEntry.getValue();
			// Only details with samples are processed; the rest are logged at debug and left out
			// of the result map.
			if (workloadDetailSamplesList != null && !workloadDetailSamplesList.isEmpty()) {
				// One service-center lookup per detail; the branch uses the service center's type
				// rather than the detail's resource type.
				QosServiceCenter qosServiceCenter =
					qosServiceCenterService.getQosServiceCenter(resourceId);
				QosCenterType serviceCenterType = qosServiceCenter.getQosCenterType();

				// CPU utilization divides by the processor count of whichever node the cluster's
				// node set yields first. A missing node or a null processor count falls back to 1,
				// which leaves the utilization undivided by processors.
				if (serviceCenterType.equals(QosCenterType.CPU_NBLADE)
						|| serviceCenterType.equals(QosCenterType.CPU_DBLADE)
						|| serviceCenterType.equals(QosCenterType.CPU_DBLADE_BGND)){
					Set<Long> clusters = Sets.newHashSet();
					clusters.add(qosWorkloadResourceDetail.getClusterId());
					Set<Node> nodesByCluster =
						nodeService.getNodesByClusters(clusters).get(qosWorkloadResourceDetail.getClusterId());
					long numOfProcessors;

					if (nodesByCluster == null || nodesByCluster.isEmpty()
							|| !nodesByCluster.iterator().hasNext()) {
						logger.warn(MessageFormat.format("No node found on cluster ID {0}",
								qosWorkloadResourceDetail.getClusterId()));
						numOfProcessors = 1;
					} else {
						Node node = nodesByCluster.iterator().next();
						if (node.getNumberOfProcessors() == null) {
							logger.warn(MessageFormat.format("The number of processors on node ID {0} is null",
									node.getObjId()));
							numOfProcessors = 1;
						} else {
							numOfProcessors = node.getNumberOfProcessors();
						}
					}
					resultWDSamples.put(qosWorkloadResourceDetail,
							calculateUtilization(workloadDetailSamplesList, numOfProcessors));

				} else if (serviceCenterType.equals(QosCenterType.DISK_HDD) ||
						serviceCenterType.equals(QosCenterType.DISK_SSD)) {
					// Disk utilization divides by the number of data disks in the service center's
					// aggregate.
					Long numOfDataDisksOfAggr =
					        (long) diskService.getNumberOfDataDisksOfAggregate(qosServiceCenter.getAggregateId());

					resultWDSamples.put(qosWorkloadResourceDetail,
							calculateUtilization(workloadDetailSamplesList, numOfDataDisksOfAggr));
				} else if (serviceCenterType.equals(QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT)) {
				    List<Sample<QosWorkloadResourceDetailStatisticType>>
				        sampleListWithCalculatedStats;

				    if (statTypeSet.isEmpty() ||
				        statTypeSet.contains(
				                QosWorkloadResourceDetailStatisticType.
				                CALCULATED_PERCENT_QUEUE_CONTRIBUTION)) {
    					// Fetches the interconnect service center's WAIT_TIME samples over the
    					// same range and start-time rule. A missing entry gives null, which
    					// calculateQueueContribution treats by returning the detail samples
    					// unchanged.
    					List<Sample<QosServiceCenterStatisticType>> serviceCenterSamplesList =
    						qosServiceCenterStatService.getPerformanceSamples(qosWorkloadResourceDetail.getClusterId(),
                                        Sets.newHashSet(resourceId), fromTime, toTime,
                                        prefilledRawSamplesOnly, startTimeType, QosServiceCenterStatisticType.WAIT_TIME)
                                .get(resourceId);

    					sampleListWithCalculatedStats =
                            calculateQueueContribution(
    							workloadDetailSamplesList, serviceCenterSamplesList);
				    } else {
				        // Queue contribution not requested, so the original sample objects are
				        // carried on.
				        sampleListWithCalculatedStats = workloadDetailSamplesList;
				    }

					if (statTypeSet.isEmpty() ||
				        statTypeSet.contains(
				                QosWorkloadResourceDetailStatisticType.
				                CALCULATED_QUEUE_DEPTH)) {
					    // Sets queue depth on the sample objects themselves. When queue
					    // contribution was skipped these are the same objects held in the input
					    // map, so that map sees the change too.
					    calculateQueueDepth(sampleListWithCalculatedStats);
					}

					resultWDSamples.put(qosWorkloadResourceDetail, sampleListWithCalculatedStats);
				} else {
					// Other resource types pass through with their samples unchanged.
					resultWDSamples.put(qosWorkloadResourceDetail, workloadDetailSamplesList);
				}
			} else {
			    logger.debug(MessageFormat.format(
			            "Empty samples list, skipping, workloadDetailId={0}  resourceId={1}",
			            qosWorkloadResourceDetail.getObjId(), resourceId));
			}
		}

		return resultWDSamples;
	}

	@Override
	public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
	    getCpuDbladeTotalStats(
            QosServiceCenter cpuDblade, Set<QosWorkloadResourceDetail> cpuDbladeWorkloadDetails,
            Date fromTime, Date toTime, QosWorkloadResourceDetailStatisticType... statisticTypes) {
		// With no background center for this D-blade CPU, the foreground details are returned as
		// plain samples from the acquisition start time.
		QosServiceCenter cpuDbladeBackground =
			qosServiceCenterService.getCpuDbladeBackgroundServiceCenter(cpuDblade);
		if (cpuDbladeBackground == null) {
			return getPerformanceSamplesFromAcquisitionStartTime(cpuDbladeWorkloadDetails, fromTime, toTime,
					statisticTypes);
		}

		// Map foreground workload detail to corresponding background workload detail.
		Map<QosWorkloadResourceDetail, QosWorkloadResourceDetail> foregroundToBackgroundWDMap =
			Maps.newHashMapWithExpectedSize(cpuDbladeWorkloadDetails.size());

		// Copied so that adding background details does not change the caller's set.
		Set<QosWorkloadResourceDetail> allWDs = Sets.newHashSet(cpuDbladeWorkloadDetails); // Copy

		for (QosWorkloadResourceDetail foregroundWD : cpuDbladeWorkloadDetails) {
			// Looks for the same volume workload's detail on the background center; when several
			// exist, whichever the set yields first is used.
			Set<QosWorkloadResourceDetail> wds =
				qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(
					foregroundWD.getWorkloadId(), cpuDbladeBackground.getObjId());
			if (wds == null || wds.isEmpty()) {
				foregroundToBackgroundWDMap.put(foregroundWD, null);
			} else {
				QosWorkloadResourceDetail backgroundWD = wds.iterator().next();
				foregroundToBackgroundWDMap.put(foregroundWD, backgroundWD);
				allWDs.add(backgroundWD);
			}
		}

		// One query covers foreground and background details, so both share the same range and
		// start-time rule.
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
			wdStatsMap =
			getPerformanceSamplesFromAcquisitionStartTime(allWDs, fromTime, toTime, statisticTypes);

		// Sum the foreground CPU dblade with the background CPU dblade.
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
			sumMap = Maps.newHashMapWithExpectedSize(cpuDbladeWorkloadDetails.size());
		for (Entry<QosWorkloadResourceDetail, QosWorkloadResourceDetail> entry :
			foregroundToBackgroundWDMap.entrySet()) {
			QosWorkloadResourceDetail foregroundWD = entry.getKey();
			List<Sample<QosWorkloadResourceDetailStatisticType>> foregroundStats =
				wdStatsMap.get(foregroundWD);

			// A foreground detail without stats is left out of the result entirely.
			if (foregroundStats == null || foregroundStats.isEmpty()) {
				continue;
			}
			QosWorkloadResourceDetail backgroundWD = entry.getValue();
			// No background detail for this workload, so the foreground stats are used as they
			// are.
			if (backgroundWD == null) {
				sumMap.put(foregroundWD, foregroundStats);
			} else {
				List<Sample<QosWorkloadResourceDetailStatisticType>> backgroundStats =
					wdStatsMap.get(backgroundWD);
				// A background detail without stats also falls back to the foreground stats alone.
				if (backgroundStats == null || backgroundStats.isEmpty()) {
					sumMap.put(foregroundWD, foregroundStats);
					continue;
				}
				// Foreground and background lists go to StatisticUtils.sumStatsLists; the combined
				// list is stored under the foreground detail only.
				List<Sample<QosWorkloadResourceDetailStatisticType>> sumStats =
					StatisticUtils.sumStatsLists(Arrays.asList(foregroundStats, backgroundStats),
					 QosWorkloadResourceDetailStatisticType.class);
				// An empty combined list leaves the foreground detail out rather than storing an
				// empty list.
				if (!sumStats.isEmpty()) {
					sumMap.put(foregroundWD, sumStats);
				}
			}
		}

		return sumMap;
	}

	@Override
	public Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
	    getPerformanceSamplesFromAcquisitionStartTime(
	            Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails,
	            Date fromTime, Date toTime,
            QosWorkloadResourceDetailStatisticType... statisticTypes) {
		// Samples with prefilledRawSamplesOnly false, starting from the acquisition info start
		// time.
		return getPerformanceSamples(qosWorkloadResourceDetails, fromTime, toTime, false,
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, statisticTypes);
	}

	/**
	 * Setter injection; Spring calls these after construction, and each field must be set before
	 * the query methods use it.
	 */
	@Autowired
	public void setQosWorkloadResourceDetailService(IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
		this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setDiskService(IDiskService diskService) {
        this.diskService = diskService;
    }

	@Autowired
	public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
		this.qosServiceCenterService = qosServiceCenterService;
	}

	@Autowired
	public void setQosServiceCenterStatService(IQosServiceCenterStatService qosServiceCenterStatService) {
		this.qosServiceCenterStatService = qosServiceCenterStatService;
	}

	@Autowired
	public void setQosWorkloadQueueNbladeStatService(QosWorkloadQueueNbladeStatService qosWorkloadQueueNbladeStatService) {
		this.qosWorkloadQueueNbladeStatService = qosWorkloadQueueNbladeStatService;
	}

	@Autowired
	public void setQosWorkloadQueueDbladeStatService(QosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService) {
		this.qosWorkloadQueueDbladeStatService = qosWorkloadQueueDbladeStatService;
	}

	/**
	 * Id-only form of the raw read hook; it passes a null cluster id to the cluster-aware
	 * overload.
	 */
	@Override
	protected Map<Long, List<Sample<QosWorkloadResourceDetailStatisticType>>> getUnavgedPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType,
			QosWorkloadResourceDetailStatisticType... statisticTypes) {
		return getUnavgedPerformanceSamples(null, ids, fromTime, toTime, prefilledRawSamplesOnly,
		        startTimeType, statisticTypes);
	}

	@Override
	protected Map<Long, List<Sample<QosWorkloadResourceDetailStatisticType>>> getUnavgedPerformanceSamples(
			Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
			boolean prefilledRawSamplesOnly,
            StatisticUtils.StatStartTimeType startTimeType,
			QosWorkloadResourceDetailStatisticType... statisticTypes) {
		// Raw, un-averaged samples for the given detail ids come straight from the DAO.
		return qosWorkloadResourceDetailStatDao.getPerformanceSamples(null, ids, fromTime, toTime,
		        prefilledRawSamplesOnly, startTimeType, statisticTypes);
	}

	@Override
	public Float getQoSLimitLatency(QosVolumeWorkload qosVolWL, Date startTime, Date endTime) {
		if (qosVolWL == null) {
			logger.error("Qos Volume Workload is NULL.");
			return null;
		}

		// The order in which candidate service centers are tried follows this set's iteration
		// order.
		Set<QosServiceCenter> qosSCList = qosServiceCenterService.getQosServiceCentersByVolumeWorkload(qosVolWL.getObjId());

		QosServiceCenter qosSC = null;
		for (Iterator<QosServiceCenter> qiter = qosSCList.iterator(); qiter.hasNext();) {
			qosSC = qiter.next();

			// QoS-limit centers are recognised by their name containing the enum constant's name,
			// not by their center type.
			if (qosSC.getName().contains(QosCenterType.DELAY_CENTER_QOS_LIMIT.name())) {
				Set<QosWorkloadResourceDetail> qosWLDetail =
						qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(
								qosVolWL.getObjId(), qosSC.getObjId());
				// A QoS-limit center without a detail for this workload is skipped and the search
				// continues.
				if (qosWLDetail.isEmpty()) {
					logger.debug(MessageFormat.format("Getting Threshold for QoS Threshold but no QoS Limit SC found for {0} ID: {1}",
							qosVolWL.getElementType().toString(), qosVolWL.getObjId()));
					continue;
				}

				// Asks only for TOTAL_WAIT_TIME, so the calculated-stats step is skipped. The
				// N-blade query is limited to this detail's relationship id.
				Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
					qosWkldResourceDetailSamplesMap =
						this.getPerformanceSamples(qosWLDetail, startTime, endTime, true, false,
								StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
								QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);

				// Only one arbitrary detail's samples are read. A missing map entry gives null,
				// which is treated like an empty list.
				List<Sample<QosWorkloadResourceDetailStatisticType>> slist =
					qosWkldResourceDetailSamplesMap.get(qosWLDetail.iterator().next());

				if (slist == null || slist.isEmpty()) {
					logger.debug(MessageFormat.format("QoS Workload Resource Detail Sample statistics not found for {0} ID: {1}",
									qosVolWL.getElementType(), qosVolWL.getObjId()));
					continue;
				}

				// Only the first sample in the list is read; later samples in the range are
				// ignored.
				Float qosLimitStat = slist.get(0).getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
				// A missing, zero or negative value moves on to the next QoS-limit center instead
				// of returning.
				if (qosLimitStat == null || qosLimitStat <= 0.0f) {
					continue;
				}

				return qosLimitStat;
			}
		}

		return 0.0f;
	}

	/**
	 * Calculate the percent utilization for each of the samples in
	 * a time period for workload resource detail.
	 * @param workloadResourceDetailSamplesList -- List of WRD Samples
	 * @param count - number of resource items for Service Center Type
	 * @return List of WRD samples with percent utilization calculated.
	 */
	private List<Sample<QosWorkloadResourceDetailStatisticType>> calculateUtilization(
			List<Sample<QosWorkloadResourceDetailStatisticType>> workloadResourceDetailSamplesList,
			long count) {
		// Builds new samples carrying CALCULATED_PERCENT_UTILIZATION, computed as service time ×
		// 100 / (1000 × count × collection period); the input samples are not changed. Example:
		// service time 30000, count 4 and collection period 60 give 3,000,000 / 240,000 = 12.5.
		Iterator<Sample<QosWorkloadResourceDetailStatisticType>> currWorkloadDetailSamplesListIterator =
			workloadResourceDetailSamplesList.iterator();
		List<Sample<QosWorkloadResourceDetailStatisticType>> wdSamplesListWithUtilization =
			Lists.newArrayList();
		while (currWorkloadDetailSamplesListIterator.hasNext()) {
			Sample<QosWorkloadResourceDetailStatisticType> currWorkloadDetailSample =
				currWorkloadDetailSamplesListIterator.next();
			Float totalServiceTime = currWorkloadDetailSample
					.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);
			Float collectionPeriod = currWorkloadDetailSample
					.getStatistic(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD);
			Float utilization;
			// Either input missing gives a null utilization rather than zero.
			if (totalServiceTime == null || collectionPeriod == null) {
				utilization = null;
			} else {
				// A zero collection period is reported as 0 utilization, avoiding a division by
				// zero.
				if (MathUtils.floatEquals(collectionPeriod.floatValue(), 0F)) {
				    utilization = 0F;
				} else {
						utilization = (totalServiceTime * 100) / (1000L * count * collectionPeriod);
				}
			}

			// Use the workload detail sample statistics and just add the new stats since the
			// calculation
			// essentially case sample statistics to be linked to the workload detail
			Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap =
				Maps.newEnumMap(QosWorkloadResourceDetailStatisticType.class);
			// Copies only the types present in the source sample, then adds utilization, so the
			// new sample holds the original stats plus one.
			Set<QosWorkloadResourceDetailStatisticType> statTypes =
				currWorkloadDetailSample.getStatisticTypes();
			Iterator<QosWorkloadResourceDetailStatisticType> statTypeIter = statTypes.iterator();
			while (statTypeIter.hasNext()) {
				QosWorkloadResourceDetailStatisticType statType = statTypeIter.next();
				statisticMap.put(statType, currWorkloadDetailSample.getStatistic(statType));
			}
			statisticMap.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION,
					utilization);
			Sample<QosWorkloadResourceDetailStatisticType> sample =
				new Sample<QosWorkloadResourceDetailStatisticType>(
					QosWorkloadResourceDetailStatisticType.class, currWorkloadDetailSample.getId(),
					currWorkloadDetailSample.getTime(), statisticMap);
			wdSamplesListWithUtilization.add(sample);
		}
		return wdSamplesListWithUtilization;
	}

	/**
	 * Calculate the queue depth for each of the workload resource detail samples
	 * @param workloadResourceDetailSamplesList -- List of WRD Samples
	 */
	private void calculateQueueDepth(
			List<Sample<QosWorkloadResourceDetailStatisticType>> workloadResourceDetailSamplesList) {
		// Sets the stat on each sample in place through StatisticUtils.calculateQueueDepth; the
		// list and its sample objects are changed directly.
		for (Sample<QosWorkloadResourceDetailStatisticType> sample : workloadResourceDetailSamplesList) {
			sample.setStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH,
					StatisticUtils.calculateQueueDepth(sample));
		}
	}

	/**
	 * Calculate percent queue contribution for all the samples in
	 * a time period for workload resource detail.
	 * @param workloadResourceDetailSamplesList -- List of WRD Samples
	 * @param serviceCenterSamplesList -- List of service center samples
	 * @return List of WRD samples with percent queue contribution calculated.
	 */
	private List<Sample<QosWorkloadResourceDetailStatisticType>> calculateQueueContribution(
		List<Sample<QosWorkloadResourceDetailStatisticType>> workloadResourceDetailSamplesList,
		List<Sample<QosServiceCenterStatisticType>> serviceCenterSamplesList) {
	    // Builds new samples carrying CALCULATED_PERCENT_QUEUE_CONTRIBUTION, the detail's wait
	    // time as a percentage of the service center's wait time, pairing the two lists by
	    // position.
	    List<Sample<QosWorkloadResourceDetailStatisticType>> wdSamplesListWithQContribution =
	        Lists.newArrayList();
	    // Returns the detail list unchanged, which is null when the detail list itself is null.
	    if (workloadResourceDetailSamplesList == null || serviceCenterSamplesList == null) {
	        logger.error(
	                "workloadResourceDetail sample list or service center sample list is null");
	        return workloadResourceDetailSamplesList;
        } else if (workloadResourceDetailSamplesList.size() != serviceCenterSamplesList.size()) {
            String msg = MessageFormat.format(
            "Workload Resource Detail samples length:{0} does not match service center samples "
            + "length:{1}. Resource detail ID {2}, start time {3}, end time {4}." +
            " Service center ID {5}, start time {6}, end time {7}",
                workloadResourceDetailSamplesList.size(), serviceCenterSamplesList.size(),
                workloadResourceDetailSamplesList.get(0).getId(),
                workloadResourceDetailSamplesList.get(0).getTimestamp(),
                workloadResourceDetailSamplesList.get(
                        workloadResourceDetailSamplesList.size() - 1).getTimestamp(),
                serviceCenterSamplesList.get(0).getId(),
                serviceCenterSamplesList.get(0).getTimestamp(),
                serviceCenterSamplesList.get(serviceCenterSamplesList.size() - 1).getTimestamp());
            if (workloadResourceDetailSamplesList.size() > serviceCenterSamplesList.size()) {
                logger.error(msg);
            } else {
                logger.debug(msg);
            }
            return workloadResourceDetailSamplesList;
	    }

		Iterator<Sample<QosWorkloadResourceDetailStatisticType>> currWrdListIterator =
			workloadResourceDetailSamplesList.iterator();

		// The size check above makes the two lists equal in length, so this branch sees an empty
		// detail list and the result is an empty list.
		if (serviceCenterSamplesList.isEmpty()) {
            while (currWrdListIterator.hasNext()) {
                Sample<QosWorkloadResourceDetailStatisticType> currWorkloadDetailSample =
                    currWrdListIterator.next();

                // Use the workload detail sample statistics and just add the new stats since the
                // calculation
                // essentially case sample statistics to be linked to the workload detail
                Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap =
                    Maps.newEnumMap(QosWorkloadResourceDetailStatisticType.class);
                Set<QosWorkloadResourceDetailStatisticType> statTypes =
                    currWorkloadDetailSample.getStatisticTypes();
                Iterator<QosWorkloadResourceDetailStatisticType> statTypeIter =
                    statTypes.iterator();
                while (statTypeIter.hasNext()) {
                    QosWorkloadResourceDetailStatisticType statType = statTypeIter.next();
                    statisticMap.put(statType, currWorkloadDetailSample.getStatistic(statType));
                }
                statisticMap.put(
                        QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION,
                        null);

                Sample<QosWorkloadResourceDetailStatisticType> sample =
                    new Sample<QosWorkloadResourceDetailStatisticType>(
                            QosWorkloadResourceDetailStatisticType.class,
                        currWorkloadDetailSample.getId(), currWorkloadDetailSample.getTime(),
                        statisticMap);
                wdSamplesListWithQContribution.add(sample);
            }
		} else {
    		Iterator<Sample<QosServiceCenterStatisticType>> currServiceCenterSamplesListIterator =
    			serviceCenterSamplesList.iterator();

    		// Counts misaligned pairs in a row and resets on an aligned pair, as in the per-op
    		// latency calculation.
    		int numOfConsecutiveMisalignedSamples = 0;
    		while (currWrdListIterator.hasNext()
    			&& currServiceCenterSamplesListIterator.hasNext()) {
    			Sample<QosWorkloadResourceDetailStatisticType> currWorkloadDetailSample =
    				currWrdListIterator.next();
    			Sample<QosServiceCenterStatisticType> currServiceCenterSample =
    				currServiceCenterSamplesListIterator.next();
    
    			// Workload detail and service center samples are aligned if less than 240 seconds apart
    			boolean areSamplesAligned;
    			// Same 240-second tolerance as the per-op latency pairing.
    			if (Math.abs(currWorkloadDetailSample.getTime() - currServiceCenterSample.getTime())
    				< 240000L) {
    				numOfConsecutiveMisalignedSamples = 0;
    				areSamplesAligned = true;
    			} else {
    				++numOfConsecutiveMisalignedSamples;
    				areSamplesAligned = false;
    			}
    
    			if (areSamplesAligned) {
    				Float wrdCollectionPeriod =
    					currWorkloadDetailSample
    							.getStatistic(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD);
    				Float wrdTotalWaitTime =
    					currWorkloadDetailSample
    							.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
    				Float scTotalWaitTime =
    					currServiceCenterSample.getStatistic(QosServiceCenterStatisticType.WAIT_TIME);
    				Float percentQueueContribution;
    				// Any missing input gives a null contribution. The collection period is
    				// checked for presence but does not enter the formula.
    				if (wrdCollectionPeriod == null || wrdTotalWaitTime == null
    					|| scTotalWaitTime == null) {
    					percentQueueContribution = null;
    				} else {
    				    // A zero service-center wait time gives 0, avoiding a division by zero.
    				    if (MathUtils.floatEquals(scTotalWaitTime.floatValue(), 0F)) {
    				        // avoid divide by zero
    				        percentQueueContribution = 0F;
    				    } else {
        					// Example: detail wait time 30 against service-center wait time 120
        					// gives 25.
        					percentQueueContribution =
        						(wrdTotalWaitTime * 100) / (scTotalWaitTime);
    				    }
    				}
    				// Example: detail wait time 150 against 100 would give 150, which is capped to
    				// 100.
    				if (percentQueueContribution != null && percentQueueContribution > 100) {
    					// Should not be > 100%.
    					percentQueueContribution = 100F;
    				}
    
    				// Use the workload detail sample statistics and just add the new stats since the
    				// calculation essentially case sample statistics to be linked to the workload
    				// detail
    				Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap = Maps
    					.newEnumMap(QosWorkloadResourceDetailStatisticType.class);
    				Set<QosWorkloadResourceDetailStatisticType> statTypes =
    					currWorkloadDetailSample.getStatisticTypes();
    				Iterator<QosWorkloadResourceDetailStatisticType> statTypeIter =
    					statTypes.iterator();
    				while (statTypeIter.hasNext()) {
    					QosWorkloadResourceDetailStatisticType statType = statTypeIter.next();
    					statisticMap.put(statType, currWorkloadDetailSample.getStatistic(statType));
    				}
    
    				statisticMap.put(
    					QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION,
    					percentQueueContribution);
    				Sample<QosWorkloadResourceDetailStatisticType> sample =
    					new Sample<QosWorkloadResourceDetailStatisticType>(
    							QosWorkloadResourceDetailStatisticType.class,
    					currWorkloadDetailSample.getId(), currWorkloadDetailSample.getTime(),
    							statisticMap);
    				wdSamplesListWithQContribution.add(sample);
    			} else {
    				// if the samples are not aligned, do not calculate the percent queue contribution
    				// stat
    				if (numOfConsecutiveMisalignedSamples >= 6) {
    					// if too many consecutive samples are misaligned, stop trying to
    					// align the samples
    					logger.warn(MessageFormat.format("Samples are not aligned \n Workload detail sample: \n{0} \n Service center sample: \n{1}",
    							currWorkloadDetailSample, currServiceCenterSample));
    					logger.warn(
    						MessageFormat.format(
    								"Samples are not aligned \n Workload detail sample: \n{0} \n Service center sample: \n{1}",
    								currWorkloadDetailSample.getTime(), currServiceCenterSample.getTime()));
    					logger.warn("Returning original samples without calculating utilization and percent queue contribution");
    					// The sixth misaligned pair in a row stops the calculation and returns the
    					// original list, discarding any samples computed so far. Five in a row are
    					// tolerated.
    					return workloadResourceDetailSamplesList;
    				}
    				// Use the workload detail sample statistics and just add the new stats since the
    				// calculation
    				// essentially case sample statistics to be linked to the workload detail
    				Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap =
    					Maps.newEnumMap(QosWorkloadResourceDetailStatisticType.class);
    				// A tolerated misaligned pair keeps the detail's stats and time with a null
    				// contribution, so the output stays position-for-position with the input.
    				Set<QosWorkloadResourceDetailStatisticType> statTypes =
    					currWorkloadDetailSample.getStatisticTypes();
    				Iterator<QosWorkloadResourceDetailStatisticType> statTypeIter =
    					statTypes.iterator();
    				while (statTypeIter.hasNext()) {
    					QosWorkloadResourceDetailStatisticType statType = statTypeIter.next();
    					statisticMap.put(statType, currWorkloadDetailSample.getStatistic(statType));
    				}
    
    				statisticMap.put(
    					QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION,
    					null);
    
    				Sample<QosWorkloadResourceDetailStatisticType> sample =
    					new Sample<QosWorkloadResourceDetailStatisticType>(
    							QosWorkloadResourceDetailStatisticType.class,
    					currWorkloadDetailSample.getId(), currWorkloadDetailSample.getTime(),
    							statisticMap);
    				wdSamplesListWithQContribution.add(sample);
    			}
    		}
		}

		return wdSamplesListWithQContribution;
	}

	/**
	 * Overrides the base class's injection point and stores the service in the inherited
	 * configService field.
	 */
	@Override
	@Autowired
	protected void setConfigService(IConfigService configService) {
		this.configService = configService;
	}

	/**
	 * Wires the DAO that getUnavgedPerformanceSamples reads raw samples from.
	 */
	@Autowired
	public void setQosWorkloadResourceDetailStatDao(IQosWorkloadResourceDetailStatDao qosWorkloadResourceDetailStatDao) {
		this.qosWorkloadResourceDetailStatDao = qosWorkloadResourceDetailStatDao;
	}

        /**
         * @param qosVolumeWorkloadService the qosVolumeWorkloadService to set
         */
        @Autowired
        public void setQosVolumeWorkloadService(
           com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService qosVolumeWorkloadService) {
           // Wires the service that supplies the internal workload ids used to divert disk
           // details.
           this.qosVolumeWorkloadService = qosVolumeWorkloadService;
        }

	/**
	 * Key extractor returning a detail's workload id; calculateQosWorkloadResourceDetailLatencies
	 * uses it to group details by workload.
	 */
	public static final Function<QosWorkloadResourceDetail, Long> GET_WORKLOAD_ID = new Function<QosWorkloadResourceDetail, Long>() {
		@Override
		public Long apply(QosWorkloadResourceDetail input) {
			return input.getWorkloadId();
		}
	};

	/**
	 * Key extractor returning a detail's resource id, the service center the detail belongs to,
	 * for indexing details by service center.
	 */
	public static final Function<QosWorkloadResourceDetail, Long> GET_RESOURCE_ID = new Function<QosWorkloadResourceDetail, Long>() {
		@Override
		public Long apply(QosWorkloadResourceDetail input) {
			return input.getResourceId();
		}
	};
}
