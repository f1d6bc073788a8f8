/*
 * Stands for the reply of ndmp-node-scope-mode-enable, paired with its request through
 * APIResponse. It holds no fields, so all instances are equal and hash the same.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class NdmpNodeScopeModeEnableResponse implements APIResponse<NdmpNodeScopeModeEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeScopeModeEnableResponse)) {
            return false;
        }
        // No fields to compare, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its starting value of 17 for every instance.
        return new HashCodeBuilder().toHashCode();
    }
}
