/*
 * Takes a batch of events, finds for each the occurrence to work on, reloads that event, marks its
 * occurrence as continuous with a text describing what triggered it, and multicasts which
 * participants triggered it. processEventNotification drives the flow: it uses eventQueryService
 * to find and reload the event, getTriggerCondition to build the text passed to
 * performanceEventTypeController, and fireEventParticipantChangeEvent to notify listeners.
 * getTriggerCondition picks a description builder by event type, pulling policy, cluster,
 * aggregate or node details from the injected services as each type needs. The injected services
 * are the only fields, so no call order between the methods is required.
 */
package com.soltevo.ipc.services.notification.service;

import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.entity.platform.event.builtin.PerformanceEventTypeController;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.UIServerCommon;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.AggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.map.hash.HashObjObjMaps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationService implements INotificationService {

	private static final Logger logger = LoggerFactory.getLogger(NotificationService.class);
	@Autowired
	private IThresholdPolicyService thresholdPolicyService;

	@Autowired
	private IElementService elementService;

	@Autowired
	private IClusterService clusterService;

	@Autowired
	private IEventPresentationService eventPresentationService;

	@Autowired
	private AggregateService aggregateService;

	@Autowired
	private IEventService eventQueryService;

	@Inject
	private MulticastEventManager multicastEventManager;

	@Inject
	private PerformanceEventTypeController performanceEventTypeController;

	@Override
	public List<Event> processEventNotification(List<Event> events, boolean checkIfEventsStartOfContinuous) {
		// Collects only the reloaded events that pass the checks below, so the result can be
		// shorter than the input.
		List<Event> updatedEvents = new ArrayList<>();
		for (Event event : events) {
			EventOccurrence occurrence = event.getOccurrence();
			logger.debug(String.format("Processing event alerts for event occurrence %d", occurrence.getId()));
			// When requested, use the occurrence that starts the continuous event
			// and skip events that don't start one.
			long id = event.getOccurrence().getId();

			// With the flag off, the event's own occurrence id is used; with it on, the id
			// returned by isStartOfContinuousEvent replaces it, and a zero return drops the event.
			if (checkIfEventsStartOfContinuous) {
				if ((id = eventQueryService.isStartOfContinuousEvent(occurrence)) == 0) {
					continue;
				}
			}
			// A null result skips the event, so it is neither marked continuous nor announced.
			Event newEvent = eventQueryService.getEvent(id, true);
			if (newEvent == null) {
				continue;
			}
			// Update event to continuous.
			performanceEventTypeController.updateEventToContinuous(newEvent.getOccurrence().getId(),
					getTriggerCondition(newEvent));
			// Participants, times and severity sent to listeners come from the input event, not
			// from the reloaded newEvent.
			fireEventParticipantChangeEvent(event);
			updatedEvents.add(newEvent);
		}
		return updatedEvents;
	}


	/**
	 * Get the trigger condition.
	 */
	public String getTriggerCondition(Event event) {
		// Stays null when no branch builds a description, such as for an unlisted type, a TCI
		// event without a policy id, or a dynamic-threshold event with no target; null is then
		// logged and returned.
		String desc = null;
		long eventId = event.getOccurrence().getId();
		EventType eType = event.getOccurrence().getType();
		// Static threshold is tested before the conformance check, so a static-threshold
		// occurrence takes this branch even if it also counts as a conformance type.
		if (eType == EventType.STATIC_THRESHOLD) {
			desc = UIServerCommon.getStaticEventDetailDescription(event);
		} else if (event.getOccurrence().isConformanceEventType()) {
			desc = UIServerCommon.getConformanceEventDetailDescription(eType, event);
		} else if (eType == EventType.TCI) {
			// need to get an object that contains the policyID so we can verify that the
			// policy exists.
			if ((event.getOccurrence().getThresholdPolicyId() != null) && (event.getOccurrence().getThresholdPolicyId() != 0)) {
				ThresholdPolicy policy = thresholdPolicyService.getThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());
				// The aggregate name is non-null only for the node minimum aggregate layout factor
				// policy.
				String aggregateName = getAggregateNameForNodeLayoutFactorPolicy(event, TCIPolicyType.getByName(policy.getName()).getFriendlyName());

				String policyName = TCIPolicyType.getByName(policy.getName()).getFriendlyName();
				Cluster cluster = clusterService.getCluster(event.getOccurrence().getClusterId());
				desc = UIServerCommon.getSystemStaticEventDetailDescription(event, policyName, aggregateName, cluster.isLBorGreater());
			} else {
		    	logger.error("Policy is not found for event occurrence {} and type {}.", event.getOccurrence(), eType);
			}
		} else if ( eType == EventType.DYNAMIC_THRESHOLD) {
			if (event.getEventTarget() != null) {
				Locale locale = Locale.getDefault();
				// The summary text follows the JVM default locale.
				EventSummary eventSummary = eventPresentationService.getEventSummary(event, locale);
				IElement eventTarget = event.getEventTarget().getElement();
				EventTargetType eventTargetType = EventUtils.getEventTargetTypeFromElement(eventTarget.getName(), eventTarget.getElementType());
				Long aggrId = eventPresentationService.getAggregateIdForAggregateDelayCenterTarget(event);
				// When the target resolves to an aggregate id, the summary is rebuilt with that
				// aggregate as its target element.
				if ( aggrId != null) {
					IElement targetAggregate = elementService.getElement(ElementType.AGGREGATE, aggrId);
					eventSummary = new EventSummary.Builder(eventSummary).setTargetElement(targetAggregate).build();
				}
				// For a CP completion target the element is cast to QosServiceCenter to get its
				// node id, and the summary is rebuilt naming that cluster node; this runs after
				// the aggregate step, so it replaces any aggregate target set there.
				if (eventTargetType.equals(EventTargetType.CP_COMPLETION)) {
					IElement targetNode = elementService.getElement(ElementType.CLUSTER_NODE, ((QosServiceCenter)eventTarget).getNodeId());
					eventSummary = new EventSummary.Builder(eventSummary).setTargetElement(targetNode).build();
				}
				desc = eventSummary.getEventSummaryText();
			}
		} else if (eType == EventType.CAPACITY_IMBALANCE) {
			desc = UIServerCommon.getCapacityImbalanceEventDetailDescription(event);
		} else {
			logger.warn("Unknown event type {}. Cannot determine the event description", eType);
		}
		logger.info("Trigger condition for event occurrence {} is: {}", eventId, desc);
		
		return desc;
	}

	/**
	 * Uses the first participant from the participant map's key set, so which one is picked
	 * depends on that map's iteration order; an empty map makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private String getAggregateNameForNodeLayoutFactorPolicy(Event e, String policyName) {
		List<EventParticipant> participants = new ArrayList<>();
		participants.addAll(e.getParticipants().keySet());
		EventParticipant ep = participants.get(0);
		// Only this policy yields a name, looked up from the participant's actual target id; any
		// other policy, or a null target id, returns null.
		if (TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY.getFriendlyName().equalsIgnoreCase(policyName)) {
			Long actualTargetId = ep.getActualTargetId();
			if(actualTargetId != null){
				return aggregateService.getAggregate(actualTargetId).getName();
			}
		}
		return null;
	}

	private void fireEventParticipantChangeEvent(Event currentEvent) {
		// Groups participant ids by participant type name, each mapped to the occurrence's
		// notification level text; e.g. two triggering participants of one type with ids 7 and 9
		// give {type: {7: level, 9: level}}.
		Map<String, Map<Long, String>> eventParticipantsInfo = HashObjObjMaps.newMutableMap();
		String participantType = null;
		String sevLevel = currentEvent.getOccurrence().getNotificationLevel().toString();
		long startTime = currentEvent.getOccurrence().getStartTime();
		long lastObservedTime = currentEvent.getOccurrence().getLastObservedTime();
		for (EventParticipant eventParticipant : currentEvent.getParticipants().keySet()) {
			// A participant with a sub-policy id is kept only when it is triggered; participants
			// without one skip this check.
			if (eventParticipant.getSubPolicyId() != null) {
				if ((eventParticipant.getSubPolicyId() == null) || !eventParticipant.isTriggered()) {
					continue;
				}
			}

			// Only threshold triggers or contention bullies are recorded; any other role is
			// skipped.
			if ((eventParticipant.getThresholdAnalysisRole() == EventParticipant.ThresholdAnalysisRole.TRIGGER)
					|| (eventParticipant.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.BULLY)) {
				participantType = eventParticipant.getParticipantType().toString();
			} else {
				continue;
			}

			// Creates the inner map on the first use of a type; a repeated participant id within a
			// type overwrites the earlier entry with the same level.
			Map<Long, String> participantTypeMap = eventParticipantsInfo.get(participantType);
			if (participantTypeMap == null) {
				participantTypeMap = HashLongObjMaps.newMutableMap();
				eventParticipantsInfo.put(participantType, participantTypeMap);
			}
			participantTypeMap.put(eventParticipant.getParticipantId(), sevLevel);
		}

		// Nothing is fired when no participant qualified.
		if (!eventParticipantsInfo.isEmpty()) {
			// Notify listeners about the participants of this event.
			EventParticipantsChangeEvent epce = new EventParticipantsChangeEvent(eventParticipantsInfo)
					.setStartTime(startTime).setLastObservedTime(lastObservedTime);
			// Fired with an empty qualifier array.
			multicastEventManager.fire(epce, new MulticastEventQualifier[0]);
		}
	}
}
