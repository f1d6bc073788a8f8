/*
 * Represents the clock-get-timezone request, which carries no inputs and is typed as an APIRequest
 * answered by ClockGetTimezoneResponse.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets the timezone.
 */
@Api(value="clock-get-timezone")
@Family(value={"ontap-c","ontap-cluster","ontap-vserver"})
@Status(value=StatusEnum.PUBLIC)
@Errno({"ENOTIMEZONESET","ENOTIMEZONEVERSION"})
public class ClockGetTimezoneRequest implements APIRequest<ClockGetTimezoneResponse>,Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, every instance equals every other one, while a null obj fails
        // instanceof and gives false.
        return obj instanceof ClockGetTimezoneRequest;
    }

    @Override
    public int hashCode() {
      // An empty HashCodeBuilder gives the same constant, 17, for every instance, which matches
      // equals.
      return new HashCodeBuilder().
          toHashCode();
    }
}
