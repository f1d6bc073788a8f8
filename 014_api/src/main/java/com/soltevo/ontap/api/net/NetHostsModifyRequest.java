/*
 * Carries the inputs of the net-hosts-modify call: a host IP address that picks the hosts entry,
 * plus an optional host name and alias list to apply to it. Each value can be set through its
 * annotated setter, which ties it to a wire element name and type, or through a chainable
 * with-method that returns this, so calls can be strung together in any order. equals and hashCode
 * compare all three fields in the same order, so two requests built with the same values match.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-hosts-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetHostsModifyRequest implements APIRequest<NetHostsModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Aliases in the hosts file. Optional.
     **/
    private List<String> aliases;

    @Input("aliases")
    @Type("string[]")
    @Optional
    public void setAliases(List<String> aliases) {
        // Stores the caller's list itself, not a copy, so any change the caller later makes to
        // that list also shows up in this request.
        this.aliases = aliases;
    }

    public List<String> getAliases() {
        return aliases;
    }

    /**
     * Aliases in the hosts file. Optional.
     **/
    public NetHostsModifyRequest withAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }

    /**
     * Aliases in the hosts file. Optional.
     **/
    public NetHostsModifyRequest withAliases(String... aliases) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is detached
        // from the argument array; calling withAliases() with no arguments stores an empty list
        // rather than null.
        this.aliases = new ArrayList<String>(Arrays.asList(aliases));
        return this;
    }

    /**
     * The IP address of the host entry to modify. Required.
     **/
    private String hostIpAddress;

    // This is the only input here without @Optional, yet nothing in the setter checks it, so a
    // null is stored as given.
    @Input("host-ip-address")
    @Type("ip-address")
    public void setHostIpAddress(String hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
    }

    public String getHostIpAddress() {
        return hostIpAddress;
    }

    /**
     * The IP address of the host entry to modify. Required.
     **/
    public NetHostsModifyRequest withHostIpAddress(String hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
        return this;
    }

    /**
     * Host name in the hosts file. Optional.
     **/
    private String hostname;

    @Input("hostname")
    @Type("string")
    @Optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getHostname() {
        return hostname;
    }

    /**
     * Host name in the hosts file. Optional.
     **/
    public NetHostsModifyRequest withHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof NetHostsModifyRequest)) return false;
        NetHostsModifyRequest rhs = (NetHostsModifyRequest) o;
        // List fields compare with List.equals, so the same aliases in a different order, or an
        // empty list against null, make two requests unequal.
        return new EqualsBuilder()
            .append(this.aliases, rhs.aliases)
            .append(this.hostIpAddress, rhs.hostIpAddress)
            .append(this.hostname, rhs.hostname)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(aliases)
            .append(hostIpAddress)
            .append(hostname)
            .toHashCode();
    }

}
