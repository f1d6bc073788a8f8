/*
 * Static helpers that turn long-term sample statistics into the figures used by cluster-balance
 * remediation. findPotentialVolumeWorkloadsForMove splits a node's dblade CPU across its volume
 * workloads, filters and ranks them, and records on each SourceVolume the utilization the node
 * would lose by moving it. estimateTargetNodeImpact reads that projected gain back from a
 * SourceVolume, projects utilization and PCU for every node, and writes the source node's results
 * into the same SourceVolume. The remaining helpers rank nodes by a summed statistic, round QoS
 * limits, and check nodes, aggregates, volumes and forecasts before analysis. No state is shared
 * apart from the logger and the constants.
 */
package com.soltevo.ipc.analyses.remediation;

import com.google.common.base.Functions;
import com.google.common.collect.BiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.remediation.data.FilterStatus;
import com.soltevo.ipc.analyses.remediation.data.MoveImpactNodeMeasurements;
import com.soltevo.ipc.analyses.remediation.data.SourceVolume;
import com.soltevo.ipc.analyses.remediation.data.TargetResource;
import com.soltevo.ipc.analyses.trend.TrendUtils;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.PslChangeAction;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.provision.service.BrownfieldWorkloadSSLService;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holder of static helpers only; the private constructor below stops instantiation.
 */
public class RemediationStatsUtil {

	private static final Logger LOG = LoggerFactory.getLogger(RemediationStatsUtil.class);

	/**
	 * Limits above this value are rounded up in steps of 50; limits at or below it use
	 * QOS_LIMIT_STEP_SIZE_SMALL.
	 */
	private static final int QOS_LIMIT_STEP_SIZE_LARGE = 50;
	private static final int QOS_LIMIT_STEP_SIZE_SMALL = 10;

	/**
	 * Prefix put on balance-analysis log lines so they can be grouped together.
	 */
	public static final String BAL_LOG_TAG = "[cluster-balance]";

	/**
	 * Largest number of candidates findPotentialVolumeWorkloadsForMove returns, applied only when
	 * filtered-out volumes are not retained.
	 */
	public static final int MAX_NUM_OF_TOP_VOLUMES = 50;

	public static final int VOL_MOVE_CUT_OVER_WINDOW = 30;
	public static final int VOL_MOVE_CUT_OVER_ATTEMPTS = 5;

	// If the Obs based Optimal Point Util average is below this pct, it is assumed unknown and the model based is used.
	public static final int INOPERABLE_OBS_OPTIMAL_POINT_UTIL_PCT = 40;

	/**
	 * Prevents instantiation.
	 */
	private RemediationStatsUtil() {
	}

  /**
   * Projects one node's dblade utilization after a workload moves. The workload's util is
   * subtracted on the source node and added on a target. PCU is the projected util as a percentage
   * of the optimal-point util. The change percentage is always the workload's util over optimal,
   * so it stays positive for both directions. Example: node 60, workload 15, optimal 75, source
   * gives after 45, PCU 60 and change 20; as a target it gives after 75 and PCU 100.
   */
  public static MoveImpactNodeMeasurements calculateNodeImpact(long nodeId, double mNodeDbladeUtilPct,
      double optimalNodeDbladeUtilPct, double mWorkloadDbladeUtilPct, boolean isSourceNode) {

    MoveImpactNodeMeasurements nodeMeasurement = new MoveImpactNodeMeasurements();

    double afterMoveUtilPct;

    if (isSourceNode) {
      afterMoveUtilPct = mNodeDbladeUtilPct - mWorkloadDbladeUtilPct; // Only the utilization of the workload changes
    } else {
      afterMoveUtilPct = mNodeDbladeUtilPct + mWorkloadDbladeUtilPct; // Only the utilization of the workload changes
    }
    float afterMoveNodePCUPct;
    float afterMoveNodePCUChangePct;

    // An exact zero optimal point would divide by zero, so both PCU values are reported as 0;
    // afterMoveUtilPct is still set.
    if (optimalNodeDbladeUtilPct == 0.0) {
      LOG.warn(
          "optimalNodeDbladeUtilPct is zero. Insufficient headroom stats on candidate node {}. Unable to determine PCU impact resulting from workload move.",
          nodeId);
      afterMoveNodePCUPct = 0;
      afterMoveNodePCUChangePct = 0;
    } else {
      afterMoveNodePCUPct = (float) ((afterMoveUtilPct / optimalNodeDbladeUtilPct) * 100);
      afterMoveNodePCUChangePct = (float) ((mWorkloadDbladeUtilPct / optimalNodeDbladeUtilPct) * 100);
    }

    LOG.debug(
        "Move impact on node {}, isSourceNode={}, measuredDbladeUtil={}, measuredWorkloadDbladeUtil={}, optimalNodeDbladeUtil={}, afterMoveNodePCU={}, afterMoveNodePCUChange={}",
        nodeId, isSourceNode, mNodeDbladeUtilPct, mWorkloadDbladeUtilPct, optimalNodeDbladeUtilPct, afterMoveNodePCUPct,
        afterMoveNodePCUChangePct);

    nodeMeasurement.setAfterMoveUtilPct((float) afterMoveUtilPct);
    nodeMeasurement.setAfterMovePCUPct(afterMoveNodePCUPct);
    nodeMeasurement.setAfterMovePCUChangePct(afterMoveNodePCUChangePct);
    return nodeMeasurement;
  }

