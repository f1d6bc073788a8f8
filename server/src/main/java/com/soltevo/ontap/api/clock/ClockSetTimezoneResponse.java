/*
 * Models the empty reply to clock-set-timezone, paired with ClockSetTimezoneRequest through the
 * generic parameter and carrying the same api, family, status and error codes.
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

@Api("clock-set-timezone")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDTIMEZONE", "ETIMEZONEDIFFERENTINRC"})
public class ClockSetTimezoneResponse implements APIResponse<ClockSetTimezoneRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        // No fields exist to tell instances apart, so any two are equal.
        return rhs instanceof ClockSetTimezoneResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended to the builder, so every instance gets the same constant, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
