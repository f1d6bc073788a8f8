/*
 * Models the software-async-status request, which takes no inputs; its annotations mark the call
 * unsupported and list the error codes it may report, among them EONTAPI_EBUSY. With no state,
 * equals holds for any two instances, and hashCode returns the builder's unchanged starting value
 * for all of them, matching that equality.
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
 * Represents the request for the API software-async-status.
 */
@Api("software-async-status")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EONTAPI_EBUSY"})
public class SoftwareAsyncStatusRequest implements APIRequest<SoftwareAsyncStatusResponse>, Serializable { // - software-async-status -

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SoftwareAsyncStatusRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
