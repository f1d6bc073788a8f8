/*
 * Supplies SSD utilization statistics for a QoS service center and the workloads that use it,
 * building on the inherited QoS strategy's resource-detail service and statistic conversion. The
 * single-workload method returns the service center's own utilization when both unique ids are
 * equal, and otherwise that one workload's utilization on the center. The multi-workload method
 * returns the workloads' samples followed by the center's own samples. Service-center UTILIZATION
 * is relabelled as CALCULATED_PERCENT_UTILIZATION so both kinds of sample share one statistic
 * type. Each retrieval is timed through a TimeTracker.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.statistics.service.IQosServiceCenterStatService;
import com.soltevo.ipc.services.statistics.service.ISSDWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("ipcSSDContentionAnalysisStrategy")
@Scope("prototype")
public class IpcSSDContentionAnalysisStrategy extends IpcQosContentionAnalysisStrategy {
  private ISSDWorkloadResourceDetailStatService ssdWorkloadResourceDetailStatService;
  private IQosServiceCenterStatService qosServiceCenterStatService;

  @Override
  public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(Long workloadUniqueId, Long elementUniqueId,
                                                                      IpcContentionAnalysisSourceType type, Date begin, Date end) {

    // Both unique ids are decoded to object ids for the statistic lookups and the timing label.
    long wkldObjId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workloadUniqueId);
    long elementObjId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(elementUniqueId);
    TimeTracker tt = new TimeTracker("---- IpcSSDContentionAnalysisStrategy:retrieveCorrelatedStats: wkloadid = " + wkldObjId + " elementid = " + elementObjId + " ----");
    tt.start();
    IpcTopologyNode serviceCenterNode = getNodeFromId(elementUniqueId);
    List<IpcContentionAnalysisStatistic> statList;
    // Compares primitive values because == on two Long objects would compare references. Equal ids
    // mean the service center itself is the workload.
    if (workloadUniqueId.longValue() == elementUniqueId.longValue()) {
      statList = getSSDServiceCenterUtilization(elementObjId, begin, end, serviceCenterNode);
      tt.mark("After getSSDServiceCenterUtilization begin = " + begin + " end = " + end + " size = " + statList.size());
    } else {
      ElementType wkldNodeType = IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(workloadUniqueId);
      // The one workload goes through the set-based method as a singleton set.
      statList = getWorkloadSSDUtilization(Collections.singleton(wkldObjId), elementObjId, begin, end, serviceCenterNode, wkldNodeType);
      tt.mark("After getSSDWorkloadUtilization begin = " + begin + " end = " + end + " size of list = " + statList.size());
    }
    tt.stop();
    return statList;
  }

  @Override
  public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(Long serviceCenterUniqueId, List<Long> workloadIds,
                                                                      IpcContentionAnalysisSourceType st, Date begin, Date end) {

    TimeTracker tt = new TimeTracker("---- IpcSSDContentionAnalysisStrategy:retrieveCorrelatedStats = " + serviceCenterUniqueId + " start: " + begin + " end: " + end +  " ----");
    tt.start();

    long serviceCenterObjId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(serviceCenterUniqueId);

    // Duplicate workload ids collapse here, so each workload is queried once.
    Set<Long> workloadObjIds = Sets.newHashSetWithExpectedSize(workloadIds.size());
    for (Long workloadUniqueId : workloadIds) {
      workloadObjIds.add(IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workloadUniqueId));
    }

    IpcTopologyNode serviceCenterNode = getNodeFromId(serviceCenterUniqueId);

    // Only the first id's type is used, so workloadIds must be non-empty and all of one element
    // type.
    ElementType wkldNodeType = IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(workloadIds.get(0));

    List<IpcContentionAnalysisStatistic> wkldDetailStats = getWorkloadSSDUtilization(workloadObjIds, serviceCenterObjId, begin, end, serviceCenterNode, wkldNodeType );
    tt.mark("After retrieveal of the workload SSD stats count: " + wkldDetailStats.size());

    List<IpcContentionAnalysisStatistic> serviceCenterStats = getSSDServiceCenterUtilization(serviceCenterObjId, begin, end, serviceCenterNode);
    tt.mark("After retrieving service center stats");
    tt.stop();
    // Service-center samples come after the workload samples, and this relies on the returned
    // workload list accepting additions.
    wkldDetailStats.addAll(serviceCenterStats);

    return wkldDetailStats;
  }

  private List<IpcContentionAnalysisStatistic> getSSDServiceCenterUtilization(long ssdServicCenterId, Date begin, Date end, IpcTopologyNode serviceCenterNode) {

    // Only UTILIZATION is requested, for this single service center on the node's cluster.
    Map<Long, List<Sample<QosServiceCenterStatisticType>>> ssdUtilizationMap =
        qosServiceCenterStatService.getPerformanceSamples(serviceCenterNode.getElement().getClusterId(),
            Collections.singleton(ssdServicCenterId), begin, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, QosServiceCenterStatisticType.UTILIZATION);
    List<Sample<QosServiceCenterStatisticType>> ssdUtilizationList = ssdUtilizationMap.get(ssdServicCenterId);
    // A missing or empty entry gives an immutable empty list, which the multi-workload caller can
    // still append.
    if (ssdUtilizationList == null || ssdUtilizationList.isEmpty()) {
      return Collections.emptyList();
    }
    List<Sample<QosWorkloadResourceDetailStatisticType>> sddUtilizationList = Lists.newArrayListWithExpectedSize(ssdUtilizationList.size());
    for (Sample<QosServiceCenterStatisticType> ssdUtilization : ssdUtilizationList) {
      // Relabelling UTILIZATION as CALCULATED_PERCENT_UTILIZATION puts service-center and workload
      // samples under the same statistic type.
      Map<QosWorkloadResourceDetailStatisticType, Float> statMap = Collections.singletonMap(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION, ssdUtilization.getStatistic(QosServiceCenterStatisticType.UTILIZATION));
      // Each sample is keyed by the service-center id and keeps its original time.
      sddUtilizationList.add(new Sample<>(QosWorkloadResourceDetailStatisticType.class, ssdServicCenterId, ssdUtilization.getTime(), statMap));
    }

    return workloadStatsToQosAnalysisStats(serviceCenterNode, ElementType.QOS_SERVICE_CENTER, sddUtilizationList);
  }

  private List<IpcContentionAnalysisStatistic> getWorkloadSSDUtilization(Set<Long> workloadObjIds, long ssdServiceCenterId,
                                                                         Date begin, Date end, IpcTopologyNode serviceCenterNode, ElementType workloadObjType ) {
    // Finds the resource details that link the given workloads to this service center, using the
    // inherited service.
    Set<QosWorkloadResourceDetail> qosWd = qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(workloadObjIds,
        ssdServiceCenterId);
    Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> wkldDetailStats = ssdWorkloadResourceDetailStatService.getSSDWorkloadUtilization(qosWd,
        begin, end,false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME);

    List<Sample<QosWorkloadResourceDetailStatisticType>> workloadSSDUtilizationList = Lists.newArrayList();

    for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : wkldDetailStats.entrySet()) {
      // Samples are re-keyed by the owning workload id, so samples from several details of one
      // workload carry the same id.
      long workloadObjId = entry.getKey().getWorkloadId();
      for (Sample<QosWorkloadResourceDetailStatisticType> sample : entry.getValue()) {
        workloadSSDUtilizationList.add(new Sample<QosWorkloadResourceDetailStatisticType>(QosWorkloadResourceDetailStatisticType.class,
            workloadObjId, sample.getTime(), sample.getStatistics()));
      }
    }

    // Tags the workload statistics with the caller-supplied type, unlike the service-center path,
    // which uses QOS_SERVICE_CENTER.
    return workloadStatsToQosAnalysisStats(serviceCenterNode, workloadObjType, workloadSSDUtilizationList);
  }

  ISSDWorkloadResourceDetailStatService getSSDWorkloadResourceDetailStatService() {
    return ssdWorkloadResourceDetailStatService;
  }

  @Autowired
  public void setSSDWorkloadResourceDetailStatService(ISSDWorkloadResourceDetailStatService ssdWorkloadResourceDetailStatService) {
    this.ssdWorkloadResourceDetailStatService = ssdWorkloadResourceDetailStatService;
  }

  @Autowired
  public void setQosServiceCenterStatService(IQosServiceCenterStatService qosServiceCenterStatService) {
    this.qosServiceCenterStatService = qosServiceCenterStatService;
  }
}
