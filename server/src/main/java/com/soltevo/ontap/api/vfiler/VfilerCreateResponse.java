/*
 * Stands for the empty result of vfiler-create: it holds no fields, so any two instances compare
 * equal and all share one hash code.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-create")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerCreateResponse implements APIResponse<VfilerCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof VfilerCreateResponse);
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its starting constant, which matches equals
		// treating every instance as the same.
		return new HashCodeBuilder().toHashCode();
	}
}
