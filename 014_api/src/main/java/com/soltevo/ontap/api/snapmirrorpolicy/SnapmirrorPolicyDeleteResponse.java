/*
 * Represents the snapmirror-policy-delete result, which holds no fields, so any two instances are
 * equal.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyDeleteResponse implements APIResponse<SnapmirrorPolicyDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields to compare, equality is just an instanceof check, and null gives false.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyDeleteResponse;
    }

    // A HashCodeBuilder with nothing appended returns its initial constant, so every instance has
    // the same hash code, as equals requires.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
