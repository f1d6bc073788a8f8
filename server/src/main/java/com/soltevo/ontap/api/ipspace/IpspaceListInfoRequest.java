/*
 * Request for ipspace-list-info with one optional input, the IPspace name, and
 * IpspaceListInfoResponse as its reply type through the APIRequest type parameter. The declared
 * errors are EAPIMISSINGARGUMENT and EIPSPACENOTFOUND. equals and hashCode depend only on the
 * name, so two requests with the same name, or both without one, compare equal and hash alike.
 */
package com.soltevo.ontap.api.ipspace;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Gets the list of Ipspace and network interfaces owned by Ipspace.
*/
@Api("ipspace-list-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EIPSPACENOTFOUND"})
public class IpspaceListInfoRequest implements APIRequest<IpspaceListInfoResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Input fields
	private String ipspace;

	public IpspaceListInfoRequest() { }

	/**
	 * Name of the IPspace.
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}
	public String getIpspace() {
		return ipspace;
	}
	public IpspaceListInfoRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IpspaceListInfoRequest)) return false;
		IpspaceListInfoRequest that = (IpspaceListInfoRequest)obj;
		// Null names compare equal to each other and unequal to any set name.
		return new EqualsBuilder().append(this.ipspace, that.ipspace)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.ipspace)
			.toHashCode();
	}
}
