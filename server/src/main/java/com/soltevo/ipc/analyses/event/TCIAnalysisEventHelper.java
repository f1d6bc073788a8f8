/*
 * Turns TCI contention-analysis results into events and decides whether a new event continues an
 * earlier occurrence. Participant and occurrence creation override hooks of the inherited
 * policy-based helper, adding a sub-policy id for three TCI sub-policies and a target participant
 * when a target element exists. findContinuousEventOccurrence(Event) looks up the active policy,
 * derives a look-back window from its first ordered threshold and fetches earlier occurrences in
 * that window. It hands them to the four-argument overload, which keeps each occurrence's
 * latest-started participants and returns the first whose participants match. Being
 * prototype-scoped, each lookup of the bean gets a new instance.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.map.hash.HashLongFloatMap;
import net.openhft.koloboke.collect.map.hash.HashObjLongMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("baseTciEventHelper")
@Scope("prototype")
public class TCIAnalysisEventHelper extends AbstractPolicyBasedEventHelper {

    private static final Logger LOG = LoggerFactory.getLogger(TCIAnalysisEventHelper.class);

    /**
     * Policy types whose participants are built here with a sub-policy id and triggered flag;
     * every other type falls back to the superclass participant.
     */
    private static final Set<TCIPolicyType> TCI_SUB_POLICIES = Sets.newHashSet(TCIPolicyType.TCI_AGGREGATE_FREE_SPACE_POLICY,
            TCIPolicyType.TCI_DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_POLICY,
            TCIPolicyType.TCI_AGGREGATE_UNDER_DISK_RECONSTRUCTION_POLICY);

    @Override
    protected EventType getEventType() {
        return EventType.TCI;
    }

    @Override
    protected EventParticipant createEventParticipant(IpcCoreContentionResults workloadResult) {
        // The policy's name, resolved through TCIPolicyType.getByName, decides whether this result
        // belongs to one of the sub-policies above.
        ThresholdPolicy policy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(workloadResult
                .getThresholdPolicyId());
        TCIPolicyType policyType = TCIPolicyType.getByName(policy.getName());
        if (TCI_SUB_POLICIES.contains(policyType)) {
            IElement workload = workloadResult.getElementResource().getTopologyNode().getElement();
            long time = workloadResult.getStartTime().getTime();
            boolean isPrimary = workloadResult.getWorkLoadInfo().isPrimaryThreshold();
            long policyId = workloadResult.getThresholdPolicyId();
            Boolean isTriggered = workloadResult.isTriggered();
            // A non-positive policy id is stored as a null sub-policy id, which makes
            // createWarningEventParticipantsForCriticalEvent take the warning value from the
            // threshold maps instead of from the critical stat.
            return new EventParticipant(-1L, -1L, workload.getElementType(), workload.getObjId(),
                    EventParticipant.ContentionAnalysisRole.OTHER, EventParticipant.ThresholdAnalysisRole.TRIGGER,
                    time, -1L, isPrimary, -1L, null,
                    policyId <= 0 ? null : policyId, isTriggered);
        }
        return super.createEventParticipant(workloadResult);
    }

    @Override
    protected EventOccurrence createEventOccurrence(IpcCoreContentionResults coreResult,
            EventType eventType) {
        // The cluster id comes from the first contending workload object, so at least one must
        // exist, while the target comes separately from the core result's own element resource.
        IElement workload = coreResult.getContendingInfo().getWorkLoadObjects().get(0)
                .getElementResource()
                .getTopologyNode()
                .getElement();
        Long clusterId = elementService.getClusterIdFromElementTypeAndObjId(workload.getElementType(),
                workload.getObjId());
        long policyId = coreResult.getThresholdPolicyId();
        Notification.Level level = coreResult.getNotificationLevel();
        EventOccurrence eventOccurrence;
        long startTime = coreResult.getStartTime().getTime();
        if (coreResult.getElementResource() != null) {
            IElement target = coreResult.getElementResource().getTopologyNode().getElement();
            EventTargetType ttype = EventUtils.getEventTargetTypeFromElement(target.getName(),
                    target.getElementType());
            eventOccurrence = new EventOccurrence(-1L, eventType, ttype, target.getObjId(), clusterId,
                    startTime, level, policyId);
        } else {
            // No target element: record an unknown target with id -1
            eventOccurrence = new EventOccurrence(-1L, eventType, EventTargetType.UNKNOWN, -1L, clusterId,
                    startTime, level, policyId);
        }
        return eventOccurrence;
    }

    @Override
    protected void addTargetParticipant(ContentionAnalysisResult contentionAnalysisResult,
            Map<EventParticipant, IElement> participantMap) {
        IpcCoreContentionResults target = contentionAnalysisResult.getCoreResult();
        // A result without an element resource adds no target participant; otherwise the
        // participant gets the TARGET role, the UNKNOWN threshold role and false for the primary
        // flag.
        if (contentionAnalysisResult.getCoreResult().getElementResource() != null) {
            IElement workload = target.getElementResource().getTopologyNode().getElement();
            long time = target.getStartTime().getTime();

            EventParticipant eventParticipant = new EventParticipant(-1L, -1L, workload.getElementType(),
                    workload.getObjId(), EventParticipant.ContentionAnalysisRole.TARGET,  // Assign TARGET
                    EventParticipant.ThresholdAnalysisRole.UNKNOWN, time, -1L, false, -1L, null);
            participantMap.put(eventParticipant, target.getElementResource().getTopologyNode().getElement());
        }
    }

    @Override
    protected Map<EventParticipant, IElement> createWarningEventParticipantsForCriticalEvent(
            Event criticalEvent,
            HashObjLongMap<EventParticipant> criticalParticipantToThresholdIdMap,
            HashLongFloatMap thresholdIdToWarnMap) {
        Map<EventParticipant, IElement> warnParticipantMap = Maps.newHashMap();

        for (Map.Entry<EventParticipant, IElement> entry : criticalEvent.getParticipants().entrySet()) {
            EventParticipant criticalParticipant = entry.getKey();
            List<EventParticipantStats> warnStats = Lists.newArrayList();
            // Unlike the static-threshold variant, every stat of the critical participant is
            // copied, not just the first.
            for (EventParticipantStats criticalStat : criticalParticipant.getStats()) {
                EventParticipantStats warnStat = new EventParticipantStats();
                warnStat.setCurrentStatisticValue(criticalStat.getCurrentStatisticValue());
                warnStat.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
                warnStat.setEventParticipantId(-1L);
                warnStat.setStatType(criticalStat.getStatType());
                warnStat.setTime(criticalStat.getTime());

                // Without a sub-policy id, the warning limit comes from participant to threshold
                // id to warning value; with one, the critical stat's own upper threshold is kept
                // unchanged.
                if (criticalParticipant.getSubPolicyId() == null) {
                    long thresholdId = criticalParticipantToThresholdIdMap
                            .getLong(criticalParticipant);
                    float warnValue = thresholdIdToWarnMap.get(thresholdId);
                    warnStat.setUpperThreshold(warnValue);
                } else {
                    warnStat.setUpperThreshold(criticalStat.getUpperThreshold());
                }
                warnStats.add(warnStat);
            }

            // The sub-policy id and triggered flag are copied from the critical participant,
            // keeping the warning copy tied to the same sub-policy.
            EventParticipant warnParticipant = new EventParticipant(
                    -1L, -1L, criticalParticipant.getParticipantType(),
                    criticalParticipant.getParticipantId(), EventParticipant.ContentionAnalysisRole.OTHER,
                    EventParticipant.ThresholdAnalysisRole.TRIGGER, criticalParticipant.getStartTime(),
                    -1L, criticalParticipant.isPrimaryThreshold(), -1L, null,
                    criticalParticipant.getSubPolicyId(), criticalParticipant.isTriggered());

            warnParticipant.addStats(warnStats);

            warnParticipantMap.put(warnParticipant, entry.getValue());
        }

        return warnParticipantMap;
    }

    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event) {
        EventOccurrence occ = event.getOccurrence();
        // Without a policy id or participants nothing can be matched, so the method returns null
        // before any service lookups run.
        if (occ.getThresholdPolicyId() != null && !event.getParticipants().isEmpty()) {
            ThresholdPolicy thresholdPolicy = thresholdPolicyService
                    .getActiveThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());
            if (thresholdPolicy == null) {
                LOG.error(
                        "{} doesn't have a threshold policy associated with!",
                        event.getOccurrence());
                return null;
            }
            // Only the first of the ordered thresholds sets the look-back window; a policy with no
            // thresholds would make next() throw NoSuchElementException.
            Threshold threshold = thresholdPolicy.getOrderedThresholds().iterator().next();

            // The window ends one millisecond before this occurrence's start time; for example, a
            // 30-minute span and a start time T give the range T - 1,800,000 to T - 1.
            long startTime = occ.getStartTime() - getThresholdDurationInMilli(threshold);
            long endTime = occ.getStartTime() - 1;
            List<EventOccurrence> occurrences = eventService.getOccurrencesByPolicyAndLastObservedTime(occ.getType(),
                    occ.getClusterId(), occ.getThresholdPolicyId(),
                    occ.getNotificationLevel(), startTime, endTime);
            // Don't query for participants if no earlier occurrences.
            if (occurrences.isEmpty()) {
                return null;
            }
            // Single-node headroom policies are matched by target id.
            if (thresholdPolicy.getPolicyType().equals(PolicyType.TCI)
                    && occ.getTargetId() != -1
                    && thresholdPolicy.getName().equals(TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY.toString()) ) {
                for (EventOccurrence foundOcc: occurrences) {
                    if (foundOcc.getTargetId() == occ.getTargetId()) {
                        return foundOcc;
                    }
                }
                return occ;
            }

            return findContinuousEventOccurrence(event, startTime, endTime, occurrences);
        }
        return null;
    }

    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event, long startTime, long endTime, 
            List<EventOccurrence> occurrences) {
        // Occurrences are indexed by id so the matching participant group can be mapped back to
        // its occurrence; a repeated id keeps the last one.
        Map<Long, EventOccurrence> occMap = Maps.newHashMapWithExpectedSize(occurrences.size());
        for (EventOccurrence o : occurrences) {
            occMap.put(o.getId(), o);
        }
        // Participants for all candidate occurrences are fetched in one call, limited to the same
        // time window.
        Map<Long, Map<EventParticipant, IElement>> participantMap = eventService
                .getParticipantsByOccurrenceList(Lists.newArrayList(occMap.keySet()), startTime, endTime);

        Map<Long, Map<EventParticipant, IElement>> fileredParticipantMap = new HashMap<>();

        for (Map.Entry<Long, Map<EventParticipant, IElement>> entry : participantMap.entrySet()) {
            Map<EventParticipant, IElement> partMap = entry.getValue();
            fileredParticipantMap.put(entry.getKey(), filterParticipantMap(partMap));
        }

        Map<EventParticipant, IElement> eventParticpants = event.getParticipants();
        // HashMap iteration order is unspecified, so when several earlier occurrences match, which
        // one is returned is not fixed; null means none matched.
        for (Map.Entry<Long, Map<EventParticipant, IElement>> entry : fileredParticipantMap.entrySet()) {
            if (doParticipantsMatch(eventParticpants, entry.getValue())) {
                return occMap.get(entry.getKey());
            }
        }
        return null;
    }

    /**
     * Keeps only the participants with the greatest start time by grouping on start time and
     * taking the last TreeMap entry; for example, start times 100, 200 and 200 keep the two at
     * 200. The map must be non-empty, because lastEntry() is null for an empty TreeMap.
     */
    protected Map<EventParticipant, IElement> filterParticipantMap(Map<EventParticipant, IElement> participantMap) {
        Set<EventParticipant> participants = participantMap.keySet();
        Map<Long, List<EventParticipant>> pByStartTime = participants.stream()
                .collect(Collectors.groupingBy(EventParticipant::getStartTime));

        List<EventParticipant> latestStartParticipants = new TreeMap<Long, List<EventParticipant>>(pByStartTime).lastEntry().getValue();

        Map<EventParticipant, IElement> filteredPart = new HashMap<>();

        latestStartParticipants.forEach(p -> filteredPart.put(p, participantMap.get(p)));

        return filteredPart;
    }

    /**
     * Minutes of duration are scaled by the breach percent using integer arithmetic, then
     * converted to milliseconds. For example, duration 60 at 50 percent gives 30 minutes, or
     * 1,800,000 ms, while 10 at 25 percent gives 250/100 = 2 minutes after truncation.
     */
    protected long getThresholdDurationInMilli(Threshold threshold) {
        return TimeUnit.MINUTES.toMillis(threshold.getDuration().intValue()
                * threshold.getBreachPercent().intValue() / 100);
    }

}
