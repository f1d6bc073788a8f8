/*
 * Carries the input of vfiler-list-info, an optional vfiler name, typed as the request paired with
 * VfilerListInfoResponse. It has the same shape as the other single-name requests in this package,
 * but its setter carries @Optional. A request built without setVfiler or withVfiler keeps a null
 * name.
 */
package com.soltevo.ontap.api.vfiler;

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

@Api("vfiler-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerListInfoRequest implements APIRequest<VfilerListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String vfiler;

	
	// @Optional marks this input as one that may be left unset, and the field then stays null.
	@Input("vfiler")
	@Type("string")
	@Optional
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	public VfilerListInfoRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerListInfoRequest)) return false;
	
		VfilerListInfoRequest rhs = (VfilerListInfoRequest) obj; 
		// Two requests that both leave the name null are equal and share the hash 629.
		return new EqualsBuilder()
				.append(this.vfiler, rhs.vfiler)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.vfiler)
				.toHashCode();
	}
}
