package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class NameserviceGetIpv4FromHostnameResponse implements APIResponse<NameserviceGetIpv4FromHostnameRequest>, Serializable
{
    // Fixed serial version; update it when the field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Stored by reference from the setter; the caller's list and this field are the same object.
    private List<String> ipaddress;
    private String source;

    /**
     * 
     *
     * Gets the ipaddress value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    public List<String> getIpaddress()
    {
        return this.ipaddress;
    }

    /**
     * Sets the ipaddress value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    @Output("ipaddress")
    @Type("ip-address[]")
    public void setIpaddress(List<String> ipaddress)
    {
        this.ipaddress = ipaddress;
    }

    /**
     * Sets the ipaddress value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameResponse withIpaddress(List<String> ipaddress)
    {
        this.ipaddress = ipaddress;
        return this;
    }

    /**
     * Sets the ipaddress value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameResponse withIpaddress(String... ipaddress)
    {
        // The new ArrayList makes the list resizable, which the Arrays.asList view is not; passing
        // a null array throws.
        this.ipaddress = new ArrayList<String>(Arrays.asList(ipaddress));
        return this;
    }

    /**
     * 
     *
     * Gets the source value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    public String getSource()
    {
        return this.source;
    }

    /**
     * Sets the source value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    @Output("source")
    @Type("string")
    public void setSource(String source)
    {
        this.source = source;
    }

    /**
     * Sets the source value for this NameserviceGetIpv4FromHostnameResponse.
     * 
     * 
     */
    public NameserviceGetIpv4FromHostnameResponse withSource(String source)
    {
        this.source = source;
        return this;
    }

    // Order of addresses matters to equality because list comparison is positional.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NameserviceGetIpv4FromHostnameResponse))
        {
            return false;
        }
        NameserviceGetIpv4FromHostnameResponse that = (NameserviceGetIpv4FromHostnameResponse) obj;
        return new EqualsBuilder().append(this.ipaddress, that.ipaddress).append(this.source, that.source).isEquals();

    }

    // Same fields as equals, so equal responses hash alike.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.ipaddress).append(this.source).toHashCode();

    }
}
