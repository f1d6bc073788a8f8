/*
 * Holds the one input of a request that fetches the outcome of an earlier volume-input job, named
 * by its job id. The class is tied to its response type through the APIRequest interface. Equality
 * and hash both come from jobId alone, so two requests for the same job are interchangeable, for
 * example as map keys.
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
 * Get results from a successfully completed application volume-input request
 */
@Api("application-provisioning-volume-results-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EAPS_RESULT_INCOMPLETE_JOB", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ApplicationProvisioningVolumeResultsGetRequest implements APIRequest<ApplicationProvisioningVolumeResultsGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // BigInteger rather than Long because the declared range reaches 2^64-1 while Long stops at
    // 2^63-1, so an id such as 18446744073709551615 fits only here; null means no id has been set.
    private BigInteger jobId;

    /**
     * Sets the job-id element
     * Job id of a previously submitted application-provisioning-volume-input request.
     */
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return this.jobId;
    }

    // Writes the same field as setJobId and returns this same instance, so calls chain, e.g. new
    // ApplicationProvisioningVolumeResultsGetRequest().withJobId(BigInteger.valueOf(42)).
    public ApplicationProvisioningVolumeResultsGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; a subclass instance passes
        // this check.
        if (!(obj instanceof ApplicationProvisioningVolumeResultsGetRequest)) {
            return false;
        }
        ApplicationProvisioningVolumeResultsGetRequest rhs = ((ApplicationProvisioningVolumeResultsGetRequest) obj);
        // BigInteger compares by value, so two ids built separately from 42 match.
        return new EqualsBuilder()
                        .append(this.jobId, rhs.jobId)
                        .isEquals();
    }

    // Hashes the same single field that equals compares, so equal requests get equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.jobId)
                        .toHashCode();
    }

}
