/*
 * Stands for the result of security-login-delete, which carries no fields. Its annotations repeat
 * the request's API name, family, status and error list, and any two instances are
 * interchangeable.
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
 * This API is used to delete the specified login entry.
 */
@Api("security-login-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPPLICATIONNOTFOUND", "EASUPUSEROPERATIONFAILED", "EAUTHENTICATIONMETHODNOTFOUND", "EINTERNALERROR", "EINVALIDACCESS", "EOBJECTNOTFOUND", "EUSERNOTFOUND",
    "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityLoginDeleteResponse implements APIResponse<SecurityLoginDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityLoginDeleteResponse))
            return false;

        // With no state to compare, any two instances of this type are equal, while null fails the
        // instanceof test above.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so HashCodeBuilder returns its starting value 17 for every
        // instance, which agrees with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
