/*
 * Carries the one input of the transition-session-pause-copy call, the session name. The name can
 * be set through an annotated setter or a chainable with-method, and equals and hashCode use only
 * that name.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-session-pause-copy: pauses the data copy of the session as a job.
 */
@Api("transition-session-pause-copy")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_SESSION_DOES_NOT_EXIST" })
public class TransitionSessionPauseCopyRequest implements APIRequest<TransitionSessionPauseCopyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Required input, since its setter has no @Optional. The field is null until set.
    private String sessionName;

    /**
     * Transition session name
     */
    @Input("session-name")
    @Type("string")
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionName() {
        return sessionName;
    }

    // Writes the same field as setSessionName and returns this, so it can be chained after the
    // constructor. It mutates this instance.
    public TransitionSessionPauseCopyRequest withSessionName(String sessionName) {
        this.sessionName = sessionName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSessionPauseCopyRequest)) {
            return false;
        }
        TransitionSessionPauseCopyRequest rhs = (TransitionSessionPauseCopyRequest) obj;
        // The null-safe comparison makes two requests with no name equal, while a request with a
        // name never equals one without.
        return new EqualsBuilder().append(this.sessionName, rhs.sessionName).isEquals();
    }

    @Override
    public int hashCode() {
        // Computes 17 × 37 + name.hashCode(), or 629 for a null name, so it stays in step with
        // equals.
        return new HashCodeBuilder().append(this.sessionName).toHashCode();
    }
}
