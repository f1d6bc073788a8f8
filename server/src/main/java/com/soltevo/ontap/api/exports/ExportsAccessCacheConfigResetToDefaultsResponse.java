/*
 * Empty response of the reset-to-defaults call, typed through APIResponse back to its request and
 * carrying the same API name, family, UNSUPPORTED status and error codes.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Response of the exports-access-cache-config-reset-to-defaults API.
*/


@Api("exports-access-cache-config-reset-to-defaults")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportsAccessCacheConfigResetToDefaultsResponse implements APIResponse<ExportsAccessCacheConfigResetToDefaultsRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Holds no fields, so any two instances of this class or a subclass compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof ExportsAccessCacheConfigResetToDefaultsResponse;
	}

	// Appends nothing, so all instances share one hash code, consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
