/*
 * Produces capacity-imbalance events, one per analysis result, with each workload as a
 * participant. A participant's role is TRIGGER or UNKNOWN depending on its trigger state, and no
 * warning event is built. Continuity takes the first occurrence of the same type, cluster, policy
 * and level in the capacity impact area whose last-observed time falls in the day plus buffer
 * before this start, without comparing participants. After the base createEvent runs, each event
 * gets its per-participant stats filled in.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.ipc.analyses.common.PeriodicAnalysisService;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.event.service.EventService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.openhft.koloboke.collect.map.hash.HashLongFloatMap;
import net.openhft.koloboke.collect.map.hash.HashObjLongMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CapacityImbalanceEventHelper extends AbstractPolicyBasedEventHelper {
    private static final Logger LOG = LoggerFactory.getLogger(CapacityImbalanceEventHelper.class);

    @Override
    protected EventType getEventType() {
        return EventType.CAPACITY_IMBALANCE;
    }

    /**
     * Returns no warning participants; createNewEvent in this class builds no warning event.
     */
    @Override
    protected Map<EventParticipant, IElement> createWarningEventParticipantsForCriticalEvent(
            Event criticalEvent, HashObjLongMap<EventParticipant> criticalParticipantToThresholdIdMap,
            HashLongFloatMap thresholdIdToWarnMap) {
        return Collections.emptyMap();
    }

    /**
     * Unlike the base version, this skips the policy lookup, the warning event and the
     * addTargetParticipant hook. It returns null on an empty workload list.
     */
    @Override
    protected List<Event> createNewEvent(ContentionAnalysisResult contentionAnalysisResult) {
        List<IpcCoreContentionResults> workloadResults = contentionAnalysisResult.getCoreResult().getContendingInfo().getWorkLoadObjects();
        if (workloadResults == null || workloadResults.isEmpty()) {
            return null;
        }
        EventOccurrence occurrence = createEventOccurrence(contentionAnalysisResult.getCoreResult(), getEventType());
        Map<EventParticipant, IElement> participantMap = Maps.newHashMap();
        for (IpcCoreContentionResults workloadResult : workloadResults) {
            EventParticipant eventParticipant = createEventParticipant(workloadResult);
            eventParticipant.addStats(createEventParticipantStats(workloadResult.getWorkLoadInfo().getStatResults(),
                    workloadResult.getStartTime().getTime()));
            participantMap.put(eventParticipant, workloadResult.getElementResource().getTopologyNode().getElement());
        }
        return Collections.singletonList(new Event(occurrence, null, participantMap));
    }

    @Override
    protected EventParticipant createEventParticipant(IpcCoreContentionResults workloadResult) {
        IElement workload = workloadResult.getElementResource().getTopologyNode().getElement();
        long time = workloadResult.getStartTime().getTime();
        boolean isPrimary = workloadResult.getWorkLoadInfo().isPrimaryThreshold();
        // Only a TRIGGER trigger state maps to the TRIGGER role; every other state maps to
        // UNKNOWN.
        EventParticipant.ThresholdAnalysisRole role = workloadResult.getWorkLoadInfo().getTriggerState() ==
                IpcWorkloadInfo.TriggerState.TRIGGER ? EventParticipant.ThresholdAnalysisRole.TRIGGER
                : EventParticipant.ThresholdAnalysisRole.UNKNOWN;
        return new EventParticipant(-1, -1, workload.getElementType(), workload.getObjId(),
                EventParticipant.ContentionAnalysisRole.OTHER, role, time, -1, isPrimary, -1L,
                workloadResult.getWorkLoadInfo().getActualResourceId());
    }

    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event) {
        EventOccurrence occ = event.getOccurrence();
        // Only a missing policy id stops the search here; an event without participants is still
        // looked up.
        if (occ.getThresholdPolicyId() == null) {
            return null;
        }
        // Minimum lastObservedTime: one day + buffer time
        long startTime = occ.getStartTime() -
                TimeUnit.MINUTES.toMillis(1440L) - PeriodicAnalysisService.OBSOLETE_TIME_BUFFER;
        // Ending one millisecond before the start excludes occurrences last observed at this very
        // start. For a start of 100,000,000 ms, the window runs from 13,600,000 ms minus
        // OBSOLETE_TIME_BUFFER to 99,999,999 ms, since 1440 minutes is 86,400,000 ms.
        long endTime = occ.getStartTime() - 1; // Maximum lastObservedTime

        List<EventOccurrence> occurrences = eventService.getOccurrencesByPolicyAndLastObservedTime(
                    occ.getType(), occ.getClusterId(), occ.getThresholdPolicyId(), occ.getNotificationLevel(),
                    startTime, endTime, EventImpactArea.CAPACITY);
        if (occurrences.isEmpty()) {
            return null;
        }
        // With several candidates, the first one returned by the service is used and the rest are
        // only logged.
        if (occurrences.size() > 1) {
            LOG.warn("Found more than 1 matching occurrences for the given occ ({}): {}", occ, occurrences);
        }
        return occurrences.get(0);
    }

    @Override
    public List<Event> createEvent(ContentionAnalysisResult analysisResult) {
        List<Event> events = super.createEvent(analysisResult);
        // Stats are filled only after the base createEvent has passed each event through the
        // performance event service, on the instances that service returned.
        events.forEach(e -> e.setParticipantStatsByParticipant(EventService.createParticipantStatsByParticipant(e)));
        return events;
    }
}