  /**
   * Returns null for a null or empty list, for a null average, or when the average comes back as
   * negative infinity; otherwise it returns the time-weighted long-term average as
   * LongTermStatsUtil computes it.
   */
  public static <E extends Enum<E> & IStatisticType<E>> Double getLongTermAvgEstimate(List<Sample<E>> samples,
      E counterName) {
    if (samples == null || samples.isEmpty()) {
      return null;
    }
    List<TimeValue> timeValueList = new ArrayList<TimeValue>(samples.size());
    for (Sample<E> sample : samples) {
      // A missing statistic stays null instead of becoming 0, so the gap is handed to
      // LongTermStatsUtil as missing rather than as a zero reading.
      Double value = sample.getStatistic(counterName) == null ? null
          : sample.getStatistic(counterName).doubleValue();
      timeValueList.add(new TimeValue(sample.getTimestamp().getTime(), value));
    }
    TimeValue longTermAvg = LongTermStatsUtil.average(timeValueList);

    if (longTermAvg == null || longTermAvg.getValue() == Double.NEGATIVE_INFINITY) {
      return null;
    } else {
      return longTermAvg.getValue();
    }
  }

  /**
   * Same contract as getLongTermAvgEstimate, except that the value returned is LongTermStatsUtil's
   * maximum, not its average.
   */
  public static <E extends Enum<E> & IStatisticType<E>> Double getLongTermMaxEstimate(List<Sample<E>> samples,
      E counterName) {
    if (samples == null || samples.isEmpty()) {
      return null;
    }
    List<TimeValue> timeValueList = new ArrayList<TimeValue>(samples.size());
    for (Sample<E> sample : samples) {
      Double value = sample.getStatistic(counterName) == null ? null
          : sample.getStatistic(counterName).doubleValue();
      timeValueList.add(new TimeValue(sample.getTimestamp().getTime(), value));
    }
    TimeValue longTermAvg = LongTermStatsUtil.max(timeValueList);

    if (longTermAvg == null || longTermAvg.getValue() == Double.NEGATIVE_INFINITY) {
      return null;
    } else {
      return longTermAvg.getValue();
    }
  }

  /*
   * Scales a workload's util by its share of the sum of all workload utils
   * onto the node util.
   */
  public static double normalizeWorkloadUtilToNode(double workloadUtil, double workloadSumUtil, double nodeUtil) {
    // protect from divide by zero and others unlikely cases.
    if (MathUtils.doubleEquals(workloadSumUtil, 0.0)) {
      // A sum of (nearly) zero would divide by zero, so the share is reported as 0.
      return 0.0;
    }
    // Example: workload 10, sum 40 and node 60 give 10/40 × 60 = 15.
    double normalizedWorkloadUtil = (workloadUtil / workloadSumUtil) * nodeUtil;

    LOG.debug(
        "Normalizing workload util to node workloadUtilRaw={}, workloadSumUtil={}, nodeUtil={}, normalizedWorkloadUtil={}",
        workloadUtil, workloadSumUtil, nodeUtil, normalizedWorkloadUtil);
    return normalizedWorkloadUtil;
  }

  /**
   * Round up the throughput limit to an even number increment.
   *
   * @param throughputLimit
   *          The throughput limit, ex 151
   * @return roundedThroughputLimit A rounded throughput limit if passed value is
   *         not null
   */
  public static Float roundUpQoSLimit(Float throughputLimit) {
    // A null limit passes through unchanged; otherwise the primitive overload does the rounding.
    if (throughputLimit == null) {
      return null;
    }
    return roundUpQoSLimit(throughputLimit.floatValue());
  }

  /**
   * Round up the throughput limit to an even number increment. If larger than
   * 50IOPs/MBps then round up to the next 50IOPs/MBps denominator else roundup to
   * the next 10IOPs/MBps denominator
   *
   * @param throughputLimit
   *          The throughput limit, ex 151
   * @return roundedThroughputLimit A rounded throughput limit, ex 200
   */
  public static float roundUpQoSLimit(float throughputLimit) {
    // The test is strict, so a limit of exactly 50 takes the 10 step and stays 50. Following the
    // documented example, 151 becomes 200 and 12 becomes 20.
    if (throughputLimit > QOS_LIMIT_STEP_SIZE_LARGE) {
      // round up to the nearest 50th multiple
      return MathUtils.roundUp(throughputLimit, QOS_LIMIT_STEP_SIZE_LARGE);
    } else {
      // round up to the nearest 10th multiple
      return MathUtils.roundUp(throughputLimit, QOS_LIMIT_STEP_SIZE_SMALL);
    }
  }

