/*
 * Stands for the reply of ndmp-node-modify-password, paired with its request through APIResponse.
 * It has no fields, so all instances are interchangeable.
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

@Api("ndmp-node-modify-password")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIMISSINGARGUMENT",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EINVALIDPASSWORD",
    "EOBJECTNOTFOUND"
})
public class NdmpNodeModifyPasswordResponse implements APIResponse<NdmpNodeModifyPasswordRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeModifyPasswordResponse)) {
            return false;
        }
        // With no fields to compare, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting value of 17 for every instance,
        // which is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
