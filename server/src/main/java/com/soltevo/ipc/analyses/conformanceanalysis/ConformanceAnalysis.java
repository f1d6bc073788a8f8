/*
 * Runs conformance checks for a cluster and turns their breaches into analysis results and then
 * events. monitor passes raw statistic samples to the conformance service, and collectionComplete
 * reads that service's per-workload conformance results. collectionComplete turns each breached
 * statistic into a small list of threshold results: a QoS policy group and volume pair, a volume
 * or LUN latency entry, a cluster imbalance entry, or a single-node PCU entry. rootCauseAction
 * turns each such list into one contention analysis result; for imbalance results it attaches
 * every node of the cluster with its latest headroom. invokeResultActions then hands each result
 * to the event helper for its type. init must run first, because it creates the per-cluster map of
 * keys that collectionComplete clears and refills on every run.
 */
package com.soltevo.ipc.analyses.conformanceanalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult.ResultType;
import com.soltevo.ipc.analyses.common.IAnalysis;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisConclusion;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.event.ConformanceLatencyEventHelper;
import com.soltevo.ipc.analyses.event.ConformanceNodeImbalanceEventHelper;
import com.soltevo.ipc.analyses.event.ConformancePCUUtilizationSingleNodeEventHelper;
import com.soltevo.ipc.analyses.event.ConformanceQoSEventHelper;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.analysis.conformance.ConformanceAnalysisConfigService;
import com.soltevo.ipc.services.analysis.conformance.IConformanceAnalysisService;
import com.soltevo.ipc.services.config.service.ConfigService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.headroom.service.IHeadroomStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean that carries out the analysis steps; collaborators arrive through the setter
 * methods.
 */
@Service
public class ConformanceAnalysis implements IAnalysis {

    static private final Logger LOG = LoggerFactory.getLogger(ConformanceAnalysis.class);

    /**
     * Event helpers, one per conformance result type; invokeResultActions picks one by the core
     * result's type.
     */
    private ConformanceQoSEventHelper conformanceQoSEventHelper;
    private ConformanceLatencyEventHelper conformanceLatencyEventHelper;
    private ConformanceNodeImbalanceEventHelper conformanceNodeImbalanceEventHelper;
    private ConformancePCUUtilizationSingleNodeEventHelper conformancePCUUtilizationSingleNodeEventHelper;
    /**
     * Receives samples in monitor, yields conformance results in collectionComplete, and holds the
     * per-key non-conforming flags that this class sets and clears.
     */
    private IConformanceAnalysisService caService;
    /**
     * Supplies each cluster's nodes and the threshold policies for the imbalance and single-node
     * PCU checks.
     */
    private ConformanceAnalysisConfigService caConfigService;
    private IElementService elementService;
    /**
     * Per cluster id, the workload keys reported non-conforming by latency, imbalance or PCU
     * results in the last collectionComplete; QoS results are not recorded here. Keys are appended
     * without de-duplication, so a key with two latency stat results appears twice.
     */
    private Map<Long, List<String>> lastKeysNonConforming;
    /**
     * Used only to decide whether a latency workload id is one of the cluster's volumes or is
     * treated as a LUN.
     */
    private ObjTopologyService topologySvc;

    /**
     * Both used only to drop single-node PCU events when the node has no volume workloads or no
     * samples for them.
     */
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    /**
     * These three supply the node list, headroom samples and statistic period used to attach nodes
     * to imbalance results.
     */
    private INodeService nodeService;
    private IHeadroomStatService headroomService;
    private ConfigService configService;


    /**
     * Starts the conformance service before clearing its flags, then resets the key map, so every
     * cluster begins with no remembered non-conforming keys.
     */
    @Override
    public void init() {
        caService.init();

        // Clear all non-conformance settings held by the ConformanceAnalysisService,
        // so no stale non-conformance state is carried over on startup.
        caService.clearAllNonConforming();

        // To make sure that we clear status when there have been conformance violations,
        // that no longer occur - keep a tally of keys/resources that have been non-conforming
        // so that the next time collection has been completed, those resources will be put to
        // conforming state
        lastKeysNonConforming = new HashMap<>();

    }