  /**
   * A null list sums to 0, and so does an empty one. Samples missing the statistic are skipped,
   * and each value is narrowed to float before being summed as a double.
   */
  public static <E extends Enum<E> & IStatisticType<E>> double sumAllSamples(List<Sample<E>> samples, E statType) {
    if (samples == null) {
      return 0;
    }
    // filter out samples without stats and get the sum
    return samples.stream().filter(s -> s.getStatistic(statType) != null).map(s -> s.getStatistic(statType))
        .collect(Collectors.summingDouble(s -> s.floatValue()));
  }

  /**
   * Convenience overload that drops filtered-out volumes and caps the result at
   * MAX_NUM_OF_TOP_VOLUMES.
   */
  public static Map<Long, SourceVolume> findPotentialVolumeWorkloadsForMove(long nodeId,
      BiMap<Long, Long> volIdsToQosWorkloadIdsBiMap, List<Sample<NodeStatisticType>> nodeStats,
      Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWorkloadStatsMap,
      Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qosDbladeStatsMap, Map<Long, Volume> volumesMap,
      int volTooBusyPct, int volTooFreePct, int volMinCpuDbladePct, int volMaxCpuDbladePct)
      throws RemediationUnavailableException {
    return findPotentialVolumeWorkloadsForMove(nodeId, volIdsToQosWorkloadIdsBiMap, nodeStats, qosVolWorkloadStatsMap,
        qosDbladeStatsMap, volumesMap, volTooBusyPct, volTooFreePct, volMinCpuDbladePct, volMaxCpuDbladePct, false);
  }

  /**
   * Estimates each volume workload's portion of the node's dblade CPU and filters the volumes into
   * move candidates. It returns them keyed by QoS workload id, in descending order of their share
   * of user work. Volumes with zero used size or with no dblade stats never reach the result, even
   * when retainFilteredOutVols is set.
   */
  public static Map<Long, SourceVolume> findPotentialVolumeWorkloadsForMove(long nodeId,
      BiMap<Long, Long> volIdsToQosWorkloadIdsBiMap, List<Sample<NodeStatisticType>> nodeStats,
      Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWorkloadStatsMap,
      Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qosDbladeStatsMap, Map<Long, Volume> volumesMap,
      int volTooBusyPct, int volTooFreePct, int volMinCpuDbladePct, int volMaxCpuDbladePct,
      boolean retainFilteredOutVols) throws RemediationUnavailableException {

    // Node dblade util is the long-term average; a missing estimate becomes 0, which is rejected
    // just below.
    double nodeDbladeUtil = Optional
        .ofNullable(LongTermStatsUtil.estimateLongterm(nodeStats, NodeStatisticType.DBLADE_UTILIZATION,
            LongTermStatsUtil.AVERAGE))
        .orElse(Double.valueOf(0D)).doubleValue();

    if (MathUtils.doubleEquals(nodeDbladeUtil, 0.0)) {
      LOG.warn("{} Source node {} long-term stats are all null/zero. Hence no remediation is available to balance the nodes,",
          BAL_LOG_TAG, nodeId);
      throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
          "Source node long-term stats are all null/zero.");
    }

    // Sum of every workload's dblade util on the node. It is the denominator for each workload's
    // share, so zero ends the analysis with an exception instead of a division by zero.
    double workloadSumDbladeUtil = Optional
        .ofNullable(LongTermStatsUtil.estimateLongterm(nodeStats, NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL,
            LongTermStatsUtil.AVERAGE))
        .orElse(Double.valueOf(0D)).doubleValue();

