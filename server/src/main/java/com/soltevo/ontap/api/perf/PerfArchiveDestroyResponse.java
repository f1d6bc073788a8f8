/*
 * Carries the outputs of perf-archive-destroy: an error code, error message, job id and status,
 * with no nested result object, unlike the create reply. The APIResponse generic ties it to
 * PerfArchiveDestroyRequest. equals and hashCode span the four fields in declaration order.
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
 * Destroy single Archive
 */
@Api("perf-archive-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class PerfArchiveDestroyResponse implements APIResponse<PerfArchiveDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // This is a Long because the declared range reaches 2^32-1 = 4294967295, past the int maximum
    // of 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // This is a BigInteger because the declared range reaches 2^64-1, above Long.MAX_VALUE of
    // 2^63-1 = 9223372036854775807.
    private BigInteger resultJobid;
    private String resultStatus;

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

    // Writes this instance and returns it. No copy is made, so a response shared between callers
    // sees every chained change.
    public PerfArchiveDestroyResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * PerfArchive-error-message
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

    public PerfArchiveDestroyResponse withResultErrorMessage(String resultErrorMessage) {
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
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public PerfArchiveDestroyResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * PerfArchive-status
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Unlike the other three outputs here and the status setter of the create reply, this
        // setter carries no @Optional marker, only @Internable. The field still starts as null
        // until it is set.
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public PerfArchiveDestroyResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveDestroyResponse)) {
            return false;
        }
        PerfArchiveDestroyResponse rhs = (PerfArchiveDestroyResponse)obj;
        // Each pair goes through equals, so Long and BigInteger values compare by value and
        // strings by content. A null matches only another null.
        return new EqualsBuilder()
                           .append(this.resultErrorCode, rhs.resultErrorCode)
                           .append(this.resultErrorMessage, rhs.resultErrorMessage)
                           .append(this.resultJobid, rhs.resultJobid)
                           .append(this.resultStatus, rhs.resultStatus)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals. Changing a field after using the response as a
        // hash key changes its hash.
        return new HashCodeBuilder()
                                   .append(this.resultErrorCode)
                                   .append(this.resultErrorMessage)
                                   .append(this.resultJobid)
                                   .append(this.resultStatus)
                                   .toHashCode();
    }
}
