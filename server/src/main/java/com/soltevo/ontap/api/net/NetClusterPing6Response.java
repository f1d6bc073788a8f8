/*
 * Holds the reply to the net-cluster-ping6 call, which defines no output elements, so instances
 * carry no state and all compare equal.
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

/**
 * 
 * Manually sends IPv6 Ping requests to network hosts and reports their
 * reachability.
 * 
 */
@Api(value = "net-cluster-ping6")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EHOSTNOTFOUND", "EHOST_BADCONFIGURE", "EINTERNALERROR",
        "EINVALIDHOST", "ENETUNREACH", "EOBJECTNOTFOUND", "EONTAPI_EHOSTDOWN" })
public class NetClusterPing6Response implements
        APIResponse<NetClusterPing6Request>, Serializable {

	private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        // With no fields to compare, any instance of this type is equal to any other, and null
        // fails the instanceof test.
        return (obj instanceof NetClusterPing6Response);
    }
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the same constant hash, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
