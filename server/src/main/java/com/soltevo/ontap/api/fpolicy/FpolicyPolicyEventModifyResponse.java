/*
 * Stands for the result of fpolicy-policy-event-modify, which carries no output fields, so an
 * instance only marks that the call returned. The annotations repeat the request's API name,
 * family, status and error codes.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see FpolicyPolicyEventModifyRequest
 */

@Api(value = "fpolicy-policy-event-modify")
@Family(value = "ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventModifyResponse implements APIResponse<FpolicyPolicyEventModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;



    /* equals, hashCode */

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // With no state, any two instances are equal; null and other types fail the instanceof
        // check.
        return obj instanceof FpolicyPolicyEventModifyResponse;
    }

    @Override
    public int hashCode(){
        // With nothing appended the builder returns its fixed starting value, so every instance
        // gets the same hash, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
