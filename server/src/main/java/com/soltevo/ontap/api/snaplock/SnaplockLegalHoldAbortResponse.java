/*
 * Represents the result of the snaplock-legal-hold-abort call, which has no output fields, so all
 * instances are interchangeable in equality and hashing.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stops the processing of a legal-hold operation.
 */
@Api("snaplock-legal-hold-abort")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class SnaplockLegalHoldAbortResponse implements APIResponse<SnaplockLegalHoldAbortRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof SnaplockLegalHoldAbortResponse)) {
            return false;
        }
        // With no fields to compare, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's initial value of 17, which
        // agrees with equals treating all instances alike.
        final HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }

}
