package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get firewall policy.
 */
@Api("net-firewall-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFirewallPolicyGetRequest implements APIRequest<NetFirewallPolicyGetResponse>, Serializable {

    // Changing this value makes previously serialized requests unreadable by this class.
    private static final long serialVersionUID = 1L;

    // Leaving this null omits the input entirely; the set fields of the object name the attributes
    // wanted in the output.
    private NetFirewallPolicyInfo desiredAttributes;

    /**
     * If present, indicates the desired attributes list that the output must contain.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param desiredAttributes If present, indicates the desired attributes list that the output
     *        must contain.
     */
    @Input("desired-attributes")
    @Type("net-firewall-policy-info")
    @Optional
    public void setDesiredAttributes(NetFirewallPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetFirewallPolicyInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * If present, indicates the desired attributes list that the output must contain.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param desiredAttributes If present, indicates the desired attributes list that the output
     *        must contain.
     */
    public NetFirewallPolicyGetRequest withDesiredAttributes(NetFirewallPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Policy and service are both annotated as inputs without @Optional, so both are expected to
    // be set before sending.
    private String policy;

    /**
     * Name of the firewall policy.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param policy Name of the firewall policy.
     */
    @Input("policy")
    @Type("string")
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return policy;
    }

    /**
     * Name of the firewall policy.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param policy Name of the firewall policy.
     */
    public NetFirewallPolicyGetRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    private String service;

    /**
     * Service to which this firewall policy is applied.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param service Service to which this firewall policy is applied.
     */
    @Input("service")
    @Type("fw-service")
    @Internable
    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    /**
     * Service to which this firewall policy is applied.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param service Service to which this firewall policy is applied.
     */
    public NetFirewallPolicyGetRequest withService(String service) {
        this.service = service;
        return this;
    }

    // Equality covers desired attributes, policy and service; nested attributes are compared
    // through the equals of their own type.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetFirewallPolicyGetRequest)) {
            return false;
        }
        NetFirewallPolicyGetRequest that = (NetFirewallPolicyGetRequest) obj;
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.policy, that.policy).append(this.service, that.service).isEquals();
    }

    // Appends the same fields as equals, keeping hashes consistent for equal requests.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.policy).append(this.service)
                .toHashCode();
    }
}
