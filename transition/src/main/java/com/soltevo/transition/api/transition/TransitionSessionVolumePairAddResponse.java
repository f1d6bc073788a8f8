/*
 * Response of the volume-pair-add call, carrying no fields, so it only signals that the call
 * returned. Every instance therefore equals every other, and all instances hash alike.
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
 * Response of transition-session-volume-pair-add.
 */
@Api("transition-session-volume-pair-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_7MODE_VOLUME_NAME_DOES_NOT_EXIST", "E_CLUSTER_INFO_NOT_AVAILABLE", "E_DUPLICATE_ENTRY", "E_HOST_API_ERROR", "E_HOST_AUTHENTICATION_FAILED",
    "E_HOST_NOT_REACHABLE", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_INVALID_7MODE_VOLUME_NAME", "E_INVALID_CLUSTER_MODE_VOLUME_NAME",
    "E_INVALID_SESSION_NAME", "E_MAXUMUM_VOLUME_PAIRS_LIMIT_REACHED", "E_NOT_IN_PREPARATION_STATE", "E_NO_ENTRY" })
public class TransitionSessionVolumePairAddResponse implements APIResponse<TransitionSessionVolumePairAddRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSessionVolumePairAddResponse)) {
            return false;
        }
        // An EqualsBuilder with nothing appended reports true, so any two instances of this class,
        // or of a subclass, are equal.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed 17, the same value for each instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
