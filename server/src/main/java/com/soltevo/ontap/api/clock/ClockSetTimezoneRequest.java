package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for the clock-set-timezone call; the annotations name the API, its family and the
 * error codes it may return, so keep them matching the response class.
 */
@Api("clock-set-timezone")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDTIMEZONE", "ETIMEZONEDIFFERENTINRC"})
public class ClockSetTimezoneRequest implements APIRequest<ClockSetTimezoneResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until a setter runs; nothing here enforces the required flag, so an unset timezone is
    // sent or rejected by whatever serializes the request.
    private String timezone;

    /**
     * The name of the timezone to be applied.
     * <p>
     * <b>Required:</b> <i>true</i>
     *
     * @param timezone The new timezone name.
     */
    @Input("timezone")
    @Type("string")
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * The name of the timezone to be applied.
     * <p>
     * <b>Required:</b> <i>true</i>
     *
     * @return The new timezone name.
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * The name of the timezone to be applied.
     * <p>
     * <b>Required:</b> <i>true</i>
     *
     * @param timezone The new timezone name.
     */
    public ClockSetTimezoneRequest withTimezone(String timezone) {
        // Same assignment as the setter but returns this, so calls can be chained while building a
        // request.
        this.timezone = timezone;
        return this;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        if (!(rhs instanceof ClockSetTimezoneRequest)) return false;
        ClockSetTimezoneRequest rhst = (ClockSetTimezoneRequest) rhs;
        // Two requests are equal when their timezones are equal; two unset (null) timezones also
        // count as equal.
        return new EqualsBuilder().append(this.timezone, rhst.timezone).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(this.timezone).toHashCode();
    }
}
