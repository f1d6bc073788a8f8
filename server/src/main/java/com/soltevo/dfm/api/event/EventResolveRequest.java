/*
 * Carries the list of numeric event ids for the event-resolve call, which declares Storage.Operate
 * as its privilege. The list can be set as a List, which is stored as given, or as varargs, which
 * are copied into a new ArrayList. equals and hashCode compare the list by element and order.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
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
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "ENOSUCHEVENT" })
public class EventResolveRequest implements APIRequest<EventResolveResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Duplicates and null entries are not filtered here, so the list is kept exactly as supplied.
	private List<Long> eventIdList;

	/**
	 *
	 * List of events to resolve.
	 */
	@Input("event-id-list")
	@Type("event-id-type[]")
	public void setEventIdList(List<Long> eventIdList) {
		this.eventIdList = eventIdList;
	}

	public List<Long> getEventIdList() {
		return this.eventIdList;
	}

	// Keeps the caller's list reference, so later edits to that list change this request and its
	// hash code.
	public EventResolveRequest withEventIdList(List<Long> eventIdList) {
		this.eventIdList = eventIdList;
		return this;
	}

	public EventResolveRequest withEventIdList(Long... eventIdList) {
		// The ArrayList copy detaches the result from the array; withEventIdList(1L, 2L) gives the
		// two-element list [1, 2], and a call with no ids gives an empty list.
		this.eventIdList = new ArrayList<Long>(Arrays.asList(eventIdList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventResolveRequest)) return false;
		EventResolveRequest that = (EventResolveRequest) obj;
		return new EqualsBuilder()
			.append(this.eventIdList, that.eventIdList)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.eventIdList)
			.toHashCode();
	}

}
