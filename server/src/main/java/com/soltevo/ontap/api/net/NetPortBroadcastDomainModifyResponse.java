/*
 * Carries the one output of the net-port-broadcast-domain-modify call, a combined port update
 * status string, and is paired by type with NetPortBroadcastDomainModifyRequest. The plain setter
 * and the chaining with-method write the same field, and the getter reads it. Both equals and
 * hashCode depend only on that one string, so the two stay consistent.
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
 * <code>net-port-broadcast-domain-modify</code> API Response object.<br>
 */
@Api("net-port-broadcast-domain-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_INVALID_MTU","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_IPSPACE_NOT_FOUND"})
public class NetPortBroadcastDomainModifyResponse implements APIResponse<NetPortBroadcastDomainModifyRequest>, Serializable{
	private static final long serialVersionUID = 1L;
	

	// Holds the status text exactly as given. It stays null until a setter runs, and the @Optional
	// mark on its setter allows the output to be absent.
	private String portUpdateStatusCombined;

	/**
	 * <b>port-update-status-combined</b> output value.
	 *
	 * @param portUpdateStatusCombined The value assigned to this parameter
	 */
	@Output("port-update-status-combined")
	@Type("broadcast-domain-port-status")
	@Optional
	public void setPortUpdateStatusCombined( String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
	}

	public String getPortUpdateStatusCombined() {
		return this.portUpdateStatusCombined;
	}

	/**
	 * Set the <b>port-update-status-combined</b> parameter.
	 *
	 * @param portUpdateStatusCombined The value assigned to this parameter
	 * @return NetPortBroadcastDomainModifyResponse
	 */
	public NetPortBroadcastDomainModifyResponse  withPortUpdateStatusCombined( String portUpdateStatusCombined) {
		// Overwrites any earlier value and returns this, so a caller can set the status and keep
		// using the response in one expression.
		this.portUpdateStatusCombined=portUpdateStatusCombined;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		// A null argument fails this instanceof test, so equals(null) returns false instead of
		// throwing.
		if (!(obj instanceof NetPortBroadcastDomainModifyResponse)) {
		return false;
		}
		NetPortBroadcastDomainModifyResponse rhs = ((NetPortBroadcastDomainModifyResponse) obj);
		return new EqualsBuilder()
		.append(this.portUpdateStatusCombined, rhs.portUpdateStatusCombined)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// The default HashCodeBuilder starts at 17 and multiplies by 37. A null status gives 17 *
		// 37 = 629, and a non-null status gives 629 plus the string's own hash code.
		return new HashCodeBuilder()
		.append(this.portUpdateStatusCombined)
		.toHashCode();
	}



}
