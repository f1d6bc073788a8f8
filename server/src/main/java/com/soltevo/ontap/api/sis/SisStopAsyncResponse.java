/*
 * Holds the outputs of a sis-stop-async call: a status string, plus an optional error code, error
 * message and job id. Each field has an @Output-annotated setter, a getter and a with-method
 * returning this, so a response can be filled one field at a time or in a chain. equals and
 * hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.sis;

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
 * Response of the {@code sis-stop-async} API.
 */
@Api("sis-stop-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
        "EAPIMISSINGARGUMENT",
        "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND",
        "EONTAPI_EINVAL",
        "EVOLUMENOTONLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED",
        "E_OLV_FG_EFFICIENCY_OP_FAILED",})
public class SisStopAsyncResponse implements APIResponse<SisStopAsyncRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE of 2147483647. The range lives only in the annotation; the setter stores
    // whatever Long it is given.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared maximum 2^64-1 = 18446744073709551615 exceeds
    // Long.MAX_VALUE, 9223372036854775807, so job ids in the upper half of the range would not fit
    // a long.
    private BigInteger resultJobid;
    // result-status is the only output here declared without @Optional, and the only one marked
    // @Internable.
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

    public SisStopAsyncResponse withResultErrorCode(Long resultErrorCode) {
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

    public SisStopAsyncResponse withResultErrorMessage(String resultErrorMessage) {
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

    public SisStopAsyncResponse withResultJobid(BigInteger resultJobid) {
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

    public SisStopAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // The comparison is null-aware per field. A response with only resultStatus set therefore
    // equals another only if that one also has null code, message and job id. BigInteger.equals
    // compares values, so two separately built job ids of equal value match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SisStopAsyncResponse)) {
            return false;
        }
        SisStopAsyncResponse that = (SisStopAsyncResponse) obj;
        return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode).append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid).append(this.resultStatus, that.resultStatus).isEquals();
    }

    // The appends follow the same order as equals; a new output field belongs in both, since one
    // added only here would let equal responses hash differently.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
    }
}
