/*
 * Empty result of the fpolicy-policy-scope-modify call. It carries no data, so getting an instance
 * back is the only sign of success, and the listed Errno codes are the declared failures.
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

/**
 * FPolicy Policy Scope Modify API
 * <p>This API updates the scope of a specific FPolicy policy.</p>
 *
 */
@Api("fpolicy-policy-scope-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPENOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyScopeModifyResponse implements APIResponse<FpolicyPolicyScopeModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // Because there are no fields, every instance of this class or a subclass compares equal;
        // null fails instanceof and returns false.
        return (obj instanceof FpolicyPolicyScopeModifyResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder gives all instances one shared hash, consistent with equals treating
        // them all as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
