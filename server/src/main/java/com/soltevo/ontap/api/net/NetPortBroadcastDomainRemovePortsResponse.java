/*
 * Carries the one output of net-port-broadcast-domain-remove-ports, a combined port update status
 * string, and is typed against NetPortBroadcastDomainRemovePortsRequest. The setter and the
 * chaining with-method write the same field. Both equals and hashCode read only that field, so two
 * responses with the same status compare equal and share a hash code.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>net-port-broadcast-domain-remove-ports</code> API Response object.<br>
 */
@Api("net-port-broadcast-domain-remove-ports")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED","E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED","E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND","E_VIFMGR_IPSPACE_NOT_FOUND","E_VIFMGR_PORT_NOT_ASSIGNED_TO_BROADCAST_DOMAIN","E_VIFMGR_PORT_NOT_FOUND"})
public class NetPortBroadcastDomainRemovePortsResponse implements APIResponse<NetPortBroadcastDomainRemovePortsRequest>, Serializable{
	private static final long serialVersionUID = 1L;
	

	// The setter for this field carries no @Optional mark, unlike the modify response. The field
	// is still null until a setter runs.
	private String portUpdateStatusCombined;

	/**
	 * <b>port-update-status-combined</b> output value.
	 *
	 * @param portUpdateStatusCombined The value assigned to this parameter
	 */
	@Output("port-update-status-combined")
	@Type("broadcast-domain-port-status")	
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
	 * @return NetPortBroadcastDomainRemovePortsResponse
	 */
	public NetPortBroadcastDomainRemovePortsResponse  withPortUpdateStatusCombined( String portUpdateStatusCombined) {
		// Replaces any earlier status and returns this, so the call can be chained.
		this.portUpdateStatusCombined=portUpdateStatusCombined;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
		return true;
		}
		if (!(obj instanceof NetPortBroadcastDomainRemovePortsResponse)) {
		return false;
		}
		NetPortBroadcastDomainRemovePortsResponse rhs = ((NetPortBroadcastDomainRemovePortsResponse) obj);
		// EqualsBuilder compares the two strings null-safely. Two nulls count as equal, and a null
		// against a non-null value counts as unequal.
		return new EqualsBuilder()
		.append(this.portUpdateStatusCombined, rhs.portUpdateStatusCombined)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// This uses the same formula as the modify response: a null status gives 17 * 37 = 629,
		// and otherwise the result is 629 plus the string's hash code.
		return new HashCodeBuilder()
		.append(this.portUpdateStatusCombined)
		.toHashCode();
	}



}
