/*
 * Request for the vfiler-unbind-ipaddress call, marked unsupported and tagged for the ontap-c and
 * ontap-d families; it carries one string input, the vfiler name, which alone decides equality and
 * hash.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-unbind-ipaddress")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerUnbindIpaddressRequest implements APIRequest<VfilerUnbindIpaddressResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; no validation happens on assignment.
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

	// Sets the name on this object itself and returns it, so calls can chain.
	public VfilerUnbindIpaddressRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerUnbindIpaddressRequest))
			return false;
		VfilerUnbindIpaddressRequest that = (VfilerUnbindIpaddressRequest) obj;
		// Name comparison is null-safe: two null names match, one null does not.
		return new EqualsBuilder()
			.append(this.vfiler, that.vfiler)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// For a null name this yields 17 times 37, which is 629.
		return new HashCodeBuilder()
			.append(vfiler)
			.toHashCode();
	}
}
