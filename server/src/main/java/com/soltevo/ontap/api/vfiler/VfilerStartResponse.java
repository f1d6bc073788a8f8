/*
 * Reply for the vfiler-start call, holding no output fields, so all its instances compare equal
 * and hash alike.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-start")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerStartResponse implements APIResponse<VfilerStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Type check alone decides equality; null fails it and returns false.
		return obj instanceof VfilerStartResponse;
	}

	@Override
	public int hashCode() {
		// Empty builder yields the constant 17 for every instance.
		return new HashCodeBuilder().toHashCode();
	}
}
