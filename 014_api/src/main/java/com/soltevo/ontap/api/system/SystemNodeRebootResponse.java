/*
 * Stands for the reply of system-node-reboot, which has no output fields, so every instance is
 * interchangeable with any other.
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

@Api("system-node-reboot")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeRebootResponse implements APIResponse<SystemNodeRebootRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// With no fields to compare, any SystemNodeRebootResponse, subclass instances included,
		// equals any other.
		return obj instanceof SystemNodeRebootResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its initial seed 17, so all instances share one hash
		// code, which matches equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
