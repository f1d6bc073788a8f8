/*
 * Field-free response for capability-node-is-enabled, tied to CapabilityNodeIsEnabledRequest by
 * its generic parameter; the annotations carry the API name, family, UNSUPPORTED status and error
 * codes.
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

@Api("capability-node-is-enabled")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilityNodeIsEnabledResponse implements APIResponse<CapabilityNodeIsEnabledRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        return obj instanceof CapabilityNodeIsEnabledResponse;
	}

	@Override
    public int hashCode() {
        // No values are appended, so the builder returns its initial value and every instance
        // hashes alike, as equals requires for instances it treats as equal.
        return new HashCodeBuilder()
				.toHashCode();
	}
}
