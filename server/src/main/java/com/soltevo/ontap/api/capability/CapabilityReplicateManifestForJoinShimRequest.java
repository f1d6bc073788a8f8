/*
 * Request for capability-replicate-manifest-for-join-shim that takes no inputs, so it has no
 * fields or setters and only its annotations give its API name, family, UNSUPPORTED status and
 * error codes. With no state, any two instances of this class or a subclass are equal and share
 * the builder's fixed initial hash.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class CapabilityReplicateManifestForJoinShimRequest implements APIRequest<CapabilityReplicateManifestForJoinShimResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        return obj instanceof CapabilityReplicateManifestForJoinShimRequest;
	}

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
				.toHashCode();
	}
}
