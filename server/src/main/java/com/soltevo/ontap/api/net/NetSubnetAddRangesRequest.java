/*
 * Holds the inputs for the net-subnet-add-ranges call: an existing subnet's name, optionally its
 * ipspace, and a list of address ranges to add to it. Each field has an annotated setter giving
 * its wire name and type, a getter, and a with- variant that returns this for chaining. Unlike the
 * other two inputs, ipRanges and subnetName carry no @Optional annotation. equals and hashCode use
 * all four fields.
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
 * Add new subnet address ranges to an existing subnet.
 * 
 * @status PUBLIC
 */
@Api("net-subnet-add-ranges")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_NET_UI_VIFMGR_NOT_INITIALIZED",
		"E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
		"E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE_BY_SP",
		"E_VIFMGR_SUBNET_RANGES_NOT_IN_SUBNET" })
public class NetSubnetAddRangesRequest implements
		APIRequest<NetSubnetAddRangesResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boxed Boolean, so an unset value stays null as distinct from an explicit false. Unboxing the
	// result of isForceUpdateLifAssociations into a boolean throws NullPointerException when the
	// value was never set.
	private Boolean forceUpdateLifAssociations;
	private List<String> ipRanges;
	private String ipspace;
	private String subnetName;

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

	public NetSubnetAddRangesRequest withForceUpdateLifAssociations(
			Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
		return this;
	}

	/**
	 * New address ranges to add to the existing set of subnet address ranges.
	 */
	@Input("ip-ranges")
	@Type("ip-range[]")
	public void setIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
	}

	public List<String> getIpRanges() {
		return ipRanges;
	}

	// Stores the given list itself, without a copy. The varargs overload below builds a fresh
	// ArrayList instead, and calling it with no arguments yields an empty list.
	public NetSubnetAddRangesRequest withIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
		return this;
	}

	public NetSubnetAddRangesRequest withIpRanges(String... ipRanges) {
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

	public NetSubnetAddRangesRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * Name of the subnet to which one or more address ranges will be added.
	 */
	@Input("subnet-name")
	@Type("subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}

	public String getSubnetName() {
		return subnetName;
	}

	public NetSubnetAddRangesRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetAddRangesRequest)) {
			return false;
		}
		NetSubnetAddRangesRequest that = (NetSubnetAddRangesRequest) obj;
		// Compares the four fields with their own equals, with null matching only null. ipRanges
		// must hold the same ranges in the same order, so the same ranges in a different order
		// make two requests unequal.
		return new EqualsBuilder()
				.append(this.forceUpdateLifAssociations,
						that.forceUpdateLifAssociations)
				.append(this.ipRanges, that.ipRanges)
				.append(this.ipspace, that.ipspace)
				.append(this.subnetName, that.subnetName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal requests get equal hash
		// codes.
		return new HashCodeBuilder().append(this.forceUpdateLifAssociations)
				.append(this.ipRanges).append(this.ipspace)
				.append(this.subnetName).toHashCode();
	}
}
