/*
 * Reports the outcome of event-purge: the cutoff timestamp and the number of events purged. Both
 * fields are set through bean setters or through chaining with-methods on the same instance.
 * equals and hashCode use both fields in the same order.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("event-purge")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT" })
public class EventPurgeResponse implements APIResponse<EventPurgeRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Equality on this field goes through DateTime.equals, which also compares the time zone, so
	// the same instant held in another zone makes two responses unequal.
	private DateTime cutoffTimestamp;

	// The declared range is 1 to 2^16-1, that is at most 65535, but the setter stores any Integer,
	// including null, without a check.
	private Integer purgedEventsCount;

	/**
	 *
	 * Purge event timestamp.
	 */
	@Output("cutoff-timestamp")
	@Type("timestamp")
	public void setCutoffTimestamp(DateTime cutoffTimestamp) {
		this.cutoffTimestamp = cutoffTimestamp;
	}

	public DateTime getCutoffTimestamp() {
		return this.cutoffTimestamp;
	}

	public EventPurgeResponse withCutoffTimestamp(DateTime cutoffTimestamp) {
		this.cutoffTimestamp = cutoffTimestamp;
		return this;
	}

	/**
	 *
	 * Number of events purged.
	 */
	@Output("purged-events-count")
	@Type("integer")
	@Range(min = "1", max = "2^16-1")
	public void setPurgedEventsCount(Integer purgedEventsCount) {
		this.purgedEventsCount = purgedEventsCount;
	}

	public Integer getPurgedEventsCount() {
		return this.purgedEventsCount;
	}

	public EventPurgeResponse withPurgedEventsCount(Integer purgedEventsCount) {
		// Writes the field in place and returns this.
		this.purgedEventsCount = purgedEventsCount;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventPurgeResponse)) return false;
		EventPurgeResponse that = (EventPurgeResponse) obj;
		return new EqualsBuilder()
			.append(this.cutoffTimestamp, that.cutoffTimestamp)
			.append(this.purgedEventsCount, that.purgedEventsCount)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cutoffTimestamp)
			.append(this.purgedEventsCount)
			.toHashCode();
	}

}
