/*
 * Asks for the next batch of an event-status-change-list iteration, naming the iteration by tag
 * and sizing the batch with maximum. Both inputs are nullable wrapper fields, set bean-style or by
 * chaining on the same instance. equals and hashCode cover both fields in the same order.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-status-change-list-iter-next")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDTAG" })
public class EventStatusChangeListIterNextRequest implements IterNextAPIRequest<EventStatusChangeListIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// No range is declared on this input, unlike the start request's max-events, so any Integer,
	// including zero, a negative value or null, can be stored.
	private Integer maximum;

	private String tag;

	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return this.maximum;
	}

	public EventStatusChangeListIterNextRequest withMaximum(Integer maximum) {
		// Overwrites any earlier maximum on this instance and returns it.
		this.maximum = maximum;
		return this;
	}

	/**
	 *
	 * Tag obtained from event-status-change-list-iter-start.

	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public EventStatusChangeListIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventStatusChangeListIterNextRequest)) return false;
		EventStatusChangeListIterNextRequest that = (EventStatusChangeListIterNextRequest) obj;
		// Both the batch size and the tag must match, so two requests for the same tag with
		// different maximums are unequal.
		return new EqualsBuilder()
			.append(this.maximum, that.maximum)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.maximum)
			.append(this.tag)
			.toHashCode();
	}

}
