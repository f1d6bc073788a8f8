/*
 * Empty response for http-digest-user-set-password, paired with HttpDigestUserSetPasswordRequest;
 * it has no fields, so any two instances are equal and share a hash code.
 */
package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("http-digest-user-set-password")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class HttpDigestUserSetPasswordResponse implements APIResponse<HttpDigestUserSetPasswordRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        return obj instanceof HttpDigestUserSetPasswordResponse;
    }

    @Override
    public int hashCode() {
        // Always 17, the default builder's starting value, which agrees with the type-only equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
