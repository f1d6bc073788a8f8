/*
 * Carries the outcome of security-login-role-create, and its APIResponse type argument pairs it
 * with SecurityLoginRoleCreateRequest. Its only field, result, holds a role record and has the
 * usual setter, getter and chaining with-method; equals and hashCode depend on that field alone.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a login role.
 */

@Api("security-login-role-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDACCESS", "EINVALIDCMDDIRNAME", "EINVALIDQUERY", "EINVALIDROLENAME", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleCreateResponse implements APIResponse<SecurityLoginRoleCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null until setResult or withResult assigns it, and the setter is marked @Optional, so
    // a reader should check for null before using the role.
    private SecurityLoginRoleInfo result;

    /**
     * Sets the value of result<br>
     * Information about the role that was created.
     */
    @Output("result")
    @Type("security-login-role-info")
    @Optional
    public void setResult(SecurityLoginRoleInfo result) {
        this.result = result;
    }
    public SecurityLoginRoleInfo getResult() {
        return result;
    }
    public SecurityLoginRoleCreateResponse withResult(SecurityLoginRoleInfo result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleCreateResponse)) {
            return false;
        }
        SecurityLoginRoleCreateResponse rhs = ((SecurityLoginRoleCreateResponse) obj);
        // Two responses whose results are both null are equal, and for non-null results the
        // outcome comes from SecurityLoginRoleInfo.equals.
        return new EqualsBuilder()
            .append(result, rhs.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(result)
            .toHashCode();
    }

}
