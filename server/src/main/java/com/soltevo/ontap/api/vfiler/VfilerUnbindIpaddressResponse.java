/*
 * Reply for the vfiler-unbind-ipaddress call, marked unsupported and tagged for the ontap-c and
 * ontap-d families, with no output fields to carry.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-unbind-ipaddress")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerUnbindIpaddressResponse implements APIResponse<VfilerUnbindIpaddressRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Only the type matters for equality, so any two instances are equal.
		return obj instanceof VfilerUnbindIpaddressResponse;
	}

	@Override
	public int hashCode() {
		// Returns 17, the empty builder's start value, for each instance.
		return new HashCodeBuilder().toHashCode();
	}
}
