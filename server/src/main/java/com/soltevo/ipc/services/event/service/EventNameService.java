/*
 * Builds an EventName for an event from its occurrence type, its cluster name and a target
 * descriptor, using two static lookup tables filled once when the class loads. getEventName(Event)
 * picks the root cause from the event type. It then takes the descriptor either from the
 * occurrence's target type or from the short code of the first usable primary-threshold
 * participant. createEventName resolves the cluster name and chooses the matching EventName
 * constructor. The EventOccurrence overload first loads the full Event through the event service;
 * both services arrive by setter injection.
 */
package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventName;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A service that knows how to turn an Event into an EventName.
 */
@Service
public class EventNameService {
	private IClusterService clusterService;

	private static final Logger LOG = LoggerFactory.getLogger(EventNameService.class);

	/**
	 * Several element types share one code: all three interface types map to "lif" and all three
	 * port types to "prt". A type absent here, such as QOS_POLICY_GROUP, looks up as null.
	 */
	private static final Map<ElementType, String> SHORTNAMES = new HashMap<ElementType, String>();
	/**
	 * Only three event types have a root cause; any other type looks up as null.
	 */
	private static final Map<EventType, EventName.RootCause> ROOTCAUSES  = new HashMap<EventType, EventName.RootCause>();
	 private IEventService eventService;

	static {
		// initialize element short names and root causes
		SHORTNAMES.put(ElementType.AGGREGATE, "ag");
		SHORTNAMES.put(ElementType.VSERVER, "svm");
		SHORTNAMES.put(ElementType.VOLUME, "vol");
		SHORTNAMES.put(ElementType.LUN, "lun");
		SHORTNAMES.put(ElementType.LIF, "lif");
		SHORTNAMES.put(ElementType.NETWORK_LIF, "lif");
		SHORTNAMES.put(ElementType.FCP_LIF, "lif");
		SHORTNAMES.put(ElementType.PORT, "prt");
		SHORTNAMES.put(ElementType.NETWORK_PORT, "prt");
		SHORTNAMES.put(ElementType.FCP_PORT, "prt");
		SHORTNAMES.put(ElementType.CLUSTER_NODE, "nod");
		SHORTNAMES.put(ElementType.CLUSTER, "clu");
		
		ROOTCAUSES.put(EventType.DYNAMIC_THRESHOLD , EventName.RootCause.EXTERNAL_BULLY);
		ROOTCAUSES.put(EventType.STATIC_THRESHOLD , EventName.RootCause.USER_DEFINED_THRESHOLD);
		ROOTCAUSES.put(EventType.TCI, EventName.RootCause.SYSTEM_DEFINED_THRESHOLD);
	}

	private String getShortName(ElementType elementType) {
		return SHORTNAMES.get(elementType);
	}


	/**
	 * Get the event name for a given event
	 * 
	 * @param event whose name is desired
	 * @return an EventName instance that uniquely identifies the event or null
	 * if the event does not have a name
	 */
	public EventName getEventName(Event event) {
		EventOccurrence occurrence = event.getOccurrence();
		EventType type = occurrence.getType();
		// Looked up before the switch; a type outside the three mapped ones reaches the default
		// branch and returns null anyway.
		EventName.RootCause rootCause = ROOTCAUSES.get(type);
		String elementTypeShortName = null;
		switch(type) {
		case DYNAMIC_THRESHOLD:
			// elementTypeShortName is still null here, so createEventName uses the target-type
			// constructor.
			return createEventName(EventName.IncidentType.PERFORMANCE, rootCause, occurrence.getClusterId(), occurrence.getTargetType(), elementTypeShortName, occurrence.getId());
			
		case TCI:
		case STATIC_THRESHOLD: {
				// Get the primary participant type
				Set<EventParticipant> participants = event.getParticipants().keySet();
				// Iteration follows the order of the participant map's key set, so with several
				// primary participants the one chosen depends on that order.
				for(EventParticipant participant : participants) {
					if(participant.isPrimaryThreshold()) {
						ElementType elementType = participant.getParticipantType();
						// No EventName meaning is assigned for the qosPolicyGroup element type, 
						// so if primary participant is qosPolicyGroup, ignore it and consider remaining participants.
						if(elementType == ElementType.QOS_POLICY_GROUP)
							continue;
						// The loop stops at the first primary participant that is not a QoS policy
						// group, even when that participant has no short name.
						elementTypeShortName = getShortName(elementType);
						if(elementTypeShortName == null)
							LOG.error("Missing participant short name for ElementType: {}", elementType.toString());
						break;
					}
				}
				// Null here means either no usable primary participant exists or its type has no
				// short code; both cases return null after logging.
				if(elementTypeShortName == null) {
					LOG.error("No Primary participant found for event {} while generating event name.", event.getOccurrence().getId());
					return null;
				}
				// The target type is passed as null because the short code stands in its place as
				// the descriptor.
				return createEventName(EventName.IncidentType.PERFORMANCE, rootCause, occurrence.getClusterId(), null, elementTypeShortName,occurrence.getId());
			}
			
		default:
			return null;
		
		}
	}

	private EventName createEventName(EventName.IncidentType typeOfIncident, EventName.RootCause rootCause, long clusterId, EventTargetType targetType, 
				String eventTargetTypeName, long eventId) {
		String eventNameClusterName = getEventNameClusterName(clusterId);
		// A non-null short code takes precedence; otherwise the EventTargetType form is used.
		if(eventTargetTypeName != null) {
			return new EventName(typeOfIncident , rootCause , eventNameClusterName ,eventTargetTypeName ,eventId);
		} else {
			return new EventName(typeOfIncident , rootCause , eventNameClusterName ,targetType ,eventId);
		}
	}

	public EventName getEventName(EventOccurrence eventOccurrence) {
		// Loads the full Event for the occurrence, then applies the same rules as the Event
		// overload, so it returns null in the same cases.
		Event event = eventService.getEvent(eventOccurrence, false);
		return getEventName(event);
	}


	private String getEventNameClusterName(long clusterId) {
		Cluster cluster = clusterService.getCluster(clusterId);
		// An unknown cluster id yields an empty cluster name rather than null or an error.
		String clusterName = "";
		if(cluster != null)
			clusterName = cluster.getName();
		return clusterName;
	}
	
	@Autowired
	public void setClusterService(IClusterService clusterService) {
		this.clusterService = clusterService;
	}

	@Autowired
	public void setEventService(IEventService eventService) {
		this.eventService = eventService;
	}

}
