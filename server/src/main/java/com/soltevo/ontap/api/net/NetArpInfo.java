/*
 * Groups four optional strings: an ipspace name, a MAC address, a remote host IP address and a
 * vserver name. The same type serves as a record in get-iter results, as the attributes of a get
 * response, and as the query and desired-attributes inputs of the get and get-iter requests, so
 * any field added here appears in all of those places. Unlike the message classes, it is marked as
 * a typedef, and its accessors use element annotations. Equality and hashing compare all four
 * fields by value.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-arp-info")
public class NetArpInfo implements Serializable
{
    /**
     * The element name here is the hyphenated ip-space, while the response outputs use ipspace,
     * and each Java name follows its own element.
     */
    @Element("ip-space")
    @Type("string")
    @Optional
    public void setIpSpace(String ipSpace)
    {
        this.ipSpace = ipSpace;
    }
    public String getIpSpace()
    {
        return this.ipSpace;
    }
    public NetArpInfo withIpSpace(String ipSpace)
    {
        setIpSpace(ipSpace);
        return this;
    }
    private String ipSpace;


    @Element("mac-address")
    @Type("mac-address")
    @Optional
    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }
    public String getMacAddress()
    {
        return this.macAddress;
    }
    public NetArpInfo withMacAddress(String macAddress)
    {
        setMacAddress(macAddress);
        return this;
    }
    private String macAddress;


    @Element("remote-host")
    @Type("ip-address")
    @Optional
    public void setRemoteHost(String remoteHost)
    {
        this.remoteHost = remoteHost;
    }
    public String getRemoteHost()
    {
        return this.remoteHost;
    }
    public NetArpInfo withRemoteHost(String remoteHost)
    {
        setRemoteHost(remoteHost);
        return this;
    }
    private String remoteHost;


    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }
    public String getVserver()
    {
        return this.vserver;
    }
    public NetArpInfo withVserver(String vserver)
    {
        setVserver(vserver);
        return this;
    }
    private String vserver;


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NetArpInfo))
        {
            return false;
        }

        NetArpInfo that = (NetArpInfo)obj;
        // NetArpGetRequest, NetArpGetResponse and NetArpGetIterResponse depend on this method when
        // they compare their NetArpInfo fields, so it must stay value-based. Two empty instances
        // are equal.
        return new EqualsBuilder()
            .append(this.ipSpace, that.ipSpace)
            .append(this.macAddress, that.macAddress)
            .append(this.remoteHost, that.remoteHost)
            .append(this.vserver, that.vserver)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        // With all four fields null, the hash is 17·37·37·37·37 = 31860737.
        return new HashCodeBuilder()
            .append(this.ipSpace)
            .append(this.macAddress)
            .append(this.remoteHost)
            .append(this.vserver)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
