/*
 * Holds one IPspace record as a mutable bean with six optional fields. Each field has a plain
 * getter, a setter carrying its element name, wire type and (for id) range annotations, and a
 * with-method that returns this so calls can be chained. The three list fields (broadcast domains,
 * ports, vservers) can be filled from a caller's List, which is stored by reference, or from
 * varargs, which are copied into a fresh ArrayList. equals and hashCode both walk all six fields
 * in the same order, so an instance keeps a stable hash only while none of them changes.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Typedef for net-ipspaces-info
 *
 */
@Typedef(value = "net-ipspaces-info")
public class NetIpspacesInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; null and an empty list are different states here, and equals treats them as
     * unequal.
     */
    private List<String> broadcastDomains;

    /**
     * A Long rather than an Integer because the annotated range reaches 2^32-1, beyond
     * Integer.MAX_VALUE (2^31-1).
     */
    private Long id;

    private String ipspace;

    private List<String> ports;

    private String uuid;

    private List<String> vservers;

    /**
     *
     * The broadcast domains of the IPspace.
     *
     */
    @Element(value = "broadcast-domains")
    @Type(value = "broadcast-domain-name[]")
    @Optional
    public void setBroadcastDomains(List<String> broadcastDomains) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // in this object and in its hashCode.
        this.broadcastDomains = broadcastDomains;
    }

    public List<String> getBroadcastDomains() {
        return broadcastDomains;
    }

    public NetIpspacesInfo withBroadcastDomains(List<String> broadcastDomains) {
        this.broadcastDomains = broadcastDomains;
        return this;
    }

    public NetIpspacesInfo withBroadcastDomains(String... broadcastDomains) {
        // Arrays.asList only wraps the array; copying it into a new ArrayList detaches the field
        // from the caller's array and makes it resizable. Example: with arr = {"a","b"},
        // withBroadcastDomains(arr) followed by arr[0] = "c" still leaves [a, b]. A call with no
        // arguments gives an empty list, and a null array throws NullPointerException.
        this.broadcastDomains = new ArrayList<String>(Arrays.asList(broadcastDomains));
        return this;
    }

    /**
     *
     * The IPspace ID.
     *
     */
    @Element(value = "id")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public NetIpspacesInfo withId(Long id) {
        this.id = id;
        return this;
    }

    /**
     *
     * Name of the IPspace.
     *
     */
    @Element(value = "ipspace")
    @Type(value = "string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public NetIpspacesInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     *
     * The ports of the IPspace.
     *
     */
    @Element(value = "ports")
    @Type(value = "net-qualified-port-name[]")
    @Optional
    public void setPorts(List<String> ports) {
        this.ports = ports;
    }

    public List<String> getPorts() {
        return ports;
    }

    public NetIpspacesInfo withPorts(List<String> ports) {
        this.ports = ports;
        return this;
    }

    public NetIpspacesInfo withPorts(String... ports) {
        // Same copy as the broadcast-domain varargs form, so the stored list does not track the
        // caller's array.
        this.ports = new ArrayList<String>(Arrays.asList(ports));
        return this;
    }

    /**
     *
     * The UUID of the IPspace.
     *
     */
    @Element(value = "uuid")
    @Type(value = "uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public NetIpspacesInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     *
     * The vservers of the IPspace.
     *
     */
    @Element(value = "vservers")
    @Type(value = "vserver-name[]")
    @Optional
    public void setVservers(List<String> vservers) {
        this.vservers = vservers;
    }

    public List<String> getVservers() {
        return vservers;
    }

    public NetIpspacesInfo withVservers(List<String> vservers) {
        this.vservers = vservers;
        return this;
    }

    public NetIpspacesInfo withVservers(String... vservers) {
        this.vservers = new ArrayList<String>(Arrays.asList(vservers));
        return this;
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        // instanceof also rejects null and lets subclass instances through.
        if (!(obj instanceof NetIpspacesInfo)) { 
            return false; 
        }
        NetIpspacesInfo that = (NetIpspacesInfo) obj;
        // EqualsBuilder compares each pair null-safely; lists compare element by element in order,
        // so [a, b] and [b, a] are unequal.
        return new EqualsBuilder()
            .append(this.broadcastDomains, that.broadcastDomains)
            .append(this.id, that.id)
            .append(this.ipspace, that.ipspace)
            .append(this.ports, that.ports)
            .append(this.uuid, that.uuid)
            .append(this.vservers, that.vservers)
            .isEquals();
    }

    @Override
	public int hashCode() {
        // Appends the same six fields in the same order as equals, so equal objects give equal
        // hash codes.
        return new HashCodeBuilder()
            .append(this.broadcastDomains)
            .append(this.id)
            .append(this.ipspace)
            .append(this.ports)
            .append(this.uuid)
            .append(this.vservers)
            .toHashCode();
    }
}
