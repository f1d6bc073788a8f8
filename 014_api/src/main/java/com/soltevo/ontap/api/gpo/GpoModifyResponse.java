/*
 * Represents the result of the gpo-modify API, which has no fields, so any two instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("gpo-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class GpoModifyResponse implements APIResponse<GpoModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof GpoModifyResponse;
    }

    public int hashCode() {
        // An empty HashCodeBuilder returns its seed 17, so every instance hashes to 17. This
        // agrees with equals treating all GpoModifyResponse objects as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
