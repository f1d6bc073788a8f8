/*
 * Models the empty reply to clone-clear. With no fields, all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Like CloneClearRequest, this lists two families and declares no error codes.
 */
@Api("clone-clear")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CloneClearResponse implements APIResponse<CloneClearRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        return rhs instanceof CloneClearResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder gives every instance the same hash, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
