/*
 * Empty response for software-async-transfer-package, bound to its request through the APIResponse
 * type parameter and carrying the same unsupported status and error codes. With no fields, any two
 * instances are equal, and hashCode appends nothing, so the builder's fixed starting value is
 * returned for every instance, keeping hash and equality consistent.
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
 * Represents the response for the API software-async-transfer-package.
 */

@Api("software-async-transfer-package")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareAsyncTransferPackageResponse implements APIResponse<SoftwareAsyncTransferPackageRequest>, Serializable { // - software-async-transfer-package -

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SoftwareAsyncTransferPackageResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
