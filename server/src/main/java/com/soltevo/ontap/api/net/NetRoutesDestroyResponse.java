/*
 * Empty reply to net-routes-destroy, linked to NetRoutesDestroyRequest through its generic
 * parameter. It holds no fields, so it carries no data beyond the type itself.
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

@Api("net-routes-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })

public class NetRoutesDestroyResponse implements APIResponse<NetRoutesDestroyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetRoutesDestroyResponse))
        {
            return false;
        }

        // Any other instance of this class is equal, because there is no state to tell them apart.
        return true;
    }

    @Override
    public int hashCode()
    {
        // Returns the builder's fixed starting value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
