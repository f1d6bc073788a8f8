/*
 * Carries the single input of vfiler-get-disallowed-protocols, a vfiler name, typed as the request
 * paired with VfilerGetDisallowedProtocolsResponse. The name is set through the annotated setter
 * or the chaining withVfiler. It is the only value compared in equals and hashed in hashCode, so
 * two requests that name the same vfiler are interchangeable as map keys.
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

@Api("vfiler-get-disallowed-protocols")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerGetDisallowedProtocolsRequest implements APIRequest<VfilerGetDisallowedProtocolsResponse>, Serializable {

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

	public VfilerGetDisallowedProtocolsRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerGetDisallowedProtocolsRequest)) return false;
	
		VfilerGetDisallowedProtocolsRequest rhs = (VfilerGetDisallowedProtocolsRequest) obj; 
		// EqualsBuilder treats two null names as equal, and a null name against a non-null one as
		// unequal.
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
