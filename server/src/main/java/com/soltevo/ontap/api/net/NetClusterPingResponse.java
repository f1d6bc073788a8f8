/*
 * Stands for the result of a "net-cluster-ping" call, which has no output fields, and links back
 * to NetClusterPingRequest through APIResponse.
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

@Api("net-cluster-ping")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EHOSTNOTFOUND",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EONTAPI_EHOSTDOWN"
})
public class NetClusterPingResponse implements APIResponse<NetClusterPingRequest>, Serializable  {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal, and hashCode gives every instance the same
        // constant from an empty HashCodeBuilder, which keeps the two methods consistent.
        return obj instanceof NetClusterPingResponse;
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
