/*
 * Stands for the result of a broadcast domain merge, which has no output fields. It is tied to the
 * merge request through the APIResponse type parameter. Since there is no state, every instance
 * equals every other, and all of them share one constant hash code.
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

@Api("net-port-broadcast-domain-merge")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_MERGE_MTU_MISMATCH",
		"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND"})
public class NetPortBroadcastDomainMergeResponse implements APIResponse<NetPortBroadcastDomainMergeRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// A null argument fails instanceof, so this returns false for null and true for any other
	// instance of this class.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof NetPortBroadcastDomainMergeResponse;
	}

	// An empty HashCodeBuilder returns its initial constant, which is the same for every instance,
	// as equals requires.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}
}
