/*
 * Empty result type for fcp-adapter-reset with no fields, so all instances are equal.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-reset")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FcpAdapterResetResponse implements APIResponse<FcpAdapterResetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Any instance of this class matches, since there is no state; null fails the instanceof
        // test.
        return (obj instanceof FcpAdapterResetResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its seed 17 for every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
