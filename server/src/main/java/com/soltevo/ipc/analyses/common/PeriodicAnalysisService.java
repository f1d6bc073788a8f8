package com.soltevo.ipc.analyses.common;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.remediation.IRemediationAnalysis;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.event.service.IEventRemediationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.notification.service.INotificationService;
import com.soltevo.ocum.event.service.IPerformanceEventService;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Runs the periodic analyses in three phases.
 * 
 * Phase 1 - Poll for threshold violations. Handles the collection of threshold data and determines whether to take action.
 * Phase 2 - Root Cause Analysis. Determine the cause of the event if an action is necessary. Has direct access to thresholds from the phase 1 analysis.
 * Phase 3 - Remediation. Invoke the result actions, mark old events obsolete, analyze remediations and send notifications.
 */
@Service
public class PeriodicAnalysisService {

    private static final Logger LOG = LoggerFactory.getLogger(PeriodicAnalysisService.class);
    /**
     * One hour in milliseconds (3,600,000), subtracted from the analysis time to get the
     * obsolescence cutoff.
     */
    public static final long OBSOLETE_TIME_BUFFER = TimeUnit.HOURS.toMillis(1);

    @Autowired private IPeriodicAnalysis capacityImbalanceAnalysis;
    @Autowired private IPerformanceEventService perfEventService;

    @Autowired private IEventService eventService;
    @Autowired private IRemediationAnalysis remediationAnalysis;
    @Autowired private IEventRemediationService eventRemediationService;
    @Autowired private INotificationService notificationService;

    /**
     * Initializes the capacity imbalance analysis.
     */
    public void initAnalyses() {
        capacityImbalanceAnalysis.init();
    }

    /* Provides a single point of entry that runs all analysis phases in order. */
    public void runAllAnalyses(long time) {
        LOG.info("Running PeriodicAnalysisService for {}", new Date(time));

        // Each phase is timed with its own StopWatch.
        List<List<AnalysisThresholdResult>> p1Results = phase1Analyses(time);
        // Phase 2 takes the phase 1 thresholds directly, so phases must run in this order with the
        // same time.
        List<ContentionAnalysisResult> p2Results = phase2Analyses(time, p1Results);
        phase3Analyses(time, p2Results);
    }

    /**
     * Phase 1 of analysis. Right now there's only one analysis.
     */
    public List<List<AnalysisThresholdResult>> phase1Analyses(long time) {
        StopWatch capImPhase1StopWatch = new StopWatch().withCategory("opm.Analysis")
            .withTag("opm.time:%s.capacityImbalanceAnalysisPhase1", new Object[] { new Date(time) })
            .start();

        List<List<AnalysisThresholdResult>> thresholdResultList = capacityImbalanceAnalysis.monitor(time);

        capImPhase1StopWatch.stopAndLog();

        return thresholdResultList;
    }

    public List<ContentionAnalysisResult> phase2Analyses(long time, List<List<AnalysisThresholdResult>> thresholdResults) {
        StopWatch capImPhase2StopWatch = new StopWatch().withCategory("opm.Analysis")
            .withTag("opm.time:%s.capacityImbalanceAnalysisPhase2", new Object[] { new Date(time) })
            .start();

        List<ContentionAnalysisResult> caResults = capacityImbalanceAnalysis.rootCauseAction(time, thresholdResults);

        capImPhase2StopWatch.stopAndLog();

        return caResults;
    }

    /**
     * Returns every event from the result actions, including those not passed on to remediation or
     * notification.
     */
    public List<Event> phase3Analyses(long time, List<ContentionAnalysisResult> analysisResults) {
        StopWatch capImPhase3StopWatch = new StopWatch().withCategory("opm.Analysis")
            .withTag("opm.time:%s.capacityImbalanceAnalysisPhase3", new Object[] { new Date(time) })
            .start();

        // Only this call is timed; obsolescence, remediation and notification fall outside the
        // phase 3 stopwatch.
        List<Event> eventList = capacityImbalanceAnalysis.invokeResultActions(analysisResults);

        capImPhase3StopWatch.stopAndLog();

        /* Wrap up obsolescence. */
        perfEventService.updateCapacityImbalanceEventsToObsolete(time - OBSOLETE_TIME_BUFFER);

        // Only events whose occurrence is the start of a continuous event
        // (isStartOfContinuousEvent returns non-zero) go on to remediation and notification, so a
        // condition that keeps recurring is remediated and notified once rather than on every run.
        List<Event> startOfContinuousEvents = eventList.stream()
            .filter(e -> eventService.isStartOfContinuousEvent(e.getOccurrence()) != 0L)
            .collect(Collectors.toList());

        // Remediations are analyzed and persisted before notifications are sent.
        List<EventRemediation> remediations = remediationAnalysis.analyzePerformanceEvents(startOfContinuousEvents);
        eventRemediationService.persistEventRemediation(remediations);

        /* Send notifications... */
        notificationService.processEventNotification(startOfContinuousEvents, false);
        return eventList;
    }

}
