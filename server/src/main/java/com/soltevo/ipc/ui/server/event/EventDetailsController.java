/*
 * Serves JSON views of dynamic-threshold incidents under /service/event: per-volume lists,
 * time-window lists, lookups by id, target history and a dashboard health count. List requests go
 * through getAllIncidentsList, which picks events by volume participant, by an in-progress window
 * or by a caller time range. createEventSummaryDetails then hands each event to
 * getEventSummaryDetails, which joins the presentation summary with element references, cluster,
 * node and policy group lookups into one row. The only fields are injected services, so no state
 * is kept between requests.
 */
package com.soltevo.ipc.ui.server.event;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.target.ITargetElement;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.service.EventNameService;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.ClusterService;
import com.soltevo.ipc.services.resource.service.ElementService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.NodeService;
import com.soltevo.ipc.services.resourcestatus.BannerNotificationService;
import com.soltevo.ipc.services.resourcestatus.ClusterStatus;
import com.soltevo.ipc.ui.server.common.TimeDisplayUtils;
import com.soltevo.ipc.ui.server.reference.ElementReferenceUtils;
import com.soltevo.ipc.ui.shared.ElementReference;
import com.soltevo.ipc.ui.shared.VserverScopedElementReference;
import com.soltevo.ipc.ui.shared.event.DashboardHealthSummary;
import com.soltevo.ipc.ui.shared.event.EventSummaryDetails;
import com.soltevo.ipc.ui.shared.event.EventTargetHistory;
import com.soltevo.ipc.ui.shared.event.EventTimeCoordinates;
import com.soltevo.ipc.ui.shared.service.reference.ElementReferenceService;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/service/event")
public class EventDetailsController {

	@Autowired
	private IEventService eventQueryService;

	@Autowired
	private IEventPresentationService eventPresentationService;

	@Autowired
	private ElementReferenceService elementReferenceService;

	@Autowired
	private EventNameService eventNameService;

	@Autowired
	private ElementService elementService;

	@Autowired
	private ClusterService clusterService;

    @Autowired
    private NodeService nodeService;

	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;

	@Autowired
	private BannerNotificationService notificationService;

	@Autowired
	private IQosPolicyGroupService   qosPGService;

	@RequestMapping(value = "/incident/participant/current", method = RequestMethod.GET)
	@ResponseBody
	public List<EventSummaryDetails> getCurrentParticipantEvents(@RequestParam("resourceKey") String resourceKey) {
		// An unknown resource key leaves the list empty rather than raising an error, and the
		// volume's objId routes the call into the participant branch, where the zero time bounds
		// are unused.
		IElement volume = elementService.getElementByResourceKey(ElementType.VOLUME, resourceKey);
		List<EventSummaryDetails> list = Lists.newArrayList();

		if(volume != null) {

			//Only open events
			list = getAllIncidentsSummaryDetails(0, 0, volume.getObjId(), true);
		}

		return list;
	}
	
	@RequestMapping(value = "/incidents", method = RequestMethod.GET)
	@ResponseBody
	public List<EventSummaryDetails> getAllIncidentList(@RequestParam("numberOfMillisBackInTime") long numberOfMillisBackInTime) {
		// The window ends now and reaches back by the given span; for example, 3600000 selects
		// incidents whose occurrences fall within the last hour. Passing -1 as participant selects
		// the time-range branch.
		long endTime = new Date().getTime();
		long startTime = endTime - numberOfMillisBackInTime;
		List<EventSummaryDetails> eventSummaries = getAllIncidentsSummaryDetails(startTime, endTime, -1, false);

		Collections.sort(eventSummaries, new Comparator<EventSummaryDetails>() {

			@Override
			public int compare(EventSummaryDetails e1, EventSummaryDetails e2) {

				// This is true when both rows have the same isCurrent value; such rows are ordered
				// newest start first, and otherwise the current row sorts ahead. For example, an
				// open incident started at 100 precedes a closed one started at 500, and of two
				// open ones the one at 200 precedes the one at 100.
				if(e1.getIsCurrent() && e2.getIsCurrent() || !e1.getIsCurrent() && !e2.getIsCurrent()) {

					if(e1.getStartTime() == e2.getStartTime()) {
						return 0;
					}

					return (e1.getStartTime() > e2.getStartTime()) ? -1 :1;
				}

				return (e1.getIsCurrent() && !e2.getIsCurrent()) ? -1 : 1;
			}

		});

		return eventSummaries;
	}
	
	private List<EventSummaryDetails> getAllIncidentsSummaryDetails(long startTime, long endTime, long participantId, boolean onlyOpen) {
		List<Event> incidentsList = getAllIncidentsList(startTime, endTime, participantId, onlyOpen);
		return createEventSummaryDetails(incidentsList);
	}

