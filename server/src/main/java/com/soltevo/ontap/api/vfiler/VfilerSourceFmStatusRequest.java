/*
 * Request for the vfiler-source-fm-status call, marked unsupported, which carries no inputs; its
 * reply type is VfilerSourceFmStatusResponse.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-source-fm-status")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILEROPNOTALLOWED"})
public class VfilerSourceFmStatusRequest implements APIRequest<VfilerSourceFmStatusResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no fields, every instance equals every other one, and null gives false.
		return obj instanceof VfilerSourceFmStatusRequest;
	}

	@Override
	public int hashCode() {
		// An empty builder returns its initial constant, 17, for each instance.
		return new HashCodeBuilder().toHashCode();
	}
}
