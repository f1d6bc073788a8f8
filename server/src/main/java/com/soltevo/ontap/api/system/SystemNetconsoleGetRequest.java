/*
 * Describes a request for the system-netconsole-get call, carrying the node to query and optional
 * attributes to return, and binds it through APIRequest to its response type. The class-level
 * annotations name the call, its family, an UNSUPPORTED status and two error codes; the fields
 * follow the same setter, getter and chaining with-method pattern as the data classes.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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

@Api("system-netconsole-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemNetconsoleGetRequest implements APIRequest<SystemNetconsoleGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Typed as SystemNetconsoleInfo, whose @Typedef name matches the @Type value on the setter
	// below.
	private SystemNetconsoleInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("system-netconsole-info")
	@Optional
	public void setDesiredAttributes(SystemNetconsoleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public SystemNetconsoleInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public SystemNetconsoleGetRequest withDesiredAttributes(SystemNetconsoleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private String node;

	// The only input not marked @Optional, though the setter does not reject null.
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public SystemNetconsoleGetRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SystemNetconsoleGetRequest)) return false;
		SystemNetconsoleGetRequest that = (SystemNetconsoleGetRequest) obj;
		// Both inputs take part, so two requests with the same node but different desired
		// attributes are unequal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).toHashCode();
	}

}
