/*
 * Carries one page of event-iter results back to the caller: a count, an optional list of
 * EventInfo records and an optional tag for fetching the next page. Each setter and its fluent
 * with-method write the same field, so a response can be filled bean-style or by chaining. equals
 * and hashCode both cover all three fields in the same order, which keeps them consistent with
 * each other.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-iter")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDEVENTIMPACTLEVEL", "EINVALIDEVENTSEVERITY", "ENOSUCHEVENT" })
public class EventIterResponse implements IterAPIResponse<EventIterRequest, EventInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null when the output is absent, since the element is marked optional; the getter returns
	// whatever was last set.
	private String nextTag;

	private Integer numRecords;

	private List<EventInfo> records;

	/**
	 *
	 * Tag to be used for next iteration.

	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	@Override
	public EventIterResponse withNextTag(String nextTag) {
		// Mutates this instance and returns it rather than a copy, so chained calls on a shared
		// response change it for every holder.
		this.nextTag = nextTag;
		return this;
	}

	/**
	 *
	 * Number of records returned in this iteration.

	 */
	@Output("num-records")
	@Type("integer")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	@Override
	public EventIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 *
	 * List of event info records.

	 */
	@Output("records")
	@Type("event-info[]")
	@Optional
	public void setRecords(List<EventInfo> records) {
		// Stores the caller's list reference, so later changes to that list show through
		// getRecords and affect equals and hashCode.
		this.records = records;
	}

	public List<EventInfo> getRecords() {
		return this.records;
	}

	@Override
	public EventIterResponse withRecords(List<EventInfo> records) {
		this.records = records;
		return this;
	}

	public EventIterResponse withRecords(EventInfo... records) {
		// Copies the arguments into a fresh ArrayList, so the result is resizable and detached
		// from the array; calling with no arguments yields an empty list, not null.
		this.records = new ArrayList<EventInfo>(Arrays.asList(records));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// instanceof also accepts subclasses and rejects null without a separate check.
		if (!(obj instanceof EventIterResponse)) return false;
		EventIterResponse that = (EventIterResponse) obj;
		// EqualsBuilder compares each pair null-safely with equals, so two null record lists count
		// as equal and non-null lists compare element by element in order.
		return new EqualsBuilder()
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.append(this.records, that.records)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.nextTag)
			.append(this.numRecords)
			.append(this.records)
			.toHashCode();
	}

}
