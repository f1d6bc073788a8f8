package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lookups for events that keep recurring; each is keyed by the last occurrence, and the
 * per-participant and per-window queries mirror those of the general event service.
 */
public interface IContinuousEventService {

	/**
	 * Get all the Continuous Event Occurrences.
	 * @return All Continuous Event Occurrences.
	 */
	public Set<EventOccurrence> getAllContinuousEventOccurrences(EventType... eventTypes);

	/**
	 * Gets the OccurrenceTime for all Events for the given Time Window and EventType(s)
	 * If EventType(s) are not provided, then all Continuous EventTypes are considered.
	 * @param startTime
	 * @param endTime
	 * @param eventTypes
	 * @return
	 */
	public Set<EventOccurrence> getAllContinuousEventOccurrences(long startTime, long endTime, EventType... eventTypes);

	/**
	 * Get a integrated event object.
	 * @param eventId The ID of the last occurrence of the event.
	 * @param includeParticipants A flag controlling whether to include participants.
	 * @return The event or null if no event was found.
	 */
	public Event getContinuousEvent(long eventId, boolean includeParticipants);

	/**
	 * Get a integrated event object.
	 * @param occurrence Primary occurrence of the last occurrence of the Continuously occurring event.
	 * @param includeParticipants A flag controlling whether to include participants.
	 * @return The event or null if no event was found.
	 */
	public Event getContinuousEvent(EventOccurrence occurrence, boolean includeParticipants);
	
	/**
	 * Get an map of integrated event objects.
	 * @param occurrences Set of primary occurrences of the latest continuous event occurrences.
	 * @param includeParticipants A flag controlling whether to include participants.
	 * @return The events that are falling within the window. Returns empty map if no events found.
	 */
	public Map<Long, Event> getContinuousEvents(Set<EventOccurrence> occurrences, boolean includeParticipants);
	
	/**
	 * Get the events relating to a participant directly.
	 * @param participantType Type of the participant specified.
	 * @param participantId Id of the participant specified.
	 * @param startTime
	 * @param endTime
	 * @param includeCleared
	 * @param includeParticipants
	 * @return
	 */
	public Set<Event> getContinuousEventsByParticipant(ElementType participantType, long participantId, 
			long startTime, long endTime, boolean includeCleared, boolean includeParticipants);
	
	/**
	 * Each inner list holds the occurrence times of one continuous event on the given target
	 * within the window.
	 */
	public List<List<Long>> getContinuousEventOccurrenceTimesByTarget(EventTargetType targetType, 
			long targetId, long startTime, long endTime);
	
	/**
	 * Get an occurrence of an event
	 * @param occurrenceId
	 * @return
	 */
	public EventOccurrence getContinuousEventOccurrence(long occurrenceId);

	/**
	 * Occurrences of continuous events whose times fall between startTime and endTime.
	 */
	public Set<EventOccurrence> getContinuousEventOccurrencesByTime(long startTime, long endTime);

	/**
	 * Incidents of one cluster in the time window; includeCleared decides whether cleared
	 * incidents are kept.
	 */
	public List<Event> getAllIncidentsList(long clusterId, long startTime,long endTime, boolean includeCleared);
	
	/**
	 * Get a participant of an event
	 * @param participantId
	 * @return
	 */
	public EventParticipant getParticipant(long participantId);
	
	
	/**
	 * Returns the event as it was stored, which may differ from the argument passed in.
	 */
	public Event saveNewEvent(Event event);

	/**
	 * Removes every continuous event, so it is meant only for full resets.
	 */
	void deleteAllEvents();
}
