/*
 * Holds the reply of snapmirror-update-ls-set as four result fields: error code, error message,
 * job id and status. They have the same types, ranges and annotation pattern as the error-code,
 * error-message, jobid and status fields of SnapmirrorUpdateIterInfo, with a result- prefix on
 * each element name. Each field has a setter, a getter and a with-method, and equals and hashCode
 * cover all four.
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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-update-ls-set")
@Family({"ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "ERELATION_IS_QUIESCED", "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorUpdateLsSetResponse implements APIResponse<SnapmirrorUpdateLsSetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Long because the declared maximum 2^32-1 (4294967295) does not fit an Integer, whose maximum
    // is 2147483647.
    private Long resultErrorCode;

    private String resultErrorMessage;

    // BigInteger because 2^64-1 is beyond Long.MAX_VALUE; BigInteger compares by value, so two job
    // ids built separately from the same number still make responses equal.
    private BigInteger resultJobid;

    private String resultStatus;

    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    // Returns the boxed value; unboxing a null code into a long throws NullPointerException.
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    public SnapmirrorUpdateLsSetResponse withResultErrorCode(Long resultErrorCode) {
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

    public SnapmirrorUpdateLsSetResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public SnapmirrorUpdateLsSetResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Status is the only output here without an Optional marker, but the setter still stores null.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public SnapmirrorUpdateLsSetResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false with no separate check.
        if (!(obj instanceof SnapmirrorUpdateLsSetResponse)) {
            return false;
        }
        SnapmirrorUpdateLsSetResponse rhs = (SnapmirrorUpdateLsSetResponse) obj;
        // Null fields match each other, so two responses with nothing set are equal.
        return new EqualsBuilder()
                .append(this.resultErrorCode, rhs.resultErrorCode)
                .append(this.resultErrorMessage, rhs.resultErrorMessage)
                .append(this.resultJobid, rhs.resultJobid)
                .append(this.resultStatus, rhs.resultStatus)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.resultErrorCode)
                .append(this.resultErrorMessage)
                .append(this.resultJobid)
                .append(this.resultStatus)
                .toHashCode();
    }

}
