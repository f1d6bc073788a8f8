/*
 * Response of transition-job-info-get holding one TransitionJobInfo value under the job-info
 * output of type transition-job-info, with the same error codes as its request. Equality and
 * hashing are delegated to that object's own equals and hashCode.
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
 * Response of transition-job-info-get: the status of a job of the tool and its latest result entry.
 */
@Api("transition-job-info-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_SESSION_DOES_NOT_EXIST" })
public class TransitionJobInfoGetResponse implements APIResponse<TransitionJobInfoGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // The single output; null until the response is filled.
    private TransitionJobInfo jobInfo;

    /**
     * The job's status
     */
    @Output("job-info")
    @Type("transition-job-info")
    public void setJobInfo(TransitionJobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public TransitionJobInfo getJobInfo() {
        return jobInfo;
    }

    // Stores the given object by reference and returns this response, so later changes to that
    // object show through.
    public TransitionJobInfoGetResponse withJobInfo(TransitionJobInfo jobInfo) {
        this.jobInfo = jobInfo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionJobInfoGetResponse)) {
            return false;
        }
        TransitionJobInfoGetResponse rhs = (TransitionJobInfoGetResponse) obj;
        // Null-aware: two null job infos are equal; otherwise TransitionJobInfo's own equals
        // decides.
        return new EqualsBuilder().append(this.jobInfo, rhs.jobInfo).isEquals();
    }

    @Override
    public int hashCode() {
        // Combines 17 * 37 with the job info's hash, or with 0 when it is null, which gives 629.
        return new HashCodeBuilder().append(this.jobInfo).toHashCode();
    }
}
