/*
 * Holds the reply to ipspace-list-info as one output list of IpspaceInfo entries, each carrying a
 * name and its interfaces. The reply is paired with IpspaceListInfoRequest through the APIResponse
 * type parameter. The list can be stored by reference with setIpspaces or the List form of
 * withIpspaces, or built from separate entries with the varargs form. equals and hashCode depend
 * only on that list.
 */
package com.soltevo.ontap.api.ipspace;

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

/**
 * Gets the list of Ipspace and network interfaces owned by Ipspace.
 */
@Api("ipspace-list-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EIPSPACENOTFOUND"})
public class IpspaceListInfoResponse implements APIResponse<IpspaceListInfoRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Output fields
	private List<IpspaceInfo> ipspaces;

	public IpspaceListInfoResponse() { }

	@Output("ipspaces")
	@Type("ipspace-info[]")
	public void setIpspaces(List<IpspaceInfo> ipspaces) {
		this.ipspaces = ipspaces;
	}
	public List<IpspaceInfo> getIpspaces() {
		return ipspaces;
	}
	// Stores the caller's list itself rather than a copy, so edits made to it later show through
	// getIpspaces.
	public IpspaceListInfoResponse withIpspaces(List<IpspaceInfo> ipspaces) {
		this.ipspaces = ipspaces;
		return this;
	}
	// Copies the given entries into a new ArrayList, which can be resized unlike the view from
	// Arrays.asList; called with no arguments it yields an empty list, not null.
	public IpspaceListInfoResponse withIpspaces(IpspaceInfo... ipspaces) {
		this.ipspaces = new ArrayList<IpspaceInfo>(Arrays.asList(ipspaces));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IpspaceListInfoResponse)) return false;
		IpspaceListInfoResponse that = (IpspaceListInfoResponse)obj;
		// The lists are compared in order through each IpspaceInfo's own equals, so the same
		// IPspaces in another order make the responses unequal.
		return new EqualsBuilder().append(this.ipspaces, that.ipspaces)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.ipspaces)
			.toHashCode();
	}
}
