/*
 * Serves as the reply to a resource-pool-modify request and carries no data fields, so every
 * instance equals every other and all share one hash code.
 */
package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-modify")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTEXISTS", "EOBJECTNOTFOUND"})
public class ResourcePoolModifyResponse implements APIResponse<ResourcePoolModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof ResourcePoolModifyResponse)) {
			return false;
		}
		
		// Reaching here means obj is a ResourcePoolModifyResponse, and with no fields to compare,
		// any two instances are equal.
		return true;
	}
	
	@Override
	public int hashCode() {
		// With nothing appended, the builder returns the same value for every instance, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
