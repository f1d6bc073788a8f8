/*
 * Stands for the reply of ndmp-node-attributes-modify, paired with the modify request through
 * APIResponse. It holds no fields, so every instance carries the same information.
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

@Api("ndmp-node-attributes-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIMISSINGARGUMENT",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
    "EOPNOTSUPPORTED"
})
public class NdmpNodeAttributesModifyResponse implements APIResponse<NdmpNodeAttributesModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeAttributesModifyResponse)) {
            return false;
        }
        // With no state to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its starting value of 17. Every instance
        // therefore gets the same hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
