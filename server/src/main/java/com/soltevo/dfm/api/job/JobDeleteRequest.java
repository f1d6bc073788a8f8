/*
 * Carries the one job identifier for the job-delete call, bound to the input named job-id by the
 * setter's annotations. withJobId sets the same field and returns this so a request can be built
 * in one expression. Unlike the abort request it declares a single error code. Equality and
 * hashing depend only on jobId.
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

@Api("job-delete")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno("EJOBDOESNOTEXIST")
public class JobDeleteRequest
    implements
        APIRequest<JobDeleteResponse>,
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

    public JobDeleteRequest withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobDeleteRequest)) {
            return false;
        }
        JobDeleteRequest that = (JobDeleteRequest)obj;
        return new EqualsBuilder()
            .append(this.jobId, that.jobId)
            .isEquals();
    }

    /**
     * Same scheme as the other single-field classes here: 17*37 + jobId.hashCode(), or 629 when
     * jobId is null.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.jobId)
            .toHashCode();
    }

}
