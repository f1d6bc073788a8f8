/*
 * Empty reply for the vfiler-migrate-prepare request, tied to its request type through the
 * APIResponse generic parameter; with no fields, equality depends only on type.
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
 * Prepares the source system vfiler0 for a transparent migration.
 */
@Api("vfiler-migrate-prepare")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED","EVFILEROPNOTCOMPLETED"})
public class VfilerMigratePrepareResponse implements APIResponse<VfilerMigratePrepareRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Null fails the instanceof test and returns false; any instance of this class or a
        // subclass is equal.
        if (!(obj instanceof VfilerMigratePrepareResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same starting hash, consistent
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
