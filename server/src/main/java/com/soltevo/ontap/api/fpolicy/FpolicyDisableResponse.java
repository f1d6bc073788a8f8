/*
 * Fieldless result paired with FpolicyDisableRequest for fpolicy-disable, so any two instances are
 * equal.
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

@Api("fpolicy-disable")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyDisableResponse implements APIResponse<FpolicyDisableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instance check alone decides equality, and it is false for null.
        return obj instanceof FpolicyDisableResponse;
    }

    public int hashCode() {
        // With nothing appended, the hash is the builder's starting value 17 for every instance,
        // which is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
