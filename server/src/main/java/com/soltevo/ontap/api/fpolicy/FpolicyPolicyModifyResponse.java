/*
 * Empty response to the fpolicy-policy-modify call. It carries the same API name, error codes and
 * family annotations as its request, and has no fields of its own.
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

@Api("fpolicy-policy-modify")
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND", "E_PASSTHRU_READ_CAPABILITY_NOT_ENABLED", "E_PASSTHRU_READ_ENABLE_IN_POLICY" })
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class FpolicyPolicyModifyResponse implements APIResponse<FpolicyPolicyModifyRequest>, Serializable {
    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, every instance equals every other instance of this class.
        return obj instanceof FpolicyPolicyModifyResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder returns the same hash every time, which matches equals treating all
        // instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
