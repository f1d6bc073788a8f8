package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-placement-cache-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class NetPlacementCacheDeleteRequest implements APIRequest<NetPlacementCacheDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Required, but not validated here as an IP address.
    private String address;
    // Long to hold up to 2^32-1; no range check is done in the setter.
    private Long netmaskLength;
    private String node;
    private String port;
    // May name a vserver or the node-scoped marker, as in NetPlacementCache.
    private String vserver;

    /**
     * Sets the value of address
     *
     * @param address  IP address
     * 
     */
    @Input("address")
    @Type("ip-address")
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
    public NetPlacementCacheDeleteRequest withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Sets the value of netmaskLength
     *
     * @param netmaskLength  Netmask length used with the IP address
     * 
     */
    @Input("netmask-length")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNetmaskLength(Long netmaskLength) {
        // Stores a negative or oversized value unchanged; bounds are only declared.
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
    public NetPlacementCacheDeleteRequest withNetmaskLength(Long netmaskLength) {
        this.netmaskLength = netmaskLength;
        return this;
    }

    /**
     * Sets the value of node
     *
     * @param node  Node location.
     * 
     */
    @Input("node")
    @Type("string")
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
    public NetPlacementCacheDeleteRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Sets the value of port
     *
     * @param port  Port location.
     * 
     */
    @Input("port")
    @Type("string")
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
    public NetPlacementCacheDeleteRequest withPort(String port) {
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
    @Input("vserver")
    @Type("string")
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
    public NetPlacementCacheDeleteRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Compares all five key fields null-safely.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPlacementCacheDeleteRequest)) {
            return false;
        }

        NetPlacementCacheDeleteRequest that = (NetPlacementCacheDeleteRequest) obj;
        return new EqualsBuilder().append(address, that.address)
                                  .append(netmaskLength, that.netmaskLength)
                                  .append(node, that.node)
                                  .append(port, that.port)
                                  .append(vserver, that.vserver)
                                  .isEquals();
    }

    // Hashes the same fields in the same order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(address)
                                    .append(netmaskLength)
                                    .append(node)
                                    .append(port)
                                    .append(vserver)
                                    .toHashCode();
    }

}
