/*
 * Reply for the vfiler-source-fm-status call, marked unsupported and holding no output fields, so
 * equals looks only at the type.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-source-fm-status")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILEROPNOTALLOWED"})
public class VfilerSourceFmStatusResponse implements APIResponse<VfilerSourceFmStatusRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Any instance of this class counts as equal; non-instances and null do not.
		return obj instanceof VfilerSourceFmStatusResponse;
	}

	@Override
	public int hashCode() {
		// Constant hash, kept in step with the type-only equals.
		return new HashCodeBuilder().toHashCode();
	}
}
