/*
 * Represents the reply of system-node-shutdown, which carries no outputs, and pairs with
 * SystemNodeShutdownRequest.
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

@Api("system-node-shutdown")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeShutdownResponse implements APIResponse<SystemNodeShutdownRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// With no state, only the type is tested: every SystemNodeShutdownResponse, or subclass
		// instance, equals this one.
		return obj instanceof SystemNodeShutdownResponse;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder with nothing appended yields its seed 17 for every instance, which keeps
		// hashCode consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
