/*
 * Request for the clock-get-clock API, typed to pair with ClockGetClockResponse and marked for the
 * ontap-cluster and ontap-vserver families with the errno names EINTERNALERROR and
 * EOPNOTSUPPORTED. Its single optional input, is-compliance-clock, is held as a nullable Boolean,
 * so null means the input was never set, while true and false are explicit choices.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clock-get-clock")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class ClockGetClockRequest implements APIRequest<ClockGetClockResponse>, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed rather than primitive, so an unset value stays null instead of defaulting to false.
	private Boolean complianceClock;

	@Input("is-compliance-clock")
	@Type("boolean")
	@Optional
	public void setComplianceClock(Boolean complianceClock) {
		this.complianceClock = complianceClock;
	}

	/**
	 * If "true", will return only the time of the
	 * ComplianceClock.
	 */
	public Boolean isComplianceClock() {
		return this.complianceClock;
	}

	/**
	 * If "true", will return only the time of the
	 * ComplianceClock.
	 */
	public ClockGetClockRequest withComplianceClock(Boolean complianceClock) {
		this.complianceClock = complianceClock;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClockGetClockRequest)) {
			return false;
		}
		ClockGetClockRequest rhs = (ClockGetClockRequest) obj;
		// A request holding null differs from one holding false, because EqualsBuilder compares
		// the boxed values and treats only null and null as a match.
		return new EqualsBuilder().append(complianceClock, rhs.complianceClock).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(complianceClock).toHashCode();
	}

}
