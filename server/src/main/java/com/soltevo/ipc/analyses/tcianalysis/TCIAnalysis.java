/*
 * Routes collected statistic samples to the node, aggregate or volume TCI sub-analyses. It then
 * turns their grouped threshold results into contention analysis results, and those into events.
 * monitor picks one sub-analysis from the enum class of the first sample, while
 * subAnalysesRootCauseAction runs all three and concatenates their groups. Each group becomes one
 * ContentionAnalysisResult whose core result takes its policy, level and type from the group's
 * primary threshold result and lists every result in the group as a workload object.
 * invokeResultActions drops single-node headroom results that have no workloads or no workload
 * samples, and hands the rest to one of two event helpers. VSA clusters are skipped for node,
 * aggregate and headroom monitoring and for all root-cause work.
 */
package com.soltevo.ipc.analyses.tcianalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.IAnalysis;
import com.soltevo.ipc.analyses.common.MultiStatThresholdResult;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisConclusion;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.event.TCIAnalysisEventHelper;
import com.soltevo.ipc.analyses.event.TCIVolumeAnalysisEventHelper;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * TCI analysis that delegates to the node, aggregate and volume sub-analyses and turns their
 * threshold results into contention analysis results and events.
 */
@Service
public class TCIAnalysis implements IAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(TCIAnalysis.class);

    // Subanalyses
    private TCINodeAnalysis tciNodeAnalysis;
    /**
     * Sub-analyses and services are injected by the setters at the end of the class; monitor
     * reaches one sub-analysis per call, rootCauseAction reaches all three in turn.
     */
    private TCIAggregateAnalysis tciAggregateAnalysis;
    private TCIVolumeAnalysis tciVolumeAnalysis;
    private IElementService elementService;
    private TCIAnalysisEventHelper tciAnalysisEventHelper;
    private TCIVolumeAnalysisEventHelper tciVolumeAnalysisEventHelper;
    private IClusterService clusterService;

    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    /**
     * Method called regularly to allow analysis to perform monitoring. This call is not responsible for any actions
     * taken on monitoring results.
     * 
     * @param time Time of the current sample execution
     * @param clusterId ID of the cluster
     * @param samples List of samples to analyze
     * 
     * @return a list of threshold results
     */
    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId,
            List<Sample<E>> samples) {

        List<List<AnalysisThresholdResult>> tciPhase1Results = Lists.newArrayList();

        // An empty sample list yields an empty result before any sample is read, so the get(0)
        // calls below never see an empty list.
        if (samples.isEmpty()) {
            return Collections.emptyList();
        }
        // VSA clusters skip node, aggregate and headroom samples, but
        // QosVolumeWorkloadStatisticType samples still reach the volume sub-analysis for a VSA
        // cluster. Because of short-circuit evaluation, the cluster lookup runs only when the
        // sample type is one of those three.
        if (((samples.get(0).getEnumClass().equals(NodeStatisticType.class) || samples.get(0).getEnumClass()
                .equals(AggregateStatisticType.class) || samples.get(0).getEnumClass()
                .equals(NodeHeadroomStatisticType.class)) && clusterService.isClusterVSA(clusterId))) {

            LOG.debug("Skipping tciAnalysis.monitor() for VSA cluster {}", clusterId);
            return Collections.emptyList();
        }

        // Only the first sample's enum class picks the branch; the casts below are unchecked, so a
        // sample of another type in the same list is not rejected here.
        if (!samples.get(0).getEnumClass().equals(NodeStatisticType.class) && !samples.get(0).getEnumClass()
                .equals(NodeHeadroomStatisticType.class)) {
            if (samples.get(0).getEnumClass().equals(AggregateStatisticType.class)) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Starting tciAnalysis.monitor() for cluster {} at time {} for stat type {}", clusterId,
                            new Date(time), samples.get(0).getEnumClass().getName());
                }
                // Copies the samples into a list typed for the aggregate sub-analysis, relying on
                // the class check above for the element type.
                List<Sample<AggregateStatisticType>> aggrSamples = Lists.newArrayList();
                for (Sample<E> sample : samples) {
                    aggrSamples.add((Sample<AggregateStatisticType>) sample);
                }
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Completed tciAnalysis.monitor() for cluster {} at time {} for stat type {}", clusterId,
                            new Date(time), samples.get(0).getEnumClass().getName());
                }
                // Each inner list returned by the sub-analysis is appended unchanged, so the
                // grouping chosen by the sub-analysis is kept.
                tciPhase1Results.addAll(tciAggregateAnalysis.monitor(time, clusterId, aggrSamples));
            } else if (samples.get(0).getEnumClass().equals(QosVolumeWorkloadStatisticType.class)) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Starting tciAnalysis.monitor() for cluster {} at time {} for stat type {}", clusterId,
                            new Date(time), samples.get(0).getEnumClass().getName());
                }
                List<Sample<QosVolumeWorkloadStatisticType>> qosVolWorkloadSamples = Lists.newArrayList();
                for (Sample<E> sample : samples) {
                    qosVolWorkloadSamples.add((Sample<QosVolumeWorkloadStatisticType>) sample);
                }
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Completed tciAnalysis.monitor() for cluster {} at time {} for stat type {}", clusterId,
                            new Date(time), samples.get(0).getEnumClass().getName());
                }
                tciPhase1Results.addAll(tciVolumeAnalysis.monitor(time, clusterId, qosVolWorkloadSamples));
            } else {
                // Any other statistic type is not handled by TCI and yields an empty, immutable
                // list.
                return Collections.emptyList();
            }
        } else {

            if (LOG.isDebugEnabled()) {
                LOG.debug("Starting tciAnalysis.monitor() for cluster {} at time {} for stat type {}", clusterId,
                        new Date(time), samples.get(0).getEnumClass().getName());
            }
            // Node and headroom samples both go to the node sub-analysis uncast, through its
            // generic signature.
            tciPhase1Results.addAll(tciNodeAnalysis.monitor(time, clusterId, samples));
            if (LOG.isDebugEnabled()) {
                LOG.debug("Completed tciAnalysis.monitor() for cluster {} at time {} for stat type {}", clusterId,
                        new Date(time), samples.get(0).getEnumClass().getName());
            }

        }

        return tciPhase1Results;

    }

    /**
     * Returns an empty, immutable list; no TCI work happens when collection finishes.
     */
    @Override
    public List<List<AnalysisThresholdResult>> collectionComplete(long time, long clusterId) {
        // Nothing to do right now
        return Collections.emptyList();
    }

    /**
     * Some analysis method to generate statistics. Currently not implemented.
     * 
     * @param time
     *            current time
     * @param clusterId
     *            cluster id
     * 
     * @return an empty list
     */
    @Override
    public <E extends Enum<E>> List<Sample<E>> generateStatistics(long time, long clusterId) {
        // Returns a new mutable empty list, unlike the other empty returns in this class, which
        // come from Collections.emptyList and are immutable.
        return new ArrayList<Sample<E>>();
    }

    /**
     * Performs any action that help to find root cause & actions based on monitoring results.
     * 
     * @param time
     *            execution start time
     * @param clusterId
     *            cluster id for which action need to be taken
     * @param analysisObjects
     *            some of the objects which are required to be analyzed
     * @return list of contention analysis results
     */
    @Override
    public List<ContentionAnalysisResult> rootCauseAction(long time, long clusterId, List<AnalysisObject>
            analysisObjects) {
        // Two steps: the sub-analyses yield groups of threshold results, and each group becomes at
        // most one contention analysis result, so the output can be shorter than the number of
        // groups.
        List<List<TCIThresholdResult>> allTCIResults = subAnalysesRootCauseAction(time, clusterId,
                analysisObjects);
        return convertThresholdResultToAnalysisResults(time, clusterId, allTCIResults);
    }

    /**
     * Invoke the sub-analyses of TCI
     * 
     * @param time
     *            time
     * @param clusterId
     *            cluster id
     * @param analysisObjects
     *            input analysis object
     * @return a list of TCI result with the same object ID
     */
    public List<List<TCIThresholdResult>> subAnalysesRootCauseAction(long time, long clusterId,
            List<AnalysisObject> analysisObjects) {

        // Unlike monitor, which still lets volume samples through, root-cause work is skipped
        // entirely for VSA clusters.
        if (clusterService.isClusterVSA(clusterId)) {
            LOG.debug("Skipping tciAnalysis.rootCauseAction() for VSA cluster {}", clusterId);
            return Collections.emptyList();
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("Starting TCI node and aggregate analyses for cluster {} at {}.", clusterId, new Date(time));
        }

        // Groups are ordered node, then aggregate, then volume, and the conversion keeps that
        // order in its output.
        List<List<TCIThresholdResult>> allTCIResults = Lists.newArrayList();
        allTCIResults.addAll(tciNodeAnalysis.rootCauseAction(time, clusterId, analysisObjects));
        allTCIResults.addAll(tciAggregateAnalysis.rootCauseAction(time, clusterId, analysisObjects));
        allTCIResults.addAll(tciVolumeAnalysis.rootCauseAction(time, clusterId, analysisObjects));
        // This counts groups, not individual threshold results; two groups of three results each
        // are logged as 2.
        Integer numberOfTCIThresholdResults = allTCIResults.size();
        // Log aggregate result(s)
        if (numberOfTCIThresholdResults > 0) {
            LOG.info("Got {} TCI threshold result(s) for cluster ID {} at {}:\n", numberOfTCIThresholdResults, clusterId,
                    new Date(time));
        }

        return allTCIResults;
    }

    /**
     * Convert a list of TCI result to analysis result
     * 
     * @param time Time
     * @param clusterId cluster ID
     * @param allTCIResults all TCI result with the same objcet-ID
     * 
     * @return contention analysis result object
     */
    public List<ContentionAnalysisResult> convertThresholdResultToAnalysisResults(long time, long clusterId,
            List<List<TCIThresholdResult>> allTCIResults) {
        List<ContentionAnalysisResult> analysisResults = Lists.newArrayList();

        for (List<TCIThresholdResult> tciResults : allTCIResults) {
            ContentionAnalysisResult contentionAnalysisResult =
                    tciThresholdResultsToContentionAnalysisResult(tciResults, clusterId);
            // A null result means the group was dropped, either because it was empty, because an
            // element was missing, or because it had no primary result.
            if (contentionAnalysisResult != null) {
                analysisResults.add(contentionAnalysisResult);
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug(
                    "Finished TCI node and aggregate analyses for cluster {} at {}, returning {} contention "
                            + "analysis results.",
                    clusterId, new Date(time), analysisResults.size());
        }

        return analysisResults;
    }

    /**
     * Takes TCI Threshold results for a particular object that have all the same source/bottleneck and sets them up so
     * they can be used to fire an event. Converts the TCI Threshold result to a Contention Analysis result.
     * 
     * @param tciThresholdResults
     *            TCI Results
     * @param clusterId cluster ID
     * @return a contention analysis result object
     */
    @SuppressWarnings("boxing")
    private ContentionAnalysisResult tciThresholdResultsToContentionAnalysisResult(List<TCIThresholdResult>
            tciThresholdResults, long clusterId) {
        // If no threshold results to convert, don't process anything
        if (tciThresholdResults == null || tciThresholdResults.isEmpty()) {
            // Null and empty groups both yield null, which the caller skips.
            return null;
        }

        // Set up the start/end times to be the time of the first threshold result.
        Date time = new Date(tciThresholdResults.get(0).getTime());

        // Every result in the group adds one workload object to this contending info, whether it
        // is primary or not.
        IpcContendingInfo contendingInfo = new IpcContendingInfo();
        Notification.Level thresholdLevel = null;
        // The values -1 and null mark that no primary result has been seen yet; if the group lacks
        // one they stay so, and the method returns null.
        long policyId = -1;
        TCIThresholdResult primaryResult = null;
        for (TCIThresholdResult thresholdResult : tciThresholdResults) {
            StringBuilder sb = new StringBuilder();
            // If a group held two primary results, the later one would overwrite the level, the
            // policy and primaryResult, since the loop does not stop at the first.
            if (thresholdResult.isPrimary()) {
                thresholdLevel = thresholdResult.getThresholdLevel();
                policyId = thresholdResult.getPolicyId();
                primaryResult = thresholdResult;
                sb.append("System-defined threshold based on policy " + thresholdResult.getTciPolicyType()
                        + " for objectType=" + thresholdResult.getObjectType() + " with objectId=" + thresholdResult
                                .getObjectId() + " on cluster=" + clusterId + " has exceeded a " + thresholdLevel
                        + " level at time " + new Date(thresholdResult.getTime()) + ". ");
            } else {
                // Sub-policy lines start with a newline, but each result's text goes to its own
                // log call, so the lines are not joined into one message.
                sb.append("\nSub-policy name=" + thresholdResult.getTciPolicyType() + " Object Type=" +
                        thresholdResult
                        .getObjectType() + " Object Id=" + thresholdResult.getObjectId() + ". ");
            }
            // The element is looked up once per result; a single element that cannot be resolved
            // discards the whole group by returning null, even if the primary result's element
            // resolved.
            IElement element = elementService.getElement(thresholdResult.getObjectType(), thresholdResult
                    .getObjectId());
            if (element == null) {
                return null;
            }
            // Start and end are both the first result's time, so every workload and the core
            // result share one instant; invokeResultActions later uses that pair as its sample
            // query window.
            IpcCoreContentionResults workload = new IpcCoreContentionResults(
                    new IpcContentionAnalysisResource(new IpcTopologyNode(element)), time, time,
                    new IpcContentionAnalysisTrend());

            // Each workload keeps its own policy ID and primary flag, so the primary workload can
            // be told apart from the sub-policy ones after conversion.
            workload.setThresholdPolicyId(thresholdResult.getPolicyId());
            workload.setTriggered(thresholdResult.isTriggered());
            IpcWorkloadInfo workloadInfo = new IpcWorkloadInfo();
            // Trigger state is set to TRIGGER for every workload regardless of isTriggered, which
            // is stored separately on the workload above.
            workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
            workloadInfo.setPrimaryThreshold(thresholdResult.isPrimary());
            workloadInfo.setThresholdId(thresholdResult.getThresholdId());

            workload.setWorkLoadInfo(workloadInfo);

            // populate any important results or properties specific to the result type
            if (thresholdResult instanceof NodeLayoutFactorThresholdResult) {
                // For a layout-factor result, the aggregate ID is recorded as the actual resource,
                // in addition to the element looked up from the result's object type and ID.
                NodeLayoutFactorThresholdResult nResult = (NodeLayoutFactorThresholdResult) thresholdResult;
                workloadInfo.setActualResourceId(nResult.getAggregateId());
            }

            sb.append("Statistics: ");
            // Each threshold stat becomes one stat result, with its current value as the statistic
            // value and its threshold as the upper bound; for example, a stat at 92 against a
            // threshold of 80 records current 92 and upper 80.
            for (MultiStatThresholdResult.ThresholdStat thresholdStat : thresholdResult.getStats()) {
                IpcStatResults statResult = new IpcStatResults(thresholdStat.getStatType());
                statResult.setCurrentStatisticValue(thresholdStat.getCurrentValue());
                statResult.setUpperThreshold(thresholdStat.getThreshold());
                // No dynamic state is worked out here, so it is set to UNKNOWN.
                statResult.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
                workloadInfo.addStatResults(statResult);
                sb.append("[StatType=" + thresholdStat.getStatType() + ", Current value=" + thresholdStat
                        .getCurrentValue() + ", Threshold value=" + thresholdStat.getThreshold() + "]  ");
            }

            LOG.info(sb.toString());
            contendingInfo.addWorkLoadObject(workload);
        }

        // Both checks pass only after a primary result with a policy ID other than -1 was seen, so
        // primaryResult is non-null below. For example, a group holding one sub-policy result and
        // no primary yields null, even though a workload was built for it.
        if (policyId != -1 && thresholdLevel != null) {
            // create IpcCoreContentionResults with the given data

            IpcCoreContentionResults coreResult = new IpcCoreContentionResults(
                    null, time, time, new IpcContentionAnalysisTrend());
            // The core result itself carries a null resource; the group's elements appear only in
            // the contending info.
            coreResult.setContendingInfo(contendingInfo);
            coreResult.setThresholdPolicyId(policyId);
            coreResult.setNotificationLevel(thresholdLevel);
            // Result type and TCI policy type come from the primary result, and
            // invokeResultActions checks both.
            coreResult.setResultType(primaryResult.getResultType());
            coreResult.setTciPolicyType(primaryResult.getTciPolicyType());

            // create Contention analysis results with the given resources for the TCI results
            ContentionAnalysisResult analysisResult = new ContentionAnalysisResult();
            analysisResult.setCoreResult(coreResult);
            // Every converted group is reported as SUCCESS with the conclusion VICTIMS_ONLY.
            analysisResult.setResultCode(IpcContentionAnalysisResultCode.SUCCESS);
            analysisResult.setConclusion(ContentionAnalysisConclusion.VICTIMS_ONLY);

            return analysisResult;
        }
        // If no primary result was found, return null.
        return null;
    }

    /**
     * Turns each TCI result into events. Results of other types are ignored, and single-node
     * headroom results can be dropped before any event is made.
     */
    @Override
    public List<Event> invokeResultActions(long clusterId, List<ContentionAnalysisResult> analysisResults) {

        // For each threshold result, raise an event.
        List<Event> eventList = new ArrayList<Event>();
        // The core result, its result type and, for TCI results, its policy type are dereferenced
        // without null checks, so each input must carry them, as results from the conversion above
        // do.
        for (ContentionAnalysisResult analysisResult : analysisResults) {
            // Ensure that the analysis result was actually a TCI result.
            if (analysisResult.getCoreResult().getResultType().equals(AnalysisThresholdResult.ResultType.TCI)) {
                // PCU Single Node Policy: if there are no workloads and/or no statistics
                // associated with any workload on a node, then drop it.
                if (analysisResult.getCoreResult().getTciPolicyType().equals(TCIPolicyType
                        .TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY)) {
                    // Uses the first workload object's node. For converted results, that is the
                    // first threshold result in the group, not necessarily the primary one, and an
                    // empty workload list would throw here.
                    IpcTopologyNode node = analysisResult.getCoreResult()
                            .getContendingInfo().getWorkLoadObjects().get(0).getElementResource().getTopologyNode();
                    // Workloads for the node are fetched with false and an empty derived-style
                    // array; the returned set must be non-null, since isEmpty is called on it
                    // directly.
                    Set<QosVolumeWorkload> volSet = qosVolumeWorkloadService.getQosVolumeWorkloadsByNode(node
                            .getObjId(), false, new Volume.DerivedVolumeStyle[] {});
                    if (volSet.isEmpty()) {
                        LOG.info("TCI Analysis dropping Event for PCU Single Node Policy due to no workloads");
                        continue;
                    } else {
                        // Workloads without a volume ID are left out, and the set makes a volume
                        // shared by several workloads appear once in the query.
                        Set<Long> volumeIds = new HashSet<Long>();
                        for (QosVolumeWorkload vol : volSet) {
                            if (vol.getVolumeId() != null) {
                                volumeIds.add(vol.getVolumeId());
                            }
                        }
                        // Samples are fetched over the core result's start and end time, which the
                        // conversion sets to the same instant.
                        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> stats = qosVolumeWorkloadStatService
                                .getPerformanceSamplesByVolumeIds(
                                        clusterId, volumeIds, analysisResult.getCoreResult().getStartTime(),
                                        analysisResult.getCoreResult().getEndTime(), new
                                        QosVolumeWorkloadStatisticType[] {});
                        // A null or empty map drops the event without logging, unlike the other
                        // two drop cases.
                        if (stats == null || stats.isEmpty()) {
                            continue;
                        }
                        // found becomes true if any volume has at least one sample; the loop does
                        // not break, so it checks every entry, but the outcome is the same.
                        boolean found = false;
                        for (Map.Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> e : stats.entrySet()) {
                            if (e.getValue() != null && !e.getValue().isEmpty()) {
                                found = true;
                            }
                        }
                        if (!found) {
                            LOG.info("TCI Analysis dropping Event for PCU Single Node Policy due to no statistics for "
                                    + "workloads");
                            continue;
                        }
                    }
                }

                // Storage-efficiency results go to the volume event helper; every other TCI
                // policy, including a single-node headroom result that passed the filter, goes to
                // the base helper.
                if (analysisResult.getCoreResult().getTciPolicyType().equals(TCIPolicyType
                        .TCI_VOLUME_STORAGE_EFFICIENCY_POLICY)) {
                    eventList.addAll(tciVolumeAnalysisEventHelper.createEvent(analysisResult));
                } else {
                    eventList.addAll(tciAnalysisEventHelper.createEvent(analysisResult));
                }
            }
        }
        return eventList;
    }

    /**
     * Does nothing; all collaborators arrive through the setters instead.
     */
    @Override
    public void init() {
        // TODO Not implemented yet
    }

    /**
     * Does nothing; the class holds no per-cluster state, only injected collaborators.
     */
    @Override
    public void clear(long time, long clusterId) {
        // TODO Not implemented yet
    }

    /**
     * Sets the node sub-analysis.
     * 
     * @param tciNodeAnalysis a TCINodeAnalysis object
     */
    @Autowired
    public void setTCINodeAnalysis(TCINodeAnalysis tciNodeAnalysis) {
        // Spring injects this and the other collaborators through these setters after
        // construction, and the monitoring, root-cause and action paths dereference them without
        // null checks.
        this.tciNodeAnalysis = tciNodeAnalysis;
    }

    /**
     * Sets the aggregate sub-analysis.
     * 
     * @param tciAggregateAnalysis a TCIAggregateAnalysis object
     */
    @Autowired
    public void setTCIAggregateAnalysis(TCIAggregateAnalysis tciAggregateAnalysis) {
        this.tciAggregateAnalysis = tciAggregateAnalysis;
    }

    @Autowired
    public void setTciVolumeAnalysis(TCIVolumeAnalysis tciVolumeAnalysis) {
        this.tciVolumeAnalysis = tciVolumeAnalysis;
    }

    @Autowired
    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }

    /**
     * The qualifier selects the bean named baseTciEventHelper, which serves every TCI policy
     * except volume storage efficiency.
     */
    @Autowired
    public void setTciAnalysisEventHelper(@Qualifier("baseTciEventHelper") TCIAnalysisEventHelper tciAnalysisEventHelper) {
        this.tciAnalysisEventHelper = tciAnalysisEventHelper;
    }

    /**
     * Selected by bean name and used only for TCI_VOLUME_STORAGE_EFFICIENCY_POLICY results.
     */
    @Autowired
    public void setTciVolumeAnalysisEventHelper(@Qualifier("tciVolumeAnalysisEventHelper") TCIVolumeAnalysisEventHelper
            tciVolumeAnalysisEventHelper) {
        this.tciVolumeAnalysisEventHelper = tciVolumeAnalysisEventHelper;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    /**
     * Used only by the single-node headroom filter in invokeResultActions, to find the workloads
     * on a node.
     */
    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    /**
     * Used only by the single-node headroom filter, to check whether the node's volumes have any
     * samples in the result's time window.
     */
    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

}
