/*
 * Returns the outcome of event-resolve as a list of EventActionInfo entries. The list can be set
 * bean-style, chained as a List that is stored by reference, or chained as varargs that are copied
 * into a new ArrayList. equals and hashCode use only that list, so two responses match when their
 * entries are equal and in the same order.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

@Api("event-resolve")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "ENOSUCHEVENT" })
public class EventResolveResponse implements APIResponse<EventResolveRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; an empty list and null are different values for equals.
	private List<EventActionInfo> eventsResolvedList;

	@Output("events-resolved-list")
	@Type("event-action-info[]")
	public void setEventsResolvedList(List<EventActionInfo> eventsResolvedList) {
		this.eventsResolvedList = eventsResolvedList;
	}

	public List<EventActionInfo> getEventsResolvedList() {
		return this.eventsResolvedList;
	}

	public EventResolveResponse withEventsResolvedList(List<EventActionInfo> eventsResolvedList) {
		// Shares the passed list, so the caller and this response see the same contents
		// afterwards.
		this.eventsResolvedList = eventsResolvedList;
		return this;
	}

	public EventResolveResponse withEventsResolvedList(EventActionInfo... eventsResolvedList) {
		// Because of the copy, later writes to the source array do not reach this response; with
		// no arguments the result is an empty, growable list.
		this.eventsResolvedList = new ArrayList<EventActionInfo>(Arrays.asList(eventsResolvedList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventResolveResponse)) return false;
		EventResolveResponse that = (EventResolveResponse) obj;
		return new EqualsBuilder()
			.append(this.eventsResolvedList, that.eventsResolvedList)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.eventsResolvedList)
			.toHashCode();
	}

}