	/**
	 * Returns events in one of three ways: open events for one volume participant, occurrences in
	 * the current in-progress window, or occurrences between startTime and endTime; startTime and
	 * endTime matter only in the last case.
	 */
	private List<Event> getAllIncidentsList(long startTime, long endTime, long participantId, boolean onlyOpen) {
		Set<EventOccurrence> incidentOccurrences = null;
		Map<Long, Event> incidents = null;
		List<Event> incidentsList = Lists.newArrayList();

		// Only a positive participant id selects the per-volume query, and that branch keeps the
		// service's order instead of re-sorting.
		if(participantId > 0) {
			//Only OPEN events for VOLUME participant
			Set<Event> currentEvents = eventQueryService.getEventsByParticipant(ElementType.VOLUME, participantId, 0, 0, true, false,
				new EventType[]{EventType.DYNAMIC_THRESHOLD});

			// A null or empty result leaves the list empty, so callers always receive a list.
			if(currentEvents != null && !currentEvents.isEmpty()) {
				for(Event event : currentEvents) {
					incidentsList.add(event);
				}
			}
		} else {
			
			//Get all dynamic threshold events
			if(onlyOpen) {

				Date date = new Date();
				// The in-progress window is one event cycle ending now; with a cycle time of
				// 300000 ms it covers the last five minutes, and the caller's bounds are ignored.
				long inProgressStartTime = date.getTime() - eventQueryService.getEventCycleTime();
				long inProgressEndTime = date.getTime();
				incidentOccurrences = eventQueryService.getEventOccurrencesByTime(inProgressStartTime, inProgressEndTime, new EventType[]{EventType.DYNAMIC_THRESHOLD});
			}
			else {
				incidentOccurrences = eventQueryService.getEventOccurrencesByTime(startTime, endTime, new EventType[]{EventType.DYNAMIC_THRESHOLD});
			}

			// Occurrences are resolved to events keyed by Long, then copied into a list and
			// ordered newest start first.
			incidents = eventQueryService.getEvents(incidentOccurrences, false);
			incidentsList = Lists.newArrayList(incidents.values());
			incidentsList = EventUiUtils.sortByStartTimeDesc(incidentsList);
		}
		return incidentsList;
	}
	
	private List<EventSummaryDetails> createEventSummaryDetails(List<Event> incidentsList) {
		// Events without an occurrence are skipped because getEventSummaryDetails reads occurrence
		// start time, id and target type without checking.
		List<EventSummaryDetails> rows = Lists.newArrayListWithCapacity(incidentsList.size());

		for (Event incident : incidentsList) {
			if(incident == null || incident.getOccurrence() == null) {
				continue;
			}

			EventSummaryDetails row = getEventSummaryDetails(incident);
			if(row != null) {
				rows.add(row);
			}
		}

		return rows;
	}

	@RequestMapping(value = "/summariesStr", method = RequestMethod.GET)
	@ResponseBody
	public List<EventSummaryDetails> getEventSummaries(@RequestParam("ids") String ids) {
		// String.split drops trailing empty tokens, so "1,2," parses as two ids, but an empty
		// inner token as in "1,,2" makes Long.parseLong throw NumberFormatException.
		String[] idsStr = ids.split(",");
		long[] idInts = new long[idsStr.length];

		int idx = 0;
		for(String idStr : idsStr) {
			idInts[idx++] = Long.parseLong(idStr);
		}

		return getEventSummaries(idInts);
	}

	@RequestMapping(value = "/summaries", method = RequestMethod.GET)
	@ResponseBody
	public List<EventSummaryDetails> getEventSummaries(@RequestParam("ids") long[] ids) {
		List<EventSummaryDetails> eventDetailsList = Lists.newArrayList();

		// Each id is fetched on its own; ids with no event are dropped silently, so the result can
		// be shorter than the input.
		for(long id: ids) {
			Event incident = eventQueryService.getEvent(id, false);

			if(incident != null) {
				EventSummaryDetails eventSummaryDetails = getEventSummaryDetails(incident);
				if(eventSummaryDetails != null) {
					eventDetailsList.add(eventSummaryDetails);
				}
			}
		}

		Collections.sort(eventDetailsList, new Comparator<EventSummaryDetails>() {

			@Override
			public int compare(EventSummaryDetails e1, EventSummaryDetails e2) {

				// Rows are ordered by last observed time descending, so an event last seen at 900
				// comes before one last seen at 400.
				if(e1.getLastObservedTime() < e2.getLastObservedTime()) {
					return 1;
				}
				else if (e1.getLastObservedTime() > e2.getLastObservedTime()) {
					return -1;
				}
				return 0;
			}
		});

		return eventDetailsList;
	}

