/*
 * Holds the result of a snapmirror-protect call: a status, a job id, and an error code and
 * message. It is filled through the annotated setters or the with-methods and read through the
 * getters. The class keeps no link between status and error fields and checks none of them, and
 * every field starts as null. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-protect")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorProtectResponse implements APIResponse<SnapmirrorProtectRequest>, Serializable  {

    private static final long serialVersionUID = 1L;

    // Long because the range reaches 2^32-1 = 4294967295, more than an int can hold.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the range reaches 2^64-1, above Long.MAX_VALUE of 2^63-1, so the top
    // values would not fit in a Long.
    private java.math.BigInteger resultJobid;
    private String resultStatus;

    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    public SnapmirrorProtectResponse withResultErrorCode(Long resultErrorCode) {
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

    public SnapmirrorProtectResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(java.math.BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public java.math.BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public SnapmirrorProtectResponse withResultJobid(java.math.BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Unlike the other three outputs, result-status carries no @Optional. It is also marked
    // @Internable.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public SnapmirrorProtectResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // The instanceof test rejects null and other types before the cast. BigInteger equality
    // compares numeric value, so two job ids with the same value match.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SnapmirrorProtectResponse)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SnapmirrorProtectResponse rhs = (SnapmirrorProtectResponse) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.resultErrorCode, rhs.resultErrorCode)
            .append(this.resultErrorMessage, rhs.resultErrorMessage)
            .append(this.resultJobid, rhs.resultJobid)
            .append(this.resultStatus, rhs.resultStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .toHashCode();
    }

}
