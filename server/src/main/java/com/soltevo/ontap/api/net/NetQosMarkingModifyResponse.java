/*
 * Empty reply to net-qos-marking-modify, bound to NetQosMarkingModifyRequest by its generic
 * parameter; it carries no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-qos-marking-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })

public class NetQosMarkingModifyResponse implements APIResponse<NetQosMarkingModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetQosMarkingModifyResponse))
        {
            return false;
        }

        // With no state to compare, every instance of this class equals every other.
        return true;
    }

    @Override
    public int hashCode()
    {
        // An empty HashCodeBuilder yields its fixed initial value, so all instances share one
        // hash, matching equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
