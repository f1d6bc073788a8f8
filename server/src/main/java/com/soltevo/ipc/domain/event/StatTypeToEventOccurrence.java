/*
 * Holds a mutable pairing of a stat type with an event occurrence, which the setters can replace.
 * equals is not overridden, so instances compare by identity, and toString prints both fields.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.domain.common.StatType;

public class StatTypeToEventOccurrence {
	private StatType type;
	private EventOccurrence occurrence;
	
	public StatTypeToEventOccurrence (StatType type, EventOccurrence occ){
		this.type = type;
		this.occurrence = occ;
	}
	public StatType getStatType() {
		return type;
	}
	public void setStatType(StatType type) {
		this.type = type;
	}
	public EventOccurrence getOccurrence() {
		return occurrence;
	}
	public void setOccurrence(EventOccurrence occurrence) {
		this.occurrence = occurrence;
	}
	@Override
	public String toString() {
		return "StatTypeToEventOccurrence [type=" + type + ", occurrence=" + occurrence + "]";
	}

	
}
