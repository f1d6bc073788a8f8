/*
 * Marks the response of the transition-session-modify call as a type with no fields. Its
 * annotations carry the call name, its status and the error codes it may report, and its generic
 * interface ties it to the modify request type. Having no state, all instances are equal and share
 * one hash code.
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
 * Response of transition-session-modify.
 */
@Api("transition-session-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_CANNOT_CHANGE_CLUSTER_HOSTNAME","E_CANNOT_MODIFY_ENTRY","E_CLUSTER_INFO_NOT_AVAILABLE","E_HOST_AUTHENTICATION_FAILED","E_HOST_NOT_REACHABLE","E_INAPPROPRIATE_SESSION_STATUS_FOR_MODIFY","E_INVALID_CMODE_STORAGE_SYSTEM_NAME","E_INVALID_SCHEDULE_NAME","E_INVALID_SESSION_NAME","E_INVALID_VSERVER_NAME","E_NOT_CLUSTER_MODE_STORAGE_SYSTEM","E_NO_ENTRY","E_PROVIDE_AT_LEAST_ONE_PARAMETER_TO_MODIFY","E_SCHEDULE_NAME_DOES_NOT_EXIST","E_VSERVER_NAME_DOES_NOT_EXIST" })
public class TransitionSessionModifyResponse implements APIResponse<TransitionSessionModifyRequest>, Serializable {

    // Java serialization checks this value, so changing it makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSessionModifyResponse)) {
            return false;
        }
        // Nothing is appended, so the builder's result stays true for any two instances of this
        // class.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed, 17 by default, so every instance gets the
        // same hash, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
