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
 * ONTAPI net-subnet-info typedef bean
 */
@Typedef("net-subnet-info")
public class NetSubnetInfo implements Serializable {
	
	/**
	 * Kept at 1L so that serialized values stay readable while the ten fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The counts use Long, not Integer, so the whole declared range 0 .. 2^32-1 fits; 4294967295
	 * is larger than Integer.MAX_VALUE.
	 */
	private Long availableCount;
	private String broadcastDomain;
	/**
	 * A request flag, not a stored attribute; null means it is not sent, and the getter is named
	 * isX but returns a Boolean that can be null.
	 */
	private Boolean forceUpdateLifAssociations;
	private String gateway;
	/**
	 * Each element holds one IP range in text form; the ip-range format is not checked here.
	 */
	private List<String> ipRanges;
	private String ipspace;
	private String subnet;
	private String subnetName;
	/**
	 * The counts are stored separately, and no rule such as used + available = total is enforced
	 * here; for example, with total 254 and used 10, the server reports available, which is not
	 * worked out locally.
	 */
	private Long totalCount;
	private Long usedCount;
	
	
	/**
	 * Number of available IP addresses
	 */
	@Element("available-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setAvailableCount(Long availableCount) {
		// No range check is done; a negative value or a value above 2^32-1 is stored as given.
		this.availableCount = availableCount;
	}

	/**
	 * @see #setAvailableCount(Long)
	 */
	public Long getAvailableCount() {
		return this.availableCount;
	}
	
	/**
	 * Number of available IP addresses
	 */
	public NetSubnetInfo withAvailableCount(Long availableCount) {
		this.availableCount = availableCount;
		return this;
	}
	
	
	
	
	

	/**
	 * Optional name of the broadcast domain that encapsulates this
	 * subnetwork. When present, the subnet is allowed one or more ranges of
	 * IP addresses that are added to this broadcast domain. This list of IP
	 * addresses is provisioned lazily on demand, for example, for LIF
	 * creation. This allows movement of IP addresses out of a subnet, and the
	 * provisioning of existing free IP addresses of a subnet to a
	 * broadcast-domain.
	 */
	@Element("broadcast-domain")
	@Type("broadcast-domain-name")
	@Optional
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	/**
	 * @see #setBroadcastDomain(String)
	 */
	public String getBroadcastDomain() {
		return this.broadcastDomain;
	}
	
