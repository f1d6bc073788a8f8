/*
 * Holds the reply to the net-firewall-policy-create call, which carries one optional output: the
 * created policy's details as a NetFirewallPolicyInfo. The framework can fill it through the
 * setter marked as the "result" output, and code can build it with the chaining withResult.
 * Equality and hash code depend on that one field alone, so two replies that both lack a result
 * are equal.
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

/**
 * Create a firewall policy.
 */
@Api("net-firewall-policy-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetFirewallPolicyCreateResponse implements APIResponse<NetFirewallPolicyCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null when no result is supplied; EqualsBuilder and HashCodeBuilder accept null, so
    // equals and hashCode still work then.
    private NetFirewallPolicyInfo result;

    /**
     * The net-firewall-policy created
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param result The net-firewall-policy created
     */
    @Output("result")
    @Type("net-firewall-policy-info")
    @Optional
    public void setResult(NetFirewallPolicyInfo result) {
        this.result = result;
    }

    public NetFirewallPolicyInfo getResult() {
        return result;
    }

    /**
     * The net-firewall-policy created
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @return this NetFirewallPolicyCreateResponse The net-firewall-policy created
     */
    public NetFirewallPolicyCreateResponse withResult(NetFirewallPolicyInfo result) {
        // Stores the given reference as is, so later changes to that NetFirewallPolicyInfo show
        // through this response.
        this.result = result;
        // Returning this lets the setter be chained after construction.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetFirewallPolicyCreateResponse)) {
            return false;
        }
        NetFirewallPolicyCreateResponse that = (NetFirewallPolicyCreateResponse) obj;
        // Delegates to NetFirewallPolicyInfo.equals, so two responses match when their policies
        // have equal fields.
        return new EqualsBuilder().append(this.result, that.result).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal responses give equal hash codes.
        return new HashCodeBuilder().append(this.result).toHashCode();
    }
}
