/*
 * Carries the two inputs of the public vfiler-disallow-protocol call: the protocol to disallow and
 * the vfiler it applies to, each set by a setter or a chainable with-method. Only the protocol
 * setter carries @Internable. Equals and hashCode combine both fields in the same order, so
 * requests match only when protocol and vfiler both agree.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-disallow-protocol")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerDisallowProtocolRequest implements APIRequest<VfilerDisallowProtocolResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    private String protocol;
	private String vfiler;

	@Input("protocol")
	@Type("string")
	@Internable
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getProtocol() {
		return this.protocol;
	}

	// Returns this, so a request can be built in one chain, for example new
	// VfilerDisallowProtocolRequest().withProtocol(p).withVfiler(v).
	public VfilerDisallowProtocolRequest withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	public VfilerDisallowProtocolRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerDisallowProtocolRequest)) {
			return false;
		}
		VfilerDisallowProtocolRequest that = (VfilerDisallowProtocolRequest)obj;
		// Both fields must match; a request with the same vfiler but a different protocol is
		// unequal.
		return new EqualsBuilder()
			.append(this.protocol, that.protocol)
			.append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.protocol)
			.append(this.vfiler).toHashCode();
	}
}
