/*
 * Carries the outcome of one snapmirror-break-async call: an optional job id for the started job,
 * an optional error code and message for a failed call, and a status string that, unlike the other
 * three, is not marked @Optional. Each value has a setter with the wire annotations, a getter and
 * a chaining with-method, all sharing one field. The APIResponse type parameter pairs the response
 * with SnapmirrorBreakAsyncRequest, and equals and hashCode cover all four fields.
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

/**
 *
 * Result of breaking the relationship between a SnapMirror destination and its source.
 *
 */

@Api("snapmirror-break-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED"})
public class SnapmirrorBreakAsyncResponse implements APIResponse<SnapmirrorBreakAsyncRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // The field is a Long rather than an Integer because the annotated range reaches 2^32-1 =
    // 4294967295, which is above Integer.MAX_VALUE of 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger is needed because the range reaches 2^64-1 = 18446744073709551615, which is above
    // Long.MAX_VALUE of 2^63-1, so a long could not hold the upper half of the range.
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * The error code of a failed call.
     * 
     */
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

    public SnapmirrorBreakAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * The error message of a failed call.
     * 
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

    public SnapmirrorBreakAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * The identifier of the job started by the call.
     * 
     */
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

    public SnapmirrorBreakAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * The status of the call.
     * 
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Stores the string unmodified, because @Internable is only a marker here and nothing in
        // this class interns the value.
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public SnapmirrorBreakAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorBreakAsyncResponse))
            return false;

        SnapmirrorBreakAsyncResponse that = (SnapmirrorBreakAsyncResponse) obj;
        // resultJobid is compared through BigInteger.equals, so equal job numbers match regardless
        // of how the objects were built, and fields that are null on both sides compare equal.
        return new EqualsBuilder().append(resultErrorCode, that.resultErrorCode)
                .append(resultErrorMessage, that.resultErrorMessage)
                .append(resultJobid, that.resultJobid)
                .append(resultStatus, that.resultStatus)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal responses always get
        // equal hash codes.
        return new HashCodeBuilder().append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }
}
