/*
 * Stands for the reply to the "security-ssh-remove" call, carries no fields and is tied back to
 * SecuritySshRemoveRequest through its generic type. Any two instances are equal, and hashCode
 * returns the constant of an empty HashCodeBuilder (17 with its default seed), which keeps it
 * consistent with equals.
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

@Api("security-ssh-remove")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})

public class SecuritySshRemoveResponse implements APIResponse<SecuritySshRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof SecuritySshRemoveResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
