/*
 * Carries the inputs of net-arp-get: a remote host IP address and a vserver name, neither marked
 * optional, plus an optional desired-attributes object of type NetArpInfo. Its type parameter
 * pairs it with NetArpGetResponse, and it lists EOBJECTNOTFOUND as a possible error. Unlike
 * NetArpGetIterRequest, it implements the plain APIRequest interface, so none of its members carry
 * @Override even where their names match the iteration request. Equality and hashing use all three
 * fields.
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

@Api("net-arp-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetArpGetRequest implements APIRequest<NetArpGetResponse>, Serializable
{
    // Of the three inputs, only this one is marked optional. A null value is therefore permitted
    // by the annotations, and it still takes part in equals and hashCode.
    @Input("desired-attributes")
    @Type("net-arp-info")
    @Optional
    public void setDesiredAttributes(NetArpInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }
    public NetArpInfo getDesiredAttributes()
    {
        return this.desiredAttributes;
    }
    public NetArpGetRequest withDesiredAttributes(NetArpInfo desiredAttributes)
    {
        setDesiredAttributes(desiredAttributes);
        return this;
    }
    private NetArpInfo desiredAttributes;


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
    public NetArpGetRequest withRemotehost(String remotehost)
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
    public NetArpGetRequest withVserver(String vserver)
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
        if (!(obj instanceof NetArpGetRequest))
        {
            return false;
        }

        NetArpGetRequest that = (NetArpGetRequest)obj;
        // desiredAttributes is compared with NetArpInfo.equals, which checks its four fields, so
        // two requests built with separate but identical templates are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.remotehost, that.remotehost)
            .append(this.vserver, that.vserver)
            .isEquals();
    }


    @Override
    public int hashCode()
    {
        // For example, with every field null the result is 17·37·37·37 = 861101, the same as for
        // an empty NetArpGetResponse, because both use the default builder over three fields.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.remotehost)
            .append(this.vserver)
            .toHashCode();
    }

    private static final long serialVersionUID = 1L;
}