    /**
     * Only feeds the samples to the conformance service; it returns null rather than an empty
     * list, and breaches are reported only by collectionComplete.
     */
    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId, List<Sample<E>> samples) {
        LOG.debug(">>>>>> Conformance Monitoring ...");

        caService.processStatisticSamples(time, clusterId, samples);

        return null;
    }

    /**
     * Builds one inner list per breached statistic; a stat result of an unsupported type, or an
     * imbalance result skipped for node health or count, adds no list.
     */
    @Override
    public List<List<AnalysisThresholdResult>> collectionComplete(long time, long clusterId) {
        LOG.debug(">>>>>> Collection Complete ...");

        /**
         * The resultList is a list of a list of threshold results
         * "results" is a pair of resources.  If we have a QoS violation then results will contain a VOLUME and
         * QOS_POLICY_GROUP.  A list is used rather than an explicit object to simplify the metadata in the algorithm
         * framework, and to allow for generalities as new algorithms are integrated
         **/
        List<List<AnalysisThresholdResult>> resultList = new ArrayList<>();
        // Results for this collection are read before the previous run's keys are reset, and keys
        // still breaching are added back to the tally below.
        List<ConformanceResult> cResults = caService.getConformanceAnalysisResults(time, clusterId);

        // for each of the resource workload keys that returned non conformance from the last conformance analysis
        // turn off that keys current non-conformance state, this avoids generating events for a
        // violation that has been resolved
        if (lastKeysNonConforming.get(clusterId) != null) {
            // The service clears the flags for those keys, and the same list object is then
            // emptied in place and kept in the map for reuse.
            caService.clearLastResourcesNonConforming(lastKeysNonConforming.get(clusterId));
            lastKeysNonConforming.get(clusterId).clear();
        }

        // Each conformance result stands for one workload key, and each of its stat results is
        // handled on its own.
        for (ConformanceResult conformanceResult : cResults) {
            if (conformanceResult.getConformanceStatResults().isEmpty()) {
                continue;
            }
            for (ConformanceStatResult csr : conformanceResult.getConformanceStatResults()) {
                List<AnalysisThresholdResult> thresholdList = new ArrayList<>();
                // The workload key must be a decimal long; for imbalance it holds the cluster id
                // and for PCU the node id. A non-numeric key throws NumberFormatException and ends
                // the whole method.
                Long wlId = Long.parseLong(conformanceResult.getWorkloadKey());
                // A QoS breach yields a two-entry list, policy group first and volume second;
                // later steps read the type, policy id, level and stat result from the first
                // entry.
                if (csr.getStatisticType().equals(ConformanceStatType.QOS_DELAY_CENTER_LATENCY)) {
                    QosPolicyGroup qosPG = caService.getQosPolicyFromHolderId(wlId);
                    LOG.debug("wlID {} ClusterID {}  found for Policy Group ID {}", wlId, clusterId, qosPG.getObjId());
                    ConformanceAnalysisResult result;
                    // The policy group entry carries the breached value and threshold, with
                    // threshold id and policy id both 0.
                    result = new ConformanceAnalysisResult(qosPG.getObjId(),
                            ElementType.QOS_POLICY_GROUP,
                            StatType.PERCENT_QOS_LIMIT,
                            csr.getCurrentStatisticValue(),
                            csr.getThresholdValue(),
                            Notification.Level.WARNING,
                            0,
                            0,
                            time,
                            ResultType.CONFORMANCE_QOS,
                            csr);
                    thresholdList.add(result);
                    // The volume entry repeats the same current value under AVG_TOTAL_IOPS with a
                    // threshold of 0 and shares the same stat result object.
                    result = new ConformanceAnalysisResult(wlId,
                            ElementType.VOLUME,
                            StatType.AVG_TOTAL_IOPS,
                            csr.getCurrentStatisticValue(),
                            0,
                            Notification.Level.WARNING,
                            0,
                            0,
                            time,
                            ResultType.CONFORMANCE_QOS,
                            csr);
                    thresholdList.add(result);
                    resultList.add(thresholdList);
                } else if (csr.getStatisticType().equals(ConformanceStatType.LATENCY)) {

                    // latency type stat changed, resource has become non-conforming
                    // so track its key so we can reset the conforming state
                    // in case this issue has been addressed
                    if (lastKeysNonConforming.get(clusterId) == null) {
                        lastKeysNonConforming.put(clusterId, new ArrayList<>());
                    }
                    lastKeysNonConforming.get(clusterId).add(conformanceResult.getWorkloadKey());

                    // record the latency result in the workload table
                    caService.setLatencyResultToWorkloadTable(conformanceResult, csr);

                    // Starts as VOLUME and becomes LUN only when the cluster topology has no
                    // volume with this id.
                    ElementType eType = ElementType.VOLUME;
                    // a workload that is not one of the cluster's volumes is treated as a LUN
                    if (topologySvc.getClusterTopology(clusterId)
                                   .getVolIdToVolObj()
                                   .get(wlId) == null) {
                        eType = ElementType.LUN;
                    }
                    float statValue;
                    float thresholdValue;
                    // volume latencies are converted from milliseconds to microseconds
                    if (eType.equals(ElementType.VOLUME)) {
                        // Volume values are scaled by 1000, so a 2.5 ms latency against a 2 ms
                        // threshold becomes 2500 against 2000 microseconds; LUN values pass
                        // through unchanged.
                        statValue = Unit.convert(csr.getCurrentStatisticValue(), Unit.MILLISECOND, Unit.MICROSECOND);
                        thresholdValue = Unit.convert(csr.getThresholdValue(), Unit.MILLISECOND, Unit.MICROSECOND);
                    } else {
                        statValue = csr.getCurrentStatisticValue();
                        thresholdValue = csr.getThresholdValue();
                    }

                    // A single-entry list whose threshold and policy ids are both 0.
                    ConformanceAnalysisResult result =
                            new ConformanceAnalysisResult(wlId,
                                                          eType,
                                                          StatType.AVG_LATENCY_MICROSEC_PER_OP,
                                                          statValue,
                                                          thresholdValue,
                                                          Notification.Level.WARNING,
                                                          0,
                                                          0,
                                                          time,
                                                          ResultType.CONFORMANCE_LATENCY,
                                                          csr);
                    thresholdList.add(result);
                    resultList.add(thresholdList);
                } else if (csr.getStatisticType().equals(ConformanceStatType.CLUSTER_NODE_UTILIZATION_VARIANCE)) {

                    // An imbalance check needs every node healthy and at least two nodes. With
                    // three nodes and two healthy it is skipped; an empty node set passes the
                    // health test, since zero equals zero, then fails the count test.
                    Set<Node> nodes = caConfigService.getNodes(clusterId);
                    long healthyNodesCount = nodes.stream().filter(n -> n.isHealthy()).count();
                    if (healthyNodesCount < nodes.size()) {
                        LOG.debug("Skipping conformance load imbalance check for cluster {}, one " +
                                "or more nodes are not healthy, healthyNodesCnt={}, totalNodesCnt={}",
                                clusterId, healthyNodesCount, nodes.size());
                        // The continue skips this stat result only, and the key is not added to
                        // the tally.
                        continue;
                    }

                    if (nodes.size() < 2) {
                        LOG.debug("Skipping conformance load imbalance check for cluster {}, not " +
                                "enough nodes to detect imbalance. totalNodesCnt={}", clusterId,
                                nodes.size());
                        continue;
                    }

                    // node imbalance type stat changed, resource has become non-conforming
                    // so track its key so we can reset the conforming state
                    // in case this issue has been addressed
                    if (lastKeysNonConforming.get(clusterId) == null) {
                        lastKeysNonConforming.put(clusterId, new ArrayList<>());
                    }
                    lastKeysNonConforming.get(clusterId).add(conformanceResult.getWorkloadKey());

                    // The stat type comes from the policy's first threshold, so the policy must
                    // have at least one threshold or get(0) throws.
                    ThresholdPolicy policy = caConfigService.getConformanceThresholdPolicy(
                            ConformancePolicyType.CONFORMANCE_CLUSTER_IMBALANCE);
                    StatType sType = policy.getThresholds().get(0).getStatType();
                    ConformanceAnalysisResult result;
                    // The object id is the cluster id taken from the workload key, and the value
                    // is the average breached statistic rather than the current one; the policy id
                    // goes with the result.
                    result = new ConformanceAnalysisResult(wlId,
                            ElementType.CLUSTER,
                            sType,
                            csr.getAverageBreachedStat(),
                            csr.getThresholdValue(),
                            Notification.Level.WARNING,
                            0,
                            policy.getId(),
                            time,
                            ResultType.CONFORMANCE_NODE_IMBALANCE,
                            csr);
                    thresholdList.add(result);
                    resultList.add(thresholdList);
                } else if (csr.getStatisticType().equals(ConformanceStatType.PCU_UTILIZATION_SINGLE_NODE)) {

                    // Single-node PCU keys, which are node ids, are tallied just like latency and
                    // imbalance keys.
                    if (lastKeysNonConforming.get(clusterId) == null) {
                        lastKeysNonConforming.put(clusterId, new ArrayList<>());
                    }
                    lastKeysNonConforming.get(clusterId).add(conformanceResult.getWorkloadKey());

                    ThresholdPolicy policy = caConfigService.getConformanceThresholdPolicy(
                            ConformancePolicyType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE);
                    StatType sType = policy.getThresholds().get(0).getStatType();
                    // The entry carries the policy id and the average breached statistic, as the
                    // imbalance entry does.
                    ConformanceAnalysisResult result =
                            new ConformanceAnalysisResult(wlId,
                                                          ElementType.CLUSTER_NODE, // workLoadId is nodeId
                                                          sType,
                                                          csr.getAverageBreachedStat(),
                                                          csr.getThresholdValue(),
                                                          Notification.Level.WARNING,
                                                          0,
                                                          policy.getId(),
                                                          time,
                                                          ResultType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE,
                                                          csr);
                    thresholdList.add(result);
                    resultList.add(thresholdList);

                } else {
                    // The thresholdList built for this stat result is dropped, so the type
                    // produces no result list.
                    LOG.error("Currently, for Resource {} Conformance Statistic Type of {} is unsupported.",
                              conformanceResult.getWorkloadKey(),
                              csr.getStatisticType()
                                 .toString());
                }


            }
        }

        // The loop only logs, so it is skipped unless debug logging is on.
        if (LOG.isDebugEnabled()) {
            for (List<AnalysisThresholdResult> results : resultList) {
                LOG.debug("Conformance Result Entry: ");
                for (AnalysisThresholdResult thresholdResult : results) {
                    LOG.debug("Threshold result: " + thresholdResult.toString());
                }
            }
        }

        return resultList;
    }

    /**
     * Each inner list from any analysis object becomes at most one contention analysis result;
     * null or empty input returns an immutable empty list.
     */
    @Override
    public List<ContentionAnalysisResult> rootCauseAction(long time, long clusterId, List<AnalysisObject> analysisObjects) {
        List<ContentionAnalysisResult> contentionAnalysisResultList;
        if (analysisObjects == null || analysisObjects.isEmpty()) {
            LOG.debug(">>> No Objects found in Root Cause");
            return Collections.emptyList();
        } else {
            contentionAnalysisResultList = Lists.newArrayList();
        }

        for (AnalysisObject analysisObj : analysisObjects) {
            List<List<AnalysisThresholdResult>> thresholdResultList = analysisObj.getAnalysisResults();
            if (thresholdResultList != null && !thresholdResultList.isEmpty()) {
                for (List<AnalysisThresholdResult> listOfResults : thresholdResultList) {
                    if (listOfResults.isEmpty()) {
                        LOG.debug("List of results is empty in Root Cause");
                        continue;
                    }

                    // The type of the whole list is taken from its first entry, which for QoS is
                    // the policy group entry.
                    AnalysisThresholdResult.ResultType resultType = listOfResults.get(0)
                                                                                  .getResultType();
                    if (resultType.isConformanceResultType()) {
                        List<ConformanceAnalysisResult> caResults = Lists.newArrayListWithExpectedSize(listOfResults.size());
                        for (AnalysisThresholdResult result : listOfResults) {
                            // One entry that is not a ConformanceAnalysisResult drops the whole
                            // list, not just that entry.
                            if (result instanceof ConformanceAnalysisResult) {
                                caResults.add((ConformanceAnalysisResult) result);
                            } else {
                                LOG.debug("Found non-conformance analysis result in a conformance analysis results list: {}",
                                          result);
                                caResults.clear();
                                break;
                            }
                        }

                        if (!caResults.isEmpty()) {
                            ContentionAnalysisResult contentionAnalysisResult = conformanceAnalysisResultsToContentionAnalysisResult(
                                    caResults);
                            // A null result means an element of the list could not be found, and
                            // that list is skipped.
                            if (contentionAnalysisResult != null) {
                                contentionAnalysisResultList.add(contentionAnalysisResult);
                            }
                        }
                    }
                }
            } else  {
                    LOG.debug("Threshold List empty in Root Cause");
            }

        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("Conformance CA Results size: {}", contentionAnalysisResultList.size());
            for (ContentionAnalysisResult result : contentionAnalysisResultList) {
                LOG.debug("Conformance Event {}", result.toString());
            }
        }

        return contentionAnalysisResultList;
    }

    /**
     * Each result is sent to the event helper for its core result type; results of any other type
     * produce no events.
     */
    @Override
    public List<Event> invokeResultActions(long clusterId, List<ContentionAnalysisResult> analysisResults) {
        List<Event> events = Lists.newArrayList();
        if (analysisResults == null || analysisResults.isEmpty()) {
            LOG.debug("No Analysis Results for Conformance");
            return events;
        }

        LOG.debug("Starting conformanceAnalysis.invokeResultActions() for cluster {} AnalysisResults size: {} ",
                  clusterId,
                  analysisResults.size());

        for (ContentionAnalysisResult analysisResult : analysisResults) {
            if (analysisResult.getCoreResult()
                              .getResultType() == ResultType.CONFORMANCE_QOS) {
                LOG.debug(">>> InvokeResultAction Result: " + analysisResult.toString());
                events.addAll(conformanceQoSEventHelper.createEvent(analysisResult));
            } else if (analysisResult.getCoreResult()
                                     .getResultType() == ResultType.CONFORMANCE_LATENCY) {
                LOG.debug(">>> InvokeResultAction Result: " + analysisResult.toString());
                events.addAll(conformanceLatencyEventHelper.createEvent(analysisResult));
            } else if (analysisResult.getCoreResult()
                                     .getResultType() == ResultType.CONFORMANCE_NODE_IMBALANCE) {
                LOG.debug(">>> InvokeResultAction Result: " + analysisResult.toString());
                events.addAll(conformanceNodeImbalanceEventHelper.createEvent(analysisResult));
            } else if (analysisResult.getCoreResult()
                                     .getResultType() == ResultType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) {
                LOG.debug(">>> InvokeResultAction Result: " + analysisResult.toString());
                // Uses the first workload object of the contending info, which for a single-node
                // PCU result is the node built in
                // conformanceAnalysisResultsToContentionAnalysisResult.
                IpcTopologyNode node = analysisResult.getCoreResult().
                                getContendingInfo().getWorkLoadObjects().get(0)
                                .getElementResource().getTopologyNode();
                // If the node carries no volume workloads, the event is dropped.
                Set<QosVolumeWorkload> volSet = qosVolumeWorkloadService.getQosVolumeWorkloadsByNode(node.getObjId(), false);
                if (volSet.isEmpty()) {
                    LOG.info("Conformance Analysis dropping Event for " +
                            "PCU Single Node Policy due to no workloads");
                    continue;
                }
                // Workloads without a volume id are left out; if none has one, the empty id set is
                // still passed to the statistics lookup.
                Set<Long> volumeIds = new HashSet<>();
                for (QosVolumeWorkload vol : volSet) {
                    if (vol.getVolumeId() != null) {
                        volumeIds.add(vol.getVolumeId());
                    }
                }

                // Samples are read for the core result's start to end time range.
                Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> stats =
                        qosVolumeWorkloadStatService
                                .getPerformanceSamplesByVolumeIds(clusterId,
                                                                  volumeIds,
                                                                  analysisResult.getCoreResult().getStartTime(),
                                                                  analysisResult.getCoreResult().getEndTime());
                if (stats == null ||  stats.isEmpty()) {
                    LOG.info("Conformance Analysis found no statistics for PCU Utilization Single Node event");
                    continue;
                } else {
                    // The event is kept once any volume has a non-empty sample list; for example
                    // {5: [], 7: null} drops it, while {5: [], 7: [one sample]} keeps it.
                    boolean found = false;
                    for (Map.Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statsEntry : stats.entrySet()) {
                        if (statsEntry.getValue() == null || statsEntry.getValue().isEmpty()) {
                            continue;
                        }
                        found = true;
                        break;
                    }
                    if (!found) {
                        LOG.info("Conformance Analysis dropping Event for " +
                                "PCU Single Node Policy due to no statistics for workloads");
                        continue;
                    }
                }

                // Only results that pass both checks reach the PCU helper.
                events.addAll(conformancePCUUtilizationSingleNodeEventHelper.createEvent(analysisResult));
            }
        }

        if (!events.isEmpty()) {
            LOG.info("Conformance Events: {} new event have been generated for cluster {}",
                     events.size(),
                     clusterId);
        }

        LOG.debug("Completed conformanceAnalysis.invokeResultActions() for cluster {}", clusterId);

        return events;
    }

    /**
     * Converts a list of conformance analysis results of one result type into a single contention analysis result.
     *
     * @param caResults the conformance analysis results
     * @return the contention analysis result, or null if there are no results or an element cannot be found
     */
    private ContentionAnalysisResult conformanceAnalysisResultsToContentionAnalysisResult(
            List<ConformanceAnalysisResult> caResults) {
        // Null is returned for empty input, for a non-conformance type, and when any element
        // lookup fails.
        ContentionAnalysisResult analysisResult = null;

        if (caResults == null || caResults.isEmpty()) {
            return null;
        }

        LOG.debug("conformanceAnalysisResultsToContentionAnalysisResult: results : {}", caResults.size());
        // The first result's time becomes both start and end time for every resource and for the
        // core result.
        Date time = new Date(caResults.get(0).getTime());
        IpcContendingInfo contendingInfo = new IpcContendingInfo();

        // Note: all the results in the caResults list are the same result type.
        ResultType rType = caResults.get(0).getResultType();
        // rootCauseAction passes only conformance-type lists, so in that path this test holds.
        if (rType.isConformanceResultType()) {
            /* We run conformance over a pair of resources. Both resources will
             * have the same resultType, so just use the first to determine which
             * approach we follow.
             */
            for (ConformanceAnalysisResult caResult : caResults) {

                // Any missing element abandons the whole conversion, even when earlier entries
                // were found.
                IElement element = elementService.getElement(caResult.getObjectType(),
                                                             caResult.getObjectId());
                if (element == null) {
                    return null;
                }

                // Each resource carries its value and its threshold as the upper threshold, with
                // the dynamic state left UNKNOWN.
                IpcStatResults statResult = new IpcStatResults(caResult.getStatType());
                statResult.setCurrentStatisticValue(caResult.getCurrentValue());
                statResult.setUpperThreshold(caResult.getThreshold());
                statResult.setDynState(ContentionAnalysisThresholdState.UNKNOWN);

                IpcCoreContentionResults resource = new IpcCoreContentionResults(new
                        IpcContentionAnalysisResource(new IpcTopologyNode(element)),
                        time, time, new IpcContentionAnalysisTrend());

                IpcWorkloadInfo resourceInfo = new IpcWorkloadInfo();
                resourceInfo.setThresholdId(caResult.getThresholdId());
                resourceInfo.addStatResults(statResult);

                resource.setWorkLoadInfo(resourceInfo);
                resource.setResultType(rType);

                // In a QoS pair the policy group resource is flagged TRIGGER, and the volume
                // resource is NOT_A_TRIGGER with primary set.
                if (rType == ResultType.CONFORMANCE_QOS) {
                    // Since QoS Conformance generates multiple statistics, for those statistics that are not
                    // intended to generate an event. mark these as being secondary to the statistic that
                    // will trigger the event, in this case the QOS_POLICY_GROUP statistic
                    if (element.getElementType().equals(ElementType.QOS_POLICY_GROUP)) {
                        resourceInfo.setPrimaryThreshold(false);
                        resourceInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
                    } else {
                        resourceInfo.setPrimaryThreshold(true);
                        resourceInfo.setTriggerState(IpcWorkloadInfo.TriggerState.NOT_A_TRIGGER);
                    }
                } else if (rType == ResultType.CONFORMANCE_LATENCY) {
                    // Latency, imbalance and PCU results set primary and TRIGGER only when the
                    // element has the expected type; otherwise these flags are left unset.
                    if (element.getElementType().equals(ElementType.VOLUME) ||
                        element.getElementType().equals(ElementType.LUN)) {
                        resourceInfo.setPrimaryThreshold(true);
                        resourceInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
                    }
                } else if (rType == ResultType.CONFORMANCE_NODE_IMBALANCE) {
                    if (element.getElementType().equals(ElementType.CLUSTER)) {
                        resourceInfo.setPrimaryThreshold(true);
                        resourceInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
                        // The object id is the cluster id here, and the node entries are added to
                        // the contending info before the cluster resource itself.
                        addNodesToClusterImbalanceContendingInfo(caResult.getObjectId(), time, contendingInfo);
                    }
                } else if (rType == ResultType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) {
                    if (element.getElementType().equals(ElementType.CLUSTER_NODE)) {
                        resourceInfo.setPrimaryThreshold(true);
                        resourceInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
                    }
                }

                // now fill in the object with a pair of resources that have breached thresholds
                contendingInfo.addWorkLoadObject(resource);
            }
            // The first result supplies policy id, notification level, result type and stat
            // result; for a QoS pair that is the policy group entry, whose policy id is 0.
            ConformanceAnalysisResult firstThresholdResult = caResults.get(0);

            // The core result has no resource of its own; the breached resources live only in its
            // contending info.
            IpcCoreContentionResults coreResult = new IpcCoreContentionResults(null,
                                                                               time,
                                                                               time,
                                                                               new IpcContentionAnalysisTrend());
            coreResult.setResultType(rType);
            coreResult.setContendingInfo(contendingInfo);
            coreResult.setThresholdPolicyId(firstThresholdResult.getPolicyId());
            coreResult.setNotificationLevel(firstThresholdResult.getThresholdLevel());
            // rType came from this same first result, so the type set here is unchanged.
            coreResult.setResultType(firstThresholdResult.getResultType());

            analysisResult = new ContentionAnalysisResult();
            analysisResult.setCoreResult(coreResult);
            analysisResult.setResultCode(IpcContentionAnalysisResultCode.SUCCESS);
            // Every converted result is reported as successful with a victims-only conclusion.
            analysisResult.setConclusion(ContentionAnalysisConclusion.VICTIMS_ONLY);

            analysisResult.setConformanceStatResult(firstThresholdResult.getStatResult());
        }

        return analysisResult;
    }

    /**
     * No per-cluster state is reset here; the non-conforming key tally stays as it is.
     */
    @Override
    public void clear(long time, long clusterId) {
    }

    /**
     * Conformance produces no statistics of its own, so a new empty list is returned.
     */
    @Override
    public <E extends Enum<E>> List<Sample<E>> generateStatistics(long time, long clusterId) {
        return new ArrayList<>();
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setConformanceQoSEventHelper(ConformanceQoSEventHelper conformanceQoSEventHelper) {
        this.conformanceQoSEventHelper = conformanceQoSEventHelper;
    }

    @Autowired
    public void setConformanceLatencyEventHelper(ConformanceLatencyEventHelper conformanceLatencyEventHelper) {
        this.conformanceLatencyEventHelper = conformanceLatencyEventHelper;
    }

    @Autowired
    public void setConformanceNodeImbalanceLatencyEventHelper(
            ConformanceNodeImbalanceEventHelper conformanceNodeImbalanceEventHelper) {
        this.conformanceNodeImbalanceEventHelper = conformanceNodeImbalanceEventHelper;
    }

    @Autowired
    public void setConformancePCUUtilizationSingleNodeEventHelper(
            ConformancePCUUtilizationSingleNodeEventHelper conformancePCUUtilizationSingleNodeEventHelper) {
        this.conformancePCUUtilizationSingleNodeEventHelper = conformancePCUUtilizationSingleNodeEventHelper;
    }

    @Autowired
    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }

    @Autowired
    public void setConformanceAnalysisService(IConformanceAnalysisService caService) {
        this.caService = caService;
    }

    @Autowired
    public void setConformanceAnalysisConfigService(ConformanceAnalysisConfigService cfgService) {
        this.caConfigService = cfgService;
    }

    @Autowired
    public void setConfigService(final ConfigService configSvc) {
        this.configService = configSvc;
    }

    @Autowired
    public void setObjTopologyService(ObjTopologyService topologySvc) {
        this.topologySvc = topologySvc;
    }

    @Autowired
    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }

    @Autowired
    public void setHeadroomService(IHeadroomStatService headroomService) {
        this.headroomService = headroomService;
    }

    /**
     * Add the Nodes in the cluster to the contending items for node imbalance.
     *
     * @param clusterId    The id of the cluster that has imbalance
     * @param time         The time of the event, the headrooms are fetched for the stat period ending at this time.
     * @param cInfo        The core contending info to which to add the nodes and their headrooms.
     */
    public void addNodesToClusterImbalanceContendingInfo(Long clusterId, Date time,
            IpcContendingInfo cInfo) {
        LOG.debug("Adding Nodes to Node Imbalance Result");
        // Nodes are fetched for this one cluster only; a null or empty map returns without adding
        // anything.
        Map<Long, Set<Node>> nodeMap = nodeService.getNodesByClusters(Collections.singleton(clusterId));

        if (nodeMap == null || nodeMap.isEmpty()) {
            return;
        }

        Set<Node> nodes = nodeMap.get(clusterId);
        Set<Long> nodeIds = nodes.stream().map(Element::getObjId).collect(Collectors.toSet());
        // The headroom window is one statistic period long and ends at the event time; with a
        // five-minute period, an event at 10:30 reads samples from 10:25 to 10:30.
        Date prev = new DateTime(time).minusMinutes(
                (int) configService.getStatTimePeriodInMins()).toDate();

        Map<Long, List<Sample<NodeHeadroomStatisticType>>> nodeHeadroomStatsMap =
                headroomService.getNodeStats(nodeIds, prev, time, NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);

        // Every node of the cluster is added, even when it has no headroom samples.
        for (Node node : nodes) {

            IpcStatResults statResult = new IpcStatResults(StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
            // Nodes are added for context only: no threshold, not primary and not a trigger.
            statResult.setUpperThreshold(0f);
            statResult.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
            List <Sample<NodeHeadroomStatisticType>> sList = nodeHeadroomStatsMap.get(node.getObjId());
            if (sList == null || sList.isEmpty()) {
                // A node without samples stays in the result with a null current value.
                statResult.setCurrentStatisticValue(null);
            } else {
                // The current value is the last sample in the returned list.
                Float val = sList.get(sList.size() - 1).getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                statResult.setCurrentStatisticValue(val);
            }

            IpcCoreContentionResults resource = new IpcCoreContentionResults(new
                    IpcContentionAnalysisResource(new IpcTopologyNode(node)),
                    time, time, new IpcContentionAnalysisTrend());

            IpcWorkloadInfo resourceInfo = new IpcWorkloadInfo();

            resourceInfo.setPrimaryThreshold(false);
            resourceInfo.setTriggerState(IpcWorkloadInfo.TriggerState.NOT_A_TRIGGER);
            // Each node is marked as an OTHER contender and tagged with the node imbalance result
            // type.
            resourceInfo.setContType(ContentionAnalysisWLContenderType.OTHER);
            resourceInfo.addStatResults(statResult);

            resource.setWorkLoadInfo(resourceInfo);
            resource.setResultType(ResultType.CONFORMANCE_NODE_IMBALANCE);

            // add the node with its headroom to the contending info
            cInfo.addWorkLoadObject(resource);
        }
    }
}
