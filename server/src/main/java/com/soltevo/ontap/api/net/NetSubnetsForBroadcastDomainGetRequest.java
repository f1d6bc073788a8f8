/*
 * Builds the input of the net-subnets-for-broadcast-domain-get call, which the APIRequest type
 * ties to NetSubnetsForBroadcastDomainGetResponse. Broadcast domain and ipspace lack the @Optional
 * marker that desired-attributes carries. desiredAttributes reuses the record type
 * NetSubnetsForBroadcastDomainInfo as a template for which parts of a record to return. Each with*
 * method writes the same field as its setter and returns this, so calls can chain in any order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get/discover subnet name match against the broadcast domain which is  part of. The &quot;broadcast-domain&quot; input refers to the broadcast domain that is associated with the Data ONTAP Subnet.
 */
@Api("net-subnets-for-broadcast-domain-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_NET_UI_VIFMGR_NOT_INITIALIZED")
public class NetSubnetsForBroadcastDomainGetRequest implements APIRequest<NetSubnetsForBroadcastDomainGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String broadcastDomain;
    /**
     * Has the same type as each returned record, so its part in equals follows
     * NetSubnetsForBroadcastDomainInfo.equals over broadcast domain, ipspace and subnets.
     */
    private NetSubnetsForBroadcastDomainInfo desiredAttributes;
    private String ipspace;

    @Input("broadcast-domain")
    @Type("broadcast-domain-name")
    public void setBroadcastDomain(String broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
    }

    public String getBroadcastDomain() {
        return broadcastDomain;
    }

    public NetSubnetsForBroadcastDomainGetRequest withBroadcastDomain(String broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
        return this;
    }


    /**
     * Specified the desired attributes to be returned
     * 
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("net-subnets-for-broadcast-domain-info")
    @Optional
    public void setDesiredAttributes(NetSubnetsForBroadcastDomainInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specified the desired attributes to be returned
     * 
     * @return desiredAttributes
     */
    public NetSubnetsForBroadcastDomainInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specified the desired attributes to be returned
     * 
     * @param desiredAttributes
     */
    public NetSubnetsForBroadcastDomainGetRequest withDesiredAttributes(NetSubnetsForBroadcastDomainInfo desiredAttributes) {
        // Keeps the given object itself rather than a copy, so changing that object after this
        // call also changes this request's equality and hash.
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public NetSubnetsForBroadcastDomainGetRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof check lets a subclass instance compare equal when its three fields match,
        // and rejects null because instanceof is false for null.
        if (!(obj instanceof NetSubnetsForBroadcastDomainGetRequest)) {
            return false;
        }
        NetSubnetsForBroadcastDomainGetRequest that = (NetSubnetsForBroadcastDomainGetRequest) obj;
        // EqualsBuilder treats two null fields as equal and a null against a non-null as
        // different, so a request with no ipspace set matches only another with none set.
        return new EqualsBuilder()
            .append(this.broadcastDomain, that.broadcastDomain)
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.ipspace, that.ipspace)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Covers the same three fields as equals; a field added to one must be added to the other
        // so that equal requests keep equal hashes.
        return new HashCodeBuilder()
            .append(this.broadcastDomain)
            .append(this.desiredAttributes)
            .append(this.ipspace)
            .toHashCode();
    }

}
