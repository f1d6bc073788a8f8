/*
 * Empty result for the http-digest-user-delete API: it has no fields, so its only role is to serve
 * as the typed response paired with HttpDigestUserDeleteRequest. Every instance equals every other
 * and all instances share one hash code.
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

@Api("http-digest-user-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class HttpDigestUserDeleteResponse implements APIResponse<HttpDigestUserDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The type check alone decides equality because there is no state to compare, and a null
        // argument yields false through instanceof.
        return obj instanceof HttpDigestUserDeleteResponse;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its starting value of 17, the same for every
        // instance, which keeps it consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
