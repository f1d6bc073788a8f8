/*
 * Output of the "net-ipspaces-get" call, made of three string lists: broadcast domains, ports and
 * Vservers. Of these, only vservers is marked required, so the other two may stay null. Each list
 * can be set in three ways: a setter carrying the @Output wire annotations, a with-method that
 * stores a given List, or a varargs with-method that copies its arguments into a new ArrayList.
 * equals and hashCode read all three lists.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations repeat the call name and error codes of NetIpspacesGetRequest, which ties the
 * two classes to the same call.
 */
@Api("net-ipspaces-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVSERVERNTFOUND"
})
public class NetIpspacesGetResponse implements APIResponse<NetIpspacesGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // The three lists start as null, which is different from an empty list, and equals keeps the
    // two cases apart.
    private List<String> broadcastDomains;
    private List<String> ports;
    private List<String> vservers;

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: Array of String<br>
     * <b>Info</b>: Broadcast domains present in this IPspace.
     * 
     * @param broadcastDomains Broadcast domains present in this IPspace.
     */
    @Output("broadcast-domains")
    @Type("broadcast-domain-name[]")
    @Optional
    public void setBroadcastDomains(List<String> broadcastDomains) {
        // The caller's list is stored by reference, so later changes the caller makes to it also
        // show through this response.
        this.broadcastDomains = broadcastDomains;
    }

    public List<String> getBroadcastDomains() {
        return broadcastDomains;
    }

    /**
     * @see setBroadcastDomains
     * @return NetIpspacesGetResponse
     */
    public NetIpspacesGetResponse withBroadcastDomains(List<String> broadcastDomains) {
        this.broadcastDomains = broadcastDomains;
        return this;
    }

    /**
     * @see setBroadcastDomains
     * @return NetIpspacesGetResponse
     */
    public NetIpspacesGetResponse withBroadcastDomains(String... broadcastDomains) {
        // The arguments are copied into a new ArrayList, so the stored list can grow and does not
        // share the varargs array, whereas Arrays.asList alone would be fixed-size. For example,
        // calling it with no arguments stores an empty list, while passing a null String[] makes
        // Arrays.asList throw a NullPointerException.
        this.broadcastDomains = new ArrayList<String>(Arrays.asList(broadcastDomains));
        return this;
    }

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: Array of String<br>
     * <b>Info</b>: Ports in this IPspace.
     * 
     * @param ports Ports in this IPspace.
     */
    @Output("ports")
    @Type("net-qualified-port-name[]")
    @Optional
    public void setPorts(List<String> ports) {
        // Stored without a copy, like the other list setters, so the caller and this response
        // share one list.
        this.ports = ports;
    }

    public List<String> getPorts() {
        return ports;
    }

    /**
     * @see setPorts
     * @return NetIpspacesGetResponse
     */
    public NetIpspacesGetResponse withPorts(List<String> ports) {
        this.ports = ports;
        return this;
    }

    /**
     * @see setPorts
     * @return NetIpspacesGetResponse
     */
    public NetIpspacesGetResponse withPorts(String... ports) {
        // For example, withPorts("n1:e0a", "n1:e0b") stores a new two-element ArrayList that the
        // caller can extend.
        this.ports = new ArrayList<String>(Arrays.asList(ports));
        return this;
    }

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Type</b>: Array of String<br>
     * <b>Info</b>: Vserver(s) in this IPspace.
     * 
     * @param vservers Vserver(s) in this IPspace.
     */
    @Output("vservers")
    @Type("vserver-name[]")
    public void setVservers(List<String> vservers) {
        // Unlike the other two lists, this setter has no @Optional mark, which matches its
        // "Required: yes" doc.
        this.vservers = vservers;
    }

    public List<String> getVservers() {
        return vservers;
    }

    /**
     * @see setVservers
     * @return NetIpspacesGetResponse
     */
    public NetIpspacesGetResponse withVservers(List<String> vservers) {
        this.vservers = vservers;
        return this;
    }

    /**
     * @see setVservers
     * @return NetIpspacesGetResponse
     */
    public NetIpspacesGetResponse withVservers(String... vservers) {
        // The varargs copy works as in withBroadcastDomains, giving a resizable list that is
        // detached from the argument array.
        this.vservers = new ArrayList<String>(Arrays.asList(vservers));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesGetResponse))
            return false;
        NetIpspacesGetResponse rhs = (NetIpspacesGetResponse) obj;
        // Lists are compared with List.equals, so order matters: a response with ports ["a","b"]
        // is not equal to one with ["b","a"].
        return new EqualsBuilder()
            .append(this.broadcastDomains, rhs.broadcastDomains)
            .append(this.ports, rhs.ports)
            .append(this.vservers, rhs.vservers)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The lists are appended in the same order as in equals, so equal responses, with the same
        // order of elements, hash the same.
        return new HashCodeBuilder()
            .append(broadcastDomains)
            .append(ports)
            .append(vservers)
            .toHashCode();
    }
}
