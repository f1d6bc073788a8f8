/*
 * Marks the result of net-subnet-remove-ranges and holds no data, so every instance equals every
 * other and all share one hash code.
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

@Api("net-subnet-remove-ranges")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", 
		"E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND", 
		"E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE", "E_VIFMGR_SUBNET_RANGES_ADDRESS_IN_USE_BY_SP", 
		"E_VIFMGR_SUBNET_RANGES_NOT_IN_SUBNET"})
public class NetSubnetRemoveRangesResponse implements APIResponse<NetSubnetRemoveRangesRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Only the type is checked, as there are no fields; null fails the instanceof test and
		// yields false.
		return obj instanceof NetSubnetRemoveRangesResponse;
	}
	@Override
	public int hashCode() {
		// Nothing is appended, so toHashCode returns the builder's initial 17 for every instance.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}
}
