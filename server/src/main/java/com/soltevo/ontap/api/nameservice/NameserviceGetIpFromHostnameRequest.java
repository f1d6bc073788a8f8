package com.soltevo.ontap.api.nameservice;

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
 * 
 * Resolves the given hostname to an IP address.
 * 
 * 
 */
@Api("nameservice-get-ip-from-hostname")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED", "E_AGAIN",
        "E_FAMILY", "E_MEMORY", "E_NONAME" })
public class NameserviceGetIpFromHostnameRequest implements APIRequest<NameserviceGetIpFromHostnameResponse>, Serializable
{
    // Fixed serial version; changing the fields without updating it breaks reading older
    // serialized requests.
    private static final long serialVersionUID = 1L;

    // Optional input restricted to the 'address-family' type; left null, the field is treated as
    // absent.
    private String addressFamily;
    // Hostname to resolve; its setter carries no @Optional, unlike address family and show-source.
    private String hostname;
    private String node;
    // Boxed Boolean so that null, meaning "not set", is kept apart from an explicit false.
    private Boolean showSource;
    private String vserver;

    /**
     * 
     *
     * Gets the addressFamily value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public String getAddressFamily()
    {
        return this.addressFamily;
    }

    /**
     * Sets the addressFamily value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    @Input("address-family")
    @Type("address-family")
    @Optional
    public void setAddressFamily(String addressFamily)
    {
        this.addressFamily = addressFamily;
    }

    /**
     * Sets the addressFamily value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameRequest withAddressFamily(String addressFamily)
    {
        this.addressFamily = addressFamily;
        return this;
    }

    /**
     * 
     *
     * Gets the hostname value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public String getHostname()
    {
        return this.hostname;
    }

    /**
     * Sets the hostname value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    @Input("hostname")
    @Type("string")
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    /**
     * Sets the hostname value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameRequest withHostname(String hostname)
    {
        this.hostname = hostname;
        return this;
    }

    /**
     * 
     *
     * Gets the node value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public String getNode()
    {
        return this.node;
    }

    /**
     * Sets the node value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    @Input("node")
    @Type("string")
    public void setNode(String node)
    {
        this.node = node;
    }

    /**
     * Sets the node value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameRequest withNode(String node)
    {
        this.node = node;
        return this;
    }

    /**
     * 
     *
     * Gets the showSource value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public Boolean isShowSource()
    {
        return this.showSource;
    }

    /**
     * Sets the showSource value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    @Input("show-source")
    @Type("boolean")
    @Optional
    public void setShowSource(Boolean showSource)
    {
        this.showSource = showSource;
    }

    /**
     * Sets the showSource value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameRequest withShowSource(Boolean showSource)
    {
        this.showSource = showSource;
        return this;
    }

    /**
     * 
     *
     * Gets the vserver value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public String getVserver()
    {
        return this.vserver;
    }

    /**
     * Sets the vserver value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }

    /**
     * Sets the vserver value for this NameserviceGetIpFromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpFromHostnameRequest withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    // Equality spans all five inputs, so requests differing only in node or vserver are distinct.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NameserviceGetIpFromHostnameRequest))
        {
            return false;
        }
        NameserviceGetIpFromHostnameRequest that = (NameserviceGetIpFromHostnameRequest) obj;
        // Every field is compared with null-tolerant equals; the order here must match the order
        // in hashCode only for readability, not correctness.
        return new EqualsBuilder().append(this.addressFamily, that.addressFamily).append(this.hostname, that.hostname)
                .append(this.node, that.node).append(this.showSource, that.showSource).append(this.vserver, that.vserver).isEquals();

    }

    // Uses the same five fields as equals so equal requests always hash alike; keep both lists in
    // step.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.addressFamily).append(this.hostname).append(this.node).append(this.showSource)
                .append(this.vserver).toHashCode();

    }
}
