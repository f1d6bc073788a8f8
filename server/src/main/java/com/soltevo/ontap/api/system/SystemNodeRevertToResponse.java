/*
 * Models the reply of system-node-revert-to, which has no output fields; it is marked UNSUPPORTED
 * like its request and pairs with SystemNodeRevertToRequest.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-node-revert-to")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeRevertToResponse implements APIResponse<SystemNodeRevertToRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Without fields, equality reduces to an instanceof test after the null and identity
		// checks.
		return obj instanceof SystemNodeRevertToResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives 17, so all instances hash alike and stay consistent with
		// equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
