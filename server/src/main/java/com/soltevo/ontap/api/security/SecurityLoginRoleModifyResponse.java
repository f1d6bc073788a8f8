/*
 * Represents the reply to security-login-role-modify, which carries no fields, so every instance
 * is interchangeable with every other.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * the response for the api security-login-role-modify
 */
@Api("security-login-role-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EINVALIDACCESS",
    "EINVALIDCMDDIRNAME",
    "EINVALIDQUERY",
    "EINVALIDROLENAME",
    "EOBJECTNOTFOUND",
    "EVSERVERNOTFOUND",
    "E_PREDEFINED_ROLES_UNMUTABLE"
    })
public class SecurityLoginRoleModifyResponse implements APIResponse<SecurityLoginRoleModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    public SecurityLoginRoleModifyResponse() {
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        // There is no state to compare, so any two instances are equal; only null and other types
        // fail.
        return obj instanceof SecurityLoginRoleModifyResponse;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its starting value 17 for every instance,
        // which matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
