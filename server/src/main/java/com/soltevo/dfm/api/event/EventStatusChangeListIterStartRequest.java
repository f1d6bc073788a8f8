/*
 * Opens an event-status-change-list iteration, carrying a required EventTimestampRange and two
 * optional inputs: a cap on events and a timeout. The call declares Storage.Operate as its
 * privilege. Each field is a nullable wrapper, set by bean setters or by chaining with-methods on
 * the same instance. equals and hashCode use all three fields in the same order.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-status-change-list-iter-start")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class EventStatusChangeListIterStartRequest implements IterStartAPIRequest<EventStatusChangeListIterStartResponse, EventInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Optional and declared as 0 to 2^31-1, so 2147483647 is the largest accepted cap; null means
	 * the input was omitted.
	 */
	private Integer maxEvents;

	/**
	 * Not marked optional, unlike the other two inputs; equality on this field depends on
	 * EventTimestampRange's own equals.
	 */
	private EventTimestampRange timeRange;

	/**
	 * Held as a Long while the declared input type is integer, so the field can store values
	 * beyond the int range when set directly.
	 */
	private Long timeout;

	@Input("max-events")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setMaxEvents(Integer maxEvents) {
		this.maxEvents = maxEvents;
	}

	public Integer getMaxEvents() {
		return this.maxEvents;
	}

	public EventStatusChangeListIterStartRequest withMaxEvents(Integer maxEvents) {
		this.maxEvents = maxEvents;
		return this;
	}

	@Input("time-range")
	@Type("event-timestamp-range")
	public void setTimeRange(EventTimestampRange timeRange) {
		this.timeRange = timeRange;
	}

	public EventTimestampRange getTimeRange() {
		return this.timeRange;
	}

	public EventStatusChangeListIterStartRequest withTimeRange(EventTimestampRange timeRange) {
		this.timeRange = timeRange;
		// Returns this, so chained setters all act on one request object.
		return this;
	}

	@Input("timeout")
	@Type("integer")
	@Optional
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}

	public Long getTimeout() {
		return this.timeout;
	}

	public EventStatusChangeListIterStartRequest withTimeout(Long timeout) {
		this.timeout = timeout;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventStatusChangeListIterStartRequest)) return false;
		EventStatusChangeListIterStartRequest that = (EventStatusChangeListIterStartRequest) obj;
		// A request with a null timeout differs from one with an explicit timeout, even when the
		// other fields match.
		return new EqualsBuilder()
			.append(this.maxEvents, that.maxEvents)
			.append(this.timeRange, that.timeRange)
			.append(this.timeout, that.timeout)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.maxEvents)
			.append(this.timeRange)
			.append(this.timeout)
			.toHashCode();
	}

}