    if (MathUtils.doubleEquals(workloadSumDbladeUtil, 0.0)) {
      LOG.warn("{} Sum of all workloads util on node {} is null/zero. Hence no remediation is available to balance the nodes,",
          BAL_LOG_TAG, nodeId);
      throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
          "Sum of all workloads util on node {} is null/zero");
    }

    // Node local ops and throughput are not checked for zero. With 0 node ops, any volume with
    // positive ops exceeds the busy threshold below.
    double nodeStorageOps = Optional
        .ofNullable(
            LongTermStatsUtil.estimateLongterm(nodeStats, NodeStatisticType.LOCAL_USER_OPS,
                LongTermStatsUtil.AVERAGE))
        .orElse(Double.valueOf(0D)).doubleValue();

    // Node throughput is converted from kilobytes to megabytes, so it can be compared with volume
    // MBps, which is converted from bytes.
    double nodeMBps = Unit.convert(
        Optional
            .ofNullable(
                LongTermStatsUtil.estimateLongterm(nodeStats, NodeStatisticType.THROUGHPUT, LongTermStatsUtil.AVERAGE))
            .orElse(Double.valueOf(0D)).doubleValue(),
        Unit.KILOBYTE, Unit.MEGABYTE);

    // Accumulates only the portions of volumes kept in the first pass, so the percentages in the
    // second pass are relative to these volumes, not to all node work.
    double userWorkoadPortionOnNodeSum = 0;

    // First calculate the sum of all workloads on the node
    Map<Long, SourceVolume> workloadsUtilPortionMap = Maps.newHashMapWithExpectedSize(qosDbladeStatsMap.size());
    for (Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWorkloadStatsEntry : qosVolWorkloadStatsMap
        .entrySet()) {
      long volId = qosVolWorkloadStatsEntry.getKey();
      // The volume must be in the bimap and in volumesMap; a missing entry makes the unboxing or
      // getSizeUsed throw a NullPointerException.
      long workloadId = volIdsToQosWorkloadIdsBiMap.get(volId);
      Volume vol = volumesMap.get(volId);
      long usedSize = vol.getSizeUsed();
      long aggrId = vol.getAggregateId();
      List<Sample<QosVolumeWorkloadStatisticType>> qosVolWorkloadStats = qosVolWorkloadStatsEntry.getValue();

      // filter out volumes with used size 0 as shares based on volume size would be 0
      if (usedSize == 0) {
        LOG.debug("{} Volume {} (wId={}) filtered out as its size used is zero.", BAL_LOG_TAG, volId, workloadId);
        continue;
      }
      // save the used size, GB type so it can be used later
      double usedSizeGB = Unit.convert(usedSize, Unit.BYTE, Unit.GIGABYTE);

      // Only workloads with a non-null dblade stats list get a portion; the others are logged and
      // skipped.
      if (qosDbladeStatsMap.containsKey(workloadId) && qosDbladeStatsMap.get(workloadId) != null) {
        // The QoS volume workload may have no dblade stats; such volumes are skipped
        List<Sample<QosWorkloadQueueDbladeStatisticType>> qosDbladeStats = qosDbladeStatsMap.get(workloadId);
        // A missing long-term estimate for the workload counts as 0 util, 0 ops or 0 MBps rather
        // than excluding the volume.
        double workloadDbladeUtil = Optional
            .ofNullable(LongTermStatsUtil.estimateLongterm(qosDbladeStats,
                QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION, LongTermStatsUtil.AVERAGE))
            .orElse(Double.valueOf(0D)).doubleValue();

        double volumeIops = Optional
            .ofNullable(LongTermStatsUtil.estimateLongterm(qosVolWorkloadStats, QosVolumeWorkloadStatisticType.OPS,
                LongTermStatsUtil.AVERAGE))
            .orElse(Double.valueOf(0D)).doubleValue();
        double volumeMBps = Unit.convert(Optional
            .ofNullable(LongTermStatsUtil.estimateLongterm(qosVolWorkloadStats, QosVolumeWorkloadStatisticType.TOTAL_DATA,
                LongTermStatsUtil.AVERAGE))
            .orElse(Double.valueOf(0D)).doubleValue(), Unit.BYTE, Unit.MEGABYTE);

        // Same scaling as normalizeWorkloadUtilToNode; its zero guard is not needed because a zero
        // sum already threw above. Example: 10/40 × 60 = 15 points of node util.
        double workoadPortionOnNode = ((workloadDbladeUtil / workloadSumDbladeUtil) * nodeDbladeUtil);

        LOG.debug("{} Vol={} Wkld={} wDblade={} wSumDblade={} nDblade={} wPortion={}, wOps={}, wMBps={}", BAL_LOG_TAG,
            volId, workloadId, workloadDbladeUtil, workloadSumDbladeUtil, nodeDbladeUtil, workoadPortionOnNode,
            volumeIops, volumeMBps);

        // Example: a portion of 15 on 30 GB used gives 0.5 per GB.
        double workloadPortionPerGB = workoadPortionOnNode / usedSizeGB;
        userWorkoadPortionOnNodeSum += workoadPortionOnNode;

        // Keyed by QoS workload id, not volume id; that key is kept through filtering and sorting.
        workloadsUtilPortionMap.put(workloadId,
            new SourceVolume(nodeId, aggrId, volId, workloadId).setDbladeCPUPortion(workoadPortionOnNode)
                .setDbladeCPUPortionPerGB(workloadPortionPerGB).setCurrNodeUtil(nodeDbladeUtil)
                .setVolUsedSizeGB(usedSizeGB).setOps(volumeIops).setMbps(volumeMBps)
                .setCurrNodeDbladeOps(nodeStorageOps).setCurrNodeMBps(nodeMBps)
                .setCurrAllWorkCPUPortionSum(workloadSumDbladeUtil));
      } else {
        LOG.debug("{} Volume {} (wId={}) filtered out as its dblade is empty or null.", BAL_LOG_TAG, volId, workloadId);
      }
    }

    // With no kept volumes, or only idle ones, the share percentages cannot be computed, so an
    // empty map is returned before any filtering.
    if (MathUtils.doubleEquals(userWorkoadPortionOnNodeSum, 0.0)) {
      LOG.info("{} All user workloads on node {} are idle. workoadPortionOnNodeSum is zero", BAL_LOG_TAG, nodeId);
      return Collections.emptyMap();
    }

    Map<Long, SourceVolume> filteredInVolumesByWId = Maps.newHashMapWithExpectedSize(workloadsUtilPortionMap.size());

    // Each volume gets exactly one status. The first failing rule decides it, in this order: too
    // much CPU, too little CPU, too many ops, too many MBps, idle.
    for (Entry<Long, SourceVolume> entry : workloadsUtilPortionMap.entrySet()) {
      FilterStatus filterStatus = FilterStatus.FILTERED_IN;

      SourceVolume sourceVolume = entry.getValue();
      long volId = sourceVolume.getVolId();
      long workloadId = sourceVolume.getWorkloadId();

      double workoadPortionOnNode = sourceVolume.getDbladeCPUPortion();
      // Share of the kept user work in percent. Example: a portion of 15 out of a kept sum of 50
      // gives 30.
      double userWorkProportionedPct = (workoadPortionOnNode / userWorkoadPortionOnNodeSum) * 100;
      double volumeIops = sourceVolume.getOps();
      double volumeMBps = sourceVolume.getMbps();

      // Filter out volumes which are using too much CPU
      if (userWorkProportionedPct > volMaxCpuDbladePct) {
        filterStatus = FilterStatus.FILTERED_OUT;
        LOG.info("{} Volume {} (wId={}) filtered out as its userWorkProportionedPct {} is above {}pct of node util {}."
            + "(workPortionOnNode={} and portionsSum={})", BAL_LOG_TAG, volId, workloadId, userWorkProportionedPct,
            volMaxCpuDbladePct, nodeDbladeUtil, workoadPortionOnNode, userWorkoadPortionOnNodeSum);
      }
      // Filter out volumes which are using too little CPU
      else if (userWorkProportionedPct < volMinCpuDbladePct) {
        filterStatus = FilterStatus.FILTERED_OUT;
        LOG.info("{} Volume {} (wId={}) filtered out as its userWorkProportionedPct {} is below {}pct of node util {}."
            + "(workPortionOnNode={} and portionsSum={})", BAL_LOG_TAG, volId, workloadId, userWorkProportionedPct,
            volMinCpuDbladePct, nodeDbladeUtil, workoadPortionOnNode, userWorkoadPortionOnNodeSum);
      }
      // Filter out volumes which are busy in terms of storage ops
      else if (volumeIops > ((nodeStorageOps * volTooBusyPct) / 100)) {
        filterStatus = FilterStatus.FILTERED_OUT;
        LOG.info("{} Volume {} (wId={}) filtered out as its OPS {} are above {}pct of node local OPS {}", BAL_LOG_TAG,
            volId, workloadId, volumeIops, volTooBusyPct, nodeStorageOps);
      }
      // Filter out volumes which are busy in terms of MBps
      else if (volumeMBps > ((nodeMBps * volTooBusyPct) / 100)) {
        filterStatus = FilterStatus.FILTERED_OUT;
        LOG.info("{} Volume {} (wId={}) filtered out as its MBps {} are above {}pct of node MBps {}", BAL_LOG_TAG,
            volId, workloadId, volumeMBps, volTooBusyPct, nodeMBps);
      }
      // Filter out volumes which are idle (not busy in storage ops and MBps)
      // If a volume has either IOPS are MBPS above tooFree stat, then it isn't idle.
      else if (volumeIops < ((nodeStorageOps * volTooFreePct) / 100)
          && volumeMBps < ((nodeMBps * volTooFreePct) / 100)) {
        filterStatus = FilterStatus.FILTERED_OUT;
        LOG.info("{} Volume {} (wId={}) filtered out as its OPS {} & MBps {} are below {}pct of node local OPS {} & MBps {}",
            BAL_LOG_TAG, volId, workloadId, volumeIops, volumeMBps, volTooFreePct, nodeStorageOps, nodeMBps);
      }

      // Every volume, filtered in or out, gets its share and projected gain. The gain is the share
      // applied to current node util: 30% of a node at 60 gives 18 points, which
      // estimateTargetNodeImpact later subtracts or adds.
      sourceVolume.setFilterStatus(filterStatus).setUserWorkProportionedPct(userWorkProportionedPct)
          .setCurrUserWorkCPUPortionSum(userWorkoadPortionOnNodeSum)
          .setProjectedUtilGainPct((userWorkProportionedPct * sourceVolume.getCurrNodeUtil()) / 100);
      // Filtered-out volumes survive only when the caller asks to retain them.
      if (filterStatus == FilterStatus.FILTERED_IN || retainFilteredOutVols) {
        filteredInVolumesByWId.put(entry.getKey(), sourceVolume);
      }
    }
    Map<Long, SourceVolume> sortedPotentialWorkloadsMap = Maps.newLinkedHashMap();

    // Sorted by descending share into a LinkedHashMap so iteration keeps that order. Ties fall in
    // the order of the unordered source map.
    filteredInVolumesByWId.entrySet().stream()
        .sorted(Entry.<Long, SourceVolume>comparingByValue(
            Comparator.comparingDouble(SourceVolume::getUserWorkProportionedPct)).reversed())
        .forEachOrdered(e -> sortedPotentialWorkloadsMap.put(e.getKey(), e.getValue()));

    // Limit it to top 50 Volumes
    if (sortedPotentialWorkloadsMap.size() > MAX_NUM_OF_TOP_VOLUMES && !retainFilteredOutVols) {
      return sortedPotentialWorkloadsMap.entrySet().stream().limit(MAX_NUM_OF_TOP_VOLUMES)
          .collect(Collectors.toMap(Entry::getKey, Entry::getValue, (a, b) -> a, Maps::newLinkedHashMap));
    }

    return sortedPotentialWorkloadsMap;
  }

  /**
   * Projects dblade util and PCU for every node in nodeStatsMap if srcVolume moves off its node.
   * The source node's averages are written into srcVolume and are not put in the returned map.
   * Each other node gets a TargetResource keyed by node id. If any single node lacks usable
   * optimal-point data, the whole call fails.
   */
  public static Map<Long, TargetResource> estimateTargetNodeImpact(SourceVolume srcVolume,
      Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap) throws RemediationUnavailableException {

    long srcNodeId = srcVolume.getNodeId();
    double projUtilGainPct = srcVolume.getProjectedUtilGainPct();

    Map<Long, TargetResource> targetNodesMap = Maps.newHashMapWithExpectedSize(nodeStatsMap.size());

    for (Entry<Long, List<Sample<NodeStatisticType>>> entry : nodeStatsMap.entrySet()) {
      long nodeId = entry.getKey();
      List<Sample<NodeStatisticType>> stats = entry.getValue();

      // Keyed by timestamp so util and optimal-point samples can be paired. Two samples with the
      // same timestamp make Collectors.toMap throw IllegalStateException.
      Map<Long, TimeValue> currNodeUtil = LongTermStatsUtil.samplesToTimeValues(stats,
          NodeStatisticType.DBLADE_UTILIZATION).stream()
          .collect(Collectors.toMap(TimeValue::getTime, Functions.identity()));

      double currOptimalPntUtilAvg;
      Map<Long, TimeValue> currOptimalPntUtil = LongTermStatsUtil
          .samplesToTimeValues(stats, NodeStatisticType.OB_OPTIMAL_POINT_UTIL).stream()
          .collect(Collectors.toMap(TimeValue::getTime, Functions.identity()));

      // Observed optimal-point util is used unless it is absent or averages below
      // INOPERABLE_OBS_OPTIMAL_POINT_UTIL_PCT (40). The model-based series is then held to the
      // same threshold. currOptimalPntUtilAvg keeps the average of whichever series was checked
      // last.
      if (currOptimalPntUtil.isEmpty()
          || (currOptimalPntUtilAvg = LongTermStatsUtil
              .average(Lists.newArrayList(currOptimalPntUtil.values())).getValue()) < INOPERABLE_OBS_OPTIMAL_POINT_UTIL_PCT) {
        LOG.info("Using Model based Optimal Point Util for node {} because its Obs based value is unknown or zero.",
            nodeId);
        currOptimalPntUtil = LongTermStatsUtil
            .samplesToTimeValues(stats, NodeStatisticType.M_OPTIMAL_POINT_UTIL).stream()
            .collect(Collectors.toMap(TimeValue::getTime, Functions.identity()));

        if (currOptimalPntUtil.isEmpty()
            || (currOptimalPntUtilAvg = LongTermStatsUtil
                .average(Lists.newArrayList(currOptimalPntUtil.values())).getValue()) < INOPERABLE_OBS_OPTIMAL_POINT_UTIL_PCT) {
          throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
              "Both Model and Obs based Optimal Point Util samples of node " + nodeId + " are unknown or zero.");
        }
      }

      List<TimeValue> currNodePCU = new ArrayList<>(stats.size());
      List<TimeValue> projectedNodeUtil = new ArrayList<>(stats.size());
      List<TimeValue> projectedNodePCU = new ArrayList<>(stats.size());

      // Decides whether the projected gain is subtracted (source) or added (any other node).
      boolean isSrcNode = ((nodeId == srcNodeId) ? true : false);

      for (Sample<NodeStatisticType> sample : stats) {
        long time = sample.getTime();
        // Only timestamps present in both series yield PCU and projections. The current util
        // average further down still uses every util timestamp, so it can cover more samples than
        // the PCU averages.
        if (!currNodeUtil.containsKey(time) || !currOptimalPntUtil.containsKey(time)) {
          continue;
        }

        double currUtil = currNodeUtil.get(time).getValue();
        double optimalPntUtil = currOptimalPntUtil.get(time).getValue();

        double projUtil;
        if (isSrcNode) {
          // The same gain applies to every sample. Example: util 70, gain 18, optimal 80 gives a
          // source projection of 52, with PCU 87.5 before and 65 after; a target at 50 goes to 68,
          // with PCU 85.
          projUtil = currUtil - projUtilGainPct;
        } else {
          projUtil = currUtil + projUtilGainPct;
        }

        double currPCU, projPCU;

        // guard against a zero optimal point util
        if (!MathUtils.doubleEquals(optimalPntUtil, 0)) {
          currPCU = (currUtil / optimalPntUtil) * 100;
          projPCU = (projUtil / optimalPntUtil) * 100;
        } else {
          currPCU = 0;
          projPCU = 0;
        }

        projectedNodeUtil.add(new TimeValue(time, projUtil));
        currNodePCU.add(new TimeValue(time, currPCU));
        projectedNodePCU.add(new TimeValue(time, projPCU));
      }

      double currNodeUtilAvg = LongTermStatsUtil.average(Lists.newArrayList(currNodeUtil.values())).getValue();
      double currNodePCUAvg = LongTermStatsUtil.average(currNodePCU).getValue();
      double projectedNodeUtilAvg = LongTermStatsUtil.average(projectedNodeUtil).getValue();
      double projectedNodePCUAvg = LongTermStatsUtil.average(projectedNodePCU).getValue();

      // Source results change srcVolume in place, so callers see them on the object they passed
      // in.
      if (isSrcNode) {
        srcVolume.setCurrNodePCU(currNodePCUAvg).setCurrOptimalPntUtil(currOptimalPntUtilAvg)
            .setProjectedNodeUtil(projectedNodeUtilAvg).setProjectedNodePCU(projectedNodePCUAvg);
      } else {
        targetNodesMap.put(nodeId,
            new TargetResource(nodeId, ElementType.CLUSTER_NODE).setCurrNodeUtil(currNodeUtilAvg)
                .setCurrNodePCU(currNodePCUAvg).setCurrOptimalPntUtil(currOptimalPntUtilAvg)
                .setProjectedNodeUtil(projectedNodeUtilAvg).setProjectedNodePCU(projectedNodePCUAvg));
      }
    }

    return targetNodesMap;
  }

  /**
   * Keeps only volumes that ProvisionUtils accepts for move analysis, keyed by object id. A volume
   * missing from doesVolHaveLuns is treated as having no LUNs. A missing vserver is passed on as
   * null.
   */
  public static Map<Long, Volume> filterUnsupportedVolumes(Set<Volume> volumes, Map<Long, Vserver> vserversByVolId,
      Map<Long, Boolean> doesVolHaveLuns) {
    Map<Long, Volume> filteredVolsMap = Maps.newHashMapWithExpectedSize(volumes.size());

    for (Volume vol : volumes) {
      Boolean doesVolHaveLun = doesVolHaveLuns.get(vol.getObjId());

      if (ProvisionUtils.isVolumeSupportedForMoveAnalysis(vol, (doesVolHaveLun != null && doesVolHaveLun.booleanValue()),
          vserversByVolId.get(vol.getObjId()))) {

        filteredVolsMap.put(vol.getObjId(), vol);
      }
    }

    return filteredVolsMap;
  }

  /**
   * Sums sortStatType over each node's samples and returns node ids ordered by descending sum.
   * clusterId only appears in logs. Null or empty samples are only logged here, but when
   * LongTermStatsUtil then yields no estimate, the whole call throws.
   */
  public static Map<Long, Double> sortNodes(long clusterId, Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap,
      final NodeStatisticType sortStatType) throws RemediationUnavailableException {
    if (nodeStatsMap == null || nodeStatsMap.isEmpty()) {
      return Collections.emptyMap();
    }

    Map<Long, Double> pcuSumByNodes = Maps.newHashMapWithExpectedSize(nodeStatsMap.size());

    for (Entry<Long, List<Sample<NodeStatisticType>>> nodeStats : nodeStatsMap.entrySet()) {
      List<Sample<NodeStatisticType>> samples = nodeStats.getValue();
      long nodeId = nodeStats.getKey();
      if (samples == null || samples.isEmpty()) {
        LOG.debug("Headroom stats for node {} are either null or empty", nodeId);
      }

      // A null sample list sums to 0 through sumAllSamples.
      double pcuSum = sumAllSamples(samples, sortStatType);

      double[] pcuLongTerm = LongTermStatsUtil.estimateLongTermStats(samples, sortStatType);

      if (pcuLongTerm == null) {
        throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
            "Headroom samples are not available for node " + nodeId);
      }

      pcuSumByNodes.put(nodeStats.getKey(), pcuSum);

      // The estimate array is read as Max, 95th, Avg, Median and 75th, in that index order,
      // matching this log line; only the sum drives the sort.
      LOG.info("{} Node {} on cluster {} has PCU Sum={}, Max={}, 95th={}, Avg={}, Median={}, 75th={}", BAL_LOG_TAG,
          nodeId, clusterId, pcuSum, pcuLongTerm[0], pcuLongTerm[1], pcuLongTerm[2], pcuLongTerm[3], pcuLongTerm[4]);
    }

    // Sort nodes by decreasing Sum of PCUs
    Map<Long, Double> sortedPcuSumByNodes = Maps.newLinkedHashMap();

    pcuSumByNodes.entrySet().stream().sorted(Entry.<Long, Double>comparingByValue().reversed())
        .forEachOrdered(e -> sortedPcuSumByNodes.put(e.getKey(), e.getValue()));

    return sortedPcuSumByNodes;
  }

  /**
   * Returns null, not an empty plan, when there are no stats. Otherwise it builds one
   * PslChangeAction per workload in list order, carrying its suggested PSL id.
   */
  public static EventRemediation.ActionPlan populatePslChangeAction(
      List<BrownfieldWorkloadSSLService.WorkloadPslStats> workloadPslStats) {
    if (workloadPslStats == null || workloadPslStats.isEmpty()) {
      return null;
    }

    return new EventRemediation.ActionPlan(workloadPslStats.stream()
        .map(w -> new PslChangeAction(w.getSuggestedPslId(), w.getWorkloadId()))
        .collect(Collectors.toList()));
  }

  /**
   * Checks that the nodes are healthy.
   *
   * @param nodes
   * @throws RemediationUnavailableException
   *           if nodes are null/empty or unhealthy
   */
  public static void checkNodesAreHealthy(Set<Node> nodes) throws RemediationUnavailableException {
    // Check if the nodes exists.
    if (nodes == null || nodes.isEmpty()) {
      // A null or empty set is treated as missing data, not as vacuously healthy.
      throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
          "Nodes are null/empty.");
    }

    // Check if the nodes are healthy.
    for (Node node : nodes) {
      // Fails on the first unhealthy node found; the set's iteration order decides which node name
      // is reported.
      if (!node.isHealthy()) {
        throw new RemediationUnavailableException(RemediationUnavailableException.Reason.UNHEALTHY_NODE,
            MessageFormat.format("Node {0} is not healthy.", node.getName()));
      }
    }
  }

  /**
   * An aggregate qualifies only if it is not a root aggregate, its state is ONLINE and it is not
   * SnapLock; a null aggregate throws NullPointerException.
   */
  public static boolean isAggrValid(Aggregate a) {
    return !a.isRootAggregate() && a.getState() == Aggregate.AggregateState.ONLINE && !a.isSnapLock();
  }

  /**
   * Calculate the statistic forecast for the specified object type and stat type
   * using the specified trends.
   *
   * @param trendsById
   * @param objType
   * @param statType
   * @param numOfDaysToForecast
   * @return the forecast values by object id
   * @throws RemediationUnavailableException
   *           if there are no forecasts available
   */
  public static Map<Long, Double> calculateStatForecast(Map<Long, Map<StatType, Trend>> trendsById, ElementType objType,
      StatType statType, int numOfDaysToForecast) throws RemediationUnavailableException {
    // objType is used only in the error message. Any stat type other than CAPACITY_USED is
    // returned exactly as TrendUtils produced it.
    Map<Long, Double> statForecast = TrendUtils.calculateStatForecast(trendsById, statType, numOfDaysToForecast);
    if (statForecast.isEmpty()) {
      // An empty forecast map fails the analysis rather than letting callers proceed with no
      // values.
      throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA,
          objType + " " + statType + " trend forecasts are not available for objs " + trendsById.keySet());
    }
    // Convert the time series values from kilobyte to GB.
    if (statType == StatType.CAPACITY_USED) {
      // Builds a new map with each CAPACITY_USED forecast converted from kilobytes to gigabytes;
      // the keys are unchanged.
      return statForecast.entrySet().stream()
          .collect(Collectors.toMap(Entry::getKey, e -> Unit.convert(e.getValue(), Unit.KILOBYTE, Unit.GIGABYTE)));
    }
    return statForecast;
  }

}
