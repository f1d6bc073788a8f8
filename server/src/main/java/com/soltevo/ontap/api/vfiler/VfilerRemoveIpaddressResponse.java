/*
 * Represents the empty reply of vfiler-remove-ipaddress, tying it to its request type and
 * repeating the request's @Api, @Status and @Errno values.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-remove-ipaddress")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND",
        "EVFILEROPNOTALLOWED"})
public class VfilerRemoveIpaddressResponse implements APIResponse<VfilerRemoveIpaddressRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no fields, any instance equals any other, and each hashes to the bare HashCodeBuilder
    // seed, 17.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof VfilerRemoveIpaddressResponse;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
