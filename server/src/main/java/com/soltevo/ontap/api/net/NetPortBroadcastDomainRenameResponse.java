/*
 * Represents the net-port-broadcast-domain-rename result, which declares no output fields, so an
 * instance holds no instance state. Any two instances therefore compare equal and share one hash
 * code.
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
 * <code>net-port-broadcast-domain-rename</code> API Response object.<br>
 */
@Api("net-port-broadcast-domain-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EONTAPI_EEXIST","E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_BROADCAST_DOMAIN_RENAME_ENTRY_EXISTS","E_VIFMGR_CANNOT_RENAME_CLUSTER_BROADCAST_DOMAIN","E_VIFMGR_IPSPACE_NOT_FOUND"})
public class NetPortBroadcastDomainRenameResponse implements APIResponse<NetPortBroadcastDomainRenameRequest>, Serializable{
	private static final long serialVersionUID = 1L;
	


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		// With no fields to compare, every instance of this class equals every other. A null
		// argument fails instanceof and gives false.
		return obj instanceof NetPortBroadcastDomainRenameResponse;
	}

	@Override
	public int hashCode() {
		// A builder with nothing appended returns its start value, 17 by default, which matches
		// the all-equal rule in equals.
		return new HashCodeBuilder()
		.toHashCode();
	}



}
