/*
 * Holds the outputs of cluster-add-node: an overall job id, plus result fields for an error code,
 * an error message, a job id and a status. Each field has an output-annotated setter, a getter and
 * a chaining with-method. equals and hashCode both cover all five fields. The APIResponse type
 * parameter links this class back to ClusterAddNodeRequest.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * On successful completion, returns a job-id of the long running operation.
 */
@Api("cluster-add-node")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","E_UNSUPPORTED_PLATFORM"})
public class ClusterAddNodeResponse implements APIResponse<ClusterAddNodeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // jobId is a Long while resultJobid is a BigInteger; they are separate outputs, and neither is
    // derived from the other.
    private Long jobId;
    private Long resultErrorCode;
    private String resultErrorMessage;
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * Job ID of the long running cluster-add-node operation that was initiated.
     */
    @Output("job-id")
    @Type("integer")
    @Optional
    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public Long getJobId() {
        return jobId;
    }

    public ClusterAddNodeResponse withJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Error returned if add node operation fails
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // The declared range of 0 to 2^32-1, that is up to 4294967295, fits in a Long but exceeds
        // Integer.MAX_VALUE of 2147483647. The setter assigns the value without checking the
        // range.
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    public ClusterAddNodeResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * Error message returned if add node operation fails
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    public ClusterAddNodeResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * Job ID of the add node operation of one node.
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // The declared upper bound of 2^64-1, that is 18446744073709551615, is above
        // Long.MAX_VALUE of 9223372036854775807, so the value is held as a BigInteger. No range
        // check is made here.
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return resultJobid;
    }

    public ClusterAddNodeResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * Status of the add node operation.
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Unlike the other four outputs this one carries no Optional annotation, yet the setter
        // still accepts null.
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public ClusterAddNodeResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Compares all five fields with null-safe equality. BigInteger compares by value, so job ids
    // held in different instances with the same number are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClusterAddNodeResponse)) return false;
        ClusterAddNodeResponse that = (ClusterAddNodeResponse) obj;
        return new EqualsBuilder()
            .append(this.jobId, that.jobId)
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus).isEquals();
    }

    // Uses the same five fields in the same order as equals, so equal responses hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(jobId)
            .append(resultErrorCode)
            .append(resultErrorMessage)
            .append(resultJobid)
            .append(resultStatus).toHashCode();
    }

}
