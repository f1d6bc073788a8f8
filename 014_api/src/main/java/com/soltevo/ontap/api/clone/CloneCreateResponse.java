/*
 * Models the empty reply to the clone-create call. It has no fields, so every instance is equal to
 * every other and all share one hash code.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The api name, family, status and error-code list repeat those on CloneCreateRequest, and the
 * generic parameter binds this reply to that request type.
 */
@Api("clone-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDENSE_CLONE_NOT_LICENSED", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EBUSY", "EONTAPI_EDQUOT", "EONTAPI_ENOSPC", "EONTAPI_ESTALE", "ESIS_CLONE_CLONE_INVALID_SPC_RSRV", "ESIS_CLONE_DECOMP_ACTIVE", "ESIS_CLONE_DOWNGRADE", "ESIS_CLONE_LICENSE_EXPIRED", "ESIS_CLONE_SOURCE_TOO_SMALL", "ESIS_CLONE_SPLIT_MAP", "ESIS_CLONE_STALE_INODE"})
public class CloneCreateResponse implements APIResponse<CloneCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        // With no state to compare, any CloneCreateResponse, a subclass included, counts as equal;
        // instanceof gives false for null.
        return rhs instanceof CloneCreateResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
