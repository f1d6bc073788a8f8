/*
 * Represents the result of clock-set-clock, which returns no outputs and is typed as an
 * APIResponse paired with ClockSetClockRequest.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets time of the current clock that is used.
 */
@Api(value="clock-set-clock")
@Family(value="ontap-c")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EDATENOTSETONPARTNER","EINTERNALERROR","EINVALIDINPUTERROR","ETAKENOVER"})
public class ClockSetClockResponse implements APIResponse<ClockSetClockRequest>,Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Having no fields, any two instances are equal, while null or an object of another type
        // gives false.
        return obj instanceof ClockSetClockResponse;
    }

    @Override
    public int hashCode() {
      // Appending nothing yields one fixed hash, 17, for every instance, which keeps hashCode
      // consistent with equals.
      return new HashCodeBuilder().
          toHashCode();
    }
}
