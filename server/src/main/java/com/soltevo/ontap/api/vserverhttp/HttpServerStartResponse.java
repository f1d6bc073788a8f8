/*
 * Empty success result for http-server-start. It returns nothing, even though the paired request
 * may set a listener port, and every instance equals every other.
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
@Api("http-server-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerStartResponse implements APIResponse<HttpServerStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof and yields false, while any instance of this class
        // matches.
        return (obj instanceof HttpServerStartResponse);
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance gets the builder's fixed seed as its hash.
        return new HashCodeBuilder().toHashCode();
    }

}
