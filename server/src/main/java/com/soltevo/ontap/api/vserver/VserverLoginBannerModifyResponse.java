/*
 * Represents the empty output of vserver-login-banner-modify: it has no fields, so any two
 * instances are equal and share one hash.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enables you to modify the login banner message of a Vserver.
 *
 * @see VserverLoginBannerModifyRequest
 */
@Api("vserver-login-banner-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class VserverLoginBannerModifyResponse implements APIResponse<VserverLoginBannerModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerModifyResponse))
            return false;
        // With no state to compare, any instance of this class or a subclass counts as equal.
        return true;
    }


    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its fixed starting value, so every instance hashes the
        // same, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
