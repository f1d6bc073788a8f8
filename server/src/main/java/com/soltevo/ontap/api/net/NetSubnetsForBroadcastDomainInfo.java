/*
 * Describes one subnet grouping record: a broadcast domain name, an ipspace and a list of
 * SubnetsInfo entries, each marked optional. It serves both as an element of the iter response's
 * attributes list and as the desired-attributes template of the get request. Its equals and
 * hashCode therefore decide when those outer objects match. Setters and with* methods write the
 * same fields, and the with* forms return this for chaining.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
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
 * Type for provisioning net ipspace broadcast details.
 */
@Typedef("net-subnets-for-broadcast-domain-info")
public class NetSubnetsForBroadcastDomainInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String broadcastDomain;
    private String ipspace;
    private List<SubnetsInfo> subnets;

    @Element("broadcast-domain")
    @Type("broadcast-domain-name")
    @Optional
    public void setBroadcastDomain(String broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
    }

    public String getBroadcastDomain() {
        return broadcastDomain;
    }

    public NetSubnetsForBroadcastDomainInfo withBroadcastDomain(String broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
        return this;
    }


    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public NetSubnetsForBroadcastDomainInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }


    @Element("subnets")
    @Type("subnets-info[]")
    @Optional
    public void setSubnets(List<SubnetsInfo> subnets) {
        this.subnets = subnets;
    }

    public List<SubnetsInfo> getSubnets() {
        return subnets;
    }

    /**
     * Stores the caller's list reference directly, while the varargs overload below copies into a
     * new ArrayList; with this form, adding to the caller's list later alters this record.
     */
    public NetSubnetsForBroadcastDomainInfo withSubnets(List<SubnetsInfo> subnets) {
        this.subnets = subnets;
        return this;
    }

    public NetSubnetsForBroadcastDomainInfo withSubnets(SubnetsInfo... subnets) {
        this.subnets = new ArrayList<SubnetsInfo>(Arrays.asList(subnets));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetSubnetsForBroadcastDomainInfo)) {
            return false;
        }
        NetSubnetsForBroadcastDomainInfo that = (NetSubnetsForBroadcastDomainInfo) obj;
        // Compares subnets with List.equals, so the same entries in a different order make the
        // records unequal, for example [a, b] against [b, a].
        return new EqualsBuilder()
            .append(this.broadcastDomain, that.broadcastDomain)
            .append(this.ipspace, that.ipspace)
            .append(this.subnets, that.subnets)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.broadcastDomain)
            .append(this.ipspace)
            .append(this.subnets)
            .toHashCode();
    }

}
