/*
 * Result type of the ems-invoke call. It is linked to EmsInvokeRequest through the APIResponse
 * generic and lists the same error codes in @Errno, and it holds no fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-invoke")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EEMS_INVOKE_BAD_PARAM",
	"EEMS_INVOKE_FAILED",
	"EEMS_INVOKE_ID_BAD",
	"EEMS_INVOKE_NVRAM_TOO_BIG",
	"EEMS_INVOKE_PARAMS_INSUFFICIENT",
	"EEMS_INVOKE_QUEUE_FULL",
	"EEMS_INVOKE_SEVERITY_INVALID",
	"EEMS_INVOKE_SEVERITY_NOT_VARIABLE",
	"EEMS_INVOKE_SEVERITY_REQUIRED",
	"EEMS_INVOKE_SUPRESS_DUP",
	"EEMS_INVOKE_SUPRESS_TIMER",
	"EEMS_INVOKE_VERSION_INVALID"
	})
public class EmsInvokeResponse implements APIResponse<EmsInvokeRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsInvokeResponse)) return false;
		// Any instance of this type, subclasses included, counts as equal, since there is nothing
		// to compare.
		return true;
	}
	
	@Override
	public int hashCode() {
		// The empty builder yields one fixed value for all instances, which is consistent with
		// equals always returning true for this type.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
