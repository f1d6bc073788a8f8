/*
 * Empty result type paired with FpolicyCreatePolicyRequest for the fpolicy-create-policy call. It
 * has no fields, so every instance equals every other.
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

@Api("fpolicy-create-policy")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyCreatePolicyResponse implements APIResponse<FpolicyCreatePolicyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        return obj instanceof FpolicyCreatePolicyResponse;
    }

    public int hashCode() {
        // No fields are appended, so every instance returns the builder's starting value 17, which
        // matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
