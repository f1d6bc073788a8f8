/*
 * Carries the reply of net-subnet-create, which holds at most one NetSubnetInfo describing the
 * created subnet. The annotated setter maps it to the result output element and marks it optional,
 * and withResult sets the same field for chaining. equals and hashCode depend only on that record.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Create a subnet.
 * 
 * @status PUBLIC
 * @response result {@link NetSubnetInfo}: Information about a subnet.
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
public class NetSubnetCreateResponse implements APIResponse<NetSubnetCreateRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;
	// Null until set. Because the output is optional, callers of getResult must handle a null
	// value.
	private NetSubnetInfo result;

	/**
	 * Information about a subnet.
	 */
	@Output("result")
	@Type("net-subnet-info")
	@Optional
	public void setResult(NetSubnetInfo result) {
		this.result = result;
	}

	public NetSubnetInfo getResult() {
		return result;
	}

	public NetSubnetCreateResponse withResult(NetSubnetInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetCreateResponse)) {
			return false;
		}
		NetSubnetCreateResponse that = (NetSubnetCreateResponse) obj;
		// Delegates to NetSubnetInfo's own equals through EqualsBuilder. Two replies with no
		// record are equal, and a null record never equals a present one.
		return new EqualsBuilder().append(this.result, that.result).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses NetSubnetInfo's hashCode, or the builder's fixed value when the record is null, in
		// step with equals.
		return new HashCodeBuilder().append(this.result).toHashCode();
	}
}
