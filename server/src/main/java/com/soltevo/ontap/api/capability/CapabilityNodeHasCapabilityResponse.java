/*
 * Empty response type for the capability-node-has-capability call, linked to its request through
 * the APIResponse type parameter and tagged with its API name, cluster family, UNSUPPORTED status
 * and two error codes.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("capability-node-has-capability")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilityNodeHasCapabilityResponse implements APIResponse<CapabilityNodeHasCapabilityRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        // With no fields to compare, any instance of this class or a subclass counts as equal,
        // which matches the constant hash below.
        return obj instanceof CapabilityNodeHasCapabilityResponse;
	}

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
				.toHashCode();
	}
}
