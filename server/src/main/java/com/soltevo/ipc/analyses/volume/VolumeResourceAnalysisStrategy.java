/*
 * Supplies the volume-specific lookups for workload resource contention analysis, turning a volume
 * id into its QoS volume workload, the service centers it uses, and per-service-center latency
 * samples. getResourcesByWorkload picks the service centers to analyze. getWorkloadResourceStats
 * then fetches resource detail stats for those centers and normalizes them with the workload's OPS
 * samples. It keys the result by topology node. Found workloads and OPS sample lists are cached in
 * two per-instance concurrent maps until clearMaps empties them. The instance is prototype-scoped,
 * so each analysis bean gets its own caches. All services arrive through setter injection and must
 * be set before any lookup runs.
 */
package com.soltevo.ipc.analyses.volume;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.analysis.common.IgnoreServiceCenters;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.statistics.service.QosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.TopologyNodeUtils;
import com.soltevo.narwhal.contention.workloadresource.IWorkloadResourceAnalysisStrategy;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class VolumeResourceAnalysisStrategy
    implements
    IWorkloadResourceAnalysisStrategy<QosWorkloadResourceDetailStatisticType, ElementType> {

  public static final String CPU_DBLADE = QosServiceCenter.QosCenterType.CPU_DBLADE.toString();

  private static final Logger LOG = LoggerFactory.getLogger(VolumeResourceAnalysisStrategy.class);

  private IQosVolumeWorkloadService qosVolumeWorkloadService;
  private IQosServiceCenterService qosServiceCenterService;
  private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
  private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
  private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;

  /**
   * Cache of found workloads keyed by the volume id passed in by callers, not by the workload's
   * own object id.
   */
  private final ConcurrentMap<Long, QosVolumeWorkload> volumeWorkloadsMap = Maps
      .newConcurrentMap();
  /**
   * Three-level OPS cache: volume workload object id, then window start time, then window end
   * time, then the sample list fetched for that exact window. The innermost value may be null when
   * the service returned nothing.
   */
  private final ConcurrentMap<Long, Map<Date, Map<Date, List<Sample<QosVolumeWorkloadStatisticType>>>>> volumeWorkloadStatsMap = Maps
      .newConcurrentMap();

  private IConfigService configService;

  /**
   * Length of one aggregated sample in milliseconds: the stat period converted from minutes, times
   * the number of raw samples merged per point. For example, 5 minutes and 12 samples give 300,000
   * × 12 = 3,600,000 ms.
   */
  public long getStatTimePeriod() {
    return TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins())
           * configService.getTsaNumOfSamplesForAggregation();
  }

  /**
   * The cast applies only to the configured point count, and the division is integer division, so
   * the result is truncated; 1000 points with 12 samples per aggregate gives 83.
   */
  public int getDesiredNumberOfPoints() {
    return (int)configService.getDesiredNumOfPoints() / configService.getTsaNumOfSamplesForAggregation();
  }

  /**
   * Rescales the configured period from raw samples to aggregated points by integer division, for
   * example 288 / 12 = 24.
   */
  public int getLPPeriod() {
    return configService.getLPPeriod() / configService.getTsaNumOfSamplesForAggregation();
  }

  /**
   * The workloadId is treated as a volume id when resolving the workload. Returns service centers
   * keyed by their object id, or an empty map when no workload is found.
   */
  public Map<Long, ITopologyNode<ElementType>> getResourcesByWorkload(final long workloadId,
      final Date abnormalTime) {
    QosVolumeWorkload volumeWorkload = getVolumeWorkloadByVolume(workloadId);
    if (volumeWorkload == null) {
      LOG.debug("Couldn't find QoS volume workload for volume {}", workloadId);
      return Collections.emptyMap();
    }
    Set<QosServiceCenter> serviceCenters = qosServiceCenterService
        .getQosServiceCentersByVolumeWorkload(volumeWorkload.getObjId());

    // Only run analysis for important service centers that are not ignored
    Map<Long, ITopologyNode<ElementType>> impServiceCenters = Maps.newHashMap();
    // A service center is kept once, for the first important type whose name check matches, unless
    // its name is on the ignore list. The ignore check uses only the center's name, so trying
    // further types cannot add an ignored center.
    for (QosServiceCenter sc : serviceCenters) {
      for (QosServiceCenter.QosCenterType serviceCenterType : QosServiceCenter.QosCenterType
          .getImportantServiceCenters()) {
        if (serviceCenterType.isInName(sc.getName())) {
          if (!IgnoreServiceCenters.isIgnoreServiceCenter(sc.getName())) {
            impServiceCenters.put(sc.getObjId(), new IpcTopologyNode(sc));
            break;
          }
        }
      }
    }
    return impServiceCenters;
  }

  public int getTsaMinNumberOfDays() {
    return configService.getTsaMinNumOfDays();
  }

  /**
   * The flow runs from workload to cached OPS samples to resource details for the requested nodes
   * to four detail stat types to normalized latencies, which are finally rekeyed by node. Any
   * empty intermediate result ends the call with an empty map.
   */
  public Map<ITopologyNode<ElementType>, List<Sample<QosWorkloadResourceDetailStatisticType>>> getWorkloadResourceStats(
      final long workloadId, final Set<ITopologyNode<ElementType>> resources, final Date startTime,
      final Date endTime) {
    QosVolumeWorkload volumeWorkload = getVolumeWorkloadByVolume(workloadId);
    if (volumeWorkload == null) {
      LOG.debug("Couldn't find QoS volume workload for volume {}", workloadId);
      return Collections.emptyMap();
    }

    // OPS samples are needed before the detail stats because the latency calculation below divides
    // by them. Without them the method returns early and does not query the detail stats.
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStatsMapOps = getVolumeWorkloadOps(
        volumeWorkload.getClusterId(), volumeWorkload.getObjId(), startTime, endTime);
    if (volumeWorkloadStatsMapOps.isEmpty()) {
      LOG.debug("Couldn't find QoS volume workload stats for volume {}", workloadId);
      return Collections.emptyMap();
    }

    Map<QosWorkloadResourceDetail, ITopologyNode<ElementType>> workloadResourceDetailToServiceCenterMap = getWorkloadResourceDetails(
        volumeWorkload.getObjId(), resources);
    Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailStatsMap = qosWorkloadResourceDetailStatService
        .getPerformanceSamplesFromAcquisitionStartTime(
            workloadResourceDetailToServiceCenterMap.keySet(), startTime, endTime,
            new QosWorkloadResourceDetailStatisticType[]{
                QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
                QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
                QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD,
                QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY});
    if (workloadResourceDetailStatsMap.isEmpty()) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("Couldn't find QoS workload resource detail stats for workload resource details {}",
            workloadResourceDetailToServiceCenterMap.keySet());
      }
      return Collections.emptyMap();
    }

    // The period is passed in seconds, so 3,600,000 ms becomes 3600.
    Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> normalizedWorkloadResourceDetailStatsMap =
        QosWorkloadResourceDetailStatService
            .calculateQosWorkloadResourceDetailLatencies(workloadResourceDetailStatsMap,
                volumeWorkloadStatsMapOps, (getStatTimePeriod() / 1000));

    Map<ITopologyNode<ElementType>, List<Sample<QosWorkloadResourceDetailStatisticType>>> serviceCenterStatsMap = Maps
        .newHashMapWithExpectedSize(normalizedWorkloadResourceDetailStatsMap.size());
    // Details whose node is missing, or whose normalized list is empty, are dropped. If two
    // details map to the same node, the one iterated later overwrites the earlier entry.
    for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : normalizedWorkloadResourceDetailStatsMap
        .entrySet()) {
      ITopologyNode<ElementType> node = workloadResourceDetailToServiceCenterMap.get(entry.getKey());
      if (node != null && !entry.getValue().isEmpty()) {
        serviceCenterStatsMap.put(node, entry.getValue());
      }
    }

    return serviceCenterStatsMap;
  }

  /**
   * Aggregates stats into data points by taking the maximum over the configured time window.
   *
   * @param samples Collection of input stats.
   * @param statType Type of stat that is aggregated.
   * @return Aggregated data points.
   */
  @Override
  public List<TimeSeriesDataPoint> samplesToDataPoint(
      List<Sample<QosWorkloadResourceDetailStatisticType>> samples,
      final QosWorkloadResourceDetailStatisticType statType) {
    return StatisticUtils
        .max(samples, statType, configService.getTsaTimeWindowForAggregationInMin());
  }

  public float getMaxRangeChange() {
    return 1.0f;
  }

  /**
   * Called through VolumeResourceAnalysis.clearMaps. Emptying both caches makes the next lookups
   * fetch workloads and OPS samples again.
   */
  void clearMaps() {
    volumeWorkloadsMap.clear();
    volumeWorkloadStatsMap.clear();
  }

  private QosVolumeWorkload getVolumeWorkloadByVolume(final long volumeId) {
    // A found workload is cached, so later calls for the same volume do not repeat the lookup.
    // ConcurrentHashMap rejects null values, so a missing workload is not cached.
    if (volumeWorkloadsMap.containsKey(volumeId)) {
      return volumeWorkloadsMap.get(volumeId);
    }
    Map<Long, QosVolumeWorkload> volWorkloadMap =
        qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(Sets.newHashSet(volumeId));
    QosVolumeWorkload volumeWorkload = volWorkloadMap.get(volumeId);
    if (volumeWorkload != null) {
      volumeWorkloadsMap.put(volumeId, volumeWorkload);
    }
    return volumeWorkload;
  }

  /**
   * Cache hits need an exact match on both Date values; a window shifted by one millisecond is a
   * miss and fetches again. On a miss the service's own result map is returned and only its list
   * for this workload is stored.
   */
  private Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getVolumeWorkloadOps(
      final Long clusterId, final Long volumeWorkloadId, final Date startTime, final Date endTime) {

    //Ops values are cached in a map in order to avoid stats fetch for every QosWorkloadResourceDetail.
    if (volumeWorkloadStatsMap.containsKey(volumeWorkloadId)) {
      // The inner maps are plain HashMaps, so only the top level is a concurrent map.
      Map<Date, Map<Date, List<Sample<QosVolumeWorkloadStatisticType>>>> statDatesMap = volumeWorkloadStatsMap
          .get(volumeWorkloadId);
      if (statDatesMap.containsKey(startTime)) {
        Map<Date, List<Sample<QosVolumeWorkloadStatisticType>>> statMap = statDatesMap
            .get(startTime);
        if (statMap.containsKey(endTime)) {
          // A cache hit returns a new map with at most one entry, so callers never get the cached
          // structure itself. A cached missing sample list gives an empty map.
          Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap = Maps
              .newHashMapWithExpectedSize(1);
          if (statMap.get(endTime) != null) {
            workloadStatMap.put(volumeWorkloadId, statMap.get(endTime));
          }
          return workloadStatMap;
        } else {
          // Add new end time for a known start time
          Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap =
              qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
                  Sets.newHashSet(volumeWorkloadId), startTime, endTime,
                  new QosVolumeWorkloadStatisticType[]{QosVolumeWorkloadStatisticType.OPS});
          // Storing the possibly null list records that this window was already fetched, so a
          // later identical request takes the hit branch and gets an empty map.
          statMap.put(endTime, workloadStatMap.get(volumeWorkloadId));
          return workloadStatMap;
        }
      } else {
        // Add new start and end time
        Map<Date, List<Sample<QosVolumeWorkloadStatisticType>>> statMap = Maps.newHashMap();
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap =
            qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
                Sets.newHashSet(volumeWorkloadId), startTime, endTime,
                new QosVolumeWorkloadStatisticType[]{QosVolumeWorkloadStatisticType.OPS});
        statMap.put(endTime, workloadStatMap.get(volumeWorkloadId));
        statDatesMap.put(startTime, statMap);
        return workloadStatMap;
      }
    } else {
      // Do a fresh fetch for a Map indexed by volume workload ID
      Map<Date, List<Sample<QosVolumeWorkloadStatisticType>>> statMap = Maps.newHashMap();
      Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap =
          qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
              Sets.newHashSet(volumeWorkloadId), startTime, endTime,
              new QosVolumeWorkloadStatisticType[]{QosVolumeWorkloadStatisticType.OPS});
      statMap.put(endTime, workloadStatMap.get(volumeWorkloadId));
      Map<Date, Map<Date, List<Sample<QosVolumeWorkloadStatisticType>>>> statDatesMap = Maps.newHashMap();
      statDatesMap.put(startTime, statMap);
      volumeWorkloadStatsMap.put(volumeWorkloadId, statDatesMap);
      return workloadStatMap;
    }
  }

  /**
   * Pairs each resource detail of the workload with the requested node whose id equals the
   * detail's resource id.
   */
  private Map<QosWorkloadResourceDetail, ITopologyNode<ElementType>> getWorkloadResourceDetails(
      final long volumeWorkloadId, final Set<ITopologyNode<ElementType>> serviceCenters) {
    Map<QosWorkloadResourceDetail, ITopologyNode<ElementType>> workloadResourceDetailServiceCenterMap = Maps
        .newHashMap();
    // This path returns a new mutable empty map, while the null-index path below returns the
    // immutable Collections.emptyMap().
    if (serviceCenters == null || serviceCenters.isEmpty()) {
      LOG.warn("Service Centers are either null or empty for volumeWorkloadId {}", volumeWorkloadId);
      return workloadResourceDetailServiceCenterMap;
    }

    Map<Long, ITopologyNode<ElementType>> indexedToplogyNodeMap = TopologyNodeUtils
        .indexTopologyNodesById(serviceCenters);
    if (indexedToplogyNodeMap == null) {
      return Collections.emptyMap();
    }

    Set<QosWorkloadResourceDetail> qosWorkloadResourceDetails = qosWorkloadResourceDetailService
        .getQosResourceDetailsByVolumeWorkloadAndServiceCenters(volumeWorkloadId,
            indexedToplogyNodeMap.keySet());
    // Details returned for resource ids outside the index are skipped, so every value in the
    // result is one of the requested nodes.
    for (QosWorkloadResourceDetail qosWkldDetail : qosWorkloadResourceDetails) {
      if (indexedToplogyNodeMap.containsKey(qosWkldDetail.getResourceId())) {
        workloadResourceDetailServiceCenterMap.put(qosWkldDetail, indexedToplogyNodeMap
            .get(qosWkldDetail.getResourceId()));
      }
    }
    return workloadResourceDetailServiceCenterMap;
  }

  /**
   * Setter injection means these fields stay null until Spring calls the setters. They must be set
   * before any lookup method runs.
   */
  @Autowired
  public void setQosServiceCenterService(
      final IQosServiceCenterService qosServiceCenterService) {
    this.qosServiceCenterService = qosServiceCenterService;
  }

  @Autowired
  public void setQosVolumeWorkloadService(
      final IQosVolumeWorkloadService qosVolumeWorkloadService) {
    this.qosVolumeWorkloadService = qosVolumeWorkloadService;
  }

  @Autowired
  public void setQosVolumeWorkloadStatService(
      final IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
    this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
  }

  @Autowired
  public void setConfigService(
      final IConfigService configService) {
    this.configService = configService;
  }

  @Autowired
  public void setQosWorkloadResourceDetailStatService(
      final IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService) {
    this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
  }

  @Autowired
  public void setQosWorkloadResourceDetailService(
      final IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
    this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
  }
}
