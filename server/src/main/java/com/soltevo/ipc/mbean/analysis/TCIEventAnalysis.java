/*
 * Runs the TCI analysis pipeline for one cluster, or for every cluster when the id is zero, and
 * returns the threshold results grouped as lists. For each cluster, the pipeline first monitors
 * four sample sets from StatisticsHelper through TCIAnalysis and wraps any output into analysis
 * objects. It then hands those objects to the sub analyses and root cause, and converts the
 * threshold results into contention analysis results. When asked to persist, it turns those into
 * events and notifications. Nothing is kept between calls beyond the injected services.
 */
package com.soltevo.ipc.mbean.analysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.tcianalysis.TCIAnalysis;
import com.soltevo.ipc.analyses.tcianalysis.TCIThresholdResult;
import com.soltevo.ipc.analyses.util.AnalysisProcessUtils;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.mbean.helper.StatisticsHelper;
import com.soltevo.ipc.services.notification.service.INotificationService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TCIEventAnalysis {

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private TCIAnalysis tciAnalysis;

    @Autowired
    private StatisticsHelper statHelper;

    @Autowired
    private INotificationService notificationService;

    /**
     * Runs TCI analysis sub analyses and root cause and returns the OPM threshold results.
     *
     * @param time
     * @param clusterId
     * @param persistResults
     * @return the threshold results
     */
    public List<List<AnalysisThresholdResult>> runTCIAnalysis(long time, long clusterId, boolean persistResults) {
        // A negative cluster id yields an empty list without calling any service.
        if (clusterId < 0) {
            return Collections.emptyList();
        }
        // Zero selects every cluster, and each cluster's groups are appended to one flat list. Two
        // clusters yielding three groups each give six groups, with no per-cluster boundary in the
        // result.
        if (clusterId == 0) { // all clusters
            Set<Cluster> clusters = clusterService.getClusters();
            // A null cluster set is treated the same as having no clusters.
            if (clusters == null) {
                return Collections.emptyList();
            }
            List<List<AnalysisThresholdResult>> results = Lists.newArrayList();
            for (Cluster cluster : clusters) {
                results.addAll(runTCIAnalysisForACluster(time, cluster.getClusterId(), persistResults));
            }
            return results;
        }
        return runTCIAnalysisForACluster(time, clusterId, persistResults);
    }

    private List<List<AnalysisThresholdResult>> runTCIAnalysisForACluster(long time, long clusterId, boolean persistResults) {
        Date date = new Date(time);
        List<AnalysisObject> analysisObjects = Lists.newArrayList();

        analysisObjects.addAll(tciPhase1(date, clusterId));

        // run the analyses, including any simple analyses and root cause
        List<List<TCIThresholdResult>> thresholdResults = tciAnalysis.subAnalysesRootCauseAction(time, clusterId,
                analysisObjects);

        // The conversion runs on every call, though only the persist branch below consumes its
        // output.
        List<ContentionAnalysisResult> contentionAnalysisResults = tciAnalysis.convertThresholdResultToAnalysisResults(time, clusterId,
                thresholdResults);

        // Result actions produce the events that are passed on for notification, so no events or
        // notifications come from this call when persistResults is false.
        if (persistResults) {
            List<Event> eventList = tciAnalysis.invokeResultActions(clusterId, contentionAnalysisResults);
            notificationService.processEventNotification(eventList, true);
        }

        // Each inner list is copied element by element because Java generics do not let a List of
        // TCIThresholdResult be used as a List of AnalysisThresholdResult. Both group order and
        // element order are kept.
        List<List<AnalysisThresholdResult>> analysisThresholdResults = Lists.newArrayList();
        for (List<TCIThresholdResult> tciResults : thresholdResults) {
            List<AnalysisThresholdResult> analysisResults = Lists.newArrayList();
            for (TCIThresholdResult tciResult : tciResults) {
                analysisResults.add(tciResult);
            }
            analysisThresholdResults.add(analysisResults);
        }

        return analysisThresholdResults;
    }

    /**
     * TCI analysis Phase 1 Monitor, which invokes iterator objects, simple analyses, and thresholds
     *
     * @param date
     * @param clusterId
     * @return the analysis objects, containing the threshold results
     */
    private List<AnalysisObject> tciPhase1(Date date, long clusterId) {
        List<List<AnalysisThresholdResult>> results = Lists.newArrayList();
        // The four sample sets are monitored in a fixed order and every group each call returns is
        // appended. Group order therefore follows node, node headroom, aggregate, then QoS volume
        // workload samples.
        results.addAll(tciAnalysis.monitor(date.getTime(), clusterId, statHelper.getNodeSamples(clusterId, date)));
        results.addAll(tciAnalysis.monitor(date.getTime(), clusterId, statHelper.getNodeHeadroomSamples(clusterId, date)));
        results.addAll(tciAnalysis.monitor(date.getTime(), clusterId, statHelper.getAggregateSamples(clusterId, date)));
        results.addAll(tciAnalysis.monitor(date.getTime(), clusterId, statHelper.getQosVolumeWorkloadSamples(clusterId, date)));

        // When no group was produced at all, object creation is skipped and the sub analyses
        // receive an empty list.
        if (results.isEmpty()) {
            return Collections.emptyList();
        }

        return AnalysisProcessUtils.createAnalysisObjects(date.getTime(), results);
    }
}
