/*
 * Holds the reply to the volume-restrict-async call in four result fields: an error code, an error
 * message, a job identifier and a status. The type parameter pairs it with
 * VolumeRestrictAsyncRequest as the request it answers. Each field has a setter that carries the
 * call's output annotations, a getter, and a with-method that sets the same field and returns this
 * so calls can be chained. equals and hashCode both cover all four fields, so two replies match
 * only when every field matches, and a null field matches only null.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-restrict-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVOLUMEPLEXINVALID",
    "EVOLUME_HAS_VFILER_STORAGE",
    "EVOLUME_TYPE_NOT_SUPPORTED",
    "EVSERVERNOTFOUND",
    "EVSERVER_OP_NOT_ALLOWED"
})
/**
 * <p/>
 * Response of the volume-restrict-async API.
 *
 */
public class VolumeRestrictAsyncResponse implements APIResponse<VolumeRestrictAsyncRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * Specifies the error number if operation failed.
     *
     */
    private Long resultErrorCode;

    /**
     * <p/>
     * Specifies the error message if operation failed.
     *
     */
    private String resultErrorMessage;

    /**
     * <p/>
     * Specifies the job identifier for the operation in progress.
     *
     */
    private BigInteger resultJobid;

    /**
     * <p/>
     * Status value for volume restrict operation.
     *
     */
    private String resultStatus;

    /**
     * <p/>
     * Specifies the error number if operation failed.
     *
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // The setter stores any Long as given, including null or a negative value. The 0 to 2^32-1
        // bound, at most 4294967295, is only declared in the annotation, and a Long can hold that
        // whole span.
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    // Sets the same field as setResultErrorCode but returns this, so a reply can be built in one
    // chain such as new VolumeRestrictAsyncResponse().withResultErrorCode(0L).withResultStatus(s).
    public VolumeRestrictAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * <p/>
     * Specifies the error message if operation failed.
     *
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

    public VolumeRestrictAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * <p/>
     * Specifies the job identifier for the operation in progress.
     *
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // BigInteger is used because the declared top, 2^64-1 = 18446744073709551615, is past
        // Long.MAX_VALUE, 9223372036854775807. As with the other setters, no bound is checked when
        // the value is stored.
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return resultJobid;
    }

    public VolumeRestrictAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * <p/>
     * Status value for volume restrict operation.
     *
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // result-status is the only output in this class without @Optional, so it is declared as
        // always present. It is also marked @Internable.
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public VolumeRestrictAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeRestrictAsyncResponse)) {
            return false;
        }
        VolumeRestrictAsyncResponse that = (VolumeRestrictAsyncResponse) obj;
        // EqualsBuilder checks each pair for null before calling equals, so null matches only
        // null. BigInteger job ids compare by value, so the same number built two different ways
        // still matches.
        return new EqualsBuilder()
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The builder uses its default seed of 17 and multiplier of 37, and appends fields in the
        // same order as equals so that equal replies give equal hashes. A null field adds 0, so a
        // reply with all four fields null hashes to 17·37^4 = 31860737.
        return new HashCodeBuilder()
            .append(resultErrorCode)
            .append(resultErrorMessage)
            .append(resultJobid)
            .append(resultStatus)
            .toHashCode();
    }

}
