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
 * Disable interconnect negotiated failover for the specified module (mcc or
 * local-mcc). For infinite partition configuration, only local-mcc is allowed
 * to be enabled or disabled. The value of no module or default 'module' is
 * treated as 'mcc'.
 */

@Api("cf-negotiated-failover-disable")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfNegotiatedFailoverDisableResponse implements APIResponse<CfNegotiatedFailoverDisableRequest>, Serializable  {
    /**
     * There are no fields, so every instance carries the same information.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Because there are no fields, any two instances of this type are equal, including subclass
     * instances.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CfNegotiatedFailoverDisableResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same constant hash for every instance, which matches the
        // equals above.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
