/*
 * Models the software-async-cancel request, which carries no input fields; its annotations mark
 * the call unsupported and list the error codes it may report. With no state, equals accepts any
 * instance of the class, and hashCode appends nothing, so every instance gets the builder's fixed
 * starting value, in step with equals.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the request for the API software-async-cancel.
 */
@Api("software-async-cancel")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENOASYNCOP"})
public class SoftwareAsyncCancelRequest implements APIRequest<SoftwareAsyncCancelResponse>, Serializable { // - software-async-cancel -

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SoftwareAsyncCancelRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
