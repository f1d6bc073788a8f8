/*
 * Marks a completed exports-access-cache-config-modify call; it holds no fields, and through
 * APIResponse it is typed back to ExportsAccessCacheConfigModifyRequest.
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
* Response of the exports-access-cache-config-modify API.
*/


@Api("exports-access-cache-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportsAccessCacheConfigModifyResponse implements APIResponse<ExportsAccessCacheConfigModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// With no state to compare, any instance of this class or a subclass equals any other, and
	// null does not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof ExportsAccessCacheConfigModifyResponse;
	}

	// Nothing is appended, so every instance gets the same hash code, which matches equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
