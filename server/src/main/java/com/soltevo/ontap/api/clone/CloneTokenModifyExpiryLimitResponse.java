/*
 * Represents the reply to clone-token-modify-expiry-limit, which has no output elements, so an
 * instance holds no state beyond its type.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("clone-token-modify-expiry-limit")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenModifyExpiryLimitResponse implements APIResponse<CloneTokenModifyExpiryLimitRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        // With no fields to compare, every instance equals every other instance of this type,
        // including subclass instances.
        return obj instanceof CloneTokenModifyExpiryLimitResponse;
    }

    @Override
    public int hashCode() {
        // No field is appended, so the hash is HashCodeBuilder's starting value 17 for every
        // instance, which matches equals treating all instances alike.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .toHashCode();
    }

}
