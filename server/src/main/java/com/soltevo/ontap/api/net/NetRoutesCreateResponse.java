/*
 * Reply to net-routes-create, bound to NetRoutesCreateRequest by its generic parameter. It holds
 * at most one NetVsRoutesInfo record in the optional result element. It follows the same setter,
 * getter and chained with-method pattern as the request, and equality depends only on that one
 * field.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routes-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })

public class NetRoutesCreateResponse implements APIResponse<NetRoutesCreateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Stays null when the reply carried no result element, since the output is optional; callers
    // should check before using it.
    private NetVsRoutesInfo result;

    @Output("result")
    @Type("net-vs-routes-info")
    @Optional
    public void setResult(NetVsRoutesInfo result)
    {
        this.result = result;
    }
    public NetVsRoutesInfo getResult()
    {
        return this.result;
    }
    // Stores the given record by reference without copying, so later changes to that object show
    // through this response.
    public NetRoutesCreateResponse withResult(NetVsRoutesInfo result)
    {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof NetRoutesCreateResponse))
        {
            return false;
        }

        NetRoutesCreateResponse that = (NetRoutesCreateResponse) obj;

        // Two responses with null results are equal; otherwise equality defers to
        // NetVsRoutesInfo.equals.
        return new EqualsBuilder()
                .append(this.result, that.result)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.result)
                .toHashCode();
    }
}
