package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enable interconnect negotiated failover for the specified module (mcc or
 * local-mcc). For infinite partition configuration, only local-mcc is allowed
 * to be enabled or disabled. The value of no module or default 'module' is
 * treated as 'mcc'.
 */

@Api("cf-negotiated-failover-enable")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfNegotiatedFailoverEnableResponse implements APIResponse<CfNegotiatedFailoverEnableRequest>, Serializable  {
    /**
     * This response has no payload, so all instances are interchangeable.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Any instance of this type, or of a subclass, counts as equal to any other.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CfNegotiatedFailoverEnableResponse;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash from an empty builder, which stays consistent with the
        // field-free equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
