/*
 * Empty result of the system-node-reset call. It has no fields, so equals treats all instances as
 * the same and hashCode returns one constant.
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

@Api("system-node-reset") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" }) 
public class SystemNodeResetResponse 
	implements APIResponse<SystemNodeResetRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	

	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		return obj instanceof SystemNodeResetResponse;
	}

	public int hashCode() {
		// An empty HashCodeBuilder yields its start value, 17, for every instance.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
