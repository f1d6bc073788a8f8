/*
 * Stateless response for capability-replicate-manifest-for-join-shim, matched to the request of
 * the same API name, which also takes no inputs.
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

@Api("capability-replicate-manifest-for-join-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilityReplicateManifestForJoinShimResponse implements APIResponse<CapabilityReplicateManifestForJoinShimRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        // Since neither side holds data, an instanceof test is the whole equality check; combined
        // with the empty HashCodeBuilder, all instances share one hash and collapse to a single
        // entry in a hash set.
        return obj instanceof CapabilityReplicateManifestForJoinShimResponse;
	}

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
				.toHashCode();
	}
}
