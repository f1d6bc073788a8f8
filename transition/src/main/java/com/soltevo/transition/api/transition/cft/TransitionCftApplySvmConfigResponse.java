/*
 * Holds the job id returned by the apply-SVM-config call, and its annotations tie it to the
 * request type it answers. The annotated setter and the chaining withJobId write the one field,
 * and equals and hashCode read only that field.
 */
package com.soltevo.transition.api.transition.cft;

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
 * Response of transition-cft-apply-svm-config: the id of the job that applies the SVM configuration started.
 */
@Api("transition-cft-apply-svm-config")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY" })
public class TransitionCftApplySvmConfigResponse implements APIResponse<TransitionCftApplySvmConfigRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;

    // The output name "job-id" sits on the setter rather than on the field.
    @Output("job-id")
    @Type("string")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public TransitionCftApplySvmConfigResponse withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Since && binds tighter than ||, this reads as identity, or same type with equal ids;
        // instanceof also rejects null.
        return obj == this || obj instanceof TransitionCftApplySvmConfigResponse
                && new EqualsBuilder().append(jobId, ((TransitionCftApplySvmConfigResponse) obj).jobId).isEquals();
    }

    @Override
    public int hashCode() {
        // With the builder's default seeds 17 and 37, a null id hashes to 17*37 = 629.
        return new HashCodeBuilder().append(jobId).toHashCode();
    }
}
