/*
 * Holds the inputs for the net-subnet-create call: a subnet name, its address with mask, and the
 * broadcast domain it belongs to, plus an optional gateway, ipspace, address ranges and two flags.
 * Each field has an annotated setter naming its wire element and type, a getter, and a with-
 * variant returning this for chaining. broadcastDomain, subnet and subnetName have no @Optional
 * mark, and the rest do. equals and hashCode cover all eight fields in the same order.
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

/**
 * 
 * Create a subnet.
 * 
 * @status PUBLIC
 */
@Api("net-subnet-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_NET_UI_VIFMGR_NOT_INITIALIZED",
		"E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
		"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND",
		"E_VIFMGR_CONFLICTS_WITH_EXISTING_SUBNET", "E_VIFMGR_INVALID_GATEWAY",
		"E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_ALREADY_EXISTS",
		"E_VIFMGR_SUBNET_GATEWAY_INVALID",
		"E_VIFMGR_SUBNET_GATEWAY_NOT_IN_SUBNET", "E_VIFMGR_SUBNET_INVALID",
		"E_VIFMGR_SUBNET_NAME_ALREADY_EXISTS",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_INVALID",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE_BY_SP",
		"E_VIFMGR_SUBNET_RANGES_INCLUDE_GATEWAY",
		"E_VIFMGR_SUBNET_RANGES_NOT_IN_SUBNET",
		"E_VIFMGR_SUBNET_SUBNET_NESTED" })
public class NetSubnetCreateRequest implements APIRequest<NetSubnetCreateResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	private String broadcastDomain;
	// The two Boolean fields are boxed, so null means not supplied, as distinct from false. Their
	// is- getters return that null, and unboxing it throws NullPointerException.
	private Boolean forceUpdateLifAssociations;
	private String gateway;
	// Stays null when not set, which the @Optional mark on its setter allows. When set through the
	// setter or withIpRanges(List), it is the caller's own list, not a copy.
	private List<String> ipRanges;
	private String ipspace;
	// Per the setter's description, true asks for the created subnet's details. Those details come
	// back in the result field of NetSubnetCreateResponse, which is itself marked optional there.
	private Boolean returnRecord;
	// Kept as a plain string in the ip-and-mask form. Nothing in this class parses or checks it,
	// or checks that gateway or ipRanges fall inside it.
	private String subnet;
	private String subnetName;

	/**
	 * Broadcast domain containing this subnet's port(s).
	 */
	@Input("broadcast-domain")
	@Type("broadcast-domain-name")
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	public String getBroadcastDomain() {
		return broadcastDomain;
	}

	public NetSubnetCreateRequest withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * Set this to 'true' to force updates of the LIF associations.
	 */
	@Input("force-update-lif-associations")
	@Type("boolean")
	@Optional
	public void setForceUpdateLifAssociations(
			Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
	}

	public Boolean isForceUpdateLifAssociations() {
		return forceUpdateLifAssociations;
	}

	public NetSubnetCreateRequest withForceUpdateLifAssociations(
			Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
		return this;
	}

	/**
	 * A default gateway for subnet to use.
	 */
	@Input("gateway")
	@Type("ip-address")
	@Optional
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getGateway() {
		return gateway;
	}

	public NetSubnetCreateRequest withGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	/**
	 * A collection of ranges of IP addresses to allocate to the subnet.
	 */
	@Input("ip-ranges")
	@Type("ip-range[]")
	@Optional
	public void setIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
	}

	public List<String> getIpRanges() {
		return ipRanges;
	}

	public NetSubnetCreateRequest withIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
		return this;
	}

	public NetSubnetCreateRequest withIpRanges(String... ipRanges) {
		// Copies the arguments into a new ArrayList, so the stored list is resizable and detached
		// from the array. No arguments give an empty list, while passing a null array throws
		// NullPointerException from Arrays.asList.
		this.ipRanges = new ArrayList<>(Arrays.asList(ipRanges));
		return this;
	}

	/**
	 * Name of the Ipspace in which the subnet exists.
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return ipspace;
	}

	public NetSubnetCreateRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * If set to 'true', the newly created subnet details will be returned.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord() {
		return returnRecord;
	}

	public NetSubnetCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * IP Address with network mask.
	 */
	@Input("subnet")
	@Type("ip-and-mask")
	public void setSubnet(String subnet) {
		this.subnet = subnet;
	}

	public String getSubnet() {
		return subnet;
	}

	public NetSubnetCreateRequest withSubnet(String subnet) {
		this.subnet = subnet;
		return this;
	}

	/**
	 * Subnet name.
	 */
	@Input("subnet-name")
	@Type("subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}

	public String getSubnetName() {
		return subnetName;
	}

	public NetSubnetCreateRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetCreateRequest)) {
			return false;
		}
		NetSubnetCreateRequest that = (NetSubnetCreateRequest) obj;
		// Compares field by field in declaration order. For the Boolean fields, null and false
		// count as different, and for ipRanges, element order matters as well as contents.
		return new EqualsBuilder()
				.append(this.broadcastDomain, that.broadcastDomain)
				.append(this.forceUpdateLifAssociations,
						that.forceUpdateLifAssociations)
				.append(this.gateway, that.gateway)
				.append(this.ipRanges, that.ipRanges)
				.append(this.ipspace, that.ipspace)
				.append(this.returnRecord, that.returnRecord)
				.append(this.subnet, that.subnet)
				.append(this.subnetName, that.subnetName).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same eight fields as equals, so requests that compare equal also hash alike.
		return new HashCodeBuilder().append(this.broadcastDomain)
				.append(this.forceUpdateLifAssociations).append(this.gateway)
				.append(this.ipRanges).append(this.ipspace)
				.append(this.returnRecord).append(this.subnet)
				.append(this.subnetName).toHashCode();
	}
}
