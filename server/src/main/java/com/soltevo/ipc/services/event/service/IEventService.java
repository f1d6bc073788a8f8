package com.soltevo.ipc.services.event.service;

import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Central lookup service for event occurrences, whole events, participants and severity summaries.
 */
public interface IEventService {
	
	/**
	 * Get all the event occurrences of the given event types.
	 * Call this API with appropriate event types, else this API will
	 * return event occurrences of all event types, so filtering event types
	 * at the time of getting event occurrences preferred.
	 * @return Set of event occurrences
	 */
	public Set<EventOccurrence> getAllEventOccurrences(EventType... eventTypes);
	
	/**
	 * Returns all events occurred between given time period
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public Set<EventOccurrence> getAllEventOccurrences(long startTime, long endTime,
			EventType... eventTypes);
	
	/**
	 * Get a integrated event object.
	 * @param occurrence Occurrence backing the event.
	 * @param includeParticipants A flag controlling whether or not to include
	 *                            as much relationship information. Should be set
	 *                            to false in order to reduce the amount of resources
	 *                            used.
	 * @return The event or null if no event was found.
	 */
	public Event getEvent(EventOccurrence occurrence, boolean includeParticipants);
	
	/**
	 * Get a integrated event object.
	 * @param eventId The ID of the last occurrence of the event.
	 * @param includeParticipants A flag controlling whether or not to include
	 *                            as much relationship information. Should be set
	 *                            to false in order to reduce the amount of resources
	 *                            used.
	 * @return The event or null if no event was found.
	 */
	public Event getEvent(long eventId, boolean includeParticipants);
	
	/**
	 * Get an map of integrated event objects.
	 * @param occurrences A set of occurrences backing the event.
	 * @param includeParticipants A flag controlling whether or not to include
	 *                            as much relationship information. Should be set
	 *                            to false in order to reduce the amount of resources
	 *                            used.
	 * @return The events that are falling within the window. Returns empty map if no events found.
	 */
	public Map<Long, Event> getEvents(Set<EventOccurrence> occurrences, boolean includeParticipants);
	
	/**
	 * Like getEvents, but only participants in the given threshold analysis role are attached.
	 */
	public Map<Long, Event> getEvents(
			Set<EventOccurrence> occurrences, boolean includeParticipants, 
			EventParticipant.ThresholdAnalysisRole analysisRole);

	/**
	 * Get the events relating to a participant directly.
	 * @param participantType Type of the participant specified.
	 * @param participantId Id of the participant specified.
	 * @param startTime
	 * @param endTime
	 * @param eventTypes params specifying event types to get, if not specified all
	 * 						other types are considered
	 * @param includeParticipants
	 * @return
	 */
	public Set<Event> getEventsByParticipant(ElementType participantType, long participantId, 
			long startTime, long endTime, boolean includeCleared, boolean includeParticipants,
			EventType... eventTypes);
	
	/**
	 * Get the events relating to a participant type directly.
	 * @param participantType Type of the participant specified.
	 * @param clusterId Id of the cluster specified.
	 * @param startTime
	 * @param includeCleared
	 * @return
	 */
	public Set<Event> getEventsByParticipantType(ElementType participantType, long clusterId, 
			long startTime, boolean includeCleared);
	
	/**
	 * Each inner list holds the occurrence times of one event on the given target within the
	 * window.
	 */
	public List<List<Long>> getEventOccurrenceTimesByTarget(EventTargetType targetType, 
			long targetId, long startTime, long endTime);
	
	/**
	 * Get an occurrence of an event
	 * @param occurrenceId
	 * @return
	 */
	public EventOccurrence getEventOccurrence(long occurrenceId);
	
	/**
	 * Fetches all the events(old and Active) with acknowledgment status, which falls 
	 * under given start time and end time range.
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public Set<EventOccurrence> getEventOccurrencesByTime(long startTime, long endTime);

	/**
	 * 
	 * @param startTime
	 * @param endTime
	 * @param eventTypes List of events that are considered while fetching by time
	 * @return
	 */
	public Set<EventOccurrence> getEventOccurrencesByTime(
			long startTime, long endTime, EventType... eventTypes);

	/**
	 * Get all the non cleared event and respective occurrences		
	 * 
	 */
	public List<Event> getAllRawEvents(boolean excludeObsoletePolicyRaws);
	
	/**
	 * Returns base event occurrence ID if it is a continuous event,
	 * else returns -1.
	 * @param eventOccurance for this we would like to know if it is start of a continuous event or not.
	 * @return base event occurrence ID.
	 */
	public long isStartOfContinuousEvent(EventOccurrence eventOccurance);

	/**
	 * 
	 * @param clusterId
	 * @param startTime
	 * @param endTime
	 * @param includeCleared
	 * @return
	 */
	public List<Event> getAllIncidentsList(long clusterId, long startTime,long endTime, boolean includeCleared);
	
	/**
	 * Get a participant of an event
	 * @param participantId
	 * @return
	 */
	public EventParticipant getParticipant(long participantId);	
	
