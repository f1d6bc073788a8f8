/*
 * Represents the reply of the external-package delete call; it has no output fields and is typed
 * back to SystemImageExternalPackageDeleteRequest through APIResponse.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to remove a valid external NetApp package from the system.
 *
 */
@Api("system-image-external-package-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageExternalPackageDeleteResponse
    implements APIResponse<SystemImageExternalPackageDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any two instances of this type are equal.
        return obj instanceof SystemImageExternalPackageDeleteResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its initial value of 17, so every instance hashes
        // alike, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
