/*
 * Carries the inputs of the neighbor-cache get call: five strings that identify the entry and an
 * optional template of the attributes to return. Unlike NetNdpActiveNeighborGetIterRequest, it has
 * no query, tag or record limit; the five strings are its only selectors. Each input has an
 * annotated setter naming its element and type, plus a with-method that returns this for chaining.
 * The generic parameter names NetNdpActiveNeighborGetResponse as the result type.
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

/**
 * Get the active neighbor cache and the associated
 * attributes
 * 
 * @see com.soltevo.ontap.api.net.NetNdpActiveNeighborGetResponse Output Parameters of NetNdpActiveNeighborGetResponse
 */
@Api("net-ndp-active-neighbor-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpActiveNeighborGetRequest implements APIRequest<NetNdpActiveNeighborGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The only input marked @Optional. It is a NetNdpNeighborCacheInfo used to say which
    // attributes to return, not data to match.
    private NetNdpNeighborCacheInfo desiredAttributes;

    // Annotated with the ip-address type, but stored as given without any format check.
    private String neighbor;

    private String node;

    private String port;

    // Address/netmask text per the setter's documentation, kept as an unparsed string.
    private String subnetGroup;

    private String vserver;

    /**
     * 
     * The desired attributes to be returned for each neighbor cache active entry that matches the
     * query.
     * 
     */
    @Input("desired-attributes")
    @Type("net-ndp-neighbor-cache-info")
    @Optional
    public void setDesiredAttributes(NetNdpNeighborCacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetNdpNeighborCacheInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * 
     * The desired attributes to be returned for each neighbor cache active entry that matches the
     * query.
     * 
     */
    public NetNdpActiveNeighborGetRequest withDesiredAttributes(NetNdpNeighborCacheInfo desiredAttributes) {
        // Returns this so the template can be set in the same chained expression as the selectors,
        // e.g. new
        // NetNdpActiveNeighborGetRequest().withNode("n1").withPort("p1").withDesiredAttributes(template).
        this.desiredAttributes = desiredAttributes;
        return this;
    }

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

    /**
     * 
     * The neighbor IP address.
     * 
     */
    public NetNdpActiveNeighborGetRequest withNeighbor(String neighbor) {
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

    /**
     * 
     * The node name.
     * 
     */
    public NetNdpActiveNeighborGetRequest withNode(String node) {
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

    /**
     * 
     * The port name.
     * 
     */
    public NetNdpActiveNeighborGetRequest withPort(String port) {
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

    /**
     * 
     * The subnet group, in the form of &lt;ip-address>/&lt;netmask>.
     * 
     */
    public NetNdpActiveNeighborGetRequest withSubnetGroup(String subnetGroup) {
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

    /**
     * 
     * The vserver.
     * 
     */
    public NetNdpActiveNeighborGetRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetNdpActiveNeighborGetRequest)) { 
            return false; 
        }
        NetNdpActiveNeighborGetRequest that = (NetNdpActiveNeighborGetRequest) obj;
        // Equality covers all six inputs, including the desired-attributes template, so two
        // requests for the same entry that ask for different attributes are unequal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.neighbor, that.neighbor)
            .append(this.node, that.node)
            .append(this.port, that.port)
            .append(this.subnetGroup, that.subnetGroup)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
	public int hashCode() {
        // Appends the same six fields in the same order as equals, so equal requests give equal
        // hash codes.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.neighbor)
            .append(this.node)
            .append(this.port)
            .append(this.subnetGroup)
            .append(this.vserver)
            .toHashCode();
    }
}
