/*
 * Holds the inputs of the net-subnet-modify call as a serializable bean whose generic type ties it
 * to NetSubnetModifyResponse. Each input has three accessors over one field: an annotated setter
 * that names the wire element and its type, a getter, and a with-method that sets the same field
 * and returns this so calls can be chained. Only subnet-name lacks @Optional, and every field
 * stays null until set. equals and hashCode read all six fields in the same order, so two requests
 * built with the same values compare equal and hash alike.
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

@Api("net-subnet-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
		"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_IPSPACE_NOT_FOUND", 
		"E_VIFMGR_SUBNET_DUPLICATE_SUBNET", "E_VIFMGR_SUBNET_ENTRY_EXISTS", 
		"E_VIFMGR_SUBNET_GATEWAY_INVALID", "E_VIFMGR_SUBNET_GATEWAY_NOT_IN_SUBNET", 
		"E_VIFMGR_SUBNET_INVALID", "E_VIFMGR_SUBNET_LIF_NETMASK_CHANGE_NOT_SUPPORTED", 
		"E_VIFMGR_SUBNET_LIF_NETMASK_MISMATCH", "E_VIFMGR_SUBNET_NOT_FOUND", 
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_INVALID", "E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE", 
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE_BY_SP", "E_VIFMGR_SUBNET_RANGES_INCLUDE_GATEWAY", 
		"E_VIFMGR_SUBNET_RANGES_NOT_IN_SUBNET", "E_VIFMGR_SUBNET_SUBNET_NESTED"})
public class NetSubnetModifyRequest implements APIRequest<NetSubnetModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// A Boolean rather than boolean, so an unset flag reads as null and stays distinct from an
	// explicit false; the getter is named isX but can return null.
	private Boolean forceUpdateLifAssociations;
	private String gateway;
	private List<String> ipRanges;
	private String ipspace;
	private String subnet;
	private String subnetName;


	@Input(value = "force-update-lif-associations")
	@Type(value = "boolean")
	@Optional
	public void setForceUpdateLifAssociations(Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
	}
	public Boolean isForceUpdateLifAssociations() {
		return this.forceUpdateLifAssociations;
	}
	public NetSubnetModifyRequest withForceUpdateLifAssociations(Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
		return this;
	}

	@Input(value = "gateway")
	@Type(value = "ip-address")
	@Optional
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public String getGateway() {
		return this.gateway;
	}
	public NetSubnetModifyRequest withGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	@Input(value = "ip-ranges")
	@Type(value = "ip-range[]")
	@Optional
	public void setIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
	}
	public List<String> getIpRanges() {
		return this.ipRanges;
	}
	// Stores the caller's list itself, so later changes to that list show through this request;
	// the varargs overload below copies instead.
	public NetSubnetModifyRequest withIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
		return this;
	}
	public NetSubnetModifyRequest withIpRanges(String...ipRangesArray) {
		// Arrays.asList gives a fixed-size view of the array, and wrapping it in a new ArrayList
		// yields a resizable list that no longer shares the array; with no arguments the result is
		// an empty list, not null.
		this.ipRanges = new ArrayList<String>(Arrays.asList(ipRangesArray));
		return this;
	}

	@Input(value = "ipspace")
	@Type(value = "string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return this.ipspace;
	}
	public NetSubnetModifyRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	@Input(value = "subnet")
	@Type(value = "ip-and-mask")
	@Optional
	public void setSubnet(String subnet) {
		this.subnet = subnet;
	}
	public String getSubnet() {
		return this.subnet;
	}
	public NetSubnetModifyRequest withSubnet(String subnet) {
		this.subnet = subnet;
		return this;
	}

	// Carries no @Optional, unlike the other inputs, so subnet-name is the one input these
	// annotations mark as required.
	@Input(value = "subnet-name")
	@Type(value = "subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}
	public String getSubnetName() {
		return this.subnetName;
	}
	public NetSubnetModifyRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetModifyRequest)) {
			return false;
		}
		NetSubnetModifyRequest that = (NetSubnetModifyRequest) obj;
		// EqualsBuilder treats two nulls as equal and a null against a non-null as unequal, and
		// once one pair differs the later appends are skipped. ipRanges is compared with
		// List.equals, so order counts: ["a","b"] and ["b","a"] make two requests unequal.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.forceUpdateLifAssociations, that.forceUpdateLifAssociations);
		equalsBuilder.append(this.gateway, that.gateway);
		equalsBuilder.append(this.ipRanges, that.ipRanges);
		equalsBuilder.append(this.ipspace, that.ipspace);
		equalsBuilder.append(this.subnet, that.subnet);
		equalsBuilder.append(this.subnetName, that.subnetName);
		return equalsBuilder.isEquals();
	}
	@Override
	public int hashCode() {
		// The default builder starts at 17 and, for each append, multiplies by 37 and adds the
		// field's hash, or nothing for null. The fields match those in equals, so equal requests
		// give equal hashes. Example: with only gateway set, the result is (17*37*37 +
		// gateway.hashCode())*37^4, wrapping on int overflow.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.forceUpdateLifAssociations);
		hashCodeBuilder.append(this.gateway);
		hashCodeBuilder.append(this.ipRanges);
		hashCodeBuilder.append(this.ipspace);
		hashCodeBuilder.append(this.subnet);
		hashCodeBuilder.append(this.subnetName);
		return hashCodeBuilder.toHashCode();
	}
}
