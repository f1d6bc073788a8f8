/*
 * Empty response for software-delete-package, tied to its request by the APIResponse type
 * parameter and repeating its status and error-code annotations. Without fields, equals holds for
 * any instance of the class, and hashCode appends nothing, so the builder's constant starting
 * value is returned and all instances hash alike.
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
 * Represents the response for the API software-delete-package.
 */

@Api("software-delete-package")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareDeletePackageResponse implements APIResponse<SoftwareDeletePackageRequest>, Serializable { // - software-delete-package -

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SoftwareDeletePackageResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
