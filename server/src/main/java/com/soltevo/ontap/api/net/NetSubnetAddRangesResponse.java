/*
 * Represents the reply of net-subnet-add-ranges, which carries no output fields and is paired with
 * its request type through APIResponse.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class NetSubnetAddRangesResponse implements
		APIResponse<NetSubnetAddRangesRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetAddRangesResponse)) {
			return false;
		}
		// With no state to compare, any two instances of this class, subclasses included, are
		// equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's starting hash, matching equals
		// treating all instances alike.
		return new HashCodeBuilder().toHashCode();
	}
}
