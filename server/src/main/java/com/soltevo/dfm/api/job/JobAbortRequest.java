/*
 * Carries the one job identifier for the job-abort call. It is filled either through setJobId,
 * which the annotations bind to the input named job-id, or through the chaining withJobId. The
 * class annotations attach the call name, the required privilege and the two error codes the call
 * declares. Equality and hashing rest on jobId alone, so two requests for the same id are
 * interchangeable as map or set keys.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-abort")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EJOBALREADYCOMPLETED", "EJOBDOESNOTEXIST"})
public class JobAbortRequest
    implements
        APIRequest<JobAbortResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;
    private String jobId;

    @Input("job-id")
    @Type("job-id")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public JobAbortRequest withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobAbortRequest)) {
            return false;
        }
        JobAbortRequest that = (JobAbortRequest)obj;
        return new EqualsBuilder()
            .append(this.jobId, that.jobId)
            .isEquals();
    }

    // With one field, HashCodeBuilder's default seed 17 and multiplier 37 give 17*37 +
    // jobId.hashCode(), so a request with a null id hashes to 629.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.jobId)
            .toHashCode();
    }

}
