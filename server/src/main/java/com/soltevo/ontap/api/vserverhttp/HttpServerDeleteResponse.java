/*
 * Describes the reply to http-server-delete, tied back to HttpServerDeleteRequest through its
 * interface type; it carries no output fields, so its equality and hashing depend only on type and
 * give one shared result for all instances.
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
 * DFM VServer HTTP Protocol Control
 * 
 */
@Api("http-server-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HttpServerDeleteResponse implements
        APIResponse<HttpServerDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public HttpServerDeleteResponse() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Since there is no state, any instance of this type, subclasses included, equals any
        // other, and null fails the instanceof test and yields false.
        return obj instanceof HttpServerDeleteResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its fixed starting value, so every instance
        // hashes alike, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
