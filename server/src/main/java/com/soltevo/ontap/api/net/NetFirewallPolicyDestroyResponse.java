/*
 * Represents the reply to net-firewall-policy-destroy, which has no output fields, so every
 * instance is equal to every other.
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
 * Delete firewall policy.
 */
@Api("net-firewall-policy-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetFirewallPolicyDestroyResponse implements APIResponse<NetFirewallPolicyDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // With no fields to compare, any instance of this class, or of a subclass, counts as
        // equal.
        return obj == this || obj instanceof NetFirewallPolicyDestroyResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its fixed starting value, so all instances share one
        // hash code, which keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
