/*
 * Describes the input of the clock-get-clock call: one optional boolean sent as
 * is-compliance-clock, typed as an APIRequest answered by ClockGetClockResponse. The flag can be
 * left null, set with the setter, or set by chaining withComplianceClock. Both equals and hashCode
 * use only that flag, so requests with the same flag value compare equal.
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

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets time of the current clock that is used.
 */
@Api(value="clock-get-clock")
@Family(value="ontap-c")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOPNOTSUPPORTED"})
public class ClockGetClockRequest implements APIRequest<ClockGetClockResponse>,Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until set, and null differs from FALSE in equals, so an unset request does not
    // equal one whose flag is false.
    private Boolean complianceClock;

    /**
     * @param complianceClock the complianceClock to set
     */
    @Input("is-compliance-clock")@Type("boolean")@Optional
    public void setComplianceClock(Boolean complianceClock) {
        this.complianceClock = complianceClock;
    }

    /**
     * @return the complianceClock
     */
    public Boolean isComplianceClock() {
        // Returns the boxed value, so callers that unbox it must handle null when the flag was
        // never set.
        return complianceClock;
    }

    /**
     * Sets the complianceClock
     * @see ClockGetClockRequest#setComplianceClock(Boolean)
     * @param complianceClock complianceClock
     * @return a reference to this object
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
        else if (!(obj instanceof ClockGetClockRequest)) {
            return false;
        }
        else {
            ClockGetClockRequest that = (ClockGetClockRequest)obj;
            return new EqualsBuilder().
                append(this.complianceClock, that.complianceClock).
                isEquals();
        }
    }

    @Override
    public int hashCode() {
      // Built from the same single field as equals, so equal requests always get equal hash codes.
      return new HashCodeBuilder().
          append(this.complianceClock).
          toHashCode();
    }
}
