/*
 * Carries the single input of the job-stop call, the identifier of the job to stop, through an
 * annotated setter, a getter and a chaining with-method. Equality and hashing depend on that
 * identifier alone.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>STATUS PUBLIC</b>
 * 
 *     Stops the job of identifier <code>job-id</code>.
 * 
 * 
 */

@Api("job-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
"EOBJECTNOTFOUND"})
public class JobStopRequest implements APIRequest<JobStopResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above Long's
    // maximum of 9223372036854775807. The setter neither checks the range nor rejects null.
    private BigInteger jobId;

    @Input("job-id")
    @Type("integer")
    @Range( min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return jobId;
    }

    public JobStopRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // Two distinct requests whose jobId values are equal as BigIntegers compare equal. Two
    // requests that both have a null jobId are also equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobStopRequest)) {
            return false;
        }
        JobStopRequest that = (JobStopRequest) obj;
        return new EqualsBuilder()
            .append(this.jobId, that.jobId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.jobId)
            .toHashCode();
    }
}
