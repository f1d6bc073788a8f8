package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete firewall policy.
 */
@Api("net-firewall-policy-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetFirewallPolicyDestroyRequest implements APIRequest<NetFirewallPolicyDestroyResponse>, Serializable {

    // Changing this value makes previously serialized requests unreadable by this class.
    private static final long serialVersionUID = 1L;

    private String policy;

    /**
     * Name of the firewall policy that will be deleted.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param policy Name of the firewall policy that will be deleted.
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
     * Name of the firewall policy that will be deleted.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param policy Name of the firewall policy that will be deleted.
     */
    public NetFirewallPolicyDestroyRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    // This field, together with policy and vserver, makes up the identity used by equals and
    // hashCode below.
    private String service;

    /**
     * Name of the service to which this firewall policy is associated.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param service Name of the service to which this firewall policy is associated.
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
     * Name of the service to which this firewall policy is associated.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param service Name of the service to which this firewall policy is associated.
     */
    public NetFirewallPolicyDestroyRequest withService(String service) {
        this.service = service;
        return this;
    }

    private String vserver;

    /**
     * The name of the Vserver from which the firewall policy has to be deleted
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param vserver The name of the Vserver from which the firewall policy has to be deleted
     */
    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    /**
     * The name of the Vserver from which the firewall policy has to be deleted
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param vserver The name of the Vserver from which the firewall policy has to be deleted
     */
    public NetFirewallPolicyDestroyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Equality covers policy, service and vserver. Null fields compare equal only to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so subclass instances can compare equal to this class.
        if (!(obj instanceof NetFirewallPolicyDestroyRequest)) {
            return false;
        }
        NetFirewallPolicyDestroyRequest that = (NetFirewallPolicyDestroyRequest) obj;
        return new EqualsBuilder().append(this.policy, that.policy).append(this.service, that.service)
                .append(this.vserver, that.vserver).isEquals();
    }

    // Appends the same three fields as equals, in the same order, so equal requests give the same
    // hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.policy).append(this.service).append(this.vserver).toHashCode();
    }
}
