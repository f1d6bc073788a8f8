package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shared element type for the placement-cache calls. It serves both as returned records and as
 * query and desired-attributes templates in get-iter, so every field is optional and null means
 * unset.
 */
@Typedef("net-placement-cache")
public class NetPlacementCache implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;
    /**
     * Boxed so null can mean absent, which differs from false.
     */
    private Boolean found;
    /**
     * Held as Long because the declared range 0..2^32-1 exceeds Integer; no check limits it to a
     * real prefix length.
     */
    private Long netmaskLength;
    private String node;
    private String port;
    /**
     * The value may be a real vserver name or the node-scoped marker described below; the string
     * is stored as given.
     */
    private String vserver;

    /**
     * Sets the value of address
     *
     * @param address  IP address
     * 
     */
    @Element("address")
    @Type("ip-address")
    @Optional
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Gets the value of address
     *
     * @return IP address
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Sets the value of address
     *
     * @param address  IP address
     * 
     */
    public NetPlacementCache withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Sets the value of found
     *
     * @param found  If true, the properties to which this cache entry pertains to were found
     *               the in netapp-asup database table. If false, the properties for
     *               this entry were not found.
     * 
     */
    @Element("found")
    @Type("boolean")
    @Optional
    public void setFound(Boolean found) {
        this.found = found;
    }

    /**
     * Gets the value of found
     *
     * @return If true, the properties to which this cache entry pertains to were found
     *               the in netapp-asup database table. If false, the properties for
     *               this entry were not found.
     */
    public Boolean isFound() {
        // Named isFound but returns Boolean; it may be null, and auto-unboxing it in a condition
        // throws NullPointerException.
        return this.found;
    }

    /**
     * Sets the value of found
     *
     * @param found  If true, the properties to which this cache entry pertains to were found
     *               the in netapp-asup database table. If false, the properties for
     *               this entry were not found.
     * 
     */
    public NetPlacementCache withFound(Boolean found) {
        this.found = found;
        return this;
    }

    /**
     * Sets the value of netmaskLength
     *
     * @param netmaskLength  Netmask length used with the IP address
     * 
     */
    @Element("netmask-length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNetmaskLength(Long netmaskLength) {
        // Stores the value without enforcing the declared range.
        this.netmaskLength = netmaskLength;
    }

    /**
     * Gets the value of netmaskLength
     *
     * @return Netmask length used with the IP address
     */
    public Long getNetmaskLength() {
        return this.netmaskLength;
    }

    /**
     * Sets the value of netmaskLength
     *
     * @param netmaskLength  Netmask length used with the IP address
     * 
     */
    public NetPlacementCache withNetmaskLength(Long netmaskLength) {
        this.netmaskLength = netmaskLength;
        return this;
    }

    /**
     * Sets the value of node
     *
     * @param node  Node location.
     * 
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Gets the value of node
     *
     * @return Node location.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Sets the value of node
     *
     * @param node  Node location.
     * 
     */
    public NetPlacementCache withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Sets the value of port
     *
     * @param port  Port location.
     * 
     */
    @Element("port")
    @Type("string")
    @Optional
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Gets the value of port
     *
     * @return Port location.
     */
    public String getPort() {
        return this.port;
    }

    /**
     * Sets the value of port
     *
     * @param port  Port location.
     * 
     */
    public NetPlacementCache withPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * Sets the value of vserver
     *
     * @param vserver  Vserver location. This may be an actual vserver or 'node scoped'
     *                 which means the entry is scoped to all vservers on the specified
     *                 node.
     * 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Gets the value of vserver
     *
     * @return Vserver location. This may be an actual vserver or 'node scoped'
     *                 which means the entry is scoped to all vservers on the specified
     *                 node.
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Sets the value of vserver
     *
     * @param vserver  Vserver location. This may be an actual vserver or 'node scoped'
     *                 which means the entry is scoped to all vservers on the specified
     *                 node.
     * 
     */
    public NetPlacementCache withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Null-safe comparison of all six fields; used when records or query templates are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPlacementCache)) {
            return false;
        }

        NetPlacementCache that = (NetPlacementCache) obj;
        // A null and a false found are unequal.
        return new EqualsBuilder().append(address, that.address)
                                  .append(found, that.found)
                                  .append(netmaskLength, that.netmaskLength)
                                  .append(node, that.node)
                                  .append(port, that.port)
                                  .append(vserver, that.vserver)
                                  .isEquals();
    }

    /**
     * Must cover the same six fields as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(address)
                                    .append(found)
                                    .append(netmaskLength)
                                    .append(node)
                                    .append(port)
                                    .append(vserver)
                                    .toHashCode();
    }

}