	private EventSummaryDetails getEventSummaryDetails(final Event event) {
		// Texts are rendered in the server's default locale, not a locale taken from the request.
		Locale locale = Locale.getDefault();

		EventSummary eventSummary = eventPresentationService.getEventSummary(event, locale);
		ElementReference targetElement = null;

		//If aggregate delay center target then create and use aggregate reference
		Long aggrId = eventPresentationService.getAggregateIdForAggregateDelayCenterTarget(event);
		// When the presentation service reports an aggregate for an aggregate delay-center target,
		// the row points at that aggregate instead of the summary's own target element.
		if(aggrId == null) {
			targetElement = elementReferenceService.getFQReferenceById(
				ElementReferenceUtils.translateDomainElementType(eventSummary.getTargetElement().getElementType()), eventSummary.getTargetElement().getObjId());
		}
		else {
			targetElement = elementReferenceService.getFQReferenceById(
				ElementReferenceUtils.translateDomainElementType(ElementType.AGGREGATE), aggrId);
		}

		Set<IElement> victimElementList = eventSummary.getVictimElements();
		Set<IElement> bullyElementList = eventSummary.getBullyElements();
		// Victim and bully elements are converted into vserver-scoped references for the client.
		Set<VserverScopedElementReference> victimElements = ElementReferenceUtils.createScopedElementReferences(victimElementList, elementReferenceService);
		Set<VserverScopedElementReference> bullyElements = ElementReferenceUtils.createScopedElementReferences(bullyElementList, elementReferenceService);

		Date startDate = new Date(event.getOccurrence().getStartTime());
		String triggeredDisplay = TimeDisplayUtils.getTimeDisplayText(startDate, locale);

		boolean isOpen = EventUtils.isInProgress(event);
		String uniqueName = eventNameService.getEventName(event).getUniqueIncidentName();
		ITargetElement eventTarget = event.getEventTarget();
		Cluster cluster = clusterService.getCluster(eventTarget.getClusterId());
		// The identifier is assigned in steps, and later steps overwrite earlier ones: node name
		// when a node id is set, node name for CP completion targets, then the target display name
		// for disk and policy-group targets. For example, a policy-group target that also has a
		// node id ends up showing the group's name.
		String identifier = "";

		//Get Node
		if(eventTarget.getNodeId() != -1) {
			identifier = nodeService.getNode(eventTarget.getNodeId()).getName();
		}

		//Get Node for CP completion targets
        EventTargetType eventTargetType = (event.getOccurrence()).getTargetType();
		if(eventTargetType.equals(EventTargetType.CP_COMPLETION)) {
			identifier = nodeService.getNode(eventTarget.getNodeId()).getName();
		}

		//Use the target name for disks and policy groups
		if(eventTargetType.equals(EventTargetType.DISK_HDD) || eventTargetType.equals(EventTargetType.POLICY_GROUP)) {
			identifier = targetElement.getDisplayName();
		}

		// Targets other than policy groups keep 0 and an empty string for these two values.
		long   policyGroupLastModifiedTime = 0;
		String maxThroughput               = "";
		if(eventTargetType.equals(EventTargetType.POLICY_GROUP)) {

			// The policy group is looked up by the objId of the reference resolved above.
			QosPolicyGroup qosPolicyGroup = qosPGService.getPolicyGroup(targetElement.getObjId());
			maxThroughput = qosPolicyGroup.getMaxThroughputString();
			policyGroupLastModifiedTime = qosPolicyGroup.getUpdateTime();
		}


		EventSummaryDetails eventSummaryDetails = null;

		eventSummaryDetails = new EventSummaryDetails(event.getOccurrence().getId(),
			uniqueName,
			event.getOccurrence().getStartTime(),
			event.getLastObservedTime(),
			eventSummary.getRawEventSummaryText(),
			triggeredDisplay,
			isOpen,
			cluster.getObjId(),
			cluster.getName(),
			identifier,
			event.getOccurrence().getTargetType(),
			targetElement,
			victimElements,
			bullyElements,
			policyGroupLastModifiedTime,
			maxThroughput);

		return eventSummaryDetails;
	}

	@RequestMapping(value = "/summary", method = RequestMethod.GET)
	@ResponseBody
	public EventSummaryDetails getEventSummary(@RequestParam("id") long id) {
		// Reuses the list lookup for a single id and returns null when no event matches.
		List<EventSummaryDetails> summaries = getEventSummaries(new long[] {id});
		if(summaries.size() == 1) {
			return summaries.get(0);
		}
		return null;
	}

