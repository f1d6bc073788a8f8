/*
 * Request for fpolicy-enable that carries no inputs, and its interface types it to pair with
 * FpolicyEnableResponse. It has no state, so all instances are equal.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fpolicy-enable")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyEnableRequest implements APIRequest<FpolicyEnableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null and true for any FpolicyEnableRequest.
        return obj instanceof FpolicyEnableRequest;
    }

    public int hashCode() {
        // Nothing is appended, so every instance hashes to 17, the builder's starting value.
        return new HashCodeBuilder().toHashCode();
    }

}
