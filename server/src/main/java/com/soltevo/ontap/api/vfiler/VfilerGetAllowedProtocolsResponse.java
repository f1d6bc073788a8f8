/*
 * Holds the result of the vfiler-get-allowed-protocols call as one list of ProtocolInfo entries,
 * typed as the response paired with VfilerGetAllowedProtocolsRequest. The list is filled through
 * the annotated setter or either chaining with-method and read through the getter. It is the only
 * field that equals and hashCode look at.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-get-allowed-protocols")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerGetAllowedProtocolsResponse implements APIResponse<VfilerGetAllowedProtocolsRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<ProtocolInfo> allowedProtocols;

	
	@Output("allowed-protocols")
	@Type("protocol-info[]")
	public void setAllowedProtocols(List<ProtocolInfo> allowedProtocols) {
		this.allowedProtocols = allowedProtocols;
	}

	public List<ProtocolInfo> getAllowedProtocols() {
		return this.allowedProtocols;
	}

	// Stores the caller's own list reference, so later changes the caller makes to that list show
	// through this response.
	public VfilerGetAllowedProtocolsResponse withAllowedProtocols(List<ProtocolInfo> allowedProtocols) {
		this.allowedProtocols = allowedProtocols;
		return this;
	}

	
	// Copies the arguments into a fresh ArrayList, so the stored list can grow and does not write
	// through to the array. A call with no arguments leaves an empty list, not null.
	public VfilerGetAllowedProtocolsResponse withAllowedProtocols(ProtocolInfo... allowedProtocols) {
		this.allowedProtocols = new ArrayList<ProtocolInfo>(Arrays.asList(allowedProtocols));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerGetAllowedProtocolsResponse)) return false;
	
		VfilerGetAllowedProtocolsResponse rhs = (VfilerGetAllowedProtocolsResponse) obj; 
		return new EqualsBuilder()
				.append(this.allowedProtocols, rhs.allowedProtocols)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With the list null the hash is just the builder's seed times its multiplier: 17 * 37 =
		// 629.
		return new HashCodeBuilder()
				.append(this.allowedProtocols)
				.toHashCode();
	}
}
