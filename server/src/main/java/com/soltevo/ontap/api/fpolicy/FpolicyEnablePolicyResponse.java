/*
 * Fieldless result paired with FpolicyEnablePolicyRequest for fpolicy-enable-policy. It is
 * declared for the same three families and five error codes as that request, and every instance
 * equals every other.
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

@Api("fpolicy-enable-policy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyEnablePolicyResponse implements APIResponse<FpolicyEnablePolicyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null fails the instanceof test, so equals(null) is false.
        return obj instanceof FpolicyEnablePolicyResponse;
    }

    public int hashCode() {
        // Nothing is appended, so the hash is 17 for every instance, which matches equals treating
        // them all alike.
        return new HashCodeBuilder().toHashCode();
    }

}
