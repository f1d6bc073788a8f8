/*
 * Holds what the vmservices-vsphere-credential-get call returns: a server and a username, both
 * optional strings. Each field has a setter that carries the output annotations, a getter and a
 * fluent with-method. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.vmservices;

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

@Api("vmservices-vsphere-credential-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class VmservicesVsphereCredentialGetResponse
	implements APIResponse<VmservicesVsphereCredentialGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Optional output; it is null when no server value was set.
	private String server;
	
	@Output("server")
	@Type("string")
	@Optional
	public void setServer(String server) {
		this.server = server;
	}
	
	public String getServer() {
		return this.server;
	}
	
	// Sets the field on this instance and returns it, so withServer(...).withUsername(...) fills
	// both fields in one chain.
	public VmservicesVsphereCredentialGetResponse withServer(String server) {
		this.server = server;
		return this;
	}
	
	private String username;
	
	@Output("username")
	@Type("string")
	@Optional
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}
	
	public VmservicesVsphereCredentialGetResponse withUsername(String username) {
		this.username = username;
		return this;
	}
	
	// Compares server, then username, with EqualsBuilder; any mismatch, including a null on one
	// side only, makes the result false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmservicesVsphereCredentialGetResponse)) {
			return false;
		}
		VmservicesVsphereCredentialGetResponse that = (VmservicesVsphereCredentialGetResponse) obj;
		return new EqualsBuilder()
			.append(this.server, that.server)
			.append(this.username, that.username)
			.isEquals()
			;
	}
	
	// Appends the fields in the same order as equals, so the hash stays consistent with equality.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.server)
			.append(this.username)
			.toHashCode()
			;
	}
	
}
