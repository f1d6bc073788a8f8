/*
 * Holds the inputs of the transition-session-cutover call: a required session name and three
 * optional numeric transfer limits. Each field can be set through an annotated setter or a
 * chainable with-method, and both write the same field on the same instance. The getters return
 * the stored values unchanged. equals and hashCode both cover all four fields, so requests built
 * with the same values match as map keys.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-session-cutover: cuts the session's volumes over to the cluster as a job.
 */
@Api("transition-session-cutover")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_SESSION_DOES_NOT_EXIST" })
public class TransitionSessionCutoverRequest implements APIRequest<TransitionSessionCutoverResponse>, Serializable {

    // Java serialization checks this value, so changing it breaks the deserialization of requests
    // serialized earlier.
    private static final long serialVersionUID = 1L;

    // Required input, since its setter carries no @Optional. The other three fields may stay null.
    private String sessionName;
    // These are boxed Long values rather than long, so an unset limit stays null instead of
    // reading as 0. A null value and -1L are different values, and equals treats them as unequal.
    private Long streamsMaxCap;
    private Long streamsPercentage;
    private Long snapmirrorThrottle;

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

    // Assigns the same field as setSessionName and returns this, so calls chain. For example, new
    // TransitionSessionCutoverRequest().withSessionName(name).withStreamsMaxCap(-1L) gives one
    // object with two fields set and two null. It changes this object, not a copy.
    public TransitionSessionCutoverRequest withSessionName(String sessionName) {
        this.sessionName = sessionName;
        return this;
    }

    /**
     * Largest number of SnapMirror transfers the operation runs at once (-1: no cap)
     */
    @Input("streams-max-cap")
    @Type("integer")
    @Optional
    public void setStreamsMaxCap(Long streamsMaxCap) {
        this.streamsMaxCap = streamsMaxCap;
    }

    public Long getStreamsMaxCap() {
        return streamsMaxCap;
    }

    public TransitionSessionCutoverRequest withStreamsMaxCap(Long streamsMaxCap) {
        this.streamsMaxCap = streamsMaxCap;
        return this;
    }

    /**
     * Percentage of the storage system's transfer streams the operation may use
     */
    @Input("streams-percentage")
    @Type("integer")
    @Optional
    public void setStreamsPercentage(Long streamsPercentage) {
        this.streamsPercentage = streamsPercentage;
    }

    public Long getStreamsPercentage() {
        return streamsPercentage;
    }

    public TransitionSessionCutoverRequest withStreamsPercentage(Long streamsPercentage) {
        this.streamsPercentage = streamsPercentage;
        return this;
    }

    /**
     * Transfer throttle in KB/s (-1: unlimited)
     */
    @Input("snapmirror-throttle")
    @Type("integer")
    @Optional
    public void setSnapmirrorThrottle(Long snapmirrorThrottle) {
        this.snapmirrorThrottle = snapmirrorThrottle;
    }

    public Long getSnapmirrorThrottle() {
        return snapmirrorThrottle;
    }

    public TransitionSessionCutoverRequest withSnapmirrorThrottle(Long snapmirrorThrottle) {
        this.snapmirrorThrottle = snapmirrorThrottle;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(obj instanceof TransitionSessionCutoverRequest)) {
            return false;
        }
        TransitionSessionCutoverRequest rhs = (TransitionSessionCutoverRequest) obj;
        // Compares the fields pair by pair with null-safe checks. Two nulls match, null against a
        // value does not, and Long values compare by equals, so 5L matches 5L held by a different
        // object.
        return new EqualsBuilder().append(this.sessionName, rhs.sessionName).append(this.streamsMaxCap, rhs.streamsMaxCap).append(this.streamsPercentage, rhs.streamsPercentage).append(this.snapmirrorThrottle, rhs.snapmirrorThrottle).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, so equal requests hash alike. Long.hashCode of
        // -1L is 0, so an unset limit and -1L add the same amount here even though equals tells
        // them apart. Changing a field after the request is put in a hash-based collection changes
        // its hash.
        return new HashCodeBuilder().append(this.sessionName).append(this.streamsMaxCap).append(this.streamsPercentage).append(this.snapmirrorThrottle).toHashCode();
    }
}
