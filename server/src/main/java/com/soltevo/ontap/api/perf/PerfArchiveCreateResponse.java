/*
 * Holds the outputs of a perf-archive-create call: an optional perf-archive-info result plus an
 * error code, error message, job id and status, all of them optional. The APIResponse generic
 * links it back to PerfArchiveCreateRequest. The numeric fields use types wide enough for their
 * declared ranges, and equals and hashCode span all five fields.
 */
package com.soltevo.ontap.api.perf;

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
 * Create Performance Archive(s)
 */
@Api("perf-archive-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfArchiveCreateResponse implements APIResponse<PerfArchiveCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private PerfArchiveInfo result;
    /**
     * This is a Long rather than an Integer because the declared upper bound 2^32-1 = 4294967295
     * exceeds Integer.MAX_VALUE, which is 2147483647.
     */
    private Long resultErrorCode;
    private String resultErrorMessage;
    /**
     * This is a BigInteger because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE, which
     * is 2^63-1. A job id of 9223372036854775808 or more would not fit in a long.
     */
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * Information about a perf archive stucture
     */
    @Output("result")
    @Type("perf-archive-info")
    @Optional
    public void setResult(PerfArchiveInfo result) {
        this.result = result;
    }

    public PerfArchiveInfo getResult() {
        return this.result;
    }

    /**
     * Like every with-method here, it sets the field on this instance and returns it for chaining.
     */
    public PerfArchiveCreateResponse withResult(PerfArchiveInfo result) {
        this.result = result;
        return this;
    }

    /**
     * PerfArchive-error-code, <em>Range:</em> [0..2^32-1]
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    public PerfArchiveCreateResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * PerfArchive error message
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    public PerfArchiveCreateResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * PerfArchive-job-id, <em>Range:</em> [0..2^64-1]
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // Stores the BigInteger as given. The 0..2^64-1 range is only declared by the annotation
        // and is not enforced in this setter.
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public PerfArchiveCreateResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * PerfArchive-status
     */
    @Output("result-status")
    @Type("string")
    @Optional
    @Internable
    public void setResultStatus(String resultStatus) {
        // The status is the only output in this response that is also marked @Internable.
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public PerfArchiveCreateResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveCreateResponse)) {
            return false;
        }
        PerfArchiveCreateResponse rhs = (PerfArchiveCreateResponse)obj;
        // Compares the nested PerfArchiveInfo through its own equals, the Long and BigInteger by
        // value, and strings by content. For example, two separate BigInteger instances holding 5
        // are equal here, and nulls match only nulls.
        return new EqualsBuilder()
                           .append(this.result, rhs.result)
                           .append(this.resultErrorCode, rhs.resultErrorCode)
                           .append(this.resultErrorMessage, rhs.resultErrorMessage)
                           .append(this.resultJobid, rhs.resultJobid)
                           .append(this.resultStatus, rhs.resultStatus)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder()
                                   .append(this.result)
                                   .append(this.resultErrorCode)
                                   .append(this.resultErrorMessage)
                                   .append(this.resultJobid)
                                   .append(this.resultStatus)
                                   .toHashCode();
    }
}
