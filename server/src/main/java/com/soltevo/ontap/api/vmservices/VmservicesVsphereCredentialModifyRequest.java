/*
 * Describes the input of the vmservices-vsphere-credential-modify call: a node plus password,
 * server and username inputs that are marked @Optional. Fields that are never set stay null, so a
 * caller can fill any subset through chained with-methods. The password setter is marked
 * @Encrypted. The class lists three error codes, one of them for invalid input.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vmservices-vsphere-credential-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED"})
public class VmservicesVsphereCredentialModifyRequest
	implements APIRequest<VmservicesVsphereCredentialModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Node to change; its setter, unlike the other three, has no @Optional marker.
	private String node;
	
	@Input("node")
	@Type("string")
	@Family("ontap-cluster")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return this.node;
	}
	
	public VmservicesVsphereCredentialModifyRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	// The @Encrypted marker sits on the setter. The field itself is an ordinary String, and equals
	// and hashCode both include it.
	private String password;
	
	@Input("password")
	@Type("string")
	@Optional
	@Encrypted
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getPassword() {
		return this.password;
	}
	
	public VmservicesVsphereCredentialModifyRequest withPassword(String password) {
		this.password = password;
		return this;
	}
	
	// Optional; null means the caller left the server unset.
	private String server;
	
	@Input("server")
	@Type("string")
	@Optional
	public void setServer(String server) {
		this.server = server;
	}
	
	public String getServer() {
		return this.server;
	}
	
	public VmservicesVsphereCredentialModifyRequest withServer(String server) {
		this.server = server;
		return this;
	}
	
	private String username;
	
	@Input("username")
	@Type("string")
	@Optional
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}
	
	// Like the other with-methods, it changes this instance and returns it, so a chain such as
	// withNode(n).withUsername(u) leaves password and server null.
	public VmservicesVsphereCredentialModifyRequest withUsername(String username) {
		this.username = username;
		return this;
	}
	
	// All four fields take part, password included, so two requests that differ only in password
	// are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmservicesVsphereCredentialModifyRequest)) {
			return false;
		}
		VmservicesVsphereCredentialModifyRequest that = (VmservicesVsphereCredentialModifyRequest) obj;
		return new EqualsBuilder()
			.append(this.node, that.node)
			.append(this.password, that.password)
			.append(this.server, that.server)
			.append(this.username, that.username)
			.isEquals()
			;
	}
	
	// Appends the same four fields in the same order as equals, keeping hash codes consistent with
	// equality.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.node)
			.append(this.password)
			.append(this.server)
			.append(this.username)
			.toHashCode()
			;
	}
	
}
