/*
 * Groups one event occurrence with its target element, a map of participants to their elements,
 * and an optional per-participant stats map. The constructor requires an occurrence, while the
 * stats map is only set later through its setter. Equality and hashing depend on the occurrence
 * alone. setLastObservedTime pushes one time into the occurrence and into every participant key.
 * The static table helpers build text by calling the occurrence, participant and stats table
 * builders in that order.
 */
package com.soltevo.ipc.domain.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.event.target.ITargetElement;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Event {
	
	/**
	 * Event occurrence.
	 */
	private EventOccurrence occurrence;
	
	/**
	 * Event target.
	 */
	private ITargetElement eventTarget;
	
	/**
	 * Event participants.  A map of participants and their 
	 * corresponding elements. 
	 */
	private Map<EventParticipant, IElement> participants;
	
	/**
	 * Keyed by Long values; this stays null until setParticipantStatsByParticipant is called,
	 * since the constructor does not set it.
	 */
	private Map<Long, List<EventParticipantStats>> participantStatsByParticipant;
	
	/**
	 * Constructor.
	 * 
	 * @param occurrence
	 * @param eventTarget
	 * @param participants
	 */
	public Event(EventOccurrence occurrence, ITargetElement eventTarget, Map<EventParticipant, IElement> participants) {
		// A null occurrence throws IllegalArgumentException here. Methods such as
		// getLastObservedTime dereference the occurrence without checking.
		Preconditions.checkArgument(occurrence != null);
		this.occurrence = occurrence;
		this.eventTarget = eventTarget;
		
		// Copying keeps later changes to the caller's map out of this event, though the keys and
		// values themselves are shared. A null or empty input becomes the immutable empty map, on
		// which put throws UnsupportedOperationException.
		if (null != participants && !participants.isEmpty()) {
			this.participants = Maps.newHashMap(participants);
		} else {
			this.participants = Collections.emptyMap();	
		}
	}

	public long getLastObservedTime() {
		return occurrence.getLastObservedTime();
	}

	/**
	 * Set the last observed time of the event occurrence and it's participants.
	 * 
	 * @param time
	 */
	public void setLastObservedTime(long time) {
		occurrence.setLastObservedTime(time);
		// Updates the occurrence first, then each participant; with no participants only the
		// occurrence changes.
		setParticipantsLastOccurrence(time);
	}

	/**
	 * @return the occurrence
	 */
	public EventOccurrence getOccurrence() {
		return occurrence;
	}

	/**
	 * Return the event target.
	 * 
	 * @return
	 */
	public ITargetElement getEventTarget() {
		return eventTarget;
	}
	
	/**
	 * @return the participants
	 */
	public Map<EventParticipant, IElement> getParticipants() {
		// Returns the internal map itself, so a caller's changes affect this event.
		return participants;
	}

	public void setParticipantsLastOccurrence(long time) {
		for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
			entry.getKey().setLastObservedTime(time);
		}
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((occurrence == null) ? 0 : occurrence.hashCode());
		return result;
	}

	/**
	 * Events with equal occurrences are equal even when their targets or participants differ, so a
	 * HashSet of events keeps one per occurrence.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Event other = (Event) obj;
		if (occurrence == null) {
			if (other.occurrence != null)
				return false;
		} else if (!occurrence.equals(other.occurrence))
			return false;
		return true;
	}
	

	@Override
	public String toString() {
		return "Event [occurrence=" + occurrence + ", participant count=" + 
				((participants != null) ? participants.size() : 0) + "]";
	}

	/**
	 * Prints one line per participant key and leaves out the mapped elements; the line order
	 * follows HashMap iteration and is not fixed.
	 */
	public String toStringDetail() {
		StringBuilder str = new StringBuilder();
		str.append("Event [occurrence=" + occurrence + ", participant count=" + 
				((participants != null) ? participants.size() : 0) + "]\n");		
		if (participants != null) {
			for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
				str.append(entry.getKey() + "\n");
			}
		}
		return str.toString();
	}
	
	/**
	 * Return a "table" of event occurrences and participants.
	 * 
	 * @param events
	 * @return
	 */
	public static String toTable(Set<Event> events) {
		return toTable(events, false);
	}

	/**
	 * Return a "table" of event occurrences, participants, and participant stats.
	 * 
	 * @param events
	 * @return
	 */
	public static String toTableWithStats(Set<Event> events) {
		return toTable(events, true);
	}
	
	/**
	 * A null or empty set gives "No events\n". Otherwise the sections are appended as occurrences,
	 * then participants, then stats when includeStats is true.
	 */
	private static String toTable(Set<Event> events, boolean includeStats) {
		if (events == null || events.isEmpty()) {
			return "No events\n";
		}
		StringBuilder str = new StringBuilder();
		str.append("Event Occurrences:\n");
		str.append(EventOccurrence.toTableEvents(events));
		str.append("Event Participants:\n");
		str.append(EventParticipant.toTable(events));
		if (includeStats) {
			str.append("Event Participant Stats:\n");
			str.append(EventParticipantStats.toTable(events));
		}
		return str.toString();		
	}

	public Map<Long, List<EventParticipantStats>> getParticipantStatsByParticipant() {
		return participantStatsByParticipant;
	}

	public void setParticipantStatsByParticipant(Map<Long, List<EventParticipantStats>> participantStatsByParticipant) {
		this.participantStatsByParticipant = participantStatsByParticipant;
	}
}
