/*
 * Represents the empty reply to security-login-unlock; it has no fields, so any two instances
 * compare equal and hash alike.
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
 * the response for the api security-login-unlock
 */
@Api("security-login-unlock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EUSERNOTFOUND",
    "EUSERUNLOCKFAILED",
    "EVSERVERNOTFOUND"
    })
public class SecurityLoginUnlockResponse implements APIResponse<SecurityLoginUnlockRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    public SecurityLoginUnlockResponse() {
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        // Equal to any instance of this type; only null and other types fail.
        return obj instanceof SecurityLoginUnlockResponse;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Returns 17 for every instance, because nothing is appended to HashCodeBuilder.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
