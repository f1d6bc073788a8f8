/*
 * Immutable GWT-serializable value holding five longs: a record id, an occurrence id, a
 * participant id, a start time and a last observed time. All five are set once in the constructor
 * and read through getters. Equality and hashing use every field, so two references match only
 * when all five values are identical, and equal references always produce the same hash.
 */
package com.soltevo.ipc.ui.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class EventParticipantReference implements IsSerializable {
	private final long id;
	private final long occurrenceId;
	private final long participantId;
	private final long startTime;
	private final long lastObservedTime;

	public EventParticipantReference(final long id, final long occurrenceId, final long participantId,
	                                 final long startTime, final long lastObservedTime) {
		this.id = id;
		this.occurrenceId = occurrenceId;
		this.participantId = participantId;
		this.startTime = startTime;
		this.lastObservedTime = lastObservedTime;
	}

	public long getId() {
		return id;
	}

	public long getOccurrenceId() {
		return occurrenceId;
	}

	public long getParticipantId() {
		return participantId;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getLastObservedTime() {
		return lastObservedTime;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
        // Each long is folded to an int by XORing its upper 32 bits into the lower ones, then
        // mixed into the running result multiplied by 31; the field order here fixes the hash
        // value.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + (int) (lastObservedTime ^ (lastObservedTime >>> 32));
        result = prime * result + (int) (occurrenceId ^ (occurrenceId >>> 32));
        result = prime * result + (int) (participantId ^ (participantId >>> 32));
        result = prime * result + (int) (startTime ^ (startTime >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EventParticipantReference other = (EventParticipantReference) obj;
        // Fields are compared in a different order than they are declared, which does not change
        // the outcome: the first mismatch returns false and only a full match reaches true.
        if (id != other.id)
            return false;
        if (lastObservedTime != other.lastObservedTime)
            return false;
		if (occurrenceId != other.occurrenceId)
			return false;
		if (participantId != other.participantId)
			return false;
        if (startTime != other.startTime)
            return false;
		return true;
	}
}
