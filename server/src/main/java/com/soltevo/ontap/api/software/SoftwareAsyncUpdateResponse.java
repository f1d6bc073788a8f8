/*
 * Empty response for software-async-update, paired with its request by the APIResponse type
 * parameter and sharing its status and error-code annotations. Lacking fields, equals is true for
 * any instance of the class, and hashCode, with nothing appended, returns the builder's constant
 * starting value, so all instances hash alike.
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
 * Represents the response for the API software-async-update.
 */

@Api("software-async-update")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareAsyncUpdateResponse implements APIResponse<SoftwareAsyncUpdateRequest>, Serializable { // - software-async-update -

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SoftwareAsyncUpdateResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
