/*
 * Fieldless result paired with FpolicyEnableRequest for fpolicy-enable. It has no state, so any
 * two instances are equal.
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

@Api("fpolicy-enable")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyEnableResponse implements APIResponse<FpolicyEnableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality rests on the instanceof check alone, which is false for null.
        return obj instanceof FpolicyEnableResponse;
    }

    public int hashCode() {
        // No fields are appended, so the hash is always 17, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
