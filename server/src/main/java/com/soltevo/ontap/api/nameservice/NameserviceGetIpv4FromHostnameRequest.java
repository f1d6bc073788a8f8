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
 * Resolves the given hostname to an IPv4 address. The IPv4 address is returned in the 'ipaddress' output.
 * 
 * 
 */
@Api("nameservice-get-ipv4-from-hostname")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHOSTNOTFOUND", "EHOST_TRYAGAIN", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED", "E_NODATA" })
public class NameserviceGetIpv4FromHostnameRequest implements APIRequest<NameserviceGetIpv4FromHostnameResponse>, Serializable
{
    // Fixed serial version; changing fields without updating it breaks older serialized requests.
    private static final long serialVersionUID = 1L;

    private String hostname;
    private String node;
    // Boxed so null stands for "not sent", distinct from false; the setter is marked optional.
    private Boolean showSource;
    private String vserver;

    /**
     * 
     *
     * Gets the hostname value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public String getHostname()
    {
        return this.hostname;
    }

    /**
     * Sets the hostname value for this NameserviceGetIpv4FromHostnameRequest.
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
     * Sets the hostname value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameRequest withHostname(String hostname)
    {
        this.hostname = hostname;
        return this;
    }

    /**
     * 
     *
     * Gets the node value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public String getNode()
    {
        return this.node;
    }

    /**
     * Sets the node value for this NameserviceGetIpv4FromHostnameRequest.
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
     * Sets the node value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameRequest withNode(String node)
    {
        this.node = node;
        return this;
    }

    /**
     * 
     *
     * Gets the showSource value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public Boolean isShowSource()
    {
        return this.showSource;
    }

    /**
     * Sets the showSource value for this NameserviceGetIpv4FromHostnameRequest.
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
     * Sets the showSource value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameRequest withShowSource(Boolean showSource)
    {
        this.showSource = showSource;
        return this;
    }

    /**
     * 
     *
     * Gets the vserver value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public String getVserver()
    {
        return this.vserver;
    }

    /**
     * Sets the vserver value for this NameserviceGetIpv4FromHostnameRequest.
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
     * Sets the vserver value for this NameserviceGetIpv4FromHostnameRequest.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameRequest withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    // All four inputs take part in equality; two requests differing only in vserver are not equal.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NameserviceGetIpv4FromHostnameRequest))
        {
            return false;
        }
        NameserviceGetIpv4FromHostnameRequest that = (NameserviceGetIpv4FromHostnameRequest) obj;
        // Null-tolerant comparison per field; a null and a non-null value never match.
        return new EqualsBuilder().append(this.hostname, that.hostname).append(this.node, that.node).append(this.showSource, that.showSource)
                .append(this.vserver, that.vserver).isEquals();

    }

    // Mirrors the fields in equals so equal requests share a hash; keep the two in step when
    // adding fields.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.hostname).append(this.node).append(this.showSource).append(this.vserver).toHashCode();

    }
}
