/*
 * Represents the empty reply of the secd-connection-timeout-modify call, paired through
 * APIResponse with SecdConnectionTimeoutModifyRequest. It carries no fields.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-connection-timeout-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecdConnectionTimeoutModifyResponse implements APIResponse<SecdConnectionTimeoutModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }

        // With no state to compare, every instance equals every other instance, and instanceof
        // rejects null.
        return obj instanceof SecdConnectionTimeoutModifyResponse;
    }

    @Override
    public int hashCode()
    {
        // Nothing is appended, so the builder returns its initial value. Every instance therefore
        // hashes to the same constant, which is consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();

    }
}
