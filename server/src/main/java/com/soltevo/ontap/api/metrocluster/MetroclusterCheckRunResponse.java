/*
 * Carries the result of the metrocluster-check-run call as a mutable bean with five nullable
 * fields. Each field has an annotated setter, a getter and a with-method that sets the same field
 * and returns this same instance, so calls can be chained. No setter checks its value against the
 * declared range or for null. equals and hashCode cover all five fields, so two responses match
 * only when every field is equal or null in both.
 */
package com.soltevo.ontap.api.metrocluster;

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
 * The APIResponse type argument links this response to MetroclusterCheckRunRequest; the class
 * annotations give the call name, family, status and the list of error names declared for the
 * call.
 */
@Api("metrocluster-check-run")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EMCC_CHECK_INTERNAL_ERROR_WITH_REASON","EMCC_CLEAR_CHECK_RESULTS_FAIL","EMCC_CLUSTER_PEER_UNAVAILABLE","EMCC_CONFIGURE_NOT_DONE","EMCC_FIJI_POINT","EMCC_PEER_CHECK_FAIL","EMCC_UNASSIGN_INTERNAL_ERROR"})
public class MetroclusterCheckRunResponse implements APIResponse<MetroclusterCheckRunRequest>, Serializable {

// A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as the
// field set stays compatible.
private static final long serialVersionUID = 1L;

    private BigInteger jobId;
    private Long resultErrorCode;
    private String resultErrorMessage;
    private BigInteger resultJobid;
    private String resultStatus;

    // BigInteger is needed because the declared range reaches 2^64-1, that is
    // 18446744073709551615, above Long.MAX_VALUE of 9223372036854775807; the same holds for
    // result-jobid.
    @Output("job-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }
    public BigInteger getJobId() {
        return this.jobId;
    }
    public MetroclusterCheckRunResponse withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    // Long rather than Integer because 2^32-1, that is 4294967295, exceeds Integer.MAX_VALUE of
    // 2147483647.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    public MetroclusterCheckRunResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }
    public MetroclusterCheckRunResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }
    public MetroclusterCheckRunResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return this.resultStatus;
    }
    public MetroclusterCheckRunResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // The same reference returns true at once; null fails the instanceof test and yields false,
    // while a subclass instance passes it. EqualsBuilder then counts two nulls in a field as
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterCheckRunResponse)) {
            return false;
        }
        MetroclusterCheckRunResponse rhs = (MetroclusterCheckRunResponse) obj;
        return new EqualsBuilder()
                .append(this.jobId, rhs.jobId)
                .append(this.resultErrorCode, rhs.resultErrorCode)
                .append(this.resultErrorMessage, rhs.resultErrorMessage)
                .append(this.resultJobid, rhs.resultJobid)
                .append(this.resultStatus, rhs.resultStatus)
                .isEquals();
    }

    // Uses the same five fields as equals so equal responses hash alike; since every field is
    // mutable, changing one after the object is placed in a hash-based collection makes it
    // unfindable there.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(jobId)
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }
}
