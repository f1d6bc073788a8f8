/*
 * Result type of the "net-ipspaces-destroy" call, paired with NetIpspacesDestroyRequest. It has no
 * fields, so equality and hashing depend only on the class.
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

@Api("net-ipspaces-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVSERVERNTFOUND"
})
public class NetIpspacesDestroyResponse implements APIResponse<NetIpspacesDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesDestroyResponse))
            return false;
        // With no state to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same hash to every instance, which is consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
