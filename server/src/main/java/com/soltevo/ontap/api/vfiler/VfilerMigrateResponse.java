/*
 * Reply type for the vfiler-migrate call; it carries no data, so any two instances compare equal
 * and share one hash code, as equals and hashCode below ensure.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Migrates a vfiler from the current filer to the destination filer.
 */
@Api("vfiler-migrate")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerMigrateResponse implements APIResponse<VfilerMigrateRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Null and foreign types return false here; past this check no field remains to compare.
        if (!(obj instanceof VfilerMigrateResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This constant hash matches the all-equal rule in equals.
        return new HashCodeBuilder().toHashCode();
    }

}
