/*
 * Empty reply for the priority-set-default call: it has no fields, so a successful call returns no
 * data.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is the default XML related to set the default priority values
 * on all non-prioritized with new values.
 * 
 */
@Api("priority-set-default")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class PrioritySetDefaultResponse implements APIResponse<PrioritySetDefaultRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        // With no state to compare, any two instances are equal.
        return (obj == this) || (obj instanceof PrioritySetDefaultResponse);
    }
    
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same constant for every instance, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
