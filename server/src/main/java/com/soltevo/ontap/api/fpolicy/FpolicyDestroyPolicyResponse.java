/*
 * Empty result type paired with FpolicyDestroyPolicyRequest for fpolicy-destroy-policy. It holds
 * no state, so any two instances are equal.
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

@Api("fpolicy-destroy-policy")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyDestroyPolicyResponse implements APIResponse<FpolicyDestroyPolicyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This also covers null: null is not an instance, so the result is false.
        return obj instanceof FpolicyDestroyPolicyResponse;
    }

    public int hashCode() {
        // Nothing is appended, so the hash is always the builder's starting value 17, which is
        // consistent with all instances being equal.
        return new HashCodeBuilder().toHashCode();
    }

}
