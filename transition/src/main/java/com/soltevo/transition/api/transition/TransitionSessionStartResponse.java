/*
 * Holds the job id returned by the start call and is tied to TransitionSessionStartRequest by its
 * generic type. The id flows in through the annotated setter or the wither and out through the
 * getter, and equality and hashing use it alone.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of transition-session-start: starts the baseline copy of the session's volumes as a job.
 */
@Api("transition-session-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_SESSION_DOES_NOT_EXIST" })
public class TransitionSessionStartResponse implements APIResponse<TransitionSessionStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set, which is also what a fresh response reports from getJobId.
    private String jobId;

    /**
     * Id of the job that runs the operation
     */
    @Output("job-id")
    @Type("string")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public TransitionSessionStartResponse withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSessionStartResponse)) {
            return false;
        }
        TransitionSessionStartResponse rhs = (TransitionSessionStartResponse) obj;
        // EqualsBuilder compares the ids with String.equals, so two separate responses carrying
        // the same id text are equal.
        return new EqualsBuilder().append(this.jobId, rhs.jobId).isEquals();
    }

    @Override
    public int hashCode() {
        // Id "a" hashes to 17*37 + 97 = 726.
        return new HashCodeBuilder().append(this.jobId).toHashCode();
    }
}
