/*
 * Turns a contention analysis result into events. The main event has every contending workload as
 * a participant. When that event is critical and its active threshold policy holds a warning
 * threshold, a warning event built by the subclass is placed ahead of it in the list. The
 * continuity lookup reads earlier occurrences of the same type, cluster, policy and level by
 * last-observed time, then takes one whose participants match by element and primary flag.
 * Subclasses supply the event type and the warning participants. The policy and element services
 * arrive through the setters and must be set before events are built.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.util.List;
import java.util.Map;

import net.openhft.koloboke.collect.map.hash.HashLongFloatMap;
import net.openhft.koloboke.collect.map.hash.HashLongFloatMaps;
import net.openhft.koloboke.collect.map.hash.HashObjLongMap;
import net.openhft.koloboke.collect.map.hash.HashObjLongMaps;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Event basic contents: occurrence type will be determined by the implementation classes.
 * This class handles the creation of critical events and warning events where both should have same set of
 * participants but different scores.
 *
 */
public abstract class AbstractPolicyBasedEventHelper extends AnalysisEventHelper<ContentionAnalysisResult> {
    /**
     * Read twice for a critical occurrence: once to decide whether a warning event is needed, and
     * again to collect the warning threshold values.
     */
    protected IThresholdPolicyService thresholdPolicyService;
    /**
     * Resolves the cluster of the first workload, which becomes the cluster of the occurrence.
     */
    protected IElementService elementService;

    /**
     * @return occurrence type used in creating occurrence when new occurrence is needed.
     */
    protected abstract EventType getEventType();

    /**
     * @param criticalEvent the critical event whose participant is the information source for warning event participant
     * @param criticalParticipantToThresholdIdMap key of the map is critical participant, value is corresponding warning
     * threshold ID.
     * @param thresholdIdToWarnMap key: warning threshold, value: corresponding warning threshold value
     */
    protected abstract Map<EventParticipant, IElement> createWarningEventParticipantsForCriticalEvent(Event criticalEvent,
            HashObjLongMap<EventParticipant> criticalParticipantToThresholdIdMap,
            HashLongFloatMap thresholdIdToWarnMap);

    /**
     * Returns null when there are no workload results, which createEvent turns into an empty list.
     * Otherwise it returns the main event, preceded by a warning event when isWarningEventNeeded
     * yields a threshold id.
     */
    @Override
    protected List<Event> createNewEvent(ContentionAnalysisResult contentionAnalysisResult) {
        List<IpcCoreContentionResults> workloadResults = contentionAnalysisResult.getCoreResult().getContendingInfo().getWorkLoadObjects();
        if (workloadResults == null || workloadResults.isEmpty()) {
            return null;
        }
        // The workload list is non-empty here, and createEventOccurrence reads its first entry for
        // the cluster.
        EventOccurrence occurrence = createEventOccurrence(contentionAnalysisResult.getCoreResult(), getEventType());
        // Non-null only for a critical occurrence whose active policy has a WARNING threshold.
        // That one id is then recorded for every participant.
        Long warningThresholdId = isWarningEventNeeded(occurrence);
        final HashObjLongMap<EventParticipant> participantToThresholdIdMap;
        participantToThresholdIdMap = HashObjLongMaps.newMutableMap();
        Map<EventParticipant, IElement> participantMap = Maps.newHashMap();
        for (IpcCoreContentionResults workloadResult : workloadResults) {
            EventParticipant eventParticipant = createEventParticipant(workloadResult);
            eventParticipant.addStats(createEventParticipantStats(workloadResult.getWorkLoadInfo().getStatResults(),
                    workloadResult.getStartTime().getTime()));
            // The element stored as the value is what doParticipantsMatch later compares, together
            // with the participant's primary flag.
            participantMap.put(eventParticipant, workloadResult.getElementResource().getTopologyNode().getElement());
            if (warningThresholdId != null) {
                participantToThresholdIdMap.put(eventParticipant, warningThresholdId);
            }
        }
        // Hook that runs after the workload participants are in the map and before the event is
        // built, so an added target participant becomes part of the event.
        addTargetParticipant(contentionAnalysisResult, participantMap);
        Event event = new Event(occurrence, null, participantMap);
        final List<Event> events = Lists.newArrayList();
        events.add(event);
        if (warningThresholdId != null) {
            Event warningEvent = createWarningEventForCriticalEvent(event, participantToThresholdIdMap);
            // Inserting at index 0 makes createEvent look up and persist the warning event before
            // the critical one.
            events.add(0, warningEvent);
        }
        return events;
    }

    protected void addTargetParticipant(ContentionAnalysisResult contentionAnalysisResult,
            Map<EventParticipant, IElement> participantMap) {
        // Do nothing by default
    }

