/*
 * Serves contention-analysis statistics for a QoS policy group, drawing on the OPS and TOTAL_DATA
 * samples of its volume workloads. The constructor registers lookup helpers for policy groups and
 * volumes, and the Spring-injected services they use are read only when a helper runs.
 * retrieveCorrelatedStats decodes the workload's element type from its unique id. A policy-group
 * workload gets the per-timestamp totals of all its volumes' workloads, and any other type is
 * treated as a volume whose own workload samples are re-keyed by the volume id. Every sample is
 * then wrapped as an IpcContentionAnalysisStatistic rooted at the policy-group node.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.topology.relationship.IpcRelationships;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.topology.relationship.ResourceRetrievalHelper;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.Topology;
import com.soltevo.narwhal.topology.TopologyBuilder;
import com.soltevo.narwhal.topology.TopologyRelationshipStrategy;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class IpcPGContentionAnalysisStrategy extends AbstractContentionAnalysisStrategy {
  public static final String BEAN_ID = "ipcPGContentionAnalysisStrategy";

  /**
   * Filled only in the constructor, with helpers for QOS_POLICY_GROUP and VOLUME; any other type
   * has no entry.
   */
  private final Map<ElementType, ResourceRetrievalHelper> typeToRetrievalHelperMap = Maps.newHashMap();
  private TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy;
  private IQosVolumeWorkloadService qosVolumeWorkloadService;
  private AbstractPGContentionAnalysis caQos;
  private IQosPolicyGroupService qosPGService;
  private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
  private IVolumeService volumeService;

  public IpcPGContentionAnalysisStrategy() {
    // The helper reaches qosPGService through the enclosing instance at call time, so it works
    // even though the setter injects the service after this constructor has run.
    this.typeToRetrievalHelperMap.put(ElementType.QOS_POLICY_GROUP, new ResourceRetrievalHelper() {
      @Override
      public IpcTopologyNode retrieveNodeById(long objId) {
        return new IpcTopologyNode(IpcPGContentionAnalysisStrategy.this.qosPGService.getPolicyGroup(objId));
      }
      @Override
      public Topology<ElementType> retrieveTopology(long objId) {
        // The topology is rooted at the policy group and follows the policy-group-to-volume
        // relationship, using the relationship strategy injected by setter.
        return TopologyBuilder.of(topologyRelationshipStrategy).add(IpcRelationships.QOSPOLICY_GROUP_TO_VOLUME)
            .addRoot(retrieveNodeById(objId))
            .buildTopology();
      }
    });
    this.typeToRetrievalHelperMap.put(ElementType.VOLUME, new ResourceRetrievalHelper() {
      @Override
      public IpcTopologyNode retrieveNodeById(long objId) {
        Volume v = IpcPGContentionAnalysisStrategy.this.volumeService.getVolume(objId);
        return new IpcTopologyNode(v);
      }
      @Override
      public Topology<ElementType> retrieveTopology(long objId) {
        // Volumes have no topology of their own here, so callers of this helper get null.
        return null;
      }
    });
  }

  @Override
  public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(final Long workloadId, final Long elementId,
                                                                      final IpcContentionAnalysisSourceType type, final Date begin, final Date end) {

    // The element type is encoded in the unique id, and it decides which branch below builds the
    // samples.
    ElementType wkldNodeType = IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(workloadId);

    IpcTopologyNode qosPG = getNodeFromId(elementId);

    // The cast requires elementId to resolve to a policy group; any other element fails with
    // ClassCastException.
    Long clusterId = ((QosPolicyGroup) qosPG.getElement()).getClusterId();

    List<Sample<QosVolumeWorkloadStatisticType>> volWkStats;
    if (wkldNodeType == ElementType.QOS_POLICY_GROUP) {
      wkldNodeType = ElementType.QOS_POLICY_GROUP;
      volWkStats = getTotalStats(qosPG, begin, end);
    } else {
      // Every non-policy-group workload is handled as a volume: its object id is decoded and
      // mapped to its single volume workload id.
      long volId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workloadId);
      Map<Long,Long> wlIds = this.qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(Sets.newHashSet(volId));
      volWkStats = this.qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
          wlIds.get(volId),
          begin, end,
          QosVolumeWorkloadStatisticType.OPS,
          QosVolumeWorkloadStatisticType.TOTAL_DATA);

      // Re-keys the workload samples to the volume id so that the statistics name the volume
      // rather than its workload.
      volWkStats = convertQosVolWkToVol(volWkStats,volId);
    }

    return workloadStatsToAnalysisStats(qosPG, wkldNodeType, volWkStats);
  }

  @Override
  public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(Long elementId, List<Long> workloadIds, IpcContentionAnalysisSourceType st,
                                                                      Date begin, Date end) {
    // The capacity is only a hint, since each workload can add any number of statistics.
    List<IpcContentionAnalysisStatistic> allStatList = Lists.newArrayListWithCapacity(workloadIds.size());

    // Results of the single-workload overload are concatenated in the order of workloadIds.
    for (Long wkldId : workloadIds) {
      allStatList.addAll(retrieveCorrelatedStats(wkldId, elementId, st, begin, end));
    }

    return allStatList;
  }

  // convert from VolumeWorkload stats to Volumestats
  private List<Sample<QosVolumeWorkloadStatisticType>> convertQosVolWkToVol( List<Sample<QosVolumeWorkloadStatisticType>> inlist, long volid) {

    // Builds a fresh sample per input, keeping its time but only OPS and TOTAL_DATA, with volid as
    // the sample id.
    List<Sample<QosVolumeWorkloadStatisticType>> list = new ArrayList<Sample<QosVolumeWorkloadStatisticType>>();
    for (Sample<QosVolumeWorkloadStatisticType> sample : inlist) {
      Map<QosVolumeWorkloadStatisticType, Float> statisticMap = Maps.newEnumMap(QosVolumeWorkloadStatisticType.class);
      statisticMap.put(QosVolumeWorkloadStatisticType.OPS, sample.getStatistic(QosVolumeWorkloadStatisticType.OPS));
      statisticMap.put(QosVolumeWorkloadStatisticType.TOTAL_DATA, sample.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA));
      Sample<QosVolumeWorkloadStatisticType> statistic = new Sample<QosVolumeWorkloadStatisticType>(QosVolumeWorkloadStatisticType.class, volid, sample.getTime(),statisticMap);

      list.add(statistic);
    }
    return list;
  }

  // builds policy group samples from the summed stats of its volume workloads
  private List<Sample<QosVolumeWorkloadStatisticType>> getTotalStats(IpcTopologyNode qosPG, Date begin, Date end) {
    // A policy group with no volumes yields an empty list without querying statistics.
    Set<Volume> volumes = this.qosPGService.getQosPolicyGroupVolumes(qosPG.getObjId());
    if ( volumes.isEmpty() )
      return new ArrayList<Sample<QosVolumeWorkloadStatisticType>>();
    Set<Long> ids = Sets.newHashSet();
    for (Volume v: volumes ) {
      ids.add(v.getObjId());
    }
    Map<Long,Long> wlIds = this.qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(ids);
    // Volumes with no workload entry drop out, and duplicate workload ids collapse in the set.
    ids = Sets.newHashSet(wlIds.values());
    // If none of the volumes has a workload, the result is empty.
    if ( ids.isEmpty() )
      return new ArrayList<Sample<QosVolumeWorkloadStatisticType>>();

    // One query fetches OPS and TOTAL_DATA for every workload id, on the policy group's cluster.
    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolumeWorkloadStats = this.qosVolumeWorkloadStatService.getPerformanceSamples(((QosPolicyGroup)qosPG.getElement()).getClusterId(),
        ids,
        begin, end,
        QosVolumeWorkloadStatisticType.OPS,
        QosVolumeWorkloadStatisticType.TOTAL_DATA);

    List<Sample<QosVolumeWorkloadStatisticType>> list = new ArrayList<>();
    // Samples of every workload id are summed per timestamp; a workload with no map entry
    // contributes nothing.
    Map<Object, Sample<QosVolumeWorkloadStatisticType>> totals = Maps.newLinkedHashMap();
    // The set's iteration order is arbitrary, but totals is insertion-ordered by timestamp, so
    // output order follows the first time each timestamp is seen.
    for (Long wlId : ids) {
      List<Sample<QosVolumeWorkloadStatisticType>> samples = qosVolumeWorkloadStats.get(wlId);
      if (samples == null)
        continue;
      for (Sample<QosVolumeWorkloadStatisticType> sample : samples) {
        // Timestamps merge only when equal as map keys. On the first sample for a time the running
        // total is passed as null, so if workload A has OPS 5 and workload B has OPS 3 at that
        // time, the second pass combines 5 with 3 to give 8.
        Sample<QosVolumeWorkloadStatisticType> total = totals.get(sample.getTime());
        Map<QosVolumeWorkloadStatisticType, Float> statisticMap = Maps.newEnumMap(QosVolumeWorkloadStatisticType.class);
        statisticMap.put(QosVolumeWorkloadStatisticType.OPS, MathUtils.sum(total == null ? null : total.getStatistic(QosVolumeWorkloadStatisticType.OPS), sample.getStatistic(QosVolumeWorkloadStatisticType.OPS)));
        statisticMap.put(QosVolumeWorkloadStatisticType.TOTAL_DATA, MathUtils.sum(total == null ? null : total.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA), sample.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA)));
        // The replacement sample carries the policy group's object id, and the next line
        // overwrites the earlier total for that time.
        Sample<QosVolumeWorkloadStatisticType> statistic = new Sample<QosVolumeWorkloadStatisticType>(QosVolumeWorkloadStatisticType.class, qosPG.getObjId(), sample.getTime(),statisticMap);
        totals.put(sample.getTime(), statistic);
      }
    }
    list.addAll(totals.values());
    return list;
  }

  /**
   * Produces exactly one statistic per sample, each tied to the same root node and workload type.
   */
  private static List<IpcContentionAnalysisStatistic> workloadStatsToAnalysisStats(ITopologyNode<ElementType> rootNode,
      ElementType wkldNodeType, List<Sample<QosVolumeWorkloadStatisticType>> wkldStatList) {

    List<IpcContentionAnalysisStatistic> analysisStatList = Lists.newArrayListWithCapacity(wkldStatList.size());

    for (Sample<QosVolumeWorkloadStatisticType> wkldStat : wkldStatList) {
      analysisStatList.add(new IpcContentionAnalysisStatistic(rootNode, wkldStat, wkldNodeType));
    }

    return analysisStatList;
  }

  @Override
  protected ResourceRetrievalHelper getResourceRetrievalHelper(ElementType type) {
    // Returns null for element types other than QOS_POLICY_GROUP and VOLUME.
    return this.typeToRetrievalHelperMap.get(type);
  }

  @Override
  protected IAbstractContentionAnalysis getContentionAnalysis() {
    // Stays null until setContentionAnalysisQos is called, since that setter is not autowired.
    return this.caQos;
  }

  @Override
  protected Set<StatType> getBullyStat1Types(EventTargetType targetType) {
    // The same two bully statistics are returned whatever the target type, in a new set on each
    // call.
    return Sets.newHashSet(StatType.AVG_TOTAL_IOPS, StatType.AVG_TOTAL_BYTES_PS);
  }

  /**
   * Not autowired, so whoever builds this prototype bean must call it before getContentionAnalysis
   * is used.
   */
  public void setContentionAnalysisQos(AbstractPGContentionAnalysis caQos) {
    this.caQos = caQos;
  }

  @Autowired
  public void setVolumeService(IVolumeService volumeService) {
    this.volumeService = volumeService;
  }

  @Autowired
  public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
    this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
  }

  @Autowired
  public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
    this.qosVolumeWorkloadService = qosVolumeWorkloadService;
  }

  @Autowired
  public void setQosPolicyGroupService(IQosPolicyGroupService qosPGService) {
    this.qosPGService = qosPGService;
  }

  @Autowired
  public void setTopologyRelationshipStrategy(TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy) {
    this.topologyRelationshipStrategy = topologyRelationshipStrategy;
  }

}
