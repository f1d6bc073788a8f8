/*
 * Carries the two inputs of the net-arp-destroy call, a remote host IP address and a vserver name,
 * with no MAC field, unlike the create request. The annotations declare it in the cluster and
 * vserver families and list EOBJECTNOTFOUND as a possible error besides EINTERNALERROR. Setters,
 * getters and with methods share the pattern used across this package, and both fields take part
 * in equals and hashCode.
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

@Api("net-arp-destroy")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpDestroyRequest implements APIRequest<NetArpDestroyResponse>, Serializable
{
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
    public NetArpDestroyRequest withRemotehost(String remotehost)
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
    public NetArpDestroyRequest withVserver(String vserver)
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
        if (!(obj instanceof NetArpDestroyRequest))
        {
            return false;
        }

        NetArpDestroyRequest that = (NetArpDestroyRequest)obj;
        // Two requests are equal only if remotehost and vserver both match, with null equal to
        // null. So a request with only remotehost set differs from one with both fields set.
        return new EqualsBuilder()
            .append(this.remotehost, that.remotehost)
            .append(this.vserver, that.vserver)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        // For example, with both fields null the hash is 17·37·37 = 23273.
        return new HashCodeBuilder()
            .append(this.remotehost)
            .append(this.vserver)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
