/*
 * Stands for the reply to the destroy call, which has no output fields, so an instance holds no
 * state beyond its class.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to destroy a FlexCache cache policy.
 */

@Api(value="flexcache-cache-policy-destroy")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCachePolicyDestroyResponse implements APIResponse<FlexcacheCachePolicyDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof FlexcacheCachePolicyDestroyResponse)) {
			return false;
		}
		
		// With no fields to compare, any two instances of this class are equal, and hashCode
		// appends nothing so every instance gets the same builder constant, keeping the two
		// methods consistent.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
