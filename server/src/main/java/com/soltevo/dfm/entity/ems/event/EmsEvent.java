/*
 * Carries one event's data as a mutable holder: cluster and node UUIDs, type, severity, time,
 * state, source, description and corrective action. Its setters return the same instance, so an
 * event can be built in one chained expression. No field is checked or defaulted, and anything not
 * set stays null.
 */
package com.soltevo.dfm.entity.ems.event;

import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import org.joda.time.DateTime;

public class EmsEvent {

	private String clusterUUID;

	private String nodeUUID;

	/**
	 * Kept as a plain name next to eventTypeValue. Nothing here ties the two together, so a caller
	 * that sets one must also set the other if both are read.
	 */
	private String eventTypeValueUniqueName;

	private EventSeverity eventSeverity;

	private DateTime eventTime;

	private EventState eventState;

	private EventSource eventSource;

	/**
	 * The wildcard type lets any EventTypeValue parameterization be stored, and readers get it
	 * back without its type argument.
	 */
	private EventTypeValue<?> eventTypeValue;

	private String eventDesc;

	private String correctiveAction;

	public String getClusterUUID() {
		return clusterUUID;
	}

	/**
	 * Returns this, like every setter in this class, to allow chaining such as new
	 * EmsEvent().setClusterUUID(c).setNodeUUID(n).
	 */
	public EmsEvent setClusterUUID(String clusterUUID) {
		this.clusterUUID = clusterUUID;
		return this;
	}

	public String getNodeUUID() {
		return nodeUUID;
	}

	public EmsEvent setNodeUUID(String nodeUUID) {
		this.nodeUUID = nodeUUID;
		return this;
	}

	public String getEventTypeValueUniqueName() {
		return eventTypeValueUniqueName;
	}

	public EmsEvent setEventTypeValueUniqueName(String eventTypeValueUniqueName) {
		this.eventTypeValueUniqueName = eventTypeValueUniqueName;
		return this;
	}

	public EventSeverity getEventSeverity() {
		return eventSeverity;
	}

	public EmsEvent setEventSeverity(EventSeverity eventSeverity) {
		this.eventSeverity = eventSeverity;
		return this;
	}

	public DateTime getEventTime() {
		return eventTime;
	}

	public EmsEvent setEventTime(DateTime eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EventState getEventState() {
		return eventState;
	}

	public EmsEvent setEventState(EventState eventState) {
		this.eventState = eventState;
		return this;
	}

	public EventSource getEventSource() {
		return eventSource;
	}

	public EmsEvent setEventSource(EventSource eventSource) {
		this.eventSource = eventSource;
		return this;
	}

	public EventTypeValue<?> getEventTypeValue() {
		return eventTypeValue;
	}

	public EmsEvent setEventTypeValue(EventTypeValue<?> eventTypeValue) {
		this.eventTypeValue = eventTypeValue;
		return this;
	}

	public String getEventDesc() {
		return eventDesc;
	}

	public EmsEvent setEventDesc(String eventDesc) {
		this.eventDesc = eventDesc;
		return this;
	}

	public String getCorrectiveAction() {
		return correctiveAction;
	}

	public EmsEvent setCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
		return this;
	}

	/**
	 * Lists every field by name, and null fields print as "null".
	 */
	@Override
	public String toString() {
		return "EmsEvent [clusterUUID=" + clusterUUID + ", nodeUUID="
				+ nodeUUID + ", eventTypeValueUniqueName="
				+ eventTypeValueUniqueName + ", eventSeverity=" + eventSeverity
				+ ", eventTime=" + eventTime + ", eventState=" + eventState
				+ ", eventSource=" + eventSource + ", eventTypeValue="
				+ eventTypeValue + ", eventDesc=" + eventDesc
				+ ", correctiveAction=" + correctiveAction + "]";
	}

}
