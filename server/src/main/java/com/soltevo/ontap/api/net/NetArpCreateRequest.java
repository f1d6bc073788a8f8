/*
 * Carries the inputs of the net-arp-create call, which the annotations place in both the cluster
 * and vserver families: a MAC address, a remote host IP address and a vserver name, all kept as
 * strings. None of the three inputs is marked optional, unlike the optional inputs of the get
 * requests in this package. The generic parameter pairs it with NetArpCreateResponse. Setters,
 * getters and chaining with methods follow the same pattern as the other messages here, and
 * equality covers all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-arp-create")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetArpCreateRequest implements APIRequest<NetArpCreateResponse>, Serializable
{
    // The @Type values mac-address and ip-address describe the wire types, but the Java field
    // stays a plain String, and this class does no format check of its own.
    @Input("mac")
    @Type("mac-address")
    public void setMac(String mac)
    {
        this.mac = mac;
    }
    public String getMac()
    {
        return this.mac;
    }
    public NetArpCreateRequest withMac(String mac)
    {
        setMac(mac);
        return this;
    }
    private String mac;


    @Input("remotehost")
    @Type("ip-address")
    public void setRemotehost(String remotehost)
    {
        this.remotehost = remotehost;
    }
    public String getRemotehost()
    {
        return this.remotehost;
    }
    public NetArpCreateRequest withRemotehost(String remotehost)
    {
        setRemotehost(remotehost);
        return this;
    }
    private String remotehost;


    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }
    public String getVserver()
    {
        return this.vserver;
    }
    public NetArpCreateRequest withVserver(String vserver)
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
        if (!(obj instanceof NetArpCreateRequest))
        {
            return false;
        }

        NetArpCreateRequest that = (NetArpCreateRequest)obj;
        return new EqualsBuilder()
            .append(this.mac, that.mac)
            .append(this.remotehost, that.remotehost)
            .append(this.vserver, that.vserver)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal requests always share a hash
        // code.
        return new HashCodeBuilder()
            .append(this.mac)
            .append(this.remotehost)
            .append(this.vserver)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
