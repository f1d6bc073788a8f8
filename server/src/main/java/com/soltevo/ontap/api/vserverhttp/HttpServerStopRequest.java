/*
 * Input for the http-server-stop call, with no parameters, unlike the start request's optional
 * listener port. The APIRequest type parameter names HttpServerStopResponse as its result.
 */
package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("http-server-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerStopRequest implements APIRequest<HttpServerStopResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, any non-null instance of this class counts as equal.
        return (obj instanceof HttpServerStopRequest);
    }

    @Override
    public int hashCode() {
        // An empty builder gives one constant hash for all instances, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }

}
