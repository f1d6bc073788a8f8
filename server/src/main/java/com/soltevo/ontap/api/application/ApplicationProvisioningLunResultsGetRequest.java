/*
 * Request for the LUN provisioning results API, carrying only the job id whose results are wanted.
 * Its class annotations name the API, the cluster and vserver families, an unsupported status and
 * the error codes the call can return. The generic parameter binds it to
 * ApplicationProvisioningLunResultsGetResponse as its reply type. equals and hashCode depend on
 * jobId alone.
 */
package com.soltevo.ontap.api.application;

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
 * Gets the result of a LUN provisioning job.
 */
@Api("application-provisioning-lun-results-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPS_RESULT_FAILED_JOB",
    "EAPS_RESULT_INCOMPLETE_JOB",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class ApplicationProvisioningLunResultsGetRequest implements APIRequest<ApplicationProvisioningLunResultsGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Unlike the job id in ApplicationProvisioningJobInfo, this input has no Optional annotation;
    // BigInteger holds the full declared range 0 to 2^64-1.
    private BigInteger jobId;

    // The declared range is not checked here; a negative or null value is stored as given.
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger typedefValue)
    {
        this.jobId = typedefValue;
    }

    public BigInteger getJobId()
    {
        return jobId;
    }

    public ApplicationProvisioningLunResultsGetRequest withJobId(BigInteger typedefValue)
    {
        this.jobId = typedefValue;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningLunResultsGetRequest)) {
          return false;
        }

        ApplicationProvisioningLunResultsGetRequest rhs = (ApplicationProvisioningLunResultsGetRequest) obj;

        // Two requests with the same job id value are equal, and two with null job ids are equal
        // as well.
        return new EqualsBuilder().append(this.jobId, rhs.jobId).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(jobId).toHashCode();
    }
}
