package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets time of the current clock that is used.
 */
@Api(value="clock-set-clock")
@Family(value="ontap-c")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EDATENOTSETONPARTNER","EINTERNALERROR","EINVALIDINPUTERROR","ETAKENOVER"})
public class ClockSetClockRequest implements APIRequest<ClockSetClockResponse>,Serializable {

    private static final long serialVersionUID = 1L;

    // Neither input is marked @Optional, but both fields start as null, and nothing in this class
    // makes the caller set them.
    private Boolean utcClock;
    private Integer time;

    /**
     * @param utcClock the utcClock to set
     */
    @Input("is-utc-clock")@Type("boolean")
    public void setUtcClock(Boolean utcClock) {
        this.utcClock = utcClock;
    }

    /**
     * @return the utcClock
     */
    public Boolean isUtcClock() {
        // This returns the boxed value, which can be null, so unboxing it into a boolean without a
        // check can throw NullPointerException.
        return utcClock;
    }

    /**
     * Sets the utcClock
     * @see ClockSetClockRequest#setUtcClock(Boolean)
     * @param utcClock utcClock
     * @return a reference to this object
     */
     public ClockSetClockRequest withUtcClock(Boolean utcClock) {
         this.utcClock = utcClock;
         return this;
    }

    /**
     * @param time the time to set
     */
    @Input("time")@Type("integer")@Range(min="-43200",max="2^31-1")
    public void setTime(Integer time) {
        // The range of -43200 to 2^31-1 is only declared and is not checked, and any Integer value
        // fits under the upper bound anyway, because 2^31-1 is Integer.MAX_VALUE.
        this.time = time;
    }

    /**
     * @return the time
     */
    public Integer getTime() {
        return time;
    }

    /**
     * Sets the time
     * @see ClockSetClockRequest#setTime(Integer)
     * @param time time
     * @return a reference to this object
     */
     public ClockSetClockRequest withTime(Integer time) {
         this.time = time;
         return this;
    }

    // Equality requires both utcClock and time to match, with null treated as equal to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof ClockSetClockRequest)) {
            return false;
        }
        else {
            ClockSetClockRequest that = (ClockSetClockRequest)obj;
            return new EqualsBuilder().
                append(this.utcClock, that.utcClock).
                append(this.time, that.time).
                isEquals();
        }
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.utcClock).
          append(this.time).
          toHashCode();
    }
}
