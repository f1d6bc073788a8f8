/*
 * Empty result of vfiler-destroy: it has no fields, so any instance equals any other and all share
 * one hash code.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-destroy")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerDestroyResponse implements APIResponse<VfilerDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, the type test alone decides equality, and a null argument
		// yields false.
		return (obj instanceof VfilerDestroyResponse);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
