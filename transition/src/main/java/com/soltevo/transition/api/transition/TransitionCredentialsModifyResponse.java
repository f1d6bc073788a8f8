/*
 * Field-less response of transition-credentials-modify, linked to its request type and annotated
 * with the error codes that call may return; a caller gets no data back beyond the response
 * itself.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of transition-credentials-modify.
 */
@Api("transition-credentials-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_HOST_AUTHENTICATION_FAILED", "E_HOST_NOT_REACHABLE", "E_NO_ENTRY" })
public class TransitionCredentialsModifyResponse implements APIResponse<TransitionCredentialsModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCredentialsModifyResponse)) {
            return false;
        }
        // With no fields appended the result is always true, so any two instances compare equal.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // Always 17, the builder's seed, which keeps hashing consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
