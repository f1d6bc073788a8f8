/*
 * Request for the snaplock-get-compliance-clock call that carries no inputs; its type parameter
 * ties it to SnaplockGetComplianceClockResponse.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class SnaplockGetComplianceClockRequest implements APIRequest<SnaplockGetComplianceClockResponse>, Serializable
{
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Having no fields, any two instances are equal. hashCode returns the fixed value of an
        // empty HashCodeBuilder, which keeps the two methods consistent.
        return obj instanceof SnaplockGetComplianceClockRequest;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        return builder.toHashCode();
    }
}
