/*
 * Holds the input of the "event-iter" API, a request type bound to IterAPIRequest with
 * EventIterResponse as the response and EventInfo as the element type. Its optional fields narrow
 * the events by a single id, a lower id bound, impact levels, severities, states, type filters,
 * source resource and time range, while include-notes, max-records, tag and timeout go with the
 * request as further inputs. Each setter is marked @Optional, so this class accepts a request with
 * every field null. withMaxRecords and withTag implement IterAPIRequest methods, so code holding
 * only that interface type can set those two values.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDEVENTIMPACTLEVEL", "EINVALIDEVENTSEVERITY", "ENOSUCHEVENT"})
public class EventIterRequest implements IterAPIRequest<EventIterResponse, EventInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// A Long here while EventInfo.getEventId returns an Integer;
	// Long.valueOf(5).equals(Integer.valueOf(5)) is false, so compare the two by numeric value,
	// not with equals.
	private Long eventId;
	// The four filter lists follow one rule: the List overloads keep the caller's list by
	// reference, the varargs overloads copy into a new ArrayList, and null and an empty list count
	// as different values in equals.
	private List<String> eventImpactLevels;
	private List<String> eventSeverities;
	private List<String> eventStateFilterList;
	private List<EventTypeFilter> eventTypeFilterList;
	// Stored independently of eventId; nothing in this class checks how the two relate when both
	// are set.
	private Long greaterThanId;
	// Nullable, so isIncludeNotes may return null and must be checked before unboxing.
	private Boolean includeNotes;
	// No bounds are applied here, so null, zero or a negative count is stored exactly as given.
	private Integer maxRecords;
	private ResourceKey source;
	private String tag;
	private EventTimestampRange timeRange;
	private Long timeout;

	@Input("event-id")
	@Type("integer")
	@Optional
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public Long getEventId() {
		return eventId;
	}

	public EventIterRequest withEventId(Long eventId) {
		this.eventId = eventId;
		return this;
	}

	@Input("event-impact-levels")
	@Type("event-impact-level[]")
	@Optional
	public void setEventImpactLevels(List<String> eventImpactLevels) {
		this.eventImpactLevels = eventImpactLevels;
	}

	public List<String> getEventImpactLevels() {
		return eventImpactLevels;
	}

	public EventIterRequest withEventImpactLevels(List<String> eventImpactLevels) {
		this.eventImpactLevels = eventImpactLevels;
		return this;
	}

	public EventIterRequest withEventImpactLevels(String... eventImpactLevels) {
		this.eventImpactLevels = new ArrayList<String>(Arrays.asList(eventImpactLevels));
		return this;
	}

	@Input("event-severities")
	@Type("obj-status[]")
	@Optional
	public void setEventSeverities(List<String> eventSeverities) {
		this.eventSeverities = eventSeverities;
	}

	public List<String> getEventSeverities() {
		return eventSeverities;
	}

	public EventIterRequest withEventSeverities(List<String> eventSeverities) {
		this.eventSeverities = eventSeverities;
		return this;
	}

	public EventIterRequest withEventSeverities(String... eventSeverities) {
		this.eventSeverities = new ArrayList<String>(Arrays.asList(eventSeverities));
		return this;
	}

	@Input("event-state-filter-list")
	@Type("event-state[]")
	@Optional
	public void setEventStateFilterList(List<String> eventStateFilterList) {
		this.eventStateFilterList = eventStateFilterList;
	}

	public List<String> getEventStateFilterList() {
		return eventStateFilterList;
	}

	public EventIterRequest withEventStateFilterList(List<String> eventStateFilterList) {
		this.eventStateFilterList = eventStateFilterList;
		return this;
	}

	public EventIterRequest withEventStateFilterList(String... eventStateFilterList) {
		this.eventStateFilterList = new ArrayList<String>(Arrays.asList(eventStateFilterList));
		return this;
	}

	@Input("event-type-filter-list")
	@Type("event-type-filter[]")
	@Optional
	public void setEventTypeFilterList(List<EventTypeFilter> eventTypeFilterList) {
		this.eventTypeFilterList = eventTypeFilterList;
	}

	public List<EventTypeFilter> getEventTypeFilterList() {
		return eventTypeFilterList;
	}

	public EventIterRequest withEventTypeFilterList(List<EventTypeFilter> eventTypeFilterList) {
		this.eventTypeFilterList = eventTypeFilterList;
		return this;
	}

	public EventIterRequest withEventTypeFilterList(EventTypeFilter... eventTypeFilterList) {
		this.eventTypeFilterList = new ArrayList<EventTypeFilter>(Arrays.asList(eventTypeFilterList));
		return this;
	}

	@Input("greater-than-id")
	@Type("integer")
	@Optional
	public void setGreaterThanId(Long greaterThanId) {
		this.greaterThanId = greaterThanId;
	}

	public Long getGreaterThanId() {
		return greaterThanId;
	}

	public EventIterRequest withGreaterThanId(Long greaterThanId) {
		this.greaterThanId = greaterThanId;
		return this;
	}

	@Input("include-notes")
	@Type("boolean")
	@Optional
	public void setIncludeNotes(Boolean includeNotes) {
		this.includeNotes = includeNotes;
	}

	public Boolean isIncludeNotes() {
		return includeNotes;
	}

	public EventIterRequest withIncludeNotes(Boolean includeNotes) {
		this.includeNotes = includeNotes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Overrides the IterAPIRequest method with a covariant return type, so a chain started on an
	// EventIterRequest keeps its concrete type after this call.
	@Override
	public EventIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("source")
	@Type("resource-key")
	@Optional
	public void setSource(ResourceKey source) {
		this.source = source;
	}

	public ResourceKey getSource() {
		return source;
	}

	public EventIterRequest withSource(ResourceKey source) {
		this.source = source;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	// Like withMaxRecords, overrides the interface method and returns this concrete type so
	// chaining can continue with the event-specific with-methods.
	@Override
	public EventIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Input("time-range")
	@Type("event-timestamp-range")
	@Optional
	public void setTimeRange(EventTimestampRange timeRange) {
		this.timeRange = timeRange;
	}

	public EventTimestampRange getTimeRange() {
		return timeRange;
	}

	public EventIterRequest withTimeRange(EventTimestampRange timeRange) {
		this.timeRange = timeRange;
		return this;
	}

	@Input("timeout")
	@Type("integer")
	@Optional
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}

	public Long getTimeout() {
		return timeout;
	}

	public EventIterRequest withTimeout(Long timeout) {
		this.timeout = timeout;
		return this;
	}

	// Compares all twelve fields through EqualsBuilder, with two nulls counting as equal; the
	// filter lists are compared in order, so ["a","b"] and ["b","a"] make two requests unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EventIterRequest)) {
			return false;
		}
		EventIterRequest that = (EventIterRequest)obj;
		return new EqualsBuilder()
			.append(this.eventId, that.eventId)
			.append(this.eventImpactLevels, that.eventImpactLevels)
			.append(this.eventSeverities, that.eventSeverities)
			.append(this.eventStateFilterList, that.eventStateFilterList)
			.append(this.eventTypeFilterList, that.eventTypeFilterList)
			.append(this.greaterThanId, that.greaterThanId)
			.append(this.includeNotes, that.includeNotes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.source, that.source)
			.append(this.tag, that.tag)
			.append(this.timeRange, that.timeRange)
			.append(this.timeout, that.timeout)
			.isEquals();
	}

	// Appends the same twelve fields equals compares, so requests that are equal always hash
	// alike; a field added to one method must be added to the other.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(eventId)
			.append(eventImpactLevels)
			.append(eventSeverities)
			.append(eventStateFilterList)
			.append(eventTypeFilterList)
			.append(greaterThanId)
			.append(includeNotes)
			.append(maxRecords)
			.append(source)
			.append(tag)
			.append(timeRange)
			.append(timeout)
			.toHashCode();
	}

}
