/*
 * Carries the single interval input of the event-purge call, which declares the privilege string
 * Storage.Administer. The interval is held as a nullable Integer. equals and hashCode depend on it
 * alone, so two requests with the same interval, or with both unset, are equal.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-purge")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT" })
public class EventPurgeRequest implements APIRequest<EventPurgeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; the declared range is 1 to 2^16-1, so 65535 days, about 179 years, is the
	// largest accepted interval.
	private Integer interval;

	/**
	 *
	 * Purge any events that occurred prior to the timestamp represented by the current time minus (now -
	 * interval * 1 day).
	 * This input element takes an argument that represents an interval in days.
	 */
	@Input("interval")
	@Type("integer")
	@Range(min = "1", max = "2^16-1")
	public void setInterval(Integer interval) {
		this.interval = interval;
	}

	public Integer getInterval() {
		return this.interval;
	}

	// Sets the same field as setInterval and returns this for chaining.
	public EventPurgeRequest withInterval(Integer interval) {
		this.interval = interval;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventPurgeRequest)) return false;
		EventPurgeRequest that = (EventPurgeRequest) obj;
		return new EqualsBuilder()
			.append(this.interval, that.interval)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same single field as equals, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.interval)
			.toHashCode();
	}

}
