package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Firewall policy information.
 *
 */
@Typedef("net-firewall-policy-info")
public class NetFirewallPolicyInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field here is optional, because this type serves as a returned record, as a query
     * template and as a desired-attributes mask.
     */
    private List<String> allowList;

    /**
     *  List of addresses and/or netmask values that are allowed by this policy.
     *
     * 
     * @param allowList List of addresses and/or netmask values that are allowed by this policy.
     */
    @Element("allow-list")
    @Type("ip-and-mask[]")
    @Optional
    public void setAllowList(List<String> allowList) {
        // The list is stored without copying; the caller must not change it afterwards if this
        // object is used as a map key.
        this.allowList = allowList;
    }

    public List<String> getAllowList() {
        return allowList;
    }

    /**
     *  List of addresses and/or netmask values that are allowed by this policy.
     *
     * 
     * @param allowList List of addresses and/or netmask values that are allowed by this policy.
     * @return this NetFirewallPolicyInfo List of addresses and/or netmask values that are allowed by this policy.
     */
    public NetFirewallPolicyInfo withAllowList(List<String> allowList) {
        this.allowList = allowList;
        return this;
    }

    /**
     * adds values to the allowList list.
     * 
     * @param allowList List of addresses and/or netmask values that are allowed by this policy.
     */
    public NetFirewallPolicyInfo withAllowList(String... allowList) {
        // Replaces any earlier list with a resizable copy of the arguments. With no arguments the
        // result is an empty list, not null.
        this.allowList = new ArrayList<String>(Arrays.asList(allowList));
        return this;
    }

    private String ipspace;

    /**
     * IPspace to which this firewall policy belongs.
     *
     * 
     * @param ipspace IPspace to which this firewall policy belongs.
     */
    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    /**
     * IPspace to which this firewall policy belongs.
     *
     * 
     * @param ipspace IPspace to which this firewall policy belongs.
     * @return this NetFirewallPolicyInfo IPspace to which this firewall policy belongs.
     */
    public NetFirewallPolicyInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    private String policy;

    /**
     * Name of the firewall policy.
     *
     * 
     * @param policy Name of the firewall policy.
     */
    @Element("policy")
    @Type("string")
    @Optional
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return policy;
    }

    /**
     * Name of the firewall policy.
     *
     * 
     * @param policy Name of the firewall policy.
     * @return this NetFirewallPolicyInfo Name of the firewall policy.
     */
    public NetFirewallPolicyInfo withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    private String service;

    /**
     * Service to which this firewall policy is applied.
     *
     * 
     * @param service Service to which this firewall policy is applied.
     */
    @Element("service")
    @Type("fw-service")
    @Optional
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
     * 
     * @param service Service to which this firewall policy is applied.
     * @return this NetFirewallPolicyInfo Service to which this firewall policy is applied.
     */
    public NetFirewallPolicyInfo withService(String service) {
        this.service = service;
        return this;
    }

    private String vserver;

    /**
     * Name of the Vserver associated with this firewall policy.
     *
     * 
     * @param vserver Name of the Vserver associated with this firewall policy.
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    /**
     * Name of the Vserver associated with this firewall policy.
     *
     * 
     * @param vserver Name of the Vserver associated with this firewall policy.
     * @return this NetFirewallPolicyInfo Name of the Vserver associated with this firewall policy.
     */
    public NetFirewallPolicyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all five fields, including ipspace, which the request types do not carry. List
     * order matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so subclass instances can compare equal to this class.
        if (!(obj instanceof NetFirewallPolicyInfo)) {
            return false;
        }
        NetFirewallPolicyInfo that = (NetFirewallPolicyInfo) obj;
        return new EqualsBuilder().append(this.allowList, that.allowList).append(this.ipspace, that.ipspace)
                .append(this.policy, that.policy).append(this.service, that.service).append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Hashes the same five fields as equals. Because the list is held by reference, changing it
     * after insertion alters the hash of a stored key.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.allowList).append(this.ipspace).append(this.policy).append(this.service)
                .append(this.vserver).toHashCode();
    }
}
