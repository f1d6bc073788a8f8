/*
 * Represents the reply of net-subnet-destroy, which has no output fields and is paired with its
 * request through APIResponse.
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
public class NetSubnetDestroyResponse implements APIResponse<NetSubnetDestroyRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetSubnetDestroyResponse)) {
			return false;
		}
		// Past the identity check, any other instance of this class or a subclass is equal, since
		// there is no state to tell them apart.
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, every instance gets the builder's starting hash, consistent with
		// all instances being equal.
		return new HashCodeBuilder().toHashCode();
	}
}
