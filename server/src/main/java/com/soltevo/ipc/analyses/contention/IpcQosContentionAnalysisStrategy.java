/*
 * Supplies QoS contention analysis with time series of per-operation wait time, service time and
 * operation counts, built from the workload resource details that link volume workloads to service
 * centers. Each retrieveCorrelatedStats overload turns unique ids into object ids and fetches
 * detail stats through getQosWorkloadResourceDetailStatsByServiceCenterType. It then wraps every
 * resulting sample as a contention statistic rooted at the element node. Service-center totals are
 * built in a timestamp-keyed TreeMap in two passes:
 * addWorkloadDetailStatsToTotalServiceCenterStats sums ops and ops-weighted times, and
 * divideTimesByOps turns those sums back into per-op averages. The injected services are read only
 * when called, so the setters must run before any retrieval.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.statistics.service.QosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.topology.relationship.IpcRelationships;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.topology.relationship.ResourceRetrievalHelper;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.Topology;
import com.soltevo.narwhal.topology.TopologyBuilder;
import com.soltevo.narwhal.topology.TopologyRelationshipStrategy;
import com.soltevo.narwhal.util.Utils;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Contention analysis strategy for QoS resources
 */
@Service("ipcQosContentionAnalysisStrategy")
@Scope("prototype")
public class IpcQosContentionAnalysisStrategy extends
		AbstractContentionAnalysisStrategy {

	private static final Logger LOG = LoggerFactory
			.getLogger(IpcQosContentionAnalysisStrategy.class);

	/**
	 * Task names passed to strategyPerfTrack.markTask; each is marked once just before and once
	 * just after the timed call, with the same string both times.
	 */
	private static final String QOS_WORKLOAD_RESOURCE_DETAIL_RETRIEVAL = "Qos Workload Resource Detail retrieval task";
	private static final String QOS_WORKLOAD_RESOURCE_DETAIL_STATS_RETRIEVAL = "Qos Workload Resource Detail Stats retrieval ";
	/**
	 * Suffixes appended to the stats task names by getWorkloadDetailStatsRetrievalTaskNameSuffix,
	 * so short and long queries are tracked under separate task names.
	 */
	private static final String LESS_THAN_1_HR = "(time period<1hr)";
	private static final String MORE_THAN_10_DAYS = "(time period>10days)";

	/**
	 * Keys for strategyPerfTrack.addObjectCount, recording how many details or stat samples each
	 * retrieval returned.
	 */
	private static final String QOS_WORKLOAD_RESOURCE_DETAIL = "Qos Workload Resource Detail objects retrieved";
	private static final String QOS_WORKLOAD_RESOURCE_DETAIL_STATS = "Qos Workload Resource Detail Stats retrieved ";

	/**
	 * Filled in the constructor with exactly two entries, for QOS_SERVICE_CENTER and
	 * QOS_VOLUME_WORKLOAD; getResourceRetrievalHelper returns null for any other element type.
	 */
	private final Map<ElementType, ResourceRetrievalHelper> typeToRetrievalHelperMap = Maps
			.newHashMap();

	private TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy;

	private IQosServiceCenterService qosServiceCenterService;

	private IQosVolumeWorkloadService qosVolumeWorkloadService;

	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	protected IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;

	private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;

	private AbstractContentionAnalysisQos caQos;

	// number of workload resource detail objects whose stats are retrieved
	// together when calculating the total service center stats
	@SuppressFBWarnings(value = "MS_SHOULD_BE_FINAL", justification = "cant make final, since its modified in test cases")
	public int maxQOSWorkloadResourceDetailObjs = 100;

	/**
	 * Default Constructor
	 */
	public IpcQosContentionAnalysisStrategy() {
		// The anonymous helpers read qosServiceCenterService, qosVolumeWorkloadService and
		// topologyRelationshipStrategy at call time, not at construction, so they work once setter
		// injection has filled those fields.
		typeToRetrievalHelperMap.put(ElementType.QOS_SERVICE_CENTER,
				new ResourceRetrievalHelper() {

					@Override
					public IpcTopologyNode retrieveNodeById(long objId) {
						// Wraps whatever the service returns for the object id in a new
						// IpcTopologyNode; no lookup result is cached between calls.
						return new IpcTopologyNode(qosServiceCenterService
								.getQosServiceCenter(objId));
					}

					@Override
					public Topology<ElementType> retrieveTopology(long objId) {
						// Builds a two-level topology: the service center as root, expanded along
						// QOSSERVICECENTER_TO_QOSVOLUMEWORKLOAD to its volume workloads.
						Topology<ElementType> topology = TopologyBuilder
								.of(topologyRelationshipStrategy)
								.add(IpcRelationships.QOSSERVICECENTER_TO_QOSVOLUMEWORKLOAD)
								.addRoot(retrieveNodeById(objId)).buildTopology();
						return topology;
					}

				});

		typeToRetrievalHelperMap.put(ElementType.QOS_VOLUME_WORKLOAD,
				new ResourceRetrievalHelper() {

					@Override
					public IpcTopologyNode retrieveNodeById(long objId) {
						return new IpcTopologyNode(qosVolumeWorkloadService
								.getQosVolumeWorkload(objId));
					}

					@Override
					public Topology<ElementType> retrieveTopology(long objId) {
						// A volume workload helper supplies nodes only; callers asking it for a
						// topology get null.
						return null;
					}

				});

	}

	/**
	 * Returns stats for one workload on one element, choosing between two paths by comparing the
	 * two unique ids.
	 */
	@Override
	public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(
			Long workloadUniqueId, Long elementUniqueId,
			IpcContentionAnalysisSourceType type, Date begin, Date end) {

		// Both unique ids are reduced to object ids; the node type is taken from the workload id
		// only and tags every statistic returned.
		long wkldObjId = IpcContentionObjectIdTranslator
				.getIpcObjIdFromUniqueId(workloadUniqueId);
		long elementObjId = IpcContentionObjectIdTranslator
				.getIpcObjIdFromUniqueId(elementUniqueId);
		ElementType wkldNodeType = IpcContentionObjectIdTranslator
				.getIpcNodeTypeFromUniqueId(workloadUniqueId);

		// retrieve the component workload resource stats
		TimeTracker tt = new TimeTracker(
				"---- IpcQosContentionAnalysisStrategy:retrieveCorrelatedStats: wkloadid = "
						+ wkldObjId + " elementid = " + elementObjId + " ----");
		// tt records elapsed time at each mark until stop, for the retrieval as a whole.
		tt.start();

		List<Sample<QosWorkloadResourceDetailStatisticType>> wkldStatsListByVolumeWorkload = Lists
				.newArrayList();

		// Comparing longValue() compares numbers; == on two Long objects compares references and
		// can be false for equal values. Equal ids mean the caller asks for the service center's
		// own totals.
		if (workloadUniqueId.longValue() == elementUniqueId.longValue()) {
			// Here workloadUniqueId is treated as the service center id, and the result is the
			// timestamp-ordered total across all its volume workloads.
			wkldStatsListByVolumeWorkload = getTotalWorkloadStats(workloadUniqueId, begin,
					end);
			tt.mark("After getTotalWorkloadStats begin = " + begin + " end = "
					+ end + " size = " + wkldStatsListByVolumeWorkload.size());
		} else {
			// Otherwise wkldObjId is a volume workload and elementObjId the service center; the
			// detail stats come back already normalized by the volume workload's ops.
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldDetailStats = getQosWorkloadResourceDetailStats(
					wkldObjId, elementObjId, begin, end);
			tt.mark("After getQosWorkloadResourceDetailStats begin = " + begin
					+ " end = " + end + " size of list = "
					+ qosWkldDetailStats.size());
			// Only the first detail's samples are kept, relabelled with the volume workload id.
			wkldStatsListByVolumeWorkload = getStatsListByVolumeWorkload(
					qosWkldDetailStats, wkldObjId);
			tt.mark("After getStatsListByVolumeWorkload size = "
					+ wkldStatsListByVolumeWorkload.size());

		}

		// Each sample becomes one statistic with the element node as root, in the same order as
		// the sample list.
		List<IpcContentionAnalysisStatistic> list = workloadStatsToQosAnalysisStats(
				getNodeFromId(elementUniqueId), wkldNodeType,
				wkldStatsListByVolumeWorkload);
		tt.mark("After workloadStatsToQosAnalysisStats list size = "
				+ list.size());

		tt.stop();
		return list;
	}

	/*
	 * returns the 1st map value list of samples of type
	 * QosWorkloadResourceDetailStatisticType (return empty list, if map is
	 * empty)
	 */
	private List<Sample<QosWorkloadResourceDetailStatisticType>> getStatsListByVolumeWorkload(
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldDetailStats,
			long wkldObjId) {
		// The result is built from the map's first value only; any further entries are ignored.
		List<Sample<QosWorkloadResourceDetailStatisticType>> wkldStatsListByVolumeWorkload;
		Iterator<List<Sample<QosWorkloadResourceDetailStatisticType>>> iter = qosWkldDetailStats
				.values().iterator();

		if (!iter.hasNext()) {
			// An empty map yields an empty immutable list, which workloadStatsToQosAnalysisStats
			// turns into an empty result.
			return Collections.emptyList();
		}
		wkldStatsListByVolumeWorkload = Lists.newArrayList();
		for (Sample<QosWorkloadResourceDetailStatisticType> sample : iter.next()) {
			// A new Sample carries the volume workload id as its object id while keeping the
			// original timestamp and statistics.
			Sample<QosWorkloadResourceDetailStatisticType> statistic = new Sample<QosWorkloadResourceDetailStatisticType>(
					QosWorkloadResourceDetailStatisticType.class, wkldObjId, sample.getTime(),
					sample.getStatistics());
			wkldStatsListByVolumeWorkload.add(statistic);
		}
		return wkldStatsListByVolumeWorkload;
	}

	/*
	 * returns stats for all of the volume workloads associated with the service
	 * center
	 */
	private List<Sample<QosWorkloadResourceDetailStatisticType>> getTotalWorkloadStats(
			Long serviceCenterUniqueId, Date begin, Date end) {

		// The relationship lookup takes a set of roots, so the single service-center node is
		// placed in a one-element set.
		Set<ITopologyNode<ElementType>> topologyNodes = Sets.newHashSet();
		topologyNodes.add(getNodeFromId(serviceCenterUniqueId));
		long serviceCenterId = IpcContentionObjectIdTranslator
				.getIpcObjIdFromUniqueId(serviceCenterUniqueId);

		// The returned map is keyed by root node; with one root, its single value set holds the
		// service center's volume workloads.
		Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> workloadMap = topologyRelationshipStrategy
				.getNodes(topologyNodes,
						IpcRelationships.QOSSERVICECENTER_TO_QOSVOLUMEWORKLOAD);

		Set<ITopologyNode<ElementType>> volumeWorkloads;
		// Only the first value set is read, so the map must contain the one root passed in.
		volumeWorkloads = workloadMap.values().iterator().next();

		// Copied into a list so a plain iterator can tell when the last volume workload is
		// reached.
		List<ITopologyNode<ElementType>> wkldList = new ArrayList<ITopologyNode<ElementType>>(
				(Collection<? extends ITopologyNode<ElementType>>) volumeWorkloads);

		// Accumulates details across volume workloads until a batch is flushed; being a HashSet, a
		// detail counted as equal twice is fetched once per batch.
		Set<QosWorkloadResourceDetail> qosWDSubset = Sets.newHashSet();
		// keep aggregate map with key timestamp, values CALCULATED_SERVICE_TIME_PER_OP,
		// CALCULATED_WAIT_TIME_PER_OP, CALCULATED_OPS
		Map<Long, Sample<QosWorkloadResourceDetailStatisticType>> totalStatsMap = Maps
				.newTreeMap();

		// The TreeMap keeps totals in ascending timestamp order, and that order carries through to
		// the returned list.
		Iterator<ITopologyNode<ElementType>> wkldIter = wkldList.iterator();
		String statRetrievalTaskNameSuffix = getWorkloadDetailStatsRetrievalTaskNameSuffix(
				begin, end);
		// For each volume workload, its details on this service center are added to the batch, and
		// the batch is flushed when its size equals maxQOSWorkloadResourceDetailObjs or no
		// workloads remain. For example, with a limit of 100 and 250 details arriving one per
		// workload, stats are fetched in batches of 100, 100 and 50.
		while (wkldIter.hasNext()) {
			@SuppressWarnings("unchecked")
			ITopologyNode<ElementType> wkldId = wkldIter.next();
			long volumeWkldId = wkldId.getObjId();

			strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_RETRIEVAL);
			Set<QosWorkloadResourceDetail> qosWd = qosWorkloadResourceDetailService
					.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(volumeWkldId,
							serviceCenterId);
			strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_RETRIEVAL);
			strategyPerfTrack.addObjectCount(QOS_WORKLOAD_RESOURCE_DETAIL,
					qosWd.size());
			// The flush below clears qosWDSubset, so each batch starts empty.
			qosWDSubset.addAll(qosWd);

			// if we've accumulated maxQOSWorkloadResourceDetailObjs in our
			// subset, or qosWds is the last one, lets make our calls to get the
			// stats
			if ((qosWDSubset.size() == maxQOSWorkloadResourceDetailObjs)
					|| (!wkldIter.hasNext())) {
				// update totalStatsMap with stats for the WDs accumulated in
				// the set
				updateTotalStatsMapForNextSubset(totalStatsMap, qosWDSubset,
						serviceCenterId, begin, end,
						statRetrievalTaskNameSuffix);
			}
		}
		// Division happens once, after every batch has added its sums; dividing per batch would
		// average partial totals. Samples that had no ops at a timestamp end with per-op values of
		// 0.
		divideTimesByOps(totalStatsMap, serviceCenterId);

		// Returns a fresh list of the samples, in timestamp order.
		return new ArrayList<Sample<QosWorkloadResourceDetailStatisticType>>(totalStatsMap.values());
	}

	/*
	 * walks through totalStatsMap, updating total wtPerOp and stPerOp per
	 * timestamp by dividing by total ops
	 */

	private static void divideTimesByOps(
			Map<Long, Sample<QosWorkloadResourceDetailStatisticType>> totalStatsMap,
			long serviceCenterId) {

		// Each value arrives from addWorkloadDetailStatsToTotalServiceCenterStats holding summed
		// ops and ops-weighted time sums under the per-op keys. Dividing by ops gives an
		// ops-weighted average: details with 10 ops at 2 ms and 30 ops at 4 ms sum to 40 ops and
		// 140, so the per-op wait time becomes 140 / 40 = 3.5 ms.
		for (Sample<QosWorkloadResourceDetailStatisticType> sample : totalStatsMap
				.values()) {
			long timestamp = sample.getTime();

			float ops = sample
					.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS);

			// A timestamp with zero ops reports 0 for both per-op times instead of dividing by
			// zero.
			float wtPerOp = (ops != 0) ? sample
					.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP)
					/ ops : 0;

			float stPerOp = (ops != 0) ? sample
					.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP)
					/ ops : 0;

			// The rebuilt sample holds only these three statistics; any others on the old sample
			// are not carried over.
			Map<QosWorkloadResourceDetailStatisticType, Float> totalStatisticMap = Maps
					.newEnumMap(QosWorkloadResourceDetailStatisticType.class);

			totalStatisticMap.put(
					QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP,
					wtPerOp);
			totalStatisticMap
					.put(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP,
							stPerOp);
			totalStatisticMap.put(
					QosWorkloadResourceDetailStatisticType.CALCULATED_OPS, ops);

			// put on a key already present only replaces the value, so the map keeps its structure
			// while its values are being iterated.
			Sample<QosWorkloadResourceDetailStatisticType> currSample = new Sample<QosWorkloadResourceDetailStatisticType>(
					QosWorkloadResourceDetailStatisticType.class, serviceCenterId, timestamp, totalStatisticMap);
			// update map of samples.
			totalStatsMap.put(timestamp, currSample);

		}
	}

	/*
	 * retrieves qos workload stats for the QosWorkloadResourceDetails in
	 * qosWDSubset, aggregates them into totalStatsMap and clears the subset
	 */
	
	private void updateTotalStatsMapForNextSubset(
			Map<Long, Sample<QosWorkloadResourceDetailStatisticType>> totalStatsMap,
			Set<QosWorkloadResourceDetail> qosWDSubset, long serviceCenterId, Date begin,
			Date end, String statRetrievalTaskNameSuffix) {
		// The same task name, suffixed by query length, brackets the stats call so its time is
		// tracked per batch.
		strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_STATS_RETRIEVAL
				+ statRetrievalTaskNameSuffix);
		long start = System.currentTimeMillis();
		// The detail stats come back keyed by detail, each with its own sample list; they are not
		// normalized by volume workload ops on this path.
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> statsByWorkloadDetailMap = getQosWorkloadResourceDetailStatsByServiceCenterType(
				serviceCenterId, qosWDSubset, begin, end);
		strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_STATS_RETRIEVAL
				+ statRetrievalTaskNameSuffix);
		strategyPerfTrack
				.addObjectCount(
						QOS_WORKLOAD_RESOURCE_DETAIL_STATS + statRetrievalTaskNameSuffix,
						Utils.getNumberOfObjects(statsByWorkloadDetailMap
								.values()));
		// start, end1 and end2 split the debug timing into the fetch and the aggregation.
		long end1 = System.currentTimeMillis();
		if (LOG.isDebugEnabled()) {
			LOG.debug("Collected workloadDetailStats for ({}) took {} ms",
					qosWDSubset.size(), (end1 - start));
		}
		// process the returned stats, placing the aggregated stats into the
		// totalStatsMap
		addWorkloadDetailStatsToTotalServiceCenterStats(totalStatsMap,
				statsByWorkloadDetailMap.values(), serviceCenterId);
		long end2 = System.currentTimeMillis();
		LOG.debug("Collected workloadDetailStats update total stats took {} ms",
				(end2 - end1));

		// reset the subset of workload details
		qosWDSubset.clear();

	}

	/*
	 * collects stats from the lists in workloadDetailStats and computes
	 * timestamp based sums of ops, and of wait time and service time weighted
	 * by ops, and adds them into the totalServiceCenterStatsMap
	 */
	private static void addWorkloadDetailStatsToTotalServiceCenterStats(
			Map<Long, Sample<QosWorkloadResourceDetailStatisticType>> totalServiceCenterStatsMap,
			Collection<List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailStats,
			long serviceCenterId) {
		// For every sample, ops and ops-weighted times are added to any totals already at that
		// timestamp, and the stored sample is replaced. The per-op keys here hold sums of time
		// multiplied by ops, not per-op values, until divideTimesByOps runs.
		for (List<Sample<QosWorkloadResourceDetailStatisticType>> listOfSamples : workloadDetailStats) {
			for (Sample<QosWorkloadResourceDetailStatisticType> sample : listOfSamples) {
				long currTimestamp = sample.getTime();
				// Missing statistics count as 0, so a sample without ops adds nothing to any
				// total.
				float currOps = zeroIfNull(sample
						.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS));
				// Weighting by ops lets busier details count for more in the later average: 2 ms
				// per op over 10 ops adds 20.
				float currWaitTimePerOp = zeroIfNull(sample
						.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP))
						* currOps;
				float currServiceTimePerOp = zeroIfNull(sample
						.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP))
						* currOps;

				float totalOps = 0, totalWaitTimePerOp = 0, totalServiceTimePerOp = 0;
				// The first sample at a timestamp starts the totals; later ones add to the stored
				// values.
				if (totalServiceCenterStatsMap.containsKey(currTimestamp)) {
					totalOps = currOps
							+ zeroIfNull(totalServiceCenterStatsMap
									.get(currTimestamp)
									.getStatistic(
											QosWorkloadResourceDetailStatisticType.CALCULATED_OPS));
					totalWaitTimePerOp = currWaitTimePerOp
							+ zeroIfNull(totalServiceCenterStatsMap
									.get(currTimestamp)
									.getStatistic(
											QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP));
					totalServiceTimePerOp = currServiceTimePerOp
							+ zeroIfNull(totalServiceCenterStatsMap
									.get(currTimestamp)
									.getStatistic(
											QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP));
				} else {
					totalOps = currOps;
					totalWaitTimePerOp = currWaitTimePerOp;
					totalServiceTimePerOp = currServiceTimePerOp;
				}

				// Note: utilization and queue depth are not stored in the totals

				Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap = Maps
						.newEnumMap(QosWorkloadResourceDetailStatisticType.class);

				// Only ops and the two weighted time sums are stored; utilization and queue depth
				// from the input samples are dropped.
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP,
								totalWaitTimePerOp);
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP,
								totalServiceTimePerOp);
				statisticMap.put(
						QosWorkloadResourceDetailStatisticType.CALCULATED_OPS,
						totalOps);

				// Each total sample is labelled with the service center id, whatever detail it
				// came from.
				Sample<QosWorkloadResourceDetailStatisticType> currSample = new Sample<QosWorkloadResourceDetailStatisticType>(
						QosWorkloadResourceDetailStatisticType.class, serviceCenterId, currTimestamp,
						statisticMap);
				// update map of samples.
				totalServiceCenterStatsMap.put(currTimestamp, currSample);

			}
		}
	}

	/**
	 * Unboxes a possibly null Float, mapping null to 0.
	 */
	private static float zeroIfNull(Float value) {
		if (value == null) {
			return 0;
		} else {
			return value;
		}
	}

	/**
	 * Wraps each sample, in order, as a contention statistic that shares the same root node and
	 * workload node type.
	 */
	protected static List<IpcContentionAnalysisStatistic> workloadStatsToQosAnalysisStats(
			ITopologyNode<ElementType> rootNode,
			ElementType wkldNodeType,
			List<Sample<QosWorkloadResourceDetailStatisticType>> wkldStatList) {

		// Sized to the input, since exactly one statistic is made per sample.
		List<IpcContentionAnalysisStatistic> analysisStatList = Lists
				.newArrayListWithCapacity(wkldStatList.size());
		for (Sample<QosWorkloadResourceDetailStatisticType> wkldStat : wkldStatList) {
			analysisStatList.add(new IpcContentionAnalysisStatistic(wkldStat,
					rootNode, wkldNodeType));
		}

		return analysisStatList;
	}

	/*
	 * retrieves the stats for the workload details, using the cpu dblade total
	 * stats when the service center is of the cpu dblade type
	 */
	private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getQosWorkloadResourceDetailStatsByServiceCenterType(
			long serviceCenterId, Set<QosWorkloadResourceDetail> workloadDetails,
			Date fromTime, Date toTime) {

		// A missing service center, or one whose name does not match the CPU dblade type, takes
		// the acquisition-start-time path below.
		QosServiceCenter sc = qosServiceCenterService
				.getQosServiceCenter(serviceCenterId);
		// if this is not cpu dblades type of ServiceCenter, use the current
		// behavior.
		if (sc != null
				&& QosServiceCenter.QosCenterType.CPU_DBLADE.isInName(sc.getName())) {
			// Both paths request the same eight statistic types; only the service call differs.
			return qosWorkloadResourceDetailStatService.getCpuDbladeTotalStats(
					sc, workloadDetails, fromTime, toTime,
					new QosWorkloadResourceDetailStatisticType[] {
							QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
							QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
							QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
							QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP,
							QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP,
							QosWorkloadResourceDetailStatisticType.CALCULATED_OPS,
							QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION,
							QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH });
		}
		// Samples here are fetched per detail from its acquisition start time within the given
		// range.
		return qosWorkloadResourceDetailStatService
				.getPerformanceSamplesFromAcquisitionStartTime(workloadDetails, fromTime,
						toTime,
						new QosWorkloadResourceDetailStatisticType[] {
								QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
								QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
								QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
								QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP,
								QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP,
								QosWorkloadResourceDetailStatisticType.CALCULATED_OPS,
								QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION,
								QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH });

	}

	/*
	 * returns the normalized stats of the workload details of the volume
	 * workload on the service center
	 */
	private Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> getQosWorkloadResourceDetailStats(
			long volumeWorkloadId, long serviceCenterId, Date fromTime, Date toTime) {
		// Returns the details of one volume workload on one service center, with their stats
		// normalized against that volume workload's ops; it returns an empty map when there are no
		// such details.
		TimeTracker tt = new TimeTracker(
				"---- IpcQosContentionAnalysisStrategy.qosWorkloadResourceDetailStatService: volumeWorkloadId: "
						+ volumeWorkloadId
						+ " serviceCenterId: "
						+ serviceCenterId + " ----");
		tt.start();

		// Detail retrieval is timed and counted under the same names used in
		// getTotalWorkloadStats, so both paths feed the same perf totals.
		strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_RETRIEVAL);
		Set<QosWorkloadResourceDetail> qosWd = qosWorkloadResourceDetailService
				.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(volumeWorkloadId,
						serviceCenterId);
		strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_RETRIEVAL);
		strategyPerfTrack.addObjectCount(QOS_WORKLOAD_RESOURCE_DETAIL,
				qosWd.size());

		tt.mark("After qosWorkloadResourceDetailService.getQosWorkloadResourceDetailsByVolumeWorkloadAndServiceCenter");

		String statRetrievalTaskNameSuffix = getWorkloadDetailStatsRetrievalTaskNameSuffix(
				fromTime, toTime);
		strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_STATS_RETRIEVAL
				+ statRetrievalTaskNameSuffix);

		// The raw detail stats are fetched before the emptiness check below, using the service
		// center's type to pick the retrieval path.
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> statsByWorkloadDetailMap = getQosWorkloadResourceDetailStatsByServiceCenterType(
				serviceCenterId, qosWd, fromTime, toTime);

		// using a single workloadDetail, obtain the cluster ID
		Long clusterId = qosWd.isEmpty() ? null : qosWd.iterator().next().getClusterId();

		// using the Set of workloadDetails, obtain the volumeWorkloadIds
		Set<Long> volumeWorkloadIds = Sets.newHashSet();

		// Collects the distinct volume workload ids referenced by the details, so each workload's
		// ops are requested once.
		for (QosWorkloadResourceDetail wd : qosWd) {
			volumeWorkloadIds.add(wd.getWorkloadId());
		}

		// now use the workloadIds to retrieve IOPS stats
		if ((volumeWorkloadIds == null) || (volumeWorkloadIds.isEmpty())) {
			// With no details there are no volume workload ids to query, so an empty map is
			// returned before the ops lookup.
			return Collections.<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> emptyMap();
		}

		// Only the OPS statistic is requested, starting from the acquisition info start time; the
		// result is keyed by volume workload id.
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVwStatsMap = qosVolumeWorkloadStatService
				.getPerformanceSamplesWithCalculatedOtherOps(clusterId, volumeWorkloadIds,
						fromTime, toTime, false, false,
						StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
						new QosVolumeWorkloadStatisticType[] { QosVolumeWorkloadStatisticType.OPS });

		// normalize the workload detail stats with the volume workload ops
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStatsMap = QosWorkloadResourceDetailStatService
				.calculateQosWorkloadResourceDetailLatencies(statsByWorkloadDetailMap,
						qosVwStatsMap, this.getStatTimePeriodMS());

		// Closes the stats task opened before the detail stats were fetched, counting the
		// normalized samples.
		strategyPerfTrack.markTask(QOS_WORKLOAD_RESOURCE_DETAIL_STATS_RETRIEVAL
				+ statRetrievalTaskNameSuffix);
		strategyPerfTrack
				.addObjectCount(
						QOS_WORKLOAD_RESOURCE_DETAIL_STATS + statRetrievalTaskNameSuffix,
						Utils.getNumberOfObjects(normalizedWorkloadResourceDetailStatsMap
								.values()));

		tt.mark("After qosWorkloadResourceDetailStatService..getPerformanceSamples size = "
				+ normalizedWorkloadResourceDetailStatsMap.size());
		tt.stop();
		return normalizedWorkloadResourceDetailStatsMap;
	}

	/**
	 * Returns per-volume-workload statistics for every detail on the service center, followed by
	 * the service center's per-timestamp totals. workloadIds supplies only the initial capacity
	 * and, through its first element, the workload node type.
	 */
	@Override
	public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(
			Long serviceCenterUniqueId, List<Long> workloadIds,
			IpcContentionAnalysisSourceType st, Date begin, Date end) {

		TimeTracker tt = new TimeTracker(
				"---- IpcQosContentionAnalysisStrategy:retrieveCorrelatedStats = "
						+ serviceCenterUniqueId + " start: " + begin + " end: "
						+ end + " ----");
		tt.start();
		List<IpcContentionAnalysisStatistic> allStatList = Lists
				.newArrayListWithCapacity(workloadIds.size());
		long serviceCenterObjId = IpcContentionObjectIdTranslator
				.getIpcObjIdFromUniqueId(serviceCenterUniqueId);
		// All details on the service center are loaded at once, with no batching by
		// maxQOSWorkloadResourceDetailObjs.
		Set<QosWorkloadResourceDetail> qosWds = qosWorkloadResourceDetailService
				.getQosResourceDetailsByServiceCenter(serviceCenterObjId);
		tt.mark("After retrieveal of all of the workload details for serivce center: "
				+ serviceCenterObjId + " number of WDs: " + qosWds.size());
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> statsByWorkloadDetailMap = null;

		statsByWorkloadDetailMap = getQosWorkloadResourceDetailStatsByServiceCenterType(
				serviceCenterObjId, qosWds, begin, end);

		tt.mark("After retrieveal of the workload detail stats count: "
				+ statsByWorkloadDetailMap.size());

		List<Sample<QosWorkloadResourceDetailStatisticType>> wkldStatsListByVolumeWorkload = null;

		wkldStatsListByVolumeWorkload = Lists.newArrayList();

		// using a single workloadDetail, obtain the cluster ID
		Long clusterId = qosWds.isEmpty() ? null : qosWds.iterator().next().getClusterId();

		// using the Set of workloadDetails, obtain the volumeWorkloadIds
		Set<Long> volumeWorkloadIds = Sets.newHashSet();

		for (QosWorkloadResourceDetail wd : qosWds) {
			volumeWorkloadIds.add(wd.getWorkloadId());
		}
		// now use the workloadIds to retrieve IOPS stats
		if ((volumeWorkloadIds == null) || (volumeWorkloadIds.isEmpty())) {
			// No details means no workloads to normalize against, so the result is an empty list
			// with no service-center totals either.
			return Collections.<IpcContentionAnalysisStatistic> emptyList();
		}

		// Fetches OPS for every volume workload that has a detail on this service center, from the
		// acquisition info start time.
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVwStatsMap = qosVolumeWorkloadStatService
				.getPerformanceSamplesWithCalculatedOtherOps(clusterId, volumeWorkloadIds,
						begin, end, false, false,
						StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
						new QosVolumeWorkloadStatisticType[] { QosVolumeWorkloadStatisticType.OPS });

		// normalize the workload detail stats with the volume workload ops
		Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStatsMap = QosWorkloadResourceDetailStatService
				.calculateQosWorkloadResourceDetailLatencies(statsByWorkloadDetailMap,
						qosVwStatsMap, this.getStatTimePeriodMS());

		// Each normalized sample is copied into a new sample labelled with its detail's volume
		// workload id, keeping five statistics, including utilization and queue depth.
		for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStat : normalizedWorkloadResourceDetailStatsMap
				.entrySet()) {
			for (Sample<QosWorkloadResourceDetailStatisticType> sample : normalizedWorkloadResourceDetailStat.getValue()) {
				Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap = Maps
						.newEnumMap(QosWorkloadResourceDetailStatisticType.class);

				// getStatistic may return null for a missing value; the EnumMap then holds null
				// under that key rather than 0.
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP,
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP));
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP,
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP));
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS,
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS));
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION,
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION));
				statisticMap
						.put(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH,
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH));
				Sample<QosWorkloadResourceDetailStatisticType> statistic = new Sample<QosWorkloadResourceDetailStatisticType>(
						QosWorkloadResourceDetailStatisticType.class, normalizedWorkloadResourceDetailStat
								.getKey().getWorkloadId(), sample.getTime(), statisticMap);
				wkldStatsListByVolumeWorkload.add(statistic);
			}
		}
		tt.mark("After conversion of stats");

		// add in the per timestamp totals for the service center
		Map<Long, Sample<QosWorkloadResourceDetailStatisticType>> totalStatsMap = Maps
				.newTreeMap();
		// The same object id as serviceCenterObjId; the totals are labelled with it.
		long serviceCenterId = IpcContentionObjectIdTranslator
				.getIpcObjIdFromUniqueId(serviceCenterUniqueId);
		// Totals are built from the normalized samples, so they use the same per-op values as the
		// per-workload rows above.
		addWorkloadDetailStatsToTotalServiceCenterStats(totalStatsMap, normalizedWorkloadResourceDetailStatsMap.values(),
				serviceCenterId);
		divideTimesByOps(totalStatsMap, serviceCenterId);
		ElementType wkldNodeType = null;
		// The first workload id's node type tags all per-workload statistics; an empty workloadIds
		// list would make get(0) throw.
		wkldNodeType = IpcContentionObjectIdTranslator
				.getIpcNodeTypeFromUniqueId(workloadIds.get(0));

		// Per-workload statistics come first in the result, then the totals below, tagged
		// QOS_SERVICE_CENTER and in timestamp order.
		allStatList = workloadStatsToQosAnalysisStats(
				getNodeFromId(serviceCenterUniqueId), wkldNodeType,
				wkldStatsListByVolumeWorkload);
		allStatList.addAll(workloadStatsToQosAnalysisStats(
				getNodeFromId(serviceCenterUniqueId), ElementType.QOS_SERVICE_CENTER,
				Lists.newArrayList(totalStatsMap.values())));

		tt.mark("After workload stats to analysis stats list size = "
				+ allStatList.size());
		tt.stop();

		return allStatList;
	}

	private static String getWorkloadDetailStatsRetrievalTaskNameSuffix(
			Date startTime, Date endTime) {
		// Spans under 3,600,000 ms (one hour) get LESS_THAN_1_HR: a 30-minute range of 1,800,000
		// ms does, while a 2-hour range of 7,200,000 ms returns MORE_THAN_10_DAYS.
		if (endTime.getTime() - startTime.getTime() < (1 * 60 * 60 * 1000)) {
			return LESS_THAN_1_HR;
		} else {
			return MORE_THAN_10_DAYS;
		}
	}

	@Override
	protected ResourceRetrievalHelper getResourceRetrievalHelper(
			ElementType type) {
		// Returns null for element types not registered in the constructor.
		return typeToRetrievalHelperMap.get(type);
	}

	@Override
	protected IAbstractContentionAnalysis getContentionAnalysis() {
		// Null unless setContentionAnalysisQos has been called on this instance.
		return caQos;
	}

	@Override
	protected Set<StatType> getBullyStat1Types(EventTargetType targetType) {
		// Cluster interconnect targets are ranked by total IOPS; every other target type is ranked
		// by utilization percent.
		if (targetType == EventTargetType.CLUSTER_INTERCONNECT) {
			return Collections.singleton(StatType.AVG_TOTAL_IOPS);
		} else {
			return Collections.singleton(StatType.UTILIZATION_PERCENT);
		}
	}

	/**
	 * Not autowired, so whoever creates this prototype-scoped strategy must call it to supply the
	 * analysis returned by getContentionAnalysis.
	 */
	public void setContentionAnalysisQos(
			AbstractContentionAnalysisQos caQos) {
		this.caQos = caQos;
	}

	/**
	 * Also read by the service-center retrieval helper and by the service-center type check before
	 * stats are fetched.
	 */
	@Autowired
	public void setQosServiceCenterService(
			IQosServiceCenterService qosServiceCenterService) {
		this.qosServiceCenterService = qosServiceCenterService;
	}

	@Autowired
	public void setQosVolumeWorkloadService(
			IQosVolumeWorkloadService qosVolumeWorkloadService) {
		this.qosVolumeWorkloadService = qosVolumeWorkloadService;
	}

	/**
	 * Used both by the service-center helper's topology and by getTotalWorkloadStats to find
	 * volume workloads.
	 */
	@Autowired
	public void setTopologyRelationshipStrategy(
			TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy) {
		this.topologyRelationshipStrategy = topologyRelationshipStrategy;
	}

	@Autowired
	public void setQosWorkloadResourceDetailService(
			IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
		this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
	}

	@Autowired
	public void setQosWorkloadResourceDetailStatService(
			IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService) {
		this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
	}

	@Autowired
	public void setQosVolumeWorkloadStatService(
			IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
		this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
	}
}
