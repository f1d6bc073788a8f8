/*
 * Holds the grouping values of an incident event and compares them as a unit, so that instances
 * can serve as keys in hash-based maps and sets. It can be built with the all-arguments
 * constructor, or with the empty constructor followed by chained setters. equals and hashCode
 * cover all eight fields. Because the fields stay mutable, a key must not be changed while it sits
 * in a HashMap or HashSet, or later lookups will search the wrong bucket.
 */
package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * A key object consisting of the grouping elements to group the incident events.
 *
 */ 
public class EventTypeValueKey {
    private EventType eventType;
    private EventTargetType eventTargetType;
    /**
     * This is the only field that equals compares by value; the other seven are compared by
     * reference.
     */
    private String tciEventName;
    private ElementType primaryPartType;
    private StatType primaryPartStatType;
    private ElementType secondaryPartType;
    private StatType secondaryPartStatType;
    private Notification.Level eventLevel;

    /**
     * Leaves every field null; fill them with the chained setters afterwards.
     */
    public EventTypeValueKey() {
    }

    public EventTypeValueKey(EventType eventType, EventTargetType eventTargetType, String tciEventName, ElementType primaryPartType, StatType primaryPartStatType, ElementType secondaryPartType, StatType secondaryPartStatType, Notification.Level eventLevel) {
        this.eventType = eventType;
        this.eventTargetType = eventTargetType;
        this.tciEventName = tciEventName;
        this.primaryPartType = primaryPartType;
        this.primaryPartStatType = primaryPartStatType;
        this.secondaryPartType = secondaryPartType;
        this.secondaryPartStatType = secondaryPartStatType;
        this.eventLevel = eventLevel;
    }

	public EventType getEventType() {
		return eventType;
	}

	/**
	 * Each setter returns this so calls can be chained.
	 */
	public EventTypeValueKey setEventType(EventType eventType) {
		this.eventType = eventType;
		return this;
	}

	public EventTargetType getEventTargetType() {
		return eventTargetType;
	}

	public ElementType getPrimaryPartType() {
		return primaryPartType;
	}

	public EventTypeValueKey setPrimaryPartType(ElementType primaryPartType) {
		this.primaryPartType = primaryPartType;
		return this;
	}

	public StatType getPrimaryPartStatType() {
		return primaryPartStatType;
	}

	public EventTypeValueKey setPrimaryPartStatType(StatType primaryPartStatType) {
		this.primaryPartStatType = primaryPartStatType;
		return this;
	}

	public ElementType getSecondaryPartType() {
		return secondaryPartType;
	}

	public EventTypeValueKey setSecondaryPartType(ElementType secondaryPartType) {
		this.secondaryPartType = secondaryPartType;
		return this;
	}

	public StatType getSecondaryPartStatType() {
		return secondaryPartStatType;
	}

	public EventTypeValueKey setSecondaryPartStatType(StatType secondaryPartStatType) {
		this.secondaryPartStatType = secondaryPartStatType;
		return this;
	}

	public Notification.Level getEventLevel() {
		return eventLevel;
	}

	public EventTypeValueKey setEventLevel(Notification.Level eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public String getTciEventName() {
		return tciEventName;
	}

	public EventTypeValueKey setTciEventName(String tciEventName) {
		this.tciEventName = tciEventName;
		return this;
	}
	
	public EventTypeValueKey setEventTargetType(EventTargetType eventTargetType) {
		this.eventTargetType = eventTargetType;
		return this;
	}

	@Override
	public int hashCode() {
		// Folds every field into the hash in a fixed order; a null field adds 0. Example: with
		// eventLevel and eventTargetType both null, the result goes 1 → 31 → 961 before eventType
		// is mixed in.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((eventLevel == null) ? 0 : eventLevel.hashCode());
		result = prime * result + ((eventTargetType == null) ? 0 : eventTargetType.hashCode());
		result = prime * result + ((eventType == null) ? 0 : eventType.hashCode());
		result = prime * result + ((primaryPartStatType == null) ? 0 : primaryPartStatType.hashCode());
		result = prime * result + ((primaryPartType == null) ? 0 : primaryPartType.hashCode());
		result = prime * result
				+ ((secondaryPartStatType == null) ? 0 : secondaryPartStatType.hashCode());
		result = prime * result + ((secondaryPartType == null) ? 0 : secondaryPartType.hashCode());
		result = prime * result + ((tciEventName == null) ? 0 : tciEventName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// A key is always equal to itself, which skips the field checks.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals a plain
		// EventTypeValueKey, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		EventTypeValueKey other = (EventTypeValueKey) obj;
		// The typed fields are compared with != on the references, not with equals().
		if (eventLevel != other.eventLevel)
			return false;
		if (eventTargetType != other.eventTargetType)
			return false;
		if (eventType != other.eventType)
			return false;
		if (primaryPartStatType != other.primaryPartStatType)
			return false;
		if (primaryPartType != other.primaryPartType)
			return false;
		if (secondaryPartStatType != other.secondaryPartStatType)
			return false;
		if (secondaryPartType != other.secondaryPartType)
			return false;
		// Two null names count as equal; otherwise String.equals decides, so a difference in
		// letter case makes the keys unequal.
		if (tciEventName == null) {
			if (other.tciEventName != null)
				return false;
		} else if (!tciEventName.equals(other.tciEventName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// The output labels do not all match the field names: eventType prints as eventTypeId and
		// eventLevel as eventClassId.
		return "EventTypeValueKey [eventTypeId=" + eventType
				+ ", eventTargetTypeId=" + eventTargetType + ", tciEventName="
				+ tciEventName + ", primaryPartType=" + primaryPartType
				+ ", primaryPartStatType=" + primaryPartStatType
				+ ", secondaryPartType=" + secondaryPartType
				+ ", secondaryPartStatType=" + secondaryPartStatType
				+ ", eventClassId=" + eventLevel + "]";
	}
	
}
