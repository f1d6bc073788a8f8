package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Routing Information 
 */
@Typedef("net-active-routes-info")
public class NetActiveRoutesInfo implements Serializable {

	/**
	 * Bumping this changes the serialized form, so instances written with the old value can no
	 * longer be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a nullable wrapper or String; null means the element was absent, as all
	 * elements are marked optional.
	 */
	private String addressType;
	private String destination;
	private String flags;
	private String gateway;
	private String zapiInterface;
	/**
	 * The four counters are Long because their declared range tops out at 2^32-1, which does not
	 * fit in a signed int.
	 */
	private Long lookupCount;
	private Long metric;
	private String nodeName;
	private Long pathMtu;
	private Long referenceCount;
	private String routeInterfaceAddress;
	private String subnetGroup;
	private String vserver;

    /**
     * Address type of the route entry.
     *            It can have either IPv6 or IPv4 address type values.
     * 
     * @return This routing entry's address type. 
     * 
     */
    @Element("address-type")
    @Type("ipaddresstype")
    @Optional
    @Internable
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String getAddressType() {
		return this.addressType;
	}

	/**
	 * Fluent setter: same assignment as setAddressType but returns this, so calls can be chained
	 * while building a record.
	 */
	public NetActiveRoutesInfo withAddressType(String addressType) {
		this.addressType = addressType;
		return this;
	}

    /**
     * Destination address pattern in standard IPv6 or IPv4 notation.
     * 
     * @return The destination address pattern in standard IPv6/IPv4 notation. 
     * 
     */
    @Element("destination")
    @Type("string")
    @Optional
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestination() {
		return this.destination;
	}

	public NetActiveRoutesInfo withDestination(String destination) {
		this.destination = destination;
		return this;
	}

    /**
     * Flags specified in the route entry.
     * 
     * @return The flags specified in the route entry. 
     * 
     */
    @Element("flags")
    @Type("string")
    @Optional
    @Internable
	public void setFlags(String flags) {
		this.flags = flags;
	}

	public String getFlags() {
		return this.flags;
	}

	public NetActiveRoutesInfo withFlags(String flags) {
		this.flags = flags;
		return this;
	}

    /**
     * Gateway address for the route entry. The gateway
     *     address can be specified in standard IPv4 or
     *     IPv6 notation.
     * 
     * @return The gateway address for this route entry. 
     * 
     */
    @Element("gateway")
    @Type("string")
    @Optional
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getGateway() {
		return this.gateway;
	}

	public NetActiveRoutesInfo withGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

    /**
     * Interface associated with the route entry.
     * 
     * @return The interface associated with this route entry. 
     * 
     */
    @Element("interface")
    @Type("string")
    @Optional
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	public NetActiveRoutesInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

    /**
     * Lookup count for the route entry.
     * 
     * @return The lookup count for the route entry. 
     * 
     */
    @Element("lookup-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setLookupCount(Long lookupCount) {
		// No check is made here; a value outside 0 to 2^32-1 is stored as given and only the range
		// annotation records the limit.
		this.lookupCount = lookupCount;
	}

	public Long getLookupCount() {
		return this.lookupCount;
	}

	public NetActiveRoutesInfo withLookupCount(Long lookupCount) {
		this.lookupCount = lookupCount;
		return this;
	}

    /**
     * Number of hops associated with the route entry.
     * 
     * @return The number of hops associated with this route entry. 
     * 
     */
    @Element("metric")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setMetric(Long metric) {
		this.metric = metric;
	}

	public Long getMetric() {
		return this.metric;
	}

	public NetActiveRoutesInfo withMetric(Long metric) {
		this.metric = metric;
		return this;
	}

    /**
     * Name of the node on which this route entry is created.
     * 
     * @return The name of the node on which this route entry is created. 
     * 
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public NetActiveRoutesInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

    /**
     * Path MTU for the route entry.
     * 
     * @return The path MTU for this route entry. 
     * 
     */
    @Element("path-mtu")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setPathMtu(Long pathMtu) {
		this.pathMtu = pathMtu;
	}

	public Long getPathMtu() {
		return this.pathMtu;
	}

	public NetActiveRoutesInfo withPathMtu(Long pathMtu) {
		this.pathMtu = pathMtu;
		return this;
	}

    /**
     * Reference count for the route entry.
     * 
     * @return The reference count for the route entry. 
     * 
     */
    @Element("reference-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
	public void setReferenceCount(Long referenceCount) {
		this.referenceCount = referenceCount;
	}

	public Long getReferenceCount() {
		return this.referenceCount;
	}

	public NetActiveRoutesInfo withReferenceCount(Long referenceCount) {
		this.referenceCount = referenceCount;
		return this;
	}

    /**
     * Interface address associated with the route entry.
     * 
     * @return The interface address associated with this route entry. 
     * 
     */
    @Element("route-interface-address")
    @Type("string")
    @Optional
	public void setRouteInterfaceAddress(String routeInterfaceAddress) {
		this.routeInterfaceAddress = routeInterfaceAddress;
	}

	public String getRouteInterfaceAddress() {
		return this.routeInterfaceAddress;
	}

	public NetActiveRoutesInfo withRouteInterfaceAddress(String routeInterfaceAddress) {
		this.routeInterfaceAddress = routeInterfaceAddress;
		return this;
	}

    /**
     * Subnet group associated with the route entry.
     * 
     * @return The subnet group associated with this route entry. 
     * 
     */
    @Element("subnet-group")
    @Type("ip-and-mask")
    @Optional
	public void setSubnetGroup(String subnetGroup) {
		this.subnetGroup = subnetGroup;
	}

	public String getSubnetGroup() {
		return this.subnetGroup;
	}

	public NetActiveRoutesInfo withSubnetGroup(String subnetGroup) {
		this.subnetGroup = subnetGroup;
		return this;
	}

    /**
     * Name of the Vserver on which this route entry is created.
     * 
     * @return The name of the Vserver on which this route entry is created. 
     * 
     */
    @Element("vserver")
    @Type("vif-owner-name")
    @Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public NetActiveRoutesInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
  /**
   * Two records are equal only when all thirteen fields match, with null matching only null; the
   * Long fields compare by value.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof NetActiveRoutesInfo)) { return false; }
    NetActiveRoutesInfo that = (NetActiveRoutesInfo)obj;
	
    // The field order here has to stay in step with hashCode so that equal objects always produce
    // equal hashes.
    return new EqualsBuilder()
        .append(this.addressType, that.addressType)
        .append(this.destination, that.destination)
        .append(this.flags, that.flags)
        .append(this.gateway, that.gateway)
        .append(this.zapiInterface, that.zapiInterface)
        .append(this.lookupCount, that.lookupCount)
        .append(this.metric, that.metric)
        .append(this.nodeName, that.nodeName)
        .append(this.pathMtu, that.pathMtu)
        .append(this.referenceCount, that.referenceCount)
        .append(this.routeInterfaceAddress, that.routeInterfaceAddress)
        .append(this.subnetGroup, that.subnetGroup)
        .append(this.vserver, that.vserver)
        .isEquals();
  }

  /**
   * Uses the same fields as equals; a field added to one of the two methods must be added to the
   * other as well.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.addressType)
        .append(this.destination)
        .append(this.flags)
        .append(this.gateway)
        .append(this.zapiInterface)
        .append(this.lookupCount)
        .append(this.metric)
        .append(this.nodeName)
        .append(this.pathMtu)
        .append(this.referenceCount)
        .append(this.routeInterfaceAddress)
        .append(this.subnetGroup)
        .append(this.vserver)
        .toHashCode();
  }

}
