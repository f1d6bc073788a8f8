/*
 * Stands for the empty reply to net-arp-destroy. It holds no fields, so any two instances are
 * interchangeable.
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

@Api("net-arp-destroy")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpDestroyResponse implements APIResponse<NetArpDestroyRequest>, Serializable
{
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
		// This line runs only when obj is not this. It returns true for any instance of this type
		// and false for null or any other type.
		return obj instanceof NetArpDestroyResponse;
    }

    @Override
    public int hashCode()
    {
        // No fields are appended, so this always returns the builder's start value, 17.
        return new HashCodeBuilder()
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
