/*
 * Output-free reply of vfiler-dr-configure, tied to VfilerDrConfigureRequest by its generic
 * parameter. It declares a single error code and carries no state, so all instances are equal.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "vfiler-dr-configure".
 */
@Api("vfiler-dr-configure")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND"})
public class VfilerDrConfigureResponse implements APIResponse<VfilerDrConfigureRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerDrConfigureResponse)) {
			return false;
		}
		// With nothing appended, this is true for any two instances.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 17, since no field is appended.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
