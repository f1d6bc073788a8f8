/*
 * Field-less response of the transition-credentials-add call, typed against its request class and
 * annotated with the error codes that call can report; it carries no output data of its own.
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
 * Response of transition-credentials-add.
 */
@Api("transition-credentials-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_DUPLICATE_ENTRY", "E_HOST_API_ERROR", "E_HOST_AUTHENTICATION_FAILED", "E_HOST_IS_PAIRED_WITH_DIFFERENT_USER", "E_HOST_NAME_EMPTY", "E_HOST_NOT_REACHABLE", "E_HOST_TIMEOUT" })
public class TransitionCredentialsAddResponse implements APIResponse<TransitionCredentialsAddRequest>, Serializable {

    // A fixed version id lets later builds of this class read serialized instances, as long as the
    // fields stay compatible.
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCredentialsAddResponse)) {
            return false;
        }
        // No fields are appended, so isEquals stays true and every instance equals every other
        // instance of this type, subclasses included.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed of 17, which matches equals treating all
        // instances alike.
        return new HashCodeBuilder().toHashCode();
    }
}
