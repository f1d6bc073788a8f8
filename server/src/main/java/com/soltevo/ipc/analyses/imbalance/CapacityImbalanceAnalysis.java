/*
 * Finds clusters whose aggregates are unevenly filled, where some aggregates are forecast to pass
 * the used-capacity threshold and others have room to spare, and turns each such cluster into an
 * event. init() makes sure a single capacity-imbalance threshold policy exists and matches the
 * configured percentage. monitor() groups valid live aggregates by cluster and splits each
 * aggregate's forecast usage into overflow above the threshold or spare room below it. It then
 * applies several cluster-level gates and emits one result per cluster that passes them all.
 * rootCauseAction() turns those results into contention results, and invokeResultActions() turns
 * those into events through the event helper.
 */
package com.soltevo.ipc.analyses.imbalance;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.IPeriodicAnalysis;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisConclusion;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.event.CapacityImbalanceEventHelper;
import com.soltevo.ipc.analyses.imbalance.CapacityImbalanceThresholdResult.AggregateCapacity;
import com.soltevo.ipc.analyses.remediation.RemediationStatsUtil;
import com.soltevo.ipc.analyses.trend.ITrendService;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.util.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CapacityImbalanceAnalysis implements IPeriodicAnalysis {

  private static final Logger LOG = LoggerFactory.getLogger(CapacityImbalanceAnalysis.class);

  /**
   * Name given both to the policy created in init() and to its threshold.
   */
  private static final String POLICY_NAME = "CAPACITY_IMBALANCE";
  private static final StatType STAT_TYPE = StatType.CAPACITY_USED_PERCENT;
  /**
   * Duration passed to every threshold built by createThreshold.
   */
  public static final int DURATION_MIN = 1440;

  /**
   * The forecast overflow times this factor must not exceed the forecast underflow. For example,
   * an overflow of 100 bytes needs more than 125 bytes of underflow for the cluster to be flagged.
   */
  private static final float OVERFLOW_CAPACITY_BUFFER = 1.25f;

  /**
   * The forecast reports used capacity in KB, and createAggrCapacity multiplies by this to compare
   * it with the aggregate total in bytes.
   */
  private static final int BYTES_PER_KB = 1024;

  @Autowired
  private IConfigService configService;

  @Autowired
  private IThresholdPolicyService thresholdPolicyService;

  @Autowired
  private IAggregateService aggrService;

  @Autowired
  private IElementService elementService;

  @Autowired
  private IVolumeService volumeService;

  @Autowired
  private ILunService lunService;

  @Autowired
  private IVserverService vsService;

  @Autowired
  private ITrendService trendService;

  @Autowired
  private CapacityImbalanceEventHelper eventHelper;

  public CapacityImbalanceAnalysis() {
  }

  /**
   * Reconciles the stored policy with the configured imbalance percentage. It creates the policy
   * when it is absent and otherwise replaces its thresholds when they have drifted.
   */
  @Override
  public void init() {
    int capImbalancePcnt = configService.getCapacityImbalancePercent();
    ThresholdPolicy capImbalancePolicy = thresholdPolicyService.getCapacityImbalancePolicy();
    if (capImbalancePolicy == null) {
      ThresholdPolicy policy = new ThresholdPolicy(null, POLICY_NAME, "", true, ElementType.AGGREGATE, true, PolicyType.CAPACITY_IMBALANCE);
      policy.setThresholds(Collections.singletonList(createThreshold(capImbalancePcnt)));
      ThresholdPolicy createdPolicy = thresholdPolicyService.createThresholdPolicy(policy);
      // On failure it only logs, so monitor() keeps returning empty results until a later init()
      // succeeds.
      if (createdPolicy == null || createdPolicy.getId() == null) {
        LOG.error("Policy or policy ID is null, couldn't create capacity imbalance threshold policy");
        return;
      }
    } else {
      List<Threshold> thresholds = capImbalancePolicy.getThresholds();
      boolean isThresholdChanged = false;
      // Anything other than exactly one threshold counts as drift, so a policy with extra
      // thresholds is reduced back to one.
      if (thresholds == null || thresholds.isEmpty() || thresholds.size() > 1) {
        isThresholdChanged = true;
      } else {
        Threshold t = thresholds.get(0);
        Float value = t.getSeverityValue();
        // The float comparison goes through MathUtils.floatEquals, so tiny rounding differences in
        // the stored value do not cause an update.
        if (t.getStatType() != STAT_TYPE || value == null || !MathUtils.floatEquals(value, capImbalancePcnt)) {
          isThresholdChanged = true;
        }
      }

      if (isThresholdChanged) {
        // The fetched policy object is modified in place and saved, which keeps its id, name and
        // enabled state.
        ThresholdPolicy updatedPolicy = capImbalancePolicy;
        updatedPolicy.setThresholds(Collections.singletonList(createThreshold(capImbalancePcnt)));
        thresholdPolicyService.updateThresholdPolicy(updatedPolicy);
      }
    }
  }

  /**
   * Builds the primary GREATER_THAN warning threshold on used-capacity percent, with no ids, so
   * the service assigns them.
   */
  private static Threshold createThreshold(int capImbalancePcnt) {
    return new Threshold(null, null, POLICY_NAME, ElementType.AGGREGATE, Threshold.Type.PRIMARY, Threshold.Operation.GREATER_THAN, STAT_TYPE,
        Notification.Level.WARNING, (float) capImbalancePcnt, DURATION_MIN);
  }

  /**
   * Returns null when the aggregate's total capacity is unknown, and callers skip such aggregates.
   * Example: usedCapacityKB 800 gives 819200 bytes; with a total of 1000000 and a threshold of 70,
   * percent used is 81.92, the threshold capacity is 700000 and the overflow is 119200.
   */
  @VisibleForTesting
  static CapacityImbalanceThresholdResult.AggregateCapacity createAggrCapacity(Aggregate aggr, double usedCapacityKB, float threshold) {
    if (aggr.getCapacity() == null || aggr.getCapacity().getTotal() == null) {
      return null;
    }
    AggregateCapacity aggrCap = new AggregateCapacity();
    double totalCapacity = aggr.getCapacity().getTotal();
    aggrCap.setAggregate(aggr).setUsedCapacity(usedCapacityKB * BYTES_PER_KB).setTotalCapacity(totalCapacity);
    // A zero total gives 0 percent instead of dividing by zero.
    aggrCap.setPercentUsed(MathUtils.doubleEquals(totalCapacity, 0) ? 0 : (float) (aggrCap.getUsedCapacity() / totalCapacity * 100));
    double totalCapAtThreshold = totalCapacity * threshold / 100;
    // Reaching the threshold exactly counts as overflow. Exactly one of overflowCapacity and
    // underflowCapacity is set, and the other stays null.
    if (aggrCap.getPercentUsed() >= threshold) {
      aggrCap.setOverflow(true);
      aggrCap.setOverflowCapacity(aggrCap.getUsedCapacity() - totalCapAtThreshold);
    } else {
      aggrCap.setOverflow(false);
      aggrCap.setUnderflowCapacity(totalCapAtThreshold - aggrCap.getUsedCapacity());
    }

    return aggrCap;
  }

  /**
   * Returns one single-element list per flagged cluster. It returns an empty list when the policy
   * is missing or disabled, or when it has no threshold value.
   */
  @Override
  public List<List<AnalysisThresholdResult>> monitor(long time) {
    ThresholdPolicy policy = thresholdPolicyService.getCapacityImbalancePolicy();
    if (policy == null || !policy.isEnabled() || policy.getThresholds() == null || policy.getThresholds().isEmpty()) {
      return Collections.emptyList();
    }
    // Only the first threshold is read, which matches the single threshold that init() maintains.
    Threshold threshold = policy.getThresholds().get(0);
    if (threshold == null) {
      return Collections.emptyList();
    }

    Float thresholdValue = threshold.getSeverityValue();
    if (thresholdValue == null) {
      return Collections.emptyList();
    }

    List<List<AnalysisThresholdResult>> thresholdResults = new ArrayList<>();
    Set<Aggregate> liveAggrs = aggrService.getLiveAggregates();
    Map<Long, List<Aggregate>> aggrsByCluster = liveAggrs.stream()
                                                         .filter(a -> RemediationStatsUtil.isAggrValid(a))
                                                         .collect(Collectors.groupingBy(Element::getClusterId));
    // Both minimums are whole percentages of the cluster's total capacity, read once per run.
    int minTotalPcnt = configService.getCapImbalanceMinPcntTotal();
    int minDiffPcnt = configService.getUnderflowOverflowMinDiffPcnt();
    aggrsByCluster.forEach((clusterId, aggrs) -> {
      List<Long> aggrIds = aggrs.stream().map(Element::getObjId).collect(Collectors.toList());
      // The map is keyed by aggregate id. Each pair holds the forecast used capacity in KB and a
      // flag that decides whether an overflowing aggregate takes part.
      Map<Long, Pair<Double, Boolean>> aggrCapUsed =
          trendService.getAggregateCapUsedForecast(Sets.newHashSet(aggrIds), configService.getCapacityImbalanceForecastDays(), configService.getAggrCapUsedBuffer());

      double overflowCapSum = 0;
      double underflowCapSum = 0;
      double clusterTotalCap = 0;
      List<CapacityImbalanceThresholdResult.AggregateCapacity> aggrCapacities = new ArrayList<>();
      for (Aggregate aggr : aggrs) {
        Pair<Double, Boolean> usedCapPair = aggrCapUsed.get(aggr.getObjId());
        // An aggregate with no forecast is left out completely, including from clusterTotalCap,
        // and so is one with an unknown total.
        if (usedCapPair == null) {
          continue;
        }
        AggregateCapacity ac = createAggrCapacity(aggr, usedCapPair.getKey(), thresholdValue);
        if (ac == null) {
          continue;
        }
        clusterTotalCap += ac.getTotalCapacity();
        // an overflowing aggregate is only listed and summed when its forecast flag is set;
        // its capacity still counts toward the cluster total
        if (usedCapPair.getValue() || !ac.isOverflow()) {
          aggrCapacities.add(ac);
          if (ac.isOverflow()) {
            overflowCapSum += ac.getOverflowCapacity();
          } else {
            underflowCapSum += ac.getUnderflowCapacity();
          }
        }
      }
      // Example: with a cluster total of 1000 bytes and a minimum of 5 percent, the overflow sum
      // must exceed 50. Returning from the lambda only skips this cluster.
      if (overflowCapSum <= clusterTotalCap * minTotalPcnt / 100) {
        LOG.info(
            "The overflow sum ({} bytes) is less than or equal to {}% of the cluster total ({} bytes) on cluster {}, no capacity imbalance event will be created",
            overflowCapSum, minTotalPcnt, clusterTotalCap, clusterId);
        return;
      }
      // The spare room has to clear the same minimum share of the cluster total as the overflow.
      if (underflowCapSum <= clusterTotalCap * minTotalPcnt / 100) {
        LOG.info(
            "The underflow sum ({} bytes) is less than or equal to {}% of the cluster total ({} bytes) on cluster {}, no capacity imbalance event will be created",
            underflowCapSum, minTotalPcnt, clusterTotalCap, clusterId);
        return;
      }
      // Example: with a total of 1000 and a minimum difference of 10 percent, sums of 300 and 350
      // differ by 50, which is less than 100, so the cluster is skipped.
      if (Math.abs(overflowCapSum - underflowCapSum) < clusterTotalCap * minDiffPcnt / 100) {
        LOG.info(
            "The difference between the overflow sum ({} bytes) and the underflow sum ({} bytes) is less than {}% of the cluster total ({} bytes) on cluster {}, no capacity imbalance event will be created",
            overflowCapSum, underflowCapSum, minDiffPcnt, clusterTotalCap, clusterId);
        return;
      }
      // Example: an overflow of 200 becomes 250 after the buffer, and against an underflow of 240
      // the cluster is skipped. The log reports the buffered value.
      if (MathUtils.doubleEquals(overflowCapSum, 0) || overflowCapSum * OVERFLOW_CAPACITY_BUFFER > underflowCapSum) {
        LOG.info(
            "The overflow sum ({} bytes) is either zero or larger than the underflow sum ({} bytes) for cluster {}, no capacity imbalance event will be created",
            overflowCapSum * OVERFLOW_CAPACITY_BUFFER, underflowCapSum, clusterId);
        return;
      }
      // Any thick-provisioned volume on the cluster that passes the move-analysis check suppresses
      // the event for the whole cluster.
      List<Volume> thickVolumes = volumeService.getThickProvisionedVolumesBycluster(clusterId)
                                               .stream().filter(v -> ProvisionUtils.isVolumeSupportedForMoveAnalysis(v,
              lunService.doesVolumeHaveLun(v.getObjId()), vsService.getVserver(v.getVserverId())))
                                               .collect(Collectors.toList());
      if (!thickVolumes.isEmpty()) {
        LOG.info("{} volumes on cluster {} are thick provisioned, no capacity imbalance event will be created", thickVolumes.size(), clusterId);
        return;
      }
      // The cluster is the result's object. The threshold value fills both the current-value and
      // threshold slots.
      CapacityImbalanceThresholdResult result =
          new CapacityImbalanceThresholdResult(time, clusterId, ElementType.CLUSTER, StatType.CAPACITY_USED_PERCENT, thresholdValue,
                                               thresholdValue, policy.getId(), threshold.getId(), threshold.getSeverityLevel());
      // The list holds every underflowing aggregate and each overflowing aggregate whose forecast
      // flag is set, which are the ones whose capacity went into the sums.
      result.setAggregates(aggrCapacities);
      thresholdResults.add(Collections.singletonList(result));
    });

    return thresholdResults;
  }

  @Override
  public List<ContentionAnalysisResult> rootCauseAction(long time, List<List<AnalysisThresholdResult>> analysisObjects) {
    return thresholdResultsToContentionResult(analysisObjects);
  }

  /**
   * Skips inner lists that do not hold exactly one element, and results that are not
   * CapacityImbalanceThresholdResult instances of the CAPACITY_IMBALANCE type.
   */
  private List<ContentionAnalysisResult> thresholdResultsToContentionResult(List<List<AnalysisThresholdResult>> thresholdResults) {
    if (thresholdResults == null || thresholdResults.isEmpty()) {
      return Collections.emptyList();
    }
    List<ContentionAnalysisResult> contentionResults = new ArrayList<>();
    for (List<AnalysisThresholdResult> results : thresholdResults) {
      if (results == null || results.isEmpty() || results.size() > 1) {
        continue;
      }
      AnalysisThresholdResult result = results.get(0);
      if (result.getResultType() != AnalysisThresholdResult.ResultType.CAPACITY_IMBALANCE ||
          !(result instanceof CapacityImbalanceThresholdResult)) {
        continue;
      }
      CapacityImbalanceThresholdResult capResult = (CapacityImbalanceThresholdResult) result;
      Date date = new Date(capResult.getTime());
      // The element is looked up from the result's cluster type and id. A cluster that can no
      // longer be found produces no contention result.
      IElement element = elementService.getElement(capResult.getObjectType(), capResult.getObjectId());
      if (element == null) {
        continue;
      }
      // The cluster is the single trigger workload, marked as the primary threshold. Its start and
      // end dates are both the result time.
      IpcCoreContentionResults clusterWorkload = new IpcCoreContentionResults(new IpcContentionAnalysisResource(new IpcTopologyNode(element)),
          date,
          date,
          new IpcContentionAnalysisTrend());
      IpcWorkloadInfo clusterWorkloadInfo = new IpcWorkloadInfo();
      clusterWorkloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
      clusterWorkloadInfo.setPrimaryThreshold(true);
      clusterWorkloadInfo.setThresholdId(capResult.getThresholdId());
      clusterWorkload.setWorkLoadInfo(clusterWorkloadInfo);

      IpcContendingInfo contendingInfo = new IpcContendingInfo();
      contendingInfo.addWorkLoadObject(clusterWorkload);
      // Each aggregate becomes a non-trigger workload carrying used and total capacity in bytes,
      // plus either its overflow or its underflow.
      for (AggregateCapacity aggrCap : capResult.getAggregates()) {
        IpcCoreContentionResults aggrWorkload = new IpcCoreContentionResults(new IpcContentionAnalysisResource(new IpcTopologyNode(aggrCap.getAggregate())),
            date,
            date,
            new IpcContentionAnalysisTrend());
        IpcWorkloadInfo aggrWorkloadInfo = new IpcWorkloadInfo();
        aggrWorkloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.NOT_A_TRIGGER);
        aggrWorkloadInfo.setPrimaryThreshold(false);
        aggrWorkloadInfo.setThresholdId(capResult.getThresholdId());
        aggrWorkload.setWorkLoadInfo(aggrWorkloadInfo);
        contendingInfo.addWorkLoadObject(aggrWorkload);

        IpcStatResults capUsed = new IpcStatResults(StatType.CAPACITY_USED);
        // Byte counts are narrowed to float here, which keeps only about seven significant digits.
        capUsed.setCurrentStatisticValue((float) aggrCap.getUsedCapacity());
        aggrWorkloadInfo.addStatResults(capUsed);

        IpcStatResults total = new IpcStatResults(StatType.CAPACITY_TOTAL);
        total.setCurrentStatisticValue((float) aggrCap.getTotalCapacity());
        aggrWorkloadInfo.addStatResults(total);

        if (aggrCap.isOverflow()) {
          IpcStatResults overflow = new IpcStatResults(StatType.CAPACITY_OVERFLOW);
          // The Double is non-null here, because createAggrCapacity sets overflowCapacity exactly
          // when isOverflow is true.
          overflow.setCurrentStatisticValue(aggrCap.getOverflowCapacity().floatValue());
          aggrWorkloadInfo.addStatResults(overflow);
        } else {
          IpcStatResults underflow = new IpcStatResults(StatType.CAPACITY_UNDERFLOW);
          underflow.setCurrentStatisticValue(aggrCap.getUnderflowCapacity().floatValue());
          aggrWorkloadInfo.addStatResults(underflow);
        }
      }
      // The core result has no resource of its own. It carries the contending workloads, the
      // policy id, the notification level and the result type that invokeResultActions filters on.
      IpcCoreContentionResults coreResult = new IpcCoreContentionResults(null, date, date, new IpcContentionAnalysisTrend());
      coreResult.setContendingInfo(contendingInfo);
      coreResult.setThresholdPolicyId(capResult.getPolicyId());
      coreResult.setNotificationLevel(capResult.getThresholdLevel());
      coreResult.setResultType(capResult.getResultType());
      ContentionAnalysisResult analysisResult = new ContentionAnalysisResult();
      analysisResult.setCoreResult(coreResult);
      analysisResult.setResultCode(IpcContentionAnalysisResultCode.SUCCESS);
      analysisResult.setConclusion(ContentionAnalysisConclusion.VICTIMS_ONLY);
      contentionResults.add(analysisResult);
    }

    return contentionResults;
  }

  /**
   * Returns a new mutable list. Each CAPACITY_IMBALANCE result can contribute any number of events
   * from the helper.
   */
  @Override
  public List<Event> invokeResultActions(List<ContentionAnalysisResult> analysisResults) {
    List<Event> events = Lists.newArrayList();
    if (analysisResults == null || analysisResults.isEmpty()) {
      return events;
    }
    for (ContentionAnalysisResult analysisResult : analysisResults) {
      if (analysisResult.getCoreResult().getResultType().equals(AnalysisThresholdResult.ResultType.CAPACITY_IMBALANCE)) {
        events.addAll(eventHelper.createEvent(analysisResult));
      }
    }
    if (!events.isEmpty()) {
      LOG.info("Created {} new capacity imbalance events", events.size());
    }
    return events;
  }

}
