/*
 * Holds the result of destroying a broadcast domain, which is one optional combined port-status
 * string named by the @Output annotation on its setter. The value can be stored through the plain
 * setter or through the with-method, which returns this same instance for chaining. Equality and
 * hash code both depend on that one field only, so two responses with the same status, or with
 * none set, are equal and hash alike.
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

@Api("net-port-broadcast-domain-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_HOSTS_PORTS",
		"E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_CANNOT_REMOVE_CLUSTER_BROADCAST_DOMAIN",
		"E_VIFMGR_IPSPACE_NOT_FOUND"})
public class NetPortBroadcastDomainDestroyResponse implements APIResponse<NetPortBroadcastDomainDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private String portUpdateStatusCombined;

	/**
	 * <p>
	 * * Ports Status
	 * </p>
	 */
	@Output("port-update-status-combined")
	@Type("broadcast-domain-port-status")
	@Optional
	public void setPortUpdateStatusCombined(String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
	}

	/**
	 * @return Ports Status
	 */
	public String getPortUpdateStatusCombined() {
		return portUpdateStatusCombined;
	}

	public NetPortBroadcastDomainDestroyResponse withPortUpdateStatusCombined(String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
		return this;
	}

	// Checks identity first, then type. A null argument fails instanceof and returns false.
	// EqualsBuilder then compares the field with String.equals and treats two nulls as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetPortBroadcastDomainDestroyResponse))
			return false;
		NetPortBroadcastDomainDestroyResponse rhs = (NetPortBroadcastDomainDestroyResponse) obj;
		return new EqualsBuilder()
				.append(portUpdateStatusCombined, rhs.portUpdateStatusCombined)
				.isEquals();
	}

	// Hashes the same single field that equals compares, so equal responses always get equal hash
	// codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(portUpdateStatusCombined)
				.toHashCode();
	}
}
