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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class NetFirewallPolicyCreateRequest implements APIRequest<NetFirewallPolicyCreateResponse>, Serializable {

    // Changing this value makes serialized forms written with the old value unreadable by this
    // class.
    private static final long serialVersionUID = 1L;

    // Holds the caller's list by reference; null until one of the setters is called.
    private List<String> allowList;

    /**
     * List of addresses and/or netmask values that are allowed by this policy.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param allowList List of addresses and/or netmask values that are allowed by this policy.
     */
    @Input("allow-list")
    @Type("ip-and-mask[]")
    public void setAllowList(List<String> allowList) {
        // The list is stored as given, not copied, so later changes by the caller show up in this
        // request and in its equals and hashCode.
        this.allowList = allowList;
    }

    public List<String> getAllowList() {
        return allowList;
    }

    /**
     * List of addresses and/or netmask values that are allowed by this policy.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param allowList List of addresses and/or netmask values that are allowed by this policy.
     */
    public NetFirewallPolicyCreateRequest withAllowList(List<String> allowList) {
        // Same aliasing as setAllowList: the caller's list is kept as is, and the request is
        // returned for chaining.
        this.allowList = allowList;
        return this;
    }

    /**
     * Adds values to the allowList List in the request
     * 
     * @param allowList List of addresses and/or netmask values that are allowed by this policy.
     */
    public NetFirewallPolicyCreateRequest withAllowList(String... allowList) {
        // Replaces any earlier list rather than appending to it. The values are copied into a new
        // resizable list, so later writes to the caller's array do not reach this request. With no
        // arguments the result is an empty list, not null. A null array throws
        // NullPointerException.
        this.allowList = new ArrayList<String>(Arrays.asList(allowList));
        return this;
    }

    private String policy;

    /**
     * Name of the firewall policy that will be created.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param policy Name of the firewall policy that will be created.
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
     * Name of the firewall policy that will be created.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param policy Name of the firewall policy that will be created.
     */
    public NetFirewallPolicyCreateRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    // A Boolean rather than a boolean, so that "not set" (null) stays distinct from false; equals
    // treats the two as different.
    private Boolean returnRecord;

    /**
     * If set to true, returns the net-firewall-policy created on success.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param returnRecord If set to true, returns the net-firewall-policy created on success.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * If set to true, returns the net-firewall-policy created on success.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param returnRecord If set to true, returns the net-firewall-policy created on success.
     */
    public NetFirewallPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    private String service;

    /**
     * Name of the service to which the firewall policy will apply.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param service Name of the service to which the firewall policy will apply.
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
     * Name of the service to which the firewall policy will apply.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param service Name of the service to which the firewall policy will apply.
     */
    public NetFirewallPolicyCreateRequest withService(String service) {
        this.service = service;
        return this;
    }

    private String vserver;

    /**
     * The name of the Vserver on which the firewall policy has to be created
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param vserver The name of the Vserver on which the firewall policy has to be created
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
     * The name of the Vserver on which the firewall policy has to be created
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * @param vserver The name of the Vserver on which the firewall policy has to be created
     */
    public NetFirewallPolicyCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Compares all five fields. List fields are compared element by element in order, so the same
    // addresses in a different order make two requests unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal to an instance of this
        // class.
        if (!(obj instanceof NetFirewallPolicyCreateRequest)) {
            return false;
        }
        NetFirewallPolicyCreateRequest that = (NetFirewallPolicyCreateRequest) obj;
        return new EqualsBuilder().append(this.allowList, that.allowList).append(this.policy, that.policy)
                .append(this.returnRecord, that.returnRecord).append(this.service, that.service)
                .append(this.vserver, that.vserver).isEquals();
    }

    // Must append the same fields as equals, so that equal requests hash alike; a field added to
    // one must be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.allowList).append(this.policy).append(this.returnRecord)
                .append(this.service).append(this.vserver).toHashCode();
    }
}
