/*
 * Response for clock-get-timezone, typed to pair with ClockGetTimezoneRequest and marked for the
 * ontap-cluster and ontap-vserver families with the errno names ENOTIMEZONESET and
 * ENOTIMEZONEVERSION. It carries three string outputs, timezone, timezone-UTC and
 * timezone-version, none of them marked optional. Each has an annotated setter, a getter and a
 * with-method that sets the field and returns this. equals and hashCode use all three fields in
 * the same order.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clock-get-timezone")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"ENOTIMEZONESET", "ENOTIMEZONEVERSION"})
public class ClockGetTimezoneResponse implements APIResponse<ClockGetTimezoneRequest>, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String timezone;

	@Output("timezone")
	@Type("string")
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	/**
	 * The cluster timezone.
	 */
	public String getTimezone() {
		return this.timezone;
	}

	/**
	 * The cluster timezone.
	 */
	public ClockGetTimezoneResponse withTimezone(String timezone) {
		this.timezone = timezone;
		return this;
	}


	private String timezoneUtc;

	// The annotation spells the element timezone-UTC with upper-case letters, which differs from
	// the field name timezoneUtc.
	@Output("timezone-UTC")
	@Type("string")
	public void setTimezoneUtc(String timezoneUtc) {
		this.timezoneUtc = timezoneUtc;
	}

	/**
	 * The timezone together with its UTC offset.
	 */
	public String getTimezoneUtc() {
		return this.timezoneUtc;
	}

	/**
	 * The timezone together with its UTC offset.
	 */
	public ClockGetTimezoneResponse withTimezoneUtc(String timezoneUtc) {
		this.timezoneUtc = timezoneUtc;
		return this;
	}


	private String timezoneVersion;

	@Output("timezone-version")
	@Type("string")
	public void setTimezoneVersion(String timezoneVersion) {
		this.timezoneVersion = timezoneVersion;
	}

	/**
	 * Version of the time zone database.
	 */
	public String getTimezoneVersion() {
		return this.timezoneVersion;
	}

	/**
	 * Version of the time zone database.
	 */
	public ClockGetTimezoneResponse withTimezoneVersion(String timezoneVersion) {
		this.timezoneVersion = timezoneVersion;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClockGetTimezoneResponse)) {
			return false;
		}
		ClockGetTimezoneResponse rhs = (ClockGetTimezoneResponse) obj;
		// Two responses are equal only when all three strings match, with null matching null; a
		// difference in timezone-version alone is enough to make them unequal.
		return new EqualsBuilder().append(timezone, rhs.timezone)
			.append(timezoneUtc, rhs.timezoneUtc)
			.append(timezoneVersion, rhs.timezoneVersion)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(timezone).append(timezoneUtc).append(timezoneVersion).toHashCode();
	}

}
