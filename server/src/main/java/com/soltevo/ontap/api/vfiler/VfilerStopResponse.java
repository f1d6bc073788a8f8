/*
 * Reply for the vfiler-stop call; it has no fields, so equality and hashing depend on type alone.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-stop")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerStopResponse implements APIResponse<VfilerStopRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Every instance equals every other; null and other types do not.
		return obj instanceof VfilerStopResponse;
	}

	@Override
	public int hashCode() {
		// Same constant for all instances, 17 from the empty builder.
		return new HashCodeBuilder().toHashCode();
	}
}
