/*
 * Request for fpolicy-disable that takes no inputs, and its interface types it to pair with
 * FpolicyDisableResponse. It holds no state, so all instances are equal.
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

@Api("fpolicy-disable")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyDisableRequest implements APIRequest<FpolicyDisableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null fails instanceof, so equals(null) is false.
        return obj instanceof FpolicyDisableRequest;
    }

    public int hashCode() {
        // There are no fields to append, so every instance hashes to the builder's starting value
        // 17.
        return new HashCodeBuilder().toHashCode();
    }

}
