/*
 * Empty response for software-async-cancel, tied to SoftwareAsyncCancelRequest by the APIResponse
 * type parameter and carrying the same status and error-code annotations. Having no fields, equals
 * accepts any instance of this class, and hashCode, appending nothing, returns the builder's fixed
 * starting value, so every instance hashes the same.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the response for the API software-async-cancel.
 */

@Api("software-async-cancel")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENOASYNCOP"})
public class SoftwareAsyncCancelResponse implements APIResponse<SoftwareAsyncCancelRequest>, Serializable { // - software-async-cancel -

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SoftwareAsyncCancelResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
