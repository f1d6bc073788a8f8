/*
 * Response for clock-get-clock, typed to pair with ClockGetClockRequest and carrying the same
 * family and errno annotations. It holds two outputs, local-time and utc-time, each annotated as
 * an integer with a declared range and stored as a Joda DateTime. Each field has an annotated
 * setter, a getter and a chaining with-method, and both fields feed equals and hashCode in the
 * same order.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("clock-get-clock")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class ClockGetClockResponse implements APIResponse<ClockGetClockRequest>, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private DateTime localTime;

	// The declared range runs from -43200 to 2^31-1, so unlike utc-time it admits values below
	// zero.
	@Output("local-time")
	@Type("integer")
	@Range(min = "-43200", max = "2^31-1")
	public void setLocalTime(DateTime localTime) {
		this.localTime = localTime;
	}

	/**
	 * System local-time as seconds-since-1970.
	 */
	public DateTime getLocalTime() {
		return this.localTime;
	}

	/**
	 * System local-time as seconds-since-1970.
	 */
	public ClockGetClockResponse withLocalTime(DateTime localTime) {
		this.localTime = localTime;
		return this;
	}


	private DateTime utcTime;

	// Declared from 0 to 2^31-1, so negative values fall outside this output's range.
	@Output("utc-time")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setUtcTime(DateTime utcTime) {
		this.utcTime = utcTime;
	}

	/**
	 * System UTC time as seconds-since-1970.
	 */
	public DateTime getUtcTime() {
		return this.utcTime;
	}

	/**
	 * System UTC time as seconds-since-1970.
	 */
	public ClockGetClockResponse withUtcTime(DateTime utcTime) {
		this.utcTime = utcTime;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClockGetClockResponse)) {
			return false;
		}
		ClockGetClockResponse rhs = (ClockGetClockResponse) obj;
		// Joda DateTime equality also compares chronology and zone, so the same instant held in
		// two zones makes two responses unequal.
		return new EqualsBuilder().append(localTime, rhs.localTime)
			.append(utcTime, rhs.utcTime)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(localTime).append(utcTime).toHashCode();
	}

}
