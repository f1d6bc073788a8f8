/*
 * Models the reply of system-node-rename, which carries no output fields, and pairs with
 * SystemNodeRenameRequest.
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

@Api("system-node-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeRenameResponse implements APIResponse<SystemNodeRenameRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Type alone decides equality, so any two instances, subclass instances included, are
		// equal.
		return obj instanceof SystemNodeRenameResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its initial value 17 for every instance,
		// matching equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
