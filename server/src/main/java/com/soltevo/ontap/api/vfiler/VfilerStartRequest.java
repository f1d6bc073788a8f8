/*
 * Request for the vfiler-start call, carrying one string input, the vfiler name, which equality
 * and hashing both use.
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

@Api("vfiler-start")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerStartRequest implements APIRequest<VfilerStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; no check rejects empty values.
	private String vfiler;

	/* Base */
	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	// Fluent setter: changes this object and returns it for chaining rather than a copy.
	public VfilerStartRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerStartRequest))
			return false;
		VfilerStartRequest that = (VfilerStartRequest) obj;
		// Two null names compare equal, so two unset requests are equal.
		return new EqualsBuilder()
			.append(this.vfiler, that.vfiler)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With a null name the hash is 17 times 37, or 629.
		return new HashCodeBuilder()
			.append(vfiler)
			.toHashCode();
	}
}