    /**
     * Despite its name, this returns the id of the first WARNING threshold in the active policy,
     * or null. Null comes back for any non-critical level, for a missing policy, for an empty
     * policy, or when no threshold is WARNING.
     */
    private Long isWarningEventNeeded(EventOccurrence occurrence) {
        if (occurrence.getNotificationLevel() == Notification.Level.CRITICAL) {
            ThresholdPolicy policy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(
                    occurrence.getThresholdPolicyId());
            if (policy != null && !policy.getThresholds().isEmpty()) {
                return getWarningThresholdIDFromPolicy(policy);
            }
        }
        return null;
    }

    /**
     * The first WARNING threshold in the policy's iteration order wins; any later ones are
     * ignored.
     */
    private Long getWarningThresholdIDFromPolicy(ThresholdPolicy policy) {
        for (Threshold threshold : policy.getThresholds()) {
            if (threshold.getSeverityLevel().equals(Notification.Level.WARNING)) {
                return threshold.getId();
            }
        }
        return null;
    }

    /**
     * The warning occurrence copies cluster, start time and policy id from the critical one, with
     * id and target id -1, target UNKNOWN and level WARNING. The policy is fetched again, and the
     * severity value of each WARNING threshold is keyed by threshold id before the subclass builds
     * the participants.
     */
    protected Event createWarningEventForCriticalEvent(Event criticalEvent,
            HashObjLongMap<EventParticipant> criticalParticipantToThresholdIdMap) {
        EventOccurrence criticalOccurrence = criticalEvent.getOccurrence();
        EventOccurrence warnOccurrence = new EventOccurrence(-1, getEventType(), EventTargetType.UNKNOWN,
                -1, criticalOccurrence.getClusterId(), criticalOccurrence.getStartTime(),
                Notification.Level.WARNING, criticalOccurrence.getThresholdPolicyId());
        final HashLongFloatMap thresholdIdToWarnMap = HashLongFloatMaps.newMutableMap();
        ThresholdPolicy policy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(
                criticalOccurrence.getThresholdPolicyId());
        for (Threshold threshold : policy.getThresholds()) {
            if (threshold.getSeverityLevel().equals(Notification.Level.WARNING)) {
                thresholdIdToWarnMap.put(threshold.getId(), threshold.getSeverityValue());
            }
        }
        Map<EventParticipant, IElement> warnParticipantMap;
        warnParticipantMap = createWarningEventParticipantsForCriticalEvent(criticalEvent, criticalParticipantToThresholdIdMap,
                thresholdIdToWarnMap);
        return new Event(warnOccurrence, null, warnParticipantMap);
    }

    /**
     * Builds a participant for one workload with role TRIGGER and contention role OTHER. It
     * carries the workload start time, the primary-threshold flag and the actual resource id, with
     * the remaining numeric arguments passed as -1.
     */
    protected EventParticipant createEventParticipant(IpcCoreContentionResults workloadResult) {
        IElement workload = workloadResult.getElementResource().getTopologyNode().getElement();
        long time = workloadResult.getStartTime().getTime();
        boolean isPrimary = workloadResult.getWorkLoadInfo().isPrimaryThreshold();
        return new EventParticipant(-1, -1, workload.getElementType(), workload.getObjId(),
                EventParticipant.ContentionAnalysisRole.OTHER,
                EventParticipant.ThresholdAnalysisRole.TRIGGER, time, -1, isPrimary, -1L,
                workloadResult.getWorkLoadInfo().getActualResourceId());
    }

