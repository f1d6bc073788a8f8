/*
 * Runs one static-threshold pass for a cluster at one instant. Samples for fourteen element kinds,
 * from QoS workloads and aggregates through LIFs and ports, are fed one kind at a time into
 * StaticAnalysis through monitor. collectionComplete then yields the threshold results, which are
 * wrapped as analysis objects for the root-cause action. Events are raised and notified only when
 * persisting is requested.
 */
package com.soltevo.ipc.mbean.analysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.staticanalysis.StaticAnalysis;
import com.soltevo.ipc.analyses.util.AnalysisProcessUtils;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.mbean.helper.StatisticsHelper;
import com.soltevo.ipc.services.notification.service.INotificationService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StaticEventAnalysis {

    @Autowired
    private StaticAnalysis staticAnalysis;
    @Autowired
    private StatisticsHelper statisticsHelper;
    @Autowired
    private INotificationService notificationService;

    /**
     * time is in epoch milliseconds, since each sample query receives new Date(time). The
     * threshold results are returned whether or not persistResults is set.
     */
    public List<List<AnalysisThresholdResult>> runStaticAnalysis(long time, long clusterId, boolean persistResults) {
        List<List<AnalysisThresholdResult>> staticThresholdResults = Lists.newArrayList();

        // Each query builds its own Date from the same time value, so all fourteen kinds are
        // sampled for one instant.
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getQosVolumeWorkloadSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getAggregateSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getNodeSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getLunSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getQosLunWorkloadSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getNamespaceSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getClusterSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getVserverSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getNetworkLifSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getIscsiLifSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getFcpLifSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getNvmfFcLifSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getFcpPortSamples(clusterId, new Date(time)));
        staticAnalysis.monitor(time, clusterId, statisticsHelper.getNicPortSamples(clusterId, new Date(time)));

        // Called only after every monitor call above. Its result is both this method's return
        // value and the input to createAnalysisObjects.
        staticThresholdResults = staticAnalysis.collectionComplete(time, clusterId);
        List<AnalysisObject> analysisObjects = AnalysisProcessUtils.createAnalysisObjects(time, staticThresholdResults);
        List<ContentionAnalysisResult> rootCauseActionResult = staticAnalysis.rootCauseAction(time, clusterId, analysisObjects);
        // When persistResults is false, the root-cause action still runs, but no events are
        // created and no notifications are sent.
        if (persistResults) {
            List<Event> eventList = staticAnalysis.invokeResultActions(clusterId, rootCauseActionResult);
            notificationService.processEventNotification(eventList, true);
        }
        return staticThresholdResults;
    }
}
