/*
 * Returns one batch of an event-status-change-list iteration: the EventInfo list under the events
 * output and a separate integer named records. getRecordList and setRecordList are aliases over
 * the events field. The name records therefore refers to two different things: the count through
 * getRecords and the list through getRecordList. equals and hashCode cover both fields.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-status-change-list-iter-next")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDTAG" })
public class EventStatusChangeListIterNextResponse implements IterNextAPIResponse<EventStatusChangeListIterNextRequest, EventInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Also read and written through getRecordList and setRecordList.
	private List<EventInfo> events;

	// The declared range is 0 to 2^31-1, the full non-negative int span up to 2147483647; nothing
	// here keeps this value equal to the size of events.
	private Integer records;

	@Output("events")
	@Type("event-info[]")
	public void setEvents(List<EventInfo> events) {
		this.events = events;
	}

	public List<EventInfo> getEvents() {
		return this.events;
	}

	public EventStatusChangeListIterNextResponse withEvents(List<EventInfo> events) {
		this.events = events;
		return this;
	}

	public EventStatusChangeListIterNextResponse withEvents(EventInfo... events) {
		// Copies the varargs into a new ArrayList; a call with no arguments gives an empty list.
		this.events = new ArrayList<EventInfo>(Arrays.asList(events));
		return this;
	}

	@Output("records")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	public EventStatusChangeListIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventStatusChangeListIterNextResponse)) return false;
		EventStatusChangeListIterNextResponse that = (EventStatusChangeListIterNextResponse) obj;
		return new EqualsBuilder()
			.append(this.events, that.events)
			.append(this.records, that.records)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.events)
			.append(this.records)
			.toHashCode();
	}

	// Returns the events list, not the Integer records field.
	public List<EventInfo> getRecordList() {
		return getEvents();
	}

	public void setRecordList(List<EventInfo> records) {
		// Routes through setEvents, so the list is stored by reference exactly as setEvents does.
		setEvents(records);
	}

}
