/*
 * Holds the inputs for the net-subnet-destroy call: the subnet name, plus an optional ipspace and
 * an optional flag to force LIF association updates. Each field has an annotated setter, a getter
 * and a with- method returning this for chaining. equals and hashCode use all three fields.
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
 * 
 * Destroy a subnet.
 * 
 * @status PUBLIC
 */
@Api("net-subnet-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_NET_UI_VIFMGR_NOT_INITIALIZED",
		"E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED",
		"E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE",
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE_BY_SP" })
public class NetSubnetDestroyRequest implements APIRequest<NetSubnetDestroyResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;
	// Boxed, so an omitted value stays null rather than false. Code reading
	// isForceUpdateLifAssociations must check for null before unboxing.
	private Boolean forceUpdateLifAssociations;
	// Optional, so it may be null; this class applies no default of its own.
	private String ipspace;
	// The only input without @Optional on its setter, though the class itself never checks that it
	// was set.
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

	public NetSubnetDestroyRequest withForceUpdateLifAssociations(
			Boolean forceUpdateLifAssociations) {
		this.forceUpdateLifAssociations = forceUpdateLifAssociations;
		return this;
	}

	/**
	 * The name of the Ipspace in which the subnet exists.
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

	public NetSubnetDestroyRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * The name of the subnet to delete.
	 */
	@Input("subnet-name")
	@Type("subnet-name")
	public void setSubnetName(String subnetName) {
		this.subnetName = subnetName;
	}

	public String getSubnetName() {
		return subnetName;
	}

	public NetSubnetDestroyRequest withSubnetName(String subnetName) {
		this.subnetName = subnetName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetDestroyRequest)) {
			return false;
		}
		NetSubnetDestroyRequest that = (NetSubnetDestroyRequest) obj;
		// Compares fields with their own equals in declaration order, with null matching only
		// null. A request with ipspace unset therefore differs from one that names an ipspace.
		return new EqualsBuilder()
				.append(this.forceUpdateLifAssociations,
						that.forceUpdateLifAssociations)
				.append(this.ipspace, that.ipspace)
				.append(this.subnetName, that.subnetName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal requests hash alike.
		return new HashCodeBuilder().append(this.forceUpdateLifAssociations)
				.append(this.ipspace).append(this.subnetName).toHashCode();
	}
}
