/*
 * Describes the http-server-delete call as a request with no input fields, tied to
 * HttpServerDeleteResponse through its interface type; because it holds no state, any two
 * instances compare equal and share one hash code.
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

/**
 * DFM VServer HTTP Protocol Control
 * 
 */
@Api("http-server-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerDeleteRequest implements
        APIRequest<HttpServerDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    public HttpServerDeleteRequest() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // A null argument fails instanceof, so this returns false for null; any instance,
        // subclasses included, compares equal because there are no fields to compare.
        return obj instanceof HttpServerDeleteRequest;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same starting value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
