/*
 * Builds the input for ndmp-node-scope-mode-enable, a request that takes no values. Through
 * APIRequest it is paired with NdmpNodeScopeModeEnableResponse. Since it has no fields, every
 * instance is equal to every other and shares one hash.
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

@Api("ndmp-node-scope-mode-enable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NdmpNodeScopeModeEnableRequest implements APIRequest<NdmpNodeScopeModeEnableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeScopeModeEnableRequest)) {
            return false;
        }
        // No state to compare, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns 17 for every instance.
        return new HashCodeBuilder().toHashCode();
    }
}
