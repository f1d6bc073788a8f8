/*
 * Sorts incoming contention analysis results into three kinds of reasoning facts, filters some of
 * them, and puts the survivors back into the caller's list. invoke calls getFactResults, which
 * removes each classified result from the input list and files it under a RESResultType bucket. It
 * then calls invokeEngine, which currently only prunes the QoS-threshold bucket through
 * updateQosThresholdViolations and getQoSLimitLatency. Finally invoke appends the node-headroom
 * facts and then the QoS-threshold facts back onto the same list, so QOS_LIMIT_DELAY_CENTER facts
 * leave the list for good. All collaborators arrive through the setter injections at the end and
 * are used without null checks, so they must be set before invoke runs.
 */
package com.soltevo.ipc.analyses.common;

import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.volume.VolumeAnalysis;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReasoningEngineService {

    public ReasoningEngineService(){}

    private static final Logger LOG = LoggerFactory.getLogger(ReasoningEngineService.class);

    /**
     * Used for two topology lookups: the volume that holds a LUN, and the node that hosts a
     * volume.
     */
    private IObjTopologyService topologySvc;

    private IVolumeService volSvc;

    /**
     * Read only by updateNodePCU, which asks it for the bully workloads on a node.
     */
    private VolumeAnalysis volumeAnalysis;

    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    private IQosServiceCenterService qosServiceCenterService;

    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;

    private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;

    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    /**
     * The three fact buckets. getFactResults puts an empty list under each constant, so later map
     * lookups by any of these keys never return null.
     */
    private enum RESResultType {
      QOS_THRESHOLD, QOS_LIMIT_DELAY_CENTER, NODE_HEADROOM_UTILIZATION
    };

    /**
     * Pairs a contention result with the bucket it was filed under. The type always equals the map
     * key that holds it.
     */
    private static class RESAnalysisResult {
      private RESResultType type;
      private ContentionAnalysisResult car;

      RESAnalysisResult(RESResultType type, ContentionAnalysisResult car) {
       this.type = type;
       this.car = car;
       }
      public RESResultType getType() {
        return type;
      }
      public ContentionAnalysisResult getCar() {
        return car;
      }
    };

    /**
     * Mutates and returns the same list it is given, so that list must support removal and add.
     * Results that getFactResults does not classify stay in place. Surviving facts are appended
     * after them, headroom facts first and then QoS-threshold facts.
     */
    public List<ContentionAnalysisResult> invoke(Date time, long clusterId, List<ContentionAnalysisResult> analysisResults) {
      LOG.debug("Invoking Reasoning Engine");
      Map<RESResultType, List<RESAnalysisResult>> factResults = getFactResults(analysisResults, clusterId, time);

      // Debug logging only; nothing is changed here.
      for(Map.Entry<RESResultType, List<RESAnalysisResult>> e:factResults.entrySet()) {
        for (RESAnalysisResult entry:e.getValue()) {
          LOG.debug("Fact Entry Type: " + entry.getType().toString());
        }
      }
      // After this call, the QoS-threshold bucket holds only the results that
      // updateQosThresholdViolations kept.
      invokeEngine(time, clusterId, factResults);
      // The bucket is never null because getFactResults seeds it. It holds every headroom fact
      // that passed the workload and statistics checks there.
      LOG.debug("PERSISTING Node Performance Capacity Used count of : " + factResults.get(RESResultType.NODE_HEADROOM_UTILIZATION).size());
      for (RESAnalysisResult result: factResults.get(RESResultType.NODE_HEADROOM_UTILIZATION)) {
        analysisResults.add(result.getCar());
      }

      LOG.debug("PERSISTING QoS Threshold count of : " + factResults.get(RESResultType.QOS_THRESHOLD).size());
      for (RESAnalysisResult result: factResults.get(RESResultType.QOS_THRESHOLD)) {
        analysisResults.add(result.getCar());
      }

      return analysisResults;
    }

    /**
     * Only the QoS-threshold filter runs here. The time argument and the node-headroom bucket are
     * not used.
     */
    private void invokeEngine(Date time, long clusterId, Map<RESResultType, List<RESAnalysisResult>> factList) {
        updateQosThresholdViolations(clusterId, factList);
    }


    /**
     * Keeps a QoS-threshold fact only if it has contending info, has at least one workload, has at
     * least one non-policy-group workload with a positive QoS-limit wait time, and no workload on
     * the way lacks a node. As a side effect, it writes the node id onto each workload it reaches,
     * including workloads of facts it later drops.
     */
    private void updateQosThresholdViolations(long clusterId, Map<RESResultType, List<RESAnalysisResult>> factList) {
      List<RESAnalysisResult> qosThresholdResult = factList.get(RESResultType.QOS_THRESHOLD);
      // An explicit Iterator is used so facts can be removed during the walk without a
      // ConcurrentModificationException.
      Iterator<RESAnalysisResult> qosIter = qosThresholdResult.iterator();

      while (qosIter.hasNext()) {
        RESAnalysisResult qosResult = qosIter.next();
        IpcContendingInfo contendingInfo = qosResult.getCar().getCoreResult().getContendingInfo();
        if (contendingInfo == null) {
          LOG.error("QoS Threshold Policy for Reasoning engine has no contending information");
          qosIter.remove();
          continue;
        }
        List<IpcCoreContentionResults> workloadResults = contendingInfo.getWorkLoadObjects();
        if (workloadResults == null || workloadResults.isEmpty()) {
          LOG.error("QoS Threshold Policy for Reasoning engine has no workloads");
          qosIter.remove();
        } else {
          // Assumes a fact should be dropped until some workload shows a positive limit statistic.
          // If every workload is a policy group, the flag stays true and the fact is removed.
          boolean isQosLimitZero = true;
          for (IpcCoreContentionResults workloadResult : workloadResults) {
            IElement workLoad;
            // Policy-group entries have no volume to resolve, so they are skipped and do not
            // affect the flag.
            if (workloadResult.getElementResource().getTopologyNode().getType() == ElementType.QOS_POLICY_GROUP) {
              continue;
            }
            workLoad = workloadResult.getElementResource().getTopologyNode().getElement();
            // Later lookups are keyed by volume id, so a LUN is swapped for the volume that
            // contains it.
            if (workLoad.getElementType().equals(ElementType.LUN)) {
              LOG.debug("QoS Threshold Policy for LUN " + workLoad.getObjId());
              long volumeId = topologySvc.getVolByLun(clusterId, workLoad.getObjId());
              workLoad = volSvc.getVolume(volumeId);
            }
            Long nodeId = topologySvc.getNodeByVol(clusterId, workLoad.getObjId());
            if (nodeId == null){
              LOG.warn("Couldn't find node ID for cluster ID {} and volume ID {}", clusterId, workLoad.getObjId());
              // Resetting to true means a missing node drops the whole fact, even if an earlier
              // workload had a positive value. For example, workloads [A with stat 5.0, B with no
              // node] give false after A, then true at B with a break, so the fact is removed.
              isQosLimitZero = true;
              break;
            }
            // Records the hosting node on the workload's info.
            workloadResult.getWorkLoadInfo().setActualResourceId(nodeId);
            LOG.debug("Qos Threshold working on WorkloadID: " + workLoad.getObjId());
            // Returns null only when the volume has no QoS volume workload. It returns 0 when no
            // QoS-limit delay center gives a positive wait time.
            Float qosLimitStat = getQoSLimitLatency(workLoad.getObjId(),
              qosResult.getCar().getCoreResult().getStartTime(),
              qosResult.getCar().getCoreResult().getEndTime());
            if (qosLimitStat == null) {
              LOG.debug("QoS Workload Resource Detail Sample statistic for Total Wait Time is NULL for "
                + workLoad.getElementType().toString() + " ID: " + workLoad.getObjId());
            } else {
              // A value of zero or below means no QoS limit applies, so the flag stays as it is.
              if (qosLimitStat <= 0) {
                LOG.debug("Getting Threshold for QoS Threshold but no QoS Limit found for "
                  + workLoad.getElementType().toString() + " ID: " + workLoad.getObjId());
              } else {
                isQosLimitZero = false;
                LOG.debug("QoS Threshold IS ACCEPTABLE FOR PERSISTENCE for Workload ID " + workLoad.getObjId());
              }
            }
          }
          if (isQosLimitZero) {
            qosIter.remove();
          }
        }
      }
    }


    /**
     * For each headroom fact, this takes the topology node of the first workload as the node that
     * breached headroom. It asks volumeAnalysis for bully workloads on the CPU_DBLADE center and
     * drops the fact if there are none. Then it merges statistics from matching QoS-threshold
     * facts. It requires each fact to have at least one workload object.
     */
    private void updateNodePCU(Date time, long clusterId, Map<RESResultType, List<RESAnalysisResult>> factList) {
      List<RESAnalysisResult> qosThresholdResult = factList.get(RESResultType.QOS_THRESHOLD);

      Iterator<RESAnalysisResult> iter = factList.get(RESResultType.NODE_HEADROOM_UTILIZATION).iterator();
      while (iter.hasNext()) {
        RESAnalysisResult result = iter.next();
        LOG.debug("Element Workload Resource: " + result.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects().get(0).getElementResource());
        LOG.debug("TopoNode: " + result.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects().get(0).getElementResource().getTopologyNode());
        // the parent node for the PCU violation
        IpcTopologyNode node = result.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects().get(0).getElementResource().getTopologyNode();

        // The bully analysis uses the same time and cluster as the reasoning run.
        ContentionAnalysisResult bullyResults = volumeAnalysis.determineBullyWorkloads(time, clusterId, node, QosServiceCenter.QosCenterType.CPU_DBLADE);
        if (bullyResults == null) {
          LOG.info("No bully results for node {}, dropping the event", node.getObjId());
          iter.remove();
          continue;
        }

        for (IpcCoreContentionResults bullyWkload : bullyResults.getCoreResult().getContendingInfo().getWorkLoadObjects()) {
          if (bullyWkload.getElementResource().getTopologyNode().getElement().getElementType() == ElementType.QOS_VOLUME_WORKLOAD) {
            QosVolumeWorkload qosVolWorkload = (QosVolumeWorkload) bullyWkload.getElementResource().getTopologyNode().getElement();
            // Volume workloads that are not user-defined are not attached to the event.
            if (!qosVolWorkload.isUserDefinedWorkload()) {
              LOG.debug("Ignoring Bully internal volume workload {}", qosVolWorkload);
              continue;
            }
          }
          // Bullies inherit the policy id and TCI type of the fact they are attached to.
          bullyWkload.setThresholdPolicyId(result.getCar().getCoreResult().getThresholdPolicyId());
          bullyWkload.setTciPolicyType(result.getCar().getCoreResult().getTciPolicyType());
          LOG.debug(" Adding Bully. BullyID " + bullyWkload.getElementResource().getTopologyNode().getObjId() + " Type " + bullyWkload.getElementResource().getTopologyNode().getType().toString() + " PolicyID " + bullyWkload.getThresholdPolicyId());
          // The bullies are appended after the existing entries, so index 0 still names the
          // original node.
          result.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects().add(bullyWkload);
        }
        // The fact's element resource is replaced with the one from the bully analysis.
        result.getCar().getCoreResult().setElementResource(bullyResults.getCoreResult().getElementResource());
        boolean wkfound = false;
        // The scan covers the original entries as well as the added bullies. A fact is kept only
        // if any entry is a QoS volume workload.
        for (IpcCoreContentionResults wkld : result.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects()) {
          if (wkld.getElementResource().getTopologyNode().getElement().getElementType() == ElementType.QOS_VOLUME_WORKLOAD) {
            wkfound = true;
            break;
          }
        }

        if (!wkfound) {
          iter.remove();
        }

      }

      // This second pass runs over the headroom facts that survived the loop above.
      for(RESAnalysisResult qosResult:qosThresholdResult) {
        IElement qosElement = qosResult.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects().get(0).getElementResource().getTopologyNode().getElement();
        // The LUN is mapped to its volume, the same way as in updateQosThresholdViolations, so ids
        // match the volume-level workload entries.
        if (qosElement.getElementType().equals(ElementType.LUN)) {
          LOG.debug("QoS Threshold Policy for LUN " + qosElement.getObjId());
          long volumeId = topologySvc.getVolByLun(clusterId, qosElement.getObjId());
          qosElement = volSvc.getVolume(volumeId);
        }
        for(RESAnalysisResult pcuResult : factList.get(RESResultType.NODE_HEADROOM_UTILIZATION)) {
          if (pcuResult.type.equals(RESResultType.NODE_HEADROOM_UTILIZATION)) {
            for (IpcCoreContentionResults pcuWLResult : pcuResult.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects()) {
              IElement pcuWLElement = pcuWLResult.getElementResource().getTopologyNode().getElement();
              if (pcuWLElement.getObjId() == qosElement.getObjId() &&
                pcuWLElement.getElementType().equals(qosElement.getElementType()) )  {
                // The first QoS workload's stat results are appended to every matching headroom
                // workload. If several QoS facts match, their results accumulate.
                pcuWLResult.getWorkLoadInfo().getStatResults().addAll(qosResult.getCar().getCoreResult().getContendingInfo().getWorkLoadObjects().get(0).getWorkLoadInfo().getStatResults());
              }
            }
          }
        }
      }
    }

    /**
     * Classifies results by type and removes each classified one from inResults. Headroom results
     * are removed before being checked, so ones that fail the workload or statistics checks vanish
     * from both the input and the buckets. DYNAMIC results that do not qualify, and results of all
     * other types, stay in the input.
     */
    private Map<RESResultType, List<RESAnalysisResult>> getFactResults(List<ContentionAnalysisResult> inResults, long clusterId, Date time) {
      Map<RESResultType, List<RESAnalysisResult>> factResults = Maps.newHashMap();

      factResults.put(RESResultType.NODE_HEADROOM_UTILIZATION, new ArrayList<RESAnalysisResult>());
      factResults.put(RESResultType.QOS_LIMIT_DELAY_CENTER, new ArrayList<RESAnalysisResult>());
      factResults.put(RESResultType.QOS_THRESHOLD, new ArrayList<RESAnalysisResult>());

      Iterator<ContentionAnalysisResult> iter = inResults.iterator();
      while(iter.hasNext()) {
        ContentionAnalysisResult result = iter.next();
        AnalysisThresholdResult.ResultType rType = result.getCoreResult().getResultType();

        // Every QOS result becomes a QoS-threshold fact, unfiltered at this stage.
        if (rType.equals(AnalysisThresholdResult.ResultType.QOS)) {
          LOG.debug("QOS Threshold Policy Result found");
          iter.remove();
          factResults.get(RESResultType.QOS_THRESHOLD).add(new RESAnalysisResult(RESResultType.QOS_THRESHOLD,result));
        }

        else if (rType.equals(AnalysisThresholdResult.ResultType.DYNAMIC))
        {
          LOG.debug("DYNAMIC Result found: Type = " + result.getCoreResult().getElementResource().getTopologyNode().getType().toString() );
          // Only a dynamic result on a QoS policy group with exactly one workload becomes a
          // delay-center fact. For example, a policy group with 2 workloads stays in the input
          // list.
          if (result.getCoreResult().getElementResource().getTopologyNode().getType().equals(ElementType.QOS_POLICY_GROUP)) {
            LOG.debug("DYNAMIC Result: Number of workloads = " + result.getCoreResult().getContendingInfo().getNumOfWorkLoadObjects());
            if (result.getCoreResult().getContendingInfo().getNumOfWorkLoadObjects() == 1) {
              iter.remove();
              factResults.get(RESResultType.QOS_LIMIT_DELAY_CENTER).add(new RESAnalysisResult(RESResultType.QOS_LIMIT_DELAY_CENTER, result)) ;
            }
          }
        }
        // handle PCU Headroom Utilization and conformance Single Node
        else if (rType.equals(AnalysisThresholdResult.ResultType.TCI) && result.getCoreResult().getTciPolicyType().equals(TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY) ||
          rType.equals(AnalysisThresholdResult.ResultType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE)) {
          // The branch is entered for TCI results with the single-node headroom policy, or for any
          // conformance single-node PCU result, because && binds tighter than ||.
          if (rType.equals(AnalysisThresholdResult.ResultType.TCI)) {
            LOG.debug("Reasoning Engine: TCI Policy found of type  " + result.getCoreResult().getTciPolicyType().toString());
          }
          // Removed first, so every continue below drops the event entirely.
          iter.remove();
          // Make sure workloads are available
          IpcTopologyNode node = result.getCoreResult().getContendingInfo().getWorkLoadObjects().get(0).getElementResource().getTopologyNode();
          // The QoS volume workloads are looked up on the node taken from the result's first
          // workload.
          Set<QosVolumeWorkload> volSet = qosVolumeWorkloadService.getQosVolumeWorkloadsByNode(node.getObjId(), false);
          if (volSet.isEmpty()) {
            LOG.info("Reasoning engine dropping Event for PCU Single Node Policy due to no workloads");
            continue;
          }
          // make sure there are volume IDs
          boolean found = false;
          // At least one workload must carry a volume id, or the event is dropped.
          for (QosVolumeWorkload vol: volSet) {
            if (vol.getVolumeId() != null) {
              found = true;
              break;
            }
          }
          if (!found) continue;
          // A set removes duplicate volume ids shared by several workloads.
          Set<Long> volumeIds = new HashSet<>();
          for (QosVolumeWorkload vol: volSet) {
            if (vol.getVolumeId() != null) {
              volumeIds.add(vol.getVolumeId());
            }
          }
          // At this point we have a volume workload and have a volume ID
          Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> stats = qosVolumeWorkloadStatService.getPerformanceSamplesByVolumeIds(clusterId, volumeIds, time, time, new QosVolumeWorkloadStatisticType[]{});
          // Samples are requested for the single instant time to time, with an empty
          // statistic-type array. A null or empty map drops the event.
          if (stats == null || stats.isEmpty()) continue;

          found = false;
          // The event is kept if any volume has a non-empty sample list.
          for (Map.Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> e:stats.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
              found = true;
            }
          }
          if (!found) {
            LOG.info("Reasoning engine dropping Event for PCU Single Node Policy due to no statistics for workloads");
            continue;
          } else {
            factResults.get(RESResultType.NODE_HEADROOM_UTILIZATION).add(new RESAnalysisResult(RESResultType.NODE_HEADROOM_UTILIZATION, result)) ;
          }
        }

      }
        return factResults;
    }


    /**
     * Returns the QoS Limit Value for a workload
     *
     * id -- Volume ID
     * startTime -- starting point for latency statistics query
     * endTime -- ending point for latency statistics query
     */
    private Float getQoSLimitLatency(long id, Date startTime, Date endTime) {
      // The id is looked up as a volume id, so the caller must pass a volume id, not a LUN id.
      QosVolumeWorkload qosVolWL = qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(id);
      if (qosVolWL == null) {
        LOG.error("Qos Volume Workload is NULL for Object ID " + id);
        return null;
      }
      // The centers are tried in the set's iteration order. The first one that meets every check
      // below decides the result.
      Set<QosServiceCenter> qosSCList = qosServiceCenterService.getQosServiceCentersByVolumeWorkload(qosVolWL.getObjId());

      QosServiceCenter qosSC = null;
      Iterator<QosServiceCenter> qiter = qosSCList.iterator();
      while (qiter.hasNext()) {
        qosSC = qiter.next();
        // Matching is by substring of the center name, so any center whose name contains the
        // delay-center enum name qualifies.
        if (qosSC.getName().contains(QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT.name())) {
          // Resource details for this workload on the matched center. An empty set means no QoS
          // limit is set up, so the next center is tried.
          Set<QosWorkloadResourceDetail> qosWLDetail = qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(qosVolWL.getObjId(), qosSC.getObjId());
          if (qosWLDetail.isEmpty()) {
            LOG.debug("Getting Threshold for QoS Threshold but no QoS Limit SC found for "
              + qosVolWL.getElementType() + " ID: " + qosVolWL.getObjId());
            continue;
          }
          // Fetches TOTAL_WAIT_TIME samples for the given window, with start times taken by
          // ACQ_INFO_START_TIME.
          Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldResourceDetailSamplesMap = qosWorkloadResourceDetailStatService.getPerformanceSamples(qosWLDetail, startTime, endTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
          // Only the samples of the first detail in the set's iteration order are examined.
          List<Sample<QosWorkloadResourceDetailStatisticType>> slist = qosWkldResourceDetailSamplesMap.get(qosWLDetail.iterator().next());
          if (slist.isEmpty()) {
            LOG.debug("QoS Workload Resource Detail Sample statistics not found for "
              + qosVolWL.getElementType() + " ID: " + qosVolWL.getObjId());
            continue;
          }
          else {
            // Only the first sample's value counts. A null or non-positive value moves on to the
            // next center.
            Float qosLimitStat = slist.get(0).getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
            if (qosLimitStat == null || qosLimitStat <= 0) {
              continue;
            } else {
              return qosLimitStat;
            }
          }
        }
      }
      // A result of 0 means no center gave a positive wait time. The caller treats that the same
      // as having no limit.
      return 0f;
    }


    /**
     * Each setter stores one collaborator. Spring calls them all after construction, before the
     * bean is used.
     */
    @Autowired
    public void setVolumeAnalysis(VolumeAnalysis volumeAnalysis) {
      this.volumeAnalysis = volumeAnalysis;
    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService topologySvc) {
      this.topologySvc = topologySvc;
    }

    @Autowired
    public void setVolSvc(IVolumeService volSvc) {
      this.volSvc = volSvc;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
      this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
      this.qosServiceCenterService = qosServiceCenterService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
      this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailService(IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
      this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
    }

    @Autowired
    public void setQosWorkloadResourceDetailStatService(IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService) {
      this.qosWorkloadResourceDetailStatService = qosWorkloadResourceDetailStatService;
    }
}
