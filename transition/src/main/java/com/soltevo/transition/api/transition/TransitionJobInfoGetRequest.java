/*
 * Request of transition-job-info-get that names a job by its string id, bound to the job-id input
 * and annotated with four error codes. Equality and hashing rest on that id alone.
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
 * Request of transition-job-info-get: the status of a job of the tool and its latest result entry.
 */
@Api("transition-job-info-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_SESSION_DOES_NOT_EXIST" })
public class TransitionJobInfoGetRequest implements APIRequest<TransitionJobInfoGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; it is not checked here for emptiness or format.
    private String jobId;

    /**
     * Id of the job
     */
    @Input("job-id")
    @Type("string")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    // Chained setter: it mutates this request and returns it.
    public TransitionJobInfoGetRequest withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionJobInfoGetRequest)) {
            return false;
        }
        TransitionJobInfoGetRequest rhs = (TransitionJobInfoGetRequest) obj;
        // Equal when both ids are equal strings or both are null.
        return new EqualsBuilder().append(this.jobId, rhs.jobId).isEquals();
    }

    @Override
    public int hashCode() {
        // A job id of "a" hashes to 17 * 37 + 97 = 726; a null id hashes to 629.
        return new HashCodeBuilder().append(this.jobId).toHashCode();
    }
}
