/*
 * Exposes developer test and inspection operations for events over JMX, using Spring's
 * managed-resource annotations. Most operations parse "yyyy-MM-dd HH:mm:ss" text with the shared
 * dateFormat, call the injected event, resource, configuration and change services, and return
 * plain text, a fixed-width table or an HTML string. Generator operations build events with
 * EventBuilder, persist them through the performance event service and pass each saved event to
 * the notification service. Inspection operations expand occurrences into full events, sort them
 * by start time or target, and tabulate them. Change-record operations route filter combinations
 * to the change-record DAO through one shared HTML helper, and deletion delegates to the pruning
 * DAO.
 */
package com.soltevo.ipc.mbean.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.UIServerCommon;
import com.soltevo.ipc.domain.event.change.HAFailoverChangeRecord;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.VolMoveJob;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.mbean.statistic.statdao.EventPruningOcumDaoMbean;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.EventBuilder;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.event.dao.IOPMChangeRecordDao;
import com.soltevo.ipc.services.event.service.EventNameService;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.notification.service.INotificationService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ocum.event.service.IPerformanceEventService;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * This MBean provides various event CRUD operations for developer testing in the OPM DB.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=EventMgmt", description = "Provides ability to run various Event related functionality")
public class EventMgmt implements IEventMgmt {

    /**
     * Static logger used by the TCI generator, deleteEvents and displayAllEventDetails to record
     * failures, and by retrieveChangeEventsForVolume to log how many change entries were returned.
     */
    private static Logger logger = Logger.getLogger(EventMgmt.class);
    /**
     * SimpleDateFormat is not thread-safe and this instance is shared, so concurrent JMX calls
     * that format through it can interfere.
     */
    private final SimpleDateFormat displayDateFormatter = new SimpleDateFormat("h:mm a, d MMM yyyy", Locale.getDefault());

    /**
     * Column headers for the ten-column table built in displayAllEventDetails; the header order
     * must match the argument order of the addRow call there, and the trailing space in EVENT_ID
     * is part of the printed text.
     */
    private static final String NOTI_LEVEL = "Notification Level";
    private static final String EVENT_ID = "Event Id ";
    private static final String DETECTED_TIME = "Detected Time";
    private static final String STATE = "State";
    private static final String DURATION = "Duration (Min)";
    private static final String EVENT_TYPE = "Event Type";
    private static final String AFFECTED_OBJ = "Affected Objects";
    private static final String DESCRIPTION = "Description";
    private static final String CLUSTER = "Cluster";
    /**
     * State labels chosen in displayAllEventDetails from the occurrence's in-progress flag:
     * in-progress occurrences print as New and finished ones as Obsolete.
     */
    private static final String OBSOLETE = "Obsolete";
    private static final String NEW = "New";
    /**
     * Default description for event types that match none of the branches in
     * displayAllEventDetails; it is also the whole return value when a conformance, static or TCI
     * event has no primary threshold participant.
     */
    private static final String UNKNOWN = "UNKNOWN";

    /**
     * Starting value for the affected-objects column, left unchanged for event types that none of
     * the detail branches handle.
     */
    private static final String BLANK = "";

    /**
     * Shared parser for every "yyyy-MM-dd HH:mm:ss" input; it is lenient by default, so
     * out-of-range fields roll over instead of failing.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private IEventService eventService;

    /**
     * Notification service; every generator calls processEventNotification with the event returned
     * by createEvent, so notifications always see the persisted event rather than the locally
     * built one.
     */
    @Autowired
    private INotificationService eventAlertService;

    @Autowired
    private IQosServiceCenterService qosServiceCenterService;

    @Autowired
    private IConfigService configService;

    /**
     * Supplies the localized summary text for dynamic-threshold events and the static summary for
     * static and TCI events in the detail table.
     */
    @Autowired
    private IEventPresentationService eventPresentationService;

    /**
     * Change-record DAO read by getChangeRecord; the branch taken there decides which of its
     * overloads (all, time range, object or workload, with or without times) is used.
     */
    @Autowired
    private IOPMChangeRecordDao opmCrDao;

    /**
     * Pruning DAO used only by deleteEvents, either by cluster id or by a time window restricted
     * to a fixed list of event types.
     */
    @Autowired
    private EventPruningOcumDaoMbean eventPruningOcumDaoMbean;

    @Autowired
    private IChangeEventService changeEventService;

    @Autowired
    private IClusterService clusterService;

    /**
     * Persists generated events; createEvent returns the stored event, and callers replace their
     * local reference with it so occurrence ids are available afterwards.
     */
    @Autowired
    private IPerformanceEventService perfEventService;

    @Autowired
    private IElementService elementService;

