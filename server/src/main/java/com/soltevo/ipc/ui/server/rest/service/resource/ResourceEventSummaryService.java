/*
 * Builds performance event summaries for one resource over a time window. The event service
 * returns occurrences grouped by stat category, and each category fills one slot of a
 * ResourceEventSummary. Each slot counts in-progress occurrences as new, with critical and warning
 * tallies, and counts finished occurrences as obsolete; detail rows are built for new occurrences
 * unless only counts are requested. For clusters, utilization and headroom occurrences are split
 * into disk, node and port groups by target type or threshold policy, and totals are summed across
 * every slot. The public entry points fetch, summarise, then stamp the element's identity and
 * headroom-support flags onto the result.
 */
package com.soltevo.ipc.ui.server.rest.service.resource;

import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.UIServerCommon;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.ui.server.rest.resource.data.EventCount;
import com.soltevo.ipc.ui.server.rest.resource.data.EventDetail;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary;
import com.soltevo.ipc.ui.server.rest.service.events.IEventDetailsSummaryService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceEventSummaryService implements IResourceEventSummaryService {

    /**
     * Written to only when a static-threshold or TCI occurrence cannot be routed to a group,
     * because its policy ID is missing or its policy is not found.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ResourceEventSummaryService.class);

    /**
     * Supplies the poll interval in force at an occurrence's start time, which the detail-row
     * duration calculation needs; it is not consulted when only counts are requested.
     */
    @Autowired
    private IPollingIntervalHistoryService pollingIntervalHistoryService;
    @Autowired
    private IEventService eventService;
    @Autowired
    private IEventPresentationService eventPresentationService;
    @Autowired
    private IThresholdPolicyService thresholdPolicyService;
    /**
     * Consulted only to decide whether the node and aggregate headroom summaries are flagged as
     * supported for the element's cluster.
     */
    @Autowired
    private ResourceDetailService resourceDetailService;
    @Autowired
    private IEventDetailsSummaryService eventDetailsSummaryService;

    /**
     * Description returned when an occurrence type has no description rule, or when a static or
     * TCI event has no primary-threshold participant.
     */
    private static final String UNKNOWN = "UNKNOWN";
    /**
     * Evaluated once, when the class is initialised, so a later change to the JVM default locale
     * does not affect descriptions built here.
     */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();

    /***
     * Finds event summary of a resource with in the duration passed.
     * Counts active (new/in progress) and obsolete events.
     */
    @Override
    public ResourceEventSummary getEventSummary(IElement element, Date fromTime, Date toTime) {
        // Queries by the element's cluster ID, element type and numeric object ID, with the window
        // converted to epoch milliseconds.
        Map<StatCategory, List<EventOccurrence>> eventMapByStatCategory = eventService
                .getEventsByStatCategory(element.getClusterId(), element.getElementType(),
                        Long.valueOf(element.getObjId()), fromTime.getTime(), toTime.getTime());

        // Passing false means every in-progress occurrence also gets a detail row, and the
        // element's own type picks which utilization or headroom slot is filled.
        ResourceEventSummary resourceEventSummary = getResourceEventSummaryByStatCategory(
                eventMapByStatCategory, element.getElementType(), false);

        // Identity is set after summarising because the builder creates a new summary that carries
        // no element identity.
        resourceEventSummary.setObjId(element.getObjId());
        resourceEventSummary.setResourceKey(element.getResourceKey());
        resourceEventSummary.setName(element.getName());
        // Both flags come from the same per-cluster check, made once per flag, and replace
        // whatever support value the built summaries held.
        resourceEventSummary.getNodeUsedHeadroomSummary().setSupported(resourceDetailService
                .isUsedHeadroomSupported(element.getClusterId()));
        resourceEventSummary.getAggregateUsedHeadroomSummary().setSupported(resourceDetailService
                .isUsedHeadroomSupported(element.getClusterId()));

        return resourceEventSummary;

    }

    /***
     * Finds event summary of a cluster resource with in the duration passed.
     * Counts active (new/in progress) and obsolete events.
     */
    @Override
    public ResourceEventSummary getClusterEventSummary(IElement element, Date fromTime, Date toTime) {

        // Unlike the per-element query, this overload is given only the cluster's object ID and
        // the time window.
        Map<StatCategory, List<EventOccurrence>> eventMapByStatCategory = eventService
                .getEventsByStatCategory(element.getObjId(), fromTime.getTime(), toTime.getTime());

        // Passing CLUSTER routes utilization and headroom through the three-way split and turns on
        // the cross-slot totals.
        ResourceEventSummary resourceEventSummary = getResourceEventSummaryByStatCategory(
                eventMapByStatCategory, ElementType.CLUSTER, false);

        setupClusterResourceEventSummary(resourceEventSummary, element);

        return resourceEventSummary;

    }

    /***
     * Finds event count summary of a cluster resource with in the duration passed.
     * Counts active (new/in progress) and obsolete events without event details.
     */
    @Override
    public ResourceEventSummary getClusterEventCountSummary(IElement element, Date fromTime, Date toTime) {

        // Same query as getClusterEventSummary; the only difference is the true flag below, which
        // skips the per-event lookups that detail rows need.
        Map<StatCategory, List<EventOccurrence>> eventMapByStatCategory = eventService
                .getEventsByStatCategory(element.getObjId(), fromTime.getTime(), toTime.getTime());

        ResourceEventSummary resourceEventSummary = getResourceEventSummaryByStatCategory(
                eventMapByStatCategory, ElementType.CLUSTER, true);

        setupClusterResourceEventSummary(resourceEventSummary, element);

        return resourceEventSummary;
    }

    /**
     * Shared by both cluster entry points; it does the same identity and headroom-flag stamping
     * that getEventSummary does inline.
     */
    private void setupClusterResourceEventSummary(ResourceEventSummary res, IElement element) {

        res.setObjId(element.getObjId());
        res.setResourceKey(element.getResourceKey());
        res.setName(element.getName());
        res.getNodeUsedHeadroomSummary().setSupported(resourceDetailService
                .isUsedHeadroomSupported(element.getClusterId()));
        res.getAggregateUsedHeadroomSummary().setSupported(resourceDetailService
                .isUsedHeadroomSupported(element.getClusterId()));
    }

    /***
     * Builds the event summary of a resource, split by stat category.
     */
    public ResourceEventSummary getResourceEventSummaryByStatCategory(
            Map<StatCategory, List<EventOccurrence>> eventMapByStatCategory, ElementType elementType,
            Boolean countsOnly) {

        // Starts from a fresh summary; any slot whose category is absent from the map keeps
        // whatever value ResourceEventSummary gives it initially.
        ResourceEventSummary resourceEventSummary = new ResourceEventSummary();

        // Each map entry is handled on its own, and a slot setter replaces any earlier value in
        // that slot.
        for (Map.Entry<StatCategory, List<EventOccurrence>> eventListEntry : eventMapByStatCategory.entrySet()) {

            switch (eventListEntry.getKey()) {
                case LATENCY:
                    resourceEventSummary.setLatencySummary(getEventSummary(eventListEntry.getValue(), countsOnly));
                    break;
                case IOPS:
                    resourceEventSummary.setIopsSummary(getEventSummary(eventListEntry.getValue(), countsOnly));
                    break;
                case THROUGHPUT:
                    resourceEventSummary.setMbpsSummary(getEventSummary(eventListEntry.getValue(), countsOnly));
                    break;
                case UTILIZATION:
                    // For a cluster, one list fills the disk, node and port slots together; other
                    // element types fill a single slot, and element types not named here leave
                    // utilization occurrences out of the summary.
                    if (elementType.equals(ElementType.CLUSTER)) {
                        getEventSummary(eventListEntry.getValue(), resourceEventSummary,
                                StatCategory.UTILIZATION, countsOnly);
                    } else if (elementType.equals(ElementType.AGGREGATE)) {
                        resourceEventSummary.setDiskUtilizationSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    } else if (elementType.equals(ElementType.CLUSTER_NODE)) {
                        resourceEventSummary.setNodeUtilizationSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    } else if (elementType.equals(ElementType.PORT)
                            || elementType.equals(ElementType.FCP_PORT)
                            || elementType.equals(ElementType.NETWORK_PORT)) {
                        resourceEventSummary.setPortUtilizationSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    }
                    break;

                // This category and USED_HEADROOM_NO_INTERNAL_WORKLOADS write the same slots, so
                // when both are present, the entry the map iterates later replaces the earlier
                // one.
                case USED_HEADROOM:
                    if (elementType.equals(ElementType.CLUSTER)) {
                        getEventSummary(eventListEntry.getValue(), resourceEventSummary,
                                StatCategory.USED_HEADROOM, countsOnly);
                    } else if (elementType.equals(ElementType.AGGREGATE)) {
                        resourceEventSummary.setAggregateUsedHeadroomSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    } else if (elementType.equals(ElementType.CLUSTER_NODE)) {
                        resourceEventSummary.setNodeUsedHeadroomSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    }
                    break;
                case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
                    if (elementType.equals(ElementType.CLUSTER)) {
                        getEventSummary(eventListEntry.getValue(), resourceEventSummary,
                                StatCategory.USED_HEADROOM_NO_INTERNAL_WORKLOADS, countsOnly);
                    } else if (elementType.equals(ElementType.AGGREGATE)) {
                        resourceEventSummary.setAggregateUsedHeadroomSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    } else if (elementType.equals(ElementType.CLUSTER_NODE)) {
                        resourceEventSummary.setNodeUsedHeadroomSummary(getEventSummary(
                                eventListEntry.getValue(), countsOnly));
                    }
                    break;
                // Occurrences outside the performance categories are summarised into the
                // miscellaneous slot for every element type.
                case OTHER:
                    resourceEventSummary
                            .setMiscEventsSummary(getEventSummary(eventListEntry.getValue(), countsOnly));
                    break;
                // Categories without a case are skipped and contribute to no slot or total.
                default:
                    break;
            }
        }

        // Totals are computed only for clusters. For example, latency with 2 new occurrences, misc
        // with 1 and zero elsewhere gives 3 total active events.
        if (elementType.equals(ElementType.CLUSTER)) {

            resourceEventSummary.setTotalActiveEvents(
                    resourceEventSummary.getLatencySummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getIopsSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getMbpsSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getDiskUtilizationSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getNodeUtilizationSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getPortUtilizationSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getNodeUsedHeadroomSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getAggregateUsedHeadroomSummary().getEventCount().getNewEventCount()
                            + resourceEventSummary.getMiscEventsSummary().getEventCount().getNewEventCount());

            // Sums the same nine slots as the active total; the slots are added in a different
            // order here, which does not change the sum.
            resourceEventSummary.setNumberOfCriticalEvents(
                    resourceEventSummary.getLatencySummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getIopsSummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getDiskUtilizationSummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getMbpsSummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getNodeUtilizationSummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getPortUtilizationSummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getNodeUsedHeadroomSummary().getEventCount().getCriticalEventCount()
                            + resourceEventSummary.getAggregateUsedHeadroomSummary().getEventCount()
                                    .getCriticalEventCount()
                            + resourceEventSummary.getMiscEventsSummary().getEventCount().getCriticalEventCount());

            // The same nine slots again, using the warning tallies, so an occurrence at any other
            // non-informational level appears only in the active total.
            resourceEventSummary.setNumberOfWarningEvents(
                    resourceEventSummary.getLatencySummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getIopsSummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getDiskUtilizationSummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getMbpsSummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getNodeUtilizationSummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getPortUtilizationSummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getNodeUsedHeadroomSummary().getEventCount().getWarningEventCount()
                            + resourceEventSummary.getAggregateUsedHeadroomSummary().getEventCount()
                                    .getWarningEventCount()
                            + resourceEventSummary.getMiscEventsSummary().getEventCount().getWarningEventCount());
        }

        return resourceEventSummary;

    }

    /**
     * Summary for a single slot: one counter and one detail list, both filled by getEventcounts.
     * An empty list yields all-zero counts and no details.
     */
    private ResourceEventSummary.EventsSummary getEventSummary(
            List<EventOccurrence> eventOccurrenceList, Boolean countsOnly) {

        List<EventDetail> newEventsDetailList = new ArrayList<EventDetail>();
        // All four counters start at zero and are incremented in place as occurrences are visited.
        EventCount eventCount = new EventCount(0, 0, 0, 0);

        for (EventOccurrence eventOccurrence : eventOccurrenceList) {
            // Each occurrence adds to the shared counter and may append one detail row, so the
            // result reflects the whole list.
            getEventcounts(eventOccurrence, eventCount, newEventsDetailList, countsOnly);
        }

        // The summary holds the same counter and list instances that were filled above.
        ResourceEventSummary.EventsSummary summary = new ResourceEventSummary.EventsSummary(eventCount,
                newEventsDetailList);

        return summary;
    }

    /**
     * Splits cluster-level utilization or headroom occurrences into disk (aggregate), node and
     * port counts. Each of the three summaries has its own detail list holding only the detail
     * rows of its group.
     */
    private void getEventSummary(List<EventOccurrence> eventOccurrenceList,
            ResourceEventSummary resourceEventSummary, StatCategory statCategory, Boolean countsOnly) {

        // Three detail lists pair with three counters; the disk group's list is the one named for
        // new events.
        List<EventDetail> newEventsDetailList = new ArrayList<EventDetail>();
        List<EventDetail> nodeEventsDetailList = new ArrayList<EventDetail>();
        List<EventDetail> portEventsDetailList = new ArrayList<EventDetail>();
        EventCount diskEventCount = new EventCount(0, 0, 0, 0);
        EventCount nodeEventCount = new EventCount(0, 0, 0, 0);
        EventCount portEventCount = new EventCount(0, 0, 0, 0);

        for (EventOccurrence eventOccurrence : eventOccurrenceList) {

            // An occurrence whose target is an aggregate goes to the disk group whatever its event
            // type, so no policy lookup is made for it.
            if (eventOccurrence.getTargetType().equals(EventTargetType.AGGREGATE)) {
                getEventcounts(eventOccurrence, diskEventCount, newEventsDetailList, countsOnly);
            } else if (eventOccurrence.getType() == EventType.STATIC_THRESHOLD
                    || eventOccurrence.getType() == EventType.TCI) {
                // If the event is static threshold, just get the policy ID
                // and fetch the policy. Based on the policy's resource type
                // we can put in either the node, disk or port set.
                Long policyId = eventOccurrence.getThresholdPolicyId();
                // A null or non-positive policy ID cannot be resolved, so the occurrence is logged
                // and counted in no group at all.
                if (policyId != null && policyId > 0) {
                    ThresholdPolicy policy = thresholdPolicyService.getThresholdPolicyByPolicyId(policyId);
                    if (policy != null) {
                        // The policy's element type decides the group: aggregate goes to disk, the
                        // three port types go to port, and any other type goes to node.
                        if (policy.getElementType() == ElementType.AGGREGATE) {
                            getEventcounts(eventOccurrence, diskEventCount, newEventsDetailList, countsOnly);
                        } else if ((policy.getElementType() == ElementType.PORT)
                                || (policy.getElementType() == ElementType.NETWORK_PORT)
                                || (policy.getElementType() == ElementType.FCP_PORT)) {
                            getEventcounts(eventOccurrence, portEventCount, portEventsDetailList, countsOnly);
                        } else {
                            getEventcounts(eventOccurrence, nodeEventCount, nodeEventsDetailList, countsOnly);
                        }
                    } else {
                        // An occurrence whose policy is not found is likewise logged and left out
                        // of every count.
                        LOG.error("Couldn't find policy for policy ID {}", policyId);
                    }

                } else {
                    LOG.error("Static/TCI event occurrence ID {} doesn't have policy ID.",
                            Long.valueOf(eventOccurrence.getId()));
                }
                // Dynamic and others are put into the node set.
            } else {
                // Any other event type, such as a dynamic threshold, is counted in the node group
                // without a policy lookup.
                getEventcounts(eventOccurrence, nodeEventCount, nodeEventsDetailList, countsOnly);
            }

        }

        // All three summaries are built for every category, but the port summary is only stored
        // when the category is utilization.
        ResourceEventSummary.EventsSummary diskSummary = new ResourceEventSummary.EventsSummary(diskEventCount,
                newEventsDetailList);
        ResourceEventSummary.EventsSummary nodeSummary = new ResourceEventSummary.EventsSummary(nodeEventCount,
                nodeEventsDetailList);
        ResourceEventSummary.EventsSummary portSummary = new ResourceEventSummary.EventsSummary(portEventCount,
                portEventsDetailList);

        // Utilization stores all three groups; either headroom category stores only the node and
        // disk groups.
        if (statCategory == StatCategory.UTILIZATION) {
            resourceEventSummary.setDiskUtilizationSummary(diskSummary);
            resourceEventSummary.setNodeUtilizationSummary(nodeSummary);
            resourceEventSummary.setPortUtilizationSummary(portSummary);
        } else if (statCategory == StatCategory.USED_HEADROOM
                || statCategory == StatCategory.USED_HEADROOM_NO_INTERNAL_WORKLOADS) {
            resourceEventSummary.setNodeUsedHeadroomSummary(nodeSummary);
            resourceEventSummary.setAggregateUsedHeadroomSummary(diskSummary);
        }

    }

    /**
     * Updates the passed counter and list in place. For example, a critical in-progress
     * occurrence, a warning finished occurrence and an informational in-progress occurrence give
     * new 1, critical 1, warning 0, obsolete 1.
     */
    private void getEventcounts(EventOccurrence eventOccurrence, EventCount eventCount,
            List<EventDetail> newEventsDetailList, Boolean countsOnly) {
        // Informational events are not counted
        if (!Notification.Level.INFORMATIONAL.equals(eventOccurrence.getNotificationLevel())) {
            // An in-progress occurrence counts as new; its level then decides whether a severity
            // tally also increases.
            if (eventOccurrence.getInProgress()) {
                eventCount.setNewEventCount(eventCount.getNewEventCount() + 1);
                // Levels other than critical and warning raise only the new count, with no
                // severity tally.
                if (eventOccurrence.getNotificationLevel() == Notification.Level.CRITICAL) {
                    eventCount.setCriticalEventCount(eventCount.getCriticalEventCount() + 1);
                } else if (eventOccurrence.getNotificationLevel() == Notification.Level.WARNING) {
                    eventCount.setWarningEventCount(eventCount.getWarningEventCount() + 1);
                }

                // Detail rows need the full event, its display name, a duration based on the poll
                // interval in force at the start time, and a description, which means several
                // service calls per occurrence.
                if (!countsOnly) {
                    Event event = eventService.getEvent(eventOccurrence, true);
                    String eventName = eventDetailsSummaryService.getPerformanceEventName(event);
                    long eventDuration = EventUtils.getEventDuration(eventOccurrence.getType(),
                            eventOccurrence.getStartTime(), eventOccurrence.getLastObservedTime(),
                            pollingIntervalHistoryService.getPollInterval(eventOccurrence.getStartTime()));
                    // Every detail row is marked "New" and carries the occurrence ID, start time
                    // as a Date, and the notification level as text.
                    newEventsDetailList.add(new EventDetail(eventOccurrence.getId(), eventName,
                            getEventDescription(eventOccurrence, event), new Date(eventOccurrence.getStartTime()),
                            "New", eventOccurrence.getNotificationLevel().toString(), eventDuration));
                }
            } else {
                // A finished occurrence adds only to the obsolete count and never gets a detail
                // row, even when details are requested.
                eventCount.setObsoleteEventcount(eventCount.getObsoleteEventcount() + 1);
            }
        }
    }

    /**
     * Picks a description rule by occurrence type and falls back to UNKNOWN when no rule matches.
     */
    private String getEventDescription(EventOccurrence eventOccurrence, Event event) {

        // The participant lookup runs for every occurrence type, although only the static and TCI
        // branch reads its result.
        Map<EventParticipant, IElement> pList = eventService.getParticipantsByThresholdAnalysisRole(
                eventOccurrence.getId(), EventParticipant.ThresholdAnalysisRole.TRIGGER);

        Set<EventParticipant> eventParticipants = pList.keySet();
        String eventDescription = UNKNOWN;
        String affectedObjects = "";

        // Dynamic-threshold events use the presentation service's summary text, rendered in the
        // locale captured at class initialisation.
        if (eventOccurrence.getType() == EventType.DYNAMIC_THRESHOLD) {
            EventSummary eventSummary = eventPresentationService.getEventSummary(event, DEFAULT_LOCALE);
            eventDescription = eventSummary.getEventSummaryText();
        } else if (eventOccurrence.isConformanceEventType()) {
            eventDescription = UIServerCommon.getConformanceEventDetailDescription(eventOccurrence.getType(),
                    event);
        } else if (eventOccurrence.getType() == EventType.STATIC_THRESHOLD
                || eventOccurrence.getType() == EventType.TCI) {
            List<EventParticipant> participants = new ArrayList<EventParticipant>();

            // Keeps only participants marked as the primary threshold, since only those are passed
            // to the static summary.
            for (EventParticipant participant : eventParticipants) {
                if (participant.isPrimaryThreshold()) {
                    participants.add(participant);
                }
            }
            // With no primary participant, UNKNOWN is returned at once and the presentation
            // service is not called.
            if (participants.isEmpty()) {
                return UNKNOWN;
            }
            // The affected-object label comes from whichever primary participant comes first in
            // the key set's iteration order, which this code does not fix.
            affectedObjects = participants.get(0).getParticipantType().getDisplayString();
            eventDescription = eventPresentationService.getStaticEventSummary(event, participants,
                    affectedObjects, DEFAULT_LOCALE);
        } else if (eventOccurrence.getType() == EventType.CAPACITY_IMBALANCE) {
            // Capacity-imbalance events get their own description; any other type keeps UNKNOWN.
            eventDescription = UIServerCommon.getCapacityImbalanceEventDetailDescription(event);
        }
        return eventDescription;
    }
}