	/**
	 * Optional name of the broadcast domain that encapsulates this
	 * subnetwork. When present, the subnet is allowed one or more ranges of
	 * IP addresses that are added to this broadcast domain. This list of IP
	 * addresses is provisioned lazily on demand, for example, for LIF
	 * creation. This allows movement of IP addresses out of a subnet, and the
	 * provisioning of existing free IP addresses of a subnet to a
	 * broadcast-domain.
	 */
	public NetSubnetInfo withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}
	
	
	
	
	
	
	/**
	 * Recalculates the lifs and its 'wild-card' values against this subnet.
	 */
	@Element("force-update-lif-associations")
	@Type("boolean")
	@Optional
	public void setForceUpdateLifAssociations(Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
	}

	/**
	 * @see #setForceUpdateLifAssociations(Boolean)
	 */
	public Boolean isForceUpdateLifAssociations() {
		return this.forceUpdateLifAssociations;
	}
	
	/**
	 * Recalculates the lifs and its 'wild-card' values against this subnet.
	 */
	public NetSubnetInfo withForceUpdateLifAssociations(Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
		return this;
	}
	
	
	
	
	
	
	/**
	 * IP address of the gateway
	 */
	@Element("gateway")
	@Type("ip-address")
	@Optional
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	/**
	 * @see #setGateway(String)
	 */
	public String getGateway() {
		return this.gateway;
	}
	
	/**
	 * IP address of the gateway
	 */
	public NetSubnetInfo withGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}
	
	
	
	
	
	
	/**
	 * List of IP address ranges
	 */
	@Element("ip-ranges")
	@Type("ip-range[]")
	@Optional
	public void setIpRanges(List<String> ipRanges) {
		// Keeps the caller's list instance itself, with no copy made.
		this.ipRanges = ipRanges;
	}

	/**
	 * @see #setIpRanges(List)
	 */
	public List<String> getIpRanges() {
		return this.ipRanges;
	}
	
	/**
	 * List of IP address ranges
	 */
	public NetSubnetInfo withIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
		return this;
	}

	/**
	 * List of IP address ranges
	 */
	public NetSubnetInfo withIpRanges(String... ipRanges) {
		// Copies the array into a resizable list; calling with no arguments gives an empty list,
		// which is not the same as null (not set).
		this.ipRanges = new ArrayList<String>(Arrays.asList(ipRanges));
		return this;
	}
	
	
	
	
	
	
	/**
	 * The IPspace that defines this subnet object.
	 */
	@Element("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * @see #setIpspace(String)
	 */
	public String getIpspace() {
		return this.ipspace;
	}
	
	/**
	 * The IPspace that defines this subnet object.
	 */
	public NetSubnetInfo withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}
	
	
	
	
	
	
	/**
	 * The IP subnetwork in X.X.X.X/mask notation.
	 */
	@Element("subnet")
	@Type("ip-and-mask")
	@Optional
	public void setSubnet(String subnet) {
		this.subnet = subnet;
	}

	/**
	 * @see #setSubnet(String)
	 */
	public String getSubnet() {
		return this.subnet;
	}
	
	/**
	 * The IP subnetwork in X.X.X.X/mask notation.
	 */
	public NetSubnetInfo withSubnet(String subnet) {
		this.subnet = subnet;
		return this;
	}
	
	
	
	
	
	
	/**
	 * Name of the subnetwork
	 */
	@Element("subnet-name")
	@Type("subnet-name")
	@Optional
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}

	/**
	 * @see #setSubnetName(String)
	 */
	public String getSubnetName() {
		return this.subnetName;
	}
	
	/**
	 * Name of the subnetwork
	 */
	public NetSubnetInfo withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}
	
	
	
	
	
	
	/**
	 * Total number of IP addresses
	 */
	@Element("total-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * @see #setTotalCount(Long)
	 */
	public Long getTotalCount() {
		return this.totalCount;
	}
	
	/**
	 * Total number of IP addresses
	 */
	public NetSubnetInfo withTotalCount(Long totalCount) {
		this.totalCount = totalCount;
		return this;
	}
	
	
	
	
	
	
	/**
	 * Number of used IP addresses.
	 */
	@Element("used-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setUsedCount(Long usedCount) {
		this.usedCount = usedCount;
	}

	/**
	 * @see #setUsedCount(Long)
	 */
	public Long getUsedCount() {
		return this.usedCount;
	}
	
	/**
	 * Number of used IP addresses.
	 */
	public NetSubnetInfo withUsedCount(Long usedCount) {
		this.usedCount = usedCount;
		return this;
	}
	
	
	

	/**
	 * Compares all ten fields, including the forceUpdateLifAssociations flag and the order of
	 * ipRanges.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if ((obj instanceof NetSubnetInfo) == false) return false;
		NetSubnetInfo rhs = ((NetSubnetInfo) obj);
		return new EqualsBuilder()
			.append(availableCount, rhs.availableCount)
			.append(broadcastDomain, rhs.broadcastDomain)
			.append(forceUpdateLifAssociations, rhs.forceUpdateLifAssociations)
			.append(gateway, rhs.gateway)
			.append(ipRanges, rhs.ipRanges)
			.append(ipspace, rhs.ipspace)
			.append(subnet, rhs.subnet)
			.append(subnetName, rhs.subnetName)
			.append(totalCount, rhs.totalCount)
			.append(usedCount, rhs.usedCount)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal objects hash alike.
		return new HashCodeBuilder()
			.append(availableCount)
			.append(broadcastDomain)
			.append(forceUpdateLifAssociations)
			.append(gateway)
			.append(ipRanges)
			.append(ipspace)
			.append(subnet)
			.append(subnetName)
			.append(totalCount)
			.append(usedCount)
			.toHashCode();
	}
}
