/*
 * Empty success result for the http-server-modify call. The APIResponse type parameter pairs it
 * with HttpServerModifyRequest, and because it has no fields, all instances are interchangeable.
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

/**
 * Returned when request succeeded
 * 
 */
@Api("http-server-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerModifyResponse implements APIResponse<HttpServerModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and returns false, while any other instance of this
        // class matches.
        return (obj instanceof HttpServerModifyResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's fixed seed, which matches
        // equals.
        return new HashCodeBuilder().toHashCode();
    }

}
