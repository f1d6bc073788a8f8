/*
 * Carries the inputs of the net-subnet-remove-ranges call, paired with
 * NetSubnetRemoveRangesResponse through its generic type. Each field has an annotated setter
 * naming its wire element, a getter and a with-method that returns this for chaining. Here both
 * ip-ranges and subnet-name lack @Optional, while ipspace and the LIF-association flag may be left
 * null. equals and hashCode cover the same four fields in the same order.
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

@Api("net-subnet-remove-ranges")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", 
		"E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND", 
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE", "E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE_BY_SP", 
		"E_VIFMGR_SUBNET_RANGES_NOT_IN_SUBNET"})
public class NetSubnetRemoveRangesRequest implements APIRequest<NetSubnetRemoveRangesResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed so that leaving the flag unset yields null, which stays distinct from false.
	private Boolean forceUpdateLifAssociations;
	private List<String> ipRanges;
	private String ipspace;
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
	public NetSubnetRemoveRangesRequest withForceUpdateLifAssociations(Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
		return this;
	}

	// No @Optional here, so the ranges list is a required input for this call, unlike ip-ranges in
	// the modify request.
	@Input(value = "ip-ranges")
	@Type(value = "ip-range[]")
	public void setIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
	}
	public List<String> getIpRanges() {
		return this.ipRanges;
	}
	// Keeps the passed list by reference, so edits the caller makes afterwards are seen through
	// getIpRanges.
	public NetSubnetRemoveRangesRequest withIpRanges(List<String> ipRanges) {
		this.ipRanges = ipRanges;
		return this;
	}
	public NetSubnetRemoveRangesRequest withIpRanges(String...ipRangesArray) {
		// Copies the varargs into a fresh resizable ArrayList, so the request does not share the
		// caller's array; calling with no arguments gives an empty list.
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
	public NetSubnetRemoveRangesRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	@Input(value = "subnet-name")
	@Type(value = "subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}
	public String getSubnetName() {
		return this.subnetName;
	}
	public NetSubnetRemoveRangesRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetRemoveRangesRequest)) {
			return false;
		}
		NetSubnetRemoveRangesRequest that = (NetSubnetRemoveRangesRequest) obj;
		// Null fields on both sides count as equal; ipRanges uses List.equals, so the same ranges
		// in a different order make the requests unequal.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.forceUpdateLifAssociations, that.forceUpdateLifAssociations);
		equalsBuilder.append(this.ipRanges, that.ipRanges);
		equalsBuilder.append(this.ipspace, that.ipspace);
		equalsBuilder.append(this.subnetName, that.subnetName);
		return equalsBuilder.isEquals();
	}
	@Override
	public int hashCode() {
		// Each append multiplies the running total, which starts at 17, by 37 and adds the field's
		// hash, or zero for null; with all four fields null the result is 17*37^4 = 31860737.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.forceUpdateLifAssociations);
		hashCodeBuilder.append(this.ipRanges);
		hashCodeBuilder.append(this.ipspace);
		hashCodeBuilder.append(this.subnetName);
		return hashCodeBuilder.toHashCode();
	}
}
