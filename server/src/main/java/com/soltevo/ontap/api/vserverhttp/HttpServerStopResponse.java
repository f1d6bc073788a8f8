/*
 * Empty success result for http-server-stop, paired with HttpServerStopRequest through the
 * APIResponse type parameter. Neither class carries any fields.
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
@Api("http-server-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerStopResponse implements APIResponse<HttpServerStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is a pure type check: null fails instanceof, and every instance of this class
        // passes.
        return (obj instanceof HttpServerStopResponse);
    }

    @Override
    public int hashCode() {
        // The hash is a constant from an empty builder, consistent with all instances being equal.
        return new HashCodeBuilder().toHashCode();
    }

}
