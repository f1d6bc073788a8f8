/*
 * Represents the net-port-broadcast-domain-split result and is paired with
 * NetPortBroadcastDomainSplitRequest. It declares no output fields, so equals and hashCode treat
 * every instance as the same value.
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
 * <code>net-port-broadcast-domain-split</code> API Response object.<br>
 */
@Api("net-port-broadcast-domain-split")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_NAMED_FAILOVER_GROUP_EXISTS","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_FAILOVER_GROUP_TARGETS_NOT_IN_SPLIT_PORTS","E_VIFMGR_LIFS_FAILOVER_GROUP_USES_PORTS_IN_SPLIT","E_VIFMGR_LIFS_FAILOVER_GROUP_USES_PORTS_NOT_SPLIT","E_VIFMGR_LIF_CURRENT_AND_HOME_NOT_IN_SPLIT","E_VIFMGR_PORT_NOT_ASSIGNED_TO_SAME_BROADCAST_DOMAIN","E_VIFMGR_SUBNET_USED_BY_PORTS_IN_BROADCAST_DOMAIN"})
public class NetPortBroadcastDomainSplitResponse implements APIResponse<NetPortBroadcastDomainSplitRequest>, Serializable{
	// Only static state is declared here, so there are no instance fields to serialize or compare.
	private static final long serialVersionUID = 1L;
	


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		// Any instance of this class counts as equal, including a subclass instance. Null and
		// objects of other types return false.
		return obj instanceof NetPortBroadcastDomainSplitResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so toHashCode returns the builder's default start value of 17 for
		// every instance. This keeps equal objects on equal hash codes.
		return new HashCodeBuilder()
		.toHashCode();
	}



}