    /**
     * Resolves the unique incident name printed for each row of displayAllEventOccurrences.
     */
    @Autowired
    private EventNameService eventNameService;

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Will generate a single Event to test integration. NOTE: NO CHECKING FOR EXISTING VOLUME, AGGREGATE OR EVENT.")
    public String testGenOneEvent() {

    	// Any exception other than NoSuchElementException raised by the services below propagates
    	// to the JMX caller unchanged.
    	try {

        // Throws NoSuchElementException when there are no aggregates; the catch below turns that
        // into a message.
        final Aggregate target = aggregateService.getAggregates().iterator().next();
        // Wraps the first aggregate's object id into a disk-type QosServiceCenter that becomes the
        // event target; the remaining constructor arguments are fixed literals, and the object is
        // built in memory without being looked up in the database.
        IElement aggrTarget = new QosServiceCenter(1L, QosServiceCenter.QosCenterType.DISK_HDD.toString(), "test-resource-key", 1L, 2L, target.getObjId(), null, QosServiceCenter.Type.RESOURCE, 10L);

        // fetch the first volume to sample a victim/bully
        // relationship
        final Volume volume = volumeService.getVolumes().iterator().next();
        // A second in-memory service center with literal ids serves as the victim participant, so
        // the event links a real volume from the database with a center that may not exist there.
        QosServiceCenter qosServiceCenter = new QosServiceCenter(3L, "aQosServiceCenter", "RK-3l", 4L, 5L, 1L, null,
        		QosServiceCenter.Type.RESOURCE, 0L);
        // Builds a dynamic-threshold warning starting now, with the volume as bully and the
        // service center as victim; both participants carry the TRIGGER threshold role.
        Event event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(aggrTarget)
                .setOccurrenceStartTime(System.currentTimeMillis()).setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volume,
                        EventParticipant.ContentionAnalysisRole.BULLY, EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(qosServiceCenter, EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).build();

        // The persisted event replaces the built one so that its occurrence id, read below, is the
        // stored id.
        event = perfEventService.createEvent(event);
        eventAlertService.processEventNotification(Arrays.asList(event), true);

        // get event from DB, for debugging
        event = eventService.getEvent(event.getOccurrence().getId(), true);
        // Returns the detail text of the event as re-read with statistics, which shows what was
        // actually stored rather than what was built.
        return event.toStringDetail();

        } catch (NoSuchElementException nse) {
	       // Also reached when the volume list is empty, since next() on either empty iterator
	       // throws the same exception.
	       return "There are no Volumes or Aggregates in the DB, can't generate an INCIDENT";
	    }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Get Events based on the Participant from start time to end time.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "participantId", description = "Id of Participant"),
            @ManagedOperationParameter(name = "participantType", description = "Type of Participant (ElementType, ex. VOLUME)"),
            @ManagedOperationParameter(name = "startTime", description = "start Time"),
            @ManagedOperationParameter(name = "endTime", description = "end Time"),
            @ManagedOperationParameter(name = "BVOnly", description = "Get Bully and Victims only?"),
            @ManagedOperationParameter(name = "stats", description = "Get participant Stats?") })
    public String getEventByParticipant(final Long participantId, final String participantType, final String startTime,
            final String endTime, final boolean bVOnly, final boolean stats) {
        final StringBuilder result = new StringBuilder();
        final Date start, end;
        // Both bounds go through the shared lenient parser; the first unparsable string ends the
        // call with the parser's message instead of a result.
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time formats\n");
            result.append(e.getMessage());
            return result.toString();
        }
        // The participant type is looked up by its enum name, e.g. "VOLUME", and passed to the
        // service unchecked.
        final ElementType type = ElementType.getByName(participantType);
        // The timestamp taken before the query lets the header report how long the service call
        // took, in milliseconds, without a unit label.
        final Date queryStart = new Date();
        Set<Event> events = eventService.getEventsByParticipant(type, participantId, start.getTime(), end.getTime(),
        		bVOnly, stats);
        // The header is written before the events, so a count of zero yields only this line.
        result.append("\nFOUND " + events.size() + " events taking " + (new Date().getTime() - queryStart.getTime())
                + "\n\n");

        // Each event is printed with its full detail text, one per line, in the iteration order of
        // the returned set.
        Iterator<Event> iter = events.iterator();
        while (iter.hasNext()) {
            Event e = iter.next();
            result.append(e.toStringDetail() + "\n");
        }
        return result.toString();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Get highest level severity for a specific Element Type and StatCategory for the specified period.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "Cluster ID, 0 means all clusters"),
            @ManagedOperationParameter(name = "elementType ID", description = "The Element Type enum ID."),
            @ManagedOperationParameter(name = "statType ID", description = "The StatType enum ID."),
            @ManagedOperationParameter(name = "startTime", description = "start Time"),
            @ManagedOperationParameter(name = "endTime", description = "end Time") })
    public String getSeveritySummary(long clusterId, int partTypeId, int statTypeId,
            final String startTime, final String endTime) {
        final StringBuilder result = new StringBuilder();
        final Date start, end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time formats\n");
            result.append(e.getMessage());
            return result.toString();
        }

        // Both ids come from the operation's integer parameters; the stat type is reduced to its
        // category before the query, so two stat types in the same category give the same answer.
        ElementType partType= ElementType.getByTypeId(partTypeId);
        StatType statType = StatType.getEnum(statTypeId);
        // partType or statType being null for an unknown id leads to a NullPointerException here
        // or in the message below.
        Notification.Level level = eventService.getSeveritySummary(clusterId, partType,
                statType.statCategory(), start.getTime(), end.getTime());
        // The message names the element type and stat category that were actually queried,
        // followed by the level's enum name.
        result.append("For ElementType : " + partType.getDisplayString() + " and Statistic Category: "
                + statType.statCategory().getstatName() + ", the severity level was " + level.name());
        return result.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Get the highest severity for the StatType and the ElementType between the time specified. Only Active events are shown")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "Cluster ID"),
            @ManagedOperationParameter(name = "startTime", description = "start Time"),
            @ManagedOperationParameter(name = "endTime", description = "end Time") })
    public String getElementTypeLevelByStatCategory(final long clusterId, final String startTime,
            final String endTime) {
        final StringBuilder result = new StringBuilder();
        final Date start, end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time formats\n");
            result.append(e.getMessage());
            return result.toString();
        }

        // The service returns a two-level map, category to element type to level, which is
        // flattened below into one row per inner entry.
        Map<StatCategory, Map<ElementType, Notification.Level>> selMap = eventService.
                getElementTypeSeverityLevelByStatCatgory(clusterId, start.getTime(), end.getTime());
        result.append("StatType        ElementType         Level\n");
        result.append("-------------------------------------------------------\n");
        for (Map.Entry<StatCategory, Map<ElementType, Notification.Level>> entry: selMap.entrySet()) {
            for (Map.Entry<ElementType, Notification.Level> subE : entry.getValue().entrySet()) {
                // Each row is right-aligned in widths 15, 29 and 18, so a value longer than its
                // width pushes the following columns to the right.
                result.append(String.format("%15s %29s %18s%n", entry.getKey().toString(),
                        subE.getKey().toString(), subE.getValue().toString()));
            }
        }
        return result.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Get All Event occurrences and particapants as Continuous Events.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "targetSort", description = "Target primary sort, Time secondary sort"),
            @ManagedOperationParameter(name = "showAll", description = "Retrieve All Events. If FALSE, only show InProgress Events."),
            @ManagedOperationParameter(name = "includeStats", description = "Retrieve statistics for each Participant"),
            @ManagedOperationParameter(name = "notListSameParticipants", description = "If FALSE, List Events that have the same participant multiple times in a single Event (for DEBUG)"),
            @ManagedOperationParameter(name = "notListInvalidTriggers", description = "If FALSE, Show Trigger Victims that do not have Response Time stats (for DEBUG)") })
    public String getAllEvents(boolean targetSort, boolean all, boolean includeStats,
            boolean notListSameParticipants, boolean notListInvalidTriggers) {

        final StringBuilder result = new StringBuilder();
        List<Event> events = new ArrayList<>();
        // A local copy lets the invalid-trigger check below force statistics on without changing
        // the caller's flag.
        boolean includeStatsVal = includeStats;
        // The header reports the configured number of consecutive occurrences that count as a
        // continuous event.
        result.append("\n>>>>>>>>> All Event Occurrences and Participants: "
                + configService.getContinuousEventCount() + " Event(s) is considered a Continuous Event. <<<<<<<<<\n");
        // Wall-clock timing of the occurrence query; the value is reset after the query so the
        // second measurement covers only the event expansion.
        long start = new Date().getTime();
        Set<EventOccurrence> occList;
        if (all) {
            // retrieve all Events
            occList = eventService.getAllEventOccurrences();
        } else { //by default, shows only active events
            result.append("\nRetrieving only IN PROGRESS Events\n");
            // Passing 0 for both start and end is this method's way of asking for in-progress
            // occurrences only.
            occList = eventService.getEventOccurrencesByTime(0L, 0L);
        }
        long evOcTime = new Date().getTime() - start;
        start = new Date().getTime();

        // statistics are needed to check Trigger participants for RT statistics
        if (!notListInvalidTriggers)
            includeStatsVal = true;

        // Expands the occurrences into full events, keyed by a Long; statistics are fetched only
        // when requested or needed by the trigger check.
        Map<Long, Event> eventList = eventService.getEvents(occList, includeStatsVal);
        long evTime = new Date().getTime() - start;

        // A list copy of the map values is used for the scans and for sorting, since the map
        // itself has no usable order.
        events.addAll(eventList.values());

        // if true, do not check for events that have the same participant more than once
        if (!notListSameParticipants) {
            result.append("\nEvent Occurrence IDs that have repeat Participants: \n");
            boolean none = true;
            for (Event e : events) {
                Map<EventParticipant, IElement> epMap = e.getParticipants();
                Set<EventParticipant> pSet = epMap.keySet();
                // Ids are collected per event, so a participant id repeated across different
                // events is not reported here.
                List<Long> idList = new ArrayList<>();
                for (EventParticipant p : pSet) {
                    // List.contains uses equals, so boxed ids compare by value here; the first
                    // repeat ends the scan of that event, so each event is listed at most once.
                    if (idList.contains(p.getParticipantId())) {
                        none = false;
                        // The label says Partition, but the value printed is the repeated
                        // participant id.
                        result.append("       " + e.getOccurrence().getId() + "(Partition: "
                                + p.getParticipantId() + ")\n");
                        break;
                    }
                    // The id is recorded only after the check, so the first time an id appears it
                    // is never flagged.
                    idList.add(p.getParticipantId());
                }
            }
            if (none)
                result.append(" No repeat participants found.\n");
            else
                result.append("\n");
        }

        // flags Trigger participants submitted with the same start time
        result.append("\n\nDuplicate Event Participant Triggers: ");
        boolean none = true;

        //first, get all the participants and put them in a separate list to check for duplicate Triggers
        List<EventParticipant> pList = new ArrayList<>();
        // Participants from every event go into one list, so the duplicate-trigger check below
        // spans events as well as those within one event.
        for (Map.Entry<Long, Event> e : eventList.entrySet()) {
            pList.addAll(e.getValue().getParticipants().keySet());
        }
        int nlcnt = 0;
        // Every pair is compared once, so n participants cost n(n-1)/2 comparisons, e.g. 100
        // participants give 4950.
        for (int i = 0; i < pList.size(); i++) {
            for (int j = i + 1; j < pList.size(); j++) {
                EventParticipant iP = pList.get(i);
                EventParticipant jP = pList.get(j);
                // Start time and participant id are compared with ==; if these getters return
                // boxed Long values, this compares references rather than numeric values.
                if (iP.getStartTime() == jP.getStartTime() && iP.getParticipantId() == jP.getParticipantId()) {
                    // Both participants of a pair must hold the TRIGGER role; a pair where only
                    // one is a trigger is ignored.
                    if (iP.getThresholdAnalysisRole() != null
                            && iP.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                        if (jP.getThresholdAnalysisRole() != null
                                && jP.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                            none = false;
                            result.append(" {" + iP.getId() + " : " + jP.getId() + "} Time: "
                                    + dateFormat.format(new Date(jP.getStartTime())));
                            // The post-increment tests the old count, so a newline follows the
                            // 1st, 4th, 7th… duplicate pair: e.g. counts 0, 3 and 6 give 0 % 3 ==
                            // 0.
                            if ((nlcnt++) % 3 == 0)
                                result.append("\n");
                            // Stops at the first matching partner for participant i, so a trigger
                            // repeated three times is reported as two pairs (i with its first
                            // match, then that match with the next), not three.
                            break;
                        }
                    }
                }
            }
        }
        if (none)
            result.append(" No duplicates found.\n");
        else
            result.append("\n");

        // if FALSE display Trigger Victims without Stats
        if (!notListInvalidTriggers) {
            // The flag is reused from the duplicate check and must be reset, otherwise an earlier
            // duplicate would suppress this section's "none" message.
            none = true;
            result.append("\nEvents that do not have RT statistics with Trigger Victims: \n");
            for (Event event : events) {
                // Reset for each event so the "could not find trigger" check below reflects only
                // the current event's participants.
                long triggerId = 0L;
                Set<EventParticipant> part = event.getParticipants().keySet();
                for (EventParticipant p : part) {
                    if (p.getThresholdAnalysisRole() != null
                            && p.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                        // none is cleared when any trigger is found, not only when statistics are
                        // missing, so the "no invalid" message shows only when there are no
                        // triggers at all.
                        none = false;
                        boolean statfound = false;
                        // Holds the last trigger seen, which is the id printed if its statistics
                        // lack average latency.
                        triggerId = p.getId();
                        // This list is iterated without a null check, so a trigger with no entry
                        // in the stats map throws NullPointerException.
                        List<EventParticipantStats> stats =  event.getParticipantStatsByParticipant().get(p.getId());
                        for (EventParticipantStats s : stats) {
                            // Only the average latency per operation stat counts as response-time
                            // data; any other stat types on the trigger are ignored.
                            if (s.getStatType().equals(StatType.AVG_LATENCY_MICROSEC_PER_OP))
                                statfound=true;
                        }
                        if (!statfound) {
                            result.append("\n      No RT Statistics for Occurrence ID " + event.getOccurrence().getId()
                                    + " Participant ID " + triggerId);
                        }
                    }
                }
                // triggerId stays 0 only when no participant has the TRIGGER role; a trigger whose
                // own id is 0 is also reported as missing.
                if (triggerId==0L)
                    result.append("\n      Could not find Trigger Volume for Event Occurrence ID: "
                            + event.getOccurrence().getId());
            }
            if (none)
                result.append(" No invalid Trigger Victims found.\n");
            else
                result.append("\n");
        }

        // Summary counts and timings follow the sections above, whichever of them were enabled.
        result.append("\nNumber of Event Occurrences retrieved: " + occList.size() + " (time: "
                + evOcTime + " (ms))\n");
        result.append("\nNumber of Events retrieved: " + eventList.size() + " (time: "
                + evTime + " (ms))\n");

        if (targetSort) {
            // The first sort groups events by target id; the loop below then time-sorts each group
            // and rebuilds the list group by group.
            Collections.sort(events, new EventTargetComparator());
            // then sort the sublists of each target by the time
            long lastId = 0;

            // Receives the events in target order and, within each target, in start-time order.
            List<Event> sortedEvents = new ArrayList<>();
            Iterator<Event> iter = events.iterator();
            List<Event> subList = new ArrayList<>();
            while (iter.hasNext()) {
                Event e = iter.next();
                // Removing as we go empties events, so after this loop only sortedEvents holds the
                // data; the else branch below, which prints events, is never reached on this path.
                iter.remove();
                // The target sort has already grouped equal target ids together, so a change of id
                // marks the end of one group; the finished group is time-sorted and flushed before
                // the new one starts.
                if (lastId != e.getOccurrence().getTargetId()) {
                    Collections.sort(subList, new EventTimeComparator());
                    sortedEvents.addAll(subList);
                    subList = new ArrayList<>();
                    lastId = e.getOccurrence().getTargetId();
                }
                subList.add(e);

            }
            // Flushes the last group, which the loop never closes because no later id change
            // follows it.
            if ( ! subList.isEmpty()) {
                Collections.sort(subList, new EventTimeComparator());
                sortedEvents.addAll(subList);
            }

            // check if any of the Target IDs have duplicate times
            Event lastEvent = null;
            // Compares only neighbours in the target-then-time order, so duplicates are found only
            // when they are adjacent after sorting.
            for (Event e : sortedEvents) {
                // The first event only primes the comparison; it cannot be a duplicate of
                // anything.
                if (lastEvent==null) {
                	lastEvent = e;
                }
                else if (e.getOccurrence().getTargetId() == lastEvent.getOccurrence().getTargetId()
                		&& e.getOccurrence().getTargetId() != -1L
                        && e.getOccurrence().getStartTime() == lastEvent.getOccurrence().getStartTime()
                        && e.getOccurrence().getLastObservedTime() == lastEvent.getOccurrence().getLastObservedTime()) {
                    result.append("Event Occurrence " + e.getOccurrence().getId() + " and "
                    		+ lastEvent.getOccurrence().getId()
                            + ": Found Duplicate Events for TargetID "
                            + e.getOccurrence().getTargetId() + " at time "
                            + e.getOccurrence().getStartTime());
                }
                // Advancing after every event keeps the comparison strictly between neighbours.
                lastEvent = e;
            }

            // A LinkedHashSet keeps the sorted order for the table; events that are equal under
            // Event.equals appear only once.
            result.append(Event.toTable(new LinkedHashSet<Event>(sortedEvents)) + "\n");
        }
        else {
            // Without target sorting the table follows the order of the map's values, which the
            // code does not control.
            result.append(Event.toTable(new LinkedHashSet<Event>(events)) + "\n");
        }

        return result.toString();
    }

    // sorts events by the target ID of their occurrence
    private static class EventTargetComparator implements Comparator<Event>, Serializable
    {
        @Override
        public int compare(final Event s1, final Event s2)
        {
            // Orders by target id ascending and returns 0 for equal ids, so Collections.sort
            // (stable) keeps the existing order within one target.
            if (s1.getOccurrence().getTargetId() < s2.getOccurrence().getTargetId() )
                return -1;
            else
                if (s1.getOccurrence().getTargetId() == s2.getOccurrence().getTargetId() )
                    return 0;
                else
                    return 1;
        }
    }

    // sorts events by the start time of their occurrence
    private static class EventTimeComparator implements Comparator<Event>, Serializable
    {
        @Override
        public int compare(final Event s1, final Event s2)
        {
            // Orders by occurrence start time ascending; equal start times keep their relative
            // order under the stable sort.
            if (s1.getOccurrence().getStartTime() < s2.getOccurrence().getStartTime() )
                return -1;
            else
                if (s1.getOccurrence().getStartTime() == s2.getOccurrence().getStartTime() )
                    return 0;
                else
                    return 1;
        }
    }

	@Override
	@ManagedOperation(description = "Get a histogram of event durations")
	@ManagedOperationParameters({
	@ManagedOperationParameter(name = "startTime", description = "start time in YYYY-MM-DD HH:MM:SS, leave it blank to get all events"),
	@ManagedOperationParameter(name = "endTime", description = "end time in YYYY-MM-DD HH:MM:SS, leave it blank to get all events") })
	public String getEventDurationHistogram(String startTime, String endTime) {
		// Both dates stay null when either input is blank; that null is the flag later checks use
		// to choose the unbounded query and the plain messages.
		Date startDate;
		Date endDate;

		// If either bound is blank both are ignored and all occurrences are used, so a single
		// bound is never applied alone.
		if (startTime == null || startTime.trim().isEmpty() || endTime == null || endTime.trim().isEmpty()) {
			startDate = null;
			endDate = null;
		} else {
			try {
				startDate = dateFormat.parse(startTime);
				endDate = dateFormat.parse(endTime);
			} catch (ParseException e) {
				return "Invalid start/end time format\nStart time: " + startTime + ", end time: " + endTime +
						"\nException: " + e.getMessage();
			}
		}

		Set<EventOccurrence> occList;
		// A null start date selects the query over all occurrences; otherwise both parsed bounds
		// are passed in milliseconds.
		if (startDate == null) {
			occList = eventService.getAllEventOccurrences();
		} else {
			occList = eventService.getAllEventOccurrences(startDate.getTime(), endDate.getTime());
		}
		// Returning early on an empty set also keeps the percentage below from dividing by a size
		// of zero.
		if (occList.isEmpty()) {
			if (startDate == null) {
				return "No events found";
			} else {
				return "No events found between " + startTime + " and " + endTime;
			}
		}

		// Non-continuous occurrences are counted as lasting one stat period; continuous ones get a
		// computed duration.
		int statTimePeriodInMin = (int) configService.getStatTimePeriodInMins();
		// Maps each bucket's lower bound in minutes to the number of occurrences that fall in it.
		Map<Integer, Integer> eventDurationCount = Maps.newHashMap();
		for (EventOccurrence occ : occList) {
			int duration;
			// Continuous occurrences get a duration computed from the occurrence and the stat
			// period; all others use the period directly.
			if (occ.isContinuous()) {
				duration = EventUtils.getEventDuration(occ, configService.getStatTimePeriodInMins());
			} else {
				duration = statTimePeriodInMin;
			}
			//break event duration into buckets
			int bucket;
			// Buckets: under 30 minutes one per minute; 30–59 share bucket 30; 60 and up go to
			// whole hours, e.g. 95 → floor(95/60)=1 → 60, 150 → 120.
			if (duration < 30) {
				//for duration under 30min, put each minute into separate buckets
				bucket = duration;
			} else if (duration < 60) {
				//for 30min to <1hr, all of those go to the 30min bucket
				bucket = 30;
			} else {
				//for duration more than an hour, put each hour into separate bucket
				bucket = (int) Math.floor(duration / 60.0F) * 60;
			}
			// A missing entry means the bucket's first occurrence, so the count starts at 1;
			// otherwise the boxed count is incremented and stored back.
			Integer count = eventDurationCount.get(bucket);
			if (count == null) {
				count = 1;
			} else {
				count++;
			}
			eventDurationCount.put(bucket, count);
		}
		// Sorting the bucket keys ascending lists rows from the shortest duration to the longest,
		// e.g. 5, 12, 30, 60, 120.
		List<Integer> eventDurations = Lists.newArrayList(eventDurationCount.keySet());
		Collections.sort(eventDurations);

		StringBuilder sb = new StringBuilder("Event duration counts");
		if (startDate != null) {
			sb.append(" for events between " + startTime + " and " + endTime);
		}
		// The total is the number of occurrences, which is also the denominator for every
		// percentage below.
		sb.append("\nTotal # events = ").append(occList.size());
		sb.append("\n<table><tr><th>Event duration</th><th>#Events</th><th>%Events</th></tr>");
		for (Integer duration : eventDurations) {
			sb.append("<tr><td>");
			// Labels mirror the bucket keys: 120 prints as "2hr to <3hr"; &lt; is escaped because
			// the output is HTML.
			if (duration < 30) {
				sb.append(duration).append("min");
			} else if (duration < 60) {
				sb.append("30min to &lt;1hr");
			} else {
				// Integer division turns the bucket key back into whole hours, e.g. 60 → 1 and 180
				// → 3.
				int hour = duration / 60;
				sb.append(hour).append("hr to &lt;").append(hour + 1).append("hr");
			}
			// The stored count is unboxed here; every key in the sorted list came from the map, so
			// the lookup always finds a value.
			int count = eventDurationCount.get(duration);
			// Float math avoids integer division, e.g. 3 of 8 events gives 37.50.
			float percent = count * 100f / occList.size();
			sb.append("</td><td>").append(count).append("</td><td>").append(String.format("%.2f", percent)).append("</td></tr>");
		}
		sb.append("</table>");
		return sb.toString();
	}



    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Will generate many Events at time specified and forward for the target ID in the MOCK OPM Database. There will be many events created to exercise continuous events")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "targetId", description = "choose a Qos Service Center objID from the DB Table"),
            @ManagedOperationParameter(name = "timestamp", description = "time (YYYY-MM-DD HH:MM:SS) stamped in the event occurrence and participants") })
    public String testContinuousEvent(long targetId, String time) {
        StringBuilder result = new StringBuilder();
        // Insertion-ordered so events are persisted and printed in the order they are built,
        // oldest start time first.
        Set<Event> events = new LinkedHashSet<>();
        // Holds the events as returned by persistence, so the first table shows stored ids rather
        // than unsaved ones.
        Set<Event> origEvents = new LinkedHashSet<>();
        // One stat period in milliseconds; the generated occurrences start 0, 1, 2, 4, 6, 7, 8 and
        // 9 periods after the given time, leaving gaps at 3 and 5.
        long interval = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
        Date date;

        try {
            date = dateFormat.parse(time);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time format\n");
            result.append(e.getMessage());
            return result.toString();
        }

        // The target must be an existing service center; its cluster id decides which volumes can
        // take part.
        QosServiceCenter sc = qosServiceCenterService.getQosServiceCenter(targetId);
        if (sc == null) {
            result.append("Invalid Service Center ID " + targetId + "\n");
            return result.toString();
        }

        // Volumes are taken from the service center's cluster, and their list order decides which
        // one plays bully, victim or extra bully.
        List<Volume> volumes = new ArrayList<>(volumeService.getVolumes(Long.valueOf(sc.getClusterId())));
        // The scenario uses volumes 0, 1 and 2 as bully, victim and an extra bully, so fewer than
        // three would make get() throw.
        if (volumes.size() < 3) {
            result.append("QoS Service Center ID" + targetId + " requires at least 3 volumes");
            return result.toString();
        }

        // First occurrence at the given time: volume 1 is victim and trigger, volume 0 is bully
        // with no threshold role.
        Event event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc)
                .setOccurrenceStartTime(date.getTime()).setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);
        // One period later; together with the next event this forms a run of three consecutive
        // periods.
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + interval)
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + (interval * 2))
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);
        // The step from 2 to 4 periods skips period 3, breaking the run of consecutive
        // occurrences.
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + (interval * 4))
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);
        // Period 6 follows another one-period gap, so it starts a new run with the events at 7, 8
        // and 9.
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + (interval * 6))
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);

        // This event and the one at 9 periods add volume 2 as a second bully; the participant
        // query at the end searches exactly the 7–9 period window.
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + (interval * 7))
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).
                addParticipant(volumes.get(2), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);

        // Period 8 repeats the two-volume pattern and sits between the two events that include
        // volume 2.
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + (interval * 8))
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);

        // The last event, at 9 periods, again includes volume 2, closing the window searched by
        // the participant query below.
        event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc).
                setOccurrenceStartTime(date.getTime() + (interval * 9))
                .setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(volumes.get(1), EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(volumes.get(0), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).
                addParticipant(volumes.get(2), EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();
        events.add(event);

        // add to DB, persist and get ID!
        for (Event e : events) {
            // Events are persisted one at a time in insertion order, so stored ids follow the
            // start-time order built above.
            Event newEvent = perfEventService.createEvent(e);
            eventAlertService.processEventNotification(Arrays.asList(newEvent), true);
            // The persisted copy is kept, not the built one, so the first table shows the ids
            // assigned by the database.
            origEvents.add(newEvent);
        }

        result.append("\n>>>>>>>>> Original Events and Participants STORED IN THE DATABASE <<<<<<<<<\n");
        result.append(Event.toTable(origEvents) + "\n");

        result.append("\n>>>>>>>>> All Event Occurrences <<<<<<<<<\n");
        // All occurrences in the database are read, not only those just created, so earlier data
        // also shows up in these tables.
        Set<EventOccurrence> occList = eventService.getAllEventOccurrences();
        result.append(EventOccurrence.toTable(occList) + "\n");

        result.append("\n>>>>>>>>> Retrieve Individual Events from occurrences above <<<<<<<<<\n");
        events = new LinkedHashSet<>();
        // Each occurrence is fetched on its own without statistics; occurrences that yield no
        // event are skipped.
        for (EventOccurrence occ: occList) {
            event = eventService.getEvent(occ, false);
            if (event != null) {
                events.add(event);
            }
        }
        result.append(Event.toTable(events) + "\n");

        result.append("\n>>>>>>>>> Retrieve ALL Events from occurrences above <<<<<<<<<\n");
        // The bulk fetch over the same occurrences reports only a count, which can be compared
        // with the size of the table above.
        Map<Long, Event> mapevents = eventService.getEvents(occList, false);
        result.append("Number of Events returned : " + mapevents.size() + "\n");

        result.append("\n>>>>>>>>> Retrieve Event IDs by Target " + sc.getObjId() + " <<<<<<<<<\n");
        // The target type is derived from the service center's name and element type before
        // querying its occurrence periods.
        EventTargetType targetType = EventUtils.getEventTargetTypeFromElement(sc.getName(),
                sc.getElementType());
        // Asks for the target's occurrence periods over the first four intervals; each entry is
        // read as a two-element [start, end] pair.
        List<List<Long>> times = eventService.getEventOccurrenceTimesByTarget(targetType,
                sc.getObjId(), date.getTime(), date.getTime() + (interval * 4));
        for (List<Long> period : times) {
            result.append("Period :" + dateFormat.format(new Date(period.get(0)))
                    + " - " + dateFormat.format(new Date(period.get(1))) + "\n");
        }

        result.append("\n>>>>>>>>> Retrieve Events by Particpant " + sc.getObjId() + " <<<<<<<<<\n");
        // Queries volume 2 over periods 7 to 9 with neither the bully/victim filter nor
        // statistics.
        events = eventService.getEventsByParticipant(ElementType.VOLUME,
                volumes.get(2).getObjId(), date.getTime() + (interval * 7), date.getTime() + (interval * 9), false, false);
        result.append(Event.toTable(events) + "\n");

        return result.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Will generate an Event at time specified for the Target with 1 Bully and 1 Victim Volume to the MOCK OPM Database.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "targetId", description = "choose a Qos Service Center objID from the DB Table"),
            @ManagedOperationParameter(name = "bullyId", description = "choose a Volume (or other valid workload) objID from the DB Table"),
            @ManagedOperationParameter(name = "victimId", description = "choose a Volume (or other valid workload) objID from the DB Table"),
            @ManagedOperationParameter(name = "persistResult", description = "whether persist the event or not (if not persisted, Events IDS are invalid in result)."),
            @ManagedOperationParameter(name = "timestamp", description = "time (YYYY-MM-DD HH:MM:SS) stamped in the event occurrence and participants") })
    public String generateSingleMockEvent(long targetId, long bullyId, long victimId, boolean persist, String time) {
        // The output is a single-row event table, built whether or not the event is persisted.
        StringBuilder result = new StringBuilder();
        // The service center and both volumes are used without a null check, so an unknown id is
        // passed on to the builder as null.
        QosServiceCenter sc = qosServiceCenterService.getQosServiceCenter(targetId);
        Volume bully = volumeService.getVolume(bullyId);
        Volume victim = volumeService.getVolume(victimId);
        Date date;

        try {
            date = dateFormat.parse(time);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time format\n");
            result.append(e.getMessage());
            return result.toString();
        }

        // Same shape as the continuous-event scenario: the victim is the trigger and the bully has
        // no threshold role.
        Event event = EventBuilder.ofNewEvent(EventType.DYNAMIC_THRESHOLD).setEventTarget(sc)
                .setOccurrenceStartTime(date.getTime()).setOccurrenceNotificationLevel(Notification.Level.WARNING).
                addParticipant(victim, EventParticipant.ContentionAnalysisRole.VICTIM,
                        EventParticipant.ThresholdAnalysisRole.TRIGGER).
                addParticipant(bully, EventParticipant.ContentionAnalysisRole.BULLY,
                        null).build();

        // When not persisted the event has no stored id, which is why the parameter warns that ids
        // in the result are invalid.
        if (persist) {
            event = perfEventService.createEvent(event);
            eventAlertService.processEventNotification(Arrays.asList(event), true);
        }

        // A one-element insertion-ordered set is used because the table helper takes a set of
        // events.
        Set<Event> events = new LinkedHashSet<>();
        events.add(event);
        result.append(Event.toTable(events));
        return result.toString();
    }

    @Override
    @ManagedOperation(description = "Creates a mock TCI Event at time specified for one given object and TCI threshold policy.")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "objId", description = "choose a valid objID from netapp_model db"),
        @ManagedOperationParameter(name = "elementTypeId", description = "choose a valid elementTypeId from opm.element_type_definition table"),
        @ManagedOperationParameter(name = "thresholdPolicyId", description = "choose a valid TCI thresholdPolicyId opm.threshold_policy table"),
        @ManagedOperationParameter(name = "persistResult", description = "whether persist the event or not (if not persisted, Events IDS are invalid in result)."),
        @ManagedOperationParameter(name = "timestamp", description = "time (YYYY-MM-DD HH:MM:SS) stamped in the event occurrence and participants") })
    public String generateSingleMockTCIEvent(long objId, int elementTypeId, long thresholdPolicyId, boolean persist, String time) {
        StringBuilder result = new StringBuilder();
        // Holds the message that is both logged and returned on each failure path.
        String errMsg = null;
        Date date;

        // The time is validated before any lookups, so a bad time string returns without touching
        // the element service.
        try {
            date = dateFormat.parse(time);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time format\n");
            result.append(e.getMessage());
            return result.toString();
        }

        try {
            // The element type is resolved from its numeric id; an unknown id is reported instead
            // of being passed to the element lookup.
            ElementType et = ElementType.getByTypeId(elementTypeId);
            if (et == null) {
                // no elementType found. There was an error.
                errMsg = "ElementType is null. Couldn't resolve '" + elementTypeId + "' to an ElementType.";
                logger.error(errMsg);
                result.append(errMsg);
                return result.toString();
            }
            // The element must exist for the given type and object id before a participant can be
            // built from it.
            IElement element = elementService.getElement(et, objId);
            if (element == null) {
                // no element found. There was an error.
                errMsg = "Element is null. Couldn't resolve '" +objId+ "' to a " +et.name()+ " Element.";
                logger.error(errMsg);
                result.append(errMsg);
                return result.toString();
            }
            // Event participant builder for TCI.
            EventBuilder.EventParticipantBuilder pb =
                    EventBuilder.createParticipant(element, EventParticipant.ContentionAnalysisRole.UNKNOWN,
                                    EventParticipant.ThresholdAnalysisRole.UNKNOWN)
                                .setStartTime(date.getTime())
                                .setLastObservedTime(date.getTime())
                                .setIsPrimary(true);

            // A TCI event gets an unknown target and a single primary participant whose start and
            // last-observed times both equal the given time.
            Event event = EventBuilder.ofNewEvent(EventType.TCI).setUnknownEventTarget()
                                       .setOccurrenceThresholdPolicyId(thresholdPolicyId)
                                       .setOccurrenceStartTime(date.getTime())
                                       .setOccurrenceLastObservedTime(date.getTime())
                                       .setOccurrenceNotificationLevel(Notification.Level.WARNING)
                                       .addParticipant(pb)
                                       .build();
            // Only a persisted event is passed to the notification service; an unpersisted one is
            // just printed.
            if (persist) {
                event = perfEventService.createEvent(event);
                eventAlertService.processEventNotification(Arrays.asList(event), true);
            }

            // Wraps the single event for the table helper, as in the other generators.
            Set<Event> events = new LinkedHashSet<>();
            events.add(event);
            result.append(Event.toTable(events));
            return result.toString();
        } catch (Exception e) {
            // The returned message ends at the colon; the exception itself goes only to the log.
            errMsg = "Exception occurred during event creation: ";
            logger.error(errMsg, e);
            result.append(errMsg);
            return result.toString();
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "View Event with Statistics.")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "eventId", description = "ID of event occurrence to retrieve and view from database") })
    public String viewEvent(final long eventOId) {
        final StringBuilder result = new StringBuilder();
        // The event is fetched with statistics, which the stats table below needs.
        Event event = eventService.getEvent(eventOId, true);
        if (event == null) {
            result.append("Event with ID " + eventOId + " does not exist.");
            return result.toString();
        }
        // A singleton set suits the table helper, which takes a set of events.
        result.append(Event.toTableWithStats(Collections.singleton(event)));
        return result.toString();
    }


    /**
     * This method traverses the changeRecords and converts them into a HTML table
     */
    private String convertChangeRecordsToHtml(final StringBuilder sb, final String title,
                                              final List<ChangeRecord> records) {

        // The header declares seven columns; each row below must append exactly seven cells in the
        // same order.
        sb.append("<h3>").append(title)
            .append("</h3>")
            .append(
                "<table border=\"1\"><tr><th>Update Time</th><th>Cluster Id</th><th> Object Id</th><th>Object Type Id</th><th>change Type Id</th><th>attributes</th><th> Wl Ids</th></tr>");

        for (ChangeRecord currRec : records) {
            sb.append("<tr>");
            // The update time is rendered with Date.toString, which uses the JVM's default time
            // zone.
            sb.append("<td>").append(new Date(currRec.getUpdateTime()).toString()).append("</td>");
            sb.append("<td>").append(currRec.getClusterId()).append("</td>");
            sb.append("<td>").append(currRec.getObjId()).append("</td>");
            // Object type and change type are shown by their stored numeric values, not their
            // names.
            sb.append("<td>").append(currRec.getObjectType().getValue()).append("</td>");
            sb.append("<td>").append(currRec.getType().getDatabaseId()).append("</td>");
            sb.append("<td>");
            // Each changed attribute becomes one line with old and new values, all inside a single
            // cell.
            for (final ChangeRecord.AttType attr : currRec.getAttributes()) {
                sb.append(attr.getAttribute()).append("( from: ").append(attr.getOldValue())
                    .append(" to ").append(attr.getNewValue())
                    .append(" )<br>");

            }
            sb.append("</td>");

            sb.append("<td>");
            // Affected workload ids are listed one per line in the last cell.
            for (final Long wlid : currRec.getAffectedWlIds()) {
                sb.append(wlid).append("<br>");
            }
            sb.append("</td>");

            sb.append("</tr>");
        }
        sb.append("</table>");

        // Returns the whole builder contents, including anything the caller appended earlier;
        // callers ignore the return value and rely on the builder being filled.
        return sb.toString();
    }

    @Override
    @ManagedOperation(description = "Display all change records for a specific Object id and object Type over a period of time. If object ID and type are not specified, then it will display all the records in the specified time range irrespective of Workload flag.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "Is ID of a Workload?", description = "If true is selected, ID will be considered as a Workload ID."),
            @ManagedOperationParameter(name = "ID", description = "ID as a number. "),
            @ManagedOperationParameter(name = "Type ID", description = "Id Type as number"),
            @ManagedOperationParameter(name = "From Time", description = "time in format (YYYY-MM-DD HH:MM:SS); Starting range of the timeline from which change records need to be included, if any."),
            @ManagedOperationParameter(name = "To Time", description = "time in format (YYYY-MM-DD HH:MM:SS); Ending range of the timeline from which change records need to be included, if any") })
    public String getChangeRecord(final boolean idAndIdTypeOfWl,
                                  final String idStr,
                                  final String idType,
                                  final String startTime,
                                  final String endTime) {
        // The initial heading doubles as a sentinel: if it is still the whole content at the end,
        // no branch wrote a table.
        final StringBuilder strBldr = new StringBuilder("<h2>Displaying Change Records</h2>");
        try {

            // Each filter stays null unless its input is non-blank, and the branches below choose
            // a DAO overload from which filters are present.
            Long id = null;
            Long type = null;
            Long fromTime = null;
            Long toTime = null;

            // Blank or null inputs become null, meaning "not supplied"; non-numeric text throws
            // NumberFormatException, which the RuntimeException clause rethrows.
            id = (null != idStr && !"".equals(idStr.trim())) ? Long.valueOf(idStr) : null;
            // The type id is resolved to an ElementType and its value is stored as a Long; the
            // branches below turn that value back into an ElementType with getByTypeId.
            type = (null != idType && !"".equals(idType.trim()))
                ? Long.valueOf(ElementType.getByTypeId(Integer.parseInt(idType)).getValue())
                : null;
            // Both times go through the shared parser; a ParseException is checked, so it reaches
            // the generic catch and is returned as text.
            fromTime = (null != startTime && !"".equals(startTime.trim()))
                ? dateFormat.parse(startTime).getTime() : null;
            toTime = (null != endTime && !"".equals(endTime.trim())) ? dateFormat.parse(endTime).getTime()
                : null;

            // With no filters at all, every change record is listed.
            if ((null == id) && (null == type) && (null == fromTime) && (null == toTime)) {

                // No filters at all lists every change record through the unfiltered DAO call.
                convertChangeRecordsToHtml(strBldr, "getChangeRecords()",
                    opmCrDao.getChangeRecords());

            } else if (!((null != id && null != type) || null == fromTime || null == toTime)) {

                // Reached when both times are set and id and type are not both set, e.g. an id
                // without a type plus both times lists every record in the range and ignores the
                // id.
                convertChangeRecordsToHtml(strBldr, "Displaying all change "
                    + "Records between a time range",
                    opmCrDao.getChangeRecords(fromTime.longValue(), toTime.longValue()));

            } else {

                // The workload flag picks between workload and object queries; both branches need
                // id and type together.
                if (idAndIdTypeOfWl) {
                    // With only one of id or type set nothing is written here, and the sentinel
                    // check below reports the error.
                    if (null != id && null != type) {

                        // Id and type need both times or neither; one time alone is an error in
                        // the workload branch.
                        if (null == fromTime && null == toTime) {
                            convertChangeRecordsToHtml(strBldr, "Filtering by Workload ID and Workload Id type",
                                opmCrDao.getWLChangeRecord(id,
                                    ElementType.getByTypeId(type.intValue())));
                        } else if (null != fromTime && null != toTime) {
                            convertChangeRecordsToHtml(strBldr, "Filtering by Workload ID and Workload "
                                + "Id type and date range.", opmCrDao.getWLChangeRecord(id,
                                ElementType.getByTypeId(type.intValue()),
                                fromTime.longValue(), toTime.longValue()));
                        } else {
                            return "<h2> Error! Missing Parameter (or) incorrect parameters</h2>";
                        }
                    }
                } else {
                    // Object-based queries mirror the workload branch, using the DAO's object
                    // overloads instead of the workload ones.
                    if (null != id && null != type) {

                        // In the object branch a single time falls through and writes nothing, so
                        // the empty-output check below reports the error.
                        if (null == fromTime && null == toTime) {
                            convertChangeRecordsToHtml(strBldr,
                                "Filtering by Object ID and Object type id",
                                opmCrDao.getChangeRecord(id,
                                    ElementType.getByTypeId(type.intValue())));
                        } else if (null != fromTime && null != toTime) {
                            convertChangeRecordsToHtml(strBldr,
                                "Filtering by Object ID and Object type id and date range.",
                                opmCrDao.getChangeRecord(id,
                                    ElementType.getByTypeId(type.intValue()),
                                    fromTime.longValue(), toTime.longValue()));
                        }
                    }
                }
            }

            // Unchanged output means no branch produced a table, e.g. a lone id with no times, so
            // the parameters are reported as wrong.
            if (strBldr.toString().equals("<h2>Displaying Change Records</h2>")) {
                return "<h2> Error! Missing Parameter (or) incorrect parameters</h2>";
            }

        } catch (RuntimeException e) {
            // Runtime exceptions, such as a non-numeric id, are rethrown to the JMX caller, while
            // checked ones are turned into a message below.
            throw e;
        } catch (Exception e) {
            // Checked exceptions, mainly ParseException from the time fields, are returned as text
            // with their message.
            return "Exception Occured :" + e.getMessage();
        }
        return strBldr.toString();
    }

    @Override
    @ManagedOperation(description = "Retrieve Change Events For Volume for the given time period")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "volId", description = "Volume Id of Interest"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "returnXML", description = "whether result should be returned in XML") })
    public String retrieveChangeEventsForVolume(Long volId, String startTime, String endTime, boolean returnXML) {
        StringBuilder resultSb = new StringBuilder();
        // Timing starts before the volume lookup and time parsing, so the reported run time covers
        // those steps as well as the retrieval.
        long runStartTime = System.currentTimeMillis();
        // An unknown volume id returns at once, before the times are parsed.
        Volume volume = volumeService.getVolume(volId);
        if (volume == null) {
            return "Couldn't find volume object for id " + volId;
        }
        final Date start, end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) // NOPMD
        {
            resultSb.append("Invalid Time formats\n");
            resultSb.append(e.getMessage());
            return resultSb.toString();
        }
        // Retrieves processed change data for this volume in the range; this only reads, unlike
        // processOCIEChangeEventsAndPersistToOPM, which processes and persists.
        List<EventChange> eventChangeList =
            changeEventService.retrieveProcessedChangeData(start, end, volId, ElementType.VOLUME);
        long runEndTime = System.currentTimeMillis();
        long runTime = runEndTime - runStartTime;
        // Under one second shows milliseconds; otherwise whole seconds with the remainder
        // truncated, e.g. 2500 ms shows "2 secs".
        String runTimeStr = (runTime < 1000) ? (runTime + " millisecs") : ((runTime / 1000) + " secs");
        resultSb.append("The retrieval changeEvents took " + runTimeStr + ":\n\n");
        resultSb.append("\n");
        resultSb.append("<hr>");
        resultSb.append("Event Changes for volume " + ":  " + volume.getName() + "(" + volId + ") for time range between " + startTime + " And "+ endTime);
        resultSb.append("<hr>");
        resultSb.append("\n");
        resultSb.append("<table>");
        resultSb.append("<tr>");
        // The header has three columns; each row helper appends exactly three cells: type, time
        // and values.
        eventChangeTableHeader(resultSb);
        resultSb.append("</tr>");
        logger.info(MessageFormat.format("evtChangeList has {0} elements", eventChangeList.size()));
        // Only volume-move, policy-group-limit and HA-failover changes are rendered; other change
        // types are skipped silently.
        for (EventChange evtChange : eventChangeList) {
            if (evtChange.getType() == EventType.VOLUME_MOVE) {
                resultSb.append("<tr>");
                volMoveChangeRow(resultSb, evtChange);
                resultSb.append("</tr>");
            } else if (evtChange.getType() == EventType.POLICY_GROUP_LIMIT_CHANGE) {
                resultSb.append("<tr>");
                eventChangePolicyGroupLimitChangeDataRow(resultSb, evtChange);
                resultSb.append("</tr>");
            } else if (evtChange.getType() == EventType.HA_FAILOVER_GIVEBACK) {
                resultSb.append("<tr>");
                haFailOverChangeRow(resultSb, evtChange);
                resultSb.append("</tr>");
            }
        }
        resultSb.append("</table>");

        StringBuilder result = new StringBuilder();
        // In XML mode timing elements are prepended and the HTML table is wrapped in a Results
        // element; DateFormat.format accepts the long millisecond values as a Number.
        if (returnXML) {
            String timingInfo = "<Timing>" + "<Analysis>" + "<StartTime>"
                + dateFormat.format(runStartTime) + "</StartTime>"
                + "<EndTime>" + dateFormat.format(runEndTime) + "</EndTime>"
                + "<RunTime>" + runTime + "</RunTime>" + "</Analysis>" + "</Timing>";
            result.append(timingInfo);
            result.append("<Results>" + resultSb.toString() + "</Results>");
        } else {
            result.append(resultSb.toString());
        }

        return result.toString();
    }

    // method to format the change data of HA failover type
    private void haFailOverChangeRow(StringBuilder sb, EventChange evtChange) {
        // A failover row shows the failover state, both nodes with their names and ids, and the
        // change event id.
        HAFailoverChangeRecord foCr = evtChange.getFailoverchange();
        sb.append("<td>").append(evtChange.getType().toString()).append("</td>");
        sb.append("<td>").append(new Date(foCr.getTime()).toString()).append("</td>");
        // Node names are looked up through the node service for every row, once for the source and
        // once for the destination.
        sb.append("<td>")
            .append(foCr.getFOState().toString())
            .append(" From Node: ").append(nodeService.getNode(foCr.getSrcNodeId()).getName())
            .append("(").append(foCr.getSrcNodeId()).append(")<br>")
            .append(" To Node: ").append(nodeService.getNode(foCr.getDestNodeId()).getName())
            .append("(").append(foCr.getDestNodeId()).append(")<br>")
            .append( " with ChangeEventId = ").append(foCr.getChangeEventId()).append("<br>")
            .append("</td>");
    }

    // method to format the change data of volume move type
    private void volMoveChangeRow(StringBuilder sb, EventChange evtChange) {
        // The volume-move job supplies both the time cell and the details cell of the row.
        VolMoveJob vM = evtChange.getVolMove();

        sb.append("<td>").append(evtChange.getType().toString()).append("</td>");
        // The start time is shown with its toString and the completion time is appended as is, so
        // either side can show its own default text.
        sb.append("<td>")
                .append("start: ").append(evtChange.getVolMove().getStartTime().toString()).append("<br> end : ")
                .append(evtChange.getVolMove().getCompletionTime()).append("</td>");
        sb.append("<td>")
                .append("ChangeEventId = ").append(vM.getChangeEventId()).append("<br>")
                .append("volumeId=" + vM.getVolumeId() + ", sourceAggregateId=" + vM.getSourceAggregateId()
                        + ", destinationAggregateId=" + vM.getDestinationAggregateId() + ", clusterId=" + vM.getClusterId()
                        + ", phase=" + vM.getPhase().toString() + ", state=" + vM.getState().toString()
                        + ", percentComplete=" + vM.getPercentComplete()).append("</td>");
    }

    // method to format the change data of QOS Policy Group Limit Change type
    private void eventChangePolicyGroupLimitChangeDataRow(StringBuilder sb, EventChange evtChange) {
        // A policy-group change row uses the change record's object id as the QoS policy group id.
        ChangeRecord cr = evtChange.getChange();

        sb.append("<td>").append(evtChange.getType().toString()).append("</td>");
        sb.append("<td>").append(new Date(cr.getUpdateTime()).toString()).append("</td>");
        sb.append("<td>")
                .append("Qos Policy Group Id = ").append(cr.getObjId()).append("<br>")
                .append("ChangeEventId = ").append(cr.getChangeEventId()).append("<br>");

        // Every attribute in the record is labelled as a MaxThroughput change, whatever the
        // attribute's name.
        for (final ChangeRecord.AttType attr : cr.getAttributes()) {
            sb.append(attr.getAttribute()).append("(MaxThroughput changed from: ")
                    .append(attr.getOldValue())
                    .append(" to ").append(attr.getNewValue()).append(
                    " ");
        }
        sb.append("</td>");
    }

    // method to format table header for change event table
    private void eventChangeTableHeader(StringBuilder table) {
        // Three header cells that match the three cells each row helper writes.
        table.append("<th>Type</th>");
        table.append("<th>Time</th>");
        table.append("<th>Values</th>");
    }

    @Override
    @ManagedOperation(description = "Process OCIE ChangeEvents And Persist To OPM for the given time period")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML") })
    public String processOCIEChangeEventsAndPersistToOPM(String startTime, String endTime, boolean returnXML) {
        StringBuilder result = new StringBuilder();
        final Date start, end;
        try {
            // Both times are validated before processing, so a bad string stops the call before
            // anything is persisted.
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) // NOPMD
        {
            result.append("Invalid Time formats\n");
            result.append(e.getMessage());
            return result.toString();
        }

        // Processing must finish before the read-back below, otherwise the returned table would
        // not include the records just persisted.
        changeEventService.processChangeData(start, end);

        // Shows what was persisted by reading back every change record in the same range through
        // the all-records-by-time branch.
        return getChangeRecord(false, null, null, startTime, endTime);
    }

    @Override
    @ManagedOperation(description = "Delete events (incidents) for a given cluster OR for a time period but NOT both.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "clusterId", description = "Cluster ID, 0 means all clusters") })
    public String deleteEvents(String startTime, String endTime, String clusterId) {
        try {
            // Exactly one mode is allowed: a cluster id with both times empty, or both times with
            // an empty cluster id; any mix is rejected. A null argument throws and is caught
            // below.
            if (clusterId.length() != 0 && startTime.length() == 0 && endTime.length() == 0) {
                // A non-numeric cluster id throws NumberFormatException, which the catch below
                // turns into a message.
                final Long id = Long.valueOf(clusterId);
                // Cluster 0 means all clusters, and deleting everything with no time bound is
                // refused.
                if (id == 0) {
                    return "WARNING: Deleting Events for cluster 0 not supported with no time";
                }
                // Prunes all events of one cluster with no time bound and no filter on event type.
                eventPruningOcumDaoMbean.prune(id.longValue());
                return "Deleted Events for clusterId " + id;
            } else if (clusterId.length() == 0 && startTime.length() != 0 && endTime.length() != 0) {
                // delete events for a given time period - both start time and end time needs to be specified
                final Date startDate = dateFormat.parse(startTime);
                // The end time is parsed only to check format and order against the start time.
                final Date endDate = dateFormat.parse(endTime);
                // Equal start and end times are accepted; only a start strictly after the end is
                // rejected.
                if (startDate.after(endDate)) {
                    return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
                }
                // The prune receives the raw strings, not the parsed dates; parsing here only
                // validates format and order, and only the listed event types are deleted.
                eventPruningOcumDaoMbean.prune(startTime, endTime, EventType.DYNAMIC_THRESHOLD, EventType.STATIC_THRESHOLD,
                    EventType.TCI, EventType.CONFORMANCE_LATENCY,
                    EventType.CONFORMANCE_NODE_IMBALANCE, EventType.CONFORMANCE_QOS,
                    EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE);
                return "Events from " + startTime + " to " + endTime + " are deleted.";

            } else {
                // Reached for any mix of inputs, including all three empty or all three set.
                return "ERROR: Either specify the times or the cluster ID but not both.";
            }
        } catch (Exception e) {
            logger.error(MessageFormat.format("Caught exception when deleting events {0}", e), e);
            return "Caught exception when deleting events " + e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Displays all incidents in the system along with their names for cross checking")
    public String displayAllEventOccurrences() {
        StringBuilder responseBuilder = new StringBuilder();

        // All occurrences are read with no time bound and expanded without statistics.
        final Set<EventOccurrence> eventOccurrencesSet = eventService.getAllEventOccurrences();
        final Map<Long, Event> events = eventService.getEvents(eventOccurrencesSet, false);
        responseBuilder.append("Number of events found: " + events.size() + "\n\n");

        // sort by comparator
        List<Event> eventsList = new ArrayList<>();
        eventsList.addAll(events.values());
        // The anonymous comparator boxes the start times and compares them in reverse, so ties
        // keep the order of the map's values under the stable sort.
        Collections.sort(eventsList, new Comparator<Event>() {
            @Override
            public int compare(Event e1, Event e2) {

                Long o1 = e1.getOccurrence().getStartTime();
                Long o2 = e2.getOccurrence().getStartTime();
                // Arguments are reversed so the newest start time comes first.
                return o2.compareTo(o1);
            }
        });

        final TableBuilder tableBuilder = TableBuilder.getInstance();
        // Four headers that match the four values of each addRow call below.
        tableBuilder.addHeader("#", "Event Name", "Id", "Start Time");

        int count = 1;
        for (Event event : eventsList) {
            final EventOccurrence eventOccurrence = event.getOccurrence();
            // Row numbers start at 1 and follow the newest-first order of the sorted list.
            tableBuilder.addRow(count++,
                    eventNameService.getEventName(event).getUniqueIncidentName(),
                eventOccurrence.getId(), displayDateFormatter.format(new Date(eventOccurrence.getStartTime())));
        }
        responseBuilder.append(tableBuilder.getTable());
        return responseBuilder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @ManagedOperation(description = "Displays all events in the system along with event details")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "startTime", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "time (YYYY-MM-DD HH:MM:SS)") })
    public String displayAllEventDetails(String strStartTime, String strEndTime) {
        StringBuilder responseBuilder = new StringBuilder();
        try {
            // Both bounds are parsed up front; a ParseException ends the call through the catch at
            // the bottom.
            final long startDate = dateFormat.parse(strStartTime).getTime();
            final long endDate = dateFormat.parse(strEndTime).getTime();
            final Set<EventOccurrence> occurrencesSet = eventService.getEventOccurrencesByTime(
                startDate, endDate);
            // Removing through the iterator instead of the set avoids a
            // ConcurrentModificationException while the loop is running.
            final Iterator<EventOccurrence> occIter = occurrencesSet.iterator();
            while (occIter.hasNext()) {
                final EventOccurrence occ = occIter.next();
                // Occurrences starting before the window are dropped, so only events that began
                // inside the range are listed even if the query returned overlapping ones.
                if (occ.getStartTime() < startDate) {
                    occIter.remove();
                }
            }
            // Only the occurrences that remain after filtering are expanded, without statistics.
            final Map<Long, Event> events = eventService.getEvents(occurrencesSet,
                false);

            // sort by comparator
            List<Event> eventsList = new ArrayList<>();
            eventsList.addAll(events.values());
            // Same newest-first ordering as displayAllEventOccurrences.
            Collections.sort(eventsList, new Comparator<Event>() {
                @Override
                public int compare(Event e1, Event e2) {

                    Long o1 = e1.getOccurrence().getStartTime();
                    Long o2 = e2.getOccurrence().getStartTime();
                    return o2.compareTo(o1);
                }
            });

            final TableBuilder tableBuilder = TableBuilder.getInstance();
            // Ten headers whose order must match the ten values passed to addRow at the end of
            // each iteration.
            tableBuilder.addHeader("#", NOTI_LEVEL, EVENT_ID, CLUSTER, DETECTED_TIME, STATE, DURATION,
                    EVENT_TYPE, AFFECTED_OBJ, DESCRIPTION);


            int count = 1;
            for (Event event : eventsList) {

                    final EventOccurrence eventOccurrence = event.getOccurrence();
                    final long eventId = eventOccurrence.getId();
                    // The default locale is passed to the presentation service for the summary
                    // texts.
                    final Locale locale = Locale.getDefault();
                    final long startTime = eventOccurrence.getStartTime();
                    // The end of the span comes from the event's last observed time, not from the
                    // occurrence.
                    final long endTime = event.getLastObservedTime();
                    Date eventDetectedTime = new Date(startTime);
                    String eventState;
                    // In-progress occurrences print as New; all others print as Obsolete.
                    if (eventOccurrence.getInProgress()) {
                        eventState = NEW;
                    } else {
                        eventState = OBSOLETE;
                    }
                    final long clusterId = eventOccurrence.getClusterId();
                    // getCluster is dereferenced directly; a missing cluster throws
                    // NullPointerException, which the ParseException clause does not catch.
                    final String eventCluster = clusterService.getCluster(clusterId).getName();
                    final String eventType = eventOccurrence.getType().toString();
                    // The notification level fills the first data column, under the Notification
                    // Level header.
                    final String eventStatus = eventOccurrence.getNotificationLevel().toString();
                    String eventDescription = UNKNOWN;
                    // Elapsed minutes from start to last observation plus one stat period, e.g. a
                    // 10-minute span with a 5-minute period shows 15.
                    long eventDuration = TimeUnit.MILLISECONDS.toMinutes(endTime - startTime)
                            + configService.getStatTimePeriodInMins();
                    String affectedObjects = BLANK;
                    // Only participants with the TRIGGER threshold role are fetched; the count and
                    // elements below are drawn from this map.
                    final Map<EventParticipant, IElement> pList = eventService.
                            getParticipantsByThresholdAnalysisRole(
                            eventId, EventParticipant.ThresholdAnalysisRole.TRIGGER);
                    int participantNumber = pList.size();
                    List<IElement> affectedObjectsList = new ArrayList<>(pList.values());
                    Set<EventParticipant> eventParticipants = pList.keySet();
                    // For dynamic-threshold events the affected-objects text is the trigger count
                    // plus the first trigger's element type, e.g. "2 Volume".
                    if (eventOccurrence.getType() == EventType.DYNAMIC_THRESHOLD) {
                        final EventSummary eventSummary = eventPresentationService.getEventSummary(
                                event,
                            locale);
                        eventDescription = eventSummary.getEventSummaryText();
                        // Reads the first trigger's element, so a dynamic-threshold event with no
                        // trigger participants throws IndexOutOfBoundsException.
                        affectedObjects = participantNumber +
                                " " + affectedObjectsList.get(0).getElementType().getDisplayString();
                    } else if (eventOccurrence.isConformanceEventType()) {
                        // Conformance events count only primary threshold participants and use the
                        // first one's participant type as the label.
                        List<EventParticipant> participants = new ArrayList<>();
                        for (EventParticipant participant : eventParticipants) {
                            if (participant.isPrimaryThreshold()) {
                                participants.add(participant);
                            }
                        }
                        // An event with no primary threshold participant makes the whole call
                        // return UNKNOWN, discarding the rows built so far.
                        if (participants.isEmpty()) {
                            return UNKNOWN;
                        }
                        affectedObjects = participants.size() +
                                " " + participants.get(0).getParticipantType().getDisplayString();
                        // The conformance description is built from the occurrence type and the
                        // whole event.
                        eventDescription = UIServerCommon.getConformanceEventDetailDescription(eventOccurrence.getType(),
                                event);
                    } else if (eventOccurrence.getType() == EventType.STATIC_THRESHOLD || eventOccurrence.getType() == EventType.TCI) {
                        // Static and TCI events use the same primary-participant filter as
                        // conformance events but get their text from the presentation service.
                        List<EventParticipant> participants = new ArrayList<>();
                        for (EventParticipant participant : eventParticipants) {
                            if (participant.isPrimaryThreshold()) {
                                participants.add(participant);
                            }
                        }
                        // As above, a static or TCI event with no primary participant ends the
                        // whole listing with UNKNOWN.
                        if (participants.isEmpty()) {
                            return UNKNOWN;
                        }
                        affectedObjects = participants.size() +
                                " " + participants.get(0).getParticipantType().getDisplayString();
                        // The static summary receives the filtered participants and the
                        // affected-objects text just built.
                        eventDescription = eventPresentationService.
                                getStaticEventSummary(event, participants, affectedObjects, locale);
                    }

                    // Other event types reach this row with the UNKNOWN description and a blank
                    // affected-objects cell.
                    tableBuilder.addRow(count++,
                            eventStatus,
                            eventId,
                            eventCluster,
                            displayDateFormatter.format(eventDetectedTime),
                            eventState,
                            eventDuration,
                            eventType,
                            affectedObjects,
                            eventDescription);

            }
            responseBuilder.append(tableBuilder.getTable());
        } catch (ParseException e) {
            // The message includes both input strings and the exception, and is returned in place
            // of the table.
            String errMsg = "Failed to retieve events from " + strStartTime + " to" + strEndTime + " due to exception " + e;
            logger.error(errMsg, e);
            return errMsg;
        }
        return responseBuilder.toString();
    }

}
