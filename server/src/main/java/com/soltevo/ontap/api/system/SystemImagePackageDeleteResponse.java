/*
 * Serves as the fieldless result type of the system-image-package-delete call. It is paired with
 * SystemImagePackageDeleteRequest and shares that request's @Api name and error codes.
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

@Api("system-image-package-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemImagePackageDeleteResponse
    implements APIResponse<SystemImagePackageDeleteRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public SystemImagePackageDeleteResponse()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // With no fields, every instance of this class or a subclass equals every other, and null
        // yields false.
        return obj instanceof SystemImagePackageDeleteResponse;
    }

    @Override
    public int hashCode()
    {
        // Nothing is appended, so the builder returns its constant starting value and all
        // instances share one hash, which agrees with equals.
        return new HashCodeBuilder()
                       .toHashCode();
    }

}
