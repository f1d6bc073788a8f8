/*
 * Carries the inputs of the net-hosts-get call: the IP address of the hosts entry to look up, and
 * an optional HostsInfo naming the attributes to return. Values go in through annotated setters,
 * which bind each one to its wire element and type, or through with-methods that return this for
 * chaining. equals and hashCode cover both fields in the same order.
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

@Api("net-hosts-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetHostsGetRequest implements APIRequest<NetHostsGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Hosts file attributes to return. Optional.
     **/
    private HostsInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("hosts-info")
    @Optional
    public void setDesiredAttributes(HostsInfo desiredAttributes) {
        // Keeps the HostsInfo reference itself, so later changes to that object also change this
        // request.
        this.desiredAttributes = desiredAttributes;
    }

    public HostsInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Hosts file attributes to return. Optional.
     **/
    public NetHostsGetRequest withDesiredAttributes(HostsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The IP address of the host entry to obtain information for. Required.
     **/
    private String hostIpAddress;

    // Unlike desiredAttributes, this input is not marked @Optional, but the setter still stores
    // null without complaint.
    @Input("host-ip-address")
    @Type("ip-address")
    public void setHostIpAddress(String hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
    }

    public String getHostIpAddress() {
        return hostIpAddress;
    }

    /**
     * The IP address of the host entry to obtain information for. Required.
     **/
    public NetHostsGetRequest withHostIpAddress(String hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof NetHostsGetRequest)) return false;
        NetHostsGetRequest rhs = (NetHostsGetRequest) o;
        // desiredAttributes is compared with HostsInfo's own equals. If that class does not
        // override equals, two requests match only when they share the same HostsInfo object; two
        // nulls count as equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.hostIpAddress, rhs.hostIpAddress)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(hostIpAddress)
            .toHashCode();
    }

}
