package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Executes vfiler enable and vfiler start commands on the source filer for resuming Dense-Mode storage operations after a vfiler migrate prepare execution
 */
@Api("vfiler-migrate-start")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerMigrateStartResponse implements APIResponse<VfilerMigrateStartRequest>, Serializable {
    // Fixed serialVersionUID for a response with no fields.
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VfilerMigrateStartResponse))
            return false;
        // No fields, so any instance of this type equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash from an empty builder, consistent with the always-true equals.
        return new HashCodeBuilder().toHashCode();
    }

}
