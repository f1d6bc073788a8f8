/*
 * Represents the reply to net-arp-create, which has no output fields, so every instance carries
 * the same content.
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

@Api("net-arp-create")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetArpCreateResponse implements APIResponse<NetArpCreateRequest>, Serializable
{
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
		// Any NetArpCreateResponse, including a subclass instance, equals any other one. A null
		// argument fails the instanceof test, so the method returns false.
		return obj instanceof NetArpCreateResponse;
    }

    @Override
    public int hashCode()
    {
        // An empty default HashCodeBuilder returns its starting value 17, so all instances hash
        // alike, which matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
