/*
 * Checks incoming samples against user-defined and QoS thresholds, then turns the recorded
 * crossings into contention analysis results and events. The shared ThresholdPolicyFilter is the
 * state that links the calls: monitor hands it each batch of samples; collectionComplete takes out
 * the crossings stored for a time and cluster, keeping only groups that have a primary result.
 * rootCauseAction turns each STATIC or QoS group into a ContentionAnalysisResult, looking up every
 * object through the element service. invokeResultActions passes each result to the QoS or static
 * event helper to build events, and clear takes out a time's crossings without reporting them.
 */
package com.soltevo.ipc.analyses.staticanalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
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
import com.soltevo.ipc.analyses.event.QosAnalysisEventHelper;
import com.soltevo.ipc.analyses.event.StaticAnalysisEventHelper;
import com.soltevo.ipc.analyses.staticthreshold.StaticThresholdResult;
import com.soltevo.ipc.analyses.staticthreshold.ThresholdPolicyFilter;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class StaticAnalysis implements IAnalysis {
    /**
     * Holds the threshold crossings between monitor and collectionComplete or clear; this field
     * and the three below are set through the autowired setters at the end of the class.
     */
    private ThresholdPolicyFilter thresholdPolicyFilter;

    private StaticAnalysisEventHelper staticAnalysisEventHelper;
    private QosAnalysisEventHelper qosAnalysisEventHelper;
    private IElementService elementService;

    private static final Logger LOG = LoggerFactory.getLogger(StaticAnalysis.class);

    /**
     * Forwards to the filter's own initialisation; the class keeps no other state of its own to
     * prepare.
     */
    @Override
    public void init() {
        thresholdPolicyFilter.init();
    }

    /**
     * Only records crossings. Returning null means no per-sample results, so callers of monitor
     * have to handle a null list.
     */
    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId, List<Sample<E>> samples) {
        // Check this sample for user-defined and QOS threshold violations
        thresholdPolicyFilter.checkThresholds(time, clusterId, samples);

        // We don't enforce thresholds at the sample level, this will be done in the collection complete
        return null;
    }

    /**
     * Collection complete for static threshold:
     * The triggered thresholds are removed from the threshold filter as a list of lists of
     * threshold results; groups without a primary result are skipped, the rest are returned.
     */
    @Override
    public List<List<AnalysisThresholdResult>> collectionComplete(long time, long clusterId) {
        // The filter's crossings are taken out here as groups of related results, and clear uses
        // the same call to discard them.
        List<List<StaticThresholdResult>> resultList = thresholdPolicyFilter.removeResults(time, clusterId);

        if (resultList.isEmpty()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Static analysis results are empty, which means no user-defined thresholds were crossed at time {} for cluster {}", new Date(time), clusterId);
            }

            // Returns an immutable empty list, so callers can't add to the result of an empty
            // collection.
            return Collections.emptyList();
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("Starting staticAnalysis.collectionComplete() for cluster {} at time {}", clusterId, new Date(time));
        }

        // Sized for every group, though groups that are empty or have no primary result are
        // skipped below.
        List<List<AnalysisThresholdResult>> thresholdResultsList = Lists.newArrayListWithExpectedSize(resultList.size());

        for (List<StaticThresholdResult> results : resultList) {
            if (results.isEmpty()) {
                continue;
            }

            // A group with no result flagged primary is dropped entirely; for example, three
            // non-primary results produce nothing. The primary result is used only for this check.
            StaticThresholdResult primaryResult = StaticAnalysisUtils.findPrimaryResult(results);
            if (primaryResult == null) {
                continue;
            }

            List<AnalysisThresholdResult> analysisResults = Lists.newArrayListWithExpectedSize(results.size());
            for (StaticThresholdResult result : results) {
                // Used only in the log text below: any type other than QOS, STATIC included, is
                // logged as User-defined.
                String resultType = (result.getResultType() == AnalysisThresholdResult.ResultType.QOS) ? "QoS" : "User-defined";

                LOG.debug("{} threshold for objectType={} with objectId={} on cluster {} has exceeded a {} level at time {}. " +
                                "Detailed information is as follows: Policy Id={}, Threshold Id={}, isCombinationPolicy={}, isPrimaryObject={} " +
                                "StatType={}, Current value={}, Threshold value={}, Summarized Threshold level={}",
                        resultType, result.getObjectType(), result.getObjectId(), clusterId, result.getThresholdLevel(), new Date(result.getTime()),
                        result.getPolicyId(), result.getThresholdId(), result.isCombinationPolicy(), result.isPrimary(), result.getStatType(),
                        result.getCurrentValue(), result.getThreshold(), result.getSummarizedThresholdLevel());

                // Stored as its supertype; rootCauseAction casts these entries back to
                // StaticThresholdResult.
                analysisResults.add(result);
            }

            thresholdResultsList.add(analysisResults);
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("Completed staticAnalysis.collectionComplete() for cluster {} at time {}", clusterId, new Date(time));
        }

        return thresholdResultsList;
    }

    @Override
    public List<ContentionAnalysisResult> rootCauseAction(long time, long clusterId, List<AnalysisObject> analysisObjects) {
        // A null or empty input gives an immutable empty list.
        if (analysisObjects == null || analysisObjects.isEmpty()) {
            return Collections.emptyList();
        }

        List<ContentionAnalysisResult> contentionAnalysisResultList = Lists.newArrayList();

        for (AnalysisObject analysisObj : analysisObjects) {
            List<List<AnalysisThresholdResult>> thresholdResultList = analysisObj.getAnalysisResults();

            if (thresholdResultList == null || thresholdResultList.isEmpty()) {
                continue;
            }

            for (List<AnalysisThresholdResult> listOfResults : thresholdResultList) {
                if (listOfResults.isEmpty()) {
                    continue;
                }

                // The first entry's type decides for the whole group; groups produced by other
                // analyses are skipped here.
                AnalysisThresholdResult.ResultType resultType = listOfResults.get(0).getResultType();
                if (resultType != AnalysisThresholdResult.ResultType.STATIC && resultType != AnalysisThresholdResult.ResultType.QOS) {
                    continue;
                }

                List<StaticThresholdResult> staticThresholdResults = Lists.newArrayListWithExpectedSize(listOfResults.size());

                for (AnalysisThresholdResult result : listOfResults) {
                    if (!(result instanceof StaticThresholdResult)) {
                        LOG.debug("Found non-static threshold result in a static analysis results list: {}", result);
                        // One entry of another class discards the whole group, not just that
                        // entry, because the list is cleared before leaving the loop.
                        staticThresholdResults.clear();
                        break;
                    }

                    staticThresholdResults.add((StaticThresholdResult)result);
                }

                if (!staticThresholdResults.isEmpty()) {
                    // One ContentionAnalysisResult is produced per group, not per threshold
                    // result.
                    ContentionAnalysisResult contentionAnalysisResult = staticThresholdResultsToContentionAnalysisResult(staticThresholdResults);

                    // Null indicates an error during the transform
                    if (contentionAnalysisResult != null) {
                        contentionAnalysisResultList.add(contentionAnalysisResult);
                    }
                }
            }
        }

        return contentionAnalysisResultList;
    }

    @Override
    public List<Event> invokeResultActions(long clusterId, List<ContentionAnalysisResult> analysisResults) {
        LOG.debug("Starting staticAnalysis.invokeResultActions() for cluster {}", clusterId);

        List<Event> events = Lists.newArrayList();
        // Unlike rootCauseAction, an empty input gives a new mutable list.
        if (analysisResults == null || analysisResults.isEmpty()) {
            return events;
        }

        for(ContentionAnalysisResult analysisResult : analysisResults) {
            // QoS is checked first and skips the rest. Results of any type other than QOS or
            // STATIC produce no events. getCoreResult is always set by the conversion below.
            if (analysisResult.getCoreResult().getResultType() == AnalysisThresholdResult.ResultType.QOS) {
                events.addAll(qosAnalysisEventHelper.createEvent(analysisResult));
                continue;
            }

            if (analysisResult.getCoreResult().getResultType().equals(AnalysisThresholdResult.ResultType.STATIC)) {
                events.addAll(staticAnalysisEventHelper.createEvent(analysisResult));
            }
        }

        if (!events.isEmpty()) {
            LOG.info("Static Events: {} new incidents have been generated for cluster {}", events.size(), clusterId);
        }

        LOG.debug("Completed staticAnalysis.invokeResultActions() for cluster {}", clusterId);

        return events;
    }

    /**
     * Turns one group into one result: each threshold result becomes a workload entry, and the
     * core result carries the policy, notification level and type of the first entry. Returns null
     * for an empty list, or when any object is not found by the element service, which drops the
     * whole group.
     */
    private ContentionAnalysisResult staticThresholdResultsToContentionAnalysisResult(List<StaticThresholdResult> staticThresholdResults) {
        if (staticThresholdResults == null || staticThresholdResults.isEmpty()) {
            return null;
        }

        // Every entry uses the first result's timestamp as both its start and end time.
        Date time = new Date(staticThresholdResults.get(0).getTime());

        IpcContendingInfo   contendingInfo = new IpcContendingInfo();
        StaticThresholdResult primaryResult = null;

        for(StaticThresholdResult thresholdResult : staticThresholdResults) {

            // Each object is looked up once per result, so a group of N results makes N element
            // service calls before any result is built.
            IElement element = elementService.getElement(thresholdResult.getObjectType(), thresholdResult.getObjectId());
            if (element == null) {
                return null;
            }

            // After the loop this holds the last result of the group, not the one flagged primary.
            // The type copied from it below is replaced by the first result's type two lines
            // later.
            primaryResult = thresholdResult;

            IpcStatResults statResult = new IpcStatResults(thresholdResult.getStatType());
            statResult.setCurrentStatisticValue(thresholdResult.getCurrentValue());
            statResult.setUpperThreshold(thresholdResult.getThreshold());
            // Only the current value and the upper threshold are filled in; the dynamic state is
            // left UNKNOWN.
            statResult.setDynState(ContentionAnalysisThresholdState.UNKNOWN);

            IpcCoreContentionResults workload = new IpcCoreContentionResults(
                new IpcContentionAnalysisResource(new IpcTopologyNode(element)), time, time, new IpcContentionAnalysisTrend()
            );

            IpcWorkloadInfo workloadInfo = new IpcWorkloadInfo();
            workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
            // The primary flag travels with each workload entry, so the event helpers can tell
            // which object in the group was primary.
            workloadInfo.setPrimaryThreshold(thresholdResult.isPrimary());
            workloadInfo.setThresholdId(thresholdResult.getThresholdId());
            workloadInfo.addStatResults(statResult);
            workload.setWorkLoadInfo(workloadInfo);

            contendingInfo.addWorkLoadObject(workload);
        }

        StaticThresholdResult firstThresholdResult = staticThresholdResults.get(0);

        // The core result has no resource of its own; the affected objects appear only as
        // workloads in its contending info.
        IpcCoreContentionResults coreResult = new IpcCoreContentionResults(null, time, time, new IpcContentionAnalysisTrend());
        coreResult.setResultType(primaryResult.getResultType());
        coreResult.setContendingInfo(contendingInfo);
        coreResult.setThresholdPolicyId(firstThresholdResult.getPolicyId());
        coreResult.setNotificationLevel(firstThresholdResult.getSummarizedThresholdLevel());
        coreResult.setResultType(firstThresholdResult.getResultType());

        ContentionAnalysisResult analysisResult = new ContentionAnalysisResult();
        analysisResult.setCoreResult(coreResult);
        analysisResult.setResultCode(IpcContentionAnalysisResultCode.SUCCESS);
        // Every converted group is reported as SUCCESS with the VICTIMS_ONLY conclusion.
        analysisResult.setConclusion(ContentionAnalysisConclusion.VICTIMS_ONLY);

        return analysisResult;
    }

    @Override
    public void clear(long time, long clusterId) {
        // Same removal as collectionComplete, with the returned groups ignored.
        thresholdPolicyFilter.removeResults(time, clusterId);
    }

    @Override
    public <E extends Enum<E>> List<Sample<E>> generateStatistics(long time, long clusterId) {
        // Static analysis does not generate any statistics
        return new ArrayList<>();
    }

    /**
     * Setter injection; all four setters are needed before init or monitor is called, or those
     * calls fail on a null field.
     */
    @Autowired
    public void setThresholdPolicyFilter(ThresholdPolicyFilter thresholdPolicyFilter) {
        this.thresholdPolicyFilter = thresholdPolicyFilter;
    }

    @Autowired
    public void setStaticAnalysisEventHelper(@Qualifier("staticAnalysisEventHelper") StaticAnalysisEventHelper staticAnalysisEventHelper) {
        this.staticAnalysisEventHelper = staticAnalysisEventHelper;
    }

    @Autowired
    public void setQosAnalysisEventHelper(@Qualifier("qosAnalysisEventHelper") QosAnalysisEventHelper qosAnalysisEventHelper) {
        this.qosAnalysisEventHelper = qosAnalysisEventHelper;
    }

    @Autowired
    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }
}
