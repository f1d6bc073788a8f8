/*
 * Stands as the result type of the net-subnet-modify call and carries no fields, with an
 * error-code list that repeats the request's. Because it holds no state, any two instances are
 * interchangeable: equals accepts any NetSubnetModifyResponse and hashCode returns one constant
 * for all of them.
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
public class NetSubnetModifyResponse implements APIResponse<NetSubnetModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, equality reduces to a type check; null yields false, since
		// instanceof is false on null.
		return obj instanceof NetSubnetModifyResponse;
	}
	@Override
	public int hashCode() {
		// No values are appended, so toHashCode returns the builder's starting value 17 for every
		// instance, which agrees with equals treating all instances as equal.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}
}
