/*
 * Stands for the result of security-login-expire-password, which has no fields. Every instance
 * equals every other and hashes the same, and the annotations repeat those of the request.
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
 * Expire the password for a user
 */
@Api("security-login-expire-password")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EUSERNOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginExpirePasswordResponse implements APIResponse<SecurityLoginExpirePasswordRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityLoginExpirePasswordResponse))
            return false;

        // Any non-null instance of this type is equal, as there is no state to tell two apart.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so this returns HashCodeBuilder's starting value of 17 for every
        // instance.
        return new HashCodeBuilder().toHashCode();
    }

}
