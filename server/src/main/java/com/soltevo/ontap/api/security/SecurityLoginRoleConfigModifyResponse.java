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
 * Role configuration tuning values.<br>
 * Modifies a role configuration.The role configuration 'adminvserver' is
 * available only on admin vserver. The other role configurations are available
 * on all Vservers.<br>
 * Specify <vserver> to modify role configuration specific to a Vserver.<br>
 * Omit the <vserver> parameter to modify role configuration that is available
 * to all Vservers. Use the login role config show command to view the
 * role-configurations.
 * 
 */
@Api("security-login-role-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EROLECONFIGNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityLoginRoleConfigModifyResponse implements APIResponse<SecurityLoginRoleConfigModifyRequest>, Serializable {

    // The serialization id is fixed at 1, as in the request class.
    private static final long serialVersionUID = 1L;

    // The response carries no fields, so any two instances of this class are equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.security.SecurityLoginRoleConfigModifyResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder yields the same constant for every instance, which matches
        // equals treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