    /**
     * Searches for an earlier occurrence of the same type, cluster, policy and level whose
     * lastObservedTime lies between the continuity start time and this start (one raised at this
     * very sample time, whose samples a later poll had analysed again, is the same crossing), then
     * picks one with matching participants.
     */
    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event) {
        EventOccurrence occ = event.getOccurrence();
        if (occ.getThresholdPolicyId() == null || event.getParticipants().isEmpty()) {
            return null;
        }
        // The lower bound of the search window comes from the event service, based on this
        // occurrence's start time.
        long startTime = eventService.getLastContinuousOccurrenceTime(occ.getStartTime());
        long endTime = occ.getStartTime(); // Maximum lastObservedTime
        List<EventOccurrence> occurrences = eventService.getOccurrencesByPolicyAndLastObservedTime(
                occ.getType(), occ.getClusterId(), occ.getThresholdPolicyId(), occ.getNotificationLevel(),
                startTime, endTime);
        if (occurrences.isEmpty()) {
            return null;
        }
        return findContinuousEventOccurrence(event, startTime, endTime, occurrences);
    }

    /**
     * Indexes the candidates by id and loads all their participants in one service call. It
     * returns the first candidate, in the order the participant map is iterated, whose
     * participants match the event's; it returns null if none matches.
     */
    protected EventOccurrence findContinuousEventOccurrence(Event event, long startTime,
            long endTime, List<EventOccurrence> occurrences) {
        Map<Long, EventOccurrence> occMap = Maps.newHashMapWithExpectedSize(occurrences.size());
        for (EventOccurrence o : occurrences) {
            occMap.put(o.getId(), o);
        }
        // Load the participants of the queried occurrences
        Map<Long, Map<EventParticipant, IElement>> participantMap = eventService.getParticipantsByOccurrenceList(
                Lists.newArrayList(occMap.keySet()));
        Map<EventParticipant, IElement> eventParticpants = event.getParticipants();
        for (Map.Entry<Long, Map<EventParticipant, IElement>> entry : participantMap.entrySet()) {
            if (doParticipantsMatch(eventParticpants, entry.getValue())) {
                return occMap.get(entry.getKey());
            }
        }
        return null;
    }

    /**
     * Anything that doesn't needs to be true for a match should not be compared.
     * Anything that needs to be treated as keys and need to exist in both groups should be compared.
     */
    protected static boolean doParticipantsMatch(Map<EventParticipant, IElement> map1,
            Map<EventParticipant, IElement> map2) {
        // Matching needs equal sizes, and each entry of map1 needs some entry of map2 with the
        // same element objId, the same element type and the same primary flag. A map2 entry may
        // serve several map1 entries. For example, map1 with two entries for element 7, both
        // primary, matches map2 with {element 7 primary, element 9 primary}, because both map1
        // entries find element 7.
        if (map1.size() != map2.size()) {
            return false;
        }
        if (map1.isEmpty()) { // Equal size so only need to check that either of them is empty.
            return true;
        }
        for (Map.Entry<EventParticipant, IElement> entry1 : map1.entrySet()) {
            EventParticipant participant1 = entry1.getKey();
            IElement element1 = entry1.getValue();
            boolean isFound = false;
            for (Map.Entry<EventParticipant, IElement> entry2 : map2.entrySet()) {
                EventParticipant participant2 = entry2.getKey();
                IElement element2 = entry2.getValue();
                if (element1.getObjId() == element2.getObjId() &&
                        element1.getElementType() == element2.getElementType() &&
                        participant1.isPrimaryThreshold() == participant2.isPrimaryThreshold()) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected long getAnalysisTime(ContentionAnalysisResult contentionAnalysisResult) {
        return contentionAnalysisResult.getCoreResult().getStartTime().getTime();
    }

    @Override
    protected EventKey getEventKey(ContentionAnalysisResult contentionAnalysisResult) {
        return null;
    }

    /**
     * The cluster comes from the first workload only, while the policy id, notification level and
     * start time come from the core result. The occurrence id and target id are -1 and the target
     * type is UNKNOWN.
     */
    protected EventOccurrence createEventOccurrence(IpcCoreContentionResults coreResult, EventType eventType) {
        IElement workload = coreResult.getContendingInfo().getWorkLoadObjects().get(0).getElementResource().getTopologyNode().getElement();
        Long clusterId = elementService.getClusterIdFromElementTypeAndObjId(workload.getElementType(), workload.getObjId());
        long policyId = coreResult.getThresholdPolicyId();
        Notification.Level level = coreResult.getNotificationLevel();
        return new EventOccurrence(-1, eventType, EventTargetType.UNKNOWN,
                -1, clusterId, coreResult.getStartTime().getTime(), level, policyId);
    }

    /**
     * Copies each stat result into one participant stat, all stamped with the same time. The
     * average and linear trend are left null, the dynamic state is UNKNOWN and the participant id
     * is -1. An empty input gives an empty list.
     */
    protected static List<EventParticipantStats> createEventParticipantStats(
            List<IpcStatResults> statResultList, long time) {
        final List<EventParticipantStats> statsList = Lists.newArrayList();
        for (IpcStatResults statResult : statResultList) {
            EventParticipantStats eventParticipantStats = new EventParticipantStats();
            eventParticipantStats.setAbsChangeStatisticValue(statResult.getAbsChangeStatisticValue());
            eventParticipantStats.setAvgStatisticValue(null);
            eventParticipantStats.setCurrentStatisticValue(statResult.getCurrentStatisticValue());
            eventParticipantStats.setDynamicRangeChange(statResult.getDynamicRangeChange());
            eventParticipantStats.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
            eventParticipantStats.setEventParticipantId(-1L);
            eventParticipantStats.setForecastStatisticValue(statResult.getForecastStatisticValue());
            eventParticipantStats.setLinearTrend(null);
            eventParticipantStats.setLowerThreshold(statResult.getLowerThreshold());
            eventParticipantStats.setStatType(statResult.getStatisticName());
            eventParticipantStats.setTime(time);
            eventParticipantStats.setUpperThreshold(statResult.getUpperThreshold());
            statsList.add(eventParticipantStats);
        }
        return statsList;
    }

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

    @Autowired
    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }
}
