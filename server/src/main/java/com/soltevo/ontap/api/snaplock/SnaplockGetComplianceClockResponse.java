/*
 * Reply to snaplock-get-compliance-clock that carries no output fields; it only marks the call's
 * result type for the matching request.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-compliance-clock")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EAPINOTIMPLEMENTED")
public class SnaplockGetComplianceClockResponse implements APIResponse<SnaplockGetComplianceClockRequest>, Serializable
{
    private static final long serialVersionUID = 1L;



    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // With no fields, every instance equals every other of this type, and all share the
        // constant hash of an empty HashCodeBuilder. A null argument fails the instanceof test.
        return obj instanceof SnaplockGetComplianceClockResponse;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        return builder.toHashCode();
    }
}
