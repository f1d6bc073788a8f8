/*
 * Builds the input for ndmp-node-scope-mode-status, a request with no values. Through APIRequest
 * it is paired with NdmpNodeScopeModeStatusResponse. Since it has no state, all instances are
 * equal and share one hash.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-node-scope-mode-status")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NdmpNodeScopeModeStatusRequest implements APIRequest<NdmpNodeScopeModeStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeScopeModeStatusRequest)) {
            return false;
        }
        // No fields to compare, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder yields 17 for every instance, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
