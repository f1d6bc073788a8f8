/*
 * Holds the result of vfiler-get-disallowed-protocols as one list of ProtocolInfo entries, typed
 * as the response paired with VfilerGetDisallowedProtocolsRequest. The list arrives through the
 * annotated setter or a chaining with-method and is read back by the getter. Equality and hashing
 * depend on that list alone.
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

@Api("vfiler-get-disallowed-protocols")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerGetDisallowedProtocolsResponse implements APIResponse<VfilerGetDisallowedProtocolsRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<ProtocolInfo> disallowedProtocols;

	
	@Output("disallowed-protocols")
	@Type("protocol-info[]")
	public void setDisallowedProtocols(List<ProtocolInfo> disallowedProtocols) {
		this.disallowedProtocols = disallowedProtocols;
	}

	public List<ProtocolInfo> getDisallowedProtocols() {
		return this.disallowedProtocols;
	}

	// Keeps the passed list itself rather than a copy, so the caller and this response share one
	// list.
	public VfilerGetDisallowedProtocolsResponse withDisallowedProtocols(List<ProtocolInfo> disallowedProtocols) {
		this.disallowedProtocols = disallowedProtocols;
		return this;
	}

	
	// Wraps the varargs in a new ArrayList, so the result is resizable and detached from the
	// argument array. An empty call gives an empty list rather than null.
	public VfilerGetDisallowedProtocolsResponse withDisallowedProtocols(ProtocolInfo... disallowedProtocols) {
		this.disallowedProtocols = new ArrayList<ProtocolInfo>(Arrays.asList(disallowedProtocols));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerGetDisallowedProtocolsResponse)) return false;
	
		VfilerGetDisallowedProtocolsResponse rhs = (VfilerGetDisallowedProtocolsResponse) obj; 
		// List equality goes element by element in order, so the same protocols in a different
		// order make two responses unequal.
		return new EqualsBuilder()
				.append(this.disallowedProtocols, rhs.disallowedProtocols)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.disallowedProtocols)
				.toHashCode();
	}
}
