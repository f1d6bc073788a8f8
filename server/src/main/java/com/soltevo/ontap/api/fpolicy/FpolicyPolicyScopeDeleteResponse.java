/*
 * Empty result of the fpolicy-policy-scope-delete call: it has no fields, so receiving an instance
 * is the whole success signal, with the listed Errno codes declared as the failure cases.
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
 * FPolicy Policy Scope Delete API
 * <p>This API deletes the scope of a specified FPolicy policy.</p>
 *
 */
@Api("fpolicy-policy-scope-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPENOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyScopeDeleteResponse implements APIResponse<FpolicyPolicyScopeDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any instance of this class, subclasses included, is equal to
        // this one; null fails the instanceof test and gives false.
        return (obj instanceof FpolicyPolicyScopeDeleteResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder gives every instance the same hash, which keeps hashCode consistent
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
