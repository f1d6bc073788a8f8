/*
 * Carries the vfiler name that vfiler-get-status takes as input, typed as the request paired with
 * VfilerGetStatusResponse. Unlike the list-info request, its setter has no @Optional mark. The
 * name is all of its state, so equals and hashCode rest on it alone.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-get-status")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerGetStatusRequest implements APIRequest<VfilerGetStatusResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String vfiler;

	
	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	// Returns this after assigning, so a request can be built in one expression, as in new
	// VfilerGetStatusRequest().withVfiler(name).
	public VfilerGetStatusRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerGetStatusRequest)) return false;
	
		VfilerGetStatusRequest rhs = (VfilerGetStatusRequest) obj; 
		return new EqualsBuilder()
				.append(this.vfiler, rhs.vfiler)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Every request with no name set hashes to 17 * 37 = 629.
		return new HashCodeBuilder()
				.append(this.vfiler)
				.toHashCode();
	}
}
