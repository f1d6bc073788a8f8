/*
 * Serves as the empty result type of the system-image-modify call. It is paired with
 * SystemImageModifyRequest through its generic parameter and shares that request's @Api name and
 * error codes. It holds no fields.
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

@Api("system-image-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemImageModifyResponse
    implements APIResponse<SystemImageModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public SystemImageModifyResponse()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // With no state to compare, any two instances of this class or a subclass are equal. A
        // null obj fails instanceof and yields false.
        return obj instanceof SystemImageModifyResponse;
    }

    @Override
    public int hashCode()
    {
        // An empty HashCodeBuilder returns its fixed starting value, so every instance has the
        // same hash, which agrees with equals.
        return new HashCodeBuilder()
                       .toHashCode();
    }

}
