package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets the timezone.
 */
@Api(value="clock-get-timezone")
@Family(value={"ontap-c","ontap-cluster","ontap-vserver"})
@Status(value=StatusEnum.PUBLIC)
@Errno({"ENOTIMEZONESET","ENOTIMEZONEVERSION"})
public class ClockGetTimezoneResponse implements APIResponse<ClockGetTimezoneRequest>,Serializable {

    private static final long serialVersionUID = 1L;

    // None of these outputs is marked @Optional, yet all three start as null until they are set.
    private String timezone;
    private String timezoneUtc;
    private String timezoneVersion;

    /**
     * @param timezone the timezone to set
     */
    @Output("timezone")@Type("string")
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * @return the timezone
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the timezone
     * @see ClockGetTimezoneResponse#setTimezone(String)
     * @param timezone timezone
     * @return a reference to this object
     */
     public ClockGetTimezoneResponse withTimezone(String timezone) {
         this.timezone = timezone;
         return this;
    }

    /**
     * @param timezoneUtc the timezoneUtc to set
     */
    @Output("timezone-UTC")@Type("string")
    public void setTimezoneUtc(String timezoneUtc) {
        // This maps to the element name "timezone-UTC", which has uppercase letters, unlike the
        // other element names; the name has to match exactly when the element is read.
        this.timezoneUtc = timezoneUtc;
    }

    /**
     * @return the timezoneUtc
     */
    public String getTimezoneUtc() {
        return timezoneUtc;
    }

    /**
     * Sets the timezoneUtc
     * @see ClockGetTimezoneResponse#setTimezoneUtc(String)
     * @param timezoneUtc timezoneUtc
     * @return a reference to this object
     */
     public ClockGetTimezoneResponse withTimezoneUtc(String timezoneUtc) {
         this.timezoneUtc = timezoneUtc;
         return this;
    }

    /**
     * @param timezoneVersion the timezoneVersion to set
     */
    @Output("timezone-version")@Type("string")
    public void setTimezoneVersion(String timezoneVersion) {
        this.timezoneVersion = timezoneVersion;
    }

    /**
     * @return the timezoneVersion
     */
    public String getTimezoneVersion() {
        return timezoneVersion;
    }

    /**
     * Sets the timezoneVersion
     * @see ClockGetTimezoneResponse#setTimezoneVersion(String)
     * @param timezoneVersion timezoneVersion
     * @return a reference to this object
     */
     public ClockGetTimezoneResponse withTimezoneVersion(String timezoneVersion) {
         this.timezoneVersion = timezoneVersion;
         return this;
    }

    // Two responses are equal only when all three strings match, with null counting as equal to
    // null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof ClockGetTimezoneResponse)) {
            return false;
        }
        else {
            ClockGetTimezoneResponse that = (ClockGetTimezoneResponse)obj;
            return new EqualsBuilder().
                append(this.timezone, that.timezone).
                append(this.timezoneUtc, that.timezoneUtc).
                append(this.timezoneVersion, that.timezoneVersion).
                isEquals();
        }
    }

    // This uses the same three fields as equals, so equal responses always give the same hash
    // code.
    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.timezone).
          append(this.timezoneUtc).
          append(this.timezoneVersion).
          toHashCode();
    }
}