	@RequestMapping(value = "/targetHistory", method = RequestMethod.GET)
	@ResponseBody
	public EventTargetHistory getEventTargetHistory(
		@RequestParam("eventOccurrenceId") long eventOccurrenceId,
		@RequestParam("startTime") long startTime,
		@RequestParam("lastObservedTime") long endTime) {

		EventOccurrence occ = eventQueryService.getEventOccurrence(eventOccurrenceId);
		// An unknown occurrence id produces a null body.
		if(occ == null) {
			return null;
		}
		long targetId = occ.getTargetId();
		// The history covers every occurrence recorded on the same target between startTime and
		// lastObservedTime, converted to coordinates and then aligned to that range.
		List<EventTimeCoordinates> coordinates = EventUiUtils.eventTimesToCoordinates(
			eventQueryService.getEventOccurrenceTimesByTarget(occ.getTargetType(), targetId, startTime, endTime));

		List<EventTimeCoordinates> alignedCoordinates = EventUiUtils.alignEventTimeCoordinatesWithTimeRange(
			coordinates, startTime, endTime);

		int nth = 10;
		return new EventTargetHistory(eventOccurrenceId, nth, alignedCoordinates);
	}

	@RequestMapping(value = "/incidents/health", method = RequestMethod.GET)
	@ResponseBody
	public DashboardHealthSummary getHealthSummary() {

		// active incidents
		List<Event> openEvents = getAllIncidentsList(0, 0, -1, true);
		int activeIncidents = openEvents.size();
		int unhealthyVolumes = 0;
		int unhealthyClusters = 0;
		Set<Long> participantIds = new HashSet<>();
		Set<Long> clusterIds = new HashSet<>();

		for (Event event : openEvents) {
			Map<EventParticipant, IElement> participants = event.getParticipants();

			for (EventParticipant participant : participants.keySet()) {
				// only count volumes that are victims, each once
				if (participant.getParticipantType().equals(ElementType.VOLUME)) {
					// A volume id is recorded only when it is seen as a victim, so a volume first
					// seen in another role can still be counted later, and a volume that is a
					// victim in several events counts once.
					if (!participantIds.contains(participant.getParticipantId())) {
						if (participant.getUIRoles().contains(EventParticipant.UIRole.VICTIM)) {
							participantIds.add(participant.getParticipantId());
							unhealthyVolumes++;
						}
					}
				}
			}

			// Each distinct cluster of an open event's target counts once as unhealthy, whatever
			// its participants are.
			long clusterId = event.getEventTarget().getClusterId();
			if (!clusterIds.contains(clusterId)) {
				clusterIds.add(clusterId);
				unhealthyClusters++;
			}
		}

		// Healthy and unhealthy clusters / volumes
		int totalVolumes = elementService.getLiveElementsCount(ElementType.QOS_VOLUME_WORKLOAD);

		List<ClusterStatus> clusterStatuses = notificationService.getAllClustersStatuses();

		int totalClusters = clusterStatuses.size();
		int unreachableClusters = 0;
		int unreachableVolumes = 0;

		for (ClusterStatus clusterStatus : clusterStatuses) {
			// Every unreachable cluster adds its live workload count to the unreachable volumes.
			if (!clusterStatus.isReachable()) {
				unreachableClusters++;
				unreachableVolumes += qosVolumeWorkloadService.getLiveQosVolumeWorkloadsCountByClusterId(clusterStatus.getObjId(), false);
			}
		}

		// For example, with 10 clusters, 3 holding open incidents and 2 unreachable, 5 clusters
		// are reported healthy; volumes are derived the same way.
		int healthyClusters = totalClusters - unhealthyClusters - unreachableClusters;
		int healthyVolumes = totalVolumes - unhealthyVolumes - unreachableVolumes;

		// Inactive incidents last 24 hours
		long currentTime = System.currentTimeMillis();
		// Occurrences of the last 24 hours are fetched without a type filter, and those no longer
		// in progress are counted as inactive.
		long twentyFourHoursAgo = currentTime - TimeUnit.HOURS.toMillis(24);
		Set<EventOccurrence> eventOccurrencesInLast24Hours = eventQueryService.getEventOccurrencesByTime(twentyFourHoursAgo, currentTime);

		int inactiveIncidentsLast24Hours = 0;
		for (EventOccurrence occurrence : eventOccurrencesInLast24Hours) {
			boolean isOpen = EventUtils.isInProgress(occurrence);
			if (!isOpen) {
				inactiveIncidentsLast24Hours++;
			}
		}

		DashboardHealthSummary healthSummary = new DashboardHealthSummary(
			totalClusters,
			healthyClusters,
			unhealthyClusters,
			totalVolumes,
			healthyVolumes,
			unhealthyVolumes,
			activeIncidents,
			inactiveIncidentsLast24Hours
		);

		return healthSummary;
	}
}
