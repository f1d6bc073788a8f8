/*
 * Result type for the "fcp-node-set-name" call; it carries no output fields, repeats its request's
 * API annotations and binds that request through APIResponse.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-node-set-name")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "EVDISK_ERROR_DUPLICATE_TARGET_NAME", "E_SAN_NOT_READY"})
public class FcpNodeSetNameResponse implements APIResponse<FcpNodeSetNameRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// With no fields to compare, any two instances of this class are equal, while null and other
	// types are not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpNodeSetNameResponse) == false) {
			return false;
		}
		return true;
	}

	// Nothing is appended, so the builder returns its fixed starting value and every instance gets
	// the same hash, which is consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
