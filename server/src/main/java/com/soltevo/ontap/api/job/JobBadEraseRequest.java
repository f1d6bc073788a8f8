/*
 * Describes the input of the job-bad-erase call: a single job UUID, held in a serializable
 * request. The APIRequest type parameter names JobBadEraseResponse as its reply type. The request
 * is filled through the setter or the chaining with-method and is compared by that UUID alone.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An API used to remove a job that has been corrupted.
 */

@Api("job-bad-erase")
@Family({"ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class JobBadEraseRequest implements APIRequest<JobBadEraseResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Declared with schema type "uuid" but stored as a plain String. The setter performs no format
    // check and accepts null.
    @Input("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return this.jobUuid;
    }
    public JobBadEraseRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid; return this;
    }
    private String jobUuid;

    // Two requests are equal when their UUID strings are equal or both null. A null argument fails
    // instanceof and yields false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof JobBadEraseRequest) {
            JobBadEraseRequest rhs = (JobBadEraseRequest) obj;
            EqualsBuilder builder = new EqualsBuilder()
                .append(this.jobUuid, rhs.jobUuid)
                ;
            return builder.isEquals();
        }
        return false;
    }

    // With one field, the hash is 17*37 plus the UUID's String hash, or 629 when the UUID is null.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder()
            .append(this.jobUuid)
            ;
        return builder.toHashCode();
    }
}
