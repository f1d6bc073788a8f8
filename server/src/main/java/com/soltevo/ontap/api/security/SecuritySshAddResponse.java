/*
 * Response bean for the security-ssh-add call with no fields. It carries no outputs and links back
 * to SecuritySshAddRequest through its interface.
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

@Api("security-ssh-add")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecuritySshAddResponse implements APIResponse<SecuritySshAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySshAddResponse)) {
            return false;
        }
        // Every instance of this class or a subclass equals every other, since there is no state
        // that could differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's fixed starting value for all instances, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
             .toHashCode();
    }
}
