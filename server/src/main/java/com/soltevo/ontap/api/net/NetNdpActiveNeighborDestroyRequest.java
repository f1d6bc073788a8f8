/*
 * Identifies one active neighbor-cache entry to delete through five string inputs: neighbor
 * address, node, port, subnet group and vserver. Each input has an annotated setter naming its
 * element and type, plus a with-method that returns this for chaining. None of the inputs is
 * marked @Optional. The generic parameter ties the class to NetNdpActiveNeighborDestroyResponse,
 * and equals and hashCode cover all five inputs in the same order.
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

/**
 * Delete an active entry
 * 
 * @see com.soltevo.ontap.api.net.NetNdpActiveNeighborDestroyResponse Output Parameters of NetNdpActiveNeighborDestroyResponse
 */
@Api("net-ndp-active-neighbor-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpActiveNeighborDestroyRequest implements APIRequest<NetNdpActiveNeighborDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Annotated with the ip-address type, but stored exactly as given; nothing here checks its
    // format.
    private String neighbor;

    private String node;

    private String port;

    // Expected as address/netmask text per the setter's documentation and kept as an unparsed
    // string.
    private String subnetGroup;

    // Annotated with the vif-owner-name type; stored as given like the other inputs.
    private String vserver;

    /**
     * 
     * The neighbor IP address.
     * 
     */
    @Input("neighbor")
    @Type("ip-address")
    public void setNeighbor(String neighbor) {
        this.neighbor = neighbor;
    }

    public String getNeighbor() {
        return neighbor;
    }

    // Returns this so the five inputs can be set in one chained expression before the request is
    // sent.
    public NetNdpActiveNeighborDestroyRequest withNeighbor(String neighbor) {
        this.neighbor = neighbor;
        return this;
    }

    /**
     * 
     * The node name.
     * 
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public NetNdpActiveNeighborDestroyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * 
     * The port name.
     * 
     */
    @Input("port")
    @Type("lif-bindable")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    public NetNdpActiveNeighborDestroyRequest withPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * 
     * The subnet group, in the form of &lt;ip-address>/&lt;netmask>.
     * 
     */
    @Input("subnet-group")
    @Type("ip-and-mask")
    public void setSubnetGroup(String subnetGroup) {
        this.subnetGroup = subnetGroup;
    }

    public String getSubnetGroup() {
        return subnetGroup;
    }

    public NetNdpActiveNeighborDestroyRequest withSubnetGroup(String subnetGroup) {
        this.subnetGroup = subnetGroup;
        return this;
    }

    /**
     * 
     * The vserver.
     * 
     */
    @Input("vserver")
    @Type("vif-owner-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public NetNdpActiveNeighborDestroyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetNdpActiveNeighborDestroyRequest)) { 
            return false; 
        }
        NetNdpActiveNeighborDestroyRequest that = (NetNdpActiveNeighborDestroyRequest) obj;
        // All five inputs must match, nulls included, so two requests that differ only in subnet
        // group are unequal.
        return new EqualsBuilder()
            .append(this.neighbor, that.neighbor)
            .append(this.node, that.node)
            .append(this.port, that.port)
            .append(this.subnetGroup, that.subnetGroup)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
	public int hashCode() {
        // Appends the same five fields in the same order as equals, so equal requests give equal
        // hash codes.
        return new HashCodeBuilder()
            .append(this.neighbor)
            .append(this.node)
            .append(this.port)
            .append(this.subnetGroup)
            .append(this.vserver)
            .toHashCode();
    }
}
