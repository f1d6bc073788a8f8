/*
 * Assembles continuous-event data read through three DAOs (occurrences, their participants with
 * the resolved elements, and per-participant stats) into Event objects. It also answers questions
 * about those events: the display name via a lookup key, whether an occurrence starts a continuous
 * event (from threshold policies and the configured stat period), and severity summaries. Many
 * queries share one rule: when either time bound is 0, the window becomes the in-progress span
 * ending now. Spring wires all collaborators through the setters at the end; every method except
 * the static helpers needs them set first.
 */
package com.soltevo.ipc.services.event.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.UIRole;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.target.ITargetElement;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.notification.Notification.Level;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.dao.ContinuousEventOccurrenceDao;
import com.soltevo.ipc.services.event.dao.IContinuousEventOccurrenceDao;
import com.soltevo.ipc.services.event.dao.IContinuousEventParticipantDao;
import com.soltevo.ipc.services.event.dao.IContinuousEventParticipantStatsDao;
import com.soltevo.ipc.services.incident.service.EventTypeValueKey;
import com.soltevo.ipc.services.incident.service.EventTypeValueLookupUtil;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EventService implements IEventService {
    private static final Logger LOG = LoggerFactory.getLogger(EventService.class);

    /**
     * Source of EventOccurrence rows; every occurrence query in this class goes through it.
     */
    private IContinuousEventOccurrenceDao contEventOccurrenceDao;

    private IContinuousEventParticipantDao contEventParticipantDao;
    /**
     * Loads the stat samples of a single participant by participant ID, one DAO call per
     * participant.
     */
    private IContinuousEventParticipantStatsDao contEventParticipantStatsDao;
    /**
     * Resolves threshold policies by ID, both for TCI naming and for the expected run length of
     * threshold events.
     */
    private IThresholdPolicyService policyService;
    /**
     * Supplies the stat period, the in-progress cycle count and the continuous-event count used by
     * the window and continuity arithmetic.
     */
    private IConfigService configService;
    /**
     * Gives the polling interval in effect at a given time, used only by
     * getLastContinuousOccurrenceTime.
     */
    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    // This is one minute value that is used as an adjust to our time period
    // bucket
    private static final long DRIFT_ADJUST_IN_MIN = 1;

    /**
     * Returns all stored occurrences, optionally limited to the given types. The LinkedHashSet
     * keeps the DAO's order and drops entries that are equal.
     */
    @Override
    public Set<EventOccurrence> getAllEventOccurrences(EventType... types) {
        List<EventOccurrence> ocList;
        // An empty varargs array selects the DAO overload without a type filter, so no types means
        // all types rather than none.
        if (types.length == 0)
            ocList = contEventOccurrenceDao.getOccurrences();
        else {
            ocList = contEventOccurrenceDao.getOccurrences(types);
        }
        return Sets.newLinkedHashSet(ocList);
    }

    /**
     * Same as the overload above, but the DAO also limits results to the startTime..endTime
     * window. Zero bounds are passed on as they are, with no default window.
     */
    @Override
    public Set<EventOccurrence> getAllEventOccurrences(long startTime, long endTime, EventType... types) {
        List<EventOccurrence> ocList;
        if (types.length == 0)
            ocList = contEventOccurrenceDao.getOccurrences(startTime, endTime);
        else {
            ocList = contEventOccurrenceDao.getOccurrences(startTime, endTime, types);
        }
        return Sets.newLinkedHashSet(ocList);
    }

    /**
     * The occurrence goes through getEventWithSupportingPerfData, which hands back its argument,
     * so a null occurrence yields null. Participants are then loaded for this single occurrence
     * because no preloaded map is passed.
     */
    @Override
    public Event getEvent(EventOccurrence eventOccurrence, boolean retrieveStats) {
        EventOccurrence eventOccurrenceWithPerfData = getEventWithSupportingPerfData(eventOccurrence);
        if (eventOccurrenceWithPerfData == null) {
            return null;
        }

        return getEvent(eventOccurrenceWithPerfData, retrieveStats, null);
    }

    /**
     * Strict variant of getEvent: the private getRawEvent returns null when a participant element
     * or the target is missing, so callers must handle a null Event.
     */
    public Event getRawEvent(EventOccurrence eventOccurrence, boolean retrieveStats) {

        EventOccurrence eventOccurrenceWithPerfData = getEventWithSupportingPerfData(eventOccurrence);
        if (eventOccurrenceWithPerfData == null) {
            return null;
        }

        return getRawEvent(eventOccurrenceWithPerfData, retrieveStats, null);
    }

    /**
     * Builds a raw event for every stored occurrence. Occurrences rejected by getRawEvent are
     * added as null entries, so the list can contain nulls.
     */
    @Override
    public List<Event> getAllRawEvents(boolean retrieveStats) {
        List<EventOccurrence> ocList = contEventOccurrenceDao.getOccurrences();

        // Copying into a LinkedHashSet removes equal occurrences while keeping the DAO order.
        Set<EventOccurrence>ocSet = new LinkedHashSet<>();
        ocSet.addAll(ocList);
        List<Event> events = new ArrayList<>();
        for (EventOccurrence oc : ocSet) {
            events.add(getRawEvent(oc, retrieveStats, null));
        }
        return events;
    }

    @Override
    public Event getEvent(long eventOccurrenceId, boolean retrieveStats) {
        // If no occurrence has this ID and the DAO returns null, the null passes through unchanged
        // and the method returns null.
        EventOccurrence occurrence = contEventOccurrenceDao.getOccurrence(eventOccurrenceId);
        occurrence = getEventWithSupportingPerfData(occurrence);
        if (occurrence == null) {
            return null;
        }

        return getEvent(occurrence, retrieveStats, null);
    }

    public Event getRawEvent(long eventOccurrenceId, boolean retrieveStats) {

        // As in getEvent(long, boolean): a missing occurrence ends in null before the raw checks
        // run.
        EventOccurrence occurrence = contEventOccurrenceDao.getOccurrence(eventOccurrenceId);
        occurrence = getEventWithSupportingPerfData(occurrence);
        if (occurrence == null) {
            return null;
        }

        return getRawEvent(occurrence, retrieveStats, null);
    }

    /**
     * Batch variant: one DAO call fetches the participants of all occurrences, limited to the
     * given threshold-analysis role and keyed by occurrence ID, then each Event is built from its
     * slice. The result maps occurrence ID to Event in the input's iteration order. Empty input
     * returns an immutable empty map without touching the DAO.
     */
    @Override
    public Map<Long, Event> getEvents(Set<EventOccurrence> occurrences, boolean retrieveStats,
                                      EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole) {
        long start = System.currentTimeMillis();
        if (occurrences.isEmpty())
            return Collections.emptyMap();
        Map<Long, Event> occurrenceMap = Maps.newLinkedHashMap();
        // The DAO takes a List, so the set is copied into one first.
        List<EventOccurrence> eoList = new ArrayList<>();
        for (EventOccurrence eo : occurrences) {
            eoList.add(eo);
        }
        Map<Long, Map<EventParticipant, IElement>> eopList = contEventParticipantDao
                .getParticipantsByOccurrenceListAndThresholdAnalysisRole(new ArrayList<>(eoList),
                                                                         thresholdAnalysisRole);
        for (EventOccurrence occurrence : occurrences) {
            // An occurrence missing from the batch map gets null here, and the private getEvent
            // then queries its participants on its own.
            Event event = getEvent(occurrence, retrieveStats, eopList.get(occurrence.getId()));
            if (event != null) {
                occurrenceMap.put(occurrence.getId(), event);
            }

        }
        if (LOG.isDebugEnabled())
            LOG.debug(">>>>>> getEvents time : {} ms", (System.currentTimeMillis() - start));
        return occurrenceMap;
    }

    /**
     * Same batching as the role-filtered overload, but every participant of each occurrence is
     * fetched regardless of role.
     */
    @Override
    public Map<Long, Event> getEvents(Set<EventOccurrence> occurrences, boolean retrieveStats)  {
        long start = System.currentTimeMillis();
        if (occurrences.isEmpty())
            return Collections.emptyMap();
        Map<Long, Event> occurrenceMap = Maps.newLinkedHashMap();
        List<EventOccurrence> eoList = new ArrayList<>();
        for (EventOccurrence eo : occurrences) {
            eoList.add(eo);
        }
        Map<Long, Map<EventParticipant, IElement>> eopList = contEventParticipantDao
                .getParticipantsByOccurrenceList(new ArrayList<>(eoList));
        for (EventOccurrence occurrence : occurrences) {
            Event event = getEvent(occurrence, retrieveStats, eopList.get(occurrence.getId()));
            if (event != null) {
                occurrenceMap.put(occurrence.getId(), event);
            }

        }
        if (LOG.isDebugEnabled())
            LOG.debug(">>>>>> getEvents time : {} ms", (System.currentTimeMillis() - start));
        return occurrenceMap;
    }

    /**
     * Finds the events in the window that involve the given participant (matched by ID and element
     * type) and builds them. A second pass keeps an event only if at least one matching
     * participant survives. With getBullyAndVictimOnly set, matching participants that have
     * neither the BULLY nor the VICTIM UI role are removed from the event. Events in which the
     * participant never appears are dropped as well.
     */
    @Override
    public Set<Event> getEventsByParticipant(ElementType participantType, long participantId, long startTime,
            long endTime, boolean getBullyAndVictimOnly, boolean retrieveStats, EventType... eventTypes)  {
        // Start and end times of 0 make getEventOccurrencesByTime use the default in-progress
        // window ending now.
        Set<EventOccurrence> occList = new LinkedHashSet<>(getEventOccurrencesByTime(null, 0, startTime, endTime,
                participantType,participantId, eventTypes));

        Map<Long, Event> eventMap = getEvents(occList, retrieveStats);
        if (eventMap.isEmpty()) {
            return Collections.emptySet();
        }

        Set<Event> events = new LinkedHashSet<>();
        // When requested, only keep events in which the participant
        // was involved as a victim or a bully.
        Iterator<Event> eIter = eventMap.values().iterator();
        while (eIter.hasNext()) {

            Event e = eIter.next();
            // Removal goes through this iterator, so the participant map changes without breaking
            // the scan.
            Iterator<EventParticipant> participantIter = e.getParticipants().keySet().iterator();
            boolean keepEvent = false;
            Set<Long> removedParticipantIds = Sets.newLinkedHashSet();

            while (participantIter.hasNext()) {
                EventParticipant participant = participantIter.next();
                if (participant.getParticipantId() == participantId &&
                        participant.getParticipantType().equals(participantType)) {

                    // Only matching participants are examined. With the flag off, any matching
                    // participant keeps the event, whatever its roles.
                    if (getBullyAndVictimOnly &&
                            !(participant.getUIRoles().contains(UIRole.BULLY)) &&
                            !(participant.getUIRoles().contains(UIRole.VICTIM))) {
                        // Collect the IDs
                        if (retrieveStats) {
                            removedParticipantIds.add(participant.getId());
                            // The private getEvent fills the per-participant stats map only when
                            // stats are requested, so the entry is removed only in that case.
                            e.getParticipantStatsByParticipant().remove(participant.getId());
                        }
                        participantIter.remove();
                    }
                    else {
                        if (LOG.isDebugEnabled())
                            LOG.debug("Keeping Event ID {}", e.getOccurrence().getId());
                        keepEvent = true;
                    }
                }
            }
            // Example: if the participant appears only as TARGET and bully/victim filtering is on,
            // it is removed, keepEvent stays false and the event is left out.
            if (keepEvent) {
                events.add(e);
            }
            else {
                if (LOG.isDebugEnabled())
                    LOG.debug("Removing Event ID {}", e.getOccurrence().getId());
                continue;
            }
        }
        return events;
    }

    /**
     * Events in the window that have any participant of the given element type. A participantId of
     * -1 tells the private query to filter by type only.
     */
    @Override
    public Set<Event> getEventsByParticipantType(ElementType participantType, long startTime, long endTime,
            boolean retrieveStats)
             {

        Set<EventOccurrence> occList = new LinkedHashSet<>(
                getEventOccurrencesByTime(null, 0, startTime, endTime, participantType, -1));

        Map<Long, Event> eventMap = getEvents(occList, retrieveStats);
        if (eventMap.isEmpty()) {
            return Collections.emptySet();
        }
        Set<Event> events = new LinkedHashSet<>(eventMap.values());
        return events;
    }

    /**
     * Builds an Event from an occurrence. The participant map is loaded when the caller did not
     * preload one. The target comes from the participant with the TARGET UI role and may be null.
     * When stats are requested, each participant's stats are loaded and indexed by participant ID.
     * Unlike getRawEvent, it does not reject missing participants or targets.
     */
    private Event getEvent(EventOccurrence eventOccurrence, boolean retrieveStats,
                           Map<EventParticipant, IElement> eopList)  {
        Event event = null;
        Map<EventParticipant, IElement> eventPList = eopList;
        if (eventPList == null)
            eventPList = contEventParticipantDao.getParticipantsByOccurrenceId(eventOccurrence.getId());

        // The target is resolved before stats are loaded, and getParticipantStats returns the same
        // map object, so the target is unaffected by the stats step.
        ITargetElement targetElement = getEventTarget(eventPList);
        if (retrieveStats) {
            // Sets the stats on each participant object in place. An empty map comes back as a new
            // immutable empty map.
            eventPList = getParticipantStats(eventPList);
            event = new Event(eventOccurrence, targetElement, eventPList);
            if (event != null) {
                Map<Long, List<EventParticipantStats>> participantStatsByParticipant = createParticipantStatsByParticipant(event);
                event.setParticipantStatsByParticipant(participantStatsByParticipant);
            }
        } else {
            event = new Event(eventOccurrence, targetElement, eventPList);
        }
        return event;
    }

    /**
     * Builds an Event only when every participant resolved to an element and a target exists;
     * otherwise it returns null. Unlike getEvent, it always builds the per-participant stats map.
     * Without retrieveStats, that map holds whatever stats the participant objects already carry.
     */
    private Event getRawEvent(EventOccurrence eventOccurrence, boolean retrieveStats,
                              Map<EventParticipant, IElement> eopMap)  {
        Map<EventParticipant, IElement> eventPList = eopMap;
        if (eventPList == null)
            eventPList = contEventParticipantDao.getParticipantsByOccurrenceId(eventOccurrence.getId());
        Event event = null;

        // A null value means a participant row whose element could not be resolved; one such entry
        // disqualifies the whole occurrence.
        if (eventPList.values().contains(null)) {
            // If a participant is missing, we should ignore this occurrence
            LOG.error("EventOccurrence {} has a missing participant, skipping.",
                    eventOccurrence.getId());
            return null;
        }

        ITargetElement targetElement = getEventTarget(eventPList);
        if (targetElement == null) {
            // If the target is null, we should ignore this guy as well
            if (LOG.isDebugEnabled())
                LOG.debug("EventOccurrence {} has a missing target, skipping. Participant list size {}",
                        eventOccurrence.getId(), eventPList.size());
            return null;
        }
        if (retrieveStats) {
            eventPList = getParticipantStats(eventPList);
            event = new Event(eventOccurrence, targetElement, eventPList);
        } else {
            event = new Event(eventOccurrence, targetElement, eventPList);
        }
        if (event != null) {
            Map<Long, List<EventParticipantStats>> participantStatsByParticipant = createParticipantStatsByParticipant(event);
            event.setParticipantStatsByParticipant(participantStatsByParticipant);
        }
        return event;
    }

    /**
     * Indexes each participant's stats list by the participant's own ID, in participant-map order.
     * If two participants share an ID, the later one's list replaces the earlier.
     */
    public static Map<Long, List<EventParticipantStats>> createParticipantStatsByParticipant(Event event) {
        Map<Long, List<EventParticipantStats>> participantStatsByParticipant = Maps.newLinkedHashMap();
        Iterator<Entry<EventParticipant, IElement>> participantIter = event.getParticipants().entrySet().iterator();
        while (participantIter.hasNext()) {
            EventParticipant eventParticipant = participantIter.next().getKey();
            List<EventParticipantStats> statsList = eventParticipant.getStats();
            long eventParticipantId = eventParticipant.getId();
            participantStatsByParticipant.put(eventParticipantId, statsList);
        }
        return participantStatsByParticipant;
    }

    @Override
    public String determineEventTypeName(Event event)  {
        return determineEventTypeName(event, null);
    }

    @Override
    public String determineEventTypeName(Event rawEvent, Level level)  {
        EventType eventType = rawEvent.getOccurrence().getType();
        Notification.Level notificationLevel = level;
        if (level == null)
            notificationLevel = getEventLevel(rawEvent);
        String eventTypeValue;
        // first determine the seq of participants in primary and secondary
        if (eventType.equals(EventType.STATIC_THRESHOLD)) {
            EventParticipant primary = getEventParticipant(rawEvent, true);
            if (primary == null) {
                LOG.error("{} doesn't have primary participant", rawEvent);
                return null;
            }

            EventParticipant secondary = getEventParticipant(rawEvent, false);
            EventTypeValueKey key = new EventTypeValueKey()
                    .setEventType(eventType)
                    .setEventTargetType(null)
                    .setTciEventName(null)
                    .setPrimaryPartType(primary.getParticipantType())
                    .setPrimaryPartStatType(primary.getStats().iterator().next().getStatType())
                    .setSecondaryPartType(secondary == null ? null : secondary.getParticipantType())
                    .setSecondaryPartStatType(secondary == null ? null : secondary.getStats().iterator().next().getStatType())
                    .setEventLevel(notificationLevel);
            eventTypeValue = EventTypeValueLookupUtil.getEventTypeValue(key);
            LOG.debug("Returns {} by looking up event type cache using key {}", eventTypeValue, key);
            return eventTypeValue;
        } else if (eventType.equals(EventType.TCI)) {
            // The TCI variant is found by looking up the occurrence's policy and mapping the
            // policy name to a TCIPolicyType, whose friendly-name key becomes part of the lookup
            // key.
            TCIPolicyType tciPolicyType = TCIPolicyType
                    .getByName(policyService
                            .getThresholdPolicyByPolicyId(rawEvent.getOccurrence().getThresholdPolicyId()).getName());
            ElementType primaryPartType;
            StatType primaryPartStatType;
            // Only the four QoS-max policies add a primary participant to the key; its stat type
            // is fixed by the policy, not read from stats.
            if (tciPolicyType == TCIPolicyType.QOS_MAX_IOPS_POLICY ||
                    tciPolicyType == TCIPolicyType.QOS_MAX_MBPS_POLICY ||
                    tciPolicyType == TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY ||
                    tciPolicyType == TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY) {
                EventParticipant primary = getEventParticipant(rawEvent, true);
                if (primary == null) {
                    LOG.error("{} doesn't have primary participant", rawEvent);
                    return null;
                }

                primaryPartType = primary.getParticipantType();
                // Example: QOS_MAX_IOPS_PER_TB_POLICY matches none of the three explicit checks
                // and lands in the final else, keyed with StatType.IOPS_PER_TB.
                if (tciPolicyType == TCIPolicyType.QOS_MAX_IOPS_POLICY) {
                    primaryPartStatType = StatType.AVG_TOTAL_IOPS;
                } else if (tciPolicyType == TCIPolicyType.QOS_MAX_MBPS_POLICY) {
                    primaryPartStatType = StatType.AVG_TOTAL_MBPS;
                } else if (tciPolicyType == TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY){
                    primaryPartStatType = StatType.IOPS_WITH_BLOCKSIZE_PER_TB;
                }
                else {
                    primaryPartStatType = StatType.IOPS_PER_TB;
                }
            } else {
                // other TCI policies are looked up without a primary participant
                primaryPartType = null;
                primaryPartStatType = null;
            }
            EventTypeValueKey key = new EventTypeValueKey()
                    .setEventType(eventType)
                    .setEventTargetType(null)
                    .setTciEventName(tciPolicyType.getFriendlyNameKey())
                    .setPrimaryPartType(primaryPartType)
                    .setPrimaryPartStatType(primaryPartStatType)
                    .setSecondaryPartType(null)
                    .setSecondaryPartStatType(null)
                    .setEventLevel(notificationLevel);
            eventTypeValue = EventTypeValueLookupUtil.getEventTypeValue(key);
            LOG.debug("Returns {} by looking up event type cache using key {}", eventTypeValue, key);
            return eventTypeValue;
        } else if (eventType.equals(EventType.DYNAMIC_THRESHOLD)) {
            // Dynamic-threshold names depend only on the type and level; every participant field
            // of the key stays null.
            EventTypeValueKey key = new EventTypeValueKey()
                    .setEventType(eventType)
                    .setEventTargetType(null)
                    .setTciEventName(null)
                    .setPrimaryPartType(null)
                    .setPrimaryPartStatType(null)
                    .setSecondaryPartType(null)
                    .setSecondaryPartStatType(null)
                    .setEventLevel(notificationLevel);
            eventTypeValue = EventTypeValueLookupUtil.getEventTypeValue(key);
            LOG.debug("Returns {} by looking up event type cache using key {}", eventTypeValue, key);
            return eventTypeValue;
        } else if (eventType.equals(EventType.CAPACITY_IMBALANCE)) {
            // primary part type will be cluster and stat type will be cluster capacity used
            EventTypeValueKey key = new EventTypeValueKey()
                    .setEventType(eventType)
                    .setEventTargetType(null)
                    .setTciEventName(null)
                    .setPrimaryPartType(ElementType.CLUSTER)
                    .setPrimaryPartStatType(StatType.CAPACITY_USED)
                    .setSecondaryPartType(null)
                    .setSecondaryPartStatType(null)
                    .setEventLevel(notificationLevel);
            eventTypeValue = EventTypeValueLookupUtil.getEventTypeValue(key);
            return eventTypeValue;
        } else if (rawEvent.getOccurrence().isConformanceEventType()) {
            EventParticipant participant = getEventParticipant(rawEvent, true);
            EventTypeValueKey key = new EventTypeValueKey()
                    .setEventType(eventType)
                    .setEventTargetType(null)
                    .setTciEventName(null)
                    .setPrimaryPartType(participant.getParticipantType())
                    .setPrimaryPartStatType(participant.getStats().get(0).getStatType())
                    .setSecondaryPartType(null)
                    .setSecondaryPartStatType(null)
                    .setEventLevel(notificationLevel);
            eventTypeValue = EventTypeValueLookupUtil.getEventTypeValue(key);
            LOG.debug("Returns {} by looking up event type cache using key {}", eventTypeValue, key);
            return eventTypeValue;
        } else {
            // Any other type has no naming rule here and yields null.
            LOG.error("Couldn't find event type name for {} in the event type lookup cache!", rawEvent);
            return null;
        }
    }

    /**
     * Returns the first participant, in the map's iteration order, whose primary-threshold flag
     * equals isPrimary. If several match, that order decides which one is used.
     */
    private EventParticipant getEventParticipant(Event event, boolean isPrimary) {
        for (EventParticipant part : event.getParticipants().keySet()) {
            if (part.isPrimaryThreshold() == isPrimary)
                return part;
        }
        return null;
    }

    /**
     * Finished occurrences map to Level.NONE whatever their stored notification level; only
     * in-progress ones report their own level.
     */
    private Level getEventLevel(Event event) {
        if (!event.getOccurrence().getInProgress())
            return Level.NONE;
        return event.getOccurrence().getNotificationLevel();
    }

    /**
     * Takes the first participant holding the TARGET UI role and converts its element through
     * EventUtils. Returns null when no participant is the target, which getRawEvent treats as
     * grounds to skip.
     */
    private static ITargetElement getEventTarget(Map<EventParticipant, IElement> participants) {
        for (Entry<EventParticipant, IElement> entry : participants.entrySet()) {
            if (entry.getKey().getUIRoles().contains(UIRole.TARGET))
                return EventUtils.getTargetElement(entry.getValue());
        }
        return null;
    }

    /*
     * This gets the start and last observed time of each event of the target
     */
    @Override
    public List<List<Long>> getEventOccurrenceTimesByTarget(EventTargetType targetType, long targetId,
            long periodStartTime, long periodEndTime)  {

        // A targetId of 0 would take the unfiltered time-only branch of the private query. No
        // participant filter is applied, and the empty type array means all types.
        Set<EventOccurrence> events = getEventOccurrencesByTime(targetType, targetId, periodStartTime, periodEndTime, null, -1,
                new EventType[0]);
        if (events.isEmpty()) {
            return Lists.newArrayList();
        }

        // Each entry is a two-element list: [startTime, lastObservedTime] of one occurrence, in
        // query order.
        List<List<Long>> timeList = Lists.newArrayListWithExpectedSize(events.size());
        for (EventOccurrence occ : events) {
            timeList.add(Lists.newArrayList(occ.getStartTime(), occ.getLastObservedTime()));
        }
        return timeList;
    }

    /**
     * Retrieves the Event Occurrence list that lies within the time range
     *
     * @param periodStartTime The beginning of time range
     * @param periodEndTime   The end of time range
     * @return The list of event occurrences list
     */
    @Override
    public Set<EventOccurrence> getEventOccurrencesByTime(long periodStartTime, long periodEndTime)
             {
        // Delegates with targetId 0 and participantId -1, so only the time window applies. A 0
        // bound switches to the default in-progress window.
        return getEventOccurrencesByTime(null, 0, periodStartTime, periodEndTime, null, -1,
                new EventType[0]);
    }

    @Override
    public Set<EventOccurrence> getEventOccurrencesByTime(long periodStartTime, long periodEndTime,
            EventType... eventTypes)  {
        // Unlike the overload above, the bounds go straight to the DAO, so 0 is not replaced by
        // the default window.
        List<EventOccurrence> occurences = contEventOccurrenceDao.getOccurrences(periodStartTime,
                periodEndTime, eventTypes);

        return new LinkedHashSet<>(occurences);
    }

    /**
     * Loads stats for each participant with one DAO call per participant and stores them on the
     * participant objects. The same map is returned, now carrying the stats.
     */
    private Map<EventParticipant, IElement> getParticipantStats(Map<EventParticipant, IElement> participantMap)  {
        if (participantMap.isEmpty()) {
            return Collections.emptyMap();
        }

        for (Entry<EventParticipant, IElement> participant : participantMap.entrySet()) {
            participant.getKey().setStats(contEventParticipantStatsDao
                    .getStatsByEventParticipantId(participant.getKey().getId()));
        }

        return participantMap;
    }

    @Override
    public Map<Long, List<EventParticipantStats>> getParticipantStats(Set<Long> eventParticipantIds)  {
        if (eventParticipantIds == null || eventParticipantIds.isEmpty()) {
            return Collections.emptyMap();
        }
        // One DAO call per ID. Collectors.toMap rejects null values, so a DAO returning null for
        // an ID makes this throw instead of mapping the ID to null.
        return eventParticipantIds.stream().collect(
                Collectors.toMap(Function.identity(),
                                 (id) -> contEventParticipantStatsDao.getStatsByEventParticipantId(id)));
    }

    /**
     * May return event occurrences filtered by target. It can be a cluster, node, aggregate, volume, etc. If we don't
     * specify the dates, by default the range ends at the current time and covers the in-progress period.
     * 
     * @param targetType
     *            The type of object. It could be cluster, node,
     * @param targetId
     *            The ID in the list of {@link EventTargetType}
     * @param periodStartTime
     *            The date (in millis since Jan 1 1970) we are filtering events by
     * @param periodEndTime
     *            The date (in millis since Jan 1 1970) we are filtering events by
     * @return The linked set of event occurrences
     */
    private Set<EventOccurrence> getEventOccurrencesByTime(EventTargetType targetType, long targetId,
            long periodStartTime, long periodEndTime, ElementType participantType, long participantId,
            EventType... eventTypes)  {
        // If either bound is 0, both are replaced: the window becomes [now minus the time an event
        // stays in progress, now], computed by EventUtils from the cycle count and the stat
        // period.
        long eventStartTime = periodStartTime;
        long eventEndTime = periodEndTime;
        // default, date is today, current time
        if (eventStartTime == 0 || eventEndTime == 0) {
            Date date = new Date();
            eventStartTime = date.getTime() - EventUtils.getTimeUntilNotInProgress(configService.getInProgressCycleCount(),
                    configService.getStatTimePeriodInMins());
            eventEndTime = date.getTime();
        }

        Set<EventOccurrence> finalSet = new LinkedHashSet<>();
        List<EventOccurrence> occList = null;
        boolean basedOnParticipantId = false;
        boolean basedOnParticipantTypeOnly = false;
        // A targetId of 0 means no target filter: occurrences come from the time query, and the
        // participant arguments then pick how to narrow them. With a target, the participant
        // arguments are ignored.
        if (targetId == 0)
        {
            occList = contEventOccurrenceDao.getOccurrences(eventStartTime, eventEndTime, eventTypes);
            // participantId -1 means any participant of the given type. Any other ID together with
            // a type means that one element.
            if (participantType != null && participantId != -1L)
                basedOnParticipantId = true;
            else if (participantType != null)
                basedOnParticipantTypeOnly = true;
        }

        else
            occList = contEventOccurrenceDao.getOccurrencesByTarget(targetType, targetId, eventStartTime, eventEndTime,
                    eventTypes);
        // Nothing in the window means no participant lookup is needed.
        if (occList== null || occList.isEmpty())
            return finalSet;
        if (basedOnParticipantId)
        {
            // Participants matching ID and type in the same window. If none are found, no
            // occurrence can qualify, so an empty set is returned at once.
            List<EventParticipant>participantList = contEventParticipantDao.getParticipantsByParticipantIdAndType
                    (participantType, participantId, eventStartTime, eventEndTime);
            if (participantList == null || participantList.isEmpty())
                return new LinkedHashSet<>();
            finalSet = filterOccurrencesBasedOnParticipant(participantList,Sets.newLinkedHashSet(occList));
        }
        else if (basedOnParticipantTypeOnly)
        {
            List<EventParticipant>participantList = contEventParticipantDao.getParticipantsByParticipantType
                    (participantType, eventStartTime, eventEndTime);
            if (participantList == null || participantList.isEmpty())
                return new LinkedHashSet<>();
            // Same narrowing, but any participant of the type qualifies.
            finalSet = filterOccurrencesBasedOnParticipant(participantList,Sets.newLinkedHashSet(occList));
        }
        else {
            finalSet = Sets.newLinkedHashSet(occList);
        }

        return finalSet;
    }

    /**
     * Keeps, in the occurrences' own order, those occurrences whose ID appears as the occurrence
     * ID of some participant in the list. Null occurrences are skipped.
     */
    private Set<EventOccurrence> filterOccurrencesBasedOnParticipant(List<EventParticipant> uniqueParticipantList,
            Set<EventOccurrence> tempSet)  {
        Set<EventOccurrence> finalSet = new LinkedHashSet<>();
        Iterator<EventOccurrence> it = tempSet.iterator();
        // A set of IDs makes each membership test constant time instead of a scan of the
        // participant list.
        Set<Long> occSetFromParticipants = new LinkedHashSet<>();
        // Filter out the occurrences that belong to participant(s)
        for (EventParticipant participant : uniqueParticipantList) {
            occSetFromParticipants.add(participant.getOccurrenceId());
        }

        while (it.hasNext()) {
            EventOccurrence occ = it.next();
            if (occ == null)
                continue;
            if (occSetFromParticipants.contains(occ.getId())) {
                finalSet.add(occ);

            }
        }

        return finalSet;

    }

    /**
     * For continuous TCI policies, the occurrence's own continuous flag decides. Otherwise the
     * expected run length N comes from getEventCount. When N is greater than 1, the ID is returned
     * only if the occurrence spans exactly N stat periods. When N is 0 or 1, the ID is returned
     * only if the occurrence has a single observation, meaning start time equals last-observed
     * time.
     */
    @Override
    public long isStartOfContinuousEvent(EventOccurrence occurrence)  {
        // Returns the occurrence ID when the occurrence starts a continuous event, otherwise 0.
        ThresholdPolicy thresholdPolicy = policyService.getThresholdPolicyByPolicyId(
                occurrence.getThresholdPolicyId());
        
        // A policy that is missing or not a continuous TCI policy falls through to the count-based
        // checks below.
        if (thresholdPolicy != null &&
                // Is this a TCI policy?
                thresholdPolicy.getPolicyType().equals(PolicyType.TCI) &&
                // Is this a continuous TCI policy?
                TCIPolicyType.isContinuousTCIPolicy(thresholdPolicy.getName())) {
            return occurrence.isContinuous() ? 0 : occurrence.getId();
        }

        long eventCount = getEventCount(occurrence);

        if (eventCount > 1) {
            // Example: with a 5-minute period (300000 ms), start 0 and last observed 600000, the
            // span gives 2 + 1 = 3 samples; the ID is returned only when N is 3. Rounding absorbs
            // small timing drift.
            long numOfOccurrences = Math.round(
                    (double) (occurrence.getLastObservedTime() - occurrence.getStartTime())
                            / configService.getStatTimePeriodInMillis())
                    + 1;
            // Did the occurrence span exactly the expected number of stat periods
            if (numOfOccurrences == eventCount) {
                return occurrence.getId();
            }
            return 0;

        }

        // Reached when N is 0 (unknown) or 1, for example for conformance and capacity-imbalance
        // types.
        if (occurrence.getStartTime() == occurrence.getLastObservedTime()) {
            // Probable event ID to look for.
            return occurrence.getId();
        }

        return 0;
    }

    @Override
    public long getEventCycleTime()
    {
        // Example: 3 in-progress cycles of 5 minutes give 15 minutes, or 900000 ms.
        return TimeUnit.MINUTES.toMillis(configService.getInProgressCycleCount()
                *configService.getStatTimePeriodInMins());

    }
    
    /*
     * Determines if two numbers can be considered continuous or not Continuous if difference between two minutes is less
     * than one time period plus one min (to eliminate small drift in the collection cycle).
     */
    boolean isNotContinuous(long now, long past) {
        // Milliseconds are truncated before comparing the times.
        long timeNow = DateUtil.truncateMilliseconds(now);
        long timePast = DateUtil.truncateMilliseconds(past);
        // Example: with a 5-minute period the limit is 6 minutes (360000 ms). Times exactly 360000
        // ms apart still count as continuous because the test is strict; 361000 ms apart do not.
        return timeNow > timePast + getTimePeriodBetweenEvents(configService.getStatTimePeriodInMins(), DRIFT_ADJUST_IN_MIN);
    }

    /**
     * Returns how many consecutive occurrences make up a continuous event for the type of the occurrence,
     * or 0 if it can't be determined.
     */
    private long getEventCount(EventOccurrence occ) {
        // The result feeds isStartOfContinuousEvent; 0 signals that no count could be derived, and
        // the reason is logged.
        switch (occ.getType()) {
            case STATIC_THRESHOLD:
            case TCI:
                // the count is derived from the matching threshold of the policy
                if (occ.getThresholdPolicyId() == null) {
                    LOG.error("Event ID {} with type {} has no policy ID set.", occ.getId(),
                            occ.getType().toString());
                    return 0;
                }
                // Only the active version of the policy is consulted; an inactive or missing
                // policy gives 0.
                ThresholdPolicy policy = policyService.getActiveThresholdPolicyByPolicyId(occ.getThresholdPolicyId());
                if (policy == null) {
                    LOG.error("Couldn't find policy for policy ID {} for event {}", occ.getThresholdPolicyId(),
                            occ.getId());
                    return 0;
                }
                // The first threshold whose severity equals the occurrence's notification level
                // sets the count.
                for (Threshold t : policy.getThresholds()) {
                    if (occ.getNotificationLevel().equals(t.getSeverityLevel())) {
                        // here we want ceiling of calculated value,
                        // so a fraction of a stat period counts as a whole one.
                        Double i = Math.ceil((double) t.getDuration().intValue() / configService.getStatTimePeriodInMins());
                        return i.longValue();
                    }
                }
                LOG.error("Couldnt fetch threshold details from policy");
                return 0;

            case DYNAMIC_THRESHOLD:
                // Dynamic thresholds use one configured count for all events instead of a
                // per-policy value.
                return configService.getContinuousEventCount();
            case CONFORMANCE_LATENCY:
            case CONFORMANCE_QOS:
            case CONFORMANCE_NODE_IMBALANCE:
            case CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE:
            case CAPACITY_IMBALANCE:
                // A count of 1 makes isStartOfContinuousEvent return the ID only for
                // single-observation occurrences.
                return 1;
            default:
                LOG.error("Invalid Event Occurrence Type {} for event {}", occ.getType().toString(), occ.getId());
                return 0;
        }
    }

    /*
     * Returns the current events of a VOLUME participant, or all incidents when no participant is given.
     */

    @Override
    public List<Event> getAllIncidentsList(long startTime, long endTime, long participantId, boolean onlyCurrentEvents) {
        // When participantId is positive, it returns the events of that VOLUME in the default
        // in-progress window, limited to bully and victim roles; startTime, endTime and
        // onlyCurrentEvents are then ignored. Otherwise it returns either the in-progress
        // occurrences or every occurrence within startTime..endTime. Events are always built
        // without stats.
        Set<EventOccurrence> incidentOccurrences = null;
        List<Event> incidentsList = Lists.newArrayList();
        if (participantId > 0) {
			Set<Event> currentEvents = Sets.newLinkedHashSet();
			// Bounds of 0, 0 select the default in-progress window ending now.
			currentEvents = getEventsByParticipant(ElementType.VOLUME, participantId, 0, 0, true, false);
			if (!currentEvents.isEmpty()) {
				incidentsList.addAll(currentEvents);
			}
        } else {

            // getEventOccurrencesByTime(0, 0) applies the default window, whereas
            // getAllEventOccurrences uses the caller's bounds as given.
            if (onlyCurrentEvents)
                incidentOccurrences = this.getEventOccurrencesByTime(0, 0);
            else
                incidentOccurrences = this.getAllEventOccurrences(startTime, endTime);

            incidentsList = Lists.newArrayList(getEvents(incidentOccurrences, false).values());
        }
        return incidentsList;
    }

    @Override
    public List<Event> getEventsByCluster(long periodStartTime, long periodEndTime, long clusterId) {
        // Same default-window rule as the other time queries, then a single query by cluster.
        // Events are built without stats, and an empty list is returned when nothing matches.
        List<Event> incidentsList = Lists.newArrayList();
        long eventStartTime = periodStartTime;
        long eventEndTime = periodEndTime;
        // default, date is today, current time
        if (eventStartTime == 0 || eventEndTime == 0) {
            Date date = new Date();
            eventStartTime = date.getTime() - EventUtils.getTimeUntilNotInProgress(configService.getInProgressCycleCount(),
                    configService.getStatTimePeriodInMins());
            eventEndTime = date.getTime();
        }

        List<EventOccurrence> occList = contEventOccurrenceDao.getOccurrencesByCluser(eventStartTime, eventEndTime, clusterId);
        if (occList != null && !occList.isEmpty()) {
            Set<EventOccurrence> finalSet = Sets.newLinkedHashSet(occList);
            incidentsList = Lists.newArrayList(getEvents(finalSet, false).values());
            return incidentsList;
        }
        return incidentsList;

    }

    /*
     * Determines the time period between two events for continuity, converting min to milliseconds
     */
    private static long getTimePeriodBetweenEvents(long statTimePeriodInMins, long driftAdjustInMin) {
        // Example: a 5-minute period with the 1-minute drift gives 6 minutes, or 360000 ms.
        return TimeUnit.MINUTES.toMillis(statTimePeriodInMins + driftAdjustInMin);
    }

    /**
     * Returns the occurrence it was given, including null, which callers check before building an
     * event.
     */
    private EventOccurrence getEventWithSupportingPerfData(EventOccurrence eventOccurrence)  {

        if (eventOccurrence != null) {
            Set<EventOccurrence> originalEvents = Sets.newLinkedHashSet();
            originalEvents.add(eventOccurrence);
        }
        return eventOccurrence;
    }

    @Override
    public EventOccurrence getEventOccurrence(long eventOccurrenceId)  {

        return contEventOccurrenceDao.getOccurrence(eventOccurrenceId);

    }

    @Override
    public EventParticipant getParticipant(long id)  {

        return contEventParticipantDao.getParticipant(id);

    }

    @Override
    public Map<EventParticipant, IElement> getParticipantsByThresholdAnalysisRole(long occurrenceId,
            EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole) {
        return contEventParticipantDao.getParticipantsByThresholdAnalysisRole(occurrenceId, thresholdAnalysisRole);
    }

    @Override
    public List<EventParticipant> getParticipantsByOccIdAndStatTime(long occurrenceId, long time) {
        return contEventParticipantDao.getParticipantsByOccIdAndStatTime(occurrenceId, time);
    }

    /**
     * Runs in a writable transaction: it joins a caller's transaction or starts a new one.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void deleteAllEvents() {
        contEventOccurrenceDao.deleteAll();
    }

    /**
     * The poll interval in effect at time is truncated to whole minutes before the drift minute is
     * added. Example: a 300000 ms interval gives 5 + 1 = 6 minutes, so the result is time -
     * 360000. A 90000 ms interval truncates to 1 minute, so the result is time - 120000.
     */
    @Override
    public long getLastContinuousOccurrenceTime(long time) {
        // Go back one poll interval plus the drift adjustment from the given time
        return time -getTimePeriodBetweenEvents(TimeUnit.MILLISECONDS.toMinutes
                (pollingIntervalHistoryService.getPollInterval(time)),DRIFT_ADJUST_IN_MIN);
    }

    @Override
    public List<EventOccurrence> getOccurrencesByTargetAndLastObservedTime(EventType eventType,
            EventTargetType targetType, long targetId, long startTime, long endTime)  {
        return contEventOccurrenceDao.getOccurrencesByTargetAndLastObservedTime(eventType, targetType, targetId, startTime,
                endTime);
    }

    @Override
    public List<EventOccurrence> getContinuousOccurrencesByTarget(EventType eventType,
            EventTargetType targetType, long targetId, long startTime, long endTime)
             {
        return contEventOccurrenceDao.getContinuousOccurrencesByTarget(eventType, targetType, targetId, startTime, endTime);
    }

    @Override
    public List<EventOccurrence> getOccurrencesByPolicyAndLastObservedTime(EventType eventType,
            long clusterId, long policyId, Level notificationLevel, long startTime, long endTime)
             {
        // This overload fixes the impact area to PERFORMANCE; the next one lets the caller choose
        // it.
        return contEventOccurrenceDao.getOccurrencesByPolicyAndLastObservedTime(eventType, clusterId, policyId,
                notificationLevel, startTime, endTime, EventImpactArea.PERFORMANCE);
    }

    @Override
    public List<EventOccurrence> getOccurrencesByPolicyAndLastObservedTime(EventType eventType,
                                                                           long clusterId, long policyId, Level notificationLevel, long startTime, long endTime,
                                                                           EventImpactArea impactArea)  {
        return contEventOccurrenceDao.getOccurrencesByPolicyAndLastObservedTime(eventType, clusterId, policyId,
                notificationLevel, startTime, endTime, impactArea);
    }

    @Override
    public List<EventOccurrence> getContinuousOccurrencesByPolicy(EventType eventType, long clusterId,
            long policyId, Level notificationLevel, long startTime, long endTime)  {
        return contEventOccurrenceDao.getContinuousOccurrencesByPolicy(eventType, clusterId, policyId,
                notificationLevel, startTime, endTime);
    }

    @Override
    public Level getSeveritySummary(long clusterId, ElementType partType, StatCategory statCategory, long startTime,
            long endTime)  {
        // Reduces the category's occurrences to one level. Any CRITICAL wins at once. WARNING
        // beats everything else. Any other level, including NONE, raises the result to
        // INFORMATIONAL. A category with no entry gives NONE. Example: [INFORMATIONAL, WARNING,
        // NONE] gives WARNING.
        Level severity = Level.NONE;
        // Every category is fetched for the part type across all part IDs; only the requested
        // category is used.
        Map<StatCategory, List<EventOccurrence>> eventStatCategoryMap = contEventOccurrenceDao
                .getOccurrencesByStatCategory(clusterId, partType, null, startTime, endTime);
        List<EventOccurrence> list = eventStatCategoryMap.get(statCategory);
        if (list == null)
            return severity;

        for (EventOccurrence occ : list) {
            // A single critical occurrence makes the summary critical
            if (occ.getNotificationLevel().equals(Level.CRITICAL)) {
                severity = Level.CRITICAL;
                break;
            }
            if (occ.getNotificationLevel().equals(Level.WARNING)) {
                if (severity != Level.CRITICAL)
                    severity = Level.WARNING;

            } else {
                if (severity != Level.CRITICAL && severity != Level.WARNING) {
                    severity = Level.INFORMATIONAL;
                }
            }
        }
        return severity;

    }

    @Override
    public List<EventOccurrence> getOccurrencesByParticipantAndStatType(long clusterId, ElementType partType,
            StatType statType, long startTime, long endTime) {
        // A 0 bound triggers the same default in-progress window as the other queries.
        long eventStartTime = startTime;
        long eventEndTime = endTime;
        // default, date is today, current time
        if (eventStartTime == 0 || eventEndTime == 0) {
            Date date = new Date();
            eventStartTime = date.getTime() - EventUtils.getTimeUntilNotInProgress(configService.getInProgressCycleCount(),
                    configService.getStatTimePeriodInMins());
            eventEndTime = date.getTime();
        }
        return contEventOccurrenceDao.getOccurrencesByParticipantAndStatType(clusterId, partType, statType, eventStartTime, eventEndTime);
    }

    @Override
    public List<EventOccurrence> getOccurrencesByStatTypes(long startTime,
            long endTime, StatType... statType) {
        // Default window as above; the stat types are passed to the DAO as given.
        long eventStartTime = startTime;
        long eventEndTime = endTime;
        // default, date is today, current time
        if (eventStartTime == 0 || eventEndTime == 0) {
            Date date = new Date();
            eventStartTime = date.getTime() - EventUtils.getTimeUntilNotInProgress(configService.getInProgressCycleCount(),
                    configService.getStatTimePeriodInMins());
            eventEndTime = date.getTime();
        }
        return contEventOccurrenceDao.getOccurrencesByStatTypes(eventStartTime, eventEndTime, statType);
    }

    @Override
    public Map<StatCategory, Map<ElementType, Level>> getElementTypeSeverityLevelByStatCatgory(long clusterId,
            long startTime, long endTime)  {
        // Bounds go to the DAO unchanged, with no default window.
        return contEventOccurrenceDao.getSeverityLevelByStatCategory(clusterId, startTime, endTime);

    }

    @Override
    public Map<StatCategory, List<EventOccurrence>> getEventsByStatCategory(long clusterId, long startTime,
            long endTime) {
        // Default window as above, then all occurrences of the cluster grouped by stat category,
        // for every part type and part.
        long eventStartTime = startTime;
        long eventEndTime = endTime;
        // default, date is today, current time
        if (eventStartTime == 0 || eventEndTime == 0) {
            Date date = new Date();
            eventStartTime = date.getTime() - EventUtils.getTimeUntilNotInProgress(configService.getInProgressCycleCount(),
                    configService.getStatTimePeriodInMins());
            eventEndTime = date.getTime();
        }
        return contEventOccurrenceDao
                .getOccurrencesByStatCategory(clusterId, null, null, eventStartTime, eventEndTime);
    }

    @Override
    public Map<StatCategory, List<EventOccurrence>> getEventsByStatCategory(long clusterId, ElementType partType,
            Long partId, long startTime, long endTime) {

        // Narrows to a single part only when both partType and partId are given.
        long eventStartTime = startTime;
        long eventEndTime = endTime;
        // default, date is today, current time
        if (eventStartTime == 0 || eventEndTime == 0) {
            Date date = new Date();
            eventStartTime = date.getTime() - EventUtils.getTimeUntilNotInProgress(configService.getInProgressCycleCount(),
                    configService.getStatTimePeriodInMins());
            eventEndTime = date.getTime();
        }
        if (partType != null && partId != null) {
            return contEventOccurrenceDao
                    .getOccurrencesByStatCategory(clusterId, partType, partId, eventStartTime, eventEndTime);
        }
        // Missing part details give an empty mutable map and skip the DAO entirely.
        return new LinkedHashMap<>();
    }

    @Override
    public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(List<Long> occurrenceIdList,
            long startTime, long endTime) {
        return contEventParticipantDao.getParticipantsByOccurrenceIDList(occurrenceIdList, startTime, endTime);
    }

    @Override
    public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(List<Long> occurrenceIdList) {
        return contEventParticipantDao.getParticipantsByOccurrenceIDList(occurrenceIdList);
    }

    /**
     * The parameter is the concrete DAO class rather than the interface, so injection looks up a
     * bean of that class.
     */
    @Autowired
    public void setContinuousEventOccurrenceDao(ContinuousEventOccurrenceDao contEventOccurrenceDao) {
        this.contEventOccurrenceDao = contEventOccurrenceDao;
    }

    @Autowired
    public void setContinuousEventParticipantDao(IContinuousEventParticipantDao contEventParticipantDao) {
        this.contEventParticipantDao = contEventParticipantDao;
    }

    @Autowired
    public void setContinuousEventParticipantStatsDao(IContinuousEventParticipantStatsDao contEventParticipantStatsDao) {
        this.contEventParticipantStatsDao = contEventParticipantStatsDao;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
        // The configured count is read during wiring, so the config service must already answer
        // when this setter runs.
        LOG.info("Config Service, A Continuous Dynamic Event is configured to be {} or more contiguous Events in a row.",
                this.configService.getContinuousEventCount());
    }

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService service) {
        policyService = service;
    }

    @Autowired
    public void setPollingIntervalHistoryService(IPollingIntervalHistoryService pollingIntervalHistoryService) {
        this.pollingIntervalHistoryService = pollingIntervalHistoryService;
    }
}
