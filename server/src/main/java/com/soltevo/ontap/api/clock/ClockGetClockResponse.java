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

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Gets time of the current clock that is used.
 */
@Api(value="clock-get-clock")
@Family(value="ontap-c")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOPNOTSUPPORTED"})
public class ClockGetClockResponse implements APIResponse<ClockGetClockRequest>,Serializable {

    private static final long serialVersionUID = 1L;

    // The field is a DateTime, even though the annotation declares an integer whose range starts
    // at -43200. Any conversion between the two happens outside this class.
    private DateTime localTime;
    private DateTime utcTime;

    /**
     * @param localTime the localTime to set
     */
    @Output("local-time")@Type("integer")@Range(min="-43200",max="2^31-1")
    public void setLocalTime(DateTime localTime) {
        // The setter does not apply the declared range; it stores whatever DateTime it is given,
        // null included.
        this.localTime = localTime;
    }

    /**
     * @return the localTime
     */
    public DateTime getLocalTime() {
        return localTime;
    }

    /**
     * Sets the localTime
     * @see ClockGetClockResponse#setLocalTime(DateTime)
     * @param localTime localTime
     * @return a reference to this object
     */
     public ClockGetClockResponse withLocalTime(DateTime localTime) {
         this.localTime = localTime;
         return this;
    }

    /**
     * @param utcTime the utcTime to set
     */
    @Output("utc-time")@Type("integer")@Range(min="0",max="2^31-1")
    public void setUtcTime(DateTime utcTime) {
        this.utcTime = utcTime;
    }

    /**
     * @return the utcTime
     */
    public DateTime getUtcTime() {
        return utcTime;
    }

    /**
     * Sets the utcTime
     * @see ClockGetClockResponse#setUtcTime(DateTime)
     * @param utcTime utcTime
     * @return a reference to this object
     */
     public ClockGetClockResponse withUtcTime(DateTime utcTime) {
         this.utcTime = utcTime;
         return this;
    }

    // DateTime equality also takes the chronology and zone into account, so the same instant in
    // two different zones is not equal here.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof ClockGetClockResponse)) {
            return false;
        }
        else {
            ClockGetClockResponse that = (ClockGetClockResponse)obj;
            return new EqualsBuilder().
                append(this.localTime, that.localTime).
                append(this.utcTime, that.utcTime).
                isEquals();
        }
    }

    // This hashes the same two fields as equals so the two methods stay consistent.
    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.localTime).
          append(this.utcTime).
          toHashCode();
    }
}
