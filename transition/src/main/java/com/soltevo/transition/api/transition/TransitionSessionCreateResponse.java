/*
 * Marks the response of the transition-session-create call as a type with no fields. Its
 * annotations name the call, its status and the error codes it may report, and its generic
 * interface ties it to the matching request type. Because there is no state, every instance equals
 * every other and all share one hash code.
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
 * Response of transition-session-create.
 */
@Api("transition-session-create")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_CLUSTER_INFO_NOT_AVAILABLE","E_DUPLICATE_ENTRY","E_HOST_AUTHENTICATION_FAILED","E_HOST_NOT_REACHABLE","E_INVALID_7MODE_STORAGE_SYSTEM_NAME","E_INVALID_CMODE_STORAGE_SYSTEM_NAME","E_INVALID_SCHEDULE_NAME","E_INVALID_SESSION_NAME","E_INVALID_SESSION_TYPE","E_INVALID_VFILER_NAME","E_INVALID_VSERVER_NAME","E_NOT_7_MODE_STORAGE_SYSTEM","E_NOT_CLUSTER_MODE_STORAGE_SYSTEM","E_NO_ENTRY","E_SCHEDULE_NAME_DOES_NOT_EXIST","E_VSERVER_NAME_DOES_NOT_EXIST" })
public class TransitionSessionCreateResponse implements APIResponse<TransitionSessionCreateRequest>, Serializable {

    // Java serialization checks this value, so changing it makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSessionCreateResponse)) {
            return false;
        }
        // Nothing is appended, so EqualsBuilder keeps its starting value of true and any two
        // instances of this class compare equal.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its seed, 17 by default, so every
        // instance hashes alike, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
