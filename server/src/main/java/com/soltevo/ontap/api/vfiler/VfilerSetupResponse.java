/*
 * Empty reply for the vfiler-setup call, typed against VfilerSetupRequest; it holds no data, so
 * equality reduces to a type check.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-setup")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerSetupResponse implements APIResponse<VfilerSetupRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// No fields exist to compare, so any two instances are equal; null fails instanceof and
		// gives false.
		return obj instanceof VfilerSetupResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
