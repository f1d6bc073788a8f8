/*
 * Stands for the empty result of security-login-role-delete: it has no fields, and any two
 * instances are equal.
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
 * Deletes a login role.
 */

@Api("security-login-role-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ECMDDIRNOTFOUND", "EINTERNALERROR", "EOBJECTNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleDeleteResponse implements APIResponse<SecurityLoginRoleDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleDeleteResponse)) {
            return false;
        }
        // There is no state to compare, so any instance that passes the instanceof test counts as
        // equal, subclass instances included.
        return true;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its starting value, 17 by default. Every
        // instance therefore shares one hash, which is consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
