/*
 * Request for clock-set-clock, typed to pair with ClockSetClockResponse and listing the errno
 * names EDATENOTSETONPARTNER, EINTERNALERROR, EINVALIDINPUTERROR and ETAKENOVER; unlike the get
 * request it has no family annotation. It takes two inputs, neither marked optional: is-utc-clock
 * as a Boolean flag and time as an Integer with a declared range. Each input has an annotated
 * setter, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clock-set-clock")
@Status(StatusEnum.PUBLIC)
@Errno({"EDATENOTSETONPARTNER", "EINTERNALERROR", "EINVALIDINPUTERROR", "ETAKENOVER"})
public class ClockSetClockRequest implements APIRequest<ClockSetClockResponse>, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean utcClock;

	@Input("is-utc-clock")
	@Type("boolean")
	public void setUtcClock(Boolean utcClock) {
		this.utcClock = utcClock;
	}

	/**
	 * If "true", will set only the UTC clock time.
	 */
	public Boolean isUtcClock() {
		return this.utcClock;
	}

	/**
	 * If "true", will set only the UTC clock time.
	 */
	public ClockSetClockRequest withUtcClock(Boolean utcClock) {
		this.utcClock = utcClock;
		return this;
	}


	// The declared maximum 2^31-1 equals Integer.MAX_VALUE, so every positive Integer fits. The
	// declared minimum of -43200 is not checked by setTime or withTime, which store any value,
	// null included.
	private Integer time;

	@Input("time")
	@Type("integer")
	@Range(min = "-43200", max = "2^31-1")
	public void setTime(Integer time) {
		this.time = time;
	}

	/**
	 * system time as seconds-since-1970.
	 */
	public Integer getTime() {
		return this.time;
	}

	/**
	 * system time as seconds-since-1970.
	 */
	public ClockSetClockRequest withTime(Integer time) {
		this.time = time;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClockSetClockRequest)) {
			return false;
		}
		ClockSetClockRequest rhs = (ClockSetClockRequest) obj;
		// Both inputs take part in equality in the same order that hashCode uses.
		return new EqualsBuilder().append(utcClock, rhs.utcClock)
			.append(time, rhs.time)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(utcClock).append(time).toHashCode();
	}

}
