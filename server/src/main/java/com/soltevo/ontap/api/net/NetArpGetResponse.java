/*
 * Holds the outputs of net-arp-get: a NetArpInfo attributes object, an optional ipspace string and
 * a MAC address typed as mac-address. Its type parameter pairs it with NetArpGetRequest, and it
 * shares that request's families and error list. The MAC and ipspace sit beside the attributes
 * object, which has its own mac-address and ip-space elements, and nothing here copies values
 * between them. Equality and hashing cover all three fields.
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

@Api("net-arp-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpGetResponse implements APIResponse<NetArpGetRequest>, Serializable
{
    @Output("attributes")
    @Type("net-arp-info")
    public void setAttributes(NetArpInfo attributes)
    {
        this.attributes = attributes;
    }
    public NetArpInfo getAttributes()
    {
        return this.attributes;
    }
    public NetArpGetResponse withAttributes(NetArpInfo attributes)
    {
        setAttributes(attributes);
        return this;
    }
    private NetArpInfo attributes;


    // Only ipspace is marked optional among the outputs; attributes and mac carry no such marker.
    @Output("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace)
    {
        this.ipspace = ipspace;
    }
    public String getIpspace()
    {
        return this.ipspace;
    }
    public NetArpGetResponse withIpspace(String ipspace)
    {
        setIpspace(ipspace);
        return this;
    }
    private String ipspace;


    @Output("mac")
    @Type("mac-address")
    public void setMac(String mac)
    {
        this.mac = mac;
    }
    public String getMac()
    {
        return this.mac;
    }
    public NetArpGetResponse withMac(String mac)
    {
        setMac(mac);
        return this;
    }
    private String mac;


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NetArpGetResponse))
        {
            return false;
        }

        NetArpGetResponse that = (NetArpGetResponse)obj;
        // Comparing attributes delegates to NetArpInfo.equals, so a response equals another only
        // when all four fields inside attributes also match.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .append(this.ipspace, that.ipspace)
            .append(this.mac, that.mac)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        // Fields are appended in the same order as in equals. Reordering them would change the
        // hash values but not the agreement with equals.
        return new HashCodeBuilder()
            .append(this.attributes)
            .append(this.ipspace)
            .append(this.mac)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
