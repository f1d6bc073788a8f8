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
 * Access roles.<br>
 * Creates a role.<br>
 * Use this API to create specific roles. A user accessing the system must have
 * an existing role. The vsadmin role is preset and you cannot delete it.<br>
 * A command-directory-name is required. To allow backslashes within the value
 * of command-directory-name, an escape token prefixed to the meta character
 * must be supplied.<br>
 * The command-directory-name parameter specifies the directory path to which
 * the role grants access to.<br>
 * The access-level parameter specifies the maximum level of access to the
 * directory.<br>
 * The role-query parameter specifies the virtual storage engine (VSE) object
 * types that a role can access with leaf role capabilities, and it must be a
 * SQL compatible WHERE clause.<br>
 * If the role-name includes a blank space, then the role-name needs to be
 * enclosed in a quotation (double quote) as follows: role create -role \"role
 * name\".<br>
 * Example usage:<br>
 * cluster{admin_vserver}::> role create -role test -cmddirname "storage volume"
 * -access all
 * 
 */
@Api("security-login-role-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDACCESS", "EINVALIDCMDDIRNAME", "EINVALIDQUERY", "EINVALIDROLENAME", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityLoginRoleCreateResponse implements APIResponse<SecurityLoginRoleCreateRequest>, Serializable {

    // The serialization id is fixed at 1.
    private static final long serialVersionUID = 1L;
    private SecurityLoginRoleInfo result;

    /**
     * The created role information.
     * 
     * @param result
     */
    @Output("result")
    @Type("security-login-role-info")
    @Optional
    public void setResult(SecurityLoginRoleInfo result) {
        // The result may be null. It is marked @Optional and is described as holding the created
        // role's information.
        this.result = result;
    }

    public SecurityLoginRoleInfo getResult() {
        return this.result;
    }

    public SecurityLoginRoleCreateResponse withResult(SecurityLoginRoleInfo result) {
        this.result = result;
        return this;
    }

    // Equality depends only on result, so two responses without a result compare equal. When a
    // result is present, the comparison relies on SecurityLoginRoleInfo's own equals.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.security.SecurityLoginRoleCreateResponse)) {
            return false;
        }
        com.soltevo.ontap.api.security.SecurityLoginRoleCreateResponse rhs = ((com.soltevo.ontap.api.security.SecurityLoginRoleCreateResponse) obj);
        return new EqualsBuilder().append(this.result, rhs.result).isEquals();
    }

    public int hashCode() {
        // This hashes only result, in line with equals. A null result gives the same hash code for
        // every such response.
        return new HashCodeBuilder().append(this.result).toHashCode();
    }

}