	/**
	 * Gets participant by thresholdAnalysisRole applicable only to threshold 
	 * violaton event.
	 * 
	 * @param occurrenceId
	 * @param thresholdAnalysisRole
	 * @return
	 */
	public Map<EventParticipant, IElement> getParticipantsByThresholdAnalysisRole(long occurrenceId, EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole);
	
	/**
	 * Get the participants of an occurrence at a stat time
	 * @param occurrenceId
	 * @param statTime
	 * @return
	 */
	public List<EventParticipant> getParticipantsByOccIdAndStatTime(long occurrenceId, long statTime);	
	
	/**
	 * Removes every event, so it is meant only for full resets.
	 */
	void deleteAllEvents();
	
	/**
	 * Get an occurrence of an continuous event
	 * based on base continuous event ID and returns
	 * the latest occurrence time(last obs time).
	 * @param occurrenceId
	 * @return
	 */
	public long getLastContinuousOccurrenceTime(long occurrenceId);

	/**
	 * Occurrences of one type on a target whose last observed time lies in the window.
	 */
	public List<EventOccurrence> getOccurrencesByTargetAndLastObservedTime(EventType eventType, 
			EventTargetType targetType, long targetId, long startTime, long endTime);
	
	/**
	 * Same filter as the previous method, but limited to continuous occurrences.
	 */
	public List<EventOccurrence> getContinuousOccurrencesByTarget(EventType eventType, 
			EventTargetType targetType, long targetId, long startTime, long endTime);
	
	/**
	 * The level selects the notification severity and filters occurrences by policy within one
	 * cluster.
	 */
	public List<EventOccurrence> getOccurrencesByPolicyAndLastObservedTime(EventType eventType, long policyId, 
			long clusterId, Notification.Level level, long startTime, long endTime);	
	
	/**
	 * Adds an impact area filter to the overload above.
	 */
	public List<EventOccurrence> getOccurrencesByPolicyAndLastObservedTime(EventType eventType, long policyId, 
			long clusterId, Notification.Level level, long startTime, long endTime, EventImpactArea impactArea);	
	
	/**
	 * Continuous occurrences raised under one policy and severity in a cluster.
	 */
	public List<EventOccurrence> getContinuousOccurrencesByPolicy(EventType eventType, long policyId, 
				long clusterId, Notification.Level level, long startTime, long endTime);
	
	/**
	 * Maps each occurrence ID to its participants and their elements; numIntervals limits how much
	 * stat history is read.
	 */
	public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(List<Long> occurrenceIds, 
			long clusterId, long numIntervals);
	
	/**
	 * Occurrences whose participants of the given type hold the given stat type.
	 */
	public List<EventOccurrence> getOccurrencesByParticipantAndStatType(long clusterId, ElementType participantType, 
			StatType statType, long startTime, long endTime);
	
	/**
	 * Groups a cluster's occurrences in the window by stat category.
	 */
	public Map<StatCategory, List<EventOccurrence>> getEventsByStatCategory(long clusterId, long startTime, long endTime);
	
	/**
	 * 
	 * @param clusterId
	 * @param participantType
	 * @param participantId 
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	Map<StatCategory, List<EventOccurrence>> getEventsByStatCategory(long clusterId, 
			ElementType participantType, Long participantId, long startTime, long endTime);
	
	/**
	 * 
	 * @param clusterId
	 * @param participantType
	 * @param statCategory
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public Notification.Level getSeveritySummary(long clusterId, ElementType participantType, 
			StatCategory statCategory, long startTime, long endTime);
	
	/**
	 * Returns the cycle time for events.
	 */
	public long getEventCycleTime();
	
	/**
	 * Every event of one cluster in the window.
	 */
	public List<Event> getEventsByCluster(long clusterId, long startTime, long endTime);
	
	/**
	 * 
	 * @param clusterId
	 * @param startTime
	 * @param endTime
	 * @return map of stat category to elementType and severity level
	 */
	public Map<StatCategory, Map<ElementType, Notification.Level>> 
			getElementTypeSeverityLevelByStatCatgory(long clusterId, long startTime, long endTime);
	
	/**
	 * Occurrences of a cluster at one timestamp, limited to the given stat types.
	 */
	public List<EventOccurrence> getOccurrencesByStatTypes(long clusterId, long timestamp, StatType... statTypes);

	/**
	 * Returns the event type name for the given event
	 */
	public String determineEventTypeName(Event event);

	/**
	 * Returns a list of event participant stats for the given list of event occurrences
	 *
	 * @param occurrenceIds: list of incidents to query stats for
	 * @return a map of incident id to list of respective participant stats
	 */
	Map<Long, List<EventParticipantStats>> getParticipantStats(Set<Long> occurrenceIds);

	/**
	 * The level lets the name depend on severity as well as on event type.
	 */
	public String determineEventTypeName(Event event,Notification.Level level);

	/**
	 * Overload with no cluster or interval limit; it maps each occurrence ID to its participants.
	 */
	public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(List<Long> occurrenceIds);
	
}
